/*
 * Holds a home page's content under data: lists of news names, products, banners, partners and new
 * product types, a single notice and a single new product, plus price and maxBackMoney as text.
 * Each nested class is a small bean with getters and setters, and every class implements
 * Serializable, so the data part can go through Java serialization as long as the lists put in it
 * are serializable too. BannersBean is also the banner type of IndexEasyBuyResponse, so its fields
 * are shared by both answers.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

public class IndexEasyGoldResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Each list stays null until set, which differs from an empty list, so callers check for
         * null before iterating.
         */
        private List<TwoNewsBean> twoNews;
        private List<ProductsBean> products;
        /**
         * One NoticesBean rather than a list, so it carries at most one title.
         */
        private NoticesBean notices;
        private List<BannersBean> banners;
        private List<PartnersBean> partners;
        /**
         * Text, so it can be shown as is, while arithmetic needs parsing with a null check.
         */
        private String price;
        /**
         * One NewProductBean, while newProductType below is a list; either is null when never set.
         */
        private NewProductBean newProduct;
        private List<NewProductTypeBean> newProductType;
        /**
         * Text like price; numeric use needs parsing and a null check.
         */
        private String maxBackMoney;

        public List<TwoNewsBean> getTwoNews() {
            return twoNews;
        }

        public void setTwoNews(List<TwoNewsBean> twoNews) {
            this.twoNews = twoNews;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public NoticesBean getNotices() {
            return notices;
        }

        public void setNotices(NoticesBean notices) {
            this.notices = notices;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public List<PartnersBean> getPartners() {
            return partners;
        }

        public void setPartners(List<PartnersBean> partners) {
            this.partners = partners;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public NewProductBean getNewProduct() {
            return newProduct;
        }

        public void setNewProduct(NewProductBean newProduct) {
            this.newProduct = newProduct;
        }

        public List<NewProductTypeBean> getNewProductType() {
            return newProductType;
        }

        public void setNewProductType(List<NewProductTypeBean> newProductType) {
            this.newProductType = newProductType;
        }

        public String getMaxBackMoney() {
            return maxBackMoney;
        }

        public void setMaxBackMoney(String maxBackMoney) {
            this.maxBackMoney = maxBackMoney;
        }

        /**
         * The only bean here with constructors: the no-argument one keeps the bean creatable
         * empty, because declaring the four-argument one removes the default constructor Java
         * would otherwise supply.
         */
        public static class NewProductTypeBean implements Serializable {
            private String url;
            private String typeName;
            /**
             * An int, so an entry without an id reads as 0.
             */
            private int id;
            private String typeImg;

            public NewProductTypeBean() {
            }

            /**
             * Takes id, typeImg, url, typeName, an order that differs from the field order;
             * swapping any two of the three String arguments at a call site compiles without error
             * and stores the values in the wrong fields.
             */
            public NewProductTypeBean(int id, String typeImg, String url, String typeName) {
                this.id = id;
                this.typeImg = typeImg;
                this.url = url;
                this.typeName = typeName;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTypeImg() {
                return typeImg;
            }

            public void setTypeImg(String typeImg) {
                this.typeImg = typeImg;
            }
        }

        /**
         * Also the banner type of IndexEasyBuyResponse; a field added here appears in both
         * answers.
         */
        public static class BannersBean implements Serializable {
            private String skipUrl;
            private String bannerName;
            private String imgUrl;
            /**
             * An int rather than a boolean, so code reading it compares against specific values,
             * and an absent value reads as 0.
             */
            private int isNeedLogin;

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

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getIsNeedLogin() {
                return isNeedLogin;
            }

            public void setIsNeedLogin(int isNeedLogin) {
                this.isNeedLogin = isNeedLogin;
            }
        }

        /**
         * Each product is only an image address and a name, with no id or price.
         */
        public static class ProductsBean implements Serializable {
            private String productImg;
            private String productName;

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }
        }

        public static class PartnersBean implements Serializable {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Unlike the category ids, productId and typeId are text here, so matching typeId against
         * the int id of NewProductTypeBean needs a conversion such as String.valueOf.
         */
        public static class NewProductBean implements Serializable {
            private String productId;
            private String typeId;
            private String name;
            private String descr;
            /**
             * The fixed price is text, like price above, so it needs parsing before any
             * arithmetic.
             */
            private String fixedPrice;
            private String img;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescr() {
                return descr;
            }

            public void setDescr(String descr) {
                this.descr = descr;
            }

            public String getFixedPrice() {
                return fixedPrice;
            }

            public void setFixedPrice(String fixedPrice) {
                this.fixedPrice = fixedPrice;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * Holds only a name; a list of these forms twoNews.
         */
        public static class TwoNewsBean implements Serializable {
            private String newsName;

            public String getNewsName() {
                return newsName;
            }

            public void setNewsName(String newsName) {
                this.newsName = newsName;
            }
        }

        /**
         * Reached as data.getNotices().getTitle(), which throws NullPointerException when notices
         * was never set.
         */
        public static class NoticesBean implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
