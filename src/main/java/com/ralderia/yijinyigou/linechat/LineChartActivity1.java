/*
 * Lists buy-back prices as plain text rows. onCreate reads the type from the intent, titles the
 * screen with it, and starts a HistoryListBackBuyPriceTask with the user token and a random value.
 * onSuccess handles the reply for that request's code and rebuilds the list with one TextView per
 * returned entry.
 */
package com.ralderia.yijinyigou.linechat;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HistoryBackBuyPriceResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.HistoryListBackBuyPriceTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

/**
 * History of the buy-back price of one metal (extra "selTypeChat": 足金, K金, 钯金, 铂金 or 白银),
 * one row per day, as goldBuy/recycleHistoryPrice lists it.
 */
public class LineChartActivity1 extends BaseActivity {

    private TextView titleTv;
    private LinearLayout listLin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_chart1);
        titleTv = (TextView) findViewById(R.id.line_chart_title_tv);
        listLin = (LinearLayout) findViewById(R.id.line_chart_list_lin);
        findViewById(R.id.line_chart_back_iv).setOnClickListener(v -> finish());
        String type = getIntent().getStringExtra("selTypeChat");
        // A missing extra gives a title of the suffix alone, not the text "null" followed by the
        // suffix.
        titleTv.setText((type == null ? "" : type) + "历史回购价");
        executeTask(new HistoryListBackBuyPriceTask(getUserToken(), RegexUtils.getRandom(), type));
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Replies with another request code, a null body or a failure code leave the current rows
        // untouched.
        if (identifiter == RequestCode.BACKBUYPRICE && response != null && response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
            HistoryBackBuyPriceResponse r = (HistoryBackBuyPriceResponse) response;
            // The rows are cleared before the null check, so a successful reply with no data shows
            // an empty list.
            listLin.removeAllViews();
            if (r.getData() == null) {
                return;
            }
            for (HistoryBackBuyPriceResponse.DataBean bean : r.getData()) {
                TextView row = new TextView(this);
                // For an entry with price "280.5", the row reads the date, four spaces, then
                // "280.5元/克".
                row.setText(bean.getDate() + "    " + bean.getPrice() + "元/克");
                listLin.addView(row);
            }
        }
    }
}
