/*
 * Maps a response parsed with fastjson into nested static classes: two sections,
 * expertDistribution and internalRefer, plus a group of seven per-model sections under models.
 * Each model class under AiModels wraps its own payload together with an AiSchemeHeaderEntity
 * summary. Each one implements OnModelWeight by passing getWeight and getConfig through to that
 * summary, giving 0 or null when the summary is absent. That shared interface lets callers read
 * weight and config from any model without knowing its type. aiModels is a separate list that
 * callers fill and that is never written back out.
 */
package com.talreria.common.ui.match.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.talreria.common.ui.ai.model.AiSchemeAIZXEntity;
import com.talreria.common.ui.ai.model.AiSchemeBLZLEntity;
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity;
import com.talreria.common.ui.ai.model.AiSchemeJWTYEntity;
import com.talreria.common.ui.ai.model.AiSchemeJZBFEntity;
import com.talreria.common.ui.ai.model.AiSchemeLSTPEntity;
import com.talreria.common.ui.ai.model.AiSchemeModelStats;
import com.talreria.common.ui.ai.model.AiSchemeQSYJEntity;
import com.talreria.common.ui.ai.model.AiSchemeQuotaEntity;
import com.talreria.common.ui.ai.model.AiSchemeSWMXEntity;
import com.talreria.common.ui.ai.model.AiSchemeZJFBEntity;
import com.talreria.common.ui.ai.model.AiSchemeZMJNEntity;
import com.talreria.common.ui.ai.utils.AiCommonConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 穿透的ai战计划数据
 */
public class MatchAiModelInfoEntity {

    /**
     * Stays null when the payload omits this key, since the getter adds no default.
     */
    private AiZJFBEntity expertDistribution;

    private AiZMJNEntity internalRefer;

    /**
     * Each of the seven sections inside may be null on its own when its key is missing.
     */
    private AiModels models;


    /**
     * fastjson fills this field when parsing but never writes it out. Entries added by callers, of
     * any type given the Object element, are therefore left out when the entity is serialized.
     */
    @JSONField(serialize = false,deserialize = true)
    private List<Object> aiModels;//用于添加和操作 ai模型icon

    public AiZJFBEntity getExpertDistribution() {
        return expertDistribution;
    }

    public void setExpertDistribution(AiZJFBEntity expertDistribution) {
        this.expertDistribution = expertDistribution;
    }

    public AiZMJNEntity getInternalRefer() {
        return internalRefer;
    }

    public void setInternalRefer(AiZMJNEntity internalRefer) {
        this.internalRefer = internalRefer;
    }

    /**
     * Returns null when the models key is absent, so callers must check before reaching any of the
     * seven sections.
     */
    public AiModels getModels() {
        return models;
    }

    public void setModels(AiModels models) {
        this.models = models;
    }

    public List<Object> getAiModels() {
        // Creates and stores an empty list on first read, so callers can add to the returned list
        // directly even when parsing left it null.
        if (aiModels == null) {
            aiModels = new ArrayList<>();
        }
        return aiModels;
    }

    public void setAiModels(List<Object> aiModels) {
        this.aiModels = aiModels;
    }

    /**
     * Has a summary header like the model classes but does not implement OnModelWeight, so it
     * offers no weight or config accessors.
     */
    public static class AiZJFBEntity{

        /**
         * Typed as the nested ZJFBEntity of AiSchemeZJFBEntity, so the item's JSON is read into
         * that inner class.
         */
        private AiSchemeZJFBEntity.ZJFBEntity expertDistributionItem;

        private AiSchemeHeaderEntity modelShowSummary;

        public AiSchemeZJFBEntity.ZJFBEntity getExpertDistributionItem() {
            return expertDistributionItem;
        }

        public void setExpertDistributionItem(AiSchemeZJFBEntity.ZJFBEntity expertDistributionItem) {
            this.expertDistributionItem = expertDistributionItem;
        }

        public AiSchemeHeaderEntity getModelShowSummary() {
            return modelShowSummary;
        }

        public void setModelShowSummary(AiSchemeHeaderEntity modelShowSummary) {
            this.modelShowSummary = modelShowSummary;
        }
    }


    /**
     * 子模型传出保存，此 主model用。。。
     */
    public static class AiZMJNEntity{

