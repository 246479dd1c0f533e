package com.ralderia.yijinyigou.response;

import java.io.Serializable;

/**
 * Text of the mall's activity notice (empty when there is none).
 */
public class GetGoldConvenienceShoppingMailActivityResponse extends HttpResponse implements Serializable {

    private String data;

    public String getData() {
        return data;
    }
}
