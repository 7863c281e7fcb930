/*
 * Holds a list of AiSchemeConfig entries and nothing else; the list is stored and returned as
 * given, and is null until set.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.ui.ai.utils.AiCommonConfig;

import java.util.List;

public class MatchAiModelIconEntity  {


    private List<AiCommonConfig.AiSchemeConfig> configs;

    public List<AiCommonConfig.AiSchemeConfig> getConfigs() {
        return configs;
    }

    public void setConfigs(List<AiCommonConfig.AiSchemeConfig> configs) {
        this.configs = configs;
    }
}
