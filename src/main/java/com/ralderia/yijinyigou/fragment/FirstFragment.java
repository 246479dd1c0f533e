/*
 * Runs a home-page fragment. When its view is created it binds the views, sizes a status-bar
 * spacer and fires the index and message-count requests, plus a promotional-dialog request when a
 * stored flag allows it. Every reply arrives through onSuccess or onFail and is dispatched on its
 * RequestCode. The index reply fills the featured product, up to four series images, the price
 * labels, a paged bulletin and an auto-playing banner, and keeps newProduct and newProductType for
 * the click handlers. onResume keeps a PushManager alias bound to a phone number saved in
 * preferences. Taps and back presses either open other activities, send an "intent_mine"
 * broadcast, or finish the host activity.
 */
package com.ralderia.yijinyigou.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MyApplication;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.AboutWeProdActivity;
import com.ralderia.yijinyigou.activity.activity.AllActivityActivity;
import com.ralderia.yijinyigou.activity.activity.SeriesActivity;
import com.ralderia.yijinyigou.activity.buygold.BackBuyActivity;
import com.ralderia.yijinyigou.activity.buygold.BuyActivityActivity;
import com.ralderia.yijinyigou.activity.buygold.InvestGoldActivity;
import com.ralderia.yijinyigou.activity.buygold.SureActivity;
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsNoticeListActivity;
import com.ralderia.yijinyigou.activity.integral.IntegrelShopActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.activity.shop.ShopNowBuyActivity;
import com.ralderia.yijinyigou.activity.tryactivity.TryActivity;
import com.ralderia.yijinyigou.activity.yiteacher.YiTeacher2Activity;
import com.ralderia.yijinyigou.adapter.HomePageEasyBuyBulletinViewAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.FirstBootomList;
import com.ralderia.yijinyigou.response.FirstDialogResponse;
import com.ralderia.yijinyigou.response.GetPhoneResponse;
import com.ralderia.yijinyigou.response.GetStrategy2NoticeListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.IndexEasyGoldResponse;
import com.ralderia.yijinyigou.task.FirstDialogTask;
import com.ralderia.yijinyigou.task.GetNumTask;
import com.ralderia.yijinyigou.task.GetPhoneTask;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.task.IndexEasyGoldTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.ralderia.yijinyigou.view.PicassoRoundTransform;
import com.igexin.sdk.PushManager;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.library.view.BulletinView;

/**
 * Also acts as the item-click listener of FirstAdapter, through OnItemClickListener further down.
 */
public class FirstFragment extends BaseFragment implements FirstAdapter.OnClickListener {

    @BindView(R.id.first_banner)
    Banner firstBanner;
    @BindView(R.id.first_bulletin_view)
    BulletinView firstBulletinView;
    @BindView(R.id.first_easy_buy)
    TextView firstEasyBuy;
    @BindView(R.id.first_strategy_lin)
    LinearLayout firstStrategyLin;
    @BindView(R.id.first_aboutus_lin)
    LinearLayout firstAboutusLin;
    @BindView(R.id.first_safe_lin)
    LinearLayout firstSafeLin;
    @BindView(R.id.first_rv)
    RecyclerView firstRv;
    @BindView(R.id.first_recommond_tv)
    TextView first_recommond_tv;
    @BindView(R.id.first_recommend_lin)
    LinearLayout firstRecommendLin;
    @BindView(R.id.first_huodong)
    LinearLayout firstHuodong;
    @BindView(R.id.first_price_tv)
    TextView first_price_tv;
    /**
     * Written only when the index reply carries a non-null max back money, so a null value leaves
     * the previous text in place.
     */
    @BindView(R.id.first_maxbackmoney)
    TextView first_maxbackmoney;

    /**
     * Set from the index reply's price through string concatenation, and cleared to "" when the
     * price is null.
     */
    @BindView(R.id.vip_nowday_price)
    TextView vipNowdayPrice;
    /**
     * This view and the three text views below show the featured product from the index reply.
     * Null fields become empty text, and a missing image shows the shopping placeholder.
     */
    @BindView(R.id.first_new_top_photo_iv)
    ImageView first_new_top_photo_iv;
    @BindView(R.id.first_new_top_name_tv)
    TextView first_new_top_name_tv;
    @BindView(R.id.first_new_top_conent_tv)
    TextView first_new_top_conent_tv;
    @BindView(R.id.first_new_top_price_tv)
    TextView first_new_top_price_tv;
    /**
     * These four slots show newProductType entries 0 to 3 in order. The click cases for
     * first_new_top_iv1 to iv4 read the same indexes, so slot k opens the series at index k.
     */
    @BindView(R.id.first_new_top_iv1)
    ImageView first_new_top_iv1;
    @BindView(R.id.first_new_top_iv2)
    ImageView first_new_top_iv2;
    @BindView(R.id.first_new_top_iv3)
    ImageView first_new_top_iv3;
    @BindView(R.id.first_new_top_iv4)
    ImageView first_new_top_iv4;


