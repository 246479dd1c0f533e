/*
 * Fetches the user's guess-contrast data with a GET and decodes it into a
 * GetSimulateConvertReponse. The constructor only stores token and random. creatRequest copies
 * them into a key-sorted map on each call and passes that map and the token to RequestBean.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetSimulateConvertReponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetSimulateConvertTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;


    public GetSimulateConvertTask(String token, String random) {

        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("token",token);
        params.put("random",random);

        // The map holds random and token in sorted order. No other filter is sent.
        RequestBean re = new RequestBean(token, params, "http://api.shop.example/experience/getUserGuessContrast", null);
        return re;
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // Gson throws on malformed JSON, and members the class lacks are ignored.
        GetSimulateConvertReponse re = 	gson.fromJson(responseBody, GetSimulateConvertReponse.class);
        return re;
    }

    @Override
    protected int identifiter() {

        // Returns a fixed code that does not depend on the token.
        return RequestCode.GETSIMULATEACTIVITYCONTRAST;
    }

}
