/*
 * Shows the exchange cards returned by ExchangeCardListTask when it is called with "0" as its
 * third argument, and opens ShopListActivity when a card with status 0 is tapped. onCreateView
 * binds the views and starts the request. onSuccess builds the list or shows a message layout, and
 * attaches a click listener that reads the same data list the adapter displays. onDestroyView
 * unbinds the views, after which onSuccess ignores late responses.
 */
package com.ralderia.yijinyigou.fragment.redemption;

import android.content.Intent;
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
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.adapter.ExchangeNoUseAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RedemptionCardListResponse;
import com.ralderia.yijinyigou.task.ExchangeCardListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.List;

/**
 * 兑换卡未使用的兑换
 */

public class RedemptionNoUseFragment extends BaseFragment {
    /**
     * List shown when at least one card is returned; it is null before binding and after
     * onDestroyView.
     */
    @BindView(R.id.fragment_redemption_card_toconvert_refresh_recycle)
    RecyclerView fragmentRedemptionCardToconvertRefreshRecycle;
    @BindView(R.id.fragment_redemption_card_toconvert_message)
    RelativeLayout fragmentRedemptionCardToconvertMessage;
    /**
     * Kept so onDestroyView can release the bindings exactly once.
     */
    private Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redemption_no_use, container, false);
        // Binding precedes the request so the view fields are set before a response can be
        // handled.
        unbinder = ButterKnife.bind(this, view);
        initNetWork();
        return view;
    }

    private void initNetWork() {
        // Same request as the used-card fragment except for the third argument, "0" here instead
        // of "1".
        ExchangeCardListTask exchangeCardListTask = new ExchangeCardListTask(getUserToken(), RegexUtils.getRandom(), "0");
        executeTask(exchangeCardListTask);
    }

    /**
     * Reacts only to the EXCHAGECARDLIST identifier; other identifiers are passed to the base
     * class and otherwise ignored.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.EXCHAGECARDLIST:
                // After onDestroyView the fields are null, so a response that arrives once the
                // view is gone is skipped.
                if (fragmentRedemptionCardToconvertRefreshRecycle == null) {
                    break;
                }
                // Assumes this identifier always carries a RedemptionCardListResponse; any other
                // type would throw ClassCastException.
                RedemptionCardListResponse redemptionCardListResponse = (RedemptionCardListResponse) response;
                if (redemptionCardListResponse != null && redemptionCardListResponse.getData() != null) {
                    final List<RedemptionCardListResponse.DataBean> data = redemptionCardListResponse.getData();
                    // For example, two cards show a two-row list and hide the message, while zero
                    // cards take the else branch.
                    if (data.size() > 0) {
                        fragmentRedemptionCardToconvertRefreshRecycle.setVisibility(View.VISIBLE);
                        fragmentRedemptionCardToconvertMessage.setVisibility(View.GONE);

                        // Each successful response builds a new adapter and layout manager,
                        // replacing any earlier list.
                        ExchangeNoUseAdapter exchangeNoUseAdapter = new ExchangeNoUseAdapter(data, getActivity());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        fragmentRedemptionCardToconvertRefreshRecycle.setLayoutManager(linearLayoutManager);
                        fragmentRedemptionCardToconvertRefreshRecycle.setAdapter(exchangeNoUseAdapter);

                        // The listener captures the final data list, so position indexes the same
                        // list the adapter was built from.
                        exchangeNoUseAdapter.setItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Only entries whose getStatus() is 0 open ShopListActivity; taps
                                // on any other status do nothing.
                                if (data != null && data.get(position) != null && data.get(position).getStatus() == 0){
                                    startActivity(new Intent(getActivity(), ShopListActivity.class));
                                }
                            }
                        });

                    }else{
                        fragmentRedemptionCardToconvertRefreshRecycle.setVisibility(View.GONE);
                        fragmentRedemptionCardToconvertMessage.setVisibility(View.VISIBLE);
                    }
                }else{
                    // A null response or null data is handled like an empty list.
                    fragmentRedemptionCardToconvertRefreshRecycle.setVisibility(View.GONE);
                    fragmentRedemptionCardToconvertMessage.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Clears the view fields through the unbinder and resets it so unbind is not called a second
     * time, which would throw.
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
