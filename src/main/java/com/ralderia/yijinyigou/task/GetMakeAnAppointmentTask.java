/*
 * Retrieves one gold recovery order by POST to getGoldRecoverOrderInfo, identified by orderId and
 * userId alongside the token and random value. The reply is decoded as
 * GetMakeAnAppointmentResponse and tagged GET_MAKE_AN_APPOINTMENT.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetMakeAnAppointmentResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public  class GetMakeAnAppointmentTask extends HttpTask<HttpResponse>  {

    private String token;
    private String random;
    private String orderId;
    private String userId;

    /**
     * Arguments are taken in the order token, random, orderId, userId and stored unchanged. None
     * are checked, so a null reaches the map as a null value, which TreeMap accepts for values.
     */
    public GetMakeAnAppointmentTask(String token, String random, String orderId, String userId){
        this.token = token;
        this.random = random;
        this.orderId = orderId;
        this.userId = userId;
    }

    @Override
    protected RequestBean creatRequest() {
        // The sorted map emits orderId, random, token, userId.
        TreeMap<String,String> map = new TreeMap<>();
        map.put("token",token);
        map.put("random", random);
        map.put("orderId",orderId);
        map.put("userId",userId);
        return new RequestBean(token,map, "http://api.shop.example/goldBuy/getGoldRecoverOrderInfo",null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String body) {
        Gson gson = new Gson();
        return gson.fromJson(body, GetMakeAnAppointmentResponse.class);
    }

    @Override
    protected int identifiter() {

        return RequestCode.GET_MAKE_AN_APPOINTMENT;
    }
}
