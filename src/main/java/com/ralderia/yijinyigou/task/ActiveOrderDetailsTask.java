/*
 * Sends a GET request for one order's details to getActiveOrderinfo with token, random, orderId
 * and state, and parses the body into ActiveOrderDetailsResponse. identifiter reports
 * RequestCode.ACTIVEOEDERDETAILSJOING, the only thing that distinguishes it from the complete and
 * no-join detail tasks.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ActiveOrderDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ActiveOrderDetailsTask extends HttpTask<HttpResponse> {
    private String orderId;
    private String token;
    private String random;
    private String state;

    /**
     * state is stored as given; this class does not check its value.
     */
    public ActiveOrderDetailsTask(String tokens, String randoms, String orderIdd, String states) {
        token = tokens;
        random = randoms;
        orderId = orderIdd;
        state = states;
    }

    @Override
    protected RequestBean creatRequest() {
        // The sorted keys are orderId, random, state, token.
        TreeMap<String, String> parames = new TreeMap<>();
        parames.put("token", token);
        parames.put("random", random);
        parames.put("orderId", orderId);
        parames.put("state", state);
        return new RequestBean(token, parames, "http://api.shop.example/goldRightOrder/getActiveOrderinfo", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String s) {
        Gson gson = new Gson();
        // The declared return type is HttpResponse, but the object built is an
        // ActiveOrderDetailsResponse.
        ActiveOrderDetailsResponse activeOrderDetailsResponse = gson.fromJson(s, ActiveOrderDetailsResponse.class);
        return activeOrderDetailsResponse;
    }

    @Override
    protected int identifiter() {
        return RequestCode.ACTIVEOEDERDETAILSJOING;
    }
}
