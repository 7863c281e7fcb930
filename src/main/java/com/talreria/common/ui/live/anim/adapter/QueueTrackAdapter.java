/*
 * Binds three kinds of queued live-room entries (normal tracks, noble tracks and noble-enter
 * banners) into views and builds the horizontal slide animation each one plays. Binding measures
 * the rendered text, sizes the item view to fit it and writes trackWidth and animWidth back onto
 * the entity. getIntAnim then uses those two values as its start and end translationX, so it
 * relies on the entity having been bound first. Normal and noble tracks share one layout and one
 * bind routine. Noble-enter entries use their own layout, an optional SVGA effect and a single
 * linear pass, and onGenerateEntity makes a typed clone of an entry for the queue.
 */
package com.talreria.common.ui.live.anim.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.live.active.noble.modle.NobleEnterAnimEntity;
import com.talreria.common.ui.live.anim.QueueTrackManager;
import com.talreria.common.ui.live.anim.modle.NobleTrackModel;
import com.talreria.common.ui.live.anim.modle.TrackModel;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.queuelayout.adapter.BaseQueueAdapter;
import com.talreria.common.widget.queuelayout.adapter.BaseQueueViewHolder;
import com.talreria.common.widget.queuelayout.model.QueueEntity;

import java.net.MalformedURLException;
import java.net.URL;

public class QueueTrackAdapter extends BaseQueueAdapter<QueueEntity, BaseQueueViewHolder> {

    /**
     * Registers a layout for each item type; both track types use the same layout, and noble-enter
     * entries use the banner layout.
     */
    public QueueTrackAdapter(BaseActivity mContext) {
        addItemType(QueueTrackManager.ITEM_TYPE_NORMAL_TRACK, R.layout.layout_live_room_track);
        addItemType(QueueTrackManager.ITEM_TYPE_NOBLE_TRACK, R.layout.layout_live_room_track);
        addItemType(QueueTrackManager.ITEM_TYPE_NOBLE_ENTRE, R.layout.item_danmu_normal_noble_enter);
    }

    @Override
    public void onBindViewHolder(BaseQueueViewHolder holder, QueueEntity entity) {
        // Noble tracks go through the normal track routine because NobleTrackModel extends
        // TrackModel, so the cast there succeeds; any other type binds nothing.
        if (holder.getItemType() == QueueTrackManager.ITEM_TYPE_NORMAL_TRACK) {
            handlerNormalTrack(holder, entity);
        } else if (holder.getItemType() == QueueTrackManager.ITEM_TYPE_NOBLE_TRACK) {
            handlerNormalTrack(holder, entity);
        } else if (holder.getItemType() == QueueTrackManager.ITEM_TYPE_NOBLE_ENTRE) {
            handlerNobleEnterTrack(holder, entity);
        }

    }

    private void handlerNobleEnterTrack(BaseQueueViewHolder holder, QueueEntity entity) {
        NobleEnterAnimEntity item = (NobleEnterAnimEntity) entity;
        TextView tv_tip = holder.getView(R.id.danmu_msg_noble_user_des);
        // Builds the nickname in the highlight colour, then a space, then the arrival text with
        // the effect name in white, so the width measured below covers all of it.
        SpanUtils.with(tv_tip).append(item.getNickname())
                .setForegroundColor(ColorUtils.getColor(R.color.color_FFCC33))
                .appendSpace(10)
                .append(StringUtils.format("骑着%s驾临直播间！", item.getEffectName()))
                .setForegroundColor(ColorUtils.getColor(R.color.white))
                .create();

        // Item width is the text width plus 50dp of padding. For example, 300px of text on a
        // 3x-density screen gives 300 + 150 = 450px, and both the background image and the item
        // view take this width.
        int width = (int) tv_tip.getPaint().measureText(tv_tip.getText().toString()) + SizeUtils.dp2px(50);
        ImageView bg = holder.getView(R.id.danmu_msg_noble_enter_bg);
        bg.getLayoutParams().width = width;
        // A remote background is loaded only when the string is non-empty and contains "http";
        // anything else falls back to the local shape drawable.
        if (!StringUtils.isEmpty(item.getDanmuBgImg())&& item.getDanmuBgImg().contains("http")) {
            GlideUtils.loadImageNoDefault(bg, item.getDanmuBgImg());
        } else {
            bg.setImageResource(R.drawable.shape_bg_s962eff_e4046ec_radius_50);
        }

        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.width = width;
        holder.itemView.setLayoutParams(params);
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        item.setTrackWidth(width);
        // animWidth is never less than the screen width, so the slide starts beyond the right edge
        // even for short banners: a width of 450 on a 1080px screen gives animWidth 1080.
        item.setAnimWidth(Math.max(width, appScreenWidth));
        SVGAImageView anim = holder.getView(R.id.danmu_msg_noble_enter_anim);
        playNobleEnterSVGA(anim, item.getEffectSmallAnimation());

    }

