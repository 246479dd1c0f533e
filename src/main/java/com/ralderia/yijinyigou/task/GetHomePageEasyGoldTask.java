/*
 * Builds and decodes one POST call to the user indexEasyGold endpoint. creatRequest packs the
 * token and random value into a sorted map, HttType selects POST, parse turns the reply body into
 * a plain HttpResponse, and identifiter tags the call with GET_HOME_PAGE_EASY_GOLD.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public  class GetHomePageEasyGoldTask extends HttpTask<HttpResponse>  {

    private String token;
    private String random;

    public GetHomePageEasyGoldTask(String token,String random){
        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        // A TreeMap keeps its keys in alphabetical order, so the parameters come out as random
        // then token, whatever order they are put in.
        TreeMap<String,String> map = new TreeMap<>();
        map.put("token",token);
        map.put("random", random);
        return new RequestBean(token,map, "http://api.shop.example/user/indexEasyGold",null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String body) {
        Gson gson = new Gson();
        return gson.fromJson(body, HttpResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GET_HOME_PAGE_EASY_GOLD;
    }
}
