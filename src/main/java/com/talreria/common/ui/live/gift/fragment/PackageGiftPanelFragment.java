/*
 * Shows the user's package gifts in a four-column grid that is fed by UserConfig rather than by
 * fragment arguments. bindView registers the fragment as a packet-update observer, and loadData
 * asks UserConfig for fresh data. The list arrives through onPacketGiftUpdate, which hands it to
 * emptyManager, copies it into mPackageGifts and restores the selection. Tapping the selected cell
 * sends that gift; every tap then selects and reports a gift to an OnGiftSelectListener, and a
 * long press opens a detail popup. onDestroy closes the popup and unregisters the observer.
 */
package com.talreria.common.ui.live.gift.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.LayoutGiftPanelItemBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.live.gift.adapter.PackageGiftAdapter;
import com.talreria.common.ui.live.gift.dialog.PackageGiftWindow;
import com.talreria.common.ui.live.model.PackageGiftInfo;
import com.talreria.common.user.OnPacketUpdateListener;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;

import java.util.ArrayList;
import java.util.List;

public class PackageGiftPanelFragment extends BaseLazyFragment implements OnPacketUpdateListener {
    private LayoutGiftPanelItemBinding binding;
    private OnGiftSelectListener listener;
    private PackageGiftAdapter packageGiftAdapter;
    /**
     * Local copy of the latest update. getCurrentGift and getPosition read this copy, not the
     * adapter.
     */
    private List<PackageGiftInfo> mPackageGifts = new ArrayList<>();
    private EmptyManager emptyManager;
    private int currentPosition = 0;

    public static PackageGiftPanelFragment newInstance() {
        return new PackageGiftPanelFragment();
    }

    public void setOnGiftSelectListener(OnGiftSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean needLoading() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_gift_panel_item;
    }

    @Override
    protected void bindView(View view) {
        // Any failure during setup is only printed. Fields assigned after the failing step stay
        // null, and the other methods rely on their own null checks or try blocks.
        try {
            boolean isPortrait=getBaseActivity().isPortrait();
            binding= LayoutGiftPanelItemBinding.bind(contentView);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            binding.recyclerView.addItemDecoration(new XSpaceDecoration(0, 7, 4, 0));
            packageGiftAdapter = new PackageGiftAdapter(isPortrait);
            binding.recyclerView.setAdapter(packageGiftAdapter);

            packageGiftAdapter.setOnItemClickListener((adapter, view1, position) -> {

                // Same rule as a second tap elsewhere: with cell 1 selected, tapping 1 sends that
                // gift and then reselects it, while tapping 3 only selects 3.
                if (position == currentPosition) {
                    //再次送礼物
                    giftSend(position);
                }
                setPosition(position);
                giftSelect();
            });
            packageGiftAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
                showGiftDetail(packageGiftAdapter.getItem(position));
                return true;
            });
            // The empty view shows the no-package text and uses the gray style when the activity
            // is not in portrait.
            emptyManager = new EmptyManager.Builder(getActivity()).setAdapter(packageGiftAdapter).setDesRes(R.string.empty_no_package).bindLifecycle(this).setGrayStyle(!isPortrait).create();

            // Starts receiving package updates; onDestroy makes the matching call with false.
            UserConfig.getInstance().observeReceivePacketUpdate(this,true);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    private void giftSend(int position) {
        if (listener != null) {
            listener.onGiftSend(packageGiftAdapter.getItem(position), 1);
        }
    }

    @Override
    public void loadData() {
        // Only requests data. The result reaches onPacketGiftUpdate through the observer
        // registered in bindView.
        UserConfig.getInstance().updatePacketGifts();
    }

    /**
     * Only one popup is tracked; showGiftDetail closes the old one before opening a new one.
     */
    PackageGiftWindow giftDetailWindow;
    private void showGiftDetail(PackageGiftInfo giftInfo){
        closeGiftDetailWindow();
        giftDetailWindow = new PackageGiftWindow(this,giftInfo);
        giftDetailWindow.showPopupWindow(binding.recyclerView);
    }
    private void closeGiftDetailWindow(){
        try {
            if (null != giftDetailWindow){
                giftDetailWindow.dismiss();
                giftDetailWindow=null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void giftSelect() {
        try {
            if (listener != null) {
                // The listener receives null when the list is empty or the stored index is out of
                // range.
                listener.onGiftSelect(getCurrentGift(), 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void setPosition(int position) {
        currentPosition = position;
        refresh();
    }

    protected void refresh() {
        if (packageGiftAdapter != null) {
            packageGiftAdapter.setPosition(currentPosition);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public PackageGiftInfo getCurrentGift() {
        try {
            // The bounds check returns null instead of throwing; for example, index 3 with two
            // gifts gives null.
            return mPackageGifts != null && currentPosition >= 0 && currentPosition < mPackageGifts.size() ? mPackageGifts.get(currentPosition) : null;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPacketGiftUpdate(List<PackageGiftInfo> packageGiftInfos) {
        try {
            // fitEmptyView runs before the copy. If it throws, mPackageGifts keeps the previous
            // list.
            emptyManager.fitEmptyView(packageGiftInfos);
            mPackageGifts.clear();
            mPackageGifts.addAll(packageGiftInfos);
            // The old index is applied to the new list. If it is still in range, the gift at that
            // index is looked up by equals and the selection moves to the first equal entry, then
            // is reported. If the list shrank, as with index 3 and two gifts, the index is left as
            // it was and nothing is reported.
            PackageGiftInfo giftInfo=getCurrentGift();
            if (null != giftInfo){
                setPosition(getPosition(giftInfo));
                giftSelect();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    private int getPosition(PackageGiftInfo packageGiftInfo){
        try {
            for (int i = 0; i < mPackageGifts.size(); i++) {
                PackageGiftInfo gift=mPackageGifts.get(i);
                // Matches with PackageGiftInfo.equals, so duplicates resolve to the first match.
                if (gift.equals(packageGiftInfo)){
                    return i;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Falls back to the first cell when nothing matches or the scan throws.
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding=null;
        closeGiftDetailWindow();
        // Removes the observer registered in bindView, so later updates no longer reach this
        // fragment.
        UserConfig.getInstance().observeReceivePacketUpdate(this,false);
    }

    /**
     * Both callbacks take a count, and this panel always passes 1.
     */
    public interface OnGiftSelectListener {
        void onGiftSend(PackageGiftInfo gift, int count);

        void onGiftSelect(PackageGiftInfo gift, int count);
    }
}
