/*
 * Shows the user's points summary and record list, and reloads them from the server each time the
 * screen is shown. Starting and resuming the screen both build a MyIntegralDetailsTask with the
 * user token and a value from RegexUtils.getRandom() and hand it to executeTask. The result comes
 * back through onSuccess, which fills in the four summary texts and the list when the request code
 * matches. The back button closes the screen.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MyIntegralDetailsAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MyIntegralDetailsResponse;
import com.ralderia.yijinyigou.task.MyIntegralDetailsTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

public class MyIntegralDetailsActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.myintegraldetails_canuse)
    TextView myintegraldetailsCanuse;
    @BindView(R.id.myintegraldetails_saveall)
    TextView myintegraldetailsSaveall;
    @BindView(R.id.myintegraldetails_monthsave)
    TextView myintegraldetailsMonthsave;
    @BindView(R.id.myintegraldetails_monthuse)
    TextView myintegraldetailsMonthuse;
    @BindView(R.id.myintegraldetails_rv)
    RecyclerView myintegraldetailsRv;

    /**
     * The order matters: the content view must be set before ButterKnife.bind, which looks the ids
     * up in that layout, and binding must finish before any response can write to the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral_details);

        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);

        ButterKnife.bind(this);
        MyIntegralDetailsTask myIntegralDetailsTask = new MyIntegralDetailsTask(getUserToken(), RegexUtils.getRandom());
        executeTask(myIntegralDetailsTask);
    }

    /**
     * Sends the request again on every resume, so the totals and list are refreshed when the user
     * returns from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyIntegralDetailsTask myIntegralDetailsTask = new MyIntegralDetailsTask(getUserToken(), RegexUtils.getRandom());
        executeTask(myIntegralDetailsTask);
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }

    /**
     * Runs the base class's handling first, then acts only on the request code for points details.
     * Responses with any other identifiter are ignored here.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // integral details request
            case RequestCode.GETMYINTEGRLDETAILS:
                MyIntegralDetailsResponse myIntegralDetailsResponse = (MyIntegralDetailsResponse) response;
                // A null response or null data leaves the screen unchanged. Each summary value is
                // checked separately, so a missing field keeps whatever text the view showed
                // before, for example the result of an earlier load.
                if (myIntegralDetailsResponse != null && myIntegralDetailsResponse.getData() != null) {
                    MyIntegralDetailsResponse.DataBean data = myIntegralDetailsResponse.getData();
                    if (data.getAvailableIntegral() != null) {
                        myintegraldetailsCanuse.setText(data.getAvailableIntegral());
                    }
                    if (data.getIntegralNumSum() != null) {
                        myintegraldetailsSaveall.setText(data.getIntegralNumSum());
                    }
                    if (data.getExpenseIntegralNumSumThisMonth() != null) {
                        myintegraldetailsMonthuse.setText(data.getExpenseIntegralNumSumThisMonth());
                    }
                    if (data.getGetIntegralNumSumThisMonth() != null) {
                        myintegraldetailsMonthsave.setText(data.getGetIntegralNumSumThisMonth());
                    }
                    // The adapter is replaced only when records are present. A null or empty list
                    // leaves the earlier adapter, if any, in place rather than clearing the list.
                    if (data.getIntegralRecordList() != null && data.getIntegralRecordList().size() > 0) {
                        MyIntegralDetailsAdapter myIntegralDetailsAdapter = new MyIntegralDetailsAdapter(data.getIntegralRecordList(), this);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                        myintegraldetailsRv.setLayoutManager(linearLayoutManager);
                        myintegraldetailsRv.setAdapter(myIntegralDetailsAdapter);
                        // Fixed size tells RecyclerView that adapter changes do not resize it.
                        // Turning off nested scrolling and focus keeps the list from taking scroll
                        // or focus from its surrounding layout.
                        myintegraldetailsRv.setHasFixedSize(true);
                        myintegraldetailsRv.setNestedScrollingEnabled(false);
                        myintegraldetailsRv.setFocusable(false);
                    }
                }
                break;
        }
    }
}
