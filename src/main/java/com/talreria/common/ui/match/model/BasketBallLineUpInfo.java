/*
 * Holds one row of a basketball player stats table, either a player or the header row, and turns a
 * caret-separated stat string into 13 display cells. getMemberData builds the cells once and
 * caches them. The header row gets fixed column labels, while a player row is read from
 * getDataDes, which splits data on ^ and also caches its result. Neither cache is rebuilt by a
 * later setter, so data and playerId must be set before the first read. compareTo orders rows by
 * startingLineUp, which is only filled in while a player row's cells are built.
 */
package com.talreria.common.ui.match.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.widget.tableview.entity.BaseFormModel;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 球员情况
 */
public class BasketBallLineUpInfo extends BaseFormModel implements Comparable<BasketBallLineUpInfo> {
    //第一行的标题行
    public static final String TOP_ROW_TITLE = "-1";
    //最后一行固定行
    public static final String BOTTOM_ROW_TITLE = "-2";

    private String name;

    /**
     * 球员ID，为-1，表示为标题行
     */
    private String playerId;

    //球员logo
    private String logo;

    //数字
    private String num;

    //用^分割
    private String data;

    /**
     * Only formatMemberData sets this, from field 16: "0" gives 0 and any other value gives 1.
     * Header rows, malformed rows and rows never formatted keep the default 0.
     */
    private int startingLineUp;//首发 0:首发 1:替补

    private List<String> dataDes;//用于分割 data 的数组

    /**
     * Null until getMemberData or formatEmptyData fills it; once set, it is returned as is.
     */
    private List<String> memberData;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNum() {
        return StringUtils.isEmpty(num) ? "" : num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getData() {
        return StringUtils.isEmpty(data) ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<String> getDataDes() {
        // Built on the first call only; a later setData leaves the old split in place.
        if (dataDes == null) {
            dataDes = new ArrayList<>();
            // Empty fields are kept, so "a^^b" gives three items and every index stays in place.
            if (!getData().isEmpty()) {
                // Limit -1 also keeps trailing empty fields, so "a^b^" gives three items.
                for (String token : getData().split("\\^", -1)) {
                    dataDes.add(StringUtils.isEmpty(token) ? "" : token);
                }
            }
        }
        return dataDes;
    }

    public List<String> getMemberData() {
        if (memberData == null) {
            memberData = new ArrayList<>();
            // The header is detected only by playerId equal to TOP_ROW_TITLE. BOTTOM_ROW_TITLE
            // rows go through formatMemberData like players, so unless formatEmptyData runs first
            // they get dashes from the 17-field check.
            if (TOP_ROW_TITLE.equals(playerId)) {
                formatMemberTopData();
            } else {
                formatMemberData();
            }
        }
        return memberData;
    }

    /**
     * Fills the 13 column labels and also sets name, so toString returns the header label too.
     */
    private void formatMemberTopData() {
        memberData.add("时间");
        memberData.add("首发");
        memberData.add("得分");
        memberData.add("篮板");
        memberData.add("助攻");
        memberData.add("投篮");
        memberData.add("三分");
        memberData.add("罚球");
        memberData.add("抢断");
        memberData.add("盖帽");
        memberData.add("失误");
        memberData.add("犯规");
        memberData.add("+/-");
        setName("球员");
    }

    /**
     * Replaces any existing cells with size dashes. Called before getMemberData, it stops the row
     * from ever being parsed, so startingLineUp stays 0.
     */
    public void formatEmptyData(int size) {
        memberData = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            memberData.add("-");
        }
    }

    /**
     * Maps the 17 caret fields onto 13 cells in the same order as the labels in
     * formatMemberTopData; fields 4, 5, 14 and 15 are not shown.
     */
    private void formatMemberData() {
        List<String> dataDes = getDataDes();
        // Needs exactly 17 fields; a string with 16 or 18 fields falls to the placeholder branch.
        if (dataDes.size() == 17) {
            startingLineUp = "0".equals(dataDes.get(16)) ? 0 : 1;

            memberData.add(dataDes.get(0));
            memberData.add("0".equals(dataDes.get(16)) ? "是" : "否");
            memberData.add(dataDes.get(13));
            memberData.add(dataDes.get(6));
            memberData.add(dataDes.get(7));
            // replaceAll takes "-" as a regex that matches only itself, so "5-10" shows as "5/10".
            memberData.add(dataDes.get(1).replaceAll("-", "/"));
            memberData.add(dataDes.get(2).replaceAll("-", "/"));
            memberData.add(dataDes.get(3).replaceAll("-", "/"));
            memberData.add(dataDes.get(8));
            memberData.add(dataDes.get(9));
            memberData.add(dataDes.get(10));
            memberData.add(dataDes.get(11));
            memberData.add(dataDes.get(12));
        } else {
            //数据不正确
            for (int i = 0; i < 13; i++) {
                // This fills 13 placeholder cells, the same as a parsed row.
                memberData.add("-");
            }
        }
    }

    @Override
    public String toString() {
        return StringUtils.isEmpty(name) ? "" : name;
    }

    public int getStartingLineUp() {
        return startingLineUp;
    }

    /**
     * Ascending order puts rows with 0 before rows with 1. The difference is only -1, 0 or 1, so
     * it cannot overflow.
     */
    @Override
    public int compareTo(BasketBallLineUpInfo o) {
        return this.startingLineUp - o.startingLineUp;
    }
}
