// Stand-in for the RxHttpNoBodyParam class that RxHttp's annotation processor generates, written
// from the app's calls: a request without body (GET); add/addAll go to the query.
package rxhttp;

import rxhttp.wrapper.param.Param;

public class RxHttpNoBodyParam extends RxHttp<Param, RxHttpNoBodyParam> {
    RxHttpNoBodyParam(Param param) {
        super(param);
    }
}
