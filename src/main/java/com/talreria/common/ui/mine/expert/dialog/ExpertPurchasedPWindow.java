/*
 * Popup shown after a transfer-order scheme is bought. It holds the scheme id, purchase count and
 * sales figure given at construction. Its button opens the purchase detail screen with those three
 * values and then closes the popup.
 */
package com.talreria.common.ui.mine.expert.dialog;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.talreria.common.R;
import com.talreria.common.ui.mine.expert.activity.ExpertPurchaseDetailActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * 购买专家转单方案弹窗
 */
public class ExpertPurchasedPWindow extends BasePopupWindow {

    private final Context mContext;
    private final String schemeId;
    private final String buyNum;
    private final String schemeSales;

    public ExpertPurchasedPWindow(Context context, String schemeId, String buyNum, String schemeSales) {
        super(context);
        this.mContext = context;
        this.schemeId = schemeId;
        this.buyNum = buyNum;
        this.schemeSales = schemeSales;
        setContentView(R.layout.dialog_expert_purchased_detail);
        // A transparent background drops the library's default dimmed backdrop, so the screen
        // behind stays visible.
        setBackgroundColor(ColorUtils.getColor(R.color.transparent));
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // The listener is attached in onViewCreated, because that is where the content view from
        // setContentView can be looked up.
        findViewById(R.id.tv_go_detail).setOnClickListener(v -> {

            ExpertPurchaseDetailActivity.startActivity(mContext, schemeId, buyNum, schemeSales);
            dismiss();

        });

    }
}
