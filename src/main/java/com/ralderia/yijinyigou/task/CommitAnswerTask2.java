/*
 * Matches CommitAnswerTask except for the endpoint, experience/checkUserNewbieTaskForUserIntegral;
 * it builds the same three parameters, uses GET and decodes into AnswerCommitReponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.AnswerCommitReponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class CommitAnswerTask2 extends HttpTask<HttpResponse> {
	private String token;
	private String random;
	private String answerInfo;

	public CommitAnswerTask2(String token, String random, String answerInfo) {
		this.token = token;
		this.random = random;
		this.answerInfo = answerInfo;

	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> stringParams = new TreeMap<String, String>();
		stringParams.put("token", token);
		stringParams.put("random", random);
		stringParams.put("answerInfo", answerInfo);
		return new RequestBean(token, stringParams, "http://api.shop.example/"
				+ "experience/checkUserNewbieTaskForUserIntegral", null);
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String result) {
		Gson gson = new Gson();
		return gson.fromJson(result, AnswerCommitReponse.class);
	}

	@Override
	protected int identifiter() {
		// Shares COMMITANSWER with CommitAnswerTask, so the code alone does not show which of the
		// two endpoints answered.
		return RequestCode.COMMITANSWER;
	}

}
