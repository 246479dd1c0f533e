/*
 * Asks the server by GET how many gold cards the user holds, sending only token and random, and
 * decodes the reply as MyGoldCardReponse. Only creatRequest reads the stored fields.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MyGoldCardReponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取我的金卡张数
 *
 */
public class GetNumTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;

    public GetNumTask(String token, String random) {
        super();
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("token", token);
        params.put("random", random);
        String url = "http://api.example/user/getNum";
        // The token is handed to RequestBean both as its own first argument and as an entry in
        // params.
        return new RequestBean(token, params, url, null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson mGson = new Gson();
        return mGson.fromJson(response, MyGoldCardReponse.class);
    }

    @Override
    protected int identifiter() {
        // Returns the RequestCode constant that identifies this task's result.
        return RequestCode.GETNUM;
    }
}