    /**
     * Decodes the SVGA file at animUrl asynchronously and starts it on the given view once parsing
     * finishes. An empty URL plays nothing, and a malformed URL or a failed parse leaves the view
     * without animation.
     */
    private void playNobleEnterSVGA(SVGAImageView svgaImageView, String animUrl) {
        try {
            if (StringUtils.isEmpty(animUrl)) {
                return;
            }
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(animUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    try {
                        if (svgaImageView != null) {
                            svgaImageView.setVideoItem(svgaVideoEntity);
                            svgaImageView.startAnimation();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError() {

                }
            }, null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    private void handlerNormalTrack(BaseQueueViewHolder holder, QueueEntity entity) {
        TrackModel item = (TrackModel) entity;
        TextView tv_msg = holder.getView(R.id.track_msg_tv);
        // Null or empty text becomes an empty string before HTML parsing, and the cleaned value is
        // stored back on the entity.
        item.trackText = StringUtils.isEmpty(item.trackText) ? "" : item.trackText;
        // API 24 and later take the mode flag; older releases only have the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_msg.setText(Html.fromHtml(item.trackText, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv_msg.setText(Html.fromHtml(item.trackText));
        }
        // Width is measured on the displayed text, with HTML tags already removed, plus 102dp for
        // the icon and end images. animWidth is then clamped to at least the screen width, as in
        // the banner case.
        int width = (int) tv_msg.getPaint().measureText(tv_msg.getText().toString()) + SizeUtils.dp2px(102);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.width = width;
        holder.itemView.setLayoutParams(params);
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        item.trackWidth = width;
        item.animWidth = Math.max(width, appScreenWidth);
        GlideUtils.loadGiftImage(holder.getView(R.id.track_icon), item.trackIcon);
        GlideUtils.loadImageNoDefault(holder.getView(R.id.track_head), item.trackHead);
        GlideUtils.loadImageNoDefault(holder.getView(R.id.track_tail), item.trackTail);
        GlideUtils.loadImageNoDefault(holder.getView(R.id.track_mid), item.trackMid);
    }

    @Override
    public AnimatorSet getIntAnim(View itemView, QueueEntity entity) {
        // Noble-enter banners always make one linear pass; every other type goes through the track
        // animation, which may stop in the middle.
        if (entity.getItemType() == QueueTrackManager.ITEM_TYPE_NOBLE_ENTRE) {
            return getNobelEnterTrackInAnim(itemView, entity);
        } else {
            return getTrackInAnim(itemView, entity);
        }
    }

    private AnimatorSet getNobelEnterTrackInAnim(View itemView, QueueEntity entity) {
        AnimatorSet set = new AnimatorSet();
        NobleEnterAnimEntity item = (NobleEnterAnimEntity) entity;
        // Slides from animWidth, which is off the right edge, to minus the track width, which puts
        // the item fully past the left edge.
        ObjectAnimator animator = ObjectAnimator.ofFloat(itemView, "translationX", item.getAnimWidth(), -item.getTrackWidth());//轨道入场
        animator.setRepeatCount(0);//设置重复次数
        animator.setInterpolator(new LinearInterpolator());
        // getStayTime() is passed in directly as milliseconds, whereas the track variant
        // multiplies its seconds by 1000.
        animator.setDuration(item.getStayTime());
        set.play(animator);
        return set;
    }

    /**
     * 获取轨道入场动画
     */
    private AnimatorSet getTrackInAnim(View itemView, QueueEntity entity) {
        AnimatorSet set = new AnimatorSet();
        TrackModel item = (TrackModel) entity;
        // Negative loop counts are clamped to 0, which the animator plays once; a value of 2 plays
        // the scroll three times in total.
        int scrollLoop = Math.max(item.loopScrollNum, 0);
        if (item.middleStopTime <= 0) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(itemView, "translationX", item.animWidth, -item.trackWidth);//轨道入场
            animator.setRepeatCount(scrollLoop);//设置重复次数
            animator.setInterpolator(new LinearInterpolator());
            // scrollTime is in seconds, so a value of 8 becomes an 8000ms scroll across the whole
            // distance.
            animator.setDuration(item.scrollTime * 1000);
            set.play(animator);
        } else {
            // targetWidth centres the track on screen: a 400px track on a 1080px screen gives 540
            // - 200 = 340.
            int itemViewWidth = item.trackWidth / 2;
            int screenWidth = ScreenUtils.getAppScreenWidth() / 2;
            int targetWidth = screenWidth - itemViewWidth;
            ObjectAnimator animator = ObjectAnimator.ofFloat(itemView, "translationX", item.animWidth, targetWidth);//轨道入场
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(500);
            ObjectAnimator outAnimator = ObjectAnimator.ofFloat(itemView, "translationX", targetWidth, -item.trackWidth);//轨道离场
            outAnimator.setInterpolator(new AccelerateInterpolator());
            outAnimator.setDuration(500);
            set.play(animator);
            // after(delay) starts the exit middleStopTime seconds after the set begins, counted
            // from the start of the 500ms entry. A middleStopTime of 3 therefore holds the centred
            // track for 2.5s before it leaves.
            set.play(outAnimator).after(item.middleStopTime * 1000);//加入动画集合
        }
        return set;
    }

    @Override
    public boolean onCheckUnique(QueueEntity uniqueEntity, QueueEntity model) {
        // Returning false means no two entries are treated as duplicates of one another.
        return false;
    }

    @Override
    public View onUpdate(View view, QueueEntity entity, QueueEntity allEntity) {
        // The view comes back unchanged, so an entry's content is not altered here.
        return view;
    }

    @Override
    public QueueEntity onGenerateEntity(QueueEntity entity) {
        // Each type is cloned as its own class, so a NobleTrackModel keeps its noble fields; an
        // unknown type yields null.
        if (entity.getItemType() == QueueTrackManager.ITEM_TYPE_NORMAL_TRACK) {
            return ((TrackModel)entity).clone();
        } else if (entity.getItemType() == QueueTrackManager.ITEM_TYPE_NOBLE_TRACK) {
            return ((NobleTrackModel)entity).clone();
        } else if (entity.getItemType() == QueueTrackManager.ITEM_TYPE_NOBLE_ENTRE) {
            return ((NobleEnterAnimEntity)entity).clone();
        }
        return null;
    }
}
