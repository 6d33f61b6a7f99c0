/*
 * Stand-in for the QQ Connect SDK, which the app imports under the short names t2.* (d_2: the SDK
 * entry, c_2: its result listener, e_2: its error). A closed SDK that is not on Maven Central. Only
 * the members the app calls. The QQ app is not installed here, so every login or share is cancelled.
 */
package t2;

public class e_2 {
    /** Error code. */
    public int a;
    /** Message. */
    public String b;
    /** Detail. */
    public String c;
}
