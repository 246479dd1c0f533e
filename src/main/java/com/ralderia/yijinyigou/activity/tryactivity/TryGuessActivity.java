/*
 * Shows the simulated rise-or-fall guessing screen: a chart page in a WebView, the user's
 * simulated gold, discount and average price, and rise and drop buttons. onResume restarts a
 * background service and requests the base info and the guess start time, and the replies arrive
 * in onSuccess and onFail keyed by RequestCode. Live price and open or closed state come in
 * through broadcasts, which toggle the buttons and post a handler message to refresh the price
 * texts. A rise or drop tap requests the available gold weights and opens a weight dialog, whose
 * commit starts the guess. The option picked in the popup list reaches the label, the dialog and
 * the commit through the shared fields clickPosition and data.
 */
package com.ralderia.yijinyigou.activity.tryactivity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.SimulateJoinCompleteActivity;
import com.ralderia.yijinyigou.activity.buygold.BuyActivityActivity;
import com.ralderia.yijinyigou.activity.money.GlodSouceActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.bean.SurePayBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.ClickSimulateResponse;
import com.ralderia.yijinyigou.response.ExperMyActivityResponsee;
import com.ralderia.yijinyigou.response.GetGuessResponse;
import com.ralderia.yijinyigou.response.GetSimBaseInfoResponse;
import com.ralderia.yijinyigou.response.GetSimulateGoldWeightResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.service.MyService;
import com.ralderia.yijinyigou.task.ExperStartGuessTask2;
import com.ralderia.yijinyigou.task.GetGuessTimeTask;
import com.ralderia.yijinyigou.task.GetSimulateBaseInfoTask2;
import com.ralderia.yijinyigou.task.GetSimulateGoldWeightTask2;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @package：com.ralderia.yijinyigou.activity.tryactivity
 * @描述：模拟体验猜涨跌
 */
public class TryGuessActivity extends BaseActivity {
    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that call, so no
     * code may touch them earlier.
     */
    @BindView(R.id.sim_joinactivity_real_sp_tv)
    TextView simJoinactivityRealSpTv;
    @BindView(R.id.sim_joinactivity_real_sp_iv)
    ImageView simJoinactivityRealSpIv;
    @BindView(R.id.sim_joinactivity_real_sp)
    RelativeLayout simJoinactivityRealSp;
    @BindView(R.id.sim_yi_teacher_guess_exchange_rise)
    LinearLayout simYiTeacherGuessExchangeRise;
    @BindView(R.id.sim_yi_teacher_guess_exchange_rise_number)
    TextView simYiTeacherGuessExchangeRiseNumber;
    @BindView(R.id.sim_yi_teacher_guess_exchange_drop)
    LinearLayout simYiTeacherGuessExchangeDrop;
    @BindView(R.id.sim_yi_teacher_guess_exchange_bottom)
    LinearLayout simYiTeacherGuessExchangeBottom;
    @BindView(R.id.sim_yi_teacher_guess_exchange_drop_number)
    TextView simYiTeacherGuessExchangeDropNumber;
    @BindView(R.id.sim_yi_teacher_guess_price_now)
    TextView simYiTeacherGuessPriceNow;
    @BindView(R.id.sim_yi_teacher_guess_getmoney_tv)
    TextView simYiTeacherGuessGetmoneyTv;
    @BindView(R.id.sim_yi_teacher_guess_goldweight)
    TextView simYiTeacherGuessGoldweight;
    @BindView(R.id.sim_yi_teacher_guess_webview)
    WebView simYiTeacherGuessWebview;
    @BindView(R.id.sim_yi_teacher_guess_go_buy_bg_iv)
    ImageView simYiTeacherGuessGoBuyBgIv;
    @BindView(R.id.sim_yi_teacher_guess_record)
    TextView simYiTeacherGuessRecord;
    @BindView(R.id.sim_yi_teacher_guess_record_iv)
    ImageView simYiTeacherGuessRecordIv;
    @BindView(R.id.sim_yi_teacher_guess_topprice_state)
    TextView simYiTeacherGuessToppriceState;

