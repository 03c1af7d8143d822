/*
 * Holds one user's profile as a Serializable bean: identity, nickname and face, location names
 * with numeric codes, body measurements with text descriptions, birth and constellation, labels,
 * and three long-typed selections that each sit beside a text field. Every accessor only reads or
 * writes its own field, so nothing keeps related fields consistent with each other.
 */
package com.miriria.base_self_innovate.entity;

import java.io.Serializable;
import java.util.List;

public class UserEntity implements Serializable {
    /**
     * Unlike the boxed Integer measurements below, age is a primitive int, so an unset age reads
     * as 0 rather than null.
     */
    private int age;
    private String area;
    /**
     * Each place field has a text name and a boxed code; the setters never compare the two, so a
     * name and code can disagree.
     */
    private Integer areaCode;
    /**
     * Boxed Long, so an unknown birth value stays null instead of defaulting to 0.
     */
    private Long birth;
    private String bust;
    private String bustDesc;
    private String city;
    private Integer cityCode;
    private String constellation;
    private String face;
    private Integer height;
    private Integer hipline;
    private String hiplineDesc;
    /**
     * A primitive long, so it reads 0 when unset, while hobbiesStr starts as an empty string; no
     * code here derives one from the other.
     */
    private long hobbiesList;
    /**
     * Starts as an empty string so the getter gives "" rather than null until a setter stores
     * something else, including null.
     */
    private String likeTypeStr = "";
    /**
     * A primitive long defaulting to 0; likeTypeStr is set separately and is not kept in step with
     * it.
     */
    private long likeTypeList;
    private String nick;
    private String pro;
    private Integer proCode;
    /**
     * Same pattern as the other selection fields: a long defaulting to 0 beside purposeStr, which
     * starts as "".
     */
    private long purposeList;
    private String purposeStr = "";
    /**
     * A boxed Byte, so an unset value is null rather than 0.
     */
    private Byte sex;
    private String hobbiesStr = "";
    private String sign;
    private Long userId;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through
     * getUserLabels.
     */
    private List<UserLabelEntity> userLabels;
    private Integer waistline;
    private String waistlineDesc;
    private Integer weight;

    public int getAge() {
        return age;
    }

    public String getArea() {
        return area;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public Long getBirth() {
        return birth;
    }

    public String getBust() {
        return bust;
    }

    public String getBustDesc() {
        return bustDesc;
    }

    public String getCity() {
        return city;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getFace() {
        return face;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getHipline() {
        return hipline;
    }

    public String getHiplineDesc() {
        return hiplineDesc;
    }

    public long getHobbiesList() {
        return hobbiesList;
    }

    public String getHobbiesStr() {
        return hobbiesStr;
    }

    public long getLikeTypeList() {
        return likeTypeList;
    }

    public String getLikeTypeStr() {
        return likeTypeStr;
    }

    public String getNick() {
        return nick;
    }

    public String getPro() {
        return pro;
    }

    public Integer getProCode() {
        return proCode;
    }

    public long getPurposeList() {
        return purposeList;
    }

    public String getPurposeStr() {
        return purposeStr;
    }

    public Byte getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public Long getUserId() {
        return userId;
    }

    public List<UserLabelEntity> getUserLabels() {
        return userLabels;
    }

    public Integer getWaistline() {
        return waistline;
    }

    public String getWaistlineDesc() {
        return waistlineDesc;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    public void setBirth(Long birth) {
        this.birth = birth;
    }

    public void setBust(String bust) {
        this.bust = bust;
    }

    public void setBustDesc(String bustDesc) {
        this.bustDesc = bustDesc;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setHipline(Integer hipline) {
        this.hipline = hipline;
    }

    public void setHiplineDesc(String hiplineDesc) {
        this.hiplineDesc = hiplineDesc;
    }

    public void setHobbiesList(long hobbiesList) {
        this.hobbiesList = hobbiesList;
    }

    public void setHobbiesStr(String hobbiesStr) {
        this.hobbiesStr = hobbiesStr;
    }

    public void setLikeTypeList(long likeTypeList) {
        this.likeTypeList = likeTypeList;
    }

    public void setLikeTypeStr(String likeTypeStr) {
        this.likeTypeStr = likeTypeStr;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public void setProCode(Integer proCode) {
        this.proCode = proCode;
    }

    public void setPurposeList(long purposeList) {
        this.purposeList = purposeList;
    }

    public void setPurposeStr(String purposeStr) {
        this.purposeStr = purposeStr;
    }

    public void setSex(Byte sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserLabels(List<UserLabelEntity> userLabels) {
        this.userLabels = userLabels;
    }

    public void setWaistline(Integer waistline) {
        this.waistline = waistline;
    }

    public void setWaistlineDesc(String waistlineDesc) {
        this.waistlineDesc = waistlineDesc;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
