/*
 * Lets an expert edit a profession line and a self-introduction and save them to the server. The
 * existing ExpertInfo arrives as a serializable intent extra; initIntent reads it and bindView
 * uses it to prefill both fields. Text watchers keep a character counter under each field. The
 * save button validates the trimmed inputs before postEditInfo sends them in a PUT request, and
 * the screen closes only when the server reports success.
 */
package com.talreria.common.ui.mine.expert.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.ActivityExpertInfoEditLayoutBinding;
import com.talreria.common.ui.mine.expert.model.ExpertInfo;

import java.util.HashMap;
import java.util.Map;

public class ExpertInfoEditActivity extends BaseActivity {
    private ActivityExpertInfoEditLayoutBinding binding;
    private ExpertInfo expertInfo;

    /**
     * expertBasicInfo must be Serializable. It is stored under the same key that initIntent reads
     * back.
     */
    public static void startActivity(Context context, ExpertInfo expertBasicInfo) {
        Intent intent = new Intent(context, ExpertInfoEditActivity.class);
        intent.putExtra("expertBasicInfo", expertBasicInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initIntent(Intent intent) {
        expertInfo = (ExpertInfo) intent.getSerializableExtra("expertBasicInfo");
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_expert_info_edit_layout;
    }

    @Override
    protected void bindView(@NonNull View view) {
        commonTitleView.setTitle("编辑专家信息");
        binding = ActivityExpertInfoEditLayoutBinding.bind(view);
        binding.etInfoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows a plain "0/6". Any other length wraps only the count in a
                // dark font tag, so "4/6" shows the 4 in #292B33.
                if (s.length() == 0) {
                    binding.tvOccupationInfoNum.setText(s.length() + "/6");
                } else {
                    binding.tvOccupationInfoNum.setText(Html.fromHtml("<font color=\"#292B33\">" + s.length() + "</font>/6"));
                }
            }
        });

        binding.etIntroInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter rule, with a denominator of 200.
                if (s.length() == 0) {
                    binding.tvSelfIntroNum.setText(s.length() + "/200");
                } else {
                    binding.tvSelfIntroNum.setText(Html.fromHtml("<font color=\"#292B33\">" + s.length() + "</font>/200"));
                }
            }
        });
        // The text is set after the watchers are attached, so the counters already reflect the
        // prefilled lengths. With no expert info, both fields start empty.
        if (expertInfo != null) {
            binding.etInfoInput.setText(expertInfo.getProfessionInfo());
            binding.etIntroInput.setText(expertInfo.getIntroduction());
        }
        binding.tvSaveInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure: empty profession, empty
                // introduction, then an introduction shorter than 20 characters after trimming. So
                // 19 characters padded with spaces is still rejected.
                if (TextUtils.isEmpty(binding.etInfoInput.getText().toString().trim())) {
                    ToastUtils.showShort("请输入职业信息");
                    return;
                }
                if (TextUtils.isEmpty(binding.etIntroInput.getText().toString().trim())) {
                    ToastUtils.showShort("请输入个人简介");
                    return;
                }
                if (binding.etIntroInput.getText().toString().trim().length() < 20) {
                    ToastUtils.showShort("个人简介最少需要输入20个字");
                    return;
                }
                postEditInfo();
            }
        });
    }

    private void postEditInfo() {
        Map<String, Object> params = new HashMap<>();
        // Both values are sent trimmed, matching what the validation measured.
        params.put("introduction", binding.etIntroInput.getText().toString().trim());
        params.put("professionInfo", binding.etInfoInput.getText().toString().trim());

        ApiJava.getInstance().putBody("dc-lottery/redlist/expert-center/update-info", params, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onSuccess(CommonBooleanBean result) {
                // The data flag carries the server's verdict. On false the screen stays open and
                // the server message is appended to the failure toast.
                if (result.isData()) {
                    ToastUtils.showShort("修改成功");
                    finish();
                } else {
                    ToastUtils.showShort("修改失败：" + result.getMsg());
                }
            }

            @Override
            public void onError(ErrorInfo info) {
                // Request errors show the error text and leave the form as it is.
                ToastUtils.showShort(info.getErrorMsg());
            }
        });
    }
}
