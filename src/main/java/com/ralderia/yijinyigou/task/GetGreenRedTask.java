/*
 * Sends token, random and a point value by GET to the red-package endpoint, and parses the reply
 * only as the base HttpResponse. The result code is chosen from point, so one class serves three
 * codes.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 红包领取
 *
 */
public class GetGreenRedTask extends HttpTask<HttpResponse>{
	
	private String  token ;
	private String random ;
	private String point ;

	public GetGreenRedTask(String token , String random ,String point) {
		this.token = token ;
		this.random = random ;
		this.point = point ;
	}
	
	@Override
protected RequestBean creatRequest() {
	// Sorted key order is point, random, token.
	TreeMap<String , String> map = new TreeMap<String, String>() ;
	map.put("token" , token ) ;
	map.put("random" , random ) ;
	map.put("point" , point ) ;
	return new RequestBean(token , map , "http://api.metalshop.example/experience/getMyRedPackage" , null) ;
}
@Override
protected int HttType() {
	return HTTPGET;
}

@Override
protected HttpResponse parse(String responseBody) {
	Gson gson = new Gson() ; 
	// Parsing into the base HttpResponse fills only the fields that class declares; everything
	// else in the JSON is ignored.
	return gson.fromJson(responseBody, HttpResponse.class) ;
}

	@Override
	protected int identifiter() {
		// A point of "1" gives GETGREENRED and "2" gives GETGREENRED2. Any other value, for
		// example "3" or "", gives GETGREENRED3. A null point throws NullPointerException at the
		// first equals call.
		return point.equals("1") ? RequestCode.GETGREENRED : (point.equals("2") ? RequestCode.GETGREENRED2 : RequestCode.GETGREENRED3);
	}

}
