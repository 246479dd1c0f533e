/*
 * Fetches the listStore data for a given latitude, longitude, range and sort as a POST form, along
 * with token and random, and parses the reply as HomePageEasyBuyMoreShopListResponse under
 * RequestCode.HOME_PAGE_EASY_BUY_MORE_SHOP_LIST.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HomePageEasyBuyMoreShopListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 首页易购商圈列表
 *
 */

public class HomePageEasyBuyMoreShopListTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    /**
     * Coordinates, range and sort are held as strings and reach the form unchanged, so any
     * formatting must happen before construction.
     */
    private String latitude;
    private String longitude;
    private String range;
    private String sort;

    public HomePageEasyBuyMoreShopListTask(String token, String random, String latitude, String longitude, String range, String sort) {
        this.token = token;
        this.random = random;
        this.latitude = latitude;
        this.longitude = longitude;
        this.range = range;
        this.sort = sort;
    }

    @Override
    protected RequestBean creatRequest() {
        // TreeMap orders the six fields as latitude, longitude, random, range, sort, token
        // ("random" precedes "range" at the fourth letter), the order both the form body and the
        // sign input see.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("range", range);
        map.put("sort", sort);

        return new RequestBean(token, map, "http://api.shop.example/goldBuy/listStore", null);
    }

    @Override
    protected int HttType() {
        // The fields go in the request body rather than the URL, built by HttpTask.PostRequest.
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        HttpResponse httpResponse;
        httpResponse = gson.fromJson(response, HomePageEasyBuyMoreShopListResponse.class);
        return httpResponse;
    }

    @Override
    protected int identifiter() {
        return RequestCode.HOME_PAGE_EASY_BUY_MORE_SHOP_LIST;
    }
}
