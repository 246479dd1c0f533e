/*
 * Pairs an exchange card from ShopSecondNowBuyResponse with a boolean selection flag. The card is
 * stored by reference, and setSel changes the flag without touching the card.
 */
package com.ralderia.yijinyigou.bean;

import com.ralderia.yijinyigou.response.ShopSecondNowBuyResponse;

public class SelBean3 {
	private boolean isSel;
	private ShopSecondNowBuyResponse.DataBean.ExchangeCardBean exchangeCardBean;

	public SelBean3(boolean isSel, ShopSecondNowBuyResponse.DataBean.ExchangeCardBean exchangeCardBean) {
		this.isSel = isSel;
		this.exchangeCardBean = exchangeCardBean;
	}

	public boolean isSel() {
		return isSel;
	}

	public void setSel(boolean sel) {
		isSel = sel;
	}

	public ShopSecondNowBuyResponse.DataBean.ExchangeCardBean getExchangeCardBean() {
		return exchangeCardBean;
	}

	public void setExchangeCardBean(ShopSecondNowBuyResponse.DataBean.ExchangeCardBean exchangeCardBean) {
		this.exchangeCardBean = exchangeCardBean;
	}
}
