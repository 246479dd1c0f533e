/*
 * Sends latitude, longitude, token and random to indexEasyBuy as a POST form and reads the reply
 * as IndexEasyBuyResponse, tagged RequestCode.INDEX_EASY_BUY.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.IndexEasyBuyResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 首页易购
 *
 */

public class IndexEasyBuyTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    /**
     * Latitude and longitude stay strings and are sent exactly as passed, so their formatting is
     * fixed by the caller.
     */
    private String latitude;
    private String longitude;

    public IndexEasyBuyTask(String token, String random, String latitude, String longitude) {
        this.token = token;
        this.random = random;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    protected RequestBean creatRequest() {
        // Sorted field order is latitude, longitude, random, token ('a' before 'o' settles the
        // first two); HttpTask.PostRequest adds them in this order and passes this map to getSign.
        TreeMap<String, String> treemap = new TreeMap<String, String>();
        treemap.put("token", token);
        treemap.put("random", random);
        treemap.put("latitude", latitude);
        treemap.put("longitude", longitude);
        return new RequestBean(token, treemap, "http://api.shop.example/user/indexEasyBuy", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        HttpResponse httpResponse = null;
        // Error bodies substituted by HttpTask are parsed into the same class, so listeners must
        // rely on the onSuccess/onFail route rather than assume populated fields.
        httpResponse = gson.fromJson(response, IndexEasyBuyResponse.class);
        return httpResponse;
    }

    @Override
    protected int identifiter() {
        return RequestCode.INDEX_EASY_BUY;
    }
}
