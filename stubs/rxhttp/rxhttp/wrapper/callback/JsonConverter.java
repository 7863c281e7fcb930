// Stand-in for library RxHttp (not served): JsonConverter, written from the app's calls.
package rxhttp.wrapper.callback;

import okhttp3.MediaType;

/** A converter for JSON bodies. */
public interface JsonConverter extends IConverter {
    MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
}
