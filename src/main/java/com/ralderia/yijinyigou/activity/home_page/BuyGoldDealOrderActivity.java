/*
 * Shows a trade-order screen with three tabs (买金, 提金 and a redemption tab) that swap fragments
 * inside one container, with a tab strip that shows order counts fetched from the network.
 * onCreate binds the views, registers a receiver for the "exit_number" action and selects the buy
 * tab. Each tab click goes through OnLClick into initFragmentCommit, which restyles the tab strip,
 * shows the chosen fragment and hides the other two. The counts are requested in onResume and
 * again whenever the broadcast arrives, and onSuccess writes them into the first two tab labels.
 * The receiver registered in onCreate is unregistered in onDestroy, so the two calls must stay
 * paired.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.MineAccountExtraActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.home_page.BuyGoldDealOrderBuyGoldFragment;
import com.ralderia.yijinyigou.fragment.home_page.BuyGoldDealOrderExtractGoldFragment;
import com.ralderia.yijinyigou.fragment.home_page.BuyGoldDealOrderRedemptionGoldFragment;
import com.ralderia.yijinyigou.response.GetProductNumberResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetProductNumberTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.constant.Constant;

/**
 * 交易订单
 */

public class BuyGoldDealOrderActivity extends BaseActivity {

    /**
     * The view fields below stay package-visible because the binding class assigns them directly
     * during ButterKnife.bind, and they are null until that call.
     */
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;//标题
    @BindView(R.id.buy_gold_deal_order_buy_gold_tv)
    TextView buy_gold_deal_order_buy_gold_tv;//买金
    @BindView(R.id.buy_gold_deal_order_extract_gold_tv)
    TextView buy_gold_deal_order_extract_gold_tv;//提金
    @BindView(R.id.buy_gold_deal_order_redemption_gold_tv)
    TextView buy_gold_deal_order_redemption_gold_tv;
    @BindView(R.id.buy_gold_deal_order_container_rv)
    RelativeLayout buy_gold_deal_order_container_rv;//容器
    /**
     * The 提金 tab is styled through this layout's background colour, while the buy and redemption
     * tabs take left and right shape drawables on their TextViews.
     */
    @BindView(R.id.buy_gold_deal_order_extract_gold_rv)
    RelativeLayout buy_gold_deal_order_extract_gold_rv;

    /**
     * The three fragments are created once in initFragment and reused on every tab switch, so the
     * isAdded and isHidden checks in initFragmentCommit always look at the same instances.
     */
    private BuyGoldDealOrderBuyGoldFragment buyGoldDealOrderBuyGoldFragment;
    private BuyGoldDealOrderExtractGoldFragment buyGoldDealOrderExtractGoldFragment;
    private BuyGoldDealOrderRedemptionGoldFragment buyGoldDealOrderRedemptionGoldFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind below, otherwise the required views
        // would not be found and binding would throw.
        setContentView(R.layout.activity_buy_gold_deal_order);
        setStatusBar(R.color.color_backgound);
        setStatusBarTextColor(BuyGoldDealOrderActivity.this);
        ButterKnife.bind(BuyGoldDealOrderActivity.this);

