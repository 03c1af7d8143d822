package com.data.model.bean;

/**
 * One saved work: the path of its image file.
 */
public class WorkItem {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
