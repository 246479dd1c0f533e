package com.ralderia.yijinyigou.response;

import java.io.Serializable;

/**
 * Text shown before buying in the mall (empty when there is none).
 */
public class GetGoldConvenienceShoppingMailNowBuyResponse extends HttpResponse implements Serializable {

    private String data;

    public String getData() {
        return data;
    }
}
