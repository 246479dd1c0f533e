/*
 * Shows the result of a payment as a header above a two-column product grid, and closes the screen
 * that started the payment. In onCreate, the "flag" extra picks which earlier activity to finish
 * through its static reference, and the "data", "paytype" and "failmessage" extras fill the
 * header. total_list is shared by reference with the adapter: initNetWork, refresh and onResume
 * clear it, and onSuccess appends GET_GOLD_CONVENIENCE_LIST results to it. Grid items either add
 * to the shopping cart or open product details. The back, close, back-key and "again" paths send a
 * REFRESHBUYGOLD broadcast before closing, but only when the flag is "orderSettlemet".
 */
package com.ralderia.yijinyigou.activity.gold_convenience;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.buygold.SureActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.activity.shopping_car.ShoppingCarGoldDetailsActivity;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayResultAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.OrderSettlementActivity;
import com.ralderia.yijinyigou.response.GetGoldConvenienceListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.AddShoppingCarTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GoldMakeAnAppointmentDetailsPayResultActivity extends BaseActivity implements GoldMakeAnAppointmentDetailsPayResultAdapter.OnClickListener{
    @BindView(R.id.gold_make_an_appointment_details_pay_result_gridview)
    XRecyclerView gold_make_an_appointment_details_pay_result_gridview;
    @BindView(R.id.gold_make_an_appointment_details_pay_result_back_tv)
    TextView gold_make_an_appointment_details_pay_result_back_tv;
    /**
     * Header views are looked up by hand in onCreate rather than bound, because they live in a
     * separately inflated layout that becomes the grid's header, not in the activity layout.
     */
    TextView gold_make_an_appointment_details_pay_result_top_back_home_tv, gold_make_an_appointment_details_pay_result_top_again_tv, gold_make_an_appointment_details_pay_result_pay_state_tv;
    private TextView gold_make_an_appointment_details_pay_result_failmess_tv;
    private ImageView gold_make_an_appointment_details_pay_result_iv;
    private GoldMakeAnAppointmentDetailsPayResultAdapter adapter;
    /**
     * The adapter receives this same list instance, so clearing or appending here changes what the
     * grid shows once notifyDataSetChanged runs.
     */
    private ArrayList<GetGoldConvenienceListResponse.DataBean> total_list = new ArrayList<>();
    /**
     * The page counter starts at 1; refresh resets it to 1 and load-more increments it.
     */
    private int pageNum = 1;
    /**
     * Compared with the size of each returned page: a page of, say, 7 items is under 10, so
     * onSuccess marks the grid as having no more pages.
     */
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_make_an_appointment_details_pay_result);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Each known flag finishes the screen that led here, so leaving this result screen does
        // not return to it. Any other non-null flag, including "vipPayOrder", finishes the
        // GoldMakeAnAppointmentDetailsActivity instance if one is held. A null flag finishes
        // nothing.
        if (getIntent().getStringExtra("flag") != null) {
            if (getIntent().getStringExtra("flag").equals("shopping_car")) {
                ShoppingCarGoldDetailsActivity.getShoppingCarGoldDetailsActivity.finish();
            } else if (getIntent().getStringExtra("flag").equals("make_an_apponit")) {
                if (EasyGoldMakeAnAppointmentDetailsActivity.getEasyGoldMakeAnAppointmentDetailsActivity != null) {
                    EasyGoldMakeAnAppointmentDetailsActivity.getEasyGoldMakeAnAppointmentDetailsActivity.finish();
                }
            } else if(getIntent().getStringExtra("flag").equals("orderSettlemet")){//结账进来的结果
                if (OrderSettlementActivity.orderSettlementActivity != null) {
                    OrderSettlementActivity.orderSettlementActivity.finish();
                }
            }else if(getIntent().getStringExtra("flag").equals("orderSettlemetSure")){//结账再进来的结果
                if (SureActivity.sureActivity!= null) {
                    SureActivity.sureActivity.finish();
                }
            } else {
                if (GoldMakeAnAppointmentDetailsActivity.getGoldMakeAnAppointmentDetailsActivity != null) {
                    GoldMakeAnAppointmentDetailsActivity.getGoldMakeAnAppointmentDetailsActivity.finish();

                }
            }
        }
        gold_make_an_appointment_details_pay_result_back_tv.setText("支付结果");
        // The header is inflated with no parent because XRecyclerView attaches it later through
        // addHeaderView.
        View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_pay_result_top, null);
        gold_make_an_appointment_details_pay_result_top_back_home_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_pay_result_top_back_home_tv);
        gold_make_an_appointment_details_pay_result_top_again_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_pay_result_top_again_tv);
        gold_make_an_appointment_details_pay_result_failmess_tv= (TextView) view.findViewById(R.id.gold_make_an_appointment_details_pay_result_failmess_tv);
        gold_make_an_appointment_details_pay_result_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_pay_result_iv);
        gold_make_an_appointment_details_pay_result_pay_state_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_pay_result_pay_state_tv);
        // Expects a "data" extra, since equals is called on it directly; a value other than
        // SUCCESS or FAIL leaves the header icon and state text as inflated.
        if (getIntent().getStringExtra("data").equals("SUCCESS")) {
            initpay(R.mipmap.pay_success,"支付成功");
        } else if (getIntent().getStringExtra("data").equals("FAIL")) {
            initpay(R.mipmap.pay_fail,"支付失败");
        }
        String paytype = getIntent().getStringExtra("paytype");
        String failmessage= getIntent().getStringExtra("failmessage");
        // The failure message shows only when paytype is "bankpay" and a failmessage was passed;
        // every other combination hides it.
        if(paytype!=null){
            if(paytype.equals("bankpay")){
                if(failmessage!=null){
                    gold_make_an_appointment_details_pay_result_failmess_tv.setVisibility(View.VISIBLE);
                    gold_make_an_appointment_details_pay_result_failmess_tv.setText(failmessage);
                }else{
                    gold_make_an_appointment_details_pay_result_failmess_tv.setVisibility(View.GONE);
                }
            }else{
                gold_make_an_appointment_details_pay_result_failmess_tv.setVisibility(View.GONE);
            }
        }else{
            gold_make_an_appointment_details_pay_result_failmess_tv.setVisibility(View.GONE);
        }
        gold_make_an_appointment_details_pay_result_top_back_home_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to MainActivity with the "fragment" extra set to "home", then closes
                // this result screen.
                startActivity(new Intent(GoldMakeAnAppointmentDetailsPayResultActivity.this, MainActivity.class).putExtra("fragment", "home"));
                finish();
            }
        });

        // The "again" button is hidden only for the "vipPayOrder" flag.
        if("vipPayOrder".equals(getIntent().getStringExtra("flag"))){
            gold_make_an_appointment_details_pay_result_top_again_tv.setVisibility(View.GONE);
        }else{
            gold_make_an_appointment_details_pay_result_top_again_tv.setVisibility(View.VISIBLE);
        }
        gold_make_an_appointment_details_pay_result_top_again_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For "orderSettlemet" the checkout screen was already finished, so the broadcast
                // lets listeners refresh before this screen closes. For "orderSettlemetSure" a new
                // SureActivity is started to replace the one finished in onCreate. Otherwise the
                // button only closes this screen.
                if("orderSettlemet".equals(getIntent().getStringExtra("flag"))){
                    sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                    finish();
                }else if("orderSettlemetSure".equals(getIntent().getStringExtra("flag"))){
                    startActivity(new Intent(GoldMakeAnAppointmentDetailsPayResultActivity.this, SureActivity.class));
                    finish();
                }else{
                    finish();
                }
            }
        });
        // The header must be added before the adapter is set, so that it appears above the grid
        // items.
        gold_make_an_appointment_details_pay_result_gridview.addHeaderView(view);
        // Two spans in a vertical staggered grid give two product columns.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        adapter = new GoldMakeAnAppointmentDetailsPayResultAdapter(total_list, GoldMakeAnAppointmentDetailsPayResultActivity.this);
        gold_make_an_appointment_details_pay_result_gridview.setLayoutManager(layoutManager1);
        adapter.setOnClickListener(this);
        gold_make_an_appointment_details_pay_result_gridview.setAdapter(adapter);
        gold_make_an_appointment_details_pay_result_gridview.setRefreshProgressStyle(22);
        gold_make_an_appointment_details_pay_result_gridview.setLoadingMoreProgressStyle(7);
        gold_make_an_appointment_details_pay_result_gridview.setArrowImageView(R.drawable.iconfont_downgrey);
        gold_make_an_appointment_details_pay_result_gridview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the shared list and redraws before resetting the page to 1.
                // refreshComplete is called right away because initNetWork returns without waiting
                // for anything.
                total_list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                gold_make_an_appointment_details_pay_result_gridview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // pageNum advances by one, for example from 1 to 2. initNetWork then clears
                // total_list, so the notifyDataSetChanged that follows redraws the grid from the
                // emptied list.
                pageNum++;
                initNetWork();
                gold_make_an_appointment_details_pay_result_gridview.loadMoreComplete();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity returns to the foreground, including right after onCreate,
        // so the list is cleared on every resume.
        initNetWork();
    }
    private void initNetWork() {
        total_list.clear();
    }
    @Override
    public void onSuccess(int taskId, HttpResponse baseResponse) {
        super.onSuccess(taskId, baseResponse);
        switch (taskId) {
            case RequestCode.GET_GOLD_CONVENIENCE_LIST:
                if (baseResponse != null){
                    GetGoldConvenienceListResponse response = (GetGoldConvenienceListResponse) baseResponse;
                    if (response != null) {
                        List<GetGoldConvenienceListResponse.DataBean> beanList = response.getData();
                        // A null or empty page adds nothing and leaves the no-more state
                        // unchanged; a short page appends its items and stops further load-more.
                        if (beanList != null && beanList.size() > 0) {
                            total_list.addAll(beanList);
                            if (beanList.size() < pageSize) {
                                gold_make_an_appointment_details_pay_result_gridview.setNoMore(true);
                            }
                        }
                        // If no adapter exists yet, one is built over the same total_list and
                        // wired to this listener; otherwise the existing adapter is told to
                        // redraw.
                        if (adapter == null) {
                            adapter = new GoldMakeAnAppointmentDetailsPayResultAdapter(total_list, GoldMakeAnAppointmentDetailsPayResultActivity.this);
                            adapter.setOnClickListener(this);
                            gold_make_an_appointment_details_pay_result_gridview.setAdapter(adapter);
                        } else {
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                break;
            // This is the reply to the add-to-cart request sent from setShoppingCarListener; the
            // server's message is shown as a long toast.
            case RequestCode.ADD_SHOPPING_CAR:
                if (baseResponse != null) {
                    showLongToast(baseResponse.getMsg());
                }
                break;
        }
    }
    @OnClick({R.id.gold_make_an_appointment_details_pay_result_back_iv, R.id.gold_make_an_appointment_details_pay_result_close_iv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.gold_make_an_appointment_details_pay_result_back_iv:
                if("orderSettlemet".equals(getIntent().getStringExtra("flag"))){
                    sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                    finish();
                }else{
                    finish();
                }
                break;
            case R.id.gold_make_an_appointment_details_pay_result_close_iv:
                if("orderSettlemet".equals(getIntent().getStringExtra("flag"))){
                    sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                    finish();
                }else{
                    finish();
                }
                break;
        }
    }
    /**
     * Takes a drawable resource id and a status text, and puts them into the header's icon and
     * payment-state label.
     */
    private void initpay(int ic_launcher, String message) {
        gold_make_an_appointment_details_pay_result_iv.setImageResource(ic_launcher);
        gold_make_an_appointment_details_pay_result_pay_state_tv.setText(message);
    }

    @Override
    public void setShoppingCarListener(View v, int position) {
        // position indexes total_list directly, which assumes the adapter reports positions
        // without the header offset. Items with an empty id are ignored.
        if (total_list.get(position).getId() != null && !TextUtils.isEmpty(total_list.get(position).getId())) {
            // Builds the add-to-cart request from the user token, a value from
            // RegexUtils.getRandom and the item id, and runs it through executeTask; the result
            // comes back to onSuccess under ADD_SHOPPING_CAR.
            AddShoppingCarTask addShoppingCarTask = new AddShoppingCarTask(getUserToken(), RegexUtils.getRandom(), "1", null, total_list.get(position).getId(), "false");
            executeTask(addShoppingCarTask);
        }
    }

    @Override
    public void setOnItemClickListener(View v, int position) {
        if (total_list.get(position).getId() != null && !TextUtils.isEmpty(total_list.get(position).getId())) {
            // Opens the product page with the title "商品详情" and the item id, then closes this
            // result screen.
            startActivity(new Intent(GoldMakeAnAppointmentDetailsPayResultActivity.this, GoldConvenienceShoppingMailActivity.class).putExtra("data", "商品详情").putExtra("id", total_list.get(position).getId()));
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back key follows the same rule as the back and close icons: REFRESHBUYGOLD is
        // broadcast only for the "orderSettlemet" flag.
        if("orderSettlemet".equals(getIntent().getStringExtra("flag"))){
            sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
            finish();
        }else{
            finish();
        }
    }
}
