/*
 * Runs a simulated gold rise-or-fall guessing screen: an embedded web page, plus live price and
 * activity state pushed in by broadcasts. A chain of network requests drives it, and every result
 * comes back through onSuccess and onFail keyed by request code. Tapping rise or drop fetches the
 * weights the user may stake and shows a confirm dialog. That dialog sends the guess with the
 * cashback stage held in clickPosition, which the popup list of stages sets. If the weight request
 * fails with code 1008, a prompt leads to a real-name check, then a pay-method list, then a
 * pay-way check, and finally a payment web screen chosen by pay_code. The receiver registered in
 * onCreateView and the service restarted in onResume are released in onDestroyView, and the reused
 * dialogs are dismissed in onDestroy.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.ralderia.yijinyigou.activity.activity.SimulateYiTeacherGuessCompleteActivity2;
import com.ralderia.yijinyigou.activity.buygold.BuyActivityActivity;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.activity.money.GlodSouceActivity;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter2;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.bean.SurePayBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.ClickSimulateResponse;
import com.ralderia.yijinyigou.response.ExperMyActivityResponsee;
import com.ralderia.yijinyigou.response.GetGuessResponse;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.GetSimBaseInfoResponse;
import com.ralderia.yijinyigou.response.GetSimulateGoldWeightResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.service.MyService;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.ExperStartGuessTask2;
import com.ralderia.yijinyigou.task.GetGuessTimeTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.task.GetSimulateBaseInfoTask;
import com.ralderia.yijinyigou.task.GetSimulateGoldWeightTask3;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Extends BaseFragment, which supplies executeTask, the progress dialog, the token getters and the
 * onSuccess/onFail callbacks that this class overrides.
 */
public class SimulateYiTeacherFragment2 extends BaseFragment {


    @BindView(R.id.sim_yi_teacher_guess_exchange_drop_number)
    TextView simYiTeacherGuessExchangeDropNumber;
    @BindView(R.id.sim_yi_teacher_guess_exchange_rise_number)
    TextView simYiTeacherGuessExchangeRiseNumber;
    @BindView(R.id.sim_yi_teacher_guess_go_buy_bg_iv)
    ImageView simYiTeacherGuessGoBuyBgIv;
    @BindView(R.id.sim_yi_teacher_guess_getmoney_tv)
    TextView simYiTeacherGuessGetmoneyTv;
    @BindView(R.id.sim_yi_teacher_guess_goldweight)
    TextView simYiTeacherGuessGoldweight;
    @BindView(R.id.sim_yi_teacher_guess_price_now)
    TextView simYiTeacherGuessPriceNow;
    @BindView(R.id.sim_yi_teacher_guess_record_iv)
    ImageView simYiTeacherGuessRecordIv;
    @BindView(R.id.sim_yi_teacher_guess_topprice_state)
    TextView simYiTeacherGuessToppriceState;
    @BindView(R.id.sim_yi_teacher_guess_webview)
    WebView simYiTeacherGuessWebview;
    @BindView(R.id.sim_yi_teacher_guess_exchange_rise)
    LinearLayout simYiTeacherGuessExchangeRise;
    @BindView(R.id.sim_yi_teacher_guess_exchange_drop)
    LinearLayout simYiTeacherGuessExchangeDrop;
    @BindView(R.id.sim_yi_teacher_guess_exchange_bottom)
    LinearLayout simYiTeacherGuessExchangeBottom;

    @BindView(R.id.sim_yi_teacher_guess_record)
    TextView simYiTeacherGuessRecord;

    @BindView(R.id.sim_joinactivity_real_sp)
    RelativeLayout simJoinactivityRealSp;
    @BindView(R.id.sim_joinactivity_real_sp_iv)
    ImageView simJoinactivityRealSpIv;
    @BindView(R.id.sim_joinactivity_real_sp_tv)
    TextView simJoinactivityRealSpTv;
    /**
     * Dialogs are created once and reused. Each show call installs a freshly inflated content
     * view, so old listeners and radio buttons do not carry over.
     */
    private Dialog mDialogPay;
    private Dialog mDialog2;

