/*
 * Handles the identity-document step: it shows the user's real name and ID number, lets the user
 * pick a front, back and hand-held photo, uploads any photo still missing on the server, and
 * stores the returned values in applyVerify. Each photo is tracked twice: frontImg, backImg and
 * handImg hold the local paths from the picker, and the photo fields of applyVerify hold the
 * server values. Picking a new photo clears its server value, so onNextStep uploads it again. Next
 * advances at once when all three server values are set; otherwise it advances from the upload's
 * success callback.
 */
package com.talreria.common.ui.mine.expert.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentExpertBindCertificateBinding;
import com.talreria.common.ui.guide.dialog.TakePhotoWindow;
import com.talreria.common.ui.mine.anchor.dialog.AnchorAuthFormatTipDialog;
import com.talreria.common.ui.mine.anchor.model.BindInfoBean;
import com.talreria.common.ui.mine.base.model.UploadFiles;
import com.talreria.common.ui.mine.expert.model.ExpertApplyVerifyBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.entity.UpFile;

/**
 * 描述：达人认证证件信息绑定
 */
public class ExpertApplyCertificateFragment extends BaseLazyFragment implements View.OnClickListener {
    private FragmentExpertBindCertificateBinding certificateBinding;
    private ExpertApplyVerifyBean.ExpertApplyVerify applyVerify;
    private AnchorAuthFormatTipDialog formatTipDialog;
    /**
     * Local file paths from the picker; null until a photo is picked.
     */
    private String frontImg, backImg, handImg;
    /**
     * These names serve as the uploaded file names and also as the keys that
     * handlerUploadFilesResult looks for in the returned strings.
     */
    private String PHOTO_FRONT = "photoFront";
    private String PHOTO_BACK = "photoBack";
    private String PHOTO_HAND = "photoHand";

