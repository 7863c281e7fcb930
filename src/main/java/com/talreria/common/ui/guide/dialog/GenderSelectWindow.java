/*
 * Bottom popup offering male, female and cancel choices, sliding up on show and down on dismiss. A
 * gender tap reports a fixed Chinese string to the OnSelectListener and then closes the popup;
 * cancel only closes it.
 */
package com.talreria.common.ui.guide.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.talreria.common.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class GenderSelectWindow extends BasePopupWindow implements View.OnClickListener {

    private OnSelectListener listener;

    public interface OnSelectListener {
        void onSelect(String gender);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // All three views share this class's onClick, which tells them apart by view id.
        contentView.findViewById(R.id.gender_male).setOnClickListener(this);
        contentView.findViewById(R.id.gender_female).setOnClickListener(this);
        contentView.findViewById(R.id.dialog_cancel).setOnClickListener(this);
    }

    public GenderSelectWindow(Context context, OnSelectListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.pop_gender_select);

        //动画设置
        setShowAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow())
                .setDismissAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss());
        setPopupGravity(Gravity.BOTTOM);
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Male reports 男 and female reports 女; any other id, such as cancel, reports nothing. The
        // listener is called without a null check, so the one given to the constructor must be
        // non-null.
        if (id == R.id.gender_male) {
            listener.onSelect("男");
        } else if (id == R.id.gender_female) {
            listener.onSelect("女");
        }
        // Runs for every click, after the callback, so the popup closes whichever view was tapped.
        dismiss();
    }
}
