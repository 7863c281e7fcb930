/*
 * Describes one AI scheme model as shown in a list header. It holds the identity key and model
 * name, subscription and read counts, subscribers, price options, statistics, quota data and an
 * untyped data payload. getConfig lazily fetches the model's AiSchemeConfig from
 * AiCommonConfig.INSTANCE, and getModelName falls back to that config's name; getConfig and
 * getWeight also serve the weight interface this class implements. Name and description pass
 * through checkContent, which for the AI_KEY_AIZX model on one distribution channel swaps one
 * string resource for another in the text.
 */
package com.talreria.common.ui.ai.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.ui.ai.utils.AiCommonConfig;
import com.talreria.common.ui.match.model.MatchAiModelInfoEntity;
import com.talreria.common.utils.InitManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AiSchemeHeaderEntity implements Serializable, MatchAiModelInfoEntity.AiModels.OnModelWeight {

    /**
     * Model identifiers compared against the model field. Only AI_KEY_AIZX is used by the code
     * here, to trigger the text substitution in checkContent.
     */
    public static final String AI_KEY_ZJFB = "zhuanJiaFenBu"; // 专家分布
    public static final String AI_KEY_SWMX = "shenWangMoXing";
    public static final String AI_KEY_BLZL = "biLiZhuoLeng";
    public static final String AI_KEY_LSTP = "liShiTongPei"; // 历史同赔
    public static final String AI_KEY_QSYJ = "quShiYuJing"; // 趋势预警
    public static final String AI_KEY_JZBF = "jingZhunBiFen"; // 精准比分
    public static final String AI_KEY_JWTY = "jiuWeiTianYan";
    public static final String AI_KEY_AIZX = "aiZhiXuan"; // AI智选
    public static final String AI_KEY_ZMJN = "jinNang";

    private String key;// 唯一key
    private String model;
    private String subscriptionCount; // 关注人数（订阅数量）
    private String modelDesc;
    private String modelName;
    private AiSchemeModelStats modelStats; // 收益率统计
    private boolean subscriptionStatus; // 是否关注当前方案
    private List<AiSchemeUser> subscribers; // 用户信息
    private List<ModelPrice> modelPriceMap; // 方案价格
    private long readCount;
    private long endTime;
    /**
     * config, data, quota and quotaConfig are excluded from fastjson output. After a round trip,
     * config is looked up again on first access and the other three stay null.
     */
    @JSONField(serialize = false)
    private AiCommonConfig.AiSchemeConfig config;
    @JSONField(serialize = false)
    private Object data;
    @JSONField(serialize = false)
    private AiSchemeQuotaEntity quota;
    @JSONField(serialize = false)
    private AiSchemeQuotaConfigEntity quotaConfig;//订阅方案配额数量配置信息
    private AiSchemeModelStats.RecentStats recentStats;
    private AiSchemeModelStats.HistoryStats historyStats;
    /**
     * Returned through the OnModelWeight interface alongside getConfig; it is 0 when never set.
     */
    private int weight;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Passes through checkContent. If model is AI_KEY_AIZX on the matching channel and modelDesc
     * is null, replaceAll is called on null and throws.
     */
    public String getModelDesc() {
        return checkContent(this.model,modelDesc);
    }

    public void setModelDesc(String modelDesc) {
        this.modelDesc = modelDesc;
    }

    public List<AiSchemeUser> getSubscribers() {
        return subscribers;
    }

    public void setSubscribers(List<AiSchemeUser> subscribers) {
        this.subscribers = subscribers;
    }

    public String getSubscriptionCount() {
        return subscriptionCount;
    }

    public void setSubscriptionCount(String subscriptionCount) {
        this.subscriptionCount = subscriptionCount;
    }

    public boolean isSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(boolean subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    /**
     * An empty or null key falls back to model, so an entity parsed without a key still reports
     * its model as its identifier.
     */
    public String getKey() {
        return StringUtils.isEmpty(key) ? model : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getReadCount() {
        return readCount;
    }

    public void setReadCount(long readCount) {
        this.readCount = readCount;
    }

    /**
     * Lazily stores an empty list, so additions through the returned list persist.
     */
    public List<ModelPrice> getModelPriceMap() {
        if (modelPriceMap == null) {
            modelPriceMap = new ArrayList<>();
        }
        return modelPriceMap;
    }

    public void setModelPriceMap(List<ModelPrice> modelPriceMap) {
        this.modelPriceMap = modelPriceMap;
    }

    public AiSchemeModelStats getModelStats() {
        return modelStats;
    }

    public void setModelStats(AiSchemeModelStats modelStats) {
        this.modelStats = modelStats;
    }

    /**
     * A null modelName is filled from the config once and kept, while an empty string is kept as
     * is. getConfig must return a non-null config at that point or the lookup throws.
     */
    public String getModelName() {
        if (modelName == null) {
            modelName = getConfig().getModelName();
        }
        return checkContent(this.model,modelName);
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    @Override
    public AiCommonConfig.AiSchemeConfig getConfig() {
        // Cached after the first lookup, so changing model later does not refresh the config
        // unless setConfig(null) is called first.
        if (config == null) {
            config = AiCommonConfig.INSTANCE.getAiModelConfig(model);
        }
        return config;
    }

    public void setConfig(AiCommonConfig.AiSchemeConfig config) {
        this.config = config;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public AiSchemeQuotaConfigEntity getQuotaConfig() {
        return quotaConfig;
    }

    public void setQuotaConfig(AiSchemeQuotaConfigEntity quotaConfig) {
        this.quotaConfig = quotaConfig;
    }

    public AiSchemeQuotaEntity getQuota() {
        return quota;
    }

    public void setQuota(AiSchemeQuotaEntity quota) {
        this.quota = quota;
    }

    public AiSchemeModelStats.RecentStats getRecentStats() {
        return recentStats;
    }

    public void setRecentStats(AiSchemeModelStats.RecentStats recentStats) {
        this.recentStats = recentStats;
    }

    public AiSchemeModelStats.HistoryStats getHistoryStats() {
        return historyStats;
    }

    public void setHistoryStats(AiSchemeModelStats.HistoryStats historyStats) {
        this.historyStats = historyStats;
    }

    public static class ModelPrice implements Serializable {
        private int month;
        private long price;
        public int getMonth() {
            return month;
        }
        public void setMonth(int month) {
            this.month = month;
        }
        /**
         * Returns ten times the stored value, so a stored 30 reads as 300. setPrice stores its
         * argument unscaled, so copying getPrice into setPrice multiplies by ten again.
         */
        public long getPrice() {
            return price * 10;
        }
        public void setPrice(long price) {
            this.price = price;
        }
    }


    public static class AiSchemeUser implements Serializable {
        private String figureUrl;
        private String uid;
        private String nickname;

        public String getFigureUrl() {
            return figureUrl;
        }
        public void setFigureUrl(String figureUrl) {
            this.figureUrl = figureUrl;
        }
        public String getUid() {
            return uid;
        }
        public void setUid(String uid) {
            this.uid = uid;
        }
        public String getNickname() {
            return nickname;
        }
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }


    /**
     * The text changes only when model equals AI_KEY_AIZX and checkXiaoMi is true. In that case
     * every match of the ai_scheme_ai_key resource, treated as a regular expression, is replaced
     * by the ai_scheme_ss_key resource, treated as a replacement pattern. In every other case
     * content is returned unchanged, null included.
     */
    public static String checkContent(String model,String content){
        if (Objects.equals(model,AI_KEY_AIZX) && checkXiaoMi()){
            String ss = StringUtils.getString(R.string.ai_scheme_ss_key);
            String key = StringUtils.getString(R.string.ai_scheme_ai_key);
            return content.replaceAll(key, ss);
        }
        return content;
    }

    /**
     * Picks the same resource that checkContent substitutes in, so the title matches the rewritten
     * names on that channel.
     */
    public static String getAiZXTitle(){
        return StringUtils.getString(checkXiaoMi()
                ? R.string.ai_scheme_ss_key
                : R.string.ai_scheme_ai_key);
    }
    /**
     * Compares the channel reported by InitManager with a fixed channel name. Because equals is
     * called on the literal, a null channel returns false.
     */
    public static boolean checkXiaoMi(){
        return "zhima-android-xiaomi".equals(InitManager.getInstance().getChannel());
    }
}
