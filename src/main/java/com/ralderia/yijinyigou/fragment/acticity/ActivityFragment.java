/*
 * Shows a scrollable list of activities fetched from the server and handles taps and the back key.
 * onCreateView binds the views, starts a GetActivityListTask and attaches an ActivityListAdapter
 * built over the shared list. onSuccess later refills that same list in place and notifies the
 * adapter, so the adapter and this fragment must keep sharing one list object. Taps open
 * JoinActivityActivity when an item has no jump URL, or RecommendCourteousActivity with its title,
 * URL and description otherwise. The back key either finishes the host activity at once or asks
 * for confirmation first, depending on a global flag.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.JoinActivityActivity;
import com.ralderia.yijinyigou.adapter.ActivityListAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.RecommendCourteousActivity;
import com.ralderia.yijinyigou.response.GetActivityListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetActivityListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.ralderia.yijinyigou.view.SpaceItemDecoratio;

import java.util.ArrayList;
import java.util.List;

public class ActivityFragment extends BaseFragment implements ActivityListAdapter.OnClickListener {
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.realexper_record_title_back_tv)
    TextView realexperRecordTitleBackTv;
    @BindView(R.id.activity_list_rv)
    RecyclerView activityListRv;
    private ActivityListAdapter activityListAdapter;
    /**
     * Passed to the adapter by reference; onSuccess clears and refills it rather than replacing
     * it, so the adapter sees the new rows.
     */
    private List<GetActivityListResponse.DataBean> list = new ArrayList();
    /**
     * Set true in the constructor; while true, onBackPressed handles the back key itself and
     * returns true instead of deferring to BaseFragment.
     */
    private Boolean backHandled;

    public ActivityFragment() {
        backHandled = true;
    }


    /**
     * Turns the placeholder into a white strip exactly as tall as the status bar; the -1 width is
     * MATCH_PARENT, and LinearLayout params are set on it.
     */
    private void initStatusHeight(View view) {
        view.setBackgroundResource(R.color.color_white);
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, StatusbarUtils.getStateBarHeight(getMyActivity())));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity, container, false);
        ButterKnife.bind(this, view);
        initStatusHeight(statusBarFix);
        // The request carries the user token and a random value from RegexUtils; its reply comes
        // back through onSuccess under RequestCode.GETACTIVITYLIST.
        GetActivityListTask getActivityListTask = new GetActivityListTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getActivityListTask);
        activityListAdapter = new ActivityListAdapter(getActivity(), list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //给开启自动高度
        linearLayoutManager.setAutoMeasureEnabled(true);
        activityListAdapter.setOnClickListener(this);
        activityListRv.setLayoutManager(linearLayoutManager);
        activityListRv.addItemDecoration(new SpaceItemDecoratio(20));
        activityListRv.setAdapter(activityListAdapter);
        return view;
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // The base class sees every response first; only the activity-list code is handled here,
        // and other identifiers pass through the switch untouched.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETACTIVITYLIST:
                if (response != null) {
                    GetActivityListResponse getActivityListResponse = (GetActivityListResponse) response;
                    // An empty data list clears the shown rows; a null data list leaves the
                    // previous rows in place.
                    if (getActivityListResponse != null && getActivityListResponse.getData() != null) {
                        List<GetActivityListResponse.DataBean> data = getActivityListResponse.getData();

                        list.clear();
                        list.addAll(data);
                        activityListAdapter.notifyDataSetChanged();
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
        // A null item does nothing. A null or empty jump URL opens the join screen with no extras;
        // any other URL opens RecommendCourteousActivity with the title, URL and description as
        // share content.
        if (list.get(position) != null) {
            if (list.get(position).getJumpUrl() == null || list.get(position).getJumpUrl().equals("")) {
                startActivity(new Intent(getActivity(), JoinActivityActivity.class));
            } else {
                Intent intent = new Intent(getMyActivity(), RecommendCourteousActivity.class);
                intent.putExtra("title", list.get(position).getBigTitle());
                intent.putExtra("url", list.get(position).getJumpUrl());
                intent.putExtra(Constant.SHARECONTENT, list.get(position).getActivityDesc());
                startActivity(intent);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Whenever backHandled is true the key is consumed and true is returned, whether or not
        // the dialog is shown.
        if (backHandled) {//判断逻辑，表示子fragment拦截了返回事件
            // The dialog appears only when the flag is exactly the string "false"; any other value
            // finishes the host activity at once.
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                //填充对话框的布局
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                // The dialog is as wide as getMetricseWidth minus 180, and its height wraps its
                // content.
                mDialog.setContentView(inflate, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

                TextView confirm = (TextView) inflate.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) inflate.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming resets the global exit and logout markers before finishing
                        // the host activity; cancel only closes the dialog.
                        Constant.exit_app = "false";
                        Constant.Log_Out_Sign = "";
                        //我的界面带入的退出标记 始终置为""
                        Constant.Log_Out_Sign_mine = "";
                        getMyActivity().finish();
                        mDialog.dismiss();
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                //使Dialog生效
                mDialog.show();
            } else {
                getMyActivity().finish();
            }
            return true;
        } else {
            // With backHandled false, the decision falls to BaseFragment.
            return super.onBackPressed();
        }
    }

}
