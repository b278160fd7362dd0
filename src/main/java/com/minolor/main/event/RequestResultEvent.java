/*
 * Event pairing a content string with a requestType tag, with accessors and equality generated by
 * Lombok. It also defines two public tag constants for success and error, though this class itself
 * never checks that requestType holds one of them.
 */
package com.minolor.main.event;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@Data
public class RequestResultEvent {
    /**
     * Tag values meant for requestType; nothing here enforces that only these two are used.
     */
    public static final String REQUEST_SUCCESS="request_success";
    public static final String REQUEST_ERROR="request_error";
    private String strContent;
    private String requestType;

    public RequestResultEvent(String strContent, String requestType) {
        this.strContent = strContent;
        this.requestType = requestType;
    }
}
