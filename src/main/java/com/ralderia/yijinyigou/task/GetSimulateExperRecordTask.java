/*
 * Loads one page of the user's guess records with a GET and decodes it into a
 * SimulateExperRecordListReponse. pageNum and pageSize are taken as strings and sent unchanged,
 * with no numeric check. Which page is returned depends only on what the caller passes at
 * construction, because creatRequest rebuilds the map from those stored fields each time.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.SimulateExperRecordListReponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class GetSimulateExperRecordTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String pageNum;
    /**
     * The page fields are strings, so a caller passes values such as "1" and "20" rather than
     * ints.
     */
    private String pageSize;


    public GetSimulateExperRecordTask(String token, String random, String pageNum, String pageSize) {

        this.token = token;
        this.random = random;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("token",token);
        params.put("random",random);
        params.put("pageNum", pageNum);
        // The sorted key order is pageNum, pageSize, random, token: 'N' sorts before 'S', so
        // pageNum comes first.
        params.put("pageSize", pageSize);
        RequestBean re = new RequestBean(token, params, "http://api.shop.example/experience/getMyGuessRecord", null);
        return re;
    }

    @Override
    protected int HttType() {
        return HTTPGET;
    }

    @Override
    protected HttpResponse parse(String responseBody) {
        Gson gson = new Gson();
        // The list response is returned as the base HttpResponse type. A caller must cast it to
        // read the records.
        SimulateExperRecordListReponse re = 	gson.fromJson(responseBody, SimulateExperRecordListReponse.class);
        return re;
    }

    @Override
    protected int identifiter() {

        // Returns the same code for every page, so the code does not tell pages apart.
        return RequestCode.SIMULATEEXPERRECORDLIST;
    }

}
