/*
 * Drives a prediction-contest screen: onCreate and every onResume start a YiTeacherTask, and
 * replies come back through onSuccess, switched on a request code. The contest reply fills the
 * payout total, held weight and claimable amount, is kept in data for the claim button, and may
 * open a sign-up or award dialog. Tapping the sign-up image starts a GetWxPhoneTask whose reply
 * opens a dialog with a copyable account id and a code image that a long press saves to public
 * storage. Each dialog object is built once, gets a fresh layout on every show, and is dismissed
 * and cleared in onDestroy.
 */
package com.ralderia.yijinyigou.activity.yiteacher;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.JoinActivityActivity;
import com.ralderia.yijinyigou.activity.money.GeneralizeActivity;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.activity.tryactivity.TryActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity;
import com.ralderia.yijinyigou.response.GetWxPhoneResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.YiTeacherResponse;
import com.ralderia.yijinyigou.task.GetWxPhoneTask;
import com.ralderia.yijinyigou.task.YiTeacherTask;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 易大师PK
 */

public class YiTeacher2Activity extends BaseActivity {

    /**
     * These views are filled in by ButterKnife.bind in onCreate and stay null until that call, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.yi_teacher2_send_num_tv)
    TextView yiTeacher2SendNumTv;
    @BindView(R.id.yi_teacher2_guess_tv)
    TextView yiTeacher2GuessTv;
    @BindView(R.id.yi_teacher2_ling_tv)
    TextView yiTeacher2LingTv;
    @BindView(R.id.yi_teacher2_go_ling_lin)
    LinearLayout yiTeacher2GoLingLin;
    @BindView(R.id.yi_teacher2_go_guess_lin)
    LinearLayout yiTeacher2GoGuessLin;
    @BindView(R.id.yi_teacher2_paihang_lin)
    LinearLayout yiTeacher2PaihangLin;
    @BindView(R.id.yi_teacher2_zhanji_lin)
    LinearLayout yiTeacher2ZhanjiLin;
    @BindView(R.id.yi_teacher2_rules)
    TextView yiTeacher2Rules;
    @BindView(R.id.rel_bottom)
    RelativeLayout relBottom;
    @BindView(R.id.rell)
    LinearLayout rell;
    @BindView(R.id.relll)
    RelativeLayout relll;


    private Dialog mDialogCall;//微信号和二维码弹窗

    private Dialog mDialogFirst2;//首次弹报名动态
    private Dialog mDialogFirst3;//开奖弹出兑换记录
    private Dialog mDialogFirst4;//参与过推广活动的弹窗
    /**
     * Holds the clip built by the last copy tap and is overwritten on every tap; nothing else
     * reads it.
     */
    private ClipData clipData;
    /**
     * Body of the last reply that had data; it stays null until the first one arrives, so the
     * claim button does nothing before then.
     */
    private YiTeacherResponse.DataBean data;
    /**
     * Only one contest request is tracked; initNetWork replaces this reference on every call.
     */
    private YiTeacherTask yiTeacherTask;//易大师数据请求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up each
        // annotated id in the content view.
        setContentView(R.layout.activity_yi_teacher2);
        //设置状态栏
        setStatusBar(R.color.color_36b2f9);
        setStatusBarTextColor(YiTeacher2Activity.this);
        ButterKnife.bind(this);
        titleBackTv.setText("易大师PK");
        // onResume runs right after onCreate on first start, so two requests go out and the first
        // is cancelled if it is still running.
        initNetWork();
    }


    @Override
    protected void onResume() {
        super.onResume();
        //查询界面数据
        initNetWork();


    }

    private void initNetWork() {
        // Only a task in RUNNING state is cancelled; a finished or still pending task is left
        // alone, and the field is replaced with a new task either way.
        if (yiTeacherTask != null && yiTeacherTask.getStatus() == AsyncTask.Status.RUNNING) {
            yiTeacherTask.cancel(true);
        }
        yiTeacherTask = new YiTeacherTask(getUserToken(),
                RegexUtils.getRandom());
        executeTask(yiTeacherTask);//执行网络请求
    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // The base handling runs first, then the reply is cast to the response type that matches
        // its request code; an unknown code falls to default and changes nothing.
        switch (identifiter) {

            case RequestCode.GETWXPHONE://获取微信号和二维码

                GetWxPhoneResponse mGetWxPhoneResponse = (GetWxPhoneResponse) response;
                if (mGetWxPhoneResponse != null) {
                    // With no data body no dialog opens, so the tap on the sign-up image then has
                    // no visible effect.
                    if (mGetWxPhoneResponse.getData() != null)
                        initDialog(mGetWxPhoneResponse.getData().getWxImg(), mGetWxPhoneResponse.getData().getWxId());
                }
                break;

            case RequestCode.YITEACHERFIRST://易大师检查

                YiTeacherResponse mYiTeacherResponse = (YiTeacherResponse) response;
                if (mYiTeacherResponse != null) {
                    if (mYiTeacherResponse.getData() != null) {

                        data = mYiTeacherResponse.getData();
                        // The total is wrapped in a currency sign and unit exactly as the getter
                        // prints it; for example 12.5 shows as ¥12.5元.
                        yiTeacher2SendNumTv.setText("¥" + data.getAllUserGetMoney() + "元");
                        // A null weight shows the fixed text 0.00克 instead of the word null.
                        if (data.getMyHoldWeight() != null) {
                            yiTeacher2GuessTv.setText(data.getMyHoldWeight() + "克");//我的竞猜信息
                        } else {
                            yiTeacher2GuessTv.setText("0.00克");//我的竞猜信息
                        }

                        // A flag of 0 opens the sign-up dialog on every reply, so it comes back on
                        // each resume until the server changes the flag.
                        if (data.getIsOpenYiMaster() == 0) {
                            showFirstDialog();//报名弹窗
                        }

                        if (data.getIsHaveAccountRecord() == 0) {
                        }
                        // A flag of 0 shows the fixed text 10*5克; any other value, including 1,
                        // shows 0克.
                        if (data.getIsCanOpen() == 0) {//判断是否可领取
                            yiTeacher2LingTv.setText("10*5克");
                        } else {
                            yiTeacher2LingTv.setText("0克");
                        }

                        //显示开奖的弹窗
                        if (data.getIsAward() == 1) {
                            if (data.getYiMasterAwardRecord() != null) {
                                YiTeacherResponse.DataBean.YiMasterAwardRecordBean yiMasterAwardRecord = data.getYiMasterAwardRecord();
                                showBuyGoldDialog(yiMasterAwardRecord.getMyRank() + "",
                                        yiMasterAwardRecord.getWeek() + "", yiMasterAwardRecord.getYiMasterAwardDTOList());
                            }
                        }

                    }

                }

                break;
            default:
                break;
        }
    }


    /**
     * 首次报名弹出框
     */
    private void showFirstDialog() {
        // The Dialog object is created once and reused, but a fresh layout is inflated on every
        // call, so the listeners below always belong to the views now shown.
        if (mDialogFirst2 == null) {
            mDialogFirst2 = new Dialog(this, R.style.mask_dialog);
        }
        View view2 = LayoutInflater.from(this).inflate(R.layout.first_showbaoming, null);
        // Width is the screen width from getMetricseWidth minus 50 pixels, with height fitted to
        // content.
        mDialogFirst2.setContentView(view2, new ViewGroup.LayoutParams(
                getMetricseWidth() - 50, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView firstdialog_iv = view2.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv = view2.findViewById(R.id.firstdialog_close);
        //获取微信号
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first, then requesting the account info; its reply arrives in onSuccess
                // under GETWXPHONE and opens the contact dialog.
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
                GetWxPhoneTask getWxPhoneTask = new GetWxPhoneTask(getUserToken(), RegexUtils.getRandom());
                executeTask(getWxPhoneTask);//执行网络请求


            }
        });

        //关闭
        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
            }
        });

        // Back and outside touches are both ignored, so only the two image taps close this dialog.
        mDialogFirst2.setCanceledOnTouchOutside(false);
        mDialogFirst2.setCancelable(false);
        mDialogFirst2.show();
    }


    /**
     * 微信号和二维码弹窗
     */
    private void initDialog(final String img, final String phoneId) {
        // Same reuse pattern as the sign-up dialog: one Dialog object, a newly inflated layout
        // each time, here 100 pixels narrower than the screen.
        if (mDialogCall == null) {
            mDialogCall = new Dialog(this, R.style.mask_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_call, null);
        mDialogCall.setContentView(view, new ViewGroup.LayoutParams(
                getMetricseWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView dialog_colse_iv = view.findViewById(R.id.colse_iv);
        TextView phone = view.findViewById(R.id.dialog_call_phone);
        ImageView codeIv = view.findViewById(R.id.dialog_callcode_iv);
        TextView dialog_redeemcode_copyphone = view.findViewById(R.id.dialog_call_copyphone);
        dialog_redeemcode_copyphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // An empty or null id falls back to the same fixed id the label shows below, so
                // the copied text always matches what the user sees.
                if (phoneId != null && !phoneId.equals("")) {
                    clipData = ClipData.newPlainText("phoneId", phoneId);
                } else {
                    clipData = ClipData.newPlainText("phoneId", "sample_wechat_id");
                }
                mClipboardManager.setPrimaryClip(clipData);
                Toast.makeText(YiTeacher2Activity.this, "已复制", Toast.LENGTH_SHORT).show();
            }

        });

        dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogCall != null)
                    mDialogCall.dismiss();
            }
        });

        // Non-empty id is shown after the label; null or an empty string shows the fixed fallback
        // id.
        if (phoneId != null && !phoneId.equals("")) {
            phone.setText("微信号:" + phoneId);
        } else {
            phone.setText("微信号:sample_wechat_id");
        }
        if (img != null && !img.equals("")) {
            // Picasso loads the image from the given address asynchronously and puts the bundled
            // placeholder in the view if loading fails.
            Picasso.with(this).load(img).error(R.mipmap.nomcodeiv).into(codeIv);
        } else {
            // With no address the placeholder is set as the view background rather than its image,
            // while the save path below writes that same placeholder.
            codeIv.setBackground(getResources().getDrawable(R.mipmap.nomcodeiv));
        }

        /*长按事件*/
        codeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final String[] items = new String[]{"保存图片到本地"};
                new AlertDialog.Builder(YiTeacher2Activity.this)
                        .setItems(items, (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    if (img != null && !img.equals("")) {
                                        // saveImage runs on a new thread and posts every toast
                                        // back with runOnUiThread, keeping the bitmap fetch and
                                        // file write off the main thread.
                                        new Thread(() -> saveImage(img)).start();
                                    } else {
                                        // This branch writes the bundled placeholder on the main
                                        // thread, since getAndSaveCurrentImage is called directly.
                                        getAndSaveCurrentImage();
                                    }
                                    Log.e("xu", "点击保存");
                                    break;

                            }
                        }).show();
                return false;
            }
        });


        // Unlike the sign-up dialog, this one closes on back or an outside touch as well as
        // through its close image.
        mDialogCall.setCancelable(true);
        mDialogCall.setCanceledOnTouchOutside(true);
        mDialogCall.show();
    }

    /**
     * 保存二维码的操作
     */
    public void saveImage(String data) {
        // A null bitmap and any thrown exception both end in the same failure toast, posted to the
        // main thread because this runs on a worker thread.
        try {
            Bitmap bitmap = ImageUtils.getBitMBitmap(data);
            if (bitmap != null) {
                // The name is the current time to the second plus .jpg, 14 digits in all, so two
                // saves within one second write to the same file.
                save2Album(bitmap,
                        new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
            } else {
                runOnUiThread(() -> Toast.makeText(YiTeacher2Activity.this, "保存失败", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(YiTeacher2Activity.this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    private void save2Album(Bitmap bitmap, String fileName) {
        // The file goes straight into the shared DCIM directory under the given name.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 100, the highest setting Bitmap.compress accepts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // The stream is closed here and again in finally; FileOutputStream allows a second
            // close, and the finally covers the case where compress or flush throws.
            fos.close();
            runOnUiThread(() -> {
                // The media scan broadcast lets gallery apps list the new file; it and the toast
                // run on the main thread because the caller is a worker thread.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                showLongToast("保存成功");
            });
        } catch (Exception e) {
            runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (Exception e) {
            }
        }
    }

    private void getAndSaveCurrentImage() {
        // Decodes the bundled placeholder image, the same one shown when the dialog had no
        // address.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.nomcodeiv);
        FileOutputStream outputStream = null;
        try {
            String SavePath = getSDCardPath();
            File path = new File(SavePath);
            // The name is 14 timestamp digits plus ".png", placed under the external storage root.
            // Saves within the same second reuse the same file.
            String filepath = SavePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";
            File file = new File(filepath);
            Log.i("FilePath", "" + filepath);
            // The storage root is created if missing and the file created before opening the
            // stream, although FileOutputStream would also create the file.
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            outputStream = new FileOutputStream(file);
            if (outputStream != null) {
                try {
                    // For PNG the quality value 90 is ignored by Bitmap.compress, since PNG is
                    // lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                    outputStream.flush();
                } finally {
                    // Closing in this inner finally runs even when compress or flush throws; the
                    // outer catch then shows the failure toast.
                    outputStream.close();
                }
                runOnUiThread(() -> {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    showLongToast("保存成功");
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        }
    }

    /**
     * 获取sdcard的路径
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        //判断sdcard是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        // Only a MEDIA_MOUNTED state selects the external storage root as the result.
        if (sdcardExist) {
            //获取根目录
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }


    /**
     * A single handler serves all seven ids; the generalize entry is not a bound field, yet
     * OnClick still wires its click.
     */
    @OnClick({R.id.title_back_iv, R.id.yi_teacher2_generalize_lin, R.id.yi_teacher2_rules,
            R.id.yi_teacher2_go_ling_lin, R.id.yi_teacher2_go_guess_lin, R.id.yi_teacher2_paihang_lin,
            R.id.yi_teacher2_zhanji_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.yi_teacher2_generalize_lin://立即推广
                startActivity(new Intent(YiTeacher2Activity.this, GeneralizeActivity.class));
                break;
            case R.id.yi_teacher2_go_guess_lin://去猜测
                startActivity(new Intent(YiTeacher2Activity.this, JoinActivityActivity.class));

                break;
            case R.id.yi_teacher2_rules://规则
                // The rule screen receives the type extra yiteacherpk to pick which rules it
                // shows.
                startActivity(new Intent(YiTeacher2Activity.this, ActiveRuleActivity.class)
                        .putExtra("type", "yiteacherpk"));
                break;
            case R.id.yi_teacher2_go_ling_lin://去领取
                // The claim screen opens only after a reply has filled data; the product id is
                // passed as text through concatenation.
                if (data != null)
                    startActivity(new Intent(YiTeacher2Activity.this, SimulateGetWeightActivity.class)
                            .putExtra("prodId", data.getProInfoId() + ""));
                break;
            case R.id.yi_teacher2_paihang_lin://排行

                startActivity(new Intent(YiTeacher2Activity.this, SimWeekRankMoreActivity.class));

                break;
            case R.id.yi_teacher2_zhanji_lin://战绩
                startActivity(new Intent(YiTeacher2Activity.this, YiTeacherZhanjiActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * 兑换弹出框
     */
    private void showBuyGoldDialog(String myRank, String week, List<YiTeacherResponse.DataBean.YiMasterAwardRecordBean.YiMasterAwardDTOListBean> yiMasterAwardDTOList) {

        // Built once like the other dialogs, but this one spans the full screen width.
        if (mDialogFirst3 == null) {

            mDialogFirst3 = new Dialog(this, R.style.mask_dialog);

        }
        View view2 = LayoutInflater.from(this).inflate(R.layout.first_showbuygold, null);
        mDialogFirst3.setContentView(view2, new ViewGroup.LayoutParams(
                getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView firstdialog_iv = view2.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv = view2.findViewById(R.id.firstdialog_close);
        TextView show_buygold_but = view2.findViewById(R.id.show_buygold_but);
        TextView buy_gold_week_tv = view2.findViewById(R.id.buy_gold_week_tv);
        TextView buy_gold_myrank_tv = view2.findViewById(R.id.buy_gold_myrank_tv);

        TextView buy_gold_first_money = view2.findViewById(R.id.buy_gold_first_money);
        TextView buy_gold_second_money = view2.findViewById(R.id.buy_gold_second_money);
        TextView buy_gold_first_money_type = view2.findViewById(R.id.buy_gold_first_money_type);
        TextView buy_gold_second_money_type = view2.findViewById(R.id.buy_gold_second_money_type);

        TextView buy_gold_lin = view2.findViewById(R.id.buy_gold_lin);
        TextView buy_gold_lin2 = view2.findViewById(R.id.buy_gold_lin2);
        TextView bootom_tv = view2.findViewById(R.id.bootom_tv);
        YiTeacherResponse.DataBean.YiMasterAwardRecordBean.YiMasterAwardDTOListBean yiMasterAwardDTOListBean;

        Window window = mDialogFirst3.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The vertical offset is half the screen height minus 660 pixels; on a 1920 pixel high
        // screen that gives 960 - 660 = 300 pixels from the top once gravity is TOP.
        params.y = getMetricseHeight() / 2 - 660;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); // 强制隐藏键盘
        window.setAttributes(params);

        if (myRank != null) {
            buy_gold_myrank_tv.setText(myRank);
        }

        if (week != null) {
            buy_gold_week_tv.setText(week);
        }

        // Only the first two list entries are read, each placed by voucher type: types 2 and 3
        // fill the first slot, types 1 and 4 the second, and any other type changes nothing. If
        // both entries map to one slot the second entry wins; for example type 2 value 5 then type
        // 1 value 20 gives 5 金条 and 20 元现金奖励.
        if (yiMasterAwardDTOList != null) {

            if (yiMasterAwardDTOList.size() > 0) {


                yiMasterAwardDTOListBean = yiMasterAwardDTOList.get(0);
                if (yiMasterAwardDTOListBean != null) {
                    if (yiMasterAwardDTOListBean.getVoucherType() == 1) {
                        buy_gold_second_money.setText(yiMasterAwardDTOListBean.getAwardValue() + "");
                        buy_gold_second_money_type.setText("元现金奖励");
                    } else if (yiMasterAwardDTOListBean.getVoucherType() == 2) {
                        buy_gold_first_money.setText(yiMasterAwardDTOListBean.getAwardValue() + "");
                        buy_gold_first_money_type.setText("金条");
                    } else if (yiMasterAwardDTOListBean.getVoucherType() == 3) {

                        buy_gold_first_money.setText(yiMasterAwardDTOListBean.getAwardValue() + "");
                        buy_gold_first_money_type.setText("金饰");

                    } else if (yiMasterAwardDTOListBean.getVoucherType() == 4) {
                        buy_gold_second_money.setText(yiMasterAwardDTOListBean.getAwardValue() + "");
                        buy_gold_second_money_type.setText("积分");

                    }
                }
            }


            // Same mapping as for the first entry, applied to index 1; entries beyond it are
            // ignored.
            if (yiMasterAwardDTOList.size() > 1) {
                yiMasterAwardDTOListBean = yiMasterAwardDTOList.get(1);
                if (yiMasterAwardDTOListBean != null) {
                    if (yiMasterAwardDTOListBean.getVoucherType() == 1) {
                        buy_gold_second_money.setText(yiMasterAwardDTOListBean.getAwardValue() + "");
                        buy_gold_second_money_type.setText("元现金奖励");
                    } else if (yiMasterAwardDTOListBean.getVoucherType() == 2) {
                        buy_gold_first_money.setText(yiMasterAwardDTOListBean.getAwardValue() + "");
                        buy_gold_first_money_type.setText("金条");
                    } else if (yiMasterAwardDTOListBean.getVoucherType() == 3) {

                        buy_gold_first_money.setText(yiMasterAwardDTOListBean.getAwardValue() + "");
                        buy_gold_first_money_type.setText("金饰");

                    } else if (yiMasterAwardDTOListBean.getVoucherType() == 4) {
                        buy_gold_second_money.setText(yiMasterAwardDTOListBean.getAwardValue() + "");
                        buy_gold_second_money_type.setText("积分");

                    }
                }
            }
        }
        // BigDecimal.compareTo returns 1 only when the left value is larger, so rank 101 shows the
        // second block with the cash text and rank 100 or lower shows the first block with the
        // gold text.
        if (new BigDecimal(myRank).compareTo(new BigDecimal(100)) == 1) {
            buy_gold_lin2.setVisibility(View.VISIBLE);
            buy_gold_lin.setVisibility(View.GONE);
            bootom_tv.setText("直接抵现");
        } else {
            buy_gold_lin2.setVisibility(View.GONE);
            buy_gold_lin.setVisibility(View.VISIBLE);
            bootom_tv.setText("接用于购买金饰、金条");
        }
        //去购买
        show_buygold_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(YiTeacher2Activity.this, ShopListActivity.class));
            }
        });

        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        //关闭
        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // This dialog closes on back or an outside touch.
        mDialogFirst3.setCanceledOnTouchOutside(true);
        mDialogFirst3.setCancelable(true);
        mDialogFirst3.show();
        // Gravity is set after show, so the y offset computed above is measured from the top edge.
        window.setGravity(Gravity.TOP);
    }


    /**
     * 参与过推广活动的弹窗
     */
    private void showFirstDialog4() {
        // Same pattern as the sign-up dialog, with a layout inviting the user to join a try
        // activity.
        if (mDialogFirst4 == null) {
            mDialogFirst4 = new Dialog(this, R.style.mask_dialog);
        }
        View view2 = LayoutInflater.from(this).inflate(R.layout.first_showisgeneralize, null);
        mDialogFirst4.setContentView(view2, new ViewGroup.LayoutParams(
                getMetricseWidth() - 50, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView firstdialog_iv = view2.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv = view2.findViewById(R.id.firstdialog_close);
        //去参与
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog before opening the try screen so it is not left showing when
                // the user returns.
                if (mDialogFirst4 != null) {
                    mDialogFirst4.dismiss();
                }
                startActivity(new Intent(YiTeacher2Activity.this, TryActivity.class));


            }
        });

        //关闭
        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst4 != null) {
                    mDialogFirst4.dismiss();
                }
            }
        });

        // Back and outside touches are ignored; only the two image taps close it.
        mDialogFirst4.setCanceledOnTouchOutside(false);
        mDialogFirst4.setCancelable(false);
        mDialogFirst4.show();


    }


    @Override
    protected void onDestroy() {
        // Each dialog is dismissed if showing so no window outlives the activity, and then its
        // reference is cleared; the show methods create a new Dialog whenever the field is null.
        super.onDestroy();
        if (mDialogCall != null) {
            if (mDialogCall.isShowing()) {
                mDialogCall.dismiss();
            }
            mDialogCall = null;
        }

        if (mDialogFirst2 != null) {
            if (mDialogFirst2.isShowing()) {
                mDialogFirst2.dismiss();
            }
            mDialogFirst2 = null;
        }

        if (mDialogFirst3 != null) {
            if (mDialogFirst3.isShowing()) {
                mDialogFirst3.dismiss();
            }
            mDialogFirst3 = null;
        }

        if (mDialogFirst4 != null) {
            if (mDialogFirst4.isShowing()) {
                mDialogFirst4.dismiss();
            }
            mDialogFirst4 = null;
        }


    }


}
