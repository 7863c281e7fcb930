/*
 * Shows a dropdown popup listing ranking period choices. The constructor inflates the layout and
 * sets the popup to be focusable and to close on an outside touch. It then calls initData, which
 * fills a RecyclerView from the supplied list. Tapping a row passes that row's period type to the
 * OnSelectTypeListener and closes the popup. showAsDropDown(View) toggles the popup between
 * showing and dismissed.
 */
package com.talreria.common.ui.guide.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.rank.model.RankingTabBean;

import java.util.List;

/**
 * 排行榜类型选择框
 */
public class RankTypeDialog extends PopupWindow {

    private OnSelectTypeListener onSelectTypeListener;
    private RecyclerView recyclerView;
    /**
     * Rows to show; each row is rendered only by its period type.
     */
    private List<RankingTabBean.RankingTab.RankDetailConfigDTOListBean> rankTypeList;

    public RankTypeDialog(Context context, List<RankingTabBean.RankingTab.RankDetailConfigDTOListBean> rankTypeList, OnSelectTypeListener onSelectTypeListener) {
        this.rankTypeList = rankTypeList;
        this.onSelectTypeListener = onSelectTypeListener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //绑定布局
        View view = inflater
                .inflate(R.layout.popup_rank_select_layout, null);
        //设置view
        setContentView(view);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_select);

        // 设置弹窗大小
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        setBackgroundDrawable(new ColorDrawable(0));

        // 设置外部可点击
        this.setOutsideTouchable(true);
        // 设置允许可触摸
        this.setTouchable(true);
        //设置获取焦点
        this.setFocusable(true);
        //设置可以单击外部面板隐藏
        this.setOutsideTouchable(true);
        //更新一次
        this.update();

        // Runs last because it needs the RecyclerView found above and takes its Context from the
        // content view set earlier.
        initData();
    }

    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContentView().getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContentView().getContext(), RecyclerView.VERTICAL);
        dividerItemDecoration.setDrawable(getContentView().getContext().getDrawable(R.drawable.rank_select_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

        BaseQuickAdapter adapter = new BaseQuickAdapter<RankingTabBean.RankingTab.RankDetailConfigDTOListBean, BaseViewHolder>(R.layout.item_rank_select) {

            @Override
            protected void convert(BaseViewHolder helper, RankingTabBean.RankingTab.RankDetailConfigDTOListBean item) {
                // A row shows only the label derived from the period type, so two rows with the
                // same type look identical.
                helper.setText(R.id.tv_content, getTypeName(item.getPeriodType()));
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The clicked row is read back from the adapter's data by position, and only its
            // period type is reported before the popup closes.
            onSelectTypeListener.onTypeSelect(((RankingTabBean.RankingTab.RankDetailConfigDTOListBean) adapter1.getData().get(position)).getPeriodType());
            dismiss();
        });
        adapter.addData(rankTypeList);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (!isShowing()) {
            //X.Y正负控制偏移
            showAsDropDown(anchor, 30, 0);
        } else {
            dismiss();
        }
    }

    public interface OnSelectTypeListener {
        void onTypeSelect(int rankType);
    }

    /**
     * Maps period type 1, 2 or 3 to its fixed label; any other value returns an empty string and
     * leaves the row blank.
     */
    private String getTypeName(int type) {
        String title = "";
        switch (type) {
            case 1:
                title = "日榜";
                break;
            case 2:
                title = "周榜";
                break;
            case 3:
                title = "月榜";
                break;
        }
        return title;
    }
}
