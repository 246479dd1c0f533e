/*
 * Shows a reward page with totals, a scrolling notice ticker, recent records and share buttons.
 * onCreate either first sends IsTakeMoneyTask, when the "isTakeMoney" extra equals "0", or goes
 * straight to loading, which means sending DaiHuoMoneyTask plus YxeRecordTask. Replies return
 * through onSuccess and onFail keyed by request code. In the first path the ISTAKEMONEY reply,
 * success or failure, is what starts loading, and a failure may also show a blocking dialog. Share
 * buttons build a webpage share through ShareSDK with the user token, and the filePath computed in
 * onCreate is read by share.
 */
package com.ralderia.yijinyigou.activity.money;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.tryactivity.TryActivity;
import com.ralderia.yijinyigou.adapter.TakeMoneyRvAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.DaiHuoResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.TakeMoneyResponse;
import com.ralderia.yijinyigou.task.DaiHuoMoneyTask;
import com.ralderia.yijinyigou.task.IsTakeMoneyTask;
import com.ralderia.yijinyigou.task.YxeRecordTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.NoticeView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class TakeMoneyActivity extends BaseActivity {


    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.take_money_notive)
    NoticeView takeMoneyNotive;
    @BindView(R.id.takemoney_leiji_tv)
    TextView takemoneyLeijiTv;
    @BindView(R.id.takemoney_daihuo_tv)
    TextView takemoneyDaihuoTv;
    @BindView(R.id.tuiguang_money_daiji_money_tv)
    TextView tuiguangMoneyDaijiMoneyTv;

    @BindView(R.id.take_money_share_money)
    TextView takeMoneyShareMoney;
    @BindView(R.id.take_money_share_wx_but)
    ImageView takeMoneyShareWxBut;
    @BindView(R.id.take_money_share_wxfriend_but)
    ImageView takeMoneyShareWxfriendBut;
    @BindView(R.id.take_money_share_signa_but)
    ImageView takeMoneyShareSignaBut;
    @BindView(R.id.takemoney_bootom_rv)
    RecyclerView takemoneyBootomRv;
    @BindView(R.id.takemoney_more_message)
    RelativeLayout takemoneyMoreMessage;
    @BindView(R.id.takemoney_bootom_more_tv)
    TextView takemoneyBootomMoreTv;

    /**
     * Set once in onCreate to the external storage root plus "/Screen.png"; share attaches it for
     * QQ and QZone targets.
     */
    private String filePath;
    /**
     * Created on the first call to showFirstDialog and reused on later calls.
     */
    private Dialog mDialogFirst2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_money);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        titleBackTv.setText("带货奖励金");

        String SDPATH = getSDCardPath();
        // When storage is not mounted, getSDCardPath returns an empty string, so filePath becomes
        // just "/Screen.png".
        filePath = SDPATH + "/Screen.png";

        String isTakeMoney = getIntent().getStringExtra("isTakeMoney");
        // Only the exact string "0" takes the check path; a missing extra or any other value, e.g.
        // "1", loads the page data at once.
        if (isTakeMoney != null && isTakeMoney.equals("0")) {
            IsTakeMoneyTask isTakeMoneyTask = new IsTakeMoneyTask(getUserToken(), RegexUtils.getRandom());
            executeTask(isTakeMoneyTask);
        } else {
            initNetWork();
            // The record request is sent with the same three fixed arguments here and in both
            // ISTAKEMONEY callbacks, so every path loads the same records.
            YxeRecordTask yxeRecordTask = new YxeRecordTask(getUserToken(), RegexUtils.getRandom(), "1", "5", "3");
            executeTask(yxeRecordTask);
        }
    }

    private void initNetWork() {
        DaiHuoMoneyTask daiHuoMoneyTask = new DaiHuoMoneyTask(getUserToken(), RegexUtils.getRandom());
        executeTask(daiHuoMoneyTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // The base class handles the reply first; the switch then acts on the three request codes
        // this screen sends and ignores any other.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.DAIHUOMONEY:
                // The cast relies on the request code, since DAIHUOMONEY replies are expected to
                // carry a DaiHuoResponse; a null reply or null data leaves every view unchanged.
                DaiHuoResponse daiHuoResponse = (DaiHuoResponse) response;
                if (daiHuoResponse != null && daiHuoResponse.getData() != null) {
                    DaiHuoResponse.DataBean data = daiHuoResponse.getData();
                    // Each amount is shown by string concatenation; a missing amount shows "0.00",
                    // except the share money below, which falls back to "0".
                    if (data.getBuyAwardSum() != null) {
                        takemoneyLeijiTv.setText(data.getBuyAwardSum() + "");
                    } else {
                        takemoneyLeijiTv.setText("0.00");
                    }
                    if (data.getWeight() != null) {
                        takemoneyDaihuoTv.setText(data.getWeight() + "");
                    } else {
                        takemoneyDaihuoTv.setText("0.00");
                    }
                    if (data.getBuyActivateAward() != null) {
                        tuiguangMoneyDaijiMoneyTv.setText(data.getBuyActivateAward() + "");
                    } else {
                        tuiguangMoneyDaijiMoneyTv.setText("0.00");
                    }
                    if (data.getMoney() != null) {
                        takeMoneyShareMoney.setText(data.getMoney() + "");
                    } else {
                        takeMoneyShareMoney.setText("0");
                    }
                    // With no roll list the ticker stays empty and is not started.
                    if (data.getRoll() != null) {
                        List<String> noticeList = data.getRoll();
                        takeMoneyNotive.addNotice(noticeList);
                        takeMoneyNotive.startFlipping();
                        takeMoneyNotive.setFocusable(false);
                        takeMoneyNotive.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
                            @Override
                            public void onNotieClick(int position, String notice) {

                            }
                        });
                    }

                }
                break;
            case RequestCode.YXERECORD3:
                TakeMoneyResponse takeMoneyResponse = (TakeMoneyResponse) response;
                if (takeMoneyResponse != null && takeMoneyResponse.getData() != null) {
                    TakeMoneyResponse.DataBean data = takeMoneyResponse.getData();
                    if (data.getList() != null) {
                        List<TakeMoneyResponse.DataBean.ListBean> list = data.getList();
                        // A non-empty list shows the RecyclerView and the more link and hides the
                        // placeholder layout; an empty or missing list does the reverse, while a
                        // null reply or null data changes nothing.
                        if (list.size() > 0) {
                            // A new adapter and layout manager are set on every reply, replacing
                            // any earlier ones.
                            TakeMoneyRvAdapter takeMoneyRvAdapter = new TakeMoneyRvAdapter(list, this);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                            takemoneyBootomRv.setLayoutManager(linearLayoutManager);
                            takemoneyBootomRv.setAdapter(takeMoneyRvAdapter);
                            takemoneyBootomRv.setHasFixedSize(true);
                            // Nested scrolling is turned off so the list scrolls with its
                            // enclosing container instead of on its own.
                            takemoneyBootomRv.setNestedScrollingEnabled(false);
                            takemoneyBootomRv.setFocusable(false);
                            takemoneyBootomRv.setVisibility(View.VISIBLE);
                            takemoneyMoreMessage.setVisibility(View.GONE);
                            takemoneyBootomMoreTv.setVisibility(View.VISIBLE);
                        } else {
                            takemoneyBootomRv.setVisibility(View.GONE);
                            takemoneyMoreMessage.setVisibility(View.VISIBLE);
                            takemoneyBootomMoreTv.setVisibility(View.GONE);
                        }
                    } else {
                        takemoneyBootomRv.setVisibility(View.GONE);
                        takemoneyMoreMessage.setVisibility(View.VISIBLE);
                        takemoneyBootomMoreTv.setVisibility(View.GONE);
                    }
                }
                break;
            case RequestCode.ISTAKEMONEY:
                // The check passed, so the page loads exactly as the non-check path in onCreate
                // does.
                initNetWork();
                YxeRecordTask yxeRecordTask = new YxeRecordTask(getUserToken(), RegexUtils.getRandom(), "1", "5", "3");
                executeTask(yxeRecordTask);
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.ISTAKEMONEY:
                // The dialog appears only when the failure message equals this exact text; every
                // failure, with or without the dialog, still loads the page data, so the dialog
                // opens over a page that is loading.
                if (response.getMsg() != null && response.getMsg().equals("请先完成小试牛刀并成功提现!")) {
                    showFirstDialog();
                }
                initNetWork();
                YxeRecordTask yxeRecordTask = new YxeRecordTask(getUserToken(), RegexUtils.getRandom(), "1", "5", "3");
                executeTask(yxeRecordTask);
                break;
        }
    }

    @OnClick({R.id.title_back_iv, R.id.take_money_share_wx_but, R.id.take_money_share_wxfriend_but, R.id.take_money_share_signa_but, R.id.takemoney_bootom_more_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.take_money_share_wx_but:
                // All three share buttons send the same title, text and page link, with the user
                // token appended as a query value; only the target platform differs.
                share(Wechat.NAME, "现金好礼领不停", "您赚钱Ta省钱", "http://static.shop.example/newActivePage/share/sqShare.html?token=" + getUserToken());
                break;
            case R.id.take_money_share_wxfriend_but:
                share(WechatMoments.NAME, "现金好礼领不停", "您赚钱Ta省钱", "http://static.shop.example/newActivePage/share/sqShare.html?token=" + getUserToken());
                break;
            case R.id.take_money_share_signa_but:
                share(SinaWeibo.NAME, "现金好礼领不停", "您赚钱Ta省钱", "http://static.shop.example/newActivePage/share/sqShare.html?token=" + getUserToken());
                break;
            case R.id.takemoney_bootom_more_tv:
                startActivity(new Intent(this, TakeMoneyRecordActivity.class));
                break;
        }
    }


    private String getSDCardPath() {
        File sdcardDir = null;
        //判断sd卡是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            //获取根目录
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        // Returns an empty string rather than null, so callers can concatenate without a check.
        return sdcardDir != null ? sdcardDir.toString() : "";
    }

    private void share(String name, String s, String title, String url) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(s);
        sp.setUrl(url);

        // The image depends on the platform: QQ and QZone get the file at filePath and a title
        // link, Weibo and both WeChat targets get a bitmap decoded from a bundled image, and any
        // other name gets no image.
        if (name.equals(QQ.NAME) || name.equals(QZone.NAME)) {
            sp.setTitleUrl(url);
            sp.setImagePath(filePath);
        }
        if (name.equals(SinaWeibo.NAME)) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logoappshare);
            sp.setImageData(bitmap);

        }
        if (name.equals(Wechat.NAME) || name.equals(WechatMoments.NAME)) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.applogo);
            sp.setImageData(bitmap);
        }

        // Sent as a webpage share, so the url set above is the link the receiver opens.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform fb = ShareSDK.getPlatform(name);
        //回调信息
        fb.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("1234", "onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("1234", throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.v("1234", "onCancel");
            }
        });
        fb.share(sp);
    }

    private void showFirstDialog() {
        if (mDialogFirst2 == null) {
            mDialogFirst2 = new Dialog(this, R.style.mask_dialog);
        }
        // The layout is inflated again on every call even though the dialog is reused, so the
        // listeners below are bound to the new views each time.
        View view = LayoutInflater.from(this).inflate(R.layout.first_showisgeneralize, null);
        // The width is the value from getMetricseWidth minus 50, e.g. 1080 gives 1030, and the
        // height wraps the content.
        mDialogFirst2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 50, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView firstdialog_iv = view.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv = view.findViewById(R.id.firstdialog_close);
        // The main image closes the dialog and opens TryActivity; the close icon below only
        // dismisses.
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
                startActivity(new Intent(TakeMoneyActivity.this, TryActivity.class));
            }
        });
        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
            }
        });
        // Back presses and outside taps are both disabled, so the dialog closes through its two
        // images.
        mDialogFirst2.setCanceledOnTouchOutside(false);
        mDialogFirst2.setCancelable(false);
        mDialogFirst2.show();
    }
}
