/*
 * Loads every gold-weight record the user has for one goldType with a GET and decodes the reply
 * into a GetOrderWeightRealGuessResponse. goldType is a free-form string passed through unchanged,
 * next to token and random. creatRequest rebuilds the parameter map from the stored fields on each
 * call, so the request always reflects the constructor arguments.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetOrderWeightRealGuessResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetRealNewWeightTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String goldType;


    public GetRealNewWeightTask(String token, String random, String goldType) {

        this.token = token;
        this.random = random;
        this.goldType = goldType;

    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("random", random);
        // The sorted key order becomes goldType, random, token, since 'g' sorts before 'r' and
        // 't'.
        params.put("goldType", goldType);

        RequestBean re = new RequestBean(token, params, "http://api.shop.example/goldRightOrder/getAllMyGoldWightInfo", null);
        return re;
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // The declared return type is HttpResponse, so GetOrderWeightRealGuessResponse must extend
        // it for this to compile.
        GetOrderWeightRealGuessResponse re = gson.fromJson(responseBody, GetOrderWeightRealGuessResponse.class);
        return re;
    }

    @Override
    protected int identifiter() {

        return RequestCode.GETREALNEWWEIGHT;
    }

}
