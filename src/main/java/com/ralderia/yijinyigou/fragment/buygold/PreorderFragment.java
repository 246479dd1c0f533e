/*
 * Runs the screen for booking a gold purchase by appointment. When the view is created it requests
 * the booking data, and onSuccess turns the reply into two generated radio groups: one button per
 * delivery delay ("N日后") and, under the chosen delay, one button per product weight ("N克"). The
 * chosen weight sets the shared fields productId and max_number, the banner images, the stock
 * label and the enabled state of the quantity and submit controls. Submitting is two requests in
 * order: a real-name status check first, and only when it returns the success code the booking
 * itself, whose reply opens the details screen. The submit button is disabled while these requests
 * run and is enabled again by the success and failure callbacks.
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
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * def:预约购买黄金
 */

public class PreorderFragment extends BaseFragment {

    @BindView(R.id.proorderbuy_banner_pv)
    Banner proorderbuyBannerPv;
    @BindView(R.id.proorderbuy_number_tv)
    TextView proorderbuyNumberTv;
    @BindView(R.id.proorderbuy_allnumber_tv)
    TextView proorderbuyAllnumberTv;
    @BindView(R.id.proorderbuy_sub_iv)
    ImageView proorderbuySubIv;
    @BindView(R.id.proorderbuy_add_iv)
    ImageView proorderbuyAddIv;
    @BindView(R.id.proorderbuy_specification_iv)
    ImageView proorderbuySpecificationIv;
    @BindView(R.id.proorderbuy_rgp)
    RadioGroup proorderbuyRgp;
    @BindView(R.id.proorderbuy_bottom_rv)
    RelativeLayout proorderbuyBottomRv;
    @BindView(R.id.proorderbuy_time_rgp)
    RadioGroup proorderbuyTimeRgp;
    @BindView(R.id.proorderbuy_vip_iv)
    ImageView proorderbuyVipIv;
    /**
     * Optional phone number typed in the VIP block; its trimmed text is sent as the last argument
     * of the booking request.
     */
    @BindView(R.id.proorderbuy_vip_phone_tv)
    EditText proorderbuyVipPhoneTv;
    @BindView(R.id.proorderbuy_an_apponit_tv)
    TextView proorderbuyAnApponitTv;
    @BindView(R.id.preorder_vip_lin)
    LinearLayout preorderVipLin;
    @BindView(R.id.easy_gold_make_an_appointment_fa_huo_iv)
    ImageView easyGoldMakeAnAppointmentFaHuoIv;

