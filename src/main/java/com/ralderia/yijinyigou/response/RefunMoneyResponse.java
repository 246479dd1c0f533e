package com.ralderia.yijinyigou.response;

/**
 * Answer of the refund request (RefunMoneyTask): only "code" and "msg" are read.
 */
public class RefunMoneyResponse extends HttpResponse {
}
