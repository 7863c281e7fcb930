// Stand-in for library RxHttp (not served): javaTypeOf, written from the app's calls.
package rxhttp.wrapper.utils

import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** The java Type of T, generic arguments included (List<Foo> stays List<Foo>). */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> javaTypeOf(): Type = typeOf<T>().javaType
