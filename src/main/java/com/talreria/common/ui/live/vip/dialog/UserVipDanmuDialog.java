/*
 * Dialog fragment that tells the user which VIP level unlocks a special barrage style and offers a
 * button to the VIP page. newInstance stores the level in the argument bundle under
 * "userVipLevel", and initBundleData reads it back into a field for initView to put into the
 * texts. initDialogConfig sizes and centers the window.
 */
package com.talreria.common.ui.live.vip.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogUserVipDanmuBinding;
import com.talreria.common.ui.mine.vip.activity.UserVipActivity;

public class UserVipDanmuDialog extends BaseDialogFragment
{
    /**
     * Use this factory instead of the constructor so the level survives in the fragment arguments
     * when the dialog is recreated.
     */
    public static UserVipDanmuDialog newInstance(long userVipLevel)
    {
        Bundle bundle = new Bundle();
        UserVipDanmuDialog dialog = new UserVipDanmuDialog();
        bundle.putLong("userVipLevel", userVipLevel);
        dialog.setArguments(bundle);
        return dialog;
    }

    private DialogUserVipDanmuBinding binding;
    private long userVipLevel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return super.onCreateView(R.layout.dialog_user_vip_danmu, inflater, container, savedInstanceState);
    }

    @Override
    protected void initBundleData(Bundle arguments)
    {
        super.initBundleData(arguments);

        // Bundle.getLong returns 0 when the key is absent, so a dialog built without newInstance
        // shows level 0.
        userVipLevel = arguments.getLong("userVipLevel");
    }

    @Override
    protected void initDialogConfig()
    {
        super.initDialogConfig();

        // mWindow comes from the base class; without a window the default placement and size are
        // kept.
        if (null != mWindow)
        {
            mWindow.setGravity(Gravity.CENTER);
            mWindow.getAttributes().dimAmount = 0.2f;
            // 280 by 157 dp, converted to pixels for the current screen density.
            mWindow.setLayout(SizeUtils.dp2px(280), SizeUtils.dp2px(157));
        }
    }

    @Override
    protected void initView(View view)
    {
        binding = DialogUserVipDanmuBinding.bind(view);

        binding.userVipDanmuTip.setText("VIP等级升至 " + userVipLevel + " 级");

        // create() writes the built text into the view passed to with(): for level 5 it reads
        // "VIP5" in the highlight color followed by the unstyled suffix.
        SpanUtils
                .with(binding.userVipDanmuTip)
                .append("VIP" + userVipLevel)
                .setForegroundColor(ColorUtils.getColor(R.color.color_E6A017))
                .append("专属弹幕")
                .create();

        binding.userVipDanmuOpenTip.setText("点亮VIP升级至" + userVipLevel + "级可使用该弹幕");

        // Opens the VIP page without dismissing this dialog.
        binding.userVipDanmuUpdate.setOnClickListener(v -> UserVipActivity.startActivity(getContext()));
    }
}
