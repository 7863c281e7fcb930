// Stand-in for the RxHttp class that RxHttp's annotation processor generates, written from the
// app's calls. A url without scheme is resolved against the app's default domain, BaseUrl.BASE_URL,
// read when the request is sent.
package rxhttp;

import com.talreria.common.api.BaseUrl;

import java.util.List;
import java.util.Map;

import okhttp3.Call;
import rxhttp.wrapper.param.Param;

@SuppressWarnings("unchecked")
public class RxHttp<P extends Param, R extends RxHttp<P, R>> extends BaseRxHttp {
    protected final P param;

    protected RxHttp(P param) {
        this.param = param;
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new Param("GET", url, Param.NO_BODY));
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(new Param("POST", url, Param.FORM));
    }

    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(new Param("POST", url, Param.JSON));
    }

    public static RxHttpBodyParam postBody(String url) {
        return new RxHttpBodyParam(new Param("POST", url, Param.BODY));
    }

    public static RxHttpFormParam putForm(String url) {
        return new RxHttpFormParam(new Param("PUT", url, Param.FORM));
    }

    public static RxHttpJsonParam putJson(String url) {
        return new RxHttpJsonParam(new Param("PUT", url, Param.JSON));
    }

    public static RxHttpBodyParam putBody(String url) {
        return new RxHttpBodyParam(new Param("PUT", url, Param.BODY));
    }

    public static RxHttpFormParam deleteForm(String url) {
        return new RxHttpFormParam(new Param("DELETE", url, Param.FORM));
    }

    public static RxHttpJsonParam deleteJson(String url) {
        return new RxHttpJsonParam(new Param("DELETE", url, Param.JSON));
    }

    public static RxHttpBodyParam deleteBody(String url) {
        return new RxHttpBodyParam(new Param("DELETE", url, Param.BODY));
    }

    /** Adds each entry as a query value, the form or the JSON object, as the request kind decides. */
    public R addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) param.add(e.getKey(), e.getValue());
        return (R) this;
    }

    public R addQuery(String key, Object value) {
        param.addQuery(key, value);
        return (R) this;
    }

    public R addAllQuery(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) param.addQuery(e.getKey(), e.getValue());
        return (R) this;
    }

    /** One query entry per element, all under key. */
    public R addAllQuery(String key, List<?> values) {
        for (Object value : values) param.addQuery(key, value);
        return (R) this;
    }

    /** Fills "{key}" in the url. */
    public R addPath(String key, Object value) {
        param.addPath(key, value);
        return (R) this;
    }

    public R addHeader(String key, String value) {
        param.addHeader(key, value);
        return (R) this;
    }

    public R addAllHeader(Map<String, String> headers) {
        param.addAllHeader(headers);
        return (R) this;
    }

    /** false: the onParamAssembly callback of RxHttpPlugins is skipped for this request. */
    public R setAssemblyEnabled(boolean enabled) {
        param.setAssemblyEnabled(enabled);
        return (R) this;
    }

    @Override
    public Call newCall() {
        RxHttpPlugins.onParamAssembly(param);
        return RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest(BaseUrl.BASE_URL));
    }
}
