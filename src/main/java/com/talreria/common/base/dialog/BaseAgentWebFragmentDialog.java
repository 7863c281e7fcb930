/*
 * Dialog fragment that hosts an AgentWeb web view. In onViewCreated it builds the view from
 * overridable hooks, adjusts the settings and adds a JavaScript bridge. It then either fetches
 * HTML from an API alias, when getApiUrl is non-empty, or loads getUrl. Key presses and pause,
 * resume and destroy are forwarded to AgentWeb. Events posted on the main thread can reload the
 * page or call into its JavaScript.
 */
package com.talreria.common.base.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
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
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonJSObject;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.model.AgreementBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAgentWebFragmentDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener {

    /**
     * Null until the builder succeeds in onViewCreated; the key and lifecycle handlers check it
     * before use.
     */
    protected AgentWeb mAgentWeb;
    private ErrorLayoutEntity mErrorLayoutEntity;
    private AgentWebUIControllerImplBase mAgentWebUIController;

    protected void setTitle(WebView view, String title) {
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mDialog != null) {
            // Key presses reach onKey first, so AgentWeb can consume them before the dialog acts
            // on them.
            mDialog.setOnKeyListener(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any failure during setup is logged, which can leave mAgentWeb null and the page
        // unloaded.
        try {
            ErrorLayoutEntity errorLayoutEntity = getErrorLayoutEntity();

            // Every builder argument comes from an overridable hook, and hooks that return null
            // pass null on to the builder unchanged.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight())
                    .setWebView(getWebView())
                    .setWebLayout(getWebLayout())
                    .setAgentWebWebSettings(getAgentWebSettings())
                    .setWebViewClient(getWebViewClient())
                    .setPermissionInterceptor(getPermissionInterceptor())
                    .setWebChromeClient(getWebChromeClient())
                    .interceptUnkownUrl()
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setAgentWebUIController(getAgentWebUIController())
                    .setMainFrameErrorView(errorLayoutEntity.layoutRes, errorLayoutEntity.reloadId)
                    .useMiddlewareWebChrome(getMiddleWareWebChrome())
                    .useMiddlewareWebClient(getMiddleWareWebClient())
                    .createAgentWeb()
                    .ready()
                    .go(getUrl());
            final IAgentWebSettings agentWebSettings = mAgentWeb.getAgentWebSettings();
            final WebSettings settings = agentWebSettings.getWebSettings();

            final String userAgentString = settings.getUserAgentString();
            // The check adds the suffix only once, even if the settings already carry it.
            if (!userAgentString.contains("-zmApp")) {
                settings.setUserAgentString(userAgentString + "-zmApp");
            }

            final WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
            // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it has expired and uses the
            // network only when nothing is cached.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);


            // Registered under the name JSBridge, so scripts in the page can call the object that
            // getJSObject returns.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("JSBridge", getJSObject());


            String apiUrl = getApiUrl();
            // An API alias takes priority over the url: when one is given, the HTML is fetched and
            // loaded as data; otherwise the url is loaded directly.
            if (!StringUtils.isEmpty(apiUrl)) {
                initApiData(apiUrl);
            } else {
                String url = getUrl();
                // This is a substring test, so a url with ".png" anywhere, even in its query,
                // counts as an image. Overview mode together with a wide viewport scales the page
                // to the screen width.
                if (!StringUtils.isEmpty(url) && (url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png"))) {
                    mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
                    mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
                }
                mAgentWeb.getUrlLoader().loadUrl(url);
            }

            // Registered last, so events only arrive once setup has got this far.
            registerEvent(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public CommonJSObject getJSObject() {
        return new CommonJSObject(getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        try {
            // Two of the codes reload getUrl, and the third calls a page function. Exceptions,
            // such as a null mAgentWeb, are logged and the event is ignored.
            switch (event.msg.what) {
                case 1009588101:
                case 418806276:
                    mAgentWeb.getUrlLoader().loadUrl(getUrl());
                    break;
                case -146464098:
                    // 分享成功后回调web
                    mAgentWeb.getJsAccessEntrace().quickCallJs("shareSuccess");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    protected ErrorLayoutEntity getErrorLayoutEntity() {
        // Created once and cached, so changes a subclass makes through the setters reach the
        // builder.
        if (mErrorLayoutEntity == null) {
            mErrorLayoutEntity = new ErrorLayoutEntity();
        }
        return mErrorLayoutEntity;
    }

    /**
     * Returns the field as it stands; subclasses override this to supply their own UI controller.
     */
    protected AgentWebUIControllerImplBase getAgentWebUIController() {
        return mAgentWebUIController;
    }

    protected abstract ViewGroup getAgentWebParent();

    @ColorInt
    protected int getIndicatorColor() {
        return -1;
    }

    protected int getIndicatorHeight() {
        return -1;
    }

    protected WebView getWebView() {
        return null;
    }

    protected IWebLayout getWebLayout() {
        return null;
    }

    protected IAgentWebSettings getAgentWebSettings() {
        return AgentWebSettingsImpl.getInstance();
    }

    protected WebViewClient getWebViewClient() {
        return null;
    }

    protected PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            /**
             * 控制报错视频尺寸
             */
            @Override
            public Bitmap getDefaultVideoPoster() {
                try {
                    // Returns a 1×1 ARGB_8888 bitmap as the poster and falls back to the library
                    // default if creating it fails.
                    return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                } catch (Exception e) {
                    return super.getDefaultVideoPoster();
                }
            }
        };
    }

    protected MiddlewareWebChromeBase getMiddleWareWebChrome() {
        return new MiddlewareWebChromeBase() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Passes each page title to setTitle, which does nothing unless a subclass
                // overrides it.
                setTitle(view, title);
            }
        };
    }

    protected MiddlewareWebClientBase getMiddleWareWebClient() {
        return new MiddlewareWebClientBase() {
        };
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns false when setup has not succeeded, which leaves the key to the dialog.
        return mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event);
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
            // WebView timers are shared by every WebView in the process, so they are resumed right
            // after this view pauses.
            mAgentWeb.getWebCreator().getWebView().resumeTimers();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    protected String getApiUrl() {
        return "";
    }

    /**
     * Example: apiPath "privacy" requests "dc-recommend/news/alias/privacy". The returned content
     * is loaded as UTF-8 HTML.
     */
    protected void initApiData(String apiPath) {
        if (StringUtils.isEmpty(apiPath)) return;
        String url = "dc-recommend/news/alias/" + apiPath;
        ApiJava.getInstance().get(url, new SimpleCallBack<AgreementBean>() {
            @Override
            public void onSuccess(AgreementBean bean) {
                try {
                    // A null bean or null data throws here, and the exception is logged, leaving
                    // the page as it was.
                    mAgentWeb.getUrlLoader().loadData(bean.getData().getContent(), "text/html;charset=UTF-8", "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }
        });
    }

    protected String getUrl() {
        return "";
    }


    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            // Lets AgentWeb release the web view before the fragment itself is destroyed.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }


    protected static class ErrorLayoutEntity {
        /**
         * Defaults to the library's error page; reloadId stays 0 unless a subclass sets it.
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
