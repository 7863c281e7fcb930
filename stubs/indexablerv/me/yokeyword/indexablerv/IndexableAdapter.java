// Stand-in for library IndexableRecyclerView (me.yokeyword.indexablerv), written from the app's calls:
// takes the entities, gives each its pinyin (TinyPinyin stand-in), sorts them by pinyin and groups them
// under index letters A-Z (anything else under "#", last). IndexableLayout shows the result: one title
// row per letter, then its entities, through the subclass's view holder methods.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface IndexCallback<T> {
        void onFinished(List<T> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    /** One row of the list: a title (entity null) or an entity with its place in the data given. */
    static final class Row<T> {
        final String index;
        final String pinyin;
        final T entity;
        final int originalPosition;

        Row(String index, String pinyin, T entity, int originalPosition) {
            this.index = index;
            this.pinyin = pinyin;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    private final List<Row<T>> rows = new ArrayList<>();
    private OnItemContentClickListener<T> onItemContentClickListener;
    private IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        List<Row<T>> entities = new ArrayList<>();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                T entity = datas.get(i);
                String field = entity.getFieldIndexBy();
                StringBuilder pinyin = new StringBuilder();
                if (field != null) {
                    for (char c : field.toCharArray()) {
                        pinyin.append(Pinyin.toPinyin(c));
                    }
                }
                entity.setFieldPinyinIndexBy(pinyin.toString());
                char first = pinyin.length() == 0 ? '#' : Character.toUpperCase(pinyin.charAt(0));
                String index = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
                entities.add(new Row<>(index, pinyin.toString().toUpperCase(), entity, i));
            }
        }
        Collections.sort(entities, (a, b) -> {
            if (!a.index.equals(b.index)) {
                return a.index.equals("#") ? 1 : b.index.equals("#") ? -1 : a.index.compareTo(b.index);
            }
            return a.pinyin.compareTo(b.pinyin);
        });
        rows.clear();
        String last = null;
        List<T> sorted = new ArrayList<>();
        for (Row<T> row : entities) {
            if (!row.index.equals(last)) {
                rows.add(new Row<>(row.index, row.index, null, -1));
                last = row.index;
            }
            rows.add(row);
            sorted.add(row.entity);
        }
        if (layout != null) {
            layout.onDataChanged();
        }
        if (callback != null) {
            // The callback runs here, before setDatas returns, and the sorting above ran on the
            // calling thread; in the library the sorting runs on a worker thread and onFinished
            // comes later on the main thread.
            callback.onFinished(sorted);
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.onItemContentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return onItemContentClickListener;
    }

    List<Row<T>> getRows() {
        return rows;
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }
}
