/*
 * Wraps a nullable list of AI scheme header entries; may be null.
 */
package com.talreria.common.ui.match.worldcup.model

import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity

class WordCupAiModelEntity(val data: List<AiSchemeHeaderEntity>?)
