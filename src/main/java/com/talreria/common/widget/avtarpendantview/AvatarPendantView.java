package com.talreria.common.widget.avtarpendantview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;

/**
 * This View is an advanced pendant layout. You can use it to easily create pendants for avatars, or it can easily create complex avatar pendants
 */
public class AvatarPendantView extends FrameLayout {
    private int avatarSrc; //Avatar image
    private int pendantSrc; //Pendant image
    private int avatarWidth;
    private int avatarHeight;
    private int pendantWidth;
    private int pendantHeight;

    private int borderSrc; //The index of the resource file
    private int borderWidth; //Built-in circle border width
    private int borderHeight; //Built-in circle border height
    private int borderColor; //The color of the built-in circle border

    private float scaleOffset = 0.75f; //Scaling factor, used to control the size ratio between the avatar size and the avatar widget size
    private final int MODEL_NORMAL = 1; //Normal mode, adapt to the width and height assigned by the parent layout
    private final int MODEL_AVATAR = 2; //Adapt to avatar size
    private final int MODEL_PENDANT = 3; //Adapt model to avatar box size
    private int fitModel = MODEL_NORMAL;

    private AvatarView avatarView;
    private ImageView pendantView;
    private ImageView borderView;

    public AvatarPendantView(Context context) {
        this(context, null);
    }

