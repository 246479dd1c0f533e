/*
 * Builds a POST request that submits a pre-order for a gold product and turns the JSON reply into
 * a ProduceEasyGoldMakeAnAppointmentResponse. The constructor stores six strings. creatRequest
 * copies five of them into a sorted parameter map and pairs it with a fixed URL. state is never
 * sent to the server; it only makes identifiter choose one of three request codes.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ProduceEasyGoldMakeAnAppointmentResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ProduceEasyGoldMakeAnAppointmentTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String productId;
	private String buyNum;
	private String state;
	private String discountId;
	
	public ProduceEasyGoldMakeAnAppointmentTask(String token, String random, String productId, String buyNum,
			String state, String discountId) {
		this.token = token;
		this.random = random;
		this.productId = productId;
		this.buyNum = buyNum;
		this.state = state;
		this.discountId = discountId;
	}

	@Override
	protected RequestBean creatRequest() {
		// TreeMap orders keys by String comparison, so the parameters iterate as buyNum,
		// discountId, productId, random, token, whatever the put order.
		TreeMap<String, String> map = new TreeMap<>();
		map.put("token", token);
		map.put("random", random);
		map.put("productId", productId);
		map.put("buyNum", buyNum);	
		map.put("discountId", discountId);	
		RequestBean b = new RequestBean(token, map, "http://shop-api.example/goldBuy/newpre/savePreOrder",null);
		return b;
	}

	@Override
	protected int HttType() {
		return HTTPPOST;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();

		return gson.fromJson(responseBody,
				ProduceEasyGoldMakeAnAppointmentResponse.class);
	}

	/**
	 * The check calls equals on state, so a null state throws NullPointerException. "4" yields
	 * PRODUCE_EASY_GOLD_SUREDETAILSORDER, and any value other than "0" or "4", such as "1", falls
	 * through to PRODUCE_EASY_GOLD_MAKE_AN_APPOINTMENT.
	 */
	@Override
	protected int identifiter() {
		// state "0" is a new appointment, "4" a modification
		return state.equals("0")?RequestCode.PRODUCE_EASY_GOLD_NOW:state.equals("4")?RequestCode.PRODUCE_EASY_GOLD_SUREDETAILSORDER:RequestCode.PRODUCE_EASY_GOLD_MAKE_AN_APPOINTMENT;
	}

}
