/*
 * Sends vocherId and userName, together with token and random, to the giveVoucher endpoint as a
 * GET and parses only the base HttpResponse, so listeners get no fields beyond those HttpResponse
 * declares; the result is tagged RequestCode.GIVEVOUCHER.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 赠送代金券
 *
 */

public class GiveVoucherTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String vocherId;
    private String userName;

    public GiveVoucherTask(String token, String random, String vocherId, String userName) {
        this.token = token;
        this.random = random;
        this.vocherId = vocherId;
        this.userName = userName;
    }

    @Override
    protected RequestBean creatRequest() {
        // With sorted keys the URL ends ?random=R&token=T&userName=U&vocherId=V once HttpTask
        // drops the last '&'; the key is spelled vocherId exactly as it is sent.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        map.put("vocherId", vocherId);
        map.put("userName", userName);
        return new RequestBean(token, map, "http://api.shop.example/user/giveVoucher", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override

    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        HttpResponse protocol;
        // Parsing into the base class is enough for delivery, because onPostExecute needs only
        // getCode() to choose between onSuccess and onFail.
        protocol = gson.fromJson(response, HttpResponse.class);
        return protocol;
    }


    @Override
    protected int identifiter() {
        return RequestCode.GIVEVOUCHER;
    }


}
