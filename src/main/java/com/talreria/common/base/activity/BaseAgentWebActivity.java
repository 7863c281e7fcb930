/*
 * Hosts an AgentWeb page inside an activity. onCreate builds the web view from a set of
 * overridable hooks and registers the JSBridge object. It then loads getUrl() directly or, when
 * that URL splits into exactly two parts on "/policy/", fetches HTML for the alias through the API
 * and loads that instead. Subclasses must supply the parent ViewGroup and usually the URL and
 * title handling; every other hook has a default. Lifecycle, key and activity-result calls are
 * passed on to AgentWeb and the bridge object. A file chooser request from the page opens a photo
 * picker popup that answers the stored callback with the picked file or with null, and EventBus
 * messages can reload the page or tell it a share finished.
 */
package com.talreria.common.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebViewClient;
import com.luck.picture.lib.config.SelectMimeType;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonJSObject;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.model.AgreementBean;
import com.talreria.common.ui.guide.dialog.TakePhotoWindow;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description: 基类AgentWeb-Activity
 */
public abstract class BaseAgentWebActivity extends BaseActivity {
    /**
     * Null until buildAgentWeb runs; the key and lifecycle overrides check for null before using
     * it.
     */
    protected AgentWeb mAgentWeb;
    /**
     * Callback from the latest file chooser request; it is answered with the picked file's Uri, or
     * with null when the picker closes without one.
     */
    protected ValueCallback<Uri[]> mFilePathCallback;
    private ErrorLayoutEntity mErrorLayoutEntity;
    private TakePhotoWindow takePhotoWindow;
    /**
     * Set once a pick has been delivered, so the dismiss listener does not answer the same
     * callback a second time with null.
     */
    private boolean filePathCallbackComplete;
    /**
     * The same instance that is registered as JSBridge, so title-bar share clicks and activity
     * results reach the object the page talks to.
     */
    protected CommonJSObject commonJSObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildAgentWeb runs after super.onCreate; subclass getUrl implementations return fields
        // filled from the intent, so those fields must already be set by this point.
        buildAgentWeb();
        registerEvent(true);
    }

    protected void buildAgentWeb() {
        ErrorLayoutEntity errorLayoutEntity = getErrorLayoutEntity();
        // The builder takes every hook's return value as is, including the nulls returned by the
        // defaults below; strict security checking and unknown-scheme interception are fixed for
        // all subclasses.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight()) //使用默认进度条
                .setWebChromeClient(getWebChromeClient())
                .setWebViewClient(getWebViewClient())
                .setWebView(getWebView())
                .setPermissionInterceptor(getPermissionInterceptor()) //权限拦截
                .setWebLayout(getWebLayout())
                .setAgentWebUIController(getAgentWebUIController()) //自定义UI
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .setOpenOtherPageWays(getOpenOtherAppWay()) //打开其他页面时，弹窗质询用户前往其他应用
                .useMiddlewareWebChrome(getMiddleWareWebChrome()) //设置WebChromeClient中间件，支持多个WebChromeClient
                .useMiddlewareWebClient(getMiddleWareWebClient()) //设置WebViewClient中间件，支持多个WebViewClient
                .setAgentWebWebSettings(getAgentWebSettings())//设置 IAgentWebSettings。
                .setMainFrameErrorView(errorLayoutEntity.layoutRes, errorLayoutEntity.reloadId) //参数1是错误显示的布局，参数2点击刷新控件ID
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .createAgentWeb()
                .ready()
                .get();
        //设置UA
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        String userAgentString = webSettings.getUserAgentString();
        // The contains check keeps the suffix from being appended a second time when the settings
        // already carry it.
        if (!userAgentString.contains("-zmApp")) {
            mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(userAgentString + "-zmApp");
        }
        // The assignment inside the call stores the bridge, so later share clicks and
        // onActivityResult use the same object.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("JSBridge", commonJSObject = getJSObject()); //和js交互

        String apiUlr = getApiUlr();
        // A non-empty alias means the content comes from the API rather than from the URL; for
        // example "/policy/terms" loads the HTML stored for alias "terms".
        if (!StringUtils.isEmpty(apiUlr)) {
            initApiData(apiUlr);
        } else {
            String url = getUrl();
            // Image URLs get overview mode and a wide viewport so the picture is fitted to the
            // screen width rather than shown at full size.
            if (!StringUtils.isEmpty(url) && (url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png"))) {
                mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
                mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
            }
            mAgentWeb.getUrlLoader().loadUrl(url);
        }

    }

    protected String getApiUlr() {
        return filterUlr(getUrl());
    }

    /**
     * Returns the part after "/policy/" only when splitting on it yields exactly two parts and the
     * URL does not contain BaseUrl.BASE_PRIVACY_URL. Example: "/policy/terms" splits into "" and
     * "terms", giving "terms". "a/policy/" splits into just "a", because trailing empty strings
     * are dropped, so it gives null. A URL without the marker also gives null.
     */
    private String filterUlr(String url) {
        if (!StringUtils.isEmpty(url) && !url.contains(BaseUrl.BASE_PRIVACY_URL)) {
            String[] split = url.split("/policy/");
            if (split.length == 2) {
                return split[1];
            }
        }
        return null;
    }

    protected void initApiData(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // The alias is appended to a fixed news-alias path. On success the returned HTML is loaded
        // as data. Any exception there, such as missing content, is only printed, and the view is
        // left without that content.
        ApiJava.getInstance().get("dc-recommend/news/alias/" + url, new SimpleCallBack<AgreementBean>() {
            @Override
            public void onSuccess(AgreementBean agreementBean) {
                try {
                    mAgentWeb.getUrlLoader().loadData(agreementBean.getData().getContent(), "text/html;charset=UTF-8", "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
            }
        });
    }

    /**
     * 提供给js调用的接口对象
     */
    public CommonJSObject getJSObject() {
        // Adds UI reactions to the common bridge. Enabling share puts a share icon in the title
        // bar that opens the share page, a refresh request reloads the web view, and hideTitleBar
        // hides the title view.
        return new CommonJSObject(mContext) {

            @Override
            public void onEnableShare(boolean enableShare) {
                super.onEnableShare(enableShare);
                // Only a true value changes the title bar; false runs just the base behaviour.
                if (!enableShare) {
                    return;
                }
                commonTitleView.setRightIcon(R.drawable.icon_share_black);
                commonTitleView.setOnRightClick(v -> {
                    if (commonJSObject != null) {
                        commonJSObject.openSharePage();
                    }
                });

            }

            @Override
            public void onRefreshPage() {
                super.onRefreshPage();
                mAgentWeb.getUrlLoader().reload();
            }

            @JavascriptInterface
            public void hideTitleBar() {
                // Methods called from JavaScript run off the main thread, so the view change is
                // posted to the UI thread.
                ThreadUtils.runOnUiThread(() ->
                        commonTitleView.setVisibility(View.GONE)
                );
            }
        };
    }

    /**
     * 重新加载页面
     */
    public void reload() {
        mAgentWeb.getUrlLoader().reload();
    }

    /**
     * 请求错误时显示的页面
     */
    protected ErrorLayoutEntity getErrorLayoutEntity() {
        // Created lazily and then reused, so every call returns the same entity. Its layout
        // defaults to agentweb_error_page and its reload id to 0 unless the setters are used
        // first.
        if (mErrorLayoutEntity == null) {
            mErrorLayoutEntity = new ErrorLayoutEntity();
        }
        return mErrorLayoutEntity;
    }

    /**
     * AgentWeb 的父布局
     */
    protected abstract ViewGroup getAgentWebParent();

    /**
     * 获取进度条颜色
     */
    protected int getIndicatorColor() {
        // Passed unchanged to useDefaultIndicator, as is the height below; subclasses override
        // both to style the progress bar.
        return -1;
    }

    /**
     * 获取进度条高度
     */
    protected int getIndicatorHeight() {
        return -1;
    }

    /**
     * 返回的类型为 WebChromeClient
     */
    protected com.just.agentweb.WebChromeClient getWebChromeClient() {
        return null;
    }

    protected WebViewClient getWebViewClient() {
        return null;
    }

    /**
     * 返回自定义的web view 一般为子类
     */
    protected WebView getWebView() {
        return null;
    }

    /**
     * 获取权限拦截 一般子类有需求扩展，可以返回，默认 null
     */
    protected PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    protected AgentWeb getAgentWeb() {
        return mAgentWeb;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If AgentWeb consumes the key event, the activity's own key handling is skipped.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            // The web lifecycle is paused before the activity's own onPause, and on resume it is
            // resumed before super.onResume.
            mAgentWeb.getWebLifeCycle().onPause();
            mAgentWeb.getWebCreator().getWebView().resumeTimers();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Failures while tearing down the web view or the picker popup are swallowed so that
        // super.onDestroy still runs.
        try {
            if (mAgentWeb != null) {
                mAgentWeb.getWebLifeCycle().onDestroy();
            }
            if (takePhotoWindow != null && takePhotoWindow.isShowing()) {
                takePhotoWindow.dismiss();
            }
            takePhotoWindow = null;
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        try {
            // Two message codes reload the page from getUrl(), and a third calls the page's
            // shareSuccess function. Exceptions, such as mAgentWeb not being built yet, are
            // ignored.
            if (event.msg.what == 1009588101 || event.msg.what == 418806276) {
                mAgentWeb.getUrlLoader().loadUrl(getUrl());
            } else if (event.msg.what == -146464098) {
                // 分享成功
                mAgentWeb.getJsAccessEntrace().quickCallJs("shareSuccess");
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取AgentWeb 配置 ，一般用于子类的扩展
     */
    public IAgentWebSettings getAgentWebSettings() {
        // The default settings come from AgentWebSettingsImpl.getInstance(); subclasses can return
        // their own.
        return AgentWebSettingsImpl.getInstance();
    }

    /**
     * 标题回调及文件选择中间件
     */
    protected MiddlewareWebChromeBase getMiddleWareWebChrome() {
        return new MiddlewareWebChromeBase() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Page titles are handed to setTitle on the UI thread. The base setTitle does
                // nothing, so subclasses decide what to show.
                super.onReceivedTitle(view, title);
                ThreadUtils.runOnUiThread(() ->
                        BaseAgentWebActivity.this.setTitle(view, title)
                );
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the app owns this request. The stored
                // callback must therefore later receive Uris or null, which showTakePhoto supplies
                // on a pick or on dismissal.
                BaseAgentWebActivity.this.mFilePathCallback = filePathCallback;
                ThreadUtils.runOnUiThread(() ->
                        showTakePhoto()
                );
                return true;
            }
        };
    }

    protected void setTitle(WebView view, String title) {
    }

    protected String getUrl() {
        return null;
    }

    private void showTakePhoto() {
        if (takePhotoWindow != null && takePhotoWindow.isShowing()) {
            return;
        }
        // Reset for each new popup so that a dismissal without a pick answers the callback with
        // null.
        filePathCallbackComplete = false;
        takePhotoWindow = new TakePhotoWindow(mContext, path -> {
            try {
                // The picked path becomes a single file Uri. If that throws, a failure toast is
                // shown and the flag stays false, so the later dismissal answers null.
                Uri[] uris = new Uri[]{Uri.fromFile(FileUtils.getFileByPath(path))};
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(uris);
                }
                filePathCallbackComplete = true;
            } catch (Exception e) {
                ToastUtils.showShort(R.string.option_failed);
            }
        });
        takePhotoWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    // Clearing the field lets the next chooser request open a fresh popup.
                    takePhotoWindow = null;
                    if (!filePathCallbackComplete) {
                        if (mFilePathCallback != null) {
                            mFilePathCallback.onReceiveValue(null);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        // ofAll lets the picker offer all media types rather than a single one.
        takePhotoWindow.setPictureMimeType(SelectMimeType.ofAll());
        takePhotoWindow.showPopupWindow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the activity's own handling; nothing is forwarded until buildAgentWeb
        // has stored the bridge.
        if (commonJSObject != null) {
            commonJSObject.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 中间件,页面请求拦截
     */
    protected MiddlewareWebClientBase getMiddleWareWebClient() {
        // The default middleware adds no behaviour; TestWebViewActivity overrides it to intercept
        // payment links.
        return new MiddlewareWebClientBase() {
        };

    }

    /**
     * 获取UiController,一般子类可以重写来做自定义 MVC, MVP
     */
    public AgentWebUIControllerImplBase getAgentWebUIController() {
        return null;
    }

    /**
     * 设置自定义web layout
     */
    protected IWebLayout getWebLayout() {
        return null;
    }

    /**
     * 打开其余应用的方式
     */
    public DefaultWebClient.OpenOtherPageWays getOpenOtherAppWay() {
        return null;
    }


    /**
     * 加载数据
     */
    public void loadData(){

    }


    /**
     * 错误显示以及刷新页面布局
     */
    protected static class ErrorLayoutEntity {
        /**
         * Defaults to AgentWeb's error page layout; reloadId stays 0 until setReloadId is called,
         * and buildAgentWeb reads both through getErrorLayoutEntity.
         */
        private int layoutRes = R.layout.agentweb_error_page;
        private int reloadId;

        public void setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public void setReloadId(int reloadId) {
            this.reloadId = reloadId;
        }
    }
}
