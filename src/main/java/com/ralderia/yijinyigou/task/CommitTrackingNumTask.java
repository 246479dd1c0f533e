/*
 * Posts shipping details for an order to goldBuy/inputTrackingNum: orderId and trackingNum, plus
 * the receive-money way, name and account. The reply is decoded as a plain HttpResponse tagged
 * COMMIT_TRACKING_NUM. The count string decides whether one extra key is sent.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class CommitTrackingNumTask extends HttpTask<HttpResponse> {
	private String token ;
	private String random ;
    private String count ;
    private String orderId ;
    private String trackingNum ;
    private String receiveMoneyWay ;
	private String receiveMoneyName ;
	private String receiveMoneyAccount ;
    
    
	public CommitTrackingNumTask (String token , String random  , String count  , String orderId, String trackingNum ,
			String receiveMoneyWay ,String receiveMoneyName , String receiveMoneyAccount ) {
		this.token = token ;
		this.random = random ;
		this.count =  count ;
		this.orderId = orderId ;
		this.trackingNum = trackingNum ;
		this.receiveMoneyWay = receiveMoneyWay ;
		this.receiveMoneyName = receiveMoneyName ;
		this.receiveMoneyAccount = receiveMoneyAccount ;
	}
	@Override
	protected RequestBean creatRequest() {
		// The sorted key order is count (when present), orderId, random, receiveMoneyAccount,
		// receiveMoneyName, receiveMoneyWay, token, trackingNum.
		TreeMap<String , String> stringParams = new TreeMap<String, String>() ;
		stringParams.put("token", token) ;
		stringParams.put("random", random) ;
		// count must be non-null because equals is called on it. Only the exact string "true" adds
		// the count key: "true" sends count=true, while "false", "TRUE" or "" leave the key out
		// entirely instead of sending a false value.
		if (count.equals("true")) {
			stringParams.put("count", count)  ;
		}
		stringParams.put("orderId", orderId)  ;
		stringParams.put("trackingNum", trackingNum) ;
		stringParams.put("receiveMoneyWay", receiveMoneyWay) ;
    	stringParams.put("receiveMoneyName", receiveMoneyName) ;
    	stringParams.put("receiveMoneyAccount", receiveMoneyAccount) ;
		return new RequestBean(token, stringParams,"http://api.shop.example/" +"goldBuy/inputTrackingNum",null) ;
	}

	@Override
	protected int HttType() {
		return HTTPPOST ;
	}

	@Override
	protected HttpResponse parse(String result) {
		Gson gson = new Gson() ;
		return  gson.fromJson(result, HttpResponse.class) ;
	}

	@Override
	protected int identifiter() {
		return RequestCode.COMMIT_TRACKING_NUM ;
	}

}
