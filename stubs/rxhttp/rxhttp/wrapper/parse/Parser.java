// Stand-in for library RxHttp (not served): the parser type, written from the app's calls.
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/** Turns an okhttp response into the value a request yields. */
public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
