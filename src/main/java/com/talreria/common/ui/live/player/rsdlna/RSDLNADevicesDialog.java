/*
 * Shows a bottom dialog that lists cast devices, with a loading indicator until a list arrives and
 * an empty view that offers help when the list is empty. initView builds the adapter and the
 * EmptyManager. If onUpdateDevices already stored a list before the view existed, initView shows
 * it at once; otherwise it starts the loading state. The loading flag is set by loadingData and
 * cleared by setData, so a second search is not sent while one is still shown as pending. Row,
 * search and help clicks go to the RSDLNADeviceSelectListener, and search clicks do nothing until
 * it is set.
 */
package com.talreria.common.ui.live.player.rsdlna;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvirel.base.rsdlna.RSDLNADMRModel;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.utils.EmptyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 投屏设备选择弹窗
 */
public class RSDLNADevicesDialog extends BaseDialogFragment implements View.OnClickListener {

    private RecyclerView recyclerView;
    private RSDLNADeviceAdapter mAdapter;
    private EmptyManager emptyManager;
    /**
     * Null until onUpdateDevices runs; initView treats null as still loading, while an empty list
     * shows the empty view.
     */
    private List<RSDLNADMRModel> devices;
    private RSDLNADeviceSelectListener selectListener;
    private View loading_anim;
    /**
     * True from loadingData until setData runs with the EmptyManager in place.
     */
    private boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_player_le_cast_devices, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        try {
            if (mWindow != null){
                mWindow.setGravity(Gravity.BOTTOM);
                mWindow.setWindowAnimations(R.style.BottomAnimation);
                mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initView(View view) {
        try {
            findViewById(R.id.search_device).setOnClickListener(this);

            recyclerView = findViewById(R.id.le_cast_data);
            loading_anim = findViewById(R.id.loading_anim);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(mAdapter = new RSDLNADeviceAdapter());
            mAdapter.setOnItemClickListener((adapter, view1, position) -> {
                try {
                    if (selectListener != null && mAdapter != null){
                        // A row click hands over the clicked model and then closes the dialog,
                        // with or without a listener.
                        selectListener.onSelect(mAdapter.getItem(position));
                    }
                    dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }
            });
            emptyManager = new EmptyManager.Builder(getActivity())
                    .setAdapter(mAdapter)
                    .setListener(view1 -> {
                        try {
                            // Any click in the empty view closes the dialog; only the help button
                            // also calls lookHelp.
                            if (view1 != null && view1.getId() == R.id.empty_look_help){
                                if (selectListener != null){
                                    selectListener.lookHelp();
                                }
                            }
                            dismiss();
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    })
                    .setLayoutRes(R.layout.layout_empty_view_no_le_cast_devices)
                    .bindLifecycle(this)
                    .create();
            if (devices != null){
                setData();
            } else {
                loadingData();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public void onUpdateDevices(Collection<RSDLNADMRModel> values) {
        try {
            // A fresh list is built on each update, so devices missing from the new values
            // disappear, and a null collection becomes an empty list.
            devices = new ArrayList<>();
            if (values != null){
                devices.addAll(values);
            }
            setData();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setData() {
        try {
            // Before initView the EmptyManager is null, so the list is only kept in devices and
            // shown later by initView, and loading is left unchanged.
            if (emptyManager != null){
                emptyManager.fitEmptyView(devices);
                loading_anim.setVisibility(View.GONE);
                loading = false;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setDeviceSelectListener(RSDLNADeviceSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onClick(View v) {
        if (selectListener == null){
            return;
        }
        if (v.getId() == R.id.search_device){
            // When a search is already shown as loading, no new search is requested; otherwise
            // loadingData marks loading and the search goes on to the listener.
            if (loadingData()){
                return;
            }
            selectListener.onSearch();
        }
    }

    /**
     * Returns true when a search is already pending, otherwise marks loading, shows the animation
     * and returns false; an exception after the flag is set still returns false.
     */
    private boolean loadingData() {
        try {
            if (loading){
                return true;
            }
            loading = true;
            loading_anim.setVisibility(View.VISIBLE);
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 触发界面调整操作
     */
    public void checkEmpty() {
        // RSDLNAManager calls this five seconds after a search starts, so the loading animation
        // ends even when no device was found.
        setData();
    }
}
