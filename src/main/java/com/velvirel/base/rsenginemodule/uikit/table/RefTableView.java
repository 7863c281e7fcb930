/*
 * A vertical RecyclerView that owns its RefTableAdapter and turns over-dragging into
 * pull-to-refresh at the top and load-more at the bottom. onTouchEvent resizes the adapter's
 * header or footer as the finger moves, and on release decides whether to call onReferesh. The
 * scroll listener calls onLoadMore when scrolling stops near the bottom. The shared loadingBlock
 * flag is set when either starts and cleared only by setData, which also recomputes canLoadMore
 * and the footer state. Until setData runs after each onReferesh or onLoadMore, further refreshes,
 * load-mores and showLoadingAnim are blocked.
 */
package com.velvirel.base.rsenginemodule.uikit.table;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvirel.base.rsenginemodule.screen.RSScreenUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 支持刷新、加载的RecyclerView
 */
public class RefTableView extends RecyclerView {
    /**
     * Its position is applied in computeScroll while it has an active scroll.
     */
    private Scroller mScroller;
    /**
     * -1 means no pointer position is tracked.
     */
    private float mLastY = -1;
    /**
     * Counts the first MOVE events after a press, which pass straight to normal scrolling.
     */
    private int moveCount=0;

    public RefTableAdapter mAdapter = null;
    private RefereshEventListener mListener = null;
    public boolean enableReferesh = true;
    public boolean enableLoadMore = true;
    /**
     * Set by setData when the delivered list is larger than the adapter's minCount. Load-more
     * fires only while it is true.
     */
    public boolean canLoadMore = false;
    /**
     * True while a refresh or load-more is in flight. It is set before the listener is called and
     * cleared by setData.
     */
    public boolean loadingBlock = false;

    public LinearLayoutManager layoutManager = null;
    /**
     * Set by setData and consumed by the next layout with a positive bottom, so onDataLoadDone
     * fires once per setData.
     */
    private boolean isLoadEnd = false;
    public RefScrollStateListener scrollStateListener=null;
    private ValueAnimator animater=null;

