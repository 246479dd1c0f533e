/*
 * Requests an order's details by id with GET, and parses the body into
 * GetEasyGoldMakeAnAppointmentOrderDetailsResponse. The constructor values feed creatRequest only.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetEasyGoldMakeAnAppointmentOrderDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取一口金预约订单详情 
 *
 */
public class GetEasyGoldMakeAnAppointmentOrderDetailsTask extends HttpTask<HttpResponse>{
	
	private String  token ;
	private String random ;
	private String id ;

	public GetEasyGoldMakeAnAppointmentOrderDetailsTask(String token , String random , String id) {
		this.token = token ;
		this.random = random ;
		this.id = id ;
	}
	
	@Override
	protected RequestBean creatRequest() {
		// Sorted key order is id, random, token. The key is the bare "id", unlike the "orderId"
		// key that GetEasyGoldMakeAnAppointmentDetailsTask sends.
		TreeMap<String , String> map = new TreeMap<String, String>() ;
		map.put("token" , token ) ;
		map.put("random" , random ) ;
		map.put("id" , id ) ;
		return new RequestBean(token , map , "http://api.metalshop.example/user/getYgOrderInfo" , null) ;
	}

	@Override
	protected int HttType() {
		// Of the three appointment tasks shown, this one alone selects the inherited HTTPGET
		// constant; the other two return HTTPPOST.
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson() ; 
		return gson.fromJson(responseBody, GetEasyGoldMakeAnAppointmentOrderDetailsResponse.class) ;
	}

	@Override
	protected int identifiter() {
		// The code is fixed and does not vary with id.
		return RequestCode.GET_EASY_GOLD_MAKE_AN_APPOINTMENT_ORDER_DETAILS ;
	}

}
