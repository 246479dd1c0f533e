/*
 * Pairs an account balance, held as text rather than a number, with a list of detail records;
 * callers fill and read both through plain accessors.
 */
package com.ralderia.yijinyigou.bean;

import java.util.List;

public class AccountRecordsMainVO {
	private String accountBalance;
	private List<AccountRecordsDetailVO> records;
	public String getAccountBalance() {
		return accountBalance;
	}
	public void setAccountBalance(String accountBalance) {
		this.accountBalance = accountBalance;
	}
	public List<AccountRecordsDetailVO> getRecords() {
		return records;
	}
	public void setRecords(List<AccountRecordsDetailVO> records) {
		this.records = records;
	}
	
	
}
