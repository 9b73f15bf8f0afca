import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * This class contains three sets. removedThreads stores the
 * removed threads, removedIterations stores the pairs of thread
 * and iteration which can be removed, removedMethods stores the
 * triples of thread, iteration and method ID which can be removed.
 */
class RemovingControl {
    /**
     * Thread numbers here are the program's numbering plus one, as used by the callers.
     */
    Set<Integer> removedThreads = new HashSet<Integer>();
    Set<Pair> removedIterations = new HashSet<Pair>();
    Set<Triple> removedMethods = new HashSet<Triple>();
    /**
     * Read files for info of removed threads, iterations and methods.
     */
    public RemovingControl(String removingThreadFilePath, String removingIterationFilePath, String removingMethodFilePath){
        // A missing file leaves its set empty, so nothing of that kind is removed.
        File removedThreadsFile = new File(removingThreadFilePath);
        File removedIterationsFile = new File(removingIterationFilePath);
        File removedMethodsFile = new File(removingMethodFilePath);

        //Read removedThread file
        if (removedThreadsFile.exists()) {
            try (BufferedReader threadReader = new BufferedReader(new FileReader(removingThreadFilePath))) {
                String line = null;

                while ((line = threadReader.readLine()) != null) {
                    // Each line must be one integer; a blank or non-numeric line throws
                    // NumberFormatException, which is not caught and aborts construction.
                    removedThreads.add(Integer.parseInt(line));
                }

            } catch (IOException e) {
                // An I/O error keeps whatever lines were already read.
                e.printStackTrace();
            }
        }

        //Read removedIterations file
        if (removedIterationsFile.exists()) {
            try (BufferedReader iterationReader = new BufferedReader(new FileReader(removingIterationFilePath))) {
                String line = null;

                while ((line = iterationReader.readLine()) != null) {
                    // Lines are "thread,iteration"; fewer than two fields throws
                    // ArrayIndexOutOfBoundsException, and spaces around numbers make parseInt
                    // fail.
                    String[] iteration = line.split(",");
                    removedIterations.add(new Pair(Integer.parseInt(iteration[0]), Integer.parseInt(iteration[1])));
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //Read removedMethods file
        if (removedMethodsFile.exists()) {
            try (BufferedReader methodReader = new BufferedReader(new FileReader(removingMethodFilePath))) {
                String line = null;

                while ((line = methodReader.readLine()) != null) {
                    String[] method = line.split(",");
                    // Lines are "thread,iteration,method", with the same failure rules as the
                    // iterations file.
                    removedMethods.add(new Triple(Integer.parseInt(method[0]), Integer.parseInt(method[1]), Integer.parseInt(method[2])));
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If i-th thread is removed, return true
     */
    public boolean isRemovedThread(int i) {
        return removedThreads.contains(i);
    }

    /**
     * If j-th iteration of i-th thread is removed, return true
     */
    public boolean isRemovedIteration(int i, int j) {
        // A new Pair finds a stored one only because Pair overrides equals and hashCode together.
        return removedIterations.contains(new Pair(i, j));
    }

    /**
     * If k-th method in j-th iteration of i-th thread is removed, return true
     */
    public boolean isRemovedMethod(int i, int j, int k) {
        // Lookup relies on Triple's value equality and hashCode; a fresh instance matches a stored
        // one with the same three numbers.
        return removedMethods.contains(new Triple(i, j, k));
    }

}
