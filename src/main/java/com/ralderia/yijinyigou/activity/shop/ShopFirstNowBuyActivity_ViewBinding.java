/*
 * Wires one ShopFirstNowBuyActivity to its layout. The constructor looks up each required view
 * under the given root, casts it to the field's declared type and stores it on the activity. For
 * the clickable ones it also attaches a debouncing listener that forwards the tapped view to
 * onViewClicked(View). Those six clickable views are kept in this object, because unbind() needs
 * them to detach the listeners after it has nulled the activity's fields. The binding must be
 * built after the layout is set, and unbind() may run only once.
 */
package com.ralderia.yijinyigou.activity.shop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity2;
import com.ralderia.yijinyigou.adapter.DialogRedAdapter;
import com.ralderia.yijinyigou.adapter.DownLoadImgAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.SelLoadImgBean;
import com.ralderia.yijinyigou.bean.VideoBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.fragment.BannerActivity3;
import com.ralderia.yijinyigou.fragment.SpacesItemDecorationLoadImg;
import com.ralderia.yijinyigou.response.GetUserIdResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.NewBuyBeforeSaveOrderResponse;
import com.ralderia.yijinyigou.response.ShopFirstNowBuyResponse;
import com.ralderia.yijinyigou.task.BuyJinShiFirstNewTask;
import com.ralderia.yijinyigou.task.GetUserIdTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.squareup.picasso.Picasso;
import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Butter Knife binding for ShopFirstNowBuyActivity: fills its @BindView fields from the layout and routes its
 * @OnClick views to the handler.
 */
