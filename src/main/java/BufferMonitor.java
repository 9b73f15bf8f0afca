/**
 * Keeps a circular buffer of fixed capacity inside a monitor: deposit waits on notFull while every
 * slot is filled, withdraw waits on notEmpty while none is, and each signals the other side after
 * changing fullSlots. init must run first, because the slots stay null until it creates them.
 */
final class BufferMonitor extends monitorSC {
    private int capacity = 0;
    private sharedInteger[] buffer = null;
    private sharedInteger in, out, fullSlots;
    private conditionVariable notFull;
    private conditionVariable notEmpty;

    public BufferMonitor(int capacity) {
        super("Buffer");
        fullSlots = new sharedInteger(0, "fullSlots");
        this.capacity = capacity;
        buffer = new sharedInteger[capacity];
        in = new sharedInteger(0, "in");
        out = new sharedInteger(0, "out");
        notFull = new conditionVariable(this, "notFull");
        notEmpty = new conditionVariable(this, "notEmpty");
    }

    public void init() {
        for (int i = 0; i < capacity; i++)
            buffer[i] = new sharedInteger(0, "buffer" + i);
        in.Write(0);
        out.Write(0);
    }

    public void deposit(int value) {
        enterMonitor("deposit");
        //wait until buffer is not full

        while (fullSlots.Read() == capacity)
            notFull.waitC();

        buffer[in.Read()].Write(value);
        // Wraps the index, e.g. with capacity 10, in goes from 9 back to 0.
        in.Write((in.Read() + 1) % capacity);
        fullSlots.Write(fullSlots.Read() + 1);
        notEmpty.signalCall();
        exitMonitor();

    }

    public int withdraw() {
        enterMonitor("withdraw");
        //wait until buffer is not empty
        while (fullSlots.Read() == 0)
            notEmpty.waitC();

        int value = buffer[out.Read()].Read();
        out.Write((out.Read() + 1) % capacity);
        fullSlots.Write(fullSlots.Read() - 1);
        notFull.signalCall();
        exitMonitor();
        return value;
    }
}//end class BufferMonitor
