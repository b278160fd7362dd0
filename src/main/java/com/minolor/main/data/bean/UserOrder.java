/*
 * Holds a response made of an Integer code, a message and a nested DataDTO of order details, each
 * a boxed or reference type so that an absent value stays null. DataDTO carries order and product
 * ids, a purchase token and time, a vip string with its time, and an untyped token. All of its
 * accessors, like the outer ones, are plain getters and setters with no checks.
 */
package com.minolor.main.data.bean;

import com.minolor.main.utils.base.common.viewmodel.BaseViewModel;

/**
 * Extends BaseViewModel but adds only its own fields and accessors.
 */
public class UserOrder extends BaseViewModel {
    private Integer code;
    private DataDTO data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public static class DataDTO {
        private String memail;
        private String orderId;
        private String productId;
        /**
         * Uses Long rather than long, so a missing value reads as null and needs a null check
         * before unboxing.
         */
        private Long purchaseTime;
        private String purchaseToken;
        /**
         * Typed as Object, so callers must check and cast whatever value is stored before using
         * it.
         */
        private Object token;
        private String vip;
        private Long vipTime;

        public String getMemail() {
            return memail;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getProductId() {
            return productId;
        }

        public Long getPurchaseTime() {
            return purchaseTime;
        }

        public String getPurchaseToken() {
            return purchaseToken;
        }

        public Object getToken() {
            return token;
        }

        public String getVip() {
            return vip;
        }

        public Long getVipTime() {
            return vipTime;
        }

        public void setMemail(String memail) {
            this.memail = memail;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setPurchaseTime(Long purchaseTime) {
            this.purchaseTime = purchaseTime;
        }

        public void setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
        }

        public void setToken(Object token) {
            this.token = token;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public void setVipTime(Long vipTime) {
            this.vipTime = vipTime;
        }
    }
}
