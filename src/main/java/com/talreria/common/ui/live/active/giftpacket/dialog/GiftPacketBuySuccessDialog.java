/*
 * Shows a pack's success image in a full-screen dialog. It plays an SVGA animation when the image
 * URL ends in "svga" (in any case) and loads a static image through Glide otherwise. The portrait
 * or landscape layout is chosen once in `onCreateView`, and `initView` binds the matching binding.
 * Both close controls dismiss the dialog, and it also dismisses itself 5 seconds after its views
 * are set up.
 */
package com.talreria.common.ui.live.active.giftpacket.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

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

public class GiftPacketBuySuccessDialog extends BaseDialogFragment {

    private GiftPacketBean.GiftPacket giftPacket;
    private DialogGiftPacketBinding binding;
    private DialogGiftPacketLBinding bindingL;
    /**
     * Set in `onCreateView` before `initView` runs; it picks the layout, the binding and the
     * target of the SVGA callback.
     */
    private boolean portrait;

    public static GiftPacketBuySuccessDialog newInstance(GiftPacketBean.GiftPacket giftPacket) {

        Bundle args = new Bundle();
        // The pack travels in the fragment arguments, so it is restored in `initBundleData` when
        // the fragment is recreated.
        args.putSerializable("giftPacket", giftPacket);

        GiftPacketBuySuccessDialog fragment = new GiftPacketBuySuccessDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(@NonNull Bundle bundle) {
        super.initBundleData(bundle);

        giftPacket = (GiftPacketBean.GiftPacket) bundle.getSerializable("giftPacket");

    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();

        if (mWindow != null) {

            mWindow.setGravity(Gravity.CENTER);
            // The dialog covers the whole window, with the area behind it dimmed by 40%.
            mWindow.getAttributes().dimAmount = 0.4f;
            mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        portrait = getBaseActivity().isPortrait();
        return super.onCreateView(portrait ? R.layout.dialog_gift_packet : R.layout.dialog_gift_packet_l, inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        String guideImg = giftPacket.getSuccessReceiveTipImg();
        // Extension check ignoring case, e.g. "…/ok.SVGA" and "…/ok.svga" both count as SVGA.
        boolean isSVGA = "SVGA".equalsIgnoreCase(FileUtils.getFileExtension(guideImg));

        if (portrait) {
            binding = DialogGiftPacketBinding.bind(rootView);

            binding.giftPacketClose.setOnClickListener(v -> dismiss());

            binding.giftPacketExit.setOnClickListener(v -> dismiss());

            // Enlarges the small close button's touch area by 44 dp.
            ClickUtils.expandClickArea(binding.giftPacketClose, SizeUtils.dp2px(44));

            if (isSVGA) {//svga文件
                playGiftPacketGuide(guideImg);
            } else {
                GlideUtils.loadImage(binding.giftPacketGuide, guideImg);
            }

            // Auto-dismisses after 5000 ms; it is posted on the view, so it does not run once the
            // view is gone.
            binding.giftPacketExit.postDelayed(() -> dismiss(), 5000);
        } else {
            bindingL = DialogGiftPacketLBinding.bind(rootView);

            bindingL.giftPacketClose.setOnClickListener(v -> dismiss());

            bindingL.giftPacketExit.setOnClickListener(v -> dismiss());

            ClickUtils.expandClickArea(bindingL.giftPacketClose, SizeUtils.dp2px(44));

            if (isSVGA) {//svga文件
                playGiftPacketGuide(guideImg);
            } else {
                // The landscape layout loads through `loadImageNoDefault` rather than `loadImage`.
                GlideUtils.loadImageNoDefault(bindingL.giftPacketGuide, guideImg);
            }

            bindingL.giftPacketExit.postDelayed(() -> dismiss(), 5000);
        }


    }

    private void playGiftPacketGuide(String mapPicUrl) {
        try {
            // Decoding is asynchronous. The callback checks the bindings because `onDestroy` nulls
            // them when the dialog closes before decoding ends. A malformed URL is printed and an
            // `onError` does nothing, leaving the image area empty.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view bindings so that a late SVGA callback finds null and skips them.
        binding = null;
        bindingL = null;
    }

}