    /**
     * Stays null in this class; every generated radio button gets a BitmapDrawable built from it
     * as its button drawable.
     */
    private Bitmap buttonBitmap = null;
    /**
     * Product id of the selected weight. It is set to the first weight whenever a weight list is
     * built and replaced on each weight click, and submit is blocked while it is null or empty.
     */
    private String productId = "";//当前选择的商品id
    /**
     * Image URLs of the selected weight. The banner shows them and the banner click handler reads
     * the field when clicked, so it always sends the current list to BannerActivity.
     */
    private ArrayList<String> banner_List = new ArrayList<>();
    /**
     * Stock of the selected weight, kept as the server's string. It is parsed with BigDecimal for
     * the zero-stock check and compared as plain text with the quantity label in the add handler
     * and in initEnableState.
     */
    private String max_number = "";//产品的最大库存

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preorder, container, false);
        // Binding has to happen before any @BindView field is used, including by the response
        // callbacks that fill these views.
        ButterKnife.bind(this, view);
        //获取预约购买黄金的数据
        GetEasyGoldMakeAnAppointmentDataTask getEasyGoldMakeAnAppointmentDataTask = new GetEasyGoldMakeAnAppointmentDataTask(getUserToken(), RegexUtils.getRandom(), "1");
        // The reply comes back through onSuccess under GET_EASY_GOLD_MAKE_AN_APPOINTMENT_DATA,
        // where the delay buttons, weight buttons and banner are built.
        executeTask(getEasyGoldMakeAnAppointmentDataTask);
        return view;
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // The base class handles the response first; the switch then handles the request
        // identified by identifiter.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_EASY_GOLD_MAKE_AN_APPOINTMENT_DATA:
                if (response != null) {
                    // The request identifier decides the subtype, so this cast only runs for the
                    // booking-data request.
                    GetEasyGoldMakeAnAppointmentDataResponse getEasyGoldMakeAnAppointmentDataResponse = (GetEasyGoldMakeAnAppointmentDataResponse) response;
                    if (getEasyGoldMakeAnAppointmentDataResponse != null) {
                        final GetEasyGoldMakeAnAppointmentDataResponse.DataBean data = getEasyGoldMakeAnAppointmentDataResponse.getData();
                        if (data != null) {
                            // An isVip value of 1 hides the VIP phone block. Any other value shows
                            // it, so a zero or a missing flag counts as not VIP.
                            if (data.getIsVip() == 1) {
                                //用户已是vip
                                preorderVipLin.setVisibility(View.GONE);
                            } else {
                                //用户还不是vip
                                preorderVipLin.setVisibility(View.VISIBLE);
                            }
                            // Each entry is one delivery delay carrying its own list of product
                            // weights. Nothing is built when this list is null or empty, and the
                            // groups keep their previous buttons.
                            final List<GetEasyGoldMakeAnAppointmentDataResponse.DataBean.ProductAndFeeBean> productAndFee = data.getProductAndFee();
                            if (productAndFee != null && productAndFee.size() > 0) {
                                //存放预约时间点的radioButton
                                proorderbuyTimeRgp.removeAllViews();
                                for (int i = 0; i < productAndFee.size(); i++) {
                                    final RadioButton radioButton = new RadioButton(getMyActivity());
                                    // Button ids are list indices (0, 1, 2, ...). The weight group
                                    // reuses the same small ids in its own group.
                                    radioButton.setId(i);
                                    radioButton.setText(productAndFee.get(i).getDelayDays() + "日后");
                                    radioButton.setButtonDrawable(new BitmapDrawable(buttonBitmap));
                                    radioButton.setBackground(getMyActivity().getResources().getDrawable(R.drawable.btn_selector));
                                    radioButton.setTextColor(getMyActivity().getResources().getColorStateList(R.color.text_selbg));
                                    // The first delay starts checked, which matches the weight
                                    // list built below from entry 0.
                                    if (i == 0) {
                                        radioButton.setChecked(true);
                                    }
                                    radioButton.setPadding(70, 20, 70, 20);
                                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                                    if (i == 0) {
                                        params.setMargins(10, 0, 10, 0);
                                    } else {
                                        params.setMargins(10, 0, 10, 0);
                                    }

                                    //存放重量规格的radioButton
                                    if (productAndFee.get(0).getProductInfos() != null && productAndFee.get(0).getProductInfos().size() > 0) {
                                        proorderbuyRgp.removeAllViews();
                                        for (int j = 0; j < productAndFee.get(0).getProductInfos().size(); j++) {
                                            RadioButton radioButton2 = new RadioButton(getMyActivity());
                                            radioButton2.setId(j);
                                            radioButton2.setText(productAndFee.get(0).getProductInfos().get(j).getProductWeight() + "克");
                                            radioButton2.setButtonDrawable(new BitmapDrawable(buttonBitmap));
                                            radioButton2.setBackground(getMyActivity().getResources().getDrawable(R.drawable.btn_selector));
                                            radioButton2.setTextColor(getMyActivity().getResources().getColorStateList(R.color.text_selbg));
                                            if (j == 0) {
                                                radioButton2.setChecked(true);
                                            }
                                            radioButton2.setPadding(70, 20, 70, 20);
                                            RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                                                    RadioGroup.LayoutParams.WRAP_CONTENT);
                                            if (j == 0) {
                                                params2.setMargins(10, 0, 10, 0);
                                            } else {
                                                params2.setMargins(10, 0, 10, 0);
                                            }
                                            //初始化产品的productId
                                            productId = productAndFee.get(0).getProductInfos().get(0).getProductId();
                                            //初始化当前产品的最大库存
                                            max_number = productAndFee.get(0).getProductInfos().get(0).getProductStorage();
                                            //初始化当前产品的库存
                                            proorderbuyAllnumberTv.setText("库存：" + productAndFee.get(0).getProductInfos().get(0).getProductStorage());

                                            // Stock of zero or less: compareTo returns 0 or -1.
                                            // For example, storage "0" gives a quantity of 0,
                                            // disables both steppers and submit, and shows a
                                            // toast. Storage "12" gives a quantity of 1, enables
                                            // add only, and enables submit. BigDecimal needs a
                                            // numeric string here and throws NumberFormatException
                                            // for anything else.
                                            if (new BigDecimal(max_number).compareTo(new BigDecimal("0")) == 0
                                                    || new BigDecimal(max_number).compareTo(new BigDecimal("0")) == -1) {
                                                proorderbuyNumberTv.setText("0");
                                                //初始化按钮
                                                proorderbuyAddIv.setEnabled(false);
                                                proorderbuySubIv.setEnabled(false);
                                                // The sub icon stays the inactive one because the
                                                // quantity starts at 0 or 1, where decreasing is
                                                // never allowed.
                                                initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
                                                showShortToast("此规格暂无库存！");
                                                //初始化提交按钮
                                                proorderbuyAnApponitTv.setEnabled(false);
                                                proorderbuyAnApponitTv.setTextColor(getResources().getColor(R.color.color_yellow));
                                                proorderbuyAnApponitTv.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_f5f5f5_stroke_color_f5f5f5));
                                            } else {
                                                proorderbuyNumberTv.setText("1");
                                                //初始化按钮
                                                proorderbuyAddIv.setEnabled(true);
                                                proorderbuySubIv.setEnabled(false);
                                                initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
                                                //初始化提交按钮
                                                proorderbuyAnApponitTv.setEnabled(true);
                                                proorderbuyAnApponitTv.setTextColor(getResources().getColor(R.color.white));
                                                proorderbuyAnApponitTv.setBackground(getResources().getDrawable(R.drawable.shape_solid_yellow_stroke_color_yellow));
                                            }
                                            //初始化banner数据
                                            if (productAndFee.get(0).getProductInfos().get(0).getProductImgs() != null && productAndFee.get(0).getProductInfos().get(0).getProductImgs().size() > 0) {
                                                // Cleared in place so the banner and the click
                                                // listener keep using the same list object during
                                                // the first load.
                                                if (banner_List.size() > 0) {
                                                    banner_List.clear();
                                                }
                                                for (int k = 0; k < productAndFee.get(0).getProductInfos().get(0).getProductImgs().size(); k++) {
                                                    banner_List.add(productAndFee.get(0).getProductInfos().get(0).getProductImgs().get(k));
                                                }
                                                //设置banner样式
                                                proorderbuyBannerPv.setBannerStyle(1);
                                                //设置图片加载器
                                                proorderbuyBannerPv.setImageLoader(new GlideImageLoader());
                                                //设置图片网址或地址的集合
                                                proorderbuyBannerPv.setImages(banner_List);
                                                //设置banner动画效果
                                                proorderbuyBannerPv.setBannerAnimation(Transformer.Default);
                                                //设置自动轮播
                                                proorderbuyBannerPv.isAutoPlay(true);
                                                //设置轮播时间
                                                proorderbuyBannerPv.setDelayTime(3000);
                                                //设置指示器位置（当banner模式中有指示器时）
                                                proorderbuyBannerPv.setIndicatorGravity(6);
                                                //banner设置方法全部调用完毕时最后调用
                                                proorderbuyBannerPv.start();

                                                // The URL list and the tapped index are passed to
                                                // BannerActivity as "imageUrls" and "position".
                                                proorderbuyBannerPv.setOnBannerListener(new OnBannerListener() {
                                                    @Override
                                                    public void OnBannerClick(int position) {
                                                        Intent intent = new Intent(getMyActivity(), BannerActivity.class);
                                                        intent.putStringArrayListExtra("imageUrls", banner_List);
                                                        intent.putExtra("position", position);
                                                        startActivity(intent);
                                                    }
                                                });
                                            }
                                            // Copied into a final local so the anonymous listener
                                            // can capture this button's index.
                                            final int finalI = j;
                                            // Selecting a weight under the initial delay switches
                                            // productId, stock, label and banner to that weight
                                            // and then runs the same stock check as the initial
                                            // load.
                                            radioButton2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    productId = productAndFee.get(0).getProductInfos().get(finalI).getProductId();
                                                    //获取选择商品的库存
                                                    max_number = productAndFee.get(0).getProductInfos().get(finalI).getProductStorage();
                                                    proorderbuyAllnumberTv.setText("库存：" + productAndFee.get(0).getProductInfos().get(finalI).getProductStorage());
                                                    //初始化banner数据
                                                    if (productAndFee.get(0).getProductInfos().get(finalI).getProductImgs() != null && productAndFee.get(0).getProductInfos().get(finalI).getProductImgs().size() > 0) {
                                                        // Refills the banner_List field, so a banner click
                                                        // opens the images now shown.
                                                        banner_List = new ArrayList<>();
                                                        for (int k = 0; k < productAndFee.get(0).getProductInfos().get(finalI).getProductImgs().size(); k++) {
                                                            banner_List.add(productAndFee.get(0).getProductInfos().get(finalI).getProductImgs().get(k));
                                                        }
                                                        // The banner is only refreshed when the weight has
                                                        // images; otherwise the previous weight's pictures
                                                        // stay on screen.
                                                        proorderbuyBannerPv.update(banner_List);
                                                    }
                                                    //点击切换该规格的商品之后的库存状态问题
                                                    if (new BigDecimal(max_number).compareTo(new BigDecimal("0")) == 0
                                                            || new BigDecimal(max_number).compareTo(new BigDecimal("0")) == -1) {
                                                        proorderbuyNumberTv.setText("0");
                                                        //初始化按钮
                                                        proorderbuyAddIv.setEnabled(false);
                                                        proorderbuySubIv.setEnabled(false);
                                                        initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
                                                        showShortToast("此规格暂无库存！");
                                                        //初始化提交按钮
                                                        proorderbuyAnApponitTv.setEnabled(false);
                                                        proorderbuyAnApponitTv.setTextColor(getResources().getColor(R.color.color_yellow));
                                                        proorderbuyAnApponitTv.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_f5f5f5_stroke_color_f5f5f5));
                                                    } else {
                                                        proorderbuyNumberTv.setText("1");
                                                        //初始化按钮
                                                        proorderbuyAddIv.setEnabled(true);
                                                        proorderbuySubIv.setEnabled(false);
                                                        initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
                                                        //初始化提交按钮
                                                        proorderbuyAnApponitTv.setEnabled(true);
                                                        proorderbuyAnApponitTv.setTextColor(getResources().getColor(R.color.white));
                                                        proorderbuyAnApponitTv.setBackground(getResources().getDrawable(R.drawable.shape_solid_yellow_stroke_color_yellow));
                                                    }
                                                }
                                            });
                                            proorderbuyRgp.addView(radioButton2, params2);
                                        }
                                    }
                                    // The delay index is captured so the click below can rebuild
                                    // the weight buttons for that delay.
                                    final int finalI = i;
                                    // Selecting a delay rebuilds the weight group from that
                                    // delay's list, checks the first weight, and resets productId,
                                    // stock, quantity and banner to it. If that delay has no
                                    // weights, nothing changes and the previous weight buttons
                                    // stay.
                                    radioButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //点击重新刷新各预约时间点所对应的规格商品及库存信息
                                            if (productAndFee.get(finalI).getProductInfos() != null && productAndFee.get(finalI).getProductInfos().size() > 0) {
                                                // Clearing first replaces the previous delay's
                                                // weight buttons instead of adding to them.
                                                proorderbuyRgp.removeAllViews();
                                                for (int j = 0; j < productAndFee.get(finalI).getProductInfos().size(); j++) {
                                                    RadioButton radioButton2 = new RadioButton(getMyActivity());
                                                    radioButton2.setId(j);
                                                    radioButton2.setText(productAndFee.get(finalI).getProductInfos().get(j).getProductWeight() + "克");
                                                    radioButton2.setButtonDrawable(new BitmapDrawable(buttonBitmap));
                                                    radioButton2.setBackground(getMyActivity().getResources().getDrawable(R.drawable.btn_selector));
                                                    radioButton2.setTextColor(getMyActivity().getResources().getColorStateList(R.color.text_selbg));
                                                    if (j == 0) {
                                                        radioButton2.setChecked(true);
                                                    }
                                                    radioButton2.setPadding(70, 20, 70, 20);
                                                    RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                                                    if (j == 0) {
                                                        params2.setMargins(10, 0, 10, 0);
                                                    } else {
                                                        params2.setMargins(10, 0, 10, 0);
                                                    }
                                                    //初始化产品的productId
                                                    productId = productAndFee.get(finalI).getProductInfos().get(0).getProductId();
                                                    //初始化当前产品的最大库存
                                                    max_number = productAndFee.get(finalI).getProductInfos().get(0).getProductStorage();
                                                    //初始化当前产品的库存
                                                    proorderbuyAllnumberTv.setText("库存：" + productAndFee.get(finalI).getProductInfos().get(0).getProductStorage());


                                                    // Stock check for the first weight of this delay.
                                                    // Because it sits inside the loop it runs once per
                                                    // weight, but each pass evaluates the same
                                                    // first-weight values.
                                                    if (new BigDecimal(max_number).compareTo(new BigDecimal("0")) == 0
                                                            || new BigDecimal(max_number).compareTo(new BigDecimal("0")) == -1) {
                                                        proorderbuyNumberTv.setText("0");
                                                        //初始化按钮
                                                        proorderbuyAddIv.setEnabled(false);
                                                        proorderbuySubIv.setEnabled(false);
                                                        initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
                                                        showShortToast("此规格暂无库存！");
                                                        //初始化提交按钮
                                                        proorderbuyAnApponitTv.setEnabled(false);
                                                        proorderbuyAnApponitTv.setTextColor(getResources().getColor(R.color.color_yellow));
                                                        proorderbuyAnApponitTv.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_f5f5f5_stroke_color_f5f5f5));
                                                    } else {
                                                        proorderbuyNumberTv.setText("1");
                                                        //初始化按钮
                                                        proorderbuyAddIv.setEnabled(true);
                                                        proorderbuySubIv.setEnabled(false);
                                                        initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
                                                        //初始化提交按钮
                                                        proorderbuyAnApponitTv.setEnabled(true);
                                                        proorderbuyAnApponitTv.setTextColor(getResources().getColor(R.color.white));
                                                        proorderbuyAnApponitTv.setBackground(getResources().getDrawable(R.drawable.shape_solid_yellow_stroke_color_yellow));
                                                    }

                                                    //初始化banner数据
                                                    if (productAndFee.get(finalI).getProductInfos().get(0).getProductImgs() != null && productAndFee.get(finalI).getProductInfos().get(0).getProductImgs().size() > 0) {
                                                        banner_List = new ArrayList<>();
                                                        for (int k = 0; k < productAndFee.get(finalI).getProductInfos().get(0).getProductImgs().size(); k++) {
                                                            banner_List.add(productAndFee.get(finalI).getProductInfos().get(0).getProductImgs().get(k));
                                                        }
                                                        proorderbuyBannerPv.update(banner_List);
                                                    }
                                                    // Each rebuilt weight button needs both the delay
                                                    // index finalI and its own index so it can look up
                                                    // its product inside this delay.
                                                    final int finalIi = j;
                                                    radioButton2.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {

                                                            // The same selection logic as the initial weight
                                                            // buttons, indexed into the delay chosen in the
                                                            // outer click instead of entry 0.
                                                            productId = productAndFee.get(finalI).getProductInfos().get(finalIi).getProductId();
                                                            //获取选择商品的库存
                                                            max_number = productAndFee.get(finalI).getProductInfos().get(finalIi).getProductStorage();
                                                            proorderbuyAllnumberTv.setText("库存：" + productAndFee.get(finalI).getProductInfos().get(finalIi).getProductStorage());
                                                            //初始化banner数据
                                                            if (productAndFee.get(finalI).getProductInfos().get(finalIi).getProductImgs() != null && productAndFee.get(finalI).getProductInfos().get(finalIi).getProductImgs().size() > 0) {
                                                                banner_List = new ArrayList<>();
                                                                for (int k = 0; k < productAndFee.get(finalI).getProductInfos().get(finalIi).getProductImgs().size(); k++) {
                                                                    banner_List.add(productAndFee.get(finalI).getProductInfos().get(finalIi).getProductImgs().get(k));
                                                                }
                                                                proorderbuyBannerPv.update(banner_List);
                                                            }
                                                            //点击切换到该规格商品之后对应的库存问题
                                                            if (new BigDecimal(max_number).compareTo(new BigDecimal("0")) == 0
                                                                    || new BigDecimal(max_number).compareTo(new BigDecimal("0")) == -1) {
                                                                proorderbuyNumberTv.setText("0");
                                                                //初始化按钮
                                                                proorderbuyAddIv.setEnabled(false);
                                                                proorderbuySubIv.setEnabled(false);
                                                                initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
                                                                showShortToast("此规格暂无库存！");
                                                                //初始化提交按钮
                                                                proorderbuyAnApponitTv.setEnabled(false);
                                                                proorderbuyAnApponitTv.setTextColor(getResources().getColor(R.color.color_yellow));
                                                                proorderbuyAnApponitTv.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_f5f5f5_stroke_color_f5f5f5));
                                                            } else {
                                                                proorderbuyNumberTv.setText("1");
                                                                //初始化按钮
                                                                proorderbuyAddIv.setEnabled(true);
                                                                proorderbuySubIv.setEnabled(false);
                                                                initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
                                                                //初始化提交按钮
                                                                proorderbuyAnApponitTv.setEnabled(true);
                                                                proorderbuyAnApponitTv.setTextColor(getResources().getColor(R.color.white));
                                                                proorderbuyAnApponitTv.setBackground(getResources().getDrawable(R.drawable.shape_solid_yellow_stroke_color_yellow));
                                                            }
                                                        }
                                                    });
                                                    proorderbuyRgp.addView(radioButton2, params2);
                                                }
                                            }
                                        }
                                    });
                                    // Each delay button is added with the layout params built for
                                    // it on the same pass.
                                    proorderbuyTimeRgp.addView(radioButton, params);
                                }
                            }
                        }
                    }
                }
                break;
            case RequestCode.PRODUCE_EASY_GOLD_MAKE_AN_APPOINTMENT:
                if (response != null) {
                    // Reply to the booking request that is sent after the real-name check passes.
                    ProduceEasyGoldMakeAnAppointmentResponse produceEasyGoldMakeAnAppointmentResponse = (ProduceEasyGoldMakeAnAppointmentResponse) response;
                    if (produceEasyGoldMakeAnAppointmentResponse != null) {
                        // Only a non-empty data string opens the details screen. It is passed as
                        // "content", together with the fixed "data" and "buystate" extras.
                        if (produceEasyGoldMakeAnAppointmentResponse.getData() != null && !TextUtils.isEmpty(produceEasyGoldMakeAnAppointmentResponse.getData())) {
                            startActivity(new Intent(getMyActivity(), EasyGoldMakeAnAppointmentDetailsActivity.class).putExtra("data", "details").putExtra("content", produceEasyGoldMakeAnAppointmentResponse.getData()).putExtra("buystate", "preorderbuy"));
                        }
                        // Enabled again whether or not the details screen opened, so the user can
                        // submit again.
                        proorderbuyAnApponitTv.setEnabled(true);
                    }
                }
                break;
            case RequestCode.GET_REAL_NAME_STATE:
                if (response != null) {
                    // Only the success code starts the booking. It carries the selected productId,
                    // the quantity text, a fixed "1" and the trimmed VIP phone.
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        //有资质预约购买黄金 vipNumber
                        ProduceEasyGoldMakeAnAppointmentTask produceEasyGoldMakeAnAppointmentTask = new ProduceEasyGoldMakeAnAppointmentTask(getUserToken(), RegexUtils.getRandom(), productId, getString(proorderbuyNumberTv), "1", proorderbuyVipPhoneTv.getText().toString().trim());
                        executeTask(produceEasyGoldMakeAnAppointmentTask);
                    } else {
                        // Re-enabled when the check did not pass, undoing the disable done on
                        // submit.
                        proorderbuyAnApponitTv.setEnabled(true);
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        // The base class handles the failure first; only the two submit-path requests get extra
        // handling here.
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.PRODUCE_EASY_GOLD_MAKE_AN_APPOINTMENT:
                if (response != null) {
                    // The server's message is shown as is, and submit is enabled again for another
                    // try.
                    Toast.makeText(getMyActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    proorderbuyAnApponitTv.setEnabled(true);
                }
                break;
            case RequestCode.GET_REAL_NAME_STATE:
                if (response != null) {
                    // Code 1002 sends the user to real-name authentication. Any failure of the
                    // check enables submit again.
                    if (response.getCode() == 1002) {
                        //没有实名认证，或没有设置交易密码
                        startActivity(new Intent(getMyActivity(), MineRealNameAuthenticationActivity.class));
                    }
                    proorderbuyAnApponitTv.setEnabled(true);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Only calls the base class; the ButterKnife binding is not released here.
        super.onDestroyView();
    }

    /**
     * One handler serves the quantity stepper, submit and the VIP help icon; the view id picks the
     * branch.
     */
    @OnClick({R.id.proorderbuy_sub_iv, R.id.proorderbuy_add_iv, R.id.proorderbuy_an_apponit_tv, R.id.proorderbuy_dialog_vip_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.proorderbuy_sub_iv:
                //减去
                if (getString(proorderbuyNumberTv).equals("1")) {
                    initEnableState();
                } else {
                    initValue("sub");
                }
                break;
            case R.id.proorderbuy_add_iv:
                //增加
                if (getString(proorderbuyNumberTv).equals(max_number)) {
                    initEnableState();
                } else {
                    initValue("add");
                }
                break;
            case R.id.proorderbuy_an_apponit_tv:
                //提交
                if (productId != null && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty(getString(proorderbuyNumberTv))) {
                    GetRealNameStateTask getRealNameStateTask = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getRealNameStateTask);
                    proorderbuyAnApponitTv.setEnabled(false);
                }
                break;
            case R.id.proorderbuy_dialog_vip_iv:
                //弹框
                initDialog();
                break;
        }
    }

    //初始化vip购买弹框
    private void initDialog() {
        // The dialog is built anew on every click and nothing keeps a reference to it after
        // dismiss.
        final Dialog mDialog = new Dialog(getMyActivity(), R.style.mask_dialog);
        View view = LayoutInflater.from(getMyActivity()).inflate(R.layout.dialog_buyvip, null);
        // The content width is getMetricseWidth() minus 200 pixels, with its height wrapping the
        // layout.
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The vertical offset is half of getMetricseHeight() minus 450 pixels. For example, 1920
        // gives 960 - 450 = 510. Once gravity is TOP below, the offset counts from the top edge.
        lp.y = getMetricseHeight() / 2 - 450;
        window.setAttributes(lp);
        TextView dialogBut = view.findViewById(R.id.dialog_buy_vip_but);
        dialogBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
        // Gravity is set after show(); together with lp.y it places the dialog in the upper part
        // of the screen.
        window.setGravity(Gravity.TOP);
    }


    //初始化数值
    private void initValue(String state) {
        // The quantity label has to hold a whole number, because Integer.parseInt throws
        // NumberFormatException for anything else.
        String string = getString(proorderbuyNumberTv);
        int number = Integer.parseInt(string);
        // Any state other than "sub" or "add" leaves the number unchanged, and the states are
        // still refreshed.
        if (state.equals("sub")) {
            number--;
        } else if (state.equals("add")) {
            number++;
        }
        proorderbuyNumberTv.setText(String.valueOf(number));
        // Refreshing after every change keeps the stepper at its limits. For example, stock "5"
        // with quantity "4" plus add gives "5", which disables add and enables sub.
        initEnableState();
    }

    //初始化按钮
    private void initEnableState() {
        // Both steppers are disabled when stock is missing, "0" or "1", since there is no range to
        // step through. These are plain string checks, unlike the BigDecimal check used when a
        // weight is selected.
        if (TextUtils.isEmpty(max_number) || max_number.equals("0") || max_number.equals("1")) {
            proorderbuyAddIv.setEnabled(false);
            proorderbuySubIv.setEnabled(false);
            initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
        } else {
            // With a range of at least 2: at 1 only add is active, at the stock value only sub is
            // active, and in between both are active. For example, stock "5" and quantity "3"
            // enables both.
            if (getString(proorderbuyNumberTv).equals("1")) {
                proorderbuyAddIv.setEnabled(true);
                proorderbuySubIv.setEnabled(false);
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
            } else if (getString(proorderbuyNumberTv).equals(max_number)) {
                proorderbuyAddIv.setEnabled(false);
                proorderbuySubIv.setEnabled(true);
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub_true, R.mipmap.easy_gold_make_an_appointment_add_false);

            } else {
                proorderbuyAddIv.setEnabled(true);
                proorderbuySubIv.setEnabled(true);
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub_true, R.mipmap.easy_gold_make_an_appointment_add);
            }
        }
    }

    /**
     * The first argument is the sub icon and the second the add icon. Callers pass the active or
     * inactive images to match the enabled states they just set.
     */
    public void initIcon(int img_frist, int img_second) {
        proorderbuySubIv.setImageResource(img_frist);
        proorderbuyAddIv.setImageResource(img_second);
    }
}
