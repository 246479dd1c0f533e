/*
 * Posts the token and random value to the getCompanyAdress endpoint of the goldBuy service and
 * decodes the reply into GetBackBuyPriceResponse. The request names a company address endpoint,
 * while the response type and request code GET_BACK_BUY_PRICE speak of a buy-back price.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBackBuyPriceResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取回购公司地址
 * 
 */
public class GetBackBuyPriceTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;

    public GetBackBuyPriceTask(String token, String random) {
        super();
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        // No order or paging value is sent; the request carries only the session pair.
        TreeMap<String, String> map = new TreeMap<String, String>();
        map.put("token", token);
        map.put("random", random);

        RequestBean requestBean = new RequestBean(token, map, "http://api.shop.example/goldBuy/getCompanyAdress", null);
        return requestBean;
    }

    @Override
    protected int HttType() {
        // POST, like the other goldBuy tasks here, while the list and record tasks use GET.
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        GetBackBuyPriceResponse lr = gson.fromJson(response, GetBackBuyPriceResponse.class);
        return lr;
    }

    @Override
    protected int identifiter() {
        return RequestCode.GET_BACK_BUY_PRICE;
    }

}
