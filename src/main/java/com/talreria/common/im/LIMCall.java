/*
 * Result callback for an IM call; both methods default to doing nothing, so implementers override
 * only the outcome they handle.
 */
package com.talreria.common.im;

public interface LIMCall<T> {

    default void onSuccess(T data) {
    }

    default void onFailed(int code, String clue) {
    }

}
