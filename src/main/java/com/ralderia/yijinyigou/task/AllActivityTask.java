/*
 * Fetches activity data with a GET carrying only token and random. It parses the JSON into an
 * AllActivityResponse tagged RequestCode.ALLACTIVITY.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.AllActivityResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class AllActivityTask extends HttpTask<HttpResponse> {

    private String token ;
    private String random ;

    public AllActivityTask(String token , String random) {
        this.token = token ;
        this.random = random ;
    }

    @Override
    protected RequestBean creatRequest() {

        TreeMap<String , String> treeMap = new TreeMap<String, String>();
        treeMap.put("token" , token) ;
        treeMap.put("random" , random) ;

        return new RequestBean(token, treeMap, "https://api.store.example/experience/getMyLivingExpenses", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String json) {
        // A new Gson is built on each parse call. Fields of AllActivityResponse missing from the
        // JSON keep their Java defaults, and JSON fields with no matching member are skipped.
        Gson gson = new Gson() ;
        return gson.fromJson(json , AllActivityResponse.class) ;
    }

    @Override
    protected int identifiter() {
        return RequestCode.ALLACTIVITY;
    }
}
