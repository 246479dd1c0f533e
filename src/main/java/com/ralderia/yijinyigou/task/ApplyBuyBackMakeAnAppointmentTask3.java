/*
 * A third buy-back booking variant. It sends everything Task2 sends plus goldPictureUrl and parses
 * the reply as a plain HttpResponse. It shares RequestCode.APPLY_BUY_BACK_MAKE_AN_APPOINTMENT with
 * both earlier variants, so callers that switch on the identifier handle all three the same way.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class ApplyBuyBackMakeAnAppointmentTask3 extends HttpTask<HttpResponse> {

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
    private String goldPictureUrl ;

    /**
     * Twelve String arguments in a fixed order, with goldPictureUrl last, after signatureUrl. A
     * swapped pair compiles silently.
     */
    public ApplyBuyBackMakeAnAppointmentTask3(String token, String random, String address, String name, String phone, String pickUpDate, String recoverPrice, String weight, String bindOrderNo,String specificatio , String signatureUrl,String goldPictureUrl) {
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
        this.goldPictureUrl = goldPictureUrl;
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
        // As in Task2, the specification goes out under the key spare. Sorted order is address,
        // bindOrderNo, goldPictureUrl, name, phone, pickUpDate, random, recoverPrice,
        // signatureUrl, spare, token, weight.
        treeMap.put("spare" , specification);
        treeMap.put("signatureUrl" , signatureUrl);
        treeMap.put("goldPictureUrl" , goldPictureUrl);

        // Of the three booking variants, only this one uses the applyBuyBackNew path; the other
        // two post to applyBuyBack.
        return new RequestBean(token, treeMap, "https://api.store.example/goldBuy/applyBuyBackNew", null);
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
