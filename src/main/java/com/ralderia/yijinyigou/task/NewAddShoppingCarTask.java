/*
 * Adds a product to the shopping cart by posting product, specification, quantity and remark to
 * insertShoppingCar, then decodes a plain HttpResponse tagged ADD_SHOPPING_CAR. Inside
 * creatRequest, the flag string decides whether a package id goes into the request, so one class
 * covers requests both with and without a package.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

// 添加购物车
public class NewAddShoppingCarTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String remark;
    private String specificationId;
    private String num;
    private String packageId;
    private String productId;
    private String flag;

    public NewAddShoppingCarTask(String token, String random, String remark, String specificationId, String num, String packageId, String productId, String flag) {
        this.token = token;
        this.random = random;
        this.remark = remark;
        this.specificationId = specificationId;
        this.num = num;
        this.packageId = packageId;
        this.productId = productId;
        this.flag = flag;

    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("token", token);
        map.put("random", random);
        // The quantity held in the field num is sent under the key buyNum, not num.
        map.put("buyNum", num);
        // flag must be non-null because equals is called on it. Only the exact lowercase string
        // "true" adds packageId; "TRUE" or "1" leave it out, and packageId is then not sent at
        // all.
        if (flag.equals("true")) {
            map.put("packageId", packageId);
        }
        map.put("remark", remark);
        map.put("productId", productId);
        map.put("specificationId", specificationId);


        return new RequestBean(token, map, "http://api.shop.example/goldBuy/newBuy/insertShoppingCar", null);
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
        return RequestCode.ADD_SHOPPING_CAR;
    }
}
