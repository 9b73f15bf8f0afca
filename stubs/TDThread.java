// Stand-in for the outside thread-testing library's TDThread: a plain named thread.
public class TDThread extends Thread {
    public TDThread(String name) {
        super(name);
    }
}
