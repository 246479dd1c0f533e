/*
 * Fetches the appointment purchase configuration with POST, using only token and random, and
 * parses the reply into GetGoldMakeAnAppointmentProductDetailsResponse. The constructor values are
 * read only by creatRequest.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetGoldMakeAnAppointmentProductDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 黄金提金预约商品详情
 *
 */
public class GetGoldMakeAnAppointmentProductDetailsTask extends HttpTask<HttpResponse>{
	
	private String  token ;
	private String random ;

	public GetGoldMakeAnAppointmentProductDetailsTask(String token , String random) {
		this.token = token ;
		this.random = random ;
	}
	
	@Override
	protected RequestBean creatRequest() {
		// Here random is put before token, unlike in the other tasks. TreeMap reorders the keys by
		// natural order, so the map still comes out random, token, and the put order has no
		// effect.
		TreeMap<String , String> map = new TreeMap<String, String>() ;
		map.put("random" , random ) ;
		map.put("token" , token ) ;
		return new RequestBean(token, map, "http://api.metalshop.example/goldBuy/pre/getPreBuyConf", null) ;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson() ; 
		return gson.fromJson(responseBody, GetGoldMakeAnAppointmentProductDetailsResponse.class) ;
	}

	@Override
	protected int identifiter() {
		// The code is fixed and independent of the stored values.
		return RequestCode.GET_GOLD_MAKE_AN_APPOINTMENT_PRODUCT_DETAILS ;
	}

}