    private int finalPosition = 2;
    private SurePayBean surePayBean;
    private Bitmap buttonDrawableBitmap = null;
    private Dialog mDialogFirst2;
    /**
     * Gold weights from the GETSIMULATEGOLDWEIGHT reply; each weight becomes one radio button in
     * the weight dialog.
     */
    private List<Integer> dataShowList;
    /**
     * Start time from the GETGUESSTIME reply, shown in the weight dialog; it stays empty until
     * that reply arrives.
     */
    private String startGuessTime = "";
    private String pay_code;
    /**
     * Label of the last tapped button ("猜涨" for rise, "猜跌" for drop). It is set before the weight
     * request, so the reply handler knows which direction the dialog should show.
     */
    private String upordown;
    private Dialog mDialogPay;
    /**
     * Weight dialog, created once and then reused; each initDialog call gives it new content.
     */
    private Dialog mDiaog222;
    private List<String> discountKey;
    private List<String> discountValue;
    /**
     * Latest price from a socket broadcast. The handler reads it only when the message is
     * processed, so it must be set before the message is sent.
     */
    private String price = "";
    /**
     * Index into data.getValues() of the chosen cash-back option, shared by the label, the popup
     * highlight, the dialog hints and the commit. It starts at 2, the third option. If the list
     * has fewer than three entries, the size check at each use skips it until the user picks a
     * row.
     */
    private int clickPosition = 2;
    private PopupWindow popUpWindow;
    private ExperMyActivityResponsee experMyActivityResponsee;
    /**
     * Base info from the GETEXPERBASEINFO2 reply; it is null until that reply arrives, and every
     * use checks for this.
     */
    private GetSimBaseInfoResponse.DataBean data;
    private ClickSimulateResponse clickSimulateResponse;
    private Dialog mDialog2;
    private String price1;
    /**
     * The handler is created on the thread that builds the activity, so handleMessage runs on the
     * UI thread and may touch views. Message 1 copies price into the rise, drop and current-price
     * texts; an empty price leaves them unchanged.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!TextUtils.isEmpty(price)) {
                    simYiTeacherGuessExchangeDropNumber.setText(RegexUtils.getTwoNumber(price));
                    simYiTeacherGuessExchangeRiseNumber.setText(RegexUtils.getTwoNumber(price));
                    simYiTeacherGuessPriceNow.setText(RegexUtils.getTwoNumber(price));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_try_guess);
        setStatusBar(R.color.color_640abc);
        setStatusBarTextColor(this);
        // Must come after setContentView so that the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("SOCKET");
        mFilter.addAction("STATE");
        mFilter.addAction(Constant.GETWEEKTIME);
        // Passing the permission means only senders holding Constant.BROADCAST_PERMISSION reach
        // the receiver. It stays registered until onDestroy.
        registerReceiver(receiver, mFilter, Constant.BROADCAST_PERMISSION, null);
        // The chart page loads once per creation of the activity, not on each resume.
        initWebUrl("http://static.example/m_appHighcharts/index.html", simYiTeacherGuessWebview);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 开启服务
        Intent intentservice = new Intent(this, MyService.class);
        // Stopping before starting makes each resume restart the service instead of leaving an
        // earlier one running. onDestroy stops it again.
        stopService(intentservice);
        startService(intentservice);
        // Both requests are sent on every resume, so the asset figures and start time refresh
        // whenever the screen returns to the front. Their replies come back in onSuccess.
        GetSimulateBaseInfoTask2 getSimulateBaseInfoTask = new GetSimulateBaseInfoTask2(getUserToken(), RegexUtils.getRandom());
        executeTask(getSimulateBaseInfoTask);
        GetGuessTimeTask getGuessTimeTask = new GetGuessTimeTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getGuessTimeTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETGUESSTIME://活动开始时间
                if (response != null) {
                    GetGuessResponse getGuessResponse = (GetGuessResponse) response;
                    if (getGuessResponse.getData() != null) {
                        // Stored for the next weight dialog; a dialog already on screen is not
                        // updated.
                        startGuessTime = getGuessResponse.getData();
                        if (startGuessTime != null) {
                        }
                    }
                }
                break;
            // Reply to a rise or drop tap. It hides the progress dialog shown on the tap. A
            // non-empty list opens the weight dialog for the direction saved in upordown, while an
            // empty list only shows a toast.
            case RequestCode.GETSIMULATEGOLDWEIGHT://可参与的模拟黄金克重
                hideProgressDialog();
                if (response != null) {
                    GetSimulateGoldWeightResponse getSimulateGoldWeightResponse = (GetSimulateGoldWeightResponse) response;
                    if (getSimulateGoldWeightResponse != null && getSimulateGoldWeightResponse.getData() != null) {
                        dataShowList = getSimulateGoldWeightResponse.getData();
                        if (dataShowList != null && dataShowList.size() > 0) {
                            initDialog(upordown, "", dataShowList);
                        } else {
                            Toast.makeText(this, "暂无可参与模拟黄金", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
                break;
            case RequestCode.GETEXPERBASEINFO2://体验课获取模拟资产信息
                GetSimBaseInfoResponse getSimBaseInfoResponse = (GetSimBaseInfoResponse) response;
                if (getSimBaseInfoResponse != null && getSimBaseInfoResponse.getData() != null) {
                    // Stored for the popup, the dialog hints and the commit. Each null figure is
                    // shown as zero with its unit; for example, a null average price shows "0元/克".
                    data = getSimBaseInfoResponse.getData();
                    if (getSimBaseInfoResponse.getData().getGoldSum() != null) {
                        simYiTeacherGuessGetmoneyTv.setText(getSimBaseInfoResponse.getData().getGoldSum() + "克");
                    } else {
                        simYiTeacherGuessGetmoneyTv.setText("0克");
                    }
                    if (getSimBaseInfoResponse.getData().getDiscountAmount() != null) {
                        simYiTeacherGuessGoldweight.setText(getSimBaseInfoResponse.getData().getDiscountAmount() + "元");
                    } else {
                        simYiTeacherGuessGoldweight.setText("0元");
                    }
                    if (getSimBaseInfoResponse.getData().getAvgPrice() != null) {
                        simYiTeacherGuessRecord.setText(getSimBaseInfoResponse.getData().getAvgPrice() + "元/克");
                    } else {
                        simYiTeacherGuessRecord.setText("0元/克");
                    }
                    // Updates the option label now that the values list is available.
                    refreshLayout();
                }
                break;
            // The commit in initDialog disabled both buttons; this success path and the failure
            // path both enable them again.
            case RequestCode.EXPERSTARTGUESS://开始竞猜
                hideProgressDialog();
                showLongToast(response.getMsg());
                startActivity(new Intent(this, SimulateJoinCompleteActivity.class));
                simYiTeacherGuessExchangeRise.setEnabled(true);
                simYiTeacherGuessExchangeDrop.setEnabled(true);
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.EXPERSTARTGUESS://开始竞猜
                hideProgressDialog();
                simYiTeacherGuessExchangeRise.setEnabled(true);
                simYiTeacherGuessExchangeDrop.setEnabled(true);
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Handles two actions. "SOCKET" carries a SocketBean with a price and a state, and "STATE"
     * carries only the "AUTD" flag. A value of "1" enables both buttons with the active styling
     * and "活动中". A value of "0" disables them with the ended styling. Any other value changes
     * nothing.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SOCKET")) {
                SocketBean bean = (SocketBean) intent.getSerializableExtra("SOCKET");
                if (bean != null) {
                    showViewBySocketBean(bean);
                }
            } else if (intent.getAction().equals("STATE")) {

                // Unlike the SOCKET path, this path changes only the styling and enabled state,
                // not the price texts.
                if (intent.getStringExtra("AUTD").equals("1")) {
                    simYiTeacherGuessExchangeRise.setBackgroundResource(R.mipmap.bgleft);
                    simYiTeacherGuessExchangeDrop.setBackgroundResource(R.mipmap.bgrightt);
                    simYiTeacherGuessToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg));
                    simYiTeacherGuessToppriceState.setText("活动中");
                    simYiTeacherGuessExchangeRise.setEnabled(true);
                    simYiTeacherGuessExchangeDrop.setEnabled(true);
                } else if (intent.getStringExtra("AUTD").equals("0")) {
                    simYiTeacherGuessExchangeRise.setBackgroundResource(R.mipmap.bgleftno);
                    simYiTeacherGuessExchangeDrop.setBackgroundResource(R.mipmap.bgrightno);
                    simYiTeacherGuessToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg2));
                    simYiTeacherGuessToppriceState.setText("活动结束");
                    simYiTeacherGuessExchangeRise.setEnabled(false);
                    simYiTeacherGuessExchangeDrop.setEnabled(false);
                }
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate. It also closes the weight dialog so it
        // does not outlive the window, and stops the service started in onResume.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (mDiaog222 != null) {
            mDiaog222.dismiss();
            mDiaog222 = null;
        }
        Intent intentservice = new Intent(this, MyService.class);
        stopService(intentservice);
    }

    private void initWebUrl(String intent_url, WebView myWebView) {

        // Several settings are set twice (wide viewport, overview mode, JavaScript and DOM
        // storage). The later call wins, so wide viewport and overview mode end up enabled.
        final WebSettings settings = myWebView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setJavaScriptEnabled(true);


        settings.setJavaScriptCanOpenWindowsAutomatically(true);


        // 2 is WebSettings.LOAD_NO_CACHE, so pages load from the network and not from the cache.
        settings.setCacheMode(2);
        settings.setAppCacheEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        myWebView.getSettings().setSupportZoom(false);
        settings.setAllowFileAccess(true);

        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());
        myWebView.getSettings().setDomStorageEnabled(true);

        myWebView.requestFocus();
        // From API 16, file URLs may not read other files or other origins. On older versions,
        // images are not loaded automatically.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setDatabaseEnabled(true);
        // Appends a marker to the default user agent so the page can tell it runs inside the app.
        settings.setUserAgentString(settings.getUserAgentString() + ";native-android");
        settings.setAppCachePath(getCacheDir().getAbsolutePath());
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                // Returning true stops the WebView from loading the URL, and nothing else handles
                // it. So only addresses starting with "http" load, and any other scheme is
                // dropped.
                return !url.startsWith("http") && !url.startsWith("https");
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The error and page-finished overrides only defer to the default behaviour.
                super.onReceivedError(view, request, error);
            }


            @Override
            public void onPageFinished(WebView view, String weburl) {
                super.onPageFinished(view, weburl);
            }
        });
        myWebView.loadUrl(intent_url);
    }


    @OnClick({R.id.sim_joinactivity_real_sp, R.id.sim_yi_teacher_guess_exchange_drop, R.id.sim_yi_teacher_guess_exchange_rise,
            R.id.sim_yi_teacher_guess_go_buy_bg_iv, R.id.sim_yi_teacher_guess_record_iv, R.id.simulate_souce_lin,
            R.id.tryjoinactivity_back, R.id.tryjoinactivity_right_rules})
    public void onViewClicked(View view) {
        // Rise and drop send the same request and differ only in the label stored in upordown,
        // which later chooses the dialog's direction code.
        switch (view.getId()) {
            case R.id.tryjoinactivity_back:
                finish();
                break;
            case R.id.tryjoinactivity_right_rules:
                startActivity(new Intent(this, ActiveRuleActivity.class).putExtra("type", "yiteacherpk"));

                break;
            case R.id.simulate_souce_lin:
                //跳转到模拟黄金的使用的来源
                if (data != null) {
                    // The "" + turns a null gold source into the string "null" rather than a
                    // missing extra.
                    startActivity(new Intent(this, GlodSouceActivity.class).putExtra("souceContent", "" + data.getGoldSource()));
                }
                break;
            case R.id.sim_joinactivity_real_sp:
                showPopupWindow();
                break;
            case R.id.sim_yi_teacher_guess_go_buy_bg_iv:
                startActivity(new Intent(this, BuyActivityActivity.class));
                break;
            case R.id.sim_yi_teacher_guess_record_iv:
                startActivity(new Intent(this, SimulateJoinCompleteActivity.class));
                break;
            case R.id.sim_yi_teacher_guess_exchange_rise:
                upordown = "猜涨";
                // The progress dialog is hidden again in onSuccess under GETSIMULATEGOLDWEIGHT.
                showProgressDialog();
                GetSimulateGoldWeightTask2 getSimulateGoldWeightTask = new GetSimulateGoldWeightTask2(getUserToken(), RegexUtils.getRandom(), "1");
                executeTask(getSimulateGoldWeightTask);
                break;
            case R.id.sim_yi_teacher_guess_exchange_drop:
                upordown = "猜跌";
                showProgressDialog();
                GetSimulateGoldWeightTask2 getSimulateGoldWeightTask2 = new GetSimulateGoldWeightTask2(getUserToken(), RegexUtils.getRandom(), "1");
                executeTask(getSimulateGoldWeightTask2);
                break;
            default:
                break;
        }
    }


    //选克重dialog
    public void initDialog(String s, String totalweight, List<Integer> listweight) {

        if (mDiaog222 == null) {
            mDiaog222 = new Dialog(this, R.style.mask_dialog);
        }
        // A fresh view on each call replaces the earlier content, so radio buttons from a previous
        // opening do not pile up.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout4, null);

        // Width is the value of getMetricseWidth() minus 100 pixels; height wraps the content.
        mDiaog222.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView dialog_colse_iv = (ImageView) view.findViewById(R.id.colse_iv);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.dialog_rgp);
        TextView view1 = (TextView) view.findViewById(R.id.dialog_myweight);
        Button buttonsel = (Button) view.findViewById(R.id.commit);
        TextView dialogstate = (TextView) view.findViewById(R.id.dialog_state);
        TextView diakogtime = (TextView) view.findViewById(R.id.dialog_time);
        TextView startTime = (TextView) view.findViewById(R.id.dialog_time_tv);
        TextView dialog4_tishi_title = (TextView) view.findViewById(R.id.dialog4_tishi_title);
        if (startGuessTime != null) {
            startTime.setText(startGuessTime);
        }
        dialogstate.setText(s);
        String upordown;
        // "猜涨" maps to direction code "0"; any other label, including "猜跌", maps to "1".
        if (s.equals("猜涨")) {
            upordown = "0";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caiup));
            if (data != null && data.getValues() != null && clickPosition < data.getValues().size()) {
                // Each value is split at its last '-': the part after it is the cash-back amount
                // and the part before it is the move needed. For example, "1.5-8" gives moneytv
                // "8" and tnumtv "1.5", while "1-5-8" gives "8" and "1-5". Each entry must contain
                // a '-', or the second substring throws.
                String moneytv = data.getValues().get(clickPosition).substring(data.getValues().get(clickPosition).lastIndexOf("-") + 1, data.getValues().get(clickPosition).length());
                String tnumtv = data.getValues().get(clickPosition).substring(0, data.getValues().get(clickPosition).lastIndexOf("-"));
                diakogtime.setText("您已选择" + moneytv + "元/克返现额度");
                // Both directions use the same failure threshold, getEndLossNumber(); only the
                // words for up and down swap.
                dialog4_tishi_title.setText("*提示：向上波动" + tnumtv + "即成功，向下波动" + data.getEndLossNumber() + "即失败");
            }
        } else {
            upordown = "1";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caidown));
            if (data != null && data.getValues() != null && clickPosition < data.getValues().size()) {
                String moneytv = data.getValues().get(clickPosition).substring(data.getValues().get(clickPosition).lastIndexOf("-") + 1, data.getValues().get(clickPosition).length());
                String tnumtv = data.getValues().get(clickPosition).substring(0, data.getValues().get(clickPosition).lastIndexOf("-"));
                diakogtime.setText("您已选择" + moneytv + "元/克返现额度");
                dialog4_tishi_title.setText("*提示：向下波动" + tnumtv + "即成功，向上波动" + data.getEndLossNumber() + "即失败");

            }
        }
        for (int i = 0; i < listweight.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            // The id is the list index, so ids run from 0 to n-1; the first button starts checked.
            radioButton.setId(i);
            radioButton.setText(listweight.get(i) + " 克");
            radioButton.setButtonDrawable(new BitmapDrawable(buttonDrawableBitmap));
            radioButton.setBackground(getResources().getDrawable(R.drawable.btn_selector3));
            radioButton.setTextColor(getResources().getColorStateList(R.color.text_selbg3));
            if (i == 0) {
                radioButton.setChecked(true);
            }
            radioButton.setPadding(40, 20, 40, 20);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                layoutParams.setMargins(10, 0, 10, 0);
            } else {
                layoutParams.setMargins(10, 0, 10, 0);
            }
            radioGroup.addView(radioButton, layoutParams);

        }
        // An effectively final copy, so the click listener below can capture it.
        String finalUpordown = upordown;
        buttonsel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is built from the option at clickPosition. An out-of-range position
                // sends nothing and leaves the dialog open.
                if (data != null && data.getValues() != null && clickPosition < data.getValues().size()) {
                    String guessDiscount = data.getValues().get(clickPosition) + "-" + data.getValues().get(clickPosition);
                    showProgressDialog();
                    ExperStartGuessTask2 experStartGuessTask = new ExperStartGuessTask2(getUserToken(), RegexUtils.getRandom(), finalUpordown, guessDiscount, "1");
                    executeTask(experStartGuessTask);
                    // Disabled here, and enabled again by the EXPERSTARTGUESS success or failure
                    // handler, or by a later state broadcast.
                    simYiTeacherGuessExchangeRise.setEnabled(false);
                    simYiTeacherGuessExchangeDrop.setEnabled(false);
                    mDiaog222.dismiss();
                }
            }
        });

        dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDiaog222.dismiss();
            }
        });
        // A tap outside does not close the dialog; the close icon and the commit call dismiss().
        mDiaog222.setCanceledOnTouchOutside(false);
        mDiaog222.show();
    }

    //socket
    public void showViewBySocketBean(SocketBean bean) {
        // The price is stored before the state is applied. Only states "1" and "0" post the
        // refresh, so a price that arrives with any other state is stored but not shown until a
        // later message.
        price = bean.getPrice();
        if (bean.getState().equals("1")) {
            simYiTeacherGuessExchangeRise.setBackgroundResource(R.mipmap.bgleft);
            simYiTeacherGuessExchangeDrop.setBackgroundResource(R.mipmap.bgrightt);
            simYiTeacherGuessToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg));
            simYiTeacherGuessToppriceState.setText("活动中");
            simYiTeacherGuessExchangeRise.setEnabled(true);
            simYiTeacherGuessExchangeDrop.setEnabled(true);
            // The price texts change on a later pass of the message loop, through the handler.
            android.os.Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        } else if (bean.getState().equals("0")) {
            simYiTeacherGuessExchangeRise.setBackgroundResource(R.mipmap.bgleftno);
            simYiTeacherGuessExchangeDrop.setBackgroundResource(R.mipmap.bgrightno);
            simYiTeacherGuessToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg2));
            simYiTeacherGuessToppriceState.setText("活动结束");
            simYiTeacherGuessExchangeRise.setEnabled(false);
            simYiTeacherGuessExchangeDrop.setEnabled(false);
            android.os.Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    //刷新布局
    private void refreshLayout() {
        // Rebuilds every option label and shows the one at clickPosition. For example, the value
        // "0.5-3" becomes "返现3元/克（成功波动0.5后可得）". If clickPosition is past the end, the label keeps
        // its old text.
        if (data != null && data.getValues() != null) {
            //活动参与
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < data.getValues().size(); i++) {
                String moneytv = data.getValues().get(i).substring(data.getValues().get(i).lastIndexOf("-") + 1, data.getValues().get(i).length());
                String tnumtv = data.getValues().get(i).substring(0, data.getValues().get(i).lastIndexOf("-"));
                stringList.add("返现" + moneytv + "元/克（成功波动" + tnumtv + "后可得）");
            }
            if (clickPosition < stringList.size()) {
                simJoinactivityRealSpTv.setText(stringList.get(clickPosition));
            }

        }
    }

    //rv的popupWindow
    private void showPopupWindow() {
//获取自定义布局文件的视图
        View popUpWindowView = getLayoutInflater().inflate(R.layout.popu_joinactivity_dangwei, null);
//创建PopupWindow实例,宽度MATCH_PARENT,高度WRAP_CONTENT
        popUpWindow = new PopupWindow(popUpWindowView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // A new popup is built on each call and kept in popUpWindow so closePopupWindow can reach
        // it. The true argument above makes it focusable.
        RecyclerView popu_joinactivity_rv = (RecyclerView) popUpWindowView.findViewById(R.id.popu_joinactivity_rv);

        // Without base info the list gets no adapter, and the popup opens empty.
        if (data != null && data.getValues() != null) {
            //活动参与
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < data.getValues().size(); i++) {
                String moneytv = data.getValues().get(i).substring(data.getValues().get(i).lastIndexOf("-") + 1, data.getValues().get(i).length());
                String tnumtv = data.getValues().get(i).substring(0, data.getValues().get(i).lastIndexOf("-"));
                stringList.add("返现" + moneytv + "元/克（成功波动" + tnumtv + "后可得）");
            }
            SpAdapter spAdapter = new SpAdapter(stringList, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            popu_joinactivity_rv.setLayoutManager(linearLayoutManager);
            popu_joinactivity_rv.setAdapter(spAdapter);
            popu_joinactivity_rv.setHasFixedSize(true);
            popu_joinactivity_rv.setNestedScrollingEnabled(false);
            popu_joinactivity_rv.setFocusable(false);
            spAdapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Picking a row stores its index, closes the popup and refreshes the label.
                    // The next dialog and commit use this index.
                    clickPosition = position;
                    closePopupWindow();
                    price1 = stringList.get(position);
                    refreshLayout();
                }
            });
        }


//点击其他地方消失
        popUpWindow.setTouchable(true);
        popUpWindow.setOutsideTouchable(true);
        // An ACTION_UP outside the list's left, top, right and bottom edges closes the popup.
        // Returning true consumes every touch on the popup view.
        popUpWindowView.setOnTouchListener(
                new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        int bottom = popu_joinactivity_rv.getBottom();
                        int lintop = popu_joinactivity_rv.getTop();
                        int lift = popu_joinactivity_rv.getLeft();
                        int right = popu_joinactivity_rv.getRight();
                        int y = (int) event.getY();
                        int x = (int) event.getX();
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (((y < lintop) || (y > bottom) || (x < lift) || (x > right))) {
                                closePopupWindow();
                            }
                        }
                        return true;
                    }
                });
        // Measuring with 0 specs (UNSPECIFIED) gives the popup's natural size before it is shown,
        // which the centring below needs.
        popUpWindowView.measure(0, 0);
        int popupWidth = popUpWindowView.getMeasuredWidth();
        int popupHeight = popUpWindowView.getMeasuredHeight();
        // x centres the popup under the row. With the row at x=100, 400 wide, and a popup 600
        // wide, x = 100 + 200 - 300 = 0. y puts the popup's top at the row's bottom edge.
        int[] location = new int[2];
        //获得simJoinactivityRealSp在屏幕中的坐标（包括状态栏），并赋值给数组
        simJoinactivityRealSp.getLocationOnScreen(location);
        //在所需要的位置显示popupWindow,location[0]+v.getWidth()/2 - popupWidth/2为x方向的偏移量 ，location[1]+v.getMeasuredHeight()为y方向的偏移量
        popUpWindow.showAtLocation(simJoinactivityRealSp, Gravity.NO_GRAVITY, location[0] + simJoinactivityRealSp.getWidth() / 2 - popupWidth / 2, location[1] + simJoinactivityRealSp.getMeasuredHeight());
//添加pop窗口关闭事件
        popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    //popupwindow的视图关闭
    private void closePopupWindow() {
        // Does nothing when no popup was built or when it is already hidden.
        if (popUpWindow != null && popUpWindow.isShowing()) {
            popUpWindow.dismiss();
        }
    }


    /**
     * Lists the option labels. The row at the activity's clickPosition gets color_fe7c1c text and
     * a visible itemSpBg2, and every other row gets color_666666 text with itemSpBg2 hidden. The
     * highlight is read at bind time, so it changes only when rows are bound again.
     */
    class SpAdapter extends RecyclerView.Adapter<SpAdapter.SpViewHolder> {
        private List<String> strings;
        private Context context;

