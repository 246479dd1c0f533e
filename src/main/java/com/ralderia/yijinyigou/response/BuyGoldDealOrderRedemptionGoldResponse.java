package com.ralderia.yijinyigou.response;

/**
 * Adds no fields; only the fields inherited from HttpResponse are filled.
 */
public class BuyGoldDealOrderRedemptionGoldResponse extends HttpResponse{
}
