// Stand-in for RxHttp's BaseRxHttp (the library class, and the part its annotation processor
// generates from the app's @Parser(name = "Response") class), written from the app's calls.
package rxhttp;

import com.talreria.common.api.ResponseParser;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;
import rxhttp.wrapper.coroutines.Await;
import rxhttp.wrapper.coroutines.CallAwait;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.parse.SmartParser;

public abstract class BaseRxHttp {

    /** A new okhttp call for this request, with the params assembled and the url resolved. */
    public abstract Call newCall();

    /** The app's parser: the server envelope's data as the given type. */
    public static <T> Parser<T> wrapResponseParser(Type type) {
        return new ResponseParser<>(type);
    }

    /** Sends the request when the Await is awaited. */
    public <T> Await<T> toAwait(Parser<T> parser) {
        return new CallAwait<>(this, parser);
    }

    /** The whole body as the given class (String: the text), sent on subscription. */
    public <T> ObservableCall<T> toObservable(Class<T> type) {
        return new ObservableCall<>(this, SmartParser.wrap(type));
    }

    /** Logs when debug is on, then parses; the response is closed afterwards. */
    public static <T> T parse(Response response, Parser<T> parser) throws IOException {
        try {
            RxHttpPlugins.log(response);
            return parser.onParse(response);
        } finally {
            response.close();
        }
    }
}
