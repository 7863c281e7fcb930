/*
 * Multi-type adapter for a match lineup list. Each MatchLineUpEntity carries an item type and an
 * untyped payload, and convert dispatches on the type to one handler, which casts the payload to
 * what that row expects. Titles expect a CharSequence, the starting-lineup row and the substitutes
 * header expect MatchLineUpBean.MatchLineUpInfo, and each substitute row expects a
 * MatchLineUpMember. The starting-lineup handler gives each team's players to a new
 * MatchLineUpInfoAdapter on a LineUpView, while substitute rows build their event icons inline.
 * Every handler catches and prints exceptions, so a payload of the wrong type leaves the row
 * unbound.
 */
package com.talreria.common.ui.match.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.match.model.MatchLineUpBean;
import com.talreria.common.ui.match.model.MatchLineUpEntity;
import com.talreria.common.ui.match.model.MatchLineUpMember;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.ResManager;
import com.talreria.common.utils.TypefaceUtils;
import com.talreria.common.widget.lineup.LineUpView;

import java.util.List;

public class MatchLineUpAdapter extends BaseMultiItemQuickAdapter<MatchLineUpEntity, BaseViewHolder> {

    /**
     * Shared helper that applies a bold typeface to the minute labels created in substitute rows.
     */
    private TypefaceUtils typefaceUtils;

    /**
     * Each item type is registered here with its row layout, and convert binds only these four
     * types.
     */
    public MatchLineUpAdapter() {
        addItemType(MatchLineUpEntity.ITEM_TYPE_TITLE, R.layout.item_match_lineup_title);
        addItemType(MatchLineUpEntity.ITEM_TYPE_FIRST_LINEUP, R.layout.item_match_lineup_first);
        addItemType(MatchLineUpEntity.ITEM_TYPE_REPLACE_LINEUP, R.layout.item_match_lineup_replace);
        addItemType(MatchLineUpEntity.ITEM_TYPE_REPLACE_LINEUP_TOP, R.layout.item_match_lineup_replace_top);
        typefaceUtils = new TypefaceUtils();
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchLineUpEntity item) {
        if (item.getItemType() == MatchLineUpEntity.ITEM_TYPE_TITLE) {
            handlerLineUpTitle(helper, item);
        } else if (item.getItemType() == MatchLineUpEntity.ITEM_TYPE_FIRST_LINEUP) {
            handlerFirstLineUp(helper, item);
        } else if (item.getItemType() == MatchLineUpEntity.ITEM_TYPE_REPLACE_LINEUP) {
            handlerReplaceLineUp(helper, item);
        } else if (item.getItemType() == MatchLineUpEntity.ITEM_TYPE_REPLACE_LINEUP_TOP) {
            handlerReplaceLineUpTop(helper, item);
        }
    }

