/*
 * Holds an id, a background id, a name, price text and a show flag, with Lombok-generated
 * accessors, equality and constructors.
 */
package com.minolor.main.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class VipPaySettingBean {
    public int id;
    public int bgId;
    public String name;
    public String paymentPrice;
    public boolean isShow;
}
