/*
 * Shows the easy-buy home tab. It sizes the status-bar spacer and the header background, then
 * connects a banner pager and a store list to adapters over two shared lists. Index data is
 * requested on every resume, and onSuccess turns the INDEX_EASY_BUY response into subject tiles,
 * banner entries and the price text, clearing old content first. The more-stores text and the
 * appointment image either send an "intent_mine" broadcast or open an activity, depending on login
 * state. Back presses are taken over: a quit dialog appears while the shared home flag equals
 * "false", otherwise the host activity finishes.
 */
package com.ralderia.yijinyigou.fragment.home_page;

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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentBackBuyActivity;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity;
import com.ralderia.yijinyigou.activity.home_page.HomePageEasyBuyMoreShopListActivity;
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
import com.ralderia.yijinyigou.utils.LogUtil;
import com.ralderia.yijinyigou.utils.MyColorPointHint;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.ralderia.yijinyigou.view.MyListView;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseFragment supplies executeTask, getUserToken, isLogin, getMetricseWidth and getMyActivity;
 * results of tasks started through executeTask come back in onSuccess with their request code.
 */
public class HomePageEasyBuyFragment extends BaseFragment {

    @BindView(R.id.home_page_easy_buy_banner_pv)
    RollPagerView home_page_easy_buy_banner_pv;
    @BindView(R.id.home_page_easy_buy_now_price_tv)
    TextView home_page_easy_buy_now_price_tv;
    @BindView(R.id.home_page_easy_buy_lv)
    LinearLayout home_page_easy_buy_lv;
    @BindView(R.id.home_page_easy_buy_back_make_an_appointment_iv)
    ImageView home_page_easy_buy_back_make_an_appointment_iv;//上门回收预约
    @BindView(R.id.home_page_easy_buy_back_express_go_home_iv)
    ImageView home_page_easy_buy_back_express_go_home_iv;//快递上门回收
    @BindView(R.id.home_page_easy_buy_back_profession_quality_testing_iv)
    ImageView home_page_easy_buy_back_profession_quality_testing_iv;//专业品质检测
    @BindView(R.id.home_page_easy_buy_back_quick_withdraw_deposit_iv)
    ImageView home_page_easy_buy_back_quick_withdraw_deposit_iv;//极速提现转账
    @BindView(R.id.listview_stores)
    MyListView listview_stores;//门店列表
    @BindView(R.id.home_page_easy_buy_back_ground_rv)
    RelativeLayout home_page_easy_buy_back_ground_rv;//背景
    //    banner图适配器
    private BannerAdapter bannerAdapter;

    //    banner
    private ArrayList<IndexEasyGoldResponse.DataBean.BannersBean> banner_List = new ArrayList<>();

    //    附近门店集合
    private ArrayList<IndexEasyBuyResponse.DataBean.StoreBean> storeBeans = new ArrayList<>();

    /**
     * Backed by storeBeans, and the item click listener indexes storeBeans by the clicked
     * position, so the list and what the adapter shows must stay the same length and order.
     */
    private StroresListViewAdapter stroresListViewAdapter;

    //自定义状态栏高度
    @BindView(R.id.status_bar_fix)
    View statusBarFix;

    /**
     * Holds the price string from the last successful response; it is written to
     * home_page_easy_buy_now_price_tv in the same step.
     */
    private String price;//当前易金价格
    /**
     * 初始化状态栏颜色高度
     *
     * @param status_bar_fix
     */
    private void initStatusHeight(View status_bar_fix) {
        status_bar_fix.setBackgroundResource(R.color.color_white);
        // The spacer's height is the device status bar height, so the content below it starts
        // under the status bar instead of behind it.
        status_bar_fix.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusbarUtils.getStateBarHeight(getMyActivity())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_home_page_easy_buy, container, false);
        // Binding must happen before any @BindView field is read; every line below uses those
        // fields and would hit null without it.
        ButterKnife.bind(this, inflate);
        //初始化状态栏高度
        initStatusHeight(statusBarFix);
//        设置背景大小
        home_page_easy_buy_back_ground_rv.getLayoutParams().width = getMetricseWidth()-DensityUtils.dp2px(15);
        // The background keeps a 72:25 ratio. For a 1080 px wide screen where 15 dp is 45 px,
        // width = 1080 - 45 = 1035 and height = 1035 * 25 / 72 = 359 with integer division.
        home_page_easy_buy_back_ground_rv.getLayoutParams().height=((getMetricseWidth()-DensityUtils.dp2px(15))*25/72);
        //设置banner图
        home_page_easy_buy_banner_pv.setHintView(new MyColorPointHint(getContext(), getResources().getColor(R.color.color_white), getResources().getColor(R.color.color_white)));
//        banner图适配器
        bannerAdapter = new BannerAdapter(home_page_easy_buy_banner_pv, getContext(), banner_List);
        // The adapter is given banner_List, and onSuccess refills that same list and then calls
        // notifyDataSetChanged instead of creating a new adapter.
        home_page_easy_buy_banner_pv.setAdapter(bannerAdapter);
//        banner图点击监听
        home_page_easy_buy_banner_pv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A banner opens ExperienceVoucherActivity only when it has a non-empty skip URL;
                // banners without one ignore taps.
                if (banner_List.get(position) != null && !TextUtils.isEmpty(banner_List.get(position).getSkipUrl())) {
                    Intent intent = new Intent(getMyActivity(), ExperienceVoucherActivity.class);
                    intent.putExtra("title", banner_List.get(position).getBannerName());
                    intent.putExtra("url", banner_List.get(position).getSkipUrl());
                    startActivity(intent);
                }
            }
        });
