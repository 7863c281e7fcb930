/*
 * Loads the user's level, task list and daily box and publishes each through LiveData. It also
 * sends task and box reward claims. Replies arrive through SimpleCallBack and are published with
 * postValue, so observers get them on the main thread. Task and box loads each skip a call while
 * their own request is still running; the level load has no such guard. A task claim refreshes the
 * level when it succeeds. When it fails, it reloads the level and tasks unless the error code is
 * -101.
 */
package com.talreria.common.ui.mine.user.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.api.ApiJava
import com.talreria.common.api.ErrorInfo
import com.talreria.common.api.SimpleCallBack
import com.talreria.common.base.model.CommonBooleanBean

class TaskViewModel : ViewModel() {
    val userLevelInfo = MutableLiveData<UserLevel?>();
    val userTaskInfo = MutableLiveData<List<TaskInfo>?>();
    val userTaskBox = MutableLiveData<DailyBoxDetail?>();
    /**
     * True from the start of a task-list request until onCompleted; while it is set, getTaskData
     * returns at once, so repeated calls send only one request.
     */
    private var userTaskDating = false; //正请求
    private var boxTaskDating = false; //正请求

    /**
     * Holds the server's flag from the last box claim, or false when the claim call failed.
     */
    val userRewardResult = MutableLiveData<Boolean>();
    /**
     * Gets true after a successful claim and false on error. A reply whose isData is false posts
     * nothing here and only shows its message.
     */
    val userTaskResult = MutableLiveData<Boolean>();

    fun getUserLevel() {
        ApiJava.getInstance()
            .get("dc-user-vip/user-level", object : SimpleCallBack<UserLevelBean> {
                override fun onSuccess(info: UserLevelBean) {
                    super.onSuccess(info)
                    userLevelInfo.postValue(info.data)
                }

                override fun onError(errorInfo: ErrorInfo) {
                    super.onError(errorInfo)
                    ToastUtils.showShort(errorInfo.errorMsg)
                }
            })

    }

    fun getTaskData() {
        if (userTaskDating) return
        userTaskDating = true;
        ApiJava.getInstance()
            .get("dc-task/tasks/user", object : SimpleCallBack<TaskDetailData> {
                override fun onSuccess(info: TaskDetailData) {
                    userTaskInfo.postValue(info.data.userTaskDTOList)
                }

                override fun onError(errorInfo: ErrorInfo) {
                    super.onError(errorInfo)
                    // Posting null on failure still gives observers a new value, so they learn the
                    // load ended.
                    userTaskInfo.postValue(null)
                    ToastUtils.showShort(errorInfo.errorMsg)
                }

                override fun onCompleted() {
                    // Clearing the flag here lets the next getTaskData send again, whether the
                    // request succeeded or failed.
                    userTaskDating = false;
                }
            })
    }

    /**
     * The three requests run independently, and their replies may come back in any order.
     */
    fun initData() {
        getUserLevel();
        getTaskData();
        getBoxData();
    }

    fun recieveTaskReward(eventCode: String, taskGroupId: Long, taskId: Long) {
        val map = HashMap<String, Any>().apply {
            put("eventCode", eventCode);
            // The ids are sent as strings, so taskId 42 goes out as "42".
            put("taskGroupId", taskGroupId.toString());
            put("taskId", taskId.toString());
        };
        ApiJava.getInstance()
            .json("dc-task/tasks/receive-task-reward", map, object : SimpleCallBack<CommonBooleanBean> {
                override fun onSuccess(info: CommonBooleanBean) {
                    if (info.isData) {
                        // The level is reloaded after a successful claim, since the reward can
                        // change it.
                        getUserLevel();
                        userTaskResult.postValue(info.isData);
                    } else {
                        ToastUtils.showShort(info.msg)
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    super.onError(errorInfo)
                    // For any other error code, the level and task list are reloaded from the
                    // server. With -101 that reload is skipped, but false is still posted and the
                    // message still shown.
                    if (errorInfo.errorCode != -101) {
                        getUserLevel();
                        getTaskData();
                    }
                    userTaskResult.postValue(false);
                    ToastUtils.showShort(errorInfo.errorMsg)
                }
            })
    }

    fun getBoxData() {
        if (boxTaskDating) return
        boxTaskDating = true;
        ApiJava.getInstance()
            .get("dc-activity/box/user-day-box", object : SimpleCallBack<TaskDailyBox> {
                override fun onSuccess(info: TaskDailyBox) {
                    userTaskBox.postValue(info.data);
                }

                override fun onError(errorInfo: ErrorInfo) {
                    super.onError(errorInfo)
                    userTaskBox.postValue(null)
                    ToastUtils.showShort(errorInfo.errorMsg)
                }

                override fun onCompleted() {
                    boxTaskDating = false;
                }

            })
    }

    fun recieveBoxReward(boxDetail: BoxDetail) {
        val extras = HashMap<String, Any>().apply {
            put("boxDetailId", boxDetail.id)
            put("boxId", boxDetail.boxId)
        }
        ApiJava.getInstance()
            .json("dc-activity/box/receive-box-reward", extras, object : SimpleCallBack<CommonBooleanBean> {
                override fun onSuccess(info: CommonBooleanBean) {
                    // The server's flag is posted as is. No box or level data is reloaded here.
                    userRewardResult.postValue(info.isData);
                }

                override fun onError(errorInfo: ErrorInfo) {
                    super.onError(errorInfo)
                    userRewardResult.postValue(false);
                    ToastUtils.showShort(errorInfo.errorMsg);

                }
            })

    }

}
