/*
 * Sends a GET to the goldBuy discountPay endpoint carrying orderId, addressId, invoice, account,
 * productId, buyNum and voucherId along with the token and random value. The reply is parsed into
 * a base HttpResponse with Gson and tagged RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY. The
 * constructor stores all nine string values, and each creatRequest call copies them into a new
 * map.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 接口名称：折扣支付
 */
public class SureDismoneyTask  extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String orderId;

    private String addressId;
    private String invoice;
    private String account;
    private String productId;
    private String buyNum;

    private String voucherId;

    /**
     * All nine arguments are strings, so passing them out of signature order still compiles. The
     * body assigns addressId before orderId, which is harmless since each goes to its own field.
     */
    public SureDismoneyTask(String token,String random,String orderId,String addressId,String invoice,String account,
            String productId,String buyNum,String voucherId){

    this.token=token;
    this.random=random;
    this.addressId=addressId;
    this.orderId=orderId;
    this.invoice=invoice;
    this.account=account;
    this.productId=productId;
    this.buyNum=buyNum;
    this.voucherId=voucherId;

    }

    @Override
    protected RequestBean creatRequest()
    {
        // TreeMap sorts the nine keys as account, addressId, buyNum, invoice, orderId, productId,
        // random, token, voucherId.
        TreeMap<String ,String > map =new TreeMap<String, String>();

        map.put("token",token);
        map.put("random",random);
        map.put("orderId",orderId);

        map.put("addressId",addressId);
        map.put("invoice",invoice);
        map.put("account",account);
        map.put("productId",productId);
        map.put("buyNum",buyNum);

        map.put("voucherId",voucherId);
        return new RequestBean(token,map, "http://api.example/goldBuy/discountPay",null);
    }

    /**
     * 数据请求类型 1 get *2 post
     */
    @Override
    protected int HttType()
    {
            return HTTPGET;
    }



    @Override
	protected HttpResponse parse(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str,HttpResponse.class);
    }

    @Override
    protected int identifiter()
    {
        return RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY;
    }


}
