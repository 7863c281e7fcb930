/*
 * Hosts an AgentWeb page inside a lazily loaded fragment. onViewCreated builds the web view from a
 * chain of overridable getters, tunes its settings, exposes a JavaScript bridge and loads
 * getUrl(). Pause, resume and destroy are forwarded to AgentWeb's lifecycle. The page's
 * file-chooser requests are answered through a TakePhotoWindow popup, which keeps the WebView
 * callback in mFilePathCallback until a file is picked or the popup closes. Main-thread events can
 * reload the page or call a JavaScript function in it; subclasses must supply getAgentWebParent
 * and may override the other getters, which the build reads once.
 */
package com.talreria.common.base.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.talreria.common.R;
import com.talreria.common.base.CommonJSObject;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.ui.guide.dialog.TakePhotoWindow;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public abstract class BaseAgentWebFragment extends BaseLazyFragment {

    /**
     * Set by buildAgentWeb and left null if the build throws, which is why the lifecycle overrides
     * check it and onEvent relies on its catch.
     */
    protected AgentWeb mAgentWeb;
    private AgentWebUIControllerImplBase mAgentWebUIController;

    private MiddlewareWebChromeBase mMiddleWareWebChrome;
    private MiddlewareWebClientBase mMiddleWareWebClient;

    /**
     * Created lazily by getErrorLayoutEntity and read once per build for the main-frame error
     * view.
     */
    private ErrorLayoutEntity mErrorLayoutEntity;

    /**
     * Error page passed to setMainFrameErrorView. layoutRes defaults to AgentWeb's error layout
     * and reloadId to 0, unless a subclass changes the object returned by getErrorLayoutEntity
     * before the build.
     */
    protected static class ErrorLayoutEntity {
        private int layoutRes = R.layout.agentweb_error_page;
        private int reloadId;

        public void setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public void setReloadId(int reloadId) {
            this.reloadId = reloadId;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The web view is built before registerEvent(true), so buildAgentWeb has already run by
        // the time events can arrive; any failure is only printed.
        try {
            buildAgentWeb();
            registerEvent(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each result on to every child fragment without checking the request code; an
        // exception is printed and ends the loop.
        try {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void buildAgentWeb() {
        try {
            // Each getter below is an overridable hook, and the null and -1 defaults further down
            // go to the builder unchanged.
            ErrorLayoutEntity entity = getErrorLayoutEntity();
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight())
                    .setWebView(getWebView())
                    .setWebLayout(getWebLayout())
                    .setAgentWebWebSettings(getAgentWebSettings())
                    .setWebViewClient(getWebViewClient())
                    .setPermissionInterceptor(getPermissionInterceptor())
                    .setWebChromeClient(getWebChromeClient())
                    .interceptUnkownUrl()
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他应用时，弹窗咨询用户是否前往其他应用
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setAgentWebUIController(getAgentWebUIController())
                    .setMainFrameErrorView(entity.layoutRes, entity.reloadId)
                    .useMiddlewareWebChrome(getMiddleWareWebChrome())
                    .useMiddlewareWebClient(getMiddleWareWebClient())
                    .createAgentWeb()
                    .ready()
                    .get();
            // The suffix is appended only once, so a second build does not stack it:
            // "Safari/537.36" becomes "Safari/537.36-zmApp", while a string already containing
            // "-zmApp" is left as is.
            String userAgentString = mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
            if (!userAgentString.contains("-zmApp")){
                mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(userAgentString + "-zmApp");
            }
            // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
            // network only on a cache miss.
            mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            // Page scripts reach getJSObject() under the global name JSBridge; it is added before
            // loadUrl so it exists when the page runs.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("JSBridge", getJSObject());
            String url = getUrl();
            // This is a plain substring test, so "a/b.png?x=1" matches, as does any URL with
            // ".jpg" anywhere in it. For these URLs, overview mode with a wide viewport zooms the
            // image out to the screen width.
            if (!StringUtils.isEmpty(url)
                    && (url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png"))) {
                mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
                mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
            }
            // With the default getUrl() this loads the empty string.
            mAgentWeb.getUrlLoader().loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new bridge object is made for every build; subclasses override this to expose other
     * methods.
     */
    public CommonJSObject getJSObject() {
        return new CommonJSObject(getContext());
    }

    /**
     * The same instance is returned on each call, so a subclass can fetch it, set layoutRes or
     * reloadId, and have the build use those values.
     */
    protected ErrorLayoutEntity getErrorLayoutEntity() {
        if (mErrorLayoutEntity == null) {
            mErrorLayoutEntity = new ErrorLayoutEntity();
        }
        return mErrorLayoutEntity;
    }

    @Nullable
    protected AgentWebUIControllerImplBase getAgentWebUIController() {
        return mAgentWebUIController;
    }

    @Override
    public void onPause() {
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Nullable
    protected String getUrl() {
        return "";
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed and released so it does not outlive the fragment; its dismiss
        // listener still answers a pending chooser with null.
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        if (takePhotoWindow != null && takePhotoWindow.isShowing()) {
            takePhotoWindow.dismiss();
        }
        takePhotoWindow = null;
        super.onDestroy();
    }

    protected IAgentWebSettings getAgentWebSettings() {
        return AgentWebSettingsImpl.getInstance();
    }

    protected WebViewClient getWebViewClient() {
        return null;
    }

    /**
     * The default video poster becomes a 1x1 ARGB_8888 bitmap, so a video with no poster shows a
     * single pixel; if that bitmap cannot be made, the superclass poster is used.
     */
    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {

            @Override
            public Bitmap getDefaultVideoPoster() {
                try {
                    return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                } catch (Exception ignore) {
                }
                return super.getDefaultVideoPoster();
            }
        };
    }

    protected MiddlewareWebChromeBase getMiddleWareWebChrome() {
        // The middleware is stored in mMiddleWareWebChrome and returned, so each call replaces the
        // stored one.
        return mMiddleWareWebChrome = new MiddlewareWebChromeBase() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
                mFilePathCallback = filePathCallback;
                ThreadUtils.runOnUiThread(() -> showTakePhoto());
                return true;
            }
        };
    }

    /**
     * Only one popup exists at a time; both its dismiss listener and onDestroy set this to null.
     */
    private TakePhotoWindow takePhotoWindow;
    private void showTakePhoto() {
        // A second chooser request while the popup is open only replaces mFilePathCallback, and
        // the open popup then answers the newer callback.
        if (takePhotoWindow != null && takePhotoWindow.isShowing()) return;
        // Reset for each popup so its dismiss listener can tell whether a file was delivered.
        filePathCallbackComplete = false;
        // A picked path is wrapped in a single file Uri. If that throws, nothing is sent and a
        // failure toast is shown, and the flag stays false so the dismiss listener sends null.
        takePhotoWindow = new TakePhotoWindow(mContext, path -> {
            try {
                File file = FileUtils.getFileByPath(path);
                Uri[] uris = new Uri[]{Uri.fromFile(file)};
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(uris);
                }
                filePathCallbackComplete = true;
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(R.string.option_failed);
            }
        });
        takePhotoWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    takePhotoWindow = null;
                    // Closing without a delivered file answers null, which cancels the chooser
                    // request, so every callback WebView handed out still gets one answer.
                    if (!filePathCallbackComplete && mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        takePhotoWindow.showPopupWindow();
    }


    protected MiddlewareWebClientBase getMiddleWareWebClient() {
        return mMiddleWareWebClient = new MiddlewareWebClientBase() {

        };
    }

    /**
     * 设置title
     *
     * @param webView
     * @param title
     */
    protected void setTitle(WebView webView, String title) {

    }

    /**
     * Runs on the main thread. The first two message codes reload getUrl() only while the fragment
     * is visible; the third calls the page's shareSuccess function. A null mAgentWeb ends in the
     * catch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        try {
            if ((event.msg.what == 1009588101
                    || event.msg.what == 418806276) && isVisible()) {
                mAgentWeb.getUrlLoader().loadUrl(getUrl());
            } else if (event.msg.what == -146464098) {
                mAgentWeb.getJsAccessEntrace().quickCallJs("shareSuccess");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the latest callback from onShowFileChooser until the popup from showTakePhoto answers
     * it.
     */
    protected ValueCallback<Uri[]> mFilePathCallback;
    private boolean filePathCallbackComplete;

    @Override
    protected long getLoadingTime() {
        return 500;
    }

    /**
     * Container that receives the web view, filled with MATCH_PARENT in both directions.
     */
    protected abstract ViewGroup getAgentWebParent();

    protected int getIndicatorColor() {
        return -1;
    }

    protected int getIndicatorHeight() {
        return -1;
    }

    protected IWebLayout getWebLayout() {
        return null;
    }

    protected WebView getWebView() {
        return null;
    }

    protected PermissionInterceptor getPermissionInterceptor() {
        return null;
    }
}
