/*
 * Builds the buy-back home tab from one network request that is sent each time the fragment
 * resumes. onSuccess clears and refills the banner list, the row of subject images and the current
 * price from the reply. The banner pager and the store list are bound once, in onCreateView, to
 * the same ArrayList fields that onSuccess mutates, so the adapters see new data once they are
 * notified. Taps open detail, web or chat screens, and the appointment button branches on login
 * state. onBackPressed either asks for confirmation or finishes the host activity directly,
 * depending on a shared Constant flag.
 */
package com.ralderia.yijinyigou.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentBackBuyActivity;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity;
import com.ralderia.yijinyigou.activity.home_page.HomePageEasyBuyShopDetailsActivity;
import com.ralderia.yijinyigou.adapter.BannerAdapter;
import com.ralderia.yijinyigou.adapter.StroresListViewAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.IndexEasyBuyResponse;
import com.ralderia.yijinyigou.response.IndexEasyGoldResponse;
import com.ralderia.yijinyigou.task.IndexEasyBuyTask;
import com.ralderia.yijinyigou.utils.DensityUtils;
import com.ralderia.yijinyigou.utils.MyColorPointHint;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.ralderia.yijinyigou.view.MyListView;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BackBuyFragment extends BaseFragment {

    @BindView(R.id.home_page_easy_buy_more_tv)
    TextView homePageEasyBuyMoreTv;
    @BindView(R.id.listview_stores)
    MyListView listviewStores;
    @BindView(R.id.home_page_easy_buy_lv)
    LinearLayout homePageEasyBuyLv;
    @BindView(R.id.home_page_easy_buy_back_ground_rv)
    RelativeLayout homePageEasyBuyBackGroundRv;
    @BindView(R.id.home_page_easy_buy_now_price_tv)
    TextView homePageEasyBuyNowPriceTv;
    @BindView(R.id.home_page_easy_buy_make_an_appointment_iv)
    TextView homePageEasyBuyMakeAnAppointmentIv;
    @BindView(R.id.home_page_easy_buy_back_make_an_appointment_iv)
    ImageView homePageEasyBuyBackMakeAnAppointmentIv;
    @BindView(R.id.home_page_easy_buy_back_profession_quality_testing_iv)
    ImageView homePageEasyBuyBackProfessionQualityTestingIv;
    @BindView(R.id.home_page_easy_buy_back_quick_withdraw_deposit_iv)
    ImageView homePageEasyBuyBackQuickWithdrawDepositIv;
    @BindView(R.id.home_page_easy_buy_back_express_go_home_iv)
    ImageView homePageEasyBuyBackExpressGoHomeIv;
    @BindView(R.id.home_page_arrows_tv)
    TextView homePageArrowsTv;
    @BindView(R.id.home_page_arrows1_tv)
    TextView homePageArrows1Tv;
    @BindView(R.id.home_page_arrows2_tv)
    TextView homePageArrows2Tv;
    @BindView(R.id.strategy2_mess_backtv)
    TextView strategy2MessBacktv;
    @BindView(R.id.home_page_easy_buy_banner_pv)
    RollPagerView homePageEasyBuyBannerPv;
    private String price;
    private BannerAdapter bannerAdapter;
    /**
     * BannerAdapter holds this same list, so it must be cleared and refilled in place, never
     * reassigned, or the pager keeps showing the old items.
     */
    private ArrayList<IndexEasyGoldResponse.DataBean.BannersBean> banner_List = new ArrayList<>();
    private StroresListViewAdapter stroresListViewAdapter;
    /**
     * Shared in the same way with StroresListViewAdapter, and the list click handler indexes into
     * it by the clicked position.
     */
    private ArrayList<IndexEasyBuyResponse.DataBean.StoreBean> storeBeans = new ArrayList<>();

    /**
     * Turns a spacer view into a white bar exactly as tall as the status bar. The LinearLayout
     * params mean the view must sit inside a LinearLayout.
     */
    private void initStatusHeight(View view) {
        view.setBackgroundResource(R.color.color_white);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusbarUtils.getStateBarHeight(getMyActivity()));
        view.setLayoutParams(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_back_buy, container, false);
        ButterKnife.bind(this, view);
        //底色
        homePageEasyBuyBackGroundRv.getLayoutParams().width = getMetricseWidth() - DensityUtils.dp2px(15.0F);
        // The background keeps a 72:25 shape under a 15 dp margin. For example, on a 1080 px
        // screen where 15 dp is 45 px, the width is 1035 and the height is 1035*25/72 = 359 after
        // integer division.
        homePageEasyBuyBackGroundRv.getLayoutParams().height = ((getMetricseWidth() - DensityUtils.dp2px(15.0F)) * 25) / 72;

        homePageEasyBuyBannerPv.setHintView(new MyColorPointHint(getMyActivity(), getResources().getColor(R.color.color_white), getResources().getColor(R.color.color_white)));
        bannerAdapter = new BannerAdapter(homePageEasyBuyBannerPv, getMyActivity(), banner_List);
        homePageEasyBuyBannerPv.setAdapter(bannerAdapter);
        //Item点击监听
        homePageEasyBuyBannerPv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A banner with no skip URL ignores taps. Otherwise its name and URL become the
                // title and url extras for ExperienceVoucherActivity.
                if (banner_List.get(position) != null && !TextUtils.isEmpty(banner_List.get(position).getSkipUrl())) {
                    Intent intent = new Intent(getMyActivity(), ExperienceVoucherActivity.class);
                    intent.putExtra("title", banner_List.get(position).getBannerName());
                    intent.putExtra("url", banner_List.get(position).getSkipUrl());
                    startActivity(intent);
                }
            }
        });

        stroresListViewAdapter = new StroresListViewAdapter(getMyActivity(), storeBeans);
        listviewStores.setAdapter(stroresListViewAdapter);
        listviewStores.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getMyActivity(), HomePageEasyBuyShopDetailsActivity.class);
                // The clicked position maps straight into storeBeans, and the store id tells the
                // details screen which store to show.
                intent.putExtra("id", storeBeans.get(position).getId());
                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume refreshes the price, banners and subjects whenever the user
        // returns to this tab.
        initnetwork();
    }

    private void initnetwork() {
        // Sends the user token and a random value from RegexUtils, followed by two fixed numeric
        // strings.
        IndexEasyBuyTask task = new IndexEasyBuyTask(getUserToken(), RegexUtils.getRandom(), "34.769971","113.719138");
        executeTask(task);
    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.INDEX_EASY_BUY:
                if (response != null) {
                    IndexEasyBuyResponse indexEasyBuyResponse = (IndexEasyBuyResponse) response;
                    if (indexEasyBuyResponse.getData()!=null) {

                        // Clearing before refilling keeps the repeated requests from onResume from
                        // duplicating subject views and banners.
                        homePageEasyBuyLv.removeAllViews();
                        banner_List.clear();
                        storeBeans.clear();
                        //绑定专题的数据
                        List<IndexEasyBuyResponse.DataBean.SubjectsBean> subjectsBeans = indexEasyBuyResponse.getData().getSubjects();
                        if (subjectsBeans != null && subjectsBeans.size() > 0) {
                            for (int i = 0; i < subjectsBeans.size(); i++) {
                                // getInflate runs twice for each subject. The first result only
                                // serves the null check, and the second is the view that is added.
                                // Each call inflates a new view and starts its own Picasso load.
                                if (getInflate(subjectsBeans.get(i)) != null) {
                                    homePageEasyBuyLv.addView(getInflate(subjectsBeans.get(i)));
                                }
                            }
                        }
                        //绑定banner
                        List<IndexEasyGoldResponse.DataBean.BannersBean> banners = indexEasyBuyResponse.getData().getBanners();
                        if (banners != null && banners.size() > 0) {
                            banner_List.addAll(banners);
                        }
                        //当前价格
                        price = indexEasyBuyResponse.getData().getPrice();
                        homePageEasyBuyNowPriceTv.setText(price);
                    }
                }
                // This runs even when the response or its data is null, so the pager then redraws
                // whatever banner_List already holds.
                bannerAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


    //绑定底部专题的View
    private View getInflate(final IndexEasyBuyResponse.DataBean.SubjectsBean subjectsBean) {
        // Builds one subject tile a third of the screen wide with a 7:4 shape. On a 1080 px screen
        // that is 360 wide and 1440/7 = 205 high. Tapping the tile opens ServiceAgreementActivity
        // with the subject's skip URL.
        View view = LayoutInflater.from(getMyActivity()).inflate(R.layout.home_page_easy_buy_bottom_layout, null);
        ImageView home_page_easy_buy_bottom_iv = view.findViewById(R.id.home_page_easy_buy_bottom_iv);
        home_page_easy_buy_bottom_iv.getLayoutParams().width = getMetricseWidth() / 3;
        home_page_easy_buy_bottom_iv.getLayoutParams().height = ((getMetricseWidth() / 3) * 4) / 7;
        // The same placeholder image is shown while loading and when the load fails.
        Picasso.with(getMyActivity()).load(subjectsBean.getImgUrl()).placeholder(R.mipmap.home_page_place_holde).error(R.mipmap.home_page_place_holde).into(home_page_easy_buy_bottom_iv);
        home_page_easy_buy_bottom_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getMyActivity(),
                        ServiceAgreementActivity.class).putExtra("title", "专题")
                        .putExtra("url", subjectsBean.getSkipUrl()));
            }
        });
        return view;
    }

    @OnClick({R.id.backbuy_service_lin, R.id.home_page_easy_buy_make_an_appointment_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backbuy_service_lin:
                startActivity(new Intent(getActivity(), ConsultChatActivity.class));
                break;

            case R.id.home_page_easy_buy_make_an_appointment_iv:
                // A logged-in user triggers a broadcast with action intent_mine and a data extra.
                // Otherwise the appointment screen opens directly.
                if (isLogin()) {
                    getMyActivity().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "首页回购"));
                } else if (!isLogin()) {
                    startActivity(new Intent(getMyActivity(), EasyBuyMakeAnAppointmentBackBuyActivity.class));
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Starts true, and no code in this class changes it, so the first branch of onBackPressed
     * handles the back press.
     */
    private Boolean backHandled = true;

    /**
     * Returning true tells the caller that the back press was consumed here.
     */
    @Override
    public boolean onBackPressed() {
        if (backHandled) {

            // The shared flag is compared as the string "false". Any other value, including a
            // different spelling or case, skips the dialog.
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                // The dialog is 180 px narrower than the screen, for example 900 px wide on a 1080
                // px screen.
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView confirm = view.findViewById(R.id.dialog_confirm);
                TextView cancle = view.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming resets three shared Constant strings before finishing the
                        // host activity, then dismisses the dialog.
                        Constant.exit_app = "false";
                        Constant.Log_Out_Sign = "";
                        Constant.Log_Out_Sign_mine = "";
                        getMyActivity().finish();
                        mDialog.dismiss();
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            } else {
                // When the flag is not "false", the host activity finishes without asking.
                getMyActivity().finish();
            }

            return true;
        } else {
            return super.onBackPressed();
        }
    }
}
