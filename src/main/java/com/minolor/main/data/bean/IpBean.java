package com.minolor.main.data.bean;

/**
 * Reply of get_ip.txt: code "0" means the service is not offered in the caller's region.
 */
public class IpBean {

    private String code;

    public String getCode() {
        return code;
    }
}