    @BindView(R.id.home_page_easy_gold_news_lv)
    LinearLayout homePageEasyGoldNewsLv;



    /**
     * A new adapter is built after every index reply, so it always wraps the current notice_lists.
     */
    private HomePageEasyBuyBulletinViewAdapter homePageEasyBuyBulletinViewAdapter;
    /**
     * Banner image URLs, kept in the same order as the reply's banner list, so a banner click
     * position indexes straight into that list.
     */
    private ArrayList<String> banner_List = new ArrayList<>();
    /**
     * Each inner list is one bulletin page of one or two news names, built in onSuccess from the
     * reply's news list.
     */
    private ArrayList<ArrayList<String>> notice_lists = new ArrayList<>();

  /**
   * Spacer view whose height initStatusHeight sets to the status bar height.
   */
  @BindView(R.id.status_bar_fix)
  View statusBarFix;


    /**
     * Last FIRSTBOOTOMLIST reply. The whole object is passed as "typeData" to the order settlement
     * screen.
     */
    private FirstBootomList firstBootomList;

    @BindView(R.id.first_twrefreshly)
    TwinklingRefreshLayout first_twrefreshly;

    /**
     * Alias states: a stored "true" does nothing. A stored "false" rebinds using the saved phone,
     * or fetches the phone if none is saved. A null or empty state always fetches the phone, and
     * the GETPHONE branch of onSuccess binds it.
     */
    @Override
    public void onResume() {
        super.onResume();
        getTuiPhone();
        if (getBindAlias() != null && !getBindAlias().equals("")) {
            if (getBindAlias().equals("false")) {
                if (getTuiPhone() == null || getTuiPhone().equals("")) {
                    // No phone is saved yet, so the number is requested. Binding happens when the
                    // reply reaches the GETPHONE case of onSuccess.
                    GetPhoneTask gotask = new GetPhoneTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(gotask);
                } else {
                    // bindAlias returns whether binding succeeded. That result is saved, so a
                    // failure keeps "false" and this retry runs again on the next onResume.
                    if (PushManager.getInstance().bindAlias(getActivity(), getTuiPhone())) {
                        saveBindAlias("true");
                    } else {
                        saveBindAlias("false");
                    }
                }
            }
        } else {
            GetPhoneTask gotask = new GetPhoneTask(getUserToken(), RegexUtils.getRandom());
            executeTask(gotask);
        }
    }

