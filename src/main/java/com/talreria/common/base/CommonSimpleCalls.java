/*
 * Single-method callback that delivers several result values as varargs.
 */
package com.talreria.common.base;

// 包含多个值的返回结果
public interface CommonSimpleCalls<T> {

    void onSuccess(T... t);

}
