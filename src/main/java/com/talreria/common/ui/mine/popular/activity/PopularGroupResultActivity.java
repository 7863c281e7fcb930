/*
 * Shows the outcome of a request to join or leave a popular group. startActivity puts a
 * PopularGroupApplyInfo into the intent, initIntent reads it back under the same key, and initData
 * picks the title, icon and texts from its applyType and status. The result is a success view for
 * status 1, a failure view for status 2, a stopped view for status 3, and a fallback for any other
 * code.
 */
package com.talreria.common.ui.mine.popular.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.mine.popular.model.PopularGroupApplyInfo;

public class PopularGroupResultActivity extends BaseActivity {

    private ImageView popular_group_verify_status_icon;
    private TextView popular_group_verify_status;
    private TextView popular_group_verify_info;
    PopularGroupApplyInfo popularGroupApplyInfo;


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_popular_group_result;
    }

    @Override
    protected void bindView(View view) {
        popular_group_verify_status_icon = findViewById(R.id.popular_group_verify_status_icon);
        popular_group_verify_status = findViewById(R.id.popular_group_verify_status);
        popular_group_verify_info = findViewById(R.id.popular_group_verify_info);
    }

    @Override
    protected void initIntent(Intent intent) {
        // The key must match the one used in startActivity. If it is missing, the field stays
        // null, initData throws inside its try, and the views keep their layout contents.
        popularGroupApplyInfo = (PopularGroupApplyInfo) intent.getSerializableExtra("PopularGroupApplyInfo");
    }

    @Override
    protected void initData() {
        try {
            // Any applyType above zero counts as joining, while zero or a negative value counts as
            // leaving. For example, 1 gives the join titles and 0 the exit titles.
            boolean isApply = popularGroupApplyInfo.getApplyType() > 0 ? true : false;
            commonTitleView.setTitle(isApply ? "加入人气组确认" : "退出人气组确认");
            int status = popularGroupApplyInfo.getStatus();
            // On success the group name is appended to the message. The failure and stop branches
            // show the server's audit description instead.
            if (status == 1) {
                popular_group_verify_status_icon.setImageResource(R.drawable.status_success);
                popular_group_verify_status.setText(isApply ? R.string.popular_group_apply_success_title : R.string.popular_group_exit_success_title);
                popular_group_verify_info.setText(getString(isApply ? R.string.popular_group_apply_success : R.string.popular_group_exit_success) + popularGroupApplyInfo.getGroupName());
            } else if (status == 2) {
                popular_group_verify_status_icon.setImageResource(R.drawable.status_failed);
                popular_group_verify_status.setText(isApply ? R.string.popular_group_apply_failed_title : R.string.popular_group_exit_failed_title);
                popular_group_verify_info.setText(popularGroupApplyInfo.getAuditStatusDesc());
            } else if (status == 3) {
                popular_group_verify_status_icon.setImageResource(R.drawable.status_break);
                popular_group_verify_status.setText(R.string.popular_group_stop_title);
                popular_group_verify_info.setText(getString(R.string.popular_group_stop_reason_title)+popularGroupApplyInfo.getAuditStatusDesc());
            } else {
                // Any other status reuses the failed icon and shows the raw code, so a status of 5
                // displays "未知状态：5".
                popular_group_verify_status_icon.setImageResource(R.drawable.status_failed);
                popular_group_verify_status.setText("未知状态：" + status);
                popular_group_verify_info.setText(popularGroupApplyInfo.getAuditStatusDesc());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context, PopularGroupApplyInfo popularGroupApplyInfo) {
        Intent intent = new Intent(context, PopularGroupResultActivity.class);
        intent.putExtra("PopularGroupApplyInfo", popularGroupApplyInfo);
        context.startActivity(intent);
    }
}
