/*
 * POSTs for a page of orders with token, random, type, pageNum and pageSize, like the other list
 * tasks, but its parse also records successful bodies. The body is decoded twice: once as
 * HttpResponse to check the code, then as ActiveOrderJoingResponse for the result.
 * Constant.standard is static state shared across the app and written here. identifiter gives
 * RequestCode.ACTIVITEORDERJOINGCODE.
 */
package com.ralderia.yijinyigou.task;

import android.text.TextUtils;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ActiveOrderJoingResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ActiveOrderListTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String pageSize;
    private String pageNum;
    private String type;

    /**
     * The third argument, named symbol, becomes the type parameter, and the page number comes
     * before the page size.
     */
    public ActiveOrderListTask(String tokens, String randoms,String symbol, String pagenum, String pagesize) {
        token = tokens;
        random = randoms;
        pageNum = pagenum;
        pageSize = pagesize;
        type=symbol;
    }

    @Override
    protected RequestBean creatRequest() {
        // The sorted keys are pageNum, pageSize, random, token, type.
        TreeMap<String, String> parames = new TreeMap<>();
        parames.put("token", token);
        parames.put("random", random);
        parames.put("type", type);
        parames.put("pageNum", pageNum);
        parames.put("pageSize", pageSize);
        return new RequestBean(token, parames, "http://api.shop.example/goldRightOrder/getActiveOrdertList", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String s) {
        Gson gson = new Gson();
        HttpResponse httpResponse = gson.fromJson(s, HttpResponse.class);
        // A null or empty body makes Gson return null, so nothing is recorded; a body is kept only
        // when its code equals Constant.REQUEST_SUCCESS_CODE1.
        if (httpResponse != null && httpResponse.getCode()==Constant.REQUEST_SUCCESS_CODE1){
            // remember the latest response body with code 1001
            if (!TextUtils.isEmpty(s)&& !Constant.standard.equals(s)){
                Constant.standard=s;
            }

        }
        // This second parse reads the same string; for a null or empty body it also returns null.
        ActiveOrderJoingResponse activeOrderjoinResponse = gson.fromJson(s, ActiveOrderJoingResponse.class);
        return activeOrderjoinResponse;
    }

    @Override
    protected int identifiter() {
        return RequestCode.ACTIVITEORDERJOINGCODE;
    }
}
