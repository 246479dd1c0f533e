/*
 * Runs a buy-gold screen that loads product specs from the server, shows prices, stock, an image
 * banner and a product web page, and then places an order for the chosen spec and quantity. At
 * creation it sends the spec request, and the BUY_GOLD_NOW branch of onSuccess builds one
 * RadioButton per spec from the first productAndFee entry and selects the first spec. The spec
 * buttons, the plus/minus stepper and the order flow share the fields productId, max_number, data
 * and banner_List. Tapping the appointment button first asks for the real-name state, and only a
 * success reply leads to the order request. A successful order opens
 * EasyGoldMakeAnAppointmentDetailsActivity.
 */
package com.ralderia.yijinyigou.fragment.buygold;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity;
import com.ralderia.yijinyigou.response.GetEasyGoldMakeAnAppointmentDataResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ProduceEasyGoldMakeAnAppointmentResponse;
import com.ralderia.yijinyigou.task.GetEasyGoldMakeAnAppointmentDataTask;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.task.ProduceEasyGoldMakeAnAppointmentTask;
import com.ralderia.yijinyigou.utils.GlideImageLoader;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NowBuyFragment extends BaseFragment {
    @BindView(R.id.now_buy_price)
    TextView nowBuyPrice;
    @BindView(R.id.now_buy_vip_price)
    TextView nowBuyVipPrice;
    @BindView(R.id.nowbuy_rgp)
    RadioGroup nowbuyRgp;
    @BindView(R.id.nowbuy_banner_pv)
    Banner nowbuyBannerPv;
    @BindView(R.id.now_buy_webview)
    WebView nowBuyWebview;
    @BindView(R.id.nowbuy_specification_iv)
    ImageView nowbuySpecificationIv;
    @BindView(R.id.nowbuy_sub_iv)
    ImageView nowbuySubIv;
    @BindView(R.id.nowbuy_number_tv)
    TextView nowbuyNumberTv;
    @BindView(R.id.nowbuy_add_iv)
    ImageView nowbuyAddIv;
    @BindView(R.id.nowbuy_allnumber_tv)
    TextView nowbuyAllnumberTv;
    @BindView(R.id.nowbuy_an_apponit_tv)
    TextView nowbuyAnApponitTv;
    @BindView(R.id.nowbuy_bottom_rv)
    RelativeLayout nowbuyBottomRv;
    /**
     * Holds the VIP code. Its trimmed text is the last argument of every order request, and users
     * who are not VIP must fill it before an order is sent.
     */
    @BindView(R.id.nowbuy_vip_phone_tv)
    EditText nowbuyVipPhoneTv;
    @BindView(R.id.nowbuy_vip_iv)
    ImageView nowbuyVipIv;
    @BindView(R.id.nowbuy_dialog_vip_tv)
    TextView nowbuyDialogVipTv;
    @BindView(R.id.nowbuy_dialog_vip_iv)
    ImageView nowbuyDialogVipIv;
    /**
     * Row holding the VIP code entry. It is hidden when the spec reply marks the user as VIP
     * (isVip == 1) and shown otherwise.
     */
    @BindView(R.id.nowbuy_vip_lin)
    LinearLayout nowbuyVipLin;

    /**
     * Last spec reply. The real-name success branch reads it to decide whether the VIP code is
     * required. While it is still null, that branch treats the user as not VIP.
     */
    private GetEasyGoldMakeAnAppointmentDataResponse.DataBean data;

    private Bitmap buttonBitmap = null;
    /**
     * Id of the selected spec. It stays empty until specs arrive, so the appointment-button guard
     * ignores taps before then.
     */
    private String productId = "";
    /**
     * Image URLs of the selected spec. This list is what the banner click hands to BannerActivity,
     * so it is refreshed whenever the spec changes.
     */
    private ArrayList<String> banner_List = new ArrayList<>();
    /**
     * Stock of the selected spec as the server's string. It is parsed with BigDecimal for the
     * in-stock test and compared as text against the quantity by the plus button and
     * initEnableState.
     */
    private String max_number = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_now_buy, container, false);
        ButterKnife.bind(this, view);
        // The spec request sent here is answered in the BUY_GOLD_NOW branch of onSuccess. Until it
        // succeeds, productId is empty and the appointment button has no effect.
        GetEasyGoldMakeAnAppointmentDataTask getEasyGoldMakeAnAppointmentDataTask = new GetEasyGoldMakeAnAppointmentDataTask(getUserToken(), RegexUtils.getRandom(), "0");
        executeTask(getEasyGoldMakeAnAppointmentDataTask);
        // An empty URL only applies the WebView settings now. The page of the first spec is loaded
        // once the specs arrive.
        loadUrlWebView("");
        return view;
    }

    /**
     * Applies the WebView settings and loads the given URL. It is called with "" at creation and
     * again with each first-spec URL from the spec reply.
     */
    private void loadUrlWebView(String weburl) {
        //WebView加载web资源
        nowBuyWebview.getSettings().setJavaScriptEnabled(true);
        nowBuyWebview.getSettings().setSupportZoom(false);
        nowBuyWebview.getSettings().setBuiltInZoomControls(false);
        nowBuyWebview.getSettings().setDisplayZoomControls(false);
        nowBuyWebview.getSettings().setDomStorageEnabled(true);
        nowBuyWebview.requestFocus();
        // Wide viewport together with overview mode scales the product page to fit the view width,
        // and zoom stays off.
        nowBuyWebview.getSettings().setUseWideViewPort(true);
        nowBuyWebview.getSettings().setLoadWithOverviewMode(true);
        nowBuyWebview.loadUrl(weburl);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.BUY_GOLD_NOW://获取规格【登陆】
                if (response != null) {
                    GetEasyGoldMakeAnAppointmentDataResponse getEasyGoldMakeAnAppointmentDataResponse = (GetEasyGoldMakeAnAppointmentDataResponse) response;
                    if (getEasyGoldMakeAnAppointmentDataResponse != null) {
                        data = getEasyGoldMakeAnAppointmentDataResponse.getData();
                        if (data != null) {
                            // An isVip of 1 hides the VIP code row, and the order branch then
                            // skips the check for a filled code.
                            if (data.getIsVip() == 1) {
                                nowbuyVipLin.setVisibility(View.GONE);
                            } else {
                                nowbuyVipLin.setVisibility(View.VISIBLE);
                            }
                            // A missing price or VIP price is shown as "0" rather than leaving the
                            // text empty.
                            if (data.getPrice() != null) {
                                nowBuyPrice.setText(data.getPrice() + "");
                            } else {
                                nowBuyPrice.setText("0");
                            }
                            if (data.getVipPrice() != null) {
                                nowBuyVipPrice.setText(data.getVipPrice() + "");
                            } else {
                                nowBuyVipPrice.setText("0");
                            }

                            List<GetEasyGoldMakeAnAppointmentDataResponse.DataBean.ProductAndFeeBean> productAndFee = data.getProductAndFee();
                            // Only the first productAndFee entry is read. Specs in any later entry
                            // get no button.
                            if (productAndFee != null && productAndFee.size() > 0) {
                                if (productAndFee.get(0).getProductInfos() != null && productAndFee.get(0).getProductInfos().size() > 0) {
                                    // Clearing first means a repeated spec reply replaces the
                                    // buttons instead of appending duplicates.
                                    nowbuyRgp.removeAllViews();
                                    for (int i = 0; i < productAndFee.get(0).getProductInfos().size(); i++) {
                                        //初始化RadioButton，手动添加到RadioGroup中
                                        RadioButton radioButton = new RadioButton(getMyActivity());
                                        //给RadioButton指定id
                                        radioButton.setId(i);
                                        //在RadioButton中添加文字
                                        radioButton.setText(productAndFee.get(0).getProductInfos().get(i).getProductWeight() + "克");
                                        //设置RadioButton的按钮图
                                        radioButton.setButtonDrawable(new BitmapDrawable(buttonBitmap));
                                        radioButton.setBackground(getMyActivity().getResources().getDrawable(R.drawable.btn_selector4));
                                        radioButton.setTextColor(getMyActivity().getResources().getColorStateList(R.color.text_selbg4));
                                        if (i == 0) {
                                            //默认选中第一个规格
                                            radioButton.setChecked(true);
                                        }
                                        //设置RadioButton左右内边距为70px
                                        radioButton.setPadding(70, 20, 70, 20);
                                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                                        if (i == 0) {
                                            params.setMargins(10, 0, 10, 0);
                                        } else {
                                            params.setMargins(10, 0, 10, 0);
                                        }
                                        // These lines read index 0, not i, so the screen starts on
                                        // the first spec: its id, page, stock and images, matching
                                        // the button checked above.
                                        productId = productAndFee.get(0).getProductInfos().get(0).getProductId();
                                        loadUrlWebView(productAndFee.get(0).getProductInfos().get(0).getProductUrl());
                                        max_number = productAndFee.get(0).getProductInfos().get(0).getProductStorage();
                                        nowbuyAllnumberTv.setText("库存：" + productAndFee.get(0).getProductInfos().get(0).getProductStorage());
                                        // The two compareTo tests together mean the stock is
                                        // greater than zero. For example, "5" sets the quantity to
                                        // 1, enables plus and the appointment button, and disables
                                        // minus. "0" or "-2" sets the quantity to 0, disables
                                        // everything and shows the no-stock toast. The stock must
                                        // be a decimal string, or the BigDecimal constructor
                                        // throws NumberFormatException.
                                        if (new BigDecimal(max_number).compareTo(new BigDecimal("0")) != 0 && new BigDecimal(max_number).compareTo(new BigDecimal("0")) != -1) {
                                            nowbuyNumberTv.setText("1");
                                            nowbuyAddIv.setEnabled(true);
                                            nowbuySubIv.setEnabled(false);
                                            initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
                                            nowbuyAnApponitTv.setEnabled(true);
                                            nowbuyAnApponitTv.setTextColor(getResources().getColor(R.color.white));
                                            nowbuyAnApponitTv.setBackground(getResources().getDrawable(R.drawable.shape_solid_yellow_stroke_color_yellow2));
                                        } else {
                                            nowbuyNumberTv.setText("0");
                                            nowbuyAddIv.setEnabled(false);
                                            nowbuySubIv.setEnabled(false);
                                            initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
                                            showShortToast("此规格暂无库存！");
                                            nowbuyAnApponitTv.setEnabled(false);
                                            nowbuyAnApponitTv.setTextColor(getResources().getColor(R.color.color_ff6210));
                                            nowbuyAnApponitTv.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_f5f5f5_stroke_color_f5f5f5));
                                        }
                                        // The banner is set up only when the first spec has
                                        // images. Otherwise it keeps whatever it showed before.
                                        if (productAndFee.get(0).getProductInfos().get(0).getProductImgs() != null && productAndFee.get(0).getProductInfos().get(0).getProductImgs().size() > 0) {
                                            // Clearing the field before refilling it keeps a
                                            // repeated reply from stacking old URLs in front of
                                            // the new ones.
                                            if (banner_List.size() > 0) {
                                                banner_List.clear();
                                            }
                                            for (int k = 0; k < productAndFee.get(0).getProductInfos().get(0).getProductImgs().size(); k++) {
                                                banner_List.add(productAndFee.get(0).getProductInfos().get(0).getProductImgs().get(k));
                                            }
                                            //设置banner样式
                                            nowbuyBannerPv.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                                            //设置图片加载器
                                            nowbuyBannerPv.setImageLoader(new GlideImageLoader());
                                            //设置图片集合
                                            nowbuyBannerPv.setImages(banner_List);
                                            //设置banner动画效果
                                            nowbuyBannerPv.setBannerAnimation(Transformer.Default);
                                            //设置自动轮播
                                            nowbuyBannerPv.isAutoPlay(true);
                                            //设置轮播时间
                                            nowbuyBannerPv.setDelayTime(3 * 1000);
                                            //设置指示器位置（当banner模式中有指示器时）
                                            nowbuyBannerPv.setIndicatorGravity(BannerConfig.CENTER);
                                            //banner设置方法全部调用完毕时最后调用
                                            nowbuyBannerPv.start();
                                            // The click passes the whole field list and the tapped
                                            // index, so BannerActivity can open at the image that
                                            // was touched.
                                            nowbuyBannerPv.setOnBannerListener(new OnBannerListener() {
                                                @Override
                                                public void OnBannerClick(int position) {
                                                    Intent intent = new Intent(getMyActivity(), BannerActivity.class);
                                                    intent.putStringArrayListExtra("imageUrls", banner_List);
                                                    intent.putExtra("position", position);
                                                    startActivity(intent);
                                                }
                                            });
                                        }
                                        // The loop index is copied into an effectively final
                                        // local, because the anonymous listener can only capture
                                        // such variables. Each button then remembers its own spec
                                        // index.
                                        int finalI = i;
                                        radioButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Choosing a spec swaps the shared productId and
                                                // max_number that the stepper and the order request
                                                // read, and shows that spec's stock.
                                                productId = productAndFee.get(0).getProductInfos().get(finalI).getProductId();
                                                max_number = productAndFee.get(0).getProductInfos().get(finalI).getProductStorage();
                                                nowbuyAllnumberTv.setText("库存：" + productAndFee.get(0).getProductInfos().get(finalI).getProductStorage());
                                                if (productAndFee.get(0).getProductInfos().get(finalI).getProductImgs() != null && productAndFee.get(0).getProductInfos().get(finalI).getProductImgs().size() > 0) {
                                                    // This local list shadows the field. Its images are
                                                    // copied into the field, which the banner click
                                                    // hands to BannerActivity.
                                                    ArrayList<String> banner_List = new ArrayList<>();
                                                    for (int k = 0; k < productAndFee.get(0).getProductInfos().get(finalI).getProductImgs().size(); k++) {
                                                        banner_List.add(productAndFee.get(0).getProductInfos().get(finalI).getProductImgs().get(k));
                                                    }
                                                    // update() swaps the images of the banner that was
                                                    // already started instead of configuring it again.
                                                    // It runs only when the chosen spec has images, so a
                                                    // spec without images leaves the previous pictures
                                                    // in place.
                                                    nowbuyBannerPv.update(banner_List);
                                                    NowBuyFragment.this.banner_List.clear();
                                                    NowBuyFragment.this.banner_List.addAll(banner_List);
                                                }
                                                // Quantity and button state are reset for every
                                                // chosen spec.
                                                if (new BigDecimal(max_number).compareTo(new BigDecimal("0")) != 0 && new BigDecimal(max_number).compareTo(new BigDecimal("0")) != -1) {
                                                    nowbuyNumberTv.setText("1");
                                                    nowbuyAddIv.setEnabled(true);
                                                    nowbuySubIv.setEnabled(false);
                                                    initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
                                                    nowbuyAnApponitTv.setEnabled(true);
                                                    nowbuyAnApponitTv.setTextColor(getResources().getColor(R.color.white));
                                                    nowbuyAnApponitTv.setBackground(getResources().getDrawable(R.drawable.shape_solid_yellow_stroke_color_yellow2));
                                                } else {
                                                    nowbuyNumberTv.setText("0");
                                                    nowbuyAddIv.setEnabled(false);
                                                    nowbuySubIv.setEnabled(false);
                                                    initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
                                                    showShortToast("此规格暂无库存！");
                                                    nowbuyAnApponitTv.setEnabled(false);
                                                    nowbuyAnApponitTv.setTextColor(getResources().getColor(R.color.color_ff6210));
                                                    nowbuyAnApponitTv.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_f5f5f5_stroke_color_f5f5f5));
                                                }

                                            }
                                        });
                                        // Every button gets the same wrap-content size with 10 px
                                        // side margins.
                                        nowbuyRgp.addView(radioButton, params);
                                    }

                                }
                            }
                        }
                    }
                }
                break;
            // Order reply. The progress dialog shown on the appointment tap is hidden here whether
            // or not the reply carries data.
            case RequestCode.PRODUCE_EASY_GOLD_NOW://生成订单【登陆】
                hideprogressDialog();
                if (response != null) {
                    ProduceEasyGoldMakeAnAppointmentResponse produceEasyGoldMakeAnAppointmentResponse = (ProduceEasyGoldMakeAnAppointmentResponse) response;
                    if (produceEasyGoldMakeAnAppointmentResponse != null) {
                        // Only a non-empty data string opens the details screen. That string is
                        // passed as "content", along with "data" = "details" and "buystate" =
                        // "nowbuy".
                        if (produceEasyGoldMakeAnAppointmentResponse.getData() != null && !TextUtils.isEmpty(produceEasyGoldMakeAnAppointmentResponse.getData())) {
                            startActivity(new Intent(getMyActivity(), EasyGoldMakeAnAppointmentDetailsActivity.class).putExtra("data", "details")
                                    .putExtra("content", produceEasyGoldMakeAnAppointmentResponse.getData())
                                    .putExtra("buystate", "nowbuy"));
                            nowbuyAnApponitTv.setEnabled(true);
                        }

                    }
                }
                break;
            case RequestCode.GET_REAL_NAME_STATE://判断是否实名认证过【登陆】
                if (response != null) {
                    // Code 1001 continues to order creation. The progress dialog shown on click is
                    // hidden here only when no order request is sent; otherwise the 1246 handlers
                    // in onSuccess and onFail hide it.
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        //判断是否VIP有手机号  直接调取生成订单
                        if (data != null && data.getIsVip() == 1) {
                            //生成订单
                            ProduceEasyGoldMakeAnAppointmentTask produceEasyGoldMakeAnAppointmentTask = new ProduceEasyGoldMakeAnAppointmentTask(getUserToken(), RegexUtils.getRandom(), productId, getString(nowbuyNumberTv), "0", nowbuyVipPhoneTv.getText().toString().trim());
                            executeTask(produceEasyGoldMakeAnAppointmentTask);
                        } else {
                            // A user who is not VIP needs a non-blank VIP code. A blank one stops
                            // the flow with a toast and no order request.
                            if (nowbuyVipPhoneTv.getText().toString() != null && !nowbuyVipPhoneTv.getText().toString().trim().equals("")) {
                                //生成订单
                                ProduceEasyGoldMakeAnAppointmentTask produceEasyGoldMakeAnAppointmentTask = new ProduceEasyGoldMakeAnAppointmentTask(getUserToken(), RegexUtils.getRandom(), productId, getString(nowbuyNumberTv), "0", nowbuyVipPhoneTv.getText().toString().trim());
                                executeTask(produceEasyGoldMakeAnAppointmentTask);
                            } else {
                                hideprogressDialog();
                                Toast.makeText(getMyActivity(), "请填写VIP优惠码", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        hideprogressDialog();
                    }

                    // The button is enabled again for every real-name reply. This undoes the
                    // disable done on the tap, including when a toast or a failure code ended the
                    // flow.
                    nowbuyAnApponitTv.setEnabled(true);
                }
                break;
        }
    }


    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            //生成订单【登陆】
            case RequestCode.PRODUCE_EASY_GOLD_NOW:
                hideprogressDialog();
                if (response != null) {
                    Toast.makeText(getMyActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    nowbuyAnApponitTv.setEnabled(true);
                }

                break;
            case RequestCode.GET_REAL_NAME_STATE://判断是否实名认证过【登陆】
                hideprogressDialog();
                if (response != null) {
                    // A failure code of 1002 sends the user to MineRealNameAuthenticationActivity.
                    // Any other code only enables the button again.
                    if (response.getCode() == 1002) {
                        startActivity(new Intent(getMyActivity(), MineRealNameAuthenticationActivity.class));
                    }
                    nowbuyAnApponitTv.setEnabled(true);
                }
                break;
        }
    }

    @OnClick({R.id.nowbuy_dialog_vip_iv, R.id.nowbuy_sub_iv, R.id.nowbuy_add_iv, R.id.nowbuy_an_apponit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nowbuy_dialog_vip_iv:
                initDialog();
                break;
            case R.id.nowbuy_sub_iv:
                // At quantity "1" minus does not decrement. It only refreshes the enabled state,
                // so the quantity never drops below 1 this way.
                if (getString(nowbuyNumberTv).equals("1")) {
                    initEnableState();
                } else {
                    initValue("sub");
                }
                break;
            case R.id.nowbuy_add_iv:
                // The quantity text is compared with the stock string as text. For example, with
                // stock "3", plus at "3" only refreshes the enabled state instead of stepping to
                // 4.
                if (getString(nowbuyNumberTv).equals(max_number)) {
                    initEnableState();
                } else {
                    initValue("add");
                }
                break;
            case R.id.nowbuy_an_apponit_tv:
                // An order starts only after the specs have set productId and the quantity text is
                // non-empty.
                if (productId != null && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty(getString(nowbuyNumberTv))) {
                    showprogressDialog();
                    //生成订单前先判断是否实名认证
                    GetRealNameStateTask getRealNameStateTask = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getRealNameStateTask);
                    // Disabling the button blocks repeat taps while the real-name request is
                    // pending. The response handlers enable it again.
                    nowbuyAnApponitTv.setEnabled(false);
                }

                break;
        }
    }

    /**
     * Sets the enabled state and icons of minus and plus from the current quantity and max_number.
     * For example, with stock "3": quantity 1 gives plus only, quantity 2 gives both, and quantity
     * 3 gives minus only. A stock that is empty, "0" or "1" disables both.
     */
    private void initEnableState() {
        if (TextUtils.isEmpty(max_number) || max_number.equals("0") || max_number.equals("1")) {
            nowbuyAddIv.setEnabled(false);
            nowbuySubIv.setEnabled(false);
            initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
        } else {
            if (getString(nowbuyNumberTv).equals("1")) {
                nowbuyAddIv.setEnabled(true);
                nowbuySubIv.setEnabled(false);
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
            } else if (getString(nowbuyNumberTv).equals(max_number)) {
                nowbuyAddIv.setEnabled(false);
                nowbuySubIv.setEnabled(true);
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub_true, R.mipmap.easy_gold_make_an_appointment_add_false);
            } else {
                nowbuyAddIv.setEnabled(true);
                nowbuySubIv.setEnabled(true);
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub_true, R.mipmap.easy_gold_make_an_appointment_add);
            }
        }
    }

    /**
     * @param state "add" 数量加一，"sub" 数量减一
     */
    private void initValue(String state) {
        // The quantity text must be an integer, or parseInt throws NumberFormatException. The
        // stepper only ever writes whole numbers into it.
        int i = Integer.parseInt(getString(nowbuyNumberTv));
        // "sub" lowers and "add" raises the value by one. Any other string writes the same number
        // back and only refreshes the buttons. For example, "2" with "sub" becomes "1", and
        // initEnableState then disables minus.
        if (state.equals("sub")) {
            i = i - 1;
        } else if (state.equals("add")) {
            i = i + 1;
        }
        nowbuyNumberTv.setText(String.valueOf(i));
        initEnableState();
    }

    //减号加号图片的公共方法
    public void initIcon(int img_frist, int img_second) {
        nowbuySubIv.setImageResource(img_frist);
        nowbuyAddIv.setImageResource(img_second);
    }

    /**
     * 购买VIP说明对话框
     */
    private void initDialog() {
        final Dialog mDialog = new Dialog(getMyActivity(), R.style.mask_dialog);
        View view = LayoutInflater.from(getMyActivity()).inflate(R.layout.dialog_buyvip, null);
        // The content is 200 px narrower than the width from getMetricseWidth(), and its height
        // wraps the layout.
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Because the gravity is set to TOP after show, y is counted down from the top edge. With
        // a height of 1920 from getMetricseHeight(), for example, y = 960 - 450 = 510 px.
        attributes.y = getMetricseHeight() / 2 - 450;
        window.setAttributes(attributes);
        TextView dialogBut = (TextView) view.findViewById(R.id.dialog_buy_vip_but);
        dialogBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
        //对话框显示在顶部
        window.setGravity(Gravity.TOP);
    }
}
