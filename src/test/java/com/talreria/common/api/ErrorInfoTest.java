/*
 * Robolectric tests for how ErrorInfo turns a Throwable into an error code and message. Inputs
 * include an HTTP status error with a JSON, HTML or empty body, a parse exception holding a code,
 * network exceptions and plain throwables. Expected messages come from the app's string resources
 * through text, so they follow the resource values rather than fixed strings.
 */
package com.talreria.common.api;

import static org.junit.Assert.assertEquals;

import com.talreria.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ErrorInfoTest {

    /**
     * Resolves a string resource through Robolectric's application, the same strings ErrorInfo is
     * expected to return.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Builds a real OkHttp Response with the given status and a JSON-typed body, then wraps it in
     * rxhttp's HttpStatusCodeException. The loopback URL is only request metadata; nothing is
     * sent.
     */
    private static HttpStatusCodeException httpError(int status, String body) {
        Response response = new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/dc-user/users/info").build())
                .protocol(Protocol.HTTP_1_1).code(status).message("Error")
                .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        return new HttpStatusCodeException(response, body);
    }

    @Test
    public void serverErrorBodyGivesItsCodeAndMessage() {
        // A JSON body's code and msg win over the HTTP status: 1050 here, not 500.
        ErrorInfo info = new ErrorInfo(httpError(500, "{\"code\":1050,\"msg\":\"账号已被封禁\"}"));
        assertEquals(1050, info.getErrorCode());
        assertEquals("账号已被封禁", info.getErrorMsg());

        // A body with only an error field still supplies the message.
        ErrorInfo onlyError = new ErrorInfo(httpError(400, "{\"error\":\"Bad Request\"}"));
        assertEquals("Bad Request", onlyError.getErrorMsg());
    }

    @Test
    public void gatewayErrorWithAnHtmlOrEmptyBodyKeepsItsStatusCode() {
        // With an HTML or empty body there is nothing to parse, so the code falls back to the HTTP
        // status 502.
        assertEquals(502, new ErrorInfo(httpError(502, "<html><body><h1>502 Bad Gateway</h1></body></html>")).getErrorCode());
        assertEquals(502, new ErrorInfo(httpError(502, "")).getErrorCode());
    }

    @Test
    public void failingEnvelopeCodeIsReadFromTheParserException() {
        // The code comes from the exception's first argument ("401" gives 401). The message is the
        // generic data_parse_error text, not 登录已失效.
        ErrorInfo info = new ErrorInfo(new ParseException("401", "登录已失效"));
        assertEquals(401, info.getErrorCode());
        assertEquals(text(R.string.data_parse_error), info.getErrorMsg());
    }

    @Test
    public void networkFailuresShareTheNetworkCode() {
        // A refused connection and a timeout both give NET_ERROR_CODE but different messages.
        ErrorInfo refused = new ErrorInfo(new ConnectException("refused"));
        assertEquals(ErrorInfo.NET_ERROR_CODE, refused.getErrorCode());
        assertEquals(text(R.string.network_exception), refused.getErrorMsg());

        ErrorInfo timeout = new ErrorInfo(new SocketTimeoutException());
        assertEquals(ErrorInfo.NET_ERROR_CODE, timeout.getErrorCode());
        assertEquals(text(R.string.network_time_out), timeout.getErrorMsg());
    }

    @Test
    public void digitsOnlyMessageBecomesTheCodeAndNoMessageFallsBack() {
        // A message made only of digits becomes the code. "-1" has a minus sign, so the code stays
        // 0.
        assertEquals(404, new ErrorInfo(new Throwable("404")).getErrorCode());
        assertEquals(0, new ErrorInfo(new Throwable("-1")).getErrorCode());
        // A null message falls back to the empty_data_error text.
        assertEquals(text(R.string.empty_data_error), new ErrorInfo(new Throwable((String) null)).getErrorMsg());
    }
}
