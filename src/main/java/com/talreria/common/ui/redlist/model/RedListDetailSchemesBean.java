/*
 * Response model whose data is a bare list of schemes; the getter turns a missing list into a
 * stored empty one.
 */
package com.talreria.common.ui.redlist.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class RedListDetailSchemesBean extends CommonBean {


    private List<RedListSchemeInfo> data;

    public List<RedListSchemeInfo> getData() {
        if (data == null) data = new ArrayList<>();
        return data;
    }

}
