/*
 * Shows a bottom-anchored dialog that lists exit reasons fetched from the server and reports the
 * one the user taps. initView wires the cancel button and a RecyclerView with a quick adapter,
 * then calls initData, whose GET request fills the adapter through handlerExitReasons on success
 * or shows the error otherwise. Tapping a row dismisses the dialog and, when a listener was set
 * through setOnUnionReasonSelect, passes that row's reason text to it, while the cancel button
 * only dismisses. The listener is read at tap time, so it must be set before a row is tapped.
 */
package com.talreria.common.ui.mine.union.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.decoration.NormalItemVDivider;
import com.talreria.common.ui.mine.union.model.UnionExitReasonBean;

public class UnionExitReasonSelectDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Created in initView and filled by handlerExitReasons; until initView runs it is null, and a
     * fill attempt then throws and is caught and printed.
     */
    private BaseQuickAdapter<UnionExitReasonBean.UnionExitReason, BaseViewHolder> mAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_union_exit_reason_select, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        // mWindow is inherited; when it is null the dim, gravity and animation settings are
        // skipped and the base defaults stay.
        if (null != mWindow) {
            WindowManager.LayoutParams attributes = mWindow.getAttributes();
            // dimAmount runs from 0 (no dimming) to 1 (fully dark), so 0.6 darkens the content
            // behind the dialog strongly but not completely.
            attributes.dimAmount = 0.6f;
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.BottomAnimation);
        }
    }

    @Override
    protected void initBundleData(@Nullable Bundle arguments) {
        super.initBundleData(arguments);
    }

    @Override
    protected void initView(View view) {
        try {
            findViewById(R.id.dialog_cancel).setOnClickListener(this);
            RecyclerView recyclerView = findViewById(R.id.union_exit_reasons);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new NormalItemVDivider(getContext(), R.drawable.shape_divider_e6e9f5_height_1));
            // The adapter is kept in mAdapter so the row click handler and handlerExitReasons can
            // reach the same instance that is attached here.
            recyclerView.setAdapter(mAdapter = new BaseQuickAdapter<UnionExitReasonBean.UnionExitReason, BaseViewHolder>(R.layout.item_union_exit_reason) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, UnionExitReasonBean.UnionExitReason item) {
                    holder.setText(R.id.union_exit_reason_des, item.getReason());
                }
            });
            mAdapter.setOnItemClickListener((adapter, view1, position) -> {
                try {
                    // Dismissing comes first, so the dialog closes even when no listener is set or
                    // the listener throws; the adapter still holds its list after dismiss, so the
                    // row lookup below works.
                    dismiss();
                    if (null != onUnionReasonSelect) {
                        String reason = mAdapter.getItem(position).getReason();
                        onUnionReasonSelect.onReasonSelect(reason);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // The request starts only after the adapter is attached, so the success callback
            // always has an adapter to fill.
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        ApiJava.getInstance().get("dc-union/anchor/apply/union/author/exit/reason", new SimpleCallBack<UnionExitReasonBean>() {
            @Override
            public void onSuccess(UnionExitReasonBean bean) {
                handlerExitReasons(bean);
            }

            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }
        });

    }

    private void handlerExitReasons(UnionExitReasonBean bean) {
        try {
            // Replaces the whole list with the server's reasons; a null bean throws here, is
            // caught, and the previous rows stay.
            mAdapter.setList(bean.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Optional; while null, tapping a row only dismisses the dialog.
     */
    private OnUnionReasonSelect onUnionReasonSelect;

    public void setOnUnionReasonSelect(OnUnionReasonSelect onUnionReasonSelect) {
        this.onUnionReasonSelect = onUnionReasonSelect;
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view is registered with this listener, so this path closes the dialog
        // without reporting any reason.
        dismiss();
    }

    public interface OnUnionReasonSelect {
        void onReasonSelect(String reason);
    }
}