    private void handlerReplaceLineUpTop(BaseViewHolder helper, MatchLineUpEntity item) {
        // Shows the home team's name and logo when lineUp.homeTeam is true, otherwise the away
        // team's. A missing logo falls back to match_team_default_logo.
        try {
            MatchLineUpBean.MatchLineUpInfo lineUp =
                    (MatchLineUpBean.MatchLineUpInfo) item.getData();
            helper.setText(R.id.match_lineup_team_name, lineUp.homeTeam ? lineUp.homeTeamName : lineUp.awayTeamName);
            GlideUtils.loadImage(helper.getView(R.id.match_lineup_team_logo), lineUp.homeTeam ? lineUp.homeTeamLogo : lineUp.awayTeamLogo, R.drawable.match_team_default_logo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerReplaceLineUp(BaseViewHolder helper, MatchLineUpEntity item) {
        try {
            MatchLineUpMember lineUp =
                    (MatchLineUpMember) item.getData();
            // A null payload skips all binding, and the row root is then hidden below.
            if (lineUp != null) {
                // Appending "" turns a null name, number or position into the text "null" rather
                // than throwing.
                helper.setText(R.id.match_lineup_member_name,
                        lineUp.name + "");
                helper.setText(R.id.match_lineup_member_number,
                        lineUp.shirtNumber + "");
                helper.setText(R.id.match_lineup_member_position,
                        lineUp.positionName + "");
                GlideUtils.loadAvatarImage(helper.getView(R.id.match_lineup_member_avatar), lineUp.logo);
                LinearLayout memberEventLayout = helper.getView(R.id.match_lineup_member_event);
                List<MatchLineUpMember.MemberEvent> memberEventList = lineUp.incidents;
                // Cleared first because a recycled holder still holds the icons of the member it
                // showed before, and without this they would pile up.
                memberEventLayout.removeAllViews();
                if (memberEventList != null) {
                    for (int i = 0; i < memberEventList.size(); i++) {
                        MatchLineUpMember.MemberEvent memberEvent = memberEventList.get(i);
                        ResManager.MatchEvent matchEvent = memberEvent.getMatchEvent();
                        // An event whose icon is the narrator drawable gets no icon and no label.
                        if (matchEvent.getEventIconRes() == R.drawable.match_event_narrator) {
                            continue;
                        }
                        ImageView imageView = new ImageView(getContext());
                        // Types 40 and 41 get a minute label and a narrower 13dp icon, while other
                        // types get a 16x16dp icon. For example, type 40 at minute 67 adds a
                        // 13x16dp icon followed by the text "67'" with 2dp margins on each side.
                        boolean hasMinute = memberEvent.type == 40 || 41 == memberEvent.type;
                        int height = SizeUtils.dp2px(16);
                        int width = SizeUtils.dp2px(hasMinute ? 13 : 16);
                        imageView.setImageResource(matchEvent.getEventIconRes());
                        memberEventLayout.addView(imageView, new LinearLayout.LayoutParams(width,
                                height));
                        if (hasMinute) {
                            TextView minuteTextView = new TextView(getContext());
                            minuteTextView.setText(memberEvent.minute + "'");
                            // Passing a dp2px result with COMPLEX_UNIT_PX gives 10dp text that
                            // does not follow the user's font scale.
                            minuteTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    SizeUtils.dp2px(10));
                            minuteTextView.setTextColor(ColorUtils.getColor(R.color.tcp));
                            int margin = SizeUtils.dp2px(2);
                            LinearLayout.LayoutParams layoutParams =
                                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.rightMargin = margin;
                            layoutParams.leftMargin = margin;
                            memberEventLayout.addView(minuteTextView, layoutParams);
                            typefaceUtils.setIndustryBoldTypeface(minuteTextView);
                        }
                    }
                }
            }
            // Hides the row root when the payload is null and shows it otherwise, so a recycled
            // row never keeps an earlier member visible.
            helper.setVisible(R.id.match_lineup_member_root, lineUp == null ? false : true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerLineUpTitle(BaseViewHolder helper, MatchLineUpEntity item) {
        try {
            // A null payload sets empty text, while a non-CharSequence payload throws here and is
            // caught below.
            CharSequence title =
                    (CharSequence) item.getData();
            helper.setText(R.id.match_lineup_title, title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerFirstLineUp(BaseViewHolder helper, MatchLineUpEntity item) {
        try {
            // New adapters are created on every bind, so a recycled holder never carries players
            // over from another match.
            MatchLineUpBean.MatchLineUpInfo lineUp = (MatchLineUpBean.MatchLineUpInfo) item.getData();
            // The "" prefix makes a null name or formation show as "null".
            helper.setText(R.id.match_home_team_name, "" + lineUp.homeTeamName);
            helper.setText(R.id.match_home_lineup_name, "" + lineUp.homeFormation);
            helper.setText(R.id.match_away_team_name, "" + lineUp.awayTeamName);
            helper.setText(R.id.match_away_lineup_name, "" + lineUp.awayFormation);
            LineUpView homeLineUpView = helper.getView(R.id.match_home_lineup);
            LineUpView awayLineUpView = helper.getView(R.id.match_away_lineup);
            MatchLineUpInfoAdapter homeAdapter = new MatchLineUpInfoAdapter(getContext());
            homeLineUpView.setAdapter(homeAdapter);
            MatchLineUpInfoAdapter awayAdapter = new MatchLineUpInfoAdapter(getContext());
            awayLineUpView.setAdapter(awayAdapter);
            // Home and away players go to separate adapters, each on its own LineUpView.
            homeAdapter.setList(lineUp.home);
            awayAdapter.setList(lineUp.away);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
