/*
 * Shows the outcome of an oven red packet grab inside a bottom sheet (portrait) or a centered
 * full-screen dialog (landscape). The result area is a single FrameLayout that is swapped among
 * three inflated layouts: grabbed, not grabbed, and the list of everyone's results. Which layout
 * is shown depends on the grab bean's isGrab flag, the user's login state and the look_all_result
 * flag. The host must call onUserUpdate after a login change and onUpdateOvenRedPacketGrab when a
 * newer grab result arrives, so the dialog can rebuild itself. It reports giving up through
 * OnGiveUpOvenRedPacket.
 */
package com.talreria.common.ui.live.active.ovenredpacket.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.live.active.ovenredpacket.adapter.OvenRedPacketResultAdapter;
import com.talreria.common.ui.live.active.ovenredpacket.model.OvenRedPacketGrabBean;
import com.talreria.common.ui.live.active.ovenredpacket.model.OvenRedPacketGrabResultBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;

import java.util.List;

public class OvenRedPacketGrabResultDialog extends BaseDialogFragment implements View.OnClickListener {
    private int activeAreaHeight;
    /**
     * Copied once from the bundle; it is used to request the full result list and to match later
     * updates to this dialog.
     */
    private String cyjRedPacketId;
    private FrameLayout grab_result_container;
    private View dialog_close;
    /**
     * Set when a logged-out user taps "log in and look at all results", so onUserUpdate opens the
     * full list after login instead of rebuilding the grab view.
     */
    private boolean look_all_result;
    private OnGiveUpOvenRedPacket onGiveUpOvenRedPacket;
    private OvenRedPacketGrabBean.OvenRedPacketGrab redPacketGrab;

