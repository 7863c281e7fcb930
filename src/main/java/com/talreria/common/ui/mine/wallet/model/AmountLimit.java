/*
 * Names every amount limit as an enum constant with a readable description, a lookup key and a
 * limit value held as text. Each key is spelled exactly like the constant's own name and like one
 * field of AmountLimitBean.AmountLimitInfo, so a key can be used to match a constant with a value
 * of the same name.
 */
package com.talreria.common.ui.mine.wallet.model;

/**
 * 金额限制key
 */
public enum AmountLimit {
    RmbExchangeCoinMax("用户余额 单次最高兑换金币金额(元)", "RmbExchangeCoinMax", "200"),
    UserRechargeCoinMin("金币充值 单次最低充值数量(元)", "UserRechargeCoinMin", "6"),
    UserRechargeCoinMax("金币充值 单次最高充值数量(元)", "UserRechargeCoinMax", "500000"),
    UserWithdrawMin("用户余额 单次最低提现金额(元)", "UserWithdrawMin", "10"),
    UserWithdrawMax("用户余额 单次最高提现金额(元)", "UserWithdrawMax", "1000"),
    UserWithdrawDayTimes("用户余额 单日最高提现次数", "UserWithdrawDayTimes", "3"),
    AnchorLiveSalaryWithdrawMin("主播时长奖励金 单次最低提现金额(元)", "AnchorLiveSalaryWithdrawMin", "100"),
    AnchorLiveSalaryWithdrawMax("主播时长奖励金 单次最高提现金额(元)", "AnchorLiveSalaryWithdrawMax", "5000"),
    AnchorLiveSalaryWithdrawDayTimes("主播时长奖励金 单日最高提现次数", "AnchorLiveSalaryWithdrawDayTimes", "3"),
    AnchorMeritSalaryWithdrawMin("主播绩效奖励金 单次最低提现金额(元)", "AnchorMeritSalaryWithdrawMin", "100"),
    AnchorMeritSalaryWithdrawMax("主播绩效奖励金 单次最高提现金额(元)", "AnchorMeritSalaryWithdrawMax", "5000"),
    AnchorMeritSalaryWithdrawDayTimes("主播绩效奖励金 单日最高提现次数", "AnchorMeritSalaryWithdrawDayTimes", "3"),
    UnionWithdrawMin("公会会长提现 单次最低提现金额(元)", "UnionWithdrawMin", "1"),
    UnionWithdrawMax("公会会长提现 单次最高提现金额(元)", "UnionWithdrawMax", "10000"),
    UnionWithdrawDayTimes("公会会长提现 单日最高提现次数", "UnionWithdrawDayTimes", "3"),
    /**
     * Some limits are fractional, such as 0.01, so limit text has to be parsed as a decimal, not
     * an integer.
     */
    UnionBrokerWithdrawMin("公会经纪人提现 单次最低提现金额(元)", "UnionBrokerWithdrawMin", "0.01"),
    UnionBrokerWithdrawMax("公会经纪人提现 单次最高提现金额(元)", "UnionBrokerWithdrawMax", "10000"),
    UnionBrokerWithdrawDayTimes("公会经纪人提现 单日最高提现次数", "UnionBrokerWithdrawDayTimes", "3"),
    UnionExchangeMin("公会会长兑换金币 单次最低兑换数量(金币数)", "UnionExchangeMin", "0.01"),
    UnionExchangeMax("公会会长兑换金币 单次最高兑换数量(金币数)", "UnionExchangeMax", "50000"),
    UnionExchangeDayTimes("公会会长兑换金币 单日最高兑换次数", "UnionExchangeDayTimes", "3"),
    UnionBrokerExchangeMin("公会经纪人兑换金币 单次最低兑换数量(金币数)", "UnionBrokerExchangeMin", "1000"),
    UnionBrokerExchangeMax("公会经纪人兑换金币 单次最高兑换数量(金币数)", "UnionBrokerExchangeMax", "50000"),
    UnionBrokerExchangeDayTimes("公会经纪人兑换金币 单日最高兑换次数", "UnionBrokerExchangeDayTimes", "3"),
    ExpertMeritSalaryWithdrawMin("专家绩效奖励金 单次最低提现金额(元)", "ExpertMeritSalaryWithdrawMin", "30"),
    ExpertMeritSalaryWithdrawMax("专家绩效奖励金 单次最高提现金额(元)", "ExpertMeritSalaryWithdrawMax", "5000"),
    ;
    /**
     * Describes the limit in words, naming the account kind, whether it is a single-transaction
     * amount or a daily count, and its unit.
     */
    public String desc;
    /**
     * Identical to the constant name in every entry.
     */
    public String key;
    /**
     * Held as a string; the Min and Max entries are amounts and the DayTimes entries are counts of
     * transactions per day.
     */
    public String limit;

    AmountLimit(String desc, String key, String limit) {
        this.desc = desc;
        this.key = key;
        this.limit = limit;
    }
}
