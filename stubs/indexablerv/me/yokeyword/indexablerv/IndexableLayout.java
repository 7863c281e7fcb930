// Stand-in for library IndexableRecyclerView (me.yokeyword.indexablerv), written from the app's calls:
// a FrameLayout with a RecyclerView of the adapter's title and entity rows, and an index bar (one
// letter per title on the right) whose letters scroll the list to their title.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class IndexableLayout extends FrameLayout {

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private IndexableAdapter adapter;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RowAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) {
            this.adapter.attach(null);
        }
        this.adapter = adapter;
        adapter.attach(this);
        onDataChanged();
    }

    public void setIndexBarVisibility(boolean visible) {
        indexBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    void onDataChanged() {
        recyclerView.getAdapter().notifyDataSetChanged();
        indexBar.removeAllViews();
        if (adapter == null) {
            return;
        }
        List<IndexableAdapter.Row> rows = adapter.getRows();
        for (int i = 0; i < rows.size(); i++) {
            IndexableAdapter.Row row = rows.get(i);
            if (row.entity != null) {
                continue;
            }
            int position = i;
            TextView letter = new TextView(getContext());
            letter.setText(row.index);
            letter.setTextSize(11f);
            letter.setPadding(12, 2, 12, 2);
            // The letters here only react to taps; the library's index bar follows a finger
            // dragged along it and shows the touched letter in an overlay.
            letter.setOnClickListener(v -> {
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                } else {
                    recyclerView.scrollToPosition(position);
                }
            });
            indexBar.addView(letter);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return ((IndexableAdapter.Row) adapter.getRows().get(position)).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = viewType == TYPE_TITLE ? adapter.onCreateTitleViewHolder(parent)
                    : adapter.onCreateContentViewHolder(parent);
            if (viewType == TYPE_CONTENT) {
                holder.itemView.setOnClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                    if (position != RecyclerView.NO_POSITION && listener != null) {
                        IndexableAdapter.Row row = (IndexableAdapter.Row) adapter.getRows().get(position);
                        listener.onItemClick(v, row.originalPosition, position, row.entity);
                    }
                });
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // No title stays pinned to the top while the list scrolls in this stub, unlike the
            // library, which can keep the current letter's title stuck at the top.
            IndexableAdapter.Row row = (IndexableAdapter.Row) adapter.getRows().get(position);
            if (row.entity == null) {
                adapter.onBindTitleViewHolder(holder, row.index);
            } else {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row.entity);
            }
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : adapter.getRows().size();
        }
    }
}
