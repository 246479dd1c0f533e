/*
 * Shows one news item. onCreate reads the id extra and starts a GetNewsDetailsTask, and the answer
 * arrives in onSuccess or onFail, matched by request code. onSuccess passes non-null data to
 * showNews, which fills the title and date and chooses between the web view and the fallback text.
 * onFail only toasts the server message. The views must be bound by ButterKnife.bind before any
 * request is sent.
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
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetNewsDetailsTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.MyWebView;

/**
 * One gold news item or notice, chosen by the "id" extra: its title and date above its HTML body.
 * A body that is empty shows a plain "no content" text instead of the web view.
 */
public class GoldNewsDetailsActivity extends BaseActivity {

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
        title_back_tv.setText("资讯详情");
        // The extra is read with get rather than getString, so an id stored as a number or as a
        // string both reach the task through String.valueOf. getExtras() is checked first because
        // an intent without extras returns null.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        // Without an id no request is sent, and the page keeps its layout defaults.
        if (id != null) {
            loadNews(String.valueOf(id));
        }
    }

    protected void loadNews(String newsId) {
        // Passes the user token, a fresh value from RegexUtils.getRandom and the news id to the
        // task.
        executeTask(new GetNewsDetailsTask(getUserToken(), RegexUtils.getRandom(), newsId));
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Other request codes are left to the superclass.
        if (identifiter == RequestCode.Get_NEWS_DETAILS) {
            GetNewsDetailsResponse.DataBean data = ((GetNewsDetailsResponse) response).getData();
            // Null data leaves the page unchanged.
            if (data != null) {
                showNews(data);
            }
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        // A failure without a message shows nothing.
        if (response != null && response.getMsg() != null) {
            showShortToast(response.getMsg());
        }
    }

    private void showNews(GetNewsDetailsResponse.DataBean data) {
        gold_news_details_title_tv.setText(data.getNewsName() == null ? "" : data.getNewsName());
        gold_news_details_time_tv.setText(data.getGmtCreate() == null ? "" : data.getGmtCreate());
        String content = data.getNewsContent();
        // trim makes a body of only whitespace count as empty; for example, " \n" shows the
        // fallback text instead of a blank web view.
        if (content == null || content.trim().equals("")) {
            gold_news_details_web_view.setVisibility(View.GONE);
            gold_news_details_textView_web.setVisibility(View.VISIBLE);
            gold_news_details_textView_web.setText("暂无内容");
        } else {
            gold_news_details_textView_web.setVisibility(View.GONE);
            gold_news_details_web_view.setVisibility(View.VISIBLE);
            // The HTML string is loaded directly with a null base URL, so relative links or images
            // inside it have no site to resolve against.
            gold_news_details_web_view.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    public void OnClick(View view) {
        if (view.getId() == R.id.title_back_iv) {
            finish();
        }
    }
}
