/*
 * Loads the category map from getProjectCategoryMap by GET; parse reads the reply twice, first as
 * plain HttpResponse to check its code and then, only on success, as HomeCateGoryListResponse.
 * Results are tagged RequestCode.HOMECATETORY.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HomeCateGoryListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 分类目录
 *
 */

public class HomeCateToryListTask extends HttpTask<HttpResponse> {

    private String random;
    private String token;

    /**
     * The constructor takes random before token, the reverse of the other tasks, so swapping the
     * arguments would send each value under the wrong key.
     */
    public HomeCateToryListTask(String random, String token) {
        this.random = random;
        this.token = token;
    }

    @Override
    protected RequestBean creatRequest() {
        // Insertion order does not matter here: the TreeMap still yields ?random=R&token=T.
        TreeMap<String,String> map = new TreeMap<>();
        map.put("random",random);
        map.put("token",token);

        return new RequestBean(token,map, "http://api.shop.example/goldBuy/newBuy/getProjectCategoryMap",null);
    }

    @Override
    protected int HttType() {
        return HttpTask.HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        HttpResponse httpResponse;

        httpResponse = gson.fromJson(response,HttpResponse.class);
        // A failed reply is never bound to HomeCateGoryListResponse, so listeners receive the
        // subclass only in onSuccess and a plain HttpResponse in onFail, since both checks compare
        // against REQUEST_SUCCESS_CODE1.
        if(httpResponse.getCode() == Constant.REQUEST_SUCCESS_CODE1){
            httpResponse = gson.fromJson(response,HomeCateGoryListResponse.class);
        }else{
            httpResponse = gson.fromJson(response,HttpResponse.class);
        }
        return httpResponse;
    }

    @Override
    protected int identifiter() {
        return RequestCode.HOMECATETORY;
    }
}
