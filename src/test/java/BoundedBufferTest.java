/*
 * Tests the BoundedBuffer program by launching it as a separate JVM in a temporary directory,
 * after writing any removal files it reads there, then checking its console output and result.txt.
 * A run still alive after three seconds is treated as stuck waiting. RemovingControl's parsing of
 * the three removal files and BufferMonitor's ordering are also checked directly in-process.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BoundedBufferTest {
    @TempDir
    Path dir;

    private void write(String file, String lines) throws Exception {
        Files.writeString(dir.resolve(file), lines);
    }

    /** Starts the program in dir as the README does; returns its output, or null if it still waits after a few seconds. */
    private String run() throws Exception {
        // Reuses the test JVM's own java binary and classpath so the child can load BoundedBuffer
        // and the stub classes; merging stderr into stdout puts any exception text into the
        // returned string.
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "BoundedBuffer")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        if (p.waitFor(3, TimeUnit.SECONDS))
            return new String(p.getInputStream().readAllBytes());
        // Timing out is how a stuck run is detected: the child is killed and null tells the caller
        // it never finished.
        p.destroyForcibly();
        return null;
    }

    private void assertWaits() throws Exception {
        assertNull(run());
        // With no result.txt, the program never reached the point where it writes its result
        // before being killed.
        assertFalse(Files.exists(dir.resolve("result.txt")));
    }

    @Test
    void fullRunPrintsPassingAndWritesResult() throws Exception {
        String out = run();
        assertNotNull(out);
        // \R matches any line break, so the output must be exactly two lines: passing, then time:
        // followed by digits.
        assertTrue(out.matches("passing\\Rtime:\\d+\\R"), out);
        assertEquals("passing", Files.readString(dir.resolve("result.txt")));
    }

    @Test
    void removedProducerLeavesConsumersWaiting() throws Exception {
        write("removingThreads.txt", "4\n");
        assertWaits();
    }

    @Test
    void removedIterationSkipsItsDeposit() throws Exception {
        write("removingThreads.txt", "2\n5\n");
        write("removingIterations.txt", "4,2\n");
        assertWaits();
        // Removing the pair 3,1 as well as 4,2 lets the same setup run to completion with a
        // passing result.
        write("removingIterations.txt", "4,2\n3,1\n");
        assertNotNull(run());
        assertEquals("passing", Files.readString(dir.resolve("result.txt")));
    }

    @Test
    void removedFirstMethodSkipsTheDeposit() throws Exception {
        write("removingThreads.txt", "2\n5\n");
        write("removingMethods.txt", "4,3,1\n");
        assertWaits();
        write("removingMethods.txt", "4,3,1\n3,2,1\n");
        assertNotNull(run());
        assertEquals("passing", Files.readString(dir.resolve("result.txt")));
    }

    @Test
    void removalFilesAreReadByValue() throws Exception {
        write("t", "2\n3\n");
        write("i", "4,2\n");
        write("m", "4,3,1\n");
        RemovingControl control = new RemovingControl(dir.resolve("t").toString(),
                dir.resolve("i").toString(), dir.resolve("m").toString());
        assertTrue(control.isRemovedThread(2) && control.isRemovedThread(3));
        assertFalse(control.isRemovedThread(4));
        assertTrue(control.isRemovedIteration(4, 2));
        assertFalse(control.isRemovedIteration(2, 4));
        assertTrue(control.isRemovedMethod(4, 3, 1));
        assertFalse(control.isRemovedMethod(1, 3, 4));
        // All three numbers must match one line; changing only the last one gives false.
        assertFalse(control.isRemovedMethod(4, 3, 2));
    }

    @Test
    void missingFilesRemoveNothing() {
        // None of these files exist, so every query must return false.
        RemovingControl control = new RemovingControl(dir.resolve("t").toString(),
                dir.resolve("i").toString(), dir.resolve("m").toString());
        assertFalse(control.isRemovedThread(2));
        assertFalse(control.isRemovedIteration(4, 1));
        assertFalse(control.isRemovedMethod(4, 1, 1));
    }

    @Test
    void bufferIsFirstInFirstOutAcrossTheWrap() {
        BufferMonitor buffer = new BufferMonitor(10);
        buffer.init();
        for (int i = 0; i < 10; i++)
            buffer.deposit(i);
        for (int i = 0; i < 5; i++)
            assertEquals(i, buffer.withdraw());
        // The first ten deposits fill the capacity-10 buffer, and five withdrawals free its front,
        // so these deposits wrap past the end of storage; withdrawing 5 through 14 in order shows
        // first-in-first-out order survives the wrap.
        for (int i = 10; i < 15; i++)
            buffer.deposit(i);
        for (int i = 5; i < 15; i++)
            assertEquals(i, buffer.withdraw());
    }
}
