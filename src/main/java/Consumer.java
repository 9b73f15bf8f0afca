final class Consumer extends TDThread {
	private BufferMonitor b;
	private int num;
	RemovingControl removingControl;

	Consumer(BufferMonitor b, int num, RemovingControl removingControl) {
		super("Consumer" + num);

		this.b = b;
		this.num = num;
		this.removingControl = removingControl;

	}

	public void run() {
		int value = 0;
		// Always withdraws four items, whatever removals apply, so it blocks if producers deposit
		// fewer.
		for (int i = 0; i < 4; i++) {
			value = b.withdraw();
		}

	}
}
