/*
 * Shows the user's cards from a GetListCardTask sent with "2" in a RecyclerView, or a message
 * panel when no cards come back. onCreateView binds the views and switches off pull-to-refresh and
 * load-more. onResume and refreshFragmentList both restart the request through initNetWord.
 * onSuccess turns the GETLISTCARDOVERDATE result into a fresh adapter. The task field is the only
 * state kept between these calls.
 */
package com.ralderia.yijinyigou.fragment.mycard;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class PastDueFragment extends BaseFragment implements MyCardToConvertAdapter4.OnClickListener {
    @BindView(R.id.fragment_mycard_pastdue_refresh_recycle)
    SwipeRefreshRecyclerView fragmentMycardPastdueRefreshRecycle;
    @BindView(R.id.fragment_mycard_pastdue_message)
    RelativeLayout fragmentMycardPastdueMessage;
    /**
     * The last request started, kept so the next initNetWord can cancel it while it is still
     * running.
     */
    private GetListCardTask getListCardTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_past_due, container, false);
        // Binding must come before the setup calls below, because both view fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);
        fragmentMycardPastdueRefreshRecycle.setEnabled(false);//关闭刷新
        fragmentMycardPastdueRefreshRecycle.setEnabledLoad(false);//关闭加载
        fragmentMycardPastdueRefreshRecycle.setLoading(false);//恢复成正常状态
        return view;
    }

    /**
     * Lets the host trigger the same reload that happens on resume.
     */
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
        // Only a task in the RUNNING state is cancelled, with interruption allowed; a pending or
        // finished task is just replaced in the field. The new task carries the user token, a
        // value from RegexUtils.getRandom() and "2".
        if (getListCardTask != null) {
            if (getListCardTask.getStatus() == AsyncTask.Status.RUNNING) {
                getListCardTask.cancel(true);
            }
        }
        getListCardTask = new GetListCardTask(getUserToken(), RegexUtils.getRandom(), "2");
        executeTask(getListCardTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // The base class sees every identifier first; this switch then acts only on
        // GETLISTCARDOVERDATE and ignores the others.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETLISTCARDOVERDATE:
                if (response != null) {
                    // The cast assumes this identifier always carries a GetListCardResponse; any
                    // other HttpResponse subtype throws ClassCastException.
                    GetListCardResponse getListCardResponse = (GetListCardResponse) response;
                    if (getListCardResponse != null) {
                        // When the outer data is null, the message panel replaces the list.
                        if (getListCardResponse.getData() != null) {
                            // The card list sits one level down, inside the object returned by
                            // getData().
                            List<GetListCardResponse.DataBeanX.DataBean> data = getListCardResponse.getData().getData();
                            // A null list and an empty one both show the message panel. For
                            // example, zero cards hides the RecyclerView, and three cards show it
                            // and hide the panel.
                            if (data == null || data.size() == 0) {
                                fragmentMycardPastdueMessage.setVisibility(View.VISIBLE);
                                fragmentMycardPastdueRefreshRecycle.setVisibility(View.GONE);
                            } else {
                                fragmentMycardPastdueMessage.setVisibility(View.GONE);
                                fragmentMycardPastdueRefreshRecycle.setVisibility(View.VISIBLE);
                            }
                            // A new layout manager and adapter are installed on every success,
                            // even for a null or empty list, so each reload rebuilds the list
                            // instead of updating the previous adapter. The "2" sent with the
                            // request is also passed to the adapter.
                            fragmentMycardPastdueRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                            MyCardToConvertAdapter4 myCardToConvertAdapter = new MyCardToConvertAdapter4(getActivity(), data, "2");
                            myCardToConvertAdapter.setOnClickListener(this);
                            fragmentMycardPastdueRefreshRecycle.setAdapter(myCardToConvertAdapter);
                        } else {
                            fragmentMycardPastdueMessage.setVisibility(View.VISIBLE);
                            fragmentMycardPastdueRefreshRecycle.setVisibility(View.GONE);
                        }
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
