/*
 * Binds report images as slots, where an entry with no image acts as the add slot.
 */
package com.talreria.common.ui.mine.user.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.user.model.TipOffsBean;
import com.talreria.common.utils.GlideUtils;

public class TipOffsImageAdapter extends BaseQuickAdapter<TipOffsBean, BaseViewHolder> {

    public TipOffsImageAdapter() {
        super(R.layout.item_tip_offs_image);
        addChildClickViewIds(R.id.tip_offs_image_add, R.id.tip_offs_image_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TipOffsBean tipOffsBean) {
        // An empty image means an add slot: the add button shows, delete hides and an outline
        // drawable fills the image; otherwise the picture loads and delete shows while add hides.
        boolean gone = StringUtils.isEmpty(tipOffsBean.getImage());
        baseViewHolder.setGone(R.id.tip_offs_image_delete, gone);
        baseViewHolder.setGone(R.id.tip_offs_image_add, !gone);
        if (!gone)
            GlideUtils.loadImage((ImageView) baseViewHolder.getView(R.id.tip_offs_image), tipOffsBean.getImage());
        else baseViewHolder.setImageResource(R.id.tip_offs_image, R.drawable.shape_stroke_b7bbcc_bg_tran);
    }
}
