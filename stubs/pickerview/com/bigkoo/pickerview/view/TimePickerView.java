// Stand-in for library Android-PickerView, written from the app's calls: year/month/day/hour/minute/
// second WheelViews (found by the ids year, month, day, hour, min, second in the custom layout, or
// built in code when there is none), attached to the decor view (or shown in a Dialog) by show(),
// removed by dismiss(); returnData() gives the chosen Date, kept within the range, to the listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};

    private final TimePickerBuilder options;
    private final View contentView;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private ViewGroup parent;
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        start = options.startDate != null ? options.startDate : yearsFromNow(-100);
        end = options.endDate != null ? options.endDate : yearsFromNow(100);
        parent = options.decorView;
        // With no decor view, this stub attaches to the Activity's android.R.id.content view,
        // while Android-PickerView uses the window's decor view.
        if (parent == null && !options.dialog && options.context instanceof Activity) {
            parent = ((Activity) options.context).findViewById(android.R.id.content);
        }
        View view = null;
        if (options.layoutRes != 0) {
            // If the layout fails to inflate, the stub falls back to the built row of wheels;
            // Android-PickerView does not catch that error.
            try {
                view = LayoutInflater.from(options.context).inflate(options.layoutRes, parent, false);
            } catch (RuntimeException e) {
                view = null;
            }
        }
        if (view != null) {
            for (int i = 0; i < 6; i++) {
                int id = options.context.getResources().getIdentifier(IDS[i], "id", options.context.getPackageName());
                View found = id == 0 ? null : view.findViewById(id);
                wheels[i] = found instanceof WheelView ? (WheelView) found : null;
            }
        } else {
            // Without a layout, this stub builds a bare row of six WheelViews, unlike the
            // library's own picker layout, which has a confirm and cancel bar.
            LinearLayout row = new LinearLayout(options.context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 6; i++) {
                wheels[i] = new WheelView(options.context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            view = row;
        }
        contentView = view;
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
        setUpWheels();
    }

    private static Calendar yearsFromNow(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return calendar;
    }

    private void setUpWheels() {
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheel.setCyclic(options.cyclic);
            wheel.setTextSize(options.contentTextSize);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setTextXOffset(options.textXOffsets[i]);
            wheel.setLabel(options.labels[i]);
            if (options.dividerColor != null) {
                wheel.setDividerColor(options.dividerColor);
            }
            if (options.textColorCenter != null) {
                wheel.setTextColorCenter(options.textColorCenter);
            }
            if (options.textColorOut != null) {
                wheel.setTextColorOut(options.textColorOut);
            }
        }
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        int startYear = start.get(Calendar.YEAR);
        int endYear = Math.max(startYear, end.get(Calendar.YEAR));
        setRange(0, startYear, endYear, date.get(Calendar.YEAR));
        setRange(1, 1, 12, date.get(Calendar.MONTH) + 1);
        setRange(2, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, date.get(Calendar.MINUTE));
        setRange(5, 0, 59, date.get(Calendar.SECOND));
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(index -> updateDays());
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(index -> updateDays());
        }
    }

    private void setRange(int wheel, int min, int max, int value) {
        if (wheels[wheel] == null) {
            return;
        }
        wheels[wheel].setAdapter(new NumericAdapter(min, max));
        wheels[wheel].setCurrentItem(Math.max(0, Math.min(value, max) - min));
    }

    private int value(int wheel, int fallback) {
        if (wheels[wheel] == null || !(wheels[wheel].getAdapter() instanceof NumericAdapter)) {
            return fallback;
        }
        return ((NumericAdapter) wheels[wheel].getAdapter()).min + wheels[wheel].getCurrentItem();
    }

    private void updateDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(0, start.get(Calendar.YEAR)), value(1, 1) - 1, 1);
        int day = value(2, 1);
        setRange(2, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), day);
    }

    private Date selectedDate() {
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(0, date.get(Calendar.YEAR)), value(1, date.get(Calendar.MONTH) + 1) - 1, 1,
                value(3, wheels[3] == null ? date.get(Calendar.HOUR_OF_DAY) : 0),
                value(4, wheels[4] == null ? date.get(Calendar.MINUTE) : 0),
                value(5, wheels[5] == null ? date.get(Calendar.SECOND) : 0));
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(value(2, date.get(Calendar.DAY_OF_MONTH)),
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (calendar.before(start)) {
            return start.getTime();
        }
        if (calendar.after(end)) {
            return end.getTime();
        }
        return calendar.getTime();
    }

    public void show() {
        show(true);
    }

    /**
     * The stub ignores withAnim: it adds the view or shows the Dialog at once, with no enter
     * animation as in Android-PickerView.
     */
    public void show(boolean withAnim) {
        if (isShowing()) {
            return;
        }
        if (parent != null) {
            parent.addView(contentView);
        } else {
            dialog = new Dialog(options.context);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            dialog.show();
        }
    }

    public boolean isShowing() {
        return contentView.getParent() != null || (dialog != null && dialog.isShowing());
    }

    /**
     * The stub removes the picker at once, with none of the library's exit animation.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        } else if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }

    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selectedDate(), contentView);
        }
    }

    private static class NumericAdapter implements WheelAdapter<String> {
        final int min;
        final int max;

        NumericAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            int value = min + index;
            return value < 10 ? "0" + value : String.valueOf(value);
        }

        @Override
        public int indexOf(String o) {
            try {
                return Integer.parseInt(o) - min;
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }
}
