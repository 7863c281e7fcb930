/*
 * Runs the oven red packet rain in two phases inside one dialog. In the prepare phase a countdown
 * SVGA animation plays from a point set by the remaining countdown. When it finishes, the rain
 * phase starts: a looping rain animation and a grab button that counts taps, with critical-hit
 * pop-ups at set tap counts. For logged-out users a server check decides whether taps count at
 * all. External code drives onTick for the remaining time, calls grabRedPacket to end the round,
 * and calls onUserUpdate after a login change. The grab listener receives the button's position
 * only when at least one tap was recorded.
 */
package com.talreria.common.ui.live.active.ovenredpacket.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.SimpleSVGACallBack;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.im.message.OvenRedPacketMsg;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TypefaceUtils;

public class OvenRedPacketRainDialog extends BaseDialogFragment implements View.OnClickListener {
    private int activeAreaHeight;
    /**
     * Seconds left in the prepare countdown when the dialog opens; used to pick the starting frame
     * of the prepare animation.
     */
    private int countdown;
    private TextView rain_countdown, hit_count;
    /**
     * robbed blocks counting taps for a logged-out user the server reports as already robbed.
     * checkIng is true while that check is running, and taps are ignored during it.
     */
    private boolean robbed, checkIng;
    private ImageView critical_hit, user_avatar;
    private TextView user_name;
    private View rain_grab;
    /**
     * Number of counted taps on the grab button in this dialog instance.
     */
    private int hitTimes;
    private OnRedPacketGrab onRedPacketGrab;
    private OvenRedPacketMsg redPacket;

