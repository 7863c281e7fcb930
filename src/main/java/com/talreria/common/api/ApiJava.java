/*
 * A singleton wrapper over RxHttp that builds form, JSON, GET, DELETE, PUT and multipart upload
 * requests and sends nearly all of them through gotoRequest. gotoRequest reads the response class
 * from the callback's generic argument, runs the call on an IO thread and delivers results on the
 * Android main thread. Successful responses that are a CommonBean, or a JSON string parsed as one,
 * are checked for a nonzero code and turned into errors; codes 401 and 1404 also log the user out.
 * Success runs onSuccess then onCompleted, while failures run both onError overloads then
 * onCompleted.
 */
package com.talreria.common.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.talreria.common.R;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.user.UserConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rxhttp.ObservableCall;
import rxhttp.RxHttp;
import rxhttp.wrapper.callback.JsonConverter;
import rxhttp.wrapper.entity.UpFile;

public class ApiJava {
    private ApiJava() {
    }

    /**
     * Holder idiom: the single instance is created the first time getInstance touches this class,
     * and JVM class initialization makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        static final ApiJava instance = new ApiJava();
    }

    public static ApiJava getInstance() {
        return InstanceHolder.instance;
    }

    // java原生
    public <T> void post(String url, final SimpleCallBack<T> back) {
        // The Disposable is dropped here, so a request started this way cannot be cancelled by the
        // caller.
        post(url, null, back);
    }

    public <T> Disposable post(String url, Map<String, ?> params, final SimpleCallBack<T> back) {

        try {
            // A null map becomes an empty form. Exceptions thrown while building the request go to
            // the same error path as network failures, and the method then returns null, so
            // callers must null-check the Disposable.
            return gotoRequest(RxHttp
                            .postForm(url)
                            .addAll(params == null ? new HashMap<String, Object>() : params)
                    , back);


        } catch (Exception e) {
            requestError(new ErrorInfo(e), back);
            return null;
        }
    }


    /**
     * post提交json请求数据
     *
     * @param params
     */
    public <T> Disposable json(String url, Map<String, ?> params,
                           final SimpleCallBack<T> back) {

        try {

            // Each map entry becomes a field of the JSON request body, and a null map sends an
            // empty object.
            return gotoRequest(RxHttp
                    .postJson(url)
                    .addAll(params == null ? new HashMap<String, Object>() : params), back);
        } catch (Exception e) {
            requestError(new ErrorInfo(e), back);
        }
        return null;
    }

    public <T> Disposable json(String url, Map<String, ?> params, Map<String, String> headParams,
                           final SimpleCallBack<T> back) {

        try {
            RxHttp rxHttp = RxHttp
                    .postJson(url)
                    .addAll(params == null ? new HashMap<String, Object>() : params);

            // Headers are set on this request only, after the body fields.
            rxHttp.addAllHeader(headParams);

            return gotoRequest(rxHttp, back);
        } catch (Exception e) {
            requestError(new ErrorInfo(e), back);
        }
        return null;
    }

    /**
     * post提交json请求数据
     *
     * @param json
     */
    public <T> Disposable json(String url, String json, final SimpleCallBack<T> back) {

        try {
            // The raw JSON string is handed to RxHttp as the body. A failure while RxHttp takes it
            // in lands in the catch and yields null.
            return gotoRequest(RxHttp
                    .postJson(url)
                    .addAll(json)
                    , back);
        } catch (Exception e) {
            requestError(new ErrorInfo(e), back);
            return null;
        }
    }

    public <T> ObservableCall<T> getRx(String url, Class<T> type) {
        // Returns the call unsubscribed, with no schedulers and no code check, so the caller picks
        // threads and handles errors itself.
        return getRx(url, null, type);
    }

    public <T> ObservableCall<T> getRx(String url, Map<String, ?> formMap, Class<T> type) {
        return RxHttp.get(url)
                .addAll(formMap == null ? new HashMap<>() : formMap)
                .toObservable(type);
    }

