/*
 * Drives a strategy and community screen. On view creation it starts a background service and
 * builds a four-page lower pager chosen by four text labels, plus a top pager linked to an
 * XTabLayout with four titles. Requests run through executeTask, and their replies come back
 * through onSuccess keyed by RequestCode: user header and sign-in state, the sign-in result, and a
 * notice list shown in two flipping notice views. The sign-in label's text is shared state:
 * onSuccess writes it, and the click handler reads it to choose between signing in and opening the
 * points screen. Back presses either confirm exit in a dialog or finish the host activity.
 */
package com.ralderia.yijinyigou.fragment.strategy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.BackGroundService;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsNoticeListActivity;
import com.ralderia.yijinyigou.activity.integral.MyIntegralActivity;
import com.ralderia.yijinyigou.activity.strategy.MyMessActivity;
import com.ralderia.yijinyigou.activity.strategy.PostMessageActivity;
import com.ralderia.yijinyigou.adapter.MineOrderAdapter;
import com.ralderia.yijinyigou.adapter.Strategy2TopVpAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.strategy.topxtab.Strategy2TopVpFactory;
import com.ralderia.yijinyigou.response.GetStrategy2NoticeListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.StrategyTopResponse;
import com.ralderia.yijinyigou.response.ToSignResponse;
import com.ralderia.yijinyigou.task.GetNoticeListTask;
import com.ralderia.yijinyigou.task.StrategyTopTask;
import com.ralderia.yijinyigou.task.ToSignTask;
import com.ralderia.yijinyigou.utils.CircleTransform;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.ralderia.yijinyigou.view.NoticeView3;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.library.view.BulletinView;

public class SreategyFragment2 extends BaseFragment {

    @BindView(R.id.status_bar_fix)
    View statusBarFix;

    @BindView(R.id.strategy_lv)
    LinearLayout strategyLv;

    @BindView(R.id.strategy_name)
    TextView strategyName;

    @BindView(R.id.strategy_tosign)
    TextView strategyTosign;

    @BindView(R.id.strategy_tosign_lin)
    LinearLayout strategyTosignLin;

    @BindView(R.id.strtegy2_hot)
    TextView strtegy2Hot;
    @BindView(R.id.strtegy2_new)
    TextView strtegy2New;

    @BindView(R.id.strtegy2_activityhonglue)
    TextView strtegy2_activityhonglue;

    @BindView(R.id.strtegy2_gold_class)
    TextView strtegy2_gold_class;

    @BindView(R.id.strategy_bulletin_view)
    BulletinView strategyBulletinView;
    @BindView(R.id.strategy2_vp)
    ViewPager strategy2Vp;
    @BindView(R.id.strategy2_xtab)
    XTabLayout strategy2Xtab;
    @BindView(R.id.strategy2_top_vp)
    ViewPager strategy2TopVp;
    @BindView(R.id.strategy2_messount)
    TextView strategy2Messount;
    @BindView(R.id.strategy2_mess_rel)
    RelativeLayout strategy2MessRel;
    @BindView(R.id.strategy2_photo_iv)
    ImageView strategy2PhotoIv;
    @BindView(R.id.starategy2_postmess)
    ImageView starategy2Postmess;
    @BindView(R.id.strategy2_nologin)
    TextView strategy2Nologin;
    @BindView(R.id.strategy2_top_lin)
    LinearLayout strategy2TopLin;
    @BindView(R.id.steategy2_notive1)
    NoticeView3 steategy2Notive1;
    @BindView(R.id.steategy2_notive2)
    NoticeView3 steategy2Notive2;
    @BindView(R.id.view_strategy_lin)
    LinearLayout viewStrategyLin;

    /**
     * Created on first use and reused for later sign-in results; each show call replaces their
     * content view.
     */
    private Dialog dialog2, dialog3;
    /**
     * Pages of the lower pager, filled in onCreateView; their list index is the page index used by
     * setCurrentItem and by the page listener.
     */
    private ArrayList<Fragment> totalFragment = null;

    private ArrayList<ArrayList<String>> notice_lists = new ArrayList<>();
    /**
     * Titles for the top pager; its length (4) also sets the top pager's offscreen limit, so every
     * top page stays loaded.
     */
    private String strings[] = new String[]{"公告", "活动攻略", "金价对比", "黄金课堂"};
    /**
     * Paging for the notice request: each onResume asks for page 1 with 20 entries, of which only
     * the first two are shown.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Private and never reassigned in this class, so onBackPressed always takes its own branch and
     * never reaches super.onBackPressed().
     */
    private Boolean backHandled = true;

