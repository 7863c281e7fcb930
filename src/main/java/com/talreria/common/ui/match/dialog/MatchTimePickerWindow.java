/*
 * Popup anchored below a view that hosts a year-month-day wheel picker and hands the chosen date
 * to a listener. The constructor sets the layout and placement. onViewCreated binds the content,
 * builds the picker inside the layout's decor view and shows it. The submit button makes the
 * picker report its date before the popup closes. The three date getters turn the millisecond
 * arguments into the initial value and the range, and non-positive values fall back to defaults.
 */
package com.talreria.common.ui.match.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.talreria.common.R;
import com.talreria.common.databinding.PopMatchTimePickerBinding;

import java.util.Calendar;

import razerdp.basepopup.BasePopupWindow;

/** 时间选择popwindow */
public class MatchTimePickerWindow extends BasePopupWindow implements View.OnClickListener {
    private OnTimeSelectListener onTimeSelectListener;
    private final long selectedTime;
    private final long startTime;
    private final long endTime;

    private PopMatchTimePickerBinding binding;
    private TimePickerView pvCustomTime;

    public MatchTimePickerWindow(Context context, long selectedTime) {
        // Passing -1 for both bounds makes the range getters use their default dates.
        this(context, selectedTime, -1, -1);
    }

    public MatchTimePickerWindow(Context context, long selectedTime, long startTime, long endTime) {
        super(context);
        this.selectedTime = selectedTime;
        this.startTime = startTime;
        this.endTime = endTime;
        try {
            setContentView(createPopupById(R.layout.pop_match_time_picker));
            setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR);
            setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View contentView) {
        try {
            binding = PopMatchTimePickerBinding.bind(contentView);
            // Tapping the root area closes the popup without reporting a date.
            binding.getRoot().setOnClickListener(v -> dismiss());
            binding.tvPickerCancel.setOnClickListener(this);
            binding.tvPickerSubmit.setOnClickListener(this);
            // The picker must be built after the binding is set, because it attaches to
            // binding.rlPickerDecorview.
            initCustomTimePicker();
            if (pvCustomTime != null) {
                pvCustomTime.show(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_picker_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_picker_submit) {
            if (pvCustomTime != null) {
                // returnData makes the picker fire its select callback with the current wheel
                // date, and that callback forwards to the outer listener. With no picker, submit
                // does nothing, not even dismiss.
                pvCustomTime.returnData();
                dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Drops the binding reference and closes the picker before the base class tears the
            // popup down.
            binding = null;
            if (pvCustomTime != null) {
                pvCustomTime.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void initCustomTimePicker() {
        // This wrapper reads the field only when a date is picked, so a listener set after the
        // popup is shown is still used.
        OnTimeSelectListener listener = (date, v) -> {
            if (onTimeSelectListener != null) {
                onTimeSelectListener.onTimeSelect(date, v);
            }
        };
        pvCustomTime = new TimePickerBuilder(getContext(), listener)
                .setLayoutRes(R.layout.pop_common_time_picker, v -> {
                    // 自定义布局无需额外处理
                })
                .setDate(getSelectedDate())
                .setRangDate(getStartDate(), getEndDate())
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.5f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDividerColor(ColorUtils.getColor(R.color.transparent))
                .setTextColorCenter(ColorUtils.getColor(R.color.black))
                .setTextColorOut(ColorUtils.getColor(R.color.color_999999))
                .isDialog(false)
                .setDecorView(binding.rlPickerDecorview)
                .build();
    }

    /**
     * 选中日期，未传入时为今天零点
     */
    public Calendar getSelectedDate() {
        // Worked example: a selectedTime of 0 gives today at 00:00:00.000. A positive value
        // replaces the whole date and time, so its own time of day is kept.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (selectedTime > 0) {
            calendar.setTimeInMillis(selectedTime);
        }
        return calendar;
    }

    public Calendar getStartDate() {
        //未传入起始时间时使用默认起始日期
        Calendar calendar = Calendar.getInstance();
        calendar.set(1900, 1, 1);
        // A positive startTime replaces the default, while 0 or -1 keep it.
        if (startTime > 0) {
            calendar.setTimeInMillis(startTime);
        }
        return calendar;
    }

    public Calendar getEndDate() {
        //未传入终止时间时使用默认终止日期
        Calendar calendar = Calendar.getInstance();
        calendar.set(2100, 2, 28);
        // The same rule applies to endTime: only a positive value overrides the default end date.
        if (endTime > 0) {
            calendar.setTimeInMillis(endTime);
        }
        return calendar;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        // This can be called before or after the popup is shown, since the picker's callback looks
        // the field up at selection time.
        this.onTimeSelectListener = onTimeSelectListener;
    }
}
