// Stand-in for library RxHttp (not served): the coroutine extensions on Await, written from the
// app's calls.
package rxhttp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import rxhttp.wrapper.coroutines.Await
import kotlin.coroutines.CoroutineContext

/**
 * Starts the request in scope. It runs under a supervisor, so a failed request stays in the
 * Deferred (thrown by await, null from tryAwait) and does not cancel the scope; cancelling the
 * scope cancels the request.
 */
fun <T> Await<T>.async(scope: CoroutineScope): Deferred<T> {
    val request = this
    val supervisor = SupervisorJob(scope.coroutineContext[Job])
    val deferred = scope.async(supervisor) { request.await() }
    supervisor.complete()
    return deferred
}

/** The result, or null if the request failed. Cancellation of the caller is still thrown. */
suspend fun <T> Deferred<T>.tryAwait(): T? {
    return try {
        await()
    } catch (e: Throwable) {
        e.throwCancellationCause(currentCoroutineContext())
        null
    }
}

/** The result as a Result; cancellation of the caller is thrown, not returned. */
suspend fun <T> Await<T>.awaitResult(): Result<T> {
    return try {
        Result.success(await())
    } catch (e: Throwable) {
        e.throwCancellationCause(currentCoroutineContext())
        Result.failure(e)
    }
}

/** Throws the cancellation of context if its job was cancelled; returns otherwise. */
fun Throwable.throwCancellationCause(context: CoroutineContext) {
    context.ensureActive()
}

@JvmName("throwCancellationCauseOf")
fun throwCancellationCause(e: Throwable, context: CoroutineContext) {
    e.throwCancellationCause(context)
}
