/*
 * Shows a searchable list of countries and reports the one the user taps to whichever parent
 * implements OnFragmentCallBack. The full list is handed in through bindDatas, which builds the
 * adapter. The adapter keeps a separate list of shown rows that its Filter rebuilds from the full
 * list for each query. Tapping a row sends that entry in a Bundle back to the parent, and an empty
 * filter result shows a no-result label.
 */
package com.talreria.common.ui.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.decoration.NormalItemVDivider;
import com.talreria.common.ui.login.model.PhoneHomeOwnership;
import com.talreria.common.utils.OnFragmentCallBack;

import java.util.ArrayList;
import java.util.List;

public class SearchCountryFragment extends BaseLazyFragment {

    private OnFragmentCallBack mOnFragmentCallBack;
    RecyclerView mRecyclerView;
    TextView mTvNoResult;
    private SearchAdapter mAdapter;
    /**
     * Full, unfiltered list; the filter searches this, while the adapter's items hold only the
     * current matches.
     */
    private List<PhoneHomeOwnership> mDatas;

    @Override
    protected boolean needLoading() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_country_layout;
    }

    @Override
    protected void bindView(View rootView) {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.addItemDecoration(new NormalItemVDivider(mContext, R.drawable.shape_divider_e6e9f5_height_1_left_20));
        mTvNoResult = findViewById(R.id.tv_no_result);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 判断parent是fragment还是activity
        if (getParentFragment() instanceof OnFragmentCallBack) {
            mOnFragmentCallBack = ((OnFragmentCallBack) getParentFragment());
        } else {
            try {
                mOnFragmentCallBack = (OnFragmentCallBack) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must be called after bindView has found the RecyclerView and before any filtering, since the
     * adapter copies datas on construction and the filter reads mDatas.
     */
    public void bindDatas(List<PhoneHomeOwnership> datas) {
        this.mDatas = datas;
        mAdapter = new SearchAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.VH> implements Filterable {

        /**
         * Rows currently shown; starts as a copy of mDatas and is replaced wholesale by each
         * published filter result.
         */
        private List<PhoneHomeOwnership> items = new ArrayList<>();

        public SearchAdapter() {
            items.clear();
            items.addAll(mDatas);
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            VH vh = new VH(LayoutInflater.from(getActivity()).inflate(R.layout.adapter_item_country_content_layout, parent, false));
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after filtering; NO_POSITION means the row has no current adapter
                    // position, and the click is dropped.
                    int position = vh.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    PhoneHomeOwnership ownership = items.get(position);
                    if (mOnFragmentCallBack != null) {
                        Bundle mBundle = new Bundle();
                        // The parent finds the chosen entry under the key PhoneHomeOwnership, with
                        // request code 0.
                        mBundle.putSerializable("PhoneHomeOwnership", ownership);
                        mOnFragmentCallBack.onFragmentCallBack(SearchCountryFragment.this, 0, mBundle);
                    }
                }
            });
            return vh;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            holder.nameTv.setText(items.get(position).getNameCn());
            holder.codeTv.setText(items.get(position).getCallingCode());
        }

        class VH extends RecyclerView.ViewHolder {

            TextView nameTv;
            TextView codeTv;

            public VH(View itemView) {
                super(itemView);
                nameTv = itemView.findViewById(R.id.content_name_tv);
                codeTv = itemView.findViewById(R.id.content_code_tv);
            }
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Per the Android Filter contract this runs on a worker thread, so matches go
                    // into a new list and items is left untouched here.
                    List<PhoneHomeOwnership> filterDatas = new ArrayList<>();
                    for (PhoneHomeOwnership ownership : mDatas) {
                        // An entry matches if its pinyin starts with the query or either name
                        // contains it, and matching is case-sensitive; for example the query ch
                        // keeps an entry whose pinyin begins with ch or whose English name
                        // contains ch anywhere. The constraint must be non-null because toString
                        // is called on it.
                        if (ownership.pinyin.startsWith(constraint.toString()) || ownership.getNameEn().contains(constraint) || ownership.getNameCn().contains(constraint)) {
                            filterDatas.add(ownership);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.count = filterDatas.size();
                    results.values = filterDatas;
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the UI thread, so items is swapped here and the whole list is
                    // redrawn through notifyDataSetChanged.
                    List<PhoneHomeOwnership> datas = (ArrayList<PhoneHomeOwnership>) results.values;
                    items.clear();
                    items.addAll(datas);
                    if (results.count == 0) {
                        mTvNoResult.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the label's space in the layout when
                        // results exist.
                        mTvNoResult.setVisibility(View.INVISIBLE);
                    }
                    notifyDataSetChanged();
                }
            };
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
