/*
 * Drives DLNA casting for a live room. It sets up the DLNA SDK once, searches for renderers while
 * the device dialog is open, and plays the current room's stream on the chosen device.
 * showRSDevicesDialog restarts the UPnP search and schedules a message five seconds later that
 * ends the dialog's loading state. SDK callbacks, which reach this manager only after
 * checkInitSDK, push the device map into the dialog, and dismissing the dialog stops the search.
 * On selection the manager fetches the room info for liveId, resolves the real play URL and plays
 * it through an RSLJDLNADevice, reporting start, success or failure to the RSDLNAPlayListener.
 */
package com.talreria.common.ui.live.player.rsdlna;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.Logger;
import com.velvirel.base.rsdlna.RSDLNADMRModel;
import com.velvirel.base.rsdlna.RSDLNASdk;
import com.talreria.common.R;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.base.LiveResManager;
import com.talreria.common.ui.live.base.ManagerInf;

import java.util.Map;

/**
 * DLNA投屏管理器
 */
public class RSDLNAManager implements ManagerInf, NetworkUtils.OnNetworkStatusChangedListener, RSDLNASdk.DLNAInterface, RSDLNADeviceSelectListener, RSLJDLNADevice.OnDeviceActonInterface {

    private BaseActivity activity;

    /**
     * Guards initSDK so setup and listener registration run once; destroy clears it so a later
     * checkInitSDK runs them again.
     */
    private boolean init;
    private RSDLNADevicesDialog devicesDialog;
    private RSDLNADMRModel mSelectInfo;
    private RSLJDLNADevice mRSDLNADevice;
    /**
     * Set by updateLiveInfo; startPlay looks up room info by this id.
     */
    private String liveId;
    /**
     * True only after play() returned without throwing; stopPlay, failure and destroy clear it.
     */
    private boolean casting;
    private RSDLNAPlayListener playListener;
    private Handler mHandler;

    public RSDLNAManager(BaseActivity activity) {
        this.activity = activity;
        this.mHandler = activity.getHandler();
    }

