/*
 * Posts an Alipay account number and a record id, with token and random, to modifyAliPay and
 * returns the decoded HttpResponse under MODIFY_ZHI_FU_BAO. The fields are set only in the
 * constructor, so creatRequest builds the same parameter map each time it is called.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

//修改支付宝账号
public class ModifyZhiFUBaoTask extends HttpTask<HttpResponse> {
    private String token;
    private String random;
    private String alipayNum;
    private String id;

    public ModifyZhiFUBaoTask(String token, String random, String alipayNum, String id) {
        this.token = token;
        this.random = random;
        this.alipayNum = alipayNum;
        this.id = id;
    }

    @Override
    protected RequestBean creatRequest() {
        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("token", token);
        map.put("random", random);
        map.put("alipayNum", alipayNum);
        // With TreeMap ordering, the final parameter order is alipayNum, id, random, token.
        map.put("id", id);

        return new RequestBean(token, map, "http://api.shop.example/user/modifyAliPay", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String respones) {
        Gson gson = new Gson();
        return gson.fromJson(respones, HttpResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.MODIFY_ZHI_FU_BAO;
    }
}
