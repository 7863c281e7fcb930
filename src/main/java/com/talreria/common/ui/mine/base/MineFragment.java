/*
 * Builds and refreshes the personal-center page: a RecyclerView of MineDataEntity rows (user info,
 * a balance row shown only when logged in, a service-tool grid and an anchor/expert entry), each
 * held in a field so later updates can redraw one row in place. bindView builds the list and
 * registers for notice, IM and user-update callbacks, which onDestroy unregisters. Each loadData,
 * including every resume, reloads the user, balance, invite tool and expert flag. Balances from
 * the server, IM asset pushes and first-recharge checks all pass through handlerUserCoin, while
 * clicks are dispatched by row type, child view id or tool key to other screens.
 */
package com.talreria.common.ui.mine.base;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.FragmentMineBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnUserMsgReceive;
import com.talreria.common.im.message.AccountStatusMsg;
import com.talreria.common.im.message.AssetChangeMsg;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.follow.activity.FollowListActivity;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.live.active.firstrecharge.FirstRechargeActive;
import com.talreria.common.ui.mine.anchor.activity.AnchorAuthenticationActivity;
import com.talreria.common.ui.mine.anchor.activity.AnchorCenterActivity;
import com.talreria.common.ui.mine.base.adapter.MinePageAdapter;
import com.talreria.common.ui.mine.base.model.MineAnchorExpertEntity;
import com.talreria.common.ui.mine.base.model.MineDataEntity;
import com.talreria.common.ui.mine.base.model.MineDataTool;
import com.talreria.common.ui.mine.coupon.UserCouponsActivity;
import com.talreria.common.ui.mine.expert.activity.ExpertApplyActivity;
import com.talreria.common.ui.mine.expert.activity.ExpertCenterActivity;
import com.talreria.common.ui.mine.expert.dialog.ExpertApplyCheckDialog;
import com.talreria.common.ui.mine.expert.model.ExpertApplyCheckBean;
import com.talreria.common.ui.mine.user.activity.ChangeNicknameActivity;
import com.talreria.common.ui.mine.user.activity.InviteUserActivity;
import com.talreria.common.ui.mine.user.activity.MyLevelActivity;
import com.talreria.common.ui.mine.user.activity.PersonalInformationActivity;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;
import com.talreria.common.ui.mine.user.activity.UserNoticeActivity;
import com.talreria.common.ui.mine.user.activity.UserTaskActivity;
import com.talreria.common.ui.mine.user.model.UserNoticeBean;
import com.talreria.common.ui.mine.vip.activity.UserVipActivity;
import com.talreria.common.ui.mine.wallet.activity.AiQuotaActivity;
import com.talreria.common.ui.mine.wallet.activity.RechargeCoinActivity;
import com.talreria.common.ui.mine.wallet.activity.WalletActivity;
import com.talreria.common.ui.mine.wallet.activity.ZhimaCoinRecordActivity;
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean;
import com.talreria.common.ui.redlist.activity.RedListMySchemeActivity;
import com.talreria.common.ui.redlist.model.RedListExpertDetail;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.NoticeManager;
import com.talreria.common.utils.QiMoorKeFuUtil;
import com.talreria.common.utils.UmengUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts in four roles at once: click handler for the header buttons, IM push receiver, notice-count
 * listener and user-profile listener; the last three are registered in bindView and unregistered
 * in onDestroy.
 */
