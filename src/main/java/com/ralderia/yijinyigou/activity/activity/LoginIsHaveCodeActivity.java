/*
 * Second step of a code-based login that also collects an invitation code. Tapping the confirm
 * text sends the phone and code extras from the launching intent, a random value, the stored token
 * and the trimmed entry through LoginByCodeTask2. On success for RequestCode.LOGIN_URL3, it stores
 * the token and binds a push alias to the phone. It then reads the shared Constant.Log_Out_Sign
 * and Constant.DATA flags to choose which broadcast to send and which screen to open before
 * finishing. On failure it only shows the server message.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.buygold.BackBuyActivity;
import com.ralderia.yijinyigou.activity.home_page.BuyGoldStrategyActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.activity.integral.IntegralActivity;
import com.ralderia.yijinyigou.activity.mine.MineMessageActivity;
import com.ralderia.yijinyigou.activity.mine.MineUserMessageActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.UserInfo;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.RecommendCourteousActivity;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.LoginResponse;
import com.ralderia.yijinyigou.task.LoginByCodeTask2;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.igexin.sdk.PushManager;

public class LoginIsHaveCodeActivity extends BaseActivity {

    @BindView(R.id.mine_forget_password_and_register_phoneNumber_et)
    EditText mine_forget_password_and_register_phoneNumber_et;
    @BindView(R.id.mine_frist_input_password_tv)
    TextView mine_frist_input_password_tv;
    @BindView(R.id.title_back_iv)
    ImageView title_back_iv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_is_have_code2);
        ButterKnife.bind(this);

        title_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mine_frist_input_password_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An entry that is empty after trimming shows a toast asking for the invitation
                // code and sends no request; an entry of only spaces counts as empty.
                if(mine_forget_password_and_register_phoneNumber_et.getText().toString().trim().equals("")){
                    Toast.makeText(LoginIsHaveCodeActivity.this,"请填写邀请码",Toast.LENGTH_SHORT).show();
                }else {
                    // The phone and code extras come from the screen that started this one; if
                    // either is absent, getStringExtra hands the task null.
                    LoginByCodeTask2 loginByCodeTask = new LoginByCodeTask2(getIntent().getStringExtra("phone"),getIntent().getStringExtra("code"),RegexUtils.getRandom(),getUserToken(),mine_forget_password_and_register_phoneNumber_et.getText().toString().trim());
                    // onSuccess and onFail below handle the result under the
                    // RequestCode.LOGIN_URL3 identifier.
                    executeTask(loginByCodeTask);
                }
            }
        });
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // The superclass handler runs first; only LOGIN_URL3 is handled here, so other identifiers
        // do nothing more.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.LOGIN_URL3://登录
                saveIsDialog("true");
                LoginResponse mLoginResponse = (LoginResponse) response;

                UserInfo info = new UserInfo();
                // An empty data field leaves the token unset, yet the user info is still saved
                // below.
                if (!TextUtils.isEmpty(mLoginResponse.getData())) {
                    info.setUSerToken(mLoginResponse.getData());
                }
                // The user id is stored as an empty string whatever the response contains.
                info.setUserId("");

                // The phone is saved for push in both outcomes; only a failed alias binding
                // records "false" and also blanks the user phone in the saved info.
                if (PushManager.getInstance().bindAlias(this,getIntent().getStringExtra("phone"))) {
                    saveBindAlias("true");
                    saveTuiPhone(getIntent().getStringExtra("phone"));
                }else {
                    saveBindAlias("false");
                    saveTuiPhone(getIntent().getStringExtra("phone"));
                    info.setUserPhone("");
                }
                getTuiPhone();
                saveUserInfo(info);
                // Log_Out_Sign_mine is cleared on every successful login, whichever redirect
                // follows.
                Constant.Log_Out_Sign_mine = "";
                // Log_Out_Sign is checked before DATA. For example, with Log_Out_Sign
                // "convenience_yes" and DATA "joinactivity", the only result is the easy_gold
                // broadcast, and DATA keeps its value for a later login.
                if (Constant.Log_Out_Sign.contains("convenience_yes")){
                    sendBroadcast(new Intent().setAction("easy_gold"));
                    Constant.Log_Out_Sign = "";
                }else if(Constant.Log_Out_Sign.contains("shopping_yes")){
                    sendBroadcast(new Intent().setAction("shopping"));
                    Constant.Log_Out_Sign = "";
                }else {
                    // Each matched DATA value is reset to an empty string together with
                    // Log_Out_Sign, so the same redirect cannot fire on the next login; an
                    // unmatched value leaves both flags untouched.
                    if (Constant.DATA.equals("joinactivity")) {
                        Constant.DATA = "";
                        Constant.Log_Out_Sign = "";
                        sendBroadcast(new Intent().setAction("easy_gold"));
                    } else if (Constant.DATA.equals("黄金预购")) {
                        Constant.DATA = "";
                        Constant.Log_Out_Sign = "";
                        startActivity(new Intent(LoginIsHaveCodeActivity.this, EasyGoldMakeAnAppointmentActivity.class)
                                .putExtra("data", "黄金预购"));
                        sendBroadcast(new Intent().setAction("log_out"));
                    } else if (Constant.DATA.equals("首页商城订单")) {
                        Constant.DATA = "";
                        Constant.Log_Out_Sign = "";
                        sendBroadcast(new Intent().setAction("log_out"));
                        // leaves without the bind broadcast and without finishing
                        break;
                    } else if (Constant.DATA.equals("买金攻略")) {
                        Constant.DATA = "";
                        Constant.Log_Out_Sign = "";
                        startActivity(new Intent(LoginIsHaveCodeActivity.this, BuyGoldStrategyActivity.class));
                        sendBroadcast(new Intent().setAction("log_out"));
                    } else if (Constant.DATA.equals("预约")) {
                        Constant.DATA = "";
                        Constant.Log_Out_Sign = "";
                        startActivity(new Intent(LoginIsHaveCodeActivity.this, BackBuyActivity.class));
                        // This redirect broadcasts easy_buy rather than log_out after opening
                        // BackBuyActivity.
                        sendBroadcast(new Intent().setAction("easy_buy"));
                    } else if (Constant.DATA.equals("首页回购")) {
                        Constant.DATA = "";
                        Constant.Log_Out_Sign = "";
                        sendBroadcast(new Intent().setAction("shopping"));
                    } else if (Constant.DATA.equals("预约回购")) {
                        Constant.DATA = "";
                        Constant.Log_Out_Sign = "";
                        startActivity(new Intent(LoginIsHaveCodeActivity.this, EasyBuyMakeAnAppointmentActivity.class));
                        finish();
                    } else if (Constant.DATA.equals("新手任务")) {
                        Constant.DATA = "";
                        Constant.Log_Out_Sign = "";
                        Intent intent = new Intent(LoginIsHaveCodeActivity.this, RecommendCourteousActivity.class);
                        intent.putExtra("title", "新手任务");
                        intent.putExtra("url", "http://static.shop.example/activityPage/bluntshut/index.html");
                        intent.putExtra(Constant.SHARECONTENT, "");
                        startActivity(intent);
                    } else if (Constant.DATA.equals("Mine_Message") || Constant.DATA.equals("drawerLayout_Message")) {
                        Constant.DATA = "";
                        Constant.Log_Out_Sign = "";
                        startActivity(new Intent(LoginIsHaveCodeActivity.this, MineMessageActivity.class));
                        sendBroadcast(new Intent().setAction("log_out"));
                    } else if (Constant.DATA.equals("drawerLayout_user_Message")) {
                        Constant.DATA = "";
                        Constant.Log_Out_Sign = "";
                        startActivity(new Intent(LoginIsHaveCodeActivity.this, MineUserMessageActivity.class));
                        sendBroadcast(new Intent().setAction("log_out"));
                    }else if (Constant.DATA.equals("drawerLayout_order")){
                        Constant.DATA = "";
                        Constant.Log_Out_Sign = "";
                        sendBroadcast(new Intent().setAction("shopping"));
                    }else if (Constant.DATA.equals("intrgaldraw")) {
                        Constant.DATA = "";
                        Constant.Log_Out_Sign = "";
                        startActivity(new Intent(LoginIsHaveCodeActivity.this, IntegralActivity.class));
                        sendBroadcast(new Intent().setAction("log_out"));
                    } else if (Constant.DATA.equals("experience_login")) {
                        Constant.DATA = "";
                        Constant.Log_Out_Sign = "";
                        sendBroadcast(new Intent().setAction("log_out"));
                    }
                }
                // Every path except the 首页商城订单 branch reaches this line, since that branch breaks
                // out early; the broadcast and finish() close the login screen after any redirect
                // has been started.
                sendBroadcast(new Intent().setAction("loginbindsuccess"));
                finish();
                break;

        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.LOGIN_URL3:
                // Both the response and its message are null-checked, so a failure without a
                // message ends silently.
                if (response != null) {
                    if (response.getMsg() != null)
                        Toast.makeText(LoginIsHaveCodeActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
