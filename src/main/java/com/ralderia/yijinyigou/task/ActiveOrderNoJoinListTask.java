/*
 * Fetches one page of orders by POST from getActiveOrdertList with token, random, type, pageNum
 * and pageSize, and parses the body into ActiveOrderJoingResponse. Request and parsing are the
 * same as in ActiveOrderCompleteListTask. The RequestCode.ACTIVITEORDERNOJOINCODE from identifiter
 * is what tells these results apart.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ActiveOrderJoingResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ActiveOrderNoJoinListTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String pageSize;
    private String pageNum;
    private String type;

    /**
     * The third argument, named symbol, is stored and sent as the type parameter, and the page
     * number comes before the page size.
     */
    public ActiveOrderNoJoinListTask(String tokens, String randoms,String symbol, String pagenum, String pagesize) {
        token = tokens;
        random = randoms;
        pageNum = pagenum;
        pageSize = pagesize;
        type=symbol;
    }

    @Override
    protected RequestBean creatRequest() {
        // Page values stay strings and are sent unchanged; the sorted keys are pageNum, pageSize,
        // random, token, type.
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
        // The object built is an ActiveOrderJoingResponse returned under the base type.
        ActiveOrderJoingResponse activeOrderjoinResponse = gson.fromJson(s, ActiveOrderJoingResponse.class);
        return activeOrderjoinResponse;
    }

    @Override
    protected int identifiter() {
        return RequestCode.ACTIVITEORDERNOJOINCODE;
    }
}
