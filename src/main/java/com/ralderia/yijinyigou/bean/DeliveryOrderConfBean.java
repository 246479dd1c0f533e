/*
 * Holds per-order rate and fee settings as primitive numbers plus a name, all exposed through
 * plain accessors. Numeric fields start at zero, so an unfilled bean reads as zero rates and fees
 * rather than null.
 */
package com.ralderia.yijinyigou.bean;

/**
 * 配置
 */

public class DeliveryOrderConfBean {

	/**
	 * A long id, unlike the String id in ConfigBean, so moving a value between the two needs
	 * explicit parsing or formatting.
	 */
	private long id;
	private double invoiceRate;
	private double logisticFee;
	private String name;
	private double pointRate;
	private double poundageRate;
	private double processingFee;
	/**
	 * storageDay is an int count while storageFee is a double; nothing here combines them.
	 */
	private int storageDay;
	private double storageFee;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public double getInvoiceRate() {
		return invoiceRate;
	}

	public void setInvoiceRate(double invoiceRate) {
		this.invoiceRate = invoiceRate;
	}

	public double getLogisticFee() {
		return logisticFee;
	}

	public void setLogisticFee(double logisticFee) {
		this.logisticFee = logisticFee;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getPointRate() {
		return pointRate;
	}

	public void setPointRate(double pointRate) {
		this.pointRate = pointRate;
	}

	public double getPoundageRate() {
		return poundageRate;
	}

	public void setPoundageRate(double poundageRate) {
		this.poundageRate = poundageRate;
	}

	public double getProcessingFee() {
		return processingFee;
	}

	public void setProcessingFee(double processingFee) {
		this.processingFee = processingFee;
	}

	public int getStorageDay() {
		return storageDay;
	}

	public void setStorageDay(int storageDay) {
		this.storageDay = storageDay;
	}

	public double getStorageFee() {
		return storageFee;
	}

	public void setStorageFee(double storageFee) {
		this.storageFee = storageFee;
	}
}
