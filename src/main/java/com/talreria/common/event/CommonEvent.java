/*
 * Wraps an Android Message so an event can carry the usual what, arg1, arg2 and obj slots; every
 * constructor takes its own Message from Message.obtain() and fills only the slots it is given.
 */
package com.talreria.common.event;

import android.os.Message;

/**
 * 通用事件类
 */
public class CommonEvent {
    /**
     * Filled once by the constructor; slots a constructor does not set keep the cleared values
     * obtain() hands out, 0 for the ints and null for obj.
     */
    public Message msg;

    public CommonEvent() {
        msg = Message.obtain();
    }

    public CommonEvent(int what, Object obj) {
        msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
    }

    public CommonEvent(int what) {
        msg = Message.obtain();
        msg.what = what;
    }

    public CommonEvent(int what, int arg1, Object obj) {
        msg = Message.obtain();
        msg.obj = obj;
        msg.what = what;
        msg.arg1 = arg1;
    }

    public CommonEvent(int what, int arg1, int arg2, Object obj) {
        msg = Message.obtain();
        msg.obj = obj;
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
    }

    public CommonEvent(int what, int arg1) {
        msg = Message.obtain();
        msg.what = what;
        msg.arg1 = arg1;
    }

    public CommonEvent(int what, int arg1, int arg2) {
        msg = Message.obtain();
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
    }
}
