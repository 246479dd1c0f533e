package com.ralderia.yijinyigou.response;

public class IndexJQStatusResponse extends HttpResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
