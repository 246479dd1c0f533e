package com.ralderia.yijinyigou.response;

/**
 * The current redemption price per gram, as text in "data".
 */
public class RedemptionNewPriceResponse extends HttpResponse {

    private String data;

    public String getData() {
        return data;
    }
}
