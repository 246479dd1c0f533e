/*
 * Displays a short list of record entries fetched from the server, with a link to a full list.
 * onCreateView binds the views and starts a YxeRecordTask built from the user's token, a random
 * value from RegexUtils and the strings "1", "5" and "2". onSuccess handles the reply for
 * identifier 0x551. A non-empty list fills the recycler view and shows the more link, while a
 * missing or empty list hides both and shows the empty-message layout. Tapping the more link opens
 * TuiGuangLingRedRecordActivity.
 */
package com.ralderia.yijinyigou.fragment.money;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.money.TuiGuangLingRedRecordActivity;
import com.ralderia.yijinyigou.adapter.TuiGuangLingRedRecordAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.TuiGuangLingRedRecordResponse;
import com.ralderia.yijinyigou.task.YxeRecordTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.List;

public class TuiGaungLingRedRecordFragment extends BaseFragment {
    @BindView(R.id.tuiguang_lingredrecord_fragment_rv)
    RecyclerView tuiguangLingredrecordFragmentRv;
    @BindView(R.id.tuiguang_lingredrecord_fragment_mor_tv)
    TextView tuiguangLingredrecordFragmentMorTv;
    @BindView(R.id.tuiguang_lingredrecord_fragment_more_message)
    RelativeLayout tuiguangLingredrecordFragmentMoreMessage;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tui_gaung_ling_redrecord, container, false);
        // The views must be bound before the task runs, since onSuccess writes to them.
        ButterKnife.bind(this, view);

        // Apart from the final argument, "2" here, this matches the request TuiGaungRecordFragment
        // sends with "1".
        YxeRecordTask yxeRecordTask = new YxeRecordTask(getUserToken(), RegexUtils.getRandom(), "1", "5", "2");
        executeTask(yxeRecordTask);
        return view;
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Only identifier 0x551 is handled; any other identifier leaves the views unchanged.
        switch (identifiter) {
            case 0x551:
                TuiGuangLingRedRecordResponse tuiGuangLingRedRecordResponse = (TuiGuangLingRedRecordResponse) response;
                // A null response or null data falls through without touching any view, so
                // whatever visibility the layout started with stays.
                if (tuiGuangLingRedRecordResponse != null && tuiGuangLingRedRecordResponse.getData() != null) {
                    TuiGuangLingRedRecordResponse.DataBean data = tuiGuangLingRedRecordResponse.getData();
                    if (data.getList() != null) {
                        List<TuiGuangLingRedRecordResponse.DataBean.ListBean> list = data.getList();
                        // A non-empty list gets a fresh adapter and layout manager on every reply,
                        // which replaces any previous adapter.
                        if (list.size() > 0) {
                            TuiGuangLingRedRecordAdapter tuiGuangLingRedRecordAdapter = new
                                    TuiGuangLingRedRecordAdapter(list, getActivity());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            tuiguangLingredrecordFragmentRv.setLayoutManager(linearLayoutManager);
                            tuiguangLingredrecordFragmentRv.setAdapter(tuiGuangLingRedRecordAdapter);
                            // setHasFixedSize tells the list that content changes won't resize it.
                            // Nested scrolling with a parent and focus are both turned off for the
                            // list.
                            tuiguangLingredrecordFragmentRv.setHasFixedSize(true);
                            tuiguangLingredrecordFragmentRv.setNestedScrollingEnabled(false);
                            tuiguangLingredrecordFragmentRv.setFocusable(false);
                            tuiguangLingredrecordFragmentRv.setVisibility(View.VISIBLE);

                            // With rows to show, the empty-message layout is hidden and the more
                            // link appears.
                            tuiguangLingredrecordFragmentMoreMessage.setVisibility(View.GONE);
                            tuiguangLingredrecordFragmentMorTv.setVisibility(View.VISIBLE);
                        } else {
                            // An empty list hides both the list and the more link and shows the
                            // empty-message layout instead.
                            tuiguangLingredrecordFragmentRv.setVisibility(View.GONE);
                            tuiguangLingredrecordFragmentMorTv.setVisibility(View.GONE);

                            tuiguangLingredrecordFragmentMoreMessage.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // A null list is treated the same as an empty one.
                        tuiguangLingredrecordFragmentRv.setVisibility(View.GONE);
                        tuiguangLingredrecordFragmentMorTv.setVisibility(View.GONE);

                        tuiguangLingredrecordFragmentMoreMessage.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @OnClick(R.id.tuiguang_lingredrecord_fragment_mor_tv)
    public void onViewClicked() {
        // Opens the full record screen; the intent carries no extras.
        startActivity(new Intent(getActivity(), TuiGuangLingRedRecordActivity.class));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
