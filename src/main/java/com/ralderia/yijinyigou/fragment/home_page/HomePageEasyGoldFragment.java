/*
 * Shows the easy-gold home tab. Each resume requests index data, and a successful reply rebuilds
 * the news bulletin pages, the product tiles, the notice marquee, the banner list and the partner
 * logos, then shows the current price. Click handlers either start an activity directly or send an
 * "intent_mine" broadcast carrying a label, chosen by isLogin(). When not logged in, the
 * appointment button first asks for the real-name state, and onSuccess or onFail picks the next
 * screen from that reply. A receiver for "open" and "close" broadcasts hides the marquee or
 * restores it, using the notice title saved by the last successful load.
 */
package com.ralderia.yijinyigou.fragment.home_page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.BuyGoldStrategyActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsNoticeListActivity;
import com.ralderia.yijinyigou.activity.mine.MineMessageActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.adapter.BannerAdapter;
import com.ralderia.yijinyigou.adapter.HomePageEasyBuyBulletinViewAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.IndexEasyGoldResponse;
import com.ralderia.yijinyigou.response.IndexJQStatusResponse;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.task.IndexEasyGoldTask;
import com.ralderia.yijinyigou.utils.DensityUtils;
import com.ralderia.yijinyigou.utils.MyColorPointHint;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.RoundTransform;
import com.ralderia.yijinyigou.view.MarqueeText;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.library.view.BulletinView;

/**
 * Views are bound in onCreateView, and bannerAdapter is created there too, so onSuccess depends on
 * onCreateView having run first.
 */
public class HomePageEasyGoldFragment extends BaseFragment {

    @BindView(R.id.home_page_easy_gold_now_price_tv)
    TextView home_page_easy_gold_now_price_tv;
    @BindView(R.id.home_page_easy_gold_ground_rv)
    RelativeLayout home_page_easy_gold_ground_rv;
    @BindView(R.id.home_page_easy_gold_banner_pv)
    RollPagerView home_page_easy_gold_banner_pv;
    @BindView(R.id.home_page_easy_gold_iv)
    ImageView home_page_easy_gold_iv;
    @BindView(R.id.home_page_easy_gold_bulletin_view)
    BulletinView home_page_easy_gold_bulletin_view;
    @BindView(R.id.home_page_easy_gold_contain_lv)
    LinearLayout home_page_easy_gold_contain_lv;
    @BindView(R.id.home_page_easy_gold_bottom_lv)
    LinearLayout home_page_easy_gold_bottom_lv;
    @BindView(R.id.home_page_easy_gold_marquee_tv)
    MarqueeText home_page_easy_gold_marquee_tv;

    @BindView(R.id.home_page_easy_gold_anouce_rv)
    RelativeLayout home_page_easy_gold_anouce_rv;


    @BindView(R.id.home_page_easy_gold_more_tv)
    TextView home_page_easy_gold_more_tv;



