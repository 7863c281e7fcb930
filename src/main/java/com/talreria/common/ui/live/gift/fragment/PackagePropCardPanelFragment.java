/*
 * Shows the user's prop cards in a four-column grid fed by UserConfig, where a second tap on a
 * card uses it. bindView sets up the adapter, the empty view and a packet-update observer.
 * loadData runs on the base class's load and also from onResumeData; it asks UserConfig to refresh
 * the cards. onPacketPropCardsUpdate copies the cards, updates the empty view and restores the
 * selection by card id. Tapping the selected cell reports a use to an OnPropCardSelectListener,
 * every tap then selects and reports that card, and a long press opens a detail popup.
 */
package com.talreria.common.ui.live.gift.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.LayoutGiftPanelItemBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.live.gift.adapter.PackagePropCardAdapter;
import com.talreria.common.ui.live.gift.dialog.PackagePropCardWindow;
import com.talreria.common.ui.live.model.PropCardInfo;
import com.talreria.common.user.OnPacketUpdateListener;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;

import java.util.ArrayList;
import java.util.List;

public class PackagePropCardPanelFragment extends BaseLazyFragment implements OnPacketUpdateListener {

private LayoutGiftPanelItemBinding binding;
    private OnPropCardSelectListener listener;
    private PackagePropCardAdapter packagePropCardAdapter;
    /**
     * Local copy of the latest cards, read by getCurrentPropCard and getPosition rather than by
     * the adapter.
     */
    private List<PropCardInfo> mPropCards = new ArrayList<>();
    private EmptyManager emptyManager;
    /**
     * Index of the selected cell. It is not range-checked when set.
     */
    private int currentPosition = 0;

    public static PackagePropCardPanelFragment newInstance() {
        return new PackagePropCardPanelFragment();
    }

    public void setOnGiftSelectListener(OnPropCardSelectListener listener) {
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
        boolean isPortrait=getBaseActivity().isPortrait();
        binding=LayoutGiftPanelItemBinding.bind(contentView);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.addItemDecoration(new XSpaceDecoration(0, 7, 4, 24));
        packagePropCardAdapter = new PackagePropCardAdapter(isPortrait);
        binding.recyclerView.setAdapter(packagePropCardAdapter);

        packagePropCardAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The check uses the old selection. With card 0 selected, tapping 0 reports a use and
            // then reselects it, while tapping 2 only selects 2.
            if (currentPosition==position){
                propCardUse(position);
            }
            setPosition(position);
            propCardSelect();

        });
        packagePropCardAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            showPropCardDetail(packagePropCardAdapter.getItem(position));
            return true;
        });
        // The empty view shows the no-prop-card text and uses the gray style when the activity is
        // not in portrait.
        emptyManager = new EmptyManager.Builder(getActivity()).setAdapter(packagePropCardAdapter).setDesRes(R.string.empty_no_prop_card).bindLifecycle(this).setGrayStyle(!isPortrait).create();
        // Starts receiving card updates; onDestroy makes the matching call with false.
        UserConfig.getInstance().observeReceivePacketUpdate(this,true);
    }
    PackagePropCardWindow propCardWindow;
    private void showPropCardDetail(PropCardInfo propCardInfo){
        closePackagePropCardWindow();
        propCardWindow = new PackagePropCardWindow(this,propCardInfo);
        propCardWindow.showPopupWindow(binding.recyclerView);
    }
    private void closePackagePropCardWindow(){
        if (null != propCardWindow){
            propCardWindow.dismiss();
        }
        // This is reset outside the check, so the field is null after every call.
        propCardWindow=null;
    }
    private void propCardUse(int position) {
        try {
            if (listener != null) {
                // Uses the adapter's item at the tapped index with a fixed count of 1. Failures
                // inside the listener are only printed.
                listener.onPropCardUse(packagePropCardAdapter.getItem(position), 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void loadData() {
        UserConfig.getInstance().updatePropCard();
    }
    @Override
    protected void onResumeData() {
        // Requests the cards again on every resume, not only on the first load.
        super.onResumeData();
        loadData();
    }

    private void propCardSelect() {
        try {
            if (listener != null) {
                // The listener receives null when there are no cards or the index is out of range.
                listener.onPropCardSelect(getCurrentPropCard(), 1);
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
        if (packagePropCardAdapter != null) {
            packagePropCardAdapter.setPosition(currentPosition);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public PropCardInfo getCurrentPropCard() {
        try {
            // The bounds check returns null instead of throwing; for example, index 5 with three
            // cards gives null.
            return mPropCards != null && currentPosition >= 0 && currentPosition < mPropCards.size() ? mPropCards.get(currentPosition) : null;
        }catch (Exception e){
            e.printStackTrace();
        }
return null;
    }

    @Override
    public void onPacketPropCardsUpdate(List<PropCardInfo> packagePropCardInfos) {
        try {
            // The copy happens before fitEmptyView, so mPropCards is updated even if the
            // empty-view call throws.
            mPropCards.clear();
            mPropCards.addAll(packagePropCardInfos);
            emptyManager.fitEmptyView(packagePropCardInfos);
            // The old index is applied to the new list. If it is in range, the selection moves to
            // the first card with the same id as the card now at that index, and that card is
            // reported. If the list shrank below the index, the index stays and nothing is
            // reported.
            PropCardInfo cardInfo=getCurrentPropCard();
            if (null != cardInfo){
                setPosition(getPosition(cardInfo));
                propCardSelect();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private int getPosition(PropCardInfo propCardInfo){
        try {
            for (int i = 0; i < mPropCards.size(); i++) {
                PropCardInfo cardInfo=mPropCards.get(i);
                // Compares ids with equals, so duplicate ids resolve to the first card. A listed
                // card with a null id throws here, the exception is printed, and the method
                // returns 0.
                if (cardInfo.getId().equals(propCardInfo.getId())){
                    return i;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Falls back to the first cell when no id matches.
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding=null;
        // Removes the observer registered in bindView, so updates stop reaching this fragment.
        UserConfig.getInstance().observeReceivePacketUpdate(this,false);
    }

    /**
     * Both callbacks take a count, and this panel always passes 1.
     */
    public interface OnPropCardSelectListener {
        void onPropCardUse(PropCardInfo propCard, int count);
        void onPropCardSelect(PropCardInfo propCard, int count);
    }
}
