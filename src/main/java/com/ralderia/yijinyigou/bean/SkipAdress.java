package com.ralderia.yijinyigou.bean;

/**
 * Payload of a push message: the platform it is meant for (useTo, "android") and the screen to
 * open (pushTo, e.g. "消息列表").
 */
public class SkipAdress {
    private String useTo;
    private String pushTo;

    public String getUseTo() {
        return useTo;
    }

    public String getPushTo() {
        return pushTo;
    }
}
