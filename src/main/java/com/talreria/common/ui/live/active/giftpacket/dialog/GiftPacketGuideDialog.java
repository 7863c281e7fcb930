/*
 * Shows a pack's entry image and lets the user claim it. It plays an SVGA animation when the image
 * URL ends in "svga" (in any case), otherwise it loads the image through Glide into a centered,
 * content-sized dialog. The layout is portrait or landscape, chosen in `onCreateView`. The close
 * control only dismisses. The exit control hands the pack to the `OnGiftPacketListener` and leaves
 * the dialog open, so its owner decides when to close it.
 */
package com.talreria.common.ui.live.active.giftpacket.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogGiftPacketBinding;
import com.talreria.common.databinding.DialogGiftPacketLBinding;
import com.talreria.common.ui.live.active.giftpacket.model.GiftPacketBean;
import com.talreria.common.utils.GlideUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class GiftPacketGuideDialog extends BaseDialogFragment {

    private GiftPacketBean.GiftPacket giftPacket;
    /**
     * Set only through `setOnGiftPacketListener` and not kept in the arguments; while it is null,
     * the exit control does nothing.
     */
    private OnGiftPacketListener onGiftPacketListener;
    private DialogGiftPacketBinding binding;
    private DialogGiftPacketLBinding bindingL;
    private boolean portrait;

    /**
     * The pack is stored as Serializable in the arguments and read back in `initBundleData`.
     */
    public static GiftPacketGuideDialog newInstance(GiftPacketBean.GiftPacket giftPacket) {

        Bundle args = new Bundle();
        args.putSerializable("giftPacket", giftPacket);

        GiftPacketGuideDialog fragment = new GiftPacketGuideDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(@NonNull Bundle bundle) {
        super.initBundleData(bundle);

        giftPacket = (GiftPacketBean.GiftPacket) bundle.getSerializable("giftPacket");

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read once; `initView` and the SVGA callback use this value, even if the orientation
        // changes later.
        portrait = getBaseActivity().isPortrait();
        return super.onCreateView(portrait ? R.layout.dialog_gift_packet : R.layout.dialog_gift_packet_l, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();

        if (mWindow != null) {

            mWindow.setGravity(Gravity.CENTER);
            mWindow.getAttributes().dimAmount = 0.4f;
            // The window wraps its content, unlike the full-screen success dialog.
            mWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // SVGA detection uses the file extension of the entry image, ignoring case.
        boolean isSVGA = "SVGA".equalsIgnoreCase(FileUtils.getFileExtension(giftPacket.getBootPopUpImg()));

        if (portrait) {
            binding = DialogGiftPacketBinding.bind(rootView);

            binding.giftPacketClose.setOnClickListener(v -> dismiss());

            // Does not dismiss; the listener receives the pack, and `GiftPacketActive` closes the
            // dialog by tag when needed.
            binding.giftPacketExit.setOnClickListener(v -> buyGiftPacket());

            // Enlarges the close button's touch area by 44 dp.
            ClickUtils.expandClickArea(binding.giftPacketClose, SizeUtils.dp2px(44));

            if (isSVGA) {//svga文件
                playGiftPacketGuide(giftPacket.getBootPopUpImg());
            } else {
                GlideUtils.loadImage(binding.giftPacketGuide, giftPacket.getBootPopUpImg());
            }

        } else {
            bindingL = DialogGiftPacketLBinding.bind(rootView);

            bindingL.giftPacketClose.setOnClickListener(v -> dismiss());

            bindingL.giftPacketExit.setOnClickListener(v -> buyGiftPacket());

            ClickUtils.expandClickArea(bindingL.giftPacketClose, SizeUtils.dp2px(44));

            if (isSVGA) {//svga文件
                playGiftPacketGuide(giftPacket.getBootPopUpImg());
            } else {
                GlideUtils.loadImageNoDefault(bindingL.giftPacketGuide,giftPacket.getBootPopUpImg());
            }

        }


    }

    private void playGiftPacketGuide(String mapPicUrl) {
        try {
            // Asynchronous decode. A malformed URL is printed, `onError` is left empty, and the
            // callback skips any binding that `onDestroy` has already nulled.
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(mapPicUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity SVGAVideoEntity) {
                    try {
                        if (portrait && binding != null) {
                            binding.giftPacketGuide.setVideoItem(SVGAVideoEntity);
                            binding.giftPacketGuide.startAnimation();
                        } else if (bindingL != null) {
                            bindingL.giftPacketGuide.setVideoItem(SVGAVideoEntity);
                            bindingL.giftPacketGuide.startAnimation();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError() {

                }
            }, null);

        } catch (MalformedURLException e) {
            e.printStackTrace();

        }

    }

    private void buyGiftPacket() {
        // Passes the pack read from the arguments, so the listener sees the same data the dialog
        // displays.
        if (onGiftPacketListener != null) onGiftPacketListener.onGetGiftPacket(giftPacket);

    }

    public void setOnGiftPacketListener(OnGiftPacketListener onGiftPacketListener) {
        this.onGiftPacketListener = onGiftPacketListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the bindings so that an SVGA decode finishing after destruction touches no views.
        binding = null;
        bindingL = null;
    }

    /**
     * Callback receiving the pack when its claim button is pressed.
     */
    public interface OnGiftPacketListener {
        void onGetGiftPacket(GiftPacketBean.GiftPacket giftPacket);
    }
}
