/*
 * Shows a popup anchored to the bottom of the screen that lets the user take one photo with the
 * camera or pick one item from the gallery through PictureSelector, optionally cropping it with
 * UCrop before passing a file path to the OnSelectListener. Permission checks from the picker are
 * routed to a PermissionManager created in onViewCreated. The setters store aspect ratio, maximum
 * crop size and selectable type in fields. These fields are read only when a pick or capture
 * starts, so set them before the user taps a button. Every result, failure or cancel ends by
 * dismissing the popup.
 */
package com.talreria.common.ui.guide.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.talreria.common.R;
import com.talreria.common.utils.GlideEngine;
import com.talreria.common.utils.permission.PermissionManager;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 裁剪 宽高比
 * 裁剪 宽高
 */

public class TakePhotoWindow extends BasePopupWindow implements View.OnClickListener {

    private final OnSelectListener listener;
    /**
     * The selectable type, images by default. The same value is passed to both openGallery and
     * openCamera.
     */
    private int chooseMode = SelectMimeType.ofImage();
    /**
     * Zero on either axis means no fixed ratio is applied. The ratio is only set when both values
     * are positive, so withAspectRatio(16, 9) locks the crop while (1, 0) leaves it unset.
     */
    private int aspect_ratio_x = 0;//X轴比例
    private int aspect_ratio_y = 0;//Y轴比例
    /**
     * Maximum crop output size in pixels, converted from 500dp with the device density; on a
     * screen with density 3 this is 1500 px.
     */
    private int cropWidth = SizeUtils.dp2px(500);
    private int cropHeight = SizeUtils.dp2px(500);
    /**
     * Assigned in onViewCreated. The permission callbacks in both flows dereference it, so they
     * rely on that assignment having run.
     */
    PermissionManager permissionManager;

    /**
     * Sets the layout and slide-in/slide-out animations from the bottom edge, then anchors the
     * popup to the bottom.
     */
    public TakePhotoWindow(Context context, OnSelectListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.pop_take_photo_select);
        setShowAnimation(AnimationHelper
                .asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow())
                .setDismissAnimation(AnimationHelper
                        .asAnimation()
                        .withTranslation(TranslationConfig.TO_BOTTOM)
                        .toDismiss());
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // If any lookup throws, the stack trace is printed and the lines after it are skipped,
        // including creation of permissionManager.
        try {
            contentView.findViewById(R.id.take_photo).setOnClickListener(this);
            contentView.findViewById(R.id.dialog_cancel).setOnClickListener(this);
            contentView.findViewById(R.id.pick_picture).setOnClickListener(this);
            permissionManager = new PermissionManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Any id other than take_photo or pick_picture closes the popup, dialog_cancel included.
        int i = v.getId();
        if (i == R.id.take_photo) {
            takePhoto();
        } else if (i == R.id.pick_picture) {
            pickPicture();
        } else {
            dismiss();
        }
    }

    /**
     * 设置裁剪时x轴y轴比例
     */
    public void withAspectRatio(int x, int y) {
        // Read by the crop engine each time a crop starts, so a change applies to the next crop.
        this.aspect_ratio_x = x;
        this.aspect_ratio_y = y;
    }

    /**
     * Bounds the output size passed to withMaxResultSize rather than forcing an exact size.
     */
    public void cropImageWideHigh(int cropWidth, int cropHeight) {
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
    }

    /**
     * 设置可以选择的类型
     */
    public void setPictureMimeType(int chooseMode) {
        this.chooseMode = chooseMode;
    }

    private void pickPicture() {
        // Gallery flow for a single item, loaded with the Glide engine. GIFs skip cropping, so
        // their result is not cut.
        PictureSelector.create(getContext())
                .openGallery(chooseMode)
                .setMaxSelectNum(1)// 最大图片选择数量
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        // Delegates the request to PermissionManager, which is handed the picker's
                        // callback to report the outcome.
                        permissionManager.checkPermission(permissionArray, call);
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        return permissionManager.isGranted(permissionArray);
                    }
                }).setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(getCropEngine())
                .setSkipCropMimeType(PictureMimeType.ofGIF())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        try {
                            // Only the first item is read because at most one can be chosen. An
                            // empty list throws here, the exception is swallowed, and the listener
                            // is not called.
                            LocalMedia media = result.get(0);
                            // Cropped items report the cut path; uncropped ones, such as a GIF
                            // that skipped cropping, report the real path.
                            listener.onSelect(media.isCut() ? media.getCutPath() : media.getRealPath());
                        } catch (Exception e) {
                        }
                        // Runs whether or not the listener was reached.
                        dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dismiss();
                    }
                });
    }

    /**
     * Builds a fresh engine per flow. It reads the ratio and size fields when the crop actually
     * starts, not when the engine is created.
     */
    private CropFileEngine getCropEngine() {
        return (fragment, srcUri, destinationUri, dataSources, requestCode) -> {
            // Without a live fragment and activity the crop is not started.
            if (fragment != null && fragment.getActivity() != null) {
                UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSources);
                uCrop.setImageEngine(new UCropImageEngine() {
                    @Override
                    public void loadImage(Context context, String url, ImageView imageView) {
                        // URL images in the crop screen are loaded with Glide.
                        Glide.with(context).load(url).into(imageView);

                    }

                    @Override
                    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                    }
                });
                UCrop.Options options = new UCrop.Options();
                // JPEG-style quality on a 0 to 100 scale.
                options.setCompressionQuality(90);
                if (aspect_ratio_x > 0 && aspect_ratio_y > 0) {
                    options.withAspectRatio(aspect_ratio_x, aspect_ratio_y);
                }
                options.withMaxResultSize(cropWidth, cropHeight);
                uCrop.withOptions(options);
                // Launches the crop screen with the picker's own requestCode from its fragment, so
                // the picker receives the cropped result.
                uCrop.start(fragment.getActivity(), fragment, requestCode);
            }
        };
    }

    private void takePhoto() {
        // Camera flow, which uses the same crop engine and permission routing as the gallery flow.
        PictureSelector.create(getContext())
                .openCamera(chooseMode)
                .setCropEngine(getCropEngine())
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        permissionManager.checkPermission(permissionArray, call);
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        return permissionManager.isGranted(permissionArray);
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        try {
                            // Reports the cut path without the isCut check used for gallery picks.
                            // An empty result throws; the exception is printed and the popup is
                            // still dismissed.
                            listener.onSelect(result.get(0).getCutPath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dismiss();
                    }
                });
    }

    /**
     * Receives the cropped file path of the first selected item, or its real path when cropping
     * was skipped.
     */
    public interface OnSelectListener {
        void onSelect(String path);
    }
}
