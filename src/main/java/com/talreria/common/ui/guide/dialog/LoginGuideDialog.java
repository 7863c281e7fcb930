/*
 * Login-guide dialog that shows a still image or an SVGA animation loaded from a URL. Tapping the
 * image dismisses the dialog and calls OnUserLoginGuide.onLogin, while the close view only
 * dismisses. The constructor does all the setup: it attaches the view, sets click handlers and
 * landscape sizes, then sends the resource to Glide or to the SVGA parser based on its file
 * extension. onStart makes the window full width, centred and not closable by an outside tap. Any
 * setup failure is printed and the dialog is dismissed.
 */
package com.talreria.common.ui.guide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.talreria.common.R;
import com.talreria.common.utils.GlideUtils;

import java.net.URL;

/**
 * 首页登录引导 dialog
 */
public class LoginGuideDialog extends Dialog {

    private OnUserLoginGuide onUserLoginGuide;

    public LoginGuideDialog(Context context, String res, int type) {
        super(context, R.style.CustomDialog);
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_login_guide, null);
            setContentView(view);
            SVGAImageView mSvgaImageView = view.findViewById(R.id.user_guide_image);
            // Type 0 plays the animation once and keeps its last frame on screen after it stops;
            // other types keep the view's defaults.
            if (type == 0) {
                mSvgaImageView.setLoops(1);
                mSvgaImageView.setClearsAfterStop(false);
            }
            mSvgaImageView.setOnClickListener(v -> {
                dismiss();
                // The callback is read at tap time, so it can be set after construction through
                // setOnUserLoginGuide, and it may be absent.
                if (null != onUserLoginGuide) {
                    onUserLoginGuide.onLogin();
                }
            });

            View closeGuide = view.findViewById(R.id.dialog_close);
            closeGuide.setOnClickListener(v -> {
                dismiss();
            });

            //横屏适配
            if (ScreenUtils.isLandscape()) {
                ViewGroup.LayoutParams layoutParams = mSvgaImageView.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(220);
                layoutParams.width = SizeUtils.dp2px(233);

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) closeGuide.getLayoutParams();
                lp.width = SizeUtils.dp2px(70f);
                lp.height = lp.width;
                lp.topMargin = 0;
            }


            // Any resource not ending in .svga, such as a .png URL, goes to Glide and returns
            // before the parser and before the setCanceledOnTouchOutside call below.
            if (!res.endsWith(".svga")) {
                GlideUtils.loadImage(mSvgaImageView, res);
                return;
            }

            SVGAParser svgaParser = SVGAParser.Companion.shareParser();
            // A malformed URL throws here and is caught below, which dismisses the dialog.
            svgaParser.decodeFromURL(new URL(res), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    try {
                        // Playback starts only after the parsed entity arrives in this callback.
                        if (mSvgaImageView != null){
                            mSvgaImageView.setVideoItem(videoItem);
                            mSvgaImageView.startAnimation();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError() {
                    // A failed download or parse closes the dialog instead of leaving an empty
                    // image on screen.
                    dismiss();
                }
            }, null);
            setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        try {
            Window dialogWindow = this.getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = dialogWindow.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(dm);

            // Full width and content height, centred on the screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            this.getWindow().setGravity(Gravity.CENTER);

            dialogWindow.setWindowAnimations(R.style.CustomListAlertDialog);
            // Set again here so the Glide path, which returns before the constructor's call, also
            // ignores outside taps.
            this.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnUserLoginGuide(OnUserLoginGuide onUserLoginGuide) {
        this.onUserLoginGuide = onUserLoginGuide;
    }

    public interface OnUserLoginGuide {
        void onLogin();
    }

}
