// Stand-in for library RxHttp (not served): ParseException, written from the app's calls.
package rxhttp.wrapper.exception;

import java.io.IOException;

/**
 * A body that could not be turned into the expected value, or that the server marked as failed
 * with its own code. getMessage() is the message; getLocalizedMessage() is the code, which
 * ErrorInfo reads when it is all digits.
 */
public class ParseException extends IOException {
    private final String errorCode;

    public ParseException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
