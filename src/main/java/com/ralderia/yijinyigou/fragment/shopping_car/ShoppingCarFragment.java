/*
 * Shows the user's shopping cart in a RecyclerView, keeping a selection flag for each row under
 * the key "shopping_shop_<index>" and a running total in a "¥ x.xx" label. initNetWork loads the
 * list with GetShoppingCarListTask, and onSuccess and onFail dispatch on the request code for
 * loading, quantity change, deletion and order creation. Adapter callbacks flip row flags, update
 * totalSize and isAllSelect, and recompute or adjust the label. The label text is parsed back as
 * the current total with substring(2), so its "¥ " prefix must stay exactly two characters. Two
 * receivers are registered in onCreateView and removed in onDestroy.
 */
package com.ralderia.yijinyigou.fragment.shopping_car;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.VipNewActivity;
import com.ralderia.yijinyigou.activity.shop.ShoppingCarNewShopSecondNowBuyActivity;
import com.ralderia.yijinyigou.adapter.ShoppingCarAdaper;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetShoppingCarListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ShoppingCarSaveOrderResponse;
import com.ralderia.yijinyigou.task.AddOrDeleteShoppingCarTask;
import com.ralderia.yijinyigou.task.DeleteShoppingCarShopTask;
import com.ralderia.yijinyigou.task.GetShoppingCarListTask;
import com.ralderia.yijinyigou.task.ShoppingCarSaveOrderTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCarFragment extends BaseFragment implements ShoppingCarAdaper.OnClickListener {
    @BindView(R.id.status_bar_fix)
    View status_bar_fix;
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.title_back_iv)
    ImageView title_back_iv;
    /**
     * When true, onBackPressed shows the quit dialog instead of deferring to the base class;
     * nothing in this class reassigns it.
     */
    private Boolean backHandled = true;
    @BindView(R.id.shopping_car_refresh_recycle)
    RecyclerView shopping_car_refresh_recycle;
    @BindView(R.id.shopping_car_select_state_lv)
    LinearLayout shopping_car_select_state_lv;
    @BindView(R.id.shopping_car_go_settle_accounts_tv)
    TextView shopping_car_go_settle_accounts_tv;
    @BindView(R.id.shopping_car_select_state_iv)
    ImageView shopping_car_select_state_iv;
    /**
     * Mirrors the select-all icon and is passed to adaper.makeUpDate so the rows redraw in the
     * matching state.
     */
    private Boolean isAllSelect = false;
    @BindView(R.id.shopping_car_go_settle_accounts_number_tv)
    TextView shopping_car_go_settle_accounts_number_tv;
    private ShoppingCarAdaper adaper;
    @BindView(R.id.shopping_car_no_data_text)
    RelativeLayout shopping_car_no_data_text;
    @BindView(R.id.shopping_car_no_data_go_select)
    TextView shopping_car_no_data_go_select;
    private GetShoppingCarListTask task;
    /**
     * The same instance is handed to the adapter, so clearing or appending here and then calling
     * notifyDataSetChanged is what changes the rows; each row's index is also the suffix of its
     * selection key.
     */
    private ArrayList<GetShoppingCarListResponse.DataBean> list = new ArrayList<>();
    /**
     * Count of rows currently flagged as selected; when it equals list.size(), select-all turns
     * on.
     */
    private int totalSize = 0;
    /**
     * Number of selected rows found while a freshly loaded list is scanned; initNetWork resets it
     * to zero.
     */
    private int num = 0;
    private ArrayList<String> item_index = new ArrayList<>();
    @BindView(R.id.shopping_car_delete_tv)
    TextView shopping_car_delete_tv;
    @BindView(R.id.shopping_car_bottom_rv)
    RelativeLayout shopping_car_bottom_rv;
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * When true, the next "shopping_car" broadcast first resets the label to ¥ 0.00 and then adds
     * the selected sum; selection changes, select-all, initTotalMomey and order creation set it
     * back to true.
     */
    private Boolean isInit = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_car, container, false);
        ButterKnife.bind(this, view);
        IntentFilter filter = new IntentFilter();
        filter.addAction("shopping_car");
        filter.addAction("brocast_shopping_car");
        // Both actions are registered, but onReceive acts only on "shopping_car"; senders must
        // hold Constant.BROADCAST_PERMISSION.
        getContext().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        title_back_iv.setVisibility(View.GONE);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // If an earlier view of this fragment registered a network receiver, it is removed first,
        // so recreating the view does not leave two registrations.
        if (networkChangeReceiver != null)
            getContext().unregisterReceiver(networkChangeReceiver);
        networkChangeReceiver = new NetworkChangeReceiver();
        getContext().registerReceiver(networkChangeReceiver, intentFilter);
        status_bar_fix.setBackgroundResource(R.color.color_white);
        // The spacer is sized to the status bar height so the title bar sits below it.
        status_bar_fix.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusbarUtils.getStateBarHeight(getMyActivity())));
        title_back_tv.setText("购物车");
        // Adapter gets the shared list and reports clicks back to this fragment through the
        // OnClickListener methods below.
        adaper = new ShoppingCarAdaper(list, getMyActivity(), false);
        adaper.setOnCilckListener(this);
        shopping_car_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        shopping_car_refresh_recycle.setAdapter(adaper);
        return view;
    }

    /**
     * 声明一个广播
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("shopping_car")) {
                //控制计算总价
                if (isInit) {
                    isInit = false;
                    //第一次重置
                    shopping_car_go_settle_accounts_number_tv.setText("¥ 0.00");
                }
                //判断已被选中
                BigDecimal decimal = null;
                // before_text carries the running sum as a string between iterations; each
                // selected row adds price × buyNum rounded up to cents, e.g. a selected row with
                // price 12.50 and buyNum 3 adds 37.50, so a label of "¥ 0.00" becomes "¥ 37.50".
                String before_text = "0.00";
                for (int i = 0; i < list.size(); i++) {
                    BigDecimal decima2;
                    BigDecimal decima1;
                    BigDecimal multiply;
                    BigDecimal before;
                    // Rows whose flag is not "true" are skipped.
                    if (getShoppingCarOfShop("shopping_shop_" + i).equals("true")) {
                        decima2 = new BigDecimal(list.get(i).getBuyNum());
                        decima1 = new BigDecimal(list.get(i).getPrice());
                        // ROUND_UP rounds away from zero at two decimals, so 3.333 becomes 3.34.
                        multiply = decima1.multiply(decima2).setScale(2, BigDecimal.ROUND_UP);
                        before = new BigDecimal(before_text);
                        decimal = before.add(multiply);
                        before_text = decimal.toString();
                    }
                }
                // decimal stays null when no row is selected, and then the label is left
                // untouched.
                if (decimal != null) {
                    // substring(2) strips the "¥ " prefix, e.g. "¥ 37.50" gives "37.50"; the
                    // selected sum is added to whatever amount the label already shows.
                    BigDecimal decimal1 = new BigDecimal(shopping_car_go_settle_accounts_number_tv.getText().toString().trim().substring(2, shopping_car_go_settle_accounts_number_tv.getText().toString().trim().length()));
                    BigDecimal number1 = decimal1.add(decimal);
                    if (number1 != null) {
                        BigDecimal decimal3 = number1.setScale(2, BigDecimal.ROUND_UP);
                        shopping_car_go_settle_accounts_number_tv.setText("¥ " + decimal3.toString());
                    }
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Sets shared flags in Constant; a logged-in user only triggers the "mine" broadcast, and
        // only the other branch reloads the cart.
        Constant.exit_app = "true";
        Constant.SHOW_GESTURE_PASSWORD = "false";
        if (isLogin()) {
            Constant.Log_Out_Sign = "shopping_yes";
            getContext().sendBroadcast(new Intent().setAction("mine"));
        } else if (!isLogin()) {
            initNetWork();
        }
    }

    private void initNetWork() {
        //防止多次加载时重复添加数据
        list.clear();
        // num is recounted from scratch by onSuccess after every load.
        num = 0;
        adaper.notifyDataSetChanged();
        // A still-running earlier load is cancelled so that two responses cannot both append to
        // list.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING)
            task.cancel(true);
        task = new GetShoppingCarListTask(getUserToken(), RegexUtils.getRandom());
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_SHOPPING_CAR_LIST:
                if (response != null) {
                    GetShoppingCarListResponse getShoppingCarListResponse = (GetShoppingCarListResponse) response;
                    if (getShoppingCarListResponse != null) {
                        List<GetShoppingCarListResponse.DataBean> data = getShoppingCarListResponse.getData();
                        // A missing or empty data list switches to the empty-cart view and hides
                        // the bottom bar.
                        if (data != null && data.size() > 0) {
                            shopping_car_refresh_recycle.setVisibility(View.VISIBLE);
                            shopping_car_no_data_text.setVisibility(View.GONE);
                            shopping_car_bottom_rv.setVisibility(View.VISIBLE);
                            shopping_car_go_settle_accounts_tv.setEnabled(true);
                            shopping_car_select_state_lv.setEnabled(true);
                            shopping_car_delete_tv.setEnabled(true);
                            // list was cleared in initNetWork, so this fills an empty list.
                            list.addAll(data);
                            if (list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    // Flags are keyed by index, so a flag left from an earlier
                                    // load applies to whichever row now has that index; e.g. flags
                                    // true, true, false over three rows give num 2.
                                    if (getShoppingCarOfShop("shopping_shop_" + i).equals("true"))
                                        num++;
                                }
                                totalSize = num;
                                // If every row is already flagged, select-all is turned on, every
                                // flag is rewritten and initTotalMomey fills the label; otherwise
                                // the adapter redraws with the current isAllSelect.
                                if (num == list.size()) {
                                    isAllSelect = true;
                                    shopping_car_select_state_iv.setImageResource(R.mipmap.sel_ck);
                                    totalSize = list.size();
                                    for (int i = 0; i < list.size(); i++) {
                                        saveShoppingCarOfShop("shopping_shop_" + i, "true");
                                    }
                                    initTotalMomey();
                                } else {
                                    adaper.makeUpDate(isAllSelect);
                                }
                            }
                            adaper.notifyDataSetChanged();
                        } else {
                            shopping_car_refresh_recycle.setVisibility(View.GONE);
                            shopping_car_no_data_text.setVisibility(View.VISIBLE);
                            shopping_car_bottom_rv.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case RequestCode.CHANGE_SHOPPING_CAR_NUMBER:
                if (response != null) {
                    // Select_posiiton and Select_number were stored by setOnAddListener before its
                    // request was sent, and that call already set the row's count locally.
                    list.get(Integer.parseInt(Select_posiiton)).setBuyNum(Select_number);
                }
                break;
            case RequestCode.DELETE_SHOPPING_CAR_SHOP:
                if (response != null) {
                    showShortToast(response.getMsg());
                    totalSize = 0;
                    isAllSelect = false;
                    shopping_car_select_state_iv.setImageResource(R.mipmap.shopping_car_circle);
                    shopping_car_go_settle_accounts_number_tv.setText("¥ 0.00");
                    // signOutShoppingCar receives the row count from before the reload, then
                    // initNetWork fetches the list again.
                    signOutShoppingCar(list.size());
                    initNetWork();
                }
                break;
            case RequestCode.PRODUCE_SHOPPING_CAR_ORDER:
                if (response != null) {
                    BigDecimal decimal = null;
                    ShoppingCarSaveOrderResponse shoppingCarSaveOrderResponse = (ShoppingCarSaveOrderResponse) response;
                    if (shoppingCarSaveOrderResponse != null && shoppingCarSaveOrderResponse.getData() != null) {
                        isInit = true;
                        // Unlike the "shopping_car" receiver, rows are not rounded one by one; the
                        // sum is rounded up once, e.g. 1.005 + 2.005 = 3.010 gives 3.01, where
                        // rounding per row would give 3.02.
                        String before_text = "0.00";
                        for (int i = 0; i < list.size(); i++) {
                            BigDecimal decima2, decima1, multiply, before;
                            if (getShoppingCarOfShop("shopping_shop_" + i).equals("true")) {
                                decima2 = new BigDecimal(list.get(i).getBuyNum());
                                decima1 = new BigDecimal(list.get(i).getPrice());
                                multiply = decima1.multiply(decima2);
                                before = new BigDecimal(before_text);
                                decimal = before.add(multiply);
                                before_text = decimal.toString();
                            }
                        }
                        if (decimal != null) {
                            BigDecimal decimal3 = decimal.setScale(2, BigDecimal.ROUND_UP);
                            // Opens the order screen with the rounded total as a string and the
                            // order data; when no row is selected, nothing opens.
                            startActivity(new Intent(getContext(), ShoppingCarNewShopSecondNowBuyActivity.class).putExtra("allSaveOrderMoney", decimal3.toString())
                                    .putExtra("shoppingSvaeBean", shoppingCarSaveOrderResponse.getData()));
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
            case RequestCode.GET_SHOPPING_CAR_LIST:
                if (response != null) {
                    // A failed load resets the select-all icon, the selected count and the label.
                    isAllSelect = false;
                    shopping_car_select_state_iv.setImageResource(R.mipmap.shopping_car_circle);
                    totalSize = 0;
                    shopping_car_go_settle_accounts_number_tv.setText("¥ 0.00");
                }
                break;
            case RequestCode.DELETE_SHOPPING_CAR_SHOP:
                if (response != null) {
                    showShortToast(response.getMsg());
                    // Re-enables the delete button that OnClick disabled while the request was
                    // running.
                    shopping_car_delete_tv.setEnabled(true);
                }
                break;
            case RequestCode.PRODUCE_SHOPPING_CAR_ORDER:
                if (response != null) {
                    Toast.makeText(getMyActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    // Re-enables the settle button that OnClick disabled; a response code of 1002
                    // also opens VipNewActivity.
                    shopping_car_go_settle_accounts_tv.setEnabled(true);
                    if (response != null)
                        if (response.getCode() == 1002) {
                            startActivity(new Intent(getMyActivity(), VipNewActivity.class));
                        }
                    showShortToast(response.getMsg());
                    shopping_car_delete_tv.setEnabled(true);
                }
                break;
        }
    }

    @OnClick({R.id.shopping_car_delete_tv, R.id.shopping_car_go_settle_accounts_tv, R.id.shopping_car_no_data_go_select, R.id.shopping_car_select_state_lv, 2131234444})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.shopping_car_delete_tv:
                // initId returns null when nothing is selected, so the request goes out only with
                // at least one id; the button stays disabled until a later successful load or a
                // failure enables it again.
                if (initId() != null && !TextUtils.isEmpty(initId())) {
                    DeleteShoppingCarShopTask task = new DeleteShoppingCarShopTask(getUserToken(),
                            RegexUtils.getRandom(),
                            initId());
                    executeTask(task);
                    shopping_car_delete_tv.setEnabled(false);
                }
                break;
            case R.id.shopping_car_go_settle_accounts_tv:
                // The emptiness check uses the dash-joined ids, while the request carries the
                // comma-joined ids from initId2; both come from the same selected rows.
                if (initId() != null && !TextUtils.isEmpty(initId())) {
                    ShoppingCarSaveOrderTask shoppingCarSaveOrderTask = new ShoppingCarSaveOrderTask(getUserToken(), RegexUtils.getRandom(),
                            initId2());
                    executeTask(shoppingCarSaveOrderTask);
                    shopping_car_go_settle_accounts_tv.setEnabled(false);
                } else {
                    showShortToast("请选择商品");
                }
                break;
            case R.id.shopping_car_no_data_go_select:
                // The empty-cart button only broadcasts "easy_gold"; whichever receiver handles
                // that action decides what opens.
                getContext().sendBroadcast(new Intent().setAction("easy_gold"));
                break;
            case R.id.shopping_car_select_state_lv:
                // Turning select-all on writes "true" for every row and recomputes the label;
                // turning it off writes "false" for every row and leaves the label text as it is.
                isInit = true;
                if (!isAllSelect) {
                    isAllSelect = true;
                    totalSize = list.size();
                    for (int i = 0; i < list.size(); i++) {
                        saveShoppingCarOfShop("shopping_shop_" + i, "true");
                        shopping_car_select_state_iv.setImageResource(R.mipmap.sel_ck);
                    }
                    initTotalMomey();
                } else if (isAllSelect) {
                    isAllSelect = false;
                    totalSize = 0;
                    shopping_car_select_state_iv.setImageResource(R.mipmap.shopping_car_circle);
                    for (int i = 0; i < list.size(); i++) {
                        saveShoppingCarOfShop("shopping_shop_" + i, "false");
                    }
                }
                adaper.makeUpDate(isAllSelect);
                break;

        }
    }

    /**
     * Pending quantity change, kept as strings so that onSuccess can apply it to the right row.
     */
    private String Select_number = null;
    private String Select_posiiton = null;

    @Override
    public void setOnAddListener(String number, int position) {
        //调用后台切换数量
        Select_posiiton = position + "";
        Select_number = number;
        list.get(position).setBuyNum(number);
        AddOrDeleteShoppingCarTask addOrDeleteShoppingCarTask = new AddOrDeleteShoppingCarTask(getUserToken(), RegexUtils.getRandom(), list.get(position).getSpecificationId(), number,
                list.get(position).getId());
        executeTask(addOrDeleteShoppingCarTask);
    }

    @Override
    public void setOnSelectListener(View itemView, int position) {
        isInit = true;
        // A flag that is neither "true" nor "false" changes nothing here, but the select-all check
        // below still runs.
        if (getShoppingCarOfShop("shopping_shop_" + position).equals("true")) {
            totalSize = totalSize - 1;
            ((ImageView) itemView).setImageResource(R.mipmap.shopping_car_circle);
            saveShoppingCarOfShop("shopping_shop_" + position, "false");
        } else if (getShoppingCarOfShop("shopping_shop_" + position).equals("false")) {
            totalSize = totalSize + 1;
            ((ImageView) itemView).setImageResource(R.mipmap.sel_ck);
            saveShoppingCarOfShop("shopping_shop_" + position, "true");
        }
        // Example: with three rows, two selected, tapping the third makes totalSize 3, so
        // select-all turns on and the label is recomputed; otherwise select-all is cleared and the
        // adapter redraws.
        if (totalSize == list.size()) {
            isAllSelect = true;
            shopping_car_select_state_iv.setImageResource(R.mipmap.sel_ck);
            initTotalMomey();
        } else {
            isAllSelect = false;
            shopping_car_select_state_iv.setImageResource(R.mipmap.shopping_car_circle);
            adaper.makeUpDate(isAllSelect);
        }
    }


    @Override
    public void setOnItemListener(String shopID, int position) {

    }

    @Override
    public void setOnNumberChangeListener(View itemView, int position, String status_flag) {
        //判断已被选中
        initNumber(status_flag, position);
    }

    /**
     * 初始化加减计算
     */
    private void initNumber(String status_flag, int position) {
        // Only a selected row moves the label, by one unit price per step, e.g. "¥ 39.48" with "-"
        // and price 12.50 becomes "¥ 26.98"; any flag other than "+" or "-" leaves the label
        // unchanged.
        if (getShoppingCarOfShop("shopping_shop_" + position).equals("true")) {
            BigDecimal decima2 = new BigDecimal(list.get(position).getPrice());
            BigDecimal decimal1 = new BigDecimal(shopping_car_go_settle_accounts_number_tv.getText().toString().trim().substring(2, shopping_car_go_settle_accounts_number_tv.getText().toString().trim().length()));
            BigDecimal number1;
            number1 = null;
            if (status_flag.equals("+")) {
                number1 = decimal1.add(decima2);
            } else if (status_flag.equals("-")) {
                number1 = decimal1.subtract(decima2);
            }
            if (number1 != null) {
                BigDecimal decimal3 = number1.setScale(2, BigDecimal.ROUND_UP);
                shopping_car_go_settle_accounts_number_tv.setText("¥ " + decimal3.toString());
            }
        }
    }

    /**
     * 对购物车总金额计算
     */
    public void initTotalMomey() {
        // Sets isInit so that the next "shopping_car" broadcast resets the label before adding to
        // it.
        isInit = true;
        //判断已被选中
        BigDecimal decimal = null;
        // Adds price × buyNum for each selected row and rounds up once, e.g. 12.50 × 3 + 0.99 × 2
        // = 39.48; with nothing selected, the label keeps its old text.
        String before_text = "0.00";
        for (int i = 0; i < list.size(); i++) {
            BigDecimal decima2, decima1, multiply, before;
            if (getShoppingCarOfShop("shopping_shop_" + i).equals("true")) {
                decima2 = new BigDecimal(list.get(i).getBuyNum());
                decima1 = new BigDecimal(list.get(i).getPrice());
                multiply = decima1.multiply(decima2);
                before = new BigDecimal(before_text);
                decimal = before.add(multiply);
                before_text = decimal.toString();
            }
        }
        if (decimal != null) {
            BigDecimal decimal3 = decimal.setScale(2, BigDecimal.ROUND_UP);
            shopping_car_go_settle_accounts_number_tv.setText("¥ " + decimal3.toString());
        }
    }

    /**
     * Joins the ids of selected rows with commas, e.g. ids 5 and 9 give "5,9"; returns null when
     * the list is empty or no row is selected.
     */
    private String initId2() {
        StringBuilder builder = new StringBuilder();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (getShoppingCarOfShop("shopping_shop_" + i).equals("true")) {
                    builder.append(list.get(i).getId() + ",");
                }
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                // Cutting at lastIndexOf removes the trailing separator.
                return builder.toString().substring(0, builder.toString().lastIndexOf(","));
            }
        }
        return null;
    }

    /**
     * Same selection scan as initId2, but joined with dashes, e.g. "5-9".
     */
    private String initId() {
        StringBuilder builder = new StringBuilder();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (getShoppingCarOfShop("shopping_shop_" + i).equals("true")) {
                    builder.append(list.get(i).getId() + "-");
                }
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                return builder.toString().substring(0, builder.toString().lastIndexOf("-"));
            }
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        //导航栏恢复默认数据
        isAllSelect = false;
        shopping_car_select_state_iv.setImageResource(R.mipmap.shopping_car_circle);
        // Leaving the screen resets select-all, the selected count and the label, but not the
        // per-row flags.
        totalSize = 0;
        shopping_car_go_settle_accounts_number_tv.setText("¥ 0.00");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // signOutShoppingCar is given the current row count, and then both receivers registered in
        // onCreateView are unregistered.
        signOutShoppingCar(list.size());
        totalSize = 0;
        getContext().unregisterReceiver(receiver);
        getContext().unregisterReceiver(networkChangeReceiver);
    }

    @Override
    public boolean onBackPressed() {
        if (backHandled) {
            final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View dialog = inflater.inflate(R.layout.quit_layout, null);
            // Dialog width is getMetricseWidth() minus 180.
            mDialog.setContentView(dialog, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView confirm = (TextView) dialog.findViewById(R.id.dialog_confirm);
            TextView cancle = (TextView) dialog.findViewById(R.id.dialog_cancle);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm sets Constant.exit_app to "false" and finishes the host activity;
                    // returning true below marks the back press as handled.
                    Constant.exit_app = "false";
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
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On each connectivity broadcast, passes network availability to the adapter; a null
            // active network counts as unavailable.
            ConnectivityManager connectionManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
            //获取当前网络
            if (networkInfo != null && networkInfo.isAvailable()) {
                //如果有可用的网络
                if (adaper != null)
                    adaper.setisAvailable(true);
            } else {
                if (adaper != null)
                    adaper.setisAvailable(false);
            }
        }
    }
}
