/*
 * Sends a verification request either to the NetEase captcha SDK or to an image-code dialog,
 * depending on YD_OPEN, and reports the result through a CommonCall as a TdFmEntity or as a
 * failure code and message. One shared instance holds the captcha object, the pending callback and
 * the open dialog between calls. The captcha is built on the first TDVerify against the top
 * BaseActivity. When that activity is destroyed, the captcha and the dialog are released, so the
 * next request builds them again. Missing activities and caught exceptions are reported with code
 * -1.
 */
package com.talreria.common.utils;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nis.basesdk.EncryptUtil;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.model.TdFmEntity;
import com.talreria.common.ui.login.dialog.LoginImgCodeDialog;
import com.talreria.common.user.UserConfig;

public class YDFMUtils {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static YDFMUtils INSTANCE;

    private Captcha captcha;

    /**
     * Chooses the path in verify; while it stays false, every request goes to the image-code
     * dialog.
     */
    public boolean YD_OPEN = false;

    private YDFMUtils() {
    }

    public static YDFMUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (YDFMUtils.class) {
                // Checked again inside the lock so that two threads that both saw null before
                // locking still create only one instance.
                if (INSTANCE == null) {
                    INSTANCE = new YDFMUtils();
                }
            }
        }
        return INSTANCE;
    }



    /**
     * Set by TDVerify and read by the listener installed in init when each SDK event fires, so
     * results go to the most recent TDVerify caller.
     */
    private CommonCall<TdFmEntity> onVerifyCall;

    /**
     * The dialog that is open now, or null; its dismiss listener clears it so that a later request
     * can open a new one.
     */
    private LoginImgCodeDialog loginImgCodeDialog;

    private void showImgCode(CommonCall<TdFmEntity> call) {
        try {
            // While a dialog is already showing, the new caller is dropped and its call is never
            // invoked.
            if (loginImgCodeDialog != null && loginImgCodeDialog.isShowing()) {
                return;
            }
            BaseActivity baseContext = getBaseContext();
            if (baseContext == null) {
                if (call != null) {
                    call.onFailed(-1, "error validate");
                }
                return;
            }
            loginImgCodeDialog = LoginImgCodeDialog.newInstance();
            loginImgCodeDialog.setOnImgCodeListener(imgCode -> {
                if (call != null) {
                    // The typed code becomes the first value and the second value is empty.
                    call.onSuccess(new TdFmEntity(imgCode, ""));
                }
            });
            loginImgCodeDialog.addOnDismissListener(dialog -> loginImgCodeDialog = null);
            loginImgCodeDialog.show(baseContext.getSupportFragmentManager());
        } catch (Exception e) {
            if (call != null) {
                call.onFailed(-1, "error validate");
            }
        }
    }

    public void verify(CommonCall<TdFmEntity> call) {
        if (YD_OPEN) {
            TDVerify(call);
        } else {
            showImgCode(call);
        }
    }


    /**
     * When YD_OPEN is false, this succeeds at once with two empty strings, so a direct call
     * reports success without showing any check.
     */
    public void TDVerify(CommonCall<TdFmEntity> onVerifyCall) {
        try {
            if (!YD_OPEN) {
                if (onVerifyCall != null) {
                    onVerifyCall.onSuccess(new TdFmEntity("", ""));
                }
                return;
            }
            // Stored before init so that an init failure is reported to this caller.
            this.onVerifyCall = onVerifyCall;
            if (captcha == null) {
                init();
                if (captcha == null) {
                    // init has already reported the failure through onVerifyCall.
                    return;
                }
            }
            // The outcome arrives later through the listener callbacks, not from this call.
            captcha.validate();
        } catch (Exception e) {
            if (onVerifyCall != null) {
                onVerifyCall.onFailed(-1, "error validate");
            }
        }
    }

    public void init() {
        try {
            BaseActivity baseContext = getBaseContext();
            if (baseContext == null) {
                if (onVerifyCall != null) {
                    onVerifyCall.onFailed(-1, "Captcha init failed");
                }
                return;
            }

            captcha = Captcha.getInstance();
            CaptchaConfiguration.Builder builder = new CaptchaConfiguration.Builder();
            builder.captchaId("YOUR_CAPTCHA_ID");
            // SDK debug output follows the app's OPEN_LOG setting.
            builder.debug(UserConfig.getInstance().OPEN_LOG);
            builder.listener(new CaptchaListener() {
                @Override
                public void onValidate(String captchaId, String validate, String message, String extra1, String extra2) {
                    if (onVerifyCall != null) {
                        // Passes the SDK's validate string as the first value of the entity.
                        onVerifyCall.onSuccess(new TdFmEntity(validate, ""));
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (onVerifyCall != null) {
                        onVerifyCall.onFailed(code, message);
                    }

                }

                @Override
                public void onClose(Captcha.CloseType closeType) {
                    if (onVerifyCall != null) {
                        // Closing the captcha counts as a failure, with the close type's enum name
                        // as the message.
                        onVerifyCall.onFailed(-1, closeType.name());
                    }
                }

                @Override
                public void onCaptchaShow() {
                }
            });
            // A fresh random 43-character user string is set on each init.
            builder.setUser(EncryptUtil.getRandomString(43));
            CaptchaConfiguration configuration = builder.build(baseContext);
            captcha.init(configuration);
        } catch (Exception e) {
            if (onVerifyCall != null) {
                onVerifyCall.onFailed(-1, "Captcha init failed");
            }
        }
    }


    /**
     * Returns the top activity only if it is a BaseActivity; each call registers one more
     * ON_DESTROY observer that calls destroy.
     */
    private BaseActivity getBaseContext() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity context = (BaseActivity) activity;
            context.getLifecycle().addObserver((LifecycleEventObserver) (lifecycleOwner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroy();
                }
            });
            return context;
        } else {
            return null;
        }
    }

    private void destroy() {
        if (captcha != null) {
            captcha.destroy();
            // Cleared so that the next TDVerify runs init again instead of validating on a
            // released object.
            captcha = null;
        }

        if (loginImgCodeDialog != null && loginImgCodeDialog.isShowing()) {
            loginImgCodeDialog.dismiss();
        }
        loginImgCodeDialog = null;
    }

}
