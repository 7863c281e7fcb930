/*
 * Collects a feedback report. The user picks a type from a grid loaded from the server, writes the
 * content and a contact, and submits it; if the screen was opened from a room, the report is
 * tagged with that room. initData fills the adapter with the types, and tapping one stores its
 * code in feedbackType and highlights it. feedback checks the type, content and contact length
 * before posting JSON, and closes the screen when the data flag is true. A second debounced button
 * opens the customer-service dialog instead.
 */
package com.talreria.common.ui.mine.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.user.adapter.TipOffsTypeAdapter;
import com.talreria.common.ui.mine.user.model.TipOffsTypeBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.QiMoorKeFuUtil;

import java.util.HashMap;

/**用户反馈*/
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    private EditText feedback_content;
    private EditText feedback_user_contact;
    private RecyclerView feedback_types;
    private TipOffsTypeAdapter feedBackAdapter;
    /**
     * Null until the user taps a type; feedback refuses to submit while it is empty.
     */
    private String feedbackType;
    /**
     * Set only when startActivity received a non-empty roomId, and then forwarded with the report.
     */
    private String roomId;


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        roomId = intent.getStringExtra("roomId");
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.mine_feed_back);
    }

    @Override
    protected void bindView(View view) {
        feedback_content = findViewById(R.id.feedback_content);
        feedback_user_contact = findViewById(R.id.feedback_user_contact);

        feedback_types = findViewById(R.id.feedback_types);
        // Lays out the types three per row.
        feedback_types.setLayoutManager(new GridLayoutManager(mContext, 3));
        feedBackAdapter = new TipOffsTypeAdapter();
        feedback_types.setAdapter(feedBackAdapter);
        feedBackAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The stored code is what gets sent; setPosition only moves the highlight.
            feedbackType = feedBackAdapter.getItem(position).getCode();
            feedBackAdapter.setPosition(position);
            KeyboardUtils.hideSoftInput(FeedbackActivity.this);
        });
        //长度限制
        feedback_user_contact.setFilters(new InputFilter[] {new InputFilter.LengthFilter(20)});

        //跳转七陌客服、提交
        ClickUtils.applySingleDebouncing(new View[] {findViewById(R.id.user_center_customer), findViewById(R.id.submit)}, this);
    }

    @Override
    protected void initData() {
        ApiJava.getInstance().get("dc-user/feedback/type", new SimpleCallBack<TipOffsTypeBean>() {
            @Override
            public void onSuccess(TipOffsTypeBean t) {
                // The response's list becomes the adapter's items; the null check skips the update
                // if the adapter is not set.
                if (feedBackAdapter !=null) {
                    feedBackAdapter.setList(t.getData());
                }
            }
        });
    }

    /**
     * 静态启动activity
     */
    public static void startActivity(Context context, String roomId) {
        // A logged-out user is sent to login instead, and the feedback screen is not opened.
        if (!UserConfig.getInstance().isLogin()) {
            LoginActivity.startActivity(context);
            return;
        }
        Intent intent = new Intent(context, FeedbackActivity.class);
        if (!StringUtils.isEmpty(roomId)){
            intent.putExtra("roomId",roomId);
        }
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            feedback();
        } else if (view.getId() == R.id.user_center_customer){
            //跳转七陌客服
            goToKeFu();
        }
        // Runs after either button, so the keyboard is hidden whether the report was sent or the
        // dialog opened.
        KeyboardUtils.hideSoftInput(this);
    }

    private void goToKeFu() {
        try {
            QiMoorKeFuUtil.getInstance().showCustomerDialog(getSupportFragmentManager(),"0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void feedback() {

        // Neither field is trimmed, and isEmpty rejects only zero length.
        String content = feedback_content.getText().toString();
        String contact = feedback_user_contact.getText().toString();
        if (StringUtils.isEmpty(feedbackType)) {
            ToastUtils.showShort("请选择反馈类型");
            return;
        }

        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        if (StringUtils.isEmpty(contact)) {
            ToastUtils.showShort("请输入联系方式");
            return;
        }
        // Bounds are inclusive: 6 and 20 characters pass, 5 fails.
        if (contact.length() < 6 || contact.length() > 20) {
            ToastUtils.showShort("联系方式长度限制6~20字，请重新编辑");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("contact", contact);
        params.put("content",content);
        params.put("feedbackType",feedbackType);
        if (!StringUtils.isEmpty(roomId)) {
            params.put("roomId",roomId);
        }
        ApiJava.getInstance().json("dc-user/feedback", params, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(Throwable t) {
                ToastUtils.showShort(t.getMessage());
            }

            @Override
            public void onSuccess(CommonBooleanBean CommonBooleanBean) {
                // A false data flag shows the server's message and leaves the form filled for
                // another attempt.
                if (CommonBooleanBean.isData()) {
                    ToastUtils.showShort("反馈成功");
                    finish();
                } else {
                    ToastUtils.showShort(CommonBooleanBean.getMsg());
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        KeyboardUtils.hideSoftInput(this);
        super.onDestroy();
    }

    @Override
    protected boolean keyboardEnable() {
        return true;
    }
}
