/*
 * Reads the user's real-name authentication info with a GET and decodes the body into a
 * GetRealNameAuthenticationStateResponse. Only token and random are kept. Each creatRequest call
 * puts them into a key-sorted map and passes that map, the token and the endpoint to RequestBean.
 * parse and identifiter do not depend on any instance state.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetRealNameAuthenticationStateResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetRealNameAuthenticationStateTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;

    public GetRealNameAuthenticationStateTask(String token, String random) {

        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("random", random);
        // The token is passed twice: as RequestBean's first argument and inside the parameter map.
        return new RequestBean(token, params, "http://api.shop.example/user/realNameAuthInfo", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // Gson ignores JSON members that the response class does not declare, so extra fields from
        // the server are dropped without error.
        GetRealNameAuthenticationStateResponse re = gson.fromJson(responseBody, GetRealNameAuthenticationStateResponse.class);
        return re;
    }

    @Override
    protected int identifiter() {
        return RequestCode.GET_REAL_NAME_AUTHENTICATION_STATE;
    }

}
