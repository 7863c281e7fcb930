/*
 * Dialog fragment announcing that the user's VIP level has gone up, showing the new level as a
 * large number. The level is passed through the argument bundle in newInstance, read back in
 * initBundleData and written into the texts in initView. Its close button dismisses the dialog,
 * and a second button opens the VIP page.
 */
package com.talreria.common.ui.live.vip.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogUserVipUpdateBinding;
import com.talreria.common.ui.mine.vip.activity.UserVipActivity;
import com.talreria.common.utils.TypefaceUtils;

public class UserVipUpdateDialog extends BaseDialogFragment
{
    public static UserVipUpdateDialog newInstance(long userVipLevel)
    {
        Bundle bundle = new Bundle();
        UserVipUpdateDialog dialog = new UserVipUpdateDialog();
        bundle.putLong("userVipLevel", userVipLevel);
        dialog.setArguments(bundle);
        return dialog;
    }

    private DialogUserVipUpdateBinding binding;
    private long userVipLevel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return super.onCreateView(R.layout.dialog_user_vip_update, inflater, container, savedInstanceState);
    }

    @Override
    protected void initBundleData(Bundle arguments)
    {
        super.initBundleData(arguments);

        // Falls back to 0 if the argument is missing.
        userVipLevel = arguments.getLong("userVipLevel");
    }

    @Override
    protected void initDialogConfig()
    {
        super.initDialogConfig();

        if (null != mWindow)
        {
            mWindow.setGravity(Gravity.CENTER);
            // Dims the background less than the barrage dialog's 0.2.
            mWindow.getAttributes().dimAmount = 0.1f;
            // 280 by 243 dp, taller than the barrage dialog to fit the large level number.
            mWindow.setLayout(SizeUtils.dp2px(280), SizeUtils.dp2px(243));
        }
    }

    @Override
    protected void initView(View view)
    {
        // Any failure here aborts the remaining bindings, so later buttons may be left without
        // listeners.
        try
        {
            binding = DialogUserVipUpdateBinding.bind(view);

            binding.userVipUpdateTip.setText("VIP等级升至 " + userVipLevel + " 级");

            binding.userVipUpdateClose.setOnClickListener(v -> dismiss());

            // Concatenating with an empty string turns the long into text, e.g. 7 becomes "7".
            binding.userVipUpdateValue.setText(userVipLevel+"");

            binding.userVipUpdatePrivilegeLook.setOnClickListener(v -> UserVipActivity.startActivity(getContext()));

            // Applied after the text is set, only to the number view.
            new TypefaceUtils().setDinBoldTypeface(binding.userVipUpdateValue);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
