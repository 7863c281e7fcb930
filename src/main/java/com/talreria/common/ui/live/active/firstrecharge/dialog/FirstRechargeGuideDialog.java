/*
 * Bottom sheet in portrait and right-side panel in landscape that offers the first recharge. It
 * reads the dim amount from its arguments and shows the WeChat and Alipay options enabled in
 * UserConfig. It also tracks the chosen channel, loads the reward picture and plays an SVGA pay
 * button from assets. Button clicks go to an OnPayListener set by the owner, which handles
 * payment, the full recharge screen and the rules page.
 */
package com.talreria.common.ui.live.active.firstrecharge.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;

public class FirstRechargeGuideDialog extends BaseDialogFragment implements View.OnClickListener {

    private float alpha;

    /**
     * Stores the requested dim amount under "alpha" in the arguments Bundle, which initBundleData
     * reads back.
     */
    public static FirstRechargeGuideDialog newInstance(float alpha) {
        Bundle args = new Bundle();
        FirstRechargeGuideDialog fragment = new FirstRechargeGuideDialog();
        fragment.setArguments(args);

        args.putFloat("alpha", alpha);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);

        alpha = bundle.getFloat("alpha");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean isPortrait = getBaseActivity().isPortrait();
        // The layout is chosen once from the host's orientation. Both layouts must contain the
        // view ids read in initView.
        return super.onCreateView(isPortrait ? R.layout.dialog_recharge_first_guide_p : R.layout.dialog_recharge_first_guide_l, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            boolean isPortrait = getBaseActivity().isPortrait();

            mWindow.setGravity(isPortrait ? Gravity.BOTTOM : Gravity.RIGHT);

            // The value passed to newInstance becomes the window's dim behind the dialog; for
            // example, 0 leaves the screen undimmed.
            mWindow.getAttributes().dimAmount = alpha;

            mWindow.setWindowAnimations(isPortrait ? R.style.BottomAnimation : R.style.RightAnimation);
            // Portrait uses full width with height wrapping the content. Landscape uses 375dp
            // width and full height, sliding in from the right.
            mWindow.setLayout(isPortrait ? ViewGroup.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(375), isPortrait ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected boolean hideStatusBar() {
        // Hides the status bar only in landscape.
        return !getBaseActivity().isPortrait();
    }

    private ImageView recharge_first_des_img;
    private View recharge_pay_type_wx, recharge_pay_type_ali;
    private SVGAImageView recharge_first_pay;

    /**
     * After initView this is always "wx" or "alipay", never null, because switchPayType always
     * assigns it.
     */
    private String payChannel;  //支付方式：微信：wx，支付宝：alipay

    @Override
    public void initView(View view) {
        recharge_first_des_img = findViewById(R.id.recharge_first_des_img);
        recharge_pay_type_wx = findViewById(R.id.recharge_pay_type_wx);
        recharge_pay_type_ali = findViewById(R.id.recharge_pay_type_ali);
        recharge_first_pay = findViewById(R.id.recharge_first_pay);

        recharge_pay_type_wx.setOnClickListener(this);
        recharge_pay_type_ali.setOnClickListener(this);

        // Each option is visible only when its config flag is on.
        recharge_pay_type_wx.setVisibility(UserConfig.getInstance().rechargeCoinConfigWX ? View.VISIBLE : View.GONE);
        recharge_pay_type_ali.setVisibility(UserConfig.getInstance().rechargeCoinConfigAL ? View.VISIBLE : View.GONE);

        // Preselects WeChat when enabled, else Alipay. For example, with rechargeCoinConfigWX
        // false the Alipay view is selected and payChannel becomes "alipay".
        switchPayType(UserConfig.getInstance().rechargeCoinConfigWX ? recharge_pay_type_wx.getId() : recharge_pay_type_ali.getId());
        GlideUtils.loadImage(recharge_first_des_img, UserConfig.getInstance().getRechargeFirstRewardPic());

        // The pay, other and rule buttons get debounced clicks so a quick double tap does not fire
        // twice. The channel views use plain listeners.
        ClickUtils.applyGlobalDebouncing(new View[]{recharge_first_pay, findViewById(R.id.recharge_pay_other), findViewById(R.id.recharge_first_rule)}, this);

        loadRechargeFirstPay();
    }

    private void loadRechargeFirstPay() {
        // Decoding runs asynchronously through the shared parser, and onComplete binds the result
        // and starts playing.
        SVGAParser.Companion.shareParser().decodeFromAssets("recharge_first_pay.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                try {
                    if (recharge_first_pay != null) {
                        recharge_first_pay.setVideoItem(videoItem);
                        recharge_first_pay.startAnimation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
            }
        }, null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.recharge_pay_type_wx || id == R.id.recharge_pay_type_ali) {
            switchPayType(id);
        } else if (id == R.id.recharge_first_pay) {
            // The pay button does not dismiss, so the dialog stays open while payment runs.
            if (onPayListener != null) onPayListener.onPay(payChannel);
        } else if (id == R.id.recharge_pay_other) {
            // Dismisses before opening the other recharge screen. In FirstRechargeActive, the
            // dismiss listener then resets its state.
            dismiss();
            if (onPayListener != null) onPayListener.onPayOther();
        } else if (id == R.id.recharge_first_rule) {
            if (onPayListener != null) onPayListener.onRule();
        }
    }

    /**
     * 切换支付方式
     */
    private void switchPayType(int id) {
        // Selection follows the id passed in. An id matching neither option clears both and gives
        // "alipay".
        recharge_pay_type_wx.setSelected(id == recharge_pay_type_wx.getId());
        recharge_pay_type_ali.setSelected(id == recharge_pay_type_ali.getId());

        payChannel = recharge_pay_type_wx.isSelected() ? "wx" : "alipay";
    }

    /**
     * Public and may be null, so every call site checks it first.
     */
    public OnPayListener onPayListener;

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    public interface OnPayListener {
        void onPay(String payChannel);

        void onPayOther();

        void onRule();
    }
}