        /**
         * Unlike AiZJFBEntity this holds a list of items rather than a single one; the list is
         * null when the key is absent.
         */
        private List<AiSchemeZMJNEntity> internalReferItems;

        private AiSchemeHeaderEntity modelShowSummary;

        public AiSchemeHeaderEntity getModelShowSummary() {
            return modelShowSummary;
        }

        public void setModelShowSummary(AiSchemeHeaderEntity modelShowSummary) {
            this.modelShowSummary = modelShowSummary;
        }

        public List<AiSchemeZMJNEntity> getInternalReferItems() {
            return internalReferItems;
        }

        public void setInternalReferItems(List<AiSchemeZMJNEntity> internalReferItems) {
            this.internalReferItems = internalReferItems;
        }
    }

    /**
     * 各个 ai模型
     */
    public static class AiModels{

        /**
         * Each section's payload sits under the section key plus Model, as aiSelect holds
         * aiSelectModel. The exception is codeIndex, which reuses its own name inside. All seven
         * wrappers implement OnModelWeight.
         */
        private AiAIZXEntity aiSelect;


        private AiBLZLEntity codeIndex;


        private AiQSYJEntity oddsAbnormal;


        private AiSWMXEntity margin;


        private AiJZBFEntity poissonDistribution;


        /**
         * fastjson matches this by the property name sameOods taken from the getter and setter, so
         * renaming them changes the key that is read.
         */
        private AiLSTPEntity sameOods;


        private AiJWTYEntity radarTrack;

        public AiAIZXEntity getAiSelect() {
            return aiSelect;
        }

        public void setAiSelect(AiAIZXEntity aiSelect) {
            this.aiSelect = aiSelect;
        }

        public AiBLZLEntity getCodeIndex() {
            return codeIndex;
        }

        public void setCodeIndex(AiBLZLEntity codeIndex) {
            this.codeIndex = codeIndex;
        }

        public AiQSYJEntity getOddsAbnormal() {
            return oddsAbnormal;
        }

        public void setOddsAbnormal(AiQSYJEntity oddsAbnormal) {
            this.oddsAbnormal = oddsAbnormal;
        }

        public AiSWMXEntity getMargin() {
            return margin;
        }

        public void setMargin(AiSWMXEntity margin) {
            this.margin = margin;
        }

        public AiJZBFEntity getPoissonDistribution() {
            return poissonDistribution;
        }

        public void setPoissonDistribution(AiJZBFEntity poissonDistribution) {
            this.poissonDistribution = poissonDistribution;
        }

        public AiLSTPEntity getSameOods() {
            return sameOods;
        }

        public void setSameOods(AiLSTPEntity sameOods) {
            this.sameOods = sameOods;
        }

        public AiJWTYEntity getRadarTrack() {
            return radarTrack;
        }

        public void setRadarTrack(AiJWTYEntity radarTrack) {
            this.radarTrack = radarTrack;
        }

        //普通的 ai数据
        public static class AiAIZXEntity implements OnModelWeight{

            /**
             * The summary supplies both OnModelWeight values; when it is null this wrapper reports
             * weight 0 and config null.
             */
            private AiSchemeHeaderEntity modelShowSummary;

            public AiSchemeHeaderEntity getModelShowSummary() {
                return modelShowSummary;
            }

            public void setModelShowSummary(AiSchemeHeaderEntity modelShowSummary) {
                this.modelShowSummary = modelShowSummary;
            }

            /**
             * Besides the summary this wrapper carries three payloads, aiSelectModel,
             * modelQuotaUserDTO and modelStatsInfo; it is the only wrapper here with more than
             * one.
             */
            private AiSchemeAIZXEntity aiSelectModel;


            private AiSchemeQuotaEntity modelQuotaUserDTO;


            private AiSchemeModelStats modelStatsInfo;

            public AiSchemeAIZXEntity getAiSelectModel() {
                return aiSelectModel;
            }

            public void setAiSelectModel(AiSchemeAIZXEntity aiSelectModel) {
                this.aiSelectModel = aiSelectModel;
            }

            public AiSchemeQuotaEntity getModelQuotaUserDTO() {
                return modelQuotaUserDTO;
            }

