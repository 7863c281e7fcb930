/*
 * Shares one repeating countdown timer among many listeners and calls each enabled listener's
 * onTick on the UI thread at every timer tick. Listeners are held through weak references, so a
 * listener that has been garbage collected is dropped on the next tick or unregister. Registering
 * and removing run on the UI thread. After each change, checkCountDown starts the timer when the
 * set is non-empty and cancels it when the set is empty.
 */
package com.talreria.common.utils;

import com.blankj.utilcode.util.ThreadUtils;
import com.talreria.common.base.SimpleCountDown;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class CommonCountDown {

    private SimpleCountDown simpleCountDown;
    /**
     * WeakReference compares by identity. Registering the same listener twice adds two entries and
     * gets two onTick calls per tick, while unregistering removes both.
     */
    private final Set<WeakReference<OnCountDownTick>> onCountDownTicks = new HashSet<>();

    private CommonCountDown() {
    }

    public static CommonCountDown getInstance() {
        return CommonCountDown.InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        static final CommonCountDown INSTANCE = new CommonCountDown();
    }

    public void registerCountDownTick(OnCountDownTick onCountDownTick, boolean register) {
        if (onCountDownTick == null) {
            return;
        }
        // The set is changed on the UI thread, the same thread where notifyListeners reads and
        // prunes it. Any exception inside is ignored.
        ThreadUtils.runOnUiThread(() -> {
            try {
                if (register) {
                    onCountDownTicks.add(new WeakReference<>(onCountDownTick));
                } else {
                    for (Iterator<WeakReference<CommonCountDown.OnCountDownTick>> iterator = onCountDownTicks.iterator(); iterator.hasNext(); ) {
                        CommonCountDown.OnCountDownTick countDownTick = iterator.next().get();
                        // This also prunes entries whose listener has already been collected.
                        if (countDownTick == null || countDownTick == onCountDownTick) {
                            iterator.remove();
                        }
                    }
                }
                checkCountDown();
            } catch (Exception ignore) {

            }
        });
    }

    private void checkCountDown() {
        if (onCountDownTicks.isEmpty()) {
            if (simpleCountDown != null) {
                simpleCountDown.cancel();
            }
            // Clearing the field also stops the restart in onFinish below.
            simpleCountDown = null;
        } else {
            if (simpleCountDown == null) {
                simpleCountDown = new SimpleCountDown(Integer.MAX_VALUE) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        notifyListeners();
                    }

                    @Override
                    public void onFinish() {
                        // Restarts the same countdown when it finishes, so ticks continue until
                        // checkCountDown clears simpleCountDown.
                        super.onFinish();
                        if (simpleCountDown != null) {
                            simpleCountDown.start();
                        }
                    }
                };
                simpleCountDown.start();
            }
        }
    }

    private void notifyListeners() {
        ThreadUtils.runOnUiThread(() -> {
            // Iterates over a copy, so removing collected references here does not disturb the
            // loop. The contains check skips entries removed after the copy was taken.
            for (WeakReference<CommonCountDown.OnCountDownTick> reference : new ArrayList<>(onCountDownTicks)) {
                if (!onCountDownTicks.contains(reference)) {
                    continue;
                }
                CommonCountDown.OnCountDownTick countDownTick = reference.get();
                if (countDownTick == null) {
                    onCountDownTicks.remove(reference);
                } else {
                    if (countDownTick.enable()) countDownTick.onTick();
                }
            }
        });
    }

    public interface OnCountDownTick {
        /**
         * onTick 重复调用
         */
        void onTick();

        /**
         * A listener can return false to skip ticks while staying registered.
         */
        default boolean enable() {
            return true;
        }
    }
}
