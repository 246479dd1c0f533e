/*
 * Shows a paged, pull-to-refresh list of week rank entries. Each request sends the current pageNum
 * with a page size of 20. A successful response appends its items to the list that backs the
 * adapter, and a failed later page steps pageNum back. Pull-to-refresh clears the list and
 * restarts at page 1, while reaching the list end advances pageNum before requesting. onSuccess
 * and onFail read pageNum to tell a refresh from a load-more.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.WeekRankAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetWeekRankResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetWeekRankTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ExperWeekRankMoreActivity extends BaseActivity {
  @BindView(R.id.exper_record_more_rv)
  SwipeRefreshRecyclerView experRecordMoreRv;
  @BindView(R.id.exper_record_more_message)
  RelativeLayout experRecordMoreMessage;
  @BindView(R.id.title_back_iv)
  ImageView titleBackIv;
  @BindView(R.id.title_back_tv)
  TextView titleBackTv;
  private WeekRankAdapter weekRankAdapter;
  /**
   * Owned here and handed to WeekRankAdapter at creation; rows change by mutating this list and
   * calling notifyDataSetChanged.
   */
  private List<GetWeekRankResponse.DataBean.ListBean> list = new ArrayList<>();
  /**
   * 1-based page index: 1 means first load or refresh, and anything above 1 means load-more.
   */
  private int pageNum = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_exper_week_rank_more);
    setStatusBar(R.color.color_white);
    setStatusBarTextColor(this);
    ButterKnife.bind(this);
    weekRankAdapter = new WeekRankAdapter(this, list);
    experRecordMoreRv.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    experRecordMoreRv.setAdapter(weekRankAdapter);
    // The first page is requested before the refresh and load listeners are attached.
    initNetWork();
    experRecordMoreRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
      @Override
      public void onListLoad() {
        // Advanced before the request so initNetWork asks for the next page; onFail undoes this if
        // that page fails.
        pageNum++;
        initNetWork();
        // Runs right after the request starts, before new data exists; new rows appear when
        // onSuccess appends and notifies again.
        weekRankAdapter.notifyDataSetChanged();
      }
    });
    experRecordMoreRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Stale rows are removed and redrawn before page 1 is asked for, and pageNum is reset so
        // the response is handled as a refresh.
        list.clear();
        weekRankAdapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
      }
    });
  }

  private void initNetWork() {

    // Page number and size are sent as strings; after three load-mores from the start, pageNum is
    // 4, so "4" and "20" are sent.
    GetWeekRankTask getWeekRankTask = new GetWeekRankTask(getUserToken(), getTuiPhone(), RegexUtils.getRandom(), pageNum + "", "20");
    executeTask(getWeekRankTask);
  }

  @Override
  public void onSuccess(int identifiter, HttpResponse response) {
    super.onSuccess(identifiter, response);
    switch (identifiter) {
      case RequestCode.GETWEEKRANK:
        // The indicator to stop follows pageNum: 1 ends the refresh spinner and higher ends the
        // load-more spinner. This runs before the early returns below, so the spinner stops even
        // on a null or empty body.
        if (pageNum == 1) {
          experRecordMoreRv.setRefreshing(false);
        } else {
          experRecordMoreRv.setLoading(false);
        }
        if (response != null) {
          GetWeekRankResponse getWeekRankResponse = (GetWeekRankResponse) response;
          if (getWeekRankResponse == null || getWeekRankResponse.getData() == null) {
            return;
          } else {
            GetWeekRankResponse.DataBean data1 = getWeekRankResponse.getData();
            if (data1.getList() == null) {
              return;
            } else {
              List<GetWeekRankResponse.DataBean.ListBean> data = data1.getList();
              if (data != null) {
                // An empty result with no rows shown keeps the list visible and shows the
                // empty-message layout as well.
                if (list.size() == 0 && data != null && data.size() == 0) {

                  experRecordMoreRv.setVisibility(View.VISIBLE);
                  experRecordMoreMessage.setVisibility(View.VISIBLE);
                  return;
                }
                // A non-empty page is appended after earlier pages and the message is hidden; for
                // example, two full pages of 20 give 40 rows.
                if (data != null && data.size() > 0) {

                  experRecordMoreRv.setVisibility(View.VISIBLE);
                  experRecordMoreMessage.setVisibility(View.GONE);
                  list.addAll(data);
                  weekRankAdapter.notifyDataSetChanged();

                } else if (list.size() > 0 && data != null && data.size() == 0) {

                  // An empty page after earlier rows keeps those rows and shows a long toast.
                  // pageNum is not stepped back here, so the next load-more asks for the page
                  // after this one.
                  experRecordMoreRv.setVisibility(View.VISIBLE);
                  experRecordMoreMessage.setVisibility(View.GONE);
                  showLongToast("暂无更多相关数据");
                  weekRankAdapter.notifyDataSetChanged();
                }
              }
            }
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onFail(int identifiter, HttpResponse response) {
    super.onFail(identifiter, response);
    switch (identifiter) {
      case RequestCode.GETWEEKRANK:
        if (pageNum == 1) {
          experRecordMoreRv.setRefreshing(false);
        } else {
          experRecordMoreRv.setLoading(false);
          // Stepping back lets the next load-more retry the same page. A failed page 1 keeps
          // pageNum at 1, and the list was already cleared by the refresh.
          pageNum--;
        }
        break;
      default:
        break;
    }
  }

  @OnClick(R.id.title_back_iv)
  public void onViewClicked() {
    this.finish();
  }
}