    private void initSDK() {
        try {
            if (init){
                return;
            }
            init = true;
            RSDLNASdk.shared().setup(Utils.getApp());
            RSDLNASdk.shared().setMInterface(this);
            NetworkUtils.registerNetworkStatusChangedListener(this);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 弹窗选择投屏设备进行投屏播放
     */
    public void showRSDevicesDialog() {
        try {
            // The search restarts even when the dialog is already open, so opening it again
            // refreshes the list.
            searchDevices();
            if (devicesDialog != null && devicesDialog.isShowing()){
                return;
            }
            devicesDialog = new RSDLNADevicesDialog();
            devicesDialog.setDeviceSelectListener(this);
            devicesDialog.addOnDismissListener(dialog -> {
                //关闭弹窗即不再搜索设备
                stopSearch();
            });
            devicesDialog.show(activity.getSupportFragmentManager());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void stopSearch() {
        RSDLNASdk.shared().stopUpnp();
    }

    @Override
    public void onHandlerMessage(Message message) {
        try {
            // R.id.le_cast_data serves only as a message code here; it arrives five seconds after
            // the latest search started.
            if (message.what == R.id.le_cast_data){
                if (devicesDialog != null && devicesDialog.isShowing()){
                    devicesDialog.checkEmpty();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void searchDevices() {
        try {
            // Stopping first and replacing the pending message means only the latest search's
            // timer fires; for example, searches at 0 s and 2 s give a single check at 7 s.
            stopSearch();
            RSDLNASdk.shared().startUpnp();
            mHandler.removeMessages(R.id.le_cast_data);
            mHandler.sendEmptyMessageDelayed(R.id.le_cast_data, 5 * 1000);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 关闭投屏
     */
    @Override
    public void destroy() {
        try {
            init = false;
            casting = false;
            closeDevicesDialog();
            NetworkUtils.unregisterNetworkStatusChangedListener(this);
            stopPlay();
            stopSearch();
            // The SDK interface is cleared last, so SDK callbacks stop reaching this manager.
            RSDLNASdk.shared().setMInterface(null);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stops and releases the current renderer session and drops the object, so the next selection
     * starts from a new device.
     */
    public void stopPlay() {
        try {
            casting = false;
            if (mRSDLNADevice != null){
                mRSDLNADevice.stop();
                mRSDLNADevice.onDestroy();
            }
            mRSDLNADevice = null;
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void closeDevicesDialog() {
        try {
            if (devicesDialog != null && devicesDialog.isShowing()){
                devicesDialog.dismiss();
            }
            devicesDialog = null;
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 网络断开时处理
     */
    @Override
    public void onDisconnected() {
        //停止设备搜索
        stopSearch();
    }

    /**
     * 网络连接时处理
     */
    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        searchDevices();
    }

    //设备选择
    @Override
    public void onSelect(RSDLNADMRModel item) {
        // Stored before stopPlay so the start, success and failure callbacks report the newly
        // chosen device.
        this.mSelectInfo = item;
        stopPlay();
        // stopPlay has just cleared mRSDLNADevice, so a new device object is built for every
        // selection.
        if (mRSDLNADevice == null){
            mRSDLNADevice = new RSLJDLNADevice();
            mRSDLNADevice.setOnActonResultInterface(this);
        }
        startPlay();
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveInfo) {
        liveId = liveInfo.getId();
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo liveRoomInfo) {
        // Switching rooms closes the dialog but leaves a running cast alone.
        closeDevicesDialog();
    }

    //手动触发设备搜索
    @Override
    public void onSearch() {
        searchDevices();
    }

    //查看投屏帮助信息
    @Override
    public void lookHelp() {
        try {
            QuickAgreementActivity.launch(activity, R.string.agreement_le_cast_help, "projection");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 开始投屏
     */
    private void startPlay() {
        try {
            // Listeners hear start before the room info request, then success or failure once it
            // returns.
            onRSDLNAPlayStart();
            LiveResManager.getInstance().getLiveInfo(liveId, new CommonCall<LiveRoomInfo>() {
                @Override
                public void onSuccess(LiveRoomInfo liveRoomInfo) {
                    startPlay(liveRoomInfo);
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showShort(message);
                    onRSDLNAPlayFailed();
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onRSDLNAPlayStart() {
        if (playListener != null){
            playListener.onRSDLNAPlayStart(mSelectInfo);
        }
    }

    private void startPlay(LiveRoomInfo liveRoomInfo) {
        try {
            // mRSDLNADevice is null if stopPlay or destroy ran while the room info was loading,
            // and that case is reported as failure.
            if (mRSDLNADevice != null && mSelectInfo != null){
                mRSDLNADevice.setMapData(mSelectInfo);
                String playUrl = LiveResManager.getInstance().getRealPlayUrl(liveRoomInfo);
                mRSDLNADevice.setPlayUrl(playUrl, liveRoomInfo.getName());
                mRSDLNADevice.play();
                // Success is reported as soon as play() returns; the renderer's own action results
                // are only logged.
                onRSDLNAPlaySuccess();
            } else {
                onRSDLNAPlayFailed();
            }
        } catch (Exception e){
            e.printStackTrace();
            onRSDLNAPlayFailed();
        }
    }

    private void onRSDLNAPlaySuccess() {
        casting = true;
        if (playListener != null){
            playListener.onRSDLNAPlaySuccess(mSelectInfo);
        }
    }

    private void onRSDLNAPlayFailed() {
        casting = false;
        if (playListener != null){
            playListener.onRSDLNAPlayFailed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A configuration change closes the dialog rather than keeping it across the new layout.
        closeDevicesDialog();
    }

    public void checkInitSDK() {
        initSDK();
    }

    @Override
    public void onSearchingStart() {
        Logger.e("deviceList:onSearchingStart");
    }

    @Override
    public void onSearchingDataChanged() {
        Map<String, RSDLNADMRModel> mapData = RSDLNASdk.shared().deviceList;
        // Only the map's values go to the dialog, and only while it is showing; changes that
        // arrive while it is closed are dropped.
        if (devicesDialog != null && devicesDialog.isShowing() && mapData != null){
            devicesDialog.onUpdateDevices(mapData.values());
        }
        Logger.e("deviceList:onSearchingDataChanged:" + mapData);
    }

    @Override
    public void onSearchingEnd() {
        // The search is stopped as soon as the SDK reports its end, which also happens when the
        // dialog is dismissed.
        stopSearch();
    }

    @Override
    public void onActionSuccess(String rsName, Object data) {
        // Renderer action results are only logged and do not change casting.
        Logger.e("onActionSuccess:rsName:" + rsName);
    }

    @Override
    public void onActionFailed(String rsName) {
        Logger.e("onActionFailed:rsName:" + rsName);
    }

    public void setRSDLNAPlayListener(RSDLNAPlayListener listener) {
        this.playListener = listener;
    }

    public RSDLNADMRModel getRSDLNADMRModel() {
        return mSelectInfo;
    }

    public boolean isCasting() {
        return casting;
    }
}
