package com.talreria.common.teenmode;

import android.app.Dialog;

import androidx.annotation.NonNull;

import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.DialogTeenagerModeLayoutBinding;
import com.talreria.common.user.UserConfig;

/**
 * The daily teenager-mode reminder: shows whether the mode is on and leads to its settings.
 */
public class TeenagerModeDialog extends Dialog {

    public TeenagerModeDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.CustomDialog);
        DialogTeenagerModeLayoutBinding binding = DialogTeenagerModeLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        boolean isOpen = UserConfig.getInstance().getTeenagerMode();
        binding.tvStatus.setText(isOpen ? R.string.teenager_mode_opened : R.string.teenager_mode_closed);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.modeSwitch.setOnClickListener(v -> dismiss());
        // Opens the teenager mode screen, where the mode is switched with a password.
        binding.tvOpenMode.setOnClickListener(v -> {
            TeenagerModeActivity.startActivity(activity);
            dismiss();
        });
    }

}
