/*
 * Requests details from getMyExperienceGuessInfo by GET with token, random and orderId. It omits
 * the state parameter the other detail tasks send, yet parses into the same
 * ActiveOrderDetailsResponse. Results carry RequestCode.ACTIVEOEDERDETAILSJOING2.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ActiveOrderDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ActiveOrderDetailsTask2 extends HttpTask<HttpResponse> {
    private String orderId;
    private String token;
    private String random;

    public ActiveOrderDetailsTask2(String tokens, String randoms, String orderIdd) {
        token = tokens;
        random = randoms;
        orderId = orderIdd;
    }

    @Override
    protected RequestBean creatRequest() {
        // The sorted keys are orderId, random, token.
        TreeMap<String, String> parames = new TreeMap<>();
        parames.put("token", token);
        parames.put("random", random);
        parames.put("orderId", orderId);

        return new RequestBean(token, parames, "http://api.shop.example/experience/getMyExperienceGuessInfo", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String s) {
        Gson gson = new Gson();
        // Gson skips JSON fields that ActiveOrderDetailsResponse lacks and leaves unmatched class
        // fields at their defaults.
        ActiveOrderDetailsResponse activeOrderDetailsResponse = gson.fromJson(s, ActiveOrderDetailsResponse.class);
        return activeOrderDetailsResponse;
    }

    @Override
    protected int identifiter() {
        return RequestCode.ACTIVEOEDERDETAILSJOING2;
    }
}
