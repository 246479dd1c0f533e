package com.ralderia.yijinyigou.bean;

/**
 * One movement of the account balance: what it was, the signed amount and when.
 */
public class AccountRecordsDetailVO {
    private String recordName;
    private String amount;
    private String gmtCreate;

    public String getRecordName() {
        return recordName;
    }

    public String getAmount() {
        return amount;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }
}
