/*
 * Shows a store list that is fetched by HomePageEasyBuyMoreShopListTask using the device's
 * coordinates, a sort code and a range string built from selected tag filters. On each resume the
 * AMap client is created if needed and started for a single fix; a successful fix fills the city
 * label, stores latitude and longitude, and sends the first request. Two header buttons open an
 * overlay: one shows a list of three sort choices, the other a panel of tag toggles with reset and
 * confirm. Each choice calls initNetWork, which clears the list before requesting, and onSuccess
 * then appends the result. Boolean flags track which panel is open, so back presses close the
 * overlay before finishing.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.ralderia.yijinyigou.adapter.GoldConvenienceDialogAdapter;
import com.ralderia.yijinyigou.adapter.HomePageEasyBuyMoreShopAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HomePageEasyBuyMoreShopListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.HomePageEasyBuyMoreShopListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click interface so that a row tap opens
 * HomePageEasyBuyShopDetailsActivity with that row's id.
 */
public class HomePageEasyBuyMoreShopListActivity extends BaseActivity implements HomePageEasyBuyMoreShopAdapter.OnClickListener {

    /*
    * 易购-更多-门店信息
    * */

    @BindView(R.id.home_page_easy_buy_more_shop_address_tv)
    TextView home_page_easy_buy_more_shop_address_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_type_tv)
    TextView home_page_easy_buy_more_shop_type_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_comprehensiv_ranking_tv)
    TextView home_page_easy_buy_more_shop_comprehensiv_ranking_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_message_tv)
    TextView home_page_easy_buy_more_shop_message_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_type_iv)
    ImageView home_page_easy_buy_more_shop_type_iv;
    @BindView(R.id.home_page_easy_buy_more_shop_comprehensiv_ranking_iv)
    ImageView home_page_easy_buy_more_shop_comprehensiv_ranking_iv;
    @BindView(R.id.home_page_easy_buy_more_shop_view)
    View home_page_easy_buy_more_shop_view;
    /**
     * Panel holding the tag toggles with reset and confirm, shown when the overlay is opened with
     * the "type" flag.
     */
    @BindView(R.id.home_page_easy_buy_more_shop_details_lv)
    LinearLayout home_page_easy_buy_more_shop_details_lv;
    @BindView(R.id.home_page_easy_buy_more_shop_recycle_rv)
    RelativeLayout home_page_easy_buy_more_shop_recycle_rv;
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_all_sign_tv)
    TextView home_page_easy_buy_more_shop_all_sign_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_ti_jin_sign_tv)
    TextView home_page_easy_buy_more_shop_ti_jin_sign_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_back_buy_sign_tv)
    TextView home_page_easy_buy_more_shop_back_buy_sign_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_maintenance_sign_tv)
    TextView home_page_easy_buy_more_shop_maintenance_sign_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_change_buy_sign_tv)
    TextView home_page_easy_buy_more_shop_change_buy_sign_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_reset_tv)
    TextView home_page_easy_buy_more_shop_reset_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_comfirm_tv)
    TextView home_page_easy_buy_more_shop_comfirm_tv;
    /**
     * Sort choice list, shown when the overlay is opened with the "comprehensiv_ranking" flag; its
     * adapter is rebuilt on every opening.
     */
    @BindView(R.id.home_page_easy_buy_more_shop_lv)
    ListView home_page_easy_buy_more_shop_lv;
    @BindView(R.id.home_page_easy_buy_more_shop_recycle_view)
    RecyclerView home_page_easy_buy_more_shop_recycle_view;
    /**
     * Overlay container for both panels; while it is visible isShowing is true and back presses
     * close it instead of finishing.
     */
    @BindView(R.id.home_page_easy_buy_more_shop_show_rv)
    RelativeLayout home_page_easy_buy_more_shop_show_rv;
    private HomePageEasyBuyMoreShopAdapter adapter;
    /**
     * The same instance is handed to the adapter, so clearing or appending here and calling
     * notifyDataSetChanged is how rows change.
     */
    private ArrayList<HomePageEasyBuyMoreShopListResponse.DataBean> list = new ArrayList<>();
    private HomePageEasyBuyMoreShopListTask task;
    /**
     * Rebuilt with three labels each time the sort panel opens, so row positions 0, 1 and 2 map to
     * sort codes "1", "2" and "3".
     */
    private ArrayList<String> comprehensiv_ranking_list = new ArrayList<>();
    /**
     * The four tag flags are flipped by their buttons; on confirm they become the codes "00",
     * "01", "02" and "03" in that fixed order.
     */
    private Boolean ti_jin_select = false;
    private Boolean back_buy_select = false;
    private Boolean maintenance_select = false;
    private Boolean change_huy_select = false;
    /**
     * Stays true exactly when none of the four tag flags is set: reset sets it, each tag tap
     * clears it, and deselecting the last tag sets it again.
     */
    private Boolean all_sign = true;
    /**
     * Index of the last chosen sort row as a string, passed to the list adapter; "2" matches the
     * third label "综合排序", in line with the default sort "3".
     */
    private String pos = "2";
    /**
     * These two flags decide whether a header tap opens its panel or closes the overlay;
     * disShowLayout clears both.
     */
    private Boolean type_isShowing = false;
    private Boolean comprehensiv_ranking_isShowing = false;
    /**
     * Read by both back handlers to decide between closing the overlay and finishing.
     */
    private Boolean isShowing = false;
    private ArrayList<String> sign_list = new ArrayList<>();
    /**
     * Sent with every request; it changes only through the sort panel.
     */
    private String sort = "3";
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    /**
     * The option that startLocation reapplies on each resume; it is nulled together with the
     * client in destroyLocation.
     */
    private AMapLocationClientOption locationOption = null;
    /**
     * Both stay empty strings until a fix succeeds, so no request is sent before that, except
     * through the two panels.
     */
    private String latitude = "";
    private String longitude = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page_easy_buy_more_shop_list);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText("所有门店");

        // Vertical layout, not reversed.
        home_page_easy_buy_more_shop_recycle_view.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the field list itself, not a copy made here.
        adapter = new HomePageEasyBuyMoreShopAdapter(list, this);
        adapter.setOnItemClickListener(this);
        // Binding happens before any request, so onSuccess can always notify this adapter.
        home_page_easy_buy_more_shop_recycle_view.setAdapter(adapter);

        //防止点击穿透
        home_page_easy_buy_more_shop_show_rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every event, starting with the down event, so nothing
                // under the overlay gets touches while it is visible.
                return true;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The client is built once and reused; later resumes only restart it, so each return to
        // the screen gets a new single fix and therefore a new request.
        if (mLocationClient == null) {
            initLocation();
        }
        startLocation();
    }

    /**
     * A null sort sends nothing. Otherwise the list is emptied and the view refreshed before the
     * request, so old stores vanish at once and onSuccess can simply append.
     */
    private void initNetWork(String range,String sort) {
        if(sort != null){
            list.clear();
            adapter.notifyDataSetChanged();
            // range is the hyphen-joined tag codes or an empty string; latitude and longitude are
            // whatever the last successful fix stored.
            task = new HomePageEasyBuyMoreShopListTask(getUserToken(), RegexUtils.getRandom(),latitude,longitude,range,sort);
            executeTask(task);
        }

    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Responses are matched by request code; any other code is ignored here after the base
        // class handles it.
        switch (identifiter) {
            case RequestCode.HOME_PAGE_EASY_BUY_MORE_SHOP_LIST:
                HomePageEasyBuyMoreShopListResponse homePageEasyBuyMoreShopListResponse;
                if (response != null) {
                    homePageEasyBuyMoreShopListResponse = (HomePageEasyBuyMoreShopListResponse) response;
                    if (homePageEasyBuyMoreShopListResponse != null) {
                        List<HomePageEasyBuyMoreShopListResponse.DataBean> data = homePageEasyBuyMoreShopListResponse.getData();
                        if (data != null) {
                            // Three outcomes: no items anywhere shows the empty message, new items
                            // are appended and shown, and an empty reply while items are already
                            // shown only raises a toast.
                            if (list.size() == 0 && data.size() == 0 && data != null) {//数据为空
                                home_page_easy_buy_more_shop_recycle_view.setVisibility(View.GONE);
                                home_page_easy_buy_more_shop_message_tv.setVisibility(View.VISIBLE);
                            } else if (data.size() > 0 && data != null) {
                                home_page_easy_buy_more_shop_recycle_view.setVisibility(View.VISIBLE);
                                home_page_easy_buy_more_shop_message_tv.setVisibility(View.GONE);
                                // Appending is correct only because initNetWork cleared the list
                                // first; without that clear, each sort or filter change would
                                // stack results.
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else if (list.size() > 0 && data.size() == 0 && data != null) {
                                // Reached only when the list already held items as the reply
                                // arrived, for example from an earlier response landing after the
                                // clear.
                                home_page_easy_buy_more_shop_recycle_view.setVisibility(View.VISIBLE);
                                home_page_easy_buy_more_shop_message_tv.setVisibility(View.GONE);
                                showLongToast("暂无更多相关数据");
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClickListener(View view, int position) {
        // The empty check keeps an empty list from being indexed; position indexes list directly.
        if(list.size() > 0){
            startActivity(new Intent(this, HomePageEasyBuyShopDetailsActivity.class)
                    .putExtra("id",list.get(position).getId()));
        }
    }

    /**
     * The "type" flag shows the tag panel and "comprehensiv_ranking" shows the sort list; any
     * other flag only shows the overlay and leaves both inner panels as they were.
     */
    public void showLayout(String flag) {
        home_page_easy_buy_more_shop_show_rv.setVisibility(View.VISIBLE);
        isShowing = true;
        if (flag.equals("type")) {
            home_page_easy_buy_more_shop_details_lv.setVisibility(View.VISIBLE);
            home_page_easy_buy_more_shop_lv.setVisibility(View.GONE);
        } else if (flag.equals("comprehensiv_ranking")) {
            home_page_easy_buy_more_shop_lv.setVisibility(View.VISIBLE);
            home_page_easy_buy_more_shop_details_lv.setVisibility(View.GONE);
            //初始化内容
            comprehensiv_ranking_list.clear();
            if(flag.equals("comprehensiv_ranking")){
                initTextContent("离我最近", "平台直营", "综合排序");
            }
            // This local adapter hides the field of the same name and is given pos, the last
            // chosen row index.
            GoldConvenienceDialogAdapter adapter = new GoldConvenienceDialogAdapter(comprehensiv_ranking_list, this, pos);
            home_page_easy_buy_more_shop_lv.setAdapter(adapter);
            home_page_easy_buy_more_shop_lv.setVisibility(View.VISIBLE);
            home_page_easy_buy_more_shop_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row is kept as a string and parsed back to index the labels. Tapping the
                    // first row gives pos "0", label "离我最近", sort "1" and that header text.
                    pos = position + "";
                    // The overlay is closed and both headers reset before the request is sent.
                    disShowLayout();
                    if (comprehensiv_ranking_list.get(Integer.parseInt(pos)).equals("离我最近")) {
                        sort = "1";
                        home_page_easy_buy_more_shop_comprehensiv_ranking_tv.setText("离我最近");
                    } else if (comprehensiv_ranking_list.get(Integer.parseInt(pos)).equals("平台直营")) {
                        sort = "2";
                        home_page_easy_buy_more_shop_comprehensiv_ranking_tv.setText("平台直营");
                    } else if (comprehensiv_ranking_list.get(Integer.parseInt(pos)).equals("综合排序")) {
                        sort = "3";
                        home_page_easy_buy_more_shop_comprehensiv_ranking_tv.setText("综合排序");
                    }
                    // range is empty here, so a sort change sends no tag codes, whatever tags are
                    // selected in the other panel.
                    initNetWork("",sort);
                }
            });
        }
    }

    /**
     * Clearing both toggle flags means the next tap on either header opens its panel again.
     */
    public void disShowLayout() {
        isShowing = false;
        type_isShowing = false;
        comprehensiv_ranking_isShowing = false;
        home_page_easy_buy_more_shop_show_rv.setVisibility(View.GONE);
        initBack();
    }

    private void initBack() {
        // With "back" both header texts and arrows go back to the default color and the black
        // arrow.
        initTextAndImage("back", home_page_easy_buy_more_shop_comprehensiv_ranking_tv, home_page_easy_buy_more_shop_type_tv, home_page_easy_buy_more_shop_comprehensiv_ranking_iv, home_page_easy_buy_more_shop_type_iv);
    }


    /**
     * The s_ pair follows the flag ("select" turns yellow, "back" returns to default), while the
     * a_ pair is always reset. A "select" call therefore highlights one header and dims the other.
     */
    public void initTextAndImage(String flag, TextView s_textView, TextView a_textView, ImageView s_imageView, ImageView a_imageView) {
        if (flag.equals("select")) {
            s_textView.setTextColor(this.getResources().getColor(R.color.color_yellow));
            s_imageView.setImageResource(R.mipmap.yellow_arrow);
        } else if (flag.equals("back")) {
            s_textView.setTextColor(this.getResources().getColor(R.color.color_text_color));
            s_imageView.setImageResource(R.mipmap.black_arrow);
        }
        a_textView.setTextColor(this.getResources().getColor(R.color.color_text_color));
        a_imageView.setImageResource(R.mipmap.black_arrow);
    }

    /**
     * The loop adds the three arguments in order, and that order fixes which row maps to which
     * sort code in showLayout.
     */
    private void initTextContent(String fristContent, String secondContent, String thirdContent) {
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                comprehensiv_ranking_list.add(fristContent);
            } else if (i == 1) {
                comprehensiv_ranking_list.add(secondContent);
            } else if (i == 2) {
                comprehensiv_ranking_list.add(thirdContent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open overlay and only finishes when nothing is showing.
        if (isShowing) {
            disShowLayout();
        } else {
            finish();
        }
    }

    /**
     * Style of a selected tag: filled background and white text.
     */
    public void setSelectBackGround(TextView textView){
        textView.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_e7bd82_stroke_color_e7bd82));
        textView.setTextColor(getResources().getColor(R.color.color_white));
    }

    /**
     * Style of an unselected tag: light background and default text color.
     */
    public void setBackGround(TextView textView){
        textView.setBackground(getResources().getDrawable(R.drawable.shape_rectange_solid_color_f5f5f5_stroke_color_f5f5f5));
        textView.setTextColor(getResources().getColor(R.color.color_text_color));
    }

    /**
     * ButterKnife sends clicks on the listed views to this method, and the switch below dispatches
     * on the view id.
     */
    @OnClick({2131232201, 2131232212, 2131232214, 2131232199, 2131232207, 2131232200, 2131232198, 2131232209,
            2131232203, 2131232216, 2131234444, 2131232196})
    public void OnClick(View view) {
        switch (view.getId()) {
            // The sort header highlights itself and dims the type header. A first tap opens the
            // sort list, a second tap closes it, and if the type panel was open the overlay
            // switches panels without closing.
            case R.id.home_page_easy_buy_more_shop_comprehensiv_ranking_lv:
                initTextAndImage("select", home_page_easy_buy_more_shop_comprehensiv_ranking_tv,
                        home_page_easy_buy_more_shop_type_tv, home_page_easy_buy_more_shop_comprehensiv_ranking_iv, home_page_easy_buy_more_shop_type_iv);
                if (!comprehensiv_ranking_isShowing) {
                    comprehensiv_ranking_isShowing = true;
                    type_isShowing = false;
                    showLayout("comprehensiv_ranking");
                } else {
                    disShowLayout();
                }
                break;
            // Same toggle as the sort header, but for the tag panel, with the highlight on the
            // type header.
            case R.id.home_page_easy_buy_more_shop_type_lv:
                initTextAndImage("select", home_page_easy_buy_more_shop_type_tv, home_page_easy_buy_more_shop_comprehensiv_ranking_tv, home_page_easy_buy_more_shop_type_iv, home_page_easy_buy_more_shop_comprehensiv_ranking_iv);
                if (!type_isShowing) {
                    type_isShowing = true;
                    comprehensiv_ranking_isShowing = false;
                    showLayout("type");
                } else {
                    disShowLayout();
                }
                break;
            // "All" and reset share one path: every tag flag is cleared, all_sign is set, and only
            // the "all" chip is styled as selected; no request is sent until confirm.
            case R.id.home_page_easy_buy_more_shop_all_sign_tv:
            case R.id.home_page_easy_buy_more_shop_reset_tv:
                ti_jin_select = false;
                back_buy_select = false;
                maintenance_select = false;
                change_huy_select = false;
                all_sign = true;
                setSelectBackGround(home_page_easy_buy_more_shop_all_sign_tv);
                setBackGround(home_page_easy_buy_more_shop_ti_jin_sign_tv);
                setBackGround(home_page_easy_buy_more_shop_back_buy_sign_tv);
                setBackGround(home_page_easy_buy_more_shop_maintenance_sign_tv);
                setBackGround(home_page_easy_buy_more_shop_change_buy_sign_tv);
                break;
            // Any tag tap unhighlights "all" and toggles this tag. If the tap deselects the last
            // remaining tag, "all" is highlighted and all_sign is restored.
            case R.id.home_page_easy_buy_more_shop_ti_jin_sign_tv:
                setBackGround(home_page_easy_buy_more_shop_all_sign_tv);
                all_sign = false;
                if(!ti_jin_select){
                    setSelectBackGround(home_page_easy_buy_more_shop_ti_jin_sign_tv);
                    ti_jin_select = true;

                }else{
                    setBackGround(home_page_easy_buy_more_shop_ti_jin_sign_tv);
                    ti_jin_select = false;
                    // At this point all_sign and ti_jin_select are both false, so the test only
                    // checks whether the other three tags are unselected.
                    if(!all_sign && !ti_jin_select && !back_buy_select && !maintenance_select && !change_huy_select){
                        all_sign = true;
                        setSelectBackGround(home_page_easy_buy_more_shop_all_sign_tv);
                    }
                }

                break;
            // Same toggle pattern as the previous tag, for back_buy_select.
            case R.id.home_page_easy_buy_more_shop_back_buy_sign_tv:
                setBackGround(home_page_easy_buy_more_shop_all_sign_tv);
                all_sign = false;
                if(!back_buy_select){
                    setSelectBackGround(home_page_easy_buy_more_shop_back_buy_sign_tv);
                    back_buy_select = true;
                }else{
                    setBackGround(home_page_easy_buy_more_shop_back_buy_sign_tv);
                    back_buy_select = false;
                    if(!all_sign && !ti_jin_select && !back_buy_select && !maintenance_select && !change_huy_select){
                        all_sign = true;
                        setSelectBackGround(home_page_easy_buy_more_shop_all_sign_tv);
                    }
                }
                break;
            // Same toggle pattern, for maintenance_select.
            case R.id.home_page_easy_buy_more_shop_maintenance_sign_tv:
                setBackGround(home_page_easy_buy_more_shop_all_sign_tv);
                all_sign = false;
                if(!maintenance_select){
                    setSelectBackGround(home_page_easy_buy_more_shop_maintenance_sign_tv);
                    maintenance_select = true;
                }else{
                    setBackGround(home_page_easy_buy_more_shop_maintenance_sign_tv);
                    maintenance_select = false;
                    if(!all_sign && !ti_jin_select && !back_buy_select && !maintenance_select && !change_huy_select){
                        all_sign = true;
                        setSelectBackGround(home_page_easy_buy_more_shop_all_sign_tv);
                    }
                }

                break;
            // Same toggle pattern, for change_huy_select.
            case R.id.home_page_easy_buy_more_shop_change_buy_sign_tv:
                setBackGround(home_page_easy_buy_more_shop_all_sign_tv);
                all_sign = false;
                if(!change_huy_select){
                    setSelectBackGround(home_page_easy_buy_more_shop_change_buy_sign_tv);
                    change_huy_select = true;
                }else{
                    setBackGround(home_page_easy_buy_more_shop_change_buy_sign_tv);
                    change_huy_select = false;
                    if(!all_sign && !ti_jin_select && !back_buy_select && !maintenance_select && !change_huy_select){
                        all_sign = true;
                        setSelectBackGround(home_page_easy_buy_more_shop_all_sign_tv);
                    }
                }
                break;
            // With no tag selected, initId(null) gives an empty range. Otherwise codes are
            // collected in fixed order; selecting the first and third tags gives ["00","02"],
            // which becomes "00-02".
            case R.id.home_page_easy_buy_more_shop_comfirm_tv:
                if(all_sign){
                    initNetWork(initId(null),sort);
                }else{
                    // This local list hides the field list, so the store data is untouched while
                    // the codes are built.
                    ArrayList<String> list = new ArrayList<>();
                    if(ti_jin_select){
                        list.add("00");
                    }
                    if(back_buy_select){
                        list.add("01");
                    }
                    if(maintenance_select){
                        list.add("02");
                    }
                    if(change_huy_select){
                        list.add("03");
                    }
                    initNetWork(initId(list),sort);
                }
                // The overlay is closed after the request starts, which also resets both headers.
                disShowLayout();
                break;
            // The title back button follows the same rule as onBackPressed.
            case R.id.title_back_iv:
                if (isShowing) {
                    disShowLayout();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * A "-" is appended after each code and the text is cut at the last "-". ["00","03"] becomes
     * "00-03-" and then "00-03"; a null or empty list returns "".
     */
    private String initId(ArrayList<String> list){
        if(list != null){
            StringBuilder builder = new StringBuilder();
            if(list.size() > 0){
                for (int i = 0 ; i < list.size(); i++) {
                    builder.append(list.get(i) + "-");
                }
                if(!TextUtils.isEmpty(builder.toString())){
                    return builder.toString().substring(0,builder.toString().lastIndexOf("-"));
                }
            }
        }

        return "";
    }

    //定位功能
    private void initLocation(){
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // The stored option and the one set on the next line are separate objects from two calls;
        // startLocation applies the stored one on every resume.
        locationOption = getDefaultOption();
        mLocationClient.setLocationOption(getDefaultOption());
    }

    //声明定位回调监听器
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location is ignored. A non-zero error code only shows a toast, so the list
            // stays empty until a later fix succeeds.
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    // The city label and coordinates are updated before the request, so the
                    // request carries the new position.
                    home_page_easy_buy_more_shop_address_tv.setText(location.getCity());
                    longitude = String.valueOf(location.getLongitude());
                    latitude = String.valueOf(location.getLatitude());
                    // Each successful fix starts a fresh request with the current sort and no tag
                    // range, which drops any confirmed tag filter.
                    initNetWork(initId(null),sort);
                }else{
                    showLongToast("定位失败");
                }
            }
        }
    };

    //默认的定位参数
    private AMapLocationClientOption getDefaultOption(){
        // A new option object is built on each call, so changes to one returned option do not
        // affect another.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//不优先使用gps
        mOption.setHttpTimeOut(30000);//网络请求超时时间30秒
        mOption.setInterval(2000);//定位间隔2秒
        mOption.setNeedAddress(true);//返回逆地理地址信息
        mOption.setOnceLocation(true);//单次定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        // setLocationProtocol is static, so it applies to the whole AMapLocationClientOption
        // class, not only to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//网络请求协议为HTTP
        mOption.setSensorEnable(false);//不使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(true); //使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//逆地理信息使用默认语言
        return mOption;
    }

    //启动定位
    private void startLocation(){
        //设置定位参数
        mLocationClient.setLocationOption(locationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    //停止定位
    private void stopLocation(){
        //停止定位
        mLocationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is released after the activity is torn down; since the field is then null, a
        // later onResume would build a new one.
        destroyLocation();
    }

    //销毁定位
    private void destroyLocation(){
        // The null check allows this to run more than once; nulling both fields drops the
        // references to the released client and its option.
        if (null != mLocationClient){
            mLocationClient.onDestroy();
            mLocationClient = null;
            locationOption = null;
        }
    }

}
