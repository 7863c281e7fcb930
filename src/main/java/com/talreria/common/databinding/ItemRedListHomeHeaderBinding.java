/*
 * Binds the item_red_list_home_header layout, which holds a Banner, three ChildRecyclerView lists,
 * two image and title pairs, and several RTextView labels. inflate builds the tree and calls bind,
 * and bind looks up all twelve children by id, one after another. Binding stops at the first
 * missing child with a NullPointerException that names it, so a returned binding has every field
 * set. The root ConstraintLayout is cast, not looked up, and is reachable both through getRoot and
 * as redListHeaderRoot.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.recyclerview.ChildRecyclerView;
import com.youth.banner.Banner;

@SuppressWarnings("all")
public final class ItemRedListHomeHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Banner from the com.youth.banner library. bind requires it to be present but does not
     * configure it.
     */
    @NonNull
    public final Banner redListBanner;

    @NonNull
    public final RTextView redListExpertRankingAll;

    /**
     * Paired with redListExpertRankingHitBg and redListExpertRankingHitTitle, in the same way that
     * the rate list is paired with its own background and title, and each of the six must be
     * present for bind to succeed.
     */
    @NonNull
    public final ChildRecyclerView redListExpertRankingHit;

    @NonNull
    public final RImageView redListExpertRankingHitBg;

    @NonNull
    public final TextView redListExpertRankingHitTitle;

    /**
     * The second ranking list, bound exactly like the hit list, so layout changes to one group
     * usually have a counterpart in the other.
     */
    @NonNull
    public final ChildRecyclerView redListExpertRankingRate;

    @NonNull
    public final RImageView redListExpertRankingRateBg;

    @NonNull
    public final TextView redListExpertRankingRateTitle;

    @NonNull
    public final RTextView redListExpertRankingTitle;

    /**
     * The root cast to ConstraintLayout, the same instance returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout redListHeaderRoot;

    /**
     * The third ChildRecyclerView, found by id like the other two. redListMatchBannerTitle and
     * redListMatchBannerAll are separate RTextView fields, each with its own lookup.
     */
    @NonNull
    public final ChildRecyclerView redListHotMatchBanner;

    @NonNull
    public final RTextView redListMatchBannerAll;

    @NonNull
    public final RTextView redListMatchBannerTitle;

    /**
     * Private, so only bind can build the object, and only once all twelve lookups have passed.
     */
    private ItemRedListHomeHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull Banner redListBanner, @NonNull RTextView redListExpertRankingAll,
            @NonNull ChildRecyclerView redListExpertRankingHit,
            @NonNull RImageView redListExpertRankingHitBg,
            @NonNull TextView redListExpertRankingHitTitle,
            @NonNull ChildRecyclerView redListExpertRankingRate,
            @NonNull RImageView redListExpertRankingRateBg,
            @NonNull TextView redListExpertRankingRateTitle,
            @NonNull RTextView redListExpertRankingTitle,
            @NonNull ConstraintLayout redListHeaderRoot,
            @NonNull ChildRecyclerView redListHotMatchBanner,
            @NonNull RTextView redListMatchBannerAll, @NonNull RTextView redListMatchBannerTitle) {
        this.rootView = rootView;
        this.redListBanner = redListBanner;
        this.redListExpertRankingAll = redListExpertRankingAll;
        this.redListExpertRankingHit = redListExpertRankingHit;
        this.redListExpertRankingHitBg = redListExpertRankingHitBg;
        this.redListExpertRankingHitTitle = redListExpertRankingHitTitle;
        this.redListExpertRankingRate = redListExpertRankingRate;
        this.redListExpertRankingRateBg = redListExpertRankingRateBg;
        this.redListExpertRankingRateTitle = redListExpertRankingRateTitle;
        this.redListExpertRankingTitle = redListExpertRankingTitle;
        this.redListHeaderRoot = redListHeaderRoot;
        this.redListHotMatchBanner = redListHotMatchBanner;
        this.redListMatchBannerAll = redListMatchBannerAll;
        this.redListMatchBannerTitle = redListMatchBannerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRedListHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedListHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the LayoutParams here. Attachment is a separate addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_red_list_home_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding always runs on the new root, so a layout edit that drops or renames one of these
        // ids makes every inflate call throw.
        return bind(root);
    }

    @NonNull
    public static ItemRedListHomeHeaderBinding bind(@NonNull View rootView) {
        // Keeps the id most recently looked up, which is the one the error path reports.
        int id;
        // A missing view breaks out of the labeled block, and the only success path is the return
        // at its end.
        missingId: {
            // Lookups follow this order: banner, ranking all, hit list, hit background, hit title,
            // rate list, rate background, rate title, ranking title, hot match list, match banner
            // all and match banner title. Only the first missing id in that order is reported.
            id = R.id.red_list_banner;
            Banner redListBanner = ViewBindings.findChildViewById(rootView, id);
            if (redListBanner == null) {
                break missingId;
            }

            id = R.id.red_list_expert_ranking_all;
            RTextView redListExpertRankingAll = ViewBindings.findChildViewById(rootView, id);
            if (redListExpertRankingAll == null) {
                break missingId;
            }

            id = R.id.red_list_expert_ranking_hit;
            ChildRecyclerView redListExpertRankingHit = ViewBindings.findChildViewById(rootView, id);
            if (redListExpertRankingHit == null) {
                break missingId;
            }

            id = R.id.red_list_expert_ranking_hit_bg;
            RImageView redListExpertRankingHitBg = ViewBindings.findChildViewById(rootView, id);
            if (redListExpertRankingHitBg == null) {
                break missingId;
            }

            id = R.id.red_list_expert_ranking_hit_title;
            TextView redListExpertRankingHitTitle = ViewBindings.findChildViewById(rootView, id);
            if (redListExpertRankingHitTitle == null) {
                break missingId;
            }

            id = R.id.red_list_expert_ranking_rate;
            ChildRecyclerView redListExpertRankingRate = ViewBindings.findChildViewById(rootView, id);
            if (redListExpertRankingRate == null) {
                break missingId;
            }

            id = R.id.red_list_expert_ranking_rate_bg;
            RImageView redListExpertRankingRateBg = ViewBindings.findChildViewById(rootView, id);
            if (redListExpertRankingRateBg == null) {
                break missingId;
            }

            id = R.id.red_list_expert_ranking_rate_title;
            TextView redListExpertRankingRateTitle = ViewBindings.findChildViewById(rootView, id);
            if (redListExpertRankingRateTitle == null) {
                break missingId;
            }

            id = R.id.red_list_expert_ranking_title;
            RTextView redListExpertRankingTitle = ViewBindings.findChildViewById(rootView, id);
            if (redListExpertRankingTitle == null) {
                break missingId;
            }

            // The root cast sits between lookups but reads no id. A non-ConstraintLayout root
            // fails here with ClassCastException.
            ConstraintLayout redListHeaderRoot = (ConstraintLayout) rootView;

            id = R.id.red_list_hot_match_banner;
            ChildRecyclerView redListHotMatchBanner = ViewBindings.findChildViewById(rootView, id);
            if (redListHotMatchBanner == null) {
                break missingId;
            }

            id = R.id.red_list_match_banner_all;
            RTextView redListMatchBannerAll = ViewBindings.findChildViewById(rootView, id);
            if (redListMatchBannerAll == null) {
                break missingId;
            }

            id = R.id.red_list_match_banner_title;
            RTextView redListMatchBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (redListMatchBannerTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as redListHeaderRoot, so both
            // fields refer to the same view.
            return new ItemRedListHomeHeaderBinding((ConstraintLayout) rootView, redListBanner,
                    redListExpertRankingAll, redListExpertRankingHit, redListExpertRankingHitBg,
                    redListExpertRankingHitTitle, redListExpertRankingRate,
                    redListExpertRankingRateBg, redListExpertRankingRateTitle,
                    redListExpertRankingTitle, redListHeaderRoot, redListHotMatchBanner,
                    redListMatchBannerAll, redListMatchBannerTitle);
        }
        // Maps the failing id to its resource name, for example one ending in
        // id/red_list_hot_match_banner if that lookup failed, and the exception carries it in its
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
