/*
 * Calls getOneGold by GET with the session token and random value. When the reply code equals
 * REQUEST_SUCCESS_CODE1, the reply is decoded as OneGoldResponse and reported under
 * RequestCode.ONEGOLD; other codes yield a base HttpResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.OneGoldResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

//领取一克金
public class OneGoldtTask extends HttpTask<HttpResponse> {

    private String random;
    private String token;


    /**
     * The constructor takes random before token, the reverse of the other tasks. Swapping the
     * arguments sends each value under the wrong key and also passes random as the RequestBean
     * token.
     */
    public OneGoldtTask(String random, String token) {
        this.random = random;
        this.token = token;
    }


    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("random", random);
        map.put("token", token);


        return new RequestBean(token, map, "http://api.shop.example/goldBuy/newBuy/getOneGold", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String respones) {
        Gson gson = new Gson();
        HttpResponse response = gson.fromJson(respones, HttpResponse.class);
        if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
            return gson.fromJson(respones, OneGoldResponse.class);
        } else {
            return gson.fromJson(respones, HttpResponse.class);
        }
    }

    @Override
    protected int identifiter() {
        return RequestCode.ONEGOLD;
    }
}
