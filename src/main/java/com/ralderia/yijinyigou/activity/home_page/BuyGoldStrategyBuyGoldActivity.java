/*
 * Shows a gold-buying screen whose base price, gram options, pay methods and banner come from a
 * request sent on every resume, and starts payment through a dialog. onResume disables the pay
 * button and runs the load task; onSuccess fills the views, stores payWayList and banner, builds
 * the gram chips and re-enables the button. Tapping a chip updates num, the shared selection read
 * later; tapping pay opens a dialog listing payWayList, and picking a row sends a pay task. The
 * pay reply opens ServiceAgreementActivity with the returned pay URL and dismisses the dialog held
 * in mDialog.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.adapter.BuyGoldStrategyBuyGoldAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BuyGoldStrategyBuyGoldResponse;
import com.ralderia.yijinyigou.response.BuyGoldStrategyPayResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.BuyGoldStrategyBuyGoldTask;
import com.ralderia.yijinyigou.task.BuyGoldStrategyPayTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BuyGoldStrategyBuyGoldActivity extends BaseActivity {


    @BindView(R.id.title_back_tv)
    TextView title_back_tv;

    @BindView(R.id.title_back_iv)
    ImageView title_back_iv;

    @BindView(R.id.buy_gold_strategy_buy_gold_flexbox)
    FlexboxLayout buy_gold_strategy_buy_gold_flexbox;


    @BindView(R.id.buy_gold_strategy_buy_gold_price_tv)
    TextView buy_gold_strategy_buy_gold_price_tv;


    @BindView(R.id.buy_gold_strategy_buy_gold_back_ground_iv)
    ImageView buy_gold_strategy_buy_gold_back_ground_iv;


    @BindView(R.id.buy_gold_strategy_buy_gold_bottom_ad_iv)
    ImageView buy_gold_strategy_buy_gold_bottom_ad_iv;

    @BindView(R.id.buy_gold_strategy_buy_gold_immmedicately_pay_tv)
    TextView buy_gold_strategy_buy_gold_immmedicately_pay_tv;


    /**
     * Chip views in list order, so an index stored as a view's tag maps back to the same entry
     * here and in the gram list; cleared and refilled by each initGrams call.
     */
    private ArrayList<TextView> textViews_list = new ArrayList<>();
    /**
     * Set only by a successful load; the pay button stays disabled until then, so the first dialog
     * never opens with this unset.
     */
    private List<BuyGoldStrategyBuyGoldResponse.DataBean.PayWayListBean> payWayList;

    /**
     * Banner from the last load, read by the bottom ad click to decide whether to open its link.
     */
    private BuyGoldStrategyBuyGoldResponse.DataBean.BannerBean banner;


    /**
     * Selected gram text sent with the pay request; reset to the first option on each load and
     * changed by chip taps.
     */
    private String num = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtils.enableTranslucentStatusbar(this);
        setContentView(R.layout.activity_buy_gold_strategy_buy_gold);
        ButterKnife.bind(this);
        title_back_tv.setText("买金");
        title_back_tv.setTextColor(getResources().getColor(R.color.color_white));
        title_back_iv.setImageResource(R.mipmap.color_white_back);
        // Heights keep fixed aspect ratios of the screen width with integer division; for a 1080
        // px width the background is 1080*655/1126 = 628 px and the ad 1080*300/1036 = 312 px.
        buy_gold_strategy_buy_gold_back_ground_iv.getLayoutParams().height = getMetricseWidth() * 655 / 1126;
        buy_gold_strategy_buy_gold_bottom_ad_iv.getLayoutParams().height = getMetricseWidth() * 300 / 1036;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Disabled before each reload so the pay dialog cannot open while the options are being
        // refreshed; onSuccess enables it again.
        buy_gold_strategy_buy_gold_immmedicately_pay_tv.setEnabled(false);
        BuyGoldStrategyBuyGoldTask buyGoldStrategyBuyGoldTask = new BuyGoldStrategyBuyGoldTask(getUserToken(), RegexUtils.getRandom(), "2");
        executeTask(buyGoldStrategyBuyGoldTask);
    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.BUY_GOLD_STRATEGY_BUY_GOLD:
                if (response != null) {
                    BuyGoldStrategyBuyGoldResponse buyGoldStrategyBuyGoldResponse = (BuyGoldStrategyBuyGoldResponse) response;
                    if (buyGoldStrategyBuyGoldResponse != null) {
                        buy_gold_strategy_buy_gold_price_tv.setText(buyGoldStrategyBuyGoldResponse.getData().getGoldBasePrice());
                        payWayList = buyGoldStrategyBuyGoldResponse.getData().getPayWayList();
                        banner = buyGoldStrategyBuyGoldResponse.getData().getBanner();
                        // A missing or empty image URL shows the bundled ad image; a URL that
                        // fails to load falls back to the same image through Picasso's error
                        // drawable.
                        if (buyGoldStrategyBuyGoldResponse.getData().getBanner().getImgUrl() != null && !TextUtils.isEmpty(buyGoldStrategyBuyGoldResponse.getData().getBanner().getImgUrl())) {
                            Picasso.with(this).load(buyGoldStrategyBuyGoldResponse.getData().getBanner().getImgUrl()).error(R.mipmap.buy_gold_strategy_buy_gold_bottom_ad).into(buy_gold_strategy_buy_gold_bottom_ad_iv);
                        } else {
                            buy_gold_strategy_buy_gold_bottom_ad_iv.setImageResource(R.mipmap.buy_gold_strategy_buy_gold_bottom_ad);
                        }

                        // Built before the button is enabled, so num already holds a gram value
                        // whenever payment can start.
                        initGrams(buyGoldStrategyBuyGoldResponse.getData().getGrams());
                        buy_gold_strategy_buy_gold_immmedicately_pay_tv.setEnabled(true);
                    }
                }
                break;
            case RequestCode.BUY_GOLD_STRATEGY_PAY:
                if (response != null) {
                    BuyGoldStrategyPayResponse buyGoldStrategyPayResponse = (BuyGoldStrategyPayResponse) response;
                    if (buyGoldStrategyPayResponse != null) {
                        // Opens the payment page in ServiceAgreementActivity with the URL from the
                        // reply, then closes the pay-method dialog if one exists.
                        startActivity(new Intent(BuyGoldStrategyBuyGoldActivity.this, ServiceAgreementActivity.class).putExtra("title", "支付").putExtra("url", buyGoldStrategyPayResponse.getData().getPayUrl()));
                        if (null != mDialog) {
                            mDialog.dismiss();
                        }
                    }
                }
                break;
            default:
                break;
        }

    }


    @OnClick({R.id.buy_gold_strategy_buy_gold_bottom_ad_iv, R.id.buy_gold_strategy_buy_gold_immmedicately_pay_tv, R.id.title_back_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.buy_gold_strategy_buy_gold_bottom_ad_iv:
                // Opens the banner link only when both its name and skip URL are non-empty;
                // otherwise the tap does nothing.
                if (banner != null && !TextUtils.isEmpty(banner.getBannerName()) && !TextUtils.isEmpty(banner.getSkipUrl())) {
                    startActivity(new Intent(this, ServiceAgreementActivity.class).putExtra("title", banner.getBannerName()).putExtra("url", banner.getSkipUrl()));
                }
                break;
            case R.id.buy_gold_strategy_buy_gold_immmedicately_pay_tv:
                initPayDialog(payWayList);
                break;
            case R.id.title_back_iv:
                finish();
                break;
            default:

                break;
        }
    }

    /**
     * 赋值文字颜色，背景
     */
    public void initColorAndDrawabke(TextView textView, int textColor, int background) {
        textView.setTextColor(getResources().getColor(textColor));
        textView.setBackground(getResources().getDrawable(background));
    }


    /**
     * 克数选项
     */
    public void initGrams(final List<String> list) {
        buy_gold_strategy_buy_gold_flexbox.removeAllViews();
        textViews_list.clear();
        num = list.get(0);
        for (int i = 0; i < list.size(); i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.buy_gold_strategy_buy_gold_number_layout, null);

            TextView buy_gold_strategy_buy_gold_number_text_tv = (TextView) inflate.findViewById(R.id.buy_gold_strategy_buy_gold_number_text_tv);
            buy_gold_strategy_buy_gold_number_text_tv.setText(list.get(i));
            buy_gold_strategy_buy_gold_number_text_tv.setTag(i);
            if (i == 0) {
                initColorAndDrawabke(buy_gold_strategy_buy_gold_number_text_tv, R.color.color_white, R.drawable.shape_solid_yellow_stroke_color_yellow);
            } else {
                initColorAndDrawabke(buy_gold_strategy_buy_gold_number_text_tv, R.color.color_text_color, R.drawable.shape_solid_color_f5f5f5_stroke_color_f5f5f5);
            }
            buy_gold_strategy_buy_gold_number_text_tv.setTag(i);
            textViews_list.add(buy_gold_strategy_buy_gold_number_text_tv);

            buy_gold_strategy_buy_gold_number_text_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the chip's index, so one pass restyles every other chip as
                    // unselected and the tapped one as selected, storing its gram text in num. For
                    // example, tapping the third chip (tag 2) sets num to list.get(2) and greys
                    // chips 0 and 1.
                    int tag = (int) v.getTag();
                    for (int j = 0; j < textViews_list.size(); j++) {
                        if (j != tag) {
                            initColorAndDrawabke(textViews_list.get(j), R.color.color_text_color, R.drawable.shape_solid_color_f5f5f5_stroke_color_f5f5f5);
                        } else {
                            num = list.get(tag);
                            initColorAndDrawabke(textViews_list.get(j), R.color.color_white, R.drawable.shape_solid_yellow_stroke_color_yellow);
                        }
                    }
                }
            });

            buy_gold_strategy_buy_gold_flexbox.addView(inflate);
        }
    }

    /**
     * Latest pay dialog; replaced on each pay-button tap and dismissed by its close icon or a
     * successful pay reply.
     */
    private Dialog mDialog = null;

    /**
     * 初始化弹框
     */
    public void initPayDialog(final List<BuyGoldStrategyBuyGoldResponse.DataBean.PayWayListBean> payWayListBeans) {
        mDialog = new Dialog(this, R.style.mask_dialog);
        final View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView gold_make_an_appointment_details_pay_list_lv = (ListView) view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        BuyGoldStrategyBuyGoldAdapter buyGoldStrategyBuyGoldAdapter = new BuyGoldStrategyBuyGoldAdapter(this, payWayListBeans);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(buyGoldStrategyBuyGoldAdapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends the price taken from the price view through getString, the chosen row's
                // pay code, the platform string and the selected grams in num; the dialog closes
                // only on a successful pay reply or a tap on its close icon.
                BuyGoldStrategyPayTask buyGoldStrategyPayTask = new BuyGoldStrategyPayTask(getUserToken(), RegexUtils.getRandom(),
                        getString(buy_gold_strategy_buy_gold_price_tv), payWayListBeans.get(position).getPayCode(), "Android", num);
                executeTask(buyGoldStrategyPayTask);
            }
        });
        mDialog.show();
    }


}
