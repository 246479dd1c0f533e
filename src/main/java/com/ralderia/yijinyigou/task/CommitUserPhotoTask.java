/*
 * Uploads a new user head image to user/modifyUserHeadImage by POST, sending the File through
 * RequestBean alongside token and random, and decodes the reply as a plain HttpResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.io.File;
import java.util.TreeMap;

//上传用户头像
public class CommitUserPhotoTask extends HttpTask<HttpResponse> {
	
	private String token ;
	private String random ; 
	private File file ;
	
	public CommitUserPhotoTask (String token , String random , File file) {
		this.token = token ;
		this.random = random ;
		this.file = file ;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> stringParams = new TreeMap<String, String>() ;
		stringParams.put("token", token) ;
		stringParams.put("random", random) ;
		// Unlike CommitProfilePhotoTask, no type key is sent and the constructor takes token
		// before random; the reply is not mapped to a photo-specific type.
		return new RequestBean(token, stringParams,"http://api.shop.example/" +"user/modifyUserHeadImage",file) ;
	}

	@Override
	protected int HttType() {
		return  HTTPPOST ;
	}

	@Override
	protected HttpResponse parse(String result) {
		Gson gson = new Gson() ;
		return  gson.fromJson(result, HttpResponse.class) ;
	}

	@Override
	protected int identifiter() {
		return RequestCode.COMMIT_USER_PHTOT ;
	}

}
