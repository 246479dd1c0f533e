/*
 * Extends the buy-back booking with two more values, the specification and a signature URL, and
 * posts to the same applyBuyBack path as ApplyBuyBackMakeAnAppointmentTask. It returns a plain
 * HttpResponse under the shared APPLY_BUY_BACK_MAKE_AN_APPOINTMENT code. Code that reads results
 * by identifier therefore sees it exactly like the first variant.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ApplyBuyBackMakeAnAppointmentTask2 extends HttpTask<HttpResponse> {

    private String token ;
    private String random ;
    private String address ;
    private String name ;
    private String phone ;
    private String pickUpDate ;
    private String recoverPrice ;
    private String weight ;
    private String bindOrderNo ;
    private String specification ;
    private String signatureUrl ;

    /**
     * The tenth argument, spelled specificatio, lands in the specification field, and the eleventh
     * is the signature URL. Argument order matters because all are Strings, so the compiler cannot
     * catch a swap.
     */
    public ApplyBuyBackMakeAnAppointmentTask2(String token, String random, String address, String name, String phone, String pickUpDate, String recoverPrice, String weight, String bindOrderNo,String specificatio , String signatureUrl) {
        this.token = token;
        this.random = random;
        this.address = address;
        this.name = name;
        this.phone = phone;
        this.pickUpDate = pickUpDate;
        this.recoverPrice = recoverPrice;
        this.weight = weight;
        this.bindOrderNo = bindOrderNo;
        this.specification = specificatio ;
        this.signatureUrl = signatureUrl ;
    }

    @Override
    protected RequestBean creatRequest() {

        TreeMap<String , String> treeMap = new TreeMap<String, String>();
        treeMap.put("token" , token);
        treeMap.put("random" , random);
        treeMap.put("pickUpDate" , pickUpDate);
        treeMap.put("address" , address);
        treeMap.put("phone" , phone);
        treeMap.put("name" , name);
        treeMap.put("recoverPrice" , recoverPrice);
        treeMap.put("weight" , weight);
        treeMap.put("bindOrderNo" , bindOrderNo);
        // The specification is sent under the key spare, not specification, and the server sees
        // only this key name. With the extra keys the sorted order becomes address, bindOrderNo,
        // name, phone, pickUpDate, random, recoverPrice, signatureUrl, spare, token, weight.
        treeMap.put("spare" , specification);
        treeMap.put("signatureUrl" , signatureUrl);

        return new RequestBean(token, treeMap, "https://api.store.example/goldBuy/applyBuyBack", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String json) {
        Gson gson = new Gson() ;
        return gson.fromJson(json, HttpResponse.class) ;
    }

    @Override
    protected int identifiter() {
        return RequestCode.APPLY_BUY_BACK_MAKE_AN_APPOINTMENT;
    }
}
