/*
 * Shows one gold-bar product page: it loads the weight variants for the "id" intent extra, lets
 * the user pick one from a row of weight chips, and runs two request chains, one for joining an
 * activity and one for buying now. onResume requests the variant list, and onSuccess stores it in
 * data and calls initGrams. initGrams rebuilds the chips and calls initdate, which copies the
 * chosen variant into the banner, the labels and the fields openOrClose, act, buy, skip_url and
 * product_id. The join and buy buttons first start a real-name check task. A successful check
 * sends the activity or purchase request for product_id, and a returned id opens
 * GoldConvenienceShoppingMailDetailsActivity; a 1002 failure code opens real-name authentication
 * instead. While a request is pending the matching button is disabled, so repeat taps send
 * nothing.
 */
package com.ralderia.yijinyigou.activity.gold_convenience;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.adapter.EasyGoldMakeAnAppointmentBannerAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetGoldConvenienceShoppingMailActivityResponse;
import com.ralderia.yijinyigou.response.GetGoldConvenienceShoppingMailNowBuyResponse;
import com.ralderia.yijinyigou.response.GetGoldConvenienceShoppingMailResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetGoldConvenienceShoppingMailActivityTask;
import com.ralderia.yijinyigou.task.GetGoldConvenienceShoppingMailNowBuyTask;
import com.ralderia.yijinyigou.task.GetGoldConvenienceShoppingMailTask;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.task.GetRealNameStateTask2;
import com.ralderia.yijinyigou.utils.MyColorPointHint;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.jude.rollviewpager.RollPagerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

