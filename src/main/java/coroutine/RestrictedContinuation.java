/*
 * Coroutine base whose context is fixed to EmptyCoroutineContext: the constructor rejects a
 * completion carrying any other context, and getContext ignores the completion's.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends CoroutineImpl {
    public RestrictedContinuation(Continuation<Object> completion) {
        super(completion);
        // A null completion skips the check.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
