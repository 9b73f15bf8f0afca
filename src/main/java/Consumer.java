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
		// Withdraws up to four items, so it blocks if producers deposit fewer. Ids are shifted by
		// one like the thread check; withdraw is method 1 of each iteration.
		for (int i = 0; i < 4; i++) {
			if (!removingControl.isRemovedIteration(num + 1, i + 1) && !removingControl.isRemovedMethod(num + 1, i + 1, 1)) {
				b.withdraw();
			}
		}

	}
}
