/*
 * Shows one product fetched by productId and works out what the user pays after trading in a typed
 * gold weight at the chosen discount rate. onCreate starts a request for the product and attaches
 * a text watcher and a radio-group listener. onSuccess stores the response in the data field,
 * fills the name, price and banner views, and from then on both listeners can price. Each listener
 * works out VIP price minus weight times the chosen rate, rounded to two places and shown as "¥ 0"
 * if not above zero. Until the response arrives, data is null and a non-empty weight leaves the
 * pay text unchanged.
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RedemptionCountResponse;
import com.ralderia.yijinyigou.task.RedemptionCountTask;
import com.ralderia.yijinyigou.utils.GlideImageLoader;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 兑现 & 计算器
 */
public class RedemptionCountActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.redemption_banner)
    Banner redemptionBanner;//产品图轮播
    @BindView(R.id.redemption_name_tv)
    TextView redemptionNameTv;//产品名称
    @BindView(R.id.redemption_yuan_price_tv)
    TextView redemptionYuanPriceTv;//产品原价
    @BindView(R.id.redemption_vip_price_tv)
    TextView redemptionVipPriceTv;//产品vip价格
    @BindView(R.id.redemption_tishi_iv)
    ImageView redemptionTishiIv;//提示
    @BindView(R.id.redemption_weight_et)
    EditText redemptionWeightEt;//用户输入的兑现克重
    @BindView(R.id.redemption_zu_nine_tv)
    RadioButton redemptionZuNineTv;//两九折
    @BindView(R.id.redemption_zu_nine2_tv)
    RadioButton redemptionZuNine2Tv;//三九折
    @BindView(R.id.redemption_zu_nine3_tv)
    RadioButton redemptionZuNine3Tv;//四九折
    @BindView(R.id.redemption_pay_money_tv)
    TextView redemptionPayMoneyTv;//实际支付
    @BindView(R.id.redemption_go_but)
    TextView redemptionGoBut;//前往兑现
    @BindView(R.id.redemption_count_radiogroup)
    RadioGroup redemption_count_radiogroup;

    /**
     * Image URLs split from the product's comma-separated image string; the banner shows them and
     * the banner click sends the same list to BannerActivity.
     */
    private ArrayList<String> banner_List = new ArrayList<String>();//商品轮播图
    /**
     * Created on first use by showFirstDialog and reused afterwards, so the same window is shown
     * again each time.
     */
    private Dialog mDialogFirst2;
    /**
     * Null until onSuccess handles the product response; both listeners check it and its nested
     * fields before pricing.
     */
    private RedemptionCountResponse.DataBean data;//取返回的nine price
    /**
     * Per-gram amount of the current discount, kept as a string for BigDecimal; with the starting
     * "0" the payment equals the VIP price.
     */
    private String nine1Price = "0";//选择 兑现折扣 返回的 选择后 的折扣价

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it;
        // the title text can only be set after binding.
        setContentView(R.layout.activity_redemption_count);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(RedemptionCountActivity.this);
        ButterKnife.bind(this);
        titleBackTv.setText("换购计算机");
        /**
         *  接口--兑现
         */
        String productId = getIntent().getStringExtra("productId");
        // The request carries the user token, a value from RegexUtils.getRandom and the productId
        // passed in the starting Intent; its result comes back through onSuccess.
        RedemptionCountTask redemptionCountTask = new RedemptionCountTask(getUserToken(), RegexUtils
                .getRandom(), productId);
        executeTask(redemptionCountTask);

        /**
         *  输入兑现克重
         */
        redemptionWeightEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Cuts the input to at most two decimal places, then reprices with the checked
            // discount. Editing s here calls this method again with the changed text, so the
            // checks below run once more on the result.
            @Override
            public void afterTextChanged(Editable s) {
                // An empty or blank weight resets the payment to "¥ 0" instead of being parsed.
                if (redemptionWeightEt.getText().toString().trim().length() > 0) {
                    if (s.toString().contains(".")) {
                        String s1 = s.toString();
                        int pos_dot = s.toString().indexOf(".");
                        // A leading dot gets a "0" in front: ".123" becomes "0.123", the dot moves
                        // to index 1, 3 digits follow it, so delete(4, 5) leaves "0.12".
                        if (pos_dot == 0) {
                            s.insert(0, "0");
                            String s2 = s.toString();
                            pos_dot = s2.indexOf(".");
                            if ((s2.length() - pos_dot - 1) > 2) {
                                s.delete(pos_dot + 3, s2.length());
                            }
                        } else {//>0
                            // Example: "12.345" has the dot at 2 and 3 digits after it, so
                            // delete(5, 6) leaves "12.34".
                            if ((s1.length() - pos_dot - 1) > 2) {
                                s.delete(pos_dot + 3, s1.length());
                            }
                        }
                    }
                    // The checked radio button picks the rate; with none checked the rate is "0".
                    // If the response has no conf, nine1Price keeps its last value.
                    if (data != null && data.getProductInfo() != null && data.getProductInfo().getVipPrice() != null) {
                        if (data.getConf() != null) {
                            if (redemptionZuNineTv.isChecked()) {//两九折nine1Price
                                nine1Price = data.getConf().getTwoNineVip();
                            } else if (redemptionZuNine2Tv.isChecked()) {//三九折
                                nine1Price = data.getConf().getThreeNineVip();
                            } else if (redemptionZuNine3Tv.isChecked()) {//四九折
                                nine1Price = data.getConf().getFourNineVip();
                            } else {
                                nine1Price = "0";//获取新的折扣
                            }
                        }
                        // Example: VIP price "500", weight "10", rate "3.5" gives 500 − 35 =
                        // 465.00, with HALF_UP rounding to two decimal places.
                        BigDecimal bigDecimal = new BigDecimal(data.getProductInfo().getVipPrice()).subtract
                                (new BigDecimal(redemptionWeightEt.getText().toString().trim())
                                        .multiply(new BigDecimal(nine1Price)))
                                .setScale(2, BigDecimal.ROUND_HALF_UP);//实际支付
                        // compareTo returns 1 only when the result is above zero, so a result of
                        // zero or below (weight 200 at 3.5 on 500 gives −200) shows "¥ 0".
                        if (bigDecimal.compareTo(new BigDecimal(0)) == 1) {
                            redemptionPayMoneyTv.setText("¥ " + bigDecimal.toString());
                        } else {
                            redemptionPayMoneyTv.setText("¥ 0");
                        }

                    }

                } else {
                    redemptionPayMoneyTv.setText("¥ " + 0);
                }

            }
        });

        /**
         * 选择两九折 or 三九折 or 四九折
         */
        redemption_count_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Recomputes the payment when the discount changes, using the same formula as the text
            // watcher.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each case differs only in the conf getter that supplies the rate; an id that
                // matches no case leaves the payment text unchanged.
                switch (i) {
                    case R.id.redemption_zu_nine_tv://两九折
                        if (redemptionWeightEt.getText().toString().trim().length() > 0) {
                            if (data != null && data.getProductInfo() != null && data.getProductInfo().getVipPrice() != null) {
                                // Without conf the rate stays at whatever was chosen before, not
                                // this option's rate.
                                if (data.getConf() != null) {
                                    nine1Price = data.getConf().getTwoNineVip();//获取两九折扣
                                }
                                BigDecimal bigDecimal = new BigDecimal(data.getProductInfo().getVipPrice()).subtract
                                        (new BigDecimal(redemptionWeightEt.getText().toString().trim())
                                                .multiply(new BigDecimal(nine1Price)))
                                        .setScale(2, BigDecimal.ROUND_HALF_UP);//实际支付
                                if (bigDecimal.compareTo(new BigDecimal(0)) == 1) {
                                    redemptionPayMoneyTv.setText("¥ " + bigDecimal.toString());
                                } else {
                                    redemptionPayMoneyTv.setText("¥ 0");
                                }
                            }
                        } else {
                            redemptionPayMoneyTv.setText("¥ " + 0);
                        }
                        break;
                    case R.id.redemption_zu_nine2_tv://三九折
                        if (redemptionWeightEt.getText().toString().trim().length() > 0) {
                            if (data != null && data.getProductInfo() != null && data.getProductInfo().getVipPrice() != null) {
                                if (data.getConf() != null) {
                                    nine1Price = data.getConf().getThreeNineVip();//获取三九折扣
                                }
                                BigDecimal bigDecimal = new BigDecimal(data.getProductInfo().getVipPrice()).subtract
                                        (new BigDecimal(redemptionWeightEt.getText().toString().trim())
                                                .multiply(new BigDecimal(nine1Price)))
                                        .setScale(2, BigDecimal.ROUND_HALF_UP);//实际支付
                                if (bigDecimal.compareTo(new BigDecimal(0)) == 1) {
                                    redemptionPayMoneyTv.setText("¥ " + bigDecimal.toString());
                                } else {
                                    redemptionPayMoneyTv.setText("¥ 0");
                                }
                            }
                        } else {
                            redemptionPayMoneyTv.setText("¥ " + 0);
                        }
                        break;
                    case R.id.redemption_zu_nine3_tv://四九折
                        if (redemptionWeightEt.getText().toString().trim().length() > 0) {
                            if (data != null && data.getProductInfo() != null && data.getProductInfo().getVipPrice() != null) {
                                if (data.getConf() != null) {
                                    nine1Price = data.getConf().getFourNineVip();//获取四九折扣
                                }
                                BigDecimal bigDecimal = new BigDecimal(data.getProductInfo().getVipPrice()).subtract
                                        (new BigDecimal(redemptionWeightEt.getText().toString().trim())
                                                .multiply(new BigDecimal(nine1Price)))
                                        .setScale(2, BigDecimal.ROUND_HALF_UP);//实际支付
                                if (bigDecimal.compareTo(new BigDecimal(0)) == 1) {
                                    redemptionPayMoneyTv.setText("¥ " + bigDecimal.toString());
                                } else {
                                    redemptionPayMoneyTv.setText("¥ 0");
                                }
                            }
                        } else {
                            redemptionPayMoneyTv.setText("¥ " + 0);
                        }
                        break;
                }
            }
        });

    }

    /**
     * Runs after the base class handling. Only the REDEMPTIONCOUNT result is processed here; it
     * fills the product views and enables pricing by setting data.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.REDEMPTIONCOUNT://兑现
                RedemptionCountResponse redemptionCountResponse = (RedemptionCountResponse) response;
                // data is assigned before the product-info check, so pricing can use it even when
                // some views stay blank.
                if (redemptionCountResponse != null && redemptionCountResponse.getData() != null) {
                    data = redemptionCountResponse.getData();
                    if (data.getProductInfo() != null) {
                        RedemptionCountResponse.DataBean.ProductInfoBean productInfo = data.getProductInfo();
                        if (productInfo.getFixedPrice() != null) {//产品原价
                            // A missing original price, VIP price or name leaves its TextView
                            // empty rather than showing "null".
                            redemptionYuanPriceTv.setText("" + productInfo.getFixedPrice());
                        } else {
                            redemptionYuanPriceTv.setText("");
                        }
                        if (productInfo.getVipPrice() != null) {//产品VIP价
                            redemptionVipPriceTv.setText("" + productInfo.getVipPrice());
                        } else {
                            redemptionVipPriceTv.setText("");
                        }
                        if (productInfo.getLongName() != null) {//产品名称
                            redemptionNameTv.setText("" + productInfo.getLongName());
                        } else {
                            redemptionNameTv.setText("");
                        }

                        // The banner is set up only when the image string is non-null and not
                        // empty; each comma-separated piece becomes one image URL.
                        if (data.getProductInfo().getProductImgs() != null && !data.getProductInfo().getProductImgs().equals("")) {
                            String imgs = data.getProductInfo().getProductImgs();//,间隔
                            String[] split = imgs.split(",");
                            if (split != null && split.length > 0) {//轮播--图
                                // Clearing first means a repeated response replaces the images
                                // instead of adding duplicates.
                                if (banner_List.size() > 0) {
                                    banner_List.clear();
                                }
                                for (int i = 0; i < split.length; i++) {
                                    banner_List.add(split[i]);
                                }
                                redemptionBanner.setBannerStyle(1);
                                redemptionBanner.setImageLoader(new GlideImageLoader());
                                redemptionBanner.setImages(banner_List);
                                redemptionBanner.setBannerAnimation(Transformer.Default);
                                redemptionBanner.isAutoPlay(true);
                                // Auto-play moves to the next image every 3000 ms, and start()
                                // must come after all the setters so they apply.
                                redemptionBanner.setDelayTime(3000);
                                redemptionBanner.setIndicatorGravity(6);
                                //图片点击事件
                                redemptionBanner.setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(int position) {
                                        // Opens BannerActivity with the whole URL list under
                                        // "imageUrls" and the tapped index under "position".
                                        Intent intent = new Intent(RedemptionCountActivity.this, BannerActivity.class);
                                        intent.putStringArrayListExtra("imageUrls", banner_List);
                                        intent.putExtra("position", position);
                                        startActivity(intent);
                                    }
                                });
                                redemptionBanner.start();
                            }
                        }
                    }

                }
                break;
        }
    }

    /**
     * Handles clicks on the three views that the generated binding wires to this method: back
     * closes the screen, the hint icon shows the dialog, and the go button opens
     * RedemptionRulesActivity.
     */
    @OnClick({R.id.title_back_iv, R.id.redemption_go_but, R.id.redemption_tishi_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.redemption_tishi_iv://兑现说明
                showFirstDialog();
                break;
            case R.id.redemption_go_but://前往兑现
                Intent intent2 = new Intent(RedemptionCountActivity.this, RedemptionRulesActivity.class);
                startActivity(intent2);
                break;
        }
    }

    /**
     * 兑现--提示信息
     */
    private void showFirstDialog() {
        // Only the Dialog object is reused; the content view below is inflated again and its close
        // listener reattached on every call.
        if (mDialogFirst2 == null) {
            mDialogFirst2 = new Dialog(this, R.style.mask_dialog);
        }
        View view2 = LayoutInflater.from(this).inflate(R.layout.first_showredemption_tishi, null);
        // The content width is getMetricseWidth() minus 60, and the height wraps the content.
        mDialogFirst2.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth() - 60, ViewGroup.LayoutParams
                .WRAP_CONTENT));
        ImageView show_redemption_close_iv = (ImageView) view2.findViewById(R.id.show_redemption_close_iv);
        show_redemption_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
            }
        });
        // The dialog can also be dismissed by the back key or by tapping outside it, as well as by
        // the close icon.
        mDialogFirst2.setCanceledOnTouchOutside(true);
        mDialogFirst2.setCancelable(true);
        mDialogFirst2.show();
    }

}
