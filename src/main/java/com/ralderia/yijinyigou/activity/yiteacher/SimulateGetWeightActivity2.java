/*
 * Shows a product detail screen and lets the user start a second step from it. Each onResume sends
 * a details request for the intent's "prodId". Its success fills the price, name and fee labels,
 * the image carousel and the detail web page, then enables the buy button. Pressing that button
 * sends another request; on its success a dialog that cannot be cancelled appears and a 5-second
 * timer starts. The timer finishing or a tap on the dialog image ends this screen and opens
 * TryGuessActivity, while the close icon only dismisses the dialog and stops the timer. The timer
 * and dialog fields are shared by these callbacks, and onDestroy cancels the timer.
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
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.tryactivity.TryGuessActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.SimulateGetWeightResponse;
import com.ralderia.yijinyigou.task.SimulateGetWeightDetailsTask;
import com.ralderia.yijinyigou.task.TryGetWeightTask;
import com.ralderia.yijinyigou.utils.GlideImageLoader;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.nirhart.parallaxscroll.views.ParallaxScrollView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class SimulateGetWeightActivity2 extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;

    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    /*详情页，轮播图*/
    @BindView(R.id.newbuy_order_settlement_banner_pv)
    Banner newbuyOrderSettlementBannerPv;
    /*商品名字*/
    @BindView(R.id.order_settlement_name_tv)
    TextView orderSettlementNameTv;
    @BindView(R.id.order_settlement_shopping_gongprice_tv)
    TextView orderSettlementShoppingGongpriceTv;
    /*工费*/
    @BindView(R.id.order_settlement_wage_tv)
    TextView orderSettlementWageTv;

    /*资金价格*/
    @BindView(R.id.order_settlement_shopping_price_tv)
    TextView orderSettlementShoppingPriceTv;
    /*规格*/
    @BindView(R.id.newbuy_order_settlement_specification_iv)
    ImageView newbuyOrderSettlementSpecificationIv;
    /*规格值*/
    @BindView(R.id.newbuy_order_settlement_rgp)
    RadioGroup newbuyOrderSettlementRgp;

    /**
     * 详情，webview
     */
    @BindView(R.id.newbuy_activity_buy_webview)
    WebView newbuyActivityBuyWebview;
    @BindView(R.id.scro_lin)
    LinearLayout scroLin;
    @BindView(R.id.scrollview_ordersettment)
    ParallaxScrollView scrollviewOrdersettment;
    @BindView(R.id.newbuy_order_settlement_number_tv)
    TextView newbuyOrderSettlementNumberTv;

    @BindView(R.id.newbuy_order_settlement_tishi_iv)
    ImageView newbuyOrderSettlementTishiIv;
    @BindView(R.id.newbuy_order_bootom_clicklin)
    RelativeLayout newbuyOrderBootomClicklin;
    @BindView(R.id.newbuy_preorder_iv)
    ImageView newbuyPreorderIv;
    @BindView(R.id.newbuy_order_settlement_now_buy_tv)
    TextView newbuyOrderSettlementNowBuyTv;

    @BindView(R.id.newbuy_preorder_right_lin)
    LinearLayout newbuyPreorderRightLin;
    @BindView(R.id.newbuy_order_settlement_bottom_rv)
    RelativeLayout newbuyOrderSettlementBottomRv;
    @BindView(R.id.newbuy_preorder_buy_bootom_show_rel)
    RelativeLayout newbuyPreorderBuyBootomShowRel;
    @BindView(R.id.alipayjoin_close)
    ImageView alipayjoinClose;
    @BindView(R.id.pay_success_join_activity_tv)
    TextView paySuccessJoinActivityTv;

    @BindView(R.id.pay_success_lv)
    RelativeLayout paySuccessLv;
    @BindView(R.id.newbuy_order_settlement_radiobuton)
    RadioButton newbuyOrderSettlementRadiobuton;

    /**动态获取的轮播图片*/
    private ArrayList<String> banner_List = new ArrayList<>();
    /**
     * The single pending countdown from initTimer; it is kept in a field so a restart, the dialog
     * icons and onDestroy can all cancel the same instance.
     */
    private CountDownTimer timer;
    /**
     * Created on the first showFirstDialog2 call and reused after that; each show replaces its
     * content view with a freshly inflated layout.
     */
    private Dialog mDialogFirst3;

    /**
     * Read once in onCreate from the "prodId" extra and sent with every details request;
     * getStringExtra gives null when the extra is absent.
     */
    private String prodId;
    /**
     * Nothing in this class assigns it again; it is only the URL passed to the first web view load
     * in onCreate, before any details exist.
     */
    private String skip_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulate_get_weight);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding has to come before the title text and the web view setup on the next lines,
        // since both use bound fields.
        ButterKnife.bind(this);
        titleBackTv.setText("虚拟购金");
        prodId = getIntent().getStringExtra("prodId");
        // Applies the web view settings early; the details response later calls loadUrlWebView
        // again with the product page URL.
        loadUrlWebView(skip_url);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, not only on create, so coming back to this screen
        // reloads price, labels and images; onSuccess handles it under YISIMULATEDETAILS.
        SimulateGetWeightDetailsTask simulateGetWeightDetailsTask = new SimulateGetWeightDetailsTask(
                getUserToken(), RegexUtils.getRandom(), prodId);
        executeTask(simulateGetWeightDetailsTask);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps a countdown that is still running from later finishing this screen
        // and opening TryGuessActivity after it has been destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 任务执行成功
     *
     * @param identifiter flag
     * @param response     对象
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.TRYGETWEIGHT:
                //弹窗并开启五秒定时，结束后跳转
                showFirstDialog2();
                initTimer();
            break;

            case RequestCode.YISIMULATEDETAILS:
                SimulateGetWeightResponse simulateGetWeightResponse = (SimulateGetWeightResponse) response;
                // When the response or its data is null, nothing on the screen changes and the buy
                // button is not enabled by this branch.
                if (simulateGetWeightResponse != null && simulateGetWeightResponse.getData() != null) {
                    SimulateGetWeightResponse.DataBean data = simulateGetWeightResponse.getData();
                    //当前资金价格
                    orderSettlementShoppingPriceTv.setText(data.getGoldPrice() + "元/克");
                    // Name and fee fall back to empty text when missing, which also clears values
                    // left on screen by an earlier resume.
                    if (data.getProName() != null) {
                        orderSettlementNameTv.setText(data.getProName());
                    } else {
                        orderSettlementNameTv.setText("");
                    }
                    if (data.getProcessFee() != null) {
                        orderSettlementWageTv.setText(data.getProcessFee() + "元/克");
                    } else {
                        orderSettlementWageTv.setText("");
                    }

                    String originalImageUrl = data.getImgUrl();//原始图片地址，要显示轮播部分
                    // All image URLs come as one comma-separated string; for example "a.jpg,b.jpg"
                    // splits into two entries, so the carousel gets two pages.
                    if (originalImageUrl != null && !originalImageUrl.equals("")) {
                        String[] bannerImagesArray = originalImageUrl.split(",");
                        if (bannerImagesArray != null && bannerImagesArray.length > 0) {
                            //截取到String[] 数组
                            if (banner_List.size() > 0) {
                                banner_List.clear();
                            }
                            for (int i = 0; i < bannerImagesArray.length; i++) {
                                banner_List.add(bannerImagesArray[i]);
                            }
                            //轮播图
                            newbuyOrderSettlementBannerPv.setBannerStyle(1);
                            newbuyOrderSettlementBannerPv.setImageLoader(new GlideImageLoader());
                            newbuyOrderSettlementBannerPv.setImages(banner_List);
                            newbuyOrderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                            newbuyOrderSettlementBannerPv.isAutoPlay(true);
                            newbuyOrderSettlementBannerPv.setDelayTime(3000);
                            newbuyOrderSettlementBannerPv.setIndicatorGravity(6);
                            // The click handler passes banner_List together with the tapped
                            // position, so the viewer gets the list contents as they are at the
                            // moment of the click.
                            newbuyOrderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    Intent intent=new Intent(SimulateGetWeightActivity2.this, BannerActivity.class);
                                    intent.putStringArrayListExtra("imageUrls", banner_List);
                                    intent.putExtra("position",position);
                                    startActivity(intent);
                                }
                            });
                            // start() comes after all the settings, so the carousel runs with the
                            // new images; it is called again on each successful refresh.
                            newbuyOrderSettlementBannerPv.start();
                        }
                    }

                    //显示重量值
                    if (data.getWeight() != null) {
                        newbuyOrderSettlementRadiobuton.setText( "10*5克");
                    }
                    // Replaces the placeholder load from onCreate with the product's page URL.
                    loadUrlWebView(data.getProUrl());
                    // This is the only place the buy button is enabled, and it happens only after
                    // the details have been shown.
                    newbuyOrderSettlementNowBuyTv.setEnabled(true);
                }
                break;
        }
    }

    /**
     * Cancels any running countdown and starts a new 5-second one with 1000 ms ticks that do
     * nothing; a second call restarts the full 5 seconds rather than leaving two timers running.
     */
    private void initTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer =new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Uses the same exit as tapping the dialog image: hide the overlay, dismiss the
                // dialog, finish this screen and open TryGuessActivity.
                paySuccessLv.setVisibility(View.GONE);
                if (mDialogFirst3 != null) {
                    mDialogFirst3.dismiss();
                }
                finish();
                startActivity(new Intent(SimulateGetWeightActivity2.this, TryGuessActivity.class));
            }
        };
        timer.start();
    }

    /**
     * 任务执行失败
     *
     * @param identifiter flag
     * @param response     对象
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            // Only this identifier is checked here; every failure first goes through super.onFail
            // for the base handling.
            case RequestCode.LINGSIMULATEWEGHT:
                // Code 1007 opens real-name authentication; any other code for this request does
                // nothing beyond the base handling.
                if (response.getCode() == 1007) { //需要实名认证，跳转实名认证页面
                    startActivity(new Intent(this, MineRealNameAuthenticationActivity.class));
                }
                break;
        }
    }

    @OnClick({R.id.title_back_iv, R.id.newbuy_order_settlement_now_buy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Every press sends a new request, and each success shows the dialog again and
            // restarts the timer from 5 seconds.
            case R.id.newbuy_order_settlement_now_buy_tv:
                TryGetWeightTask tryGetWeightTask = new TryGetWeightTask(getUserToken(), RegexUtils.getRandom());
                executeTask(tryGetWeightTask);
                break;
            case R.id.title_back_iv:
                finish();
                break;
        }
    }


    private void showFirstDialog2() {
        // Only the Dialog object is reused; the layout is inflated and its listeners attached on
        // every call, replacing the content of the last show.
        if (mDialogFirst3 == null)
            mDialogFirst3 = new Dialog(this, R.style.mask_dialog);
        View viewFirst = LayoutInflater.from(this).inflate(R.layout.first_showbaoming3, null);
        mDialogFirst3.setContentView(viewFirst, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView firstdialog_iv = (ImageView) viewFirst.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv = (ImageView) viewFirst.findViewById(R.id.firstdialog_close);
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first stops onFinish from running a second finish() and opening a
                // second TryGuessActivity.
                if (timer != null) {
                    timer.cancel();
                }
                if (mDialogFirst3 != null) {
                    mDialogFirst3.dismiss();
                }
                finish();
                startActivity(new Intent(SimulateGetWeightActivity2.this, TryGuessActivity.class));
            }
        });
        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing keeps the user on this screen: the dialog goes away and the timer is
                // stopped, so it will not navigate later.
                if (mDialogFirst3 != null) {
                    mDialogFirst3.dismiss();
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }
        });
        // With outside touches and the back key both blocked, the dialog can only be left through
        // its two icons or the timer.
        mDialogFirst3.setCanceledOnTouchOutside(false);
        mDialogFirst3.setCancelable(false);
        mDialogFirst3.show();
    }

    /**
     * webview 单独加载详情url（图文详情）
     */
    private void loadUrlWebView(String weburl) {
        // Sets the same web view settings on every call and then loads weburl; it is called from
        // onCreate and again from the details response.
        newbuyActivityBuyWebview.getSettings().setJavaScriptEnabled(true); //启用JS
        newbuyActivityBuyWebview.getSettings().setSupportZoom(false); //不支持缩放

        newbuyActivityBuyWebview.getSettings().setBuiltInZoomControls(false); //不使用内置缩放控件
        newbuyActivityBuyWebview.getSettings().setDisplayZoomControls(false); //隐藏缩放按钮

        newbuyActivityBuyWebview.getSettings().setDomStorageEnabled(true); //启用DOM存储Api
        newbuyActivityBuyWebview.requestFocus(); //当webView中需要获取xml布局中的View的焦点时，需要在设置该方法
        //如果大图字体显示问题，设置
        newbuyActivityBuyWebview.getSettings().setUseWideViewPort(true); //将图片调整到适应webview的大小
        newbuyActivityBuyWebview.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // The URL is loaded exactly as given, whether it is the empty placeholder or getProUrl()
        // from the response.
        newbuyActivityBuyWebview.loadUrl(weburl);
    }

}
