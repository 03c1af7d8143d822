/*
 * Groups four related entities under one Serializable object: a list of circle resources, a
 * circle, a topic and a user. Each is stored and returned as given by its setter and getter, with
 * no checks, and stays null until set.
 */
package com.miriria.base_self_innovate.entity;

import java.io.Serializable;
import java.util.List;

public class TotalCircleEntity implements Serializable {

    /**
     * The setter keeps the caller's list reference and the getter returns that same list, so a
     * change made through either is seen by both.
     */
    private List<CircleResourceEntity> circleResourceVos;
    private CircleEntity circleVo;
    private TopicEntity topicVo;
    private UserEntity userVo;

    public List<CircleResourceEntity> getCircleResourceVos() {
        return circleResourceVos;
    }

    public CircleEntity getCircleVo() {
        return circleVo;
    }

    public TopicEntity getTopicVo() {
        return topicVo;
    }

    public UserEntity getUserVo() {
        return userVo;
    }

    public void setCircleResourceVos(List<CircleResourceEntity> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }

    public void setCircleVo(CircleEntity circleVo) {
        this.circleVo = circleVo;
    }

    public void setTopicVo(TopicEntity topicVo) {
        this.topicVo = topicVo;
    }

    public void setUserVo(UserEntity userVo) {
        this.userVo = userVo;
    }
}
