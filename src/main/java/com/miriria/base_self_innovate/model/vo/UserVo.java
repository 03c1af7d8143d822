/*
 * Read-only user profile holding id, face, nick, vip and VIP end time. The numeric fields default
 * to zero and the strings to null.
 */
package com.miriria.base_self_innovate.model.vo;

public class UserVo {
    private long userId;
    private String face;
    private String nick;
    private int vip;
    private long vipEndTime;

    public long getUserId() {
        return userId;
    }

    public String getFace() {
        return face;
    }

    public String getNick() {
        return nick;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }
}
