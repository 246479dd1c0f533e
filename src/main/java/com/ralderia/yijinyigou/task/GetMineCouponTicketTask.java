/*
 * Lists the user's vouchers by GET to listUserVoucher, filtered by state and paged by pageNum and
 * pageSize, and decodes the reply as GetMineCouponTicketResponse. Unlike the state-driven card
 * tasks, the request code stays GET_MINE_COUPON_TICKET for every state.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetMineCouponTicketResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public  class GetMineCouponTicketTask extends HttpTask<HttpResponse>  {

    private String token;
    private String random;
    private String state;
    private String pageNum;
    private String pageSize;
    /**
     * Arguments run token, random, state, pageNum, pageSize. Swapping state with a page value
     * would still compile, because all of them are strings.
     */
    public GetMineCouponTicketTask(String token, String random, String state, String pageNum, String pageSize){
        this.token = token;
        this.random = random;
        this.state = state;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    protected RequestBean creatRequest() {
        // The TreeMap orders keys as pageNum, pageSize, random, state, token.
        TreeMap<String,String> map = new TreeMap<>();
        map.put("token",token);
        map.put("random", random);
        map.put("state",state);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        return new RequestBean(token,map, "http://api.shop.example/user/listUserVoucher",null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String body) {
        Gson gson = new Gson();
        return gson.fromJson(body, GetMineCouponTicketResponse.class);
    }

    @Override
    protected int identifiter() {

        return RequestCode.GET_MINE_COUPON_TICKET;
    }
}
