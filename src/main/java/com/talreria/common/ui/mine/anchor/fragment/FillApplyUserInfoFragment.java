/*
 * Application form step: the room title is prefilled from the user's nickname, a live category is
 * picked through LiveResManager, and an agreement checkbox starts ticked. Submit checks, in order,
 * the agreement, the title, the category and the description. If all pass, it sends code "2" with
 * the title, description and both category ids to the OnUserInfoListener, and back sends code "1".
 * The category ids live in fields that only the selection callback writes and submit reads.
 */
package com.talreria.common.ui.mine.anchor.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.ui.live.base.LiveResManager;
import com.talreria.common.ui.mine.anchor.model.CategoryBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.ButtonUtils;

/**
 * 填写申请信息
 */
public class FillApplyUserInfoFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * Shows the name of the last picked category.
     */
    private TextView tv_classification;
    /**
     * The selected state of this view is the agreement flag.
     */
    private View agreement_check;
    private EditText edit_title, edit_describe;
    private OnUserInfoListener onUserInfoListener;

    public void setOnUserInfoListener(OnUserInfoListener onUserInfoListener) {
        this.onUserInfoListener = onUserInfoListener;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_fill_the_application;
    }

    @Override
    protected void bindView(View view) {
        // An exception here, such as from a missing user, is printed, and the setup steps after
        // the failing line are skipped.
        try {
            tv_classification = findViewById(R.id.tv_classification);
            agreement_check = findViewById(R.id.agreement_check);
            edit_title = findViewById(R.id.edit_title);
            edit_describe = findViewById(R.id.edit_describe);

            agreement_check.setOnClickListener(this);
            // Starts agreed, so the first submit check passes unless the user unticks it.
            agreement_check.setSelected(true);
            findViewById(R.id.layout_classification).setOnClickListener(this);
            findViewById(R.id.agreement_live).setOnClickListener(this);
            findViewById(R.id.tv_back).setOnClickListener(this);
            findViewById(R.id.submit).setOnClickListener(this);

            // A nickname of "Ann" gives "Ann的直播间". A null nickname gives "null的直播间" through Java
            // string joining.
            edit_title.setText(UserConfig.getInstance().getUser().nickname + "的直播间");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否需要加载状态
     *
     * @return true 需要 ，反之不要
     */
    @Override
    protected boolean needLoading() {
        return false;
    }

    /**
     * Both ids are empty until a category is picked.
     */
    private String categoryId = "", categoryParentId = "";

    @Override
    public void onClick(View view) {
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            // Hides the soft keyboard on every tap that passes the debounce, before the tap is
            // handled.
            KeyboardUtils.hideSoftInput(view);
            int viewId = view.getId();
            if (viewId == R.id.layout_classification) {
                showLiveTypeSelect();
            } else if (viewId == R.id.agreement_live) {
                QuickAgreementActivity.launch(mContext, R.string.agreement_live, "live");
            } else if (viewId == R.id.agreement_check) {
                agreement_check.setSelected(!agreement_check.isSelected());
            } else if (viewId == R.id.tv_back) {
                // Code "1" goes through the one-argument overload to mean back.
                if (onUserInfoListener != null)
                    onUserInfoListener.onCallbackData("1");
            } else if (viewId == R.id.submit) {
                // The first failing check shows its toast and stops, so the listener hears nothing
                // until all checks pass.
                if (!agreement_check.isSelected())
                    ToastUtils.showShort("请先阅读并同意直播协议");
                else if (StringUtils.isEmpty(edit_title.getText().toString()))
                    ToastUtils.showShort("请输入房间标题");
                else if (StringUtils.isEmpty(categoryId) && StringUtils.isEmpty(categoryParentId))
                    ToastUtils.showShort("没有该分类");
                else if (StringUtils.isEmpty(edit_describe.getText().toString()))
                    ToastUtils.showShort("请输入申请描述");
                else if (onUserInfoListener != null)
                    onUserInfoListener.onCallbackData("2",
                            edit_title.getText().toString(), edit_describe.getText().toString(),
                            categoryParentId, categoryId
                    );
            }
        }
    }

    /**
     * 设置直播分类
     */
    private void showLiveTypeSelect() {
        LiveResManager.getInstance().showCategorySelect(mContext, new LiveResManager.OnCategorySelect() {

            @Override
            public void onCategorySelect(CategoryBean.Category category, CategoryBean.Category.ChildrenCategory selectCategory) {
                try {
                    String name = "";
                    // The child id is reset on each pick so that an old child never stays with a
                    // new parent. The parent id is replaced only when the new parent has an id.
                    // For example, picking parent A with child A1 gives A, A1 and A1's name, and
                    // then picking B alone gives B, an empty child id and B's name.
                    categoryId = "";
                    if (category != null && !StringUtils.isEmpty(category.getId())) {
                        categoryParentId = category.getId();
                        name = category.getName();
                    }
                    if (selectCategory != null && !StringUtils.isEmpty(selectCategory.getId())) {
                        categoryId = selectCategory.getId();
                        name = selectCategory.getName();
                    }
                    // Adding "" turns a null category name into the text "null" instead of passing
                    // null.
                    tv_classification.setText(name + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * The overloads differ by arity, and the first argument is a code string rather than a real
     * view id.
     */
    public interface OnUserInfoListener {
        /**
         * 成功回调
         */
        void onCallbackData(String viewId, String roomTit, String roomDes, String categoryParentId, String categoryId);

        /**
         * 返回
         */
        void onCallbackData(String viewId);

    }
}
