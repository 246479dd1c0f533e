package com.ralderia.yijinyigou.response;

import java.io.Serializable;

/**
 * Pay result of an order as text.
 */
public class GetWxPayResultResponse extends HttpResponse implements Serializable {

    private String data;

    public String getData() {
        return data;
    }
}
