/*
 * Pages through gold buy-back orders with a POST to listGoldBackOrder, sending token, random, page
 * number, page size and an order-status filter. Each page is decoded as
 * GetMakeAnAppointmentListResponse under GET_MAKE_AN_APPOINTMENT_LIST.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetMakeAnAppointmentListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public  class GetMakeAnAppointmentListTask extends HttpTask<HttpResponse>  {

    private String token;
    private String random;
    private String orderStatus;
    private String pageNum;
    private String pageSize;

    /**
     * The parameter order is token, random, pageNum, pageSize, orderStatus, which differs from the
     * field order, so callers must pass the status last. All five are strings, so a swapped
     * argument still compiles.
     */
    public GetMakeAnAppointmentListTask(String token, String random, String pageNum, String pageSize, String orderStatus){
        this.token = token;
        this.random = random;
        this.orderStatus = orderStatus;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    protected RequestBean creatRequest() {
        // All values travel as strings. The TreeMap sorts them as orderStatus, pageNum, pageSize,
        // random, token, so the put order below has no effect on the request.
        TreeMap<String,String> map = new TreeMap<>();
        map.put("token",token);
        map.put("random", random);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("orderStatus",orderStatus);
        return new RequestBean(token,map, "http://api.shop.example/goldBuy/listGoldBackOrder",null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String body) {
        Gson gson = new Gson();
        return gson.fromJson(body, GetMakeAnAppointmentListResponse.class);
    }

    @Override
    protected int identifiter() {

        return RequestCode.GET_MAKE_AN_APPOINTMENT_LIST;
    }
}
