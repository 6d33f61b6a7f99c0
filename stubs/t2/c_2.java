/*
 * Stand-in for the QQ Connect SDK, which the app imports under the short names t2.* (d_2: the SDK
 * entry, c_2: its result listener, e_2: its error). A closed SDK that is not on Maven Central. Only
 * the members the app calls. The QQ app is not installed here, so every login or share is cancelled.
 */
package t2;

public interface c_2 {
    /** Error. */
    void a(e_2 error);

    /** Warning, with its code. */
    void b(int code);

    /** Done, with the SDK's answer (JSON). */
    void c(Object response);

    void onCancel();
}
