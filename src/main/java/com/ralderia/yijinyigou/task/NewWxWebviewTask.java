/*
 * Builds the same payOrder request as NewGetAliPayInfoTask from an OrderSettleMentBean, but
 * decodes a successful reply as WxWebviewResponse and tags it GET_WX_PAY_URL. Both tasks post
 * identical parameters to the same URL. The response class and the identifiter code are what
 * separate their results for a caller.
 */
package com.ralderia.yijinyigou.task;

import android.text.TextUtils;

import com.ralderia.yijinyigou.bean.OrderSettleMentBean;
import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.WxWebviewResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

//微信h5支付
public class NewWxWebviewTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private OrderSettleMentBean bean;


    public NewWxWebviewTask(String token, String random, OrderSettleMentBean url) {
        this.token = token;
        this.random = random;
        bean = url;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<String, String>();
        map.put("token", token);
        map.put("random", random);
        map.put("addressId", bean.getAddressId());
        map.put("invoice", bean.getInvoice());
        map.put("orderInfo", bean.getOrderId());
        if (bean.getDismoney()!=null&&!TextUtils.isEmpty(bean.getDismoney())){
            map.put("account", bean.getDismoney());
        }
        if (bean.getPhoneId()!=null&&!TextUtils.isEmpty(bean.getPhoneId())){
            map.put("discountId", bean.getPhoneId());
        }
        if (bean.getExchangeId()!=null&&!TextUtils.isEmpty(bean.getExchangeId())){
            map.put("exchangeId", bean.getExchangeId());
        }
        // payType is always added, even when null, unlike the three optional keys above; source is
        // fixed to "Android".
        map.put("payType", bean.getPayType());
        map.put("source", "Android");
        return new RequestBean(token, map, "http://api.shop.example/goldBuy/newBuy/payOrder/android", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String respones) {
        Gson gson = new Gson();
        HttpResponse response = gson.fromJson(respones, HttpResponse.class);
        // A successful reply is decoded twice: the first pass only reads the code and the second
        // fills WxWebviewResponse. For any other code the base type is returned.
        if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1){
            return gson.fromJson(respones, WxWebviewResponse.class);
        }else{
            return gson.fromJson(respones, HttpResponse.class);
        }
    }

    @Override
    protected int identifiter() {
        return RequestCode.GET_WX_PAY_URL;
    }
}
