/*
 * Marks one order as received by posting its id, with token and random, to confirmOrder, then
 * decodes a plain HttpResponse tagged COMFIRM_SHOU_HUO. Each instance is bound to the single order
 * id given to its constructor, so confirming another order needs a new task.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

// 我的订单确认收货
public class MyOrderComfirmShouHuoTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String id;

    public MyOrderComfirmShouHuoTask(String token, String random, String id) {
        this.token = token;
        this.random = random;
        this.id = id;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("token", token);
        map.put("random", random);
        // id is the only order-specific parameter sent.
        map.put("id", id);

        return new RequestBean(token, map, "http://api.shop.example/user/confirmOrder", null);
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
        return RequestCode.COMFIRM_SHOU_HUO;
    }
}
