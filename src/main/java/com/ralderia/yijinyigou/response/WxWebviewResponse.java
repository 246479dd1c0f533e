package com.ralderia.yijinyigou.response;

import java.io.Serializable;

/**
 * URL of the WeChat pay page to open.
 */
public class WxWebviewResponse extends HttpResponse implements Serializable {

    private String data;

    public String getData() {
        return data;
    }
}
