// Stand-in for the Kotlin extensions that RxHttp's annotation processor generates from the app's
// @Parser(name = "Response") class (ResponseParser), written from the app's calls.
package rxhttp

import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.utils.javaTypeOf

/** The envelope's data as T, parsed by the app's ResponseParser. */
inline fun <reified T> BaseRxHttp.toAwaitResponse(): Await<T> =
    toAwait(BaseRxHttp.wrapResponseParser<T>(javaTypeOf<T>()))

/**
 * Also the envelope's data: the app asks toAwait for values that only the data can hold (Boolean,
 * Long, lists; Api.getBase uses SmartParser when it wants the whole body).
 */
inline fun <reified T> BaseRxHttp.toAwait(): Await<T> =
    toAwait(BaseRxHttp.wrapResponseParser<T>(javaTypeOf<T>()))
