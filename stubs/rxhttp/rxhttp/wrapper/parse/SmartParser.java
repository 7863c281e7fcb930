// Stand-in for library RxHttp (not served): SmartParser, written from the app's calls.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.exception.HttpStatusCodeException;

/**
 * Parses the whole body as the given type with the converter set in RxHttpPlugins; String gives
 * the body text as it came. A status outside 2xx throws HttpStatusCodeException.
 */
public class SmartParser<T> implements Parser<T> {
    private final Type type;

    private SmartParser(Type type) {
        this.type = type;
    }

    public static <T> Parser<T> wrap(Type type) {
        return new SmartParser<>(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        return RxHttpPlugins.convert(bodyString(response), type);
    }

    /** The body text of a 2xx response; any other status throws HttpStatusCodeException. */
    public static String bodyString(Response response) throws IOException {
        String text = response.body() == null ? "" : response.body().string();
        if (!response.isSuccessful()) {
            throw new HttpStatusCodeException(response, text);
        }
        return text;
    }
}
