/*
 * Submits a buy-back order to the saveGoldBackOrder path by POST and parses the reply into the
 * base HttpResponse type. The order carries contact details, a pick-up date, recoverPrice and
 * weight. All eight constructor arguments are copied one-for-one into the map under keys matching
 * their field names. identifiter returns RequestCode.PRPDUCE_MAKE_AN_APPOINTMENT.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ProduceMakeAnAppointmentTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String address;
	private String name;
	private String phone;
	private String pickUpDate;
	private String recoverPrice;
	private String weight;
	public ProduceMakeAnAppointmentTask(String token, String random, String address, String name, String phone,
			String pickUpDate, String recoverPrice, String weight) {
		this.token = token;
		this.random = random;
		this.address = address;
		this.name = name;
		this.phone = phone;
		this.pickUpDate = pickUpDate;
		this.recoverPrice = recoverPrice;
		this.weight = weight;
	}

	@Override
	protected RequestBean creatRequest() {
		// In the TreeMap the keys come out alphabetically: address, name, phone, pickUpDate,
		// random, recoverPrice, token, weight.
		TreeMap<String, String> map = new TreeMap<>();
		map.put("token", token);
		map.put("random", random);
		map.put("pickUpDate", pickUpDate);
		map.put("address", address);	
		map.put("phone", phone);	
		map.put("name", name);	
		map.put("recoverPrice", recoverPrice);	
		map.put("weight", weight);	
		RequestBean b = new RequestBean(token, map, "http://shop-api.example/goldBuy/saveGoldBackOrder",null);
		return b;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	/**
	 * Gson fills only the fields HttpResponse declares and ignores any other members of the JSON
	 * body.
	 */
	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();

		return gson.fromJson(responseBody,
				HttpResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.PRPDUCE_MAKE_AN_APPOINTMENT;
	}

}
