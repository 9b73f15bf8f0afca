/**
 * Deposits its own number into the shared buffer up to four times, skipping iterations marked as
 * removed.
 */
final class Producer extends TDThread {
	private BufferMonitor b;
	private int num;
	RemovingControl removingControl;

	Producer(BufferMonitor b, int num, RemovingControl removingControl) {
		super("Producer" + num);
		this.b = b;
		this.num = num;
		this.removingControl = removingControl;
	}

	//Deposit element to buffer
	public void run() {

		for (int i = 0; i < 4; i++) {
			// Thread ids are shifted by one; deposit is method 1.
			if (!removingControl.isRemovedIteration(num + 1, i + 1) && !removingControl.isRemovedMethod(num + 1, i + 1, 1)) {
    				b.deposit(num);
			}

		}
	}
}
