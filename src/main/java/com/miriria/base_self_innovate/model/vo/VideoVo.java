package com.miriria.base_self_innovate.model.vo;

/**
 * A video's cover image address and title, as the video lists show them.
 */
public class VideoVo {
    private String imageUrl;
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
