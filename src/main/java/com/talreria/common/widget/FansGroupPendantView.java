/*
 * A badge built as a RelativeLayout with three overlapping children created in code: a rounded
 * colored strip, an image pinned to the left, and a name label. XML attributes, or the defaults
 * set first, are read once in the constructor, and then initView builds the children. A text
 * watcher on the label calls fitBgWidth on every text change, so the strip always starts at the
 * image's center and runs behind the text. A URL image loaded through Glide is scaled to a target
 * height with its aspect ratio kept, which resizes the image and refits the strip.
 */
package com.talreria.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.talreria.common.R;
import com.talreria.common.base.SimpleTextWatcher;

/**
 * 粉丝团角标 View
 */
public class FansGroupPendantView extends RelativeLayout {

    /**
     * Stays null when the attribute is absent; setFcvNameText then replaces null or empty with
     * defaultFcvNameText.
     */
    private String fcvNameText;
    private int fcvImageWidth;
    private int fcvImageHeight;
    private int fcvImageSrc;
    /**
     * Base corner radius in pixels; getBorderRadii makes the top-left corner three times this
     * value.
     */
    private float fcvCornerRadius;
    /**
     * Has no default in initDefaultValue, so it is 0 unless the XML attribute sets it.
     */
    private int fcvNameTextPaddingLeft;
    private int fcvNameTextPaddingRight;
    private int fcvNameTextSize;
    private int fcvNameTextColor;
    private int fcvBgColor;

    private View fcvBg;
    private ImageView fcvImage;
    private TextView fcvName;

    private GradientDrawable fcvBackgroundDrawable;
    private RelativeLayout.LayoutParams fcvNameParams;
    private RelativeLayout.LayoutParams fcvImageParams;
    private RelativeLayout.LayoutParams fcvBgParams;

    private String defaultFcvNameText;

    /**
     * Held so the next loadFcvImage can clear this request before a newer one starts, which stops
     * a slow older load from setting its bitmap afterwards.
     */
    private CustomTarget<Bitmap> fcvImageTarget;

    public FansGroupPendantView(Context context) {
        this(context, null);
    }

    public FansGroupPendantView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FansGroupPendantView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // In the layout editor no children are built, and the null checks in the setters and in
        // fitBgWidth then make them do nothing.
        if (isInEditMode()) {
            return;
        }
        initDefaultValue();
        if (attrs != null) {
            try {
                // Each attribute falls back to the value initDefaultValue has just set.
                TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FansGroupPendantView);
                fcvImageSrc = array.getResourceId(R.styleable.FansGroupPendantView_fcv_image_src, fcvImageSrc);
                fcvNameText = array.getString(R.styleable.FansGroupPendantView_fcv_name_text);

                fcvImageWidth = array.getDimensionPixelSize(R.styleable.FansGroupPendantView_fcv_image_width, fcvImageWidth);
                fcvImageHeight = array.getDimensionPixelSize(R.styleable.FansGroupPendantView_fcv_image_height, fcvImageHeight);
                fcvCornerRadius = array.getDimension(R.styleable.FansGroupPendantView_fcv_corner_radius, fcvCornerRadius);
                fcvNameTextSize = array.getDimensionPixelSize(R.styleable.FansGroupPendantView_fcv_name_text_size, fcvNameTextSize);
                fcvNameTextPaddingLeft = array.getDimensionPixelSize(R.styleable.FansGroupPendantView_fcv_name_text_padding_left, fcvNameTextPaddingLeft);
                fcvNameTextPaddingRight = array.getDimensionPixelSize(R.styleable.FansGroupPendantView_fcv_name_text_padding_right, fcvNameTextPaddingRight);
                fcvNameTextColor = array.getColor(R.styleable.FansGroupPendantView_fcv_name_text_color, fcvNameTextColor);
                fcvBgColor = array.getColor(R.styleable.FansGroupPendantView_fcv_bg_color, fcvBgColor);
                array.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        initView();
    }