    /**
     * Holds the last notice title so that the "close" broadcast can put it back on the marquee; it
     * stays null until a reply containing notices arrives.
     */
    private String title;
    /**
     * Each inner list is one bulletin page holding one or two news names; the list is rebuilt on
     * each successful index load.
     */
    private ArrayList<ArrayList<String>> notice_lists=new ArrayList<>();
    /**
     * bannerAdapter is given this same list object, so the list is cleared and refilled in place
     * and the adapter is notified, rather than the list being replaced.
     */
    private ArrayList<IndexEasyGoldResponse.DataBean.BannersBean> banner_List=new ArrayList<>();
    private HomePageEasyBuyBulletinViewAdapter homePageEasyBuyBulletinViewAdapter;
    private BannerAdapter bannerAdapter;
    /**
     * getInflate sets these two fields and initValue then writes into them, so both calls must run
     * in that order for the same tile.
     */
    private ImageView home_page_easy_gold_viewpager_adapter_photo_iv;
    private TextView home_page_easy_gold_viewpager_adapter_text_tv;
    /**
     * Kept so that onSuccess can reattach the same listener after a reply without notices has
     * removed it.
     */
    private View.OnClickListener marqueeClickListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page_easy_gold, container, false);
        ButterKnife.bind(this, view);
        //消息的广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("open");
        filter.addAction("close");
        // The receiver is registered with Constant.BROADCAST_PERMISSION, so only senders holding
        // that permission reach it; it is unregistered in onDestroy.
        getContext().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);

        //设置顶部的高度
        home_page_easy_gold_ground_rv.getLayoutParams().width=getMetricseWidth()-DensityUtils.dp2px(15);
        // The header is W minus 15dp wide and 7/18 of that width tall, where W comes from
        // getMetricseWidth(); for example, if that width is 1044 px, the height is 7308/18, which
        // is 406 after integer division.
        home_page_easy_gold_ground_rv.getLayoutParams().height=(getMetricseWidth()-DensityUtils.dp2px(15))*7/18;
        home_page_easy_gold_banner_pv.setHintView(new MyColorPointHint(getContext(), getResources().getColor(R.color.color_white), getResources().getColor(R.color.color_white)));
        bannerAdapter=new BannerAdapter(home_page_easy_gold_banner_pv,getContext(),banner_List);
        home_page_easy_gold_banner_pv.setAdapter(bannerAdapter);
        // The banner height is W*167/375 in integer arithmetic; for example, W = 1080 gives
        // 180360/375, so 480.
        home_page_easy_gold_banner_pv.getLayoutParams().height=getMetricseWidth()*167/375;
        home_page_easy_gold_banner_pv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Banners whose entry is null or whose skip URL is empty ignore the click; the
                // others open ExperienceVoucherActivity with the banner name as the title and the
                // skip URL.
                if(banner_List.get(position)!=null&&!TextUtils.isEmpty(banner_List.get(position).getSkipUrl())&&banner_List.get(position).getSkipUrl()!=null){
                    Intent intent=new Intent(getMyActivity(), ExperienceVoucherActivity.class);
                    intent.putExtra("title",banner_List.get(position).getBannerName());
                    intent.putExtra("url",banner_List.get(position).getSkipUrl());
                    startActivity(intent);
                }
            }
        });
        home_page_easy_gold_marquee_tv.setOnClickListener(marqueeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When logged in, this sends "intent_mine" with "Mine_Message" for another
                // component to act on; otherwise it opens MineMessageActivity directly.
                if (isLogin()) {
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "Mine_Message"));
                } else if (!isLogin()) {
                    Intent intent = new Intent(getContext(), MineMessageActivity.class);
                    startActivity(intent);
                }
            }
        });


        // Every bulletin item opens the same news list whatever its position.
        home_page_easy_gold_bulletin_view.setOnBulletinItemClickListener(new BulletinView.OnBulletinItemClickListener() {
            @Override
            public void onBulletinItemClick(int position) {
                Intent intent = new Intent(getActivity(), GoldNewsNoticeListActivity.class);
                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("++", "onResume: " );

        // Reloading on each resume refreshes the price, the products and the notices whenever the
        // tab comes back into view.
        initNetWork();
    }

    /**
     * 请求数据
     */
    public void initNetWork() {
        // The reply is handled in onSuccess under the RequestCode.INDEX_Easy_Gold case.
        IndexEasyGoldTask  task = new IndexEasyGoldTask(getUserToken(), RegexUtils.getRandom());
        executeTask(task);

    }

    public void refresh(){

        // The cast requires this fragment to be nested in a HomePageFragment; getParentFragment
        // returns null when it is not nested, and the next call would then throw.
        HomePageFragment homePageFragment = (HomePageFragment) getParentFragment();
        IndexJQStatusResponse indexJQStatusResponse = homePageFragment.getIndexJQStatusResponse();
        //里面没有数据
        if(indexJQStatusResponse==null){
            home_page_easy_gold_iv.setVisibility(View.GONE);
        }else{
            //有数据
            if(indexJQStatusResponse.getData().isOpenGoldRightOrNot()){

                home_page_easy_gold_iv.setVisibility(View.GONE);
            }else{
                if(!indexJQStatusResponse.getData().isOpenGoldRightOrNot()){
                    home_page_easy_gold_iv.setVisibility(View.GONE);
                }
            }
        }

    }




    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter){
            case RequestCode.INDEX_Easy_Gold:
                if(response != null){
                    IndexEasyGoldResponse indexEasyGoldResponse = (IndexEasyGoldResponse) response;
                    if(indexEasyGoldResponse.getData()!=null) {
                        // Lists and child views are emptied before refilling so that repeated
                        // resumes do not duplicate content, and the marquee is stopped before it
                        // gets its new title.
                        banner_List.clear();
                        notice_lists.clear();
                        home_page_easy_gold_contain_lv.removeAllViews();
                        home_page_easy_gold_bottom_lv.removeAllViews();
                        home_page_easy_gold_marquee_tv.stopScroll();

                        //要判断是不是基数，不是基数的时候，自作处理
                            List<IndexEasyGoldResponse.DataBean.TwoNewsBean> twoNews = indexEasyGoldResponse.getData().getTwoNews();
                            if (twoNews != null&&twoNews.size()!=0) {
                                // The page count is the news count halved and rounded up; for
                                // example, 5 news give 5/2 + 5%2 = 3 pages: [0,1], [2,3] and [4].
                                for (int i = 0; i < (twoNews.size() / 2+twoNews.size()%2); i++) {
                                    ArrayList<String> item_list = new ArrayList<>();
                                    item_list.add(twoNews.get(i * 2).getNewsName());
                                    //需要判断下有没有值
                                    if (twoNews.size() > i * 2 + 1) {
                                        item_list.add(twoNews.get(i * 2 + 1).getNewsName());
                                    }
                                    notice_lists.add(item_list);
                                }

                            }

                        List<IndexEasyGoldResponse.DataBean.ProductsBean> products = indexEasyGoldResponse.getData().getProducts();
                        if(products!=null&&products.size()>0){
                            for (int i = 0; i <products.size() ; i++) {

                                // getInflate returns null when the fragment has no context, and
                                // such products are skipped.
                                if(getInflate(products.get(i))!=null){
                                    home_page_easy_gold_contain_lv.addView(getInflate(products.get(i)));
                                }

                            }
                        }

                        IndexEasyGoldResponse.DataBean.NoticesBean notices = indexEasyGoldResponse.getData().getNotices();
                        //重新设置滚动
                        if(notices!=null){
                             title = notices.getTitle();
                            home_page_easy_gold_marquee_tv.setText(notices.getTitle());
                            home_page_easy_gold_marquee_tv.startScroll();
                            home_page_easy_gold_marquee_tv.setOnClickListener(marqueeClickListener);
                            home_page_easy_gold_anouce_rv.setVisibility(View.VISIBLE);
                            home_page_easy_gold_marquee_tv.setVisibility(View.VISIBLE);
                        }else{
                            home_page_easy_gold_marquee_tv.setText("");
                            home_page_easy_gold_marquee_tv.setOnClickListener(null);
                            home_page_easy_gold_anouce_rv.setVisibility(View.GONE);
                        }


                        List<IndexEasyGoldResponse.DataBean.BannersBean> banners= indexEasyGoldResponse.getData().getBanners();
                        if(banners!=null&&banners.size()>0){
                            // The banners are appended to the list shared with bannerAdapter,
                            // which is notified after the data block.
                            banner_List.addAll(banners);
                        }


                        List<IndexEasyGoldResponse.DataBean.PartnersBean> partners = indexEasyGoldResponse.getData().getPartners();
                        if(partners!=null&&partners.size()>0){
                            for (int i = 0; i <partners.size() ; i++) {
                                if(getInflateBottom(partners.get(i))!=null){
                                    home_page_easy_gold_bottom_lv.addView(getInflateBottom(partners.get(i)));
                                }

                            }
                        }


                    }

                    // The price is written only when it is non-empty; otherwise the previously
                    // shown text stays.
                    String price = indexEasyGoldResponse.getData()!=null ? indexEasyGoldResponse.getData().getPrice() : null;
                    if(!TextUtils.isEmpty(price)&&price!=null){
                        home_page_easy_gold_now_price_tv.setText(price);
                    }


                }

                //这里需要重新更新自己的adapter
                homePageEasyBuyBulletinViewAdapter = new HomePageEasyBuyBulletinViewAdapter(getContext(), notice_lists);
                home_page_easy_gold_bulletin_view.setAdapter(homePageEasyBuyBulletinViewAdapter);


                bannerAdapter.notifyDataSetChanged();

                break;
            case RequestCode.GET_REAL_NAME_STATE:
                // A real-name reply carrying Constant.REQUEST_SUCCESS_CODE1 opens the appointment
                // screen with the "黄金预购" label.
                if(response!=null&&response.getCode()==Constant.REQUEST_SUCCESS_CODE1){
                    startActivity(new Intent(getContext(),EasyGoldMakeAnAppointmentActivity.class).putExtra("data","黄金预购"));
                }

                break;
        }

    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter){
            case RequestCode.GET_REAL_NAME_STATE:
                // A failed real-name reply with code 1002 sends the user to real-name
                // authentication; other failure codes do nothing here.
                if(response!=null&&response.getCode()==1002){
                    startActivity(new Intent(getContext(), MineRealNameAuthenticationActivity.class));
                }

                break;
        }
    }

    /**
     * 首页展示的父view
     */
    private View getInflate(IndexEasyGoldResponse.DataBean.ProductsBean productsBean) {
        View view=null;
        if(getContext()!=null){
            // A new tile is inflated for each product; it is added to
            // home_page_easy_gold_contain_lv by onSuccess.
            view = LayoutInflater.from(getContext()).inflate(R.layout.home_page_easy_gold_viewpager_adapter_layout, null);
             home_page_easy_gold_viewpager_adapter_photo_iv = (ImageView) view.findViewById(R.id.home_page_easy_gold_viewpager_adapter_photo_iv);
             home_page_easy_gold_viewpager_adapter_text_tv = (TextView) view.findViewById(R.id.home_page_easy_gold_viewpager_adapter_text_tv);
            // The tile image is square, sized to fit three across: (W minus 35dp) divided by 3.
            // For example, if that width is 975 px, each side is 325 px.
            home_page_easy_gold_viewpager_adapter_photo_iv.getLayoutParams().width=(getMetricseWidth()-DensityUtils.dp2px(35))/3;
            home_page_easy_gold_viewpager_adapter_photo_iv.getLayoutParams().height=(getMetricseWidth()-DensityUtils.dp2px(35))/3;

            // This writes the product image and name into the views just stored in the fields.
            initValue(productsBean.getProductImg(),productsBean.getProductName());

        }
        return view;
    }

    /**
     * 展示的内容赋值
     */
    private void initValue(String url,String content) {
        // When the URL is null or empty, nothing is set, so the tile's text stays as inflated as
        // well.
        if(url==null||TextUtils.isEmpty(url)){

        }else{
            // The same placeholder is shown while loading and on error, and RoundTransform is
            // applied to the loaded image.
            Picasso.with(getContext()).load(url).placeholder(R.mipmap.shopping_placeholder).error(R.mipmap.shopping_placeholder).transform(new RoundTransform(getContext())).into(home_page_easy_gold_viewpager_adapter_photo_iv);
            home_page_easy_gold_viewpager_adapter_text_tv.setText(content);
        }


    }

    /**
     * 底部四个的
     */
    private View getInflateBottom(IndexEasyGoldResponse.DataBean.PartnersBean partnersBean) {
        View view=null;
        if(getContext()!=null){
            view = LayoutInflater.from(getContext()).inflate(R.layout.home_page_easy_gold_bottom_view_layout, null);
            ImageView home_page_easy_gold_bottom_iv = (ImageView) view.findViewById(R.id.home_page_easy_gold_bottom_iv);
            // Each partner logo is a quarter of W wide, with height W/4*30/79; for example, W =
            // 1080 gives 270 wide and 8100/79, so 102, tall.
            home_page_easy_gold_bottom_iv.getLayoutParams().width=getMetricseWidth()/4;
            home_page_easy_gold_bottom_iv.getLayoutParams().height=getMetricseWidth()/4*30/79;

            // No placeholder or error image is set, so a failed load leaves the view empty.
            Picasso.with(getContext()).load(partnersBean.getImgUrl()).into(home_page_easy_gold_bottom_iv);
        }
        return view;
    }

    /**
     * 设置高度
     * @param imageView
     */
    private void initHeight(ImageView imageView) {
        // The height is (W minus 30dp)*90/952; for example, 990 px gives 89100/952, which is 93
        // after integer division.
        imageView.getLayoutParams().height=(getMetricseWidth()-DensityUtils.dp2px(30))*90/952;
    }


    private void initSocket() {
    }

    /**
     * A single handler serves all seven bound ids and branches on the clicked view's id.
     */
    @OnClick({R.id.home_page_easy_gold_iv,R.id.home_page_easy_gold_news_lv,R.id.home_page_easy_gold_contain_lv,R.id.home_page_easy_gold_make_an_appointment_iv,R.id.home_page_easy_gold_anouce_rv,R.id.home_page_easy_gold_close_iv,R.id.home_page_easy_gold_more_tv})
    public void OnClick(View view){
        Intent intent;
        switch (view.getId()){
            case R.id.home_page_easy_gold_iv:
                // When logged in, this broadcasts "intent_mine" with the "买金攻略" label; otherwise
                // it opens BuyGoldStrategyActivity.
                if(isLogin()){
                    //登录
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data","买金攻略"));
                }else if(!isLogin()){
                    //未登录
                    intent=new Intent(getContext(), BuyGoldStrategyActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.home_page_easy_gold_news_lv:
                intent=new Intent(getContext(), GoldNewsNoticeListActivity.class);
                startActivity(intent);
                break;
            // Both the "more" text and the product container send the "easy_gold" broadcast, so
            // any tap on the tile area leads to the same place.
            case R.id.home_page_easy_gold_more_tv:
            case R.id.home_page_easy_gold_contain_lv:
                //跳转到易黄金页
                getContext().sendBroadcast(new Intent().setAction("easy_gold"));

                break;
            case R.id.home_page_easy_gold_make_an_appointment_iv:
                // When logged in, this broadcasts the "黄金预购" label. Otherwise the real-name state
                // is requested, and the reply chooses between the appointment and authentication
                // screens in onSuccess and onFail.
                if(isLogin()){
                    //登录
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data","黄金预购"));
                }else if(!isLogin()){
                    //未登录
                    //未登录需要在这里判断

                    GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(),
                            RegexUtils.getRandom());
                    executeTask(task);

                }
                break;
            case R.id.home_page_easy_gold_anouce_rv:
                //跳转到公告列表页面
                intent=new Intent(getMyActivity(), MineMessageActivity.class);
                startActivity(intent);

                break;
            case R.id.home_page_easy_gold_close_iv:
                // Closing hides the marquee and the bar only until the next successful load, which
                // shows them again if notices are present.
                home_page_easy_gold_marquee_tv.stopScroll();
                home_page_easy_gold_marquee_tv.setVisibility(View.GONE);
                home_page_easy_gold_anouce_rv.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Scrolling stops while paused, and the load started in onResume restarts it when notices
        // are present.
        home_page_easy_gold_marquee_tv.stopScroll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getContext().unregisterReceiver(receiver);
    }
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "open" hides, clears and stops the marquee, and "close" shows it again with the
            // saved title. Neither changes the visibility of home_page_easy_gold_anouce_rv.
            if(intent.getAction().equals("open")){
                home_page_easy_gold_marquee_tv.setVisibility(View.GONE);
                home_page_easy_gold_marquee_tv.setText("");
                home_page_easy_gold_marquee_tv.stopScroll();
            }else if(intent.getAction().equals("close")){
                home_page_easy_gold_marquee_tv.setVisibility(View.VISIBLE);
                home_page_easy_gold_marquee_tv.setText(title);
                home_page_easy_gold_marquee_tv.startScroll();
            }
        }
    };
}
