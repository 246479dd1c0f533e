/*
 * Shows a screen with a banner carousel, a current price, a row of subject images and a store
 * list, all filled from one IndexEasyBuyTask response. onCreate sizes views and wires adapters and
 * click handlers over the banner_List and storeBeans fields. onResume sends the request each time
 * the screen appears. onSuccess clears and refills the shared collections and the subject
 * container, then notifies the banner adapter. Taps open other screens: a banner with a skip URL,
 * a store by id, a subject image by its skip URL, or the appointment flow depending on login
 * state.
 */
package com.ralderia.yijinyigou.activity.buygold;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentBackBuyActivity;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity;
import com.ralderia.yijinyigou.activity.home_page.HomePageEasyBuyShopDetailsActivity;
import com.ralderia.yijinyigou.adapter.BannerAdapter;
import com.ralderia.yijinyigou.adapter.StroresListViewAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.IndexEasyBuyResponse;
import com.ralderia.yijinyigou.response.IndexEasyGoldResponse;
import com.ralderia.yijinyigou.task.IndexEasyBuyTask;
import com.ralderia.yijinyigou.utils.DensityUtils;
import com.ralderia.yijinyigou.utils.MyColorPointHint;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.MyListView;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BackBuyActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.home_page_easy_buy_banner_pv)
    RollPagerView home_page_easy_buy_banner_pv;
    @BindView(R.id.home_page_easy_buy_now_price_tv)
    TextView home_page_easy_buy_now_price_tv;
    @BindView(R.id.home_page_easy_buy_make_an_appointment_iv)
    ImageView homePageEasyBuyMakeAnAppointmentIv;
    @BindView(R.id.home_page_easy_buy_back_ground_rv)
    RelativeLayout home_page_easy_buy_back_ground_rv;
    @BindView(R.id.home_page_easy_buy_back_make_an_appointment_iv)
    ImageView homePageEasyBuyBackMakeAnAppointmentIv;
    @BindView(R.id.home_page_arrows_tv)
    TextView homePageArrowsTv;
    @BindView(R.id.home_page_easy_buy_back_express_go_home_iv)
    ImageView homePageEasyBuyBackExpressGoHomeIv;
    @BindView(R.id.home_page_arrows2_tv)
    TextView homePageArrows2Tv;
    @BindView(R.id.home_page_easy_buy_back_profession_quality_testing_iv)
    ImageView homePageEasyBuyBackProfessionQualityTestingIv;
    @BindView(R.id.home_page_arrows1_tv)
    TextView homePageArrows1Tv;
    @BindView(R.id.home_page_easy_buy_back_quick_withdraw_deposit_iv)
    ImageView homePageEasyBuyBackQuickWithdrawDepositIv;
    @BindView(R.id.home_page_easy_buy_more_tv)
    TextView homePageEasyBuyMoreTv;
    @BindView(R.id.listview_stores)
    MyListView listview_stores;
    @BindView(R.id.home_page_easy_buy_lv)
    LinearLayout home_page_easy_buy_lv;
    /**
     * Reads banner_List directly, so banners reach the carousel only after notifyDataSetChanged in
     * onSuccess.
     */
    private BannerAdapter bannerAdapter;
    /**
     * Shared with bannerAdapter and the banner click handler; the carousel position indexes into
     * it.
     */
    private ArrayList<IndexEasyGoldResponse.DataBean.BannersBean> banner_List = new ArrayList<>();
    /**
     * Last price string from the response, shown as it is in the price text view.
     */
    private String price;
    private StroresListViewAdapter stroresListViewAdapter;
    /**
     * Shared with stroresListViewAdapter and the store click handler; onSuccess clears it on each
     * response.
     */
    private ArrayList<IndexEasyBuyResponse.DataBean.StoreBean> storeBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_buy);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);

        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("一键回购");

        // Width is the screen width less 15dp, and height keeps a 72:25 ratio; on a 1080px-wide
        // screen where 15dp is 45px this gives 1035 by 1035*25/72 = 359 in integer math.
        home_page_easy_buy_back_ground_rv.getLayoutParams().width = getMetricseWidth() - DensityUtils.dp2px(15F);
        home_page_easy_buy_back_ground_rv.getLayoutParams().height = (getMetricseWidth() - DensityUtils.dp2px(15F)) * 25 / 72;

        // Both the selected and unselected dot colours are white.
        home_page_easy_buy_banner_pv.setHintView(new MyColorPointHint(this, getResources().getColor(R.color.color_white), getResources().getColor(R.color.color_white)));
        bannerAdapter = new BannerAdapter(home_page_easy_buy_banner_pv, this, banner_List);
        home_page_easy_buy_banner_pv.setAdapter(bannerAdapter);
        home_page_easy_buy_banner_pv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Banners without a skip URL do nothing when tapped; the banner name becomes the
                // title extra of the opened page.
                if (banner_List.get(position) != null && !TextUtils.isEmpty(banner_List.get(position).getSkipUrl())) {
                    Intent intent = new Intent(BackBuyActivity.this, ExperienceVoucherActivity.class);
                    intent.putExtra("title", banner_List.get(position).getBannerName());
                    intent.putExtra("url", banner_List.get(position).getSkipUrl());
                    startActivity(intent);
                }
            }
        });

        stroresListViewAdapter = new StroresListViewAdapter(this, storeBeans);
        listview_stores.setAdapter(stroresListViewAdapter);

        listview_stores.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BackBuyActivity.this, HomePageEasyBuyShopDetailsActivity.class);
                // Passes the id of the store at the tapped position; it matches the row shown
                // because the adapter and this handler both read storeBeans.
                intent.putExtra("id", storeBeans.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so each visit shows a
        // fresh response.
        initnetwork();//请求网络
    }

    //从网络获取
    private void initnetwork() {
        // Besides the token and a random value from RegexUtils, the task gets two fixed numeric
        // strings.
        IndexEasyBuyTask task = new IndexEasyBuyTask(getUserToken(), RegexUtils.getRandom(), "34.769971", "113.719138");
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.INDEX_EASY_BUY:
                if (response != null) {
                    IndexEasyBuyResponse indexEasyBuyResponse = (IndexEasyBuyResponse) response;
                    if (indexEasyBuyResponse.getData() != null) {
                        // Old subject views, banners and stores are dropped before refilling, so
                        // repeated resumes don't stack duplicates.
                        home_page_easy_buy_lv.removeAllViews();
                        banner_List.clear();
                        storeBeans.clear();

                        List<IndexEasyBuyResponse.DataBean.SubjectsBean> subjectsBeans = indexEasyBuyResponse.getData().getSubjects();
                        if (subjectsBeans != null && subjectsBeans.size() > 0) {
                            // Subject views are added in list order; getInflate inflates a new
                            // view on each call.
                            for (int i = 0; i < subjectsBeans.size(); i++) {
                                if (getInflate(subjectsBeans.get(i)) != null) {
                                    home_page_easy_buy_lv.addView(getInflate(subjectsBeans.get(i)));
                                }
                            }
                        }

                        List<IndexEasyGoldResponse.DataBean.BannersBean> banners = indexEasyBuyResponse.getData().getBanners();
                        if (banners != null && banners.size() > 0) {
                            banner_List.addAll(banners);
                        }

                        // A null price from the response leaves the TextView showing empty text.
                        price = indexEasyBuyResponse.getData().getPrice();
                        home_page_easy_buy_now_price_tv.setText(price);
                    }

                }
                // Called outside the null checks, so the carousel is refreshed even when the
                // response or its data is null.
                bannerAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Builds one subject tile. The image is a third of the screen wide with a 7:4 aspect, so a
     * 1080px screen gives 360 by 360*4/7 = 205 in integer math. Picasso loads it with the same
     * placeholder for loading and for failure.
     */
    private View getInflate(IndexEasyBuyResponse.DataBean.SubjectsBean subjectsBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.home_page_easy_buy_bottom_layout, null);
        ImageView home_page_easy_buy_bottom_iv = (ImageView) view.findViewById(R.id.home_page_easy_buy_bottom_iv);
        home_page_easy_buy_bottom_iv.getLayoutParams().width = getMetricseWidth() / 3;
        home_page_easy_buy_bottom_iv.getLayoutParams().height = getMetricseWidth() / 3 * 4 / 7;
        Picasso.with(this).load(subjectsBean.getImgUrl()).placeholder(R.mipmap.home_page_place_holde).error(R.mipmap.home_page_place_holde).into(home_page_easy_buy_bottom_iv);
        home_page_easy_buy_bottom_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the subject's skip URL under a fixed title string; the subjectsBean
                // captured here is the one passed to this call.
                startActivity(new Intent(BackBuyActivity.this, ServiceAgreementActivity.class).putExtra("title", "专题").putExtra("url", subjectsBean.getSkipUrl()));
            }
        });
        return view;
    }

    /**
     * BackBuyActivity_ViewBinding calls this for both ids and passes the clicked view.
     */
    @OnClick({R.id.title_back_iv, R.id.home_page_easy_buy_make_an_appointment_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.home_page_easy_buy_make_an_appointment_iv:
                // Logged-in users get a broadcast with action "intent_mine" and a "data" extra;
                // other users open EasyBuyMakeAnAppointmentBackBuyActivity.
                if (isLogin()) {
                    sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "预约"));
                } else {
                    if (!isLogin()) {
                        startActivity(new Intent(this, EasyBuyMakeAnAppointmentBackBuyActivity.class));
                    }
                }
                break;

        }
    }
}
