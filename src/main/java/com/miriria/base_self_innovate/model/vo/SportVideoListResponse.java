/*
 * Serializable wrapper whose only content is a list of SportVideo objects, stored and returned by
 * reference.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;
import java.util.List;

public class SportVideoListResponse implements Serializable {
    private List<SportVideo> data;

    public List<SportVideo> getData() {
        return data;
    }

    public void setData(List<SportVideo> data) {
        this.data = data;
    }
}
