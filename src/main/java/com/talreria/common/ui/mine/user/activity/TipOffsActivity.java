package com.talreria.common.ui.mine.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.guide.dialog.TakePhotoWindow;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.base.model.UploadFiles;
import com.talreria.common.ui.mine.user.adapter.TipOffsImageAdapter;
import com.talreria.common.ui.mine.user.adapter.TipOffsTypeAdapter;
import com.talreria.common.ui.mine.user.model.TipOffsBean;
import com.talreria.common.ui.mine.user.model.TipOffsTypeBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.ButtonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.entity.UpFile;

/**
 * Report screen for a video, a user or a room. The "type" extra picks the title, the category
 * endpoint, the field the chosen category is sent under and the success text.
 */
public class TipOffsActivity extends BaseActivity implements View.OnClickListener {

    private String type = "";
    private String uid, roomId;
    private String tipOffsType;

    private EditText tip_offs_content, tip_offs_user_contact;
    private RecyclerView tip_offs_type, tip_offs_images;
    private TipOffsTypeAdapter tipOffsTypeAdapter;
    private TipOffsImageAdapter tipOffsImageAdapter;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_tip_offs;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        // Only "video" and "user" get their own titles. Any other value, null included, falls
        // through to the room title.
        commonTitleView.setTitle("video".equals(type)
                ? R.string.report_video_title : "user".equals(type) ? R.string.report_user_title : R.string.report_room_title);
    }

    @Override
    protected void initIntent(Intent intent) {
        this.type = intent.getStringExtra("type");
        this.uid = intent.getStringExtra("uid");
        this.roomId = intent.getStringExtra("roomId");
    }

    @Override
    protected void bindView(View view) {

        this.tip_offs_content = findViewById(R.id.tip_offs_content);
        this.tip_offs_user_contact = findViewById(R.id.tip_offs_user_contact);
        this.tip_offs_type = findViewById(R.id.tip_offs_type);
        this.tip_offs_images = findViewById(R.id.tip_offs_images);

        findViewById(R.id.submit).setOnClickListener(this);

        this.tip_offs_type.setLayoutManager(new GridLayoutManager(mContext, 3));
        this.tip_offs_type.setAdapter(tipOffsTypeAdapter = new TipOffsTypeAdapter());
        this.tipOffsTypeAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The category code is kept only here, and submitting is refused while it is still
            // empty.
            tipOffsType = tipOffsTypeAdapter.getItem(position).getCode();
            tipOffsTypeAdapter.setPosition(position);
            KeyboardUtils.hideSoftInput(this);
        });

        this.tip_offs_images.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        this.tip_offs_images.setAdapter(tipOffsImageAdapter = new TipOffsImageAdapter());
        // The list starts with one empty bean, which is the slot the user taps to add a photo.
        this.tipOffsImageAdapter.addData(new TipOffsBean());
        this.tipOffsImageAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
            if (childView.getId() == R.id.tip_offs_image_add) {
                showTakePhoto(position);
            } else if (childView.getId() == R.id.tip_offs_image_delete) {
                handlerTipOffsImageDelete(position);
            }
            KeyboardUtils.hideSoftInput(this);
        });


        //限制联系方式长度
        this.tip_offs_user_contact.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

    }

    private void handlerTipOffsImageDelete(int position) {
        try {
            deleteImage(this.tipOffsImageAdapter.getItem(position).getImage());
            this.tipOffsImageAdapter.removeAt(position);
            // After a removal, add an empty slot back if the last item holds an image. This
            // happens when all three slots were filled, so the user can add a photo again.
            if (!StringUtils.isEmpty(tipOffsImageAdapter.getItem(tipOffsImageAdapter.getItemCount() - 1).getImage())) {
                tipOffsImageAdapter.addData(new TipOffsBean());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示选择图片
     */
    private void showTakePhoto(int position) {
        final TakePhotoWindow takePhotoWindow = new TakePhotoWindow(this,
                imagePath -> {
                    // The file from an earlier pick in this slot is deleted before its path is
                    // overwritten, so replaced photos do not leave files behind.
                    deleteImage(tipOffsImageAdapter.getItem(position).getImage());
                    tipOffsImageAdapter.getItem(position).setImage(imagePath);
                    // Index 2 is the third slot. Filling it adds no new empty slot, which caps the
                    // report at three photos.
                    if (position != 2)
                        tipOffsImageAdapter.addData(new TipOffsBean());
                    tipOffsImageAdapter.notifyDataSetChanged();
                });
        takePhotoWindow.showPopupWindow();
    }

    /**
     * Null or empty paths are skipped, and a failed delete is only logged.
     */
    private void deleteImage(String path) {
        try {
            if (!StringUtils.isEmpty(path))
                FileUtils.delete(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initData() {
        // "video" reports use the "anchor" category list. Every other type is used as the path
        // segment unchanged.
        ApiJava.getInstance().get("dc-user/tip-off/type/" + (type.equals("video") ? "anchor" : type),
                new SimpleCallBack<TipOffsTypeBean>() {
                    @Override
                    public void onSuccess(TipOffsTypeBean tipOffsTypeBean) {
                        if (tipOffsTypeAdapter != null)
                            tipOffsTypeAdapter.setList(tipOffsTypeBean.getData());
                    }
                });

    }

    /**
     * A logged-out user is sent to login, and the report screen is not opened.
     */
    public static void startActivity(Context context, String type, String uid, String roomId) {
        if (!UserConfig.getInstance().isLogin()) {
            LoginActivity.startActivity(context);
            return;
        }

        Intent intent = new Intent(context, TipOffsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uid", uid);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view within the double-click window are ignored, so one tap
        // sends one report.
        if (ButtonUtils.isFastDoubleClick(v.getId()))
            return;
        if (v.getId() == R.id.submit) {
            uploadImage();
        }
    }

    /**
     * 校验输入并提交举报
     */
    private void uploadImage() {
        // Checks run in this order: category, content, contact present, contact length 6 to 20.
        // The first failure shows a toast and stops. Reports with photos upload them first;
        // reports without photos go straight to submission.
        String content = tip_offs_content.getText().toString();
        String userContact = tip_offs_user_contact.getText().toString();

        if (StringUtils.isEmpty(tipOffsType)) {
            ToastUtils.showShort("请选择举报类型");
            return;
        }

        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入举报内容");
            return;
        }

        if (StringUtils.isEmpty(userContact)) {
            ToastUtils.showShort("请输入联系方式");
            return;
        }

        // The input filter already caps typing at 20 characters, so in practice this enforces the
        // minimum of 6.
        if (userContact.length() < 6 || userContact.length() > 20) {
            ToastUtils.showShort("联系方式长度限制6~20字，请重新编辑");
            return;
        }

        //图片
        List<UpFile> upFiles = new ArrayList<>();
        for (TipOffsBean tipOffsBean : tipOffsImageAdapter.getData()) {
            String image = tipOffsBean.getImage();
            if (!StringUtils.isEmpty(image))
                upFiles.add(new UpFile("files", new File(image), System.currentTimeMillis() + ".png"));
        }

        if (!upFiles.isEmpty()) {
            handlerUploadImage(content, userContact, upFiles);
        } else {
            submitTipOffs(content, userContact, null);
        }
    }

    /**
     * 处理上传图片
     */
    private void handlerUploadImage(String content, String userContact, List<UpFile> upFiles) {
        // The progress dialog is closed in onCompleted. The report is submitted only when the
        // upload returns code 0, using the links it returned.
        showProgressDialog();
        ApiJava.getInstance().postUpload("dc-pbs/upload-tip-off-img", null, upFiles,
                new SimpleCallBack<UploadFiles>() {

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(UploadFiles uploadFiles) {
                        try {
                            if (uploadFiles.getCode() == 0) {
                                submitTipOffs(content, userContact, uploadFiles.getData());
                            } else
                                ToastUtils.showShort(uploadFiles.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        closeProgressDialog();
                    }
                });
    }

    /**
     * 删除所有图片
     */
    private void deleteImages() {
        try {
            for (TipOffsBean tipOffsBean : tipOffsImageAdapter.getData()) {
                deleteImage(tipOffsBean.getImage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The category goes under "tipOffUserType" for user reports and under "tipOffAnchorType" for
     * video and room reports. "photoLink" is sent only when there is at least one link.
     */
    private void submitTipOffs(String content, String userContact, List<String> photoLink) {
        Map<String, Object> map = new HashMap<>();
        map.put("contact", userContact);
        map.put("content", content);
        map.put("uid", uid);
        map.put("roomId", roomId);
        if (!StringUtils.isEmpty(tipOffsType)) {
            if ("user".equals(type)) {
                map.put("tipOffUserType", tipOffsType);
            } else
                map.put("tipOffAnchorType", tipOffsType);
        }
        map.put("userType", type);
        if (null != photoLink && !photoLink.isEmpty())
            map.put("photoLink", photoLink);

        ApiJava.getInstance().json("dc-user/tip-off", map, new SimpleCallBack<CommonBean>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(CommonBean commonBean) {
                showTipOffsSuccess();
            }

        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
        // Every picked photo file is deleted when the screen closes, whether or not the report was
        // sent.
        deleteImages();
    }

    /**
     * 举报成功弹框
     */
    private void showTipOffsSuccess() {
        CustomDialog customDialog = new CustomDialog(mContext, "video".equals(type) ? R.string.tip_offs_video_success_tip
                : "user".equals(type) ? R.string.tip_offs_user_success_tip : R.string.tip_offs_live_success_tip);
        customDialog.setDialogTitle(getString(R.string.tip_offs_success_title));
        // The cancel button is hidden, so confirming this dialog is the only action it offers, and
        // that closes the screen.
        customDialog.setOnSureClick(view -> finish());
        customDialog.hiddenCancel();
        customDialog.show();
    }

    @Override
    protected boolean keyboardEnable() {
        return true;
    }
}