        public SpAdapter(List<String> strings, Context context) {
            this.strings = strings;
            this.context = context;
        }

        @Override
        public SpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.simple_spinner_item, parent, false);

            return new SpViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SpViewHolder holder, int position) {
            // A null list or a null entry leaves the row as it was inflated.
            if (strings != null) {
                if (strings.get(position) != null) {
                    holder.itemSpTv.setText("" + strings.get(position));
                    if (clickPosition == position) {
                        holder.itemSpTv.setTextColor(context.getResources().getColor(R.color.color_fe7c1c));
                        holder.itemSpBg2.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemSpTv.setTextColor(context.getResources().getColor(R.color.color_666666));
                        holder.itemSpBg2.setVisibility(View.GONE);
                    }
                    OnClickInto(holder);
                }
            }
        }

        /**
         * A click listener is attached only if one was set before binding. showPopupWindow sets it
         * right after setAdapter, before the popup is shown.
         */
        private void OnClickInto(final SpViewHolder holder) {
            if (mItemClickListener != null) {
                holder.item_sp_all_rel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition is read at click time, so the index matches the row's
                        // current place rather than the place it was bound at.
                        mItemClickListener.onItemClick(holder.getLayoutPosition());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return strings.size();
        }

        /**
         * Its four fields are filled through ButterKnife.bind(this, itemView) by
         * TryGuessActivity$SpAdapter$SpViewHolder_ViewBinding.
         */
        class SpViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.item_sp_tv)
            TextView itemSpTv;
            @BindView(R.id.item_sp_bg1)
            ImageView itemSpBg1;
            @BindView(R.id.item_sp_bg2)
            ImageView itemSpBg2;
            @BindView(R.id.item_sp_all_rel)
            RelativeLayout item_sp_all_rel;

            public SpViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Set through setItemClickListener; OnClickInto reads it on each bind.
         */
        private OnItemClickListener mItemClickListener;

        public void setItemClickListener(OnItemClickListener itemClickListener) {
            this.mItemClickListener = itemClickListener;
        }

    }

}
