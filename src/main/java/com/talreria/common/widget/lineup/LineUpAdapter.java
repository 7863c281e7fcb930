package com.talreria.common.widget.lineup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the member views of a LineUpView: for each member, a member view and an event view
 * (goals, cards...), inflated from the two layouts and filled by the subclass.
 */
public abstract class LineUpAdapter<T> {

    protected final Context context;
    private final int memberLayoutId;
    private final int memberEventLayoutId;
    private final List<T> list = new ArrayList<>();
    private LineUpView lineUpView;

    public LineUpAdapter(Context context, @LayoutRes int memberLayoutId, @LayoutRes int memberEventLayoutId) {
        this.context = context;
        this.memberLayoutId = memberLayoutId;
        this.memberEventLayoutId = memberEventLayoutId;
    }

    public abstract View onInitMemberView(View memberView, T item);

    public abstract View onInitMemberEventView(View memberEventView, T item);

    /**
     * Replaces the members (starters in line order, goalkeeper first) and redraws the view.
     */
    public void setList(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        if (lineUpView != null) {
            lineUpView.refresh();
        }
    }

    public int getCount() {
        return list.size();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    void attach(LineUpView view) {
        lineUpView = view;
    }

    View createMemberView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(memberLayoutId, parent, false);
        return onInitMemberView(view, getItem(position));
    }

    View createMemberEventView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(memberEventLayoutId, parent, false);
        return onInitMemberEventView(view, getItem(position));
    }
}
