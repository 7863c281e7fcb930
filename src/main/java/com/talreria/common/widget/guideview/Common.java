package com.talreria.common.widget.guideview;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

class Common {
    /**
     * 将Component转换为View
     */
    static View componentToView(LayoutInflater inflater,Component component){
        View view = component.getView(inflater);
        // Always wrap-content, replacing any params the component's view already set. It carries
        // offsets, anchor and fit for MaskView.
        MaskView.LayoutParams params = new MaskView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.offsetX = component.getXOffset();
        params.offsetY = component.getYOffset();
        params.targetAnchor = component.getAnchor();
        params.targetParentPosition = component.getFitPosition();
        view.setLayoutParams(params);
        return view;
    }

    /**
     * bounds of the target view in its window, shifted by the given offsets
     * @param targetView highlight view
     * @param xOffset x offset
     * @param yOffset y offset
     * @return target mask bounds
     */
    static Rect getViewAbsRect(View targetView, int xOffset, int yOffset){
        // Uses measured size, so the target must already be measured or the rect is empty.
        int[] location = new int[2];
        targetView.getLocationInWindow(location);

        Rect position = new Rect();
        position.set(location[0],
                     location[1],
                     location[0]+targetView.getMeasuredWidth(),
                     location[1]+targetView.getMeasuredHeight());
        // Positive offsets shift the rect left and up. For example, a 50x40 view at (100,200) with
        // offsets 10,20 gives (90,180,140,220).
        position.offset(-xOffset,-yOffset);
        return position;
    }
}
