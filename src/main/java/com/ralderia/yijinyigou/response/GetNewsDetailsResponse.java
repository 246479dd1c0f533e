package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class GetNewsDetailsResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
    }
}
