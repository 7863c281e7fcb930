/*
 * Application subclass that keeps itself in a static field for getApp and runs one-time setup only
 * in the main process. Setup waits for the agreement flag in UserConfig, then sets up HttpManager
 * and InitManager, installs default refresh header and footer creators for SmartRefreshLayout, and
 * warms up a WebView. attachBaseContext installs MultiDex before any of this.
 */
package com.talreria.common.ui;

import android.app.Application;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.ProcessUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;
import com.talreria.common.api.HttpManager;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.InitManager;
import com.talreria.common.widget.LottieRefreshHeader;

public class LJApp extends Application {

    /**
     * Set in onCreate, so getApp returns null before the Application is created.
     */
    private static LJApp app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Other processes of the app skip init, so networking, refresh defaults and WebView setup
        // run only in the main process.
        if (ProcessUtils.isMainProcess()) {
            init();
        }
    }

    public void init() {
        // Nothing below runs while isShowAgree() is false; HttpManager receives the application
        // before InitManager starts.
        if (!UserConfig.getInstance().isShowAgree()) return;
        HttpManager.init(app);
        InitManager.getInstance().init();
        initSmartRefreshLayout();
        fitWebView();
    }

    private void initSmartRefreshLayout() {
        // The header creator runs whenever a SmartRefreshLayout needs a header, so every layout
        // gets the same drag limits, colors and LottieRefreshHeader unless it overrides them.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //取消加载更多触发事件
            layout.setEnableLoadMore(false);
            //设置头部回弹最大距离(float maxRage)
            layout.setHeaderMaxDragRate(1.5f);
            //阻尼效果
            layout.setDragRate(0.8f);
            layout.setEnableNestedScroll(false);
            //设置背景色
            layout.setPrimaryColorsId(R.color.transparent, R.color.tcs);
            return new LottieRefreshHeader(context);
        });
        //全局设置默认的 Footer。
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    private void fitWebView() {
        // Any exception is swallowed, so app start continues without the WebView warm-up.
        try {
            // 多进程下为 WebView 设置独立的数据目录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = ProcessUtils.getCurrentProcessName();
                // From Android P, processes that use WebView need separate data directories, and
                // the process name gives each process its own suffix.
                WebView.setDataDirectorySuffix(processName);
            }
            // 提前初始化 WebView
            new WebView(new MutableContextWrapper(this));
        } catch (Exception e) {
        }
    }

    public static LJApp getApp() {
        return app;
    }

}
