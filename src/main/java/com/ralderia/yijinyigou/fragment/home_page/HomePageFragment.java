/*
 * Hosts the app's home screen: two pager tabs with child fragments, a left drawer showing the
 * user's head image and nickname, and an exit dialog on back press. When the view is created, it
 * builds the tabs, registers a receiver that can switch to the second tab, and wires a drawer
 * listener that swaps the host activity's bottom bar with the drawer's own bottom bar. Each
 * onResume fetches the user's status with the stored token. The response fills or resets the
 * drawer header and refreshes the gold child fragment. Drawer clicks either broadcast
 * "intent_mine" with a target string or start an activity, depending on isLogin().
 */
package com.ralderia.yijinyigou.fragment.home_page;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.activity.mine.MineInviteFriendActivity;
import com.ralderia.yijinyigou.activity.mine.MineMessageActivity;
import com.ralderia.yijinyigou.activity.mine.MineUserMessageActivity;
import com.ralderia.yijinyigou.adapter.HomePageAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetProductConfigInformationResponse;
import com.ralderia.yijinyigou.response.GetUserGesturePasswordResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.IndexJQStatusResponse;
import com.ralderia.yijinyigou.task.GetUserGesturePasswordTask;
import com.ralderia.yijinyigou.task.IndexJQStatusTask;
import com.ralderia.yijinyigou.task.SignOutTask;
import com.ralderia.yijinyigou.utils.CircleTransform;
import com.ralderia.yijinyigou.utils.DensityUtil;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Gets its network results through the BaseFragment callbacks onSuccess and onFail, which are
 * keyed by a RequestCode identifier.
 */
public class HomePageFragment extends BaseFragment {

    @BindView(R.id.home_page_red_point_view)
    View home_page_red_point_view;

    @BindView(R.id.home_page_drawerLayout)
    DrawerLayout home_page_drawerLayout;
    @BindView(R.id.home_page_login_state_tv)
    TextView home_page_login_state_tv;
    @BindView(R.id.home_page_default_head_protrait_iv)
    ImageView home_page_default_head_protrait_iv;
    @BindView(R.id.status_bar_fix)
    View status_bar_fix;
    @BindView(R.id.left_status_bar_fix)
    View left_status_bar_fix;
    @BindView(R.id.home_page_photo_iv)
    ImageView home_page_photo_iv;
    @BindView(R.id.home_page_nick_name_tv)
    TextView home_page_nick_name_tv;
    @BindView(R.id.home_page_mine_order_rv)
    RelativeLayout home_page_mine_order_rv;
    @BindView(R.id.home_page_sign_out_tv)
    TextView home_page_sign_out_tv;
    @BindView(R.id.home_page_left_top_photo_nick_name_rv)
    RelativeLayout home_page_left_top_photo_nick_name_rv;
    @BindView(R.id.home_page_left_lv)
    LinearLayout home_page_left_lv;
    @BindView(R.id.home_page_bottom_lv)
    LinearLayout home_page_bottom_lv;
    @BindView(R.id.home_page_tablayout)
    TabLayout home_page_tablayout;
    @BindView(R.id.home_page_vp)
    ViewPager home_page_vp;


    /**
     * Both children are created anew in every onCreateView; the gold fragment is refreshed after
     * every status result, whether it succeeds or fails.
     */
    private  HomePageEasyGoldFragment homePageEasyGoldFragment;
    private  HomePageEasyBuyFragment homePageEasyBuyFragment;

    /**
     * These lists are fields, so onCreateView clears them before adding entries; without that, a
     * recreated view would get duplicate tabs and pages.
     */
    private ArrayList<String> title_list = new ArrayList<>();
    private ArrayList<Fragment> fragment_list = new ArrayList<>();
    private HomePageAdapter adapter;
    /**
     * Holds the last status reply that came back with the success code. It is set to null after a
     * failure or any other code, so readers through the getter must handle null.
     */
    private IndexJQStatusResponse indexJQStatusResponse;
    /**
     * Looked up in the host activity, not in this fragment's view, so it is null when the activity
     * layout has no such view; the drawer callbacks check for that.
     */
    LinearLayout total_linearlaout;

