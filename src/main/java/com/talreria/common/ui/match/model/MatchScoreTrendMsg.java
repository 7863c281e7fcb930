/*
 * Adds IMMessageInf to the score-trend entity so it can travel as an IM message, with no fields or
 * behaviour of its own.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.im.message.IMMessageInf;

public class MatchScoreTrendMsg extends MatchScoreTrendEntity implements IMMessageInf {
}
