package com.ralderia.yijinyigou.fragment.strategy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.strategy.MyMessActivity;
import com.ralderia.yijinyigou.activity.strategy.PostMessageActivity;
import com.ralderia.yijinyigou.activity.strategy.StrategyNew2DetailsActivity;
import com.ralderia.yijinyigou.adapter.StrategyNewAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.StrategyNewsResponse;
import com.ralderia.yijinyigou.response.StrategyTopResponse;
import com.ralderia.yijinyigou.task.StrategyNewsListTask;
import com.ralderia.yijinyigou.task.StrategyNewsZanTask;
import com.ralderia.yijinyigou.task.StrategyTopTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the strategy list as a two-column grid, loaded 20 items per page, with pull-to-refresh and
 * load-more. It also shows the unread message count, likes, and confirmation when the user exits
 * with back.
 */
public class StrategyNewFragment extends BaseFragment implements StrategyNewAdapter.OnClickListener {


    @BindView(R.id.strategy_new_rv)
    SwipeRefreshRecyclerView strategyNewRv;
    @BindView(R.id.strategy2_mess_rel)
    RelativeLayout strategy2MessRel;
    @BindView(R.id.new_strategy_message)
    RelativeLayout newStrategyMessage;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.strategynew_mess_backtv)
    TextView strategynewMessBacktv;
    @BindView(R.id.strategy2_messount)
    TextView strategy2Messount;
    @BindView(R.id.strategy2_new_go_post_but)
    ImageView strategy2_new_go_post_but;
    private View view;
    private int pageNum = 1;
    private List<StrategyNewsResponse.DataBean> list = new ArrayList<>();
    private StrategyNewAdapter strategyAdapter;
    private StrategyNewsResponse.DataBean zanBean;


    private void initStatusHeight(View statusBarFixs) {
        statusBarFixs.setBackgroundResource(R.color.color_white);
        // The height equals the status bar height. The params are LinearLayout ones, so
        // status_bar_fix must sit in a LinearLayout.
        final LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusbarUtils.getStateBarHeight(getMyActivity()));
        statusBarFixs.setLayoutParams(linearParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view recreations. A view can have only one parent, so
        // it is detached from the old container before being returned again. Binding and the first
        // load run only on first creation.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_strategy_new, container, false);
            ButterKnife.bind(this, view);
            initStatusHeight(statusBarFix);
            strategyNewRv.getScrollView().getItemAnimator().setChangeDuration(0);   // 取消 RecyclerView 的更新动画
            ((DefaultItemAnimator) strategyNewRv.getScrollView().getItemAnimator()).setSupportsChangeAnimations(false); // 取消 RecyclerView 的更新动画
            // With no animator at all, appended pages and like updates appear without any
            // animation.
            strategyNewRv.getScrollView().setItemAnimator(null);

            list.clear();
            if (strategyAdapter != null){
                strategyAdapter.notifyDataSetChanged();
            }
            pageNum = 1;
            StrategyNewsListTask strategyNewsListTask = new StrategyNewsListTask(getUserToken(), RegexUtils.getRandom(), "" + pageNum, "20");
            executeTask(strategyNewsListTask);

            // Two columns, scrolling vertically.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            strategyNewRv.setLayoutManager(staggeredGridLayoutManager);

            strategyAdapter = new StrategyNewAdapter(list, getActivity());
            strategyAdapter.setOnClickListener(this);
            strategyNewRv.setAdapter(strategyAdapter);


            strategyNewRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
                @Override
                public void onListLoad() {
                    // The page is advanced before the request is sent. initNetWork reads pageNum
                    // when it builds the task.
                    pageNum += 1;
                    initNetWork();
                }
            });
            strategyNewRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The list is cleared and the adapter told before reloading, so the page 1
                    // results insert from position 0.
                    list.clear();
                    strategyAdapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
            });
        }
        return view;
    }

    private void initNetWorkTop() {
        StrategyTopTask strategyTopTask = new StrategyTopTask(getUserToken(), RegexUtils.getRandom());
        executeTask(strategyTopTask);
    }

    //更新消息条数
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the unread count follows changes made on
        // other screens.
        initNetWorkTop();
    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.STRATEGYTOP:
                //攻略Top
                if (response != null) {
                    StrategyTopResponse strategyTopResponse = (StrategyTopResponse) response;
                    if (strategyTopResponse != null && strategyTopResponse.getData() != null) {
                        // A null or empty count hides the badge and shows "0". Otherwise "3" shows
                        // the badge with 3, and "0" hides it.
                        if (strategyTopResponse.getData().getNotIsReadCount() != null && !strategyTopResponse.getData().getNotIsReadCount().equals("")) {
                            if (Integer.parseInt(strategyTopResponse.getData().getNotIsReadCount()) > 0) {
                                strategy2Messount.setVisibility(View.VISIBLE);
                                strategy2Messount.setText(strategyTopResponse.getData().getNotIsReadCount());
                            } else {
                                strategy2Messount.setVisibility(View.GONE);
                                strategy2Messount.setText("0");
                            }
                        } else {
                            strategy2Messount.setVisibility(View.GONE);
                            strategy2Messount.setText("0");
                        }
                    }
                }
                break;
            case RequestCode.STRATEGYNEWSLIST:
                //攻略列表
                if (response != null) {
                    StrategyNewsResponse strategyNewsResponse = (StrategyNewsResponse) response;
                    // pageNum has already been advanced by load-more or reset by refresh, so page
                    // 1 stops the refresh spinner and later pages stop the load-more footer.
                    if (pageNum == 1) {
                        strategyNewRv.setRefreshing(false);
                    } else {
                        strategyNewRv.setLoading(false);
                    }
                    if (strategyNewsResponse != null && strategyNewsResponse.getData() != null) {
                        List<StrategyNewsResponse.DataBean> data = strategyNewsResponse.getData();

                        if (data != null) {
                            // There are three cases. If nothing is loaded and the page is empty,
                            // the empty-state layout is shown. If the page has items, they are
                            // appended. If items are loaded and the page is empty, the user is
                            // told there is no more data.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                strategyNewRv.setVisibility(View.VISIBLE);
                                newStrategyMessage.setVisibility(View.VISIBLE);
                            } else {
                                if (data != null && data.size() > 0) {
                                    strategyNewRv.setVisibility(View.VISIBLE);
                                    newStrategyMessage.setVisibility(View.GONE);
                                    // For example, with 20 items loaded and 20 returned,
                                    // insertStart is 20 and positions 20 to 39 are reported as
                                    // inserted.
                                    int insertStart = list.size();
                                    list.addAll(data);
                                    //刷新插入的位置
                                    strategyAdapter.notifyItemRangeInserted(insertStart, data.size());
                                } else if (list.size() > 0 && data != null && data.size() == 0) {
                                    strategyNewRv.setVisibility(View.VISIBLE);
                                    newStrategyMessage.setVisibility(View.GONE);
                                    showLongToast("暂无更多数据");
                                }

                            }
                        }
                    }
                }
                break;
            //点攻赞
            case RequestCode.STRATEGYNEWSZAN:
                if (response != null) {
                    showLongToast(response.getMsg());
                    // Only the item of the latest like tap is kept. Its like count, if it is still
                    // listed, goes up by one locally instead of being fetched again, for example 5
                    // becomes 6.
                    int updatePosition = list.indexOf(zanBean);
                    StrategyNewsResponse.DataBean dataBeanUpdate = updatePosition >= 0 ? zanBean : null;
                    if (dataBeanUpdate != null) {
                        //更新当前条目的点赞数
                        int dianzanNum = dataBeanUpdate.getDianzanNum();
                        dataBeanUpdate.setDianzanNum(dianzanNum + 1);

                        strategyAdapter.notifyItemChanged(updatePosition);
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            // Only list requests stop the spinners on failure; the other identifiers go to
            // super.onFail alone.
            case RequestCode.STRATEGYNEWSLIST:
                if (response != null) {
                    showLongToast(response.getMsg());
                    if (pageNum == 1) {
                        strategyNewRv.setRefreshing(false);
                    } else {
                        strategyNewRv.setLoading(false);
                        pageNum -= 1;
                    }
                }
                break;
        }
    }

    private void initNetWork() {
        StrategyNewsListTask strategyNewsListTask = new StrategyNewsListTask(getUserToken(), RegexUtils.getRandom(), "" + pageNum, "20");
        executeTask(strategyNewsListTask);
    }

    /**
     * Views are not unbound here, so the cached view and its bound fields stay valid for the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void OnZanClickListener(int position) {
        //点攻赞
        zanBean = list.get(position);
        StrategyNewsZanTask strategyNewsZanTask = new StrategyNewsZanTask(getUserToken(), RegexUtils.getRandom(), list.get(position).getId());
        executeTask(strategyNewsZanTask);
    }

    @Override
    public void OnItemClickListener(int position) {
        // The detail screen gets the item id under the key "strateId".
        startActivity(new Intent(getActivity(), StrategyNew2DetailsActivity.class).
                putExtra("strateId", list.get(position).getId()));
    }


    @OnClick({R.id.strategy2_mess_rel, R.id.strategy2_new_go_post_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.strategy2_mess_rel:
                if (isLogin()) {
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "首页商城订单"));
                } else {
                    if (!isLogin()) {
                        startActivity(new Intent(getActivity(), MyMessActivity.class));
                    }
                }
                break;
            case R.id.strategy2_new_go_post_but:
                if (isLogin()) {
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "首页商城订单"));
                } else {
                    if (!isLogin()) {
                        startActivity(new Intent(getActivity(), PostMessageActivity.class));
                    }
                }
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // While backHandled is true, back is consumed here and true is returned. The dialog
        // appears only when the flag string is "false"; otherwise the activity finishes at once.
        if (this.backHandled) {
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                // The dialog is 180 narrower than getMetricseWidth(); for example, 1080 gives 900.
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These Constant values are reset before the activity finishes.
                        Constant.exit_app = "false";
                        Constant.Log_Out_Sign = "";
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
                mDialog.show();
            } else {
                getMyActivity().finish();
            }
        } else {
            return super.onBackPressed();
        }
        return true;
    }

    private Boolean backHandled = true;
}
