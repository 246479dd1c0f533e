/*
 * Shows one store's details and its location on an AMap map. onCreate builds the screen and starts
 * a details request when the intent carries a non-empty "id". onSuccess fills the text, image and
 * service tags from the response. When the response has both coordinates, it stores them in lp and
 * calls init, which creates the map marker once and centres the camera on lp. The MapView needs
 * the activity's lifecycle calls, so onCreate, onResume, onPause, onSaveInstanceState and
 * onDestroy each forward to it.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HomePageEasyBuyShopDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.HomePageEasyBuyShopDetailsTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

public class HomePageEasyBuyShopDetailsActivity extends BaseActivity {
    /**
     * Views are looked up in onCreate and stay null until then; onSuccess writes into them when
     * the details arrive.
     */
    TextView title_back_tv, home_page_easy_buy_shop_details_sales_shop_tv, home_page_easy_buy_shop_details_sales_name_tv,
            home_page_easy_buy_shop_details_phone_tv, home_page_easy_buy_shop_details_location_tv, home_page_easy_buy_shop_details_ti_jin_tv,
            home_page_easy_buy_shop_details_back_buy_tv, home_page_easy_buy_shop_details_maintenance_tv,
            home_page_easy_buy_shop_details_change_buy_tv, home_page_easy_buy_shop_details_commit_tv;
    ImageView title_back_iv, home_page_easy_buy_shop_details_store_iv;
    MapView home_page_easy_buy_shop_details_location_mapView;
    /**
     * Null until the first init call; init uses that null to run the map setup and marker creation
     * only once.
     */
    private AMap mAMap;
    private Marker locationMarker;
    /**
     * Set only when a response carries both coordinates; init reads it directly, so init must
     * never run before this is assigned.
     */
    private LatLonPoint lp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_home_page_easy_buy_shop_details);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        title_back_tv = findViewById(R.id.title_back_tv);
        title_back_iv = findViewById(R.id.title_back_iv);
        home_page_easy_buy_shop_details_store_iv = findViewById(R.id.home_page_easy_buy_shop_details_store_iv);
        home_page_easy_buy_shop_details_sales_shop_tv = findViewById(R.id.home_page_easy_buy_shop_details_sales_shop_tv);
        home_page_easy_buy_shop_details_sales_name_tv = findViewById(R.id.home_page_easy_buy_shop_details_sales_name_tv);
        home_page_easy_buy_shop_details_phone_tv = findViewById(R.id.home_page_easy_buy_shop_details_phone_tv);
        home_page_easy_buy_shop_details_location_tv = findViewById(R.id.home_page_easy_buy_shop_details_location_tv);
        home_page_easy_buy_shop_details_ti_jin_tv = findViewById(R.id.home_page_easy_buy_shop_details_ti_jin_tv);
        home_page_easy_buy_shop_details_back_buy_tv = findViewById(R.id.home_page_easy_buy_shop_details_back_buy_tv);
        home_page_easy_buy_shop_details_maintenance_tv = findViewById(R.id.home_page_easy_buy_shop_details_maintenance_tv);
        home_page_easy_buy_shop_details_change_buy_tv = findViewById(R.id.home_page_easy_buy_shop_details_change_buy_tv);
        home_page_easy_buy_shop_details_commit_tv = findViewById(R.id.home_page_easy_buy_shop_details_commit_tv);
        home_page_easy_buy_shop_details_location_mapView = findViewById(R.id.home_page_easy_buy_shop_details_location_mapView);
        title_back_tv.setText("门店详情");
        // The MapView must receive onCreate with the saved state before it is used; the other
        // lifecycle methods in this class forward the matching calls.
        home_page_easy_buy_shop_details_location_mapView.onCreate(savedInstanceState);
        // Keeps the store image at a 141:75 width-to-height ratio, multiplying before dividing to
        // keep precision; for a width of 1080, 1080 * 75 / 141 = 81000 / 141 = 574 after integer
        // division.
        home_page_easy_buy_shop_details_store_iv.getLayoutParams().height = getMetricseWidth() * 75 / 141;
        // Without a non-empty "id" extra no request is made, and every view keeps its layout
        // default.
        if (getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            // The request carries the user token, a random value and the store id; onSuccess below
            // handles the HOME_PAGE_EASY_BUY_MORE_SHOP_DETAILS case.
            HomePageEasyBuyShopDetailsTask task = new HomePageEasyBuyShopDetailsTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
            executeTask(task);
        }
        title_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        home_page_easy_buy_shop_details_commit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-in users are sent to MainActivity with extras naming the "mine" fragment
                // and an item to open there; other users go to the appointment screen.
                if (isLogin()) {
                    startActivity(new Intent(HomePageEasyBuyShopDetailsActivity.this, MainActivity.class)
                            .putExtra("fragment", "mine").putExtra("data","预约回购"));
                }else if(!isLogin()){
                    startActivity(new Intent(HomePageEasyBuyShopDetailsActivity.this, EasyBuyMakeAnAppointmentActivity.class));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        home_page_easy_buy_shop_details_location_mapView.onResume();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // The base class handles the response first; this override only adds the handling for the
        // store details request.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.HOME_PAGE_EASY_BUY_MORE_SHOP_DETAILS:
                if (response != null) {
                    // The cast assumes the response for this request code is a
                    // HomePageEasyBuyShopDetailsResponse; any other type throws ClassCastException
                    // here.
                    HomePageEasyBuyShopDetailsResponse homePageEasyBuyShopDetailsResponse = (HomePageEasyBuyShopDetailsResponse) response;
                    if (homePageEasyBuyShopDetailsResponse != null) {
                        HomePageEasyBuyShopDetailsResponse.DataBean dataBean = homePageEasyBuyShopDetailsResponse.getData();
                        if (dataBean != null) {
                            // When both coordinate strings are present they must parse as decimals. lp must be set
                            // before init(), which reads it for the marker and the camera.
                            if (!TextUtils.isEmpty(dataBean.getDimension()) && !TextUtils.isEmpty(dataBean.getLonlongitude())) {
                                // LatLonPoint takes latitude first, so getDimension supplies the
                                // latitude and getLonlongitude the longitude.
                                lp = new LatLonPoint(Double.parseDouble(dataBean.getDimension()), Double.parseDouble(dataBean.getLonlongitude()));
                                init();
                            }
                            // With no image URL the image view keeps what the layout gives it;
                            // Picasso loads asynchronously into the view.
                            if (dataBean.getImage() != null && !TextUtils.isEmpty(dataBean.getImage())) {
                                Picasso.with(HomePageEasyBuyShopDetailsActivity.this).load(dataBean.getImage()).into(home_page_easy_buy_shop_details_store_iv);
                            }
                            // "自营" gets color_001, and any other non-empty type, "加盟" included,
                            // gets color_002. An empty type clears the text but leaves the
                            // background as it was.
                            if (!TextUtils.isEmpty(dataBean.getStoreType())) {
                                if (dataBean.getStoreType().equals("自营")) {
                                    home_page_easy_buy_shop_details_sales_shop_tv.setBackgroundColor(getResources().getColor(R.color.color_001));
                                } else if(dataBean.getStoreType().equals("加盟")){
                                    home_page_easy_buy_shop_details_sales_shop_tv.setBackgroundColor(getResources().getColor(R.color.color_002));
                                }else{
                                    home_page_easy_buy_shop_details_sales_shop_tv.setBackgroundColor(getResources().getColor(R.color.color_002));
                                }
                                home_page_easy_buy_shop_details_sales_shop_tv.setText(dataBean.getStoreType());
                            }else{
                                home_page_easy_buy_shop_details_sales_shop_tv.setText("");
                            }
                            home_page_easy_buy_shop_details_sales_name_tv.setText(dataBean.getStoreName());
                            home_page_easy_buy_shop_details_phone_tv.setText(dataBean.getStoreTelephone());
                            home_page_easy_buy_shop_details_location_tv.setText(dataBean.getStoreAddress());
                            // A null or empty range gives an empty array. Otherwise it is split on
                            // "-", so "提金-回购" yields two entries and shows two tags.
                            String str[] = TextUtils.isEmpty(dataBean.getBussinessRange()) ? new String[0] : dataBean.getBussinessRange().split("-");
                            ArrayList<String> range_list = new ArrayList<>();
                            Collections.addAll(range_list, str);
                            if (range_list.size() > 0) {
                                // Tags are only ever made visible, never hidden. Entries that
                                // match none of the four names, and duplicates, have no further
                                // effect.
                                for (int i = 0; i < range_list.size(); i++) {
                                    if (range_list.get(i).equals("提金")) {
                                        home_page_easy_buy_shop_details_ti_jin_tv.setVisibility(View.VISIBLE);
                                        home_page_easy_buy_shop_details_ti_jin_tv.setText("提金");
                                    } else if (range_list.get(i).equals("回购")) {
                                        home_page_easy_buy_shop_details_back_buy_tv.setVisibility(View.VISIBLE);
                                        home_page_easy_buy_shop_details_back_buy_tv.setText("回购");
                                    } else if (range_list.get(i).equals("维保")) {
                                        home_page_easy_buy_shop_details_maintenance_tv.setVisibility(View.VISIBLE);
                                        home_page_easy_buy_shop_details_maintenance_tv.setText("维保");
                                    } else if (range_list.get(i).equals("换购")) {
                                        home_page_easy_buy_shop_details_change_buy_tv.setVisibility(View.VISIBLE);
                                        home_page_easy_buy_shop_details_change_buy_tv.setText("换购");
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    //定位
    private void init() {
        // On the first call this gets the map, hides the zoom buttons and adds a marker at lp. A
        // later call with a new lp only moves the camera, and the marker stays where it was first
        // placed.
        if (mAMap == null) {
            mAMap = home_page_easy_buy_shop_details_location_mapView.getMap();  //地图
            mAMap.getUiSettings().setZoomControlsEnabled(false);  //隐藏地图上面的按钮
            // An anchor of 0.5, 0.5 centres the icon on the coordinate and does not stand its
            // bottom edge on it.
            locationMarker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.poi_marker_default)))
                    .position(new LatLng(lp.getLatitude(), lp.getLongitude())));
            locationMarker.showInfoWindow();
        }
        // Runs on every call, centring on lp at zoom level 14.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lp.getLatitude(), lp.getLongitude()), 14));
        Log.e("++", "init====12344");
    }

    @Override
    protected void onPause() {
        super.onPause();
        home_page_easy_buy_shop_details_location_mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map keep its own state across recreation; onCreate passes the restored bundle
        // back to the MapView.
        home_page_easy_buy_shop_details_location_mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed after the activity's own teardown, which frees the map's
        // resources.
        home_page_easy_buy_shop_details_location_mapView.onDestroy();
    }
}
