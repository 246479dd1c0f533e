/*
 * Screen offering four shortcuts plus a back button, all handled by the single ButterKnife-bound
 * onViewClicked. One shortcut opens the purchase screen for the product id held in
 * MyApplication.oneGoldId. Two shortcuts launch another installed app by package name. The last
 * starts a specific launcher activity of a third app in a new task. When a target app is missing,
 * a toast is shown instead of crashing.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MyApplication;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.shop.ShopFirstNowBuyActivity;
import com.ralderia.yijinyigou.base.BaseActivity;

public class LengthThenVipActivity extends BaseActivity {

    @BindView(R.id.live_seconds_kill_back_iv)
    ImageView liveSecondsKillBackIv;
    @BindView(R.id.live_seconds_kill_title_back_tv)
    TextView liveSecondsKillTitleBackTv;
    @BindView(R.id.length_vip_go_one_gold_tv)
    TextView lengthVipGoOneGoldTv;
    @BindView(R.id.length_vip_go_red_book_tv)
    TextView lengthVipGoRedBookTv;
    @BindView(R.id.length_vip_go_red_book_tv2)
    TextView lengthVipGoRedBookTv2;
    @BindView(R.id.length_vip_go_wx_tv)
    TextView lengthVipGoWxTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_length_then_vip);
        setStatusBar(R.color.white);
        setStatusBarTextColor(this);
        // Binding must follow setContentView, since the @BindView fields and the @OnClick handler
        // are looked up in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.length_vip_go_one_gold_tv, R.id.length_vip_go_red_book_tv, R.id.length_vip_go_red_book_tv2, R.id.length_vip_go_wx_tv, R.id.live_seconds_kill_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.length_vip_go_one_gold_tv:
                startActivity(new Intent(this, ShopFirstNowBuyActivity.class)
                        .putExtra("productId", MyApplication.oneGoldId + ""));
                break;
            case R.id.length_vip_go_red_book_tv:
                try {

                    // Any exception thrown by the lookup or the launch, such as when the package
                    // is absent, is caught and shows the not-installed toast.
                    Intent intent = this.getPackageManager().getLaunchIntentForPackage("com.xingin.xhs");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "检查到您手机没有安装小红书，请安装后使用该功能", Toast.LENGTH_SHORT).show();
                }
                break;
            // Second button with the same behaviour as the one above, launching the same package.
            case R.id.length_vip_go_red_book_tv2:
                try {

                    Intent intent = this.getPackageManager().getLaunchIntentForPackage("com.xingin.xhs");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "检查到您手机没有安装小红书，请安装后使用该功能", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.length_vip_go_wx_tv:
                try {
                    // Targets an explicit component rather than a package launch intent, so only
                    // ActivityNotFoundException is caught; FLAG_ACTIVITY_NEW_TASK starts it in its
                    // own task.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.live_seconds_kill_back_iv:
                finish();
                break;
        }
    }
}
