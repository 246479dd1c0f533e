/*
 * Holds a price history: data is a list of entries, each pairing a date with a price, both as
 * text, beside the inherited code and msg.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class HistoryBackBuyPriceResponse extends HttpResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String date;
        /**
         * Text, so charting or comparing prices needs parsing, and Double.parseDouble throws on a
         * null or malformed value.
         */
        private String price;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
