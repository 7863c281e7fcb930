/*
 * Shows a live room's special-activity web page in a container added to the root view, and removes
 * it when the room no longer has one, on room switch, on the close button or on destroy.
 * updateLiveInfo drives creation: only a changed, non-empty URL builds a page, and only when no
 * container exists yet. The page calls back through a JSBridge object whose expandPage and
 * shrinkPage grow the container to full height or return it to the fit height. The extra button,
 * visible only while expanded, asks the page to scroll back and then shrinks it. User updates and
 * messages of type 6002 ask the page to refresh itself, and the listener learns the open state and
 * fit height when a page is built or closed.
 */
package com.talreria.common.ui.live.active.specialactive;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.talreria.common.R;
import com.talreria.common.base.CommonJSObject;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.match.model.MatchCommonEntity;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;

import java.util.List;

/**
 * ManagerInf supplies the room lifecycle calls; OnUserUpdateListener makes user changes refresh
 * the page.
 */
public class SpecialActive implements ManagerInf, OnUserUpdateListener {
    private final BaseActivity activity;
    private final ViewGroup rootView;
    private FrameLayout webContainer;
    private String specialAppUrl;
    private AgentWeb mAgentWeb;
    /**
     * Collapsed height in pixels, converted once from 60 dp; it is also passed to the listener.
     */
    private final int fitHeight;
    /**
     * Params that expand and shrink mutate in place; they are replaced once the container is
     * attached.
     */
    private ViewGroup.LayoutParams webParams;
    /**
     * Its selected flag is the expanded state: set by expandWebView and cleared by shrinkWebView.
     */
    private RTextView expandView;

    /**
     * May be null, so every notification checks it first; it can also be set through
     * setOnSpecialActiveChange.
     */
    public OnSpecialActiveChange onSpecialActiveChange;

    public interface OnSpecialActiveChange {
        void onSpecialActiveChange(boolean open, int fitHeight);
    }

    public SpecialActive(BaseActivity activity, View root) {
        this.activity = activity;
        this.rootView = (ViewGroup) root;
        this.fitHeight = SizeUtils.dp2px(60);
        // Paired with the unregister call in destroy.
        UserConfig.getInstance().observeOnUserUpdate(this, true);
    }

    // 更新直播间信息,是否有特殊活动
    @Override
    public void updateLiveInfo(LiveRoomInfo liveRoomInfo) {
        MatchCommonEntity matchInfo = liveRoomInfo.getMatchInfo();
        // The URL is forgotten here, so a later non-empty URL counts as new and rebuilds the page.
        if (matchInfo == null || !matchInfo.isSpecialStatus() || StringUtils.isEmpty(matchInfo.getSpecialAppUrl())) {
            clearViewData();
            specialAppUrl = null;
            return;
        }
        // The same URL is a no-op, so repeated room updates do not reload the page.
        if (!matchInfo.getSpecialAppUrl().equals(specialAppUrl)) {
            initSpecialPage(matchInfo.getSpecialAppUrl());
        }
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo liveRoomInfo) {
        clearViewData();
        // Resetting the URL lets the next updateLiveInfo build the page again, even for the same
        // URL.
        specialAppUrl = null;
    }