    /**
     * Main-looper handler with no message handling, used only to post smoothScroll.
     */
    private Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {

        }
    };

    public RefTableView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RefTableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 添加Item Cell事件
     * @param listener
     */
    public void addOnTableItemClickListener(RefTableBaseItem.OnTableItemClickListener listener) {
        if(mAdapter!=null) {
            mAdapter.addOnTableItemClickListener(listener);
        }
    }

    /**
     * 获取Cell数据实体
     * @param row
     * @return
     */
    public Object getItemModel(int row){
        // The row indexes the adapter's dataList directly. Out-of-range rows, rows without a
        // "model" key and any exception all give null.
        if(mAdapter!=null && row>=0 && row<mAdapter.dataList.size()) {
            try {
                Map<String, Object> data = mAdapter.dataList.get(row);
                if (data.containsKey("model")) {
                    return data.get("model");
                }
            }catch (Exception e){

            }
        }
        return null;
    }

    public void init(Context context) {
        // The layout manager and adapter are created here for every constructor, so the view
        // always lists vertically through its own adapter.
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.setLayoutManager(layoutManager);
        this.mScroller = new Scroller(context);
        mAdapter = new RefTableAdapter(context);
        setAdapter(mAdapter);

        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Only IDLE and DRAGGING are handled, and SETTLING changes nothing.
                    case SCROLL_STATE_IDLE:
                        mAdapter.isScrolling = false;
                        try {
                            if (mAdapter.getFooterView() != null) {
                                boolean slideToBottom = isSlideToBottom();
                                if (slideToBottom && !loadingBlock) {
                                    if (mListener != null && enableLoadMore && canLoadMore) {
                                        // Set before calling the listener so repeated idle events
                                        // at the bottom cannot start a second load.
                                        loadingBlock = true;
                                        try {
                                            mListener.onLoadMore();
                                        } catch (Exception e) {

                                        }
                                        // When load-more starts, onScrollEnd is skipped for this
                                        // idle event.
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                        if(scrollStateListener!=null){
                            scrollStateListener.onScrollEnd();
                        }
                        break;
                    case SCROLL_STATE_DRAGGING:
                        mAdapter.isScrolling = true;
                        if(scrollStateListener!=null){
                            scrollStateListener.onScrolStart();
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(scrollStateListener!=null){
                    scrollStateListener.onScrolled(dx,dy);
                }
            }
        });

        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Forwards attach and detach to table items so they can react to entering or
                // leaving the window.
                if(view!=null && view instanceof RefTableBaseItem){
                    ((RefTableBaseItem)view).onItemAttached();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                if(view!=null && view instanceof RefTableBaseItem){
                    ((RefTableBaseItem)view).onItemDetached();
                }
            }
        });

        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int olgLeft, int oldTop, int oldRight, int oldBottom) {
                // The first layout after setData with a nonzero bottom reports that the new data
                // is laid out.
                if(isLoadEnd && bottom>0){
                    isLoadEnd = false;
                    if(scrollStateListener!=null){
                        scrollStateListener.onDataLoadDone();
                    }
                }
            }
        });
    }

    /**
     * 注册Item类
     * @param type
     * @param name
     */
    public void registedItemClass(int type, String name) {
        this.mAdapter.registedItemClass(type, name);
    }

    /**
     * 设置头部View
     * @param view
     */
    public void addHeaderView(RefHeaderBase view) {
        mAdapter.addHeaderView(view);
    }

    /**
     * 设置底部View
     * @param view
     */
    public void addFooterView(RefFooterBase view,boolean enableLoadMore) {
        mAdapter.addFooterView(view, enableLoadMore);
    }

    /**
     * 注册刷新加载监听器
     * @param listener
     */
    public void addRefereshEventListener(RefereshEventListener listener) {
        mListener = listener;
    }

    /**
     * 数据预缓存
     * @param cache
     */
    public void setCacheLastData(boolean cache){
        mAdapter.cacheLastData = cache;
    }

    /**
     * 显示下拉加载动画
     * @param listener
     */
    public void showLoadingAnim(OnAutoRefAnimDoneListener listener){
        // Skipped while a refresh or load-more is already in flight.
        if(loadingBlock)return;
        if(listener!=null && enableReferesh){
            // A previous run is cancelled. A cancelled run never reaches its end branch, so it
            // neither blocks loading nor calls its listener.
            if(animater!=null){
                animater.cancel();
                animater = null;
            }
            float height = RSScreenUtils.SCREEN_VALUE(210);
            animater = ValueAnimator.ofFloat(0,height);
            animater.setDuration(300);
            int screenWidth = getLayoutParams().width;
            final float[] lastValue = {0f};
            animater.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    // The header grows by the change since the last frame, so the increments add
                    // up to the full height. For example, frame values 0, 70, 150, 210 add 70, 80
                    // and 60, a total of 210.
                    float deltaY = value-lastValue[0];
                    RefHeaderRoot header = mAdapter.getHeaderView();
                    if (header != null) {
                        header.addViewHeight(deltaY);
                    }
                    lastValue[0]=value;
                    // The final frame delivers exactly the end value. The header is then released
                    // as a refresh and loading is blocked, but onReferesh is not called; the given
                    // listener is left to start the load.
                    if(value==height){
                        loadingBlock = true;
                        if(header!=null){
                            header.onTouchUp(true);
                        }
                        listener.onAutoAnimDone();
                    }
                }
            });
            animater.start();
        }
    }

    /**
     * 设置数据
     * @param list
     * @param newOrder
     * @param setted
     */
    public void setData(ArrayList list, boolean newOrder, boolean setted) {

        // Collapses the header only if a load was in flight and the header is still open.
        if (loadingBlock) {
            try {
                RefHeaderRoot header = mAdapter.getHeaderView();
                if (header!=null && header.mHeight>0) {
                    header.onLoadinDone();
                }
            }catch (Exception e){

            }
        }
        loadingBlock = false;
        // For example, with minCount 10 a list of 11 rows allows loading more, while 10 rows or a
        // null list shows the footer's end state.
        canLoadMore = list!=null && (list.size()>mAdapter.minCount);
        try {
            RefFooterRoot footer = mAdapter.getFooterView();
            if (footer != null) {
                if (canLoadMore) {
                    footer.setLoadingState();
                } else {
                    footer.setEndState();
                }
            }
        }catch (Exception e){

        }
        // With setted false the loading and footer state are still reset, but the adapter keeps
        // its current rows.
        if(setted){
            mAdapter.setData(list, newOrder);
        }
        // Arms the one-shot onDataLoadDone call in the layout listener.
        isLoadEnd = true;
    }

    /**
     * 设置数据
     * @param list
     * @param newOrder
     */
    public void setData(ArrayList list, boolean newOrder) {
        if (loadingBlock) {
            try {
                RefHeaderRoot header = mAdapter.getHeaderView();
                if (header!=null && header.mHeight>0) {
                    header.onLoadinDone();
                }
            }catch (Exception e){

            }
        }
        loadingBlock = false;
        canLoadMore = list!=null && (list.size()>mAdapter.minCount);
        try {
            RefFooterRoot footer = mAdapter.getFooterView();
            if (footer != null) {
                if (canLoadMore) {
                    footer.setLoadingState();
                } else {
                    footer.setEndState();
                }
            }
        }catch (Exception e){

        }
        // Same state reset as the three-argument form, always replacing the adapter data.
        mAdapter.setData(list, newOrder);
        isLoadEnd = true;
    }

    /**
     * 停止一切动画效果及刷新操作
     */
    public void onDestroy(){
        // Cancelling stops further header growth and prevents the auto-refresh callbacks.
        if(animater!=null){
            animater.cancel();
        }
        animater = null;

        // Dropping the listener stops refresh and load-more. Touch release checks mListener before
        // refreshing.
        mListener = null;
        this.clearOnScrollListeners();
        this.clearOnChildAttachStateChangeListeners();
        mAdapter.onDestroy();
    }

    /**
     * 平滑滚动到指定位置
     */
    public void smoothScroll(int position){
        if(myHandler!=null){
            // Posted to the main queue so the scroll runs after work already queued there, such as
            // a layout that follows setData.
            myHandler.post(() -> smoothScrollToPosition(position));
        }
    }

    @Override
    public void computeScroll() {
        // While the scroller is running, each frame moves the view to its current position and
        // asks for another frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();

        }
        super.computeScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        try {
            // With both features disabled, touches go straight to RecyclerView.
            if (enableReferesh || enableLoadMore) {
                // Seeds the start point when the gesture's first event seen here is not a DOWN.
                if (mLastY == -1) {
                    mLastY = e.getRawY();
                }

                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mLastY = e.getRawY();
                        moveCount=0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentY = e.getRawY();
                        // The first five moves only advance mLastY and scroll normally, so the
                        // start of a drag does not resize the header.
                        if(moveCount<5) {
                            moveCount++;
                            mLastY = currentY;
                            return super.onTouchEvent(e);
                        }
                        float deltaY = currentY - mLastY;
                        // A jump over 200 px is passed through without resizing and leaves mLastY
                        // unchanged.
                        if(Math.abs(deltaY)>200) {
                            return super.onTouchEvent(e);
                        }
                        mLastY = currentY;
                        try {
                            // Positions 0 and 1 count as the top. Pulling down 30 px gives deltaY
                            // +30 and adds 30 to the header height. Pushing up shrinks the header
                            // only while it is open.
                            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 || layoutManager.findFirstCompletelyVisibleItemPosition() == 1) {
                                RefHeaderRoot header = mAdapter.getHeaderView();
                                if (header != null && (header.mHeight > 0 || deltaY > 0)) {
                                    header.addViewHeight(deltaY);
                                }
                            } else if(deltaY<0){
                                if(isSlideToBottom()){
                                    RefFooterRoot footer = mAdapter.getFooterView();
                                    if(footer!=null){
                                        footer.addViewHeight(0-deltaY);
                                    }
                                }
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        break;
                    // Every other action, such as up, cancel or pointer changes, ends the pull and
                    // resets the tracked position.
                    default:
                        mLastY = -1;
                        try {
                            RefHeaderRoot header = mAdapter.getHeaderView();
                            if (header  != null && header.mHeight > 0) {
                                // The header decides from its height whether this release counts
                                // as a refresh. It is told a refresh is allowed only when refresh
                                // is enabled and a listener is set.
                                boolean doRef = header.onTouchUp(enableReferesh && mListener != null);
                                if ((layoutManager.findFirstCompletelyVisibleItemPosition() == 0 || layoutManager.findFirstCompletelyVisibleItemPosition() == 1)
                                        && !loadingBlock && doRef) {
                                    if (mListener != null) {
                                        loadingBlock = true;
                                        mListener.onReferesh();
                                    }
                                }
                            }
                            RefFooterRoot footer = mAdapter.getFooterView();
                            // The footer is released only if the drag gave it some height.
                            if(footer!=null && footer.getLayoutParams().height>0){
                                footer.onTouchUp();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        break;
                }
            }
            return super.onTouchEvent(e);
        }catch (Exception e){
            // Any exception in touch handling drops the event.
            return false;
        }
    }

    private boolean isSlideToBottom() {
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // For example, with a footer and 20 rows in dataList, this is true once position 18 or
        // later is visible.
        if (mAdapter.getFooterView() != null && (lastVisibleItemPosition >= mAdapter.dataList.size() - 2)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both callbacks run with loadingBlock already set, and the caller answers each with setData.
     */
    public interface RefereshEventListener {
        void onReferesh();

        void onLoadMore();
    }

    /**
     * Called once when showLoadingAnim's animation reaches full header height.
     */
    public interface OnAutoRefAnimDoneListener{
        void onAutoAnimDone();
    }

    /**
     * onScrolStart fires when a drag begins, onScrolled on every scroll step, onScrollEnd on idle
     * unless load-more started, and onDataLoadDone after the first layout following setData.
     */
    public interface RefScrollStateListener{
        void onScrolStart();
        void onScrolled(int deltaX,int deltaY);
        void onScrollEnd();
        void onDataLoadDone();
    }

}
