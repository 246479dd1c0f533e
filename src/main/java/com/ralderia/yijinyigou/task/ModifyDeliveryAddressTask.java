/*
 * POSTs an edited delivery address. The token and random value, contact name and phone, province,
 * city, county, address detail and the record id all go into one parameter map sent to
 * modifyUserAddress. The reply is decoded as a plain HttpResponse under MODIFY_DELIVERY_ADDRESS,
 * so only its base fields are read.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 
 *修改收货地址
 *
 */
public class ModifyDeliveryAddressTask extends HttpTask<HttpResponse>{
	private String token;
	private String random;
	private String contactName;
	private String contactPhone;
	private String addressProvince;
	private String addressCity;
	private String addressCounty;
	private String addressInfo;
	private String id;
	public ModifyDeliveryAddressTask(String token, String random,
			String contactName, String contactPhone, String addressProvince,
			String addressCity, String addressCounty, String addressInfo,
			String id) {
		super();
		this.token = token;
		this.random = random;
		this.contactName = contactName;
		this.contactPhone = contactPhone;
		this.addressProvince = addressProvince;
		this.addressCity = addressCity;
		this.addressCounty = addressCounty;
		this.addressInfo = addressInfo;
		this.id = id;
	}
	@Override
	protected RequestBean creatRequest() {
		// TreeMap sorts the nine keys, giving addressCity, addressCounty, addressInfo,
		// addressProvince, contactName, contactPhone, id, random, token.
		TreeMap<String, String> treeMap=new TreeMap<>();
		treeMap.put("token", token);
		treeMap.put("random", random);
		treeMap.put("contactName", contactName);
		treeMap.put("contactPhone", contactPhone);
		treeMap.put("addressProvince", addressProvince);
		treeMap.put("addressCity", addressCity);
		treeMap.put("addressCounty", addressCounty);
		treeMap.put("addressInfo", addressInfo);
		treeMap.put("id", id);
		RequestBean bean=new RequestBean(token, treeMap, "http://api.example/user/modifyUserAddress", null);
		return bean;
	}
	@Override
	protected int HttType() {
		return HTTPPOST;
	}
	@Override
	protected HttpResponse parse(String jsonStr) {
		Gson gson=new Gson();
		// There is no success check, so every reply, success or not, comes back as the base type.
		HttpResponse response=gson.fromJson(jsonStr,HttpResponse.class);
		return response;
	}
	@Override
	protected int identifiter() {
		return RequestCode.MODIFY_DELIVERY_ADDRESS;
	}

}
