/*
 * Input filter for a numeric EditText. It rebuilds the text an edit would produce, accepts it when
 * it lies between min and max with at most two decimals, and otherwise drops the typed text.
 * Out-of-range input is reported to an optional listener.
 */
package com.talreria.common.base;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制editText输入范围
 */
public class InputFilterMinMax implements InputFilter {

   private final float min, max;

    public InputFilterMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Float.parseFloat throws NumberFormatException for strings that are not numbers.
     */
    public InputFilterMinMax(String min, String max) {
        this.min = Float.parseFloat(min);
        this.max = Float.parseFloat(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            //添加第一个字符为"."
            if (source.equals(".") && dest.toString().isEmpty()) {
                // A leading "." is replaced by "0." so the field never starts with a bare point.
                return "0.";
            }
            //限制小数点后两位数字输入
            if (dest.toString().contains(".")) {
                int index = dest.toString().indexOf(".");
                String s = dest.toString().substring(index);
                // s includes the point, so a length of 3 means two decimals already exist.
                // Example: with "12.34", typing after the point is rejected, while typing before
                // it is still allowed.
                if (s.length() == 3 && dstart > index) {
                    return "";
                }

            }

            String sDest = dest.toString();
            sDest = sDest.substring(0, dstart) + sDest.substring(dend);

            // Builds the would-be text by removing the replaced range and inserting source at
            // dstart.
            String input = sDest.substring(0, dstart) + source + sDest.substring(dstart);
            float inputFloat = Float.parseFloat(input);
            if (isInRange(min, max, inputFloat)) {
                return null;
            } else if (inputFloat < min && inputFloat > 0 && inputFloat * 10 <= max && !input.contains(".")) {
                //未输完的整数，再输数字可进入范围
                return null;
            } else if (inputFloat < min && listener != null) {
                listener.onInRangeMin();
            } else if (inputFloat > max && listener != null) {
                listener.onInRangeMax();
            }
        } catch (NumberFormatException nfe) {
        }
        // Returning "" discards only the typed text; a deleted range is still removed. A parse
        // failure, such as for an empty result, ends here too.
        return "";
    }

    private OnInRangeListener listener;

    private boolean isInRange(float a, float b, float c) {
        // Accepts bounds in either order.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

    public void setOnInRangeListener(OnInRangeListener listener) {
        this.listener = listener;
    }

    public interface OnInRangeListener {
        default void onInRangeMin() {}

        default void onInRangeMax() {}
    }

}
