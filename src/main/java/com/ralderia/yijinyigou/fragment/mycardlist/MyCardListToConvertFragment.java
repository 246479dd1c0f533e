/*
 * Shows the user's transferable vouchers and lets them open a related screen or give a voucher to
 * another phone number. Every onResume or refreshFragmentList call goes through initNetWord, which
 * cancels a still-running list task and starts a new one. BaseFragment then hands the reply to
 * onSuccess or onFail by request code. A list reply replaces data and installs a fresh adapter,
 * and the adapter's click callbacks index into that same data list by position. Giving a voucher
 * goes through initDialog, and a successful give, like a red-packet result, triggers another list
 * load.
 */
package com.ralderia.yijinyigou.fragment.mycardlist;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.RealJoinActivityActivity;
import com.ralderia.yijinyigou.activity.buygold.BuyActivityActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.adapter.MyCardToConvertAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetCardResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetListCard2Task2;
import com.ralderia.yijinyigou.task.GiveVoucherTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.ralderia.yijinyigou.view.CommomDialog;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.List;

/**
 * 可转赠券
 */
public class MyCardListToConvertFragment extends BaseFragment implements MyCardToConvertAdapter.OnClickListener{    //任务
    /**
     * Kept so initNetWord can cancel a list request that is still running before starting another;
     * each call replaces it.
     */
    private GetListCard2Task2 getListCardTask;
    @BindView(R.id.fragment_mycard_toconvert_refresh_recycle)
    SwipeRefreshRecyclerView fragmentMycardToconvertRefreshRecycle;
    @BindView(R.id.fragment_mycard_toconvert_message)
    RelativeLayout fragmentMycardToconvertMessage;
    private GetCardResponse getListCardResponse;
    /**
     * Last list returned by the server. The click callbacks read entries from it by adapter
     * position, so it must match what the adapter shows. It stays null until a list reply with
     * data arrives.
     */
    private List<GetCardResponse.DataBean> data;
    /**
     * Only dismissed here, when a red-packet reply comes back while it is showing.
     */
    private Dialog mDialog2;
    private ClipData clipData;

