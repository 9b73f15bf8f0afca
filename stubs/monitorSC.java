import java.util.concurrent.locks.ReentrantLock;

// Stand-in for the outside thread-testing library's monitorSC: a signal-and-continue monitor
// whose mutual exclusion is one lock, shared with its condition variables.
public class monitorSC {
    final ReentrantLock lock = new ReentrantLock();

    public monitorSC(String name) {
    }

    public void enterMonitor(String methodName) {
        lock.lock();
    }

    public void exitMonitor() {
        lock.unlock();
    }
}