    public static OvenRedPacketRainDialog newInstance(OvenRedPacketMsg redPacket, int countdown, int activeAreaHeight) {
        Bundle args = new Bundle();
        args.putInt("countdown", countdown);
        args.putInt("activeAreaHeight", activeAreaHeight);
        args.putSerializable("redPacket", redPacket);
        OvenRedPacketRainDialog dialog = new OvenRedPacketRainDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int portraitId = R.layout.dialog_oven_red_packet_rain;
        int landscapeId = R.layout.dialog_oven_red_packet_rain_l;
        return super.onCreateView(getBaseActivity().isPortrait() ? portraitId : landscapeId, inflater, container, savedInstanceState);
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        countdown = bundle.getInt("countdown");
        activeAreaHeight = bundle.getInt("activeAreaHeight");
        redPacket = (OvenRedPacketMsg) bundle.getSerializable("redPacket");
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(getBaseActivity().isPortrait() ? Gravity.BOTTOM : Gravity.CENTER);
            mWindow.getAttributes().dimAmount = 0.0f;
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getBaseActivity().isPortrait() ? (activeAreaHeight != 0
                    ? activeAreaHeight : ViewGroup.LayoutParams.WRAP_CONTENT) : ViewGroup.LayoutParams.MATCH_PARENT);
            // A non-cancelable dialog keeps back presses and outside touches from closing it, so
            // only the click handlers or a failed animation load can dismiss it.
            mDialog.setCancelable(false);
        }
    }

    @Override
    public void initView(View view) {
        // When the message already marks the rain as shown, the prepare phase is skipped.
        // fitOldScreen is called right after initRain because it needs the rain views to be bound.
        if (redPacket.rainShow) {
            initRain();
            fitOldScreen();
        } else {
            initPrepareTime();
        }
        checkUserRobbed();
    }

    private void checkUserRobbed() {
        // A logged-in user is never treated as robbed, and no request is made.
        if (UserConfig.getInstance().isLogin()) {
            robbed = false;
            checkIng = false;
        } else {
            // Prevents a second check-robbed request while one is in progress, for example when
            // onUserUpdate arrives during the first request.
            if (checkIng) {
                return;
            }
            checkIng = true;
            ApiJava.getInstance().get("dc-gift/cyj/check-robbed", new SimpleCallBack<CommonBooleanBean>() {
                @Override
                public void onSuccess(CommonBooleanBean dataObject) {
                    robbed = dataObject.isData();
                }

                @Override
                public void onCompleted() {
                    checkIng = false;
                }
            });
        }
    }

    private void initPrepareTime() {
        findViewById(R.id.dialog_close).setOnClickListener(this);
        findViewById(R.id.oven_red_packet_prepare_root).setVisibility(View.VISIBLE);
        findViewById(R.id.oven_red_packet_rain_root).setVisibility(View.GONE);
        final SVGAImageView svgaImageView = findViewById(R.id.oven_red_packet_prepare);
        // The prepare animation plays once. Its onFinished callback marks the rain as shown before
        // calling initRain, which lets the following fitOldScreen pass its rainShow check.
        svgaImageView.setLoops(1);
        svgaImageView.setCallback(new SimpleSVGACallBack() {
            @Override
            public void onFinished() {
                redPacket.rainShow = true;
                initRain();
                fitOldScreen();
            }
        });
        SVGAParser.Companion.shareParser().decodeFromAssets("oven_red_packet_prepare.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                try {
                    if (svgaImageView != null) {
                        svgaImageView.setVideoItem(videoItem);
                        // Starts partway in so the animation lines up with the real countdown:
                        // countdown 5 starts at frame 0, and countdown 2 at (5 - 2) * 65 = 195.
                        // The true argument keeps it playing from that frame.
                        svgaImageView.stepToFrame((5 - countdown) * 65, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                // Without the animation the phase cannot advance, so the dialog closes.
                dismiss();
            }
        }, null);
    }

    private void initRain() {
        // Both phases share the same layout, and this switches visibility from the prepare root to
        // the rain root.
        findViewById(R.id.dialog_close).setOnClickListener(this);
        findViewById(R.id.oven_red_packet_prepare_root).setVisibility(View.GONE);
        findViewById(R.id.oven_red_packet_rain_root).setVisibility(View.VISIBLE);
        hit_count = findViewById(R.id.oven_red_packet_rain_hit_count);
        critical_hit = findViewById(R.id.oven_red_packet_rain_critical_hit);
        rain_countdown = findViewById(R.id.oven_red_packet_rain_countdown);
        rain_grab = findViewById(R.id.oven_red_packet_rain_grab);
        user_avatar = findViewById(R.id.oven_red_packet_user_avatar);
        user_name = findViewById(R.id.oven_red_packet_user_name);
        // The nickname and avatar come from the red packet message, not from the logged-in user.
        user_name.setText(redPacket.nickname);

        new TypefaceUtils().setDinBoldTypeface(hit_count);
        GlideUtils.loadAvatarImage(user_avatar, redPacket.figureUrl);

        rain_grab.setOnClickListener(this);
        // Tapping the hit counter falls into onClick's default branch and dismisses the dialog.
        hit_count.setOnClickListener(this);

        final SVGAImageView svgaImageView = findViewById(R.id.oven_red_packet_rain);

        // The rain asset is picked by orientation. Any decode failure closes the dialog, as in the
        // prepare phase.
        SVGAParser.Companion.shareParser().decodeFromAssets(getBaseActivity().isPortrait() ? "oven_red_packet_rain.svga" : "oven_red_packet_rain_l.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                try {
                    if (svgaImageView != null) {
                        svgaImageView.setVideoItem(videoItem);
                        svgaImageView.startAnimation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                dismiss();
            }
        }, null);
    }

    @Override
    protected void fitOldScreen() {
        // Applies only in the rain phase, in portrait, and when the activity is not all-screen.
        // All other cases keep the layout's own sizes.
        if (!redPacket.rainShow || !getBaseActivity().isPortrait() || getBaseActivity().isAllScreen()) return;
        rain_countdown.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(15));
        hit_count.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(32));
        user_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(12));
        RelativeLayout.LayoutParams hit_count_params = (RelativeLayout.LayoutParams) hit_count.getLayoutParams();
        hit_count_params.bottomMargin = SizeUtils.dp2px(8);
        RelativeLayout.LayoutParams crit_params = (RelativeLayout.LayoutParams) critical_hit.getLayoutParams();
        crit_params.bottomMargin = SizeUtils.dp2px(0);
        crit_params.height = SizeUtils.dp2px(36);
        RelativeLayout.LayoutParams rain_grab_params = (RelativeLayout.LayoutParams) rain_grab.getLayoutParams();
        rain_grab_params.height = SizeUtils.dp2px(146);
        rain_grab_params.width = SizeUtils.dp2px(120);
        // Clearing CENTER_IN_PARENT moves the grab button to bottom center. The bottom margin is a
        // fraction of the active area: for activeAreaHeight 1200 it is 300 when the navigation bar
        // is at the bottom, and 400 otherwise.
        rain_grab_params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
        rain_grab_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rain_grab_params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        rain_grab_params.bottomMargin = activeAreaHeight / (ImmersionBar.isNavigationAtBottom(getActivity()) ? 4 : 3);
        rain_grab.setLayoutParams(rain_grab_params);
        FrameLayout.LayoutParams avatar_params = (FrameLayout.LayoutParams) user_avatar.getLayoutParams();
        avatar_params.height = SizeUtils.dp2px(50);
        avatar_params.width = SizeUtils.dp2px(50);
        avatar_params.bottomMargin = SizeUtils.dp2px(43);
        FrameLayout.LayoutParams name_params = (FrameLayout.LayoutParams) user_name.getLayoutParams();
        name_params.bottomMargin = SizeUtils.dp2px(17);
    }

    public void onTick(int countdown) {
        // The countdown view exists only once the rain phase has started, so ticks during the
        // prepare phase are ignored.
        if (rain_countdown != null) {
            rain_countdown.setText("剩余时间 " + countdown + " s");
        }
    }

    public void grabRedPacket() {
        // The hit counter gets its "+n" text on each counted tap, so a non-empty text means the
        // user hit at least once. The dialog closes whether or not the listener is called.
        if (onRedPacketGrab != null && hit_count != null && !StringUtils.isEmpty(hit_count.getText().toString().trim())) {
            onRedPacketGrab.onGrab(getClickLocation());
        }
        dismiss();
    }


    /**
     * Returns "x,y" with the grab button's float coordinates, such as "120.0,860.0". If the button
     * was never bound, it returns the app screen's center with integer division: a 1080 x 2340
     * screen gives "540,1170".
     */
    private String getClickLocation() {
        if (rain_grab == null) {
            return ScreenUtils.getAppScreenWidth() / 2 + "," + ScreenUtils.getAppScreenHeight() / 2;
        }
        return rain_grab.getX() + "," + rain_grab.getY();
    }

    public void setOnRedPacketGrab(OnRedPacketGrab onRedPacketGrab) {
        this.onRedPacketGrab = onRedPacketGrab;
    }

    /**
     * Re-evaluates the robbed flag after a login change; after login it is simply cleared.
     */
    public void onUserUpdate() {
        checkUserRobbed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.oven_red_packet_rain_grab) {
            if (checkIng) return;
            // A robbed user is prompted to log in and shown a toast, and the tap is not counted.
            if (robbed) {
                UserConfig.getInstance().checkNeedLogin();
                ToastUtils.showShort(R.string.oven_red_packet_grab_robbed_tip);
            } else {
                hitTimes++;
                hit_count.setText("+" + hitTimes);
                hit_count.setVisibility(View.VISIBLE);

                // The critical-hit image changes at exactly 17, 34 and 51 taps. Other counts only
                // update the number and pulse the button.
                if (hitTimes == 17) {
                    critical_hit.setImageResource(R.drawable.oven_red_packet_rain_critical_hit_one);
                    criticalHit();
                } else if (hitTimes == 34) {
                    critical_hit.setImageResource(R.drawable.oven_red_packet_rain_critical_hit_two);
                    criticalHit();
                } else if (hitTimes == 51) {
                    critical_hit.setImageResource(R.drawable.oven_red_packet_rain_critical_hit_three);
                    criticalHit();
                }

                rainGrab();
            }
        } else {
            dismiss();
        }
    }

    /**
     * Pops the critical-hit image from 10% to 120% and back to full size on both axes over 400 ms.
     */
    private void criticalHit() {
        try {
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(critical_hit, "scaleX", 0.1f, 1.2f, 1);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(critical_hit, "scaleY", 0.1f, 1.2f, 1);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(400);
            set.playTogether(scaleXAnim, scaleYAnim);
            set.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pulses the grab button from full size to 120% and back over 400 ms on every counted tap.
     */
    private void rainGrab() {
        try {
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(rain_grab, "scaleX", 1, 1.2f, 1);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(rain_grab, "scaleY", 1, 1.2f, 1);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(400);
            set.playTogether(scaleXAnim, scaleYAnim);
            set.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the "x,y" string produced by getClickLocation.
     */
    public interface OnRedPacketGrab {
        void onGrab(String xy);
    }

}
