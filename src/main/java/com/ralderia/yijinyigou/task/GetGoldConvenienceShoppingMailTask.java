/*
 * POSTs an id to list the products of the same kind and parses the reply into
 * GetGoldConvenienceShoppingMailResponse. The constructor fixes token, random and id, and
 * creatRequest packs them into a sorted map for HttpTask.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetGoldConvenienceShoppingMailResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取同类商品列表
 *
 */
public class GetGoldConvenienceShoppingMailTask extends HttpTask<HttpResponse>{
	
	private String  token ;
	private String random ;
	private String id ;

	public GetGoldConvenienceShoppingMailTask(String token , String random , String id) {
		this.token = token ;
		this.random = random ;
		this.id = id ;
	}
	
	@Override
	protected RequestBean creatRequest() {
		// Keys sort as id, random, token.
		TreeMap<String , String> map = new TreeMap<String, String>() ;
		map.put("token" , token ) ;
		map.put("random" , random ) ;
		map.put("id" , id ) ;
		return new RequestBean(token , map , "http://api.metalshop.example/goldBuy/listSameProduct" , null) ;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson() ; 
		// The declared return type is HttpResponse, so the list fields of
		// GetGoldConvenienceShoppingMailResponse can be reached only after a cast.
		return gson.fromJson(responseBody, GetGoldConvenienceShoppingMailResponse.class) ;
	}

	@Override
	protected int identifiter() {
		return RequestCode.GET_GOLD_CONVENIENCE_SHOPPING_MAIL ;
	}

}
