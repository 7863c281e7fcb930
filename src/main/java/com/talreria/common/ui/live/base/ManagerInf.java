/*
 * Lifecycle observer contract for live-room managers: the default onStateChanged routes resume,
 * pause, stop and destroy events to matching hooks. Every other hook also has an empty default, so
 * an implementation overrides only the ones it needs.
 */
package com.talreria.common.ui.live.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.NetworkUtils;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.home.model.LiveRoomInfo;

import java.util.List;

public interface ManagerInf extends LifecycleEventObserver {

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                // ON_DESTROY is routed to destroy(), the only teardown hook here.
                destroy();
                break;
            // ON_CREATE, ON_START and ON_ANY reach no hook.
            default:
                break;
        }
    }

    default void destroy() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onConnected(NetworkUtils.NetworkType type) {
    }

    default void onConfigurationChanged(Configuration newConfig) {

    }

    default void onHandlerMessage(Message msg) {

    }

    default void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    default void switchLiveRoom(LiveRoomInfo data) {

    }

    default void updateLiveInfo(LiveRoomInfo data) {

    }

    default void handleMessages(List<BaseIMMessage> messages) {

    }
}
