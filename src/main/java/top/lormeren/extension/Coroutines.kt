package top.lormeren.extension

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/*
 * Coroutine launchers on a lifecycle owner's scope (cancelled when it is destroyed) that catch the
 * block's errors: without an error block an error is logged; with one it gets the error. A
 * cancellation is not an error and ends the coroutine as usual.
 */

private const val TAG = "LaunchSafe"

/** Runs [block] on [context]; an error is logged. */
fun LifecycleOwner.launchSafe(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(context) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e(TAG, "coroutine failed", e)
        }
    }

/** Runs [block] on [context]; an error goes to [onError]; [onFinally] runs either way. */
fun LifecycleOwner.launchSafe(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
    onError: suspend CoroutineScope.(Throwable) -> Unit,
    onFinally: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch(context) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
    } finally {
        onFinally()
    }
}

/** Runs [block] on [context] (its result is not used); an error goes to [onError]. */
fun <T> LifecycleOwner.launchCatching(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T,
    onError: suspend CoroutineScope.(Throwable) -> Unit
): Job = lifecycleScope.launch(context) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
    }
}

/** The same as [launchCatching]. */
fun <T> LifecycleOwner.launchSafe(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T,
    onError: suspend CoroutineScope.(Throwable) -> Unit
): Job = launchCatching(context, block, onError)

/** [launchCatching] on [owner]. */
fun <T> launchSafeOn(
    owner: LifecycleOwner,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T,
    onError: suspend CoroutineScope.(Throwable) -> Unit
): Job = owner.launchCatching(context, block, onError)

/** [launchSafe] on [owner]. */
fun launchSafeOn(owner: LifecycleOwner, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    owner.launchSafe(context, block)

/** [launchCatching] on [owner]. */
fun <T> launchCatchingOn(
    owner: LifecycleOwner,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T,
    onError: suspend CoroutineScope.(Throwable) -> Unit
): Job = owner.launchCatching(context, block, onError)

/** The launchers with the owner as first argument. */
object LaunchSafe {
    fun launch(owner: LifecycleOwner, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        owner.launchSafe(context, block)

    fun <T> launchCatching(
        owner: LifecycleOwner,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T,
        onError: suspend CoroutineScope.(Throwable) -> Unit
    ): Job = owner.launchCatching(context, block, onError)
}
