/*
 * Wraps RxHttp in one shared Api object whose helpers build a request, attach parameters, parse
 * the reply into the reified type T and either suspend for it or start it in a given scope.
 * Parameters go in as URL query pairs, form or JSON fields, {name} path segments, a raw JSON body
 * or upload files, depending on the helper. Suspending helpers wrap the call in runCatching, so
 * errors come back as a failed Result. Deferred helpers start the request in the caller's scope,
 * and errors appear only when the Deferred is awaited. Map bodies pass through createMapBody, then
 * createJsonBody.
 */
package com.talreria.common.api

import com.alibaba.fastjson.JSON
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttp
import rxhttp.RxHttpNoBodyParam
import rxhttp.async
import rxhttp.toAwait
import rxhttp.wrapper.callback.JsonConverter
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.UpFile
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType

/**
 * The private constructor means the lazy companion instance is the only way to get an Api.
 */
class Api private constructor() {

    // Builder style: the request is built and awaited by the caller.
    fun get(url: String) = RxHttp.get(url)
    fun postForm(url: String) = RxHttp.postForm(url)
    fun postJson(url: String) = RxHttp.postJson(url)
    fun putForm(url: String) = RxHttp.putForm(url)
    fun deleteForm(url: String) = RxHttp.deleteForm(url)

    suspend inline fun <reified T : Any> postForm(url: String): Result<T> {
        return kotlin.runCatching {
            // No parameters are added, so an empty form is posted; any exception from await ends
            // up in the Result's failure.
            RxHttp.postForm(url).toAwait<T>().await()
        }
    }

    /**
     * post form参数方式请求
     * @param map 请求参数
     */
    suspend inline fun <reified T : Any> postForm(
        url: String,
        map: Map<String, Any?>,
    ): Result<T> {
        return kotlin.runCatching {
            // addAllQuery puts every entry into the URL query string, so the POST form body stays
            // empty.
            RxHttp.postForm(url).addAllQuery(map).toAwait<T>().await()
        }
    }

    /**
     * post body参数方式请求
     * @param map 请求参数
     */
    suspend inline fun <reified T : Any> postBody(
        url: String,
        map: Map<String, Any?>,
    ): Result<T> {
        return kotlin.runCatching {
            // The whole map is serialized to one JSON body by createMapBody and set directly on
            // the builder.
            RxHttp.postBody(url).setBody(createMapBody(map)).toAwait<T>().await()
        }
    }

    /**
     * post json参数方式请求
     * @param map 请求参数
     */
    suspend inline fun <reified T : Any> postJson(
        url: String,
        map: Map<String, Any?>,
    ): Result<T> {
        return kotlin.runCatching {
            // addAll adds each map entry as a top-level field of the JSON body.
            RxHttp.postJson(url).addAll(map).toAwait<T>().await()
        }
    }

    /**
     * post json参数方式请求
     * @param map 请求参数
     */
    suspend inline fun <reified T : Any> postJson(
        url: String,
        map: Map<String, Any?>,
        scope: CoroutineScope,
    ): Deferred<T> {
        // The request starts in the given scope and is not wrapped in Result, so failures are
        // thrown from await on the returned Deferred.
        return RxHttp.postJson(url).addAll(map).toAwait<T>().async(scope)
    }

    /**
     * post json参数方式请求
     * @param map 请求参数
     */
    suspend inline fun <reified T : Any> postPath(
        url: String,
        map: Map<String, String>,
        scope: CoroutineScope,
    ): Deferred<T> {
        val rxPost = RxHttp.postJson(url)
        // addPath fills {key} placeholders in the URL, e.g. "user/{id}" with id -> "5" becomes
        // "user/5"; the JSON body stays empty.
        map.entries.forEach { e ->
            rxPost.addPath(e.key, e.value)
        }
        return rxPost.toAwait<T>().async(scope)
    }

    /**
     * post json参数方式请求
     * @param map 请求参数
     */
    suspend inline fun <reified T : Any> postPath(
        url: String,
        map: Map<String, Any?>,
    ): Result<T> {
        // Same path filling as the scoped overload, but values may be any type and the call is
        // awaited into a Result.
        return kotlin.runCatching {
            val rxPost = RxHttp.postJson(url)
            map.entries.forEach { e ->
                rxPost.addPath(e.key, e.value)
            }
            rxPost.toAwait<T>().await()
        }
    }

