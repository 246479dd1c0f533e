/*
 * Loads the user's sign-in record with a GET and decodes it into a GetSignResponse. Token and
 * random are stored once. creatRequest puts them into a sorted map each time it is called, and
 * parse uses a new Gson instance on every call, so there is no shared parser state.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetSignResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetSignTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;


    public GetSignTask(String token, String random) {

        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("random", random);

        // The token is passed both as RequestBean's first argument and as a map entry.
        RequestBean re = new RequestBean(token, params, "http://api.shop.example/experience/getMySignIn", null);
        return re;
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // Malformed JSON makes Gson throw. Unknown members are skipped.
        GetSignResponse re = gson.fromJson(responseBody, GetSignResponse.class);
        return re;
    }

    @Override
    protected int identifiter() {

        // Returns MYSIGNFIRST for every instance.
        return RequestCode.MYSIGNFIRST;
    }

}
