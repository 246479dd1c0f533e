/*
 * Uploads a picture file to user/uploadPic by POST, together with random, token and a type string,
 * and decodes the reply as CommitPhotoResponse. Unlike the form-only tasks, it passes the File as
 * the last RequestBean argument.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.CommitPhotoResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.io.File;
import java.util.TreeMap;

public class CommitProfilePhotoTask extends HttpTask<HttpResponse> {
private String random ;
private String token ;
private File file; 
private String type ;

/**
 * The parameter order is random, token, file, type; swapping token and random at a call site would
 * still compile but send each value under the other's key.
 */
public CommitProfilePhotoTask (String random , String token , File file   ,String type  ) {
	this.random = random ;
	this.token = token ;
	this.file = file ;
	this.type = type ;
}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> stringParams = new TreeMap<String, String>() ;
		stringParams.put("random" , random) ;
		stringParams.put("token", token) ;
		stringParams.put("type" , type) ;
		return new RequestBean(token, stringParams,"http://api.shop.example/" + "user/uploadPic" , file) ;
	}

	@Override
	protected int HttType() {
		return HTTPPOST ;
	}

	@Override
	protected HttpResponse parse(String result) {
		Gson gson = new Gson() ;
		return  gson.fromJson(result, CommitPhotoResponse.class) ;
	}

	@Override
	protected int identifiter() {
		return RequestCode.COMMIT_PROFILE_PHOTOT ;
	}

}