        //注册广播
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("exit_number");
        // Only broadcasts from senders holding the permission in Constant.BROADCAST_PERMISSION are
        // delivered; the receiver refreshes the order counts, and onDestroy unregisters it.
        registerReceiver(receiver, localIntentFilter, Constant.BROADCAST_PERMISSION, null);
        // init runs after binding because it writes to title_back_tv and styles the bound tab
        // views.
        init();
    }

    /**
     * Selects the buy tab by default: the first fragment argument is shown, the next two are
     * hidden, and the "buy" flag picks the tab styling.
     */
    private void init() {
        title_back_tv.setText("交易订单");

        //Fragment初始化
        initFragment();

        //Fragment提交
        initFragmentCommit(buyGoldDealOrderBuyGoldFragment, buyGoldDealOrderExtractGoldFragment, buyGoldDealOrderRedemptionGoldFragment, buy_gold_deal_order_buy_gold_tv, buy_gold_deal_order_extract_gold_tv, buy_gold_deal_order_redemption_gold_tv, "buy");
    }

    private void initFragment() {
        buyGoldDealOrderBuyGoldFragment = new BuyGoldDealOrderBuyGoldFragment();
        buyGoldDealOrderExtractGoldFragment = new BuyGoldDealOrderExtractGoldFragment();
        buyGoldDealOrderRedemptionGoldFragment = new BuyGoldDealOrderRedemptionGoldFragment();

    }

    /**
     * The binding class wires each listed id to this method, and the case taken depends only on
     * the clicked view's id. The three tab cases differ only in which fragment and TextView come
     * first and which flag is passed.
     */
    @OnClick({R.id.buy_gold_deal_order_redemption_gold_tv, R.id.buy_gold_deal_order_extract_gold_tv, R.id.buy_gold_deal_order_buy_gold_tv, R.id.buy_gold_deal_order_extra_tv, R.id.title_back_iv})
    public void OnLClick(View view) {
        switch (view.getId()) {
            case R.id.buy_gold_deal_order_buy_gold_tv://买金
                initFragmentCommit(buyGoldDealOrderBuyGoldFragment, buyGoldDealOrderExtractGoldFragment, buyGoldDealOrderRedemptionGoldFragment, buy_gold_deal_order_buy_gold_tv, buy_gold_deal_order_extract_gold_tv, buy_gold_deal_order_redemption_gold_tv, "buy");
                break;
            case R.id.buy_gold_deal_order_extract_gold_tv://提金
                initFragmentCommit(buyGoldDealOrderExtractGoldFragment, buyGoldDealOrderBuyGoldFragment, buyGoldDealOrderRedemptionGoldFragment, buy_gold_deal_order_extract_gold_tv, buy_gold_deal_order_buy_gold_tv, buy_gold_deal_order_redemption_gold_tv, "extract");
                break;
            case R.id.buy_gold_deal_order_redemption_gold_tv:
                initFragmentCommit(buyGoldDealOrderRedemptionGoldFragment, buyGoldDealOrderExtractGoldFragment, buyGoldDealOrderBuyGoldFragment, buy_gold_deal_order_redemption_gold_tv, buy_gold_deal_order_extract_gold_tv, buy_gold_deal_order_buy_gold_tv, "redemption");
                break;
            // Opens MineAccountExtraActivity; when the user comes back, onResume requests the
            // order counts again.
            case R.id.buy_gold_deal_order_extra_tv://提金操作
                Intent buyGoldAlbumIntent = new Intent(BuyGoldDealOrderActivity.this, MineAccountExtraActivity.class);
                startActivity(buyGoldAlbumIntent);
                break;
            case R.id.title_back_iv://返回
                finish();
                break;
        }

    }

    /***
     * Fragment提交
     */
    private void initFragmentCommit(BaseFragment frist_fragment, BaseFragment second_fragment, BaseFragment three_fragment, TextView s_textview, TextView a_textview, TextView b_textview, String flag) {
        // The first fragment and first TextView are the ones being selected, and the other two of
        // each are deselected. The flag only chooses backgrounds: "buy" gives the left drawable
        // the yellow fill and the right the background fill, "extract" gives both outer drawables
        // the background fill and turns the middle layout yellow, and "redemption" gives the right
        // drawable the yellow fill. Any other flag leaves the backgrounds as they were but still
        // recolours the text and switches fragments.
        if (flag.equals("buy")) {
            buy_gold_deal_order_buy_gold_tv.setBackground(getResources().getDrawable(R.drawable.shape_buy_gold_deal_order_left_solid_color_yellow_stroke_color_yellow));
            buy_gold_deal_order_extract_gold_rv.setBackgroundColor(getResources().getColor(R.color.color_white));
            buy_gold_deal_order_redemption_gold_tv.setBackground(getResources().getDrawable(R.drawable.shape_buy_gold_deal_order_right_solid_color_back_background_stroke_color_yellow));
        } else if (flag.equals("extract")) {
            buy_gold_deal_order_buy_gold_tv.setBackground(getResources().getDrawable(R.drawable.shape_buy_gold_deal_order_left_solid_color_back_background_stroke_color_yellow));
            buy_gold_deal_order_extract_gold_rv.setBackgroundColor(getResources().getColor(R.color.color_yellow));
            buy_gold_deal_order_redemption_gold_tv.setBackground(getResources().getDrawable(R.drawable.shape_buy_gold_deal_order_right_solid_color_back_background_stroke_color_yellow));
        } else if (flag.equals("redemption")) {
            buy_gold_deal_order_buy_gold_tv.setBackground(getResources().getDrawable(R.drawable.shape_buy_gold_deal_order_left_solid_color_back_background_stroke_color_yellow));
            buy_gold_deal_order_redemption_gold_tv.setBackground(getResources().getDrawable(R.drawable.shape_buy_gold_deal_order_right_solid_color_yellow_stroke_color_yellow));
            buy_gold_deal_order_extract_gold_rv.setBackgroundColor(getResources().getColor(R.color.color_white));
        }
        // The selected tab's text turns white against its yellow background and the other two turn
        // yellow, so callers must pass the TextView that matches the first fragment first.
        s_textview.setTextColor(getResources().getColor(R.color.color_white));
        a_textview.setTextColor(getResources().getColor(R.color.color_yellow));
        b_textview.setTextColor(getResources().getColor(R.color.color_yellow));
        //Fragment提交
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Once the chosen fragment is in the manager, showing it and hiding the other two is
        // enough. Otherwise replace puts it into the container, removing whatever fragment was
        // there, and the others are hidden.
        if (frist_fragment.isAdded()) {
            fragmentTransaction.show(frist_fragment).hide(second_fragment).hide(three_fragment);
        } else if (frist_fragment.isHidden()) {
            fragmentTransaction.replace(R.id.buy_gold_deal_order_container_rv, frist_fragment).show(frist_fragment).hide(second_fragment).hide(three_fragment);
        } else {
            fragmentTransaction.replace(R.id.buy_gold_deal_order_container_rv, frist_fragment).hide(second_fragment).hide(three_fragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, at the cost that this change can be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The counts are refreshed each time this screen returns to the foreground, for example
        // after coming back from MineAccountExtraActivity.
        initNetWork();
    }

    private void initNetWork() {
        // Each request carries the user's token and a fresh value from RegexUtils.getRandom(), and
        // onSuccess handles the GET_PRODUCT_NUMBER reply.
        GetProductNumberTask getProductNumberTask = new GetProductNumberTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getProductNumberTask);
    }

    @Override
    public void onSuccess(int identifiter, final HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Only GET_PRODUCT_NUMBER is handled here; other identifiers are left to the superclass
        // call above.
        switch (identifiter) {
            case RequestCode.GET_PRODUCT_NUMBER://查询用户买金以及提金次数
                if (response != null) {
                    GetProductNumberResponse getProductNumberResponse = (GetProductNumberResponse) response;
                    if (getProductNumberResponse != null) {
                        // With a positionOrderCount of 3 and a deliveryOrderCount of 1, the labels
                        // read 买金(3) and 提金(1); the redemption tab label is not touched.
                        buy_gold_deal_order_buy_gold_tv.setText("买金(" + getProductNumberResponse.getData().getPositionOrderCount() + ")");
                        buy_gold_deal_order_extract_gold_tv.setText("提金(" + getProductNumberResponse.getData().getDeliveryOrderCount() + ")");
                    }
                }
                break;
            default:
                break;
        }
    }


    //广播
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A permitted sender of "exit_number" triggers the same count request that onResume
            // makes.
            if (action.equals("exit_number")) {
                initNetWork();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate; without it the activity would leak the
        // receiver.
        unregisterReceiver(receiver);
    }
}
