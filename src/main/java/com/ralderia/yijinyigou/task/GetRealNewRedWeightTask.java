/*
 * Requests the user's red gold envelopes of one redType with a GET and decodes them into a
 * GetActivityRedGoldResponse. The redType string is forwarded exactly as the caller gives it, with
 * no check, next to token and random. All three values are fixed at construction and reused by
 * every creatRequest call.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetActivityRedGoldResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetRealNewRedWeightTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String redType;


    public GetRealNewRedWeightTask(String token, String random, String redType) {

        this.token = token;
        this.random = random;
        this.redType = redType;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("random", random);
        // The key order is random, redType, token: "random" sorts before "redType" because 'a'
        // comes before 'e'.
        params.put("redType", redType);

        RequestBean re = new RequestBean(token, params,
                "http://api.shop.example/experience/redGoldEnvelopes/getUserRedGoldEnvelopes", null);
        return re;
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // A malformed body makes Gson throw instead of returning a partly filled response.
        GetActivityRedGoldResponse re = gson.fromJson(responseBody, GetActivityRedGoldResponse.class);
        return re;
    }

    @Override
    protected int identifiter() {

        // Returns a constant that does not depend on redType, so every red type reports the same
        // code.
        return RequestCode.GETREALNEWWREDEIGHT;
    }

}