    public static OvenRedPacketGrabResultDialog newInstance(OvenRedPacketGrabBean.OvenRedPacketGrab redPacketGrab, int activeAreaHeight) {
        Bundle args = new Bundle();
        args.putSerializable("redPacketGrab", redPacketGrab);
        args.putInt("activeAreaHeight", activeAreaHeight);
        OvenRedPacketGrabResultDialog dialog = new OvenRedPacketGrabResultDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        // A value of 0 makes the portrait window wrap its content (see initDialogConfig).
        activeAreaHeight = bundle.getInt("activeAreaHeight");
        // The "redPacketGrab" argument must be present; the next line dereferences it right away.
        redPacketGrab = (OvenRedPacketGrabBean.OvenRedPacketGrab) bundle.getSerializable("redPacketGrab");
        cyjRedPacketId = redPacketGrab.getCyjRedPacketId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int portraitId = R.layout.dialog_oven_red_packet_grab_result;
        int landscapeId = R.layout.dialog_oven_red_packet_grab_result_l;
        return super.onCreateView(getBaseActivity().isPortrait() ? portraitId : landscapeId, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        // A zero dimAmount leaves the live screen behind the dialog undimmed. In portrait the
        // window is as tall as activeAreaHeight, or wraps its content when that is 0; in landscape
        // it fills the screen.
        if (mWindow != null) {
            mWindow.setGravity(getBaseActivity().isPortrait() ? Gravity.BOTTOM : Gravity.CENTER);
            mWindow.getAttributes().dimAmount = 0.0f;
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getBaseActivity().isPortrait() ? (activeAreaHeight != 0
                    ? activeAreaHeight : ViewGroup.LayoutParams.WRAP_CONTENT) : ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void initView(View view) {
        grab_result_container = findViewById(R.id.grab_result_container);
        dialog_close = view.findViewById(R.id.dialog_close);
        // The views must be bound before buildView runs, because each show method writes into
        // grab_result_container.
        buildView();
        ClickUtils.applySingleDebouncing(dialog_close, this);
    }

    @Override
    protected void fitOldScreen() {
        if (ImmersionBar.isNavigationAtBottom(getActivity()) && getBaseActivity().isPortrait()) {
            // The cast requires dialog_close's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialog_close.getLayoutParams();
            params.topMargin = SizeUtils.dp2px(8);
        }
    }

    private void buildView() {
        // Each branch inflates a new layout and replaces whatever the container held, so buildView
        // can be called again safely after a login change or an updated grab result.
        if (redPacketGrab.isGrab()) {
            showGrabedResult();
        } else {
            showNoGrabResult();
        }
    }

    private void showNoGrabResult() {
        View view = ViewUtils.layoutId2View(getBaseActivity().isPortrait() ?
                R.layout.layout_oven_red_packet_no_grab : R.layout.layout_oven_red_packet_no_grab_l);
        // Only a logged-in user has profile data, so the avatar and nickname are filled only in
        // that case. Logged-out users see the login-and-look-all button instead of the look-result
        // button.
        boolean login = UserConfig.getInstance().isLogin();
        if (login) {
            ImageView user_avatar = view.findViewById(R.id.grab_user_avatar);
            TextView user_name = view.findViewById(R.id.grab_user_nickname);
            user_name.setText(UserConfig.getInstance().getUser().nickname);
            GlideUtils.loadAvatarImage(user_avatar, UserConfig.getInstance().getUser().figureUrl);
        }
        View grab_login_look_all_result = view.findViewById(R.id.grab_login_look_all_result);
        View grab_look_result = view.findViewById(R.id.grab_look_result);
        grab_login_look_all_result.setVisibility(login ? View.GONE : View.VISIBLE);
        grab_look_result.setVisibility(login ? View.VISIBLE : View.GONE);
        ClickUtils.applySingleDebouncing(new View[]{grab_login_look_all_result, grab_look_result}, this);
        grab_result_container.removeAllViews();
        grab_result_container.addView(view);
    }

    private void showGrabedResult() {
        View view = ViewUtils.layoutId2View(getBaseActivity().isPortrait() ?
                R.layout.layout_oven_red_packet_grabed : R.layout.layout_oven_red_packet_grabed_l);
        // Logged-out users see the "login to continue" button and the update tip. The look-result
        // button appears only after login.
        boolean login = UserConfig.getInstance().isLogin();
        TextView grab_value = view.findViewById(R.id.grab_value);
        View grab_result_new_user_tag = view.findViewById(R.id.grab_result_new_user_tag);
        View grab_success_tip = view.findViewById(R.id.grab_success_tip);
        View grab_update_tip = view.findViewById(R.id.grab_update_tip);
        View grab_login_continue = view.findViewById(R.id.grab_login_continue);
        View grab_look_result = view.findViewById(R.id.grab_look_result);
        grab_value.setText(redPacketGrab.getAmount());
        grab_login_continue.setVisibility(login ? View.GONE : View.VISIBLE);
        grab_look_result.setVisibility(login ? View.VISIBLE : View.GONE);
        grab_update_tip.setVisibility(login ? View.GONE : View.VISIBLE);
        grab_result_new_user_tag.setVisibility(redPacketGrab.isUpgrade() ? View.VISIBLE : View.GONE);
        // The cast requires grab_success_tip's parent to be a RelativeLayout. The upgrade tag
        // takes up space, so the tip's top margin drops from 32dp to 16dp when the tag is visible.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) grab_success_tip.getLayoutParams();
        params.topMargin = SizeUtils.dp2px(redPacketGrab.isUpgrade() ? 16 : 32);
        ClickUtils.applySingleDebouncing(new View[]{grab_look_result, grab_login_continue}, this);
        grab_result_container.removeAllViews();
        grab_result_container.addView(view);
    }

    @Override
    public void onClick(View view) {
        // Clicks route by view id. Every branch is tied to a view registered through
        // applySingleDebouncing, so rapid repeat taps are dropped.
        if (view.getId() == R.id.grab_look_result)
            showGrabAllResult();
        else if (view.getId() == R.id.grab_login_continue)
            UserConfig.getInstance().checkNeedLogin();
        else if (view.getId() == R.id.grab_login_look_all_result) {
            UserConfig.getInstance().checkNeedLogin();
            // The flag is set even though login may still be pending; onUserUpdate reads it once
            // the login state changes.
            look_all_result = true;
        } else if (view.getId() == R.id.dialog_close) {
            // A grabbed but unclaimed packet (the user is not logged in) gets a confirmation
            // prompt before closing. Every other case closes immediately.
            if (redPacketGrab.isGrab() && !UserConfig.getInstance().isLogin()) {
                showGiveUpRedPacketTip();
            } else {
                dismiss();
            }
        }
    }

    private void showGiveUpRedPacketTip() {
        CustomDialog dialog = new CustomDialog(getContext());
        dialog.setContent(R.string.oven_red_packet_give_up_tip);
        dialog.setTextSureBtn(R.string.dialog_continue_grab);
        // Only the give-up button has an action here. It notifies the listener with the current
        // grab bean and then closes this dialog.
        dialog.setTextCancelBtn(R.string.dialog_give_up_grab, v -> {
            if (onGiveUpOvenRedPacket != null) {
                onGiveUpOvenRedPacket.onGiveUp(redPacketGrab);
            }
            dismiss();
        });
        dialog.show();
    }

    /**
     * Recreated by every showGrabAllResult call; handlerGrabAllResult skips the update while it is
     * still null.
     */
    private OvenRedPacketResultAdapter mAdapter;

    public void showGrabAllResult() {
        View view = ViewUtils.layoutId2View(getBaseActivity().isPortrait() ?
                R.layout.layout_oven_red_packet_grab_all_result : R.layout.layout_oven_red_packet_grab_all_result_l);
        RecyclerView grab_result_all = view.findViewById(R.id.grab_result_all);
        grab_result_all.setVisibility(View.VISIBLE);
        grab_result_all.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is stored before the request starts, so the response fills the list that is
        // currently shown.
        grab_result_all.setAdapter(mAdapter = new OvenRedPacketResultAdapter(getBaseActivity().isPortrait()));
        grab_result_container.removeAllViews();
        grab_result_container.addView(view);
        getGrabAllResult();
    }

    private void getGrabAllResult() {
        // The request path ends with the red packet id. On failure error.show() handles the
        // message and the list stays empty.
        ApiJava.getInstance().get("dc-gift/cyj/other-result/" + cyjRedPacketId, new SimpleCallBack<OvenRedPacketGrabResultBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onSuccess(OvenRedPacketGrabResultBean dataObject) {
                handlerGrabAllResult(dataObject.getData());
            }
        });
    }

    private void handlerGrabAllResult(List<OvenRedPacketGrabResultBean.OvenRedPacketGrabResult> list) {
        if (mAdapter != null) {
            // Example: 25 results give the first ten plus one type-1 item, 11 rows in all; exactly
            // 10 results also get the extra item; 7 results are shown as they are. Because subList
            // is a view, adding to it also changes the response list.
            if (list.size() >= 10) {
                // Show only the first ten entries, followed by an extra item of type 1
                List<OvenRedPacketGrabResultBean.OvenRedPacketGrabResult> result = list.subList(0, 10);
                OvenRedPacketGrabResultBean.OvenRedPacketGrabResult redPacketGrabResult = new OvenRedPacketGrabResultBean.OvenRedPacketGrabResult();
                redPacketGrabResult.setItemType(1);
                result.add(redPacketGrabResult);
                mAdapter.setList(result);
            } else {
                mAdapter.setList(list);
            }
        }
    }

    public void onUserUpdate() {
        // Restores whichever view matches the latest user action: the full list if the user asked
        // for it before logging in, otherwise the grab view rebuilt for the new login state.
        if (look_all_result) {
            showGrabAllResult();
        } else {
            buildView();
        }
    }

    public void onUpdateOvenRedPacketGrab(OvenRedPacketGrabBean.OvenRedPacketGrab updateBean) {
        // The update is ignored while the full list is showing, or when its id differs from this
        // dialog's packet. That way a result for another packet never replaces this one.
        if (!look_all_result && !StringUtils.isEmpty(cyjRedPacketId) && cyjRedPacketId.equals(updateBean.getCyjRedPacketId())) {
            redPacketGrab = updateBean;
            buildView();
        }
    }

    public void setOnGiveUpOvenRedPacket(OnGiveUpOvenRedPacket onGiveUpOvenRedPacket) {
        this.onGiveUpOvenRedPacket = onGiveUpOvenRedPacket;
    }

    /**
     * Called with the current grab bean when the user confirms giving up an unclaimed grabbed
     * packet.
     */
    public interface OnGiveUpOvenRedPacket {
        void onGiveUp(OvenRedPacketGrabBean.OvenRedPacketGrab redPacketGrab);
    }
}
