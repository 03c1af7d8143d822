/*
 * Serializable bean holding six text values that the field names place in three groups: user and
 * secrecy protocol text, a friend tip with a pact tip title, and an authorisation tip with its own
 * title. Each getter returns exactly what its setter stored and does no formatting or checking, so
 * any field may be null.
 */
package com.miriria.base_self_innovate.model;

import java.io.Serializable;

public class ProtocolVo implements Serializable {
    private String friendTip;
    private String pactTipTitle;
    private String secrecyProtocol;
    private String userAuthTip;
    private String userAuthTipTitle;
    /**
     * The same getter/setter pattern applies to every field, so adding a text field means adding a
     * field and its pair of accessors.
     */
    private String userProtocol;

    public String getFriendTip() {
        return friendTip;
    }

    public String getPactTipTitle() {
        return pactTipTitle;
    }

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public void setFriendTip(String friendTip) {
        this.friendTip = friendTip;
    }

    public void setPactTipTitle(String pactTipTitle) {
        this.pactTipTitle = pactTipTitle;
    }

    public void setSecrecyProtocol(String secrecyProtocol) {
        this.secrecyProtocol = secrecyProtocol;
    }

    public void setUserAuthTip(String userAuthTip) {
        this.userAuthTip = userAuthTip;
    }

    public void setUserAuthTipTitle(String userAuthTipTitle) {
        this.userAuthTipTitle = userAuthTipTitle;
    }

    public void setUserProtocol(String userProtocol) {
        this.userProtocol = userProtocol;
    }
}
