package com.miriria.base_self_innovate.model.vo;

public class InitDataVo {
    /**
     * The password of the downloaded archives; empty until set.
     */
    private String fileKey = "";

    public String getFileKey() {
        return fileKey;
    }
}
