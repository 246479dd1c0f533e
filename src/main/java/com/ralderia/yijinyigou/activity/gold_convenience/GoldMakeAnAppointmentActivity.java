/*
 * Shows one gold product and lets the user pick a weight, a package, a count and a delivery
 * address, then place an order, in one of two modes chosen by the "data" intent extra. In "黄金预购"
 * mode it loads one pre-order product, shows its price plus the live price held in the
 * application's socket bean, and refreshes that price on "SOCKET" and "STATE" broadcasts. In
 * "商品详情" mode it loads the product list for the order id in the "id" extra and also offers an
 * add-to-cart button. Server calls go through executeTask and come back to onSuccess or onFail,
 * keyed by RequestCode. The bottom popups edit pending fields, their confirm buttons copy those
 * into the committed comfirm_* fields, and only the committed values reach the order and cart
 * requests. Each popup fades the window alpha down on open and back up on dismiss, using worker
 * threads that post to mHandler.
 */
package com.ralderia.yijinyigou.activity.gold_convenience;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MyApplication;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentAddressDialogAdapter;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentBannerAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BuilderMakeAnAppointmentResponse;
import com.ralderia.yijinyigou.response.GetDeliveryAddressResponse;
import com.ralderia.yijinyigou.response.GetGoldConvenienceOrderDetailsResponse;
import com.ralderia.yijinyigou.response.GetGoldMakeAnAppointmentProductDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ProduceGoldConvenienceOrderResponse;
import com.ralderia.yijinyigou.task.AddShoppingCarTask;
import com.ralderia.yijinyigou.task.BuilderMakeAnAppointmentTask;
import com.ralderia.yijinyigou.task.GetDeliveryAddressTask;
import com.ralderia.yijinyigou.task.GetGoldConvenienceOrderDetailsTask;
import com.ralderia.yijinyigou.task.GetGoldMakeAnAppointmentProductDetailsTask;
import com.ralderia.yijinyigou.task.ProduceGoldConvenienceOrderTask;
import com.ralderia.yijinyigou.utils.DensityUtils;
import com.ralderia.yijinyigou.utils.MyColorPointHint;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.ralderia.yijinyigou.view.MyWebView;
import com.google.android.flexbox.FlexboxLayout;
import com.jude.rollviewpager.RollPagerView;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseActivity for executeTask, the onSuccess and onFail callbacks, getUserToken, the
 * toasts and a getString(TextView) helper, which is used throughout to read label and chip text.
 */
public class GoldMakeAnAppointmentActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.gold_make_an_appointment_photo_iv)
    RollPagerView gold_make_an_appointment_photo_iv;
    @BindView(R.id.gold_make_an_appointment_shop_name_tv)
    TextView gold_make_an_appointment_shop_name_tv;
    @BindView(R.id.gold_make_an_appointment_shop_order_number_tv)
    TextView gold_make_an_appointment_shop_order_number_tv;
    @BindView(R.id.gold_make_an_appointment_shop_buy_back_price_tv)
    TextView gold_make_an_appointment_shop_buy_back_price_tv;
    @BindView(R.id.gold_make_an_appointment_shop_buy_back_price_text_tv)
    TextView gold_make_an_appointment_shop_buy_back_price_text_tv;
    @BindView(R.id.gold_make_an_appointment_shop_active_tv)
    TextView gold_make_an_appointment_shop_active_tv;
    @BindView(R.id.gold_make_an_appointment_shop_label_tv)
    TextView gold_make_an_appointment_shop_label_tv;
    @BindView(R.id.gold_make_an_appointment_shop_specification_number_tv)
    TextView gold_make_an_appointment_shop_specification_number_tv;
    @BindView(R.id.gold_make_an_appointment_shop_selext_state_tv)
    TextView gold_make_an_appointment_shop_selext_state_tv;
    @BindView(R.id.gold_make_an_appointment_buy_number_tv)
    TextView gold_make_an_appointment_buy_number_tv;
    @BindView(R.id.gold_make_an_appointment_shop_fa_huo_time_tv)
    TextView gold_make_an_appointment_shop_fa_huo_time_tv;
    @BindView(R.id.gold_make_an_appointment_shop_shou_huo_address_tv)
    TextView gold_make_an_appointment_shop_shou_huo_address_tv;
    @BindView(R.id.gold_make_an_appointment_limit_the_quantity_of_buy_number_tv)
    TextView gold_make_an_appointment_limit_the_quantity_of_buy_number_tv;
    @BindView(R.id.gold_make_an_appointment_add_shopping_car_tv)
    TextView gold_make_an_appointment_add_shopping_car_tv;
    /**
     * Shows a detail web page that onResume reloads through initWeb each time the activity comes
     * to the front.
     */
    @BindView(R.id.gold_make_an_appointment_webview)
    MyWebView gold_make_an_appointment_webview;
    /**
     * Delivery-time row, hidden in "商品详情" mode.
     */
    @BindView(R.id.gold_make_an_appointment_shop_fa_huo_time_rv)
    RelativeLayout gold_make_an_appointment_shop_fa_huo_time_rv;


    /**
     * These dialog views are looked up each time initShop or initAddress builds a popup, so they
     * always point at the views of the most recently built popup.
     */
    private TextView gold_make_an_appointment_shop_dialog_inventory_number_tv;
    private ImageView gold_make_an_appointment_shop_dialog_sub_iv;
    private TextView gold_make_an_appointment_shop_dialog_text_tv;
    private ImageView gold_make_an_appointment_shop_dialog_add_iv;
    private TextView gold_make_an_appointment_address_dialog_message_tv;
    private TextView gold_make_an_appointment_address_dialog_confirm_tv;
    /**
     * Current window alpha, shared by the fade threads and mHandler. It starts at 0.8, steps down
     * by 0.01 to about 0.5 while a popup opens and back up to about 0.99 after it closes, so a
     * full fade-down from 0.8 takes about 30 steps of 4 ms each.
     */
    private volatile float alpha = (float) 0.8;
    // Counts the fades started. An older fade stops once a newer one begins.
    private volatile int alphaRun = 0;
    private ImageView gold_make_an_appointment_shop_dialog_shop_photo_iv;
    private TextView gold_make_an_appointment_shop_dialog_shop_name_tv;
    private TextView gold_make_an_appointment_shop_dialog_shop_order_number_tv;
    /**
     * Pending index of the chosen weight chip (a product chip in "商品详情" mode), kept as a string.
     * It pairs with comfirm_Select, just as weight_select pairs with comfirm_weight_select for the
     * package chip and selectTag pairs with comfirm_selectTag for the product index.
     */
    private String selet = "0";
    private String weight_select = "0";
    private int selectTag = 0;
    /**
     * Committed choices. They change only when the shop dialog's confirm button is pressed or when
     * an order succeeds, and they are what the order and cart requests and the dismiss handler
     * read.
     */
    private String comfirm_Select = "0";
    private String comfirm_weight_select = "0";
    private int comfirm_selectTag = 0;
    /**
     * Pre-order product id taken from the details response and sent with
     * BuilderMakeAnAppointmentTask.
     */
    private String id;
    /**
     * Pre-order product data. Once it is non-null, the shop and address popups may open in either
     * mode.
     */
    private GetGoldMakeAnAppointmentProductDetailsResponse.DataBean makeAnAppointmentData;
    private PopupWindow popupWindow;
    private RecyclerView gold_make_an_appointment_address_dialog_close_recycle;
    /**
     * Pending purchase count shown in the shop dialog, as a decimal string that starts at "1".
     * comfirm_bar_number is its committed counterpart.
     */
    private String bar_number = "1";
    private String comfirm_bar_number = "1";
    /**
     * Index of the last tapped address row, as a string parsed again when an address is confirmed.
     */
    String item_position = "0";
    /**
     * Neither paging value changes here, so every address request asks for page 1 with 10 rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Backing list of the address adapter. It is cleared when the address dialog opens and filled
     * by the GET_DELIVERY_ADDRESS response.
     */
    private ArrayList<GetDeliveryAddressResponse.DataBean> address_list = new ArrayList<>();
    private GoldMakeAnAppointmentAddressDialogAdapter address_adapter;
    /**
     * Last address request, kept so that a request still running can be cancelled before the next
     * one starts.
     */
    private GetDeliveryAddressTask task;
    /**
     * Id of the confirmed delivery address. Both order paths refuse to send while it is null or
     * empty.
     */
    private String addressId;
    /**
     * Stays "true" until a shop selection is confirmed. While it is "true", onResume refetches
     * product data and initLayout rewrites the header with default choices; a successful order
     * sets it back to "true".
     */
    private String isFrist = "true";
    /**
     * Chips of the current shop dialog, with each list index equal to the chip's tag. text_list
     * holds weight chips (product chips in "商品详情" mode) and weight_list holds package chips.
     */
    private ArrayList<TextView> text_list = new ArrayList<>();
    private ArrayList<TextView> weight_list = new ArrayList<>();
    /**
     * Products of the order loaded in "商品详情" mode. Every product and package index used in that
     * mode points into this list.
     */
    private List<GetGoldConvenienceOrderDetailsResponse.DataBean.ProductListBean> productList;
    private String packageName = "";
    /**
     * Pre-order product state: "1" allows ordering, "3" blocks it with a toast, and any other
     * value makes the order button do nothing.
     */
    private String state;
    /**
     * Base price from the pre-order details. initSocket adds the socket price to it and shows
     * nothing while it is empty.
     */
    private String price = "";
    /**
     * List shared with the banner adapter. It is changed in place and followed by
     * notifyDataSetChanged, so it must not be replaced with a new list.
     */
    private ArrayList<String> banner_List = new ArrayList<>();
    private GoldMakeAnAppointmentBannerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every mode check below calls equals on the "data" extra, so the starting intent must
        // carry it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_make_an_appointment);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText(getIntent().getStringExtra("data"));
        // Both hint dot colors are white, so the banner's page dots look the same whether active
        // or not.
        gold_make_an_appointment_photo_iv.setHintView(new MyColorPointHint(this, getResources().getColor(R.color.color_white), getResources().getColor(R.color.color_white)));
        adapter = new GoldMakeAnAppointmentBannerAdapter(gold_make_an_appointment_photo_iv, this, banner_List);
        // The banner is made square, with both sides set to the screen width.
        gold_make_an_appointment_photo_iv.getLayoutParams().width = getMetricseWidth();
        gold_make_an_appointment_photo_iv.getLayoutParams().height = getMetricseWidth();
        gold_make_an_appointment_photo_iv.setAdapter(adapter);
        // "商品详情" mode hides the delivery time, shows the cart button and labels the main button
        // "立即购买".
        if (getIntent().getStringExtra("data").equals("商品详情")) {
            gold_make_an_appointment_shop_fa_huo_time_rv.setVisibility(View.GONE);
            gold_make_an_appointment_add_shopping_car_tv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_limit_the_quantity_of_buy_number_tv.setText("立即购买");
            gold_make_an_appointment_shop_active_tv.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("data").equals("黄金预购")) {
            gold_make_an_appointment_shop_active_tv.setVisibility(View.GONE);
            // Only pre-order mode listens for price broadcasts, and onDestroy unregisters under
            // the same test, so the register and unregister calls stay paired.
            IntentFilter filter = new IntentFilter();
            filter.addAction("SOCKET");
            filter.addAction("STATE");
            registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is emptied on each resume and refilled when a details response arrives.
        banner_List.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (getIntent().getStringExtra("data").equals("黄金预购")) {
            // Shows a price at once from the latest socket data, provided price is already known
            // from an earlier response.
            initSocket();
            // Once the user has confirmed a selection (isFrist "false"), coming back, for example
            // from the address screen, keeps the loaded data and the choices instead of
            // refetching.
            if (isFrist.equals("true")) {
                GetGoldMakeAnAppointmentProductDetailsTask task = new GetGoldMakeAnAppointmentProductDetailsTask(getUserToken(), RegexUtils.getRandom());
                executeTask(task);
            }
        } else if (getIntent().getStringExtra("data").equals("商品详情")) {
            // Product details are requested only when a non-empty order id came with the intent.
            if (isFrist.equals("true") && getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                GetGoldConvenienceOrderDetailsTask task = new GetGoldConvenienceOrderDetailsTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
                executeTask(task);
            }
        }
        // The web page is loaded again on every resume.
        initWeb("http://static.shop.example/webHicharts/goodDetail.html");
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Each case handles the reply to one request sent from this activity; codes with no case
        // are left to BaseActivity.
        switch (identifiter) {
            case RequestCode.GET_GOLD_MAKE_AN_APPOINTMENT_PRODUCT_DETAILS:
                if (response != null) {
                    GetGoldMakeAnAppointmentProductDetailsResponse getGoldMakeAnAppointmentProductDetailsResponse = (GetGoldMakeAnAppointmentProductDetailsResponse) response;
                    if (getGoldMakeAnAppointmentProductDetailsResponse != null) {
                        makeAnAppointmentData = getGoldMakeAnAppointmentProductDetailsResponse.getData();
                        if (makeAnAppointmentData != null) {
                            // Images are appended to the banner list that onResume emptied.
                            if (makeAnAppointmentData.getImgs() != null && makeAnAppointmentData.getImgs().size() > 0 && makeAnAppointmentData.getImgs() != null && makeAnAppointmentData.getImgs().size() > 0) {
                                List<String> imgs = makeAnAppointmentData.getImgs();
                                banner_List.addAll(imgs);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            id = makeAnAppointmentData.getId();
                            if (makeAnAppointmentData.getProductName() != null) {
                                if (!TextUtils.isEmpty(makeAnAppointmentData.getProductName())) {
                                    gold_make_an_appointment_shop_name_tv.setText(makeAnAppointmentData.getProductName());
                                }
                            }
                            gold_make_an_appointment_shop_order_number_tv.setText("商品编号 " + makeAnAppointmentData.getProductNo());
                            price = makeAnAppointmentData.getPrice();
                            // Price is known only from this point, so this is the first call that
                            // can show the combined price.
                            initSocket();
                            gold_make_an_appointment_shop_buy_back_price_text_tv.setVisibility(View.VISIBLE);
                            // The stock string is parsed as an int: a stock above 0 enables the
                            // pre-order button, and 0 or less disables it and greys it.
                            if (Integer.parseInt(makeAnAppointmentData.getProductStock()) > 0) {
                                gold_make_an_appointment_limit_the_quantity_of_buy_number_tv.setEnabled(true);
                                gold_make_an_appointment_limit_the_quantity_of_buy_number_tv.setText("限量预购");
                                setTextColor(gold_make_an_appointment_limit_the_quantity_of_buy_number_tv, R.color.color_white);
                                gold_make_an_appointment_limit_the_quantity_of_buy_number_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_yellow_stroke_yellow));
                            } else {
                                gold_make_an_appointment_limit_the_quantity_of_buy_number_tv.setEnabled(false);
                                gold_make_an_appointment_limit_the_quantity_of_buy_number_tv.setText("暂无库存");
                                setTextColor(gold_make_an_appointment_limit_the_quantity_of_buy_number_tv, R.color.color_white);
                                gold_make_an_appointment_limit_the_quantity_of_buy_number_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_7e7e7e_stroke_color_7e7e7e));
                            }
                            // State "3" disables the button even when there is stock, and leaves
                            // the text set above.
                            if (makeAnAppointmentData.getState().equals("3")) {
                                showLongToast("禁止交易");
                                gold_make_an_appointment_limit_the_quantity_of_buy_number_tv.setEnabled(false);
                                gold_make_an_appointment_limit_the_quantity_of_buy_number_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_7e7e7e_stroke_color_7e7e7e));
                            }
                            // The header starts at weight index 0, count 1 and package index 0,
                            // which match the committed defaults "0" and "1". For weight "10" and
                            // package name P it reads name + "10克×1 P".
                            gold_make_an_appointment_shop_specification_number_tv.setText(makeAnAppointmentData.getProductName() + makeAnAppointmentData.getWeight().get(0) + "克×1 " + makeAnAppointmentData.getListPackageInfo().get(0).getPackageName());
                            state = makeAnAppointmentData.getState();
                            gold_make_an_appointment_shop_fa_huo_time_tv.setText(makeAnAppointmentData.getSendTime());
                            if (makeAnAppointmentData.getActiveName() != null && !TextUtils.isEmpty(makeAnAppointmentData.getActiveName())) {
                                gold_make_an_appointment_shop_active_tv.setVisibility(View.VISIBLE);
                                gold_make_an_appointment_shop_active_tv.setText(makeAnAppointmentData.getActiveName());
                            } else {
                                gold_make_an_appointment_shop_active_tv.setVisibility(View.GONE);
                            }
                            gold_make_an_appointment_shop_label_tv.setText(makeAnAppointmentData.getProductDescription());
                            // Grams equal weight × 1, so weight "10" shows "10克"; BigDecimal keeps
                            // the scale, so "2.50" stays "2.50".
                            BigDecimal decimal = new BigDecimal(makeAnAppointmentData.getWeight().get(0));
                            BigDecimal decimal1 = new BigDecimal("1");
                            BigDecimal multiply = decimal.multiply(decimal1);
                            gold_make_an_appointment_buy_number_tv.setText("购买克数: " + multiply.toString() + "克");
                        }
                    }
                }
                break;
            // After a pre-order is created, every choice returns to its default, isFrist goes back
            // to "true" so the next resume refetches, the address is cleared, and the details
            // screen opens with the id returned by the server.
            case RequestCode.BUILDER_MAKE_AN_APPOINTMENT:
                if (response != null) {
                    BuilderMakeAnAppointmentResponse builderMakeAnAppointmentResponse = (BuilderMakeAnAppointmentResponse) response;
                    if (builderMakeAnAppointmentResponse != null) {
                        if (getIntent().getStringExtra("data").equals("黄金预购")) {
                            selet = "0";
                            weight_select = "0";
                            selectTag = 0;
                            comfirm_Select = "0";
                            comfirm_weight_select = "0";
                            comfirm_selectTag = 0;
                            comfirm_bar_number = "1";
                            isFrist = "true";
                            gold_make_an_appointment_shop_shou_huo_address_tv.setText("无");
                            addressId = "";
                            startActivity(new Intent(this, GoldMakeAnAppointmentDetailsActivity.class).putExtra("data", getIntent().getStringExtra("data")).putExtra("id", builderMakeAnAppointmentResponse.getData()));
                        }
                    }
                }
                break;
            // The cart button was disabled when tapped, so a reply re-enables it; onFail does the
            // same for a failed reply.
            case RequestCode.ADD_SHOPPING_CAR:
                if (response != null) {
                    showLongToast(response.getMsg());
                    gold_make_an_appointment_add_shopping_car_tv.setEnabled(true);
                }
                break;
            // Same reset and navigation as the pre-order case, for an order placed in "商品详情" mode.
            case RequestCode.PRODUCE_GOLD_CONVENIENCE_ORDER:
                if (response != null) {
                    ProduceGoldConvenienceOrderResponse produceGoldConvenienceOrderResponse = (ProduceGoldConvenienceOrderResponse) response;
                    if (produceGoldConvenienceOrderResponse != null) {
                        if (getIntent().getStringExtra("data").equals("商品详情")) {
                            selet = "0";
                            weight_select = "0";
                            selectTag = 0;
                            comfirm_Select = "0";
                            comfirm_weight_select = "0";
                            comfirm_selectTag = 0;
                            comfirm_bar_number = "1";
                            isFrist = "true";
                            gold_make_an_appointment_shop_shou_huo_address_tv.setText("无");
                            addressId = "";
                            startActivity(new Intent(this, GoldMakeAnAppointmentDetailsActivity.class).putExtra("data", getIntent().getStringExtra("data")).putExtra("id", produceGoldConvenienceOrderResponse.getData()));
                        }
                    }
                }
                break;
            case RequestCode.GET_GOLD_CONVENIENCE_ORDER_DETAILS:
                if (response != null) {
                    GetGoldConvenienceOrderDetailsResponse getGoldConvenienceOrderDetailsResponse = (GetGoldConvenienceOrderDetailsResponse) response;
                    if (getGoldConvenienceOrderDetailsResponse != null) {
                        GetGoldConvenienceOrderDetailsResponse.DataBean data = getGoldConvenienceOrderDetailsResponse.getData();
                        if (data != null) {
                            // The product list replaces any earlier one, and the first product is
                            // shown. Committed product index 0 matches this while isFrist is
                            // "true".
                            productList = data.getProductList();
                            if (productList != null && productList.size() > 0) {
                                gold_make_an_appointment_add_shopping_car_tv.setEnabled(true);
                                initLayout(0);
                            }
                        }
                    }
                }
                break;
            // Three outcomes: no rows at all shows the empty message and turns the confirm button
            // into "新建收货地址"; rows received are appended and the button reads "确定"; an empty page
            // after earlier rows shows a no-more-data toast. The confirm handler in initAddress
            // acts on this button text.
            case RequestCode.GET_DELIVERY_ADDRESS:
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (response != null) {
                        GetDeliveryAddressResponse getDeliveryAddressResponse = (GetDeliveryAddressResponse) response;
                        if (getDeliveryAddressResponse != null) {
                            List<GetDeliveryAddressResponse.DataBean> data = getDeliveryAddressResponse.getData();
                            if (data != null) {
                                if (address_list.size() == 0) {
                                    if (data != null && data.size() == 0) {
                                        gold_make_an_appointment_address_dialog_close_recycle.setVisibility(View.GONE);
                                        gold_make_an_appointment_address_dialog_message_tv.setVisibility(View.VISIBLE);
                                        gold_make_an_appointment_address_dialog_confirm_tv.setText("新建收货地址");
                                        // Returning here leaves onSuccess at once, skipping the
                                        // later branches.
                                        return;
                                    }
                                }
                                if (data != null && data.size() > 0) {
                                    gold_make_an_appointment_address_dialog_confirm_tv.setText("确定");
                                    gold_make_an_appointment_address_dialog_close_recycle.setVisibility(View.VISIBLE);
                                    gold_make_an_appointment_address_dialog_message_tv.setVisibility(View.GONE);
                                    address_list.addAll(data);
                                    address_adapter.notifyDataSetChanged();
                                    return;
                                }
                                if (address_list.size() > 0) {
                                    if (data != null && data.size() == 0) {
                                        gold_make_an_appointment_address_dialog_close_recycle.setVisibility(View.VISIBLE);
                                        gold_make_an_appointment_address_dialog_message_tv.setVisibility(View.GONE);
                                        showLongToast("暂无更多相关数据");
                                        address_adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            // Only a failed cart request needs handling here, to re-enable its button.
            case RequestCode.ADD_SHOPPING_CAR:
                if (response != null) {
                    showLongToast(response.getMsg());
                    gold_make_an_appointment_add_shopping_car_tv.setEnabled(true);
                }
                break;
        }
    }

    /**
     * In pre-order mode, every "SOCKET" broadcast refreshes the price, and so does any "STATE"
     * broadcast whose "AUTD" extra is "1", "0" or empty; any other value leaves the price
     * unchanged.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (getIntent().getStringExtra("data").equals("黄金预购")) {
                if (intent.getAction().equals("SOCKET")) {
                    initSocket();
                } else if (intent.getAction().equals("STATE")) {
                    if (intent.getStringExtra("AUTD").equals("1")) {
                        initSocket();
                    } else if (intent.getStringExtra("AUTD").equals("0")) {
                        initSocket();
                    } else {
                        if (TextUtils.isEmpty(intent.getStringExtra("AUTD"))) {
                            initSocket();
                        }
                    }
                }
            }
        }
    };

    @OnClick({R.id.title_back_iv, R.id.gold_make_an_appointment_shop_selext_shop_rv,
            R.id.gold_make_an_appointment_shop_shou_huo_address_rv, R.id.gold_make_an_appointment_limit_the_quantity_of_buy_number_tv,
            R.id.gold_make_an_appointment_add_shopping_car_tv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            //加入购物车
            case R.id.gold_make_an_appointment_add_shopping_car_tv: {
                // Uses only committed values: the count, the id of the package at the committed
                // package index within the committed product, and that product's id. productList
                // must already be loaded.
                AddShoppingCarTask task = new AddShoppingCarTask(getUserToken(), RegexUtils.getRandom(), comfirm_bar_number, productList.get(comfirm_selectTag).getPackageList().get(Integer.parseInt(comfirm_weight_select)).getId(), productList.get(comfirm_selectTag).getId(), "true");
                executeTask(task);
                // Disabled until onSuccess or onFail re-enables it, so repeated taps cannot send
                // duplicate cart requests.
                gold_make_an_appointment_add_shopping_car_tv.setEnabled(false);
                break;
            }
            case R.id.gold_make_an_appointment_shop_selext_shop_rv:
                // A popup opens only after data has arrived in either mode, because the dialogs
                // read it while they are built.
                if (makeAnAppointmentData != null || (productList != null) && productList.size() > 0) {
                    View shop_view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_shop_dialog_layout, null);
                    bottomwindow(shop_view, "shop");
                }
                break;
            case R.id.gold_make_an_appointment_shop_shou_huo_address_rv:
                if (makeAnAppointmentData != null || (productList != null) && productList.size() > 0) {
                    View address_view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_address_dialog_layout, null);
                    bottomwindow(address_view, "address");
                }
                break;
            case R.id.gold_make_an_appointment_limit_the_quantity_of_buy_number_tv:
                if (getIntent().getStringExtra("data").equals("黄金预购")) {
                    if (state != null) {
                        if (!TextUtils.isEmpty(state)) {
                            if (state.equals("1")) {
                                if (addressId != null) {
                                    if (!TextUtils.isEmpty(addressId)) {
                                        // Sends the confirmed address, the committed count, the
                                        // package id at the committed package index, the product
                                        // id and the weight string at the committed weight index.
                                        BuilderMakeAnAppointmentTask task = new BuilderMakeAnAppointmentTask(getUserToken(),
                                                RegexUtils.getRandom(), addressId
                                                , comfirm_bar_number, makeAnAppointmentData.getListPackageInfo().get(Integer.parseInt(comfirm_weight_select)).getId(), id,
                                                makeAnAppointmentData.getWeight().get(Integer.parseInt(comfirm_Select)));
                                        executeTask(task);
                                    } else {
                                        showLongToast("请选择收货地址");
                                    }
                                } else {
                                    showLongToast("请选择收货地址");
                                }
                            } else if (state.equals("3")) {
                                showLongToast("禁止交易");
                            }
                        }
                    }
                } else if (getIntent().getStringExtra("data").equals("商品详情")) {
                    // Ordering in "商品详情" mode needs the order id from the intent, and, like
                    // pre-order, a confirmed address.
                    if (getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                        if (addressId != null) {
                            if (!TextUtils.isEmpty(addressId)) {
                                ProduceGoldConvenienceOrderTask task = new ProduceGoldConvenienceOrderTask(getUserToken(), RegexUtils.getRandom(), addressId, comfirm_bar_number
                                        , productList.get(comfirm_selectTag).getPackageList().get(Integer.parseInt(comfirm_weight_select)).getId(), productList.get(comfirm_selectTag).getId());
                                executeTask(task);
                            } else {
                                showLongToast("请选择收货地址");
                            }
                        } else {
                            showLongToast("请选择收货地址");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Fills the popup contents for the given flag; any flag other than "shop" or "address" leaves
     * the popup without listeners.
     */
    private void setButtonListeners(View layout, String flag) {
        if (flag.equals("shop")) {
            initShop(layout);
        } else if (flag.equals("address")) {
            initAddress(layout);
        }
    }

    private void initShop(View layout) {
        // The chip lists are emptied before the chips are rebuilt, which keeps each list index
        // equal to its chip tag.
        text_list.clear();
        weight_list.clear();
        ImageView gold_make_an_appointment_shop_dialog_close_iv = (ImageView) layout.findViewById(R.id.gold_make_an_appointment_shop_dialog_close_iv);
        gold_make_an_appointment_shop_dialog_shop_photo_iv = (ImageView) layout.findViewById(R.id.gold_make_an_appointment_shop_dialog_shop_photo_iv);
        gold_make_an_appointment_shop_dialog_shop_name_tv = (TextView) layout.findViewById(R.id.gold_make_an_appointment_shop_dialog_shop_name_tv);
        gold_make_an_appointment_shop_dialog_shop_order_number_tv = (TextView) layout.findViewById(R.id.gold_make_an_appointment_shop_dialog_shop_order_number_tv);
        FlexboxLayout gold_make_an_appointment_shop_dialog_packagin_contain_lv = (FlexboxLayout) layout.findViewById(R.id.gold_make_an_appointment_shop_dialog_packagin_contain_lv);
        FlexboxLayout gold_make_an_appointment_shop_dialog_specification_contain_lv = (FlexboxLayout) layout.findViewById(R.id.gold_make_an_appointment_shop_dialog_specification_contain_lv);
        gold_make_an_appointment_shop_dialog_inventory_number_tv = (TextView) layout.findViewById(R.id.gold_make_an_appointment_shop_dialog_inventory_number_tv);
        gold_make_an_appointment_shop_dialog_sub_iv = (ImageView) layout.findViewById(R.id.gold_make_an_appointment_shop_dialog_sub_iv);
        gold_make_an_appointment_shop_dialog_text_tv = (TextView) layout.findViewById(R.id.gold_make_an_appointment_shop_dialog_text_tv);
        gold_make_an_appointment_shop_dialog_add_iv = (ImageView) layout.findViewById(R.id.gold_make_an_appointment_shop_dialog_add_iv);
        TextView gold_make_an_appointment_shop_dialog_confirm_tv = (TextView) layout.findViewById(R.id.gold_make_an_appointment_shop_dialog_confirm_tv);
        // The count and the pending choices start from the committed values.
        selet = comfirm_Select;
        weight_select = comfirm_weight_select;
        selectTag = comfirm_selectTag;
        bar_number = comfirm_bar_number;
        // The count shown in the dialog starts from the committed count.
        gold_make_an_appointment_shop_dialog_text_tv.setText(comfirm_bar_number);
        if (getIntent().getStringExtra("data").equals("黄金预购")) {
            if (makeAnAppointmentData != null) {
                gold_make_an_appointment_shop_dialog_shop_photo_iv.getLayoutParams().width = DensityUtils.dp2px(100);
                gold_make_an_appointment_shop_dialog_shop_photo_iv.getLayoutParams().height = DensityUtils.dp2px(100);
                // The pre-order thumbnail is the first product image, loaded with Picasso.
                if (makeAnAppointmentData.getImgs().get(0) != null && !TextUtils.isEmpty(makeAnAppointmentData.getImgs().get(0))) {
                    Picasso.with(this).load(makeAnAppointmentData.getImgs().get(0)).into(gold_make_an_appointment_shop_dialog_shop_photo_iv);
                }
                gold_make_an_appointment_shop_dialog_shop_name_tv.setText(makeAnAppointmentData.getProductName());
                gold_make_an_appointment_shop_dialog_shop_order_number_tv.setText("商品编号 " + makeAnAppointmentData.getProductNo());
                gold_make_an_appointment_shop_dialog_inventory_number_tv.setText("库存" + makeAnAppointmentData.getProductStock());
            }
        } else if (getIntent().getStringExtra("data").equals("商品详情")) {
            if (productList != null && productList.size() > 0) {
                gold_make_an_appointment_shop_dialog_shop_photo_iv.getLayoutParams().width = DensityUtils.dp2px(100);
                gold_make_an_appointment_shop_dialog_shop_photo_iv.getLayoutParams().height = DensityUtils.dp2px(100);
                // In "商品详情" mode the dialog opens on the committed product.
                if (productList.get(comfirm_selectTag).getProductImgs().get(0) != null && !TextUtils.isEmpty(productList.get(comfirm_selectTag).getProductImgs().get(0))) {
                    Picasso.with(this).load(productList.get(comfirm_selectTag).getProductImgs().get(0)).into(gold_make_an_appointment_shop_dialog_shop_photo_iv);
                }
                gold_make_an_appointment_shop_dialog_inventory_number_tv.setText("库存" + productList.get(comfirm_selectTag).getProductStock());
                gold_make_an_appointment_shop_dialog_shop_name_tv.setText(productList.get(comfirm_selectTag).getProductName());
                gold_make_an_appointment_shop_dialog_shop_order_number_tv.setText("商品编号 " + productList.get(comfirm_selectTag).getProductNo());
                // Minus always starts disabled, and plus is enabled only when the stock is above
                // 1, since a count of 1 cannot go past a stock of 1.
                if (!TextUtils.isEmpty(productList.get(comfirm_selectTag).getProductStock()) && productList.get(comfirm_selectTag).getProductStock() != null) {
                    if (Integer.parseInt(productList.get(comfirm_selectTag).getProductStock()) > 1) {
                        gold_make_an_appointment_shop_dialog_sub_iv.setEnabled(false);
                        gold_make_an_appointment_shop_dialog_add_iv.setEnabled(true);
                    } else {
                        gold_make_an_appointment_shop_dialog_sub_iv.setEnabled(false);
                        gold_make_an_appointment_shop_dialog_add_iv.setEnabled(false);
                    }
                }
            }
        }
        // Weight or product chips are built first. In "商品详情" mode the package chips depend on
        // selectTag, which was copied from the committed product index above.
        initSpecificationSetting(text_list, gold_make_an_appointment_shop_dialog_specification_contain_lv);
        initpackagingSetting(weight_list, gold_make_an_appointment_shop_dialog_packagin_contain_lv);
        // At a count of "1", minus only disables itself and enables plus. Otherwise it enables
        // both and decrements, so "3" becomes "2".
        gold_make_an_appointment_shop_dialog_sub_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gold_make_an_appointment_shop_dialog_text_tv.getText().toString().trim().equals("1")) {
                    initEnable(gold_make_an_appointment_shop_dialog_sub_iv, gold_make_an_appointment_shop_dialog_add_iv, false);
                } else {
                    initEnable(gold_make_an_appointment_shop_dialog_sub_iv, gold_make_an_appointment_shop_dialog_add_iv, true);
                    initNumText(gold_make_an_appointment_shop_dialog_text_tv, "sub");
                }
            }
        });
        gold_make_an_appointment_shop_dialog_add_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stock is read back from the label by cutting off its two-character "库存"
                // prefix, so "库存5" gives "5", and it is compared with the count as a string. At
                // count 4 and stock 5 a tap raises the count to 5; the next tap only disables
                // plus.
                String num = gold_make_an_appointment_shop_dialog_inventory_number_tv.getText().toString().trim().substring(2, gold_make_an_appointment_shop_dialog_inventory_number_tv.getText().toString().trim().length());
                String text = gold_make_an_appointment_shop_dialog_text_tv.getText().toString().trim();
                if (text.equals(num)) {
                    initEnable(gold_make_an_appointment_shop_dialog_add_iv, gold_make_an_appointment_shop_dialog_sub_iv, false);
                } else {
                    initEnable(gold_make_an_appointment_shop_dialog_add_iv, gold_make_an_appointment_shop_dialog_sub_iv, true);
                    initNumText(gold_make_an_appointment_shop_dialog_text_tv, "add");
                }
            }
        });
        gold_make_an_appointment_shop_dialog_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        // Confirming sets isFrist to "false" and commits every pending choice. In pre-order mode
        // the grams are weight × count, so chip "10" with count "3" shows "30克".
        gold_make_an_appointment_shop_dialog_confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFrist = "false";
                comfirm_Select = selet;
                comfirm_weight_select = weight_select;
                comfirm_selectTag = selectTag;
                comfirm_bar_number = bar_number;
                if (getIntent().getStringExtra("data").equals("黄金预购")) {
                    BigDecimal decimal = new BigDecimal(getString(text_list.get(Integer.parseInt(comfirm_Select))));
                    BigDecimal decimal1 = new BigDecimal(comfirm_bar_number);
                    BigDecimal multiply = decimal.multiply(decimal1);
                    gold_make_an_appointment_buy_number_tv.setText("购买克数: " + multiply.toString() + "克");
                    gold_make_an_appointment_shop_specification_number_tv.setText(getString(gold_make_an_appointment_shop_dialog_shop_name_tv) + getString(text_list.get(Integer.parseInt(comfirm_Select))) + "克×" + comfirm_bar_number + " " + getString(weight_list.get(Integer.parseInt(comfirm_weight_select))));
                } else if (getIntent().getStringExtra("data").equals("商品详情")) {
                    // Because isFrist is now "false", initLayout refreshes the product view
                    // without rewriting the header or the grams.
                    initLayout(comfirm_selectTag);
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    private void initAddress(View layout) {
        // Rows from an earlier opening are dropped, so each opening shows only the new response.
        address_list.clear();
        LinearLayout gold_make_an_appointment_address_dialog_close_lv = (LinearLayout) layout.findViewById(R.id.gold_make_an_appointment_address_dialog_close_lv);
        ImageView gold_make_an_appointment_address_dialog_close_iv = (ImageView) layout.findViewById(R.id.gold_make_an_appointment_address_dialog_close_iv);
        gold_make_an_appointment_address_dialog_close_recycle = (RecyclerView) layout.findViewById(R.id.gold_make_an_appointment_address_dialog_close_recycle);
        gold_make_an_appointment_address_dialog_message_tv = (TextView) layout.findViewById(R.id.gold_make_an_appointment_address_dialog_message_tv);
        gold_make_an_appointment_address_dialog_confirm_tv = (TextView) layout.findViewById(R.id.gold_make_an_appointment_address_dialog_confirm_tv);
        // The address dialog takes half the screen height.
        gold_make_an_appointment_address_dialog_close_lv.getLayoutParams().height = getMetricseHeight() / 2;
        gold_make_an_appointment_address_dialog_close_recycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The chosen row starts at the first address each time the dialog opens, and the adapter
        // receives it so it can mark it.
        item_position = "0";
        address_adapter = new GoldMakeAnAppointmentAddressDialogAdapter(address_list, this, item_position);
        gold_make_an_appointment_address_dialog_close_recycle.setAdapter(address_adapter);
        // The address rows arrive later in onSuccess, which decides between showing the list and
        // showing the empty message.
        initNetWork();
        address_adapter.setOnItemClickListener(new GoldMakeAnAppointmentAddressDialogAdapter.onClickListener() {
            @Override
            public void setOnItemClickLIstener(View view, int position) {
                // Only the index is stored here; the address is read from address_list when the
                // user confirms.
                item_position = String.valueOf(position);
            }
        });
        gold_make_an_appointment_address_dialog_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        gold_make_an_appointment_address_dialog_confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button text, set by the address response, selects the action: "确定" commits
                // the chosen address, and "新建收货地址" opens the address management screen.
                if (getString(gold_make_an_appointment_address_dialog_confirm_tv).equals("确定")) {
                    if (address_list.size() > 0) {
                        // item_position is the last tapped row. It is reset to "0" when the
                        // dialog opens, so confirming without a tap picks the first address.
                        GetDeliveryAddressResponse.DataBean dataBean = address_list.get(Integer.parseInt(item_position));
                        addressId = dataBean.getId();
                        // The address label joins province, city, county and street detail with no
                        // separators.
                        gold_make_an_appointment_shop_shou_huo_address_tv.setText(dataBean.getAddressProvince() + dataBean.getAddressCity() + dataBean.getAddressCounty() + dataBean.getAddressInfo());
                    }
                } else if (getString(gold_make_an_appointment_address_dialog_confirm_tv).equals("新建收货地址")) {
                    startActivity(new Intent(GoldMakeAnAppointmentActivity.this, MineDeliveryAddressActivity.class));
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    private void initNetWork() {
        // An address request still running is cancelled and then replaced in task by the new one.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        task = new GetDeliveryAddressTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize));
        executeTask(task);
    }

    /**
     * Runs when either popup closes. The chip and count taps update the header with pending values
     * while a dialog is open, so this redraws it from the committed values, then fades the window
     * back in.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            if (getIntent().getStringExtra("data").equals("黄金预购")) {
                // text_list is non-empty only after the shop dialog has been built, so an address
                // dialog closed before any shop dialog leaves the header unchanged.
                if (text_list.size() != 0) {
                    BigDecimal decimal = new BigDecimal(getString(text_list.get(Integer.parseInt(comfirm_Select))));
                    BigDecimal decimal1 = new BigDecimal(comfirm_bar_number);
                    BigDecimal multiply = decimal.multiply(decimal1);
                    gold_make_an_appointment_buy_number_tv.setText("购买克数: " + multiply.toString() + "克");
                    gold_make_an_appointment_shop_specification_number_tv.setText(getString(gold_make_an_appointment_shop_dialog_shop_name_tv) + getString(text_list.get(Integer.parseInt(comfirm_Select))) + "克×" + comfirm_bar_number + " " + getString(weight_list.get(Integer.parseInt(comfirm_weight_select))));
                }
            } else if (getIntent().getStringExtra("data").equals("商品详情")) {
                if (text_list.size() != 0) {
                    // initLayout refreshes the product view first; the header is then set from the
                    // committed package name of the committed product.
                    initLayout(comfirm_selectTag);
                    BigDecimal decimal = new BigDecimal(getString(text_list.get(Integer.parseInt(comfirm_Select))));
                    BigDecimal decimal1 = new BigDecimal(comfirm_bar_number);
                    BigDecimal multiply = decimal.multiply(decimal1);
                    gold_make_an_appointment_buy_number_tv.setText("购买克数: " + multiply.toString() + "克");
                    packageName = productList.get(comfirm_selectTag).getPackageList().get(Integer.parseInt(comfirm_weight_select)).getPackageName();
                    gold_make_an_appointment_shop_specification_number_tv.setText(getString(gold_make_an_appointment_shop_dialog_shop_name_tv) + getString(text_list.get(Integer.parseInt(comfirm_Select))) + "克×" + comfirm_bar_number + " " + packageName);
                }
            }
            // Taking a new run number stops any fade still running from an earlier open or close.
            final int fadeRun = nextAlphaRun();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Raises alpha by 0.01 about every 4 ms until it reaches 0.99, so a fade from
                    // 0.5 takes about 49 steps.
                    while (alpha < 0.99F && fadeRun == alphaRun) {
                        try {
                            Thread.sleep(4);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Message msg = mHandler.obtainMessage();
                        msg.what = 1;
                        // The run check and the change to alpha share the lock that nextAlphaRun
                        // uses, so once a newer run has started, this thread cannot change alpha
                        // again.
                        synchronized (GoldMakeAnAppointmentActivity.this) {
                            if (fadeRun != alphaRun) {
                                break;
                            }
                            alpha += 0.01F;
                            msg.obj = alpha;
                        }
                        // The window is changed on the main thread through mHandler, not from this
                        // worker thread.
                        mHandler.sendMessage(msg);
                    }
                }
            }).start();
        }

    }

    /**
     * Message code 1 carries a Float alpha for backgroundAlpha; any other code is ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    backgroundAlpha((Float) msg.obj);
                    break;
            }
        }
    };

    /**
     * Adds the chip at index i and tags it with i. It is highlighted when i equals the committed
     * index for its kind: "pack" compares with the package index and "weight" with the weight
     * index. With committed index "2", the third chip gets white text on yellow and the rest are
     * grey.
     */
    private void initList(ArrayList<TextView> text_list, int i, TextView gold_make_an_appointment_shop_dialog_specification_text_tv, String flag) {
        String con = "";
        text_list.add(gold_make_an_appointment_shop_dialog_specification_text_tv);
        gold_make_an_appointment_shop_dialog_specification_text_tv.setTag(i);
        if (flag.equals("pack")) {
            con = comfirm_weight_select;
        } else if (flag.equals("weight")) {
            con = comfirm_Select;
        }
        if (i == Integer.parseInt(con)) {
            text_list.get(i).setTextColor(getResources().getColor(R.color.color_white));
            text_list.get(i).setBackground(getResources().getDrawable(R.drawable.shape_rectange_solide_yellow_stroke_yellow));
        } else {
            text_list.get(i).setTextColor(getResources().getColor(R.color.color_text_color));
            text_list.get(i).setBackground(getResources().getDrawable(R.drawable.shape_rectange_solide_color_f4f4f4_stroke_color_f4f4f4));
        }
    }

    /**
     * Parses the shown count, adds or subtracts 1, stores the pending count and redraws the header
     * from the pending indices. It checks no bounds; the plus and minus handlers do that before
     * calling it.
     */
    private void initNumText(TextView gold_make_an_appointment_shop_dialog_text_tv, String flag) {
        int number = Integer.parseInt(getString(gold_make_an_appointment_shop_dialog_text_tv));
        if (flag.equals("add")) {
            number++;
        } else if (flag.equals("sub")) {
            number--;
        }
        bar_number = String.valueOf(number);
        gold_make_an_appointment_shop_dialog_text_tv.setText(String.valueOf(number));
        gold_make_an_appointment_shop_specification_number_tv.setText(getString(gold_make_an_appointment_shop_dialog_shop_name_tv) + getString(text_list.get(Integer.parseInt(selet))) + "克×" + bar_number + " " + getString(weight_list.get(Integer.parseInt(weight_select))));
    }

    /**
     * With flag false the first button is disabled and the second enabled; with true both are
     * enabled. The minus and plus handlers pass their own button first.
     */
    private void initEnable(ImageView fristImagView, ImageView secondImagView, boolean flag) {
        if (flag == false) {
            fristImagView.setEnabled(false);
            secondImagView.setEnabled(true);
        } else {
            fristImagView.setEnabled(true);
            secondImagView.setEnabled(true);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, which is the dimming used behind the
        // popups; FLAG_DIM_BEHIND is added again on every call.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * In pre-order mode there is one chip per weight string; in "商品详情" mode one chip per product,
     * labelled with that product's weight. Nothing is built when the size is 0.
     */
    private void initSpecificationSetting(ArrayList<TextView> text_list, FlexboxLayout gold_make_an_appointment_shop_dialog_specification_contain_lv) {
        gold_make_an_appointment_shop_dialog_specification_contain_lv.removeAllViews();
        int size = 0;
        if (getIntent().getStringExtra("data").equals("黄金预购")) {
            size = makeAnAppointmentData.getWeight().size();
        } else if (getIntent().getStringExtra("data").equals("商品详情")) {
            size = productList.size();
        }
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_shop_dialog_specification_layout, null);
                TextView gold_make_an_appointment_shop_dialog_specification_text_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_shop_dialog_specification_text_tv);
                if (getIntent().getStringExtra("data").equals("黄金预购")) {
                    // Only the first chip keeps its layout background here; initList then sets
                    // every chip's colours from the committed index.
                    if (i == 0) {
                        initText(gold_make_an_appointment_shop_dialog_specification_text_tv, makeAnAppointmentData.getWeight().get(i), false);
                    } else {
                        initText(gold_make_an_appointment_shop_dialog_specification_text_tv, makeAnAppointmentData.getWeight().get(i), true);
                    }
                } else if (getIntent().getStringExtra("data").equals("商品详情")) {
                    if (i == 0) {
                        initText(gold_make_an_appointment_shop_dialog_specification_text_tv, productList.get(i).getProductWeight(), false);
                    } else {
                        initText(gold_make_an_appointment_shop_dialog_specification_text_tv, productList.get(i).getProductWeight(), true);
                    }
                }
                initList(text_list, i, gold_make_an_appointment_shop_dialog_specification_text_tv, "weight");
                gold_make_an_appointment_shop_dialog_specification_text_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chip tag is the index into text_list, kept as the pending weight
                        // index.
                        selet = String.valueOf((Integer) v.getTag());
                        if (getIntent().getStringExtra("data").equals("商品详情")) {
                            selectTag = (Integer) v.getTag();
                            if (productList != null && productList.size() > 0) {
                                gold_make_an_appointment_shop_dialog_shop_photo_iv.getLayoutParams().width = DensityUtils.dp2px(100);
                                gold_make_an_appointment_shop_dialog_shop_photo_iv.getLayoutParams().height = DensityUtils.dp2px(100);
                                if (productList.get(selectTag).getProductImgs().get(0) != null && !TextUtils.isEmpty(productList.get(selectTag).getProductImgs().get(0))) {
                                    Picasso.with(GoldMakeAnAppointmentActivity.this).load(productList.get(selectTag).getProductImgs().get(0)).into(gold_make_an_appointment_shop_dialog_shop_photo_iv);
                                }
                                // Switching products resets the count to 1 and rebuilds the package
                                // chips for the new product with index 0 highlighted. Stock limits
                                // must be applied again for the new product.
                                gold_make_an_appointment_shop_dialog_text_tv.setText("1");
                                bar_number = "1";
                                weight_list.clear();
                                weight_select = "0";
                                // The package chips are rebuilt in the open popup for the newly
                                // selected product and index 0 is highlighted, matching
                                // weight_select "0".
                                initpackagingSetting(weight_list, (FlexboxLayout) popupWindow.getContentView().findViewById(R.id.gold_make_an_appointment_shop_dialog_packagin_contain_lv));
                                initSelectText(null, weight_list, false);
                                gold_make_an_appointment_shop_dialog_inventory_number_tv.setText("库存" + productList.get(selectTag).getProductStock());
                                gold_make_an_appointment_shop_dialog_shop_name_tv.setText(productList.get(selectTag).getProductName());
                                gold_make_an_appointment_shop_dialog_shop_order_number_tv.setText("商品编号 " + productList.get(selectTag).getProductNo());
                                if (!TextUtils.isEmpty(productList.get(selectTag).getProductStock()) && productList.get(selectTag).getProductStock() != null) {
                                    if (Integer.parseInt(productList.get(selectTag).getProductStock()) > 1) {
                                        gold_make_an_appointment_shop_dialog_sub_iv.setEnabled(false);
                                        gold_make_an_appointment_shop_dialog_add_iv.setEnabled(true);
                                    } else {
                                        gold_make_an_appointment_shop_dialog_sub_iv.setEnabled(false);
                                        gold_make_an_appointment_shop_dialog_add_iv.setEnabled(false);
                                    }
                                }
                            }
                            // The main product view follows the pending product while the dialog
                            // is open. This line redraws the header afterwards, because initLayout
                            // may also set it while isFrist is "true".
                            initLayout(selectTag);
                            gold_make_an_appointment_shop_specification_number_tv.setText(getString(gold_make_an_appointment_shop_dialog_shop_name_tv) + getString(text_list.get(Integer.parseInt(selet))) + "克×" + bar_number + " " + getString(weight_list.get(Integer.parseInt(weight_select))));
                        } else if (getIntent().getStringExtra("data").equals("黄金预购")) {
                            gold_make_an_appointment_shop_specification_number_tv.setText(getString(gold_make_an_appointment_shop_dialog_shop_name_tv) + getString(text_list.get(Integer.parseInt(selet))) + "克×" + bar_number + " " + getString(weight_list.get(Integer.parseInt(weight_select))));
                        }
                        // Highlights only the tapped chip in text_list.
                        initSelectText(v, text_list, true);
                    }
                });
                gold_make_an_appointment_shop_dialog_specification_contain_lv.addView(view);
            }
        }
    }

    /**
     * A true flag gives the chip the grey background; false leaves the layout's own background.
     */
    private void initText(TextView textView, String number, Boolean flag) {
        textView.setText(number);
        if (flag == true) {
            textView.setBackground(getResources().getDrawable(R.drawable.shape_rectange_solide_color_f4f4f4_stroke_color_f4f4f4));
        }
    }

    /**
     * A null view highlights index 0; otherwise the chip whose index equals the view's tag gets
     * yellow and the others grey.
     */
    private void initSelectText(View v, ArrayList<TextView> list, Boolean flag) {
        int tag;
        if (v == null) {
            tag = 0;
        } else {
            tag = (int) v.getTag();
        }
        for (int i = 0; i < list.size(); i++) {
            if (i == tag) {
                initTextSetting(list.get(i), R.color.color_white, R.drawable.shape_rectange_solide_yellow_stroke_yellow);
            } else {
                initTextSetting(list.get(i), R.color.color_text_color, R.drawable.shape_rectange_solide_color_f4f4f4_stroke_color_f4f4f4);
            }
        }
    }

    private void initTextSetting(TextView textView, int color, int drawable) {
        textView.setTextColor(getResources().getColor(color));
        textView.setBackground(getResources().getDrawable(drawable));
    }

    /**
     * Package chips. In "商品详情" mode they are built from the package list of the selected product
     * (selectTag).
     */
    private void initpackagingSetting(ArrayList<TextView> weight_list, FlexboxLayout gold_make_an_appointment_shop_dialog_packagin_contain_lv) {
        // The container is emptied first, so rebuilding for another product does not add chips
        // twice.
        gold_make_an_appointment_shop_dialog_packagin_contain_lv.removeAllViews();
        int size = 0;
        if (getIntent().getStringExtra("data").equals("黄金预购")) {
            size = makeAnAppointmentData.getListPackageInfo().size();
        } else if (getIntent().getStringExtra("data").equals("商品详情")) {
            if (productList != null && productList.size() > 0) {
                size = productList.get(selectTag).getPackageList().size();
            }
        }
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_shop_dialog_specification_layout, null);
                TextView gold_make_an_appointment_shop_dialog_specification_text_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_shop_dialog_specification_text_tv);
                if (getIntent().getStringExtra("data").equals("黄金预购")) {
                    if (i == 0) {
                        initText(gold_make_an_appointment_shop_dialog_specification_text_tv, makeAnAppointmentData.getListPackageInfo().get(i).getPackageName(), false);
                    } else {
                        initText(gold_make_an_appointment_shop_dialog_specification_text_tv, makeAnAppointmentData.getListPackageInfo().get(i).getPackageName(), true);
                    }
                } else if (getIntent().getStringExtra("data").equals("商品详情")) {
                    if (i == 0) {
                        initText(gold_make_an_appointment_shop_dialog_specification_text_tv, productList.get(selectTag).getPackageList().get(i).getPackageName(), false);
                    } else {
                        initText(gold_make_an_appointment_shop_dialog_specification_text_tv, productList.get(selectTag).getPackageList().get(i).getPackageName(), true);
                    }
                }
                initList(weight_list, i, gold_make_an_appointment_shop_dialog_specification_text_tv, "pack");
                gold_make_an_appointment_shop_dialog_specification_text_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets the pending package index and redraws the header with the pending
                        // weight and count.
                        weight_select = String.valueOf((Integer) v.getTag());
                        gold_make_an_appointment_shop_specification_number_tv.setText(getString(gold_make_an_appointment_shop_dialog_shop_name_tv) + getString(text_list.get(Integer.parseInt(selet))) + "克×" + bar_number + " " + getString(weight_list.get(Integer.parseInt(weight_select))));
                        initSelectText(v, weight_list, false);
                    }
                });
                gold_make_an_appointment_shop_dialog_packagin_contain_lv.addView(view);
            }
        }
    }

    /**
     * Fills the main product area from productList at the given index, so productList must be
     * loaded and the index in range, and the stock must parse as an int.
     */
    private void initLayout(int number) {
        // The banner is replaced only when the product has a non-null first image; otherwise the
        // previous images stay.
        if (productList.get(number).getProductImgs().size() > 0) {
            if (productList.get(number).getProductImgs().get(0) != null) {
                banner_List.clear();
                List<String> productImgs = productList.get(number).getProductImgs();
                banner_List.addAll(productImgs);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if (productList.get(number).getProductName() != null) {
            if (!TextUtils.isEmpty(productList.get(number).getProductName())) {
                gold_make_an_appointment_shop_name_tv.setText(productList.get(number).getProductName());
            }
        }
        gold_make_an_appointment_shop_order_number_tv.setText("商品编号 " + productList.get(number).getProductNo());
        gold_make_an_appointment_shop_buy_back_price_tv.setText(productList.get(number).getProductPrice());
        if (productList.get(number).getActivityTypeName() != null && !TextUtils.isEmpty(productList.get(number).getActivityTypeName())) {
            gold_make_an_appointment_shop_active_tv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_shop_active_tv.setText(productList.get(number).getActivityTypeName());
        } else {
            gold_make_an_appointment_shop_active_tv.setVisibility(View.GONE);
        }
        gold_make_an_appointment_shop_label_tv.setText(productList.get(number).getProductDescription());
        // The same stock rule as pre-order, with "立即购买" as the enabled text.
        if (Integer.parseInt(productList.get(number).getProductStock()) > 0) {
            gold_make_an_appointment_limit_the_quantity_of_buy_number_tv.setEnabled(true);
            gold_make_an_appointment_limit_the_quantity_of_buy_number_tv.setText("立即购买");
            setTextColor(gold_make_an_appointment_limit_the_quantity_of_buy_number_tv, R.color.color_white);
            gold_make_an_appointment_limit_the_quantity_of_buy_number_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_yellow_stroke_yellow));
        } else {
            gold_make_an_appointment_limit_the_quantity_of_buy_number_tv.setEnabled(false);
            gold_make_an_appointment_limit_the_quantity_of_buy_number_tv.setText("暂无库存");
            setTextColor(gold_make_an_appointment_limit_the_quantity_of_buy_number_tv, R.color.color_white);
            gold_make_an_appointment_limit_the_quantity_of_buy_number_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_7e7e7e_stroke_color_7e7e7e));
        }
        gold_make_an_appointment_shop_buy_back_price_text_tv.setVisibility(View.GONE);
        // The grams and header are reset to count 1 and package 0 only while nothing has been
        // confirmed; after a confirm they keep the committed text.
        if (isFrist.equals("true")) {
            BigDecimal decimal = new BigDecimal(productList.get(number).getProductWeight());
            BigDecimal decimal1 = new BigDecimal("1");
            BigDecimal multiply = decimal.multiply(decimal1);
            gold_make_an_appointment_buy_number_tv.setText("购买克数: " + multiply.toString() + "克");
            packageName = productList.get(number).getPackageList().get(0).getPackageName();
            gold_make_an_appointment_shop_specification_number_tv.setText(productList.get(number).getProductName() + productList.get(number).getProductWeight() + "克×1 " + productList.get(number).getPackageList().get(0).getPackageName());
        }
    }

    private void bottomwindow(View view, String flag) {
        // A new popup opens only when none is showing, so a second tap while one is open does
        // nothing.
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // A focusable popup takes key events, and the ColorDrawable background lets touches
            // outside it close it.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setAnimationStyle(R.style.Popupwindow);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
            // The contents are wired after the popup is shown. The dismiss listener then restores
            // the header and fades the window back in.
            setButtonListeners(view, flag);
            popupWindow.setOnDismissListener(new poponDismissListener());
            // Applies the current alpha, 0.8 at first or wherever an interrupted fade stopped, and
            // then fades down by 0.01 steps while alpha is above 0.5, so from 0.8 about 30 steps.
            backgroundAlpha(alpha);
            final int fadeRun = nextAlphaRun();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (alpha > 0.5F && fadeRun == alphaRun) {
                        try {
                            Thread.sleep(4);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Message msg = mHandler.obtainMessage();
                        msg.what = 1;
                        synchronized (GoldMakeAnAppointmentActivity.this) {
                            if (fadeRun != alphaRun) {
                                break;
                            }
                            alpha -= 0.01F;
                            msg.obj = alpha;
                        }
                        mHandler.sendMessage(msg);
                    }
                }
            }).start();
        }
    }

    /**
     * Synchronized on the activity, which is the same lock the fade threads hold when they check
     * the run number, so starting a new run and a running thread's check cannot overlap.
     */
    private synchronized int nextAlphaRun() {
        return ++alphaRun;
    }

    private void initWeb(String web_url) {
        //声明WebSettings子类
        WebSettings mWebSettings = gold_make_an_appointment_webview.getSettings();
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setBlockNetworkLoads(false);
        mWebSettings.setJavaScriptEnabled(true);//如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口

        //不使用缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setAppCacheEnabled(true);//开启H5(APPCache)缓存功能

        mWebSettings.setUseWideViewPort(false);
        mWebSettings.setLoadWithOverviewMode(false);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setSupportZoom(false);//不允许缩放
        mWebSettings.setAllowFileAccess(false);// 不允许访问文件
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //设置自适应屏幕，两者合用
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        mWebSettings.setSavePassword(true);
        mWebSettings.setSaveFormData(true);
        mWebSettings.setJavaScriptEnabled(true);

        //启用地理定位
        mWebSettings.setGeolocationEnabled(true);
        //设置定位的数据库路径
        mWebSettings.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());

        //不使用缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebSettings.setDomStorageEnabled(true);

        gold_make_an_appointment_webview.requestFocus();

        // These two file-URL settings exist only from API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mWebSettings.setAllowFileAccessFromFileURLs(false);
            mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        mWebSettings.setDatabaseEnabled(true);
        String cacheDirPath = getCacheDir().getAbsolutePath();
        // The appended ";native-android" marks requests from the app for the page. It is added to
        // the current value only once.
        if (!mWebSettings.getUserAgentString().endsWith(";native-android")) {
            mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + ";native-android");
        }
        mWebSettings.setAppCachePath(cacheDirPath);

        gold_make_an_appointment_webview.setWebViewClient(new WebViewClient() {

            // Returning false makes the WebView load every link itself rather than handing it to
            // another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //设置是否使用WebView来加载页面
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A main-frame load error hides the web section instead of showing an error page.
                if (request.isForMainFrame()) {
                    gold_make_an_appointment_webview.setVisibility(View.GONE);
                }
            }
        });

        // Shown again before each load, which undoes a hide from an earlier failed load.
        gold_make_an_appointment_webview.setVisibility(View.VISIBLE);
        gold_make_an_appointment_webview.loadUrl(web_url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters under the same mode test used to register in onCreate.
        if (getIntent().getStringExtra("data").equals("黄金预购")) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * The shown price is the server price plus the latest socket price, added with BigDecimal so
     * the decimal sum is exact; for example "5.00" plus "300.25" shows "305.25". Nothing changes
     * while the socket bean is null or the server price is empty.
     */
    private void initSocket() {
        SocketBean bean = MyApplication.getInstance().getSocketBean();
        if (bean != null) {
            if (price != null && !TextUtils.isEmpty(price)) {
                BigDecimal bigDecimal = new BigDecimal(price);
                BigDecimal bigDecimal0 = new BigDecimal(bean.getPrice());
                BigDecimal bigDecimal1 = bigDecimal.add(bigDecimal0);
                gold_make_an_appointment_shop_buy_back_price_tv.setText(bigDecimal1.toString());
            }
        }
    }

}
