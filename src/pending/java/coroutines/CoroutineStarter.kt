@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

/** Resumes [cont] with [e] as a failure, then rethrows [e]. */
private fun resumeWithException(cont: Continuation<*>, e: Throwable) =
    cont.resumeWith(Result.failure(e)).also { throw e }

/**
 * Starts this block with [receiver] through its dispatcher in a cancellable way.
 * A failure while starting is reported to [completion].
 */
public fun <R, T> (suspend  R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    // Any throw while creating, intercepting or dispatching the coroutine is passed to completion
    // as a failure and then rethrown to the caller.
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

/**
 * Resumes and starts the execution of the corresponding coroutine in the interception
 * dispatcher's thread.
 */
public fun Continuation<Unit>.resumeWithUnit(
    completion: Continuation<*>
) {
    try {
        // The start is dispatched through the context's interceptor; if dispatching throws,
        // completion receives the failure before it is rethrown.
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}
