/*
 * Hosts the app's five bottom tabs and sends incoming requests to the right tab or screen, showing
 * one tab fragment at a time and hiding the rest. Tab changes come from taps on the tab bar, from
 * extras on the launching or re-delivered intent, and from permission-protected broadcasts handled
 * by the registered receiver. String and BuyGlodBean events posted on EventBus open detail
 * screens. On resume it makes sure the push SDK alias is bound to the user's phone, fetching the
 * phone from the server when needed. When enabled it asks the server for version data, compares it
 * with the installed version code and, once storage permission is granted, hands the collected
 * data to UpdateManager.
 */
package com.ralderia.yijinyigou;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.activity.activity.NewBuyActivity;
import com.ralderia.yijinyigou.activity.activity.RealJoinActivityActivity;
import com.ralderia.yijinyigou.activity.backbuy.BackBuyDaiYouActivity;
import com.ralderia.yijinyigou.activity.buygold.BuyActivityActivity;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsDetailsActivity2;
import com.ralderia.yijinyigou.activity.mine.MineMessageActivity;
import com.ralderia.yijinyigou.activity.redemption.RedemptionDaiYouActivity;
import com.ralderia.yijinyigou.activity.redemptionorderlist.AppointmentActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.BuyGlodBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.mine.MineFragment;
import com.ralderia.yijinyigou.fragment.shop.ClassifyListFragment;
import com.ralderia.yijinyigou.fragment.shop.NewVipNumPayFragment;
import com.ralderia.yijinyigou.fragment.shop.ShopTopFragment5;
import com.ralderia.yijinyigou.fragment.shopping_car.ShoppingCarFragment;
import com.ralderia.yijinyigou.response.GetPhoneResponse;
import com.ralderia.yijinyigou.response.GetUpdateMessageResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.service.MyService;
import com.ralderia.yijinyigou.task.GetPhoneTask;
import com.ralderia.yijinyigou.task.GetUpdateMessageTask;
import com.ralderia.yijinyigou.utils.HandleBackUtil;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.ralderia.yijinyigou.utils.UpdateManager;
import com.igexin.sdk.PushManager;
import com.sc.github.view.FastWebView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every tab switch goes through initFragmentCommit, which touches the bound views and all five
 * fragment fields, so ButterKnife binding and initFragment must both have run before any switch
 * happens.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.gold_backbuy_iv)
    ImageView gold_backbuy_iv;
    @BindView(R.id.gold_convenient_iv)
    ImageView gold_convenient_iv;
    @BindView(R.id.shopping_car_iv)
    ImageView shopping_car_iv;
    @BindView(R.id.mine_iv)
    ImageView mine_iv;
    @BindView(R.id.gold_backbuy_tv)
    TextView gold_backbuy_tv;
    @BindView(R.id.gold_convenient_tv)
    TextView gold_convenient_tv;
    @BindView(R.id.shopping_car_tv)
    TextView shopping_car_tv;
    @BindView(R.id.mine_tv)
    TextView mine_tv;
    /**
     * Red dot on the tab bar; only the MAINSHOW broadcast changes its visibility.
     */
    @BindView(R.id.tv_cir_main_red)
    TextView tvCirMainRed;
    @BindView(R.id.home_page_iv)
    ImageView home_page_iv;
    @BindView(R.id.home_page_tv)
    TextView home_page_tv;
    private HashMap<String, String> mHashMap = null;
    /**
     * The five tab fragments are created once in initFragment and passed, all five each time, to
     * initFragmentCommit with the one to show first: homePageFragment for home_page,
     * goldConvenienceFragment for gold_convenience, orderFragment for shopping_car, mineFragment
     * for mine and backBuyFragment for backbuy.
     */
    private ShopTopFragment5 homePageFragment;
    private ShoppingCarFragment goldConvenienceFragment;
    private MineFragment mineFragment;
    private ClassifyListFragment orderFragment;
    private NewVipNumPayFragment backBuyFragment;
    /**
     * Launching intent kept in a field so the TimerTasks scheduled in onCreate can still read
     * joinId and stateBuy 500 ms after onCreate has returned.
     */
    private Intent intent;

    // 更新
    private UpdateManager updManager = null;
    private static final int UPDATE_NEED = 5;
    private static final int UPDATE_UNNEED = 6;
    //版本更新
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE};// 读写权限
    /**
     * Kept so onActivityResult can dismiss the permission hint once the user has granted storage
     * permission in system settings.
     */
    private AlertDialog dialog;
    /**
     * Filled in onSuccess in the order apk address, version, "true"/"false" update flag, title,
     * content, then handed whole to UpdateManager.checkUpdate. An entry is appended only when its
     * field is present, or for the flag only when it is 0 or 1, so positions shift when a field is
     * missing.
     */
    private ArrayList<String> upDateMessageList = new ArrayList<>();//版本更新信息
    /**
     * Runs on the main thread because it is registered without a handler, so it can call
     * initFragmentCommit and touch views directly; it only receives the actions added to the
     * filter in onCreate.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // easy_gold and home_vip lead to the same result, the gold_convenience tab.
            if (intent.getAction().equals("easy_gold")) {
                initFragmentCommit(goldConvenienceFragment, homePageFragment, orderFragment, mineFragment, backBuyFragment, "gold_convenience");
            } else if (intent.getAction().equals("home_vip")) {
                initFragmentCommit(goldConvenienceFragment, homePageFragment, orderFragment, mineFragment, backBuyFragment, "gold_convenience");
            }
            else if (intent.getAction().equals("log_out")) {
                initFragmentCommit(homePageFragment, goldConvenienceFragment, orderFragment, mineFragment, backBuyFragment, "home_page");
            } else if (intent.getAction().equals("shopping")) {
                initFragmentCommit(orderFragment, homePageFragment, goldConvenienceFragment, mineFragment, backBuyFragment, "shopping_car");
            } else if (intent.getAction().equals("mine")) {
                initFragmentCommit(mineFragment, homePageFragment, goldConvenienceFragment, orderFragment, backBuyFragment, "mine");
            } else if (intent.getAction().equals("intent_mine")) {
                // Copies the data extra into the shared Constant.DATA before switching to the mine
                // tab, the same step onCreate takes for a "mine" fragment extra.
                Constant.DATA = intent.getStringExtra("data");
                initFragmentCommit(mineFragment, homePageFragment, goldConvenienceFragment, orderFragment, backBuyFragment, "mine");
            } else if (intent.getAction().equals("easy_buy")) {
                initFragmentCommit(homePageFragment, goldConvenienceFragment, orderFragment, mineFragment, backBuyFragment, "home_page");
                // After selecting the home tab it sends intent_easy_buy, which is not in this
                // receiver's filter, so only other receivers get it.
                sendBroadcast(new Intent().setAction("intent_easy_buy"));
            } else if (intent.getAction().equals(Constant.SKIPMYMESS)) {
                startActivity(new Intent(MainActivity.this, MineMessageActivity.class));
            } else if (intent.getAction().equals(Constant.MAINSHOW)) {
                // The state extra "show" makes the red dot visible; any other value hides it.
                if (intent.getStringExtra("state").equals("show")) {
                    tvCirMainRed.setVisibility(View.VISIBLE);
                } else {
                    tvCirMainRed.setVisibility(View.GONE);
                }
            } else if (intent.getAction().equals("refreshupdate")) {
                // Repeats the startup version check; the reply goes through the same onSuccess
                // branch.
                initNetwork();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtils.transparencyBar(this);
        setContentView(R.layout.activity_main);
        // Binding must come right after setContentView and before anything that touches the
        // annotated views, which includes every initFragmentCommit call later in this method.
        ButterKnife.bind(this);
        setStatusBarTextColor(this);
        // Registers for the two onMessage subscribers; onDestroy unregisters to balance this.
        EventBus.getDefault().register(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("easy_gold");
        filter.addAction("log_out");
        filter.addAction("shopping");
        filter.addAction("mine");
        filter.addAction("intent_mine");
        filter.addAction("easy_buy");
        filter.addAction(Constant.SKIPMYMESS);
        filter.addAction(Constant.MAINSHOW);
        filter.addAction("refreshupdate");
        filter.addAction("home_vip");
        // Passing Constant.BROADCAST_PERMISSION means only senders holding that permission can
        // deliver these actions. Registration comes before initFragment, but onReceive runs on the
        // main thread and so cannot run until onCreate has returned and the fragments exist.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        // The push SDK is initialized here, before onResume, where bindAlias is called on the same
        // PushManager instance.
        PushManager.getInstance().initialize(this, com.ralderia.yijinyigou.service.DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(this, com.ralderia.yijinyigou.service.DemoIntentService.class);
        FastWebView.preload(MainActivity.this, "http://static.example/dataHistory/data.html");
        // Creates the fragments; it must precede the extra-driven tab selection below, since
        // initFragmentCommit uses them.
        initFragment();
        //检查更新
        if (MyApplication.isUpdate) {
            // The version check runs at startup only when the application-wide
            // MyApplication.isUpdate flag is set.
            initNetwork();
        }
        intent = getIntent();
        // The "fragment" extra picks the starting tab. Without it, only the joinActivity case is
        // handled, and no tab is committed for a plain launch.
        if (getIntent().getStringExtra("fragment") != null) {
            if (getIntent().getStringExtra("fragment").equals("home")) {//首页
                initFragmentCommit(homePageFragment, goldConvenienceFragment, orderFragment, mineFragment, backBuyFragment, "home_page");
            } else if (getIntent().getStringExtra("fragment").equals("gold_convenience")) {//百宝箱
                initFragmentCommit(goldConvenienceFragment, homePageFragment, orderFragment, mineFragment, backBuyFragment, "gold_convenience");
            } else if (getIntent().getStringExtra("fragment").equals("shopping_car")) {//购物车
                initFragmentCommit(orderFragment, homePageFragment, goldConvenienceFragment, mineFragment, backBuyFragment, "shopping_car");
            } else if (getIntent().getStringExtra("fragment").equals("mine")) {//我的
                Constant.DATA = getIntent().getStringExtra("data");
                initFragmentCommit(mineFragment, homePageFragment, goldConvenienceFragment, orderFragment, backBuyFragment, "mine");
            } else if (intent.getStringExtra("backbuydaiyou") != null && intent.getStringExtra("backbuydaiyou").equals("backbuydaiyou")) {//回购
                initFragmentCommit(mineFragment, homePageFragment, goldConvenienceFragment, orderFragment, backBuyFragment, "mine");
                startActivity(new Intent(MainActivity.this, BackBuyDaiYouActivity.class));
            } else if (intent.getStringExtra("redemptiondaiyou") != null && intent.getStringExtra("redemptiondaiyou").equals("redemptiondaiyou")) {//赎回
                initFragmentCommit(mineFragment, homePageFragment, goldConvenienceFragment, orderFragment, backBuyFragment, "mine");
                startActivity(new Intent(MainActivity.this, RedemptionDaiYouActivity.class));
            } else if (getIntent().getStringExtra("fragment").equals("mine2")) {//我的--预约
                initFragmentCommit(mineFragment, homePageFragment, goldConvenienceFragment, orderFragment, backBuyFragment, "mine");
                startActivity(new Intent(MainActivity.this, AppointmentActivity.class));
            } else if (getIntent().getStringExtra("fragment").equals("strategy")) {//攻略
                initFragmentCommit(backBuyFragment, homePageFragment, goldConvenienceFragment, orderFragment, mineFragment, "backbuy");
            }
        } else {
            // Opens the gold_convenience tab, then forwards joinId and stateBuy as separate
            // broadcasts.
            if (intent.getStringExtra("joinActivity") != null && intent.getStringExtra("joinActivity").equals("joinActivity")) {
                initFragmentCommit(goldConvenienceFragment, homePageFragment, orderFragment, mineFragment, backBuyFragment, "gold_convenience");
                if (intent.getStringExtra("joinId") != null) {
                    // The TimerTask fires once after 500 ms on the Timer's own background thread,
                    // sends the broadcast and cancels the timer so its thread ends. For example,
                    // joinId "7" goes out under Constant.JOINACTIVITYID half a second after the
                    // tab commit.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            sendBroadcast(new Intent().setAction(Constant.JOINACTIVITYID).putExtra("joinId", intent.getStringExtra("joinId")));
                            timer.cancel();
                        }
                    }, 500);
                }
                if (intent.getStringExtra("stateBuy") != null) {
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            sendBroadcast(new Intent().setAction(Constant.JOINACTIVITYID2).putExtra("stateBuy", intent.getStringExtra("stateBuy")));
                            timer.cancel();
                        }
                    }, 500);
                }
            }
        }
    }

    /**
     * Receives String events posted on EventBus, delivered on the main thread so activities can be
     * started directly; each known value opens one screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(String closeBase) {
        if (closeBase.equals("messreceive")) {
            Intent mIntent = new Intent(MainActivity.this, MineMessageActivity.class);
            startActivity(mIntent);
        } else if (closeBase.equals("messjoin")) {
            Intent mIntent = new Intent(MainActivity.this, RealJoinActivityActivity.class);
            startActivity(mIntent);
        } else if (closeBase.equals("messbuy")) {
            Intent mIntent = new Intent(MainActivity.this, BuyActivityActivity.class);
            startActivity(mIntent);
        } else if (closeBase.equals("goldprice")) {
            Intent mIntent = new Intent(MainActivity.this, GoldNewsDetailsActivity2.class);
            startActivity(mIntent);
        } else if (closeBase.equals("goldStudent")) {
        }
    }

    /**
     * BuyGlodBean events choose a screen by state: "buygold" passes typeId and productId to
     * NewBuyActivity, and "goldStudent" passes typeId as the id extra to GoldNewsDetailsActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BuyGlodBean buyGlodBean) {
        if (buyGlodBean != null) {
            if (buyGlodBean.getState().equals("buygold")) {
                Intent mIntent = new Intent(MainActivity.this, NewBuyActivity.class);
                mIntent.putExtra("typeId", buyGlodBean.getTypeId());
                mIntent.putExtra("productId", buyGlodBean.getProductId());
                startActivity(mIntent);
            } else if (buyGlodBean.getState().equals("goldStudent")) {
                Intent mIntent = new Intent(MainActivity.this, GoldNewsDetailsActivity.class);
                mIntent.putExtra("id", buyGlodBean.getTypeId());
                startActivity(mIntent);
            }
        }
    }

    @Override
    protected void onResume() {
        // The alias flag is kept as the string "true" or "false". Once it is "true", nothing more
        // happens here; otherwise binding is retried on every resume.
        super.onResume();
        //推送 绑定别名，成功后不再绑定
        if (getBindAlias() != null && !getBindAlias().equals("")) {
            // "false" with a stored phone retries bindAlias locally with that phone, and the flag
            // is saved from the result. "false" without a phone asks the server for the phone.
            if (getBindAlias().equals("false")) {
                if (getTuiPhone() != null && !getTuiPhone().equals("")) {
                    if (PushManager.getInstance().bindAlias(MainActivity.this, getTuiPhone())) {
                        saveBindAlias("true");
                    } else {
                        saveBindAlias("false");
                    }
                } else {
                    GetPhoneTask getPhoneTask = new GetPhoneTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getPhoneTask);
                }
            }
        } else {
            // With no alias flag saved yet, the phone is fetched first; the GETPHONE branch of
            // onSuccess then binds it and saves both flag and phone.
            GetPhoneTask getPhoneTask = new GetPhoneTask(getUserToken(), RegexUtils.getRandom());
            executeTask(getPhoneTask);
        }
        // MyService is stopped each time this activity comes to the foreground.
        stopService(new Intent(this, MyService.class));
    }

    /**
     * Sends the version-data request; the reply is cast to GetUpdateMessageResponse in the
     * APP_PARKING_UPDATE branch of onSuccess.
     */
    private void initNetwork() {
        GetUpdateMessageTask task = new GetUpdateMessageTask(getUserToken(), RegexUtils.getRandom());
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // The base class sees every response first; this override then handles the two request
        // codes it needs.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.APP_PARKING_UPDATE:
                // Only a response whose code equals Constant.REQUEST_SUCCESS_CODE1 is read; any
                // other code leaves the list and the update state untouched.
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    GetUpdateMessageResponse getUpdateMessageResponse = (GetUpdateMessageResponse) response;
                    if (getUpdateMessageResponse != null) {
                        GetUpdateMessageResponse.DataBean data = getUpdateMessageResponse.getData();
                        if (data != null) {
                            if (!TextUtils.isEmpty(data.getApkAddress())) {
                                upDateMessageList.add(data.getApkAddress());//地址
                            }
                            if (!TextUtils.isEmpty(data.getVersion())) {
                                upDateMessageList.add(data.getVersion());//版本号
                            }
                            if (data.getIsUpdate() == 0) {
                                upDateMessageList.add("false");//1是true；0是false
                            } else if (data.getIsUpdate() == 1) {
                                upDateMessageList.add("true");
                            }
                            if (!TextUtils.isEmpty(data.getTitle())) {
                                upDateMessageList.add(data.getTitle());//更新title
                            }
                            if (!TextUtils.isEmpty(data.getContent())) {
                                upDateMessageList.add(data.getContent());//更新conent
                            }
                            if (!TextUtils.isEmpty(data.getVersion())) {
                                String versionCode = getVersionCode();
                                String serviceCode = data.getVersion();
                                // Strips the dots from both version strings and compares them as
                                // numbers. For example, server version "1.2.3" becomes 123;
                                // installed versionCode "45" has no dots and stays 45. Since 123
                                // compares greater than 45, the result is 1 and initUpDate starts
                                // the update. Equal or smaller values do nothing.
                                int resultindex = new BigDecimal(serviceCode.replace(".", "")).compareTo(new BigDecimal(versionCode.replace(".", "")));
                                if (resultindex > 0) {
                                    initUpDate();
                                }
                            }
                        }
                    }
                }
                break;
            case RequestCode.GETPHONE:
                if (response != null) {
                    GetPhoneResponse getPhoneResponse = (GetPhoneResponse) response;
                    if (getPhoneResponse != null) {
                        if (getPhoneResponse.getData() != null) {
                            if (getPhoneResponse.getData().getPhone() != null && !getPhoneResponse.getData().getPhone().equals("")) {
                                // The phone is saved whether or not bindAlias succeeds, so the
                                // next onResume can retry with it locally instead of asking the
                                // server again.
                                if (PushManager.getInstance().bindAlias(MainActivity.this, getPhoneResponse.getData().getPhone())) {
                                    saveBindAlias("true");
                                    saveTuiPhone(getPhoneResponse.getData().getPhone());
                                } else {
                                    saveBindAlias("false");
                                    saveTuiPhone(getPhoneResponse.getData().getPhone());
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        // Only GETPHONE failures are looked at, and no saved state changes, so a failed phone
        // lookup leaves the alias unbound and onResume requests the phone again.
        switch (identifiter) {
            case RequestCode.GETPHONE:
                if (response != null) {
                    if (response.getCode() == 1006) {
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获得当前应用程序的versionCode
     */
    public String getVersionCode() {
        // Returns the integer versionCode as a string, e.g. "45", or "0" if the package lookup
        // throws. "0" makes any numeric server version greater, which triggers an update.
        String version = "0";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(
                    "com.ralderia.yijinyigou", 0);
            version = packageInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Each tab bar item maps to one flag: gold_backbuy_lv to backbuy, gold_convenient_lv to
     * gold_convenience, home_page_lv to home_page, shopping_car_lv to shopping_car and mine_lv to
     * mine.
     */
    @OnClick({R.id.gold_backbuy_lv, R.id.gold_convenient_lv, R.id.home_page_lv, R.id.shopping_car_lv, R.id.mine_lv})
    public void OnClick(View view) {
        switch (view.getId()) {
            //回购
            case R.id.gold_backbuy_lv:
                initFragmentCommit(backBuyFragment, homePageFragment, goldConvenienceFragment, orderFragment, mineFragment, "backbuy");
                break;
            //百宝箱
            case R.id.gold_convenient_lv:
                initFragmentCommit(goldConvenienceFragment, homePageFragment, orderFragment, mineFragment, backBuyFragment, "gold_convenience");
                break;
            //首页
            case R.id.home_page_lv:
                initFragmentCommit(homePageFragment, goldConvenienceFragment, orderFragment, mineFragment, backBuyFragment, "home_page");
                break;
            //购物车
            case R.id.shopping_car_lv:
                initFragmentCommit(orderFragment, homePageFragment, goldConvenienceFragment, mineFragment, backBuyFragment, "shopping_car");
                break;
            //我的
            case R.id.mine_lv:
                initFragmentCommit(mineFragment, homePageFragment, goldConvenienceFragment, orderFragment, backBuyFragment, "mine");
                break;
        }
    }


    /**
     * Handles intents delivered to an already running instance. getIntent() and the intent field
     * keep the original launch intent here, so the parameter, which shadows the field, is the one
     * read and captured by the TimerTasks below. Unlike onCreate, each case tests its own extra,
     * so backbuydaiyou and redemptiondaiyou work without a "fragment" extra.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //首页
        if (intent.getStringExtra("fragment") != null && intent.getStringExtra("fragment").equals("home")) {
            initFragmentCommit(homePageFragment, goldConvenienceFragment, orderFragment, mineFragment, backBuyFragment, "home_page");
        }
        //购物车
        else if (intent.getStringExtra("fragment") != null && intent.getStringExtra("fragment").equals("shopping_car")) {
            initFragmentCommit(orderFragment, homePageFragment, goldConvenienceFragment, mineFragment, backBuyFragment, "shopping_car");
        }
        //攻略
        else if (intent.getStringExtra("fragment") != null && intent.getStringExtra("fragment").equals("strategy")) {
            initFragmentCommit(backBuyFragment, homePageFragment, goldConvenienceFragment, orderFragment, mineFragment, "backbuy");
        }
        //回购
        else if (intent.getStringExtra("backbuydaiyou") != null && intent.getStringExtra("backbuydaiyou").equals("backbuydaiyou")) {
            initFragmentCommit(mineFragment, homePageFragment, goldConvenienceFragment, orderFragment, backBuyFragment, "mine");
            startActivity(new Intent(MainActivity.this, BackBuyDaiYouActivity.class));
        }
        //赎回
        else if (intent.getStringExtra("redemptiondaiyou") != null && intent.getStringExtra("redemptiondaiyou").equals("redemptiondaiyou")) {
            initFragmentCommit(mineFragment, homePageFragment, goldConvenienceFragment, orderFragment, backBuyFragment, "mine");
            startActivity(new Intent(MainActivity.this, RedemptionDaiYouActivity.class));
        }
        //我的预约
        else if (intent.getStringExtra("fragment") != null && intent.getStringExtra("fragment").equals("mine2")) {
            initFragmentCommit(mineFragment, homePageFragment, goldConvenienceFragment, orderFragment, backBuyFragment, "mine");
            startActivity(new Intent(MainActivity.this, AppointmentActivity.class));
        }
        //重新支付
        else if (intent.getStringExtra("payresult") != null && intent.getStringExtra("payresult").equals("aginbuy")) {
            initFragmentCommit(goldConvenienceFragment, homePageFragment, orderFragment, mineFragment, backBuyFragment, "gold_convenience");
            sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
        }
        //百宝箱加入活动
        else if (intent.getStringExtra("joinActivity") != null && intent.getStringExtra("joinActivity").equals("joinActivity")) {
            initFragmentCommit(goldConvenienceFragment, homePageFragment, orderFragment, mineFragment, backBuyFragment, "gold_convenience");
            if (intent.getStringExtra("joinId") != null) {
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        sendBroadcast(new Intent().setAction(Constant.JOINACTIVITYID).putExtra("joinId", intent.getStringExtra("joinId")));
                        timer.cancel();
                    }
                }, 500);
            }
            if (intent.getStringExtra("stateBuy") != null) {
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        sendBroadcast(new Intent().setAction(Constant.JOINACTIVITYID2).putExtra("stateBuy", intent.getStringExtra("stateBuy")));
                        timer.cancel();
                    }
                }, 500);
            }
        }
    }

    /**
     * Called once from onCreate; calling it again would replace the instances that
     * initFragmentCommit checks with isAdded.
     */
    private void initFragment() {
        homePageFragment = new ShopTopFragment5();
        goldConvenienceFragment = new ShoppingCarFragment();
        mineFragment = new MineFragment();
        orderFragment = new ClassifyListFragment();
        backBuyFragment = new NewVipNumPayFragment();
    }

    /**
     * Shows fristFragment and hides the other four, and highlights the tab named by flag. All five
     * icons and labels are first reset to the unselected image and grey text, then the matching
     * one gets its selected image and black text. An unknown flag leaves every tab unselected but
     * still commits the fragment change.
     */
    private void initFragmentCommit(BaseFragment fristFragment, BaseFragment secondFragment, BaseFragment threeFragment, BaseFragment fourFragment, BaseFragment backBuyFragment, String flag) {
        //初始化
        home_page_iv.setImageResource(R.mipmap.home_nosel);
        gold_backbuy_iv.setImageResource(R.mipmap.find_nosel);
        gold_convenient_iv.setImageResource(R.mipmap.menu_shopping);
        shopping_car_iv.setImageResource(R.mipmap.fenlei_nosel_icon);
        mine_iv.setImageResource(R.mipmap.me_nosel);
        gold_backbuy_tv.setTextColor(getResources().getColor(R.color.color_999999));
        home_page_tv.setTextColor(getResources().getColor(R.color.color_999999));
        gold_convenient_tv.setTextColor(getResources().getColor(R.color.color_999999));
        shopping_car_tv.setTextColor(getResources().getColor(R.color.color_999999));
        mine_tv.setTextColor(getResources().getColor(R.color.color_999999));
        if (flag.equals("home_page")) {
            home_page_iv.setImageResource(R.mipmap.home_sel);
            home_page_tv.setTextColor(getResources().getColor(R.color.black));
        }
        if (flag.equals("backbuy")) {
            gold_backbuy_iv.setImageResource(R.mipmap.find_sel);
            gold_backbuy_tv.setTextColor(getResources().getColor(R.color.black));
        }
        if (flag.equals("gold_convenience")) {
            gold_convenient_iv.setImageResource(R.mipmap.menu_shopping_click);
            gold_convenient_tv.setTextColor(getResources().getColor(R.color.black));
        }
        if (flag.equals("shopping_car")) {
            shopping_car_iv.setImageResource(R.mipmap.fenlei_sel_icon);
            shopping_car_tv.setTextColor(getResources().getColor(R.color.black));
        }
        if (flag.equals("mine")) {
            mine_iv.setImageResource(R.mipmap.me_sel);
            mine_tv.setTextColor(getResources().getColor(R.color.black));
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // An added fragment is simply shown. Otherwise replace clears the container and adds
        // fristFragment, with an explicit show when it is flagged hidden. The other four are
        // hidden in every case.
        if (fristFragment.isAdded()) {
            fragmentTransaction.show(fristFragment).hide(secondFragment).hide(threeFragment).hide(fourFragment).hide(backBuyFragment);
        } else if (fristFragment.isHidden()) {
            fragmentTransaction.replace(R.id.container, fristFragment).show(fristFragment).hide(secondFragment).hide(threeFragment).hide(fourFragment).hide(backBuyFragment);
        } else {
            fragmentTransaction.replace(R.id.container, fristFragment).hide(secondFragment).hide(threeFragment).hide(fourFragment).hide(backBuyFragment);
        }
        // commitAllowingStateLoss does not throw if the state has already been saved, as can
        // happen when a broadcast or delayed event switches tabs while the activity is in the
        // background.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        // Unregisters both registrations made in onCreate so the receiver and subscribers stop
        // getting events for a destroyed activity.
        super.onDestroy();
        unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 版本更新
     */
    private void initUpDate() {
        // On API 23 and above, storage permission must be granted at runtime before UpdateManager
        // is created; below that, the install-time grant is enough, so the update starts at once.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {  // api 23,android6.0以上,需要动态权限
            int i = ContextCompat.checkSelfPermission(this, permissions[0]);
            if (i != PackageManager.PERMISSION_GRANTED) {
                startRequestPermission();
            } else {
                updManager = new UpdateManager(this, updateListener);
                update();
            }
        } else {
            updManager = new UpdateManager(this, updateListener);
            update();
        }
    }

    private void startRequestPermission() {
        // Request code 321 is matched in onRequestPermissionsResult, which either starts the
        // update or shows the settings hint.
        ActivityCompat.requestPermissions(this, permissions, 321);
    }

    /**
     * Non-cancelable, so the user must pick a button. The positive button opens this app's
     * settings page; the negative one only closes the dialog.
     */
    private void showDialogTipUserGoToAppSettting() {
        dialog = new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage("请在-应用设置-权限-中开启存储权限功能，已正常使用示例商城正常功能")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goToAppSetting();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setCancelable(false).show();
        // Styled after show(), since AlertDialog buttons only exist once the dialog has been
        // shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);

    }

    /**
     * 跳转到权限设置界面
     */
    private void goToAppSetting() {
        // Opens the system details page for this package; request code 123 brings the user back
        // through onActivityResult, which checks the permission again.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 123);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from settings still without storage permission finishes the activity. With
        // it, the hint dialog is dismissed and the update proceeds.
        if (requestCode == 123) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //api 23,android6.0以上
                int i = ContextCompat.checkSelfPermission(this, permissions[0]);
                if (i != PackageManager.PERMISSION_GRANTED) {
                    finish();
                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(this, "权限获取成功", Toast.LENGTH_SHORT).show();
                    updManager = new UpdateManager(this, updateListener);
                    update();
                }
            }
        }
    }

    /**
     * Passed to every UpdateManager created here. OnNotifyExit finishes this activity;
     * OnUpdateFinished takes no action.
     */
    private UpdateManager.OnUpdateManagerListener updateListener = new UpdateManager.OnUpdateManagerListener() {

        @Override
        public void OnUpdateFinished() {

        }

        @Override
        public void OnNotifyExit() {
            finish();
        }
    };

    /**
     * Only called after updManager has been assigned in one of the permission paths. An empty
     * list, as when the server returned no data, skips the check, and any exception from
     * checkUpdate is swallowed.
     */
    public void update() {
        try {
            if (upDateMessageList != null && upDateMessageList.size() > 0) {
                updManager.checkUpdate(upDateMessageList);
            }
        } catch (Exception ex) {
        }

    }

    /**
     * 先交给Fragment处理返回键，未处理时再执行默认返回
     */
    @Override
    public void onBackPressed() {
        if (!HandleBackUtil.handleBackPress(this)) {
            super.onBackPressed();
        }
    }

    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    /**
     * Asks for phone-state and storage permissions together when either is missing; results arrive
     * under PERMISSIONS_REQUEST_CODE.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Two request codes are handled: 321 for the update's storage permission and
        // PERMISSIONS_REQUEST_CODE for the pair requested in requestPermission.
        if (grantResults != null) {
            if (requestCode == 321 && grantResults.length > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  // api 23,android6.0以上
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) { // 未授予存储权限
                        // Whatever the rationale check returns, the same dialog pointing to app
                        // settings is shown.
                        boolean b = shouldShowRequestPermissionRationale(permissions[0]);
                        if (b) {
                            showDialogTipUserGoToAppSettting();
                        } else {
                            showDialogTipUserGoToAppSettting();
                        }
                    } else {
                        updManager = new UpdateManager(this, updateListener);
                        update();
                    }
                }
            } else if (requestCode == PERMISSIONS_REQUEST_CODE) {
                // An empty result array, which the system gives when the request is interrupted,
                // gets the same long toast as a denial.
                if (grantResults.length == 0) {
                    showLongToast("无法获取支付宝 SDK 所需的权限, 请到系统设置开启");
                }
                // Stops at the first denied permission so the toast is shown once, however many
                // were denied.
                for (int grant : grantResults) {
                    if (grant == PackageManager.PERMISSION_DENIED) {
                        showLongToast("无法获取支付宝 SDK 所需的权限, 请到系统设置开启");
                        return;
                    }
                }
            }
        }
    }
}
