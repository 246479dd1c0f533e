package com.ralderia.yijinyigou.response;

/**
 * Answer to sending the gesture reset code.
 */
public class MineGesturePasswordVerficationGetSmsCodeResponse extends HttpResponse {
}
