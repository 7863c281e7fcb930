package com.talreria.common.ui.mine.expert.model;

import com.blankj.utilcode.util.StringUtils;

/**
 * One tile of the expert centre's data centre: today's value (money) over the running total. The
 * title string id is also the key that clicks compare against.
 */
public class ExpertDataCenterBean {
    private int titleKey;
    private String money;
    private String total;
    private boolean showQuestion;
    private boolean textRed;

    public int getTitleKey() {
        return titleKey;
    }

    public void setTitleKey(int titleKey) {
        this.titleKey = titleKey;
    }

    public String getTitle() {
        return StringUtils.getString(titleKey);
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * The total as the tile shows it, e.g. "累计 12".
     */
    public String getTotalFormat() {
        return "累计 " + (StringUtils.isEmpty(total) ? "0" : total);
    }

    public boolean isShowQuestion() {
        return showQuestion;
    }

    public ExpertDataCenterBean setShowQuestion(boolean showQuestion) {
        this.showQuestion = showQuestion;
        return this;
    }

    public boolean isTextRed() {
        return textRed;
    }

    public ExpertDataCenterBean setTextRed(boolean textRed) {
        this.textRed = textRed;
        return this;
    }
}
