/*
 * Lets the user toggle which fan group pendant is worn, listing two pendants side by side:
 * currentLivePendant first and currentPendant second. Tapping an item's setting button sends a
 * change-pendant request that flips that pendant's worn state. On success the local status is
 * flipped as well, and the dialog either closes or refreshes its list and asks FansClubManager to
 * reload the pendant setting. A separate button hands over to the full fan group dialog. The
 * dialog slides in from the bottom over a dimmed screen and cannot be cancelled.
 */
package com.talreria.common.ui.live.active.fansclub.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.DialogFansGroupSwtichTipBinding;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.fansclub.FansClubEventListener;
import com.talreria.common.ui.live.active.fansclub.FansClubManager;
import com.talreria.common.ui.live.active.fansclub.adapter.FansGroupPendantSwitchAdapter;
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPendant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 粉丝团挂件切换/开关 提示
 */
public class FansGroupPendantSwitchTipDialog extends BaseDialogFragment implements FansClubEventListener {

    private DialogFansGroupSwtichTipBinding fansGroupBinding;
    private UserFansGroupPendant currentPendant, currentLivePendant;
    private FansGroupPendantSwitchAdapter pendantSwitchAdapter;
    /**
     * Looked up from the hosting activity in initView. It stays null when the activity does not
     * implement ActiveAreaInf, and every use checks for null.
     */
    private FansClubManager fansClubManager;

    public static FansGroupPendantSwitchTipDialog newInstance(UserFansGroupPendant currentPendant, UserFansGroupPendant currentLivePendant) {
        Bundle args = new Bundle();
        args.putSerializable("currentLivePendant", currentLivePendant);
        args.putSerializable("currentPendant", currentPendant);
        FansGroupPendantSwitchTipDialog fragment = new FansGroupPendantSwitchTipDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_fans_group_swtich_tip, inflater, container, savedInstanceState);
    }

    @Override
    protected void initStyle() {
        super.initStyle();
        setCancelable(false);
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        currentPendant = (UserFansGroupPendant) bundle.getSerializable("currentPendant");
        currentLivePendant = (UserFansGroupPendant) bundle.getSerializable("currentLivePendant");
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (null != mWindow) {
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.getAttributes().dimAmount = 0.6f;
            mWindow.setWindowAnimations(R.style.BottomAnimation);
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        BaseActivity baseActivity = getBaseActivity();
        // The null check keeps a manager that was already found if initView runs again.
        if (fansClubManager == null && baseActivity instanceof ActiveAreaInf) {
            fansClubManager = ((ActiveAreaInf) baseActivity).getManager(FansClubManager.class);
        }
        fansGroupBinding = DialogFansGroupSwtichTipBinding.bind(rootView);
        // Order matters here: position 0 is currentLivePendant and position 1 is currentPendant.
        // The success handler relies on both fields being entries of this list.
        List<UserFansGroupPendant> dataList = new ArrayList<>();
        dataList.add(currentLivePendant);
        dataList.add(currentPendant);
        fansGroupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fansGroupBinding.recyclerView.setAdapter(pendantSwitchAdapter = new FansGroupPendantSwitchAdapter());
        pendantSwitchAdapter.setList(dataList);
        // Only the setting button inside an item sends a request. Tapping elsewhere on an item
        // just moves the selection.
        pendantSwitchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.user_fans_group_pendant_setting) {
                UserFansGroupPendant item = pendantSwitchAdapter.getItem(position);
                updateSelectPendantSetting(item);
            }
        });
        pendantSwitchAdapter.setOnItemClickListener((adapter, view, position) -> pendantSwitchAdapter.setPosition(position));
        // With two items this selects position 1, currentPendant, at start.
        pendantSwitchAdapter.setPosition(dataList.size() - 1);
        // Asks the manager, when one was found, to show the fan group dialog with argument 1. This
        // tip then closes either way.
        fansGroupBinding.userFansGroupPendantAll.setOnClickListener(v -> {
            if (null != fansClubManager) {
                fansClubManager.showFansGroupDialog(1);
            }
            dismiss();
        });
    }

    /**
     * 更新选择挂件设置
     */
    private void updateSelectPendantSetting(UserFansGroupPendant fansGroupPendant) {
        // Builds the request body. wear is the opposite of the current state, so status 1 asks to
        // take the pendant off and any other status asks to wear it. The server's answer, not this
        // request, decides whether the local status changes.
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", fansGroupPendant.getRoomId());
        params.put("wear", fansGroupPendant.getStatus() != 1);
        ApiJava.getInstance().put("dc-fans/fans-group/change-pendant", params, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(ErrorInfo info) {
                // On a failed call, the error is shown and the local status stays as it was.
                info.show();
            }

            @Override
            public void onSuccess(CommonBooleanBean data) {
                // isData false means the server refused the change. Its message is shown, and
                // nothing local changes.
                if (data.isData()) {
                    // Flips between 1 and 0: status 1 becomes 0, and any other value becomes 1.
                    // For example, 0 becomes 1 and the dialog closes, while 1 becomes 0 and the
                    // dialog stays open.
                    fansGroupPendant.setStatus(fansGroupPendant.getStatus() == 1 ? 0 : 1);
                    if (fansGroupPendant.getStatus() == 1) {
                        dismiss();
                    } else {
                        // After a pendant is taken off, isCurrentRoom picks which of the two
                        // fields gets status 0. The manager is then told to reload its pendant
                        // setting, and the whole list is redrawn so both items show their new
                        // state.
                        if (fansGroupPendant.isCurrentRoom()) {
                            currentPendant.setStatus(0);
                        } else {
                            currentLivePendant.setStatus(0);
                        }
                        updatePendantSetting();
                        pendantSwitchAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showLong(data.getMsg());
                }
            }
        });
    }

    /**
     * Does nothing when no FansClubManager was found.
     */
    private void updatePendantSetting() {
        if (null != fansClubManager) {
            fansClubManager.updateFansGroupPendantSetting();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fansGroupBinding = null;
    }
}
