/*
 * Holder for one purchase: product, order and purchase-token ids, mail, purchase and VIP times and
 * a token, with Lombok accessors; the Long fields stay null until set.
 */
package com.minolor.main.data.bean;

import lombok.Data;

@Data
public class OrderInfo {

    private String productId;
    private String orderId;
    private String purchaseToken;

    private String mail;

    private Long purchaseTime;

    private Long vipTime;

    private String token;

}