public class MineFragment extends BaseLazyFragment
        implements View.OnClickListener, OnUserMsgReceive, NoticeManager.OnNoticeChangeListener, OnUserUpdateListener {

    private FragmentMineBinding binding;

    private MinePageAdapter mAdapter;

    /**
     * Each row entity is kept as a field so callbacks can look up its adapter position with
     * getItemPosition and refresh only that row.
     */
    private MineDataEntity mineDataUserInfo; // 用户信息

    /**
     * Created in buildPage even when logged out; onUserUpdate inserts it at index 1 after login
     * and removes it on logout. Every setData call in this class gives it an RmdBalance.
     */
    private MineDataEntity mineDataCoinRecharge; // 充钱

    private MineDataEntity mineDataService; // 服务

    /**
     * Its data is a MineAnchorExpertEntity; onUserUpdate sets the anchor flag, updateExpertTool
     * sets the expert flag, and the expert click reads it.
     */
    private MineDataEntity dataToolAnchor; // 主播专家作者入口

    /**
     * Kept so a repeated apply check updates a dialog that is already open instead of stacking
     * another one.
     */
    private ExpertApplyCheckDialog expertApplyCheckDialog;

    /**
     * Created lazily on the first balance-row click made while the first-recharge chance is open;
     * activity results received by this fragment are forwarded to it.
     */
    private FirstRechargeActive firstRechargeActive;

    /**
     * One instance is added to or removed from the service tools, so contains and remove find the
     * same object across reloads.
     */
    private MineDataTool inviteTool; // 邀请数据

    /**
     * Set by onUserUpdateExpert and passed to ExpertApplyActivity; it is null until that callback
     * runs and an empty string when the callback receives null.
     */
    private String expertId;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void bindView(View view) {
        binding = FragmentMineBinding.bind(view);
        binding.minePageContent.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is assigned inline, so the listener calls and buildPage below work on a
        // non-null mAdapter.
        binding.minePageContent.setAdapter(mAdapter = new MinePageAdapter());
        binding.minePageContent.addItemDecoration(new XSpaceDecoration(12, 12, 0, 12));
        binding.mineNoticeUnreadForceTip.setOnClickListener(this);
        binding.userCenterNotice.setOnClickListener(this);
        binding.userCenterSetting.setOnClickListener(this);

        mAdapter.setOnItemClickListener(this::onItemClick);
        mAdapter.setOnItemChildClickListener(this::onItemChildClick);
        mAdapter.setToolClick(this::onItemToolClick);

        // The list is built before the callbacks below are registered, so those callbacks find the
        // row fields already created.
        buildPage();

        //注册消息通知监听
        NoticeManager.getInstance().registerNoticeChangeListener(this, true);
        //注册im消息监听
        LIMKit.getInstance().observeReceiveUserMessage(this, true);
        //注册用户信息变化监听
        UserConfig.getInstance().observeOnUserUpdate(this, true);
        registerEvent(true);
    }

    @Override
    public void loadData() {
        // Runs on the first lazy load and again from onResumeData on every resume, so user,
        // balance and expert state are fetched again each time the page returns.
        super.loadData();
        initUserInfo();
    }

    private void buildPage() {
        // An exception while building is swallowed, and the list is left as it stood.
        try {
            List<MineDataEntity> data = new ArrayList<>();
            // The service row is created first because getDataTools fills it further down.
            mineDataService = new MineDataEntity(MineDataEntity.ITEM_TYPE_TOOL_SERVICE);
            data.add(mineDataUserInfo = new MineDataEntity(MineDataEntity.ITEM_TYPE_USER_INFO)); // 用户信息
            mineDataCoinRecharge = new MineDataEntity(MineDataEntity.ITEM_TYPE_COIN_RECHARGE);
            // When logged out the balance row stays out of the list, but its entity still exists
            // for onUserUpdate to insert later.
            if (UserConfig.getInstance().isLogin()) {
                data.add(mineDataCoinRecharge);
            }
            data.add(mineDataService); // 我的服务
            data.add(dataToolAnchor = new MineDataEntity(MineDataEntity.ITEM_TYPE_ANCHOR_EXPERT)); // 主播专家作者入口
            dataToolAnchor.setData(new MineAnchorExpertEntity());
            mineDataService.setData(getDataTools());
            mineDataUserInfo.setData(UserConfig.getInstance().getUser());
            // An empty RmdBalance is set so the casts in handlerUserCoin and the zhima read in
            // onUserMsgReceive find a balance object rather than null.
            mineDataCoinRecharge.setData(new RmdBalanceBean.RmdBalance());
            mAdapter.setList(data);
        } catch (Exception ignored) {

        }
    }

    /**
     * Tool order is scheme (only while the red list is open), AI quota, follows, then customer
     * service; checkInviteGuide appends the invite tool later. onItemToolClick dispatches by
     * comparing each tool's key with these string resource ids.
     */
    private List<MineDataTool> getDataTools() {
        List<MineDataTool> dataToolList = new ArrayList<>();
        if (UserConfig.getInstance().isRedListOpen()) {
            dataToolList.add(new MineDataTool(R.string.mine_user_scheme, R.drawable.user_center_scheme, 4));
        }

        dataToolList.add(new MineDataTool(R.string.mine_ai_quota, R.drawable.user_center_quota, 4));
        dataToolList.add(new MineDataTool(R.string.mine_follows, R.drawable.user_center_follow, 4));
        dataToolList.add(new MineDataTool(R.string.mine_contact_customer, R.drawable.user_center_customer, 4));

        return dataToolList;
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            MineDataEntity mineDataEntity = mAdapter.getItem(position);
            // Whole-row taps: user info opens the profile. The balance row opens the
            // first-recharge popup while that chance is open, otherwise the recharge screen tagged
            // with the source mine_page. Taps on other row types do nothing.
            if (mineDataEntity.getItemType() == MineDataEntity.ITEM_TYPE_USER_INFO) {
                PersonalInformationActivity.startActivity(mContext);
            } else if (mineDataEntity.getItemType() == MineDataEntity.ITEM_TYPE_COIN_RECHARGE) {
                if (UserConfig.getInstance().isRechargeFirstChance()) {
                    if (firstRechargeActive == null) {
                        firstRechargeActive = new FirstRechargeActive(getBaseActivity());
                    }
                    firstRechargeActive.showFirstRecharge(0.6f);
                } else {
                    RechargeCoinActivity.startActivity(mContext, "mine_page");
                }
            }
        } catch (Exception ignored) {

        }
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            int viewId = view.getId();
            if (viewId == R.id.user_center_copy_id) {
                // When checkNeedLogin returns true the click ends here, so the id is copied only
                // for a logged-in user.
                if (UserConfig.getInstance().checkNeedLogin()) {
                    return;
                }
                ClipboardUtils.copyText(UserConfig.getInstance().getUser().id);
                ToastUtils.showShort(R.string.user_id_copy_tip);
            } else if (viewId == R.id.iv_level) {
                MyLevelActivity.Companion.startActivity(getBaseActivity());
            } else if (viewId == R.id.rl_noble_group) {
                GoToManager.getInstance().gotoNobleHome("", "", -1L);
            } else if (viewId == R.id.rl_task_group) {
                UserTaskActivity.Companion.startActivity(mContext);
            } else if (viewId == R.id.user_center_anchor) {
                if (UserConfig.getInstance().checkNeedLogin()) {
                    return;
                }
                int anchorStatus = UserConfig.getInstance().getUser().anchorStatus;
                // anchorStatus 1 or 3 opens the anchor center and 2 shows the still-applying
                // toast. Any other value goes on to the nickname check before authentication can
                // start.
                if (anchorStatus == 1 || anchorStatus == 3) {
                    // 进入主播中心
                    AnchorCenterActivity.startActivity(mContext);
                } else if (anchorStatus == 2) {
                    ToastUtils.showShort(R.string.user_anchor_applying_tip);
                } else {
                    int initNickNameStats = UserConfig.getInstance().getUser().initNickNameStats;
                    // initNickNameStats 0 or 3 asks for a nickname change, 1 allows
                    // authentication, and any other value shows the nickname-under-review toast.
                    // Example: anchorStatus 0 with initNickNameStats 1 opens
                    // AnchorAuthenticationActivity.
                    if (initNickNameStats == 0 || initNickNameStats == 3) {
                        showNeedChangeNickNameTip();
                    } else if (initNickNameStats == 1) {
                        AnchorAuthenticationActivity.startActivity(mContext);
                    } else {
                        ToastUtils.showLong(R.string.anchor_need_change_nickname_reviewing);
                    }
                }
            } else if (viewId == R.id.user_center_expert) {
                // Experts go straight to their center; everyone else goes through the server-side
                // apply check, which first requires a login.
                MineAnchorExpertEntity expertEntity = dataToolAnchor.getData();
                if (expertEntity == null) {
                    return;
                }
                if (expertEntity.isExpert()) {
                    ExpertCenterActivity.startActivity(mContext);
                } else {
                    handlerExpertApplyCheck();
                }
            } else if (viewId == R.id.user_center_vip) {
                UserVipActivity.startActivity(mContext);
            } else if (viewId == R.id.user_coupons_bg) {
                UserCouponsActivity.startActivity(mContext, 2);
            } else if (viewId == R.id.user_whale_bg) {
                // 鲸币详情
                WalletActivity.startActivity(mContext);
            } else if (viewId == R.id.user_zhima_bg) {
                ZhimaCoinRecordActivity.startActivity(mContext);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Each branch matches one string resource id used as a key in getDataTools or
     * checkInviteGuide; a key matching no branch does nothing.
     */
    private void onItemToolClick(MineDataTool data) {
        try {
            if (data.getKey() == R.string.mine_follows) {
                FollowListActivity.startActivity(mContext);
            } else if (data.getKey() == R.string.mine_contact_customer) {
                goToKeFu();
            } else if (data.getKey() == R.string.mine_user_scheme) {
                RedListMySchemeActivity.startActivity(mContext);
            } else if (data.getKey() == R.string.mine_user_invite) {
                InviteUserActivity.startActivity();
            } else if (data.getKey() == R.string.mine_ai_quota) {
                AiQuotaActivity.startActivity(mContext);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * The login check runs before the request. Only onSuccess is overridden here, so only a
     * successful response reaches handlerExpertApplyData.
     */
    private void handlerExpertApplyCheck() {
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        ApiJava.getInstance().get("dc-lottery/redlist/expert/apply/check", new SimpleCallBack<ExpertApplyCheckBean>() {

            @Override
            public void onSuccess(@NonNull ExpertApplyCheckBean expertApplyCheckBean) {
                handlerExpertApplyData(expertApplyCheckBean);
            }
        });
    }

    /**
     * If the check dialog is already showing, the new result refreshes it in place; the
     * account-status push path relies on this. Otherwise, nicknameStatus 2 with figureStatus 2 and
     * real-name set opens the application with expertId. Any other combination shows a new check
     * dialog built from the result.
     */
    private void handlerExpertApplyData(ExpertApplyCheckBean applyCheckBean) {
        if (expertApplyCheckDialog != null && expertApplyCheckDialog.isShowing()) {
            expertApplyCheckDialog.updateStatus(applyCheckBean.getData());
            return;
        }
        if (applyCheckBean.getData().getNicknameStatus() == 2 && applyCheckBean.getData().getFigureStatus() == 2 && applyCheckBean.getData().isRealName()) {
            ExpertApplyActivity.startActivity(mContext, expertId);
        } else {
            expertApplyCheckDialog = ExpertApplyCheckDialog.newInstance(applyCheckBean.getData());
            expertApplyCheckDialog.show(getChildFragmentManager());
        }
    }

    /**
     * The field is nulled after closing so later checks treat the dialog as gone.
     */
    private void closeExpertApplyDialog() {
        getBaseActivity().closeDialog(expertApplyCheckDialog);
        expertApplyCheckDialog = null;
    }

    @Override
    public void onUserUpdateExpert(RedListExpertDetail bean) {
        expertId = bean != null ? bean.getExpertDTO().getId() : "";
    }

    /**
     * Single-button dialog: cancel is hidden, and confirming opens the nickname-change screen with
     * -1 passed as given.
     */
    private void showNeedChangeNickNameTip() {
        CustomDialog dialog = new CustomDialog(getContext());
        dialog.setContent(R.string.anchor_need_change_nickname_tip);
        dialog.setTextSureBtn(R.string.dialog_change, view -> {
            ChangeNicknameActivity.startActivity(getBaseActivity(), -1);
        });
        dialog.hiddenCancel();
        dialog.show();
    }

    private void goToKeFu() {
        QiMoorKeFuUtil.getInstance().showCustomerDialog(getChildFragmentManager(), "0");
    }

    @Override
    protected void onResumeData() {
        loadData();
    }

    // 初始化用户信息
    private void initUserInfo() {
        // Server refreshes run only when logged in. Invite and expert state are refreshed either
        // way, so a logged-out user gets the expert flag cleared and the invite tool follows the
        // current inviteGuide.
        if (UserConfig.getInstance().isLogin()) {
            UserConfig.getInstance().updateUsersInfo();
            UserConfig.getInstance().getRmbBalance(new CommonCall<RmdBalanceBean.RmdBalance>() {
                @Override
                public void onSuccess(@NonNull RmdBalanceBean.RmdBalance rmdBalance) {
                    // The first-recharge status is stamped locally as 0 while the first-recharge
                    // chance is open and 1 after it, the same rule used by onUserMsgReceive and
                    // onUserFirstRechargeCheck.
                    rmdBalance.setFirstRechargeStatus(UserConfig.getInstance().isRechargeFirstChance() ? 0 : 1);
                    handlerUserCoin(rmdBalance);
                }
            });
        }
        checkInviteGuide();
        handleExpertIcon();
    }

    private void checkInviteGuide() {
        try {
            // A non-null inviteGuide means the invite tool belongs in the service row. The
            // contains check stops repeated loads from adding it twice, and the row is notified
            // only when the tool is actually added.
            if (UserConfig.getInstance().inviteGuide != null) {
                if (inviteTool == null) {
                    inviteTool = new MineDataTool(R.string.mine_user_invite, R.drawable.icon_whale_coin, 4);
                    inviteTool.setIconDesRes(R.string.invite_active_enter_tip);
                }
                List<MineDataTool> dataTools = mineDataService.getData();
                int position = mAdapter.getItemPosition(mineDataService);
                if (!dataTools.contains(inviteTool)) {
                    dataTools.add(inviteTool);
                    mAdapter.notifyItemChanged(position);
                }
            } else {
                // Removal notifies the service row whenever the tool has ever been created, even
                // if it is already absent from the list.
                if (inviteTool != null) {
                    List<MineDataTool> dataTools = mineDataService.getData();
                    int position = mAdapter.getItemPosition(mineDataService);
                    dataTools.remove(inviteTool);
                    mAdapter.notifyItemChanged(position);
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void handleExpertIcon() {
        // When logged out, no request is made and the expert flag is cleared; a request error
        // clears it too, so isExpert becomes true only from a successful response.
        if (!UserConfig.getInstance().isLogin()) {
            updateExpertTool(false, UserConfig.getInstance().isLogin());
        } else {
            ApiJava.getInstance().get("dc-lottery/redlist/expert-center/sign", new SimpleCallBack<CommonBooleanBean>() {
                @Override
                public void onSuccess(@NonNull CommonBooleanBean booleanBean) {
                    updateExpertTool(booleanBean.isData(), UserConfig.getInstance().isLogin());
                }

                @Override
                public void onError(Throwable e) {
                    updateExpertTool(false, UserConfig.getInstance().isLogin());
                }
            });
        }
    }

    /**
     * Shared sink for balances from the REST call, IM asset pushes and first-recharge checks. A
     * balance equal to the stored one returns early without a redraw. Otherwise the row data is
     * replaced and notified, then notified again 100 ms later at the same position captured here.
     */
    private void handlerUserCoin(RmdBalanceBean.RmdBalance rmdBalance) {
        try {
            RmdBalanceBean.RmdBalance coinTool = (RmdBalanceBean.RmdBalance) mineDataCoinRecharge.getData();
            if (coinTool != null && coinTool.equals(rmdBalance)) {
                return;
            }
            mineDataCoinRecharge.setData(rmdBalance);
            int position = mAdapter.getItemPosition(mineDataCoinRecharge);
            mAdapter.notifyItemChanged(position);
            getHandler().postDelayed(() -> {
                if (mAdapter != null) {
                    // 延迟后再次刷新该 item
                    mAdapter.notifyItemChanged(position);
                }
            }, 100);
        } catch (Exception ignored) {
        }
    }

    private void updateExpertTool(boolean isExpert, boolean isLogin) {
        try {
            MineAnchorExpertEntity anchorExpertEntity = dataToolAnchor.getData();
            // Expert requires both a server true and a current login; for example, a true response
            // that arrives after logout still stores false.
            anchorExpertEntity.setExpert(isExpert && isLogin);
            // The whole adapter is refreshed, not only the anchor/expert row.
            mAdapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.user_center_setting) {
            SetUpActivity.startActivity(mContext);
        } else if (id == R.id.user_center_notice) {
            UserNoticeActivity.startActivity(mContext);
        } else if (v.getId() == R.id.mine_notice_unread_force_tip) {
            NoticeManager.getInstance().checkNoticeUnreadForce(4);
            binding.mineNoticeUnreadForceTip.setVisibility(View.GONE);
            // 跳转消息页面
            UserNoticeActivity.startActivity(mContext);
        }
    }

    @Override
    public void onHandlerMessage(Message msg) {
        super.onHandlerMessage(msg);
        // The message id is the tip view's hashCode, which matches the delayed message posted in
        // onNoticeChange, so the tip is hidden about 5 seconds after it appears.
        if (msg.what == binding.mineNoticeUnreadForceTip.hashCode()) {
            NoticeManager.getInstance().checkNoticeUnreadForce(4);
            binding.mineNoticeUnreadForceTip.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        // The first two event codes refresh the page from the stored user only while the page is
        // not really visible; the third sends message 4 to the host activity's handler.
        if ((event.msg.what == 418806276 || event.msg.what == 1009588101) && !isRealVisible()) {
            onUserUpdate(UserConfig.getInstance().getUser());
        } else if (event.msg.what == -1895567415) {
            getBaseActivity().getHandler().sendEmptyMessage(4);
        }
    }

    @Override
    public void onUserMsgReceive(List<BaseIMMessage> messages) {
        try {
            // IM pushes are ignored while logged out.
            if (!UserConfig.getInstance().isLogin()) {
                return;
            }
            for (BaseIMMessage message : messages) {
                if (message.getType() == 20005) {// 账号状态变更推送
                    AccountStatusMsg accountStatusMsg = message.getContent();
                    // A kick status returns from the whole method, so any messages after it in the
                    // same batch are not handled.
                    if (accountStatusMsg.isKick) {
                        return;
                    }
                    User user = UserConfig.getInstance().getUser();
                    // Only nickname and avatar are copied into the shared User before the row
                    // redraw. An expert-check dialog that is open is then checked again, so it
                    // shows the new status.
                    user.nickname = accountStatusMsg.nickname;
                    user.figureUrl = accountStatusMsg.figureUrl;
                    onUserUpdate(user);
                    if (expertApplyCheckDialog != null && expertApplyCheckDialog.isShowing()) {
                        handlerExpertApplyCheck();
                    }
                } else if (message.getType() == 20004) { // 资产变更推送
                    AssetChangeMsg changeMsg = message.getContent();
                    // A new balance is built from the push, with the first-recharge status stamped
                    // the same way as in initUserInfo.
                    RmdBalanceBean.RmdBalance rmdBalance = new RmdBalanceBean.RmdBalance();
                    rmdBalance.setFirstRechargeStatus(UserConfig.getInstance().isRechargeFirstChance() ? 0 : 1);
                    rmdBalance.setCoins(changeMsg.coins);
                    rmdBalance.setRmb(changeMsg.rmb);
                    rmdBalance.setDiamonds(changeMsg.diamonds);
                    rmdBalance.setPopularCoins(changeMsg.popularCoins);
                    rmdBalance.setWavesCoins(changeMsg.wavesCoins);
                    // The push carries no zhima field: the shown zhima is kept from the balance it replaces.
                    rmdBalance.setZhimaCoins(((RmdBalanceBean.RmdBalance) mineDataCoinRecharge.getData()).getZhimaCoins());
                    handlerUserCoin(rmdBalance);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded only if the popup was ever created.
        if (firstRechargeActive != null) {
            firstRechargeActive.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Cleanup runs inside a try, so a failure still reaches super.onDestroy; the three false
        // calls undo the registrations made in bindView.
        try {
            if (firstRechargeActive != null) {
                firstRechargeActive.destroy();
            }
            closeExpertApplyDialog();
            LIMKit.getInstance().observeReceiveUserMessage(this, false);
            NoticeManager.getInstance().registerNoticeChangeListener(this, false);
            UserConfig.getInstance().observeOnUserUpdate(this, false);
        } catch (Exception ignored) {

        }
        super.onDestroy();
    }

    @Override
    public void onNoticeChange(UserNoticeBean.UserNoticeInfo userNoticeInfo) {
        try {
            int unReadNum = userNoticeInfo.getUnReadNum();
            // The count is shown only when above zero, and INVISIBLE keeps its space in the
            // layout. Example: 3 unread shows "3" and selects the bell; 0 hides the count and
            // deselects it.
            binding.userCenterNoticeCount.setText(unReadNum + "");
            binding.userCenterNoticeCount.setVisibility(unReadNum > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.userCenterNotice.setSelected(unReadNum > 0);
            if (binding.userCenterNotice.isSelected()) {
                // When checkNoticeUnreadForce(4) returns true, the forced tip is shown and a
                // message keyed by the tip's hashCode is scheduled 5000 ms later, for
                // onHandlerMessage to hide it.
                if (NoticeManager.getInstance().checkNoticeUnreadForce(4)) {
                    binding.mineNoticeUnreadForceTip.setVisibility(binding.userCenterNotice.isSelected() ? View.VISIBLE : View.GONE);
                    getHandler().sendEmptyMessageDelayed(binding.mineNoticeUnreadForceTip.hashCode(), 5000);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onUserUpdate(User user) {
        try {
            ((MineAnchorExpertEntity) dataToolAnchor.getData()).setAnchor(user.anchorStatus == 1 || user.anchorStatus == 3);
            // Index 1 places the balance row right after user info, as in buildPage, and the
            // contains check prevents a second copy.
            if (UserConfig.getInstance().isLogin() && !mAdapter.getData().contains(mineDataCoinRecharge)) {
                mAdapter.addData(1, mineDataCoinRecharge);
            } else if (!UserConfig.getInstance().isLogin()) {
                mAdapter.getData().remove(mineDataCoinRecharge);
            }
            mineDataUserInfo.setData(user);
            // Logout changes the list, so the whole adapter is refreshed and the notice badge is
            // cleared; while logged in, only the user-info row is redrawn.
            if (!UserConfig.getInstance().isLogin()) {
                binding.userCenterNoticeCount.setVisibility(View.INVISIBLE);
                binding.userCenterNotice.setSelected(false);
                mAdapter.notifyDataSetChanged();
            } else {
                int itemPosition = mAdapter.getItemPosition(mineDataUserInfo);
                mAdapter.notifyItemChanged(itemPosition);
            }

        } catch (Exception ignored) {

        }
    }

    @Override
    public void onUserFirstRechargeCheck(boolean needCloseActivity) {
        try {
            // The popup is destroyed only when the caller asks; otherwise it is kept for reuse.
            if (needCloseActivity && firstRechargeActive != null) {
                firstRechargeActive.destroy();
                firstRechargeActive = null;
            }
            RmdBalanceBean.RmdBalance coinTool = mineDataCoinRecharge.getData();
            // A redraw happens only when the stored status differs from the current one; for
            // example, stored 0 after the chance is used gives 1. Cloning leaves the stored
            // balance untouched until handlerUserCoin replaces it.
            int firstRechargeStatus = UserConfig.getInstance().isRechargeFirstChance() ? 0 : 1;
            if (coinTool != null && coinTool.getFirstRechargeStatus() != firstRechargeStatus) {
                RmdBalanceBean.RmdBalance rmdBalance = coinTool.clone();
                rmdBalance.setFirstRechargeStatus(firstRechargeStatus);
                handlerUserCoin(rmdBalance);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onUserUpdateFailed(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        super.onPause(owner);
        // Each time the page pauses, the time spent on it is reported under the BrowseMypage
        // event.
        UmengUtils.getInstance().onEventDuration("BrowseMypage", getDuration());
    }

    @Override
    protected boolean needLoading() {
        return false;
    }
}
