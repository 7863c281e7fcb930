// Stand-in for library RxHttp (not served): FastJsonConverter, written from the app's calls; the
// work is done by fastjson.
package rxhttp.wrapper.converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import rxhttp.wrapper.callback.JsonConverter;
import rxhttp.wrapper.exception.ParseException;

public class FastJsonConverter implements JsonConverter {

    public static FastJsonConverter create() {
        return new FastJsonConverter();
    }

    @Override
    public <T> T convert(String text, Type type) throws IOException {
        try {
            return JSON.parseObject(text, type);
        } catch (RuntimeException e) {
            // fastjson throws the unchecked JSONException; a body that does not fit is a ParseException
            throw new ParseException("", e.getMessage());
        }
    }

    @Override
    public RequestBody convert(Object value) {
        return RequestBody.create(JSON.toJSONString(value), MEDIA_TYPE);
    }
}
