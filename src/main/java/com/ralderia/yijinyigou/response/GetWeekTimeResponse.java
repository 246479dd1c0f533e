package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * Guess opening times, one "day~times" text per weekday.
 */
public class GetWeekTimeResponse extends HttpResponse {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
