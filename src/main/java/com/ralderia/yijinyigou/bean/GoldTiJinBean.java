/*
 * Bundles fifteen text values: a url, token and random value alongside contact, invoice, payment,
 * address, source and order fields. The sole constructor takes every value at once, and setters
 * let any one be changed later. All fields are Strings, including the has and need flags, so
 * callers choose their text form. Implements Serializable, so the whole bundle can be passed where
 * serialized objects are required.
 */
package com.ralderia.yijinyigou.bean;

import java.io.Serializable;

public class GoldTiJinBean implements Serializable{
	private String url;
	private String token;
	private String random;
	private String contactName;
	private String contactPhone;
	/**
	 * hasIntegral, hasVoucher and needInvoice are Strings rather than booleans, so any text is
	 * accepted and none is checked here.
	 */
	private String hasIntegral;
	private String hasVoucher;
	private String invoiceInfo;
	private String invoiceType;
	private String jqOrderId;
	private String needInvoice;
	private String payWay;
	private String receiveAddress;
	private String source;
	/**
	 * orderNo is separate from jqOrderId, with its own setter; neither is derived from the other.
	 */
	private String orderNo;

	/**
	 * Fifteen String parameters in field order, with orderNo last; because every type matches, a
	 * value passed in the wrong slot compiles and is stored silently under the wrong field.
	 */
	public GoldTiJinBean(String url, String token, String random, String contactName, String contactPhone, String hasIntegral, String hasVoucher, String invoiceInfo, String invoiceType, String jqOrderId, String needInvoice, String payWay, String receiveAddress, String source,String orderNo) {
		this.url = url;
		this.token = token;
		this.random = random;
		this.contactName = contactName;
		this.contactPhone = contactPhone;
		this.hasIntegral = hasIntegral;
		this.hasVoucher = hasVoucher;
		this.invoiceInfo = invoiceInfo;
		this.invoiceType = invoiceType;
		this.jqOrderId = jqOrderId;
		this.needInvoice = needInvoice;
		this.payWay = payWay;
		this.receiveAddress = receiveAddress;
		this.source = source;
		this.orderNo=orderNo;
	}


	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * token and random are held as given; this class neither generates nor checks them.
	 */
	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getRandom() {
		return random;
	}

	public void setRandom(String random) {
		this.random = random;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getHasIntegral() {
		return hasIntegral;
	}

	public void setHasIntegral(String hasIntegral) {
		this.hasIntegral = hasIntegral;
	}

	public String getHasVoucher() {
		return hasVoucher;
	}

	public void setHasVoucher(String hasVoucher) {
		this.hasVoucher = hasVoucher;
	}

	public String getInvoiceInfo() {
		return invoiceInfo;
	}

	public void setInvoiceInfo(String invoiceInfo) {
		this.invoiceInfo = invoiceInfo;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getJqOrderId() {
		return jqOrderId;
	}

	public void setJqOrderId(String jqOrderId) {
		this.jqOrderId = jqOrderId;
	}

	public String getNeedInvoice() {
		return needInvoice;
	}

	public void setNeedInvoice(String needInvoice) {
		this.needInvoice = needInvoice;
	}

	public String getPayWay() {
		return payWay;
	}

	public void setPayWay(String payWay) {
		this.payWay = payWay;
	}

	public String getReceiveAddress() {
		return receiveAddress;
	}

	public void setReceiveAddress(String receiveAddress) {
		this.receiveAddress = receiveAddress;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
