/*
 * Fetches one page of products by GET, filtered by sortId and typeId, and decodes the JSON reply
 * as ProductListResponse. The caller drives paging through pageNum and pageSize, which are passed
 * as strings without any range check. identifiter returns PRODUCTLIST, unlike ProductListTask2 and
 * ProductListTask3, which share the response type but return PRODUCTLIST2.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ProductListResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ProductListTask extends HttpTask<HttpResponse> {

	private String token;
	private String random;
	private String sortId;
	private String typeId;
	private String pageNum;
	private String pageSize;
	public ProductListTask(String token, String random, String sortId, String typeId, String pageNum, String pageSize) {
		this.token = token;
		this.random = random;
		this.sortId = sortId;
		this.typeId = typeId;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

	@Override
	protected RequestBean creatRequest() {
		// Sorted by String comparison, the keys iterate as pageNum, pageSize, random, sortId,
		// token, typeId.
		TreeMap<String, String> map = new TreeMap<>();
		map.put("token", token);
		map.put("random", random);
		map.put("sortId", sortId);
		map.put("typeId", typeId);	
		map.put("pageNum", pageNum);	
		map.put("pageSize", pageSize);	
		RequestBean b = new RequestBean(token, map, "http://shop-api.example/goldBuy/productInfos",null);
		return b;
	}

	@Override
	protected int HttType() {
		return HTTPGET;
	}

	@Override
	protected HttpResponse parse(String responseBody) {
		Gson gson = new Gson();

		return gson.fromJson(responseBody,
				ProductListResponse.class);
	}

	@Override
	protected int identifiter() {
		return RequestCode.PRODUCTLIST;
	}

}