            public void setModelQuotaUserDTO(AiSchemeQuotaEntity modelQuotaUserDTO) {
                this.modelQuotaUserDTO = modelQuotaUserDTO;
            }

            public AiSchemeModelStats getModelStatsInfo() {
                return modelStatsInfo;
            }

            public void setModelStatsInfo(AiSchemeModelStats modelStatsInfo) {
                this.modelStatsInfo = modelStatsInfo;
            }

            /**
             * Delegates to the summary's getWeight; for example, a summary whose weight is 3 gives
             * 3.
             */
            @Override
            public int getWeight() {
                return modelShowSummary!=null? modelShowSummary.getWeight():0;
            }

            /**
             * Returns null rather than a default config when the summary is missing, so callers
             * must check before using it.
             */
            @Override
            public AiCommonConfig.AiSchemeConfig getConfig() {
                return  modelShowSummary!=null? modelShowSummary.getConfig():null;
            }
        }

        //冰岭智路
        public static class AiBLZLEntity implements OnModelWeight{

            private AiSchemeHeaderEntity modelShowSummary;

            public AiSchemeHeaderEntity getModelShowSummary() {
                return modelShowSummary;
            }

            public void setModelShowSummary(AiSchemeHeaderEntity modelShowSummary) {
                this.modelShowSummary = modelShowSummary;
            }

            /**
             * The payload is the nested BLZLEntity type of AiSchemeBLZLEntity, not that class
             * itself, so the JSON under this key is read into the inner type's fields.
             */
            private AiSchemeBLZLEntity.BLZLEntity codeIndex;

            public AiSchemeBLZLEntity.BLZLEntity getCodeIndex() {
                return codeIndex;
            }

            public void setCodeIndex(AiSchemeBLZLEntity.BLZLEntity codeIndex) {
                this.codeIndex = codeIndex;
            }

            /**
             * Same pass-through as the other wrappers: the summary's weight, or 0 if the summary
             * is null.
             */
            @Override
            public int getWeight() {
                return   modelShowSummary!=null? modelShowSummary.getWeight():0;
            }

            @Override
            public AiCommonConfig.AiSchemeConfig getConfig() {
                return   modelShowSummary!=null? modelShowSummary.getConfig():null;
            }
        }

        //泉水预警
        public static class AiQSYJEntity implements OnModelWeight{

            private AiSchemeHeaderEntity modelShowSummary;

            public AiSchemeHeaderEntity getModelShowSummary() {
                return modelShowSummary;
            }

            public void setModelShowSummary(AiSchemeHeaderEntity modelShowSummary) {
                this.modelShowSummary = modelShowSummary;
            }

            /**
             * Read from the oddsAbnormalModel key inside the oddsAbnormal section of AiModels.
             */
            private AiSchemeQSYJEntity oddsAbnormalModel;

            public AiSchemeQSYJEntity getOddsAbnormalModel() {
                return oddsAbnormalModel;
            }

            public void setOddsAbnormalModel(AiSchemeQSYJEntity oddsAbnormalModel) {
                this.oddsAbnormalModel = oddsAbnormalModel;
            }

            @Override
            public int getWeight() {
                return   modelShowSummary!=null? modelShowSummary.getWeight():0;
            }

            @Override
            public AiCommonConfig.AiSchemeConfig getConfig() {
                return   modelShowSummary!=null? modelShowSummary.getConfig():null;
            }
        }

        //算外盲选
        public static class AiSWMXEntity implements OnModelWeight{
            /**
             * The payload is declared before the summary here, but field order has no effect on
             * parsing, since fastjson matches by key.
             */
            private AiSchemeSWMXEntity marginModel;

            public AiSchemeSWMXEntity getMarginModel() {
                return marginModel;
            }

            public void setMarginModel(AiSchemeSWMXEntity marginModel) {
                this.marginModel = marginModel;
            }

            private AiSchemeHeaderEntity modelShowSummary;

            public AiSchemeHeaderEntity getModelShowSummary() {
                return modelShowSummary;
            }

            public void setModelShowSummary(AiSchemeHeaderEntity modelShowSummary) {
                this.modelShowSummary = modelShowSummary;
            }

            /**
             * Reads the summary at call time, so setting a new summary changes the weight returned
             * next.
             */
            @Override
            public int getWeight() {
                return   modelShowSummary!=null? modelShowSummary.getWeight():0;
            }