    /**
     * @param pathMap path参数
     * @param queryMap query 参数
     */
    suspend inline fun <reified T : Any> post(
        url: String,
        pathMap: Map<String, String> = hashMapOf(),
        queryMap: Map<String, String> = hashMapOf(),
    ): Result<T> {
        return kotlin.runCatching {
            // Path placeholders are filled first, then each queryMap entry is appended to the URL.
            // With both default empty maps this is a plain JSON post with no fields.
            val rxPost = RxHttp.postJson(url)
            pathMap.entries.forEach { e ->
                rxPost.addPath(e.key, e.value)
            }
            queryMap.entries.forEach { e ->
                rxPost.addQuery(e.key, e.value)
            }
            rxPost.toAwait<T>().await()
        }
    }

    /**
     * post json参数方式请求
     * @param json 请求参数
     */
    suspend inline fun <reified T : Any> postJson(
        url: String,
        json: String,
    ): Result<T> {
        return kotlin.runCatching {
            // The string is added to the body as the fields of one JSON object, not sent as an
            // opaque text body.
            RxHttp.postJson(url).addAll(json).toAwait<T>().await()
        }
    }

    /**
     * get参数方式请求
     * @param map 请求参数
     */
    suspend inline fun <reified T : Any> get(
        url: String,
        map: Map<String, Any?>,
    ): Result<T> {
        return kotlin.runCatching {
            RxHttp.get(url).addAllQuery(map).toAwait<T>().await()
        }
    }

    suspend inline fun <reified T : Any> get(
        url: String,
        param: List<Pair<String, Any?>>,
    ): Result<T> {
        // A list is used instead of a map so order and repeated keys are kept.
        return kotlin.runCatching {
            val rx = RxHttp.get(url)
            for (item in param){
                // A value that passes the MutableList check is spread into repeated query keys,
                // e.g. ("id", [1, 2]) gives id=1&id=2; any other value is added once.
                if(item.second is MutableList<*>){
                    rx.addAllQuery(item.first,item.second as MutableList<*>)
                }else{
                    rx.addQuery(item.first,item.second)
                }
            }
            rx.toAwait<T>().await()
        }
    }

    /**
     *
     * @param map 请求参数
     * @param scope 请求scope
     */
    suspend inline fun <reified T : Any> get(
        url: String,
        map: Map<String, Any?>,
        scope: CoroutineScope
    ): Deferred<T> {
        // Query parameters as in the suspending map overload, but the request runs in scope and
        // errors surface on await.
        return RxHttp.get(url).addAllQuery(map).toAwait<T>().async(scope)
    }

    /**
     *
     * @param scope 请求scope
     */
    suspend inline fun <reified T : Any> get(
        url: String,
        scope: CoroutineScope
    ): Deferred<T> {
        return RxHttp.get(url).toAwait<T>().async(scope)
    }
    /**
     *  不带解析数据的
     * @param scope 请求scope
     */
    suspend inline fun <reified T : Any> getBase(
        url: String,
        scope: CoroutineScope
    ): Deferred<T> {
        // The parser is built explicitly from typeOf<T>().javaType, so the full generic type with
        // its arguments reaches SmartParser instead of the parser toAwait<T>() picks by default.
        return RxHttp.get(url).toAwait(SmartParser.wrap<T>(typeOf<T>().javaType)).async(scope)
    }

    /**
     * get参数方式请求
     */
    inline fun <reified T : Any> get(url: String, block: RxHttpNoBodyParam.() -> Unit = {}): Await<T> {
        // Not suspending. block can add headers or query pairs to the builder before conversion,
        // and the caller must await the returned Await to send anything.
        return RxHttp.get(url).apply(block).toAwait<T>()
    }

    //*****************************删除***********************
    /**
     * delete 请求，直接传body
     */
    suspend inline fun <reified T : Any> deleteBody(
        url: String,
        map: Map<String, Any?>,
    ): Result<T> {
        return kotlin.runCatching {
            // A DELETE that carries the map as a JSON body, built the same way as postBody.
            RxHttp.deleteBody(url).setBody(createMapBody(map)).toAwait<T>().await()
        }
    }

    /**
     * delete json参数方式请求
     * @param map 请求参数
     */
    suspend inline fun <reified T : Any> deleteJson(
        url: String,
        map: Map<String, Any?>,
    ): Result<T> {
        return kotlin.runCatching {
            // Each map entry becomes a top-level field of the DELETE request's JSON body.
            RxHttp.deleteJson(url).addAll(map).toAwait<T>().await()
        }
    }


