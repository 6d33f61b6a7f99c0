package app.tag;

public abstract class Predicates {
    /**
     * The comparison is strict: a value equal to threshold gives false.
     */
    public static boolean isGreaterThan(int threshold, int value) {
        return value > threshold;
    }

    /**
     * greaterThan(0) means at least one.
     */
    public static CountPredicate greaterThan(final int threshold) {
        return value -> isGreaterThan(threshold, value);
    }
}
