/*
 * Wraps one DataBean that joins three parts: a list of notice entries, one up/down contrast
 * object, and a list of product entries that each carry a list of discount strings. All of them
 * are plain holders with setters and getters, and no member computes or checks anything.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * The real guess activity: notices, up/down shares, product.
 */
public class GetRealActivityResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Returned by reference, and null when never set, so any loop over it needs a null check
         * first.
         */
        private List<GetActiveNoticeBean> getActiveNotice;
        private GetUserGuessContrastBean getUserGuessContrast;
        /**
         * Each element holds only a discount list, and the bean links it to no order id.
         */
        private List<ProductTypeByOrderIdBean> productTypeByOrderId;

        public List<GetActiveNoticeBean> getGetActiveNotice() {
            return getActiveNotice;
        }

        public void setGetActiveNotice(List<GetActiveNoticeBean> getActiveNotice) {
            this.getActiveNotice = getActiveNotice;
        }

        public GetUserGuessContrastBean getGetUserGuessContrast() {
            return getUserGuessContrast;
        }

        public void setGetUserGuessContrast(GetUserGuessContrastBean getUserGuessContrast) {
            this.getUserGuessContrast = getUserGuessContrast;
        }

        public List<ProductTypeByOrderIdBean> getProductTypeByOrderId() {
            return productTypeByOrderId;
        }

        public void setProductTypeByOrderId(List<ProductTypeByOrderIdBean> productTypeByOrderId) {
            this.productTypeByOrderId = productTypeByOrderId;
        }

        public static class GetActiveNoticeBean {
            /**
             * Both values are text, and money is not parsed here.
             */
            private String userName;
            private String money;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }

        public static class GetUserGuessContrastBean {
            /**
             * These are plain ints, so a missing value reads as 0 rather than null. Unlike the
             * strings in GetRealActivityContrastResponse, they need no parsing.
             */
            private int up;
            private int down;

            public int getUp() {
                return up;
            }

            public void setUp(int up) {
                this.up = up;
            }

            public int getDown() {
                return down;
            }

            public void setDown(int down) {
                this.down = down;
            }
        }

        public static class ProductTypeByOrderIdBean {
            /**
             * Each entry is text, so turning the entries into amounts means parsing each string.
             */
            private List<String> discount_moneyList;

            public List<String> getDiscount_moneyList() {
                return discount_moneyList;
            }

            public void setDiscount_moneyList(List<String> discount_moneyList) {
                this.discount_moneyList = discount_moneyList;
            }
        }
    }
}