    /**
     * Both are set together when the user taps a pay method. The CHECK_PAY_WAY success branch
     * reads them later to choose the payment screen and feed it.
     */
    private SurePayBean surePayBean;
    private String pay_code;
    private PopupWindow popUpWindow;
    /**
     * Weights returned by the weight request; each one becomes a radio button in the confirm
     * dialog.
     */
    private List<Integer> dataShowList;
    private ClickSimulateResponse clickSimulateResponse;
    private Dialog mDiaog222;
    /**
     * Holds the Chinese rise or drop label set by the tapped button; initDialog turns it into the
     * "0"/"1" side code that the guess request sends.
     */
    private String upordown;
    /**
     * Base info from the last successful base-info response. Each getValues entry is a stage
     * string, split at its last '-' into a fluctuation part and a cashback amount. The field is
     * null until that response arrives.
     */
    private GetSimBaseInfoResponse.DataBean data;
    private ExperMyActivityResponsee experMyActivityResponsee;
    private int finalPosition = 2;
    private List<String> discountKey;
    private List<String> discountValue;
    private String price1;
    private Bitmap radioButtonBitmap = null; // 按钮选择图片
    /**
     * Shown as the start time in the confirm dialog; each guess-time response replaces it.
     */
    private String startGuessTime = "";
    /**
     * Latest price from a socket broadcast; the handler copies it into the three price views.
     */
    private String price = "";
    /**
     * Index into data.getValues of the selected cashback stage. It starts at 2, so the third stage
     * is shown and sent until the user picks another in the popup.
     */
    private int clickPosition = 2;
    /**
     * Bound to the looper of the thread that constructs the fragment. showViewBySocketBean stores
     * price and then sends what == 1; an empty price leaves the views untouched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yi_teacher_simulate2, container, false);
        // Views are bound before the receiver is registered and the web view is loaded, because
        // both use the bound fields.
        ButterKnife.bind(this, view);
        IntentFilter filter = new IntentFilter();
        filter.addAction("SOCKET");
        filter.addAction("STATE");
        filter.addAction(Constant.GETWEEKTIME);
        // Registered with Constant.BROADCAST_PERMISSION, so only senders holding that permission
        // reach the receiver.
        getMyActivity().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);

        // Loads the page into the bound web view with the settings applied in initWebUrl.
        initWebUrl("http://static.goldapp.example/m_appHighcharts/index.html", simYiTeacherGuessWebview);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stopping before starting makes each resume restart MyService, rather than just
        // delivering another start to a service that is already running.
        Intent intentservice = new Intent(getMyActivity(), MyService.class);
        getMyActivity().stopService(intentservice);
        getMyActivity().startService(intentservice);
        // Base info and guess start time are fetched again on every resume; onSuccess handles
        // their results by request code.
        GetSimulateBaseInfoTask getSimulateBaseInfoTask = new GetSimulateBaseInfoTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getSimulateBaseInfoTask);
        GetGuessTimeTask getGuessTimeTask = new GetGuessTimeTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getGuessTimeTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // Each case handles one request code. The progress dialog opened before a request is
        // hidden either here or in onFail.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_PAY_LIST:
                // Closes the progress dialog that was left open from the real-name step of the
                // top-up chain.
                hideprogressDialog();
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        // An empty or missing pay list opens no dialog.
                        if (data != null && data.size() > 0) {
                            initPayDialog(data);
                        }
                    }
                }


                break;

            case RequestCode.GET_REAL_NAME_STATE:
                // A passing real-name check continues the top-up chain by fetching the pay methods
                // with type "5". The progress dialog shown in showFirstDialog stays up until the
                // pay-list result hides it.
                GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "5");
                executeTask(gold_task);
                break;
            case RequestCode.CHECK_PAY_WAY:
                if (response != null) {
                    // pay_code and surePayBean are set in the pay list item click before the check
                    // request goes out, so this uses the method the user last picked.
                    if (pay_code != null && !TextUtils.isEmpty(pay_code)) {
                        // Chooses the payment screen from the code: wxH5Pay needs the hard-coded
                        // package to be installed, the two ali codes share one screen, and
                        // huiFuPay_response opens the third. Any other code opens nothing. Each
                        // screen receives surePayBean and a flag string.
                        if (pay_code.equals("wxH5Pay")) {
                            // If the package is missing, a toast asks the user to install it and
                            // no payment screen opens.
                            if (isWeixinAvilible(getActivity())) {
                                startActivity(new Intent(getActivity(), WxWebviewActvity.class).putExtra("flag", "aginPayJoin").putExtra("data", surePayBean));
                            } else {
                                showLongToast("尚未安装微信,请先安装微信");
                            }
                        } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                            startActivity(new Intent(getActivity(), AliPayWebviewActvity.class).putExtra("flag", "aginPayJoin2").putExtra("data", surePayBean));
                        } else if (pay_code.equals("huiFuPay_response")) {
                            startActivity(new Intent(getActivity(), UntionWebviewActvity.class).putExtra("flag", "aginPayJoin").putExtra("data", surePayBean));
                        }

                    }
                }
                break;
            case RequestCode.GETSIMULATEGOLDWEIGHT:
                hideprogressDialog();
                if (response != null) {
                    GetSimulateGoldWeightResponse getSimulateGoldWeightResponse = (GetSimulateGoldWeightResponse) response;
                    if (getSimulateGoldWeightResponse != null) {
                        if (getSimulateGoldWeightResponse.getData() != null) {
                            dataShowList = getSimulateGoldWeightResponse.getData();
                            if (dataShowList != null && dataShowList.size() > 0) {
                                // Opens the confirm dialog for the side the user tapped, with the
                                // total-weight argument passed empty.
                                initDialog(upordown, "", dataShowList);
                            } else {
                                Toast.makeText(getActivity(), "暂无可参与模拟黄金", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                break;
            case RequestCode.GETGUESSTIME:
                if (response != null) {
                    GetGuessResponse getGuessResponse = (GetGuessResponse) response;
                    if (getGuessResponse.getData() != null) {
                        // The stored start time is read by the next confirm dialog; no other code
                        // here reacts to it.
                        startGuessTime = getGuessResponse.getData();
                        if (startGuessTime != null) {
                        }
                    }
                }
                break;
            // The guess was accepted. This shows the server message, opens the guess record screen
            // and re-enables the rise and drop buttons that the commit click disabled.
            case RequestCode.EXPERSTARTGUESS:
                hideprogressDialog();
                showLongToast(response.getMsg());
                startActivity(new Intent(getActivity(), SimulateYiTeacherGuessCompleteActivity2.class));
                simYiTeacherGuessExchangeRise.setEnabled(true);
                simYiTeacherGuessExchangeDrop.setEnabled(true);
                break;
            // Caches the base info for the dialog, popup and stage label. It fills the three
            // summary fields with 0 when a value is missing, then redraws the selected-stage label
            // from the new values.
            case RequestCode.GETEXPERBASEINFO:
                GetSimBaseInfoResponse getSimBaseInfoResponse = (GetSimBaseInfoResponse) response;
                if (getSimBaseInfoResponse != null && getSimBaseInfoResponse.getData() != null) {
                    data = getSimBaseInfoResponse.getData();
                    if (getSimBaseInfoResponse.getData().getGoldSum() != null) {
                        simYiTeacherGuessGetmoneyTv.setText(getSimBaseInfoResponse.getData().getGoldSum() + "克");
                    } else {
                        simYiTeacherGuessGetmoneyTv.setText(0 + "克");
                    }
                    if (getSimBaseInfoResponse.getData().getDiscountAmount() != null) {
                        simYiTeacherGuessGoldweight.setText(getSimBaseInfoResponse.getData().getDiscountAmount() + "元");
                    } else {
                        simYiTeacherGuessGoldweight.setText(0 + "元");
                    }
                    if (getSimBaseInfoResponse.getData().getAvgPrice() != null) {
                        simYiTeacherGuessRecord.setText(getSimBaseInfoResponse.getData().getAvgPrice() + "元/克");
                    } else {
                        simYiTeacherGuessRecord.setText(0 + "元/克");
                    }
                    refreshLayout();
                }
                break;

        }
    }

    //判断是否安装微信
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package in turn for the hard-coded package name. Returns false if
        // the list is null or has no match.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        // Only the codes below react here; after super.onFail runs, any other failing request
        // falls to default and is ignored.
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_PAY_LIST:
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                hideprogressDialog();
                break;

            case RequestCode.GET_REAL_NAME_STATE:
                hideprogressDialog();
                if (response != null) {
                    // Code 1002 sends the user to real-name authentication; other failure codes
                    // only close the progress dialog.
                    if (response.getCode() == 1002) {
                        startActivity(new Intent(getContext(), MineRealNameAuthenticationActivity.class));
                    }
                }

                break;

            case RequestCode.CHECK_PAY_WAY:
                hideprogressDialog();
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
            case RequestCode.GETSIMULATEGOLDWEIGHT:
                hideprogressDialog();
                if (response != null) {
                    // Code 1007 sends the user to real-name authentication and 1008 opens the
                    // top-up prompt; other codes only close the progress dialog.
                    if (response.getCode() == 1007) {
                        //去实名认证
                        startActivity(new Intent(getContext(), MineRealNameAuthenticationActivity.class));
                    } else if (response.getCode() == 1008) {
                        //去充值
                        showFirstDialog();
                    }
                }
                break;
            case RequestCode.EXPERSTARTGUESS:
                hideprogressDialog();
                // Undoes the disabling done by the commit click, so the user can try again.
                simYiTeacherGuessExchangeRise.setEnabled(true);
                simYiTeacherGuessExchangeDrop.setEnabled(true);
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Top-up prompt. Tapping its image closes it and starts the real-name check that leads into
     * the pay-method list; the close icon only dismisses it. Neither the back key nor outside
     * touches can close it.
     */
    private void showFirstDialog() {
        if (mDialogPay == null) {
            mDialogPay = new Dialog(getActivity(), R.style.mask_dialog);
        }
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.first_showpay, null);
        mDialogPay.setContentView(view2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView firstdialog_iv = view2.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv = view2.findViewById(R.id.firstdialog_close);
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogPay != null) {
                    mDialogPay.dismiss();
                }
                // The progress dialog shown here is hidden by whichever pay-list or real-name
                // result ends the chain.
                showprogressDialog();
                GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                executeTask(task);


            }
        });
        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogPay != null) {
                    mDialogPay.dismiss();
                }
            }
        });
        mDialogPay.setCanceledOnTouchOutside(false);
        mDialogPay.setCancelable(false);
        mDialogPay.show();
    }

    /**
     * SOCKET carries a SocketBean that updates both state and price. STATE carries only the AUTD
     * flag and switches the buttons between active and ended without touching the price. An AUTD
     * value other than "1" or "0" changes nothing.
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
                // getStringExtra("AUTD") is compared directly, so every STATE broadcast must
                // include that extra.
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
    public void onDestroyView() {
        // Unregisters the receiver registered in onCreateView and stops MyService, so broadcasts
        // stop reaching views that are being torn down.
        super.onDestroyView();
        if (receiver != null)
            getMyActivity().unregisterReceiver(receiver);
        Intent intentservice = new Intent(getMyActivity(), MyService.class);
        getMyActivity().stopService(intentservice);


    }

    /**
     * Configures the web view and loads the given URL. Several settings are set twice and the
     * later call wins, so wide viewport and overview mode end up on. Pages load without the HTTP
     * cache, and the user agent gets ";native-android" appended so page scripts can tell they run
     * inside the app.
     */
    private void initWebUrl(String intent_url, WebView myWebView) {
        //设置webview的一些属性
        WebSettings settings = myWebView.getSettings();

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setJavaScriptEnabled(true);


        /** 设置对Window 支持 */
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        /** 设置缓存 */
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(true);
        /** 设置屏幕自适应缩放 */
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(false);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);

        // 设置可以保存用户密码
        settings.setSavePassword(true);
        // 设置可以保存表单数据
        settings.setSaveFormData(true);
        // 设置可以使用javaScript语言
        settings.setJavaScriptEnabled(true);
        // 地理位置
        settings.setGeolocationEnabled(true);
        //设置定位的数据库路径  
        settings.setGeolocationDatabasePath(getActivity().getFilesDir().getAbsolutePath());
        settings.setDomStorageEnabled(true);
        //我们将主体与webview聚焦
        myWebView.requestFocus();
        // Without braces the else covers only the next statement. API 16 and up forbid file-URL
        // pages from reading other file URLs, older versions stop loading images automatically,
        // and setDatabaseEnabled runs on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
        } else

            settings.setLoadsImagesAutomatically(false);
        //设置是否开启数据库缓存  
        settings.setDatabaseEnabled(true);

        /**设置userAgent,方便js*/
        String userAgent = settings.getUserAgentString();
        //在结尾，加上自定义信息。
        settings.setUserAgentString(userAgent + ";native-android");
        //设置缓存路径
        settings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());
        //设置WebViewClient
        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                // Returning true cancels the load of any URL that does not start with "http";
                // https URLs pass as well, since they also start with it. Returning false lets the
                // web view load the page itself.
                if (!(url.startsWith("http") || url.startsWith("https"))) {
                    return true;
                }
                return false;

            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

            }

            @Override
            public void onPageFinished(WebView view, String weburl) {
                super.onPageFinished(view, weburl);

            }

        });

        //加url


        myWebView.loadUrl(intent_url);

    }

    /**
     * Rise and drop both fetch the stakeable weights first. The confirm dialog opens only from
     * that request's success and uses the label stored in upordown.
     */
    @OnClick({R.id.sim_yi_teacher_guess_exchange_drop, R.id.sim_yi_teacher_guess_exchange_rise, R.id.sim_yi_teacher_guess_go_buy_bg_iv, R.id.sim_yi_teacher_guess_record_iv, R.id.simulate_souce_lin, R.id.sim_joinactivity_real_sp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sim_yi_teacher_guess_exchange_drop://猜跌
                // The label stored here decides the side in initDialog: "猜涨" means rise, and
                // anything else means drop.
                upordown = "猜跌";
                showprogressDialog();
                GetSimulateGoldWeightTask3 getSimulateGoldWeightTask3 = new GetSimulateGoldWeightTask3(getUserToken(), RegexUtils.getRandom());
                executeTask(getSimulateGoldWeightTask3);
                break;
            case R.id.sim_yi_teacher_guess_exchange_rise://猜涨
                upordown = "猜涨";
                showprogressDialog();
                GetSimulateGoldWeightTask3 getSimulateGoldWeightTask = new GetSimulateGoldWeightTask3(getUserToken(), RegexUtils.getRandom());
                executeTask(getSimulateGoldWeightTask);
                break;


            case R.id.sim_yi_teacher_guess_go_buy_bg_iv:
                startActivity(new Intent(getActivity(), BuyActivityActivity.class));
                break;
            case R.id.sim_yi_teacher_guess_record_iv:
                startActivity(new Intent(getActivity(), SimulateYiTeacherGuessCompleteActivity2.class));
                break;

            case R.id.simulate_souce_lin:
                // Does nothing before base info has loaded. String concatenation turns a null gold
                // source into the text "null".
                if (data != null) {
                    startActivity(new Intent(getActivity(), GlodSouceActivity.class).putExtra("souceContent", "" + data.getGoldSource()));
                }
                break;
            case R.id.sim_joinactivity_real_sp:
                // Opens the stage picker; choosing a row updates clickPosition and the stage
                // label.
                showPopupWindow();
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Dismisses any reused dialog still showing so that none outlives the fragment; only the
        // confirm dialog's reference is also cleared.
        super.onDestroy();
        if (mDiaog222 != null) {
            mDiaog222.dismiss();
            mDiaog222 = null;
        }
        if (mDialog2 != null) {
            mDialog2.dismiss();
        }
        if (mDialogPay != null) {
            mDialogPay.dismiss();
        }
    }

    /**
     * Builds the confirm dialog for one side. s is the label from upordown and listweight holds
     * the stakeable weights. The stage at clickPosition fills the cashback text and the
     * success/failure hint. The commit button sends the side code and that stage, disables both
     * main buttons until the guess result arrives, and closes the dialog.
     */
    public void initDialog(String s, String totalweight, List<Integer> listweight) {

        if (mDiaog222 == null) {
            mDiaog222 = new Dialog(getActivity(), R.style.mask_dialog);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout4, null);
        // Dialog width is the getMetricseWidth value minus 100.
        mDiaog222.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView dialog_colse_iv = view.findViewById(R.id.colse_iv);
        RadioGroup radioGroup = view.findViewById(R.id.dialog_rgp);

        TextView view1 = view.findViewById(R.id.dialog_myweight);
        Button buttonsel = view.findViewById(R.id.commit);
        TextView dialogstate = view.findViewById(R.id.dialog_state);
        TextView diakogtime = view.findViewById(R.id.dialog_time);
        TextView startTime = view.findViewById(R.id.dialog_time_tv);
        TextView dialog4_tishi_title = view.findViewById(R.id.dialog4_tishi_title);
        //设置时间
        if (startGuessTime != null) {
            startTime.setText(startGuessTime);
        }

        dialogstate.setText(s);
//0 涨 1 跌
        String upordown;

        // The comment above maps the codes: "0" for rise and "1" for drop; the branches differ
        // only in code, background and the direction words in the hint.
        if (s.equals("猜涨")) {
            upordown = "0";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caiup));
            if (data != null && data.getValues() != null) {
                // The stage string is split at its last '-'. With an entry like "0.5-2", the
                // cashback text is "2" and the fluctuation text is "0.5". The failure threshold
                // comes from getEndLossNumber.
                String moneytv = data.getValues().get(clickPosition).substring(data.getValues().get(clickPosition).lastIndexOf("-") + 1, data.getValues().get(clickPosition).length());
                String tnumtv = data.getValues().get(clickPosition).substring(0, data.getValues().get(clickPosition).lastIndexOf("-"));
                diakogtime.setText("您已选择" + moneytv + "元/克返现额度");
                dialog4_tishi_title.setText("*提示：向上波动" + tnumtv + "即成功，向下波动" + data.getEndLossNumber() + "即失败");
            }

        } else {
            upordown = "1";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caidown));
            if (data != null && data.getValues() != null) {
                String moneytv = data.getValues().get(clickPosition).substring(data.getValues().get(clickPosition).lastIndexOf("-") + 1, data.getValues().get(clickPosition).length());
                String tnumtv = data.getValues().get(clickPosition).substring(0, data.getValues().get(clickPosition).lastIndexOf("-"));
                diakogtime.setText("您已选择" + moneytv + "元/克返现额度");
                dialog4_tishi_title.setText("*提示：向下波动" + tnumtv + "即成功，向上波动" + data.getEndLossNumber() + "即失败");
            }

        }


        // Adds one radio button per weight, with ids 0..n-1 matching list positions and the first
        // one checked. An empty list leaves the group empty.
        for (int i = 0; i < listweight.size(); i++) {

            RadioButton radioButton = new RadioButton(getActivity());
            radioButton.setId(i);
            radioButton.setText(String.valueOf(listweight.get(i)) + " 克");
            radioButton.setButtonDrawable(new BitmapDrawable(radioButtonBitmap));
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
        // Copied into an effectively final local so the click listener can capture it. It holds
        // the "0"/"1" side code, not the field of the same name.
        String finalUpordown = upordown;
        buttonsel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data != null && data.getValues() != null) {

                    // The selected stage string is joined to itself with '-', so "0.5-2" is sent
                    // as "0.5-2-0.5-2". Without base info the commit click does nothing and the
                    // dialog stays open.
                    String guessDiscount = data.getValues().get(clickPosition) + "-" + data.getValues().get(clickPosition);
                    showprogressDialog();
                    ExperStartGuessTask2 experStartGuessTask = new ExperStartGuessTask2(getUserToken(), RegexUtils.getRandom(), finalUpordown, guessDiscount, "2");
                    executeTask(experStartGuessTask);
                    // Both main buttons stay disabled until the EXPERSTARTGUESS success or failure
                    // branch re-enables them.
                    simYiTeacherGuessExchangeRise.setEnabled(false);
                    simYiTeacherGuessExchangeDrop.setEnabled(false);
                    mDiaog222.dismiss();

                }
            }
        });
        dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDiaog222.dismiss();
            }
        });
        // Only outside touches are blocked; setCancelable is not called, so the default cancel on
        // back still applies.
        mDiaog222.setCanceledOnTouchOutside(false);

        mDiaog222.show();

    }

    /**
     * 获取当前日期
     */
    public static String loadCurrentDate() {
        // 获取当前日期
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        // Today's date as month and day, in the default time zone and locale.
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        return str;
    }


    /**
     * Pay-method picker. Tapping a method with a known code records it in pay_code and surePayBean
     * and asks the server whether that way is usable, with type "4"; the CHECK_PAY_WAY branches
     * handle the answer. The dialog closes after every row tap, even when the code is empty or
     * unknown and no request is sent.
     */
    public void initPayDialog(final List<GetPayListResponse.DataBean> list) {
        if (mDialog2 == null) {
            mDialog2 = new Dialog(getActivity(), R.style.mask_dialog);
        }
        mDialog2.setCancelable(false);
        mDialog2.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        // Width is the getMetricseWidth value minus 180.
        mDialog2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView gold_make_an_appointment_details_pay_list_lv = view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout layout = view.findViewById(R.id.gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv;
        gold_make_an_appointment_details_dialog_colse_iv = view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog2.dismiss();
            }
        });

        GoldMakeAnAppointmentDetailsPayAdapter2 adapter = new GoldMakeAnAppointmentDetailsPayAdapter2(getActivity(), list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!TextUtils.isEmpty(list.get(position).getPayCode())) {
                    // Built from the row's interface URL and pay code, the getTuiPhone value
                    // (passed twice), the token, a fresh random value and the platform string
                    // "Android".
                    surePayBean = new SurePayBean(list.get(position).getInterfaceUrl(), getTuiPhone(), getUserToken(), RegexUtils.getRandom(), list.get(position).getPayCode(), "Android", getTuiPhone());
                    pay_code = list.get(position).getPayCode();
                    // The three branches send the same check request. A code outside wxH5Pay, the
                    // two ali codes and huiFuPay_response sends nothing, but pay_code and
                    // surePayBean are still overwritten.
                    if (list.get(position).getPayCode().equals("wxH5Pay")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), "4", list.get(position).getPayCode());
                        executeTask(task);

                    } else if (list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position).getPayCode().equals("aliAppPay")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), "4", list.get(position).getPayCode());
                        executeTask(task);

                    } else if (list.get(position).getPayCode().equals("huiFuPay_response")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), "4", list.get(position).getPayCode());
                        executeTask(task);
                    }
                }
                mDialog2.dismiss();
            }
        });

        mDialog2.show();
    }


    /**
     * Applies one socket update. It stores the price first, then sets the rise/drop backgrounds,
     * the state badge and button enabling for state "1" (active) or "0" (ended). In both of those
     * states the price views are refreshed through the handler. Any other state leaves the views
     * unchanged, including the shown price, although the price field was updated.
     */
    public void showViewBySocketBean(SocketBean bean) {
        //获取 state    将值经过判断set给state
        price = bean.getPrice();
        if (bean.getState().equals("1")) {
            //活动中
            simYiTeacherGuessExchangeRise.setBackgroundResource(R.mipmap.bgleft);
            simYiTeacherGuessExchangeDrop.setBackgroundResource(R.mipmap.bgrightt);
            simYiTeacherGuessToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg));
            simYiTeacherGuessToppriceState.setText("活动中");
            simYiTeacherGuessExchangeRise.setEnabled(true);
            simYiTeacherGuessExchangeDrop.setEnabled(true);
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        } else if (bean.getState().equals("0")) {
            //活动结束
            simYiTeacherGuessExchangeRise.setBackgroundResource(R.mipmap.bgleftno);
            simYiTeacherGuessExchangeDrop.setBackgroundResource(R.mipmap.bgrightno);
            simYiTeacherGuessToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg2));
            simYiTeacherGuessToppriceState.setText("活动结束");
            simYiTeacherGuessExchangeRise.setEnabled(false);
            simYiTeacherGuessExchangeDrop.setEnabled(false);
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * Rebuilds the stage text for every entry and shows the one at clickPosition. It uses the same
     * text format as the popup rows, so the label matches the tapped row. Nothing happens before
     * base info has loaded.
     */
    private void refreshLayout() {
        if (data != null && data.getValues() != null) {
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < data.getValues().size(); i++) {
                String moneytv = data.getValues().get(i).substring(data.getValues().get(i).lastIndexOf("-") + 1, data.getValues().get(i).length());
                String tnumtv = data.getValues().get(i).substring(0, data.getValues().get(i).lastIndexOf("-"));
                stringList.add("返现" + moneytv + "元/克（成功波动" + tnumtv + "后可得）");
            }

            simJoinactivityRealSpTv.setText(stringList.get(clickPosition));
        }


    }


    /**
     * Builds a new popup on each call, listing every stage, and shows it centred below the stage
     * row. Picking a row stores its index in clickPosition, closes the popup, keeps the text in
     * price1 and refreshes the label. Without base info the list gets no adapter and the popup
     * shows empty.
     */
    private void showPopupWindow() {
        View popUpWindowView = getLayoutInflater().inflate(R.layout.popu_joinactivity_dangwei, null);
        // The last argument makes the popup focusable, so it takes focus while open.
        popUpWindow = new PopupWindow(popUpWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final RecyclerView popu_joinactivity_rv = popUpWindowView.findViewById(R.id.popu_joinactivity_rv);


        if (data != null && data.getValues() != null) {
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < data.getValues().size(); i++) {
                String moneytv = data.getValues().get(i).substring(data.getValues().get(i).lastIndexOf("-") + 1, data.getValues().get(i).length());
                String tnumtv = data.getValues().get(i).substring(0, data.getValues().get(i).lastIndexOf("-"));
                stringList.add("返现" + moneytv + "元/克（成功波动" + tnumtv + "后可得）");
            }
            SpAdapter spAdapter = new SpAdapter(stringList, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            popu_joinactivity_rv.setLayoutManager(linearLayoutManager);
            popu_joinactivity_rv.setAdapter(spAdapter);

            popu_joinactivity_rv.setHasFixedSize(true);
            popu_joinactivity_rv.setNestedScrollingEnabled(false);
            popu_joinactivity_rv.setFocusable(false);
            spAdapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Set before refreshLayout so the label shows the newly chosen stage; the next
                    // confirm dialog and guess request use it too.
                    clickPosition = position;
                    closePopupWindow();
                    price1 = stringList.get(position);
                    refreshLayout();
                }
            });
        }


        //设置弹出窗体可点击
        popUpWindow.setTouchable(true);
        popUpWindow.setOutsideTouchable(true);
        // A touch released on the popup's root outside the list's bounds closes the popup; the
        // listener consumes every event it receives.
        popUpWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int bottom = popu_joinactivity_rv.getBottom();
                int lintop = popu_joinactivity_rv.getTop();
                int lift = popu_joinactivity_rv.getLeft();
                int right = popu_joinactivity_rv.getRight();
                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < lintop || y > bottom || x < lift || x > right) {//超出区域范围才消失
                        closePopupWindow();
                    }
                }
                return true;
            }
        });

        // measure(0, 0) uses UNSPECIFIED specs, which gives the popup's natural width for
        // centring.
        popUpWindowView.measure(0, 0);
        int popupWidth = popUpWindowView.getMeasuredWidth();
        popUpWindowView.getMeasuredHeight();
        int[] location = new int[2];
        simJoinactivityRealSp.getLocationOnScreen(location);

        // Centres the popup under the anchor. With the anchor at x = 100 and 400 wide, and a popup
        // 300 wide, x = 100 + 200 - 150 = 150. y is the anchor's top plus its height.
        popUpWindow.showAtLocation(simJoinactivityRealSp, Gravity.NO_GRAVITY, location[0] + simJoinactivityRealSp.getWidth() / 2 - popupWidth / 2, location[1] + simJoinactivityRealSp.getMeasuredHeight());
        popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    private void closePopupWindow() {
        // Does nothing when no popup exists or it is already closed.
        if (popUpWindow != null && popUpWindow.isShowing()) {
            popUpWindow.dismiss();
        }
    }

    /**
     * Row adapter for the stage popup. It reads the enclosing fragment's clickPosition to mark the
     * selected row.
     */
    class SpAdapter extends RecyclerView.Adapter<SpAdapter.SpViewHolder> {

        private List<String> strings;
        private Context context;
        private com.ralderia.yijinyigou.listener.OnItemClickListener mItemClickListener;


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
        public void onBindViewHolder(final SpViewHolder holder, int position) {
            if (strings != null) {
                if (strings.get(position) != null) {
                    holder.itemSpTv.setText("" + strings.get(position));
                    // The selected row gets the color_fe7c1c text colour and shows the second
                    // background image; other rows use color_666666 with that image hidden.
                    if (clickPosition == position) {
                        holder.itemSpTv.setTextColor(context.getResources().getColor(R.color.color_fe7c1c));
                        holder.itemSpBg2.setVisibility(View.VISIBLE);

                    } else {
                        holder.itemSpTv.setTextColor(context.getResources().getColor(R.color.color_666666));
                        holder.itemSpBg2.setVisibility(View.GONE);
                    }
                    // A listener is attached only if setItemClickListener was called before the
                    // row is bound.
                    OnClickInto(holder);
                }
            }
        }

        private void OnClickInto(final SpViewHolder holder) {
            if (mItemClickListener != null) {
                holder.item_sp_all_rel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition gives the row's current position, which becomes the
                        // index passed to the listener and stored as clickPosition.
                        mItemClickListener.onItemClick(holder.getLayoutPosition());
                    }
                });
            }
        }


        @Override
        public int getItemCount() {
            return strings.size();
        }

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
                // ButterKnife.bind finds the matching _ViewBinding class, which fills these four
                // fields from the row layout.
                ButterKnife.bind(this, itemView);
            }
        }

        public void setItemClickListener(OnItemClickListener itemClickListener) {
            // Must be set before rows are bound, because OnClickInto checks it at bind time.
            mItemClickListener = itemClickListener;

        }
    }
}
