/*
 * Shows a live room's description, with a string-resource fallback when it is empty. The room info
 * arrives from outside through updateAnchorData, which may be called before or after the view is
 * bound. Both paths call updateInfo, which writes only when the room info and the binding both
 * exist, so whichever comes last fills the text.
 */
package com.talreria.common.ui.live.active.anchoractive.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentAnchorLiveDetailLayoutBinding;
import com.talreria.common.ui.home.model.LiveRoomInfo;

/**
 * @ des    主播信息里的直播信息
 */
public class AnchorLiveDetailFragment extends BaseLazyFragment {
    private LiveRoomInfo liveRoomInfo;
    private FragmentAnchorLiveDetailLayoutBinding binding;

    public AnchorLiveDetailFragment() {
    }

    public static AnchorLiveDetailFragment newInstance() {
        Bundle args = new Bundle();
        AnchorLiveDetailFragment fragment = new AnchorLiveDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_anchor_live_detail_layout;
    }

    @Override
    protected boolean needLoading() {
        return false;
    }

    @Override
    protected void bindView(View view) {
        // Binds to contentView from the base class rather than the view parameter.
        binding=FragmentAnchorLiveDetailLayoutBinding.bind(contentView);
        updateInfo();

    }

    private void updateInfo(){
        if(liveRoomInfo!=null&&binding!=null)
        {
            // StringUtils.isEmpty counts both null and "" as empty, so either shows
            // live_info_description_empty.
            binding.liveInfoDetailContent.setText(
                    StringUtils.isEmpty(liveRoomInfo.getDescription())? StringUtils.getString(R.string.live_info_description_empty):liveRoomInfo.getDescription()
            );
        }
    }

   public void updateAnchorData(LiveRoomInfo liveRoomInfo){
        // A null argument is ignored, which keeps the room info stored earlier.
        if(liveRoomInfo!=null){
            this.liveRoomInfo=liveRoomInfo;
            updateInfo();
        }

    }
}
