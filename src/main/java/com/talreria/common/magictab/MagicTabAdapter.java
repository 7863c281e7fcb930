/*
 * Supplies the tab title views and the indicator for a MagicIndicator CommonNavigator from a list
 * of ViewPagerTitle items. Chained setters store colours, text sizes, paddings, borders and
 * indicator geometry in fields, resolving colour resources and converting dp values to pixels at
 * the moment they are set. getTitleView and getIndicator read those fields only when the navigator
 * asks for views, so styling has to be set before the views are built or followed by
 * notifyDataSetChanged. A tap on a title is passed to the OnTabSelect listener with that tab's
 * position and item.
 */
package com.talreria.common.magictab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorRes;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.model.ViewPagerTitle;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MagicTabAdapter<T extends ViewPagerTitle> extends CommonNavigatorAdapter {


    /**
     * Once set through setIndicator, this indicator is returned as is, and none of the line,
     * colour, offset, image or gradient settings below are applied.
     */
    private IPagerIndicator indicator;
    private List<T> titles;
    private OnTabSelect<T> tabSelect;

    private boolean indicatorFollow;
    /**
     * Holds resolved ARGB values, not resource ids; it starts with one colour, and
     * setIndicatorColor replaces the whole array.
     */
    private Integer[] indicatorColors = { ColorUtils.getColor(R.color.main_color) };
    private float indicatorRadius;
    /**
     * -1 is handed to the indicator unchanged when no image resource has been set.
     */
    private int indicatorImgRes = -1;
    /**
     * Each end stays null unless setBackgroundGradientColor is given a value for it; nulls are
     * forwarded to the indicator as they are.
     */
    private Integer startGradientColor, endGradientColor;
    /**
     * Pixels after setTitlePadding; all zero means the title view keeps its own padding.
     */
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private int normalColor = ColorUtils.getColor(R.color.tcs);
    private int selectColor = ColorUtils.getColor(R.color.tcp);


    /**
     * Zero means unset: getTitleView applies a background colour only when it is non-zero, so a
     * colour that resolves to 0 is treated like no colour.
     */
    private int     normalBgColor, selectBgColor;
    /**
     * borderHeight is in pixels and turns borders on when above zero; like the backgrounds, a
     * border colour of zero is skipped.
     */
    private int     borderHeight, borderColor, borderColorSelect;
    /**
     * borderAll makes the selected border reuse borderColor; indicatorRadiusAll rounds every tab
     * instead of only the outer corners of the first and last tab.
     */
    private boolean borderAll = true, indicatorRadiusAll;

    /**
     * Both sizes are pixels; the title is laid out at selectSize, and normalSize / selectSize
     * becomes its minimum scale.
     */
    private float normalSize    = SizeUtils.dp2px(15), selectSize = SizeUtils.dp2px(15);
    private float lineWidth     = SizeUtils.dp2px(16);
    private float lineHeight    = SizeUtils.dp2px(2);
    private float lineRoundRadius = SizeUtils.dp2px(2);

    private Typeface normalTypeface = Typeface.DEFAULT;
    private Typeface selectTypeface = Typeface.DEFAULT_BOLD;

    /**
     * Offsets are pixels; indicatorMode is only stored and passed untouched to
     * MagicIndicator.setMode when the indicator is built.
     */
    private int xOffset, yOffset, indicatorMode = 2;

    /**
     * Copies the tabs into the adapter's own list, so later changes to the caller's list do not
     * reach it; a null list throws from addAll.
     */
    public MagicTabAdapter(List<T> tabs) {
        titles = new ArrayList<>();
        titles.clear();
        titles.addAll(tabs);
    }

    /**
     * Wraps each string as a ViewPagerTitle whose getTitle returns it; because of the unchecked
     * cast, this constructor is only sound when T is ViewPagerTitle itself.
     */
    @SuppressWarnings("unchecked")
    public MagicTabAdapter(String... data ) {
        titles = new ArrayList<>();
        titles.clear();
        for (String s : data) {
            // The lambda captures s, so each item returns its own string.
            titles.add((T) (ViewPagerTitle) ()-> s);
        }
    }

    /**
     * Both addNewTab overloads insert into the adapter's list and call notifyDataSetChanged so the
     * navigator rebuilds its title views.
     */
    public void addNewTab( T tab ) {
        titles.add(tab);
        notifyDataSetChanged();
    }
    public void addNewTab(int index , T tab ) {
        titles.add(index , tab);
        notifyDataSetChanged();
    }
    /**
     * Copies the incoming list before clearing, so passing getTitles() itself keeps its contents
     * instead of emptying them.
     */
    public void notifyTabs(List<T> tab) {
        List<T> copy = new ArrayList<>(tab);
        titles.clear();
        titles.addAll(copy);
        notifyDataSetChanged();
    }
    /**
     * Returns the live list; changes made through it show only after notifyDataSetChanged.
     */
    public List<T> getTitles() {
        return titles;
    }

    @Override
    public int getCount() {
        // The null check matters because setTitles can store a null list.
        return titles == null ? 0 : titles.size();
    }

    /**
     * Colour setters take resource ids and resolve them at once through ColorUtils, storing the
     * ARGB value.
     */
    public MagicTabAdapter<T> setNormalColor(@ColorRes int normalColor) {
        this.normalColor = ColorUtils.getColor(normalColor);
        return this;
    }

    public MagicTabAdapter<T> setSelectColor(@ColorRes int selectColor) {
        this.selectColor = ColorUtils.getColor(selectColor);
        return this;
    }

    public MagicTabAdapter<T> setTitleColors(@ColorRes int normalColorRes, @ColorRes int selectColorRes) {
        this.normalColor = ColorUtils.getColor(normalColorRes);
        this.selectColor = ColorUtils.getColor(selectColorRes);
        return this;
    }

    public MagicTabAdapter<T> setTitleBgColors(@ColorRes int normalBgColorRes, @ColorRes int selectBgColorRes) {
        this.normalBgColor = ColorUtils.getColor(normalBgColorRes);
        this.selectBgColor = ColorUtils.getColor(selectBgColorRes);
        return this;
    }

    public MagicTabAdapter<T> setBorderAll(boolean borderAll) {
        this.borderAll = borderAll;
        return this;
    }

    /**
     * Text sizes arrive in dp and are stored in pixels, matching the COMPLEX_UNIT_PX unit used in
     * getTitleView.
     */
    public MagicTabAdapter<T> setTitleTextSizes( float normalTextSize, float selectTextSize ) {
        this.normalSize = SizeUtils.dp2px(normalTextSize);
        this.selectSize = SizeUtils.dp2px(selectTextSize);
        return this;
    }

    public MagicTabAdapter<T> setTitleTextTypefaces( Typeface normalTypeface, Typeface selectTypeface ) {
        this.normalTypeface = normalTypeface;
        this.selectTypeface = selectTypeface;
        return this;
    }

    public MagicTabAdapter<T> setNormalSize(float normalSize) {
        this.normalSize = SizeUtils.dp2px(normalSize);
        return this;
    }

    public MagicTabAdapter<T> setSelectSize(float selectTextSize) {
        this.selectSize = SizeUtils.dp2px(selectTextSize);
        return this;
    }

    /**
     * Stores the caller's list itself rather than a copy and does not notify, unlike notifyTabs.
     */
    public MagicTabAdapter<T> setTitles(List<T> titles) {
        this.titles = titles;
        return this;
    }

    /**
     * One resolved colour per resource id; calling with no arguments leaves an empty array, and
     * null keeps the previous colours.
     */
    public MagicTabAdapter<T> setIndicatorColor(@ColorRes int... colors) {
        if (colors != null) {
            indicatorColors = new Integer[colors.length];
            for (int i = 0; i < colors.length; i++) {
                indicatorColors[i] = ColorUtils.getColor(colors[i]);
            }
        }
        return this;
    }

    public MagicTabAdapter<T> setIndicatorRadius(float indicatorRadius) {
        this.indicatorRadius = SizeUtils.dp2px(indicatorRadius);
        return this;
    }

    public MagicTabAdapter<T> setIndicatorYOffset(float yOffset) {
        this.yOffset = SizeUtils.dp2px(yOffset);
        return this;
    }

    public MagicTabAdapter<T> setIndicatorXOffset(float xOffset) {
        this.xOffset = SizeUtils.dp2px(xOffset);
        return this;
    }


    public MagicTabAdapter<T> setBorderHeight(float borderHeight) {
        this.borderHeight = SizeUtils.dp2px(borderHeight);
        return this;
    }

    public MagicTabAdapter<T> setBorderColor(@ColorRes int borderColor) {
        this.borderColor = ColorUtils.getColor(borderColor);
        return this;
    }

    /**
     * Also clears borderAll, so the selected border colour comes only from borderColorSelect.
     */
    public MagicTabAdapter<T> setBorderColor(@ColorRes int borderColor , @ColorRes int borderColorSelect) {
        this.borderColor = ColorUtils.getColor(borderColor);
        this.borderColorSelect = ColorUtils.getColor(borderColorSelect);
        this.borderAll = false;
        return this;
    }


    public MagicTabAdapter<T> setIndicatorMode(int mode) {
        this.indicatorMode = mode;
        return this;
    }

    public MagicTabAdapter<T> setLineWidth(float lineWidth) {
        this.lineWidth = SizeUtils.dp2px(lineWidth);
        return this;
    }

    public MagicTabAdapter<T> setLineHeight(float lineHeight) {
        this.lineHeight = SizeUtils.dp2px(lineHeight);
        return this;
    }

    public MagicTabAdapter<T> setLineRoundRadius(float lineRoundRadius) {
        this.lineRoundRadius = SizeUtils.dp2px(lineRoundRadius);
        return this;
    }


    /**
     * Positive values are dp converted to pixels; zero and negative values are stored as given.
     * For example (8, 0, 8, 0) stores 8dp in pixels on the sides and 0 on top and bottom.
     */
    public MagicTabAdapter<T> setTitlePadding( int paddingLeft, int paddingTop, int paddingRight, int paddingBottom ) {
        this.paddingLeft = paddingLeft > 0 ? SizeUtils.dp2px(paddingLeft) : paddingLeft;
        this.paddingTop = paddingTop > 0 ? SizeUtils.dp2px(paddingTop) : paddingTop;
        this.paddingRight = paddingRight > 0 ? SizeUtils.dp2px(paddingRight) : paddingRight;
        this.paddingBottom = paddingBottom > 0 ? SizeUtils.dp2px(paddingBottom) : paddingBottom;
        return this;
    }

    /**
     * Builds a new title view for position i on every request; any exception while styling is
     * printed, and the partly styled view is still returned.
     */
    @Override
    public IPagerTitleView getTitleView(Context context, final int i ) {
        MagicPagerTitleView simplePagerTitleView = new MagicPagerTitleView(context);
        try {
            // init title
            ViewPagerTitle tab = titles.get(i);
            // A null item or an empty title shows a placeholder text rather than failing.
            String title;
            if (tab == null || StringUtils.isEmpty(tab.getTitle())) {
                title = "?-?-?";
            } else {
                title = tab.getTitle();
            }
            // The title becomes the view's text with one space on each side.
            SpanUtils.with(simplePagerTitleView)
                    .append(" ")
                    .append(title)
                    .append(" ")
                    .create();
            // The text starts at the selected size, and the ratio passed to setMinScale is its
            // lower bound: with normalSize 14dp and selectSize 18dp it is 14 / 18, about 0.78.
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectSize);
            simplePagerTitleView.setTextColor(normalColor);

            // MagicIndicator 宽度收缩比例
            simplePagerTitleView.setMinScale(normalSize / selectSize);
            simplePagerTitleView.setTypefaces(normalTypeface, selectTypeface);
            simplePagerTitleView.setTextColors(normalColor ,selectColor);
            simplePagerTitleView.setTextSizes(normalSize ,selectSize);


            simplePagerTitleView.setIncludeFontPadding(false);
            // Padding is applied only when some side is positive; once applied, zero or negative
            // sides are passed through as stored.
            if (paddingLeft > 0 || paddingTop > 0 || paddingRight > 0 || paddingBottom > 0) {
                simplePagerTitleView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }

            // init event
            simplePagerTitleView.setOnClickListener(v -> {
                // The listener is read at tap time, so setOnTabSelect may be called after the
                // views exist.
                if (tabSelect != null) {
                    tabSelect.onTabSelect(i, (T) tab);
                }
            });

            // set indicator radius
            if (indicatorRadiusAll) {
                // Without indicatorRadiusAll, the first tab gets the radius on the first and
                // fourth corner arguments and the last tab on the second and third; with a single
                // tab both branches run and the last-tab call is made second.
                simplePagerTitleView.getHelper()
                        .setCornerRadius(
                                indicatorRadius,
                                indicatorRadius,
                                indicatorRadius,
                                indicatorRadius);
            } else {
                if (i == 0 && indicatorRadius > 0) {
                    simplePagerTitleView.getHelper()
                            .setCornerRadius(indicatorRadius, 0, 0, indicatorRadius);
                }
                if (i == titles.size() - 1 && indicatorRadius > 0) {
                    simplePagerTitleView.getHelper()
                            .setCornerRadius(0, indicatorRadius, indicatorRadius, 0);
                }
            }

            // set border
            if (borderHeight > 0) {
                // The normal border colour is set only when non-zero; borderAll copies it to the
                // selected state, and a non-zero borderColorSelect is applied after that, so it
                // wins.
                simplePagerTitleView.getHelper().setBorderWidthNormal(borderHeight);
                if (borderColor != 0) {
                    simplePagerTitleView.getHelper().setBorderColorNormal(borderColor);
                }
                if (borderAll) {
                    simplePagerTitleView.getHelper().setBorderColorSelected(borderColor);
                }
                if (borderColorSelect != 0) {
                    simplePagerTitleView.getHelper().setBorderColorSelected(borderColorSelect);
                }
            }
            if (normalBgColor != 0) {
                simplePagerTitleView.getHelper().setBackgroundColorNormal(normalBgColor);
            }
            if (selectBgColor != 0) {
                simplePagerTitleView.getHelper().setBackgroundColorSelected(selectBgColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return simplePagerTitleView;
    }

    public void setOnTabSelect(OnTabSelect<T> listener) {
        tabSelect = listener;
    }

    /**
     * A custom indicator from setIndicator is returned and shared across calls; otherwise a new
     * MagicIndicator is built from the current fields on every call.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        if (indicator != null) {
            return indicator;
        }
        MagicIndicator magicIndicator = new MagicIndicator(context);
        magicIndicator.setImageRes(indicatorImgRes);
        magicIndicator.setBgGradientColor(startGradientColor, endGradientColor);
        magicIndicator.setMode(indicatorMode);
        magicIndicator.setLineWidth(lineWidth);
        magicIndicator.setRoundRadius(lineRoundRadius);
        magicIndicator.setLineHeight(lineHeight);
        magicIndicator.setYOffset(yOffset);
        magicIndicator.setXOffset(xOffset);
        magicIndicator.setColors(indicatorColors);
        // Follow mode hands the indicator an accelerating start interpolator and a decelerating
        // end interpolator with factor 2.
        if (indicatorFollow) {
            magicIndicator.setStartInterpolator(new AccelerateInterpolator());
            magicIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        }
        return magicIndicator;
    }

    public MagicTabAdapter<T> setIndicator(IPagerIndicator indicator) {
        this.indicator = indicator;
        return this;
    }

    public MagicTabAdapter<T> setIndicatorFollow(boolean indicatorFollow) {
        this.indicatorFollow = indicatorFollow;
        return this;
    }

    public MagicTabAdapter<T> setIndicatorRadiusAll(boolean indicatorRadiusAll) {
        this.indicatorRadiusAll = indicatorRadiusAll;
        return this;
    }

    public MagicTabAdapter<T> setIndicatorImgRes(int indicatorImgRes) {
        this.indicatorImgRes = indicatorImgRes;
        return this;
    }

    /**
     * Each non-null argument is treated as a colour resource id and resolved; a null argument
     * leaves that end as it was.
     */
    public MagicTabAdapter<T> setBackgroundGradientColor(Integer startColor, Integer endColor){
        if (startColor != null){
            this.startGradientColor = ColorUtils.getColor(startColor);
        }
        if (endColor != null){
            this.endGradientColor = ColorUtils.getColor(endColor);
        }

        return this;
    }


}
