/*
 * Fetches the user's gold weight with a GET and decodes it into a GetSimulateGoldWeightResponse.
 * Only token and random are sent. GetSimulateGoldWeightTask2 and GetSimulateGoldWeightTask3 call
 * other endpoints but parse into the same class and return the same request code.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetSimulateGoldWeightResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetSimulateGoldWeightTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;


    public GetSimulateGoldWeightTask(String token, String random) {

        this.token = token;
        this.random = random;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("random", random);

        // With no extra filter, the map holds only random and token.
        RequestBean re = new RequestBean(token, params, "http://api.shop.example/experience/getMyGoldWihght", null);
        return re;
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // The response class is shared with GetSimulateGoldWeightTask2 and
        // GetSimulateGoldWeightTask3, so all three replies are read the same way.
        GetSimulateGoldWeightResponse re = gson.fromJson(responseBody, GetSimulateGoldWeightResponse.class);
        return re;
    }

    @Override
    protected int identifiter() {

        // All three gold-weight tasks return GETSIMULATEGOLDWEIGHT, so this code alone does not
        // show which endpoint produced a result.
        return RequestCode.GETSIMULATEGOLDWEIGHT;
    }

}
