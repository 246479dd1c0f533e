/*
 * Shows one simulated gold product and leads the user toward joining a simulated weight-gain
 * activity. onCreate and onResume each send a SimulateGetWeightDetailsTask for the prodId extra;
 * its reply fills the name, price and fee text, the image banner and the WebView, then enables the
 * buy button. A buy tap sends a SimulateGetWeightIsShowTask, and the handlers chain on by
 * identifier. Success under YITEACHERGETWEIGHTISSHOW sends a LinSimulateWeightTask. Success under
 * LINGSIMULATEWEGHT shows a dialog plus a five-second timer that finishes this screen and opens
 * JoinActivityActivity. Failures lead to real-name authentication or a dialog pointing to
 * TryActivity.
 */
package com.ralderia.yijinyigou.activity.yiteacher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.JoinActivityActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.tryactivity.TryActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.SimulateGetWeightResponse;
import com.ralderia.yijinyigou.task.LinSimulateWeightTask;
import com.ralderia.yijinyigou.task.SimulateGetWeightDetailsTask;
import com.ralderia.yijinyigou.task.SimulateGetWeightIsShowTask;
import com.ralderia.yijinyigou.utils.GlideImageLoader;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.nirhart.parallaxscroll.views.ParallaxScrollView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class SimulateGetWeightActivity extends BaseActivity {


    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.newbuy_order_settlement_rgp)
    RadioGroup newbuyOrderSettlementRgp;
    @BindView(R.id.newbuy_order_settlement_number_tv)
    TextView newbuyOrderSettlementNumberTv;
    @BindView(R.id.scro_lin)
    LinearLayout scroLin;
    @BindView(R.id.scrollview_ordersettment)
    ParallaxScrollView scrollviewOrdersettment;
    @BindView(R.id.newbuy_activity_buy_webview)
    WebView newbuyActivityBuyWebview;
    @BindView(R.id.order_settlement_name_tv)
    TextView orderSettlementNameTv;
    @BindView(R.id.order_settlement_shopping_price_tv)
    TextView orderSettlementShoppingPriceTv;
    @BindView(R.id.order_settlement_shopping_gongprice_tv)
    TextView orderSettlementShoppingGongpriceTv;
    @BindView(R.id.order_settlement_wage_tv)
    TextView orderSettlementWageTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.newbuy_order_settlement_specification_iv)
    ImageView newbuyOrderSettlementSpecificationIv;
    @BindView(R.id.newbuy_order_settlement_radiobuton)
    RadioButton newbuyOrderSettlementRadiobuton;
    @BindView(R.id.newbuy_order_settlement_tishi_iv)
    ImageView newbuyOrderSettlementTishiIv;
    @BindView(R.id.newbuy_order_settlement_banner_pv)
    Banner newbuyOrderSettlementBannerPv;
    @BindView(R.id.newbuy_preorder_iv)
    ImageView newbuyPreorderIv;
    @BindView(R.id.newbuy_preorder_right_lin)
    LinearLayout newbuyPreorderRightLin;
    @BindView(R.id.newbuy_order_settlement_now_buy_tv)
    TextView newbuyOrderSettlementNowBuyTv;
    @BindView(R.id.newbuy_preorder_buy_bootom_show_rel)
    RelativeLayout newbuyPreorderBuyBootomShowRel;
    @BindView(R.id.newbuy_order_settlement_bottom_rv)
    RelativeLayout newbuyOrderSettlementBottomRv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.pay_success_join_activity_tv)
    TextView paySuccessJoinActivityTv;
    @BindView(R.id.alipayjoin_close)
    ImageView alipayjoinClose;
    /**
     * This is hidden when the timer finishes; nothing else in this class changes its visibility.
     */
    @BindView(R.id.pay_success_lv)
    RelativeLayout paySuccessLv;

    @BindView(R.id.newbuy_order_bootom_clicklin)
    RelativeLayout newbuyOrderBootomClicklin;

    /**
     * Both dialogs are created on first use and reused afterwards; each show re-inflates and
     * re-binds their content.
     */
    private Dialog mDialogFirst3;
    private Dialog mDialogFirst4;
    /**
     * Holds the banner image URLs. The banner click listener passes this same list to
     * BannerActivity, so it always sends the most recently parsed set.
     */
    private ArrayList<String> banner_List = new ArrayList<>();
    /**
     * Read once from the launching Intent and sent with every details request, in both onCreate
     * and onResume.
     */
    private String prodId;
    /**
     * The single pending countdown. initTimer, both buttons of the first dialog and onDestroy
     * cancel it, so its onFinish does not run after the user has left by another path.
     */
    private CountDownTimer timer;
    /**
     * Stays empty. onCreate passes it to loadUrlWebView, which applies the WebView settings; the
     * product page itself comes from proUrl in onSuccess.
     */
    private String skip_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulate_get_weight);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);

        ButterKnife.bind(this);
        titleBackTv.setText("虚拟购金");

        // 获取数据
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and that null is then sent with
        // each details request.
        prodId = intent.getStringExtra("prodId");

        SimulateGetWeightDetailsTask simulateGetWeightDetailsTask = new SimulateGetWeightDetailsTask(getUserToken(), RegexUtils.getRandom(), prodId);
        executeTask(simulateGetWeightDetailsTask);

        loadUrlWebView(skip_url);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // 刷新商品详情
        SimulateGetWeightDetailsTask simulateGetWeightDetailsTask = new SimulateGetWeightDetailsTask(getUserToken(), RegexUtils.getRandom(), prodId);
        executeTask(simulateGetWeightDetailsTask);

    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps a countdown started earlier from finishing this activity and
        // launching JoinActivityActivity after destruction.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);

        switch (identifiter) {
            case RequestCode.YISIMULATEDETAILS:
                SimulateGetWeightResponse simulateGetWeightResponse = (SimulateGetWeightResponse) response;
                if (simulateGetWeightResponse != null && simulateGetWeightResponse.getData() != null) {
                    SimulateGetWeightResponse.DataBean data = simulateGetWeightResponse.getData();

                    // The price is shown per gram; for example, a goldPrice of 400.5 gives
                    // "400.5元/克".
                    orderSettlementShoppingPriceTv.setText(data.getGoldPrice() + "元/克");

                    // Setting empty text on null clears whatever an earlier response, such as one
                    // from onResume, left in the view.
                    if (data.getProName() != null) {
                        orderSettlementNameTv.setText(data.getProName());
                    }else {
                        orderSettlementNameTv.setText("");
                    }

                    if (data.getProcessFee() != null) {
                        orderSettlementWageTv.setText(data.getProcessFee() + "元/克");
                    }else {
                        orderSettlementWageTv.setText("");
                    }

                    //加载轮播图
                    if (data.getImgUrl() != null && !data.getImgUrl().equals("")) {
                        String imgUrl = data.getImgUrl();
                        String[] strArray = imgUrl.split(",");
                        if (strArray != null && strArray.length > 0) {
                            // Clearing first keeps a refresh from onResume from appending a second
                            // copy of every image.
                            if (banner_List.size() > 0) {
                                banner_List.clear();
                            }
                            for (int i = 0; i < strArray.length; i++) {
                                banner_List.add(strArray[i]);
                            }
                            newbuyOrderSettlementBannerPv.setBannerStyle(1);
                            newbuyOrderSettlementBannerPv.setImageLoader(new GlideImageLoader());
                            newbuyOrderSettlementBannerPv.setImages(banner_List);
                            newbuyOrderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                            newbuyOrderSettlementBannerPv.isAutoPlay(true);
                            // Auto-play moves to the next image every 3000 ms.
                            newbuyOrderSettlementBannerPv.setDelayTime(3000);
                            newbuyOrderSettlementBannerPv.setIndicatorGravity(6);
                            // The click passes the whole list and the tapped index, so
                            // BannerActivity receives both.
                            newbuyOrderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    Intent intent = new Intent(SimulateGetWeightActivity.this, BannerActivity.class);
                                    intent.putStringArrayListExtra("imageUrls", banner_List);
                                    intent.putExtra("position", position);
                                    SimulateGetWeightActivity.this.startActivity(intent);
                                }
                            });
                            newbuyOrderSettlementBannerPv.start();

                        }
                    }

                    // Only the presence of weight is checked; the label is fixed text, not built
                    // from the value.
                    if (data.getWeight() != null) {
                        newbuyOrderSettlementRadiobuton.setText("10*5克");
                    }

                    //加载url界面
                    loadUrlWebView(data.getProUrl());

                    // The buy button is enabled only here, once a details response with data has
                    // arrived; a failed or empty reply leaves it unchanged.
                    newbuyOrderSettlementNowBuyTv.setEnabled(true);
                }

                break;

            // Success here shows the sign-up dialog and starts the five-second countdown that
            // leaves for JoinActivityActivity.
            case RequestCode.LINGSIMULATEWEGHT://判断是否显示虚拟增重活动

                showFirstDialog2();
                initTimer();


                break;

            // Success of this check chains straight into a LinSimulateWeightTask; nothing is shown
            // to the user at this step.
            case RequestCode.YITEACHERGETWEIGHTISSHOW:
                LinSimulateWeightTask linSimulateWeightTask = new LinSimulateWeightTask(getUserToken(), RegexUtils.getRandom());
                executeTask(linSimulateWeightTask);
                break;
        }

    }

    //开始计时
    private void initTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // The timer runs five seconds in total with one-second ticks; onTick does nothing, so only
        // onFinish matters.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // On expiry the dialog is dismissed before finish, so it is not left showing on a
                // finishing activity.
                paySuccessLv.setVisibility(View.GONE);
                if (mDialogFirst3 != null) {
                    mDialogFirst3.dismiss();
                }
                SimulateGetWeightActivity.this.finish();
                SimulateGetWeightActivity.this.startActivity(new Intent(SimulateGetWeightActivity.this, JoinActivityActivity.class));
            }
        }.start();
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.LINGSIMULATEWEGHT://判断是否显示虚拟增重活动
                // A 1007 code opens MineRealNameAuthenticationActivity, and 1020 shows the
                // showFirstDialog4 dialog. Any other code does nothing beyond the base handler.
                if (response.getCode() == 1007) {
                    startActivity(new Intent(this, MineRealNameAuthenticationActivity.class));
                } else if (response.getCode() == 1020) {
                    showFirstDialog4();
                }
                break;

            case RequestCode.YITEACHERGETWEIGHTISSHOW:
                // Failing this check shows that dialog whatever the code.
                showFirstDialog4();
                break;
        }
    }

    @OnClick({R.id.newbuy_order_settlement_now_buy_tv, R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                this.finish();
                break;

            case R.id.newbuy_order_settlement_now_buy_tv:
                //判断是否有增重权限
                SimulateGetWeightIsShowTask simulateGetWeightIsShowTask = new SimulateGetWeightIsShowTask(getUserToken(), RegexUtils.getRandom());
                executeTask(simulateGetWeightIsShowTask);
                break;
        }
    }

    //显示报名成功Dialog
    private void showFirstDialog2() {
        // Created on first use with the mask_dialog style and then reused. The content is
        // re-inflated each time, so the listeners below bind to the current views.
        if (mDialogFirst3 == null) {
            mDialogFirst3 = new Dialog(SimulateGetWeightActivity.this, R.style.mask_dialog);
        }
        View dialogView = LayoutInflater.from(SimulateGetWeightActivity.this).inflate(R.layout.first_showbaoming2, null);
        mDialogFirst3.setContentView(dialogView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView firstdialog_iv = (ImageView) dialogView.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv = (ImageView) dialogView.findViewById(R.id.firstdialog_close);
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling first stops onFinish from calling finish and starting
                // JoinActivityActivity a second time.
                if (timer != null) {
                    timer.cancel();
                }
                if (mDialogFirst3 != null) {
                    mDialogFirst3.dismiss();
                }
                SimulateGetWeightActivity.this.finish();
                SimulateGetWeightActivity.this.startActivity(new Intent(SimulateGetWeightActivity.this, JoinActivityActivity.class));
            }
        });

        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing keeps the user on this screen: the timer is cancelled, so no automatic
                // jump follows.
                if (mDialogFirst3 != null) {
                    mDialogFirst3.dismiss();
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }
        });
        // Neither a touch outside nor the back key can dismiss it, so only the two image buttons
        // or the timer end it.
        mDialogFirst3.setCanceledOnTouchOutside(false);
        mDialogFirst3.setCancelable(false);
        mDialogFirst3.show();
    }

    private void loadUrlWebView(String weburl) {

        // 远程加载
        newbuyActivityBuyWebview.getSettings().setJavaScriptEnabled(true);
        newbuyActivityBuyWebview.getSettings().setSupportZoom(false);
        newbuyActivityBuyWebview.getSettings().setBuiltInZoomControls(false);
        newbuyActivityBuyWebview.getSettings().setDisplayZoomControls(false);
        newbuyActivityBuyWebview.getSettings().setDomStorageEnabled(true);//设置适应Html5
        newbuyActivityBuyWebview.requestFocus();
        newbuyActivityBuyWebview.getSettings().setUseWideViewPort(true);
        newbuyActivityBuyWebview.getSettings().setLoadWithOverviewMode(true);
        // Each call reapplies all settings before loading, so onCreate and onSuccess each leave
        // the WebView fully configured.
        newbuyActivityBuyWebview.loadUrl(weburl);

    }


    //是否可以参加
    private void showFirstDialog4() {
        // Follows the same reuse pattern as showFirstDialog2, but the content is 50 pixels
        // narrower than the value getMetricseWidth returns.
        if (mDialogFirst4 == null) {
            mDialogFirst4 = new Dialog(this, R.style.mask_dialog);
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.first_showisgeneralize, null);
        mDialogFirst4.setContentView(dialogView, new ViewGroup.LayoutParams(
                getMetricseWidth() - 50, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView firstdialog_iv = (ImageView) dialogView.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv = (ImageView) dialogView.findViewById(R.id.firstdialog_close);
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogFirst4 != null) {
                    mDialogFirst4.dismiss();
                }
                // TryActivity opens on top of this screen; unlike the first dialog, this one does
                // not finish the activity.
                startActivity(new Intent(SimulateGetWeightActivity.this, TryActivity.class));
            }
        });

        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogFirst4 != null) {
                    mDialogFirst4.dismiss();
                }
            }
        });
        mDialogFirst4.setCanceledOnTouchOutside(false);
        mDialogFirst4.setCancelable(false);
        mDialogFirst4.show();
    }

}
