/*
 * A mutable bean of jump parameters: ids, customer type and model fields as strings, type and
 * couponStatus as ints. It has only getters and setters and makes no checks.
 */
package com.talreria.common.base.model;

/**
 * The extra content of a jump (contentExt), parsed with fastjson.
 */
public class GotoContentX {

    private String applyId;
    private String scheduleId;
    /**
     * type and couponStatus are primitive ints, so a value absent from the JSON reads as 0 rather
     * than null.
     */
    private int type;
    private String customerType;
    private int couponStatus;
    private String modelCode;
    private String model;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
