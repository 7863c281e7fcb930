// Stand-in for library RxHttp (not served): HttpStatusCodeException, written from the app's calls.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/**
 * A response whose HTTP status is not 2xx. getResult() is its body text; getLocalizedMessage() is
 * the status code, which ErrorInfo reads when the body carries no code.
 */
public class HttpStatusCodeException extends IOException {
    private final int statusCode;
    private final String result;

    public HttpStatusCodeException(Response response, String result) {
        super(response.code() + " " + response.message() + " " + response.request().url());
        this.statusCode = response.code();
        this.result = result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(statusCode);
    }
}
