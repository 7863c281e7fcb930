// Stand-in for library RxHttp (not served): the request parameters, written from the app's calls.
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.entity.UpFile;

/**
 * Method, url, query, path values, headers and body of one request. The kind decides where add()
 * puts values: the query (no body), the form, or the JSON object; a body request takes its
 * RequestBody as set. Null values are left out.
 */
public class Param {
    public static final int NO_BODY = 0, FORM = 1, JSON = 2, BODY = 3;

    private final String method;
    private final String url;
    private final int kind;
    private final List<Object[]> queries = new ArrayList<>();
    private final Map<String, Object> paths = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();
    private final List<Object[]> fields = new ArrayList<>();
    private final List<UpFile> files = new ArrayList<>();
    private final Map<String, Object> json = new LinkedHashMap<>();
    private RequestBody body;
    private boolean assemblyEnabled = true;

    public Param(String method, String url, int kind) {
        this.method = method;
        this.url = url;
        this.kind = kind;
    }

    public Param add(String key, Object value) {
        if (kind == NO_BODY) {
            addQuery(key, value);
        } else if (kind == JSON) {
            json.put(key, value);
        } else if (value != null) {
            fields.add(new Object[]{key, value});
        }
        return this;
    }

    public Param addQuery(String key, Object value) {
        if (value != null) queries.add(new Object[]{key, value});
        return this;
    }

    public Param addPath(String key, Object value) {
        paths.put(key, value);
        return this;
    }

    public Param addHeader(String key, String value) {
        headers.add(key, value);
        return this;
    }

    /** Replaces headers of the same names, so assembling again before a retry adds no copies. */
    public Param addAllHeader(Map<String, String> map) {
        // Headers.set replaces any earlier value under the same name, whereas RxHttp's own Param
        // has addAllHeader add each header the way addHeader does and keeps replacing for
        // setAllHeader.
        for (Map.Entry<String, String> e : map.entrySet()) headers.set(e.getKey(), e.getValue());
        return this;
    }

    public Param addFile(UpFile file) {
        if (file != null) files.add(file);
        return this;
    }

    public Param setBody(RequestBody body) {
        this.body = body;
        return this;
    }

    public Param setAssemblyEnabled(boolean enabled) {
        assemblyEnabled = enabled;
        return this;
    }

    public boolean isAssemblyEnabled() {
        return assemblyEnabled;
    }

    /** A url without scheme is taken relative to domain. Each {key} in the url gets its path value. */
    public Request buildRequest(String domain) {
        String u = url;
        for (Map.Entry<String, Object> e : paths.entrySet()) {
            u = u.replace("{" + e.getKey() + "}", String.valueOf(e.getValue()));
        }
        if (!u.startsWith("http://") && !u.startsWith("https://")) {
            boolean slash = domain.endsWith("/"), leading = u.startsWith("/");
            u = slash && leading ? domain + u.substring(1) : slash || leading ? domain + u : domain + "/" + u;
        }
        HttpUrl.Builder urlBuilder = HttpUrl.get(u).newBuilder();
        for (Object[] q : queries) urlBuilder.addQueryParameter((String) q[0], String.valueOf(q[1]));
        return new Request.Builder().url(urlBuilder.build()).headers(headers.build())
                .method(method, buildBody()).build();
    }

    private RequestBody buildBody() {
        if (kind == NO_BODY) return null;
        if (kind == JSON) return RxHttpPlugins.getConverter().convert(json);
        if (kind == BODY) return body != null ? body : RequestBody.create(new byte[0], null);
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Object[] f : fields) form.add((String) f[0], String.valueOf(f[1]));
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object[] f : fields) multipart.addFormDataPart((String) f[0], String.valueOf(f[1]));
        for (UpFile f : files) {
            File file = f.getFile();
            String type = URLConnection.guessContentTypeFromName(f.getFilename());
            multipart.addFormDataPart(f.getKey(), f.getFilename(), RequestBody.create(file,
                    MediaType.parse(type != null ? type : "application/octet-stream")));
        }
        return multipart.build();
    }
}
