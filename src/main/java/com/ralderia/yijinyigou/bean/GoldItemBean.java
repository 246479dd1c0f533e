/*
 * Carries four text values in one Serializable object: a delivery minimum and maximum point and an
 * end profit and end loss value. Fields use capitalized names, but the accessors follow the usual
 * getX and setX form.
 */
package com.ralderia.yijinyigou.bean;

import java.io.Serializable;

public class GoldItemBean implements Serializable{
	private String DeliveryMinPoint;
	private String DeliveryMaxPoint;
	private String EndProfit;
	private String EndLoss;

	/**
	 * Arguments are all Strings in the order min, max, profit, loss, so swapped arguments still
	 * compile.
	 */
	public GoldItemBean(String deliveryMinPoint, String deliveryMaxPoint, String endProfit, String endLoss) {
		DeliveryMinPoint = deliveryMinPoint;
		DeliveryMaxPoint = deliveryMaxPoint;
		EndProfit = endProfit;
		EndLoss = endLoss;
	}

	public String getDeliveryMinPoint() {
		return DeliveryMinPoint;
	}

	public void setDeliveryMinPoint(String deliveryMinPoint) {
		DeliveryMinPoint = deliveryMinPoint;
	}

	public String getDeliveryMaxPoint() {
		return DeliveryMaxPoint;
	}

	public void setDeliveryMaxPoint(String deliveryMaxPoint) {
		DeliveryMaxPoint = deliveryMaxPoint;
	}

	public String getEndProfit() {
		return EndProfit;
	}

	public void setEndProfit(String endProfit) {
		EndProfit = endProfit;
	}

	public String getEndLoss() {
		return EndLoss;
	}

	public void setEndLoss(String endLoss) {
		EndLoss = endLoss;
	}
}
