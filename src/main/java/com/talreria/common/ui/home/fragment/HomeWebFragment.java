package com.talreria.common.ui.home.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseAgentWebFragment;

public class HomeWebFragment extends BaseAgentWebFragment {


    private static final String KEY_NAME = "KEY_NAME";
    private String url;

    public static HomeWebFragment newInstance(final String url) {
        HomeWebFragment mainHomeFragment = new HomeWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NAME, url);
        mainHomeFragment.setArguments(bundle);
        return mainHomeFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_web;
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.web_container);
    }

    @Override
    protected void initBundleData(final Bundle bundle) {
        url = bundle.getString(KEY_NAME, "");
        //没有传递协议，默认https
        if (!StringUtils.isEmpty(url) && !url.startsWith("http")) {
            url = "https://" + url;
        }
    }

    @Override
    protected String getUrl() {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        return url;
    }

    /**
     * Lets the host route key events such as back to the web view; returns false when there is no
     * web view or when handling throws.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        try {
            if (mAgentWeb != null) {
                return mAgentWeb.handleKeyEvent(keyCode, event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