//        设置门店适配器
        stroresListViewAdapter = new StroresListViewAdapter(getContext(), storeBeans);
        listview_stores.setAdapter(stroresListViewAdapter);
        listview_stores.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getMyActivity(), HomePageEasyBuyShopDetailsActivity.class);
                // Only the store id is passed; the details activity gets nothing else about the
                // store from this screen.
                intent.putExtra("id", storeBeans.get(position).getId());
                startActivity(intent);
            }
        });
        return inflate;
    }


    @Override
    public void onResume() {
        super.onResume();
        //请求网络数据
        initnetwork();
    }

    /**
     * Sends the user token, a value from RegexUtils.getRandom and fixed latitude and longitude
     * strings. Because onResume calls this, the data is requested again every time the fragment
     * resumes.
     */
    private void initnetwork() {
        IndexEasyBuyTask indexEasyBuyTask = new IndexEasyBuyTask(getUserToken(), RegexUtils.getRandom(), "34.769971", "113.719138");
        executeTask(indexEasyBuyTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Only INDEX_EASY_BUY is handled; other request codes fall through to default and change
        // nothing here.
        switch (identifiter) {
            case RequestCode.INDEX_EASY_BUY:
                // If the response is null, or its data is null, the subject tiles, lists and price
                // keep their previous content, but the banner adapter is still notified below.
                if (response != null) {
                    IndexEasyBuyResponse indexEasyBuyResponse = (IndexEasyBuyResponse) response;
                    if (indexEasyBuyResponse.getData() != null) {
                        //专题
//                     移除原有布局
                        home_page_easy_buy_lv.removeAllViews();
                        // The tiles and lists are cleared before refilling, so repeated resumes
                        // replace content instead of appending duplicate tiles or banners.
                        banner_List.clear();
                        storeBeans.clear();
                        List<IndexEasyBuyResponse.DataBean.SubjectsBean> subjectsBeans = indexEasyBuyResponse.getData().getSubjects();
                        if (subjectsBeans != null && subjectsBeans.size() > 0) {
                            for (int i = 0; i < subjectsBeans.size(); i++) {
                                // getInflate returns null when the fragment has no context; that
                                // subject is then skipped instead of adding a null view.
                                if (getInflate(subjectsBeans.get(i)) != null) {
                                    home_page_easy_buy_lv.addView(getInflate(subjectsBeans.get(i)));
                                }
                            }
                        }

//                      banner图
                        List<IndexEasyGoldResponse.DataBean.BannersBean> banners = indexEasyBuyResponse.getData().getBanners();
                        if (banners != null && banners.size() > 0) {
                            banner_List.addAll(banners);
                        }
                        price = indexEasyBuyResponse.getData().getPrice();
                        home_page_easy_buy_now_price_tv.setText(price);
                    }
                }
                //banner图适配器
                bannerAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Builds one subject tile. It returns null when getContext() is null, otherwise an inflated
     * layout whose image loads the subject's picture and opens its skip URL on tap.
     */
    private View getInflate(IndexEasyBuyResponse.DataBean.SubjectsBean subjectsBean) {
        View inflate = null;
        if (getContext() != null) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.home_page_easy_buy_bottom_layout, null);
            ImageView home_page_easy_buy_bottom_iv = (ImageView) inflate.findViewById(R.id.home_page_easy_buy_bottom_iv);
            home_page_easy_buy_bottom_iv.getLayoutParams().width = getMetricseWidth() / 3;
            // The tile takes a third of the screen width with a 7:4 ratio. On a 1080 px screen
            // that is 360 wide and 360 * 4 / 7 = 205 high with integer division.
            home_page_easy_buy_bottom_iv.getLayoutParams().height = (getMetricseWidth() / 3) * 4 / 7;
            // The same placeholder drawable is used while loading and when the load fails, so a
            // broken URL still leaves a sized tile.
            Picasso.with(getContext()).load(subjectsBean.getImgUrl()).placeholder(R.mipmap.home_page_place_holde).error(R.mipmap.home_page_place_holde).into(home_page_easy_buy_bottom_iv);
            home_page_easy_buy_bottom_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every subject opens ServiceAgreementActivity with the fixed title "专题" and
                    // that subject's skip URL.
                    startActivity(new Intent(getContext(), ServiceAgreementActivity.class).putExtra("title","专题").putExtra("url",subjectsBean.getSkipUrl()));
                }
            });
        }
        return inflate;
    }


    /**
     * For both ids a logged-in user triggers a broadcast and anyone else gets an activity
     * directly. The else-if re-checks isLogin, so its result is read twice.
     */
    @OnClick({R.id.home_page_easy_buy_more_tv, R.id.home_page_easy_buy_make_an_appointment_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.home_page_easy_buy_more_tv://更多门店
                if (isLogin()) {
                    // Action "intent_mine" with a "data" label tells whatever listens for that
                    // action which screen to show, here the store list.
                    getContext().sendBroadcast(new Intent().setAction("intent_mine")
                            .putExtra("data", "门店列表"));
                } else if (!isLogin()) {
                    startActivity(new Intent(getContext(), HomePageEasyBuyMoreShopListActivity.class));
                }

                break;
            case R.id.home_page_easy_buy_make_an_appointment_iv://上门回收预约
                if (isLogin()) {
                    // Same broadcast action with the "预约" label, routing logged-in users to the
                    // appointment screen through the broadcast receiver.
                    getContext().sendBroadcast(new Intent().setAction("intent_mine")
                            .putExtra("data", "预约"));
                } else if(!isLogin()){
                    startActivity(new Intent(getContext(), EasyBuyMakeAnAppointmentBackBuyActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared flag that onBackPressed reads, so after this fragment is destroyed a
        // back press shows the quit dialog again.
        Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG="false";
    }

    public AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption locationOption = null;
    private String latitude = "";
    private String longitude = "";
    /**
     * 初始化定位
     *
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(getContext());
        // 设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        // 初始化定位参数
        locationOption = getDefaultOption();
        // 设置定位参数
        mLocationClient.setLocationOption(getDefaultOption());
    }

    /**
     * 默认的定位参数
     *
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间为30秒
        mOption.setInterval(2000);//可选，设置定位间隔为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        return mOption;
    }

    /**
     * 定位监听
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                LogUtil.logDebug(HomePageEasyBuyFragment.class,"onLocationChanged ErrorCode===="+location.getErrorCode()+"ErrorInfo"+location.getErrorInfo());
                if (location.getErrorCode() == 0) {
                    longitude = String.valueOf(location.getLongitude());
                    latitude = String.valueOf(location.getLatitude());
                    IndexEasyBuyTask indexEasyBuyTask = new IndexEasyBuyTask(getUserToken(), RegexUtils.getRandom(), latitude, longitude);
                    executeTask(indexEasyBuyTask);
                } else {
                    showLongToast("定位失败，位置为空");
                }
            }
        }
    };
    /**
     * 开始定位
     */
    private      void  startLocation(){
            // 设置定位参数
            mLocationClient.setLocationOption(locationOption);
            // 启动定位
            mLocationClient.startLocation();
        }
    /**
     * 停止定位
     */
    private       void       stopLocation(){
            // 停止定位
            mLocationClient.stopLocation();
        }
    /**
     * 销毁定位
     */

    private        void       destroyLocation(){
            if       (null       !=       mLocationClient)       {
                mLocationClient.onDestroy();
                mLocationClient       =       null;
                locationOption       =       null;
                    }
        }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //  true是处理返回，false则是不处理
    private Boolean backHandled = true;

    /**
     * backHandled is only assigned at its declaration, so the first branch runs and true is
     * returned, telling the caller the back press was consumed.
     */
    @Override
    public boolean onBackPressed() {
        if (backHandled) {
//            判断是否是首页跳转
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                // The dialog is the screen width minus 180 px, wrapping its content in height.
                mDialog.setContentView(inflate, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView dialog_confirm = (TextView) inflate.findViewById(R.id.dialog_confirm);
                TextView dialog_cancle = (TextView) inflate.findViewById(R.id.dialog_cancle);
                dialog_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before finishing, confirm resets exit_app and both log-out sign strings
                        // in Constant, so those shared values do not carry into the next start.
                        Constant.exit_app = "false";
                        Constant.Log_Out_Sign="";
                        Constant.Log_Out_Sign_mine="";
                        getMyActivity().finish();
                        mDialog.dismiss();
                    }
                });
                dialog_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            } else {
                getMyActivity().finish();
            }
        } else {
            return super.onBackPressed();
        }
        return true;
    }
}
