/*
 * Carries product details reached through getData(): names, image and video link strings, fees,
 * and a list of specifications. DataBean and its nested specification class both implement
 * Serializable, so a filled DataBean can be written with Java serialization. Prices, weights and
 * fees are Strings, so any arithmetic on them requires parsing first.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested payload classes declare Serializable here; this wrapper class does not.
 */
public class NewBuyBeforeSaveOrderResponse extends HttpResponse{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so Java serialization writes every field as well; that works for
     * String and for the element class below, but any List stored here must also be a serializable
     * implementation.
     */
    public static class DataBean implements Serializable {
        /**
         * The field is pName, but its accessors are getPName/setPName, so JavaBeans introspection
         * sees a property named PName, while field-based mapping uses pName.
         */
        private String pName;
        private String pUrl;
        private String correctedValue;
        private String processFee;
        private String longName;
        private String typeId;
        private String videoUrl;
        private String productAdditionalInfoId;
        /**
         * Each entry is one specification with its own prices, stock and fee, and the list is
         * stored by reference, not copied.
         */
        private List<YgProductSpecificationsBean> ygProductSpecifications;
        /**
         * Named the same way as pName: the accessors getPImgs/setPImgs expose it as PImgs to bean
         * introspection. The list is held as given and is null until set.
         */
        private List<String> pImgs;
        public String getPName() {
            return pName;
        }

        public void setPName(String pName) {
            this.pName = pName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getProductAdditionalInfoId() {
            return productAdditionalInfoId;
        }

        public void setProductAdditionalInfoId(String productAdditionalInfoId) {
            this.productAdditionalInfoId = productAdditionalInfoId;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getPUrl() {
            return pUrl;
        }

        public void setPUrl(String pUrl) {
            this.pUrl = pUrl;
        }

        public String getCorrectedValue() {
            return correctedValue;
        }

        public void setCorrectedValue(String correctedValue) {
            this.correctedValue = correctedValue;
        }

        public String getProcessFee() {
            return processFee;
        }

        public void setProcessFee(String processFee) {
            this.processFee = processFee;
        }

        public String getLongName() {
            return longName;
        }

        public void setLongName(String longName) {
            this.longName = longName;
        }

        public List<YgProductSpecificationsBean> getYgProductSpecifications() {
            return ygProductSpecifications;
        }

        public void setYgProductSpecifications(List<YgProductSpecificationsBean> ygProductSpecifications) {
            this.ygProductSpecifications = ygProductSpecifications;
        }
        public List<String> getPImgs() {
            return pImgs;
        }

        public void setPImgs(List<String> pImgs) {
            this.pImgs = pImgs;
        }
        /**
         * Static and Serializable, so instances can be created on their own and written as part of
         * a serialized DataBean; without Serializable, writing a DataBean with a non-empty list
         * would throw NotSerializableException.
         */
        public static class YgProductSpecificationsBean  implements Serializable {
            private String id;
            private String productId;
            private String specificationName;
            private String specificationWight;
            /**
             * Stock is the only int here and reads 0 when unset, the same as a real stock of zero.
             */
            private int specificationStock;
            /**
             * Prices and the fee are Strings, so comparing fixedPrice with vipPrice means parsing
             * both; as text, "10.00".compareTo("9.00") is negative.
             */
            private String fixedPrice;
            private String vipPrice;
            private String totalProcessingFee;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getSpecificationName() {
                return specificationName;
            }

            public void setSpecificationName(String specificationName) {
                this.specificationName = specificationName;
            }

            public String getSpecificationWight() {
                return specificationWight;
            }

            public void setSpecificationWight(String specificationWight) {
                this.specificationWight = specificationWight;
            }

            public int getSpecificationStock() {
                return specificationStock;
            }

            public void setSpecificationStock(int specificationStock) {
                this.specificationStock = specificationStock;
            }

            public String getFixedPrice() {
                return fixedPrice;
            }

            public void setFixedPrice(String fixedPrice) {
                this.fixedPrice = fixedPrice;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(String vipPrice) {
                this.vipPrice = vipPrice;
            }

            public String getTotalProcessingFee() {
                return totalProcessingFee;
            }

            public void setTotalProcessingFee(String totalProcessingFee) {
                this.totalProcessingFee = totalProcessingFee;
            }
        }
    }
}
