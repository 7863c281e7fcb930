package com.talreria.common.api;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Lets a lambda serve as an RxJava error consumer that receives an already classified ErrorInfo.
 */
public interface OnApiError extends Consumer<Throwable> {

    /** Wraps the throwable in an {@link ErrorInfo} and forwards it to {@link #onError(ErrorInfo)}. */
    @Override
    default void accept(Throwable throwable) throws Exception {
        onError(new ErrorInfo(throwable));
    }

    void onError(ErrorInfo errorInfo) throws Exception;
}
