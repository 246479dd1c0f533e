package com.ralderia.yijinyigou.response;

/**
 * Money still to pay to join a guess again.
 */
public class GetAginJoinMoneyReponse extends HttpResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
