public class Pair {
    public int thread;
    public int iteration;

    public Pair(int t, int i) {
        thread = t;
        iteration = i;
    }

    @Override
    public boolean equals(Object p2) {
        // check if both are reference to same object
        if (this == p2) return true;

        // check if types are not compatible then return false
        if (!(p2 instanceof Pair)) return false;

        // now we are ok for comparisons, cast p2 to Pair type
        Pair p2Pair = (Pair) p2;

        // check if values of p2, same as this object
        if (this.thread == p2Pair.thread && this.iteration == p2Pair.iteration) return true;
        else return false;
    }

    @Override
    public String toString() {
        // Same "thread,iteration" format the iterations file is parsed from.
        return thread + "," + iteration;
    }

    @Override
    public int hashCode() {
        // Sum-based hash: (1,2) and (2,1) share a bucket but stay distinct through equals.
        return this.thread + this.iteration;
    }
}
