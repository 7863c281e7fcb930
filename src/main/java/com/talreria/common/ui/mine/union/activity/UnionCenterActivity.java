/*
 * Shows the current user's union membership and offers exit, a settlement explanation and customer
 * service. Each load calls the dc-union/union/identity endpoint, and handlerUnionInfo fills the
 * views from the response. It also caches the two settlement descriptions that
 * showSettlementDialog later renders. The exit button starts disabled in bindView and is enabled
 * only once a response reports retreatStatus -1. The dating flag, shared between initData and its
 * callback, stops reloads from overlapping.
 */
package com.talreria.common.ui.mine.union.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.mine.union.model.UnionUserIdentityBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.QiMoorKeFuUtil;

public class UnionCenterActivity extends BaseActivity implements View.OnClickListener {


    private TextView union_id;
    private TextView union_name;
    private TextView union_des;
    private ImageView union_logo;
    private TextView union_broker_name;
    private TextView union_settlement;
    private TextView tv_customer_service;
    private TextView union_center_exit;

    /**
     * Settlement explanations from the last response, with the title and full-width colon
     * stripped; they stay null until a response with data arrives, and the dialog then uses its
     * default texts.
     */
    private String settle_type_t;
    private String settle_type_f;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_union_center;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.anchor_center_union);
    }

    @Override
    protected void bindView(View view) {
        try {
            tv_customer_service = findViewById(R.id.tv_customer_service);
            union_id = findViewById(R.id.union_id);
            union_name = findViewById(R.id.union_name);
            union_des = findViewById(R.id.union_des);
            union_logo = findViewById(R.id.union_logo);
            union_broker_name = findViewById(R.id.union_broker_name);
            union_settlement = findViewById(R.id.union_settlement);
            union_center_exit = findViewById(R.id.union_center_exit);
            // Disabled until handlerUnionInfo knows the exit status, so a tap before the response
            // arrives cannot open the exit flow.
            union_center_exit.setEnabled(false);
            // The utility library debounces these three views, so a rapid double tap fires onClick
            // once; all three share this activity as their listener.
            ClickUtils.applySingleDebouncing(new View[]{
                    union_center_exit,
                    findViewById(R.id.union_settlement_des),
                    tv_customer_service
            }, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean needLoading() {
        return true;
    }

    /**
     * True while the identity request is in flight. It is set before the call and cleared in
     * onCompleted, so a second initData (for example from onResumeData) returns early instead of
     * sending a duplicate request.
     */
    private boolean dating;

    @Override
    protected void initData() {
        try {
            if (dating) return;
            dating = true;
            ApiJava.getInstance().get("dc-union/union/identity", new SimpleCallBack<UnionUserIdentityBean>() {
                @Override
                public void onSuccess(UnionUserIdentityBean unionUserIdentityBean) {
                    handlerUnionInfo(unionUserIdentityBean);
                }

                @Override
                public void onError(ErrorInfo errorInfo) {
                    errorInfo.show();
                }

                @Override
                public void onCompleted() {
                    dating = false;
                    loadingFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResumeData() {
        super.onResumeData();
        // Reloads on each resume, so changes made while this page was hidden show when the user
        // comes back.
        initData();
    }

    private void handlerUnionInfo(UnionUserIdentityBean bean) {
        try {
            // A response without data leaves every view as it was, including the disabled exit
            // button.
            if (bean.getData() != null) {
                UnionUserIdentityBean.UnionUserIdentity data = bean.getData();
                union_id.setText(data.getUnionId());
                union_name.setText(data.getUnionName());
                union_des.setText(data.getUnionDesc());
                union_broker_name.setText(data.getBrokerName());
                union_settlement.setText(data.getSettleType());
                GlideUtils.loadRoundedImage(union_logo, data.getAvatarUrl(), 4, false,
                        R.drawable.union_logo_default);
                // Only a retreatStatus of exactly -1 allows exit. For example, -1 gives the red
                // colour, the exit label and an enabled button; 0 or 1 gives the main colour, the
                // in-progress label and a disabled button.
                boolean canExit = data.getRetreatStatus() == -1;
                union_center_exit.setTextColor(ColorUtils.getColor(canExit ? R.color.color_FF404F : R.color.main_color));
                union_center_exit.setText(canExit ? R.string.union_center_exit : R.string.union_center_exit_ing);
                union_center_exit.setEnabled(canExit);
                // replaceAll removes each match of the title followed by a full-width colon, so
                // the dialog can prepend its own styled title without doubling it. A null settle
                // description throws here after the other views are filled, and the catch leaves
                // both cached texts unchanged.
                settle_type_t = data.getSettleTypeDesc().getUnified().replaceAll(getString(R.string.union_settlement_title_t) + "：", "");
                settle_type_f = data.getSettleTypeDesc().getSeparate().replaceAll(getString(R.string.union_settlement_title_f) + "：", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void startActivity(Context context) {
        // Returns without opening the page when checkNeedLogin reports that login is required.
        if (UserConfig.getInstance().checkNeedLogin()) return;
        context.startActivity(new Intent(context, UnionCenterActivity.class));
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.union_center_exit) {
            UnionApplyExitActivity.startActivity(mContext);
        } else if (id == R.id.union_settlement_des) {
            showSettlementDialog();
        } else if (id == R.id.tv_customer_service) {
            goToKeFu();
        }
    }

    private void goToKeFu() {
        try {
            QiMoorKeFuUtil.getInstance().showCustomerDialog(getSupportFragmentManager(), "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSettlementDialog() {
        try {
            CustomDialog dialog = new CustomDialog(mContext);
            // Only the confirm button remains, so the dialog is purely informational.
            dialog.hiddenCancel();
            dialog.setDialogTitle(R.string.union_settlement_des);
            TextView dialogContent = dialog.getDialogContent();
            dialogContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            // Empty or never-loaded cached text falls back to the default content string; these
            // locals shadow the fields, so the spans below use the resolved text.
            String settle_type_t = StringUtils.isEmpty(this.settle_type_t) ? getString(R.string.union_settlement_content_t) : this.settle_type_t;
            String settle_type_f = StringUtils.isEmpty(this.settle_type_f) ? getString(R.string.union_settlement_content_f) : this.settle_type_f;
            // Builds two paragraphs separated by a blank line. Each title plus colon is bold in
            // the tcp colour, each description is in the tcs colour, and create() writes the
            // result into the dialog's content view.
            SpanUtils.with(dialogContent)
                    .append(getString(R.string.union_settlement_title_t) + "：")
                    .setForegroundColor(ColorUtils.getColor(R.color.tcp))
                    .setBold()
                    .append(settle_type_t)
                    .setForegroundColor(ColorUtils.getColor(R.color.tcs))
                    .append("\n\n")
                    .append(getString(R.string.union_settlement_title_f) + "：")
                    .setForegroundColor(ColorUtils.getColor(R.color.tcp))
                    .setBold()
                    .append(settle_type_f)
                    .setForegroundColor(ColorUtils.getColor(R.color.tcs))
                    .create();
            dialog.setTextSureBtn(getString(R.string.dialog_known));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
