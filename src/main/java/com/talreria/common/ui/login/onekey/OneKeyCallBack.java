/*
 * Login callback whose four methods default to no-ops, so implementers override only the ones they
 * need.
 */
package com.talreria.common.ui.login.onekey;

public interface OneKeyCallBack {
    default void onSwitchLogin() {
    }

    default void onFailed() {
    }

    default void onCancel() {
    }

    default void onLoginSuccess() {
    }
}
