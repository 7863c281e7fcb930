/*
 * Draws a TextView's text with an outline: onDraw paints the same string with a separate
 * stroke-style paint before the normal pass, so the fill lands on top of an outline colored from
 * R.color.white. init builds that paint from the text paint, onDraw copies the text size again on
 * each frame, and the typeface setters keep its typeface, fake bold and skew in step. onMeasure
 * adds room for the stroke to the measured size and switches to centered gravity when it does.
 */
package com.talreria.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;

/**
 * @Description 勾边效果图
 */
public class StrokeTextView extends AppCompatTextView {
    /**
     * Stroke-style copy of the text paint used only for the outline pass; it stays null in edit
     * mode because init returns first.
     */
    private TextPaint mStrokePaint;
    private Rect mTextRect;
    //勾边效果的宽度
    private float mStrokeWidth;
    //调用onMeasure的次数
    private int mCallCount = 0;


    public StrokeTextView(Context context) {
        super(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Copies typeface, flags and alpha from the text paint once; the size is copied again in onDraw. The outline is 2dp wide,
     * for example 6px at density 3.
     */
    private void init() {
        // 编辑模式直接返回，防止可视化编辑器报错
        if (isInEditMode()) {
            return;
        }
        if (mStrokePaint == null) {
            mStrokePaint = new TextPaint();
        }
        if (mTextRect == null) {
            mTextRect = new Rect();
        }
        TextPaint paint = getPaint();
        mStrokePaint.setTextSize(paint.getTextSize());
        mStrokePaint.setTypeface(paint.getTypeface());
        mStrokePaint.setFlags(paint.getFlags());
        mStrokePaint.setAlpha(paint.getAlpha());
        mStrokeWidth = SizeUtils.dp2px(2);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(getResources().getColor(R.color.white));
        mStrokePaint.setStrokeWidth(mStrokeWidth);
    }

    /**
     * resultW is text width plus left and right compound padding plus the full stroke; resultH is
     * top-to-descent height plus vertical padding plus half the stroke. For example, 100px text
     * with 10px padding on each side and a 6px stroke gives resultW 126.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first call takes the count from 0 to 1, which allows the width enlargement, and the
        // modulo leaves it at 1. The next call makes it 2, skips the enlargement and resets it to
        // 0. The early return below skips the modulo.
        mCallCount += 1;
        int widthResult = MeasureSpec.getSize(widthMeasureSpec);
        int heightResult = MeasureSpec.getSize(heightMeasureSpec);
        int originWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        String text = getText().toString();
        float strokeTextW = getPaint().measureText(text);
        if (strokeTextW == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        float strokeTextH = fm.descent - fm.top;
        float resultW = strokeTextW + getCompoundPaddingRight() + getCompoundPaddingLeft() + mStrokeWidth;
        float resultH = strokeTextH + getCompoundPaddingBottom() + getCompoundPaddingTop() + mStrokeWidth / 2f;
        if (widthModel == MeasureSpec.EXACTLY || heightModel == MeasureSpec.EXACTLY) {
            //在x和y两个值里面只要有一个是确定的,就以确定的重新计算另外一个
            //这样是为了避免勾边失效的情况
            if (widthModel == MeasureSpec.EXACTLY && mCallCount < 2) {
                // A smaller exact width is raised, e.g. EXACTLY 120 against resultW 126 gives 126
                // and centered gravity; a larger one is kept.
                widthResult = (int) Math.max(originWidth, resultW);
                if (widthResult != originWidth) {
                    setGravity(Gravity.CENTER);
                }
            }
            if (heightModel == MeasureSpec.EXACTLY) {
                // The height is raised on every call, e.g. 40px text height, no padding and a 6px
                // stroke give at least 43.
                heightResult = (int) Math.max(originHeight, resultH);
                if (heightResult != originHeight) {
                    setGravity(Gravity.CENTER);
                }
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(widthResult, widthModel),
                    MeasureSpec.makeMeasureSpec(heightResult, heightModel));
        } else if (widthModel == MeasureSpec.AT_MOST || heightModel == MeasureSpec.AT_MOST) {
            // A dimension that is not AT_MOST keeps its spec size and is still passed down as
            // EXACTLY.
            widthResult = originWidth;
            heightResult = originHeight;
            if (widthModel == MeasureSpec.AT_MOST) {
                widthResult = (int) Math.min(resultW, originWidth);
                setGravity(Gravity.CENTER);
            }
            if (heightModel == MeasureSpec.AT_MOST) {
                // Unlike the width, the height takes resultH even past the AT_MOST limit.
                heightResult = (int) resultH;
                setGravity(Gravity.CENTER);
            }
            setMeasuredDimension(widthResult, heightResult);
            // The computed size, capped at the AT_MOST limit, is passed down as EXACTLY so
            // TextView keeps it.
            super.onMeasure(MeasureSpec.makeMeasureSpec(widthResult, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(heightResult, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        mCallCount %= 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        String text = getText().toString();
        if (!TextUtils.isEmpty(text) && canvas != null) {
            // 编辑模式直接返回，防止可视化编辑器报错
            if (isInEditMode()) {
                return;
            }
            // The size was last copied in init, so it is copied again here to follow later text
            // size changes.
            mStrokePaint.setTextSize(getPaint().getTextSize());
            int gravity = getGravity();
            // Gravity.LEFT spans two bits, so a centered gravity, which shares only the low bit,
            // fails this test and falls through to the centered branch.
            if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
                canvas.drawText(text, getCompoundPaddingLeft(), getBaseline(), mStrokePaint);
            } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
                canvas.drawText(text, getWidth() - getCompoundPaddingRight() - getPaint().measureText(text), getBaseline(), mStrokePaint);
            } else {
                // The leftover space is split evenly: a 200px view with 10px padding on each side
                // and 100px text gives 40, so the outline starts at x 50.
                float paddingWidth = (getWidth() - getCompoundPaddingRight() - getCompoundPaddingLeft() - getPaint().measureText(text)) / 2;
                canvas.drawText(text, getCompoundPaddingLeft() + paddingWidth, getBaseline(), mStrokePaint);
            }
        }
        // The fill is drawn after the outline, at the same baseline, so it sits on top.
        super.onDraw(canvas);
    }


    @Override
    public void setTypeface(Typeface tf) {
        // This can run before init has created the stroke paint, hence the null check.
        if (mStrokePaint != null && mStrokePaint.getTypeface() != tf) {
            mStrokePaint.setTypeface(tf);
        }
        super.setTypeface(tf);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // need holds the requested style bits the typeface lacks, and both paints fake them. For
        // example, style 3 (bold and italic) with a bold typeface gives need 2, so only the -0.25
        // skew is applied.
        if (style > 0) {
            Typeface typeface;
            if (tf == null) {
                typeface = Typeface.defaultFromStyle(style);
            } else {
                typeface = Typeface.create(tf, style);
            }
            setTypeface(typeface);
            // now compute what (if any) algorithmic styling is needed
            int typefaceStyle = typeface != null ? typeface.getStyle() : 0;
            int need = style & ~typefaceStyle;
            getPaint().setFakeBoldText((need & Typeface.BOLD) != 0);
            getPaint().setTextSkewX(((need & Typeface.ITALIC) != 0) ? -0.25f : 0);

            if (mStrokePaint != null) {
                mStrokePaint.setFakeBoldText((need & Typeface.BOLD) != 0);
                mStrokePaint.setTextSkewX(((need & Typeface.ITALIC) != 0) ? -0.25f : 0);
            }
        } else {
            // A style of 0 or less clears fake bold and skew on both paints before the plain
            // typeface is set.
            getPaint().setFakeBoldText(false);
            getPaint().setTextSkewX(0);

            if (mStrokePaint != null) {
                mStrokePaint.setFakeBoldText(false);
                mStrokePaint.setTextSkewX(0);
            }
            setTypeface(tf);
        }
    }
}
