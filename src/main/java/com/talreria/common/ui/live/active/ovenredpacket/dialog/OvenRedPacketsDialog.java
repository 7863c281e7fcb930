/*
 * Shows the oven red packet messages passed in as arguments in a horizontal list, and picks the
 * layout and window placement by orientation. Arguments are unpacked in initBundleData before
 * initView fills the adapter, and the window is sized from activeAreaHeight. A follow tap is
 * either handed to the host through OnFollowListener.onFollow or handled here by following the
 * entry's uid through UserConfig. While the dialog is open, the host pushes the countdown into the
 * first entry with onTick and sends room follow changes with updateLiveRoomFollowStatus. Closing
 * calls onClose before dismissing.
 */
package com.talreria.common.ui.live.active.ovenredpacket.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.talreria.common.R;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.im.message.OvenRedPacketMsg;
import com.talreria.common.ui.live.active.ovenredpacket.adapter.OvenRedPacketAdapter;
import com.talreria.common.user.UserConfig;

import java.io.Serializable;
import java.util.List;

public class OvenRedPacketsDialog extends BaseDialogFragment implements View.OnClickListener {

    private List<OvenRedPacketMsg> ovenRedPackets;
    private RecyclerView oven_red_packets;
    private View dialog_close;
    private OvenRedPacketAdapter mAdapter;
    /**
     * Portrait window height in pixels; 0 falls back to wrap content.
     */
    private int activeAreaHeight;
    private String liveId;

    public OnFollowListener onFollowListener;

    /**
     * The list is cast to Serializable to fit in the Bundle, so callers must pass a Serializable
     * List implementation such as ArrayList, or the cast throws ClassCastException.
     */
    public static OvenRedPacketsDialog newInstance(List<OvenRedPacketMsg> ovenRedPackets, String liveId, int activeAreaHeight) {
        Bundle args = new Bundle();
        args.putSerializable("OvenRedPackets", (Serializable) ovenRedPackets);
        args.putInt("activeAreaHeight", activeAreaHeight);
        args.putString("liveId",liveId);
        OvenRedPacketsDialog fragment = new OvenRedPacketsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        ovenRedPackets = (List<OvenRedPacketMsg>) bundle.getSerializable("OvenRedPackets");
        activeAreaHeight = bundle.getInt("activeAreaHeight");
        liveId = bundle.getString("liveId");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Portrait and landscape inflate different layouts, and the adapter built in initView
        // takes the same orientation flag.
        return super.onCreateView(getBaseActivity().isPortrait() ? R.layout.dialog_oven_red_packets : R.layout.dialog_oven_red_packets_l, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(getBaseActivity().isPortrait() ? Gravity.BOTTOM : Gravity.CENTER);
            mWindow.getAttributes().dimAmount = 0f;
            // Portrait pins the window to the bottom with height activeAreaHeight, so 600 gives a
            // 600 px strip, or wraps content when it is 0. Landscape centers a full-screen window.
            // dimAmount 0 leaves the live room behind it undimmed.
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getBaseActivity().isPortrait() ? activeAreaHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : activeAreaHeight : ViewGroup.LayoutParams.MATCH_PARENT);
            // Not cancelable, so back presses and outside taps leave it open; the close button
            // leads to dismiss.
            mDialog.setCancelable(false);
        }
    }

    @Override
    public void initView(View root) {
        dialog_close = root.findViewById(R.id.dialog_close);
        dialog_close.setOnClickListener(this);
        oven_red_packets = root.findViewById(R.id.oven_red_packets);
        oven_red_packets.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        oven_red_packets.setAdapter(mAdapter = new OvenRedPacketAdapter(getBaseActivity().isPortrait()));
        ((SimpleItemAnimator) oven_red_packets.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.addChildClickViewIds(R.id.oven_red_packet_follow);
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.oven_red_packet_follow) follow(position);
        });
        // From here on, follow, onTick and the update methods read entries through the adapter
        // rather than the ovenRedPackets field.
        mAdapter.setList(ovenRedPackets);
    }

    @Override
    protected void fitOldScreen() {
        // In portrait with a bottom navigation bar, the close button gets an 8 dp top margin; the
        // cast requires its parent to be a LinearLayout.
        if (ImmersionBar.isNavigationAtBottom(getActivity()) && getBaseActivity().isPortrait())
            ((LinearLayout.LayoutParams) dialog_close.getLayoutParams()).topMargin = SizeUtils.dp2px(8F);
    }

    private void follow(int position) {
        try {
            OvenRedPacketMsg item = mAdapter.getItem(position);
            // Entries that are already followed, and entries with no uid, are ignored.
            if (item.follow || StringUtils.isEmpty(item.uid)) return;
            // Non-anchor entries and the anchor of this room go to the host's onFollow; other
            // anchors are followed here by uid. For example, with liveId "a", an anchor entry with
            // uid "b" goes to UserConfig.follow.
            if (!item.isAnchor || item.uid.equals(liveId)) {
                if (onFollowListener != null) onFollowListener.onFollow();
            } else UserConfig.getInstance().follow(item.uid, new CommonCall() {
                @Override
                public void onSuccess(Object o) {
                    ToastUtils.showShort(R.string.follow_success_tip);
                    // Marks every entry with this uid as followed, not only the tapped one.
                    updateFollowStatus(position, true);
                    if (getActivity() != null) UserConfig.getInstance().showSmallNotifyPermissionDialog(getActivity());
                }

                @Override
                public void onFailed(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        } catch (Exception e) {
            // Errors such as an out-of-range position are printed and swallowed.
            e.printStackTrace();
        }
    }

    /**
     * Reads the uid at position, sets the follow flag on every entry that shares it, then redraws
     * the whole list.
     */
    public void updateFollowStatus(int position, boolean follow) {
        OvenRedPacketMsg item = mAdapter.getItem(position);
        boolean needRefresh = false;
        for (OvenRedPacketMsg data : mAdapter.getData())
            if (item.uid.equals(data.uid)) {
                data.follow = follow;
                needRefresh = true;
            }
        if (needRefresh) mAdapter.notifyDataSetChanged();
    }

    public void updateLiveRoomFollowStatus(String liveId,boolean follow) {
        boolean needRefresh = false;
        for (OvenRedPacketMsg data : mAdapter.getData())
            if (!data.isAnchor || liveId.equals(data.uid)) {
                data.follow = follow;
                needRefresh = true;
            }
        if (needRefresh) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the close button reports onClose, but any click routed here dismisses the dialog.
        if (v.getId() == R.id.dialog_close && onFollowListener != null) onFollowListener.onClose();
        dismiss();
    }

    public void onTick(long countDown) {
        // Only the first entry carries the countdown. Calls made before initView, while the
        // adapter is still null, or with an empty list do nothing.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            OvenRedPacketMsg item = mAdapter.getItem(0);
            item.countDown = countDown;
            mAdapter.notifyItemChanged(0);
        }
    }

    public void setOnFollowListener(OnFollowListener onFollowListener) {
        this.onFollowListener = onFollowListener;
    }

    public interface OnFollowListener {
        void onFollow();
        void onClose();
    }
}
