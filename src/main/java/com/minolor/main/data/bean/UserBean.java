/*
 * Holds user profile strings and three nullable Boolean flags behind plain accessors. The vip and
 * first-pay getters turn an unset flag into false, while the is-new getter returns whatever was
 * stored, null included.
 */
package com.minolor.main.data.bean;

import com.minolor.main.utils.base.common.base.customview.BaseCustomModel;

public class UserBean extends BaseCustomModel {
    private String userPhotoUrl;
    private String userName;
    private String userToken;
    private String userEmail;
    private Boolean userIsNew;
    private Boolean userIsVip;
    private Boolean userIsFirstPay;
    private String uid;

    /**
     * Leaves every field null, yet the vip and first-pay getters still return false.
     */
    public UserBean() {
    }

    public Boolean getUserIsFirstPay() {
        // A flag that was never set, or was set to null, reads as false, so callers can unbox the
        // result without a null check.
        if (userIsFirstPay == null) return false;
        return userIsFirstPay;
    }

    public Boolean getUserIsVip() {
        if (userIsVip == null) return false;
        return userIsVip;
    }

    public Boolean getUserIsNew() {
        // There is no null default here, so unboxing this result directly throws a
        // NullPointerException when the flag was never set.
        return userIsNew;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserIsFirstPay(Boolean userIsFirstPay) {
        this.userIsFirstPay = userIsFirstPay;
    }

    public void setUserIsNew(Boolean userIsNew) {
        this.userIsNew = userIsNew;
    }

    public void setUserIsVip(Boolean userIsVip) {
        this.userIsVip = userIsVip;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhotoUrl(String userPhotoUrl) {
        this.userPhotoUrl = userPhotoUrl;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * Leaves userIsVip and userIsFirstPay null, so their getters report false until the setters
     * run.
     */
    public UserBean(String userPhotoUrl, String userName, String userToken, String userEmail, Boolean userIsNew, String uid) {
        this.userPhotoUrl = userPhotoUrl;
        this.userName = userName;
        this.userToken = userToken;
        this.userEmail = userEmail;
        this.userIsNew = userIsNew;
        this.uid = uid;
    }
}
