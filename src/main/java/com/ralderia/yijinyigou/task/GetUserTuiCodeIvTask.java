/*
 * Requests the user's invitation QR code by GET and parses the reply only as the base
 * HttpResponse, with no specialised response type; identifiter returns GETTUICODEIV.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取用户邀请二维码
 */

public class GetUserTuiCodeIvTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;

    public GetUserTuiCodeIvTask(String token, String random) {
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<>();
        // The token is sent under the key "uid", not "token", while RequestBean still receives it
        // as its first argument.
        map.put("uid", token);
        map.put("random",random);
        return new RequestBean(token,map, "http://app.service.example/user/generateInvitationQRCodeByPhone",null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        // Only fields declared on HttpResponse are read from the JSON; Gson drops anything else in
        // the reply.
        return gson.fromJson(response,HttpResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GETTUICODEIV;
    }
}
