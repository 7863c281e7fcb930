/*
 * Shows image slots. A slot with an image URL loads that image and offers delete. A slot with an
 * empty image shows the add button over a placeholder outline. Both buttons report through the
 * child click listener.
 */
package com.talreria.common.ui.mine.expert.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.user.model.TipOffsBean;
import com.talreria.common.utils.GlideUtils;

public class ExpertExtraImageAdapter extends BaseQuickAdapter<TipOffsBean, BaseViewHolder> {
    public ExpertExtraImageAdapter() {
        super(R.layout.item_expert_extra_image);
        addChildClickViewIds(R.id.expert_extra_image_add, R.id.expert_extra_image_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TipOffsBean item) {
        // Both buttons are toggled on every bind, so a recycled slot switches correctly between
        // the filled and empty states.
        boolean empty = StringUtils.isEmpty(item.getImage());
        holder.setGone(R.id.expert_extra_image_delete, empty);
        holder.setGone(R.id.expert_extra_image_add, !empty);
        if (!empty) {
            ImageView imageView = holder.getView(R.id.expert_extra_image);
            GlideUtils.loadImage(imageView, item.getImage());
        } else {
            holder.setImageResource(R.id.expert_extra_image, R.drawable.shape_stroke_b7bbcc_bg_tran);
        }
    }
}
