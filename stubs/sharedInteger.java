// Stand-in for the outside thread-testing library's sharedInteger: holds one int.
public class sharedInteger {
    private int value;

    public sharedInteger(int initialValue, String name) {
        value = initialValue;
    }

    public int Read() {
        return value;
    }

    public void Write(int value) {
        this.value = value;
    }
}