    private void initStatusHeight(View statusBarFix) {
        statusBarFix.setBackgroundResource(R.color.color_white);
        statusBarFix.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusbarUtils.getStateBarHeight(getMyActivity())));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sreategy2, container, false);
        // Binding must come before any use of the @BindView fields below; without it they are
        // null.
        ButterKnife.bind(this, view);
        Intent intent = new Intent(getMyActivity(), BackGroundService.class);
        getMyActivity().startService(intent);
        // The two header blocks are mutually exclusive. When isLogin() returns true,
        // strategy2Nologin is shown and the top block is hidden; otherwise the reverse.
        if (isLogin()) {
            strategy2Nologin.setVisibility(View.VISIBLE);
            strategy2TopLin.setVisibility(View.GONE);
        } else if (!isLogin()) {
            strategy2Nologin.setVisibility(View.GONE);
            strategy2TopLin.setVisibility(View.VISIBLE);
        }
        // Requests user header data; the reply is handled under RequestCode.STRATEGYTOP in
        // onSuccess.
        initNetWork();

        totalFragment = new ArrayList<>();
        NewStrategyFragment newFragment = new NewStrategyFragment();
        HotStrategyFragment hotFragment = new HotStrategyFragment();

        // Both StrategySecondFragment pages get a STRATEGYTOPVP argument as a string: "1" for this
        // one and "3" for the next.
        StrategySecondFragment activityHonglue = new StrategySecondFragment();  //活动攻略
        Bundle bundle = new Bundle();
        bundle.putString(Constant.STRATEGYTOPVP, String.valueOf(1));
        activityHonglue.setArguments(bundle);

        StrategySecondFragment jinjiaduibi = new StrategySecondFragment();
        Bundle bundle_jinjia = new Bundle();
        bundle_jinjia.putString(Constant.STRATEGYTOPVP, String.valueOf(3));
        jinjiaduibi.setArguments(bundle_jinjia);


        // The add order fixes the page index: 0 hot, 1 new, 2 activity strategy, 3 gold price
        // comparison. onPageSelected and onViewClicked both rely on these indexes.
        totalFragment.add(hotFragment);
        totalFragment.add(newFragment);
        totalFragment.add(activityHonglue);
        totalFragment.add(jinjiaduibi);

        // Page 0 is current at start, so its label gets the selected style (20sp, fake bold)
        // before any page change fires.
        strtegy2Hot.setTextSize(20);
        strtegy2Hot.getPaint().setFakeBoldText(true);

        // The child fragment manager is passed so the pages are nested in this fragment rather
        // than the activity.
        MineOrderAdapter adapter = new MineOrderAdapter(getChildFragmentManager(), totalFragment, getActivity());
        strategy2Vp.setAdapter(adapter);
        strategy2Vp.setOffscreenPageLimit(0);
        strategy2Vp.setCurrentItem(0);

        strategy2Vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps label styles in step with swipes: the first argument to initTextView is
                // the new page's label and gets the selected style, while the other three are
                // reset. For example, swiping to index 2 highlights strtegy2_activityhonglue.
                if (position == 0) {
                    initTextView(strtegy2Hot, strtegy2New, strtegy2_activityhonglue, strtegy2_gold_class);
                } else if (position == 1) {
                    initTextView(strtegy2New, strtegy2Hot, strtegy2_activityhonglue, strtegy2_gold_class);
                } else if (position == 2) {
                    initTextView(strtegy2_activityhonglue, strtegy2_gold_class, strtegy2Hot, strtegy2New);
                } else if (position == 3) {
                    initTextView(strtegy2_gold_class, strtegy2Hot, strtegy2New, strtegy2_activityhonglue);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        strategy2Xtab.setTabMode(XTabLayout.MODE_FIXED);
        strategy2TopVp.setOffscreenPageLimit(strings.length);
        Strategy2TopVpAdapter vAdapter = new Strategy2TopVpAdapter(getChildFragmentManager(), strings);
        strategy2TopVp.setAdapter(vAdapter);
        // Links tab titles to the top pager's adapter pages, so the tab count follows the strings
        // array.
        strategy2Xtab.setupWithViewPager(strategy2TopVp);
        strategy2TopVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BaseFragment fragment = Strategy2TopVpFactory.fragmentMap.get(0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    strategy2TopVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // Selecting a tab scrolls the top pager to the same index with animation.
        strategy2Xtab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                strategy2TopVp.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        strategy2TopVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                BaseFragment fragment = Strategy2TopVpFactory.fragmentMap.get(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });
        return view;

    }

    private void initNetWork() {
        // Each request built here gets the user token and a fresh random value from RegexUtils.
        StrategyTopTask strategyTopTask = new StrategyTopTask(getUserToken(), RegexUtils.getRandom());
        executeTask(strategyTopTask);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the notice views refresh after returning from another screen.
        // The last argument "0" is passed as is.
        GetNoticeListTask task = new GetNoticeListTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "0");
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Each case casts response to the type returned by the task that carries that code; a
        // mismatch between code and type would throw ClassCastException.
        switch (identifiter) {
            case RequestCode.STRATEGYTOP:
                //获取策略用户信息
                if (response != null) {
                    StrategyTopResponse strategyTopResponse = (StrategyTopResponse) response;
                    if (strategyTopResponse != null && strategyTopResponse.getData() != null) {
                        // A value of 1 sets the label to "已签到", which onViewClicked later checks.
                        // Any other value resets it to "签到", so tapping signs in. The container
                        // stays enabled in both cases.
                        if (strategyTopResponse.getData().getIsTodayIsSignIn() == 1) {
                            strategyTosign.setText("已签到");
                            strategyTosignLin.setEnabled(true);
                            strategyTosignLin.setBackground(getResources().getDrawable(R.drawable.my_integral_qiandao_lin_yiqianbg));
                        } else {
                            strategyTosign.setText("签到");
                            strategyTosignLin.setEnabled(true);
                            strategyTosignLin.setBackground(getResources().getDrawable(R.drawable.my_integral_qiandao_lin_bg));
                        }
                        if (strategyTopResponse != null) {
                            // The unread count arrives as a string. For "3", it parses to 3 and
                            // the badge shows "3". For "0", a negative number, null or "", the
                            // badge is hidden and stores "0". A non-numeric string makes
                            // Integer.parseInt throw NumberFormatException.
                            if (strategyTopResponse.getData().getNotIsReadCount() != null && !strategyTopResponse.getData().getNotIsReadCount().equals("")) {
                                if (Integer.parseInt(strategyTopResponse.getData().getNotIsReadCount()) > 0) {
                                    strategy2Messount.setVisibility(View.VISIBLE);
                                    strategy2Messount.setText(strategyTopResponse.getData().getNotIsReadCount());
                                } else {
                                    strategy2Messount.setVisibility(View.GONE);
                                    strategy2Messount.setText("0");
                                }
                            } else {
                                strategy2Messount.setVisibility(View.GONE);
                                strategy2Messount.setText("0");
                            }
                            if (strategyTopResponse.getData().getUserName() != null) {
                                strategyName.setText(strategyTopResponse.getData().getUserName());
                            }
                            // A non-empty head image URL is loaded by Picasso through
                            // CircleTransform into the avatar; otherwise the default portrait
                            // resource is set.
                            if (strategyTopResponse.getData().getUserHeadImage() != null && !strategyTopResponse.getData().getUserHeadImage().equals("")) {
                                Picasso.with(getContext()).
                                        load(strategyTopResponse.getData().getUserHeadImage()).
                                        transform(new CircleTransform(getContext())).
                                        into(strategy2PhotoIv);
                            } else {
                                strategy2PhotoIv.setImageResource(R.mipmap.default_head_protrait);
                            }

                        }
                    }
                }
                break;
            case RequestCode.TOSIGN:
                //签到
                initNetWork();
                ToSignResponse toSignResponse = (ToSignResponse) response;
                if (toSignResponse != null && toSignResponse.getData() != null) {
                    // getIsGetCard() of 0 shows the points dialog with points and days, and 1
                    // shows the card dialog; any other value shows no dialog.
                    if (toSignResponse.getData().getIsGetCard() == 0) {
                        showQianSuccess(toSignResponse.getData().getIntegral(), toSignResponse.getData().getDays());
                    } else if (toSignResponse.getData().getIsGetCard() == 1) {
                        showQianCardSuccess(toSignResponse.getData().getCardName());
                    }
                }
                break;
            case RequestCode.GET_NOTICE_LIST:
                //资讯文章列表
                GetStrategy2NoticeListResponse getNoticeListResponse = (GetStrategy2NoticeListResponse) response;
                if (getNoticeListResponse != null) {


                    // Declared final because the click listeners below read it after this method
                    // returns.
                    final List<GetStrategy2NoticeListResponse.DataBean> data = getNoticeListResponse.getData();

                    List<String> noticlist = new ArrayList<String>();
                    List<String> noticlist2 = new ArrayList<>();

                    // Only the first two entries are used: item 0 feeds steategy2Notive1 and item
                    // 1 feeds steategy2Notive2. With a null or empty list, each view is given an
                    // empty list.
                    if (data != null && data.size() > 0) {
                        noticlist.add(data.get(0).getNewsName());
                    }
                    steategy2Notive1.addNotice(noticlist);
                    steategy2Notive1.startFlipping();
                    steategy2Notive1.setFocusable(false);
                    steategy2Notive1.setOnNoticeClickListener(new NoticeView3.OnNoticeClickListener() {
                        @Override
                        public void onNotieClick(int position, String notice) {
                            // A click opens the news list with xtabType "0" only when the matching
                            // item exists; the second listener checks for a second item the same
                            // way.
                            if (data != null && data.size() > 0) {
                                startActivity(new Intent(getActivity(), GoldNewsNoticeListActivity.class).putExtra("xtabType", "0"));
                            }
                        }
                    });

                    if (data != null && data.size() > 1) {
                        noticlist2.add(data.get(1).getNewsName());
                    }
                    steategy2Notive2.addNotice(noticlist2);
                    steategy2Notive2.startFlipping();
                    steategy2Notive2.setFocusable(false);
                    steategy2Notive2.setOnNoticeClickListener(new NoticeView3.OnNoticeClickListener() {
                        @Override
                        public void onNotieClick(int position, String notice) {
                            if (data != null && data.size() > 1) {
                                startActivity(new Intent(getActivity(), GoldNewsNoticeListActivity.class).putExtra("xtabType", "0"));
                            }
                        }
                    });

                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies the selected style to the first label (color_text_color, 20sp, fake bold) and the
     * unselected style to the other three (color_565656, 17sp, normal weight). Callers pass all
     * four labels once each, so none keeps a stale style.
     */
    private void initTextView(TextView selectViewText, TextView mine_order_refundmoney, TextView textView, TextView textView1) {
        selectViewText.setTextColor(getResources().getColor(R.color.color_text_color));
        selectViewText.setTextSize(20);
        selectViewText.getPaint().setFakeBoldText(true);
        mine_order_refundmoney.setTextColor(getResources().getColor(R.color.color_565656));
        mine_order_refundmoney.setTextSize(17);
        TextPaint tp2 = mine_order_refundmoney.getPaint();
        tp2.setFakeBoldText(false);
        textView.setTextColor(getResources().getColor(R.color.color_565656));
        textView.setTextSize(17);
        TextPaint tp3 = textView.getPaint();
        tp3.setFakeBoldText(false);
        textView1.setTextColor(getResources().getColor(R.color.color_565656));
        textView1.setTextSize(17);
        TextPaint tp4 = textView1.getPaint();
        tp4.setFakeBoldText(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * One handler for all listed clickable views, dispatched by view id.
     */
    @OnClick({R.id.strtegy2_new, R.id.strtegy2_hot, R.id.strategy2_nologin, R.id.strategy_tosign_lin, R.id.strategy2_mess_rel, R.id.steategy2_fir_lin, R.id.starategy2_postmess, R.id.steategy2_sec_lin, R.id.strtegy2_activityhonglue, R.id.strtegy2_gold_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both notice rows open the same news list with xtabType "0".
            case R.id.steategy2_fir_lin:
                startActivity(new Intent(getActivity(), GoldNewsNoticeListActivity.class).putExtra("xtabType", "0"));

                break;
            case R.id.steategy2_sec_lin:
                startActivity(new Intent(getActivity(), GoldNewsNoticeListActivity.class).putExtra("xtabType", "0"));
                break;
            // Label clicks only move the lower pager; the page listener set in onCreateView then
            // restyles the labels.
            case R.id.strtegy2_new:

                strategy2Vp.setCurrentItem(1);

                break;
            case R.id.strtegy2_hot:
                strategy2Vp.setCurrentItem(0);

                break;
            case R.id.strategy2_nologin:
                // When isLogin() returns true, this sends an "intent_mine" broadcast with a data
                // extra; otherwise it does nothing.
                if (isLogin()) {
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "首页商城订单"));
                } else if (!isLogin()) {
                }
                break;
            case R.id.strategy2_mess_rel:
                // Sends the same broadcast when isLogin() returns true; otherwise opens
                // MyMessActivity. The post button below follows the same rule with
                // PostMessageActivity.
                if (isLogin()) {
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "首页商城订单"));
                } else if (!isLogin()) {
                    startActivity(new Intent(getActivity(), MyMessActivity.class));
                }
                break;
            case R.id.starategy2_postmess:
                if (isLogin()) {
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "首页商城订单"));
                } else if (!isLogin()) {
                    startActivity(new Intent(getActivity(), PostMessageActivity.class));
                }
                break;
            case R.id.strategy_tosign_lin:
                // The label text set in onSuccess decides the action. "已签到" opens the points
                // screen; anything else shows a progress dialog and sends ToSignTask, whose reply
                // arrives under RequestCode.TOSIGN.
                if (strategyTosign.getText().toString().trim().equals("已签到")) {
                    startActivity(new Intent(getActivity(), MyIntegralActivity.class));
                } else {
                    showprogressDialog();
                    ToSignTask toSignTask = new ToSignTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(toSignTask);


                }
                break;
            case R.id.strtegy2_activityhonglue:
                strategy2Vp.setCurrentItem(2);

                break;
            case R.id.strtegy2_gold_class:


                strategy2Vp.setCurrentItem(3);


                break;
            default:
                break;
        }

    }

    @Override
    public boolean onBackPressed() {


        if (backHandled) {


            // The static flag is compared as a string: "false" asks for confirmation first, and
            // any other value finishes the host activity at once.
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                //提示对话框
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                // The dialog width is getMetricseWidth() minus 180, and the height wraps its
                // content.
                mDialog.setContentView(view
                        , new ViewGroup.LayoutParams(super.getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //退出应用
                        Constant.exit_app = "false";
                        // Confirming clears these static Constant values and sets exit_app before
                        // finishing the host activity and dismissing the dialog.
                        Constant.Log_Out_Sign = "";
                        Constant.Log_Out_Sign_mine = "";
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
            } else {
                getMyActivity().finish();
            }

            // Returning true tells the caller the back press was consumed.
            return true;
        } else return super.onBackPressed();
    }

    private void showQianSuccess(int integral, int days) {

        if (dialog2 == null) {
            dialog2 = new Dialog(getActivity(), R.style.mask_dialog);
        }

        // A fresh layout is inflated on every call and replaces the dialog's content, so its views
        // and listeners belong to the current result. For example, days 5 and integral 10 show "5"
        // and "+10".
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.my_integral, null);

        dialog2.setContentView(view2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView show_my_integral_day_num = (TextView) view2.findViewById(R.id.show_my_integral_day_num);
        TextView show_my_integral_add = (TextView) view2.findViewById(R.id.show_my_integral_add);
        ImageView show_my_integral_but = (ImageView) view2.findViewById(R.id.show_my_integral_but);
        ImageView show_my_integral__close_iv = (ImageView) view2.findViewById(R.id.show_my_integral__close_iv);

        show_my_integral_day_num.setText("" + days);
        show_my_integral_add.setText("+" + integral);
        // The close icon and the button both only dismiss the dialog.
        show_my_integral__close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();


            }
        });

        show_my_integral_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();

            }
        });

        dialog2.show();

    }

    /**
     * Shows a full-width card dialog (getMetricseWidth()), with its content rebuilt on each call
     * like the points dialog.
     */
    private void showQianCardSuccess(String cardName) {
        if (dialog3 == null) {
            dialog3 = new Dialog(getActivity(), R.style.mask_dialog);
        }

        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.show_qian_card, null);

        dialog3.setContentView(view2, new ViewGroup.LayoutParams(super.getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView showqiancard_state_tv = (TextView) view2.findViewById(R.id.showqiancard_state_tv);
        ImageView show_qian_card_iv = (ImageView) view2.findViewById(R.id.show_qian_card_iv);
        TextView show_qian_card_but = (TextView) view2.findViewById(R.id.show_qian_card_but);
        ImageView show_qian_card_close_iv = (ImageView) view2.findViewById(R.id.show_qian_card_close_iv);
        // Four known card names pick the matching image; an unknown name keeps the image from the
        // layout, and null leaves the title empty.
        if (cardName != null) {
            showqiancard_state_tv.setText(cardName);
            if (cardName.equals("心动卡")) {
                show_qian_card_iv.setBackground(getResources().getDrawable(R.mipmap.my_card_xindong_iv));
            } else if (cardName.equals("希望卡")) {
                show_qian_card_iv.setBackground(getResources().getDrawable(R.mipmap.my_card_xiwang_iv));
            } else if (cardName.equals("守护卡")) {
                show_qian_card_iv.setBackground(getResources().getDrawable(R.mipmap.my_card_shouhu_iv));
            } else if (cardName.equals("纪念卡")) {
                show_qian_card_iv.setBackground(getResources().getDrawable(R.mipmap.my_card_jinian_iv));
            }
        } else {
            showqiancard_state_tv.setText("");
        }

        // The close icon and the button both only dismiss; the dialog instance stays cached for
        // the next card result.
        show_qian_card_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        });

        show_qian_card_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        });

        dialog3.show();

    }

}
