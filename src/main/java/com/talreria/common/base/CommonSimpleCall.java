/*
 * Single-method callback that delivers one result value to the caller.
 */
package com.talreria.common.base;

public interface CommonSimpleCall<T> {

    void onSuccess(T t);

}
