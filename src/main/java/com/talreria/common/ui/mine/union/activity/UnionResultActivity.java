/*
 * Shows the outcome of a union join or exit application passed in as the UnionApplyInfo extra.
 * initData takes the direction from applyType and picks the icon, headline and detail text from
 * the numeric status. It also sets the page title there rather than in initTitleView. Statuses 1
 * to 3 have separate join and exit texts, while status 4 and any other value share one set.
 */
package com.talreria.common.ui.mine.union.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.mine.union.model.UnionApplyInfoBean;

public class UnionResultActivity extends BaseActivity {

    private ImageView union_verify_status_icon;
    private TextView union_verify_status;
    private TextView union_verify_info;

    /**
     * Package-private and set only from the intent in initIntent. When the extra is absent it
     * stays null, so initData throws into its catch and the page keeps its layout defaults.
     */
    UnionApplyInfoBean.UnionApplyInfo unionApplyInfo;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_union_result;
    }


    @Override
    protected void bindView(View view) {
        union_verify_status_icon = findViewById(R.id.union_verify_status_icon);
        union_verify_status = findViewById(R.id.union_verify_status);
        union_verify_info = findViewById(R.id.union_verify_info);
    }

    @Override
    protected void initIntent(Intent intent) {
        unionApplyInfo = (UnionApplyInfoBean.UnionApplyInfo) intent.getSerializableExtra("UnionApplyInfo");
    }

    @Override
    protected void initData() {
        try {
            // Any positive applyType means a join application, so 1 gives the join title; 0 or a
            // negative value is treated as exit.
            boolean isApply = unionApplyInfo.getApplyType() > 0;
            commonTitleView.setTitle(isApply ? "主播入会" : "主播退会");
            int status = unionApplyInfo.getStatus();
            if (status == 1) { //审核中
                union_verify_status_icon.setImageResource(R.drawable.status_verifying);
                union_verify_status.setText(isApply ? R.string.union_apply_under_review_title : R.string.union_exit_under_review_title);
                union_verify_info.setText(isApply ? R.string.union_apply_under_review : R.string.union_exit_under_review);

            } else if (status == 2) { //审核通过
                union_verify_status_icon.setImageResource(R.drawable.status_success);
                union_verify_status.setText(isApply ? R.string.union_apply_success_title : R.string.union_exit_success_title);
                // The union name is appended directly after the success text, with no separator
                // added here.
                union_verify_info.setText(getString(isApply ? R.string.union_apply_success : R.string.union_exit_success) + unionApplyInfo.getUnionName());

            } else if (status == 3) { //审核失败
                union_verify_status_icon.setImageResource(R.drawable.status_failed);
                union_verify_status.setText(isApply ? R.string.union_apply_failed_title : R.string.union_exit_failed_title);
                // A failed review shows the server's audit description as its whole detail text.
                union_verify_info.setText(unionApplyInfo.getAuditStatusDesc());

            } else if (status == 4) {
                // Status 4 uses the same title and reason prefix for join and exit, followed by
                // the audit description.
                union_verify_status_icon.setImageResource(R.drawable.status_break);
                union_verify_status.setText(R.string.union_stop_title);
                union_verify_info.setText(getString(R.string.union_stop_reason_title) + unionApplyInfo.getAuditStatusDesc());
            } else { //未知状态
                union_verify_status_icon.setImageResource(R.drawable.status_failed);
                // Any other status shows its raw number after the prefix; for example, status 5
                // shows the prefix followed by 5.
                union_verify_status.setText("未知状态：" + status);
                union_verify_info.setText(unionApplyInfo.getAuditStatusDesc());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context, UnionApplyInfoBean.UnionApplyInfo info) {
        Intent intent = new Intent(context, UnionResultActivity.class);
        intent.putExtra("UnionApplyInfo", info);
        context.startActivity(intent);
    }
}
