import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/* Bounded buffer
 *
 * Creates a monitor  and worker threads. The worker threads
 * post to and get their messages from a bounded buffer
 * with maximum 10 elements through the monitor.
 */

public class BoundedBuffer {
    public static RemovingControl removingControl;
    public static void main(String[] args) {
        long startTime = System.currentTimeMillis();

        //init removingControl with three files
        removingControl = new RemovingControl("removingThreads.txt", "removingIterations.txt", "removingMethods.txt");

        //Creating monitor
        BufferMonitor bb = new BufferMonitor(10);

        //Creating/starting the main and worker threads
        MainThread M = new MainThread(bb);
        // The buffer slots are created by MainThread, so it must finish before any producer or
        // consumer runs, or deposit and withdraw would touch null slots.
        M.start();
        try {
            M.join();
        } catch (InterruptedException e) {
        }

        int i;
        TDThread[] threadArr = new TDThread[4];

        // Slots 0-1 hold consumers numbered 1-2 and slots 2-3 hold producers numbered 3-4.
        for (i = 1; i < 3; i++) {
            threadArr[i - 1] = new Consumer(bb, i, removingControl);
        }
        for (i = 3; i < 5; i++) {
            threadArr[i - 1] = new Producer(bb, i, removingControl);
        }
        for (i = 1; i < 5; i++) {
            // Removal files use the thread number plus one, so array slot i-1 is looked up as i+1.
            if (!removingControl.isRemovedThread(i + 1)) {
                threadArr[i - 1].start();
            }
        }
        for (i = 1; i < 5; i++) {

            // Only started threads are joined, since joining a never-started thread returns at
            // once but skipping keeps the two loops matched.
            if (!removingControl.isRemovedThread(i + 1)) {
                try {
                    threadArr[i - 1].join();
                } catch (Exception e) {
                }
            }
        }
        String result;
        // The result is always "passing"; reaching this line only shows that all started threads
        // finished.
        result = "passing";
        try {
            BufferedWriter output = new BufferedWriter(new FileWriter("result.txt"));
            output.write(result);
            System.out.println(result);
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        System.out.println("time:" + (endTime - startTime));

    }
}
