package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * Redemption orders with their shipping and gold-check details: "data" holds the page, whose
 * "data" is the list. An item travels to the details screen as an intent extra.
 */
public class AppointmentListResponse extends HttpResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private int id;
            private int status;
            private String logisticsName;
            private String trackingNum;
            private long createTime;
            private long sendTime;
            private String productName;
            private String realWeight;
            private int realPurity;

            public int getId() { return id; }
            public int getStatus() { return status; }
            public String getLogisticsName() { return logisticsName; }
            public String getTrackingNum() { return trackingNum; }
            public long getCreateTime() { return createTime; }
            public long getSendTime() { return sendTime; }
            public String getProductName() { return productName; }
            public String getRealWeight() { return realWeight; }
            public int getRealPurity() { return realPurity; }
        }
    }
}
