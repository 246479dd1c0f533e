/*
 * Sends a GET request to setEndLoss with token, random, guessDisCount and orderId. The reply is
 * read only as a base HttpResponse, and identifiter returns RequestCode.ACTIVEORDERSETTINFCODE to
 * tag it.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ActiveOrderSettingTask extends HttpTask<HttpResponse> {
    private String orderId;
    private String token;
    private String random;
    private String guessDisCount;
    /**
     * Unlike the other order tasks, the value comes before the order id: the arguments are token,
     * random, guessDisCount, orderId.
     */
    public ActiveOrderSettingTask(String tokens, String randoms, String guessDisCount,String orderIdd) {
        token = tokens;
        random = randoms;
        orderId = orderIdd;
        this.guessDisCount=guessDisCount;
    }

    @Override
    protected RequestBean creatRequest() {
        // The sorted keys are guessDisCount, orderId, random, token.
        TreeMap<String, String> parames = new TreeMap<>();
        parames.put("token", token);
        parames.put("random", random);
        parames.put("guessDisCount", guessDisCount);
        parames.put("orderId", orderId);
        return new RequestBean(token, parames, "http://api.shop.example/goldRightOrder/setEndLoss", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String s) {
        Gson gson = new Gson();
        // Only the fields HttpResponse declares are read from the reply.
        HttpResponse httpResponse = gson.fromJson(s, HttpResponse.class);
        return httpResponse;
    }

    @Override
    protected int identifiter() {
        return RequestCode.ACTIVEORDERSETTINFCODE;
    }
}
