/*
 * Full-screen dialog describing a noble entry effect from the nobleVipInfo dress config of a
 * ForbidModel passed in the arguments: it shows the description text and name image, and plays the
 * effect's SVGA from a URL. The get button notifies OnListener.onGotoNoble and dismisses, and the
 * close button only dismisses.
 */
package com.talreria.common.ui.live.active.noble.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogNobleMountInfoBinding;
import com.talreria.common.ui.live.forbid.modle.ForbidModel;
import com.talreria.common.utils.GlideUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class NobleMountInfoDialog extends BaseDialogFragment {

    public static NobleMountInfoDialog newInstance(ForbidModel model) {
        Bundle args = new Bundle();
        // The model travels as a Serializable and is cast back in initBundleData.
        args.putSerializable("model",model);
        NobleMountInfoDialog fragment = new NobleMountInfoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    DialogNobleMountInfoBinding mountInfoBinding;

    private ForbidModel model;

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        model = (ForbidModel) bundle.getSerializable("model");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_noble_mount_info, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            mWindow.getAttributes().dimAmount = 0.85f;
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void initView(View view) {

        // Without noble info the dialog closes before binding, so the binding stays null and no
        // animation is requested.
        if (model.nobleVipInfo == null) {
            dismiss();
            return;
        }
        mountInfoBinding = DialogNobleMountInfoBinding.bind(view);

        mountInfoBinding.nobleMountClose.setOnClickListener(v -> dismiss());
        mountInfoBinding.nobleMountDes.setText(model.nobleVipInfo.getDressConfig().getIncomeSpecialEffectDesc());
        GlideUtils.loadImageNoDefault(mountInfoBinding.nobleMountAminName, model.nobleVipInfo.getDressConfig().getIncomeSpecialEffectNameImg());
        mountInfoBinding.nobleMountGet.setOnClickListener(v -> goNobleHome());

        playSVGA();
    }

    private void goNobleHome() {
        // Here the listener runs before dismiss, the reverse of the join-fans-group dialog.
        if (listener != null){
            listener.onGotoNoble();
        }
        dismiss();
    }


    private void playSVGA() {
        try {
            // An invalid URL string is caught as MalformedURLException, and a decode error is
            // ignored; either way the animation area stays empty.
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(model.nobleVipInfo.getDressConfig().getIncomeSpecialEffectAnimation()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    try {
                        // The binding is null after onDestroy, so a decode that finishes after the
                        // dialog is gone is dropped.
                        if (mountInfoBinding != null) {
                            mountInfoBinding.nobleMountAmin.setVideoItem(svgaVideoEntity);
                            mountInfoBinding.nobleMountAmin.startAnimation();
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
        // Clearing the binding here is what makes the null check in onComplete work.
        mountInfoBinding = null;
    }

    private OnListener listener;

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener{
        void onGotoNoble();
    }
}
