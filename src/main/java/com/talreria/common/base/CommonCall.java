/*
 * Callback with empty default methods, so implementers override only what they need.
 */
package com.talreria.common.base;

public interface CommonCall<T> {

    default void onSuccess(T t) {
    }

    default void onFailed(int code, String msg) {
    }

    default void onFailed(String msg) {
    }
}
