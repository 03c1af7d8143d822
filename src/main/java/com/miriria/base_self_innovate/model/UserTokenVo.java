/*
 * Read-only holder of the session token string; it has no setter.
 */
package com.miriria.base_self_innovate.model;

public class UserTokenVo {
    private String token;

    public String getToken() {
        return token;
    }
}