public class ShopFirstNowBuyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and cleared first in unbind(), which is how a
   * second unbind() is detected.
   */
  private ShopFirstNowBuyActivity target;

  /**
   * Clickable views kept only so unbind() can remove their listeners; three of them, the call,
   * share and buy-call icons, have no field on the activity at all.
   */
  private View view_shop_first_now_buy_go_buy_but;
  private View view_shop_first_now_buy_redemption_go_but;
  private View view_title_back_iv;
  private View view_shoptop3_callphone_iv;
  private View view_shoptop3_share_iv;
  private View view_buy_call_iv;

  @UiThread
  public ShopFirstNowBuyActivity_ViewBinding(ShopFirstNowBuyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below goes through Butter Knife's required-view helpers, which throw
   * IllegalStateException with the quoted description when the id is not found under source.
   */
  @UiThread
  public ShopFirstNowBuyActivity_ViewBinding(final ShopFirstNowBuyActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, cast, storage and listener setup.
    View view;
    target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
    target.shopFirstNowBuyVp = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_vp, "field 'shopFirstNowBuyVp'", ViewPager.class);
    target.shopFirstNowBuyNowNumTv = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_now_num_tv, "field 'shopFirstNowBuyNowNumTv'", TextView.class);
    target.shopFirstNowBuyAllNumTv = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_all_num_tv, "field 'shopFirstNowBuyAllNumTv'", TextView.class);
    target.shopFirstNowBuyAllchinaLin1 = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_allchina_lin1, "field 'shopFirstNowBuyAllchinaLin1'", TextView.class);
    target.shopFirstNowBuyAllchinaLin2 = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_allchina_lin2, "field 'shopFirstNowBuyAllchinaLin2'", TextView.class);
    target.shopFirstNowBuyAllchinaLin4 = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_allchina_lin4, "field 'shopFirstNowBuyAllchinaLin4'", TextView.class);
    target.shopFirstNowBuyGoUserLin = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_go_user_lin, "field 'shopFirstNowBuyGoUserLin'", LinearLayout.class);
    // Clickable views are found untyped first so the same View object can be cast into the field
    // and also kept for unbind().
    view = Utils.findRequiredView(source, R.id.shop_first_now_buy_go_buy_but, "field 'shopFirstNowBuyGoBuyBut' and method 'onViewClicked'");
    // castView checks the view's class against the declared type, TextView here, and throws with
    // the quoted field name on a mismatch.
    target.shopFirstNowBuyGoBuyBut = Utils.castView(view, R.id.shop_first_now_buy_go_buy_but, "field 'shopFirstNowBuyGoBuyBut'", TextView.class);
    view_shop_first_now_buy_go_buy_but = view;
    // Butter Knife's debouncing listener drops a click that arrives before its posted re-enable
    // has run, so a fast double tap reaches onViewClicked once; the tapped view is passed on so
    // the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopFirstNowBuyRgp = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_rgp, "field 'shopFirstNowBuyRgp'", RadioGroup.class);
    target.shopFirstNowBuyNameTv = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_name_tv, "field 'shopFirstNowBuyNameTv'", TextView.class);
    target.shopFirstNowBuyYuanPriceTv = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_yuan_price_tv, "field 'shopFirstNowBuyYuanPriceTv'", TextView.class);
    target.shop_first_now_buy_vip_new_tv = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_vip_new_tv, "field 'shop_first_now_buy_vip_new_tv'", TextView.class);
    target.shop_first_now_buy_huangoupadding_iv = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_huangoupadding_iv, "field 'shop_first_now_buy_huangoupadding_iv'", TextView.class);
    target.shopFirstNowBuyVipPriceTv = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_vip_price_tv, "field 'shopFirstNowBuyVipPriceTv'", TextView.class);
    target.shop_first_now_buy_weight_tv = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_weight_tv, "field 'shop_first_now_buy_weight_tv'", TextView.class);
    target.shopFirstNowBuyVipCanJiePriceTv = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_vip_can_jie_price_tv, "field 'shopFirstNowBuyVipCanJiePriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_first_now_buy_redemption_go_but, "field 'shopFirstNowBuyRedemptionGoBut' and method 'onViewClicked'");
    target.shopFirstNowBuyRedemptionGoBut = Utils.castView(view, R.id.shop_first_now_buy_redemption_go_but, "field 'shopFirstNowBuyRedemptionGoBut'", TextView.class);
    view_shop_first_now_buy_redemption_go_but = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopFirstNowBuyAllRel = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_all_rel, "field 'shopFirstNowBuyAllRel'", RelativeLayout.class);
    target.shop_first_now_buy_sv = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_sv, "field 'shop_first_now_buy_sv'", NestedScrollView.class);
    target.shopFirstNowBuyWebview = Utils.findRequiredViewAsType(source, R.id.shop_first_now_buy_webview, "field 'shopFirstNowBuyWebview'", WebView.class);
    // This field is bound to the video_full_container id, not an id spelled like the field; the
    // binding matches fields to ids line by line, so renaming either side means changing this
    // line.
    target.video_list_rel = Utils.findRequiredViewAsType(source, R.id.video_full_container, "field 'video_list_rel'", FrameLayout.class);
    // The back icon is both stored on the activity and routed to onViewClicked, so what back does
    // is decided by the handler.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view_title_back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last field lookup; the three views after it are bound only for their clicks.
    target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
    // Only a method is bound for this id, so the view is kept in this binding but never assigned
    // to the activity.
    view = Utils.findRequiredView(source, R.id.shoptop3_callphone_iv, "method 'onViewClicked'");
    view_shoptop3_callphone_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoptop3_share_iv, "method 'onViewClicked'");
    view_shoptop3_share_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_call_iv, "method 'onViewClicked'");
    view_buy_call_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's references to its views and the views' references to the listeners,
   * which capture the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopFirstNowBuyActivity target = this.target;
    // A second call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // After these assignments the activity's view fields read as null.
    target.mineTixianWenhao = null;
    target.titleBackTv = null;
    target.shopFirstNowBuyVp = null;
    target.shopFirstNowBuyNowNumTv = null;
    target.shopFirstNowBuyAllNumTv = null;
    target.shopFirstNowBuyAllchinaLin1 = null;
    target.shopFirstNowBuyAllchinaLin2 = null;
    target.shopFirstNowBuyAllchinaLin4 = null;
    target.shopFirstNowBuyGoUserLin = null;
    target.shopFirstNowBuyGoBuyBut = null;
    target.shopFirstNowBuyRgp = null;
    target.shopFirstNowBuyNameTv = null;
    target.shopFirstNowBuyYuanPriceTv = null;
    target.shop_first_now_buy_vip_new_tv = null;
    target.shop_first_now_buy_huangoupadding_iv = null;
    target.shopFirstNowBuyVipPriceTv = null;
    target.shop_first_now_buy_weight_tv = null;
    target.shopFirstNowBuyVipCanJiePriceTv = null;
    target.shopFirstNowBuyRedemptionGoBut = null;
    target.shopFirstNowBuyAllRel = null;
    target.shop_first_now_buy_sv = null;
    target.shopFirstNowBuyWebview = null;
    target.video_list_rel = null;
    target.titleBackIv = null;
    target.titleWithBackBg = null;
    // Removing each listener breaks the link from the view to the anonymous listener that holds
    // target; the binding's own reference is then dropped.
    view_shop_first_now_buy_go_buy_but.setOnClickListener(null);
    view_shop_first_now_buy_go_buy_but = null;
    view_shop_first_now_buy_redemption_go_but.setOnClickListener(null);
    view_shop_first_now_buy_redemption_go_but = null;
    view_title_back_iv.setOnClickListener(null);
    view_title_back_iv = null;
    view_shoptop3_callphone_iv.setOnClickListener(null);
    view_shoptop3_callphone_iv = null;
    view_shoptop3_share_iv.setOnClickListener(null);
    view_shoptop3_share_iv = null;
    view_buy_call_iv.setOnClickListener(null);
    view_buy_call_iv = null;
  }
}
