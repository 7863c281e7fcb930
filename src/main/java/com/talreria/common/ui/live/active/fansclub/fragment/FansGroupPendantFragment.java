/*
 * Lists the user's fan-group pendants in a two-column grid, with a bar below showing the selected
 * pendant: anchor name, avatar, live indicator, a wear/remove button and a go-to-live button. A
 * pendant-list request, guarded so only one runs at a time, loads on lazy load, on resume and on
 * pull-to-refresh. Its result fills the grid, toggles the join and setting bars, caches the worn
 * pendant in UserConfig and picks the initial selection. Tapping a grid item only moves the
 * selection and redraws the bar. Wear and remove send change-pendant and report success to
 * FansClubManager, whose stored pendant list refreshFansState later redraws from.
 */
package com.talreria.common.ui.live.active.fansclub.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.FragmentFansGroupPendantBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.fansclub.FansClubEventListener;
import com.talreria.common.ui.live.active.fansclub.FansClubManager;
import com.talreria.common.ui.live.active.fansclub.adapter.FansGroupPendantAdapter;
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPendant;
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPendantBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FansGroupPendantFragment extends BaseLazyFragment implements FansClubEventListener, OnRefreshListener {

    /**
     * The room id is stored under "roomId", which initBundleData reads. It is sent with the list
     * request and compared with each pendant's room to hide the go-to-live button.
     */
    public static FansGroupPendantFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        FansGroupPendantFragment fragment = new FansGroupPendantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentFansGroupPendantBinding fansGroupBinding;
    private FansGroupPendantAdapter fansGroupPendantAdapter;
    private EmptyManager emptyManager;
    private String roomId;
    private FansClubManager fansClubManager;
    /**
     * True while a pendant-list request is in flight; calls made meanwhile are dropped, and
     * onCompleted clears it.
     */
    private boolean dating;

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        roomId = bundle.getString("roomId");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_fans_group_pendant;
    }

    @Override
    protected void bindView(View view) {


        // The manager is looked up and this fragment registered for club-state callbacks before
        // the list exists; onDestroy unregisters it.
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity instanceof ActiveAreaInf) {
            fansClubManager = ((ActiveAreaInf) baseActivity).getManager(FansClubManager.class);
            if (fansClubManager != null) {
                fansClubManager.registerClubStatus(this, true);
            }
        }

        fansGroupBinding = FragmentFansGroupPendantBinding.bind(contentView);

        fansGroupPendantAdapter = new FansGroupPendantAdapter();
        // A tap only moves the adapter's selected position and redraws the detail bar for that
        // pendant; no request is sent.
        fansGroupPendantAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (fansGroupPendantAdapter != null) {
                fansGroupPendantAdapter.setPosition(position);
                updateSelectPendant(fansGroupPendantAdapter.getItem(position));
            }
        });
        fansGroupBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        fansGroupBinding.recyclerView.addItemDecoration(new XSpaceDecoration(11, 12, 12));
        fansGroupBinding.recyclerView.setAdapter(fansGroupPendantAdapter);
        fansGroupBinding.smartRefreshLayout.setOnRefreshListener(this);
        emptyManager = new EmptyManager.Builder(getContext())
                .setRefreshLayout(fansGroupBinding.smartRefreshLayout)
                .bindLifecycle(this)
                .setAdapter(fansGroupPendantAdapter)
                .setDesRes(R.string.user_fans_group_no_pendant)
                .setSubDesRes(R.string.user_fans_group_no_pendant_tip)
                .create();
        updateFansJoinRootStatus();
    }


    /**
     * In portrait: rounded background with 16dp side and bottom margins. In landscape: square
     * background with 0 margins. Tapping the bar asks the manager to join the club, if there is a
     * manager.
     */
    private void updateFansJoinRootStatus() {
        boolean portrait = getBaseActivity().isPortrait();
        fansGroupBinding.userFansGroupJoinRoot.setBackgroundResource(portrait ? R.drawable.shape_bg_sff6680_eff3355_radius_25 : R.drawable.shape_bg_sff6680_eff3355);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fansGroupBinding.userFansGroupJoinRoot.getLayoutParams();

        int dp2px = SizeUtils.dp2px(portrait ? 16 : 0);
        layoutParams.leftMargin = dp2px;
        layoutParams.rightMargin = dp2px;
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = dp2px;
        fansGroupBinding.userFansGroupJoinRoot.setOnClickListener(view -> {
            if (fansClubManager != null) {
                fansClubManager.joinClub();
            }
        });
    }


    /**
     * The caller passes whether the pendant list is non-empty, so the join bar shows only when the
     * user has no pendants. The price falls back to "10" without a manager.
     */
    private void updateFansJoinStatus(boolean hasFansClub) {
        fansGroupBinding.userFansGroupJoinRoot.setVisibility(hasFansClub ? View.GONE : View.VISIBLE);
        fansGroupBinding.userFansGroupJoinValue.setText(StringUtils.format(StringUtils.getString(R.string.user_fans_group_join_value), fansClubManager != null ? fansClubManager.getFansPrice() : "10"));
    }

    @Override
    public void loadData() {
        getFansGroupPendant();
    }

    /**
     * The empty manager is put into its loading state before the request, and again on every call
     * that gets past the guard.
     */
    private void getFansGroupPendant() {
        if (dating) {
            return;
        }
        dating = true;
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        ApiJava.getInstance().get("dc-fans/fans-group/pendant-list", params, new SimpleCallBack<UserFansGroupPendantBean>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(UserFansGroupPendantBean bean) {
                handlerPendantData(bean.getData());
            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });
    }

    /**
     * The empty view is updated first. For an empty list the join bar shows, the setting bar
     * hides, and the method returns before touching the UserConfig cache, which keeps its earlier
     * value. A null list throws at the isEmpty check and is caught.
     */
    private void handlerPendantData(List<UserFansGroupPendant> data) {
        try {
            if (emptyManager != null) {
                emptyManager.fitEmptyView(data);
            }
            boolean has = !data.isEmpty();
            updateFansJoinStatus(has);
            fansGroupBinding.userFansGroupPendantSettingRoot.setVisibility(has ? View.VISIBLE : View.GONE);
            fansGroupBinding.bottomSpace.setBackgroundResource(has ? R.color.white : R.color.transparent);
            if (!has) {
                return;
            }
            UserFansGroupPendant pendant = null;
            UserFansGroupPendant roomPendant = null;
            int index = -1;
            int roomIndex = -1;
            // The loop has no break, so the last pendant with status 1 and the last one for the
            // current room are the ones kept.
            for (int i = 0; i < data.size(); i++) {
                UserFansGroupPendant temp = data.get(i);
                if (temp.getStatus() == 1) {
                    pendant = temp;
                    index = i;
                }
                if (temp.isCurrentRoom()) {
                    roomPendant = temp;
                    roomIndex = i;
                }
            }
            //缓存挂件数据
            UserConfig.getInstance().userFansGroupPendant = pendant;
            // Selection priority is the worn pendant, then the current room's, then the first
            // item. For example, with none worn and item 2 in the current room, item 2 is picked;
            // if item 1 is worn as well, item 1 wins. The cache set above still holds only the
            // worn pendant, or null.
            pendant = (pendant == null && roomPendant == null) ? data.get(0) : (pendant == null ? roomPendant : pendant);
            index = (index == -1 && roomIndex == -1) ? 0 : (index != -1 ? index : roomIndex);
            fansGroupPendantAdapter.setPosition(index);
            updateSelectPendant(pendant);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both click listeners capture this pendant object, so later taps act on it even if the list
     * has since been reloaded. An exception partway through, such as a null room id, leaves the
     * earlier fields already updated.
     */
    private void updateSelectPendant(UserFansGroupPendant pendant) {
        try {
            fansGroupBinding.userFansGroupAnchorName.setText(pendant.getAnchorNickname());
            // A living status of 1 both shows the status view and enables its play state; any
            // other value hides it.
            boolean playing = pendant.getLivingStatus() == 1;
            fansGroupBinding.userFansGroupAnchorStatus.setVisibility(playing ? View.VISIBLE : View.GONE);
            fansGroupBinding.userFansGroupAnchorStatus.setEnablePlay(playing);
            boolean setting = pendant.getStatus() == 1;
            fansGroupBinding.userFansGroupPendantSetting.setText(setting ? R.string.user_fans_group_pendant_remove : R.string.user_fans_group_pendant_setting);
            fansGroupBinding.userFansGroupPendantSetting.setSelected(setting);
            fansGroupBinding.userFansGroupPendantSetting.setOnClickListener(view -> updateSelectPendantSetting(pendant));
            // The go-to-live button hides when the pendant belongs to the room this fragment was
            // opened for.
            fansGroupBinding.userFansGroupGoLive.setVisibility(pendant.getRoomId().equals(roomId) ? View.GONE : View.VISIBLE);
            fansGroupBinding.userFansGroupGoLive.setOnClickListener(view -> GoToManager.getInstance().goToLive(pendant.getRoomId(), "fans_group_pendant"));
            GlideUtils.loadAvatarImage(fansGroupBinding.userFansGroupAnchorAvatar, pendant.getFigureUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends wear=true when the pendant is not currently worn and wear=false when it is, so the
     * same button toggles. A success with data true notifies the manager; false shows the server's
     * message. This method does not reload the list itself.
     */
    private void updateSelectPendantSetting(UserFansGroupPendant pendant) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", pendant.getRoomId());
        params.put("wear", (pendant.getStatus() != 1));
        ApiJava.getInstance().put("dc-fans/fans-group/change-pendant", params, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
            }

            @Override
            public void onSuccess(CommonBooleanBean bean) {
                if (bean.isData()) {
                    if (fansClubManager != null) {
                        fansClubManager.updateFansGroupPendantSetting();
                    }
                } else {
                    ToastUtils.showLong(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fansClubManager != null) {
            fansClubManager.registerClubStatus(this, false);
        }
        fansGroupBinding = null;
    }

    /**
     * Calls the base resume handling first, then reloads the list; the dating guard drops this if
     * a load is already running.
     */
    @Override
    protected void onResumeData() {
        super.onResumeData();
        getFansGroupPendant();
    }

    /**
     * Redraws from the manager's pendant list through the same path as a request result, including
     * selection and the UserConfig cache.
     */
    @Override
    public void refreshFansState() {
        if (fansClubManager != null) {
            handlerPendantData(fansClubManager.getFansGroupPendants());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getFansGroupPendant();
    }
}
