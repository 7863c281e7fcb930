/*
 * Opens the customer-service chat, choosing the contact by type: "1" and "2" look up a dedicated
 * contact on the server, and any other type uses the official one. A failed dedicated lookup also
 * falls back to the official contact. Every path ends in the two-argument goToKeFu, which checks
 * login, stores the group and consult numbers and asks for storage permissions. The chooser dialog
 * from showCustomerDialog can also call that method directly. The gotoIng flag is shared by all
 * paths and blocks a second start while a lookup or permission request is still running.
 */
package com.talreria.common.utils;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.model.OfficialQQBean;
import com.talreria.common.model.UserCustomerBean;
import com.talreria.common.ui.mine.user.dialog.UserCustomerDialog;
import com.talreria.common.user.UserConfig;

public class QiMoorKeFuUtil {

    private final String accessId = "YOUR_QIMOOR_ACCESS_ID";//线上
    private final String accessIdTest = "YOUR_QIMOOR_TEST_ACCESS_ID";//测试
    /**
     * Created lazily by getInstance and then reused, so the dialog reference, ids and gotoIng flag
     * are shared by every caller.
     */
    private static QiMoorKeFuUtil INSTANCE;
    /**
     * Held only while the chooser dialog is up; the dismiss listener sets it back to null so a
     * later showCustomerDialog can build a new one.
     */
    private UserCustomerDialog customerDialog;
    /**
     * Group number from the last contact lookup or dialog pick; an empty value stops the chat from
     * opening.
     */
    private String peerId;
    private String agentId;
    private String type = "0";//1:购彩专属客服  2：主播专属客服
    /**
     * True from the moment a lookup or chat start begins until it resolves; while set, both
     * goToKeFu overloads return at once.
     */
    private boolean gotoIng = false;

    private QiMoorKeFuUtil() {

    }

