/*
 * Identity-document binding step: each lazy load fetches the user's bind info and shows the real
 * name and ID number, and the front, back and hand-held photo slots each open a TakePhotoWindow. A
 * chosen picture is drawn into the slot that opened the window, and the slot's view id and the
 * picture path go to the OnDocumentBindListener. The next-step button sends that listener its own
 * id with empty data. The format tip dialog is kept in a field so that only one is shown at a
 * time, and it is closed when the fragment is destroyed.
 */
package com.talreria.common.ui.mine.anchor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.ui.guide.dialog.TakePhotoWindow;
import com.talreria.common.ui.mine.anchor.dialog.AnchorAuthFormatTipDialog;
import com.talreria.common.ui.mine.anchor.model.BindInfoBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.ButtonUtils;
import com.talreria.common.utils.GlideUtils;

/**
 * 证件绑定
 */
public class DocumentBindingFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * The three image views act as the photo slots, and their view ids are the keys the listener
     * receives.
     */
    private ImageView image_front, image_back, image_hold;
    private TextView tv_name, tv_certificate_number;
    private AnchorAuthFormatTipDialog formatTipDialog;
    /**
     * Set by the host, and it gets every chosen photo and the next-step tap.
     */
    private OnDocumentBindListener listener;

    public void setOnDocumentBindListener(OnDocumentBindListener listener) {
        this.listener = listener;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_document_binding;
    }

    @Override
    protected void bindView(View view) {
        image_front = findViewById(R.id.image_front);
        image_back = findViewById(R.id.image_back);
        image_hold = findViewById(R.id.image_hold);
        tv_name = findViewById(R.id.live_room_name);
        tv_certificate_number = findViewById(R.id.tv_certificate_number);

        findViewById(R.id.tv_format_description).setOnClickListener(this);
        findViewById(R.id.tv_next_step).setOnClickListener(this);
        image_front.setOnClickListener(this);
        image_back.setOnClickListener(this);
        image_hold.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // Runs again on every lazy load, so the name and number are fetched fresh each time.
        bindInfo();
    }

    private void bindInfo() {
        UserConfig.getInstance().getUserBandInfo(new CommonCall<BindInfoBean.BindInfo>() {

            @Override
            public void onSuccess(BindInfoBean.BindInfo bindInfo) {
                // Only the two text fields are filled, and no photos are restored from the bind
                // info.
                tv_name.setText(bindInfo.getRealname());
                tv_certificate_number.setText(bindInfo.getIdNo());
            }

            @Override
            public void onFailed(String message) {
                // On failure the fields keep their current text and only the message is shown.
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The view id is the debounce key, so rapid repeat taps on the same control are dropped.
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            int viewId = view.getId();
            if (viewId == R.id.tv_format_description) {
                showAnchorAuthFormatTip();
            } else if (viewId == R.id.tv_next_step) {
                // The data is empty here, and the host tells this event apart by the tv_next_step
                // id.
                if (listener != null)
                    listener.onBindingData(R.id.tv_next_step, "");
            } else if (viewId == R.id.image_front) {
                // All three slots share one method, and the id decides which view receives the
                // picture.
                showTakePhoto(viewId);
            } else if (viewId == R.id.image_back) {
                showTakePhoto(viewId);
            } else if (viewId == R.id.image_hold) {
                showTakePhoto(viewId);
            }
        }
    }


    /**
     * 证件上传
     *
     * @param viewId
     */
    private void showTakePhoto(int viewId) {
        // The lambda captures viewId, so each window writes only into the slot that opened it.
        TakePhotoWindow takePhotoWindow = new TakePhotoWindow(mContext, path -> {
            try {
                if (viewId == R.id.image_front) {
                    GlideUtils.loadImage(image_front, path);
                    // Swaps the slot's background to the bordered shape once a picture is shown.
                    image_front.setBackgroundResource(R.drawable.shape_bound_e6e9f5_bg_fff_radius_1);
                } else if (viewId == R.id.image_back) {
                    GlideUtils.loadImage(image_back, path);
                    image_back.setBackgroundResource(R.drawable.shape_bound_e6e9f5_bg_fff_radius_1);
                } else if (viewId == R.id.image_hold) {
                    GlideUtils.loadImage(image_hold, path);
                    image_hold.setBackgroundResource(R.drawable.shape_bound_e6e9f5_bg_fff_radius_1);
                }
                // For example, a pick from the back slot sends R.id.image_back with the path, so
                // the host can store each photo separately.
                listener.onBindingData(viewId, path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        takePhotoWindow.showPopupWindow();
    }


    private void showAnchorAuthFormatTip() {
        // Repeated taps while the tip is open do not stack a second dialog.
        if (formatTipDialog != null && formatTipDialog.isShowing()) {
            return;
        }
        formatTipDialog = AnchorAuthFormatTipDialog.newInstance();
        // Clearing the field on dismiss lets the next tap pass the guard above and build a new
        // dialog.
        formatTipDialog.addOnDismissListener(dialog1 -> formatTipDialog = null);
        formatTipDialog.show(getChildFragmentManager());
    }

    /**
     * 是否需要加载状态
     *
     * @return true 需要 ，反之不要
     */
    @Override
    protected boolean needLoading() {
        return false;
    }

    private void closeFormatTipDialog() {
        try {
            // Any exception while closing is printed and ignored, so destruction carries on.
            getBaseActivity().closeDialog(formatTipDialog);
            formatTipDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class's onDestroy so that an open tip dialog is closed as well.
        closeFormatTipDialog();
    }

    public interface OnDocumentBindListener {
        /**
         * viewId names the control that produced the event, and data is a photo path or empty.
         */
        void onBindingData(int viewId, String data);
    }
}
