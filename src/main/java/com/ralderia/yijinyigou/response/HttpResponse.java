package com.ralderia.yijinyigou.response;

/**
 * Common part of every server answer: "code" (1001 is success) and "msg".
 */
public class HttpResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
