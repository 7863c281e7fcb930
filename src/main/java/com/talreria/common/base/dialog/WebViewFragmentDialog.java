/*
 * Web dialog whose url and height come from its arguments. A url that contains "/policy/" is shown
 * through the API alias path of the base class; any other url is loaded directly. In portrait the
 * window slides up from the bottom, and in landscape it sits on the right.
 */
package com.talreria.common.base.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;

public class WebViewFragmentDialog extends BaseAgentWebFragmentDialog {
    private static final String LINK_KEY = "LINK_KEY";
    private static final String ACTIVE_AREA_HEIGHT = "activeAreaHeight";
    private String url;
    private int activeAreaHeight;

    /**
     * activeAreaHeight is used as pixels; 0 means the portrait height falls back to 375dp.
     */
    public static WebViewFragmentDialog newInstance(String url, int activeAreaHeight) {
        WebViewFragmentDialog fragment = new WebViewFragmentDialog();
        Bundle args = new Bundle();
        args.putString(LINK_KEY, url);
        args.putInt(ACTIVE_AREA_HEIGHT, activeAreaHeight);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(@Nullable Bundle bundle) {
        super.initBundleData(bundle);
        // Expects the bundle built by newInstance; keys that are missing give a null url and a
        // height of 0.
        url = bundle.getString(LINK_KEY);
        activeAreaHeight = bundle.getInt(ACTIVE_AREA_HEIGHT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        return super.onCreateView(R.layout.dialog_webview, inflater, container, savedInstance);
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.web_container);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    protected String getApiUrl() {
        // Returns the alias that follows "/policy/", or null, which the base class treats as empty
        // and answers by loading the url.
        return filterUlr(url);
    }

    private String filterUlr(String url) {
        if (!StringUtils.isEmpty(url)) {
            // Example: "…/policy/privacy" splits into two parts and gives "privacy". A url ending
            // in "/policy/" gives one part, because split drops trailing empty strings, so it
            // returns null.
            String[] split = url.split("/policy/");
            if (split != null && split.length == 2) {
                return split[1];
            }
        }
        return null;
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            boolean portrait = false;
            if (getBaseActivity().isPortrait()) {
                portrait = true;
            }
            mWindow.setGravity(portrait ? Gravity.BOTTOM : Gravity.RIGHT);
            mWindow.setWindowAnimations(portrait ? R.style.BottomAnimation : R.style.RightAnimation);
            // Portrait: full width, with a height of activeAreaHeight or 375dp. Landscape: 375dp
            // wide and full height.
            mWindow.setLayout(portrait ? ViewGroup.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(375),
                    portrait ? (activeAreaHeight == 0 ? SizeUtils.dp2px(375) : activeAreaHeight) : ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
