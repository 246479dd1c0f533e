/*
 * Fetches the details of one appointment order by orderId with a POST request, and deserializes
 * the reply into GetEasyGoldMakeAnAppointmentDetailsResponse. The three constructor values are
 * stored once and read only by creatRequest; parse and identifiter do not depend on them.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetEasyGoldMakeAnAppointmentDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取一口金预约订单详情
 *
 */
public class GetEasyGoldMakeAnAppointmentDetailsTask extends HttpTask<HttpResponse>{
	
	private String  token ;
	private String random ;
	private String orderId ;

	public GetEasyGoldMakeAnAppointmentDetailsTask(String token , String random , String orderId) {
		this.token = token ;
		this.random = random ;
		this.orderId = orderId ;
	}
	
	@Override
	protected RequestBean creatRequest() {
		// Keys come out sorted as orderId, random, token. The token goes in as a map entry and
		// also as the first argument of RequestBean.
		TreeMap<String , String> map = new TreeMap<String, String>() ;
		map.put("token" , token ) ;
		map.put("random" , random ) ;
		map.put("orderId" , orderId ) ;
		return new RequestBean(token , map , "http://api.metalshop.example/goldBuy/newpre/getPreOrderInfo" , null) ;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		// A new Gson is built on each call. Malformed JSON throws JsonSyntaxException, and JSON
		// fields that the response class lacks are ignored.
		Gson gson = new Gson() ; 
		return gson.fromJson(responseBody, GetEasyGoldMakeAnAppointmentDetailsResponse.class) ;
	}

	@Override
	protected int identifiter() {
		return RequestCode.GET_EASY_GOLD_MAKE_AN_APPOINTMENT_DETAILS ;
	}

}