    public static ExpertApplyCertificateFragment newInstance(ExpertApplyVerifyBean.ExpertApplyVerify verify) {

        Bundle args = new Bundle();
        args.putSerializable("applyVerify", verify);
        ExpertApplyCertificateFragment fragment = new ExpertApplyCertificateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private OnCertificateListener listener;

    public void setOnCertificateListener(OnCertificateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        applyVerify = (ExpertApplyVerifyBean.ExpertApplyVerify) bundle.getSerializable("applyVerify");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_expert_bind_certificate;
    }

    @Override
    protected void bindView(View view) {
        certificateBinding = FragmentExpertBindCertificateBinding.bind(contentView);
        certificateBinding.expertFormatDes.setOnClickListener(this);
        certificateBinding.nextStep.setOnClickListener(this);
        certificateBinding.expertIdCardFront.setOnClickListener(this);
        certificateBinding.expertIdCardBack.setOnClickListener(this);
        certificateBinding.expertIdCardHold.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        bindInfo();
    }

    private void bindInfo() {
        UserConfig.getInstance().getUserBandInfo(new CommonCall<BindInfoBean.BindInfo>() {
            @Override
            public void onSuccess(BindInfoBean.BindInfo bindInfo) {
                // The binding is nulled in onDestroyView, and this callback can arrive after that.
                if (certificateBinding == null) return;
                certificateBinding.expertRealName.setText(bindInfo.getRealname());
                certificateBinding.expertIdCard.setText(bindInfo.getIdNo());
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.expert_format_des) {
            showAnchorAuthFormatTip();
        } else if (id == R.id.next_step) {
            onNextStep();
        } else if (id == R.id.expert_id_card_front || id == R.id.expert_id_card_back || id == R.id.expert_id_card_hold) {
            showTakePhoto(id);
        }
    }

    /**
     * Returns true only when all three server values are present. Otherwise, a missing server
     * value with no local path shows a toast and returns false; the remaining photos are uploaded.
     * For example, if the front was uploaded earlier and the back and hand-held photos were just
     * picked, only those two are sent. The method always returns false after starting an upload.
     */
    private boolean checkIdCardImageUpload() {
        if (!StringUtils.isEmpty(applyVerify.getPhotoFront()) && !StringUtils.isEmpty(applyVerify.getPhotoBack()) && !StringUtils.isEmpty(applyVerify.getPhotoHand())) {
            return true;
        }
        List<UpFile> upFiles = new ArrayList<>();
        if (StringUtils.isEmpty(applyVerify.getPhotoFront())) {
            if (StringUtils.isEmpty(frontImg)) {
                ToastUtils.showShort(R.string.expert_id_card_info_empty_tip);
                return false;
            }
            upFiles.add(new UpFile("files", new File(frontImg), PHOTO_FRONT + ".png"));
        }

        if (StringUtils.isEmpty(applyVerify.getPhotoBack())) {
            if (StringUtils.isEmpty(backImg)) {
                ToastUtils.showShort(R.string.expert_id_card_info_empty_tip);
                return false;
            }
            upFiles.add(new UpFile("files", new File(backImg), PHOTO_BACK + ".png"));
        }

        if (StringUtils.isEmpty(applyVerify.getPhotoHand())) {
            if (StringUtils.isEmpty(handImg)) {
                ToastUtils.showShort(R.string.expert_id_card_info_empty_tip);
                return false;
            }
            upFiles.add(new UpFile("files", new File(handImg), PHOTO_HAND + ".png"));
        }
        uploadImages(upFiles);
        return false;
    }

    private void uploadImages(List<UpFile> upFiles) {
        if (upFiles == null || upFiles.size() == 0) return;
        getBaseActivity().showProgressDialog();
        // No extra form fields go with this upload.
        ApiJava.getInstance().postUpload("dc-pbs/upload-id-card-img", null, upFiles, new SimpleCallBack<UploadFiles>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onSuccess(UploadFiles uploadFiles) {
                handlerUploadFilesResult(uploadFiles);
            }

            @Override
            public void onCompleted() {
                getBaseActivity().closeProgressDialog();
            }
        });
    }

    private void handlerUploadFilesResult(UploadFiles uploadFiles) {
        // Each returned string is assigned to the first name it contains, checked in the order
        // front, back, hand-held; strings matching none are ignored. The listener is then called
        // whether or not all three were matched.
        for (String item : uploadFiles.getData()) {
            if (item.contains(PHOTO_FRONT)) applyVerify.setPhotoFront(item);
            else if (item.contains(PHOTO_BACK)) applyVerify.setPhotoBack(item);
            else if (item.contains(PHOTO_HAND)) applyVerify.setPhotoHand(item);
        }
        if (listener != null) listener.onNextStep();
    }

    /**
     * One picker callback serves all three slots, and the clicked view id picks the slot. Clearing
     * the server value forces that photo to be uploaded again.
     */
    private void showTakePhoto(int id) {
        new TakePhotoWindow(mContext, path -> {
            try {
                if (id == R.id.expert_id_card_front) {
                    frontImg = path;
                    applyVerify.setPhotoFront("");
                    GlideUtils.loadImage(certificateBinding.expertIdCardFront, path);
                    certificateBinding.expertIdCardFront.setBackgroundResource(R.drawable.shape_bound_e6e9f5_bg_fff_radius_1);
                } else if (id == R.id.expert_id_card_back) {
                    backImg = path;
                    applyVerify.setPhotoBack("");
                    GlideUtils.loadImage(certificateBinding.expertIdCardBack, path);
                    certificateBinding.expertIdCardBack.setBackgroundResource(R.drawable.shape_bound_e6e9f5_bg_fff_radius_1);
                } else if (id == R.id.expert_id_card_hold) {
                    handImg = path;
                    applyVerify.setPhotoHand("");
                    GlideUtils.loadImage(certificateBinding.expertIdCardHold, path);
                    certificateBinding.expertIdCardHold.setBackgroundResource(R.drawable.shape_bound_e6e9f5_bg_fff_radius_1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).showPopupWindow();
    }

    private void showAnchorAuthFormatTip() {
        // Ignores clicks while the dialog is showing; the dismiss listener resets the field so
        // that a later click builds a new dialog.
        if (formatTipDialog != null && formatTipDialog.isShowing()) return;
        formatTipDialog = AnchorAuthFormatTipDialog.newInstance();
        formatTipDialog.addOnDismissListener(dialog -> formatTipDialog = null);
        formatTipDialog.show(getChildFragmentManager());
    }

    /**
     * 关闭提示格式弹窗
     */
    private void closeFormatTipDialog() {
        // Failures while closing are printed and ignored.
        try {
            getBaseActivity().closeDialog(formatTipDialog);
            formatTipDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeFormatTipDialog();
    }

    /**
     * When all three photos are already on the server, it advances at once; otherwise
     * checkIdCardImageUpload either shows a toast or starts the upload that advances later.
     */
    public void onNextStep() {
        if (!checkIdCardImageUpload()) return;
        if (listener != null) listener.onNextStep();
    }

    public interface OnCertificateListener {
        void onNextStep();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding lets late callbacks such as the one in bindInfo detect that the view
        // is gone.
        certificateBinding = null;
    }

    @Override
    protected boolean needLoading() {
        return false;
    }
}