    private void initDefaultValue() {
        fcvImageWidth = SizeUtils.dp2px(19);
        fcvImageHeight = SizeUtils.dp2px(14);

        fcvNameTextSize = SizeUtils.dp2px(10);
        fcvNameTextPaddingRight = SizeUtils.dp2px(2);
        fcvCornerRadius = SizeUtils.dp2px(1);

        fcvImageSrc = R.drawable.fans_group_pendant_defualt;
        fcvNameTextColor = ColorUtils.getColor(com.talreria.common.R.color.white);
        fcvBgColor = ColorUtils.getColor(R.color.color_8FCCC2);
        defaultFcvNameText = StringUtils.getString(R.string.fans_group_name_default);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView() {

        fcvBg = new View(getContext());
        // Starts at the image's size; fitBgWidth sets its real width and height once the text is
        // set.
        fcvBgParams = new LayoutParams(fcvImageWidth, fcvImageHeight);
        fcvBgParams.addRule(CENTER_VERTICAL);
        // Children are added in drawing order: the strip first, then the image and the label above
        // it.
        addView(fcvBg, fcvBgParams);

        fcvImage = new ImageView(getContext());
        fcvImage.setImageResource(fcvImageSrc);
        fcvImage.setScaleType(ImageView.ScaleType.FIT_XY);
        fcvImageParams = new LayoutParams(fcvImageWidth, fcvImageHeight);
        fcvImageParams.addRule(CENTER_VERTICAL);
        addView(fcvImage, fcvImageParams);

        fcvName = new TextView(getContext());
        // Pixel units are used because the size already came from getDimensionPixelSize or dp2px;
        // sp units would scale it a second time.
        fcvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, fcvNameTextSize);
        fcvName.setTextColor(fcvNameTextColor);
        fcvName.setIncludeFontPadding(false);
        fcvName.setGravity(Gravity.CENTER_VERTICAL);
        // The label is as tall as the image, and its vertical gravity centers the text against the
        // image.
        fcvNameParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, fcvImageHeight);
        fcvNameParams.addRule(CENTER_VERTICAL);
        addView(fcvName, fcvNameParams);

