/*
 * Pairs one user with one video through plain accessors; unlike the other response classes here,
 * it does not implement Serializable.
 */
package com.miriria.base_self_innovate.model.vo;

public class VideoListResponse {
    private UserVo userVo;
    private VideoVo videoVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public VideoVo getVideoVo() {
        return videoVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public void setVideoVo(VideoVo videoVo) {
        this.videoVo = videoVo;
    }
}
