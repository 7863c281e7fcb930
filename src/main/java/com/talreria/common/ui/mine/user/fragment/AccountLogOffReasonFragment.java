/*
 * Shows the account-cancellation reasons fetched from the server and hands the chosen reason text
 * to a listener when next is pressed. loadData fills the adapter and preselects the first item, so
 * tipOffs is normally set before any click, and tapping a row replaces it. When the chosen reason
 * is named "其他", a free-text box is shown and its trimmed contents become the reason. Otherwise
 * the reason's own name is used.
 */
package com.talreria.common.ui.mine.user.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.ui.mine.user.adapter.AccountLogOffReasonAdapter;
import com.talreria.common.ui.mine.user.model.TipOffsBean;
import com.talreria.common.ui.mine.user.model.TipOffsTypeBean;

public class AccountLogOffReasonFragment extends BaseLazyFragment implements View.OnClickListener {

    private RecyclerView account_log_off_reasons;
    private EditText account_log_off_reason_content;

    private AccountLogOffReasonAdapter logOffReasonAdapter;
    private OnReasonNextListener onReasonNextListener;
    /**
     * Currently selected reason. It is null until the list loads or a row is tapped, and the next
     * button will not continue while it is null.
     */
    private TipOffsBean tipOffs;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_account_log_off_reason;
    }

    @Override
    protected void bindView(View view) {
        findViewById(R.id.account_log_off_reason_next).setOnClickListener(this);
        account_log_off_reasons = findViewById(R.id.account_log_off_reasons);
        account_log_off_reason_content = findViewById(R.id.account_log_off_reason_content);
        account_log_off_reasons.setLayoutManager(new LinearLayoutManager(mContext));
        account_log_off_reasons.setAdapter(logOffReasonAdapter = new AccountLogOffReasonAdapter());
        // Tapping a row makes it the selection and highlights it. The text box is shown only for
        // the "其他" entry and hidden again if another row is chosen afterward.
        logOffReasonAdapter.setOnItemClickListener((adapter, view1, position) -> {
            try {
                tipOffs = logOffReasonAdapter.getItem(position);
                logOffReasonAdapter.setPosition(position);
                boolean isOtherReason = "其他".equals(tipOffs.getName());
                account_log_off_reason_content.setVisibility(isOtherReason ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void loadData() {
        try {
            ApiJava.getInstance().get("dc-user/users/account/cancel/reason", new SimpleCallBack<TipOffsTypeBean>() {
                @Override
                public void onSuccess(TipOffsTypeBean tipOffsTypeBean) {
                    try {
                        logOffReasonAdapter.setList(tipOffsTypeBean.getData());
                        // Preselects the first reason and stores it as tipOffs, so pressing next
                        // works without tapping a row.
                        logOffReasonAdapter.setPosition(0);
                        tipOffs = logOffReasonAdapter.getItem(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCompleted() {
                    loadingFinish();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.account_log_off_reason_next) {
                if (tipOffs == null) {
                    ToastUtils.showShort(R.string.need_select_log_off_reason);
                    return;
                }
                // The typed text is read first but kept only for "其他". For any other reason it is
                // replaced by that reason's name: a selected reason named X yields "X" whatever
                // the box holds.
                String reasonStr = account_log_off_reason_content.getText().toString().trim();

                if (!("其他".equals(tipOffs.getName()))) {
                    reasonStr = tipOffs.getName();
                }

                // With "其他" selected, a box holding only spaces also fails here, because trim()
                // reduces it to an empty string.
                if (StringUtils.isEmpty(reasonStr)) {
                    ToastUtils.showShort(R.string.need_input_log_off_reason);
                    return;
                }
                // Without a registered listener, a click that passes validation does nothing
                // further.
                if (onReasonNextListener != null) onReasonNextListener.onReasonNext(reasonStr);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Registers the callback that onClick invokes with the validated reason string.
     */
    public void setOnUserNextListener(OnReasonNextListener onReasonNextListener) {
        this.onReasonNextListener = onReasonNextListener;
    }

    /**
     * Receives the reason chosen on this page: either a list entry's name or the user's trimmed
     * text.
     */
    public interface OnReasonNextListener {
        void onReasonNext(String reason);
    }
}
