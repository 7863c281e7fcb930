/*
 * Selectable odds option holding a rate string, a selection state and a result flag. Its identity
 * is the composed oddsId string, and equals and hashCode use only that string. Two options built
 * from the same id, key and rate therefore match in sets and list lookups even when their
 * selection differs. value mirrors select as 1 or 0, and selectTime records when setSelect turned
 * it on.
 */
package com.talreria.common.ui.redlist.model;

import java.io.Serializable;
import java.util.Objects;

public class OddsRateSelect implements Serializable {
    /// id + 竞猜类型 + 赔率
    private String oddsId;
    /// 0 or 1
    private int value;
    /// 是否选中
    private boolean select;
    /// 是否竞猜比分结果
    private boolean result;
    /// 竞猜的赔率
    private String rate;
    /// 竞猜选项的状态（+：上升，-：下降）
    private String upDown;
    /// 竞猜类型，可能为空
    private final String key;

    private long selectTime;

    public OddsRateSelect(int oddsId, boolean select, boolean result, String rate, String key) {
        // Example: id 12, key "had" and rate "1.85" give "12had1.85"; a null key is concatenated
        // as the text null.
        this.oddsId = oddsId + key + rate;
        this.select = select;
        this.result = result;
        this.rate = rate;
        // Constructing an option as selected leaves selectTime at 0; only setSelect stamps a time.
        this.value = select ? 1 : 0;
        this.key = key;
    }

    public OddsRateSelect(int oddsId, boolean select, boolean result, String rate, String rateUpDown, String key) {
        this.oddsId = oddsId + key + rate;
        this.result = result;
        this.select = select;
        this.rate = rate;
        this.value = select ? 1 : 0;
        this.key = key;
        this.upDown = rateUpDown;
    }


    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        this.value = select ? 1 : 0;
        // Deselecting resets the time to 0, so ordering by selectTime only ranks options picked
        // through setSelect.
        selectTime = select ? System.currentTimeMillis() : 0L;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        // oddsId keeps the rate it was built with, so changing the rate does not change equality
        // or the hash.
        this.rate = rate;
    }

    public String getKey() {
        return key;
    }

    public String getUpDown() {
        return upDown;
    }

    public void setUpDown(String upDown) {
        this.upDown = upDown;
    }

    public int getValue() {
        return value;
    }

    /**
     * Only value changes here; select is left as it was, so the two can differ until setSelect
     * runs again.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getOddsId() {
        return oddsId;
    }

    public void setOddsId(String oddsId) {
        this.oddsId = oddsId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        OddsRateSelect that = (OddsRateSelect) o;
        return Objects.equals(oddsId, that.oddsId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(oddsId);
    }

    public long getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(long selectTime) {
        this.selectTime = selectTime;
    }

    @Override
    public String toString() {
        return "OddsRateSelect{" +
                "oddsId='" + oddsId + '\'' +
                ", select=" + select +
                '}';
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
