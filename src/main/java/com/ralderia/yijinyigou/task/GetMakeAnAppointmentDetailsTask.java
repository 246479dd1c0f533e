/*
 * Loads one pre-order by POST to goldBuy/pre/getPreOrder. The token, random and preOrderId form
 * the sorted parameter map, the body is decoded as GetMakeAnAppointmentDetailsResponse, and the
 * call is tagged GET_MAKE_AN_APPOINTMENT_DETAILS.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetMakeAnAppointmentDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public  class GetMakeAnAppointmentDetailsTask extends HttpTask<HttpResponse>  {

    private String token;
    private String random;
    private String preOrderId;

    public GetMakeAnAppointmentDetailsTask(String token, String random, String preOrderId){
        this.token = token;
        this.random = random;
        this.preOrderId = preOrderId;
    }

    @Override
    protected RequestBean creatRequest() {
        // Keys come out alphabetically as preOrderId, random, token.
        TreeMap<String,String> map = new TreeMap<>();
        map.put("token",token);
        map.put("random", random);
        map.put("preOrderId",preOrderId);
        return new RequestBean(token,map, "http://api.shop.example/goldBuy/pre/getPreOrder",null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    /**
     * Gson throws JsonSyntaxException when the body is not valid JSON, so a malformed reply fails
     * here instead of yielding a partly filled response.
     */
    @Override
    protected HttpResponse parse(String body) {
        Gson gson = new Gson();
        return gson.fromJson(body, GetMakeAnAppointmentDetailsResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GET_MAKE_AN_APPOINTMENT_DETAILS;
    }
}
