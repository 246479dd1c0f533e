/*
 * Holds one text value in data, beside the code and msg inherited from HttpResponse.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class GetUserIdResponse extends HttpResponse implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
