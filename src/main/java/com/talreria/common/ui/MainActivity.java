/*
 * Main screen that shows either a single teenager-mode fragment in its own container or five tab
 * fragments in a ViewPager switched by a bottom bar. bindView reads the mode from UserConfig and
 * sets view visibility. In normal mode it also registers for user updates, builds the pages and
 * schedules an update check through the base-class handler. onHandlerMessage turns numeric
 * messages into tab switches or forwards them to a tab fragment's own handler. Leaving the screen
 * with back takes two presses within two seconds.
 */
package com.talreria.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.talreria.common.R;
import com.talreria.common.appupdate.manager.AppUpdateManger;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.databinding.ActivityMainBinding;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.model.GotoDataInt;
import com.talreria.common.teenmode.TeenageHomeFragment;
import com.talreria.common.teenmode.TeenagerModeUtil;
import com.talreria.common.ui.guide.DialogManger;
import com.talreria.common.ui.guide.view.LoginGuideView;
import com.talreria.common.ui.home.HomeGeneralFragment;
import com.talreria.common.ui.home.HomeLiveFragment;
import com.talreria.common.ui.match.MatchHomeFragment;
import com.talreria.common.ui.mine.base.MineFragment;
import com.talreria.common.ui.redlist.RedListContentFragment;
import com.talreria.common.ui.video.HomeVideoSchemeFragment;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.InitManager;
import com.talreria.common.widget.BottomBarView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements BottomBarView.OnBottomBarClick, OnUserUpdateListener {
    ActivityMainBinding binding;
    protected ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Message code for the delayed update check, kept apart from the tab codes 0–4, 10 and 11
     * handled in onHandlerMessage.
     */
    protected final int CHECK_APP_UPDATE = 1001;

    private TeenageHomeFragment teenagerFragment;

    LoginGuideView loginGuideView;


    @Override
    protected boolean[] transparentBar() {
        return trsBarDarkFont(true, true);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void bindView(View rootView) {
        boolean teenagerMode = UserConfig.getInstance().getTeenagerMode();
        binding = ActivityMainBinding.bind(rootView);
        // Runs before the early return, so the teenager container is shown even though business
        // setup is skipped.
        updateUiInfo(teenagerMode);
        //青少年模式 无需初始化业务数据
        if (teenagerMode) return;
        UserConfig.getInstance().observeOnUserUpdate(this, true);
        binding.bottomBarView.setOnBottomBarClick(this);
        // Index 2 is the red-list tab; when it is hidden, getRedListFragment still puts a blank
        // Fragment there, so video stays at 3 and mine at 4.
        if (!UserConfig.getInstance().isRedListOpen()) {
            binding.bottomBarView.hideTabBar(2);
        }
        buildPages();
        checkAppUpdate();
        // Applies the current login state once; later changes arrive through onUserLoginCheck as
        // the registered listener.
        onUserLoginCheck(UserConfig.getInstance().isLogin());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUtils();
    }

    private void initUtils() {
        // The timer start comes from elapsedRealtime, which keeps counting across wall-clock
        // changes.
        TeenagerModeUtil.getInstance().init(40L);
        TeenagerModeUtil.getInstance().setStartTime(SystemClock.elapsedRealtime());
        InitManager.getInstance().initByteDance(this);
    }

    private void updateUiInfo(boolean teenagerMode) {
        // The teenager fragment is created only while the field is null; the three visibilities
        // are then set from the flag on every call.
        if (teenagerMode && null == teenagerFragment) {
            binding.flTeenage.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_teenage, teenagerFragment = TeenageHomeFragment.Companion.newInstance()).commit();
        }
        if (!teenagerMode && null != teenagerFragment) {
            getSupportFragmentManager().beginTransaction().remove(teenagerFragment).commit();
        }
        binding.flTeenage.setVisibility(teenagerMode ? View.VISIBLE : View.GONE);
        binding.homeViewpager.setVisibility(teenagerMode ? View.GONE : View.VISIBLE);
        binding.bottomBarView.setVisibility(teenagerMode ? View.GONE : View.VISIBLE);
    }

    /**
     * 构建tab的加载
     */
    protected void buildPages() {
        // The insertion order fixes the tab indices: 0 home, 1 match, 2 red list, 3 video, 4 mine.
        // onHandlerMessage, onKeyDown and onBottomBarClick index by these positions.
        fragments.clear();
        fragments.add(getHomeFragment());
        fragments.add(getMatchFragment());
        fragments.add(getRedListFragment());
        fragments.add(getVideoFragment());
        fragments.add(getMineFragment());
        // The limit equals the page count of 5, so the pager keeps all five pages instead of
        // destroying ones far from the current tab.
        binding.homeViewpager.setOffscreenPageLimit(fragments.size());
        binding.homeViewpager.setAdapter(new SimpleViewPagerAdapter<>(getSupportFragmentManager(), fragments));
        DialogManger.getInstance();
    }

    protected Fragment getVideoFragment() {
        return HomeVideoSchemeFragment.Companion.newInstance();
    }

    protected Fragment getMineFragment() {
        return new MineFragment();
    }

    protected Fragment getRedListFragment() {
        return !UserConfig.getInstance().isRedListOpen() ? new Fragment() : RedListContentFragment.newInstance();
    }

    protected Fragment getMatchFragment() {
        return MatchHomeFragment.newInstance();
    }

    protected Fragment getHomeFragment() {
        return HomeGeneralFragment.newInstance();
    }

    @Override
    protected void initIntent(Intent intent) {
        // Acts only when the extra is present; the cast throws if it holds another Serializable
        // type.
        if (intent.hasExtra("goToData")) {
            GotoDataInt goToDataInt = (GotoDataInt) intent.getSerializableExtra("goToData");
            GoToManager.getInstance().goToPages(goToDataInt);
        }
    }

    //检查app更新
    private void checkAppUpdate() {
        try {
            // The 3000 ms delay puts the update check after the screen is up; the message returns
            // in onHandlerMessage as CHECK_APP_UPDATE.
            mHandler.sendEmptyMessageDelayed(CHECK_APP_UPDATE, 3000);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            UserConfig.getInstance().observeOnUserUpdate(this, false);
            InitManager.getInstance().onTerminate();
        } catch (Exception ignore) {
        }
        super.onDestroy();
    }

    //        需要监听两次返回按钮
    private long lastTime;

    @Override
    public void onBackPressed() {
        try {
            long nowTime = System.currentTimeMillis();
            // lastTime starts at 0, so the first press only shows the toast. Example: a press at
            // 3500 ms followed by one at 5000 ms is 1500 ms apart and exits. A press at 6000 ms
            // instead is 2500 ms apart, so the toast shows again and lastTime becomes 6000.
            if (nowTime - lastTime < 2000) {
                super.onBackPressed();
            } else {
                ToastUtils.showShort(R.string.exit_app_tip);
                lastTime = nowTime;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Falls through in teenager mode and whenever buildPages has not filled the list, because
        // the pager index would be meaningless there.
        if (UserConfig.getInstance().getTeenagerMode() || fragments.isEmpty()) {
            return super.onKeyDown(keyCode, event);
        }
        int currentItem = binding.homeViewpager.getCurrentItem();
        Fragment fragment = fragments.get(currentItem);
        // Only a HomeLiveFragment on the current page sees the key first; returning true consumes
        // the event.
        if (fragment instanceof HomeLiveFragment && ((HomeLiveFragment) fragment).handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onHandlerMessage(Message msg) {
        super.onHandlerMessage(msg);
        if (msg.what == CHECK_APP_UPDATE) {
            AppUpdateManger.INSTANCE.checkAppUpdate(true);
        } else if (msg.what == 1 || msg.what == 0 || msg.what == 3 || msg.what == 2
                || msg.what == 4) {
            // Codes 0–4 are tab positions and are passed straight to the bottom bar.
            binding.bottomBarView.tabSwitch(msg.what);
        } else if (msg.what == 10) {
            // Code 10 is forwarded unchanged to the home tab's handler, but only when position 0
            // holds a HomeGeneralFragment.
            Fragment fragment = fragments.get(0);
            if (fragment instanceof HomeGeneralFragment) {
                ((HomeGeneralFragment) fragment).getHandler().sendEmptyMessage(msg.what);
            }
        } else if (msg.what == 11) {
            // Code 11 is forwarded to the match tab's handler, then the bottom bar switches to tab
            // 1.
            Fragment fragment = fragments.get(1);
            if (fragment instanceof MatchHomeFragment) {
                ((MatchHomeFragment) fragment).getHandler().sendEmptyMessage(msg.what);
            }
            binding.bottomBarView.tabSwitch(1);
        }
    }

    @Override
    protected void onResumeData() {
        super.onResumeData();
        UserConfig.getInstance().checkGuestUser();
        InitManager.getInstance().logDeviceInfo();
    }

    public int getCurrentTabIndex() {
        return binding.bottomBarView.getPosition();
    }

    @Override
    public void onBottomBarClick(int position) {
        int currentItem = binding.homeViewpager.getCurrentItem();
        // Selecting another tab jumps there without animation; tapping the home tab while it is
        // already shown posts a refresh event instead.
        if (currentItem != position) {
            binding.homeViewpager.setCurrentItem(position, false);
        } else if (position == 0) {
            //刷新首页
            EventBus.getDefault().post(new CommonEvent(1359958384, String.valueOf(-2)));
        }

        // Tab 3 gets light status-bar text and a dark navigation bar, and tabs 1, 2 and 4 get dark
        // text and a white bar. Tab 0 keeps whatever bar style was last applied.
        boolean nightMode = position == 3;
        binding.bottomBarView.setNightMode(nightMode);
        if (position != 0) {
            ImmersionBar.with(this).statusBarDarkFont(position != 3).navigationBarColor(nightMode ? R.color.color_141414 : R.color.white).init();
        }

        //登录引导业界面的处理
        checkLoginGuide(position);
    }

    private void unBindLoginGuide(View v) {
        loginGuideView.unBindContainer(binding.getRoot());
    }

    /**
     * 校验登录引导界面
     */
    private void checkLoginGuide(int position) {
        // Tabs 0, 1 and 2 count as waiting for login; 3 and 4 do not.
        checkLoginGuide(position == 0 || position == 1 || position == 2);
    }

    @Override
    protected boolean grayStyle() {
        return UserConfig.getInstance().grayStyle;
    }

    private void checkLoginGuide(boolean waitLogin) {
    }

    @Override
    public void onUserLoginCheck(boolean login) {
        // A logged-in user never waits on the guide; otherwise the tab currently selected in the
        // bottom bar decides.
        if (login) {
            checkLoginGuide(false);
        } else {
            checkLoginGuide(binding.bottomBarView.getPosition());
        }
    }

    @Override
    protected boolean isShowTitleView() {
        return false;
    }
}
