/*
 * Profile-editing screen for the avatar, nickname and gender. Each resume first reads the
 * pending-nickname audit status, then asks UserConfig to refresh the user. The refreshed User
 * arrives through onUserUpdate and is drawn by handlerUserInfo, which shows a pending nickname in
 * place of the current one. The screen registers as an IM message observer and a user-update
 * observer in bindView and unregisters both in onDestroy. The avatar path checks for a pending
 * avatar, opens a square photo picker and uploads the result. Gender changes are sent as a numeric
 * code.
 */
package com.talreria.common.ui.mine.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonSimpleCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.base.model.CommonStringBean;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnUserMsgReceive;
import com.talreria.common.im.message.AccountStatusMsg;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.guide.dialog.GenderSelectWindow;
import com.talreria.common.ui.guide.dialog.TakePhotoWindow;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.user.model.UserNicknameStatus;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.entity.UpFile;

public class PersonalInformationActivity extends BaseActivity implements View.OnClickListener, OnUserMsgReceive,
        OnUserUpdateListener {
    private TextView user_name;// 用户名称
    private TextView user_name_status;// 昵称审核状态
    private TextView user_sex;// 用户性别
    private TextView user_address;// 用户所在地区
    private AvatarPendantView user_avatar;// 用户头像
    /**
     * Last path passed to uploadFile; deleteTempImage deletes it in onDestroy.
     */
    private String cutPath; // 文件保存地址
    /**
     * Nickname under audit; empty means none is pending. When non-empty, it blocks opening the
     * nickname editor and is shown instead of the current name.
     */
    private String newNickname;
    /**
     * True while the audit-status request is in flight; fetchNicknameStatus calls made meanwhile
     * are dropped without running their callback.
     */
    private boolean dating;

    public static void startActivity(Context context) {
        // Logged-out callers are sent to login instead of this screen.
        if (!UserConfig.getInstance().isLogin()) {
            LoginActivity.startActivity(context);
            return;
        }
        Intent intent = new Intent(context, PersonalInformationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("编辑个人资料");
    }

    @Override
    protected void bindView(View rootView) {
        user_avatar = findViewById(R.id.user_avatar);
        user_name = findViewById(R.id.user_name);
        user_sex = findViewById(R.id.user_sex);
        user_address = findViewById(R.id.user_address);
        user_name_status = findViewById(R.id.user_name_status);
        findViewById(R.id.layout_user_name).setOnClickListener(this);
        findViewById(R.id.layout_user_avatar).setOnClickListener(this);
        findViewById(R.id.layout_user_sex).setOnClickListener(this);
        findViewById(R.id.layout_address).setOnClickListener(this);
        // Both registrations are undone in onDestroy.
        LIMKit.getInstance().observeReceiveUserMessage(this, true);
        UserConfig.getInstance().observeOnUserUpdate(this, true);
    }

    @Override
    protected void onResumeData() {
        // Runs on every resume, so returning from ChangeNicknameActivity refreshes the name and
        // its status.
        fetchUserInfo();
    }

    private void fetchUserInfo() {
        // Nickname status is read first so newNickname is current when the refreshed user reaches
        // handlerUserInfo. If the audit call fails or is dropped by the guard, no refresh is
        // requested.
        fetchNicknameStatus(false, (ignored) -> {
            UserConfig.getInstance().updateUsersInfo();
        });
    }

    /**
     * Request code for ChangeNicknameActivity, matched in onActivityResult.
     */
    private final int NAME = 1004;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_user_avatar) {
            checkAvatarStatus();
        } else if (id == R.id.layout_user_name) {
            // showError is true here so a failed status check is reported. The editor opens only
            // when no nickname is pending.
            fetchNicknameStatus(true, (ignored) -> {
                if (!StringUtils.isEmpty(newNickname)) {
                    ToastUtils.showShort("昵称审核中无法修改");
                    return;
                }
                ChangeNicknameActivity.startActivity(mContext, NAME);
            });
        } else if (id == R.id.layout_user_sex) {
            showGenderSelect();
        } else if (id == R.id.layout_address) {
            // 地区暂不支持修改
        }
    }

    private void fetchNicknameStatus(boolean showError, CommonSimpleCall<Object> call) {
        // For example, a tap during a resume-time fetch is ignored, and the editor does not open
        // until the user taps again.
        if (dating) return;
        dating = true;
        ApiJava.getInstance().get("dc-user/users/audit-nickname",
                new SimpleCallBack<UserNicknameStatus>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        if (showError) {
                            error.show();
                        }
                    }

                    @Override
                    public void onSuccess(UserNicknameStatus response) {
                        // A null data object is treated as no pending nickname.
                        newNickname = response.getData() != null ? response.getData().getNickname() : "";
                        call.onSuccess(newNickname);
                    }

                    @Override
                    public void onCompleted() {
                        // Clearing here lifts the guard once the request completes, whether it
                        // succeeded or not.
                        dating = false;
                    }
                });
    }

    private void checkAvatarStatus() {
        try {
            // The avatar view's selected state is the in-flight lock, so repeated taps are ignored
            // until onCompleted clears it.
            if (user_avatar.isSelected()) return;
            user_avatar.setSelected(true);
            ApiJava.getInstance().get("dc-user/users/avatar/pending", new SimpleCallBack<CommonBooleanBean>() {
                        @Override
                        public void onSuccess(CommonBooleanBean response) {
                            // A true data flag shows the server message and stops; false opens the
                            // photo picker.
                            if (response.isData()) {
                                ToastUtils.showLong(response.getMsg());
                            } else {
                                showTakePhoto();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort(e.getMessage());
                        }

                        @Override
                        public void onCompleted() {
                            try {
                                if (user_avatar != null) {
                                    user_avatar.setSelected(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        } catch (Exception ie) {
            ie.printStackTrace();
        }

    }

    private void showTakePhoto() {
        TakePhotoWindow photoWindow = new TakePhotoWindow(this, path -> {
            try {
                uploadFile(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Square crop, one to one.
        photoWindow.withAspectRatio(1, 1);
        photoWindow.showPopupWindow();
    }

    /**
     * 删除裁剪的图片
     */
    private void deleteTempImage() {
        try {
            if (!StringUtils.isEmpty(cutPath)) {
                FileUtils.delete(cutPath);
                cutPath = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showGenderSelect() {
        GenderSelectWindow genderSelectWindow = new GenderSelectWindow(mContext, gender -> {
            // The label is set before updateUserGender because that method reads the gender from
            // the label. Picking the value already shown sends nothing.
            if (!gender.equals(user_sex.getText().toString())) {
                user_sex.setText(gender);
                updateUserGender();
            }
        });
        genderSelectWindow.showPopupWindow();
    }

    boolean upLoadFile;

    public void uploadFile(String path) {
        // Recorded before the busy check, so cutPath holds the latest picked path whether or not
        // it is uploaded.
        cutPath = path;
        if (upLoadFile) {
            ToastUtils.showShort(R.string.user_icon_uploading);
            return;
        }
        if (StringUtils.isEmpty(path)) return;
        showProgressDialog();
        // Cleared in onCompleted together with the progress dialog, which lets the next upload
        // through.
        upLoadFile = true;
        // Sends no extra parameters, just one multipart part named "file" with file name
        // "anchor.png".
        ApiJava.getInstance().postUpload("dc-pbs/update-avatar", null,
                new UpFile("file", new File(path), "anchor.png"),
                new SimpleCallBack<CommonStringBean>() {
                    @Override
                    public void onSuccess(CommonStringBean response) {
                        ToastUtils.showShort(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        closeProgressDialog();
                        upLoadFile = false;
                    }
                });
    }

    private void updateUserGender() {
        String gender = user_sex.getText().toString();
        Map map = new HashMap();
        // Label to code: 男 gives "1", 女 gives "2", anything else (for example 保密) gives "0". This
        // is the reverse of the mapping in handlerUserInfo.
        if (gender.equals("男")) {
            map.put("gender", "1");
        } else if (gender.equals("女")) {
            map.put("gender", "2");
        } else {
            map.put("gender", "0");
        }
        ApiJava.getInstance().putBody("dc-user/users", map, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(CommonBooleanBean response) {
                try {
                    if (response.isData()) {
                        ToastUtils.showShort("保存成功");
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        deleteTempImage();
        LIMKit.getInstance().observeReceiveUserMessage(this, false);
        UserConfig.getInstance().observeOnUserUpdate(this, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens are ignored.
        if (resultCode != RESULT_OK) return;
        if (requestCode == NAME) {
            try {
                String stringExtra = data.getStringExtra("result");
                // Shows the "result" text that ChangeNicknameActivity returned, 300 ms later.
                user_name.postDelayed(() -> {
                    ToastUtils.showShort(stringExtra);
                }, 300);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUserMsgReceive(List<BaseIMMessage> messages) {
        try {
            // Messages are ignored once the screen is closing or the user has logged out.
            if (isDestroyed() || isFinishing()) return;
            if (!UserConfig.getInstance().isLogin()) return;
            for (BaseIMMessage msg : messages) {
                // 20005: 账号状态消息
                if (msg.getType() == 20005) {
                    // Updates the shared superAdmin flag, and reloads the avatar only when the
                    // message carries a non-empty URL.
                    AccountStatusMsg accountStatusInfo = msg.getContent();
                    UserConfig.getInstance().superAdmin = accountStatusInfo.superAdmin;
                    if (!StringUtils.isEmpty(accountStatusInfo.figureUrl))
                        GlideUtils.loadAvatarImage(user_avatar.getAvatarView(), accountStatusInfo.figureUrl);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerUserInfo(User user) {
        try {
            GlideUtils.loadAvatarImage(user_avatar.getAvatarView(), user.figureUrl);
            GlideUtils.loadImageNoDefault(user_avatar.getPendantView(), user.avatarPendantImg);
            // Code to label: 1 gives 男, 2 gives 女, and any other value gives 保密.
            user_sex.setText(user.gender == 1 ? "男" : user.gender == 2 ? "女" : "保密");
            // A pending nickname takes precedence over user.nickname and makes the audit-status
            // label visible.
            if (StringUtils.isEmpty(newNickname)) {
                user_name_status.setVisibility(View.GONE);
                user_name.setText(user.nickname);
            } else {
                user_name_status.setVisibility(View.VISIBLE);
                user_name.setText(newNickname);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserUpdate(User user) {
        if (isDestroyed() || isFinishing()) return;
        handlerUserInfo(user);
    }

    @Override
    public void onUserUpdateFailed(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onUserNicknameStateChange(boolean success) {
        if (isDestroyed() || isFinishing()) return;
        // Re-runs the status-then-refresh sequence after 2 s instead of immediately.
        mHandler.postDelayed(this::fetchUserInfo, 2000);
    }
}
