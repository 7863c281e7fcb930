// Stand-in for the RxHttpBodyParam class that RxHttp's annotation processor generates, written
// from the app's calls: a request that sends the RequestBody it is given.
package rxhttp;

import okhttp3.RequestBody;
import rxhttp.wrapper.param.Param;

public class RxHttpBodyParam extends RxHttp<Param, RxHttpBodyParam> {
    RxHttpBodyParam(Param param) {
        super(param);
    }

    public RxHttpBodyParam setBody(RequestBody body) {
        param.setBody(body);
        return this;
    }
}
