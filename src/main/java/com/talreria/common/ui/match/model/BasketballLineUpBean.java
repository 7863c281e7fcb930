/*
 * Wraps the home and away lineup lists of a response in a nested Data object. Each getter creates
 * and stores an empty object or list when the field is null, so callers never see null and can add
 * to what is returned. Setting null brings that lazy creation back on the next read.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class BasketballLineUpBean extends CommonBean {
    private Data data;

    public Data getData() {
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<BasketBallLineUpInfo> away;
        private List<BasketBallLineUpInfo> home;

        public List<BasketBallLineUpInfo> getHome() {
            if (home == null) {
                home = new ArrayList<>();
            }
            return home;
        }

        public void setHome(List<BasketBallLineUpInfo> home) {
            this.home = home;
        }

        public List<BasketBallLineUpInfo> getAway() {
            if (away == null) {
                away = new ArrayList<>();
            }
            return away;
        }

        public void setAway(List<BasketBallLineUpInfo> away) {
            this.away = away;
        }
    }
}
