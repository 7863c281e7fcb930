/*
 * Holds a list of red packet configurations, each carrying a type string and a JSON string in
 * data. getFormatData turns that JSON into a typed list on first request and caches it, choosing
 * the element class from the type. The bean and its entries are Serializable, but the parsed cache
 * is transient, so after deserialization it is null and gets rebuilt on the next call.
 */
package com.talreria.common.ui.live.active.redpacket.model;

import com.alibaba.fastjson.JSON;
import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;
import java.util.List;

public class RedPacketConfigBean extends CommonBean implements Serializable {
    private List<RedPacketConfig> data;

    public List<RedPacketConfig> getData() {
        return data;
    }

    public void setData(List<RedPacketConfig> data) {
        this.data = data;
    }

    public static class RedPacketConfig implements Serializable {
        private String name;
        private String redPacketType;
        private String data;
        /**
         * Cache for getFormatData, which stays null for types other than "coin", "gift" and "rmb",
         * so those types are re-checked on every call; setData and setRedPacketType do not clear
         * it.
         */
        private transient Object formatData;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRedPacketType() {
            return redPacketType;
        }

        public void setRedPacketType(String redPacketType) {
            this.redPacketType = redPacketType;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        /**
         * Example: with redPacketType "coin" and a JSON array string in data, this returns a List
         * of RedPacketCoin. The caller's T must match, because the unchecked cast is erased and a
         * mismatch raises ClassCastException at the caller's assignment, outside this try.
         */
        public <T> T getFormatData() {
            try {
                if (formatData == null) {
                    if ("coin".equals(redPacketType)) {
                        formatData = JSON.parseArray(data, RedPacketCoin.class);
                    } else if ("gift".equals(redPacketType)) {
                        formatData = JSON.parseArray(data, RedPacketGift.class);
                    } else if ("rmb".equals(redPacketType)) {
                        formatData = JSON.parseArray(data, RedPacketRmb.class);
                    }
                }
                return (T) formatData;
            } catch (Exception e) {
                // A parse failure is printed and yields null, and formatData stays null, so the
                // next call parses again.
                e.printStackTrace();
                return null;
            }
        }
    }
}
