/*
 * Posts token and random to indexJQStatus and reads the reply as IndexJQStatusResponse, tagged
 * RequestCode.INDEX_JQ_STATUS.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.IndexJQStatusResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 金券状态
 */

public class IndexJQStatusTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;

    public IndexJQStatusTask(String token, String random) {
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        // Fields sort as random, token and go into the POST form in that order, with the same map
        // passed to RegexUtils.getSign.
        TreeMap<String, String> treemap = new TreeMap<String, String>();
        treemap.put("token", token);
        treemap.put("random", random);
        return new RequestBean(token, treemap, "http://api.shop.example/user/indexJQStatus", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        HttpResponse httpResponse = null;
        // Every reply, the substitute error body included, becomes an IndexJQStatusResponse;
        // onPostExecute then routes it by code.
        httpResponse = gson.fromJson(response, IndexJQStatusResponse.class);
        return httpResponse;
    }

    @Override
    protected int identifiter() {
        return RequestCode.INDEX_JQ_STATUS;
    }
}
