/*
 * Shows the noble membership home screen: one tab per noble level, a price bar that follows the
 * selected tab, and a button that leads to the pay screen. Loading is a chain: fetchUserInfo
 * stores the user's own noble data, and when that request completes, fetchPageData loads the level
 * list. handlerPages then rebuilds tabItems and mPageData, picks the starting tab into position
 * and calls handlerPrice. position is the shared index that the page callback, handlerPrice and
 * gotoOpen all read, so tabItems and mPageData must be rebuilt together for that index to map to a
 * level.
 */
package com.talreria.common.ui.mine.noble.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.databinding.ActivityNobleHomeBinding;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.span.StrikethroughColorSpan;
import com.talreria.common.ui.home.model.AppBarItem;
import com.talreria.common.ui.mine.noble.adapter.NobleHomeViewPager2Adapter;
import com.talreria.common.ui.mine.noble.dialog.NobleGiveCoinDescDialog;
import com.talreria.common.ui.mine.noble.dialog.NobleUpgradeDialog;
import com.talreria.common.ui.mine.noble.model.NobleHomeEntity;
import com.talreria.common.ui.mine.noble.model.NobleHomeLevelEntity;
import com.talreria.common.ui.mine.noble.model.NobleUserInfoEntity;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class NobleHomeActivity extends BaseActivity implements OnRefreshListener, View.OnClickListener, OnUserUpdateListener {

    /**
     * Intent extra keys, read back in initIntent.
     */
    private static final String KEY_LIVE_ID = "live_room_id";
    private static final String KEY_ANCHOR_NAME = "anchor_name";
    private static final String KEY_LIVE_LEVEL_ID = "index_level_id";

    /**
     * Returns without opening anything when checkNeedLogin reports that a login is needed. levelId
     * picks the starting tab: a level value selects that level, and -2 and -3 ask for the first
     * level that offers privilege 31 or 32.
     */
    public static void startActivity(Context context, String roomId, String anchorName, long levelId) {
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        Intent intent = new Intent(context, NobleHomeActivity.class);
        intent.putExtra(KEY_LIVE_ID, roomId);
        intent.putExtra(KEY_ANCHOR_NAME, anchorName);
        intent.putExtra(KEY_LIVE_LEVEL_ID, levelId);
        context.startActivity(intent);
    }

    private ActivityNobleHomeBinding binding;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_noble_home;
    }

    /**
     * Stays at -1 when no extra is passed; handlerPages compares it against level values and the
     * -2 and -3 markers.
     */
    private long gotoLevelId = -1L;
    private String anchorName;
    private String liveRoomId;

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        gotoLevelId = intent.getLongExtra(KEY_LIVE_LEVEL_ID, -1);
        liveRoomId = intent.getStringExtra(KEY_LIVE_ID);
        anchorName = intent.getStringExtra(KEY_ANCHOR_NAME);
    }

    @Override
    protected boolean[] transparentBar() {
        return trsBarDarkFont(true, false);
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.mine_noble);
        commonTitleView.setLeftIcon(com.talreria.common.R.drawable.common_arrow_left_white);
        commonTitleView.setRightIcon(R.drawable.common_question_icon_gray);
        commonTitleView.setTitleTextColor(com.talreria.common.R.color.white);
        // Opens the rules page through QuickAgreementActivity, passing a title and a rule key.
        commonTitleView.setOnRightClick(view -> QuickAgreementActivity.launch(this, "贵族说明", "Nobles_rule"));
    }

    @Override
    protected void bindView(View mRoot) {
        binding = ActivityNobleHomeBinding.bind(mRoot);

        RelativeLayout.LayoutParams topBgLayoutParams = (RelativeLayout.LayoutParams) binding.ivTopBg.getLayoutParams();
        // Pushes the top background below the status bar, because transparentBar makes the bar
        // transparent.
        topBgLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);

        binding.smartRefreshLayout.setOnRefreshListener(this);

        // Both views are debounced together, so fast repeated taps on either one reach onClick
        // once.
        ClickUtils.applyGlobalDebouncing(new View[]{binding.ivGiveQuestion, binding.tvNowOpen}, this);

        // Swiping keeps position in step with the visible page and redraws the price bar for it.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                NobleHomeActivity.this.position = position;
                handlerPrice();
            }
        };

        // The adapter wraps tabItems itself, so handlerPages changes that list in place and calls
        // notifyTabs instead of building a new adapter.
        magicTabAdapter = new MagicTabAdapter<AppBarItem>(tabItems)
                .setLineHeight(5f)
                .setTitleTextSizes(14, 14)
                .setTitleTextTypefaces(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
                .setTitleColors(com.talreria.common.R.color.color_73737F, com.talreria.common.R.color.color_FFCC99)
                .setIndicatorImgRes(R.drawable.noble_home_indicator)
                .setIndicatorYOffset(5f)
                .setIndicatorMode(1)
                .setIndicatorFollow(true);

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setLeftPadding(SizeUtils.dp2px(8));
        commonNavigator.setScrollPivotX(0.65f);
        // Starts scrollable; fetchPageData switches adjust mode once it knows how many levels
        // there are.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(magicTabAdapter);

        binding.tabLayout.setNavigator(commonNavigator);

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // The pager adapter also receives tabItems and mPageData directly, which is why both are
        // final and are only cleared and refilled.
        binding.viewPager.setAdapter(mPageAdapter = new NobleHomeViewPager2Adapter(this, tabItems, mPageData));

        // Links tab clicks and page swipes so that each one follows the other.
        MagicPageHelper.bind(magicTabAdapter, binding.tabLayout, binding.viewPager);

        // Registers for user updates; onDestroy removes the registration by passing false.
        UserConfig.getInstance().observeOnUserUpdate(this, true);
    }

    @Override
    public void onUserUpdate(User userInfoBean) {
        try {
            // Updates can arrive while the screen is closing, and nothing is loaded then.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (!UserConfig.getInstance().isLogin()) {
                return;
            }
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // Always starts with the user-info request; the page request follows from its completion.
        fetchUserInfo();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_now_open) {
            gotoOpen();
        } else if (v.getId() == R.id.iv_give_question) {
            // Any dialog still showing is closed before a new one is made, so giveCoinDescDialog
            // holds at most one.
            if (giveCoinDescDialog != null && giveCoinDescDialog.isShowing()) {
                closeGiveCoinDescDialog();
            }
            giveCoinDescDialog = NobleGiveCoinDescDialog.Companion.newInstance();
            // Clears the field when the user dismisses the dialog.
            giveCoinDescDialog.addOnDismissListener(dialog -> closeGiveCoinDescDialog());
            giveCoinDescDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    protected void onDestroy() {
        try {
            UserConfig.getInstance().observeOnUserUpdate(this, false);
            // Removing the callback before binding is nulled stops page events from reaching
            // handlerPrice after destroy.
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            // Pending request callbacks check binding for null and return early once it is cleared
            // here.
            binding = null;
            closeUpgradeDialog();
            closeGiveCoinDescDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the base teardown runs even if the cleanup above throws.
        super.onDestroy();
    }

    /**
     * Set by fetchUserInfo and null until that call succeeds; while it is null, handlerPages and
     * gotoOpen skip their user-based checks.
     */
    private NobleUserInfoEntity userInfoEntity;

    private void fetchUserInfo() {
        ApiJava.getInstance().get("dc-user-vip/noble-vip/mine", new SimpleCallBack<NobleUserInfoEntity>() {
            @Override
            public void onSuccess(NobleUserInfoEntity response) {
                // Only stored here; the screen is built after the second request.
                userInfoEntity = response;
            }

            @Override
            public void onCompleted() {
                // The levels are fetched only after this request, so userInfoEntity, if the
                // request succeeded, is already set when handlerPages picks the starting tab.
                fetchPageData();
            }
        });
    }

    private void fetchPageData() {
        ApiJava.getInstance().get("dc-user-vip/noble-vip/home", new SimpleCallBack<NobleHomeEntity>() {
            @Override
            public void onError(ErrorInfo e) {
                if (binding == null) {
                    return;
                }
                // After a failure pull-to-refresh is switched off; the next successful load
                // switches it back on.
                binding.smartRefreshLayout.setEnableRefresh(false);
                ToastUtils.showShort(e.getErrorMsg());
            }

            @Override
            public void onSuccess(NobleHomeEntity response) {
                if (binding == null) {
                    return;
                }
                mData = response;
                binding.smartRefreshLayout.setEnableRefresh(true);
                // With five or fewer levels the tabs are spread across the width; with more, or
                // with no list, they scroll.
                commonNavigator.setAdjustMode(mData.getData() != null && mData.getData().size() <= 5);
                handlerPages();
            }

            @Override
            public void onCompleted() {
                if (binding == null) {
                    return;
                }
                // Ends the refresh animation once the request completes.
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    private NobleHomeEntity mData;

    private CommonNavigator commonNavigator;
    private MagicTabAdapter magicTabAdapter;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private final List<AppBarItem> tabItems = new ArrayList<>();
    private NobleHomeViewPager2Adapter mPageAdapter;
    /**
     * Maps a level value to its entity; the keys match the AppBarItem page keys in tabItems.
     */
    private final Map<Long, NobleHomeLevelEntity> mPageData = new HashMap<>();

    /**
     * Index into tabItems of the selected tab. handlerPages does not reset it, so a choice from an
     * earlier load or swipe can carry over.
     */
    private int position = 0;


    /**
     * Rebuilds both lists from mData and chooses the start tab. If gotoLevelId equals a level,
     * that level's index wins. With -2 or -3, the first level offering privilege 31 or 32 wins,
     * and the last tab is used when none does. Otherwise Math.max keeps the highest index whose
     * level equals the user's level and is marked renew. Example: levels 1, 2, 3, the user
     * renewing level 2 and no goto id give position = max(previous position, 1).
     */
    private synchronized void handlerPages() {
        tabItems.clear();
        mPageData.clear();

        if (mData != null && mData.getData() != null) {
            int size = mData.getData().size();

            boolean findPos31 = false;
            boolean findPos32 = false;

            for (int index = 0; index < size; index++) {
                NobleHomeLevelEntity levelEntity = mData.getData().get(index);

                AppBarItem item = new AppBarItem().setPageKey(levelEntity.getLevel()).setBarName(levelEntity.getName());

                // A level that appears twice keeps only its first entry.
                if (!mPageData.containsKey(item.getPageKey())) {
                    tabItems.add(item);
                    mPageData.put(item.getPageKey(), levelEntity);
                }
                // -2 / -3 ask for the first level that offers privilege "31" / "32"
                if (gotoLevelId == -2 || gotoLevelId == -3) {
                    // Only one of these two checks can succeed for a given gotoLevelId, because
                    // checkShoutConfigPosition also requires gotoLevelId to equal the marker
                    // passed in.
                    if (!findPos31 && checkShoutConfigPosition(levelEntity, "31", -2)) {
                        findPos31 = true;
                        position = index;
                    } else if (!findPos32 && checkShoutConfigPosition(levelEntity, "32", -3)) {
                        findPos32 = true;
                        position = index;
                    }
                } else if (levelEntity.getLevel() == gotoLevelId) {
                    this.position = index;
                } else {
                    if (userInfoEntity != null && userInfoEntity.getData() != null) {
                        if (levelEntity.getLevel() == userInfoEntity.getData().getLevel() && userInfoEntity.getData().getPriceStatusConfig().isRenew()) {
                            // Math.max keeps the later match and never drops below the position
                            // already held.
                            position = Math.max(position, index);
                        }
                    }
                }
            }

            if (gotoLevelId == -2 || gotoLevelId == -3) {
                if (!findPos31 && !findPos32) {
                    // No level offers the requested privilege, so the last tab is shown.
                    position = size - 1;
                }
            }
        }

        magicTabAdapter.notifyTabs(tabItems);
        mPageAdapter.notifyDataSetChanged();
        // The tab strip and pager are moved separately. handlerPrice is then called directly,
        // because the page callback may not fire when the index is unchanged.
        binding.tabLayout.onPageSelected(position);
        binding.viewPager.setCurrentItem(position, false);

        handlerPrice();
    }

    /**
     * True only when gotoLevelId equals shoutLevelId and the level has an available privilege
     * whose id equals shoutId. Ids are compared as strings, and a null config id never matches.
     */
    private boolean checkShoutConfigPosition(NobleHomeLevelEntity levelEntity, String shoutId, long shoutLevelId) {
        if (gotoLevelId == shoutLevelId) {
            for (NobleHomeLevelEntity.PrivilegeConfig config : levelEntity.getPrivilegeConfigList()) {
                if (shoutId.equals(config.getId())) {
                    if (config.isAvailable()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 校验和填充价格
     */
    private void handlerPrice() {
        try {
            if (mData == null) {
                return;
            }
            // Reads the price config of the selected tab through its page key. An empty list or a
            // missing entry throws here, and the catch below leaves the bar as it was.
            NobleHomeLevelEntity.PriceConfig config = mPageData.get(tabItems.get(position).getPageKey()).getPriceStatusConfig();
            // 开通按钮
            binding.tvNowOpen.setEnabled(config.isEnable());
            // A disabled button is faded to 20% opacity.
            binding.tvNowOpen.setAlpha(config.isEnable() ? 1.0f : 0.2f);
            // 价格
            SpanUtils spanUtils = SpanUtils.with(binding.tvMoney);

            spanUtils.append(config.isRenew() ? "续费仅需" : "开通首月");
            spanUtils.appendSpace(10);
            // Each setForegroundColor, setBold and setFontSize call applies to the text appended
            // just before it, so only the price figures are styled.
            if (config.isSamePrice()) {
                // 不存在优惠价
                spanUtils.append(config.isRenew() ? config.getRenewRmbFormat() : config.getOpenRmbFormat());
                spanUtils.setForegroundColor(ColorUtils.getColor(R.color.color_FFCC99));
                spanUtils.setBold();
                spanUtils.setFontSize(SizeUtils.dp2px(17));
                spanUtils.appendSpace(10);
                spanUtils.append("元/月");
            } else {
                // 存在优惠价
                spanUtils.append(config.isRenew() ? config.getRenewRmbFormat() : config.getOpenRmbFormat());
                spanUtils.setSpans(new StrikethroughColorSpan(R.color.color_73737F, R.color.color_73737F)
                        .setBold()
                        .setTextSize(SizeUtils.dp2px(12))
                        .setLineSize(SizeUtils.dp2px(1)));
                spanUtils.appendSpace(10);
                spanUtils.append(config.isRenew() ? config.getRenewDiscountRmbFormat() : config.getOpenDiscountRmbFormat());
                spanUtils.setForegroundColor(ColorUtils.getColor(R.color.color_FFCC99));
                spanUtils.setBold();
                spanUtils.setFontSize(SizeUtils.dp2px(17));
                spanUtils.appendSpace(10);
                spanUtils.append("元/月");
            }
            // Writes the built text into tvMoney, the view passed to SpanUtils.with.
            spanUtils.create();
            binding.tvNowOpen.setText(config.isRenew() ? "立即续费" : "立即开通");
            // 赠送
            binding.tvGiveCoin.setVisibility(StringUtils.isEmpty(config.getGiveCoinFormat()) ? View.GONE : View.VISIBLE);
            binding.ivGiveQuestion.setVisibility(StringUtils.isEmpty(config.getGiveCoinFormat()) ? View.GONE : View.VISIBLE);
            binding.tvGiveCoin.setText(StringUtils.format("%s，赠%s", config.isRenew() ? "续费后" : "开通后", config.getGiveCoinFormat()));
            // 续费时间
            if (config.isRenew()) {
                // openType 1 picks the first label and any other value picks the second. The row
                // hides when the end time text is empty.
                binding.tvTime.setText(StringUtils.format("%s：%s", config.getOpenType() == 1 ? "有效期至" : "保护期至", config.getEndTimeFormat()));
                binding.tvTime.setVisibility(StringUtils.isEmpty(config.getEndTimeFormat()) ? View.GONE : View.VISIBLE);
            } else {
                // For a first-time open, this row instead shows the renewal price and any renewal
                // gift, and only when the renew discount price is above zero.
                binding.tvTime.setVisibility(config.getRenewDiscountPriceRmb() > 0 ? View.VISIBLE : View.GONE);
                SpanUtils appendSpanUtils = SpanUtils.with(binding.tvTime)
                        .append("续费")
                        .append(config.getRenewRmbFormat())
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FFCC99))
                        .append("元/月");
                if (config.isExistRenewGiveCoin()) {
                    appendSpanUtils.append("，赠").append("" + config.getRenewGiveCoinFormat())
                            .setForegroundColor(ColorUtils.getColor(R.color.color_FFCC99))
                            .append(config.getRenewGiveCoinType() == 1 ? "金币" : "浪花币");
                }
                appendSpanUtils.create();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void gotoOpen() {
        try {
            if (mData == null) {
                return;
            }

            // Uses the same lookup as handlerPrice, so the button acts on the tab the user sees.
            NobleHomeLevelEntity itemData = mPageData.get(tabItems.get(position).getPageKey());

            // 如果点击的是续费，忽略后面的逻辑 直接跳转

            if (!itemData.getPriceStatusConfig().isRenew()) {
                // 目前的等级大于用户当前的等级
                if (userInfoEntity != null && userInfoEntity.getData() != null) {
                    // The upgrade dialog appears only when opening rather than renewing, the level
                    // is above the user's current one, and the user's own openType is not 2. In
                    // every other case the pay page opens at once.
                    if (itemData.getLevel() > userInfoEntity.getData().getLevel()
                            && userInfoEntity.getData().getPriceStatusConfig().getOpenType() != 2) {

                        if (upgradeDialog != null && upgradeDialog.isShowing()) {
                            // A tap while the dialog is already showing does nothing.
                            return;
                        }

                        upgradeDialog = NobleUpgradeDialog.Companion.newInstance(
                                userInfoEntity.getData().getStaticDescImg(), itemData.getStaticDescImg());

                        upgradeDialog.addOnDismissListener(dialog -> closeUpgradeDialog());

                        upgradeDialog.setOnConfirmClick(() -> {
                            // Confirming opens the pay page for the chosen level and then closes
                            // the dialog. The lambda returns null because the Kotlin callback
                            // expects a return value.
                            gotoPayPage(itemData);
                            closeUpgradeDialog();
                            return null;
                        });

                        upgradeDialog.show(getSupportFragmentManager());

                        return;
                    }
                }
            }

            gotoPayPage(itemData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private NobleUpgradeDialog upgradeDialog;

    private void gotoPayPage(NobleHomeLevelEntity item) {
        if (item == null) {
            return;
        }
        try {
            // Passes the level plus the room id and anchor name received at launch; these are null
            // when the extras were not given.
            NoblePayActivity.startActivity(this, item.getLevel(), liveRoomId, anchorName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private NobleGiveCoinDescDialog giveCoinDescDialog;

    /**
     * Closes through the base closeDialog and clears the field, so later isShowing checks start
     * from no dialog.
     */
    private void closeUpgradeDialog() {
        try {
            if (upgradeDialog == null) {
                return;
            }
            closeDialog(upgradeDialog);
            upgradeDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeGiveCoinDescDialog() {
        try {
            if (giveCoinDescDialog == null) {
                return;
            }
            closeDialog(giveCoinDescDialog);
            giveCoinDescDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
