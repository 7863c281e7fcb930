/*
 * Shows a centred dialog listing customer-service channels as rows, with an optional
 * online-consult entry and a tappable phone number. The "key_name" argument picks the first data
 * source: "1" and "2" each query their own endpoint, and any other value goes straight to the
 * shared contact config. An error, an exception or an empty row list from the first stage falls
 * back to getOfficialQQ. Its own error ends in a single default QQ row. Both stages fill peerId
 * and agentId and toggle the online and phone views. Each row's key decides whether it can be
 * copied. Tapping close or the online entry dismisses the dialog, and the online entry first
 * passes the consult ids to OnCustomerCall.
 */
package com.talreria.common.ui.mine.user.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.model.OfficialQQBean;
import com.talreria.common.model.UserCustomerBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.InitManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 客服弹窗
 * */
public class UserCustomerDialog extends BaseDialogFragment implements View.OnClickListener {


    /**
     * The key is stored under "key_name", which initBundleData reads back with getString into
     * type.
     */
    public static UserCustomerDialog newInstance(String key) {
        UserCustomerDialog userCustomerDialog = new UserCustomerDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_name",key);
        userCustomerDialog.setArguments(bundle);
        return userCustomerDialog;
    }

    // 1 用户中心咨询
    // 2 专家中心咨询
    private String type;

