/*
 * Shows the user's card list in a swipe-refresh list, or a message view when there is nothing to
 * show. Each onResume or refreshFragmentList call cancels a running GetListCardTask and starts a
 * new one through executeTask. The result comes back in onSuccess, which picks the visible view
 * and puts a new adapter on the list. Pull-to-refresh and load-more are turned off, so those two
 * calls are the only way the list reloads. onDestroyView cancels the task and releases the
 * ButterKnife bindings, which sets the view fields back to null.
 */
package com.ralderia.yijinyigou.fragment.mycard;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MyCardToConvertAdapter4;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetListCardResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetListCardTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.List;

/**
 * 已转换
 */
public class AlearyConvertFragment extends BaseFragment implements MyCardToConvertAdapter4.OnClickListener {

    /**
     * Set by ButterKnife.bind in onCreateView and set to null by unbind in onDestroyView, so it is
     * only usable while the view exists.
     */
    @BindView(R.id.fragment_mycard_aleradyconvert_refresh_recycle)
    SwipeRefreshRecyclerView fragmentMycardAleradyconvertRefreshRecycle;
    @BindView(R.id.fragment_mycard_aleradyconvert_message)
    RelativeLayout fragmentMycardAleradyconvertMessage;

    /**
     * Keeps the latest request so a newer fetch, or onDestroyView, can cancel it.
     */
    private GetListCardTask getListCardTask;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aleary_convert, container, false);
        // Binding must come before the calls below, because the view fields are null until bind
        // assigns them.
        unbinder = ButterKnife.bind(this, view);
        fragmentMycardAleradyconvertRefreshRecycle.setEnabled(false); // 是否启用下拉刷新功能
        fragmentMycardAleradyconvertRefreshRecycle.setEnabledLoad(false); // 是否启用上拉加载功能
        // Clears any loading indicator, because loading is never triggered from this list.
        fragmentMycardAleradyconvertRefreshRecycle.setLoading(false);
        return view;
    }

    @Override
    public void refreshFragmentList() {
        super.refreshFragmentList();
        initNetWord();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this fragment always fetches the list again.
        initNetWord();
    }

    /**
     * Only a task in the RUNNING state is cancelled; a PENDING or FINISHED one is just replaced by
     * the new task.
     */
    private void initNetWord() {
        if (getListCardTask != null) {
            if (getListCardTask.getStatus() == AsyncTask.Status.RUNNING) {
                // 正在执行
                getListCardTask.cancel(true);
            }
        }
        // The token comes from the base class and the random value from RegexUtils; the "1" is
        // passed to the task as is.
        getListCardTask = new GetListCardTask(getUserToken(), RegexUtils.getRandom() ,"1");
        executeTask(getListCardTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETLISTCARDALEARYUSE:
                if (response != null) {
                    GetListCardResponse getListCardResponse = (GetListCardResponse) response;
                    if (getListCardResponse != null) {
                        if (getListCardResponse.getData() != null) {
                            List<GetListCardResponse.DataBeanX.DataBean> data = getListCardResponse.getData().getData();
                            // A null or empty list shows the message view and hides the list, for
                            // example when the server returns 0 cards.
                            if (data != null && data.size() != 0) {
                                fragmentMycardAleradyconvertMessage.setVisibility(View.GONE);
                                fragmentMycardAleradyconvertRefreshRecycle.setVisibility(View.VISIBLE);
                            } else {
                                fragmentMycardAleradyconvertMessage.setVisibility(View.VISIBLE);
                                fragmentMycardAleradyconvertRefreshRecycle.setVisibility(View.GONE);
                            }
                            // A new layout manager and adapter are set on each success, so the
                            // list is rebuilt from scratch, even when data is null or empty.
                            fragmentMycardAleradyconvertRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                            MyCardToConvertAdapter4 myCardToConvertAdapter = new MyCardToConvertAdapter4(getActivity(), data, "1");
                            myCardToConvertAdapter.setOnClickListener(this);
                            fragmentMycardAleradyconvertRefreshRecycle.setAdapter(myCardToConvertAdapter);
                        } else {
                            fragmentMycardAleradyconvertMessage.setVisibility(View.VISIBLE);
                            fragmentMycardAleradyconvertRefreshRecycle.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling a task that has already finished has no effect, so it is cancelled here
        // without checking its state.
        if (getListCardTask != null) {
            getListCardTask.cancel(true);
        }
        if (unbinder != null) {
            // Setting unbinder to null stops a second unbind, which would throw from the binding
            // class.
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Item and button clicks from the adapter are received but not acted on.
     */
    @Override
    public void OnItemClickListener(int position) {

    }

    @Override
    public void OnGoSendClickListener(int position) {

    }

    @Override
    public void OnGoBigClickListener(int position) {

    }

    @Override
    public void OnGoJinShiClickListener(int position) {

    }

}
