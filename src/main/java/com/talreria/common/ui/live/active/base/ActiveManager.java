/*
 * Keeps the enabled activity entries of a live room and shows them in two RecyclerViews: a
 * portrait one passed in and a landscape one taken from the host's LandLiveControl. initManger
 * does the setup, at once on the home page and on the first updateLiveInfo otherwise. It builds
 * MngImi, wires both adapters and adds the web and red packet activities, plus the oven red packet
 * activity outside home. These report changes back through onCheckedActive. The shared countdown
 * drives onTick, and messages and configuration changes reach MngImi only once it exists.
 */
package com.talreria.common.ui.live.active.base;

import android.content.res.Configuration;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.adapter.ActiveAdapter;
import com.talreria.common.ui.live.active.base.model.ActiveCodeKey;
import com.talreria.common.ui.live.active.base.model.ActiveEntity;
import com.talreria.common.ui.live.active.ovenredpacket.OvenRedPacketActive;
import com.talreria.common.ui.live.active.redpacket.RedPacketActive;
import com.talreria.common.ui.live.active.webactive.WebActive;
import com.talreria.common.ui.live.active.webactive.model.WebActiveInfo;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.base.MngImi;
import com.talreria.common.ui.live.player.LandLiveControl;
import com.talreria.common.utils.CommonCountDown;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 活动管理
 * 竖屏 RecyclerView 由外部传入
 */
public class ActiveManager implements ManagerInf, ActiveStatusCall, CommonCountDown.OnCountDownTick {
    /**
     * Stays null if no LandLiveControl is found during initManger; then activeAdapterL is never
     * created and every landscape refresh is skipped.
     */
    private RecyclerView activeRootL;
    private ActiveAdapter activeAdapterP;
    private ActiveAdapter activeAdapterL;
    private MngImi mngImi;
    private OvenRedPacketActive ovenRedPacketActive;
    private RedPacketActive redPacketActive;
    private WebActive webActive;
    /**
     * All enabled entries of any orientation; only this list is walked by the countdown.
     */
    private final List<ActiveEntity> entities= Collections.synchronizedList(new ArrayList<ActiveEntity>());
    /**
     * The portrait and landscape subsets back the two adapters; an ORIENTATION_D entry sits in
     * both.
     */
    private final List<ActiveEntity> entitiesP= Collections.synchronizedList(new ArrayList<ActiveEntity>());
    private final List<ActiveEntity> entitiesL= Collections.synchronizedList(new ArrayList<ActiveEntity>());
    private final  boolean isHome;
    private final BaseActivity activity;
    private final RecyclerView activeRootP;

    public ActiveManager(BaseActivity activity,boolean isHome,RecyclerView activeRootP){
        this.activity=activity;
        this.activeRootP=activeRootP;
        this.isHome=isHome;
        if(isHome){
            initManger();
        }
    }

    /**
     * Each tick takes 1000 off countDown while it is at least zero, then off countDownExtra. For
     * example, countDown 2000 with countDownExtra 1000 becomes 1000, 0, -1000, and the next ticks
     * give countDownExtra 0, then -1000.
     */
    private void checkActiveCountDown(){
        boolean updateP=false;
        boolean updateL=false;
        for (int i = 0; i < entities.size(); i++) {
            ActiveEntity activeEntity=entities.get(i);
            // A paused entry keeps its values but stays in the list.
            if(activeEntity.countDownPause)continue;
            // Once both values are negative the entry no longer changes and no longer triggers a
            // refresh.
            if(activeEntity.countDown>=0||activeEntity.countDownExtra>=0){
                if(activeEntity.countDown>=0){
                    activeEntity.countDown-=1000;
                }else{
                    activeEntity.countDownExtra-=1000;
                }
                if(activeEntity.orientation==ActiveEntity.ORIENTATION_P||activeEntity.orientation==ActiveEntity.ORIENTATION_D){
                    updateP=true;
                }
                if(activeEntity.orientation==ActiveEntity.ORIENTATION_L||activeEntity.orientation==ActiveEntity.ORIENTATION_D){
                    updateL=true;
                }
            }
        }
        if(updateP&&activeAdapterP!=null){
            activeAdapterP.notifyDataSetChanged();
        }
        if(updateL&&activeAdapterL!=null){
            activeAdapterL.notifyDataSetChanged();
        }
        // mngImi is non-null here because the countdown is registered only after initManger
        // creates it.
        mngImi.onTick();
    }

    //初始化横排与竖排 RecyclerView
    private  void initActiveRootP(){
        if(activeRootP!=null){
            activeRootP.setLayoutManager(new LinearLayoutManager(activity));
            activeRootP.addItemDecoration(new XSpaceDecoration(8));
            activeRootP.setAdapter(activeAdapterP=new ActiveAdapter(entitiesP,isHome,activity,true));
            activeAdapterP.setOnItemClickListener((adapter, view, position) -> {
                // Drops clicks whose position lies past the current data, which can happen after
                // the list shrinks.
                if(activeAdapterP==null||position>=activeAdapterP.getData().size()){
                    return;
                }
                handlerActiveClick(activeAdapterP.getItem(position));
            });
            activeAdapterP.setOnWebActiveItemClick((info, position) -> {
                goWebActive(info);
            });
        }
    }

    private  void initActiveRootL(){
        if(activeRootL!=null){
            activeRootL.setLayoutManager(new LinearLayoutManager(activity));
            activeRootL.addItemDecoration(new XSpaceDecoration(8));
            activeRootL.setAdapter(activeAdapterL=new ActiveAdapter(entitiesL,isHome,activity,false));
            activeAdapterL.setOnItemClickListener((adapter, view, position) -> {
                if(activeAdapterL==null||position>=activeAdapterL.getData().size()){
                    return;
                }
                handlerActiveClick(activeAdapterL.getItem(position));
            });
            activeAdapterL.setOnWebActiveItemClick((info, position) -> {
                goWebActive(info);
            });
        }
    }