    /**
     * Row list for QQ, WeChat and official-account entries; both handlers replace its contents
     * with setList rather than appending.
     */
    private BaseQuickAdapter<UserCustomerDialog.UserCustomerInfo, BaseViewHolder> mAdapter;
    private OnCustomerCall customerCall;
    private View online_customer;
    private View online_time_tip;
    private TextView customer_tele;
    /**
     * Filled from onlineConsultGroupNo and onlineConsultNo; they are the values handed to
     * OnCustomerCall when the online entry is tapped.
     */
    private String peerId;
    private String agentId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_user_customer, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
            layoutParams.dimAmount = 0.6f;
            mWindow.setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        type = bundle.getString("key_name");
    }

    @Override
    protected void initView(View view) {
        try {
            // Close and online entries share onClick, which dismisses after handling either one.
            view.findViewById(R.id.dialog_close).setOnClickListener(this);

            online_customer = view.findViewById(R.id.online_customer);
            online_time_tip = findViewById(R.id.user_center_online_time_tip);
            customer_tele = findViewById(R.id.user_center_customer_tele);
            online_customer.setOnClickListener(this);

            RecyclerView recyclerView = findViewById(R.id.user_customer_content);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(mAdapter = new BaseQuickAdapter<UserCustomerDialog.UserCustomerInfo, BaseViewHolder>(R.layout.item_user_customer) {
                @Override
                protected void convert(BaseViewHolder helper, UserCustomerDialog.UserCustomerInfo item) {
                    helper.setImageResource(R.id.user_customer_icon, item.iconRes);
                    helper.setText(R.id.user_customer_name, item.name);
                    helper.setText(R.id.user_customer_info, item.info);
                    // Hides the copy button only on official-account rows, so QQ and WeChat rows
                    // can be copied.
                    helper.setGone(R.id.user_customer_info_copy, Objects.equals(item.key, KEY_WX_PUP));
                }
            });


            mAdapter.addChildClickViewIds(R.id.user_customer_info_copy);
            // Copies the raw value rather than the displayed text: a row showing "添加QQ：12345" puts
            // just "12345" on the clipboard. Exceptions in the handler are swallowed.
            mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
                try {
                    if (v.getId() == R.id.user_customer_info_copy) {
                        UserCustomerInfo item = mAdapter.getItem(position);
                        if (Objects.equals(item.key, KEY_QQ)) {
                            ClipboardUtils.copyText(item.value);
                            ToastUtils.showShort(R.string.qq_clip_tip);
                        } else if (Objects.equals(item.key, KEY_WX)) {
                            ClipboardUtils.copyText(item.value);
                            ToastUtils.showShort(R.string.wechat_clip_tip);
                        }
                    }
                } catch (Exception ignore) {
                }
            });


            // Called inside the same try, so an exception while starting the load is printed and
            // leaves the dialog open with an empty list.
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        // Type "1" and type "2" differ only in endpoint; both success paths go through
        // handlerCustomerData and both errors go to the official fallback.
        if (type.equals("1")) {
            ApiJava.getInstance().get("dc-user/customer-service-contact",
                    new SimpleCallBack<UserCustomerBean>() {
                        @Override
                        public void onSuccess(UserCustomerBean t) {
                            handlerCustomerData(t);
                        }

                        @Override
                        public void onError(ErrorInfo error) {
                            getOfficialQQ();
                        }
                    });
        } else if (type.equals("2")) {
            ApiJava.getInstance().get("dc-lottery/redlist/expert-center/customer-service",
                    new SimpleCallBack<UserCustomerBean>() {
                        @Override
                        public void onSuccess(UserCustomerBean t) {
                            handlerCustomerData(t);
                        }

                        @Override
                        public void onError(ErrorInfo error) {
                            getOfficialQQ();
                        }
                    });
        } else {
            getOfficialQQ();
        }

    }

    private void handlerCustomerData(UserCustomerBean t) {
        try {
            List<UserCustomerInfo> infos = new ArrayList<>();

            // A missing data object or missing views throw inside the try, and the catch routes to
            // the fallback just like an empty result.
            UserCustomerBean.UserCustomer data = t.getData();

            if (!StringUtils.isEmpty(data.getQq())) {
                infos.add(new UserCustomerInfo(R.drawable.customer_qq, "客服QQ", "添加QQ：" + data.getQq(), KEY_QQ, data.getQq()));
            }
            if (!StringUtils.isEmpty(data.getWechat())) {
                infos.add(new UserCustomerInfo(R.drawable.customer_wechat, "客服微信", "添加微信：" + data.getWechat(), KEY_WX, data.getWechat()));
            }
            if (!StringUtils.isEmpty(data.getWechatpub())) {
                infos.add(new UserCustomerInfo(R.drawable.customer_wechat, "公众号", data.getWechatpub(), KEY_WX_PUP, data.getWechatpub()));
            }
            // Stored whether or not they are empty; the online entry below is shown only when
            // peerId has text.
            agentId = data.getOnlineConsultNo();
            peerId = data.getOnlineConsultGroupNo();

            boolean isEmpty = StringUtils.isEmpty(data.getPhone());
            customer_tele.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            if (!isEmpty) {
                // Builds "联系电话：" plus the number, with the number coloured in the main colour as a
                // click span that opens the dialer through gotoCallTete.
                SpanUtils.with(customer_tele)
                        .append("联系电话：")
                        .append(t.getData().getPhone())
                        .setClickSpan(ColorUtils.getColor(R.color.main_color), true, view -> {
                            gotoCallTete(t.getData().getPhone());
                        }).create();
            }

            online_customer.setVisibility(StringUtils.isEmpty(peerId) ? View.GONE : View.VISIBLE);
            // The service-hours tip always follows the online entry's visibility.
            online_time_tip.setVisibility(online_customer.getVisibility());

            // Only QQ, WeChat and official-account rows count here. A response with just a phone
            // or online id still triggers the fallback, which replaces the list. For type "1" it
            // leaves the phone and online views set above untouched.
            if (infos.isEmpty()) {
                getOfficialQQ();
            } else {
                mAdapter.setList(infos);
            }
        } catch (Exception e) {
            e.printStackTrace();
            getOfficialQQ();
        }
    }

    /**
     * Keys tag each row: convert hides the copy button for KEY_WX_PUP, and the child-click handler
     * copies only for KEY_QQ and KEY_WX.
     */
    private final String KEY_QQ = "QQ";
    private final String KEY_WX = "Wechat";
    private final String KEY_WX_PUP = "WechatPup";

    private void getOfficialQQ() {
        UserConfig.getInstance()
                .getUserConfig("single/customer-service-contact",
                        new SimpleCallBack<OfficialQQBean>() {
                            @Override
                            public void onSuccess(OfficialQQBean t) {
                                handlerOfficialQQ(t);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a failed config request the list falls back to one QQ row
                                // built from the cached or fixed default number.
                                handlerQQData(null);
                            }
                        });
    }

    private void handlerOfficialQQ(OfficialQQBean t) {
        try {
            // Caches a non-empty QQ in the static InitManager.OFFICIAL_QQ so later fallbacks can
            // use it when this response lacks one.
            if (t != null) {
                if (!StringUtils.isEmpty(t.getData().QQ)) {
                    InitManager.OFFICIAL_QQ = t.getData().QQ;
                }
            }
            // For type "1" the online and phone settings from the user-center endpoint are kept.
            // Every other type takes them from this shared config instead. A null response
            // reaching here throws, and the catch only prints it.
            if (!type.equals("1")) {
                peerId = t.getData().onlineConsultGroupNo;
                agentId = t.getData().onlineConsultNo;

                online_customer.setVisibility(StringUtils.isEmpty(peerId) ? View.GONE : View.VISIBLE);
                online_time_tip.setVisibility(online_customer.getVisibility());

                boolean isEmpty = StringUtils.isEmpty(t.getData().phone);
                customer_tele.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                if (!isEmpty) {
                    SpanUtils.with(customer_tele)
                            .append("联系电话：")
                            .append(t.getData().phone)
                            .setClickSpan(ColorUtils.getColor(R.color.main_color), true, view -> {
                                gotoCallTete(t.getData().phone);
                            }).create();
                }
            }
            handlerQQData(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void gotoCallTete(String phone) {
        PhoneUtils.dial(phone);
    }

    private void handlerQQData(OfficialQQBean t) {
        try {
            List<UserCustomerInfo> infos = new ArrayList<>();
            // Always yields exactly one row: the official account when its name is present,
            // otherwise a QQ row using the cached number or a fixed default.
            if (t != null && !StringUtils.isEmpty(t.getData().wechatpub)) {
                infos.add(new UserCustomerInfo(R.drawable.customer_wechat, "公众号", t.getData().wechatpub, KEY_WX_PUP, t.getData().wechatpub));
            } else {
                String QQ = StringUtils.isEmpty(InitManager.OFFICIAL_QQ) ? "1000000000" : InitManager.OFFICIAL_QQ;
                infos.add(new UserCustomerInfo(R.drawable.customer_qq, "客服QQ", "添加QQ：" + QQ, KEY_QQ, QQ));
            }
            mAdapter.setList(infos);
        } catch (Exception ignore) {
        }
    }
    
    
    public void setOnCustomerCall(OnCustomerCall customerCall) {
        this.customerCall = customerCall;
    }

    @Override
    public void onClick(View v) {
        // Only the online entry notifies the callback; the dialog then dismisses for this and the
        // close button alike.
        if (v.getId() == R.id.online_customer) {
            if (customerCall != null) customerCall.onGotoKeFu(peerId, agentId);
        }
        dismiss();
    }

    public interface OnCustomerCall {
        /**
         * The second parameter receives agentId, taken from onlineConsultNo.
         */
        void onGotoKeFu(String peerId,String officialID);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * One list row: info is the displayed text, value is what gets copied, and key selects copy
     * behaviour.
     */
    public static class UserCustomerInfo {
        public int iconRes;
        public String name;
        public String info;
        public String key;
        public String value;

        public UserCustomerInfo(int iconRes, String name, String info, String key, String value) {
            this.iconRes = iconRes;
            this.name = name;
            this.info = info;
            this.key = key;
            this.value = value;
        }
    }
}
