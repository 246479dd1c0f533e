/*
 * Fetches the getStoreInfo record for one id as a POST form with token and random, parsed as
 * HomePageEasyBuyShopDetailsResponse and tagged RequestCode.HOME_PAGE_EASY_BUY_MORE_SHOP_DETAILS.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HomePageEasyBuyShopDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 首页易购商家详情
 *
 */

public class HomePageEasyBuyShopDetailsTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    /**
     * Identifies which record is requested; sent as the id form field.
     */
    private String id;

    public HomePageEasyBuyShopDetailsTask(String token, String random, String id) {
        this.token = token;
        this.random = random;
        this.id = id;
    }

    @Override
    protected RequestBean creatRequest() {
        // The sorted order id, random, token is the order in which HttpTask.PostRequest adds the
        // fields, and the same map goes to getSign.
        TreeMap<String, String>  map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        map.put("id", id);
        return new RequestBean(token, map, "http://api.shop.example/goldBuy/getStoreInfo", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        HttpResponse httpResponse;
        httpResponse = gson.fromJson(response, HomePageEasyBuyShopDetailsResponse.class);
        // Every body, including HttpTask's substitute error JSON, is read as the details response;
        // only its code decides success.
        return httpResponse;
    }

    @Override
    protected int identifiter() {
        return RequestCode.HOME_PAGE_EASY_BUY_MORE_SHOP_DETAILS;
    }
}
