/*
 * Shows whether teenager mode is on and offers one button that either turns it on or off. The
 * state is read once from UserConfig when the views are bound, and it sets the status text, button
 * text, background, text color and tip visibility. A click opens the password screen, in close
 * mode if the mode is on and in set-password mode if it is off. Finishing clears the dialog flag
 * in TeenagerModeUtil.
 */
package com.talreria.common.teenmode;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.user.UserConfig;

public class TeenagerModeActivity extends BaseActivity {

    /**
     * Captured once in bindView, so the screen does not update if the mode changes while it stays
     * open.
     */
    private boolean isOpen = false;
    private RTextView mSwitchMode;
    private TextView mStautusTv;
    private TextView mOpenTip;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_layout_teenager_mode;
    }

    @Override
    protected boolean isShowTitleView() {
        return true;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.teenage_mode);
    }

    @Override
    protected void bindView(View rootView) {
        isOpen = UserConfig.getInstance().getTeenagerMode();
        mStautusTv = findViewById(R.id.tv_status);
        mStautusTv.setText(isOpen ? R.string.teenager_mode_opened : R.string.teenager_mode_closed);
        mSwitchMode = findViewById(R.id.mode_switch);
        mSwitchMode.setText(isOpen ? R.string.close_teenager_mode : R.string.open_teenager_mode);
        mOpenTip = findViewById(R.id.tv_open_tip);
        mOpenTip.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        mSwitchMode.getHelper().setBackgroundDrawableNormal(getDrawable(isOpen ? R.drawable.shape_bg_3377ff_radius_24 : R.drawable.shape_bg_s3399ff_e3355ff_radius_24));
        mSwitchMode.setTextColor(isOpen ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.white));
        mSwitchMode.setOnClickListener(view -> {
            TeenagerPasswordActivity.startActivity(TeenagerModeActivity.this, isOpen ? TeenagerPasswordActivity.TYPE_CLOSE_MODE : TeenagerPasswordActivity.TYPE_SET_PSW);
        });
    }


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TeenagerModeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the flag that showDialog sets before it opens the teenager-mode dialog.
        TeenagerModeUtil.getInstance().teenagerModeConfig = false;
    }

}
