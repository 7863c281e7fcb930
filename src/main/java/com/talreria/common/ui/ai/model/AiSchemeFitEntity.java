/*
 * Generic wrapper pairing a match day string with a result of any type; neither field is checked
 * or defaulted.
 */
package com.talreria.common.ui.ai.model;

public class AiSchemeFitEntity<T> {

    private String matchDay;
    private T result;

    public String getMatchDay() {
        return matchDay;
    }

    public void setMatchDay(String matchDay) {
        this.matchDay = matchDay;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
