/*
 * Posts an order's tracking number to goldBuy/submitTrackingNumber and decodes the reply as a
 * plain HttpResponse tagged COMMITTRACKINGNUM. It is a slimmer form of CommitTrackingNumTask with
 * no receive-money fields.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

//提交物流信息
public class CommitTrackingNumTask2 extends HttpTask<HttpResponse> {
	private String token ;
	private String random ;
    private String count ;
    private String orderId ;
    private String trackingNum ;
   
    
    
	public CommitTrackingNumTask2 (String token , String random  , String count  , String orderId, String trackingNum ) {
		this.token = token ;
		this.random = random ;
		this.count =  count ;
		this.orderId = orderId ;
		this.trackingNum = trackingNum ;
	}
	@Override
	protected RequestBean creatRequest() {
		TreeMap<String , String> stringParams = new TreeMap<String, String>() ;
		stringParams.put("token", token) ;
		stringParams.put("random", random) ;
		// The same rule as in the sibling task holds: count must be non-null, and only the exact
		// string "true" adds a count entry.
		if (count.equals("true")) {
			stringParams.put("count", count)  ;
		}
		// The orderId value is sent under the key id, not orderId, so this endpoint's field name
		// differs from the sibling task even though the constructor argument is the same.
		stringParams.put("id", orderId)  ;
		stringParams.put("trackingNum", trackingNum) ;
		return new RequestBean(token, stringParams,"http://api.shop.example/" +"goldBuy/submitTrackingNumber",null) ;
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
		return RequestCode.COMMITTRACKINGNUM ;
	}

}
