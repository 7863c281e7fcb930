/*
 * Shows one string resource in a popup above its anchor, centred horizontally on a transparent
 * background; the text is set when the content view is created, and the binding is released on
 * destroy.
 */
package com.talreria.common.ui.redlist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.talreria.common.R;
import com.talreria.common.databinding.PopRedListQuestionBinding;

import razerdp.basepopup.BasePopupWindow;

public class RedListQuestionWindow extends BasePopupWindow {
    /**
     * A string resource id passed to setText(int), so it must name a string resource, not literal
     * text.
     */
    private final int contentRes;
    private PopRedListQuestionBinding redListBinding;

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        redListBinding = PopRedListQuestionBinding.bind(contentView);
        redListBinding.redListSchemeQuestionContent.setText(contentRes);

    }

    public RedListQuestionWindow(Context context, int contentRes) {
        super(context);
        this.contentRes = contentRes;
        setContentView(R.layout.pop_red_list_question);
        setBackground(ColorUtils.getColor(R.color.transparent));
        setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR);
        setPopupGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        redListBinding = null;
    }


}
