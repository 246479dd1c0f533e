/*
 * Shows preorder pages in a ViewPager with an XTabLayout above it, filling both from the list
 * returned by FirstBottomListTask. onCreateView binds the views, sizes the status-bar spacer,
 * registers a broadcast receiver and starts the task. When onSuccess receives
 * RequestCode.FIRSTBOOTOMLIST with a non-empty list, it builds a PreorderAdapter and links tabs
 * and pager in both directions. An info icon opens ServiceAgreementActivity with a page chosen by
 * the current tab. Back presses either show a quit dialog or finish the activity, and onDestroy
 * unregisters the receiver registered in onCreateView.
 */
package com.ralderia.yijinyigou.fragment.buygold;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.buygold.PreorderFactory;
import com.ralderia.yijinyigou.adapter.PreorderAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.FirstBootomList;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.FirstBottomListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;

public class FirstPreorderFragment extends BaseFragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before that call.
     */
    @BindView(R.id.first_preorder_back)
    ImageView firstPreorderBack;
    @BindView(R.id.first_preorder_xtab)
    XTabLayout firstPreorderXtab;
    @BindView(R.id.first_preorder_vp)
    ViewPager firstPreorderVp;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.aboutgold_buy_iv)
    ImageView aboutgold_buy_iv;
    /**
     * Decides in onBackPressed whether this fragment handles back itself (true) or leaves it to
     * BaseFragment; it starts as true.
     */
    private Boolean backHandled = true;

    /**
     * Paints the spacer white and sets its height to the status bar height from StatusbarUtils, so
     * the content below starts under the status bar.
     */
    private void initStatusHeight(View status_bar_fix) {
        status_bar_fix.setBackgroundResource(R.color.color_white);
        status_bar_fix.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusbarUtils.getStateBarHeight(getMyActivity())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_first_preorder, container, false);
        // Binding has to come first, because initStatusHeight and the click listener below both
        // use bound fields.
        ButterKnife.bind(this, mView);
        initStatusHeight(statusBarFix);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.REFRESHBUYGOLD);
        // Passing Constant.BROADCAST_PERMISSION means only senders holding that permission are
        // delivered; the null handler makes onReceive run on the main thread.
        getMyActivity().registerReceiver(receiver, intentFilter, Constant.BROADCAST_PERMISSION, null);//注册广播
        // The task's result comes back through onSuccess, where it is matched by its request code.
        FirstBottomListTask firstBottomListTask = new FirstBottomListTask(getUserToken(), RegexUtils.getRandom(),"2");
        executeTask(firstBottomListTask);
        aboutgold_buy_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 opens one detail page and any other page opens the second; both pages use
                // the same title.
                if(firstPreorderVp.getCurrentItem()==0){
                    Intent intent =new Intent(getMyActivity(), ServiceAgreementActivity.class);
                    intent.putExtra("title","关于金条");
                    intent.putExtra("url","http://static.vendor.example/webHicharts/40yearDetail.html");
                    startActivity(intent);
                }else{
                    Intent intent =new Intent(getMyActivity(), ServiceAgreementActivity.class);
                    intent.putExtra("title","关于金条");
                    intent.putExtra("url","http://static.vendor.example/webHicharts/goodLuckDetail.html");
                    startActivity(intent);
                }
            }
        });
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // The superclass handler runs first, before the request code is checked.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.FIRSTBOOTOMLIST:
                FirstBootomList firstBootomList = (FirstBootomList) response;
                // The pager gets an adapter only when the list is non-empty; with a null or empty
                // list the tabs and pager stay empty.
                if (firstBootomList.getData() != null && firstBootomList.getData() != null && firstBootomList.getData().size() > 0) {
                    firstPreorderXtab.setTabMode(1);
                    // The limit equals the page count, so with 3 pages the pager keeps up to 3
                    // pages on each side of the current one, which keeps all of them alive.
                    firstPreorderVp.setOffscreenPageLimit(firstBootomList.getData().size());
                    PreorderAdapter vAdapter = new PreorderAdapter(getChildFragmentManager(), firstBootomList.getData());
                    firstPreorderVp.setAdapter(vAdapter);//给ViewPager设置适配器
                    // Links the tabs to the adapter's pages, so swiping the pager also moves the
                    // selected tab.
                    firstPreorderXtab.setupWithViewPager(firstPreorderVp);//将TabLayout和ViewPager关联起来。

                    //设置ViewPage监听
                    firstPreorderVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            BaseFragment baseFragment = PreorderFactory.fragmentMap.get(0);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                firstPreorderVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
                    //给TabLayout设置监听事件
                    firstPreorderXtab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(XTabLayout.Tab tab) {
                            // Selecting a tab moves the pager to that page with a smooth scroll,
                            // the reverse of the link set up above.
                            firstPreorderVp.setCurrentItem(tab.getPosition(),true);

                        }

                        @Override
                        public void onTabUnselected(XTabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(XTabLayout.Tab tab) {

                        }
                    });


                    firstPreorderVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            BaseFragment fragment = PreorderFactory.fragmentMap.get(position);

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                }
                break;

            default:
                break;
        }
    }

    /**
     * Registered in onCreateView for Constant.REFRESHBUYGOLD and unregistered in onDestroy.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        private AddressBean addressBean;

        @Override
        public void onReceive(Context context, Intent intent) {

        }

    };


    @Override
    public boolean onBackPressed() {
        // Returning true tells the caller that this fragment consumed the back press.
        boolean result = true;
        if (backHandled) {
            // The flag is a String compared with "false"; when it matches, the user is asked
            // before quitting, otherwise the activity finishes at once.
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                //退出app
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                // The dialog is as wide as getMetricseWidth() minus 180, and its height wraps the
                // quit layout.
                mDialog.setContentView(inflate, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

                TextView confirm = inflate.findViewById(R.id.dialog_confirm);
                TextView cancle = inflate.findViewById(R.id.dialog_cancle);

                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets these Constant flags before finishing, so the next start sees the
                        // reset values.
                        Constant.exit_app = "false";
                        Constant.Log_Out_Sign="";
                        Constant.Log_Out_Sign_mine="";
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
        } else {
                    // Only reached when backHandled is false; the result then comes from
                    // BaseFragment.
                    result = super.onBackPressed();
                }
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != receiver) {
            // Pairs with the registerReceiver call in onCreateView, so the activity no longer
            // delivers broadcasts to this fragment once it is destroyed.
            getMyActivity().unregisterReceiver(receiver);
        }
    }
}
