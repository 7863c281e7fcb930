/*
 * Holds one stat's home and away values for a comparison bar, with a drawable id for each side's
 * progress bar. The getters parse the string scores to ints.
 */
package com.talreria.common.ui.match.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;

/**
 * Description:比赛分析模型
 */

public class BasketballAnalysisEntity {

    /**
     * teamGuestScore : 0
     * teamHomeScore : 0
     * title : 篮板
     * type : 6
     */

    public String teamGuestScore;
    public String teamHomeScore;
    public String title;
    public int type;//进度条类型

    //点数对应的资源
    public int homeProgressId = R.drawable.match_score_home_progress;
    public int guestProgressId = R.drawable.match_score_away_progress;

    public int getFormatHomeScore() {
        try{
            // Null, empty or non-integer text such as "12.5" gives 0 instead of throwing.
            return StringUtils.isEmpty(teamHomeScore)?0:Integer.parseInt(teamHomeScore);
        }catch (NumberFormatException numberFormatException){}
        return 0;
    }

    public int getFormatGuestScore() {
        try{
            return StringUtils.isEmpty(teamGuestScore)?0:Integer.parseInt(teamGuestScore);
        }catch (NumberFormatException numberFormatException){}
        return 0;
    }
}
