package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * The gold weights a simulated guess can be joined with.
 */
public class GetSimulateGoldWeightResponse extends HttpResponse {

    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }
}
