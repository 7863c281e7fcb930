/*
 * A response model built on CommonBean that carries a list of uploaded file path strings.
 */
package com.talreria.common.ui.mine.base.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class UploadFiles extends CommonBean {

    /**
     * data : ["xxx/xxx.jpg","xxx/xxx.jpg","xxx/xxx.jpg","xxx/xxx.jpg"]
     */

    private List<String> data;

    public List<String> getData() {
        // When data is null, a new empty list is returned. Items added to that list are not stored
        // on this object.
        return data == null?new ArrayList<>():data;
    }

    public UploadFiles setData(List<String> data) {
        this.data = data;
        return this;
    }
}
