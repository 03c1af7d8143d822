/*
 * Serializable wrapper around a list of SportVideoType; the data field is public, so it can also
 * be assigned without the setter.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;
import java.util.List;

public class SportVideoTypeListResponse implements Serializable {
    public List<SportVideoType> data;

    public List<SportVideoType> getData() {
        return data;
    }

    public void setData(List<SportVideoType> data) {
        this.data = data;
    }
}
