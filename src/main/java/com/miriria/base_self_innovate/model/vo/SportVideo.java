/*
 * Serializable bean for one sport video: its id and column id, title, cover image, separate high
 * and standard definition URLs, duration and play count, each held without any checks.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

public class SportVideo implements Serializable {
    /**
     * Boxed Long ids stay null until set, while duration and playNumber are primitive longs that
     * read 0 when never set.
     */
    private Long columnId;
    private long duration;
    /**
     * hdUrl and sdUrl are stored separately and neither falls back to the other, so a caller must
     * pick one and handle a null.
     */
    private String hdUrl;
    private Long id;
    private String imageUrl;
    /**
     * A plain long count with no bounds check, so any value passed to the setter, including a
     * negative one, is kept.
     */
    private long playNumber;
    private String sdUrl;
    private String title;

    public Long getColumnId() {
        return columnId;
    }

    public long getDuration() {
        return duration;
    }

    public String getHdUrl() {
        return hdUrl;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getPlayNumber() {
        return playNumber;
    }

    public String getSdUrl() {
        return sdUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setColumnId(Long columnId) {
        this.columnId = columnId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHdUrl(String hdUrl) {
        this.hdUrl = hdUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPlayNumber(long playNumber) {
        this.playNumber = playNumber;
    }

    public void setSdUrl(String sdUrl) {
        this.sdUrl = sdUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
