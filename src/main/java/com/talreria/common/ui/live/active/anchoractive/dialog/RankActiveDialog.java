/*
 * Shows one activity rank as a web page in a bottom dialog. The page URL is built from the
 * config's H5 address and room id. When the page finishes loading, the whole config is sent to the
 * page as JSON through the JS function getRankInfo. The page can call sendGift back through the JS
 * bridge, which posts an app event and closes the dialog.
 */
package com.talreria.common.ui.live.active.anchoractive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.just.agentweb.MiddlewareWebClientBase;
import com.talreria.common.R;
import com.talreria.common.base.CommonJSObject;
import com.talreria.common.base.dialog.BaseAgentWebFragmentDialog;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.ui.home.model.ActiveRankBean;

import org.greenrobot.eventbus.EventBus;

public class RankActiveDialog extends BaseAgentWebFragmentDialog implements View.OnClickListener {

    private String url;
    private int activeAreaHeight;

    /**
     * Kept after the URL is built so the full config can be sent to the page once it has loaded.
     */
    private ActiveRankBean.ActiveRank.ActiveRankConfig activeRankConfig;

    /**
     * roomId must be set on the config before this call, as AnchorInfoDialog does, because it is
     * read into the URL here.
     */
    public static RankActiveDialog newInstance(ActiveRankBean.ActiveRank.ActiveRankConfig activeRankConfig, int activeAreaHeight) {
        Bundle args = new Bundle();
        args.putInt("activeAreaHeight", activeAreaHeight);
        args.putSerializable("activeRankConfig", activeRankConfig);
        // The query is simply appended; for example, H5 address "X" with room id 42 becomes
        // "X?roomId=42", which assumes the address has no query string of its own.
        args.putString("url", activeRankConfig.getH5Url() + "?roomId=" + activeRankConfig.getRoomId());
        RankActiveDialog fragment = new RankActiveDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_rank_active, inflater, container, savedInstanceState);
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        url = bundle.getString("url");
        activeAreaHeight = bundle.getInt("activeAreaHeight");
        activeRankConfig = (ActiveRankBean.ActiveRank.ActiveRankConfig) bundle.getSerializable("activeRankConfig");
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.getAttributes().dimAmount = 0f;
            mWindow.setWindowAnimations(R.style.BottomAnimation);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The activity height applies only in portrait, where 0 means WRAP_CONTENT; landscape
            // always fills the height.
            int height = getBaseActivity().isPortrait()
                    ? (activeAreaHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : activeAreaHeight) : ViewGroup.LayoutParams.MATCH_PARENT;
            mWindow.setLayout(width, height);
        }
    }

    @Override
    protected MiddlewareWebClientBase getMiddleWareWebClient() {
        return new MiddlewareWebClientBase() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The config is sent only after the page has loaded, so the page's getRankInfo
                // function already exists when it is called.
                super.onPageFinished(view, url);
                try {
                    // Each link in the chain is checked, and any exception from the call is caught
                    // and printed so it cannot break the page callback.
                    if (mAgentWeb != null && mAgentWeb.getJsAccessEntrace() != null && activeRankConfig != null) {
                        mAgentWeb.getJsAccessEntrace().quickCallJs("getRankInfo", JSON.toJSONString(activeRankConfig));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    public CommonJSObject getJSObject() {
        // The returned object is the JS bridge for the page; sendGift is marked
        // @JavascriptInterface so page script can call it.
        return new CommonJSObject(getContext()) {
            @JavascriptInterface
            @Override
            public void sendGift() {
                // Posts a CommonEvent with a fixed code on the default EventBus for other
                // subscribers to handle, then closes this dialog.
                EventBus.getDefault().post(new CommonEvent(-1817117064));
                RankActiveDialog.this.dismiss();
            }
        };
    }

    @Override
    protected String getUrl() {
        // Returns the URL built in newInstance and read back from the arguments in initBundleData.
        return url;
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.web_container);
    }

    @Override
    public void onClick(View v) {
        // Any view registered to this listener closes the dialog.
        dismiss();
    }
}
