/*
 * Shows a web page in a dialog whose window docks to the bottom in portrait and to the right in
 * landscape. newInstance packs the link and a height into the arguments, and initBundleData reads
 * them back. initDialogConfig sizes the window from the height, while getUrl and getAgentWebParent
 * give the base class the link to load and the web_container view to host it. refreshMagicBoxInfo
 * calls a JavaScript function in the page once it is loaded.
 */
package com.talreria.common.ui.live.active.interactive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.dialog.BaseAgentWebFragmentDialog;

/**
 * Web 容器
 */
public class InteractiveDialog extends BaseAgentWebFragmentDialog {

    private static final String LINK_KEY = "LINK_KEY";
    private static final String ACTIVE_AREA_HEIGHT = "activeAreaHeight";
    private String url;
    private int activeAreaHeight;

    /**
     * The type argument is stored under LINK_KEY and later returned by getUrl, so callers pass the
     * page address here.
     */
    public static InteractiveDialog newInstance(String type, int activeAreaHeight) {
        InteractiveDialog fragmentDialog = new InteractiveDialog();

        Bundle bundle = new Bundle();
        bundle.putString(LINK_KEY, type);
        bundle.putInt(ACTIVE_AREA_HEIGHT, activeAreaHeight);
        fragmentDialog.setArguments(bundle);
        return fragmentDialog;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        url = bundle.getString(LINK_KEY);
        // Bundle.getInt yields 0 when the key is absent, and initDialogConfig treats 0 as a
        // request for the 375dp default height.
        activeAreaHeight = bundle.getInt(ACTIVE_AREA_HEIGHT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_webview, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            boolean isPortrait = getBaseActivity().isPortrait();
            mWindow.setGravity(isPortrait?Gravity.BOTTOM:Gravity.RIGHT);
            mWindow.setWindowAnimations(isPortrait?R.style.BottomAnimation:R.style.RightAnimation);
            // Portrait gives full width with height activeAreaHeight in pixels, or 375dp when it
            // is 0; landscape gives 375dp wide by full height. For example, portrait with
            // activeAreaHeight 0 gives MATCH_PARENT by dp2px(375).
            mWindow.setLayout(isPortrait?ViewGroup.LayoutParams.MATCH_PARENT: SizeUtils.dp2px(375), isPortrait?(activeAreaHeight==0?SizeUtils.dp2px(375):activeAreaHeight): ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.web_container);
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * 刷新魔盒信息
     */
    public void refreshMagicBoxInfo() {
        try {
            // Any exception from the call is printed and swallowed, so callers need no guard of
            // their own.
            mAgentWeb.getJsAccessEntrace().quickCallJs("refreshMagicBoxInfo");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