    suspend inline fun <reified T : Any> deleteForm(url: String): Result<T> {
        return kotlin.runCatching {
            RxHttp.deleteForm(url).toAwait<T>().await()
        }
    }

    /**
     * delete form参数方式请求
     * @param map 请求参数
     */
    suspend inline fun <reified T : Any> deleteForm(
        url: String,
        map: Map<String, Any?>,
    ): Result<T> {
        return kotlin.runCatching {
            // Map entries are added as form fields, unlike putQuery, which moves them into the
            // URL.
            RxHttp.deleteForm(url).addAll(map).toAwait<T>().await()
        }
    }

    //*****************************put***********************
    suspend inline fun <reified T : Any> putForm(
        url: String,
        map: Map<String, Any?>,
    ): Result<T> {
        return kotlin.runCatching {
            RxHttp.putForm(url).addAll(map).toAwait<T>().await()
        }
    }

    /**
     * put form参数方式请求
     * @param map 请求参数
     */
    suspend inline fun <reified T : Any> putQuery(
        url: String,
        map: Map<String, Any?>,
    ): Result<T> {
        return kotlin.runCatching {
            // Despite the putForm builder, the map goes into the URL query and the form body stays
            // empty.
            RxHttp.putForm(url).addAllQuery(map).toAwait<T>().await()
        }
    }


    suspend inline fun <reified T : Any> putForm(url: String): Result<T> {
        return kotlin.runCatching {
            RxHttp.putForm(url).toAwait<T>().await()
        }
    }


    /**
     * put body参数方式请求
     * @param map 请求参数
     */
    suspend inline fun <reified T : Any> putBody(
        url: String,
        map: Map<String, Any?>,
    ): Result<T> {
        return kotlin.runCatching {
            RxHttp.putBody(url).setBody(createMapBody(map)).toAwait<T>().await()
        }
    }

    /**
     * put json参数方式请求
     * @param map 请求参数
     */
    suspend inline fun <reified T : Any> putJson(
        url: String,
        map: Map<String, Any?>,
    ): Result<T> {
        return kotlin.runCatching {
            RxHttp.putJson(url).addAll(map).toAwait<T>().await()
        }
    }

    /**
     * @param files 请求参数
     * @param map 请求参数
     */
    suspend inline fun <reified T : Any> postUpload(
        url: String,
        files: List<UpFile?>,
        map: Map<String, *> = hashMapOf<String, Any?>(),
    ): Result<T> {
        return kotlin.runCatching {
            // Map entries become form fields and each UpFile becomes a file part of the same form
            // request.
            RxHttp.postForm(url).addAll(map).addFiles(files).toAwait<T>().await()
        }
    }

    /**
     * @param file 请求参数
     * @param map 请求参数
     */
    suspend inline fun <reified T : Any> postUpload(
        url: String,
        file: UpFile?,
        map: Map<String, *> = hashMapOf<String, Any?>(),
    ): Result<T> {
        return kotlin.runCatching {
            // Single-file variant; the map fields are added before the file, as in the list
            // overload.
            RxHttp.postForm(url).addAll(map).addFile(file).toAwait<T>().await()
        }
    }

    /**
     * @param file 请求参数
     * @param map 请求参数
     */
    suspend inline fun <reified T : Any> postUpload(
        url: String,
        file: UpFile?,
        scope: CoroutineScope,
        map: Map<String, *> = hashMapOf<String, Any?>(),
    ): Deferred<T> {
        // The scope comes before the map so the map can keep its default, and the request starts
        // at once in that scope.
        return RxHttp.postForm(url).addAll(map).addFile(file).toAwait<T>().async(scope)
    }

    /**
     * 将参数转为json请求体
     * @param map 请求参数
     */
    fun createMapBody(map: Map<String, Any?>): RequestBody {
        // fastjson serializes the map to a JSON object string; by default it leaves out entries
        // whose value is null.
        val requestJson = JSON.toJSONString(map)
        return createJsonBody(requestJson)
    }


    private fun createJsonBody(json: String): RequestBody {
        // The body is tagged with the JSON media type JsonConverter defines, so the server reads
        // it as JSON.
        return json.toRequestBody(JsonConverter.MEDIA_TYPE)
    }

    companion object {

        /**
         * by lazy creates the Api on first access only, and that first creation is synchronized
         * across threads.
         */
        val instance: Api by lazy {
            Api()
        }

        /**
         * The property instance already compiles to a JVM getter named getInstance, so this
         * function is renamed to getApi to avoid a clashing signature.
         */
        @JvmName("getApi")
        fun getInstance(): Api = instance
    }
}
