/*
 * Carries a user's updated earnings figures as strings, together with the uid they belong to.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

public class ExpertAssetChangeMsg implements IMMessageInf, Serializable {

    /**
     * 总收益
     */
    public String totalSalary;
    /**
     * 带提现收益
     */
    public String totalSalaryWithdraw;
    /**
     * 距上次结算时间段产生收益
     */
    public String expertSalary;
    /**
     * 距上次结算时间段产生的可提现收益
     */
    public String expertSalaryWithdraw;
    /**
     * 用户id
     */
    public String uid;

    @Override
    public String getUid() {
        return uid;
    }

    /**
     * Returns false instead of the interface default of true, even though getUid reports a uid.
     */
    @Override
    public boolean checkUid() {
        return false;
    }
}
