/*
 * Feeds an indexed country list: the IndexableAdapter base asks for two kinds of rows, index
 * headers and country entries, and this adapter inflates a separate layout for each and fills it.
 * Headers show the index title string they are given, while entries show a PhoneHomeOwnership's
 * Chinese name and calling code. Both view holders look up their TextViews once when created, so
 * binding only sets text.
 */
package com.talreria.common.ui.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.R;
import com.talreria.common.ui.login.model.PhoneHomeOwnership;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CountryListAdapter extends IndexableAdapter<PhoneHomeOwnership> {

    /**
     * Created once from the constructor's context and reused for every row this adapter inflates.
     */
    private LayoutInflater mInflater;

    public CountryListAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve against it.
        View view = mInflater.inflate(R.layout.adapter_item_country_index_layout, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.adapter_item_country_content_layout, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH vh = (IndexVH) holder;
        vh.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, PhoneHomeOwnership entity) {
        ContentVH vh = (ContentVH) holder;
        vh.nameTv.setText(entity.getNameCn());
        vh.codeTv.setText(entity.getCallingCode());
    }

    private class IndexVH extends RecyclerView.ViewHolder {

        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.index_name_tv);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {

        TextView nameTv;
        TextView codeTv;

        public ContentVH(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.content_name_tv);
            codeTv = itemView.findViewById(R.id.content_code_tv);
        }
    }
}
