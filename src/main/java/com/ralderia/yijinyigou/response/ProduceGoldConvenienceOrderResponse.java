package com.ralderia.yijinyigou.response;

import java.io.Serializable;

/**
 * Id of the mall order just made.
 */
public class ProduceGoldConvenienceOrderResponse extends HttpResponse implements Serializable {

    private String data;

    public String getData() {
        return data;
    }
}
