// Stand-in for RxHttp's ObservableCall (rxjava3), written from the app's calls.
package rxhttp;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import rxhttp.wrapper.parse.Parser;

/** Emits the parsed response once, then completes; the request runs on the subscribing thread. */
public class ObservableCall<T> extends Observable<T> {
    private final BaseRxHttp rxHttp;
    private final Parser<T> parser;

    ObservableCall(BaseRxHttp rxHttp, Parser<T> parser) {
        this.rxHttp = rxHttp;
        this.parser = parser;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.fromCallable(() -> BaseRxHttp.parse(rxHttp.newCall().execute(), parser))
                .subscribe(observer);
    }
}
