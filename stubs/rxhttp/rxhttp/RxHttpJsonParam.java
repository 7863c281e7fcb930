// Stand-in for the RxHttpJsonParam class that RxHttp's annotation processor generates, written
// from the app's calls: a request whose body is one JSON object.
package rxhttp;

import com.alibaba.fastjson.JSON;

import rxhttp.wrapper.param.Param;

public class RxHttpJsonParam extends RxHttp<Param, RxHttpJsonParam> {
    RxHttpJsonParam(Param param) {
        super(param);
    }

    /** Adds every field of a JSON object text. */
    public RxHttpJsonParam addAll(String jsonObject) {
        return addAll(JSON.parseObject(jsonObject));
    }
}