    public void get(String url) {
        // Fire-and-forget GET: the body is discarded, and failures are only logged because the
        // callback is null.
        getRx(url, String.class)
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                }, throwable -> requestError(new ErrorInfo(throwable), null));
    }


    public <T> void get(String url, final SimpleCallBack<T> back) {
        get(url, null, back);
    }

    public <T> void get(String url, Map<String, ?> params,
                        final SimpleCallBack<T> back) {

        try {
            gotoRequest(RxHttp
                            .get(url)
                            .addAll(params == null ? new HashMap<String, Object>() : params)
                    , back);
        } catch (Exception e) {
            requestError(new ErrorInfo(e), back);
        }
    }

    public <T> Disposable gotoRequest(RxHttp<?, ?> request,
                            final SimpleCallBack<T> back) {

        // The response is parsed into the class named by the callback's type argument.
        Class<T> type = getRealClass(back);

        if (type == null) {
            // Without a resolvable class no request is sent. The callback gets an error wrapping
            // an empty Throwable.
            requestError(new ErrorInfo(new Throwable()), back);
        } else {
                return request
                        .toObservable(type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> requestSuccess(o, back), new OnApiError() {
                            @Override
                            public void onError(ErrorInfo errorInfo) throws Exception {
                                requestError(errorInfo, back);
                            }
                        });
            }
        // Reached only when the type could not be resolved.
        return null;
    }

    public <T> void gotoRequest(String url, SimpleCallBack<T> back) {
        gotoRequest(getRxHttp(url), back);
    }

    public RxHttp<?, ?> getRxHttp(String url) {
        // Plain GET with RxHttp's assembly step turned off for this request, so the global
        // assembly callback is skipped.
        return RxHttp.get(url)
                .setAssemblyEnabled(false);
    }


    private <T> Class<T> getRealClass(SimpleCallBack<T> back) {
        // Works only when back's class directly implements SimpleCallBack<X> as its first
        // interface and X is a plain class. For example, an anonymous new
        // SimpleCallBack<CommonBean>(){...} yields CommonBean.class. A raw implementation or an
        // argument like List<Foo> throws inside the try and returns null.
        if (back == null) return null;
        try {
            Type genType = back.getClass().getGenericInterfaces()[0];
            return (Class<T>)((ParameterizedType) genType).getActualTypeArguments()[0];
        } catch (Exception e) {
            return null;
        }
    }


    private <T> void requestError(ErrorInfo e, SimpleCallBack<T> back) {
        if (back != null) {
            // Both error overloads are called, so a callback that handles both sees each failure
            // twice.
            back.onError(e);
            back.onError(e.getThrowable());
            back.onCompleted();
        }
        // Logged even when there is no callback.
        Logger.e(e.toString());
    }

    @SuppressWarnings("unchecked")
    private <T> void requestSuccess(T entity, SimpleCallBack<T> back) {
        try {
            if (entity instanceof CommonBean) {
                if (checkRequestError((CommonBean) entity, back)) {
                    return;
                }
            } else if (entity instanceof String) {
                // The parse uses the filtered text, but onSuccess still receives the original
                // string.
                String str = HttpManager.filterValue((String)entity);
                CommonBean common = JSON.parseObject(str, CommonBean.class);
                if (checkRequestError(common, back)) {
                    return;
                }

            }
            // Reached only when the entity is neither a CommonBean nor a string carrying a nonzero
            // code.
            if (back != null) {
                back.onSuccess(entity);
                back.onCompleted();
            }
        } catch (Exception e) {
            // Any exception here, including one thrown by onSuccess itself, is reported with code
            // -1. It can therefore follow an onSuccess that already ran.
            ErrorInfo error = new ErrorInfo(e);
            error.setCode(-1);
            requestError(error, back);
        }
    }


    // 检查 成功 但是有code != 0 的情况
    private <T> boolean checkRequestError(CommonBean entity, SimpleCallBack<T> back) {
        // A transport success with a nonzero business code is an error. For example, {code: 500,
        // msg: "x"} reaches onError with code 500 and message "x", and onSuccess is never called.
        if (entity.getCode() != 0) {
            ErrorInfo error = new ErrorInfo(new Throwable(entity.getMsg()));
            error.setCode(entity.getCode());
            requestError(error, back);
            // The error callbacks run before the toast and logout.
            if (entity.getCode() == 401 ||  entity.getCode() == 1404) {
                ToastUtils.showShort(R.string.login_expired);
                UserConfig.getInstance().logout();
            }
            // True tells requestSuccess to skip onSuccess.
            return true;
        }
        return false;
    }



    public <T> void delete(String url, final SimpleCallBack<T> back) {
        delete(url, null, back);
    }


    public <T> void delete(String url, Map<String, ?> params, final SimpleCallBack<T> back) {
        try {
            // A null map becomes an empty form.
            gotoRequest(RxHttp
                            .deleteForm(url)
                            .addAll(params == null ? new HashMap<String, Object>() : params)
                    , back);
        } catch (Exception e) {
            requestError(new ErrorInfo(e), back);
        }
    }

    /**
     * put提交表单
     *
     * @param params
     */
    public <T> void put(String url, Map<String, ?> params,
                        final SimpleCallBack<T> back) {

        try {
            // PUT form body built from the map.
            gotoRequest(RxHttp.putForm(url)
                    .addAll(params)
                    , back);
        } catch (Exception e) {
            requestError(new ErrorInfo(e), back);
        }
    }

    /**
     * put提交无参
     *
     */
    public <T> void put(String url, final SimpleCallBack<T> back) {

        try {
            // PUT form with no fields.
            gotoRequest(RxHttp.putForm(url)
                    , back);
        } catch (Exception e) {
            requestError(new ErrorInfo(e), back);
        }
    }

    /**
     * put提交json请求体
     *
     * @param params
     */
    public <T> void putBody(String url, Map<String, ?> params,
                            final SimpleCallBack<T> back) {

        try {
            // The map is serialized to a JSON body, and a null map sends an empty body.
            gotoRequest(RxHttp.putBody(url)
                    .setBody(createMapBody(params))
                    , back);
        } catch (Exception e) {
            requestError(new ErrorInfo(e), back);
        }
    }

    /**
     * 上传单个文件
     * @param url
     * @param params
     * @param file
     * @param back
     * @param <T>
     */
    public <T> void postUpload(String url, Map<String, ?> params, UpFile file, final SimpleCallBack<T> back) {
        try {
            // Multipart form combining the fields with one file part.
            gotoRequest(RxHttp
                            .postForm(url)
                            .addAll(params == null ? new HashMap<String, Object>() : params)
                            .addFile(file)
                    , back);
        } catch (Exception e) {
            requestError(new ErrorInfo(e), back);
        }

    }

    /**
     * 多文件上传
     * @param url
     * @param params
     * @param files
     * @param back
     * @param <T>
     */
    public <T> void postUpload(String url, Map<String, ?> params, List<UpFile> files, final SimpleCallBack<T> back) {
        try {
            // Same as the single-file upload, with one part per list entry.
            gotoRequest(RxHttp
                            .postForm(url)
                            .addAll(params == null ? new HashMap<String, Object>() : params)
                            .addFiles(files)
                    , back);
        } catch (Exception e) {
            requestError(new ErrorInfo(e), back);
        }

    }

    /**
     * 参数转成json请求体
     * @param params
     * @return
     */
    public RequestBody createMapBody(Map<String, ?> params) {
        // A null map gives a null string, which createJsonBody turns into an empty body.
        String json = params != null ? JSON.toJSONString(params) : null;
        return createJsonBody(json);
    }

    public RequestBody createJsonBody(String json) {
        // Null or empty input yields a zero-length body that is still labelled with the JSON media
        // type.
        return RequestBody.Companion.create(
                TextUtils.isEmpty(json) ? "" : json, JsonConverter.MEDIA_TYPE);
    }


}
