/*
 * The same pairing of selection flag and exchange card as its sibling holders, but typed to
 * NewShopSecondNowBuyResponse. Cards from that response therefore cannot be placed in the other
 * holders without conversion.
 */
package com.ralderia.yijinyigou.bean;

import com.ralderia.yijinyigou.response.NewShopSecondNowBuyResponse;

public class SelBean3New {
	private boolean isSel;
	private NewShopSecondNowBuyResponse.DataBean.ExchangeCardBean exchangeCardBean;

	public SelBean3New(boolean isSel, NewShopSecondNowBuyResponse.DataBean.ExchangeCardBean exchangeCardBean) {
		this.isSel = isSel;
		this.exchangeCardBean = exchangeCardBean;
	}

	public boolean isSel() {
		return isSel;
	}

	public void setSel(boolean sel) {
		isSel = sel;
	}

	public NewShopSecondNowBuyResponse.DataBean.ExchangeCardBean getExchangeCardBean() {
		return exchangeCardBean;
	}

	public void setExchangeCardBean(NewShopSecondNowBuyResponse.DataBean.ExchangeCardBean exchangeCardBean) {
		this.exchangeCardBean = exchangeCardBean;
	}
}
