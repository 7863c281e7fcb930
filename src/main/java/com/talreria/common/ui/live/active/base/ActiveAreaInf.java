/*
 * Interface that a live-room host implements so that activity widgets can query it. Only
 * getActiveAreaHeight must be implemented; every other method has a default.
 */
package com.talreria.common.ui.live.active.base;

import com.talreria.common.base.CommonSimpleCall;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.base.MngImi;

public interface ActiveAreaInf {

    //获得活动区域高度
    int getActiveAreaHeight();

    default void followAnchor(CommonSimpleCall<Boolean> call){

    }

    //获得管理器
    default MngImi getManagerImi(){
        return null;
    }
    //获得直播间信息
    default LiveRoomInfo  getRoomInfo(){
        return  null;
    }

    //获得管理器
    default <T> T getManager(Class<T> clazz){
        return  null;
    };
    // 添加管理器
    default  void  addManager(ManagerInf managerInf){

    }
    // 移除管理器
    default  void  removeManager(ManagerInf managerInf){
        // Null input is ignored. With the default getManagerImi returning null, nothing is removed
        // unless the implementer overrides getManagerImi.
        if(managerInf==null){return;}
        if(getManagerImi()!=null){
            getManagerImi().remove(managerInf);
        }
    }

    //适配播放器尺寸
    default void onFitPlayerScale(int scaleType){

    }

}
