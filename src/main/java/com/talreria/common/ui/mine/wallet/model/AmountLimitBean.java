/*
 * Wraps one AmountLimitInfo in a CommonBean response, with one String field per amount limit.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.talreria.common.base.model.CommonBean;

/**
 * 金额限制
 */
public class AmountLimitBean extends CommonBean {

    public AmountLimitInfo data;

    /**
     * Each field name is spelled exactly like a key in AmountLimit, so the two line up one to one.
     * Every value is a String, so callers must parse amounts as decimals, for example 0.01, and a
     * field stays null unless it is assigned.
     */
    public static class AmountLimitInfo {
        public String RmbExchangeCoinMax;
        public String UserRechargeCoinMin;
        public String UserRechargeCoinMax;
        public String UserWithdrawMin;
        public String UserWithdrawMax;
        public String UserWithdrawDayTimes;
        public String AnchorLiveSalaryWithdrawMin;
        public String AnchorLiveSalaryWithdrawMax;
        public String AnchorLiveSalaryWithdrawDayTimes;
        public String AnchorMeritSalaryWithdrawMin;
        public String AnchorMeritSalaryWithdrawMax;
        public String AnchorMeritSalaryWithdrawDayTimes;
        public String UnionWithdrawMin;
        public String UnionWithdrawMax;
        public String UnionWithdrawDayTimes;
        public String UnionBrokerWithdrawMin;
        public String UnionBrokerWithdrawMax;
        public String UnionBrokerWithdrawDayTimes;
        public String UnionExchangeMin;
        public String UnionExchangeMax;
        public String UnionExchangeDayTimes;
        public String UnionBrokerExchangeMin;
        public String UnionBrokerExchangeMax;
        public String UnionBrokerExchangeDayTimes;
        public String ExpertMeritSalaryWithdrawMin;
        public String ExpertMeritSalaryWithdrawMax;
    }

}
