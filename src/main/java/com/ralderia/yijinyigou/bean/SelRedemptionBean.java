/*
 * Pairs an int position with a nested product record holding a product name and type as strings.
 * Both are plain mutable holders with no checks, so null or empty values are stored as given. The
 * outer object keeps the inner one by reference, so a change made through SelProdBean's setters
 * shows up through every SelRedemptionBean holding that same instance.
 */
package com.ralderia.yijinyigou.bean;

public class SelRedemptionBean {
    private int position;
    private SelProdBean selProdBean;

    public SelRedemptionBean(int position, SelProdBean selProdBean) {
        this.position = position;
        this.selProdBean = selProdBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public SelProdBean getSelProdBean() {
        return selProdBean;
    }

    public void setSelProdBean(SelProdBean selProdBean) {
        this.selProdBean = selProdBean;
    }

    /**
     * Static nested, so it can be created without an outer SelRedemptionBean and shared between
     * several of them.
     */
    public static class SelProdBean {
        private String prodName;
        private String prodType;

        public SelProdBean(String prodName, String prodType) {
            this.prodName = prodName;
            this.prodType = prodType;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getProdType() {
            return prodType;
        }

        public void setProdType(String prodType) {
            this.prodType = prodType;
        }
    }
}
