/*
 * Lists the user's saved delivery addresses one page at a time with a GET to listUserAddress.
 * Token, random value, page number and page size are stored at construction and sent as strings.
 * parse decodes the reply into GetDeliveryAddressResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetDeliveryAddressResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取用户地址
 * 
 */
public class GetDeliveryAddressTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String pageNum;
    private String pageSize;

    /**
     * The paging values are taken as strings, e.g. pageNum "1" and pageSize "10", and sent without
     * any conversion or check.
     */
    public GetDeliveryAddressTask(String token, String random, String pageNum, String pageSize) {
        super();
        this.token = token;
        this.random = random;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> treeMap = new TreeMap<String, String>();
        treeMap.put("token", token);
        treeMap.put("random", random);
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        // The last RequestBean argument is null here, as in every task in this package.
        RequestBean request = new RequestBean(token, treeMap, "http://api.shop.example/user/listUserAddress", null);
        return request;
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        // Fields the JSON lacks keep their defaults, and Gson returns null for a null or empty
        // reply.
        GetDeliveryAddressResponse lr = gson.fromJson(response, GetDeliveryAddressResponse.class);
        return lr;
    }

    @Override
    protected int identifiter() {
        return RequestCode.GET_DELIVERY_ADDRESS;
    }
}
