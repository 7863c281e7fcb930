package com.talreria.common.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.parse.SmartParser;

/**
 * @Description：解析服务端的 {code, msg, data} 外壳，返回 data
 * The parser behind BaseRxHttp.wrapResponseParser and toAwaitResponse (RxHttp's
 * {@code @Parser(name = "Response")}). Code 0 is success and gives data as the requested type;
 * any other code throws ParseException(code, msg), so ErrorInfo reads the code and callers'
 * it.message is the server's msg. A status outside 2xx throws HttpStatusCodeException.
 */
public class ResponseParser<T> implements Parser<T> {
    private final Type type;

    public ResponseParser(Type type) {
        this.type = type;
    }

    @Override
    public T onParse(Response response) throws IOException {
        JSONObject obj;
        try {
            obj = JSON.parseObject(SmartParser.bodyString(response));
        } catch (RuntimeException e) {
            throw new ParseException("", e.getMessage());
        }
        if (obj == null) {
            throw new ParseException("", "empty body");
        }
        int code = obj.getIntValue("code");
        if (code != 0) {
            throw new ParseException(String.valueOf(code), obj.getString("msg"));
        }
        // A missing or null data gives null.
        String data = obj.getString("data");
        return data == null ? null : RxHttpPlugins.convert(data, type);
    }
}
