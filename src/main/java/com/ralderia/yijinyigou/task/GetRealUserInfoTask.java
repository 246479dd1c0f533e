/*
 * Fetches a user's guess information, selected by phone, with a GET and decodes the JSON into a
 * GetRealUserInfoResponse. The phone, token and random values are captured at construction and
 * placed into a key-sorted map by creatRequest. The reply is returned as an HttpResponse for
 * HttpTask.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetRealUserInfoResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetRealUserInfoTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String phone;

    public GetRealUserInfoTask(String token, String random, String phone) {

        this.token =	token;
        this.random =	random;
        this.phone =	phone;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> params = new TreeMap<>();
        // Although phone is inserted first, the TreeMap orders the keys phone, random, token, so
        // changing the insertion order has no effect on the map.
        params.put("phone", phone);
        params.put("token", token);
        params.put("random", random);
        RequestBean re = new RequestBean(token, params,
                "http://api.shop.example/goldRightOrder/getUserGuessInfo", null);
        return re;
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // Gson throws JsonSyntaxException on malformed input. Unknown JSON members are ignored.
        GetRealUserInfoResponse re = gson.fromJson(responseBody,
                GetRealUserInfoResponse.class);
        return re;
    }

    @Override
    protected int identifiter() {

        // Returns GETUSERINFO, a code that is independent of the phone passed in.
        return RequestCode.GETUSERINFO;
    }

}
