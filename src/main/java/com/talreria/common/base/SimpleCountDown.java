/*
 * Countdown timer that defaults to 60 seconds with 1-second ticks and reports each tick as a whole
 * count of intervals through onTickSeconds.
 */
package com.talreria.common.base;

import android.os.CountDownTimer;

public class SimpleCountDown extends CountDownTimer {

    private final long countDownInterval;

    public SimpleCountDown() {
        this(60000L);
    }

    public SimpleCountDown(long millisInFuture) {
        this(millisInFuture, 1000L);
    }

    public SimpleCountDown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.countDownInterval = countDownInterval;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down. Example: 59,980 ms left with a 1000 ms interval gives 59.
        onTickSeconds(millisUntilFinished / countDownInterval);
    }

    @Override
    public void onFinish() {

    }

    public void onTickSeconds(long second) {
    }
}
