/*
 * Lays out a row of box single-character EditTexts and treats them as one code entry. A character
 * typed into a filled box moves to the first empty box through the shared filter and watcher. DEL
 * moves focus back to the last filled box, and a pasted string exactly box characters long is
 * spread one per box. After each non-empty change, checkAndCommit joins the boxes; once all are
 * filled it hides the keyboard, stores the result in editContent and calls the Listener. onMeasure
 * derives equal gaps from the measured width, and onLayout places the boxes with them.
 */
package com.talreria.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.SimpleTextWatcher;

/**
 * 描述：验证码输入框
 */

public class VerifyCodeInput extends ViewGroup {
    /**
     * Receives the joined text each time a non-empty change leaves every box filled.
     */
    public interface Listener {
        void onComplete(String content);
    }

    /**
     * The loops in initViews, handlerCopy, backFocus and checkAndCommit run to this count, and a
     * pasted string must have exactly this length to be spread.
     */
    private int box = 4;//输入框个数

    /**
     * Starts from the attribute, but onMeasure replaces it with the computed equal gap, which
     * onLayout then uses.
     */
    private int childHPadding;

    /**
     * Top offset of each box in onLayout, and half of the extra height added in onMeasure.
     */
    private int childVPadding;
    private int boxWidth = SizeUtils.dp2px(40);
    private Listener listener;
    private int childTextSize = SizeUtils.dp2px(12);
    private int childTextColor = Color.BLACK;

    /**
     * Values read from the inputType attribute; any other value leaves the EditText's default
     * input type.
     */
    private static final int TYPE_NUMBER = 1;
    private static final int TYPE_TEXT = 2;
    private static final int TYPE_PASSWORD = 3;
    private static final int TYPE_PHONE = 4;
    private static final int TYPE_NUMBER_PSW = 5;

