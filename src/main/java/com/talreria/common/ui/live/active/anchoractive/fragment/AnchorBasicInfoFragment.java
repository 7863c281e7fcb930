/*
 * Shows an anchor's id, a gender label and a level icon for one live room. newInstance stores the
 * live id in the arguments, initBundleData reads it back, and bindView looks up the three views
 * and then starts the anchor-info request. The success callback hands the response data to
 * fillAnchorInfo, which writes the views.
 */
package com.talreria.common.ui.live.active.anchoractive.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.ui.live.active.anchoractive.modle.AnchorBaseicInfo;
import com.talreria.common.utils.GlideUtils;

/**
 * @ des 主播信息
 */
public class AnchorBasicInfoFragment extends BaseLazyFragment implements View.OnClickListener {
    /**
     * Found in bindView and written only by fillAnchorInfo, so they must exist before the
     * request's callback runs.
     */
    private TextView tv_gender, tv_user_id;
    private ImageView iv_user_level;
    private String liveId;

    /**
     * The id goes into the arguments under "liveId", the same key initBundleData reads, so Android
     * restores it if the fragment is recreated.
     */
    public static AnchorBasicInfoFragment newInstance(String liveId) {
        Bundle args = new Bundle();
        AnchorBasicInfoFragment fragment = new AnchorBasicInfoFragment();
        args.putString("liveId", liveId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        liveId = bundle.getString("liveId");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_anchor_basic_info;
    }

    @Override
    protected void bindView(View view) {
        tv_user_id = findViewById(R.id.tv_user_id);
        tv_gender = findViewById(R.id.tv_gender);
        iv_user_level = findViewById(R.id.iv_user_level);

        // The request starts only after the views are looked up, because the callback writes
        // straight into them.
        getAnchorInfo();
    }

    @Override
    protected boolean needLoading() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 获取主播信息
     */
    private void getAnchorInfo() {
        // The live id is appended to the path as is, so a null id would add the text "null". Only
        // success is handled here, and nothing else in this class updates the views.
        ApiJava.getInstance().get("dc-live/lives/anchor/info/" + liveId, new SimpleCallBack<AnchorBaseicInfo>() {
            @Override
            public void onSuccess(AnchorBaseicInfo baseicInfo) {
                fillAnchorInfo(baseicInfo.getData());
            }
        });
    }

    /**
     * 填充数据
     */
    private void fillAnchorInfo(AnchorBaseicInfo.AnchorInfo info) {
        // Null data leaves the views as they were.
        if (info == null)
            return;
        tv_user_id.setText(info.getId());
        // Codes 0, 1 and 2 each set a fixed label. Any other value, such as 3, leaves the previous
        // gender text in place.
        switch (info.getGender()) {
            case 0:
                tv_gender.setText("保密");
                break;
            case 1:
                tv_gender.setText("男");
                break;
            case 2:
                tv_gender.setText("女");
                break;
        }
        GlideUtils.loadImage(iv_user_level, info.getUserLevelIcon());
    }
}
