/*
 * Keeps the red-list head data: a lottery type, banner items, the ranking tabs and one expert list
 * per integer key. The banner and tab getters create their lists lazily and never return null.
 * Expert lists are forced to exactly nine entries when read, and every write to the expert map
 * goes through the UI thread.
 */
package com.talreria.common.ui.redlist.model;

import com.blankj.utilcode.util.ThreadUtils;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.BannerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedListHeadData {
    /**
     * Written only from the runnable in setHomeExperts.
     */
    private final Map<Integer, List<RedListExpertInfo>> homeExperts = new HashMap<>();
    private String lotteryType;
    private List<BannerBean.BannerItem> banner;
    private List<RedListHomTabEntity> tabEntities;

    public RedListHeadData(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    /**
     * A list longer than nine is cut to its first nine with subList. A shorter or missing list is
     * padded in place with blank RedListExpertInfo objects; for example, 4 experts get 5
     * placeholders. Both results are stored again, while a list of exactly nine is returned
     * without being re-stored.
     */
    public List<RedListExpertInfo> getHomeExperts(int key) {
        List<RedListExpertInfo> value = homeExperts.get(key);
        if (value == null) {
            value = new ArrayList<>();
        }
        int hotSize = value.size();
        if (hotSize > 9) {
            value = value.subList(0, 9);
            setHomeExperts(key, value);
        } else if (value.size() < 9) {
            int dif = 9 - value.size();
            for (int i = 0; i < dif; i++) {
                value.add(new RedListExpertInfo());
            }
            setHomeExperts(key, value);
        }
        return value;
    }

    public void setHomeExperts(int key, List<RedListExpertInfo> homeExperts) {
        // Because the put runs through ThreadUtils.runOnUiThread, a call from a background thread
        // may return before the map changes. Null is stored as an empty list.
        ThreadUtils.runOnUiThread(() -> RedListHeadData.this.homeExperts.put(key, homeExperts == null ? new ArrayList<>() : homeExperts));
    }

    public String getLotteryType() {
        return lotteryType;
    }

    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    public void setBanner(List<BannerBean.BannerItem> list) {
        this.banner = list;
    }

    public List<BannerBean.BannerItem> getBanner() {
        if (banner == null) {
            banner = new ArrayList<>();
        }
        return banner;
    }

    /**
     * Builds the three ranking tabs on the first call, in the order continuity-red, hit, profit,
     * and returns the same list afterwards.
     */
    public List<RedListHomTabEntity> getTabEntities() {
        if (tabEntities == null) {
            tabEntities = new ArrayList<>();
            tabEntities.add(new RedListHomTabEntity(R.string.red_list_continuity_red_rank, RedListHomTabEntity.RANK_TAB_CONTINUITY_RED));
            tabEntities.add(new RedListHomTabEntity(R.string.red_list_hip_rank, RedListHomTabEntity.RANK_TAB_HIT));
            tabEntities.add(new RedListHomTabEntity(R.string.red_list_profit_rank, RedListHomTabEntity.RANK_TAB_PROFIT));
        }
        return tabEntities;
    }

    public boolean hasBanner() {
        return !getBanner().isEmpty();
    }
}
