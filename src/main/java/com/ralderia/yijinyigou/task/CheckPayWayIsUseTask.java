/*
 * Queries pay/pay/checkBeforePay by GET with an amount and a trade type, and decodes the reply
 * straight into CheckPayWayIsUseResponse, returned as HttpResponse. amount and tradeType are
 * opaque strings here; their format is whatever the caller supplies.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.CheckPayWayIsUseResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

//用来检测该支付方式是否能用
public class CheckPayWayIsUseTask extends HttpTask<HttpResponse> {
	private String token ;
	private String random ;
	private String amount ;
	private String tradeType ;
	
	
	public CheckPayWayIsUseTask ( String token , String random , String amount , String tradeType ) {
		this.token = token ;
		this.random = random ;
		this.amount = amount ;
		this.tradeType = tradeType ;
	}

	@Override
	protected RequestBean creatRequest() {
		
		// The sorted key order is amount, random, token, tradeType; a null amount or tradeType is
		// still put into the map, since TreeMap accepts null values.
		TreeMap<String, String> stringParams = new TreeMap<String, String>() ;
		stringParams.put("token", token)  ;
		stringParams.put("random", random) ;
		stringParams.put("amount", amount)  ;
		stringParams.put("tradeType" , tradeType ) ;
		return new RequestBean(token, stringParams, "http://api.shop.example/" + "pay/pay/checkBeforePay" , null) ;
	}

	@Override
	protected int HttType() {
		return  HTTPGET ;
	}

	@Override
	protected HttpResponse parse(String result) {
		Gson gson = new Gson() ;
		return  gson.fromJson(result, CheckPayWayIsUseResponse.class) ;
	}

	@Override
	protected int identifiter() {
		return RequestCode.CHECK_PAY_WAY  ;
	}

}
