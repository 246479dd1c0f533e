package com.ralderia.yijinyigou.bean;

/**
 * Event posted to the main screen to open a product to buy ("buygold") or a news page ("goldStudent").
 */
public class BuyGlodBean {

    private String state;
    private String typeId;
    private String productId;

    public BuyGlodBean(String state, String typeId, String productId) {
        this.state = state;
        this.typeId = typeId;
        this.productId = productId;
    }

    public String getState() {
        return state;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getProductId() {
        return productId;
    }
}
