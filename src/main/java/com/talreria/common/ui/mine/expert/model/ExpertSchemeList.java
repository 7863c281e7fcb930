/*
 * Adds no members of its own beyond what CommonBean provides.
 */
package com.talreria.common.ui.mine.expert.model;

import com.talreria.common.base.model.CommonBean;

public class ExpertSchemeList extends CommonBean {
}
