/*
 * Describes an image placed on the guide mask. It takes a drawable resource, a size and offsets in
 * dp, and converts them to pixels once when it is built. Each getView call builds a new ImageView
 * of that size; the anchor and alignment are read separately when the view is positioned.
 */
package com.talreria.common.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;

public class ImageComponent implements Component {

    private int resId;
    private int width, height;
    private int xOffset, yOffset;
    private int anchor;
    private int fitPosition;

    public ImageComponent(int resId, int width, int height) {
        this(resId, width, height, 0, 0);
    }

    public ImageComponent(int resId, int width, int height, int xOffset, int yOffset) {
        // Without explicit placement, the image anchors below the target and aligns to its start.
        this(resId, width, height, xOffset, yOffset, ANCHOR_BOTTOM, FIT_START);
    }

    public ImageComponent(int resId, int width, int height, int xOffset, int yOffset,
                          int anchor, int align) {
        this.resId = resId;
        // Getters return pixels, not dp: 20 dp on a screen of density 2 becomes 40 px.
        this.width = SizeUtils.dp2px(width);
        this.height = SizeUtils.dp2px(height);
        this.xOffset = SizeUtils.dp2px(xOffset);
        this.yOffset = SizeUtils.dp2px(yOffset);
        this.anchor = anchor;
        this.fitPosition = align;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setImageResource(resId);
        imageView.setLayoutParams(new MaskView.LayoutParams(width, height));
        return imageView;
    }

    public int getAnchor() {
        return anchor;
    }

    public int getFitPosition() {
        return fitPosition;
    }

    @Override
    public int getXOffset() {
        return xOffset;
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }

}
