package app.tag;

/**
 * Tests a match count when deciding whether tag records qualify.
 */
public interface CountPredicate {
    boolean test(int value);
}
