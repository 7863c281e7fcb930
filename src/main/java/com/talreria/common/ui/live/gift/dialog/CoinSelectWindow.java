/*
 * A popup with two choices, gold and popular, that closes on either tap and reports the choice to
 * an OnSelectListener as a string key.
 */
package com.talreria.common.ui.live.gift.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.talreria.common.R;

import razerdp.basepopup.BasePopupWindow;

public class CoinSelectWindow extends BasePopupWindow implements View.OnClickListener {
    private OnSelectListener listener;
    public CoinSelectWindow(Fragment context, OnSelectListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.pop_coins_select);
        // Places the popup against the anchor it is shown at, with LEFT|TOP gravity and a
        // transparent background.
        setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR);
        setPopupGravity(Gravity.LEFT | Gravity.TOP);
        setBackgroundColor(ColorUtils.getColor(R.color.transparent)) ;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        try {
            contentView.findViewById(R.id.coins_gold).setOnClickListener(this);
            contentView.findViewById(R.id.coins_popular).setOnClickListener(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // The popup is dismissed even when no listener is set. Any id other than coins_popular,
        // including coins_gold, maps to "coin"; a tap on coins_popular sends "popularCoin".
        dismiss();
        if (listener != null){
            int id = v.getId();
            String value = id == R.id.coins_popular ? "popularCoin" : "coin";
            listener.onSelect(value);
        }
    }
    public interface OnSelectListener{
        void onSelect(String number);
    }
}
