/*
 * Posts a password value, with the session token and random value, to setPassword and decodes the
 * reply as a plain HttpResponse tagged MODIFY_OLDER_PASSWORD. The three constructor arguments are
 * stored unchanged and are copied into the sorted parameter map when creatRequest runs.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

//修改密码
public class ModifyOlderPasswordTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String password;

    public ModifyOlderPasswordTask(String token, String random, String password) {
        this.token = token;
        this.random = random;
        this.password = password;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("token", token);
        map.put("random", random);
        // The password is sent exactly as given; this class does no hashing, trimming or checking.
        map.put("password", password);

        return new RequestBean(token, map, "http://api.shop.example/user/setPassword", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String respones) {
        Gson gson = new Gson();
        return gson.fromJson(respones, HttpResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.MODIFY_OLDER_PASSWORD;
    }
}
