/*
 * Retrieves the user's shopping-cart list with a POST request and decodes the reply into a
 * GetShoppingCarListResponse. As with the other tasks, the constructor stores token and random,
 * and creatRequest turns them into a key-sorted parameter map on each call.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetShoppingCarListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetShoppingCarListTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;


    public GetShoppingCarListTask(String token, String random) {

        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("random", random);
        RequestBean re = new RequestBean(token, params, "http://api.shop.example/goldBuy/newBuy/listShoppingCar", null);
        return re;
    }

    @Override
    protected int HttType() {
        // Uses POST like GetRedemptionNewPriceTask, unlike the GET tasks around it.
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // Returns the Gson result directly. It is assignable to HttpResponse because
        // GetShoppingCarListResponse must be a subtype.
        return gson.fromJson(responseBody, GetShoppingCarListResponse.class);
    }

    @Override
    protected int identifiter() {

        // Returns a constant request code with no dependence on instance state.
        return RequestCode.GET_SHOPPING_CAR_LIST;
    }

}
