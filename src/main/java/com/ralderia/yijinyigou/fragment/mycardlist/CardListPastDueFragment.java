/*
 * Lists overdue cards fetched by GetListCard2Task2 with "2", or shows a message panel when the
 * list is empty. It uses the same layout and view ids as PastDueFragment, but reads the flat
 * GetCardResponse list. onCreateView binds the views and turns off refresh and load-more. onResume
 * and refreshFragmentList restart the request through initNetWord. onSuccess handles
 * GETLISTCARDOVERDATE by building a MyCardToConvertAdapter.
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

public class CardListPastDueFragment extends BaseFragment implements MyCardToConvertAdapter.OnClickListener {
    @BindView(R.id.fragment_mycard_pastdue_refresh_recycle)
    SwipeRefreshRecyclerView fragmentMycardPastdueRefreshRecycle;
    @BindView(R.id.fragment_mycard_pastdue_message)
    RelativeLayout fragmentMycardPastdueMessage;
    /**
     * Holds the most recent request so initNetWord can cancel it while it is still running.
     */
    private GetListCard2Task2 getListCardTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_past_due, container, false);
        // Binding has to happen before the setup calls below, which use the bound fields.
        ButterKnife.bind(this, view);
        fragmentMycardPastdueRefreshRecycle.setEnabled(false);//关闭刷新
        fragmentMycardPastdueRefreshRecycle.setEnabledLoad(false);//关闭加载
        fragmentMycardPastdueRefreshRecycle.setLoading(false);//恢复成正常状态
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

    private void initNetWord() {
        // Only a RUNNING task is cancelled, with interruption; a pending or finished task is just
        // replaced. The new request carries the user token, a random value and "2".
        if (getListCardTask != null) {
            if (getListCardTask.getStatus() == AsyncTask.Status.RUNNING) {
                getListCardTask.cancel(true);
            }
        }
        getListCardTask = new GetListCard2Task2(getUserToken(), RegexUtils.getRandom(), "2");
        executeTask(getListCardTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // The base onSuccess runs for every identifier; this fragment then reacts only to
        // GETLISTCARDOVERDATE.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETLISTCARDOVERDATE:
                if (response != null) {
                    // The cast expects a GetCardResponse for this identifier; any other response
                    // type throws ClassCastException.
                    GetCardResponse getListCardResponse = (GetCardResponse) response;
                    if (getListCardResponse != null) {
                        // A null list leaves the views and adapter as they were, so the previous
                        // result stays on screen.
                        if (getListCardResponse.getData() != null) {
                            List<GetCardResponse.DataBean> data = getListCardResponse.getData();
                            // An empty list shows the message panel and hides the RecyclerView;
                            // for example, two cards reverse that.
                            if (data == null || data.size() == 0) {
                                fragmentMycardPastdueMessage.setVisibility(View.VISIBLE);
                                fragmentMycardPastdueRefreshRecycle.setVisibility(View.GONE);
                            } else {
                                fragmentMycardPastdueMessage.setVisibility(View.GONE);
                                fragmentMycardPastdueRefreshRecycle.setVisibility(View.VISIBLE);
                            }
                            // Every success installs a new layout manager and adapter, even for an
                            // empty list, so no adapter state survives a reload. The adapter
                            // receives the same "2" as the request.
                            fragmentMycardPastdueRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                            MyCardToConvertAdapter myCardToConvertAdapter = new MyCardToConvertAdapter(getActivity(), data, "2");
                            myCardToConvertAdapter.setOnClickListener(this);
                            fragmentMycardPastdueRefreshRecycle.setAdapter(myCardToConvertAdapter);
                        }
                    } else {
                        fragmentMycardPastdueMessage.setVisibility(View.VISIBLE);
                        fragmentMycardPastdueRefreshRecycle.setVisibility(View.GONE);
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
