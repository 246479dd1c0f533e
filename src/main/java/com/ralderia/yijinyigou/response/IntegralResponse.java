/*
 * Holds a response payload with a user's head image, nickname and integral value, plus three lists
 * of redeemable items, all reached through getData(). DataBean is a static nested holder, while
 * its three item classes are inner classes tied to a DataBean instance. Every numeric-looking
 * value except productType is kept as a String, so callers parse it themselves and must handle
 * null. No method here computes anything; each accessor only reads or replaces one field.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class IntegralResponse extends HttpResponse {

    /**
     * Null until setData is called, and every read of the payload goes through it, so callers
     * check it before dereferencing.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an enclosing IntegralResponse, unlike the item classes
     * declared inside it.
     */
    public static class DataBean {
        private String userHeadImage;
        private String userNickName;
        /**
         * Kept as text rather than a number, so parsing is left to the caller, which must also
         * handle a null or non-numeric value.
         */
        private String userIntegral;
        /**
         * The three lists start null, and the setters store the given list reference as is, so
         * changes made through a getter's result show up in this bean.
         */
        private List<PhoneChargeListBean> phoneChargeList;
        private List<DisCountCouponListBean> disCountCouponList;
        private List<SilverListBean> silverList;

        public String getUserHeadImage() {
            return userHeadImage;
        }

        public void setUserHeadImage(String userHeadImage) {
            this.userHeadImage = userHeadImage;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getUserIntegral() {
            return userIntegral;
        }

        public void setUserIntegral(String userIntegral) {
            this.userIntegral = userIntegral;
        }

        public List<PhoneChargeListBean> getPhoneChargeList() {
            return phoneChargeList;
        }

        public void setPhoneChargeList(List<PhoneChargeListBean> phoneChargeList) {
            this.phoneChargeList = phoneChargeList;
        }

        public List<DisCountCouponListBean> getDisCountCouponList() {
            return disCountCouponList;
        }

        public void setDisCountCouponList(List<DisCountCouponListBean> disCountCouponList) {
            this.disCountCouponList = disCountCouponList;
        }

        /**
         * Returns the stored list itself, not a copy, and returns null when no list was set.
         */
        public List<SilverListBean> getSilverList() {
            return silverList;
        }

        public void setSilverList(List<SilverListBean> silverList) {
            this.silverList = silverList;
        }

        /**
         * Declared without static, so each instance needs an enclosing DataBean and keeps a hidden
         * reference to it; outside DataBean it is created as dataBean.new PhoneChargeListBean().
         */
        public class PhoneChargeListBean {
            /**
             * The only int field of an item; it reads 0 when never set, which cannot be told apart
             * from a real 0.
             */
            private int productType;
            private String productName;
            private String productImg;
            /**
             * needIntegral and productInventory are Strings, so comparing them with userIntegral
             * or with zero means parsing both sides first.
             */
            private String needIntegral;
            private String id;
            private String awardDesc;
            private String productInventory;

            public String getAwardDesc() {
                return awardDesc;
            }

            public void setAwardDesc(String awardDesc) {
                this.awardDesc = awardDesc;
            }

            /**
             * id is a String, so equality checks on it need equals rather than ==.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNeedIntegral() {
                return needIntegral;
            }

            public void setNeedIntegral(String needIntegral) {
                this.needIntegral = needIntegral;
            }

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public String getProductInventory() {
                return productInventory;
            }

            public void setProductInventory(String productInventory) {
                this.productInventory = productInventory;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }
        }


        /**
         * Has the same seven fields and accessors as PhoneChargeListBean but is a separate type,
         * so code written for one list cannot take the others without conversion; it is also an
         * inner class that needs an enclosing DataBean.
         */
        public class DisCountCouponListBean {
            private int productType;
            private String productName;
            private String productImg;
            private String needIntegral;
            private String id;
            private String awardDesc;
            private String productInventory;

            public String getAwardDesc() {
                return awardDesc;
            }

            public void setAwardDesc(String awardDesc) {
                this.awardDesc = awardDesc;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNeedIntegral() {
                return needIntegral;
            }

            public void setNeedIntegral(String needIntegral) {
                this.needIntegral = needIntegral;
            }

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public String getProductInventory() {
                return productInventory;
            }

            public void setProductInventory(String productInventory) {
                this.productInventory = productInventory;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }
        }

        /**
         * A third copy of the same item shape; a field added to one of the three item classes has
         * to be added to the others by hand to keep them matching.
         */
        public class SilverListBean {
            private int productType;
            private String productName;
            private String productImg;
            private String needIntegral;
            private String id;
            private String awardDesc;
            private String productInventory;

            public String getAwardDesc() {
                return awardDesc;
            }

            public void setAwardDesc(String awardDesc) {
                this.awardDesc = awardDesc;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNeedIntegral() {
                return needIntegral;
            }

            public void setNeedIntegral(String needIntegral) {
                this.needIntegral = needIntegral;
            }

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public String getProductInventory() {
                return productInventory;
            }

            public void setProductInventory(String productInventory) {
                this.productInventory = productInventory;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }
        }
    }
}
