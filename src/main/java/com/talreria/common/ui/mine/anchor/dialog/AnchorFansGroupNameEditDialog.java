/*
 * A dialog for renaming a fans group that shows a live preview of the fans card. newInstance
 * stores the group info in the arguments, and initBundleData reads it back. initView fills the
 * preview card from that info, and from then on each keystroke replaces the card's name with the
 * typed text. Submitting sends the name in a PUT request, blocks repeat submits until the request
 * completes, and on success notifies the listener and closes.
 */
package com.talreria.common.ui.mine.anchor.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.SimpleTextWatcher;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.databinding.DialogAnchorFansGroupNameEditBinding;
import com.talreria.common.ui.mine.anchor.model.FansGroupBaseInfoBean;

import java.util.HashMap;
import java.util.Map;

public class AnchorFansGroupNameEditDialog extends BaseDialogFragment implements View.OnClickListener {

    private DialogAnchorFansGroupNameEditBinding nameEditBinding;
    private OnNameEditSubmitListener listener;
    /**
     * True while a rename request is in flight. It is set just before the PUT and cleared only in
     * onCompleted.
     */
    private boolean dating;
    private FansGroupBaseInfoBean.FansGroupBaseInfo fansGroupBaseInfo;

    public static AnchorFansGroupNameEditDialog newInstance(FansGroupBaseInfoBean.FansGroupBaseInfo fansGroupBaseInfo) {
        Bundle args = new Bundle();
        AnchorFansGroupNameEditDialog fragment = new AnchorFansGroupNameEditDialog();
        // This key must match the one read in initBundleData, or fansGroupBaseInfo comes back
        // null.
        args.putSerializable("fansGroupBaseInfo", fansGroupBaseInfo);
        fragment.setArguments(args);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_anchor_fans_group_name_edit, inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        nameEditBinding = DialogAnchorFansGroupNameEditBinding.bind(rootView);
        nameEditBinding.dialogSubmitVerify.setOnClickListener(this);

        nameEditBinding.dialogRelateSetting.setOnClickListener(this);

        nameEditBinding.anchorFansGroupNameEdit.addTextChangedListener(new SimpleTextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 3; for example, typing "ab" shows
                // "2/3". It does not cap the length.
                nameEditBinding.anchorFansGroupNameEditCount.setText(s.length() + "/3");
                updatePreView();
            }
        });

        // The card first shows the stored group's color, name and icon. Only the name is replaced
        // as the user types.
        nameEditBinding.anchorFansGroupFansCardPre.setFcvBackgroundColor(fansGroupBaseInfo.getBgColor());
        nameEditBinding.anchorFansGroupFansCardPre.setFcvNameText(fansGroupBaseInfo.getName());
        nameEditBinding.anchorFansGroupFansCardPre.loadFcvImage(fansGroupBaseInfo.getIcon());

    }

    @Override
    protected void initBundleData(Bundle savedInstanceState) {
        super.initBundleData(savedInstanceState);
        // fansGroupBaseInfo must be set before initView reads it to fill the preview card.
        fansGroupBaseInfo = (FansGroupBaseInfoBean.FansGroupBaseInfo) savedInstanceState.getSerializable("fansGroupBaseInfo");
    }

    private void updatePreView() {
        nameEditBinding.anchorFansGroupFansCardPre.setFcvNameText(nameEditBinding.anchorFansGroupNameEdit.getText().toString());
    }

    public void onClick(View v) {
        if (v.getId() == R.id.dialog_relate_setting) {
            dismiss();
        } else if (v.getId() == R.id.dialog_submit_verify) {
            // 2.点击提交审核
            submitVerify();
        }
    }

    private void submitVerify() {
        String s = nameEditBinding.anchorFansGroupNameEdit.getText().toString();
        // An empty name is rejected with a hint and sends no request.
        if (StringUtils.isEmpty(s)) {
            ToastUtils.showLong(R.string.anchor_fans_group_name_edit_hint);
            return;
        }
        // A second tap while a request is pending shows a "submitting" toast instead of sending a
        // duplicate PUT.
        if (dating) {
            ToastUtils.showLong(R.string.anchor_fans_group_name_subming);
            return;
        }
        dating = true;
        Map map = new HashMap();
        map.put("name", s);
        // The body holds only the typed name under "name"; the group info passed in is not sent.
        ApiJava.getInstance().put("dc-fans/fans-group/change-name", map, new SimpleCallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean commonBean) {
                if (listener != null) {
                    listener.onSubmitSuccess();
                }
                dismiss();
            }

            @Override
            public void onError(ErrorInfo error) {
                // On error the dialog stays open with the typed text, so the user can submit again
                // once dating is cleared.
                error.show();
            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });

    }

    public void setOnNameEditSubmitListener(OnNameEditSubmitListener listener) {
        this.listener = listener;
    }


    public interface OnNameEditSubmitListener {
        void onSubmitSuccess();
    }

    @Override
    protected boolean keyboardEnable() {
        return true;
    }
}
