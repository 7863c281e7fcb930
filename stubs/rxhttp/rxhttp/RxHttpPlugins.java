// Stand-in for library RxHttp (not served): RxHttpPlugins, written from the app's calls. Holds the
// okhttp client, the converter, the debug flag and the param assembly callback.
package rxhttp;

import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.converter.FastJsonConverter;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {
    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private IConverter converter = FastJsonConverter.create();
    private Consumer<? super Param> onParamAssembly;
    private boolean debug;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    /** segmentPrint and indentSpaces only shaped the library's log output; the log here is plain. */
    public RxHttpPlugins setDebug(boolean debug, boolean segmentPrint, int indentSpaces) {
        this.debug = debug;
        return this;
    }

    public RxHttpPlugins setConverter(IConverter converter) {
        this.converter = converter;
        return this;
    }

    /** Runs on every request's params before it is sent, unless the request disabled assembly. */
    public RxHttpPlugins setOnParamAssembly(Consumer<? super Param> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) plugins.okClient = new OkHttpClient();
        return plugins.okClient;
    }

    public static IConverter getConverter() {
        return plugins.converter;
    }

    static void onParamAssembly(Param param) {
        if (plugins.onParamAssembly != null && param.isAssemblyEnabled()) {
            plugins.onParamAssembly.accept(param);
        }
    }

    /** String gives the text unchanged; any other type goes through the converter. */
    @SuppressWarnings("unchecked")
    public static <T> T convert(String text, Type type) throws IOException {
        if (type == String.class) return (T) text;
        return plugins.converter.convert(text, type);
    }

    static void log(Response response) {
        if (!plugins.debug) return;
        try {
            Log.d("RxHttp", response.request().method() + " " + response.request().url() + " -> "
                    + response.code() + "\n" + response.peekBody(1024 * 1024).string());
        } catch (IOException ignored) {
        }
    }
}
