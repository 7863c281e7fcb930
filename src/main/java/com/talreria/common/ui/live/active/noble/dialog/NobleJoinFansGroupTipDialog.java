/*
 * Centered confirmation dialog showing the join-fans-group text with a price inserted; the confirm
 * button dismisses it and notifies OnListener, the cancel button only dismisses.
 */
package com.talreria.common.ui.live.active.noble.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogNobleJoinFansGroupTipBinding;

public class NobleJoinFansGroupTipDialog extends BaseDialogFragment {

    public static NobleJoinFansGroupTipDialog newInstance(String price) {
        Bundle args = new Bundle();
        // Concatenating with "" stores a null price as the text "null"; the value is a String, so
        // getString reads it back.
        args.putSerializable("price", ""+price);
        NobleJoinFansGroupTipDialog fragment = new NobleJoinFansGroupTipDialog();
        fragment.setArguments(args);
        return fragment;
    }

    DialogNobleJoinFansGroupTipBinding binding;

    private String price;

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        price = bundle.getString("price");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_noble_join_fans_group_tip, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            mWindow.getAttributes().dimAmount = 0.3f;
            // A fixed 280x200 dp window, centered and dimmed by 0.3.
            mWindow.setLayout(SizeUtils.dp2px(280), SizeUtils.dp2px(200));
        }
    }

    @Override
    public void initView(View view) {

        binding = DialogNobleJoinFansGroupTipBinding.bind(view);

        binding.dialogCancel.setOnClickListener(v -> dismiss());
        binding.dialogSure.setOnClickListener(v -> joinFansGroup());
        // The price string fills the placeholder in the resource text.
        binding.nobleJoinFansGroupContent.setText(StringUtils.format(StringUtils.getString(R.string.noble_join_fans_group_content), price));
    }

    /**
     * The dialog is dismissed before the optional listener runs.
     */
    private void joinFansGroup() {
        dismiss();
        if (listener != null){
            listener.onJoinFansGroup();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is dropped so the destroyed view is not held.
        binding = null;
    }

    private OnListener listener;

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener{
        void onJoinFansGroup();
    }
}
