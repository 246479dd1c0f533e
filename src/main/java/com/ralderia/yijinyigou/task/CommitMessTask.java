/*
 * Posts a message to strategyManagement/insertMessage and decodes the reply as ActiveMessResponse,
 * tagged ACTIVITEMESSCODE. Only token and random come from the caller; the other fields are built
 * in.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ActiveMessResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

//提交活动留言
public class CommitMessTask extends HttpTask<HttpResponse> {
private String token ;
private String random ;

public CommitMessTask (String token , String random) {
	this.token = token ;
	this.random = random ;
	
}

	@Override
	protected RequestBean creatRequest() {
	TreeMap<String, String> stringParams = new TreeMap<String, String>() ;
	stringParams.put("token", token) ;
		stringParams.put("random" , random) ;
		// userName, userId and commentTitle are fixed literals rather than constructor inputs, so
		// every instance sends the same three values for them.
		stringParams.put("userName" , "13800000000") ;
		stringParams.put("userId", "7") ;
		stringParams.put("commentTitle" , "提交") ;
		return new RequestBean(token, stringParams,"http://api.shop.example/" +"strategyManagement/insertMessage",null) ;
	}

	@Override
	protected int HttType() {
		return HTTPPOST ;
	}

	@Override
	protected HttpResponse parse(String result) {
		Gson gson = new Gson() ;
		return  gson.fromJson(result, ActiveMessResponse.class) ;
	}

	@Override
	protected int identifiter() {
		return RequestCode.ACTIVITEMESSCODE ;
	}

}
