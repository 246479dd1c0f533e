/*
 * Shows a short list of record entries from the server and a link to the full list. onCreateView
 * binds the views, keeps the returned Unbinder, and starts a YxeRecordTask with the user token, a
 * random value and the strings "1", "5" and "1". onSuccess handles identifier 0x550: a non-empty
 * list fills the recycler view and shows the more link, while a missing or empty list shows the
 * empty-message layout. onDestroyView unbinds, which nulls the view fields. onSuccess checks for
 * this, so a reply that arrives after the view is gone is ignored.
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
import butterknife.Unbinder;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.money.TuiGuangRecordActivity;
import com.ralderia.yijinyigou.adapter.TuiGuangRecordAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.TuiGuangRecordResponse;
import com.ralderia.yijinyigou.task.YxeRecordTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.List;

public class TuiGaungRecordFragment extends BaseFragment {
    @BindView(R.id.tuiguang_record_fragment_rv)
    RecyclerView tuiguangRecordFragmentRv;
    @BindView(R.id.tuiguang_record_fragment_mor_tv)
    TextView tuiguangRecordFragmentMorTv;
    @BindView(R.id.tuiguang_record_fragment_more_message)
    RelativeLayout tuiguangRecordFragmentMoreMessage;
    private Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tui_gaung_record, container, false);
        // The Unbinder is kept so onDestroyView can release the views. Binding also has to happen
        // before the task starts, since onSuccess writes to the views.
        unbinder = ButterKnife.bind(this, view);

        // Differs from TuiGaungLingRedRecordFragment's request only in the last argument, "1"
        // instead of "2".
        YxeRecordTask yxeRecordTask = new YxeRecordTask(getUserToken(),RegexUtils.getRandom(),"1","5","1");
        executeTask(yxeRecordTask);

        return view;
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // After onDestroyView has unbound, the fields are null, and returning here keeps a late
        // reply from touching them. Checking one field is enough because unbind clears all three
        // together.
        if (tuiguangRecordFragmentRv == null) {
            return;
        }
       switch (identifiter){
           // Only 0x550 is handled; other identifiers leave the views as they are.
           case 0x550:
               TuiGuangRecordResponse tuiGuangRecordResponse = (TuiGuangRecordResponse) response;
               // A null response or null data changes no view.
               if (tuiGuangRecordResponse != null && tuiGuangRecordResponse.getData() != null){
                   TuiGuangRecordResponse.DataBean data = tuiGuangRecordResponse.getData();
                   if (data.getList() != null){
                       List<TuiGuangRecordResponse.DataBean.ListBean> list = data.getList();
                        // Each non-empty reply builds a new adapter and layout manager, replacing
                        // whatever was there before.
                        if (list.size() > 0){
                            TuiGuangRecordAdapter tuiGuangRecordAdapter = new TuiGuangRecordAdapter(list, getActivity());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            tuiguangRecordFragmentRv.setLayoutManager(linearLayoutManager);
                            tuiguangRecordFragmentRv.setAdapter(tuiGuangRecordAdapter);
                            // setHasFixedSize tells the list that content changes won't resize it.
                            // Nested scrolling and focus are then switched off for the list.
                            tuiguangRecordFragmentRv.setHasFixedSize(true);
                            tuiguangRecordFragmentRv.setNestedScrollingEnabled(false);
                            tuiguangRecordFragmentRv.setFocusable(false);

                            tuiguangRecordFragmentRv.setVisibility(View.VISIBLE);

                            tuiguangRecordFragmentMoreMessage.setVisibility(View.GONE);
                            tuiguangRecordFragmentMorTv.setVisibility(View.VISIBLE);
                        }else {
                            // An empty list hides the list and the more link and shows the
                            // empty-message layout.
                            tuiguangRecordFragmentRv.setVisibility(View.GONE);

                            tuiguangRecordFragmentMoreMessage.setVisibility(View.VISIBLE);
                            tuiguangRecordFragmentMorTv.setVisibility(View.GONE);
                        }
                   }else {
                       // A null list gets the same empty-state treatment.
                       tuiguangRecordFragmentRv.setVisibility(View.GONE);

                       tuiguangRecordFragmentMoreMessage.setVisibility(View.VISIBLE);
                       tuiguangRecordFragmentMorTv.setVisibility(View.GONE);
                   }
               }
      }
    }

    @OnClick(R.id.tuiguang_record_fragment_mor_tv)
    public void onViewClicked() {
        // Opens the full record screen with an intent that carries no extras.
        startActivity(new Intent(getActivity(),TuiGuangRecordActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second call harmless, since unbind throws once the
        // bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