    public AvatarPendantView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarPendantView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarPendantView);
            // Read as a color resource id, not a color value; -1 marks it unset, which skips the
            // built-in circle border.
            borderColor = typedArray.getResourceId(R.styleable.AvatarPendantView_apv_border_color, -1);
            // getDimension already returns pixels, so XML widths are stored as-is, unlike
            // setBorderWidth, which takes dp.
            borderWidth = (int) typedArray.getDimension(R.styleable.AvatarPendantView_apv_border_width, borderWidth);
            borderHeight = (int) typedArray.getDimension(R.styleable.AvatarPendantView_apv_border_height, borderHeight);
            borderSrc = typedArray.getResourceId(R.styleable.AvatarPendantView_apv_border_src, borderSrc);
            avatarSrc = typedArray.getResourceId(R.styleable.AvatarPendantView_apv_avatar_src, R.drawable.user_default_avatar);
            // R.color.transparent doubles as the "no pendant" marker; initView only creates the
            // pendant layer when a different resource is given.
            pendantSrc = typedArray.getResourceId(R.styleable.AvatarPendantView_apv_pendant_src, R.color.transparent);
            avatarWidth = (int) typedArray.getDimension(R.styleable.AvatarPendantView_apv_avatar_width, avatarWidth);
            avatarHeight = (int) typedArray.getDimension(R.styleable.AvatarPendantView_apv_avatar_height, avatarHeight);
            pendantWidth = (int) typedArray.getDimension(R.styleable.AvatarPendantView_apv_pendant_width, pendantWidth);
            pendantHeight = (int) typedArray.getDimension(R.styleable.AvatarPendantView_apv_pendant_height, pendantHeight);
            scaleOffset = typedArray.getFloat(R.styleable.AvatarPendantView_apv_pendant_scale_offset, scaleOffset);
            fitModel = typedArray.getInt(R.styleable.AvatarPendantView_apv_fit_model, fitModel);
            typedArray.recycle();
        }
        initView();
    }

    public ImageView getAvatarView() {
        return avatarView;
    }

    /*
     * Display the pendant layer, if it is not created, create
     */
    public ImageView getPendantView() {
        if (null == pendantView) {
            pendantView = new ImageView(getContext());
            addView(pendantView);
            pendantView.setImageResource(pendantSrc);
        }
        return pendantView;
    }

    /*
     * Initialize the view, avatar and mask layer, and border layer. If it is not created, create it
     */
    private void initView() {
        try {

            if (null == avatarView) {
                avatarView = new AvatarView(getContext());
                // Children are added avatar, then border, then pendant; FrameLayout draws later
                // children on top, so the pendant covers the border and the avatar.
                addView(avatarView);

                avatarView.isCircle(true);
                avatarView.setImageResource(avatarSrc);

                if (borderColor != -1 && 0 != borderWidth) {
                    avatarView.setBorderColor(ColorUtils.getColor(borderColor));
                    avatarView.setBorderWidth(borderWidth);
                }
            }

            if (null == borderView) {
                borderView = getBorderView();
            }

            if (pendantSrc != R.color.transparent) {
                pendantView = getPendantView();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Create the border layer when a border size and source are set
     */
    private ImageView getBorderView() {
        // The border layer is only created when both border sizes are non-zero; otherwise this
        // returns the current borderView, possibly null.
        if (0 != borderWidth && 0 != borderHeight && -1 != borderSrc) {
            borderView = new ImageView(getContext());
            addView(borderView);
            borderView.setImageResource(borderSrc);
        }
        return borderView;
    }

    /*
    * Set whether to hide the border of the avatar
     */
    public void hideBorder(boolean isHide) {
        if (null != borderView) {
            borderView.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }
    }

    /*
    * Set the color of the border of the avatar pendant
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        if (null != avatarView) {
            // The value is resolved as a color resource id through ColorUtils, so a raw ARGB int
            // is not expected here.
            avatarView.setBorderColor((ColorUtils.getColor(borderColor)));
        }
    }

    /*
    * Set the width of the border of the avatar
     */
    public void setBorderWidth(int borderWidth) {
        // The argument is in dp and is stored in px, e.g. 2 becomes 6 on a 3x density screen.
        this.borderWidth = SizeUtils.dp2px(borderWidth);
        if (null != avatarView) {
            avatarView.setBorderWidth(this.borderWidth);
        }
    }

    /*
    * Measure the sub-view and re-layout the sub-view.
     */
    private void measureView() {
        try {
            if (null != avatarView) {
                // Only zero sizes are derived, and the result is written back, so later passes
                // keep it. With pendant 100px and scaleOffset 0.75, the avatar becomes 75px.
                avatarWidth = 0 == avatarWidth ? (int) (pendantWidth * scaleOffset) : avatarWidth;
                avatarHeight = 0 == avatarHeight ? (int) (pendantHeight * scaleOffset) : avatarHeight;
                LayoutParams avatarLayoutParams = new LayoutParams(avatarWidth, avatarHeight);
                avatarLayoutParams.gravity = Gravity.CENTER;
                avatarView.setLayoutParams(avatarLayoutParams);
            }

            if (null != borderView) {
                LayoutParams borderLayoutParams = new LayoutParams(borderWidth, borderHeight);
                borderLayoutParams.gravity = Gravity.CENTER;
                borderView.setLayoutParams(borderLayoutParams);
            }

            if (null != pendantView) {
                // This is the inverse of the avatar rule. It runs after the avatar is sized, so
                // avatar 75px with 0.75 gives a 100px pendant.
                pendantWidth = 0 == pendantWidth ? (int) (avatarWidth / scaleOffset) : pendantWidth;
                pendantHeight = 0 == pendantHeight ? (int) (avatarHeight / scaleOffset) : pendantHeight;
                LayoutParams maskLayoutParams = new LayoutParams(pendantWidth, pendantHeight);
                maskLayoutParams.gravity = Gravity.CENTER;
                pendantView.setLayoutParams(maskLayoutParams);
            }

            //When fitting the parent or the avatar, turn off the parent's clipping so the pendant can extend beyond this view
            if (fitModel == MODEL_NORMAL || fitModel == MODEL_AVATAR) {
                ViewParent viewParent = getParent();
                if (null != viewParent && viewParent instanceof ViewGroup) {
                    ViewGroup parentGroup = (ViewGroup) viewParent;
                    // A pendant larger than this view would otherwise be cut off at this view's
                    // bounds.
                    parentGroup.setClipChildren(false);
                    parentGroup.setClipToPadding(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The FrameLayout measurement runs first, so the setMeasuredDimension calls below override
        // it in the avatar and pendant modes. The normal mode keeps it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        try {
            //Take the size from the measure spec when none was set
            if (0 == avatarWidth || 0 == avatarHeight) {
                if (fitModel == MODEL_AVATAR || fitModel == MODEL_NORMAL) {
                    // getSize ignores the spec mode; an unspecified spec can yield 0, leaving the
                    // size unset for the next pass.
                    avatarHeight = MeasureSpec.getSize(heightMeasureSpec);
                    avatarWidth = MeasureSpec.getSize(widthMeasureSpec);
                }
            }
            if (0 == pendantWidth || 0 == pendantHeight) {
                // In pendant mode the pendant takes the spec size and the avatar is then derived
                // from it in measureView.
                if (fitModel == MODEL_PENDANT) {
                    pendantHeight = MeasureSpec.getSize(heightMeasureSpec);
                    pendantWidth = MeasureSpec.getSize(widthMeasureSpec);
                }
            }
            if (fitModel == MODEL_AVATAR) {
                setMeasuredDimension(avatarWidth, avatarHeight);
            }
            if (fitModel == MODEL_PENDANT) {
                setMeasuredDimension(pendantWidth, pendantHeight);
            }
            measureView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
