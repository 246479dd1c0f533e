package com.ralderia.yijinyigou.response;

import java.io.Serializable;

/**
 * Number of the order being paid, used to ask for its pay result.
 */
public class GetOrderNoResponse extends HttpResponse implements Serializable {

    private String data;

    public String getData() {
        return data;
    }
}
