/*
 * Sends a POST to goldBuy/cancelGoldRecoverOrder with token, random and orderId, and decodes the
 * reply as a plain HttpResponse tagged CANCLE_TRACKING_NUM.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

//取消物流
public class CancleTrackingNumTask extends HttpTask<HttpResponse>{
private String token ;
private String random ;
private String orderId ;

public CancleTrackingNumTask(String token , String random , String orderId )
{
	this.token = token   ;
	this.random = random ;
	this.orderId = orderId  ;
}

	@Override
	protected RequestBean creatRequest() {
		// The TreeMap orders the keys as orderId, random, token regardless of insertion order; no
		// file is attached, so the last RequestBean argument is null.
		TreeMap<String, String> stringParams = new TreeMap<String, String>() ;
		stringParams.put("token", token) ;
		stringParams.put("random" , random ) ;
		stringParams.put("orderId", orderId) ;
		return new RequestBean(token, stringParams,"http://api.shop.example/" +"goldBuy/cancelGoldRecoverOrder",null) ;
	}

	@Override
	protected int HttType() {
		return HTTPPOST  ;
	}

	@Override
	protected HttpResponse parse(String result) {
		Gson gson = new Gson() ;
		// The reply is mapped straight to HttpResponse with no check of its code, so callers get
		// only what that type declares.
		return  gson.fromJson(result, HttpResponse.class) ;
	}

	@Override
	protected int identifiter() {
		return RequestCode.CANCLE_TRACKING_NUM ;
	}

}
