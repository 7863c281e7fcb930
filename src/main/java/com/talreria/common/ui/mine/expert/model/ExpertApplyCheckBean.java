/*
 * Wraps the result of a pre-application check; getData creates and keeps an empty ExpertApplyCheck
 * when none was set, so callers can read its fields without a null test, getting 0 and false as
 * defaults.
 */
package com.talreria.common.ui.mine.expert.model;

import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;

public class ExpertApplyCheckBean extends CommonBean {
    private ExpertApplyCheck data;

    public void setData(ExpertApplyCheck data) {
        this.data = data;
    }

    public ExpertApplyCheck getData() {
        if (data == null) {
            data = new ExpertApplyCheck();
        }
        return data;
    }

    /**
     * Serializable, so it can be placed in a Bundle or Intent extra; setRealName and isRealName
     * follow the JavaBean naming for a boolean.
     */
    public static class ExpertApplyCheck implements Serializable {
        private int nicknameStatus;
        private boolean isRealName;// 校验实名 true 已实名
        private int figureStatus;

        public int getNicknameStatus() {
            return nicknameStatus;
        }

        public void setNicknameStatus(int nicknameStatus) {
            this.nicknameStatus = nicknameStatus;
        }

        public boolean isRealName() {
            return isRealName;
        }

        public void setRealName(boolean realName) {
            isRealName = realName;
        }

        public int getFigureStatus() {
            return figureStatus;
        }

        public void setFigureStatus(int figureStatus) {
            this.figureStatus = figureStatus;
        }
    }

}
