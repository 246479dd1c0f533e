/*
 * Loads the user's card entries with a status argument of "1" and shows them in a recycler, or a
 * message layout when the list is missing or empty. A request starts from both onResume and
 * refreshFragmentList through initNetWord, which first cancels a task that is still running. The
 * reply comes back through BaseFragment's onSuccess, keyed by request code, and each successful
 * reply installs a new adapter. onDestroyView cancels a running task before releasing the view
 * bindings, because onSuccess writes to those bound views.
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
import butterknife.Unbinder;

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

public class AlearyRedConvertFragment extends BaseFragment implements MyCardToConvertAdapter2.OnClickListener{


    @BindView(R.id.fragment_mycard_aleradyconvert_refresh_recycle)
    SwipeRefreshRecyclerView fragmentMycardAleradyconvertRefreshRecycle;
    @BindView(R.id.fragment_mycard_aleradyconvert_message)
    RelativeLayout fragmentMycardAleradyconvertMessage;
    private GetListRedTask getListCardTask;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aleary_convert, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Pull-to-refresh and load-more are turned off, so the list changes only when initNetWord
        // re-requests it.
        fragmentMycardAleradyconvertRefreshRecycle.setEnabled(false);
        fragmentMycardAleradyconvertRefreshRecycle.setEnabledLoad(false);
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
        initNetWord();
    }

    private void initNetWord() {
        // Only a task in the RUNNING state is cancelled; a finished or still-pending one is simply
        // replaced by the new instance below.
        if (getListCardTask != null && getListCardTask.getStatus() == AsyncTask.Status.RUNNING) {
            getListCardTask.cancel(true);
        }
        // A new task object is built on every call because an AsyncTask instance can be executed
        // only once; the "1" argument is what separates this list from the sibling list, which
        // passes "0".
        getListCardTask = new GetListRedTask(getUserToken(), RegexUtils.getRandom(), "1");
        executeTask(getListCardTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter){
            case RequestCode.GETLISTCARDALEARYUSE:
                // A null response leaves the current views as they are, while a response with no
                // data payload shows the message layout in the else branch.
                if(response !=null){
                    // The cast assumes that any reply arriving under this request code is a
                    // GetListCardResponse.
                    GetListCardResponse getListCardResponse = (GetListCardResponse) response;
                    if(getListCardResponse!=null){
                        if(getListCardResponse.getData()!=null){
                            List<GetListCardResponse.DataBeanX.DataBean> data = getListCardResponse.getData().getData();
                            // A null list and an empty list are treated the same; in both cases
                            // the adapter below is still created with that list.
                            if(data==null || data.size() == 0){
                                //没有数据
                                fragmentMycardAleradyconvertMessage.setVisibility(View.VISIBLE);
                                fragmentMycardAleradyconvertRefreshRecycle.setVisibility(View.GONE);
                            }else{
                                //有数据
                                fragmentMycardAleradyconvertMessage.setVisibility(View.GONE);
                                fragmentMycardAleradyconvertRefreshRecycle.setVisibility(View.VISIBLE);
                            }
                            // A fresh layout manager and adapter replace the old ones on every
                            // reply, instead of updating the existing adapter.
                            fragmentMycardAleradyconvertRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                            MyCardToConvertAdapter2 myCardToConvertAdapter = new MyCardToConvertAdapter2(getActivity(), data,
                                    "1");
                            myCardToConvertAdapter.setOnClickListener(this);
                            fragmentMycardAleradyconvertRefreshRecycle.setAdapter(myCardToConvertAdapter);
                        } else {
                            //没有数据
                            fragmentMycardAleradyconvertMessage.setVisibility(View.VISIBLE);
                            fragmentMycardAleradyconvertRefreshRecycle.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The task is cancelled before unbinding, since a later onSuccess would otherwise write to
        // views that unbind has set to null.
        if (getListCardTask != null && getListCardTask.getStatus() == AsyncTask.Status.RUNNING) {
            getListCardTask.cancel(true);
        }
        // The field is set to null after unbinding because a second unbind call on the same
        // binding throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void OnItemClickListener(int position) {

    }
}
