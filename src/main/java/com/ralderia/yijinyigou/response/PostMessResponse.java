/*
 * Wraps a plain list of strings under data, with a getter and a setter; the list is null until
 * set.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class PostMessResponse extends HttpResponse implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
