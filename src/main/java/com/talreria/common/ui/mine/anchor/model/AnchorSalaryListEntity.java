/*
 * Carries one entry of anchor salary detail as three strings, with getters that never return null.
 * StringUtils.isEmpty treats null and "" alike, so an unset dayStr reads as "" and an unset
 * liveSalary or meritSalary reads as "0".
 */
package com.talreria.common.ui.mine.anchor.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * 主播工资明细
 */
public class AnchorSalaryListEntity implements Serializable {

    private String dayStr;
    private String liveSalary;
    private String meritSalary;

    public String getDayStr() {
        return StringUtils.isEmpty(dayStr)?"":dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public String getLiveSalary() {
        return StringUtils.isEmpty(liveSalary)?"0":liveSalary;
    }

    public void setLiveSalary(String liveSalary) {
        this.liveSalary = liveSalary;
    }

    public String getMeritSalary() {
        return StringUtils.isEmpty(meritSalary)?"0":meritSalary;
    }

    public void setMeritSalary(String meritSalary) {
        this.meritSalary = meritSalary;
    }
}
