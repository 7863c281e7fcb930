/*
 * LineUpAdapter that fills the pitch view for MatchLineUpMember players using two layouts,
 * item_line_up_member for jersey, name and number and item_line_up_member_event for event icons.
 * Each hook receives an already-created view and a member, fills the view and returns that same
 * view. Event icons follow the rules used for substitute rows in MatchLineUpAdapter: narrator
 * events are skipped, and types 40 and 41 add a minute label.
 */
package com.talreria.common.ui.match.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.ui.match.model.MatchLineUpMember;
import com.talreria.common.utils.ResManager;
import com.talreria.common.utils.TypefaceUtils;
import com.talreria.common.widget.lineup.LineUpAdapter;

import java.util.List;

/**
 * 比赛阵容
 */
public class MatchLineUpInfoAdapter extends LineUpAdapter<MatchLineUpMember> {

    /**
     * Applies a bold typeface to each minute label this adapter creates.
     */
    private TypefaceUtils typefaceUtils;

    public MatchLineUpInfoAdapter(Context context) {
        super(context, R.layout.item_line_up_member, R.layout.item_line_up_member_event);
        typefaceUtils = new TypefaceUtils();
    }

    @Override
    public View onInitMemberView(View memberView, MatchLineUpMember item) {
        try {
            // The jersey drawable is chosen by item.homeTeam, using the home jersey when true and
            // the away jersey otherwise.
            ImageView jersey = memberView.findViewById(R.id.lineup_member_jersey);
            jersey.setImageResource(item.homeTeam ?
                    R.drawable.match_lineup_home_team_jersey :
                    R.drawable.match_lineup_away_team_jersey);
            ((TextView) memberView.findViewById(R.id.lineup_member_name)).setText("" + item.name);
            ((TextView) memberView.findViewById(R.id.lineup_member_number)).setText("" + item.shirtNumber);
        } catch (Exception e) {
            // Failures are printed, and the view is still returned, possibly only partly filled.
            e.printStackTrace();
        }
        return memberView;
    }

    @Override
    public View onInitMemberEventView(View memberEventView, MatchLineUpMember item) {
        try {
            List<MatchLineUpMember.MemberEvent> memberEventList = item.incidents;
            // When incidents is null, the event layout is left as it is and nothing is added.
            if (memberEventList != null) {
                LinearLayout memberEventViewGroup = memberEventView.findViewById(R.id.lineup_member_event_content);
                // Cleared before adding so that binding the same view again does not stack icons.
                memberEventViewGroup.removeAllViews();
                for (int i = 0; i < memberEventList.size(); i++) {
                    MatchLineUpMember.MemberEvent memberEvent = memberEventList.get(i);
                    ResManager.MatchEvent matchEvent = memberEvent.getMatchEvent();
                    // Narrator events produce neither an icon nor a label.
                    if (matchEvent.getEventIconRes() == R.drawable.match_event_narrator) {
                        continue;
                    }
                    ImageView imageView = new ImageView(context);
                    // Types 40 and 41 use a 13x16dp icon followed by a minute label, and all other
                    // types use 16x16dp. For example, type 41 at minute 12 adds the icon and then
                    // "12'".
                    boolean hasMinute = memberEvent.type == 40 || 41 == memberEvent.type;
                    int height = SizeUtils.dp2px(16);
                    int width = SizeUtils.dp2px(hasMinute ? 13 : 16);
                    imageView.setImageResource(matchEvent.getEventIconRes());
                    memberEventViewGroup.addView(imageView, new LinearLayout.LayoutParams(width, height));
                    if (hasMinute) {
                        TextView minuteTextView = new TextView(context);
                        minuteTextView.setText(memberEvent.minute + "'");
                        // Passing a dp2px result with COMPLEX_UNIT_PX gives 10dp text that does
                        // not follow the user's font scale.
                        minuteTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(10));
                        minuteTextView.setTextColor(ColorUtils.getColor(R.color.tcp));
                        int margin = SizeUtils.dp2px(2);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.rightMargin = margin;
                        layoutParams.leftMargin = margin;
                        memberEventViewGroup.addView(minuteTextView, layoutParams);
                        typefaceUtils.setIndustryBoldTypeface(minuteTextView);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return memberEventView;
    }
}
