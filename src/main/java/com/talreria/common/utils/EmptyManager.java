/*
 * Fills a list adapter with pages of loaded data and shows an inflated placeholder in the adapter
 * when a page comes back empty or a load fails. It also drives an optional pull-to-refresh layout:
 * it stops its spinners and turns its load-more on or off. The Builder gathers the settings, and
 * create() copies them into the manager through setBuilder. Each fitEmptyView variant sets or
 * appends rows, works out the next page number, then calls refreshFinish followed by loadMoreEnd
 * or loadMoreComplete. The placeholder is cached in emptyView, and emptyViewError records which
 * variant the cache holds. The first finished load notifies the bound activity or fragment once,
 * and most methods print exceptions instead of throwing them.
 */
package com.talreria.common.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class EmptyManager {
    /**
     * Error mode in which the error placeholder swaps the description for the data-error string.
     */
    public static final int EMPTY_ERROR = 1;
    /**
     * Error mode in which the error placeholder shows the operate button instead.
     */
    public static final int EMPTY_ERROR_OPERATE = 2;
    private Context context;
    private int bgColor;
    private RefreshLayout refreshLayout;
    private BaseQuickAdapter adapter;
    private View.OnClickListener listener;
    private int pageSize;
    private int imgWidth;
    private int imgHeight;
    /**
     * Current error mode, set at build time and overwritten by either refreshError. A value other
     * than the two constants changes neither the text nor the button.
     */
    private int error;
    /**
     * Value that refreshFinish gives to the refresh layout's load-more switch.
     */
    private boolean noLimitLoadMore;
    private Builder builder;
    /**
     * Becomes true once the bound owner's loadingFinish has run, so later calls skip it.
     * setBuilder does not reset it.
     */
    private boolean firstLoading;
    private int layoutRes;
    private int imageRes;
    private int desRes;
    private int subDesRes;
    private int operateBg;
    private int operateDes;
    private boolean grayStyle;
    /**
     * Only a BaseActivity or BaseLazyFragment here has any effect; any other object is ignored.
     */
    private Object lifecycle;
    /**
     * Page size the Builder starts with, used by the page-size-based fitEmptyView.
     */
    public static final int defaultSize = 20;

    private View emptyView;
    /**
     * True when the cached emptyView was built for the error case (cutErrorDes true).
     */
    private boolean emptyViewError;

    private EmptyManager(Builder builder) {
        setBuilder(builder);
    }

    /**
     * Copies every value but keeps the cached empty view and the firstLoading flag. A changed look
     * shows only after updateAdapter clears the cache or the other variant is built.
     */
    public void setBuilder(Builder builder) {
        this.builder = builder;
        this.context = builder.context;
        this.bgColor = builder.bgColor;
        this.refreshLayout = builder.refreshLayout;
        this.adapter = builder.adapter;
        this.pageSize = builder.pageSize;
        this.error = builder.error;
        noLimitLoadMore = builder.noLimitLoadMore;
        listener = builder.listener;
        this.imgWidth = builder.imgWidth;
        this.imgHeight = builder.imgHeight;
        layoutRes = builder.layoutRes;
        imageRes = builder.imageRes;
        desRes = builder.desRes;
        operateBg = builder.operateBg;
        operateDes = builder.operateDes;
        subDesRes = builder.subDesRes;
        lifecycle = builder.lifecycle;
        grayStyle = builder.grayStyle;
    }

    public Builder getBuilder() {
        return builder;
    }

    /**
     * Inflates layoutRes, or the default layout when it is 0, and looks up each part by id. Any
     * part the layout lacks is skipped, so a custom layout may leave parts out. Returns null if
     * inflating or styling throws.
     */
    public View getEmptyView(int imageView, String des, boolean cutErrorDes) {
        try {
            View root = View.inflate(context, layoutRes == 0 ? R.layout.layout_empty_view : layoutRes, null);
            TextView emptyView_des = root.findViewById(R.id.empty_view_des);
            TextView emptyView_des_sub = root.findViewById(R.id.empty_view_des_sub);
            ImageView emptyView_icon = root.findViewById(R.id.empty_view_icon);
            View emptyViewRoot = root.findViewById(R.id.empty_view_root);
            TextView empty_operate = root.findViewById(R.id.empty_operate);
            if (emptyViewRoot != null) {
                // A bgColor of 0 means unset, which keeps the layout's own background.
                if (bgColor != 0) {
                    emptyViewRoot.setBackgroundColor(bgColor);
                }
            }
            if (emptyView_icon != null) {
                // Width and height are already in pixels because the Builder converts them from
                // dp.
                if (imgWidth != 0) {
                    ViewGroup.LayoutParams layoutParams = emptyView_icon.getLayoutParams();
                    layoutParams.width = imgWidth;
                    emptyView_icon.setLayoutParams(layoutParams);
                }
                if (imgHeight != 0) {
                    ViewGroup.LayoutParams layoutParams = emptyView_icon.getLayoutParams();
                    layoutParams.height = imgHeight;
                    emptyView_icon.setLayoutParams(layoutParams);
                }
                if (grayStyle) {
                    // A single state set with an empty array matches every state, so the tint -1
                    // (all bits set, opaque white) always applies. It tints the background, not
                    // the image.
                    emptyView_icon.setBackgroundTintList(new ColorStateList(new int[][]{new int[]{}}, new int[]{-1}));
                }
            }
            if (empty_operate != null) {
                // The button shows only in EMPTY_ERROR_OPERATE mode and only in the error variant.
                // Its text is the operateDes resource, which by default is the Builder's login
                // string.
                empty_operate.setVisibility(error == EMPTY_ERROR_OPERATE
                        && cutErrorDes ? View.VISIBLE : View.GONE);
                if (operateBg != 0) {
                    empty_operate.setBackgroundResource(operateBg);
                }
                empty_operate.setText(operateDes);
            }
            if (emptyView_des != null) {
                emptyView_des.setText(des);
            }
            if (emptyView_icon != null && imageView != 0) {
                emptyView_icon.setImageResource(imageView);
            }
            if (emptyView_des_sub != null) {
                // A nonzero subDesRes shows the subtitle and bolds the main description; at 0 the
                // subtitle is hidden.
                emptyView_des_sub.setVisibility(subDesRes == 0 ? View.GONE : View.VISIBLE);
                if (subDesRes != 0) {
                    if (emptyView_des != null) {
                        emptyView_des.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                    emptyView_des_sub.setText(subDesRes);
                }
            }
            return root;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Picks the icon and text in rising priority: the defaults, then imageRes/desRes, then the
     * data-error string, then the no-network pair. Example: desRes set, error == EMPTY_ERROR and
     * cutErrorDes true gives empty_data_error while online. Offline, it gives empty_network_error
     * with the no-net icon whatever else is set.
     */
    public View getEmptyView(boolean cutErrorDes) {
        int icon = grayStyle ? R.drawable.empty_view_no_data_gray : R.drawable.empty_view_no_data;
        int des = R.string.empty_no_data;
        if (imageRes != 0) {
            icon = imageRes;
        }
        if (desRes != 0) {
            des = desRes;
        }
        if (error == EMPTY_ERROR && cutErrorDes) {
            des = R.string.empty_data_error;
        }
        if (!NetworkUtils.isConnected()) {
            des = R.string.empty_network_error;
            icon = R.drawable.empty_view_no_net;
        }
        return getEmptyView(icon, StringUtils.getString(des), cutErrorDes);
    }

    /**
     * 清空列表并显示空页面
     */
    public void fitEmptyView() {
        // Ends both spinners and leaves refresh on with load-more off, so only a pull can reload.
        try {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(true);
            }
            if (adapter != null) {
                adapter.setList(new ArrayList());
                // Clears the rows first so the adapter shows the no-data placeholder.
                setEmptyView(false);
            }
            // Runs even when there is no adapter, so the owner is still told loading ended.
            firstLoadingFinish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View getEmptyView() {
        // Built once and reused until updateAdapter or until setEmptyView needs the other of the
        // no-data or error variant. The network check runs only at build time.
        if (emptyView == null) {
            emptyView = getEmptyView(false);
            emptyViewError = false;
        }
        return emptyView;
    }


    /**
     * Rebuilds the cached view only when there is none or it is the other variant. For example,
     * error() builds the true variant, and a later empty page rebuilds the false one. If building
     * returned null, the adapter keeps its previous empty view.
     */
    private void setEmptyView(boolean cutErrorDes) {
        try {
            if (emptyView == null || emptyViewError != cutErrorDes) {
                emptyView = getEmptyView(cutErrorDes);
                emptyViewError = cutErrorDes;
            }
            if (emptyView != null) {
                if (adapter != null) {
                    adapter.setEmptyView(emptyView);
                }
            }
            if (listener != null) {
                // Wires the click listener on every view with an id in the placeholder. This lets
                // the operate button or any tagged part trigger a reload.
                checkListener(emptyView);
            }
            firstLoadingFinish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the view tree depth-first. Each child gets the listener in the loop, and a child
     * ViewGroup is set again as the root of its own recursive call, which just replaces the same
     * listener.
     */
    private void checkListener(View view) {
        if (view == null) {
            return;
        }
        setListener(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View childAt = ((ViewGroup) view).getChildAt(i);
                setListener(childAt);
                if (childAt instanceof ViewGroup) {
                    checkListener(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }

    /**
     * Views with no id are left alone, so only parts the layout names with ids become clickable.
     */
    private void setListener(View view) {
        if (view == null) {
            return;
        }
        try {
            int id = view.getId();
            if (id != View.NO_ID) {
                if (listener != null) {
                    view.setOnClickListener(listener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 不带分页信息填充列表
     *
     * @param list 需要填充的数据
     */
    public void fitEmptyView(List list) {
        // A null PageInfo takes the unpaged branch, so the whole list is shown and 1 is returned.
        fitEmptyView(null, list);
    }

    /**
     * 一般业务
     * 根据pages判断是否还有更多数据
     * 不提供pages,或0,则直接填充列表
     *
     * @param result 接口返回结果
     * @param list   需要填充的数据
     * @return 下一页页码,没有更多数据时为1
     */
    public int fitEmptyView(PageInfo result, List list) {
        // Starts at 1 so that the early returns, and a failure before pageNum is read, report the
        // first page.
        int page = 1;
        try {
            if (adapter == null) {
                // Without an adapter it still stops the spinners and reports page 1.
                refreshFinish();
                return page;
            }
            if (list == null) {
                list = new ArrayList();
            }
            boolean noMoreData;
            // With no page count (null result or pages of 0 or less), the list replaces the rows.
            // refreshFinish then leaves load-more as noLimitLoadMore and 1 is returned.
            if (result == null
                    || result.getPages() <= 0) {
                if (!list.isEmpty()) {
                    adapter.setList(list);
                } else {
                    adapter.setList(new ArrayList());
                    setEmptyView(false);
                }
                refreshFinish();
                return page;
            }
            //pages >0
            page = result.getPageNum();
            // Example with pages 3: pageNum 1 with rows gives noMoreData false and returns 2 with
            // load-more kept on. pageNum 3 appends, returns 1, and ends load-more.
            noMoreData = page >= result.getPages();
            // The first page replaces the rows, and an empty first page shows the no-data
            // placeholder. Later pages are appended even when empty.
            if (page == 1) {
                if (list.isEmpty()) {
                    adapter.setList(new ArrayList());
                    setEmptyView(false);
                } else {
                    if (!noMoreData) {
                        page++;
                    }
                    adapter.setList(list);
                }
            } else {
                adapter.addData(list);
                if (!noMoreData) {
                    page++;
                } else {
                    // On the last page the caller gets 1 back, ready for the next refresh.
                    page = 1;
                }
            }
            // refreshFinish must come first: it re-enables the adapter's load-more, and the call
            // after it then ends or keeps it.
            refreshFinish();
            if (noMoreData) {
                loadMoreEnd();
            } else {
                loadMoreComplete();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return page;
    }

    /**
     * 是在不知道pages情况下使用
     * 根据pageSize判断是否还有更多数据
     *
     * @param result 当前页码,0按1处理
     * @param list   需要填充的数据
     * @return 下一页页码,没有更多数据时为1
     */
    public int fitEmptyView(int result, List list) {
        try {
            // Returns the given page unchanged here, before 0 is turned into 1.
            if (adapter == null) {
                refreshFinish();
                return result;
            }
            if (list == null) {
                list = new ArrayList();
            }
            boolean noMoreData;
            if (result == 0) {
                result = 1;
            }
            // A negative page or pageSize turns off paging: the list replaces the rows and the
            // page is returned as it is, for example -1.
            if (result < 0 || pageSize < 0) {
                if (!list.isEmpty()) {
                    adapter.setList(list);
                } else {
                    adapter.setList(new ArrayList());
                    setEmptyView(false);
                }
                refreshFinish();
                return result;
            }
            //no pages
            noMoreData = list.size() < pageSize;
            // A full last page still returns the next number; the next call then gets an empty
            // list, appends nothing and ends load-more.
            if (result == 1) {
                if (!list.isEmpty()) {
                    if (!noMoreData) {
                        result++;
                    }
                    adapter.setList(list);
                } else {
                    adapter.setList(new ArrayList());
                    setEmptyView(false);
                }
            } else {
                adapter.addData(list);
                if (!noMoreData) {
                    result++;
                } else {
                    result = 1;
                }
            }
            refreshFinish();
            if (noMoreData) {
                loadMoreEnd();
            } else {
                loadMoreComplete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Stops both spinners, keeps refresh on, and sets layout load-more from noLimitLoadMore. For
     * an adapter with LoadMoreModule it also completes and re-enables the adapter's own load-more.
     */
    public void refreshFinish() {
        try {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(noLimitLoadMore);
            }
            if (adapter != null) {
                if (adapter instanceof LoadMoreModule) {
                    BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
                    loadMoreModule.loadMoreComplete();
                    loadMoreModule.setEnableLoadMore(true);
                }
            }
            firstLoadingFinish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One-time notice to the bound owner. If the owner is neither type, the flag stays false and
     * the checks repeat on every call.
     */
    private void firstLoadingFinish() {
        try {
            if (firstLoading) {
                return;
            }
            if (lifecycle instanceof BaseActivity) {
                ((BaseActivity) lifecycle).loadingFinish();
                firstLoading = true;
            }
            if (lifecycle instanceof BaseLazyFragment) {
                ((BaseLazyFragment) lifecycle).loadingFinish();
                firstLoading = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The mode given here stays in effect for every later placeholder until it is changed again.
     */
    public void refreshError(int error) {
        this.error = error;
        error();
    }

    public void refreshError() {
        // Resets the mode to EMPTY_ERROR, replacing any operate mode set earlier.
        error = EMPTY_ERROR;
        error();
    }

    /**
     * Does nothing without a context. Otherwise refreshFinish then loadMoreEnd leaves load-more
     * off, and the rows are cleared so the error placeholder shows.
     */
    private void error() {
        try {
            if (context == null) {
                return;
            }
            refreshFinish();
            loadMoreEnd();
            if (adapter != null) {
                adapter.setList(new ArrayList());
                setEmptyView(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns off layout load-more while a refresh runs; refreshFinish later restores it from
     * noLimitLoadMore.
     */
    public void refreshStart() {
        try {
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A negative position or null item is ignored, but refreshFinish still runs.
     */
    public void addData(int position, Object object) {
        try {
            if (adapter != null) {
                if (position >= 0
                        && object != null) {
                    adapter.addData(position, object);
                }
            }
            refreshFinish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addData(int position, List object) {
        try {
            if (adapter != null) {
                if (position >= 0
                        && object != null
                        && !object.isEmpty()) {
                    // A position past the end returns at once and skips refreshFinish. A position
                    // equal to the size appends.
                    if (position > adapter.getData().size()) {
                        return;
                    }
                    adapter.addData(position, object);
                }
            }
            refreshFinish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends only a non-empty list; refreshFinish runs either way.
     */
    public <T> void addData(List<T> list) {
        try {
            if (adapter != null) {
                if (list != null && list.size() > 0) {
                    adapter.addData(list);
                }
            }
            refreshFinish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns load-more off on both the layout and the adapter module, and marks the adapter's
     * module as having reached the end.
     */
    public void loadMoreEnd() {
        try {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
            }
            if (adapter != null) {
                if (adapter instanceof LoadMoreModule) {
                    BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
                    loadMoreModule.loadMoreEnd();
                    loadMoreModule.setEnableLoadMore(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of loadMoreEnd: finishes the current load and keeps load-more on for both.
     */
    public void loadMoreComplete() {
        try {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(true);
            }
            if (adapter != null) {
                if (adapter instanceof LoadMoreModule) {
                    BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
                    loadMoreModule.loadMoreComplete();
                    loadMoreModule.setEnableLoadMore(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the cached placeholder so the next setEmptyView builds a fresh one for the new
     * adapter.
     */
    public void updateAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        emptyView = null;
    }

    /**
     * Refreshes one row, then stops any spinner through refreshFinish.
     */
    public void notifyItemChanged(int position) {
        try {
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
            refreshFinish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the item only when it is not null; refreshFinish runs in both cases.
     */
    public void remove(Object bean) {
        try {
            if (adapter != null) {
                if (bean != null) {
                    adapter.remove(bean);
                }
            }
            refreshFinish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other mutators, this does not call refreshFinish, so spinners keep running.
     */
    public void notifyDataSetChanged() {
        try {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects settings for the manager. An int left at 0 means use the default layout, image,
     * text or size.
     */
    public static class Builder {
        private Context context;
        private int bgColor;
        private RefreshLayout refreshLayout;
        private BaseQuickAdapter adapter;
        private View.OnClickListener listener;
        private int pageSize = defaultSize;
        private int imgWidth, imgHeight, error;
        private boolean noLimitLoadMore;
        /**
         * Only operateDes has an initializer; the others on this line start at 0.
         */
        private int layoutRes, imageRes, desRes, subDesRes, operateBg, operateDes
                = R.string.empty_need_login;
        private boolean grayStyle;
        private Object lifecycle;

        public Builder bindLifecycle(Object lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBackgroundColor(int bgColor) {
            // Takes a color resource id and stores the resolved color value, which getEmptyView
            // applies directly.
            this.bgColor = ColorUtils.getColor(bgColor);
            return this;
        }

        public Builder setRefreshLayout(RefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }

        public Builder setAdapter(BaseQuickAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setError(int error) {
            this.error = error;
            return this;
        }

        public Builder setNoLimitLoadMore(boolean noLimitLoadMore) {
            this.noLimitLoadMore = noLimitLoadMore;
            return this;
        }

        public Builder setImgHeight(int imgHeight) {
            // Stores pixels converted from the given dp, so getEmptyView sets them unchanged.
            this.imgHeight = SizeUtils.dp2px(imgHeight);
            return this;
        }

        public Builder setImgWidth(int imgWidth) {
            this.imgWidth = SizeUtils.dp2px(imgWidth);
            return this;
        }

        public EmptyManager create() {
            // The new manager copies the values through setBuilder and keeps this Builder, which
            // getBuilder returns.
            return new EmptyManager(this);
        }

        public Builder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder setDesRes(int desRes) {
            this.desRes = desRes;
            return this;
        }

        public Builder setSubDesRes(int subDesRes) {
            this.subDesRes = subDesRes;
            return this;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setGrayStyle(boolean grayStyle) {
            this.grayStyle = grayStyle;
            return this;
        }

        public Builder setOperateBg(int operateBg) {
            this.operateBg = operateBg;
            return this;
        }

        public Builder setOperateDes(int operateDes) {
            this.operateDes = operateDes;
            return this;
        }
    }


}
