/*
 * Sends a GET to getCardList with token, random and state, and picks its request code from state
 * in the same way as GetListCard2Task, but parses the reply into GetCardResponse. Because the
 * codes match, the code alone does not show which of the two tasks produced a reply.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetCardResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public  class GetListCard2Task2 extends HttpTask<HttpResponse>  {
    private String token;
    private String random;
    private String state;
    public GetListCard2Task2(String token, String random, String state){
        this.token = token;
        this.random = random;
        this.state = state;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String,String> map = new TreeMap<>();
        map.put("token",token);
        map.put("random", random);
        map.put("state", state);
        return new RequestBean(token,map, "http://api.shop.example/user/getCardList",null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String body) {
        Gson gson = new Gson();
        return gson.fromJson(body, GetCardResponse.class);
    }

    /**
     * State "0" maps to GETLISTCARD and "1" to GETLISTCARDALEARYUSE; anything other than "0" or
     * "1", for example "5", maps to GETLISTCARDOVERDATE. State must be non-null.
     */
    @Override
    protected int identifiter() {
        return state.equals("0")? RequestCode.GETLISTCARD :(state.equals("1")? RequestCode.GETLISTCARDALEARYUSE :RequestCode.GETLISTCARDOVERDATE);
    }
}
