/*
 * Response type carrying an AccountRecordsMainVO as its data payload through a plain getter and
 * setter; data stays null until set.
 */
package com.ralderia.yijinyigou.response;

import com.ralderia.yijinyigou.bean.AccountRecordsMainVO;

public class AccountRecordsResponse extends HttpResponse {
    private AccountRecordsMainVO data;

    public AccountRecordsMainVO getData() {
        return data;
    }

    public void setData(AccountRecordsMainVO data) {
        this.data = data;
    }
}
