/*
 * Serializable bean for one sport video category: a column id, a name and an image URL.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

public class SportVideoType implements Serializable {
    /**
     * Boxed, so it stays null until set; SportVideo holds a Long columnId of the same name.
     */
    private Long columnId;
    private String imageUrl;
    private String name;

    public Long getColumnId() {
        return columnId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setColumnId(Long columnId) {
        this.columnId = columnId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
