package com.ralderia.yijinyigou.response;

import java.io.Serializable;

/**
 * Whether the user may still buy the one-cent flash product (true: may buy).
 */
public class IsYiSecondResponse extends HttpResponse implements Serializable {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
