/*
 * Sends a POST with seven string fields to goldBuy/pre/buyPreOrder and decodes the reply as
 * BuilderMakeAnAppointmentResponse. The constructor only stores its arguments. creatRequest copies
 * them into a new key-sorted map on each call, so the fields alone decide the request body, and
 * nothing is validated or converted here.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BuilderMakeAnAppointmentResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class BuilderMakeAnAppointmentTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String addressId;
    private String buyNum;
    private String packageId;
    private String productId;
    private String weight;

    public BuilderMakeAnAppointmentTask(String token, String random, String addressId, String buyNum, String packageId, String productId, String weight) {
        super();
        this.token = token;
        this.random = random;
        this.addressId = addressId;
        this.buyNum = buyNum;
        this.packageId = packageId;
        this.productId = productId;
        this.weight = weight;
    }

    @Override
    protected RequestBean creatRequest() {
        // Keys come out in ascending order: addressId, buyNum, packageId, productId, random,
        // token, weight. Numeric values such as buyNum and weight stay the strings the caller
        // formatted.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        map.put("addressId", addressId);
        map.put("buyNum", buyNum);
        map.put("packageId", packageId);
        map.put("productId", productId);
        map.put("weight", weight);
        return new RequestBean(token, map, "https://api.shop.example/goldBuy/pre/buyPreOrder", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // The concrete class is passed to Gson so its extra fields get filled, and it must extend
        // HttpResponse for this return to compile.
        return gson.fromJson(responseBody, BuilderMakeAnAppointmentResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.BUILDER_MAKE_AN_APPOINTMENT;
    }
}
