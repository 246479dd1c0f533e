package com.ralderia.yijinyigou.response;

import java.io.Serializable;

/**
 * Alipay order string the Alipay SDK is started with.
 */
public class GetAliPayInfoResponse extends HttpResponse implements Serializable {

    private String data;

    public String getData() {
        return data;
    }
}
