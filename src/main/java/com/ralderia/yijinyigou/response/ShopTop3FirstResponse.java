/*
 * Holds a page payload of four lists: groups that pair a TypeBean header with its ProductsBean
 * entries, NewByThisWeekBean entries, banners and sort entries. Each class is a plain holder with
 * a getter and setter per field. A caller walks from data to a TypeBeanX and then to its type and
 * products. None of the classes implements Serializable, so Java serialization of an instance with
 * data set throws NotSerializableException.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

public class ShopTop3FirstResponse extends HttpResponse {
    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Named type but holds TypeBeanX groups, each of which also has a field named type holding
         * a TypeBean. So data.getType().get(0).getType() yields the first group's header.
         */
        private List<TypeBeanX> type;
        /**
         * Entries have every ProductsBean field plus productWeight and fixedPrice. It is a
         * separate class, so code that treats both kinds alike must copy the fields by hand.
         */
        private List<NewByThisWeekBean> newByThisWeek;
        /**
         * Null when never set, which differs from an empty list.
         */
        private List<BannerBean> banner;
        /**
         * The list itself is returned and stored by reference, with no copy on get or set.
         */
        private List<SortBean> sort;

        public List<TypeBeanX> getType() {
            return type;
        }

        public void setType(List<TypeBeanX> type) {
            this.type = type;
        }

        public List<NewByThisWeekBean> getNewByThisWeek() {
            return newByThisWeek;
        }

        public void setNewByThisWeek(List<NewByThisWeekBean> newByThisWeek) {
            this.newByThisWeek = newByThisWeek;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<SortBean> getSort() {
            return sort;
        }

        public void setSort(List<SortBean> sort) {
            this.sort = sort;
        }

        /**
         * Pairs one header with its products. Nothing here checks that each product's typeId
         * matches the group it sits in.
         */
        public static class TypeBeanX {
            private TypeBean type;
            private List<ProductsBean> products;

            public TypeBean getType() {
                return type;
            }

            public void setType(TypeBean type) {
                this.type = type;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            /**
             * Prices are text while the ids are ints. An absent id reads as 0, which cannot be
             * told apart from a real id of 0.
             */
            public static class ProductsBean {
                private String longName;
                private String specificationFixedPrice;
                private String specificationVipPrice;
                private String img;
                /**
                 * An int rather than a boolean, and unset reads as 0. Callers decide what each
                 * value means.
                 */
                private int isCustomization;
                private int productId;
                private int typeId;

                public String getLongName() {
                    return longName;
                }

                public void setLongName(String longName) {
                    this.longName = longName;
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

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public int getIsCustomization() {
                    return isCustomization;
                }

                public void setIsCustomization(int isCustomization) {
                    this.isCustomization = isCustomization;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public int getTypeId() {
                    return typeId;
                }

                public void setTypeId(int typeId) {
                    this.typeId = typeId;
                }
            }

            /**
             * Holds a name, a description and an image string, but no id, unlike the TypeBean in
             * StoreInfoResponse.
             */
            public static class TypeBean {
                private String typeName;
                private String typeDescription;
                private String storeImg;

                public String getTypeName() {
                    return typeName;
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }

                public String getTypeDescription() {
                    return typeDescription;
                }

                public void setTypeDescription(String typeDescription) {
                    this.typeDescription = typeDescription;
                }

                public String getStoreImg() {
                    return storeImg;
                }

                public void setStoreImg(String storeImg) {
                    this.storeImg = storeImg;
                }
            }
        }

        /**
         * Holds an image link, a skipUrl and a name as raw strings, with no check that they form
         * valid links. SiRenListResponse's banner class adds isNeedLogin, and the two are distinct
         * types.
         */
        public static class BannerBean {
            private String imgUrl;
            private String skipUrl;
            private String bannerName;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getSkipUrl() {
                return skipUrl;
            }

            public void setSkipUrl(String skipUrl) {
                this.skipUrl = skipUrl;
            }

            public String getBannerName() {
                return bannerName;
            }

            public void setBannerName(String bannerName) {
                this.bannerName = bannerName;
            }
        }

        /**
         * Same two fields as the SortBean in StoreInfoResponse, but a separate class, so values
         * must be copied field by field between them.
         */
        public static class SortBean {
            private String sortName;
            private int id;

            public String getSortName() {
                return sortName;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Carries two price pairs, specificationFixedPrice with specificationVipPrice and a
         * separate fixedPrice. A caller must choose which one to show, since nothing here relates
         * them.
         */
        public static class NewByThisWeekBean {
            private String longName;
            private String specificationFixedPrice;
            private String specificationVipPrice;
            private String img;
            private int isCustomization;
            private int productId;
            private int typeId;
            /**
             * Weight is kept as text, so parse it before arithmetic.
             */
            private String productWeight;
            private String fixedPrice;

            public String getLongName() {
                return longName;
            }

            public void setLongName(String longName) {
                this.longName = longName;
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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getIsCustomization() {
                return isCustomization;
            }

            public void setIsCustomization(int isCustomization) {
                this.isCustomization = isCustomization;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public String getProductWeight() {
                return productWeight;
            }

            public void setProductWeight(String productWeight) {
                this.productWeight = productWeight;
            }

            public String getFixedPrice() {
                return fixedPrice;
            }

            public void setFixedPrice(String fixedPrice) {
                this.fixedPrice = fixedPrice;
            }
        }
    }
}
