/*
 * Gathers twenty-seven configuration values into one mutable bean whose setters accept anything
 * and whose getters hand back what was stored. Every value except deletedOrNot is a String, so
 * callers parse percentages, counts, times and the cron text themselves, and must cope with null
 * for any field never set. Nothing here links one field to another, such as a minimum to its
 * maximum.
 */
package com.ralderia.yijinyigou.bean;

public class ConfigBean {
	private String adjustValue;
	private String buyPercent;
	private String contract;
	private String dealTime;
	/**
	 * Primitive boolean, so it reads false until set, unlike the String fields, which start as
	 * null.
	 */
	private boolean deletedOrNot;
	/**
	 * Kept as raw text with no syntax check on set.
	 */
	private String deliveryCron;
	/**
	 * Stored apart from deliveryMinPercent with no ordering check, so keeping the minimum at or
	 * below the maximum falls to whoever calls the setters; the same holds for the profit and loss
	 * pairs below.
	 */
	private String deliveryMaxPercent;
	private String deliveryMinPercent;
	/**
	 * Creation time held as unparsed text, in whatever format the source supplies.
	 */
	private String gmtCreate;
	/**
	 * The identifier is text here, while DeliveryOrderConfBean keeps its id as a long.
	 */
	private String id;
	private String idCardIdleTime;
	private String maxBuyCount;
	private String maxLossPercent;
	private String maxPositionCount;
	private String maxProfitPercent;
	private String minLossPercent;
	private String minProfitPercent;
	private String name;
	/**
	 * pointCountDown and pointCountUp are separate strings, and nothing ties one to the other.
	 */
	private String pointCountDown;
	private String pointCountUp;
	/**
	 * poundage and poundageType travel together, but the setters accept either alone, so one can
	 * be set while the other stays null.
	 */
	private String poundage;
	private String poundageType;
	private String setGram;
	private String status;
	private String sync;
	private String volatility;
	private String volatilityProfitLoss;
	
	
	public String getAdjustValue() {
		return adjustValue;
	}
	public void setAdjustValue(String adjustValue) {
		this.adjustValue = adjustValue;
	}
	public String getBuyPercent() {
		return buyPercent;
	}
	public void setBuyPercent(String buyPercent) {
		this.buyPercent = buyPercent;
	}
	public String getContract() {
		return contract;
	}
	public void setContract(String contract) {
		this.contract = contract;
	}
	public String getDealTime() {
		return dealTime;
	}
	public void setDealTime(String dealTime) {
		this.dealTime = dealTime;
	}
	/**
	 * Uses the boolean is-prefix, so bean-style tools see a property named deletedOrNot read
	 * through isDeletedOrNot.
	 */
	public boolean isDeletedOrNot() {
		return deletedOrNot;
	}
	public void setDeletedOrNot(boolean deletedOrNot) {
		this.deletedOrNot = deletedOrNot;
	}
	public String getDeliveryCron() {
		return deliveryCron;
	}
	public void setDeliveryCron(String deliveryCron) {
		this.deliveryCron = deliveryCron;
	}
	public String getDeliveryMaxPercent() {
		return deliveryMaxPercent;
	}
	public void setDeliveryMaxPercent(String deliveryMaxPercent) {
		this.deliveryMaxPercent = deliveryMaxPercent;
	}
	public String getDeliveryMinPercent() {
		return deliveryMinPercent;
	}
	public void setDeliveryMinPercent(String deliveryMinPercent) {
		this.deliveryMinPercent = deliveryMinPercent;
	}
	public String getGmtCreate() {
		return gmtCreate;
	}
	public void setGmtCreate(String gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getIdCardIdleTime() {
		return idCardIdleTime;
	}
	public void setIdCardIdleTime(String idCardIdleTime) {
		this.idCardIdleTime = idCardIdleTime;
	}
	public String getMaxBuyCount() {
		return maxBuyCount;
	}
	public void setMaxBuyCount(String maxBuyCount) {
		this.maxBuyCount = maxBuyCount;
	}
	public String getMaxLossPercent() {
		return maxLossPercent;
	}
	public void setMaxLossPercent(String maxLossPercent) {
		this.maxLossPercent = maxLossPercent;
	}
	public String getMaxPositionCount() {
		return maxPositionCount;
	}
	public void setMaxPositionCount(String maxPositionCount) {
		this.maxPositionCount = maxPositionCount;
	}
	public String getMaxProfitPercent() {
		return maxProfitPercent;
	}
	public void setMaxProfitPercent(String maxProfitPercent) {
		this.maxProfitPercent = maxProfitPercent;
	}
	public String getMinLossPercent() {
		return minLossPercent;
	}
	public void setMinLossPercent(String minLossPercent) {
		this.minLossPercent = minLossPercent;
	}
	public String getMinProfitPercent() {
		return minProfitPercent;
	}
	public void setMinProfitPercent(String minProfitPercent) {
		this.minProfitPercent = minProfitPercent;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPointCountDown() {
		return pointCountDown;
	}
	public void setPointCountDown(String pointCountDown) {
		this.pointCountDown = pointCountDown;
	}
	public String getPointCountUp() {
		return pointCountUp;
	}
	public void setPointCountUp(String pointCountUp) {
		this.pointCountUp = pointCountUp;
	}
	public String getPoundage() {
		return poundage;
	}
	public void setPoundage(String poundage) {
		this.poundage = poundage;
	}
	public String getPoundageType() {
		return poundageType;
	}
	public void setPoundageType(String poundageType) {
		this.poundageType = poundageType;
	}
	public String getSetGram() {
		return setGram;
	}
	public void setSetGram(String setGram) {
		this.setGram = setGram;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * sync is text as well, not a boolean, so its values are whatever strings the caller stores.
	 */
	public String getSync() {
		return sync;
	}
	public void setSync(String sync) {
		this.sync = sync;
	}
	public String getVolatility() {
		return volatility;
	}
	public void setVolatility(String volatility) {
		this.volatility = volatility;
	}
	public String getVolatilityProfitLoss() {
		return volatilityProfitLoss;
	}
	public void setVolatilityProfitLoss(String volatilityProfitLoss) {
		this.volatilityProfitLoss = volatilityProfitLoss;
	}
}
