// Stand-in for MagicIndicator's NavigatorHelper, written from the app's calls: turns a pager's
// scroll and selection events into per-page enter/leave/selected/deselected calls.
package net.lucode.hackware.magicindicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class NavigatorHelper {

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_SETTLING = 2;

    /** How much of each page is shown, 0 to 1, as last reported. */
    private final SparseArray<Float> mShown = new SparseArray<>();
    private final SparseBooleanArray mSelected = new SparseBooleanArray();
    private int mTotalCount;
    private int mCurrentIndex;
    private int mLastIndex;
    private float mLastPositionOffsetSum;
    private int mScrollState;
    private boolean mSkimOver;
    private OnNavigatorScrollListener mNavigatorScrollListener;

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float sum = position + positionOffset;
        boolean leftToRight = sum >= mLastPositionOffsetSum;
        mLastPositionOffsetSum = sum;
        for (int i = 0; i < mTotalCount; i++) {
            float shown = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
            // Without skim over, pages passed on the way to a far page are not animated.
            if (!mSkimOver && mScrollState == SCROLL_STATE_SETTLING
                    && i != mCurrentIndex && i != mLastIndex) {
                shown = 0;
            }
            dispatchShown(i, shown, leftToRight);
        }
    }

    public void onPageSelected(int position) {
        mLastIndex = mCurrentIndex;
        mCurrentIndex = position;
        if (mNavigatorScrollListener != null) {
            for (int i = 0; i < mTotalCount; i++) {
                if (i == position) {
                    mSelected.put(i, true);
                    mNavigatorScrollListener.onSelected(i, mTotalCount);
                } else if (mSelected.get(i, true)) {
                    mSelected.put(i, false);
                    mNavigatorScrollListener.onDeselected(i, mTotalCount);
                }
            }
        }
        // A jump without scrolling gets no scroll events, so the pages are settled here.
        if (mScrollState == SCROLL_STATE_IDLE) {
            boolean leftToRight = position >= mLastPositionOffsetSum;
            mLastPositionOffsetSum = position;
            for (int i = 0; i < mTotalCount; i++) {
                dispatchShown(i, i == position ? 1 : 0, leftToRight);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    private void dispatchShown(int index, float shown, boolean leftToRight) {
        Float last = mShown.get(index);
        if (last != null && last == shown) {
            return;
        }
        mShown.put(index, shown);
        if (mNavigatorScrollListener == null) {
            return;
        }
        boolean entering = shown == 1 || (shown != 0 && last != null && shown > last);
        if (entering) {
            mNavigatorScrollListener.onEnter(index, mTotalCount, shown, leftToRight);
        } else {
            mNavigatorScrollListener.onLeave(index, mTotalCount, 1 - shown, leftToRight);
        }
    }

    public void setNavigatorScrollListener(OnNavigatorScrollListener navigatorScrollListener) {
        mNavigatorScrollListener = navigatorScrollListener;
    }

    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    /** Forgets what was reported, so the next events report every page again. */
    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
        mShown.clear();
        mSelected.clear();
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public int getScrollState() {
        return mScrollState;
    }

    public interface OnNavigatorScrollListener {

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }
}
