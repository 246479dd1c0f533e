/*
 * Loads the newbie task list from the getMyNewbieTaskForUserIntegral endpoint. It sends the same
 * token and random parameters as GetAnswerTask, but reads the reply into GetAnswerListResponse2
 * and reports GETANSWERLIST2, which keeps the two results apart.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetAnswerListResponse2;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetAnswerTask2 extends HttpTask<HttpResponse> {

    private String token;
    private String random;

    public GetAnswerTask2(String token, String random) {
        super();
        this.token = token;
        this.random = random;

    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> treeMap = new TreeMap<String, String>();
        treeMap.put("token", token);
        treeMap.put("random", random);
        RequestBean requestBean = new RequestBean(token, treeMap,
                "http://api.shop.example/experience/getMyNewbieTaskForUserIntegral", null);
        return requestBean;
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        GetAnswerListResponse2 lr = gson.fromJson(response,
                GetAnswerListResponse2.class);
        return lr;
    }

    @Override
    protected int identifiter() {
        return RequestCode.GETANSWERLIST2;
    }
}
