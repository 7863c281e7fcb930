/*
 * Binds the layout_home_recommend_header tree to eight public fields. Under its LinearLayout root
 * are a Banner, two RecyclerViews, a MarqueeView, an RTextView and three container views: two
 * RFrameLayouts and a LinearLayout. inflate produces the tree and passes it to bind, which looks
 * up all eight ids in declaration order and builds the binding only if each is found. Fields are
 * final and never reassigned, so a binding stays tied to the tree it was built from.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gongwen.marqueen.MarqueeView;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.youth.banner.Banner;

public final class LayoutHomeRecommendHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RecyclerView kingKongArea;

    /**
     * Looked up by its own id like the other fields. Nothing here checks that it contains
     * king_kong_area, because each lookup searches the whole subtree under the root.
     */
    @NonNull
    public final RFrameLayout kingKongAreaRoot;

    @NonNull
    public final RTextView matchMoreAll;

    @NonNull
    public final RecyclerView matchRecommend;

    @NonNull
    public final LinearLayout matchRecommendRoot;

    @NonNull
    public final MarqueeView recommendNews;

    @NonNull
    public final RFrameLayout recommendNewsRoot;

    /**
     * Takes eight children plus the root; the argument order matches the field order and the order
     * in which bind finds them.
     */
    private LayoutHomeRecommendHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull RecyclerView kingKongArea, @NonNull RFrameLayout kingKongAreaRoot,
            @NonNull RTextView matchMoreAll, @NonNull RecyclerView matchRecommend,
            @NonNull LinearLayout matchRecommendRoot, @NonNull MarqueeView recommendNews,
            @NonNull RFrameLayout recommendNewsRoot) {
        this.rootView = rootView;
        this.banner = banner;
        this.kingKongArea = kingKongArea;
        this.kingKongAreaRoot = kingKongAreaRoot;
        this.matchMoreAll = matchMoreAll;
        this.matchRecommend = matchRecommend;
        this.matchRecommendRoot = matchRecommendRoot;
        this.recommendNews = recommendNews;
        this.recommendNewsRoot = recommendNewsRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's own LinearLayout root. Passing
        // parent still lets the root's layout attributes become params for that parent type.
        View root = inflater.inflate(R.layout.layout_home_recommend_header, parent, false);
        // Runs after the root is created. attachToParent true with a null parent throws
        // NullPointerException here, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeRecommendHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.king_kong_area;
            RecyclerView kingKongArea = ViewBindings.findChildViewById(rootView, id);
            if (kingKongArea == null) {
                break missingId;
            }

            id = R.id.king_kong_area_root;
            RFrameLayout kingKongAreaRoot = ViewBindings.findChildViewById(rootView, id);
            if (kingKongAreaRoot == null) {
                break missingId;
            }

            id = R.id.match_more_all;
            RTextView matchMoreAll = ViewBindings.findChildViewById(rootView, id);
            if (matchMoreAll == null) {
                break missingId;
            }

            id = R.id.match_recommend;
            RecyclerView matchRecommend = ViewBindings.findChildViewById(rootView, id);
            if (matchRecommend == null) {
                break missingId;
            }

            // For instance, if only match_recommend_root and recommend_news_root are absent, the
            // five earlier lookups succeed and the error names match_recommend_root.
            id = R.id.match_recommend_root;
            LinearLayout matchRecommendRoot = ViewBindings.findChildViewById(rootView, id);
            if (matchRecommendRoot == null) {
                break missingId;
            }

            id = R.id.recommend_news;
            MarqueeView recommendNews = ViewBindings.findChildViewById(rootView, id);
            if (recommendNews == null) {
                break missingId;
            }

            id = R.id.recommend_news_root;
            RFrameLayout recommendNewsRoot = ViewBindings.findChildViewById(rootView, id);
            if (recommendNewsRoot == null) {
                break missingId;
            }

            // Reached only with all eight references non-null, which is what lets the fields carry
            // @NonNull.
            return new LayoutHomeRecommendHeaderBinding((LinearLayout) rootView, banner, kingKongArea,
                    kingKongAreaRoot, matchMoreAll, matchRecommend, matchRecommendRoot, recommendNews,
                    recommendNewsRoot);
        }
        // getResourceName reads the name from the root's Resources, so the message shows the id's
        // resource name rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
