/*
 * Sends a new delivery address for the user by POST. The constructor stores the contact and region
 * strings. creatRequest copies all eight values into a sorted parameter map and also passes the
 * token on its own to RequestBean. parse reads the reply only as a plain HttpResponse, so Gson
 * drops any extra JSON fields.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class AddDeliveryAddressTask extends HttpTask<HttpResponse> {
    private String token ;
    private String random ;
    private String contactName ;
    private String contactPhone ;
    private String addressProvince ;
    private String addressCity ;
    private String addressCounty ;
    private String addressInfo ;

    /**
     * Arguments are stored as given, with no null or format checks. A null value still goes into
     * the map, because TreeMap rejects only null keys, not null values.
     */
    public AddDeliveryAddressTask(String token, String random, String contactName, String contactPhone, String addressProvince, String addressCity, String addressCounty, String addressInfo) {
        this.token = token;
        this.random = random;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressCounty = addressCounty;
        this.addressInfo = addressInfo;
    }

    @Override
    protected RequestBean creatRequest() {

        // With natural string ordering the keys iterate as addressCity, addressCounty,
        // addressInfo, addressProvince, contactName, contactPhone, random, token.
        TreeMap<String , String> treeMap = new TreeMap<>();
        treeMap.put("token",token);
        treeMap.put("random",random);
        treeMap.put("contactName",contactName);
        treeMap.put("contactPhone",contactPhone);
        treeMap.put("addressProvince",addressProvince);
        treeMap.put("addressCity",addressCity);
        treeMap.put("addressCounty",addressCounty);
        treeMap.put("addressInfo",addressInfo);

        return new RequestBean(token, treeMap, "https://api.store.example/user/addUserAddress", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String json) {
        Gson gson = new Gson() ;
        return gson.fromJson(json, HttpResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.ADD_DELIVERY_ADDRESS;
    }
}