    /**
     * Gift dialog created on first use and then reused. initDialog replaces its content view on
     * every call, so listeners from an earlier voucher are not kept.
     */
    private Dialog mDiaog222;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_card_to_convert, container, false);
        ButterKnife.bind(this, view);
        // Pull-to-refresh and load-more are both turned off, so the list reloads only through
        // onResume and refreshFragmentList.
        fragmentMycardToconvertRefreshRecycle.setEnabled(false);
        fragmentMycardToconvertRefreshRecycle.setEnabledLoad(false);
        fragmentMycardToconvertRefreshRecycle.setLoading(false);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initNetWord();
    }

    @Override
    public void refreshFragmentList() {
        super.refreshFragmentList();
        initNetWord();
    }

    private void initNetWord() {
        //判断任务是否在执行,若执行销毁
        if (getListCardTask != null && getListCardTask.getStatus() == AsyncTask.Status.RUNNING) {
            getListCardTask.cancel(true);
        }
        // A new task object is built on every call because an AsyncTask instance can execute only
        // once. The third argument "0" matches the "0" handed to the adapter in onSuccess.
        getListCardTask = new GetListCard2Task2(getUserToken(), RegexUtils.getRandom(),"0");
        executeTask(getListCardTask);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // If the reply carries no data list, the views keep whatever visibility they had
            // before.
            case RequestCode.GETLISTCARD:
                if(response!=null){
                    getListCardResponse = (GetCardResponse) response;
                    if(getListCardResponse!=null){
                        if (getListCardResponse.getData()!=null){
                            data = getListCardResponse.getData();
                            // An empty list shows the message layout and hides the recycler; one
                            // or more entries do the reverse.
                            if (data!=null&&data.size()!=0){
                                fragmentMycardToconvertMessage.setVisibility(View.GONE);
                                fragmentMycardToconvertRefreshRecycle.setVisibility(View.VISIBLE);
                            }else {
                                fragmentMycardToconvertMessage.setVisibility(View.VISIBLE);
                                fragmentMycardToconvertRefreshRecycle.setVisibility(View.GONE);
                            }
                            // A new layout manager and adapter are set on every reply, so the
                            // adapter wraps the current data list with this fragment as its click
                            // listener.
                            fragmentMycardToconvertRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                            MyCardToConvertAdapter myCardToConvertAdapter = new MyCardToConvertAdapter(getActivity(), data,"0");
                            myCardToConvertAdapter.setOnClickListener(this);
                            fragmentMycardToconvertRefreshRecycle.setAdapter(myCardToConvertAdapter);
                        }
                    }else {
                        fragmentMycardToconvertMessage.setVisibility(View.VISIBLE);
                        fragmentMycardToconvertRefreshRecycle.setVisibility(View.GONE);
                    }
                }

                break;
            // Red-packet replies show the server message, close mDialog2 if it is open, and reload
            // the list. The gold variant below does the same steps in a different order.
            case RequestCode.GETREDPACKET:
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                if(mDialog2!=null&&mDialog2.isShowing()){
                    mDialog2.dismiss();
                }
                initNetWord();
                break;
            case RequestCode.GETREDPACKETGOLD:
                if(mDialog2!=null&&mDialog2.isShowing()){
                    mDialog2.dismiss();
                }
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                initNetWord();
                break;
            // Shows a fixed success text rather than the server message, then reloads so the list
            // reflects the gift.
            case RequestCode.GIVEVOUCHER:
                Toast.makeText(getActivity(), "赠送成功", Toast.LENGTH_SHORT).show();
                initNetWord();
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            // The real-name prompt appears only when the server message equals this exact text.
            // Any other failure only shows the toast.
            case RequestCode.GETREDPACKET:
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                if(response.getMsg()!=null){
                    if(response.getMsg().equals("请先完成实名认证")){
                        CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "请先去实名认证？", new CommomDialog.OnRightBtnListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                                //未实名认证用户去到实名认证页面
                                startActivity(new Intent(getMyActivity(), MineRealNameAuthenticationActivity.class));
                            }
                        });
                        dialog.setNegativeButton("取消");
                        dialog.setPositiveButton("去实名");
                        dialog.show();
                    }
                }
                break;
            case RequestCode.GETREDPACKETGOLD:
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                break;

        }
    }


    //item点击
    @Override
    public void OnItemClickListener(int position) {
        // useTo 5 and 6 both open the shop list; 2 and every other value open the buy screen. For
        // example, useTo 3 also lands on BuyActivityActivity.
        if(data!=null) {
            if (data.get(position).getUseTo() == 2) {
                startActivity(new Intent(getContext(), BuyActivityActivity.class));
            } else if (data.get(position).getUseTo() == 5) {
                startActivity(new Intent(getContext(), ShopListActivity.class));
            } else if(data.get(position).getUseTo() == 6){
                startActivity(new Intent(getContext(), ShopListActivity.class));
            } else {
                startActivity(new Intent(getContext(), BuyActivityActivity.class));
            }
        }
    }
    //赠送代金券
    @Override
    public void OnGoSendClickListener(int position) {
        // The voucher id is turned into a string and captured by the dialog's commit handler.
        initDialog(data.get(position).getId()+"");
    }

    @Override
    public void OnGoBigClickListener(int position) {
            // Opens RealJoinActivityActivity for a non-null entry whatever its useTo value.
            if(data!=null && data.get(position)!=null){
                if(data.get(position).getUseTo()==0){
                    startActivity(new Intent(getActivity(), RealJoinActivityActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), RealJoinActivityActivity.class));
                }
            }
    }

    //前往商城
    @Override
    public void OnGoJinShiClickListener(int position) {
            // The position is not read; a tap on any entry opens the shop list.
            startActivity(new Intent(getActivity(), ShopListActivity.class));
    }



    public void initDialog(final String voucherId) {
        if (mDiaog222 == null) {
            mDiaog222 = new Dialog(getActivity(), R.style.mask_dialog);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_givevource,
                null);
        // Width is getMetricseWidth minus 200, so a value of 1080 gives 880. Height follows the
        // content.
        mDiaog222.setContentView(view,
                new ViewGroup.LayoutParams(getMetricseWidth() - 200,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView dialog_give_close = (ImageView) view.findViewById(R.id.dialog_give_close);
        TextView dialog_givecommit = (TextView) view.findViewById(R.id.dialog_givecommit);
        final EditText dialog_give_et = (EditText) view.findViewById(R.id.dialog_give_et);

        dialog_give_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDiaog222!=null){
                    mDiaog222.dismiss();
                }
            }
        });
        dialog_givecommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the input is checked, so a rejected number means
                // opening the dialog again.
                if(mDiaog222!=null){
                    mDiaog222.dismiss();
                }
                //手机号须为11位
                if(dialog_give_et.getText().toString().trim().length()==11){

                    // Only the trimmed length is compared, and the trimmed text is what gets sent
                    // with the voucher id. The outcome returns as GIVEVOUCHER in onSuccess.
                    GiveVoucherTask giveVoucherTask = new GiveVoucherTask(getUserToken(), RegexUtils.getRandom(), voucherId,dialog_give_et.getText().toString().trim());
                    executeTask(giveVoucherTask);


                }else{
                    Toast.makeText(getActivity(),"请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }




            }
        });
        // Taps outside the dialog do not close it; the close icon and the commit button do.
        mDiaog222.setCanceledOnTouchOutside(false);
        mDiaog222.show();
    }



}
