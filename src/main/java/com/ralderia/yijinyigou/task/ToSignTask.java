/*
 * Sends a GET carrying only token and random to the experience toSignIn endpoint, and decodes the
 * reply into a ToSignResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ToSignResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ToSignTask extends HttpTask<HttpResponse> {

	private String token ;
	private String random ;


	public ToSignTask(String token, String random) {
		this.token = token;
		this.random = random;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String , String > parms = new TreeMap<String, String>() ;
		parms.put("token", token) ;
		parms.put("random", random) ;

		// The map holds exactly two entries, random then token in sorted order.
		return new RequestBean(token, parms, "http://api.store.example/experience/toSignIn", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		// The object is a ToSignResponse but is returned typed as HttpResponse, so it must be cast
		// back before its own fields can be read. Gson returns null for a null string and throws
		// JsonSyntaxException on malformed JSON.
		return gson.fromJson(response, ToSignResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.TOSIGN;
	}
}
