/*
 * Posts a new nickname, with the session token and random value, to modifyUserNickName and decodes
 * the reply into a plain HttpResponse tagged MODIFYF_MINE_NICK_NAME. It overrides four base
 * HttpTask hooks: creatRequest builds the parameters, HttType selects the method, parse decodes
 * the reply and identifiter returns the request code.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

//修改昵称
public class ModifyMineNickNameTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String userNickName;

    public ModifyMineNickNameTask(String token, String random, String userNickName) {
        this.token = token;
        this.random = random;
        this.userNickName = userNickName;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("token", token);
        map.put("random", random);
        map.put("userNickName", userNickName);

        return new RequestBean(token, map, "http://api.shop.example/user/modifyUserNickName", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String respones) {
        Gson gson = new Gson();
        // Gson returns null for a null or empty reply string, so in that case callers get null
        // rather than an exception.
        return gson.fromJson(respones, HttpResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.MODIFYF_MINE_NICK_NAME;
    }
}
