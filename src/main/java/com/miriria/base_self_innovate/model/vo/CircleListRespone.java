/*
 * Serializable response that groups a list of circle resources with one circle, topic and user,
 * all as vo types. It has the same shape as TotalCircleEntity, but no conversion between the two
 * appears here.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;
import java.util.List;

public class CircleListRespone implements Serializable {
    private List<CircleResourceVo> circleResourceVos;
    /**
     * These three fields are public, so callers can assign them directly without the setters; only
     * circleResourceVos is reached solely through its accessors.
     */
    public CircleVo circleVo;
    public TopicVo topicVo;
    public UserVo userVo;

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public TopicVo getTopicVo() {
        return topicVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public void setCircleResourceVos(List<CircleResourceVo> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }

    public void setCircleVo(CircleVo circleVo) {
        this.circleVo = circleVo;
    }

    public void setTopicVo(TopicVo topicVo) {
        this.topicVo = topicVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }
}
