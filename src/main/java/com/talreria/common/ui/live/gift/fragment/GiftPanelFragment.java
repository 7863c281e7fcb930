/*
 * Shows a four-column grid of gifts passed in through the fragment arguments and reports taps to
 * an OnGiftListener. newInstance serializes the list into the arguments and initBundleData reads
 * it back. bindView builds the adapter, and loadData then fills it and reapplies the stored
 * selection. A tap on the cell that is already selected asks the listener to send that gift; every
 * tap then moves the selection and reports the selected gift, and a long press opens a detail
 * popup. The currency type is held in a field so it can be set before or after the adapter exists.
 */
package com.talreria.common.ui.live.gift.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.LayoutGiftPanelItemBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.live.gift.adapter.GiveGiftAdapter;
import com.talreria.common.ui.live.gift.dialog.GiftDetailWindow;
import com.talreria.common.ui.live.model.GiftInfo;

import java.io.Serializable;
import java.util.List;

public class GiftPanelFragment extends BaseLazyFragment {
  private LayoutGiftPanelItemBinding binding;
    private List<GiftInfo> gifts;
    private OnGiftListener listener;
    /**
     * Index of the selected cell, starting at the first one. It is never checked against the list
     * size when set, so getCurrentGift guards the range itself.
     */
    private int currentPosition = 0;
    private GiveGiftAdapter mGvAdapter;
    private GiftDetailWindow giftDetailWindow;
    /**
     * Currency type passed to the adapter and the detail popup. It stays "coin" until
     * setGiftMoneyType changes it.
     */
    private String giftMoneyType = "coin";

    public static GiftPanelFragment newInstance(List<GiftInfo> giftList) {
        GiftPanelFragment fragment = new GiftPanelFragment();
        Bundle args = new Bundle();
        // The caller's list must be a Serializable implementation such as ArrayList; any other
        // list type makes this cast throw ClassCastException.
        args.putSerializable("gifts", (Serializable) giftList);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initBundleData(Bundle bundle) {
        // Unchecked cast back to the list stored by newInstance under the same "gifts" key. gifts
        // stays null when that key is absent.
        gifts = (List<GiftInfo>) bundle.getSerializable("gifts");
    }

    public void setOnGiftListener(OnGiftListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean needLazy() {

        return false;
    }

    @Override
    protected boolean needLoading() {

        return false;
    }

    @Override
    public void loadData() {
        try {
            // Both are needed: the adapter exists only after bindView and the list only after
            // initBundleData. If either is missing, nothing is shown and the selection is not
            // pushed.
            if (mGvAdapter != null && gifts != null) {
                mGvAdapter.setList(gifts);
                // Pushes the stored index to the adapter after the items are in place, so the
                // highlighted cell matches currentPosition.
                setPosition(currentPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_gift_panel_item;
    }

    @Override
    protected void bindView(View view) {
        binding= LayoutGiftPanelItemBinding.bind(contentView);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.addItemDecoration(new XSpaceDecoration(0, 7, 4, 0));
        mGvAdapter = new GiveGiftAdapter(getBaseActivity().isPortrait());
        // Applies a currency chosen before the view existed; later changes go through
        // setGiftMoneyType.
        mGvAdapter.setGiftMoneyType(giftMoneyType);
        binding.recyclerView.setAdapter(mGvAdapter);

        mGvAdapter.setOnItemClickListener((adapter, view1, position) -> {

            // The check compares against the old selection before it is updated. For example, with
            // cell 2 selected, tapping 2 sends that gift and reselects it, while tapping 5 only
            // moves the selection to 5.
            if (position == currentPosition) {
                //再次送礼物
                giftSend(position);
            }
            // The selection is updated and reported even right after a send.
            setPosition(position);
            giftSelect();
        });
        mGvAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            showGiftDetail(mGvAdapter.getItem(position));
            return true;
        });
    }

    private void showGiftDetail(GiftInfo giftInfo){
        try {
            // Dismisses any popup already showing, so only one detail window is tracked at a time.
            closeGiftDetailWindow();
            giftDetailWindow = new GiftDetailWindow(this,giftMoneyType,giftInfo);
            giftDetailWindow.showPopupWindow(binding.recyclerView);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    private void closeGiftDetailWindow(){
        if (null != giftDetailWindow){
            giftDetailWindow.dismiss();
            // Clearing the reference keeps a later close from dismissing the same window again.
            giftDetailWindow=null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses an open popup so it does not outlive the fragment, then drops the view
        // binding.
        closeGiftDetailWindow();
        binding=null;
    }

    private void giftSelect() {
        if (listener != null) {
            listener.onGiftSelect(getCurrentGift(), 1);
        }
    }

    private void giftSend(int position) {
        if (listener != null) {
            listener.onGiftSend(mGvAdapter.getItem(position), 1);
        }
    }

    /**
     * Before bindView this only stores the index, because refresh skips a null adapter; loadData
     * applies the index later.
     */
    public void setPosition(int position) {
        currentPosition = position;
        refresh();
    }

    protected void refresh() {
        if (mGvAdapter != null) {
            mGvAdapter.setPosition(currentPosition);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public GiftInfo getCurrentGift() {
        // Returns null for a missing list or an out-of-range index, for example index 4 when there
        // are four gifts.
        return gifts != null && currentPosition >= 0 && currentPosition < gifts.size() ? gifts.get(currentPosition) : null;
    }

    public void setGiftMoneyType(String type){
        this.giftMoneyType=type;
        // Before bindView the value is only stored, and bindView passes it on.
        if (mGvAdapter==null){
            return;
        }
        mGvAdapter.setGiftMoneyType(type);
    }

    /**
     * Both callbacks take a count, and this panel always passes 1.
     */
    public interface OnGiftListener {
        void onGiftSend(GiftInfo gift, int count);

        void onGiftSelect(GiftInfo gift, int count);
    }
}
