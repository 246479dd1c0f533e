/*
 * Shows a vertically scrolling list inside a pull-to-refresh recycler view. When the view is
 * created it binds the layout's views, builds a list of twenty strings and hands it to
 * OneGoldBuyListAdapter along with a linear layout manager.
 */
package com.ralderia.yijinyigou.fragment.mine.onegold;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.OneGoldBuyListAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OneGoldBuyListFragment extends BaseFragment {
    @BindView(R.id.one_gold_buy_list_rv)
    SwipeRefreshRecyclerView oneGoldBuyListRv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_one_gold_buy_list, container, false);
        // Binding has to come before any use of oneGoldBuyListRv, which stays null until this call
        // fills it from the inflated view.
        ButterKnife.bind(this, view);


        List<String> stringList = new ArrayList<>();

        // Produces the entries "0" through "19", one for each index, as the index written in
        // decimal.
        for (int i = 0; i < 20; i++) {
            stringList.add(i + "");
        }

        OneGoldBuyListAdapter oneGoldBuyListAdapter = new OneGoldBuyListAdapter(stringList, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Without a layout manager the recycler view lays out no rows, so it is set here next to
        // the adapter.
        oneGoldBuyListRv.setLayoutManager(linearLayoutManager);
        oneGoldBuyListRv.setAdapter(oneGoldBuyListAdapter);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
