/*
 * Builds a POST request that asks for the appointment product list of one type, and turns the JSON
 * reply into a GetEasyGoldMakeAnAppointmentDataResponse. The constructor stores all three values.
 * creatRequest packs them into a sorted map for HttpTask, parse deserializes the body, and
 * identifiter picks the result code from typeId.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetEasyGoldMakeAnAppointmentDataResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取一口金预约商品列表
 *
 */
public class GetEasyGoldMakeAnAppointmentDataTask extends HttpTask<HttpResponse>{
	
	private String  token ;
	private String random ;
	private String typeId ;

	public GetEasyGoldMakeAnAppointmentDataTask(String token , String random , String typeId) {
		this.token = token ;
		this.random = random ;
		this.typeId = typeId ;
	}
	
	@Override
	protected RequestBean creatRequest() {
		// TreeMap keeps its keys in natural string order (random, token, typeId), whatever order
		// they are put in. A null field value stays in the map as a null entry and is not
		// rejected.
		TreeMap<String , String> map = new TreeMap<String, String>() ;
		map.put("token" , token ) ;
		map.put("random" , random ) ;
		map.put("typeId" , typeId ) ;
		return new RequestBean(token , map , "http://api.metalshop.example/goldBuy/newpre/listPreProduct" , null) ;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson() ; 
		return gson.fromJson(responseBody, GetEasyGoldMakeAnAppointmentDataResponse.class) ;
	}

	@Override
	protected int identifiter() {
		// A typeId of "0" yields BUY_GOLD_NOW, and any other value, such as "1", yields
		// GET_EASY_GOLD_MAKE_AN_APPOINTMENT_DATA. A null typeId throws NullPointerException here.
		return typeId.equals("0") ? RequestCode.BUY_GOLD_NOW : RequestCode.GET_EASY_GOLD_MAKE_AN_APPOINTMENT_DATA;
	}

}
