/*
 * Requests a paged notice list by POST and maps the JSON reply onto
 * GetStrategy2NoticeListResponse. The five constructor strings are copied unchanged into a
 * key-sorted map, and identifiter tags every reply with GET_NOTICE_LIST.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetStrategy2NoticeListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取策略公告列表
 */

public class GetStrategy2NoticeListTask extends HttpTask<HttpResponse> {
    private String token,random,pageNum,pageSize,useTo;

    /**
     * Order is token, random, page number, page size, useTo; useTo is forwarded as given, with no
     * check of its value.
     */
    public GetStrategy2NoticeListTask(String token, String random, String pageNum, String pageSize,String useTo) {
        this.token = token;
        this.random = random;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.useTo = useTo;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random",random);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("useTo", useTo);
        // The token goes into the parameter map and also, separately, in as the first argument of
        // RequestBean.
        return new RequestBean(token,map, "http://app.service.example/goldBuy/listNews",null);
    }

    @Override
    protected int HttType() {
        // This task uses POST, while most tasks here use GET.
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response,GetStrategy2NoticeListResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.GET_NOTICE_LIST;
    }
}
