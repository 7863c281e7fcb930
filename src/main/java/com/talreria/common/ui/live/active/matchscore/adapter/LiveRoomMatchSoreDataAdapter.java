/*
 * Binds each MatchScoreEntity to one cell of a match score list. Items of type 1001 show the home
 * and away team names in white. Every other item shows the two scores, or "-" depending on match
 * status, with the higher score in the highlight color. Team cells are 73dp wide and score cells
 * 49dp.
 */
package com.talreria.common.ui.live.active.matchscore.adapter;

import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.match.model.MatchScoreEntity;

/**
 * 赛事比分列表
 */
public class LiveRoomMatchSoreDataAdapter extends BaseQuickAdapter<MatchScoreEntity, BaseViewHolder> {
    public LiveRoomMatchSoreDataAdapter(){
        super(R.layout.item_live_room_match_sore);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchScoreEntity item) {
        // Type 1001 decides how getData is cast, so data of a different class for that type would
        // throw ClassCastException.
        boolean isTeamInfo = item.getItemType() == 1001;
        if (isTeamInfo) {
            //队伍信息
            MatchScoreEntity.TeamInfo teamInfo = (MatchScoreEntity.TeamInfo) item.getData();
            helper.setText(R.id.match_sore_name, item.getName());
            helper.setText(R.id.match_score_home_info, formatString(teamInfo.homeTeamName));
            helper.setText(R.id.match_score_away_info, formatString(teamInfo.awayTeamName));
            // Colors are set on every bind because a recycled holder keeps the colors of the row
            // it showed before.
            helper.setTextColorRes(R.id.match_score_away_info,R.color.white);
            helper.setTextColorRes(R.id.match_score_home_info,R.color.white);
        } else {
            MatchScoreEntity.ScoreInfo scoreInfo = (MatchScoreEntity.ScoreInfo) item.getData();
            helper.setText(R.id.match_sore_name, item.getName());
            helper.setText(R.id.match_score_home_info, formatNum(scoreInfo, scoreInfo.home));
            helper.setText(R.id.match_score_away_info, formatNum(scoreInfo, scoreInfo.away));

            // This case also covers rows that show "-", since their stored scores are usually 0;
            // both cells then stay white.
            boolean isEqualScoreInfo = (scoreInfo.home <= 0 && scoreInfo.away <= 0);
            if (isEqualScoreInfo){
                //双方都没有得分时字体全为白色
                helper.setTextColorRes(R.id.match_score_away_info,R.color.white);
                helper.setTextColorRes(R.id.match_score_home_info,R.color.white);
            }else {
                //比较主客队得分,分数高黄色 否则白色
                boolean isHomeWinner = scoreInfo.home > scoreInfo.away;
                helper.setTextColorRes(R.id.match_score_home_info, isHomeWinner? R.color.color_FFAA00:R.color.white);

                boolean isAwayWinner = scoreInfo.away > scoreInfo.home;
                helper.setTextColorRes(R.id.match_score_away_info,isAwayWinner ?R.color.color_FFAA00:R.color.white);
            }

        }
        View root = helper.getView(R.id.match_sore_root);
        // The width is reassigned on each bind because one holder can switch between a team cell
        // and a score cell.
        root.getLayoutParams().width = SizeUtils.dp2px(isTeamInfo?73:49);
    }

    private String formatString(String value){
        return StringUtils.isEmpty(value)?"":value;
    }

    private String formatNum(MatchScoreEntity.ScoreInfo data, int num) {
        if (data.matchType == 1) {
            // For matchType 1 a score shows only when statusId is 2 through 9, so statusId 5 with
            // num 3 gives "3" and statusId 1 gives "-". Other match types show it only when
            // statusId is 2.
            return data.statusId > 1 && data.statusId < 10 ? "" + num : "-";
        }
        return data.statusId == 2 ? "" + num : "-";
    }

}
