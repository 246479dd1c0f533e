/*
 * Posts a new item quantity for one shopping-cart entry to goldBuy/addNumShoppingCar and decodes
 * the reply as a plain HttpResponse. num and shoppingId are passed through as strings exactly as
 * given; nothing here checks that num is numeric or positive.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

//修改购物车物品数量
public class ChangeShoppingCarNumberTask extends HttpTask<HttpResponse>{
private String token ;
private String random ;
private String num ;
private String shoppingId ;

public ChangeShoppingCarNumberTask (String token , String random , String num , String shoppingId)
{
	this.token = token ;
	this.random = random ; 
	this.num = num  ;
	this.shoppingId = shoppingId ;
}

	@Override
	protected RequestBean creatRequest() {
		// The TreeMap sorts the keys alphabetically as num, random, shoppingId, token, independent
		// of the put order below.
		TreeMap<String, String> stringParams = new TreeMap<String, String>() ;
		stringParams.put("token", token) ;
		stringParams.put("random", random)  ;
		stringParams.put("num", num) ;
		stringParams.put("shoppingId", shoppingId)   ;
		return new RequestBean(token, stringParams,"http://api.shop.example/" +"goldBuy/addNumShoppingCar",null) ;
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
		return RequestCode.CHANGE_SHOPPING_CAR_NUMBER ;
	}

}
