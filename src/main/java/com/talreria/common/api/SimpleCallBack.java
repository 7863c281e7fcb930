/*
 * Callback whose events all default to no-ops, so implementers override only what they need.
 */
package com.talreria.common.api;

public interface SimpleCallBack<T> {
    default void onSuccess(T data) {
    }

    default void onError(Throwable e) {
    }

    default void onError(ErrorInfo error) {
    }

    default void onCompleted() {
    }
}