            @Override
            public AiCommonConfig.AiSchemeConfig getConfig() {
                return   modelShowSummary!=null? modelShowSummary.getConfig():null;
            }
        }

        //泊松推演
        public static class AiJZBFEntity implements OnModelWeight {

            private AiSchemeHeaderEntity modelShowSummary;

            public AiSchemeHeaderEntity getModelShowSummary() {
                return modelShowSummary;
            }

            public void setModelShowSummary(AiSchemeHeaderEntity modelShowSummary) {
                this.modelShowSummary = modelShowSummary;
            }

            /**
             * Like codeIndex, this uses a nested type, AiSchemeJZBFEntity.JZBFEntity, as the
             * target for the poissonDistributionModel key.
             */
            private AiSchemeJZBFEntity.JZBFEntity poissonDistributionModel;

            public AiSchemeJZBFEntity.JZBFEntity getPoissonDistributionModel() {
                return poissonDistributionModel;
            }

            public void setPoissonDistributionModel(AiSchemeJZBFEntity.JZBFEntity poissonDistributionModel) {
                this.poissonDistributionModel = poissonDistributionModel;
            }

            @Override
            public int getWeight() {
                return   modelShowSummary!=null? modelShowSummary.getWeight():0;
            }

            @Override
            public AiCommonConfig.AiSchemeConfig getConfig() {
                return   modelShowSummary!=null? modelShowSummary.getConfig():null;
            }
        }

        //两旗同频
        public static class AiLSTPEntity implements OnModelWeight{

            private AiSchemeHeaderEntity modelShowSummary;

            public AiSchemeHeaderEntity getModelShowSummary() {
                return modelShowSummary;
            }

            public void setModelShowSummary(AiSchemeHeaderEntity modelShowSummary) {
                this.modelShowSummary = modelShowSummary;
            }

            /**
             * Payload for the sameOodsModel key; null when the section has no such key.
             */
            private AiSchemeLSTPEntity sameOodsModel;

            public AiSchemeLSTPEntity getSameOodsModel() {
                return sameOodsModel;
            }

            public void setSameOodsModel(AiSchemeLSTPEntity sameOodsModel) {
                this.sameOodsModel = sameOodsModel;
            }

            @Override
            public int getWeight() {
                return   modelShowSummary!=null? modelShowSummary.getWeight():0;
            }

            /**
             * Both values fall back together: when the summary is null, weight is 0 and config is
             * null.
             */
            @Override
            public AiCommonConfig.AiSchemeConfig getConfig() {
                return modelShowSummary!=null? modelShowSummary.getConfig():null;
            }

        }

        //季外推衍
        public static class AiJWTYEntity implements OnModelWeight {

            private AiSchemeHeaderEntity modelShowSummary;

            public AiSchemeHeaderEntity getModelShowSummary() {
                return modelShowSummary;
            }

            public void setModelShowSummary(AiSchemeHeaderEntity modelShowSummary) {
                this.modelShowSummary = modelShowSummary;
            }

            /**
             * Payload for the radarTrackModel key, held beside the summary that drives this
             * wrapper's OnModelWeight values.
             */
            private AiSchemeJWTYEntity radarTrackModel;

            public AiSchemeJWTYEntity getRadarTrackModel() {
                return radarTrackModel;
            }

            public void setRadarTrackModel(AiSchemeJWTYEntity radarTrackModel) {
                this.radarTrackModel = radarTrackModel;
            }

            @Override
            public int getWeight() {
                return modelShowSummary!=null? modelShowSummary.getWeight():0;
            }

            @Override
            public AiCommonConfig.AiSchemeConfig getConfig() {
                return modelShowSummary!=null? modelShowSummary.getConfig():null;
            }
        }

        /**
         * Lets callers read weight and config from any of the seven model wrappers without knowing
         * its type. Each implementation reads both values from its own modelShowSummary and
         * returns 0 and null when that is missing.
         */
        public interface  OnModelWeight{
            /**
             * Returns 0 both for a missing summary and for a summary whose weight is 0, so weight
             * alone cannot tell the two apart.
             */
            int getWeight();

            AiCommonConfig.AiSchemeConfig getConfig();
        }
    }
}
