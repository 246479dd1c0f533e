package com.ralderia.yijinyigou.bean;

/**
 * One "marketStatus" message of the quote socket: which market (code "AUTD", or "FORCE") and
 * whether it is open (status 1) or closed (0).
 */
public class MarketStatusBean {
    private String code;
    private int status;

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }
}