    private void initSpecialPage(String specialAppUrl) {
        try {
            // While a container exists, the call returns without storing the new URL, so the
            // current page stays until clearViewData nulls the container.
            if (this.webContainer != null) {
                return;
            }
            this.specialAppUrl = specialAppUrl;
            this.webContainer = new FrameLayout(activity);
            // Starts at the same 60 dp as fitHeight.
            this.webParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(60));
            this.webContainer.setLayoutParams(webParams);
            mAgentWeb = AgentWeb.with(activity)//传入Activity
                    .setAgentWebParent(webContainer, new ViewGroup.LayoutParams(-1, -1))//传入AgentWeb的父控件
                    .useDefaultIndicator()// 使用默认进度条
                    .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                    .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())//设置 AgentWebSettings
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式 Android 4.2.2 以下会放弃注入对象 ，使用AgentWebView没影响
                    .createAgentWeb()
                    .ready()
                    .go(specialAppUrl);
            String userAgentString = mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
            // The contains check keeps the suffix from being appended a second time if the
            // settings already carry it.
            if(!userAgentString.contains("-zmApp")) {
                mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(userAgentString + "-zmApp");
            }
            // The @JavascriptInterface annotation is what makes expandPage and shrinkPage callable
            // from page script under the name JSBridge.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("JSBridge",new CommonJSObject(activity) {
                @JavascriptInterface
                public void expandPage() {
                    SpecialActive.this.expandWebView();
                }
                @JavascriptInterface
                public void shrinkPage() {
                    SpecialActive.this.shrinkWebView();
                }
            });
            // 添加关闭和展开按钮
            webContainer.addView(buildCloseView());
            // Added after the AgentWeb view, so the close and expand buttons draw above the page
            // in the FrameLayout.
            webContainer.addView(buildExpandView());
            rootView.addView(this.webContainer);
            // The root converts the params to its own kind; expand and shrink change those.
            this.webParams = this.webContainer.getLayoutParams();
            // Tells the listener the page is open with its 60 dp height, so it can lay out around
            // it.
            if(onSpecialActiveChange!=null) {
                onSpecialActiveChange.onSpecialActiveChange(isSpecialOpen(),fitHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure anywhere in the build tears down whatever was already created.
            clearViewData();
        }
    }

    private void shrinkWebView() {
        // Returns early when already collapsed. JavaScript bridge calls do not run on the UI
        // thread, so the layout change is posted through runOnUiThread.
        if(expandView!=null && !expandView.isSelected()) return;
        ThreadUtils.runOnUiThread(() -> {
            try {
                // Rechecked inside the posted task because clearViewData may null these fields
                // before it runs.
                if (webParams == null || expandView==null
                        || webContainer == null || mAgentWeb == null) return;
                // Back to the fit height, with the button hidden and deselected so the next
                // expandPage passes its guard.
                webParams.height = fitHeight;
                webContainer.setLayoutParams(webParams);
                expandView.setVisibility(View.GONE);
                expandView.setSelected(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void expandWebView() {
        // Mirrors the shrink guard: an already-expanded page is left alone.
        if(expandView!=null && expandView.isSelected()) return;
        ThreadUtils.runOnUiThread(() -> {
            try {
                if (webParams == null || expandView==null
                        || webContainer == null ) return;
                // -1 is MATCH_PARENT, so the container fills the root.
                webParams.height = -1;
                webContainer.setLayoutParams(webParams);
                expandView.setVisibility(View.VISIBLE);
                expandView.setSelected(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private View buildExpandView() {
        expandView = new RTextView(activity);
        RTextViewHelper helper = expandView.getHelper();
        expandView.setTextColor(ColorUtils.getColor(R.color.white));
        expandView.setText(R.string.live_special_active_expand);
        expandView.setGravity(Gravity.CENTER);
        expandView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(13));
        helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.color_90090141));
        helper.setCornerRadius(SizeUtils.dp2px(33));

        // An 82×33 dp pill in the bottom-end corner, inset 12 dp from the side and 15 dp from the
        // bottom.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(SizeUtils.dp2px(82), SizeUtils.dp2px(33));
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.rightMargin = SizeUtils.dp2px(12);
        layoutParams.bottomMargin = SizeUtils.dp2px(15);
        expandView.setLayoutParams(layoutParams);
        // A tap asks the page to scroll back through backToTop, then collapses the container
        // locally.
        expandView.setOnClickListener(view -> {
            shrinkWebViewJS();
        });
        // Hidden until expandWebView shows it.
        expandView.setVisibility(View.GONE);
        return expandView;
    }

    private void shrinkWebViewJS() {
        try {
            // If the JavaScript call throws, the catch skips the local shrink as well.
            mAgentWeb.getJsAccessEntrace().quickCallJs("backToTop");//调用页面js
            shrinkWebView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessages(List<BaseIMMessage> messages) {
        for (BaseIMMessage message : messages) {
            // Each matching message in the batch triggers its own refresh call.
            if (message.getType() == 6002) {
                refreshActivePage();
            }
        }
    }

    public void refreshActivePage() {
        // Does nothing unless a page is live with a known URL, so user updates that arrive before
        // a page exists are ignored.
        if (mAgentWeb == null || webContainer == null || StringUtils.isEmpty(specialAppUrl)) {
            return;
        }
        mAgentWeb.getJsAccessEntrace().quickCallJs("refreshPage");//调用页面js
    }

    private View buildCloseView() {
        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(R.drawable.icon_close_gray_active);
        int padding = SizeUtils.dp2px(6);
        imageView.setPadding(padding, padding, padding, padding);
        // A 32 dp square with 6 dp padding in the top-end corner.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(SizeUtils.dp2px(32), SizeUtils.dp2px(32));
        layoutParams.gravity = Gravity.END;
        imageView.setLayoutParams(layoutParams);
        imageView.setOnClickListener(v -> {
            // clearViewData releases the page while user-update observing stays for later pages.
            // The listener then gets open=false because mAgentWeb is null.
            clearViewData();
            if(onSpecialActiveChange!=null) {
                onSpecialActiveChange.onSpecialActiveChange(isSpecialOpen(),fitHeight);
            }
        });
        return imageView;
    }


    @Override
    public void destroy() {
        // The page is released before user updates are unregistered; the listener is not notified
        // here.
        clearViewData();
        UserConfig.getInstance().observeOnUserUpdate(this, false);
    }

    /**
     * Destroys the AgentWeb, detaches and empties the container, then nulls both fields so
     * isSpecialOpen returns false and initSpecialPage can build again. It leaves specialAppUrl
     * alone, and any exception is swallowed.
     */
    private void clearViewData() {
        try {
            if (mAgentWeb != null) {
                mAgentWeb.destroy();
            }
            if (webContainer != null && webContainer.getParent() != null) {
                ((ViewGroup) webContainer.getParent()).removeView(webContainer);
                webContainer.removeAllViews();
                webContainer = null;
            }
            webContainer = null;
            mAgentWeb = null;
        } catch (Exception e) {

        }
    }

    public boolean isSpecialOpen() {
        // Means a page exists, not that it is expanded.
        return mAgentWeb!=null;
    }

    @Override
    public void onUserUpdate(User user) {
        refreshActivePage();
    }

    public int getFitHeight() {
        return fitHeight;
    }

    public void setOnSpecialActiveChange(OnSpecialActiveChange onSpecialActiveChange) {
        this.onSpecialActiveChange = onSpecialActiveChange;
    }
}
