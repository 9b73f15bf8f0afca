/**
 * Runs the buffer's init on its own thread, which main joins first.
 */
final class MainThread extends TDThread {
	BufferMonitor bb;

	public MainThread(BufferMonitor bb) {
		super("MainThread");
		this.bb = bb;
	}

	//Intialize buffer
	public void run() {
		bb.init();
	}
}
