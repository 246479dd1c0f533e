/*
 * Pays for an order from the balance by POST. The constructor takes thirteen strings covering
 * contact, integral and voucher use, invoice details, jqOrderId, payment way, receive address and
 * source. creatRequest copies every one into a sorted map, and parse returns a plain HttpResponse
 * tagged RequestCode.BALANCE_PAY.
 */
package com.ralderia.yijinyigou.task;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.google.gson.Gson;

import java.util.TreeMap;

public class BalancePayTask extends HttpTask<HttpResponse> {

    private String token ;
    private String random ;
    private String contactName ;
    private String contactPhone ;
    private String hasIntegral ;
    private String hasVoucher ;
    private String invoiceInfo ;
    private String invoiceType ;
    private String jqOrderId ;
    private String needInvoice ;
    private String payWay ;
    private String receiveAddress ;
    private String source ;

    /**
     * Thirteen String arguments: invoiceInfo comes before invoiceType and jqOrderId before
     * needInvoice, so mixing up neighbours compiles but sends the wrong values. Flags such as
     * hasIntegral and needInvoice are text, not booleans, and go out exactly as passed.
     */
    public BalancePayTask(String token, String random, String contactName, String contactPhone, String hasIntegral, String hasVoucher, String invoiceInfo , String invoiceType, String jqOrderId, String needInvoice, String payWay, String receiveAddress, String source) {
        this.token = token;
        this.random = random;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.hasIntegral = hasIntegral;
        this.hasVoucher = hasVoucher;
        this.invoiceInfo = invoiceInfo;
        this.invoiceType = invoiceType;
        this.jqOrderId = jqOrderId;
        this.needInvoice = needInvoice;
        this.payWay = payWay;
        this.receiveAddress = receiveAddress;
        this.source = source;
    }

    @Override
    protected RequestBean creatRequest() {

        // Every field is put without any condition, including the invoice fields whatever
        // needInvoice holds, and TreeMap keeps null values. The sorted order starts contactName,
        // contactPhone, hasIntegral, hasVoucher, invoiceInfo, invoiceType, jqOrderId.
        TreeMap<String , String> treeMap = new TreeMap<>();

        treeMap.put("token" , token) ;
        treeMap.put("random" , random) ;

        treeMap.put("contactName" , contactName) ;
        treeMap.put("contactPhone" , contactPhone) ;
        treeMap.put("hasIntegral" , hasIntegral) ;
        treeMap.put("hasVoucher" , hasVoucher) ;
        treeMap.put("invoiceInfo" , invoiceInfo) ;
        treeMap.put("invoiceType" , invoiceType);
        treeMap.put("jqOrderId" , jqOrderId) ;
        treeMap.put("needInvoice" , needInvoice) ;
        treeMap.put("payWay" , payWay) ;
        treeMap.put("receiveAddress" , receiveAddress);
        treeMap.put("source" , source) ;

        return new RequestBean(token , treeMap , "https://api.store.example/goldRightOrder/balancePay", null);
    }

    @Override
    protected int HttType() {
        return HTTPPOST;
    }

    @Override
    protected HttpResponse parse(String json) {
        // A fresh Gson is created per call, and nothing is cached between tasks.
        return new Gson().fromJson(json , HttpResponse.class);
    }

    @Override
    protected int identifiter() {
        return RequestCode.BALANCE_PAY;
    }


}
