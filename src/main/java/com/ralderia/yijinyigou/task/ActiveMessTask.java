/*
 * Describes one GET request to the getActiveNotice endpoint. creatRequest supplies the token, the
 * random parameter and the URL, and HttType picks GET. parse maps the JSON body into an
 * ActiveMessResponse, and identifiter returns RequestCode.ACTIVITEMESSCODE to tag the result.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ActiveMessResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ActiveMessTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;

    public ActiveMessTask(String tokens, String randoms) {
        token = tokens;
        random = randoms;
    }


    @Override
    protected RequestBean creatRequest() {
        // TreeMap keeps the parameters sorted by key, so random comes before token.
        TreeMap<String, String> parames = new TreeMap<>();
        parames.put("token", token);
        parames.put("random", random);
        return new RequestBean(token, parames, "http://api.shop.example/goldRightOrder/getActiveNotice", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String s) {
        Gson gson = new Gson();
        ActiveMessResponse httpResponse = gson.fromJson(s, ActiveMessResponse.class);
        return httpResponse;
    }

    @Override
    protected int identifiter() {
        return RequestCode.ACTIVITEMESSCODE;
    }



}
