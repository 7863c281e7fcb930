// Stand-in for library RxHttp (not served): the Await behind toAwait, written from the app's
// calls; okhttp does the request.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.BaseRxHttp
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import kotlin.coroutines.resumeWithException

/** Each await sends a new call; cancelling the coroutine cancels the call. */
class CallAwait<T>(private val rxHttp: BaseRxHttp, private val parser: Parser<T>) : Await<T> {

    override suspend fun await(): T {
        val call = rxHttp.newCall()
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    continuation.resumeWith(runCatching { BaseRxHttp.parse(response, parser) })
                }
            })
        }
    }
}