    /**
     * Fires the index request that fills the page and the message-count request. Each task gets
     * the user token and a value from RegexUtils.getRandom().
     */
    public void initNetWork() {
        IndexEasyGoldTask indexTask = new IndexEasyGoldTask(getUserToken(), RegexUtils.getRandom());
        executeTask(indexTask);

        //得到消息条数
        GetNumTask getNumTask = new GetNumTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getNumTask);
    }


   /**
    * Gives the spacer a white background and a height equal to the status bar height reported by
    * StatusbarUtils. The layout params are LinearLayout ones, matching how the view sits in its
    * parent.
    */
   private void initStatusHeight(View vieww) {

    vieww.setBackgroundResource(R.color.color_white);
    vieww.setLayoutParams(new
      LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, StatusbarUtils.getStateBarHeight(getMyActivity())));

}


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       View view = inflater.inflate(R.layout.fragment_first, container, false);
        // Must run before anything else here, because initStatusHeight and the listener below use
        // fields that ButterKnife fills.
        ButterKnife.bind(this, view);
      initStatusHeight(statusBarFix);
        // The requests start before the view is returned. Their replies write into views bound
        // just above.
        initNetWork();
        // Any bulletin page opens the full news notice list. The clicked position is not used.
        firstBulletinView.setOnBulletinItemClickListener(new BulletinView.OnBulletinItemClickListener() {
            @Override
            public void onBulletinItemClick(int position) {
                Intent intent = new Intent(getActivity(), GoldNewsNoticeListActivity.class);
                startActivity(intent);
            }
        });


            // The dialog request runs only when the stored flag is exactly "true". Closing or
            // tapping the dialog stores "false", which stops the request on later view creations.
            if(getIsDialog().equals("true"))
            {
                FirstDialogTask firstDialogTask=new FirstDialogTask(getUserToken(),RegexUtils.getRandom());
                executeTask(firstDialogTask);

        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets this shared flag so that, after the view is rebuilt, onBackPressed takes the
        // confirm-dialog path.
        Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG = "false";
    }

    /**
     * Holds the data of the last GET_NOTICE_LIST reply.
     */
    private List<GetStrategy2NoticeListResponse.DataBean> dataToListGoldPrice;


    /**
     * One handler for all listed ids. ButterKnife binds each id when the fragment is bound, so
     * each id has to exist in fragment_first. Several ids lead to the same screen, for example
     * four of them open InvestGoldActivity.
     */
    @OnClick({R.id.first_easy_buy, R.id.first_onebuyback_lin, R.id.first_strategy_lin, R.id.first_toactivity_goldlin, R.id.first_aboutus_lin, R.id.sure_nowchi, R.id.first_activity_buy, R.id.first_goldprice_lin, R.id.first_activity_join, R.id.first_vip_lin, R.id.first_glodcollege_lin, R.id.first_service_lin, R.id.first_recommond_lin, R.id.first_safe_lin, R.id.vip_nowbuy, R.id.first_sure_alllin, R.id.first_activity_alllin, R.id.first_activitysimulate_lin, R.id.first_aboutwe_lin, R.id.first_new_top_iv1, R.id.first_new_top_iv2, R.id.first_new_top_iv3, R.id.first_new_top_iv4, R.id.first_new_top_shop_details_rel, R.id.first_yugou, R.id.first_yugou_rel, R.id.first_tojinshi_lin})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.first_yugou_rel:
                //黄金预购
                intent = new Intent(getContext(), InvestGoldActivity.class);
                startActivity(intent);
                break;
            case R.id.first_yugou:
                //黄金预购
                intent = new Intent(getContext(), InvestGoldActivity.class);
                startActivity(intent);
                break;

            case R.id.vip_nowbuy:
                //黄金预购
                intent = new Intent(getContext(), InvestGoldActivity.class);
                startActivity(intent);
                break;

            case R.id.first_goldprice_lin:
                //看新手
                intent = new Intent(getContext(), InvestGoldActivity.class);
                startActivity(intent);
                break;
            case R.id.first_onebuyback_lin:
                //一物回购
                if (isLogin()) {
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "预约"));
                } else if (!isLogin()) {
                    intent = new Intent(getActivity(), BackBuyActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.first_toactivity_goldlin:
                //促销活动
                intent = new Intent(getActivity(), BuyActivityActivity.class);
                startActivity(intent);
                break;
            case R.id.first_strategy_lin:
                //活动规则
                intent = new Intent(getActivity(), ActiveRuleActivity.class).putExtra("type", "strategy");
                startActivity(intent);
                break;
            case R.id.first_sure_alllin:
                //确权
                intent = new Intent(getActivity(), SureActivity.class);
                startActivity(intent);
                break;
            case R.id.sure_nowchi:
                //确权
                intent = new Intent(getActivity(), SureActivity.class);
                startActivity(intent);
                break;


            case R.id.first_activity_buy:
                //促销活动
                intent = new Intent(getActivity(), BuyActivityActivity.class);
                startActivity(intent);
                break;
            case R.id.first_service_lin:
                //客服
                intent = new Intent(getActivity(), ConsultChatActivity.class);
                startActivity(intent);
                break;
            case R.id.first_activity_join:
                //促销活动
                intent = new Intent(getActivity(), BuyActivityActivity.class);
                startActivity(intent);
                break;
            case R.id.first_activitysimulate_lin:
                //新人体验金
                intent = new Intent(getActivity(), ActiveRuleActivity2.class).putExtra("type", "siren");
                startActivity(intent);
                break;
            case R.id.first_vip_lin:
                //黄金预购
                intent = new Intent(getContext(), InvestGoldActivity.class);
                startActivity(intent);
                break;
            case R.id.first_aboutwe_lin:
                //积分商城
                if (isLogin()) {
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "首页商城订单"));
                } else if (!isLogin()) {
                    intent = new Intent(getActivity(), IntegrelShopActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.first_glodcollege_lin:
                //关于我们
                intent = new Intent(getActivity(), AboutWeProdActivity.class);
                startActivity(intent);
                break;
            case R.id.first_recommond_lin:
                intent = new Intent(getMyActivity(), AllActivityActivity.class);
                startActivity(intent);
                break;
            case R.id.first_safe_lin:
                //安全保障
                intent = new Intent(getActivity(), ActiveRuleActivity.class).putExtra("type", "safe");
                startActivity(intent);
                break;
            case R.id.first_aboutus_lin:
                intent = new Intent(getActivity(), ActiveRuleActivity.class).putExtra("type", "aboutus");
                startActivity(intent);
                break;
            case R.id.first_easy_buy:
                //预约购买中签率
                if (isLogin()) {
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "黄金预购"));
                } else if (!isLogin()) {
                    GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(task);
                }
                break;
            case R.id.first_tojinshi_lin:
                //商城
                intent = new Intent(getActivity(), ShopListActivity.class);
                startActivity(intent);
                break;
            case R.id.first_new_top_shop_details_rel:
                //商产品信息
                if (newProduct != null) {
                    intent = new Intent(getActivity(), ShopNowBuyActivity.class).putExtra("typeId", "" + newProduct.getTypeId()).putExtra("productId", "" + newProduct.getProductId());
                    startActivity(intent);
                }
                break;
            case R.id.first_new_top_iv1:
                //系列
                if (newProductType != null && newProductType.size() > 0) {
                    if (newProductType.get(0) != null) {
                        IndexEasyGoldResponse.DataBean.NewProductTypeBean newProductTypeBean = newProductType.get(0);
                        intent = new Intent(getActivity(), SeriesActivity.class).putExtra("seriesData", newProductTypeBean);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.first_new_top_iv2:
                //系列
                if (newProductType != null && newProductType.size() > 1) {
                    if (newProductType.get(1) != null) {
                        IndexEasyGoldResponse.DataBean.NewProductTypeBean newProductTypeBean2 = newProductType.get(1);
                        intent = new Intent(getActivity(), SeriesActivity.class).putExtra("seriesData", newProductTypeBean2);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.first_new_top_iv3:
                //系列
                if (newProductType != null && newProductType.size() > 2) {
                    if (newProductType.get(2) != null) {
                        IndexEasyGoldResponse.DataBean.NewProductTypeBean newProductTypeBean3 = newProductType.get(2);
                        intent = new Intent(getActivity(), SeriesActivity.class).putExtra("seriesData", newProductTypeBean3);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.first_new_top_iv4:
                //系列
                if (newProductType != null && newProductType.size() > 3) {
                    if (newProductType.get(3) != null) {
                        IndexEasyGoldResponse.DataBean.NewProductTypeBean newProductTypeBean4 = newProductType.get(3);
                        intent = new Intent(getActivity(), SeriesActivity.class).putExtra("seriesData", newProductTypeBean4);
                        startActivity(intent);
                    }
                }
                break;
        }
    }


    /**
     * Both fields are set only by the index reply and read by the click handlers. They keep their
     * last values if a later reply leaves them out.
     */
    private List<IndexEasyGoldResponse.DataBean.NewProductTypeBean> newProductType;
    private IndexEasyGoldResponse.DataBean.NewProductBean newProduct;

    @Override
    public void onFail(final int identifiter, HttpResponse response) {

        switch (identifiter) {
            case RequestCode.GETPHONE:
                if (response != null) {
                    if (response.getCode() == 1006) {

                    }
                }
                break;

            case RequestCode.GET_REAL_NAME_STATE:
                if (response != null) {
                    // Code 1002 from the real-name check sends the user to real-name
                    // authentication. Other failure codes are ignored.
                    if (response.getCode() == 1002) {
                        Intent intent = new Intent(getActivity(), MineRealNameAuthenticationActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case RequestCode.FIRSTDIALOG:
                // A failed dialog request still marks an update and broadcasts "refreshupdate",
                // just as the success path does. Either outcome triggers the refresh.
                MyApplication.isUpdate=true;
                //刷新
              getContext().sendBroadcast(new Intent().setAction("refreshupdate"));

                break;
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // The base class handles the reply first. This switch then handles each code this screen
        // uses.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.INDEX_Easy_Gold:
                //首页上面
                if (response != null) {
                    // Assumes the task for INDEX_Easy_Gold returns an IndexEasyGoldResponse, so
                    // the cast succeeds only for that request code.
                    IndexEasyGoldResponse categoryResponse = (IndexEasyGoldResponse) response;
                    if (categoryResponse.getData() != null) {
                        if (categoryResponse.getData().getNewProduct() != null) {
                            newProduct = categoryResponse.getData().getNewProduct();
                            if (newProduct.getName() != null) {
                                first_new_top_name_tv.setText(newProduct.getName());
                            } else {
                                first_new_top_name_tv.setText("");
                            }
                            if (newProduct.getDescr() != null) {
                                first_new_top_conent_tv.setText(newProduct.getDescr());
                            } else {
                                first_new_top_conent_tv.setText("");
                            }
                            if (newProduct.getFixedPrice() != null) {
                                first_new_top_price_tv.setText(newProduct.getFixedPrice());
                            } else {
                                first_new_top_price_tv.setText("");
                            }
                            // Both null and empty image strings fall back to the placeholder
                            // drawable rather than calling Picasso. The same placeholder is used
                            // for loading and for errors.
                            if (newProduct.getImg() != null && !newProduct.getImg().equals("")) {
                                Picasso.with(getMyActivity()).load(newProduct.getImg()).transform(new PicassoRoundTransform(30)).placeholder(R.mipmap.shopping_placeholder).error(R.mipmap.shopping_placeholder).into(first_new_top_photo_iv);
                            } else {
                                first_new_top_photo_iv.setImageResource(R.mipmap.shopping_placeholder);
                            }
                        }

                        if (categoryResponse.getData().getNewProductType() != null) {
                            newProductType = categoryResponse.getData().getNewProductType();
                            // The checks are nested, so slot k is touched only when the list has
                            // more than k entries. With three entries, slots 1 to 3 are loaded and
                            // slot 4 keeps whatever image it already had.
                            if (newProductType != null && newProductType.size() > 0) {
                                //第一个
                                if (newProductType.get(0).getTypeImg() != null) {
                                    Picasso.with(getMyActivity()).load(newProductType.get(0).getTypeImg()).placeholder(R.mipmap.home_page_place_holde).error(R.mipmap.home_page_place_holde).into(first_new_top_iv1);
                                } else {
                                    first_new_top_iv1.setImageResource(R.mipmap.home_page_place_holde);
                                }
                                //第二个
                                if (newProductType.size() > 1) {
                                    if (newProductType.get(1).getTypeImg() != null) {
                                        Picasso.with(getMyActivity()).load(newProductType.get(1).getTypeImg()).placeholder(R.mipmap.home_page_place_holde).error(R.mipmap.home_page_place_holde).into(first_new_top_iv2);
                                    } else {
                                        first_new_top_iv2.setImageResource(R.mipmap.home_page_place_holde);
                                    }
                                    if (newProductType.size() > 2) {
                                        if (newProductType.get(2).getTypeImg() != null) {
                                            Picasso.with(getMyActivity()).load(newProductType.get(2).getTypeImg()).placeholder(R.mipmap.home_page_place_holde).error(R.mipmap.home_page_place_holde).into(first_new_top_iv3);
                                        } else {
                                            first_new_top_iv3.setImageResource(R.mipmap.home_page_place_holde);
                                        }
                                        if (newProductType.size() > 3) {
                                            if (newProductType.get(3).getTypeImg() != null) {
                                                Picasso.with(getMyActivity()).load(newProductType.get(3).getTypeImg()).placeholder(R.mipmap.home_page_place_holde).error(R.mipmap.home_page_place_holde).into(first_new_top_iv4);
                                            } else {
                                                first_new_top_iv4.setImageResource(R.mipmap.home_page_place_holde);
                                            }
                                        }
                                    }
                                }
                            }
                        }


                        // Both page lists are rebuilt from scratch on each index reply, so entries
                        // from an earlier reply don't pile up.
                        banner_List.clear();
                        notice_lists.clear();
                        if (categoryResponse.getData().getPrice() != null) {
                            vipNowdayPrice.setText("" + categoryResponse.getData().getPrice());
                        } else {
                            vipNowdayPrice.setText("");
                        }
                        if (categoryResponse.getData().getMaxBackMoney() != null) {
                            first_maxbackmoney.setText(categoryResponse.getData().getMaxBackMoney());
                        }

                        List<IndexEasyGoldResponse.DataBean.TwoNewsBean> newsList = categoryResponse.getData().getTwoNews();
                        if (newsList != null) {
                            if (newsList != null && newsList.size() != 0) {
                                // The loop runs size/2 + size%2 times, which is half the list
                                // rounded up, to make pages of two. With 5 news items it runs 2 +
                                // 1 = 3 times: pages {0,1}, {2,3} and {4}. On the last pass index
                                // 5 fails the size check, so that page holds one item.
                                for (int j = 0; j < newsList.size() / 2 + newsList.size() % 2; j++) {
                                    ArrayList<String> item_list = new ArrayList<>();
                                    item_list.add(newsList.get(j * 2).getNewsName());
                                    if (newsList.size() > j * 2 + 1) {
                                        item_list.add(newsList.get(j * 2 + 1).getNewsName());
                                    }
                                    notice_lists.add(item_list);
                                }
                            }
                        }
                        //循环图

                        final List<IndexEasyGoldResponse.DataBean.BannersBean> banners = categoryResponse.getData().getBanners();
                        // With no banners the banner is left unconfigured and not started, so it
                        // keeps any earlier setup.
                        if (banners != null && banners.size() > 0) {
                            if (banner_List.size() > 0) {
                                banner_List.clear();
                            }
                            for (int n = 0; n < banners.size(); n++) {
                                banner_List.add(banners.get(n).getImgUrl());
                            }
                            // Every image goes through Picasso with the rounding transform, the
                            // home placeholder while loading, and a separate no-picture image on
                            // error.
                            firstBanner.setBannerStyle(1);
                            firstBanner.setImageLoader(new ImageLoader() {
                                @Override
                                public void displayImage(Context context, Object path, ImageView imageView) {
                                    Picasso.with(context.getApplicationContext()).load((String) path).transform(new PicassoRoundTransform(15)).placeholder(R.mipmap.home_page_place_holde).error(R.mipmap.nopic).into(imageView);
                                }
                            });
                            firstBanner.setImages(banner_List);
                            // Auto-play moves pages with the DepthPage animation, using a delay of
                            // 3000 between slides.
                            firstBanner.setBannerAnimation(Transformer.DepthPage);
                            firstBanner.isAutoPlay(true);
                            firstBanner.setDelayTime(3000);
                            //设置指示器的位置，小点点，居中显示
                            firstBanner.setIndicatorGravity(BannerConfig.CENTER);
                            // The listener captures the final banners list from this reply.
                            // position indexes it directly because banner_List was filled in the
                            // same order.
                            firstBanner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    Intent intent;
                                    if (banners != null) {
                                        IndexEasyGoldResponse.DataBean.BannersBean bannerData = banners.get(position);
                                        // A banner without a skip address opens the shop list,
                                        // handled in the last else. One fixed image address always
                                        // opens TryActivity, whatever getIsNeedLogin returns.
                                        if (bannerData != null && bannerData.getSkipUrl() != null && !bannerData.getSkipUrl().equals("")) {
                                            // isNeedLogin 0 opens the address in
                                            // ExperienceVoucherActivity with the banner name as
                                            // title. Any other value first checks isLogin(), and
                                            // true sends the "intent_mine" broadcast instead.
                                            if (bannerData.getIsNeedLogin() == 0) {
                                                if (bannerData.getSkipUrl().equals("http://oss.goldmall.example/tanchuang/xiaoshiniudao.png")) {
                                                    //我要抽奖
                                                    intent = new Intent(getActivity(), TryActivity.class);
                                                    startActivity(intent);
                                                } else {
                                                    intent = new Intent(getMyActivity(), ExperienceVoucherActivity.class);
                                                    intent.putExtra("title", bannerData.getBannerName());
                                                    intent.putExtra("url", bannerData.getSkipUrl());
                                                    startActivity(intent);
                                                }
                                            } else {
                                                if (bannerData.getSkipUrl().equals("http://oss.goldmall.example/tanchuang/xiaoshiniudao.png")) {
                                                    //我要抽奖
                                                    intent = new Intent(getActivity(), TryActivity.class);
                                                    startActivity(intent);
                                                } else if (isLogin()) {
                                                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "首页商城订单"));
                                                } else if (!isLogin()) {
                                                    intent = new Intent(getMyActivity(), ExperienceVoucherActivity.class);
                                                    intent.putExtra("title", bannerData.getBannerName());
                                                    intent.putExtra("url", bannerData.getSkipUrl());
                                                    startActivity(intent);
                                                }
                                            }

                                        } else {
                                            //商城
                                            intent = new Intent(getActivity(), ShopListActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            });
                            // start() is called only after the loader, images, animation, timing,
                            // indicator and listener are set, so the first pages show with that
                            // setup.
                            firstBanner.start();
                        }
                    }
                }
                // This runs even when the reply or its data is null. In that case the adapter
                // wraps whatever notice_lists already held.
                homePageEasyBuyBulletinViewAdapter = new HomePageEasyBuyBulletinViewAdapter(getContext(), notice_lists);
                firstBulletinView.setAdapter(homePageEasyBuyBulletinViewAdapter);
                break;


            case RequestCode.GET_REAL_NAME_STATE:
                if (response != null) {
                    // Only REQUEST_SUCCESS_CODE1 opens the appointment screen with data "黄金预购".
                    // Any other success code does nothing.
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        Intent intent = new Intent(getContext(), EasyGoldMakeAnAppointmentActivity.class).putExtra("data", "黄金预购");
                        startActivity(intent);
                    }
                }
                break;
            case RequestCode.FIRSTBOOTOMLIST:
                if (response != null) {
                    // The reply is kept in the field, and the settlement screen opens only when it
                    // has data.
                    firstBootomList = (FirstBootomList) response;
                    if (firstBootomList.getData() != null) {
                        Intent intent = new Intent(getActivity(), OrderSettlementActivity.class).
                                putExtra("typeData", firstBootomList);
                        startActivity(intent);
                    }
                }
                break;
            case RequestCode.GET_NOTICE_LIST:
                // The cast happens before the null check. The field is only overwritten when the
                // reply has data, so an empty reply keeps the older list.
                GetStrategy2NoticeListResponse noticeListResponse = (GetStrategy2NoticeListResponse) response;
                if (noticeListResponse != null && noticeListResponse.getData() != null) {
                    dataToListGoldPrice = noticeListResponse.getData();
                }
                break;
            case RequestCode.GETPHONE:
                if (response != null) {
                    GetPhoneResponse getPhoneResponse = (GetPhoneResponse) response;
                    // A missing or empty phone leaves the alias state as it was, and onResume will
                    // request the phone again.
                    if (getPhoneResponse != null && getPhoneResponse.getData() != null && getPhoneResponse.getData().getPhone() != null && !getPhoneResponse.getData().getPhone().equals("")) {
                        // The phone is saved whether or not binding succeeds. A failed bind stores
                        // "false", so the next onResume retries with the saved number instead of
                        // fetching it again.
                        if (PushManager.getInstance().bindAlias(getActivity(), getPhoneResponse.getData().getPhone())) {
                            saveBindAlias("true");
                            saveTuiPhone(getPhoneResponse.getData().getPhone());
                        } else {
                            saveBindAlias("false");
                            saveTuiPhone(getPhoneResponse.getData().getPhone());
                        }
                        String userPhone = getTuiPhone();
                        // Shows the number just saved, read back through getTuiPhone.
                        showLongToast(userPhone);
                    }
                }
                break;
            case RequestCode.FIRSTDIALOG:
                //刷新
                MyApplication.isUpdate=true;
                getContext().sendBroadcast(new Intent().setAction("refreshupdate"));
                if (response != null) {
                    FirstDialogResponse firstDialogResponse = (FirstDialogResponse) response;
                    if (firstDialogResponse != null && firstDialogResponse.getData() != null) {
                        FirstDialogResponse.DataBean data=firstDialogResponse.getData();
                        // The dialog appears only when there is an image address and a non-empty
                        // jump address. The jump address is also kept in skipAdress.
                        if (data.getImgUrl()!=null&&data.getJumpAddress()!=null&&!data.getJumpAddress().equals("")){
                            skipAdress=data.getJumpAddress();
                            showFirstDialog(data.getImgUrl(),data.getJumpAddress());
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing so it doesn't outlive the fragment, then drops the
        // reference.
        if (mDialogFirst != null) {
            if (mDialogFirst.isShowing()) {
                mDialogFirst.dismiss();
            }
            mDialogFirst = null;
        }
        if (mDialogFirst2 != null) {
            if (mDialogFirst2.isShowing()) {
                mDialogFirst2.dismiss();
            }
            // Stores "false" whenever a promo dialog was ever created, so later view creations
            // skip the dialog request.
            saveIsDialog("false");
            mDialogFirst2 = null;
        }
    }

    @Override
    public void OnItemClickListener(int position, final FirstBootomList.DataBean data) {
        if (isLogin()) {
            getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "首页商城订单"));
        } else if (!isLogin()) {
            Intent intent = new Intent(getActivity(), OrderSettlementActivity.class).putExtra("typeId", data.getId() + "");
            startActivity(intent);
        }

    }

    private Dialog mDialogFirst;

    /**
     * Created once on first use and reused. Each showFirstDialog call replaces its content view
     * with a freshly inflated layout.
     */
    private Dialog mDialogFirst2;
    private String skipAdress;
    //首页红包机制
    private void showFirstDialog(String imageUrl, final String SkipUrl) {
        // The dialog is built lazily with the mask_dialog style and then reused. Only its content
        // and listeners are rebuilt on each call.
        if (mDialogFirst2 == null) {
            mDialogFirst2 = new Dialog(getMyActivity(), R.style.mask_dialog);
        }
        View view2 = LayoutInflater.from(getMyActivity()).inflate(R.layout.first_showredpacket2, null);
        // The width is getMetricseWidth() minus 160, and the height wraps its content.
        mDialogFirst2.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth() - 160, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView firstdialog_iv = (ImageView) view2.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv = (ImageView) view2.findViewById(R.id.first_dialog_close);
        ImageView view=(ImageView)view2.findViewById(R.id.firstdialog_toredpacket);

        if (imageUrl != null && !imageUrl.equals("")) {
            // An empty image address leaves the image view as the layout defines it.
            Picasso.with(getActivity()).load(imageUrl).into(firstdialog_iv);
        }
        // Two fixed jump addresses swap the close icon's background to another drawable. Any other
        // address keeps the layout's icon.
        if (SkipUrl.equals("http://static.goldmall.example/activityPage/bluntshut/index.html")){
            firstdialog_closeiv.setBackground(getActivity().getResources().getDrawable(R.mipmap.delet_zhaopian_1x));
        }else if (SkipUrl.equals("http://static.goldmall.example/activityPage/giftbag/index.html")){
            firstdialog_closeiv.setBackground(getActivity().getResources().getDrawable(R.mipmap.delet_zhaopian_1x));

        }

        // Tapping the image dismisses the dialog and stores "false" before navigating, so the
        // dialog isn't requested again.
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
                saveIsDialog("false");
                //我要领取
                if (SkipUrl.equals("http://static.goldmall.example/activityPage/bluntshut/index.html")){
                    // The same two fixed addresses from the close-icon check decide the target
                    // here: the first opens YiTeacher2Activity, the second AllActivityActivity.
                    startActivity(new Intent(getMyActivity(),
                      YiTeacher2Activity.class));
                }else if (SkipUrl.equals("http://static.goldmall.example/activityPage/giftbag/index.html")){
                    startActivity(new Intent(getMyActivity(),
                      AllActivityActivity.class));
                }else{
                         // Any other address is opened in RecommendCourteousActivity with a fixed
                         // title, the address as "url" and empty share content.
                         Intent intent = new Intent(getMyActivity(), RecommendCourteousActivity.class);
                    intent.putExtra("title", "详情");
                    intent.putExtra("url", SkipUrl);
                    intent.putExtra(Constant.SHARECONTENT, "");
                    startActivity(intent);
                }

            }
        });
        // Closing also stores "false", so the dialog is shown once until something stores "true"
        // again.
        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
                saveIsDialog("false");
            }
        });

        // Tapping outside or pressing back cancels without going through either listener, so the
        // stored flag stays as it was until onDestroy.
        mDialogFirst2.setCanceledOnTouchOutside(true);
        mDialogFirst2.setCancelable(true);
        mDialogFirst2.show();
    }

    /**
     * Decides whether onBackPressed handles back here or defers to the base class.
     */
    private Boolean backHandled = true;

    @Override
    public boolean onBackPressed() {
        if (backHandled) {
            // 在该方法里实现fragment里面按下Back键要执行的逻辑
            //执行activity自己的退出方法
            //首页拦截下来
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                //从其他页面再次进入首页
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                // The quit dialog is width getMetricseWidth() minus 180, and a new one is built on
                // each back press.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Confirm resets three shared Constant values before finishing the host
                        // activity, so whatever reads them sees the reset state.
                        Constant.exit_app ="false";
                        Constant.Log_Out_Sign="";
                        Constant.Log_Out_Sign_mine="";
                        getMyActivity().finish();
                        mDialog.dismiss();
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            } else {//从外界推送信息直接点击推送截获
                //从消息中心跳入的首页，按下物理返回键盘，到消息中心
                getMyActivity().finish();
            }
            // The press counts as consumed on both paths, whether a dialog opened or the activity
            // finished.
            return true;
        } else {
            // Reached only when backHandled is false, leaving the result to BaseFragment.
            return super.onBackPressed();
        }
    }




}
