package com.ralderia.yijinyigou.response;

/**
 * Answer to sending a register or find-back code; its msg is shown.
 */
public class MineSecondForgetPasswoordGetSmsCodeResponse extends HttpResponse {
}
