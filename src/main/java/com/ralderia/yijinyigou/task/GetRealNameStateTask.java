/*
 * Queries the user's real-name state with a GET and decodes the reply only as the base
 * HttpResponse, because no more specific response type is used. Token and random are the only
 * inputs. They are stored once and copied into a sorted map each time creatRequest runs.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetRealNameStateTask extends HttpTask<HttpResponse>{

    private String token;
    private String random;


    public GetRealNameStateTask( String token, String random) {
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("random", random);
        RequestBean requestBean = new RequestBean(token, params, "http://api.shop.example/goldBuy/getUserRealNameState", null);
        return requestBean;
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }
    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // Only the fields that HttpResponse declares are filled. Gson silently skips any other
        // members in the body.
        HttpResponse re = gson.fromJson(responseBody, HttpResponse.class);
        return re;
    }

    @Override
    protected int identifiter() {
        // Returns a fixed code that does not depend on token or random.
        return RequestCode.GET_REAL_NAME_STATE;
    }

}
