/*
 * Builds a paged guess-list request and parses its reply, keeping some raw replies in shared
 * static fields. The constructor stores six strings, and creatRequest packs them into a key-sorted
 * map sent by GET. parse reads the reply once as HttpResponse to test its code, then again as
 * GetSimulateJoinResponse, which it returns; identifiter picks the request code from type. A
 * successful reply for type "0" is copied as raw text into Constant.standard2 or
 * Constant.standard3, where other code can read the latest one.
 */
package com.ralderia.yijinyigou.task;

import android.text.TextUtils;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetSimulateJoinResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取模拟竞猜参与列表
 */

public class GetSimulateJoinListTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String type;
    private String pageNum;
    private String pageSize;
    private String isXsType;


    /**
     * Order is token, random, type, page number, page size, isXsType; all are Strings, so a
     * swapped pair still compiles.
     */
    public GetSimulateJoinListTask(String token, String random, String type, String pagenum, String pagesize, String isXsType) {
        this.token = token;
        this.random = random;
        this.type = type;
        this.pageSize = pagesize;
        this.pageNum = pagenum;
        this.isXsType = isXsType;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("random", random);
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("isXsType", isXsType);
        return new RequestBean(token, map, "http://app.service.example/experience/getMyGuessListForApp", null);
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String response) {
        Gson gson = new Gson();
        HttpResponse httpResponse = gson.fromJson(response, HttpResponse.class);
        // 缓存 type 为 "0" 时的成功响应
        if (httpResponse != null && httpResponse.getCode() == Constant.REQUEST_SUCCESS_CODE1 && !TextUtils.isEmpty(response) && type.equals("0")) {
            // isXsType "1" writes standard2, and any other value, e.g. "0", writes standard3; each
            // field is overwritten only when the text differs.
            if (isXsType.equals("1")) {
                if (!Constant.standard2.equals(response)) {
                    Constant.standard2 = response;
                }
            } else {
                if (!Constant.standard3.equals(response)) {
                    Constant.standard3 = response;
                }
            }
        }
        return gson.fromJson(response, GetSimulateJoinResponse.class);
    }

    @Override
    protected int identifiter() {
        // type "0" gives GETSIMULATEJOIN; any other value, e.g. "1", gives GETSIMULATECOMPLETE.
        return type.equals("0") ? RequestCode.GETSIMULATEJOIN : RequestCode.GETSIMULATECOMPLETE;
    }
}
