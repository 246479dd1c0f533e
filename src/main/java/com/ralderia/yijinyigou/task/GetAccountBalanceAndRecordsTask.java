/*
 * Requests the user's account balance together with a page of withdrawal records as a GET. Paging
 * arrives as ints and is turned into strings only when creatRequest runs. parse decodes the reply
 * into AccountRecordsResponse.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.AccountRecordsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

/**
 * 获取用户账户信息和提现记录
 * 
 */
public class GetAccountBalanceAndRecordsTask extends HttpTask<HttpResponse> {

	private String   token;
	private String   random;
	private int      pageNum;
	private int      pageSize;

	public GetAccountBalanceAndRecordsTask(String token, String random,
			int pageNum, int pageSize) {
		super();
		this.token = token;
		this.random = random;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

	@Override
	protected RequestBean creatRequest() {
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		treeMap.put("token", token);
		treeMap.put("random", random);
		// String concatenation turns the ints into decimal text: pageNum 2 becomes "2" and -1
		// becomes "-1", with no range check here.
		treeMap.put("pageNum", pageNum + "");
		treeMap.put("pageSize", pageSize + "");
		// The token goes in twice, as the RequestBean's first argument and as a map entry, so both
		// copies carry the same value.
		RequestBean request = new RequestBean(token, treeMap,
				"http://api.shop.example/pay/withdrawal/getAccountBalanceAndRecords", null);
		return request;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String response) {
		Gson gson = new Gson();
		AccountRecordsResponse lr = gson.fromJson(response,
				AccountRecordsResponse.class);
		return lr;
	}

	@Override
	protected int identifiter() {
		return RequestCode.ACCOUNT_RECORDS;
	}

}