    /**
     * Does nothing before initManger has created webActive.
     */
    private void goWebActive(WebActiveInfo info) {
        if(webActive!=null){
            webActive.goWebActive(info);
        }
    }

    /**
     * 处理活动点击事件
     */
    private void handlerActiveClick(ActiveEntity activeEntity) {
        // An exception thrown by an activity is printed instead of rethrown, so a failed click
        // does not crash the screen.
        try {
            //如果点击了红包活动
            if (activeEntity.key == ActiveCodeKey.RED_PACKET) {
                if (redPacketActive != null) {
                    redPacketActive.redPacketGrab();
                }
            }
            //如果点击了烤箱红包活动
            if (activeEntity.key == ActiveCodeKey.OVEN_RED_PACKET) {
                if (ovenRedPacketActive != null) {
                    ovenRedPacketActive.goOvenRedPacket();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //手动弹出抢红包的弹框
    public void showRedPacketDialog(){
        if (redPacketActive != null) {
            redPacketActive.showRedPacketDialog();
        }
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo roomInfo) {
        // Outside home this is where setup first happens; repeated calls are harmless because
        // initManger returns early once mngImi exists.
        initManger();
        mngImi.updateLiveInfo(roomInfo);
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo roomInfo) {
        // Unlike updateLiveInfo, this does not trigger setup, so on a non-home screen a switch
        // before the first updateLiveInfo is dropped.
        if(mngImi!=null)
        mngImi.switchLiveRoom(roomInfo);
    }

    private void initManger() {
        // 防止重复初始化
        if(mngImi==null){
            mngImi= new MngImi( activity.getLifecycle());
            //安全取出 activeRootL
            if(activity instanceof  ActiveAreaInf){
                // The landscape root is looked up only once, so the host must already hold its
                // LandLiveControl when setup runs.
                LandLiveControl control=((ActiveAreaInf)activity).getManager(LandLiveControl.class);
                if(control!=null){
                    activeRootL=control.getActiveRoot();
                }
            }
            initActiveRootP();
            initActiveRootL();
            // Both adapters exist before the activities are added, so their later onCheckedActive
            // reports can refresh the lists.
            mngImi.add(webActive=new WebActive(activity,isHome,1,this));
            if(!isHome){
                mngImi.add(ovenRedPacketActive=new OvenRedPacketActive(activity,2,this));
            }
            mngImi.add(redPacketActive=new RedPacketActive(activity,isHome,3,this));
            // Ticks start only after everything above is built.
            CommonCountDown.getInstance().registerCountDownTick(this,true);
        }
    }

    @Override
    public void handleMessages(List<BaseIMMessage> messages) {
        if(mngImi==null){return;}
        mngImi.handleMessages(messages);
    }

    @Override
    public void onHandlerMessage(Message msg) {
        if(mngImi==null){return;}
        mngImi.onHandlerMessage(msg);
    }

    @Override
    public void destroy() {
        // Passes false to the same registration call that initManger makes with true; nothing else
        // is released here.
        CommonCountDown.getInstance().registerCountDownTick(this,false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if(mngImi==null){return;}
        mngImi.onConfigurationChanged(newConfig);

    }

    /**
     * 更新 活动
     * @param activeEntity
     */
    @Override
    public void onCheckedActive(ActiveEntity activeEntity) {
        /**
         * 从 entities 列表中添加或删除元素
         */
        if(activeEntity.enable&&!entities.contains(activeEntity)){
            // The contains checks keep an entity in each list at most once, by
            // ActiveEntity.equals.
            entities.add(activeEntity);
        }else if(!activeEntity.enable&&entities.contains(activeEntity)){
            entities.remove(activeEntity);
        }
        /**
         * 从 entitiesP 列表中添加或删除元素
         */
        boolean updateP=false;
        // The update flag is set whenever the orientation matches, even if the list did not
        // change, so the list is re-sorted and redrawn anyway.
        if(activeEntity.orientation==ActiveEntity.ORIENTATION_P||activeEntity.orientation==ActiveEntity.ORIENTATION_D){
            if(activeEntity.enable&&!entitiesP.contains(activeEntity)){
                entitiesP.add(activeEntity);
            }else if(!activeEntity.enable){
                // Removing an entity that is absent leaves the list unchanged, so no contains
                // check is needed.
                entitiesP.remove(activeEntity);
            }
            updateP=true;
        }

        /**
         * 从 entitiesL 列表中添加或删除元素
         */
        boolean updateL=false;
        if(activeEntity.orientation==ActiveEntity.ORIENTATION_L||activeEntity.orientation==ActiveEntity.ORIENTATION_D){
            if(activeEntity.enable&&!entitiesL.contains(activeEntity)){
                entitiesL.add(activeEntity);
            }else if(!activeEntity.enable){
                entitiesL.remove(activeEntity);
            }
            updateL=true;
        }

        if(updateP&&activeAdapterP!=null){
            // Sorting uses ActiveEntity's natural ordering and happens only when the adapter
            // exists; otherwise the list stays unsorted until a later call finds the adapter.
            Collections.sort(entitiesP);
            activeAdapterP.notifyDataSetChanged();
        }
        if(updateL&&activeAdapterL!=null){
            Collections.sort(entitiesL);
            activeAdapterL.notifyDataSetChanged();
        }
    }

    @Override
    public void onTick() {
        // On the home page entries never count down and MngImi receives no ticks.
        if(!isHome){// 首页没有倒计时
            checkActiveCountDown();
        }
    }
}
