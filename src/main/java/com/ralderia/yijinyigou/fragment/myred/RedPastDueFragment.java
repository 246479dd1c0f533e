/*
 * Shows the list returned by GetListRedTask in a RecyclerView, or a message panel when there is
 * nothing to show. Each onResume and each refreshFragmentList call starts a new request and
 * cancels one that is still running. The response comes back through onSuccess under
 * RequestCode.GETLISTCARDOVERDATE. There it decides which of the two views is visible and installs
 * a fresh MyCardToConvertAdapter2. Pull-to-refresh and load-more are switched off, so the list
 * reloads only through those two entry points.
 */
package com.ralderia.yijinyigou.fragment.myred;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MyCardToConvertAdapter2;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetListCardResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetListRedTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.List;

public class RedPastDueFragment extends BaseFragment implements MyCardToConvertAdapter2.OnClickListener {


    @BindView(R.id.fragment_mycard_pastdue_refresh_recycle)
    SwipeRefreshRecyclerView fragmentMycardPastdueRefreshRecycle;
    @BindView(R.id.fragment_mycard_pastdue_message)
    RelativeLayout fragmentMycardPastdueMessage;
    /**
     * Kept so that the next request can cancel this one while it is still running.
     */
    private GetListRedTask getListCardTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_past_due, container, false);
        ButterKnife.bind(this, view);
        // Disables the pull-to-refresh gesture, load-more and any loading indicator, because the
        // whole list arrives in one response with no paging.
        fragmentMycardPastdueRefreshRecycle.setEnabled(false);
        fragmentMycardPastdueRefreshRecycle.setEnabledLoad(false);
        fragmentMycardPastdueRefreshRecycle.setLoading(false);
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
        // Only a RUNNING task is cancelled; a finished or pending one is simply replaced by the
        // new task.
        if (getListCardTask != null && getListCardTask.getStatus() == AsyncTask.Status.RUNNING) {
            getListCardTask.cancel(true);
        }
        // The third argument "2" is also the value given to the adapter in onSuccess. The first
        // two are the user token and a value from RegexUtils.getRandom.
        getListCardTask = new GetListRedTask(getUserToken(), RegexUtils.getRandom(),"2");
        executeTask(getListCardTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        GetListCardResponse getListCardResponse;
        switch (identifiter) {
            case RequestCode.GETLISTCARDOVERDATE:
                if (response != null) {
                    getListCardResponse = (GetListCardResponse) response;
                    if (getListCardResponse != null) {
                        if (getListCardResponse.getData() != null) {
                            List<GetListCardResponse.DataBeanX.DataBean> list = getListCardResponse.getData().getData();
                            // A null list and an empty list are handled the same way: the message
                            // is shown and the list is hidden. With one or more items the two
                            // views swap.
                            if (list == null || list.size() == 0) {
                                fragmentMycardPastdueMessage.setVisibility(View.VISIBLE);
                                fragmentMycardPastdueRefreshRecycle.setVisibility(View.GONE);
                            } else {
                                fragmentMycardPastdueMessage.setVisibility(View.GONE);
                                fragmentMycardPastdueRefreshRecycle.setVisibility(View.VISIBLE);
                            }
                            // A new layout manager and adapter are set on every response, so the
                            // rows are replaced rather than appended. The adapter is built even
                            // when the list is empty.
                            fragmentMycardPastdueRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                            MyCardToConvertAdapter2 adapter = new MyCardToConvertAdapter2(getActivity(), list,"2");
                            adapter.setOnClickListener(this);
                            fragmentMycardPastdueRefreshRecycle.setAdapter(adapter);
                        } else {
                            fragmentMycardPastdueMessage.setVisibility(View.VISIBLE);
                            fragmentMycardPastdueRefreshRecycle.setVisibility(View.GONE);
                        }
                    }


                }
                break;
            default:
                break;
        }
    }


    @Override
    public void OnItemClickListener(int pos) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
