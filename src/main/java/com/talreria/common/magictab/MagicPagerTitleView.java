/*
 * Provides a single-line, centred tab title that the navigator drives through selection and
 * scroll-progress callbacks. Selection swaps the paint's typeface. During a swipe, onEnter and
 * onLeave blend the text colour between the normal and selected colours. When the two configured
 * sizes differ, they also scale the text between selectSize times mMinScale and selectSize. The
 * four getContent methods report the measured text bounds so the indicator can fit its width to
 * the text rather than the whole view. The setters only store values, which take effect on the
 * next callback.
 */
package com.talreria.common.magictab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import com.blankj.utilcode.util.SizeUtils;
import com.ruffian.library.widget.RTextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 自定义标签标题
 */
public class MagicPagerTitleView extends RTextView implements IMeasurablePagerTitleView {

    /**
     * Both start at 0 (fully transparent) until setTextColors is called, because onEnter and
     * onLeave always set the text colour from them.
     */
    protected int mNormalColor;
    protected int mSelectedColor;
    /**
     * Fraction of selectSize used for an unselected title once size scaling is active.
     */
    private float mMinScale = 0.75f;

    private Typeface normalTypeface = Typeface.DEFAULT;                                          // 正常状态字体样式
    private Typeface selectTypeface = Typeface.DEFAULT_BOLD;                                     // 选中状态字体样式
    /**
     * Pixel values. The unselected size is selectSize × mMinScale, not normalSize, which only
     * decides whether scaling happens at all.
     */
    private float normalSize = SizeUtils.dp2px(15), selectSize = SizeUtils.dp2px(15);            // 标签大小

    public MagicPagerTitleView(Context context) {
        // Passing null attributes means no XML styling is read; all appearance comes from init and
        // the setters.
        super(context, null);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        int padding = SizeUtils.dp2px(2);
        setPadding(padding, 0, padding, 0);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        try {
            setSelected(true);
            // The typeface is set on the paint that both draws and measures the text, so the bold
            // glyph widths feed into getContentLeft and getContentRight.
            getPaint().setTypeface(selectTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        try {
            setSelected(false);
            getPaint().setTypeface(normalTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // A leavePercent of 0 keeps the selected colour and size, and 1 reaches the normal colour.
        // For example, with selectSize 20px, mMinScale 0.75 and leavePercent 0.5, the size is 20 ×
        // (−0.25 × 0.5 + 1) = 17.5px.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        if (normalSize != selectSize)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, selectSize * ((mMinScale - 1) * leavePercent + 1));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // This mirrors onLeave. With selectSize 20px and mMinScale 0.75, enterPercent 0 gives
        // 15px, 0.5 gives 20 × (0.75 + 0.125) = 17.5px, and 1 gives 20px.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        if (normalSize != selectSize)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, selectSize * (mMinScale + (1.0f - mMinScale) * enterPercent));
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        // 获取文字宽度
        String str;
        // For multi-line text, the longest line is chosen by character count, not pixel width, and
        // only that line is measured. Empty text measures 0 wide, so the result is the view's
        // centre.
        if (getText().toString().contains("\n")) {
            String[] strArr = getText().toString().split("\\n");
            str = "";
            for (String s : strArr) {
                if (s.length() > str.length()) {
                    str = s;
                }
            }
        } else {
            str = getText().toString();
        }
        getPaint().getTextBounds(str, 0, str.length(), bound);
        int contentWidth = bound.width();
        // The text is centred on the view in parent coordinates, with integer division. For
        // example, left 100, width 80 and text 40 give 100 + 40 − 20 = 120.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        // The height comes from the font's top-to-bottom metrics, not the actual glyphs. It is
        // measured from this view's own top, unlike the horizontal bounds, which add getLeft().
        // For example, height 40 and metrics 20 give 10.
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2f - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        // Uses the same longest-line selection as getContentLeft so both edges come from the same
        // measured width.
        Rect bound = new Rect();
        // 获取文字宽度
        String str;
        if (getText().toString().contains("\n")) {
            String[] strArr = getText().toString().split("\\n");
            str = "";
            for (String s : strArr) {
                if (s.length() > str.length()) {
                    str = s;
                }
            }
        } else {
            str = getText().toString();
        }
        getPaint().getTextBounds(str, 0, str.length(), bound);
        int contentWidth = bound.width();
        // Continuing that example: 100 + 40 + 20 = 160, so the content spans 40px.
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2f + contentHeight / 2);
    }

    public float getMinScale() {
        return mMinScale;
    }

    /**
     * There is no range check. A value above 1 makes unselected titles larger than selected ones.
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    /**
     * 设置颜色
     */
    public void setTextColors(int normalColor, int selectColor) {
        // No redraw happens here. The colours first show on the next onEnter or onLeave.
        this.mNormalColor = normalColor;
        this.mSelectedColor = selectColor;
    }

    /**
     * 设置字体样式
     *
     * @param normal 正常状态
     * @param select 选中状态
     */
    public void setTypefaces(Typeface normal, Typeface select) {
        // The typefaces are applied on the next onSelected or onDeselected call.
        this.normalTypeface = normal;
        this.selectTypeface = select;
    }

    /**
     * 设置文字大小
     *
     * @param normal 正常状态
     * @param select 选中状态
     */
    public void setTextSizes(float normal, float select) {
        // When the two sizes are equal, this class never calls setTextSize, so the view keeps
        // whatever text size it already has.
        this.normalSize = normal;
        this.selectSize = select;
    }
}
