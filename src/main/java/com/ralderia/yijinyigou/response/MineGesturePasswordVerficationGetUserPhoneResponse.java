package com.ralderia.yijinyigou.response;

/**
 * The user's phone number, masked, for the gesture reset screen.
 */
public class MineGesturePasswordVerficationGetUserPhoneResponse extends HttpResponse {
    private String data;

    public String getData() {
        return data;
    }
}
