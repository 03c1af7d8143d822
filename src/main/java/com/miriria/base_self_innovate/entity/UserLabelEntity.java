/*
 * Serializable bean for one user label: an int id, a name, and two boxed Integer flags, exclusive
 * and selected, each read and written through its own accessor.
 */
package com.miriria.base_self_innovate.entity;

import java.io.Serializable;

public class UserLabelEntity implements Serializable {

    /**
     * Boxed, so exclusive and selected can be null when unset, while the primitive id reads 0.
     */
    private Integer exclusive;
    private int id;
    private String name;
    private Integer selected;

    public Integer getExclusive() {
        return this.exclusive;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Integer getSelected() {
        return this.selected;
    }

    public void setExclusive(Integer exclusive) {
        this.exclusive = exclusive;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

}