    private int inputType = TYPE_NUMBER;//输入类型
    /**
     * A value of -1 makes setBg skip that state.
     */
    private int boxBgFocus = R.drawable.shape_bound_bottom_b7bbcc_bg_fff;//获取焦点背景
    private int boxBgNormal = R.drawable.shape_bound_bottom_b7bbcc_bg_fff;//没获取焦点背景
    /**
     * Holds the joined code once all boxes are filled, "" after an empty change or clear, and null
     * before either.
     */
    private String editContent;
    /**
     * The attributes are read first because initViews builds the boxes from these fields.
     */
    public VerifyCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeInput);
        box = typedArray.getInt(R.styleable.VerifyCodeInput_box, 4);
        childHPadding = (int) typedArray.getDimension(R.styleable.VerifyCodeInput_child_h_padding, 0);
        childVPadding = (int) typedArray.getDimension(R.styleable.VerifyCodeInput_child_v_padding, 0);
        boxBgFocus = typedArray.getResourceId(R.styleable.VerifyCodeInput_box_bg_focus, boxBgFocus);
        boxBgNormal = typedArray.getResourceId(R.styleable.VerifyCodeInput_box_bg_normal, boxBgNormal);
        inputType = typedArray.getInteger(R.styleable.VerifyCodeInput_inputType, inputType);
        boxWidth = (int) typedArray.getDimension(R.styleable.VerifyCodeInput_child_width, boxWidth);
        childTextSize = (int) typedArray.getDimension(R.styleable.VerifyCodeInput_child_text_size, childTextSize);
        childTextColor = typedArray.getColor(R.styleable.VerifyCodeInput_child_text_color, childTextColor);
        typedArray.recycle();
        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void initViews() {
        // All boxes share one watcher: a non-empty change moves focus to the first empty box,
        // where focus(null) sets no text, and then tries to commit.
        TextWatcher textWatcher = new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (s.length() == 0) {
                        editContent = "";
                    } else {
                        focus(null);
                        checkAndCommit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        OnKeyListener onKeyListener = new OnKeyListener() {
            @Override
            public synchronized boolean onKey(View v, int keyCode, KeyEvent event) {
                // There is no action check, so this runs for both key down and key up; returning
                // false leaves the event to the EditText's own handling.
                if (keyCode == KeyEvent.KEYCODE_DEL)
                    backFocus();
                return false;
            }
        };
        for (int index = 0; index < box; index++) {
            EditText childEt = new EditText(getContext());
            // weight and gravity are set here, but onLayout positions the boxes itself from
            // childHPadding.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.boxWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = childVPadding;
            params.topMargin = childVPadding;
            params.leftMargin = childHPadding;
            params.rightMargin = childHPadding;
            params.weight = 1;
            params.gravity = Gravity.CENTER;
            childEt.setOnKeyListener(onKeyListener);
            setBg(childEt, false);
            childEt.setOnFocusChangeListener((v, hasFocus) -> setBg(childEt, hasFocus));
            childEt.setTextColor(childTextColor);
            childEt.setLayoutParams(params);
            childEt.setGravity(Gravity.CENTER);
            childEt.setTextSize(TypedValue.COMPLEX_UNIT_PX, childTextSize);
            childEt.setTypeface(Typeface.DEFAULT_BOLD);
            // Each box holds at most one character. handlerFilter runs first, so input arriving at
            // a filled box, or a full-length paste, is routed to the other boxes before the length
            // limit trims it for this box.
            childEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1) {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    handlerFilter(childEt, source);
                    return super.filter(source, start, end, dest, dstart, dend);
                }
            }});
            if (TYPE_NUMBER == inputType) {
                childEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (TYPE_PASSWORD == inputType) {
                childEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else if (TYPE_TEXT == inputType) {
                childEt.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (TYPE_PHONE == inputType) {
                childEt.setInputType(InputType.TYPE_CLASS_PHONE);
            }else if (TYPE_NUMBER_PSW == inputType) {
                //纯数字密码
                childEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                childEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Ids are the box positions, 0 to box-1.
            childEt.setId(index);
            childEt.setEms(1);
            childEt.addTextChangedListener(textWatcher);
            // The touch is consumed only when checkFocusPosition finds every box filled.
            childEt.setOnTouchListener((v, event) -> {
                return checkFocusPosition();
            });
            addView(childEt, index);
        }
    }

    /**
     * 所有输入框都已填写时，焦点跳到第一个并消费触摸事件；否则不处理
     */
    private boolean checkFocusPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            EditText info = (EditText) getChildAt(i);
            String content = info.getText().toString();
            if (content.length() == 0) {
                return false;
            }
        }
        focus(0);
        return true;
    }

    /**
     * Receives incoming text before it is applied. Example with box 4: pasting "1234" goes to
     * handlerCopy, while typing "5" into a box that already holds a character sends "5" to the
     * first empty box.
     */
    private void handlerFilter(EditText child, CharSequence source) {
        try {
            int sourceSize = child.getText().length();
            if (source.length() == box) {
                handlerCopy(source);
            } else {
                if (sourceSize > 0 && !TextUtils.isEmpty(source)) {
                    focus(source);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerCopy(CharSequence source) {
        try {
            // source has exactly box characters here, so index+1 never passes its end. Each
            // setText passes through that box's own filter and watcher.
            StringBuilder text = new StringBuilder(source);
            for (int index = 0; index < box; index++) {
                EditText child = (EditText) getChildAt(index);
                child.setText(text.substring(index, index + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void backFocus() {
        try {
            // Scans from the last box back, and the first filled box found gets focus with the
            // cursor after its character. If no box is filled, nothing changes.
            for (int count = box - 1; count >= 0; count--) {
                EditText info = (EditText) getChildAt(count);
                int length = info.getText().length();
                if (length == 1) {
                    info.requestFocus();
                    info.setSelection(1);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first empty box is affected, so focus stays put when every box is filled. A null or
     * empty source moves focus without setting text.
     */
    private void focus(CharSequence source) {
        try {
            for (int index = 0; index < getChildCount(); index++) {
                EditText child = (EditText) getChildAt(index);
                int length = child.getText().length();
                if (length < 1) {
                    child.requestFocus();
                    if (!TextUtils.isEmpty(source)) {
                        child.setText(source);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBg(EditText child, boolean isFocus) {
        try {
            // A -1 resource for the matching state leaves the current background as it is.
            if (boxBgNormal != -1 && !isFocus) {
                child.setBackgroundResource(boxBgNormal);
            } else if (boxBgFocus != -1 && isFocus) {
                child.setBackgroundResource(boxBgFocus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every non-empty change ends up here, so edits made while all boxes stay filled call
     * onComplete again.
     */
    private void checkAndCommit() {
        try {
            StringBuilder builder = new StringBuilder();
            // Returns at the first empty box, so partial input never reaches the listener. For
            // example, boxes "1", "2", "3" and "4" give "1234", while a blank third box gives "".
            for (int index = 0; index < box; index++) {
                EditText child = (EditText) getChildAt(index);
                String content = child.getText().toString();
                if (content.length() == 0) {
                    editContent = "";
                    return;
                } else {
                    builder.append(content);
                }
            }
            /*输入完成隐藏键盘*/
            KeyboardUtils.hideSoftInput(this);
            editContent = builder.toString();
            if (listener != null) {
                listener.onComplete(editContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the child boxes change; super is not called, so the group's own enabled flag keeps
        // its value.
        for (int index = 0, len = getChildCount(); index < len; index++) {
            getChildAt(index).setEnabled(enabled);
        }
    }

    public void focus(int index) {
        try {
            // An index at or past the child count is ignored; otherwise the keyboard is shown for
            // the focused box.
            if (index < getChildCount()) {
                EditText child = (EditText) getChildAt(index);
                child.requestFocus();
                KeyboardUtils.showSoftInput(child);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children declared in XML get LinearLayout params, the same type initViews builds.
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // super sets the measured size from the specs alone, and that width drives the gap
            // calculation.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int width = getMeasuredWidth();
            if (width == LayoutParams.MATCH_PARENT) {
                width = getScreenWidth();
            }
            int childCount = getChildCount();
            for (int count = 0; count < childCount; count++) {
                View child = getChildAt(count);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
            if (childCount > 0) {
                View child = getChildAt(0);
                int measureWidth = child.getMeasuredWidth();
                if (width != LayoutParams.WRAP_CONTENT) {
                    // Equal gaps before, between and after the boxes, using the first child's
                    // width: 1080px with four 120px boxes gives (1080-480)/5 = 120.
                    childHPadding = (width - measureWidth * childCount) / (childCount + 1);
                }
                int measureHeight = child.getMeasuredHeight() + childVPadding * 2;
                int fullWidth = measureWidth * childCount + childHPadding * (childCount + 1);
                int fullHeight = measureHeight;
                // resolveSize keeps the result within the spec; the height is one box plus
                // childVPadding above and below.
                setMeasuredDimension(resolveSize(fullWidth, widthMeasureSpec), resolveSize(fullHeight, heightMeasureSpec));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            int count = getChildCount();
            for (int index = 0; index < count; index++) {
                View child = getChildAt(index);
                // Each box is made visible again on every layout pass.
                child.setVisibility(VISIBLE);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                // With a 120px gap and 120px boxes, the left edges are 120, 360, 600 and 840.
                int left = childHPadding + (width + childHPadding) * index;
                int top = childVPadding;
                child.layout(left, top, left + width, top + height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if no box has changed yet and clear has not run.
     */
    public String getEditContent() {
        return editContent;
    }

    //清空内容
    public void clear(){
        // Runs from the last box to the first, and each setText("") fires the shared watcher,
        // which sets editContent to "". The first box gets focus only if it held a character.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            EditText child = (EditText) getChildAt(i);
            if (i == 0){
                int length = child.getText().length();
                if (length == 1){
                    child.requestFocus();
                    child.setSelection(1);
                }
            }
            child.setText("");
        }
        editContent = "";
    }
}
