/*
 * Shows the exchange cards returned by ExchangeCardListTask when it is called with "1" as its
 * third argument. onCreateView binds the views and starts the request. onSuccess then fills a
 * RecyclerView, or shows a message layout when no cards came back. The bound view fields are
 * shared between the view lifecycle and the response callback: onDestroyView clears them, and
 * onSuccess checks for that before touching any view.
 */
package com.ralderia.yijinyigou.fragment.redemption;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.ExchangeNoUseAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RedemptionCardListResponse;
import com.ralderia.yijinyigou.task.ExchangeCardListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.List;

/**
 * 兑换卡已使用的兑换
 */

public class RedemptionAlrarlyUseFragment extends BaseFragment {

    /**
     * List shown when at least one card is returned; it is null before binding and after
     * onDestroyView.
     */
    @BindView(R.id.fragment_redemption_card_alearlyconvert_refresh_recycle)
    RecyclerView fragmentRedemptionCardAlearlyconvertRefreshRecycle;
    @BindView(R.id.fragment_redemption_card_alearlyconvert_message)
    RelativeLayout fragmentRedemptionCardAlearlyconvertMessage;
    /**
     * Holds the ButterKnife binding so onDestroyView can release it; null when no view is bound.
     */
    private Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redemption_alearly_use, container, false);
        // Binding happens before the request starts; a response handled while the fields are still
        // null would be dropped by the null check in onSuccess.
        unbinder = ButterKnife.bind(this, view);
        initNetWork();
        return view;
    }

    private void initNetWork() {
        // The token comes from BaseFragment and RegexUtils.getRandom() supplies a value per
        // request; "1" is the only argument that differs from the unused-card fragment's request,
        // which sends "0".
        ExchangeCardListTask exchangeCardListTask = new ExchangeCardListTask(getUserToken(), RegexUtils.getRandom(), "1");
        executeTask(exchangeCardListTask);
    }

    /**
     * Reacts only to the EXCHAGECARDLIST2 identifier; other identifiers are passed to the base
     * class and otherwise ignored.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.EXCHAGECARDLIST2:
                // The fields are null after onDestroyView unbinds them, so a response that arrives
                // once the view is gone is skipped here.
                if (fragmentRedemptionCardAlearlyconvertRefreshRecycle == null) {
                    break;
                }
                // Assumes this identifier always carries a RedemptionCardListResponse; any other
                // type would throw ClassCastException.
                RedemptionCardListResponse redemptionCardListResponse = (RedemptionCardListResponse) response;
                if (redemptionCardListResponse != null && redemptionCardListResponse.getData() != null) {
                    final List<RedemptionCardListResponse.DataBean> data = redemptionCardListResponse.getData();
                    // For example, three cards show the list with three rows and hide the message,
                    // while an empty list takes the else branch.
                    if (data.size() > 0) {
                        fragmentRedemptionCardAlearlyconvertRefreshRecycle.setVisibility(View.VISIBLE);
                        fragmentRedemptionCardAlearlyconvertMessage.setVisibility(View.GONE);

                        // A new adapter and layout manager are set on each successful response,
                        // replacing any earlier list; no click listener is attached in this
                        // fragment.
                        ExchangeNoUseAdapter exchangeNoUseAdapter = new ExchangeNoUseAdapter(data, getActivity());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        fragmentRedemptionCardAlearlyconvertRefreshRecycle.setLayoutManager(linearLayoutManager);
                        fragmentRedemptionCardAlearlyconvertRefreshRecycle.setAdapter(exchangeNoUseAdapter);


                    }else{
                        fragmentRedemptionCardAlearlyconvertRefreshRecycle.setVisibility(View.GONE);
                        fragmentRedemptionCardAlearlyconvertMessage.setVisibility(View.VISIBLE);
                    }
                }else{
                    // A null response or null data is treated the same as an empty list.
                    fragmentRedemptionCardAlearlyconvertRefreshRecycle.setVisibility(View.GONE);
                    fragmentRedemptionCardAlearlyconvertMessage.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Unbinding nulls the view fields; unbinder is reset so a second call does not reach unbind,
     * which throws once the bindings are cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