// 黄金便利购-商城首页
public class GoldConvenienceShoppingMailActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these views, so none of them may be used before that
     * call.
     */
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    // 轮播图
    @BindView(R.id.gold_convenience_shopping_mail_banner_pv)
    RollPagerView gold_convenience_shopping_mail_banner_pv;
    // 克重
    @BindView(R.id.gold_convenience_shopping_mail_flexbox)
    FlexboxLayout gold_convenience_shopping_mail_flexbox;
    // 价格
    @BindView(R.id.gold_convenience_shopping_mail_number_tv)
    TextView gold_convenience_shopping_mail_number_tv;
    // 商品名称
    @BindView(R.id.gold_convenience_shopping_mail_shopping_name_tv)
    TextView gold_convenience_shopping_mail_shopping_name_tv;
    // 商品价格
    @BindView(R.id.gold_convenience_shopping_mail_shopping_price_tv)
    TextView gold_convenience_shopping_mail_shopping_price_tv;
    // 工费
    @BindView(R.id.gold_convenience_shopping_mail_wage_price_tv)
    TextView gold_convenience_shopping_mail_wage_price_tv;

    // 加入活动
    @BindView(R.id.gold_convenience_shopping_mail_join_activity_tv)
    TextView gold_convenience_shopping_mail_join_activity_tv;
    // 立即购买
    @BindView(R.id.gold_convenience_shopping_mail_now_buy_tv)
    TextView gold_convenience_shopping_mail_now_buy_tv;

    /**
     * Created once in onCreate over img_list; initdate refills img_list and calls
     * notifyDataSetChanged rather than building a new adapter.
     */
    private EasyGoldMakeAnAppointmentBannerAdapter bannerAdapter;

    /**
     * Weight chips in display order; a chip's position here equals the integer tag set on it,
     * which the chip click handler uses to find the tapped chip.
     */
    private ArrayList<TextView> textViews_list=new ArrayList<>();
    /**
     * One label per entry of data, in the same order, formed from the weight plus the "克" suffix.
     */
    private ArrayList<String> num_list=new ArrayList<>();
    /**
     * Banner image sources for the selected variant only; initdate replaces its contents on every
     * selection.
     */
    private ArrayList<String> img_list=new ArrayList<>();

    /**
     * Variants returned by the product request; a chip's index is an index into this list. It
     * stays null until the first successful load.
     */
    private List<GetGoldConvenienceShoppingMailResponse.DataBean> data;

    private String openOrClose;// 是否开启活动，0为关闭；1为开启
    private String act;// 是否有参加活动的资格
    private String buy;// 是否可以购买，0为不可，1为可

    /**
     * About-gold page address for the selected variant; tapping the about-gold text does nothing
     * while it is null or empty.
     */
    private String skip_url;
    /**
     * Id of the selected variant. The activity and purchase tasks send it, and join or buy taps
     * are ignored until initdate has set it.
     */
    private String product_id;

    /**
     * The views are bound before any setup that uses them. The banner is made square at two thirds
     * of getMetricseWidth(), so a width of 1080 gives 720 by 720.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_convenience_shopping_mail);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);

        ButterKnife.bind(this);
        title_back_tv.setText("商品详情");
        gold_convenience_shopping_mail_banner_pv.getLayoutParams().width = getMetricseWidth() * 2 / 3;
        gold_convenience_shopping_mail_banner_pv.getLayoutParams().height = getMetricseWidth() * 2 / 3;

        gold_convenience_shopping_mail_banner_pv.setHintView(new MyColorPointHint(this, getResources().getColor(R.color.color_yellow), getResources().getColor(R.color.color_323232)));

        // The adapter starts with an empty img_list; images appear only after initdate fills it
        // and notifies.
        bannerAdapter = new EasyGoldMakeAnAppointmentBannerAdapter(gold_convenience_shopping_mail_banner_pv, this,img_list);

        gold_convenience_shopping_mail_banner_pv.setAdapter(bannerAdapter);

    }

    /**
     * Runs on every return to the page, so the product is fetched again and the chips rebuilt
     * after coming back from another screen. Without a non-empty "id" extra nothing is requested
     * and the page stays empty.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            GetGoldConvenienceShoppingMailTask getGoldConvenienceShoppingMailTask = new GetGoldConvenienceShoppingMailTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
            executeTask(getGoldConvenienceShoppingMailTask);
            // Both buttons stay disabled until a load succeeds; initdate then sets their state
            // from the selected variant.
            gold_convenience_shopping_mail_now_buy_tv.setEnabled(false);
            gold_convenience_shopping_mail_join_activity_tv.setEnabled(false);
        }
    }

    /**
     * identifiter is the request code of the finished task. Each case casts response to that
     * task's response type before reading it.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // 黄金便利购-首页
            case RequestCode.GET_GOLD_CONVENIENCE_SHOPPING_MAIL:
                if (response != null) {
                    GetGoldConvenienceShoppingMailResponse getGoldConvenienceShoppingMailResponse = (GetGoldConvenienceShoppingMailResponse) response;
                    if (getGoldConvenienceShoppingMailResponse != null) {
                        data = getGoldConvenienceShoppingMailResponse.getData();
                        if (data != null && data.size() > 0) {
                            // After each load the first variant is shown, so a selection made
                            // before leaving the page is not kept on resume.
                            initGrams(0);
                        }
                    }
                }
                break;
            // 活动查询验证-活动查询
            case RequestCode.GET_REAL_NAME_STATE2:
                if (response != null && response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    // 是否开启活动--参加资格
                    if (openOrClose != null && !TextUtils.isEmpty(openOrClose) && openOrClose.equals("1")) {
                        GetGoldConvenienceShoppingMailActivityTask getGoldConvenienceShoppingMailActivityTask = new GetGoldConvenienceShoppingMailActivityTask(getUserToken(), RegexUtils.getRandom(), product_id);
                        executeTask(getGoldConvenienceShoppingMailActivityTask);
                        // Disabled so a second join request cannot start while this one is
                        // pending.
                        gold_convenience_shopping_mail_join_activity_tv.setEnabled(false);
                    }

                }
                break;
            // 参加活动
            case RequestCode.GET_GOLD_CONVENIENCE_SHOPPING_MAIL_ACTIVITY:
                if (response!=null){
                    GetGoldConvenienceShoppingMailActivityResponse getGoldConvenienceShoppingMailActivityResponse= (GetGoldConvenienceShoppingMailActivityResponse) response;
                    // The returned data is used as an id for the details screen; the button is
                    // re-enabled only after a non-empty id arrives.
                    if (getGoldConvenienceShoppingMailActivityResponse.getData()!=null&&!TextUtils.isEmpty(getGoldConvenienceShoppingMailActivityResponse.getData())){
                        startActivity(new Intent(GoldConvenienceShoppingMailActivity.this,GoldConvenienceShoppingMailDetailsActivity.class)
                                .putExtra("content","details")
                                .putExtra("data","activity")
                                .putExtra("id",getGoldConvenienceShoppingMailActivityResponse.getData()));
                        gold_convenience_shopping_mail_join_activity_tv.setEnabled(true);
                    }
                }
                break;

            // 立即购买
            case RequestCode.GET_REAL_NAME_STATE:
                // Second step of the buy chain: the real-name check returned
                // REQUEST_SUCCESS_CODE1, so the purchase request for product_id is sent and the
                // buy button is locked.
                if (response != null && response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    GetGoldConvenienceShoppingMailNowBuyTask getGoldConvenienceShoppingMailNowBuyTask = new GetGoldConvenienceShoppingMailNowBuyTask(getUserToken(), RegexUtils.getRandom(), product_id);
                    executeTask(getGoldConvenienceShoppingMailNowBuyTask);
                    gold_convenience_shopping_mail_now_buy_tv.setEnabled(false);
                }
                break;
            // 立即购买成功
            case RequestCode.GET_GOLD_CONVENIENCE_SHOPPING_MAIL_NOW_BUY:
                if (response!=null){
                    GetGoldConvenienceShoppingMailNowBuyResponse getGoldConvenienceShoppingMailNowBuyResponse= (GetGoldConvenienceShoppingMailNowBuyResponse) response;
                    // Mirrors the join result handling, with "buy" instead of "activity" in the
                    // data extra.
                    if (getGoldConvenienceShoppingMailNowBuyResponse.getData()!=null&&!TextUtils.isEmpty(getGoldConvenienceShoppingMailNowBuyResponse.getData())){
                        startActivity(new Intent(GoldConvenienceShoppingMailActivity.this, GoldConvenienceShoppingMailDetailsActivity.class)
                                .putExtra("content","details")
                                .putExtra("data","buy")
                                .putExtra("id",getGoldConvenienceShoppingMailNowBuyResponse.getData()));
                        gold_convenience_shopping_mail_now_buy_tv.setEnabled(true);
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        // The base class handles the failure first; the cases below add per-request handling.
        super.onFail(identifiter, response);
        switch (identifiter) {
            // 黄金便利购-首页
            case RequestCode.GET_GOLD_CONVENIENCE_SHOPPING_MAIL:
                // The page closes only when the failure message equals that exact text; any other
                // failure leaves it open with nothing loaded.
                if (response.getMsg().equals("此商品已下架！")) {
                    finish();
                }
                break;
            // 活动查询验证-活动查询
            case RequestCode.GET_REAL_NAME_STATE2:
                // Only code 1002 from the real-name check leads to
                // MineRealNameAuthenticationActivity; other failure codes do nothing here.
                if (response != null && response.getCode() == 1002) {
                    // 去实名认证
                    startActivity(new Intent(GoldConvenienceShoppingMailActivity.this, MineRealNameAuthenticationActivity.class));
                }
                break;
            // 参加活动
            case RequestCode.GET_GOLD_CONVENIENCE_SHOPPING_MAIL_ACTIVITY:
                if (response!=null){
                    // The server message is shown and the join button re-enabled, so the user can
                    // try again.
                    showLongToast(response.getMsg());
                    gold_convenience_shopping_mail_join_activity_tv.setEnabled(true);
                }
                break;

            // 立即购买
            case RequestCode.GET_REAL_NAME_STATE:
                if (response != null && response.getCode() == 1002) {
                    startActivity(new Intent(GoldConvenienceShoppingMailActivity.this, MineRealNameAuthenticationActivity.class));
                }
                break;
            // 立即购买成功
            case RequestCode.GET_GOLD_CONVENIENCE_SHOPPING_MAIL_NOW_BUY:
                if (response!=null){
                    // Same retry handling as for a failed join: show the message and release the
                    // buy button.
                    showLongToast(response.getMsg());
                    gold_convenience_shopping_mail_now_buy_tv.setEnabled(true);
                }
                break;
        }
    }

    /**
     * Join and buy each begin with a real-name check through their own task class instead of
     * sending the product request directly. Neither sends anything until initdate has set
     * product_id.
     */
    @OnClick({R.id.gold_convenience_shopping_mail_about_gold_tv, R.id.title_back_iv, R.id.gold_convenience_shopping_mail_join_activity_tv, R.id.gold_convenience_shopping_mail_now_buy_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.gold_convenience_shopping_mail_about_gold_tv:
                // Opens ServiceAgreementActivity with a fixed title and the selected variant's
                // skip_url.
                if (skip_url != null && !TextUtils.isEmpty(skip_url)) {
                    Intent intent = new Intent(this, ServiceAgreementActivity.class);
                    intent.putExtra("title", "关于金条");
                    intent.putExtra("url", skip_url);
                    startActivity(intent);
                }
                break;
            case R.id.gold_convenience_shopping_mail_join_activity_tv:
                if (product_id != null && !TextUtils.isEmpty(product_id)) {
                    GetRealNameStateTask2 getRealNameStateTask2 = new GetRealNameStateTask2(getUserToken(), RegexUtils.getRandom());
                    executeTask(getRealNameStateTask2);
                }
                break;
            case R.id.gold_convenience_shopping_mail_now_buy_tv:
                if (product_id != null && !TextUtils.isEmpty(product_id)) {
                    GetRealNameStateTask getRealNameStateTask = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getRealNameStateTask);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化克重
     */
    public void initGrams(int number) {

        // The old chips and both lists are cleared first, so a reload on resume does not duplicate
        // chips. For example, weights 10 and 20 give the labels "10克" and "20克".
        if (data != null && data.size() > 0) {

            gold_convenience_shopping_mail_flexbox.removeAllViews();
            textViews_list.clear();
            num_list.clear();

            for (int i = 0; i < data.size(); i++) {
                num_list.add(data.get(i).getWeight() + "克");
            }

            // Fills the details for variant number before the chips are built; this reads data
            // directly, not the chip list.
            initdate(number);

            for (int i = 0; i < num_list.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.easy_gold_make_an_appointment_number_layout, null);
                TextView easy_gold_make_an_appointment_number_text_tv = (TextView) view.findViewById(R.id.easy_gold_make_an_appointment_number_text_tv);
                easy_gold_make_an_appointment_number_text_tv.setText(num_list.get(i));
                // The tag holds the chip's index; the click listener reads it back to know which
                // chip was tapped.
                easy_gold_make_an_appointment_number_text_tv.setTag(i);
                // The first chip starts highlighted, matching the initGrams(0) call in onSuccess.
                if (i == 0) {
                    initColorAndDrawabke(easy_gold_make_an_appointment_number_text_tv, R.color.color_white, R.drawable.shape_rectange_solide_yellow_stroke_yellow);
                } else {
                    initColorAndDrawabke(easy_gold_make_an_appointment_number_text_tv, R.color.color_text_color, R.drawable.shape_rectange_solid_color_f5f5f5_stroke_color_f5f5f5);
                }
                easy_gold_make_an_appointment_number_text_tv.setTag(i);
                // Added in tag order, so textViews_list.get(tag) is this same chip.
                textViews_list.add(easy_gold_make_an_appointment_number_text_tv);

                // A tap highlights the tapped chip, shows its variant through initdate and greys
                // all the others. Tapping tag 1 of three chips runs initdate(1) and greys chips 0
                // and 2.
                easy_gold_make_an_appointment_number_text_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int tag = (int) v.getTag();
                        for (int i = 0; i < textViews_list.size(); i++) {
                            if (i == tag) {
                                initdate(i);
                                initColorAndDrawabke(textViews_list.get(i), R.color.color_white, R.drawable.shape_rectange_solide_yellow_stroke_yellow);
                            } else {
                                initColorAndDrawabke(textViews_list.get(i), R.color.color_text_color, R.drawable.shape_rectange_solid_color_f5f5f5_stroke_color_f5f5f5);
                            }
                        }
                    }
                });
                // The whole inflated layout is added to the flexbox, not only its TextView.
                gold_convenience_shopping_mail_flexbox.addView(view);
            }
        }
    }

    /**
     * Precondition: data is non-null and number is a valid index into it. The copied fields are
     * what onClick and onSuccess read later, so they always describe the variant shown last.
     */
    private void initdate(int number) {

        // The same list instance is cleared and refilled, because the banner adapter was built
        // over it.
        img_list.clear();
        img_list.addAll(data.get(number).getPImgs());
        bannerAdapter.notifyDataSetChanged();

        gold_convenience_shopping_mail_shopping_name_tv.setText(data.get(number).getPName());
        gold_convenience_shopping_mail_shopping_price_tv.setText(data.get(number).getPPrice());
        gold_convenience_shopping_mail_wage_price_tv.setText("工费: " + data.get(number).getProcessFee() + "元/克");
        openOrClose = data.get(number).getOpenOrClose();
        skip_url = data.get(number).getPUrl();
        product_id = data.get(number).getId();
        act = data.get(number).getAct();
        buy = data.get(number).getBuy();
        // 是否开启活动--参加资格
        if (openOrClose != null && !TextUtils.isEmpty(openOrClose) && openOrClose.equals("0")) {
            gold_convenience_shopping_mail_join_activity_tv.setBackground(getResources().getDrawable(R.drawable.shape_right_left_color_c2c2_stroke_color_c2c2c2));
            gold_convenience_shopping_mail_join_activity_tv.setEnabled(false);
        } else if (openOrClose != null && !TextUtils.isEmpty(openOrClose) && openOrClose.equals("1")) {
            if (act.equals("0")) {
                gold_convenience_shopping_mail_join_activity_tv.setBackground(getResources().getDrawable(R.drawable.shape_right_left_color_c2c2_stroke_color_c2c2c2));
                gold_convenience_shopping_mail_join_activity_tv.setEnabled(false);
            } else {
                gold_convenience_shopping_mail_join_activity_tv.setBackground(getResources().getDrawable(R.drawable.shape_right_left_color_text_color_stroke_color_text_color));
                gold_convenience_shopping_mail_join_activity_tv.setEnabled(true);
            }
        }
        // buy "0" greys out and disables buying; any other value enables it.
        if (buy.equals("0")) {
            gold_convenience_shopping_mail_now_buy_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_left_color_cccccc_stroke_color_cccccc));
            gold_convenience_shopping_mail_now_buy_tv.setEnabled(false);
        } else {
            gold_convenience_shopping_mail_now_buy_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_left_color_e7bd82_stroke_color_e7bd82));
            gold_convenience_shopping_mail_now_buy_tv.setEnabled(true);
        }

        // The displayed total is the unit price times the weight, rounded half-up to two decimals:
        // 400.125 times 3 gives 1200.375, shown as 1200.38. Both strings must parse as decimals,
        // or the BigDecimal constructor throws NumberFormatException.
        BigDecimal price = new BigDecimal(data.get(number).getPPrice());
        BigDecimal weight = new BigDecimal(data.get(number).getWeight());
        BigDecimal decimal = price.multiply(weight).setScale(2, BigDecimal.ROUND_HALF_UP);
        gold_convenience_shopping_mail_number_tv.setText(decimal.toString());

    }

    /**
     * 修改Text的背景颜色和字体颜色
     */
    public void initColorAndDrawabke(TextView text, int colors, int drawables) {
        // colors and drawables are resource ids resolved here; the same pair styles both the
        // selected and the unselected chips.
        text.setTextColor(getResources().getColor(colors));
        text.setBackground(getResources().getDrawable(drawables));
    }
}
