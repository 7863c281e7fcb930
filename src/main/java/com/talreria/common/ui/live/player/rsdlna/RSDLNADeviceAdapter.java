/*
 * Binds each found DLNA renderer model to a row of the cast device list, showing its name and a TV
 * tag.
 */
package com.talreria.common.ui.live.player.rsdlna;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvirel.base.rsdlna.RSDLNADMRModel;
import com.talreria.common.R;

public class RSDLNADeviceAdapter extends BaseQuickAdapter<RSDLNADMRModel,BaseViewHolder> {

    public RSDLNADeviceAdapter() {
        super(R.layout.item_live_le_cast_device);
    }

    @Override
    protected void convert(BaseViewHolder holder, RSDLNADMRModel item) {
        try {
            holder.setText(R.id.le_cast_device_name, "" + item.deviceName);
            // setGone hides the tag whenever the position is not zero, so only the first row keeps
            // it; "" + deviceName shows the text null for a null name.
            holder.setGone(R.id.live_room_le_cast_tv_tag, holder.getAdapterPosition() != 0);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
