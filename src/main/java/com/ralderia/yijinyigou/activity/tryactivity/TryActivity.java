/*
 * Shows the try screen's summary and fetches its data on every resume. initNetWork replaces any
 * running TryDetailsTask with a new one, and the result comes back through onSuccess under
 * RequestCode.SIMTRYDETAILS. onSuccess keeps the response in tryDetailsResponse, fills the amount
 * and weight texts, and may open the red-package dialog. onViewClicked then reads that stored
 * response, so the claim tile does nothing until a response with a product id has arrived, while
 * the back, guess and card targets work at once.
 */
package com.ralderia.yijinyigou.activity.tryactivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.ralderia.yijinyigou.activity.card.MyRedActivity;
import com.ralderia.yijinyigou.activity.yiteacher.SimulateGetWeightActivity2;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.TryDetailsResponse;
import com.ralderia.yijinyigou.task.TryDetailsTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

//小试牛刀的Activity
public class TryActivity extends BaseActivity {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.try_rules)
    TextView tryRules;
    @BindView(R.id.try_send_num_tv)
    TextView trySendNumTv;
    @BindView(R.id.rell)
    LinearLayout rell;
    @BindView(R.id.try_ling_tv)
    TextView tryLingTv;
    @BindView(R.id.try_go_ling_lin)
    LinearLayout tryGoLingLin;
    @BindView(R.id.try_guess_tv)
    TextView tryGuessTv;
    @BindView(R.id.try_go_guess_lin)
    LinearLayout tryGoGuessLin;
    @BindView(R.id.relll)
    RelativeLayout relll;
    @BindView(R.id.try_go_card)
    TextView tryGoCard;
    @BindView(R.id.rel_bottom)
    RelativeLayout relBottom;

    /**
     * The most recently started request, kept so that a still-running one can be cancelled before
     * a new one starts.
     */
    private TryDetailsTask tryDetailsTask;
    /**
     * Null until the first successful detail request; the click handler reads it to build the
     * claim intent.
     */
    private TryDetailsResponse tryDetailsResponse;
    /**
     * Created on first use and reused for later dialogs.
     */
    private Dialog mDialogFirst2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_try);
        setStatusBar(R.color.color_640abc);
        setStatusBarTextColor(this);
        // Binding has to come before the setText call below, since titleBackTv is null until then.
        ButterKnife.bind(this);
        titleBackTv.setText("易大师PK-小试牛刀");
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and again on each return to the foreground, so the details are
        // re-requested every time.
        super.onResume();
        //网络请求
        initNetWork();
    }

    private void initNetWork() {
        // Only a task in RUNNING state is cancelled, with interruption allowed. A pending or
        // finished task is simply replaced.
        if (tryDetailsTask != null && tryDetailsTask.getStatus() == AsyncTask.Status.RUNNING) {
            //取消之前的请求
            tryDetailsTask.cancel(true);
        }
        // A new task is built every time because an AsyncTask instance can be executed only once.
        tryDetailsTask = new TryDetailsTask(getUserToken(), RegexUtils.getRandom());
        executeTask(tryDetailsTask);
    }


    @OnClick({R.id.title_back_iv, R.id.try_go_ling_lin, R.id.try_go_guess_lin, R.id.try_go_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.try_go_ling_lin:
                // The tap is ignored when the details are missing or have no product id. The id is
                // turned into a string for the extra, for example 12 becomes "12".
                if(tryDetailsResponse!=null&&tryDetailsResponse.getData()!=null&&tryDetailsResponse.getData().getProInfoId()!=null) {
                    startActivity(new Intent(this, SimulateGetWeightActivity2.class).putExtra("prodId",tryDetailsResponse.getData().getProInfoId()+""));
                }
                break;
            case R.id.try_go_guess_lin:
                startActivity(new Intent(this, TryGuessActivity.class));
                break;
            case R.id.try_go_card:
                startActivity(new Intent(this, MyRedActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.SIMTRYDETAILS:
                tryDetailsResponse = (TryDetailsResponse) response;
                if (tryDetailsResponse != null && tryDetailsResponse.getData() != null) {
                    TryDetailsResponse.DataBean data = tryDetailsResponse.getData();
                    // A null total is shown as zero: a value of 88.5 gives "¥88.5元", and null
                    // gives "¥0元".
                    if (data.getAllUserGetMoney() != null) {
                        trySendNumTv.setText("¥" + data.getAllUserGetMoney() + "元");
                    }else{
                        trySendNumTv.setText("¥" + 0 + "元");
                    }
                    // Only an isOpen value of 0 shows "10*5克"; every other value shows "0克".
                    if(data.getIsOpen()==0){
                        tryLingTv.setText("10*5克");
                    }else{
                        tryLingTv.setText("0克");
                    }
                    // Because onSuccess runs after each resume, the dialog can appear again on
                    // every return while the response keeps this flag at 1.
                    if (data.getIsGetRedPackage() == 1) {
                        //获得红包时弹出提示框
                        showFirstDialog();
                    }
                   // Shows the count with the gram suffix, for example 3 becomes "3克".
                   tryGuessTv.setText(data.getCanRunCount()+"克");
                }
                break;
        }
    }

    /**
     * The Dialog object is reused, but fresh content is inflated and set on every call, so the
     * listeners always belong to the current views. The width is getMetricseWidth() minus 50.
     */
    private void showFirstDialog() {
        if (mDialogFirst2 == null) {
            mDialogFirst2 = new Dialog(this, R.style.mask_dialog);
        }
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.first_showgocard, null);

        mDialogFirst2.setContentView(contentView,new ViewGroup.LayoutParams(getMetricseWidth()-50, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView firstdialog_iv= (ImageView) contentView.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv= (ImageView) contentView.findViewById(R.id.firstdialog_close);
        // Tapping the picture closes the dialog and then opens the red-package list.
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDialogFirst2!=null){
                    mDialogFirst2.dismiss();
                }
                startActivity(new Intent(TryActivity.this, MyRedActivity.class));
            }
        });
        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDialogFirst2!=null){
                    mDialogFirst2.dismiss();
                }
            }
        });
        // With both cancel options off, Back and outside taps do nothing; only the two images
        // close the dialog.
        mDialogFirst2.setCanceledOnTouchOutside(false);
        mDialogFirst2.setCancelable(false);
        mDialogFirst2.show();
    }
}
