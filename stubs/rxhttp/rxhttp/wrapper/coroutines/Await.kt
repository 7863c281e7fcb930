// Stand-in for library RxHttp (not served): Await, written from the app's calls.
package rxhttp.wrapper.coroutines

/** A request that is sent, and its parsed result returned, when awaited. */
interface Await<T> {
    suspend fun await(): T
}
