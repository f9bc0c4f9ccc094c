@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverFromStackFrame
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Undispatched coroutine start mode does not dispatch the coroutine anywhere and
 * will be executed in the invoker thread until its first suspension point.
 * Upon its first suspension, it will return control to the invoker thread,
 * resuming in whatever context and thread the suspension itself decides to use.
 */
internal fun <R, T> (suspend R.() -> T).startUndispatched(receiver: R, completion: Continuation<T>) {
    // The body must run with the continuation returned here, since debug probes may hand back a
    // wrapped one.
    val cont = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The context's thread-local elements are installed only for the synchronous part up to
        // the first suspension, and are restored in finally even when the body throws.
        val oldState = updateThreadContext(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, cont)
        } finally {
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        // A throw before the first suspension goes to the completion rather than to the caller.
        cont.resumeWithException(e)
        return
    }
    // On suspension the body resumes cont itself later, so only a direct result is delivered here.
    if (result != COROUTINE_SUSPENDED)
        cont.resume(result as T)
}

/**
 * Runs [block] undispatched within the scope [scope] and returns its result,
 * or [COROUTINE_SUSPENDED] while it is suspended or waiting for children.
 */
internal fun <T, R> startUndispatchedOrReturn(
        scope: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    // The scope coroutine itself is the body's continuation, so a later resume completes the
    // scope.
    return try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, scope)
    } catch (e: Throwable) {
        // A throw is wrapped so that it completes the scope through makeCompletingOnce like any
        // other result.
        CompletedExceptionally(e)
    }.let { result ->
        if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            when (val completionState = scope.makeCompletingOnce(result)) {
                // The body is done but children are still running; the scope resumes uCont once
                // they finish.
                COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                is CompletedExceptionally -> {
                    val cause = completionState.cause
                    val c = scope.uCont
                    // With recovery on, the rethrown exception gets the caller's frames from uCont
                    // added.
                    throw if (RECOVER_STACK_TRACES && c is CoroutineStackFrame) {
                        recoverFromStackFrame(cause, c)
                    } else {
                        cause
                    }
                }
                else -> completionState.unboxState()
            }
        }
    }
}
