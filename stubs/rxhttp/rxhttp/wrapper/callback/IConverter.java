// Stand-in for library RxHttp (not served): the converter type, written from the app's calls.
package rxhttp.wrapper.callback;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.RequestBody;

/** Reads response text into objects and writes request objects into bodies. */
public interface IConverter {
    <T> T convert(String text, Type type) throws IOException;

    RequestBody convert(Object value);
}
