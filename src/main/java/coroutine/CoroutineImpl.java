package coroutine;

import kotlin.coroutines.Continuation;

/**
 * Base of a coroutine's continuation: it keeps the continuation to resume when it completes.
 */
public abstract class CoroutineImpl implements Continuation<Object> {
    public final Continuation<Object> completion;

    public CoroutineImpl(Continuation<Object> completion) {
        this.completion = completion;
    }
}
