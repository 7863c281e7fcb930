/*
 * Builds a title bar as a FrameLayout whose parts are created only on first use: a start-aligned
 * and an end-aligned horizontal LinearLayout that hold text and 44dp icons, and a centered, bold,
 * single-line title. The constructor reads the ct_* attributes into fields, and initView then
 * passes each non-zero one to a setter. Every setter first calls a build method that creates and
 * adds its view if it is missing, so setters work in any order and repeated calls reuse the same
 * views. Children stack in the order they are first built, so that order follows the order of
 * calls.
 */
package com.talreria.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public class CommonTitleView extends FrameLayout {
    /**
     * Both containers stay null until something is first put on that side, and they are public, so
     * outside code that reads them must allow for null.
     */
    public LinearLayout leftContainer;
    public LinearLayout rightContainer;
    private final Context context;
    private int titleRes;
    private int leftTextRes;
    private int leftIconRes;
    private ImageView leftIcon;
    private ImageView leftIcon2;
    private RTextView rightText;
    private RTextView leftText;
    private TextView titleContent;
    private int titleColor;
    private int rightTextColor;
    private int rightTextRes;
    private int bgColor;
    private int leftTextColor;
    private int rightIconRes;
    private ImageView rightIcon;
    //默认padding
    private int iconPadding = SizeUtils.dp2px(11);
    //默认左右两边间距12
    private final int iconMargin = SizeUtils.dp2px(12);

    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before initView, because initView only acts on the fields that
     * initAttrs fills.
     */
    public CommonTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs);
        initView();
    }

    /**
     * A zero field means unset, so a color attribute that resolves to 0 (fully transparent) is
     * ignored. When a title or title color is set it is built first, so the title view goes in
     * before the side containers and is drawn beneath them.
     */
    private void initView() {
        if (titleRes != 0) {
            setTitle(titleRes);
        }
        if (titleColor != 0) {
            setTitleColor(titleColor);
        }
        if (bgColor != 0) {
            setBackgroundColor(bgColor);
        }
        if (leftTextColor != 0) {
            setLeftColor(leftTextColor);
        }
        if (leftTextRes != 0) {
            setLeftText(leftTextRes);
        }
        // On the left the text is built before the icon, so when both attributes are set the text
        // comes first in the left container.
        if (leftIconRes != 0) {
            setLeftIcon(leftIconRes);
        }
        if (rightTextColor != 0) {
            setRightColor(rightTextColor);
        }
        if (rightTextRes != 0) {
            setRightText(rightTextRes);
        }
        if (rightIconRes != 0) {
            setRightIcon(rightIconRes);
        }
    }

    /**
     * With no AttributeSet every field stays 0 and initView does nothing. Resource ids and colors
     * default to 0, the same value initView reads as unset. If an exception is thrown, the fields
     * read so far keep their values and the rest stay 0.
     */
    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) return;
        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView);
            titleRes = typedArray.getResourceId(R.styleable.CommonTitleView_ct_title, 0);
            titleColor = typedArray.getColor(R.styleable.CommonTitleView_ct_title_color, 0);
            bgColor = typedArray.getColor(R.styleable.CommonTitleView_ct_background, 0);
            leftTextColor = typedArray.getColor(R.styleable.CommonTitleView_ct_left_color, 0);
            leftTextRes = typedArray.getResourceId(R.styleable.CommonTitleView_ct_left_text, 0);
            leftIconRes = typedArray.getResourceId(R.styleable.CommonTitleView_ct_left_icon, 0);
            rightTextColor = typedArray.getColor(R.styleable.CommonTitleView_ct_right_color, 0);
            rightTextRes = typedArray.getResourceId(R.styleable.CommonTitleView_ct_right_text, 0);
            rightIconRes = typedArray.getResourceId(R.styleable.CommonTitleView_ct_right_icon, 0);
            typedArray.recycle();
        } catch (Exception e) {
        }
    }

    /**
     * Takes a drawable resource id and creates the right container and right icon on the first
     * call.
     */
    public void setRightIcon(int rightIconRes) {
        buildRightIcon();
        rightIcon.setImageResource(rightIconRes);
    }

    private void setLeftText(int leftTextRes) {
        buildLeftText();
        leftText.setText(leftTextRes);
    }

    public void setRightText(String rightTextStr) {
        buildRightText();
        rightText.setText(rightTextStr);
    }

    private void setRightText(int rightTextRes) {
        buildRightText();
        rightText.setText(rightTextRes);
    }

    private void setRightColor(int rightTextColor) {
        buildRightText();
        rightText.setTextColor(rightTextColor);
    }

    private void setLeftColor(int leftTextColor) {
        buildLeftText();
        leftText.setTextColor(leftTextColor);
    }

    /**
     * Left text gets 10dp of horizontal padding and right text gets 12dp. Each side holds at most
     * one text view, which is built once and reused.
     */
    private void buildLeftText() {
        buildLeftContainer();
        if (leftText == null && leftContainer != null) {
            leftText = buildText();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            int padding = SizeUtils.dp2px(10);
            leftText.setPadding(padding, 0, padding, 0);
            //添加进来
            leftContainer.addView(leftText, layoutParams);
        }
    }

    private void buildRightText() {
        buildRightContainer();
        if (rightText == null && rightContainer != null) {
            rightText = buildText();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            int padding = SizeUtils.dp2px(12);
            rightText.setPadding(padding, 0, padding, 0);
            //添加进来
            rightContainer.addView(rightText, layoutParams);
        }
    }

    /**
     * Never returns null, because it builds the right text view and container if they do not exist
     * yet, so callers can style the result directly.
     */
    public RTextView getRightText() {
        buildRightText();
        return rightText;
    }

    /**
     * Size 15 is in sp, so it follows the user font scale, unlike the title. Width is held between
     * 44dp and 120dp on one line ending in an ellipsis. Exceptions from construction propagate.
     */
    private RTextView buildText() {
        try {
            RTextView textView = new RTextView(context);
            textView.setTextSize(15);
            textView.setMaxLines(1);
            textView.setMaxWidth(SizeUtils.dp2px(120));
            textView.setMinWidth(SizeUtils.dp2px(44));
            textView.setTextColor(ColorUtils.getColor(R.color.tcs));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return textView;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The icon is created only once and takes the iconPadding in effect at that moment; after
     * that, only setIconPadding changes it.
     */
    private void buildLeftIcon() {
        buildLeftContainer();
        if (leftIcon == null && leftContainer != null) {
            //创建左侧图标
            leftIcon = new ImageView(context);
            final int size = SizeUtils.dp2px(44);
            leftIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            //左侧间距为 iconMargin 减去图标自身的 padding
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            // With the defaults, 12dp - 11dp = 1dp of margin plus 11dp of padding puts the image
            // 12dp from the start edge, which leaves 44 - 22 = 22dp for the image itself.
            layoutParams.leftMargin = iconMargin - iconPadding;
            leftContainer.addView(leftIcon, layoutParams);
        }
    }

    /**
     * Stores the padding for icons built later and re-applies it to icons already built. Outer
     * margins are recomputed as iconMargin - iconPadding, so 8dp of padding gives a 4dp margin,
     * and padding above 12dp gives a negative margin. The value is in pixels, like the dp2px
     * defaults.
     */
    public void setIconPadding(int iconPadding) {
        this.iconPadding = iconPadding;
        if (leftIcon != null) {
            leftIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) leftIcon.getLayoutParams());
            layoutParams.setMarginStart(iconMargin - iconPadding);
        }
        // The second left icon has no outer margin, so only its padding changes.
        if (leftIcon2 != null) {
            leftIcon2.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        }
        if (rightIcon != null) {
            rightIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) rightIcon.getLayoutParams());
            layoutParams.setMarginEnd(iconMargin - iconPadding);
        }
    }

    /**
     * Added after whatever the left container already holds, with no outer margin. setOnLeftClick2
     * needs it built first.
     */
    private void buildLeftIcon2() {
        buildLeftContainer();
        if (leftIcon2 == null && leftContainer != null) {
            //创建左侧图标
            leftIcon2 = new ImageView(context);
            final int size = SizeUtils.dp2px(44);
            leftIcon2.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            leftContainer.addView(leftIcon2, layoutParams);
        }
    }

    private void buildRightIcon() {
        buildRightContainer();
        if (rightIcon == null && rightContainer != null) {
            //创建右侧图标
            rightIcon = new ImageView(context);
            final int size = SizeUtils.dp2px(44);
            rightIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            //右侧间距为 iconMargin 减去图标自身的 padding
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.rightMargin = iconMargin - iconPadding;
            rightContainer.addView(rightIcon, layoutParams);
        }
    }

    /**
     * The container spans the full height, wraps its width and is pinned to the end edge. The left
     * container mirrors it at the start edge.
     */
    private void buildRightContainer() {
        if (rightContainer == null) {
            rightContainer = new LinearLayout(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            //居右边
            layoutParams.gravity = Gravity.END;
            addView(rightContainer, layoutParams);
        }
    }

    private void buildLeftContainer() {
        if (leftContainer == null) {
            leftContainer = new LinearLayout(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            //居左边
            layoutParams.gravity = Gravity.START;
            addView(leftContainer, layoutParams);
        }
    }

    private void setTitleColor(int titleColor) {
        buildTitleCenterContent();
        titleContent.setTextColor(titleColor);
    }

    public void setTitleTextColor(int color) {
        setTitleColor(ColorUtils.getColor(color));
    }

    /**
     * Defaults to bold, one line ending in an ellipsis, centered text in R.color.tcp. A later
     * setTitleColor overrides that color.
     */
    private void buildTitleCenterContent() {
        if (titleContent == null) {
            titleContent = new TextView(context);
            // The size is converted from dp to pixels here, so unlike the side text it does not
            // follow the user's font scale.
            titleContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(17));
            titleContent.setMaxLines(1);
            titleContent.setTypeface(Typeface.DEFAULT_BOLD);
            titleContent.setEllipsize(TextUtils.TruncateAt.END);
            titleContent.setGravity(Gravity.CENTER);
            titleContent.setTextColor(ColorUtils.getColor(R.color.tcp));
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The 44dp inset on each side keeps the title clear of one 44dp icon per side. Side
            // content wider than that overlaps the title in the FrameLayout.
            layoutParams.leftMargin = layoutParams.rightMargin = SizeUtils.dp2px(44);
            layoutParams.gravity = Gravity.CENTER;
            addView(titleContent, layoutParams);
        }
    }

    /**
     * Adds the caller's view in the same centered, 44dp-inset slot as the built-in title. The
     * built-in title view is not removed, so if both exist they share that space. A null view, or
     * one already a child of this bar, is ignored.
     */
    public void setTitleView(View view) {
        if (view == null) return;
        if (indexOfChild(view) == -1) {
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.leftMargin = layoutParams.rightMargin = SizeUtils.dp2px(44);
            layoutParams.gravity = Gravity.CENTER;
            addView(view, layoutParams);
        }
    }

    public void setTitle(String title) {
        buildTitleCenterContent();
        titleContent.setText(title);
    }

    public void setTitle(int titleRes) {
        buildTitleCenterContent();
        titleContent.setText(titleRes);
    }

    public void setLeftIcon(int resId) {
        buildLeftIcon();
        leftIcon.setImageResource(resId);
    }

    public void setLeftIcon2(int resId) {
        buildLeftIcon2();
        leftIcon2.setImageResource(resId);
    }

    /**
     * The text is set first because that builds the right container, and setOnRightClick does
     * nothing until the container exists.
     */
    public void setRightText(String rightText, OnClickListener listener) {
        setRightText(rightText);
        setOnRightClick(listener);
    }

    public void setRightText(int rightText, OnClickListener listener) {
        setRightText(rightText);
        setOnRightClick(listener);
    }

    /**
     * Does nothing until the left icon has been built, so call setLeftIcon first. A null listener
     * is ignored rather than clearing one already set.
     */
    public void setOnLeftClick(OnClickListener listener) {
        if (listener != null && leftIcon != null) {
            leftIcon.setOnClickListener(listener);
        }
    }

    public void setOnLeftClick2(OnClickListener listener) {
        if (listener != null && leftIcon2 != null) {
            leftIcon2.setOnClickListener(listener);
        }
    }

    /**
     * The listener goes on the whole right container, so a tap on either the right text or the
     * right icon triggers it.
     */
    public void setOnRightClick(OnClickListener listener) {
        if (listener != null && rightContainer != null) {
            rightContainer.setOnClickListener(listener);
        }
    }

    /**
     * Takes a color resource id and resolves it through ColorUtils, while the private
     * setRightColor takes a ready color value. setLeftTextColor and setTitleTextColor follow the
     * same pattern.
     */
    public void setRightTextColor(int color) {
        setRightColor(ColorUtils.getColor(color));
    }

    public void setLeftTextColor(int color) {
        setLeftColor(ColorUtils.getColor(color));
    }

    /**
     * Builds the title view if needed, so the result is never null.
     */
    public TextView getTitleContent() {
        buildTitleCenterContent();
        return titleContent;
    }
}
