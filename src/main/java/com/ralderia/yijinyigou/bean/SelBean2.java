/*
 * Wraps one exchange card from the order-settlement details response with a selection flag, so
 * each card carries its own picked state. The flag's accessors are isSel and setSel, giving a bean
 * property named sel rather than isSel. The card is kept by reference, so later changes to it show
 * through getExchangeCardBean.
 */
package com.ralderia.yijinyigou.bean;

import com.ralderia.yijinyigou.response.OrderSettlementDetailsResponse;

public class SelBean2 {
	private boolean isSel;
	private OrderSettlementDetailsResponse.DataBean.ExchangeCardBean exchangeCardBean;

	public SelBean2(boolean isSel, OrderSettlementDetailsResponse.DataBean.ExchangeCardBean exchangeCardBean) {
		this.isSel = isSel;
		this.exchangeCardBean = exchangeCardBean;
	}

	public boolean isSel() {
		return isSel;
	}

	public void setSel(boolean sel) {
		isSel = sel;
	}

	public OrderSettlementDetailsResponse.DataBean.ExchangeCardBean getExchangeCardBean() {
		return exchangeCardBean;
	}

	public void setExchangeCardBean(OrderSettlementDetailsResponse.DataBean.ExchangeCardBean exchangeCardBean) {
		this.exchangeCardBean = exchangeCardBean;
	}
}