    private  OnOrderClickListener listener;
    /**
     * The field is private and nothing in this class reassigns it, so onBackPressed takes its
     * first branch.
     */
    private Boolean backHandled = true;//父activity拦截事件 true - 父亲没有处理  false - 父亲要处理

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page,container,false);
        ButterKnife.bind(this,view);

        // Gives both the main content and the drawer a white spacer as tall as the status bar, so
        // their tops line up.
        initStatusHeight(status_bar_fix);
        initStatusHeight(left_status_bar_fix);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intent_easy_buy");

        // Registered with a permission, so only senders holding Constant.BROADCAST_PERMISSION
        // reach the receiver; onDestroy unregisters it.
        getContext().registerReceiver(receiver,intentFilter,Constant.BROADCAST_PERMISSION,null);

        // The drawer header takes a quarter of the screen height; for example, 1920 px gives 480
        // px.
        home_page_left_top_photo_nick_name_rv.getLayoutParams().height = getMetricseHeight()/4;

        title_list.clear();
        fragment_list.clear();

        title_list.add("易金");
        title_list.add("易购");

        //左侧抽屉的宽度设置为屏幕宽度的2/3
        home_page_left_lv.getLayoutParams().width = getMetricseWidth()*2 /3;

        // The tab text matches title_list.
        home_page_tablayout.addTab(home_page_tablayout.newTab().setText("易金"));
        home_page_tablayout.addTab(home_page_tablayout.newTab().setText("易购"));

        // reflex only posts its work, so the width adjustment runs after the rest of this method,
        // including setupWithViewPager, has finished.
        reflex(home_page_tablayout);

        homePageEasyGoldFragment = new HomePageEasyGoldFragment();
        homePageEasyBuyFragment = new HomePageEasyBuyFragment();

        fragment_list.add(homePageEasyGoldFragment);
        fragment_list.add(homePageEasyBuyFragment);

        adapter = new HomePageAdapter(getChildFragmentManager(),title_list,fragment_list);

        home_page_vp.setAdapter(adapter);
        // ViewPager treats any limit below 1 as 1, so the neighbouring page is still kept alive.
        home_page_vp.setOffscreenPageLimit(0);
        home_page_tablayout.setupWithViewPager(home_page_vp);
        home_page_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The cast assumes the activity's view with this id is a LinearLayout.
        total_linearlaout = (LinearLayout) getMyActivity().findViewById(R.id.total_linearlaout);

        home_page_drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

                //在滑动的过程中就显示下面的BottomBar,不用等到滑动完全之后才出现
                if(total_linearlaout!=null){
                    // This runs on every slide callback, so the swap happens as soon as the drawer
                    // starts moving.
                    total_linearlaout.setVisibility(View.GONE);
                    home_page_bottom_lv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                home_page_bottom_lv.setVisibility(View.VISIBLE);
                // Other components can listen for "open" and "close" to track the drawer state.
                getContext().sendBroadcast(new Intent().setAction("open"));
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // When the activity bar is missing, closing leaves the drawer's bottom bar visible
                // and sends no "close" broadcast.
                if(total_linearlaout!=null){
                    home_page_bottom_lv.setVisibility(View.GONE);
                    total_linearlaout.setVisibility(View.VISIBLE);
                    getContext().sendBroadcast(new Intent().setAction("close"));
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        return view;
    }



    @Override
    public void onResume() {
        // Resetting these shared flags on each resume marks the home screen as active. The exit
        // dialog sets exit_app to "false" again before finishing.
        super.onResume();
        Constant.exit_app="true";
        Constant.SHOW_GESTURE_PASSWORD = "false";

        initNetWork();
    }

    /**
     * With a non-empty token, the status request is sent and onSuccess or onFail later update the
     * header. With no token, the default signed-out header is shown at once.
     */
    private  void initNetWork(){
        String token = getUserToken();
        if(!TextUtils.isEmpty(token)){

            IndexJQStatusTask task = new IndexJQStatusTask(token, RegexUtils.getRandom());
            executeTask(task);

        }else{
            showInitUserMsg();
        }
    }

    /**
     * Sends the gesture-password request with the "base" argument. The reply is stored by the
     * GET_USER_GESTURE_PASSWORD_BASE case in onSuccess.
     */
    private  void initGetUserGestureTask(){
        GetUserGesturePasswordTask task = new GetUserGesturePasswordTask(getUserToken(),RegexUtils.getRandom(),"base");
        executeTask(task);
    }

    /*
    * 初始化透明状态栏的高度
    * 为了美观,一定要在左边的侧滑布局上面也设置和透明状态栏一样高的布局
    * **/
    private  void  initStatusHeight(View view){
        view.setBackgroundResource(R.color.color_white);
        // The height comes from the activity's status bar height, so the spacer matches the
        // device.
        LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusbarUtils.getStateBarHeight(getMyActivity()));
        view.setLayoutParams(vlp);
    }

    /**
     * One handler serves all the bound views and branches on the view id. An id with no case does
     * nothing.
     */
    @OnClick({2131232256, 2131232166, 2131232265, 2131232266, 2131232268, 2131232252, 2131232263, 2131232260,
            2131232272, 2131232167})
    public void OnClick(View view){

        switch (view.getId()){
            case R.id.home_page_contain_protrait_state_rv:
                //点击的区域扩大
                Log.e("++", "OnClick: ");
                // The check avoids reopening a drawer that is already open.
                if(!home_page_drawerLayout.isDrawerOpen(home_page_left_lv)){
                    home_page_drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.home_page_customer_service_iv:
                Intent intent = new Intent(getContext(),ConsultChatActivity.class);
                startActivity(intent);
                break;
            case R.id.home_page_invate_friend_rv:
                startActivity(new Intent(getMyActivity(),MineInviteFriendActivity.class));
                // The drawer closes after the activity starts, so it is shut when the user comes
                // back.
                home_page_drawerLayout.closeDrawer(home_page_left_lv);
                break;
            case R.id.home_page_mine_message_rv:
                // Here the drawer closes first, whichever branch runs.
                home_page_drawerLayout.closeDrawer(home_page_left_lv);
                if(isLogin()){
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data","drawerLayout_Message"));
                }else if(!isLogin()){
                    startActivity(new Intent(getMyActivity(), MineMessageActivity.class));
                }
                break;
            case R.id.home_page_mine_order_rv:

                if(isLogin()){
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data","drawerLayout_order"));
                }else if(!isLogin()){
                    // This uses the listener set through setOnDrawerOrderClickListenr; if none was
                    // set, this line throws a NullPointerException.
                    listener.setOnOrderClickListener(home_page_mine_order_rv,"drawerLayout_order");
                }

                home_page_drawerLayout.closeDrawer(home_page_left_lv);
                break;
            case R.id.home_page_user_message_rv:
            case R.id.home_page_photo_iv:
            case R.id.home_page_nick_name_tv:
                // The header row, the photo and the nickname share one action: a broadcast when
                // isLogin() is true, otherwise the user-info activity.
                if(isLogin()){
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data","drawerLayout_user_Message"));
                }else if(!isLogin()){
                    startActivity(new Intent(getMyActivity(),MineUserMessageActivity.class));
                }
                home_page_drawerLayout.closeDrawer(home_page_left_lv);
                break;
            case R.id.home_page_sign_out_tv:
                // Signed out, the button reads "登录" and sends the user to 我的 to sign in.
                if (isLogin()) {
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", ""));
                    home_page_drawerLayout.closeDrawer(home_page_left_lv);
                    break;
                }
                // This is reached only when isLogin() returned false; the true case broke out
                // above.
                SignOutTask task = new SignOutTask(getUserToken(),RegexUtils.getRandom());

                executeTask(task);

                // The button stays disabled until a 1142 success or failure handler enables it again,
                // which blocks repeated sign-out requests.
                home_page_sign_out_tv.setEnabled(false);

                break;
        }
    }


    /**
     * Makes each tab exactly as wide as its text, plus 10 dp margins on each side, so the
     * indicator line, which follows the tab view's width, matches the text.
     */
    public  void reflex(final TabLayout tabLayout) {
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {

                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp10 = DensityUtil.dip2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so the width set below equals the text width.
                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        // Before the first layout, getWidth returns 0, so the view is measured
                        // with unspecified specs to get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为10dp  注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // For example, with a text width of 84 px and a density of 3, dp10 is 30
                        // px, so each tab takes 84 px plus 30 px on each side.
                        params.width = width;

                        //左右间距可以改
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    // If the field is missing or cannot be read, the error is printed and the tabs
                    // keep whatever layout they had.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public boolean onBackPressed() {
        if(backHandled){
            if(Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")){
                final Dialog mDialog = new Dialog(getContext(),R.style.mask_dialog);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                // The dialog is the screen width minus 180 px; for example, a 1080 px screen gives
                // a 900 px dialog.
                mDialog.setContentView(view,new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the shared sign-out markers before finishing, so the next start
                        // does not see stale values.
                        Constant.exit_app="false";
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
            }else{
                getMyActivity().finish();
            }

            return true;
        }else{
            return  super.onBackPressed();
        }
     }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);

        switch (identifiter){
            case RequestCode.SIGN_OUT:
                if(response!=null){
                    // On a non-null reply, the session is cleared through the base class, the
                    // button becomes "登录" and is enabled again, and a "mine" broadcast lets other
                    // pages refresh.
                    signOut();
                    Constant.DATA = "";
                    home_page_sign_out_tv.setText("登录");
                    home_page_sign_out_tv.setEnabled(true);
                    home_page_drawerLayout.closeDrawer(home_page_left_lv);

                    //通知刷新个人页面 合并到这个广播中
                    getContext().sendBroadcast(new Intent().setAction("mine"));
                }
                break;
            case RequestCode.INDEX_JQ_STATUS:
                if(response!=null){
                    // Only the success code stores the reply and fills the header. Any other code
                    // takes the same path as a failure: clear, refresh and show the defaults.
                    if(response.getCode() == Constant.REQUEST_SUCCESS_CODE1){
                        indexJQStatusResponse = (IndexJQStatusResponse) response;

                        showUserMsg(indexJQStatusResponse);
                        homePageEasyGoldFragment.refresh();
                     }else{
                        indexJQStatusResponse = null;
                        homePageEasyGoldFragment.refresh();
                        showInitUserMsg();
                     }
                }
                break;
            case RequestCode.GET_PRODUCT_CONFIG_INFORMATION:

                if(response != null){
                    GetProductConfigInformationResponse getProductConfigInformationResponse = (GetProductConfigInformationResponse) response;
                    if(getProductConfigInformationResponse!=null){
                        //取出建议成交价区间进行存储 Adjustvalue
                        if(!TextUtils.isEmpty(getProductConfigInformationResponse.getData().getAdjustValue()) && getProductConfigInformationResponse.getData().getAdjustValue() != null){
                            Constant.PRODUCT_REVISEVALUE = getProductConfigInformationResponse.getData().getAdjustValue();
                        }

                    }
                }
                break;

            case RequestCode.GET_USER_GESTURE_PASSWORD_BASE:
                if(response!=null){
                    GetUserGesturePasswordResponse getUserGesturePasswordResponse = (GetUserGesturePasswordResponse) response;
                    if(getUserGesturePasswordResponse!=null){
                        GetUserGesturePasswordResponse.DataBean dataBean = getUserGesturePasswordResponse.getData();
                        if(dataBean!=null){
                            //这里分为 是or否使用
                            if(dataBean.getUseOrNot().equals("true")){

                                saveGesturePasswordState(true);

                            }else if(dataBean.getUseOrNot().equals("false")){

                                saveGesturePasswordState(false);

                            }

                        }
                    }


                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        // Only SIGN_OUT and INDEX_JQ_STATUS are handled here; other failures get only the base
        // class handling.
        super.onFail(identifiter, response);
        switch (identifiter){
            case RequestCode.SIGN_OUT:
                // Re-enables the button so the user can try signing out again.
                home_page_sign_out_tv.setEnabled(true);
                break;
            case RequestCode.INDEX_JQ_STATUS:
                indexJQStatusResponse = null;
                homePageEasyGoldFragment.refresh();
                showInitUserMsg();
                // The server message is shown on top of the reset header.
                showLongToast(response.getMsg());
                break;
        }
    }

    /**
     * Fills the header text and the drawer's photo and nickname from the status data. A null reply
     * or missing data falls back to showInitUserMsg.
     */
    public  void showUserMsg(IndexJQStatusResponse indexJQStatusResponse){

        if(indexJQStatusResponse!=null && indexJQStatusResponse.getData()!=null){

            if(!TextUtils.isEmpty(indexJQStatusResponse.getData().getHeadImage())){
                // Both images load the same URL and are cropped to circles; a failed load shows
                // the default drawable.
                Picasso.with(getContext()).load(indexJQStatusResponse.getData().getHeadImage()).error(R.mipmap.default_head_protrait).transform(new CircleTransform(getContext())).into(home_page_default_head_protrait_iv);
                Picasso.with(getContext()).load(indexJQStatusResponse.getData().getHeadImage()).error(R.mipmap.default_head_protrait).transform(new CircleTransform(getContext())).into(home_page_photo_iv);
            }else{
                home_page_default_head_protrait_iv.setImageResource(R.mipmap.default_head_protrait);
                // With no head image, the drawer photo uses home_page_default_head_protrait, while
                // showInitUserMsg uses default_head_protrait for both views.
                home_page_photo_iv.setImageResource(R.mipmap.home_page_default_head_protrait);
            }

            if(!TextUtils.isEmpty(indexJQStatusResponse.getData().getNickName())){

                // The header shows at most three characters, for example "abcdef" becomes "abc",
                // while the drawer shows the full nickname.
                if(indexJQStatusResponse.getData().getNickName().length() > 3 ){
                    home_page_login_state_tv.setText(indexJQStatusResponse.getData().getNickName().substring(0,3));
                }else{
                    home_page_login_state_tv.setText(indexJQStatusResponse.getData().getNickName());
                }

                home_page_nick_name_tv.setText(indexJQStatusResponse.getData().getNickName());

            }else{
                home_page_login_state_tv.setText("未设置");
                home_page_nick_name_tv.setText("未设置");
            }
        }else{
            showInitUserMsg();
        }
    }


    /**
     * Resets the header and drawer to the signed-out look; it is used when there is no token, no
     * usable reply or a failed request.
     */
    public  void showInitUserMsg(){
        home_page_default_head_protrait_iv.setImageResource(R.mipmap.default_head_protrait);
        home_page_login_state_tv.setText("未登录");
        home_page_photo_iv.setImageResource(R.mipmap.default_head_protrait);
        home_page_nick_name_tv.setText("未登录");
    }

    public IndexJQStatusResponse getIndexJQStatusResponse() {
        return indexJQStatusResponse;
    }

    public void setIndexJQStatusResponse(IndexJQStatusResponse indexJQStatusResponse) {
        this.indexJQStatusResponse = indexJQStatusResponse;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, and resets the exit-dialog flag so the next
        // home page asks for confirmation again.
        getContext().unregisterReceiver(receiver);
        Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG="false";
    }

    /**
     * Any "intent_easy_buy" broadcast switches the pager to index 1, the second tab.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if(intent.getAction().equals("intent_easy_buy")){
                home_page_vp.setCurrentItem(1);
            }
        }
    };


      /**
       * Lets the host handle the order row when isLogin() is false; it receives the clicked view
       * and "drawerLayout_order".
       */
      public  interface OnOrderClickListener{
         void setOnOrderClickListener( View view, String data);
      }
      /**
       * Must be called before the order row is clicked, because the click handler calls the
       * listener without a null check.
       */
      public void setOnDrawerOrderClickListenr(OnOrderClickListener listenr){
          this.listener = listenr;
      }
}
