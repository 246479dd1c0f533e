/*
 * Shows a RecyclerView of cards fetched by GetListCard2Task2 with "1", or a message panel when the
 * returned list is empty. onCreateView binds the views and disables refresh and load-more on the
 * list. onResume and refreshFragmentList both restart the request through initNetWord. onSuccess
 * builds a MyCardToConvertAdapter from the GETLISTCARDALEARYUSE result. The task field is the only
 * state carried across reloads.
 */
package com.ralderia.yijinyigou.fragment.mycardlist;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MyCardToConvertAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetCardResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetListCard2Task2;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.List;

public class CardListAlearyConvertFragment extends BaseFragment implements MyCardToConvertAdapter.OnClickListener {
    @BindView(R.id.fragment_mycard_aleradyconvert_refresh_recycle)
    SwipeRefreshRecyclerView fragmentMycardAleradyconvertRefreshRecycle;
    @BindView(R.id.fragment_mycard_aleradyconvert_message)
    RelativeLayout fragmentMycardAleradyconvertMessage;
    /**
     * The last request started, kept so the next initNetWord can cancel it if it is still running.
     */
    private GetListCard2Task2 getListCardTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aleary_convert, container, false);
        // The views must be bound before the three setup calls that follow, or those calls would
        // hit null fields.
        ButterKnife.bind(this, view);
        fragmentMycardAleradyconvertRefreshRecycle.setEnabled(false);//关闭刷新
        fragmentMycardAleradyconvertRefreshRecycle.setEnabledLoad(false);//关闭加载
        fragmentMycardAleradyconvertRefreshRecycle.setLoading(false);//恢复成正常状态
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
        initNetWord();
    }


    /**
     * A running task is cancelled, with interruption, before its replacement starts; a pending or
     * finished task is only dropped from the field. The new task sends the user token, a random
     * value and "1".
     */
    private void initNetWord() {
        if (getListCardTask != null) {
            if (getListCardTask.getStatus() == AsyncTask.Status.RUNNING) {
                getListCardTask.cancel(true);
            }
        }
        getListCardTask = new GetListCard2Task2(getUserToken(), RegexUtils.getRandom(), "1");
        executeTask(getListCardTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // Only this identifier is acted on; the base onSuccess above has already run for every
            // identifier.
            case RequestCode.GETLISTCARDALEARYUSE:
                if (response != null) {
                    // Assumes a GetCardResponse for this identifier; any other subtype throws
                    // ClassCastException.
                    GetCardResponse getListCardResponse = (GetCardResponse) response;
                    if (getListCardResponse != null) {
                        // Here getData() is the list itself, not a wrapper. If it is null, neither
                        // the views nor the adapter change, so the screen keeps whatever the
                        // previous load showed.
                        if (getListCardResponse.getData() != null) {
                            List<GetCardResponse.DataBean> data = getListCardResponse.getData();
                            // Zero items show the message panel and hide the list; one or more
                            // items do the reverse.
                            if (data == null || data.size() == 0) {
                                fragmentMycardAleradyconvertMessage.setVisibility(View.VISIBLE);
                                fragmentMycardAleradyconvertRefreshRecycle.setVisibility(View.GONE);
                            } else {
                                fragmentMycardAleradyconvertMessage.setVisibility(View.GONE);
                                fragmentMycardAleradyconvertRefreshRecycle.setVisibility(View.VISIBLE);
                            }
                            // The layout manager and adapter are recreated on each success, even
                            // for an empty list, so the RecyclerView always reflects the latest
                            // response. The same "1" as the request goes to the adapter.
                            fragmentMycardAleradyconvertRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                            MyCardToConvertAdapter myCardToConvertAdapter = new MyCardToConvertAdapter(getActivity(), data, "1");
                            myCardToConvertAdapter.setOnClickListener(this);
                            fragmentMycardAleradyconvertRefreshRecycle.setAdapter(myCardToConvertAdapter);
                        }


                    } else {
                        fragmentMycardAleradyconvertMessage.setVisibility(View.VISIBLE);
                        fragmentMycardAleradyconvertRefreshRecycle.setVisibility(View.GONE);
                    }


                }
                break;


        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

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
