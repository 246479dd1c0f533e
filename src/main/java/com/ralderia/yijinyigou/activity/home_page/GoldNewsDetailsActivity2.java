/*
 * Runs two requests in sequence. onCreate starts a GetStrategy2NoticeListTask; when that answer
 * arrives, onSuccess takes the first entry's id and starts a GetNewsDetailsTask for it. The second
 * answer fills the title, the date and the web view. An empty result at either step (no list,
 * empty list, null data, blank content) ends in showEmpty, and failures are handled only by the
 * superclass.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetNewsDetailsResponse;
import com.ralderia.yijinyigou.response.GetStrategy2NoticeListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetNewsDetailsTask;
import com.ralderia.yijinyigou.task.GetStrategy2NoticeListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.MyWebView;

import java.util.List;

/**
 * The latest gold price comparison: asks for the first entry of the price-comparison news list
 * (use "2", as InvestGoldActivity does), then shows that entry like GoldNewsDetailsActivity.
 */
public class GoldNewsDetailsActivity2 extends BaseActivity {

    TextView title_back_tv;
    MyWebView gold_news_details_web_view;
    TextView gold_news_details_textView_web;
    TextView gold_news_details_title_tv;
    TextView gold_news_details_time_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_news_details);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText("金价对比");
        // No id comes from the intent; the item to show is found through this list request.
        executeTask(new GetStrategy2NoticeListTask(getUserToken(), RegexUtils.getRandom(), "1", "1", "2"));
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // First step: the list answer decides whether a details request is made at all.
            case RequestCode.GET_NOTICE_LIST:
                List<GetStrategy2NoticeListResponse.DataBean> list = ((GetStrategy2NoticeListResponse) response).getData();
                if (list != null && list.size() > 0) {
                    // Only index 0 is used, and any further entries are ignored.
                    executeTask(new GetNewsDetailsTask(getUserToken(), RegexUtils.getRandom(), list.get(0).getId()));
                } else {
                    showEmpty();
                }
                break;
            // Second step, reached only after a non-empty list, because this class starts the
            // details task nowhere else.
            case RequestCode.Get_NEWS_DETAILS:
                GetNewsDetailsResponse.DataBean data = ((GetNewsDetailsResponse) response).getData();
                // Null data stops here before the title or date is touched, so both keep their
                // layout text.
                if (data == null) {
                    showEmpty();
                    break;
                }
                gold_news_details_title_tv.setText(data.getNewsName() == null ? "" : data.getNewsName());
                gold_news_details_time_tv.setText(data.getGmtCreate() == null ? "" : data.getGmtCreate());
                // Unlike null data, this case has already set the title and date, so the page
                // shows them above the fallback text.
                if (data.getNewsContent() == null || data.getNewsContent().trim().equals("")) {
                    showEmpty();
                } else {
                    gold_news_details_textView_web.setVisibility(View.GONE);
                    gold_news_details_web_view.setVisibility(View.VISIBLE);
                    gold_news_details_web_view.loadDataWithBaseURL(null, data.getNewsContent(), "text/html", "utf-8", null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hides the web view and shows the fixed no-content text; calling it again leaves the same
     * state.
     */
    private void showEmpty() {
        gold_news_details_web_view.setVisibility(View.GONE);
        gold_news_details_textView_web.setVisibility(View.VISIBLE);
        gold_news_details_textView_web.setText("暂无内容");
    }

    public void OnClick(View view) {
        if (view.getId() == R.id.title_back_iv) {
            finish();
        }
    }
}
