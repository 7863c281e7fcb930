/*
 * Renders horizontal tab labels and highlights the single row whose adapter position equals the
 * stored selected index. setPosition changes that index and rebinds every row.
 */
package com.talreria.common.ui.live.rank.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;

public class RankingLiveTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  /**
   * Selected tab index; it starts at 0, so the first tab is highlighted before any click.
   */
  private int position;

  public RankingLiveTabAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    helper.setText(R.id.rank_tab, item);
    TextView mTab = helper.getView(R.id.rank_tab);
    boolean isSelected = position == helper.getAdapterPosition();
    mTab.setTextColor(ColorUtils.getColor(isSelected ? R.color.white : R.color.tcs));
    mTab.setBackground(ResourceUtils.getDrawable(isSelected ? R.drawable.shape_rank_indicator_selected : R.color.transparent));
  }

  public void setPosition(int position) {
    this.position = position;
    // A full rebind is needed because both the old and the new selected rows change appearance.
    notifyDataSetChanged();
  }
}
