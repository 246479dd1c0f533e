/*
 * Shows the referral reward screen and the user's invitation QR code, and loads its data through
 * tasks whose replies come back to onSuccess or onFail by request code. When the intent extra
 * isYiSecond is "0", onCreate first sends an eligibility check. Whether that check succeeds or
 * fails, the same three tasks then run: the reward summary, the user id for the QR code and the
 * record list. Otherwise onCreate sends those three at once. Long-pressing the QR code downloads
 * it on a worker thread into DCIM, the share buttons build ShareSDK parameters per platform, and
 * onDestroy clears the static fragment map that the pager's fragments live in.
 */
package com.ralderia.yijinyigou.activity.money;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.tryactivity.TryActivity;
import com.ralderia.yijinyigou.adapter.TuiGuangAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetUserIdResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.TuiGuangMoneyResponse;
import com.ralderia.yijinyigou.task.GetUserIdTask;
import com.ralderia.yijinyigou.task.IsGeneralizeTask;
import com.ralderia.yijinyigou.task.TuiGuangMoneyTask;
import com.ralderia.yijinyigou.task.YxeRecordTask;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.NoticeView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 推广奖励金
 */
public class GeneralizeActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.tuiguang_money_share_signa_but)
    ImageView tuiguangMoneyShareSignaBut;
    @BindView(R.id.tuiguang_money_share_wx_but)
    ImageView tuiguangMoneyShareWxBut;
    @BindView(R.id.tuiguang_money_share_wxfriend_but)
    ImageView tuiguangMoneyShareWxfriendBut;
    @BindView(R.id.tuiguang_money_red1_tv)
    TextView tuiguangMoneyRed1Tv;
    @BindView(R.id.tuiguang_money_red11_tv)
    TextView tuiguangMoneyRed11Tv;
    @BindView(R.id.tuiguang_money_red2_tv)
    TextView tuiguangMoneyRed2Tv;
    @BindView(R.id.tuiguang_money_red22_tv)
    TextView tuiguangMoneyRed22Tv;
    @BindView(R.id.tuiguang_money_red3_tv)
    TextView tuiguangMoneyRed3Tv;
    @BindView(R.id.tuiguang_money_red33_tv)
    TextView tuiguangMoneyRed33Tv;
    @BindView(R.id.tuiguang_money_red4_tv)
    TextView tuiguangMoneyRed4Tv;
    @BindView(R.id.tuiguang_money_red44_tv)
    TextView tuiguangMoneyRed44Tv;
    @BindView(R.id.tuiguang_money_daiji_people_tv)
    TextView tuiguangMoneyDaijiPeopleTv;
    @BindView(R.id.tuiguang_money_leiji_tv)
    TextView tuiguangMoneyLeijiTv;
    @BindView(R.id.tuiguang_money_daiji_money_tv)
    TextView tuiguangMoneyDaijiMoneyTv;
    @BindView(R.id.tuiguang_money_notive)
    NoticeView tuiguangMoneyNotive;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.tuiguang_money_xtab)
    XTabLayout tuiguangMoneyXtab;
    @BindView(R.id.tuiguang_money_vp)
    ViewPager tuiguangMoneyVp;
    @BindView(R.id.generalize_code_iv)
    ImageView generalize_code_iv;
    @BindView(R.id.generalize_bootom_tv)
    TextView generalize_bootom_tv;

    /**
     * Tab titles for the two pager pages. The array length also sets the offscreen page limit, so
     * with two pages both fragments stay alive after their first load.
     */
    private String[] strings = {"  推广记录  ", "  红包记录  "};

    /**
     * Built in onCreate from getSDCardPath. When external storage is not mounted that path is "",
     * so this becomes just "/Screen.png". Only the QQ and QZone branches of share read it.
     */
    private String filePath;//分享时，本地图片
    /**
     * Created lazily by showFirstDialog and reused on later calls; only its content view is
     * replaced each time.
     */
    private Dialog mDialogFirst2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generalize);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("推广奖励金");

        // Computed before any task runs so filePath is set before a share button can be tapped.
        String savePath = getSDCardPath();
        filePath = savePath + "/Screen.png";//分享的二维码图片地址

        // A missing extra or any value other than "0" skips the eligibility check and loads
        // straight away. With "0", loading waits for the ISGENERALIZE reply.
        String isYiSecond = getIntent().getStringExtra("isYiSecond");
        if (isYiSecond != null && isYiSecond.equals("0")) {
            IsGeneralizeTask isGeneralizeTask = new IsGeneralizeTask(getUserToken(), RegexUtils.getRandom());
            this.executeTask(isGeneralizeTask);
        } else {
            //推广金初始化
            initNetWork();
            //邀请者二维码
            GetUserIdTask getUserIdTask = new GetUserIdTask(getUserToken(), RegexUtils.getRandom());
            this.executeTask(getUserIdTask);
            //红包历史
            YxeRecordTask yxeRecordTask = new YxeRecordTask(getUserToken(), RegexUtils.getRandom(), "1", "5", "2");
            this.executeTask(yxeRecordTask);
        }

        //XTablayout滑动
        tuiguangMoneyXtab.setTabMode(XTabLayout.MODE_FIXED);
        //设置缓存界面数量
        tuiguangMoneyVp.setOffscreenPageLimit(strings.length);
        //设置adapter
        TuiGuangAdapter vAdapter = new TuiGuangAdapter(getSupportFragmentManager(), strings);
        tuiguangMoneyVp.setAdapter(vAdapter);
        //绑定tablayout与Viewpager
        tuiguangMoneyXtab.setupWithViewPager(tuiguangMoneyVp);
        // On API 16 and above the listener removes itself on its first call, so it runs once per
        // layout pass at most. Below that level it stays registered.
        tuiguangMoneyVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BaseFragment fragment = TuiGuangFactory.fragmentMap.get(0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tuiguangMoneyVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // Selecting a tab moves the pager to the same index with a smooth scroll, keeping tab and
        // page in step in that direction.
        tuiguangMoneyXtab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                tuiguangMoneyVp.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        tuiguangMoneyVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                BaseFragment fragment = TuiGuangFactory.fragmentMap.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //图片长按事件，保存图片到本地
        generalize_code_iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The dialog has one item, so which is always 0 for it. The save runs on a new
                // thread because saveImage fetches the bitmap from the QR URL. If img is still
                // null, because the GETUSERID reply has not arrived, nothing is saved but the log
                // line still prints.
                new AlertDialog.Builder(GeneralizeActivity.this)
                        .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    if (img != null && !img.equals("")) {
                                        new Thread(() -> {
                                            saveImage(img);
                                        }).start();
                                    }
                                    Log.e("xu", "点击保存");
                                    break;
                                default:
                                    break;
                            }
                        })
                        .show();
                // Returning false leaves the long click unconsumed, so the view's normal click
                // handling can still follow.
                return false;
            }
        });
    }

    //推广奖励Task
    private void initNetWork() {
        TuiGuangMoneyTask tuiGuangMoneyTask = new TuiGuangMoneyTask(getUserToken(), RegexUtils.getRandom());
        this.executeTask(tuiGuangMoneyTask);
    }

    /**
     * Holds the QR code URL once the GETUSERID reply arrives. It stays null before that, which the
     * long-press save checks for.
     */
    private String img;
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            //获取二维码
            case RequestCode.GETUSERID:
                GetUserIdResponse getUserIdResponse = (GetUserIdResponse) response;
                // The URL is the fixed endpoint with the returned user id appended as uid. The
                // same string is loaded into the image view by Picasso and kept in img for a later
                // save.
                img = "http://app.example/user/generateInvitationQRCodeByPhone?uid=" + getUserIdResponse.getData();
                Picasso.with(this).load("http://app.example/user/generateInvitationQRCodeByPhone?uid=" + getUserIdResponse.getData()).into(generalize_code_iv);
                break;
            //推广金界面显示
            case RequestCode.TUIGAUNGMONEY:
                TuiGuangMoneyResponse tuiGuangMoneyResponse = (TuiGuangMoneyResponse) response;
                // Each of the three counters falls back to a literal when its field is null: "0"
                // for the people count and "0.00" for the two amounts.
                if (tuiGuangMoneyResponse != null && tuiGuangMoneyResponse.getData() != null) {
                    TuiGuangMoneyResponse.DataBean data = tuiGuangMoneyResponse.getData();
                    //邀请待激活好友
                    if (data.getPeopleNum() != null) {
                        tuiguangMoneyDaijiPeopleTv.setText(data.getPeopleNum() + "");
                    } else {
                        tuiguangMoneyDaijiPeopleTv.setText("0");
                    }
                    //累计获奖励金
                    if (data.getGeneralizeAwardSum() != null) {
                        tuiguangMoneyLeijiTv.setText(data.getGeneralizeAwardSum() + "");
                    } else {
                        tuiguangMoneyLeijiTv.setText("0.00");
                    }
                    //待激活奖励金
                    if (data.getToActivateAward() != null) {
                        tuiguangMoneyDaijiMoneyTv.setText(data.getToActivateAward() + "");
                    } else {
                        tuiguangMoneyDaijiMoneyTv.setText("0.00");
                    }

                    //动态获取邀请人所能获得的钱
                    if (data.getLevel()==2) {
                        generalize_bootom_tv.setText("推荐人可获得每人10元额外奖励，上不封顶。");
                        tuiguangMoneyRed11Tv.setText("邀请2位完成任务可获得");
                        tuiguangMoneyRed22Tv.setText("再邀请4位完成任务可得");
                        tuiguangMoneyRed33Tv.setText("再邀请6位完成任务可得");
                        tuiguangMoneyRed44Tv.setText("再邀请8位完成任务可得");
                    }else if (data.getLevel()==1) {
                        generalize_bootom_tv.setText("推荐人可获得每人5元额外奖励，上不封顶。");
                        tuiguangMoneyRed11Tv.setText("邀请5位完成任务可获得");
                        tuiguangMoneyRed22Tv.setText("再邀请10位完成任务可得");
                        tuiguangMoneyRed33Tv.setText("再邀请15位完成任务可得");
                        tuiguangMoneyRed44Tv.setText("再邀请20位完成任务可得");
                    }else {
                        generalize_bootom_tv.setText("推荐人可获得每人10元额外奖励，上不封顶。");
                        tuiguangMoneyRed11Tv.setText("邀请2位完成任务可获得");
                        tuiguangMoneyRed22Tv.setText("再邀请4位完成任务可得");
                        tuiguangMoneyRed33Tv.setText("再邀请6位完成任务可得");
                        tuiguangMoneyRed44Tv.setText("再邀请8位完成任务可得");
                    }

                    //滚动条
                    if (data.getRoll() != null) {
                        List<String> noticeList = data.getRoll();
                        tuiguangMoneyNotive.addNotice(noticeList);
                        tuiguangMoneyNotive.startFlipping();
                        tuiguangMoneyNotive.setFocusable(false);
                        tuiguangMoneyNotive.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
                            @Override
                            public void onNotieClick(int position, String notice) {
                            }
                        });
                    }
                }
                break;
            //判断是否可以参与推广红包
            case RequestCode.ISGENERALIZE:
                //推广金初始化
                initNetWork();
                //邀请者二维码
                GetUserIdTask getUserIdTask = new GetUserIdTask(getUserToken(), RegexUtils.getRandom());
                // After the eligibility check passes, this runs the same loading that onCreate
                // skipped: the summary task in initNetWork, then the QR id and record tasks with
                // the same arguments as in onCreate.
                this.executeTask(getUserIdTask);
                //红包历史
                YxeRecordTask yxeRecordTask = new YxeRecordTask(getUserToken(), RegexUtils.getRandom(), "1", "5", "2");
                this.executeTask(yxeRecordTask);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            //判断是否可以参与推广红包
            case RequestCode.ISGENERALIZE:
                // The dialog opens only for this exact server message, and the null check guards
                // against a reply with no message. The three loading tasks below run whatever the
                // message is, so the page fills in behind the dialog.
                if (response.getMsg() != null && response.getMsg().equals("请先完成小试牛刀并成功提现!")){
                    showFirstDialog();
                }
                //推广金初始化
                initNetWork();
                //邀请者二维码
                GetUserIdTask getUserIdTask = new GetUserIdTask(getUserToken(), RegexUtils.getRandom());
                this.executeTask(getUserIdTask);
                //红包历史
                YxeRecordTask yxeRecordTask = new YxeRecordTask(getUserToken(), RegexUtils.getRandom(), "1", "5", "2");
                this.executeTask(yxeRecordTask);
                break;
            default:
                break;
        }
    }

    /**
     * All three share buttons send the same text and title. The link carries the user's token as a
     * query parameter, and share then picks the image by platform name.
     */
    @OnClick({R.id.title_back_iv, R.id.tuiguang_money_share_signa_but, R.id.tuiguang_money_share_wx_but, R.id.tuiguang_money_share_wxfriend_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                this.finish();
                break;
            //新浪微博
            case R.id.tuiguang_money_share_signa_but:
                share(SinaWeibo.NAME, "现金好礼领不停", "易大师PK", "http://share.example/newActivePage/share/share.html?token=" + this.getUserToken());
                break;
            //微信好友
            case R.id.tuiguang_money_share_wx_but:
                share(Wechat.NAME, "现金好礼领不停", "易大师PK", "http://share.example/newActivePage/share/share.html?token=" + this.getUserToken());
                break;
            //微信朋友圈
            case R.id.tuiguang_money_share_wxfriend_but:
                share(WechatMoments.NAME, "现金好礼领不停", "易大师PK", "http://share.example/newActivePage/share/share.html?token=" + this.getUserToken());
                break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is static on TuiGuangFactory, so it outlives this activity. Clearing it here
        // means the next instance starts with an empty map instead of fragments tied to this
        // destroyed one.
        if (TuiGuangFactory.fragmentMap != null) {
            TuiGuangFactory.fragmentMap.clear();
        }
    }

    //获取SD卡根目录
    private String getSDCardPath() {
        File sdcardDir = null;
        //判断sdcard是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            //获取根目录
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir != null ? sdcardDir.toString() : "";
    }
    //点击分享（QQ好友 QQ空间 微信好友 微信朋友圈 新浪微博）
    private void share(String name, String text, String title, String url) {
        // The title, text and URL are set for every platform. The image differs by name: QQ and
        // QZone get a title link and the local file path, Weibo gets the logoappshare bitmap, and
        // both WeChat targets get the applogo bitmap. Any other name gets no image. The share type
        // is always webpage.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setUrl(url);
        if (name.equals(QQ.NAME) || name.equals(QZone.NAME)) {//如果是QQ和QQ空间
            sp.setTitleUrl(url); //标题的超链接
            sp.setImagePath(filePath);
        }
        if (name.equals(SinaWeibo.NAME)) {//如果是新浪微博
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logoappshare);
            sp.setImageData(bitmap);
        }
        if (name.equals(Wechat.NAME) || name.equals(WechatMoments.NAME)) {//如果是微信好友或朋友圈
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.applogo);
            sp.setImageData(bitmap);
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // ShareSDK looks up the platform by its NAME constant. The callbacks below only log the
        // outcome, so the user gets no on-screen feedback after sharing.
        Platform fb = ShareSDK.getPlatform(name);
        //设置分享事件回调
        fb.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Log.i("1234", throwable.toString());
            }

            @Override
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> result) {
                Log.i("1234", "onComplete");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.v("1234", "onCancel");
            }
        });
        //执行分享
        fb.share(sp);
    }
    //保存二维码
    public void saveImage(String data) {
        // Runs on the worker thread started by the long-press handler, so both failure toasts are
        // posted back with runOnUiThread. A null bitmap and any exception while fetching both give
        // the same failure message.
        try {
            //通过Url 得到的是Bitmap对象
            Bitmap bitmap = ImageUtils.getBitMBitmap(data);
            // The file name is the current time formatted as yyyyMMddHHmmss plus ".jpg", fourteen
            // digits in all. Two saves within the same second get the same name, and the second
            // write replaces the first file.
            if (bitmap != null) {
                //使用当前时间+jpg 来作为图片文件名
                save2Album(bitmap, new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
            } else {
                runOnUiThread(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }
    //向系统相册保存
    private void save2Album(Bitmap bitmap, String fileName) {
        // Writes into the public DCIM directory as JPEG at quality 100. After writing, a media
        // scanner broadcast for the file lets gallery apps list it, and this and the success toast
        // are posted to the UI thread.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            runOnUiThread(() -> {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                showLongToast("保存成功");
            });
        } catch (Exception e) {
            runOnUiThread(() -> {
                showLongToast("保存失败");
            });
            e.printStackTrace();
        } finally {
            // The close in finally covers the case where compress or flush throws before the
            // explicit close. After a normal write the stream is closed twice, and the second
            // close on a FileOutputStream does nothing.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * A new layout is inflated on every call and set as the dialog's content, with its width taken
     * from getMetricseWidth minus 50 and its height wrapping the content.
     */
    private void showFirstDialog() {
        if (mDialogFirst2 == null) {
            mDialogFirst2 = new Dialog(this, R.style.mask_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.first_showisgeneralize, null);
        mDialogFirst2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 50, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView firstdialog_iv = (ImageView) view.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv = (ImageView) view.findViewById(R.id.firstdialog_close);

        // Tapping the main image dismisses the dialog first and then opens TryActivity on top of
        // this screen.
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
                startActivity(new Intent(GeneralizeActivity.this, TryActivity.class));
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

        // Both outside touches and back presses are disabled, so only the two image listeners
        // above can close the dialog.
        mDialogFirst2.setCanceledOnTouchOutside(false);
        mDialogFirst2.setCancelable(false);
        mDialogFirst2.show();
    }
}
