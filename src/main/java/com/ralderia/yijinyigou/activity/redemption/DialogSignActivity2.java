package com.ralderia.yijinyigou.activity.redemption;

/**
 * The same signing pad as DialogSignActivity, bound through its own DialogSignActivity2_ViewBinding.
 */
public class DialogSignActivity2 extends DialogSignActivity {
}