        fcvBackgroundDrawable = new GradientDrawable();
        fcvBackgroundDrawable.setColor(fcvBgColor);
        setRadiusUI();
        // The watcher is added before setFcvNameText below, so the first text also triggers
        // fitBgWidth.
        fcvName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                fitBgWidth();
            }
        });
        setFcvNameText(fcvNameText);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public ImageView getFcvImage() {
        return fcvImage;
    }

    public void loadFcvImage(String imageUrl, final int targetHeight) {
        if (fcvImageTarget != null) {
            Glide.with(getContext()).clear(fcvImageTarget);
        }
        // Glide keeps the original width and fits the height to targetHeight, and the bitmap goes
        // to setFcvImageBitmap with the same height.
        fcvImageTarget = Glide.with(getContext()).asBitmap().load(imageUrl).override(Target.SIZE_ORIGINAL, targetHeight).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                setFcvImageBitmap(resource, targetHeight);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }

    public void loadFcvImage(String imageUrl) {
        // Uses the current image height, 14dp unless an attribute or a setter changed it.
        loadFcvImage(imageUrl, fcvImageHeight);
    }

    public void setFcvImageBitmap(Bitmap bitmap, int targetHeight) {
        try {
            if (fcvImage == null) {
                return;
            }
            // Width follows the bitmap's aspect ratio, with float division after the integer
            // product: a 60x40 bitmap at targetHeight 42 gives 42*60/40.0 = 63.
            int imageWidth = (int) (targetHeight * bitmap.getWidth() / (bitmap.getHeight() * 1.0f));
            fcvImage.setImageBitmap(bitmap);
            // The new width moves the label's left margin and the strip's start, so fitBgWidth
            // runs next.
            setFcvImageHeight(imageWidth, targetHeight);
            fitBgWidth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextView getFcvName() {
        return fcvName;
    }

    public void setFcvBackgroundColor(int color) {
        fcvBgColor = color;
        setRadiusUI();
    }

    public void setFcvBackgroundColor(String color) {
        try {
            // Empty input keeps the current color; an unparsable string makes parseColor throw,
            // which is caught and leaves the color unchanged, and setRadiusUI still runs.
            fcvBgColor = StringUtils.isEmpty(color) ? fcvBgColor : Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setRadiusUI();
    }

    /**
     * Changes only the image; the label and the strip keep their sizes until fitBgWidth runs again
     * on a text change or a new bitmap.
     */
    public void setFcvImageHeight(int height) {
        fcvImageHeight = height;
        if (fcvImageParams != null) {
            fcvImageParams.height = height;
            fcvImage.setLayoutParams(fcvImageParams);
        }
    }

    public void setFcvImageHeight(int width, int height) {
        fcvImageHeight = height;
        fcvImageWidth = width;
        if (fcvImageParams != null) {
            fcvImageParams.height = height;
            fcvImageParams.width = fcvImageWidth;
            fcvImage.setLayoutParams(fcvImageParams);
        }
    }

    public void setFcvImageWidth(int width) {
        fcvImageWidth = width;
        if (fcvImageParams != null) {
            fcvImageParams.width = width;
            fcvImage.setLayoutParams(fcvImageParams);
        }
    }

    public void setFcvCornerRadius(float cornerRadius) {
        fcvCornerRadius = cornerRadius;
        setRadiusUI();
    }

    /**
     * Does nothing until initView has created the strip and the drawable; after that it reapplies
     * both color and radii on every call.
     */
    private void setRadiusUI() {
        if (fcvBackgroundDrawable != null && fcvBg != null) {
            fcvBackgroundDrawable.setColor(fcvBgColor);
            fcvBackgroundDrawable.setCornerRadii(getBorderRadii());
            fcvBg.setBackground(fcvBackgroundDrawable);
        }
    }

    private float[] getBorderRadii() {
        // GradientDrawable reads these as x/y pairs for top-left, top-right, bottom-right and
        // bottom-left; with a radius of 2px, top-left is 6px and the other corners are 2px.
        return new float[]{fcvCornerRadius * 3, 3 * fcvCornerRadius, fcvCornerRadius, fcvCornerRadius, fcvCornerRadius, fcvCornerRadius, fcvCornerRadius, fcvCornerRadius};
    }

    public void setFcvNameText(String name) {
        // Null or empty names fall back to the default string, so the label is never blank through
        // this method.
        if (StringUtils.isEmpty(name)) {
            name = defaultFcvNameText;
        }
        fcvNameText = name;
        if (fcvName != null) {
            fcvName.setText(name);
        }
    }

    /**
     * Lays out the label and the strip from the current image size, paddings and text; measureText
     * reads the text width straight from the paint, so this works before any measure pass.
     */
    private void fitBgWidth() {
        if (fcvNameParams != null && fcvBgParams != null && fcvBg != null && fcvName != null) {
            fcvNameParams.leftMargin = fcvNameTextPaddingLeft + fcvImageWidth;
            fcvNameParams.rightMargin = fcvNameTextPaddingRight;
            fcvNameParams.height = fcvImageHeight;
            fcvName.setLayoutParams(fcvNameParams);

            // The background starts at the image's horizontal center and runs behind the name
            float nameWidth = fcvName.getPaint().measureText(fcvName.getText().toString());
            // At density 3 with the defaults (image 57px, left padding 0, right padding 6px) and
            // text 30px wide: 30+28.5+0+6 = 64.5, cast to 64px, with a left margin of 28px.
            fcvBgParams.width = (int) (nameWidth + fcvImageWidth / 2f + fcvNameTextPaddingLeft + fcvNameTextPaddingRight);
            // The strip is 2dp shorter than the image and centered vertically, so the image
            // extends 1dp beyond it at the top and bottom.
            fcvBgParams.height = fcvImageHeight - SizeUtils.dp2px(2);
            fcvBgParams.leftMargin = fcvImageWidth / 2;
            fcvBg.setLayoutParams(fcvBgParams);
        }
    }
}
