/*
 * Carries a product listing payload reached through getData(): an image string, a list of product
 * entries and a list of sort categories. The payload class DataBeanX has its own field named data,
 * so products are read as response.getData().getData(). DataBean entries hold prices, fees and
 * weights as Strings and type flags as ints. SortsBean entries can only be built through their
 * four-argument constructor.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class ProductListResponse extends HttpResponse {

    /**
     * Null until setData is called, so check it before reaching the nested lists.
     */
    private DataBeanX data;


    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * A static nested class whose own data field holds product entries rather than another
     * payload, which is why two getData() calls are chained.
     */
    public static class DataBeanX {
        private String img;
        private List<DataBean> data;
        /**
         * Both lists start null and are stored by reference, so an empty list and a missing list
         * need separate checks.
         */
        private List<SortsBean> sorts;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public List<SortsBean> getSorts() {
            return sorts;
        }

        public void setSorts(List<SortsBean> sorts) {
            this.sorts = sorts;
        }

        /**
         * Has no no-arg constructor, because declaring the four-argument one removes the default;
         * every new SortsBean must supply all four fields at once.
         */
        public static class SortsBean {
            private int id;
            private String sortName;
            private String sortImg;
            /**
             * isDelete is an int, and this class gives no meaning to its values, so any filtering
             * on it is left to callers.
             */
            private int isDelete;

            /**
             * Assigns the four arguments directly with no validation, so a null sortName or
             * sortImg is kept as null.
             */
            public SortsBean(int id, String sortName, String sortImg, int isDelete) {
                this.id = id;
                this.sortName = sortName;
                this.sortImg = sortImg;
                this.isDelete = isDelete;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSortName() {
                return sortName;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public String getSortImg() {
                return sortImg;
            }

            public void setSortImg(String sortImg) {
                this.sortImg = sortImg;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }
        }

        /**
         * A static nested product entry; fields left unset keep Java defaults, null for Strings
         * and 0 for typeId and is_customization.
         */
        public static class DataBean {
            private String productId;
            private String orderImg;
            private int typeId;
            /**
             * productImgs holds a single String rather than a List.
             */
            private String productImgs;
            /**
             * fixedPrice and vipPrice sit alongside specificationFixedPrice and
             * specificationVipPrice, and each getter returns only its own field, so choosing
             * between them is up to the caller.
             */
            private String fixedPrice;
            private String productName;
            private String processingFee;
            private String productWeight;
            /**
             * The name keeps its underscore, and with accessors
             * getIs_customization/setIs_customization, bean introspection exposes a property named
             * is_customization.
             */
            private int is_customization;
            private String vipPrice;
            private String specificationFixedPrice;
            private String specificationVipPrice;
            private String longName;
            private String specificationWight;


            public String getSpecificationWight() {
                return specificationWight;
            }

            public void setSpecificationWight(String specificationWight) {
                this.specificationWight = specificationWight;
            }

            public String getSpecificationFixedPrice() {
                return specificationFixedPrice;
            }

            public void setSpecificationFixedPrice(String specificationFixedPrice) {
                this.specificationFixedPrice = specificationFixedPrice;
            }

            public String getSpecificationVipPrice() {
                return specificationVipPrice;
            }

            public void setSpecificationVipPrice(String specificationVipPrice) {
                this.specificationVipPrice = specificationVipPrice;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(String vipPrice) {
                this.vipPrice = vipPrice;
            }

            public String getProcessingFee() {
                return processingFee;
            }

            public void setProcessingFee(String processingFee) {
                this.processingFee = processingFee;
            }

            public String getProductWeight() {
                return productWeight;
            }

            public void setProductWeight(String productWeight) {
                this.productWeight = productWeight;
            }

            public int getIs_customization() {
                return is_customization;
            }

            public void setIs_customization(int is_customization) {
                this.is_customization = is_customization;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getOrderImg() {
                return orderImg;
            }

            public void setOrderImg(String orderImg) {
                this.orderImg = orderImg;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public String getProductImgs() {
                return productImgs;
            }

            public void setProductImgs(String productImgs) {
                this.productImgs = productImgs;
            }

            public String getFixedPrice() {
                return fixedPrice;
            }

            public void setFixedPrice(String fixedPrice) {
                this.fixedPrice = fixedPrice;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getLongName() {
                return longName;
            }

            public void setLongName(String longName) {
                this.longName = longName;
            }
        }
    }
}
