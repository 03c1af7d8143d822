package com.miriria.base_self_innovate.base_network;

/**
 * The server's answer: code 0 is success, message tells why not, data is the payload as JSON text.
 */
public class NetWordResult {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