    /**
     * Double-checked lazy creation: the unsynchronized null test skips the lock once the instance
     * exists.
     */
    public static QiMoorKeFuUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (UserConfig.class) {
                if (INSTANCE == null) {
                    INSTANCE = new QiMoorKeFuUtil();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The type is stored even when the method returns early because of a null manager or a dialog
     * that is already showing.
     */
    public void showCustomerDialog(FragmentManager fragmentManager, String type) {
        try {
            this.type = type;
            if (fragmentManager == null) return;
            if (customerDialog != null && customerDialog.isShowing()) return;
            customerDialog = UserCustomerDialog.newInstance(type);
            // A contact picked in the dialog goes straight to the two-argument goToKeFu, skipping
            // the server lookup that goToKeFu(type) would do.
            customerDialog.setOnCustomerCall((peerId, agentId) -> goToKeFu(peerId, agentId));
            customerDialog.addOnDismissListener(dialog -> {
                customerDialog = null;
            });
            customerDialog.show(fragmentManager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Claims gotoIng before the request so repeated taps while a request is pending do nothing.
     */
    public void goToKeFu(String type) {
        this.type = type;
        if (gotoIng) return;
        gotoIng = true;
        if ("1".equals(type)) {
            ApiJava.getInstance().
                    get("dc-user/customer-service-contact",
                            new SimpleCallBack<UserCustomerBean>() {
                                @Override
                                public void onSuccess(UserCustomerBean appConfigBean) {
                                    anchorCustomer(appConfigBean);
                                }

                                @Override
                                public void onError(ErrorInfo errorInfo) {
                                    // Any lookup error, for type "1" or "2" alike, falls back to
                                    // the official contact instead of showing an error.
                                    getOfficialQQ();
                                }
                            });

        } else if ("2".equals(type)) {
            //主播专属客服
            ApiJava.getInstance().
                    get("dc-lottery/redlist/expert-center/customer-service",
                            new SimpleCallBack<UserCustomerBean>() {
                                @Override
                                public void onSuccess(UserCustomerBean appConfigBean) {
                                    anchorCustomer(appConfigBean);
                                }

                                @Override
                                public void onError(ErrorInfo errorInfo) {
                                    getOfficialQQ();
                                }
                            });
        } else {
            //官方客服
            getOfficialQQ();
        }
    }


    /**
     * Copies the group number into peerId and the consult number into agentId from a
     * dedicated-contact response.
     */
    private void anchorCustomer(UserCustomerBean userCustomerBean) {
        try {
            // Must run before the nested call, because the two-argument goToKeFu returns at once
            // while gotoIng is still true.
            gotoIng = false;
            // A response with no data throws here; the catch only prints it, so nothing opens and
            // no toast appears.
            peerId = userCustomerBean.getData().getOnlineConsultGroupNo();
            agentId = userCustomerBean.getData().getOnlineConsultNo();
            goToKeFu(peerId, agentId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 1,获取官方QQ
     */
    private void getOfficialQQ() {
        // Loaded through UserConfig rather than ApiJava; both success and error end with gotoIng
        // released.
        UserConfig.getInstance().getUserConfig("single/customer-service-contact", new SimpleCallBack<OfficialQQBean>() {
            @Override
            public void onSuccess(OfficialQQBean officialQQBean) {
                handlerOfficialQQ(officialQQBean);
            }

            @Override
            public void onError(Throwable e) {
                gotoIng = false;
                ToastUtils.showLong(R.string.need_online_customer);
            }
        });
    }

    /**
     * 2，官方QQ处理
     */
    private void handlerOfficialQQ(OfficialQQBean officialQQBean) {
        try {
            // Released first for the same reason as in anchorCustomer, so the nested goToKeFu can
            // claim it again.
            gotoIng = false;
            peerId = officialQQBean.getData().onlineConsultGroupNo;
            agentId = officialQQBean.getData().onlineConsultNo;
            goToKeFu(peerId, agentId);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Unlike anchorCustomer, a malformed official response also tells the user that no
            // online customer service is available.
            ToastUtils.showLong(R.string.need_online_customer);
        }
    }

    /**
     * Shared end point of the dialog and lookup paths; it stores the ids and starts the permission
     * request.
     */
    private void goToKeFu(String peerId, String agentId) {
        try {
            //也需要登录
            if (UserConfig.getInstance().checkNeedLogin()) return;
            if (gotoIng) return;
            gotoIng = true;
            createKeFu();
            this.peerId = peerId;
            this.agentId = agentId;

            // Example: a response with an empty group number gets a toast here and releases the
            // flag without asking for permissions.
            if (StringUtils.isEmpty(this.peerId)) {
                ToastUtils.showLong(R.string.need_online_customer);
                gotoIng = false;
                return;
            }
            // gotoIng stays true until the permission callback runs.
            requestPermission();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 申请所需权限
     */
    private void requestPermission() {
        // Asks for the permissions from getNeedPermissions; only a full grant goes on to initKeFu,
        // and a partial grant gets the storage toast.
        PermissionUtils
                .permission(getNeedPermissions())
                .callback((isAllGranted, granted, deniedForever, denied) -> {
                    if (isAllGranted) {
                        initKeFu();
                    } else {
                        ToastUtils.showShort(R.string.need_storage_permission);
                    }
                    // Cleared whether or not permission was granted, which ends the whole start
                    // sequence.
                    gotoIng = false;
                })
                .request();
    }


    private void addActivityLifecycle(){
        ThreadUtils.runOnUiThreadDelayed(() ->
                ActivityUtils.addActivityLifecycleCallbacks(ActivityUtils.getTopActivity(), new Utils.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        ActivityUtils.removeActivityLifecycleCallbacks(activity);
                        onDestroy();
                    }
                }), 200);
    }
    /**
     * 获取所需权限
     */
    private String[] getNeedPermissions() {
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
    }



    /**
     * Dismisses any dialog still showing and drops the reference, so the next showCustomerDialog
     * builds a fresh one.
     */
    private void onDestroy() {
        try {
            if (customerDialog != null) {
                customerDialog.dismiss();
            }
            customerDialog = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void createKeFu() {
    }


    private void initKeFu() {
    }

    private void setOtherParams() {
    }
}
