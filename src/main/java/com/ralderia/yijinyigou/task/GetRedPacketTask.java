/*
 * Claims a red packet with a GET that sends redId and a getCode, and parses the reply as a plain
 * HttpResponse. redType is stored but not added to the request. Its only use is to choose which of
 * two request codes identifiter returns. This lets one task class report a claim under different
 * codes depending on the packet type.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetRedPacketTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String redId;
    private int redType;

    public GetRedPacketTask(String token, String random, String redId,
                            int redType, String getCode) {
        this.token = token;
        this.random = random;
        this.redId = redId;
        this.redType = redType;
        this.getCodee = getCode;

    }

    /**
     * Holds the constructor's getCode argument. It is sent under the key "getCode".
     */
    private String getCodee;

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("random", random);
        params.put("redId", redId);
        // The sorted key order is getCode, random, redId, token: "random" sorts before "redId"
        // because 'a' comes before 'e'.
        params.put("getCode", getCodee);

        RequestBean re = new RequestBean(token, params, "http://api.shop.example/user/getRedPacket", null);
        return re;
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // Only the fields of the base HttpResponse are read from the reply.
        HttpResponse response = gson.fromJson(responseBody, HttpResponse.class);
        return response;
    }

    @Override
    protected int identifiter() {
        // redType 1 or 3 returns GETREDPACKET. Any other value, for example 2 or 0, returns
        // GETREDPACKETGOLD.
        if (redType == 1 || redType == 3) {
            return RequestCode.GETREDPACKET;
        } else {
            return RequestCode.GETREDPACKETGOLD;
        }
    }
}
