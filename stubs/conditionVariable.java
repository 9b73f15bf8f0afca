import java.util.concurrent.locks.Condition;

// Stand-in for the outside thread-testing library's conditionVariable: a condition of a
// monitorSC. The signaller keeps the monitor; woken threads re-enter after it leaves.
public class conditionVariable {
    private final Condition condition;

    public conditionVariable(monitorSC monitor, String name) {
        condition = monitor.lock.newCondition();
    }

    public void waitC() {
        condition.awaitUninterruptibly();
    }

    public void signalCall() {
        condition.signalAll();
    }
}
