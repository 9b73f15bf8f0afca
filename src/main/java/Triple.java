public class Triple {
    public int thread;
    public int iteration;
    public int method;

    public Triple(int t, int i, int m) {
        thread = t;
        iteration = i;
        method = m;
    }

    @Override
    public boolean equals(Object t2) {
        //Check if both refer to the same object
        if (this == t2) return true;

        //Check if types are not compatible
        if (!(t2 instanceof Triple)) return false;

        //Convert t2 to a triple
        Triple t2Triple = (Triple) t2;

        //Compare values
        if (this.thread == t2Triple.thread && this.iteration == t2Triple.iteration && this.method == t2Triple.method)
            return true;
        else return false;
    }

    @Override
    public int hashCode() {
        // Sum-based hash, so all permutations of the same three numbers collide; equals still
        // separates them.
        return this.thread + this.iteration + this.method;
    }

    @Override
    public String toString() {
        // Same comma format the methods file is parsed from.
        return this.thread + "," + this.iteration + "," + this.method;
    }
}
