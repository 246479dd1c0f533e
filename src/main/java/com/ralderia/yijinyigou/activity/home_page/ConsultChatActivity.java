/*
 * Shows a contact-support screen. Back closes it, and the phone row passes a fixed number to
 * callPhone. The chat row opens a chat URI in an external messaging app when that app's package
 * has a launch intent. Otherwise it shows a toast and opens the app's store listing.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;

public class ConsultChatActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    /**
     * Reused for the installed check and then for the chat URI.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_chat);

        ButterKnife.bind(this);
        setStatusBarTextColor(this);
        title_back_tv.setText("联系客服");
    }

    @OnClick({R.id.title_back_iv, R.id.chat_callphone, R.id.consult_chat_service})
    public void OnClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.title_back_iv:
                finish();
                break;
            //拨打电话 打开拨打电话界面
            case R.id.chat_callphone:
                callPhone("000-00000000");
                break;
            //打开QQ客服会话,未安装QQ时跳转应用市场
            case R.id.consult_chat_service:
                    // The launch intent serves only to test whether the package is installed; when
                    // it is, it is replaced by the chat-view intent below.
                    intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                    // Shared static state in Constant is set before leaving the app, whichever
                    // branch follows.
                    Constant.leave_time = "frist";
                    Constant.Source = "Picture";
                    if (intent != null) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=YOUR_QQ_UIN"));
                        startActivity(intent);
                    } else {
                        showLongToast("请安装QQ");
                        Uri uri = Uri.parse("market://details?id=com.tencent.mobileqq");
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                        // The store page opens with request code 1001, and this class defines no
                        // onActivityResult.
                        startActivityForResult(marketIntent, 1001);
                }
                break;

        }
    }

}
