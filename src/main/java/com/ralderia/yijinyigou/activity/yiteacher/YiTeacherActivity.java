/*
 * Builds the screen for one user's gold "PK" feature: it shows a summary of the user's product,
 * cashback and held weight, and the first page of a ranking list, and it routes taps to other
 * screens. Two requests, a summary and a ranking page, are sent on create and again on every
 * resume. Their results come back through onSuccess, keyed by RequestCode, which fills the views
 * and stores the summary in a field that the click handler reads later. If the summary reports the
 * feature as not yet opened, a guide dialog appears; tapping its image requests contact details,
 * and the reply opens a dialog that copies the contact id or saves a QR image to storage.
 */
package com.ralderia.yijinyigou.activity.yiteacher;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralderia.yijinyigou.adapter.YiTeacherAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetWxPhoneResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.YiTeacherBangResponse;
import com.ralderia.yijinyigou.response.YiTeacherResponse;
import com.ralderia.yijinyigou.task.GetWxPhoneTask;
import com.ralderia.yijinyigou.task.YiTeacherBangTask;
import com.ralderia.yijinyigou.task.YiTeacherTask;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Network results arrive through the onSuccess override from BaseActivity, and taps arrive through
 * the ButterKnife-bound onViewClicked, so the views and fields below are shared by both paths.
 */
public class YiTeacherActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.yi_teacher_fan_money_tv)
    TextView yiTeacherFanMoneyTv;
    @BindView(R.id.yi_teacher_prod_iv)
    ImageView yi_teacher_prod_iv;
    @BindView(R.id.yi_teacher_prod_name_tv)
    TextView yiTeacherProdNameTv;
    @BindView(R.id.yi_teacher_prod_weight_tv)
    TextView yiTeacherProdWeightTv;
    @BindView(R.id.yi_teacher_send_money_tv)
    TextView yiTeacherSendMoneyTv;
    @BindView(R.id.yi_teacher_prod_goling_tv)
    TextView yiTeacherProdGolingTv;
    @BindView(R.id.yi_teacher_go_sim__gold_tv)
    TextView yi_teacher_go_sim__gold_tv;
    @BindView(R.id.yi_teacher_go_sim_rel)
    RelativeLayout yiTeacherGoSimRel;
    @BindView(R.id.yi_teacher_bootom_rv)
    RecyclerView yiTeacherBootomRv;
    @BindView(R.id.yi_teacher_bootom_mor_tv)
    TextView yiTeacherBootomMorTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.yi_teacher_record_lin)
    LinearLayout yiTeacherRecordLin;
    @BindView(R.id.yi_teacher_more_message)
    RelativeLayout yi_teacher_more_message;
    @BindView(R.id.yi_teacher_rules)
    TextView yiTeacherRules;
    @BindView(R.id.yi_teacher_bootom_lin)
    LinearLayout yiTeacherBootomLin;
    /**
     * Kept so that a request still running can be cancelled before a new one replaces it; task
     * plays the same role for the ranking request.
     */
    private YiTeacherTask yiTeacherTask;
    private YiTeacherBangTask task;
    /**
     * Never changed in the shown code, so each ranking request asks for page 1 with 5 entries.
     */
    private int pageNum = 1;
    private int pageSize = 5;
    /**
     * The latest summary, or null until the first summary response succeeds; the claim button
     * reads it to get the product id.
     */
    private YiTeacherResponse.DataBean data;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_teacher);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding has to come after setContentView, because the annotated views are looked up in
        // the layout just set; titleBackTv is used right after.
        ButterKnife.bind(this);
        titleBackTv.setText("易大师PK");
        // onResume runs after onCreate, so on first launch the summary request is issued twice;
        // the second call cancels the first if it is still RUNNING.
        initNetWork();
    }
    
    /**
     * Cancel-then-replace keeps at most one summary task in the RUNNING state from this method; a
     * task that has finished or not yet started is simply replaced.
     */
    private void initNetWork() {
        if (yiTeacherTask != null && yiTeacherTask.getStatus() == AsyncTask.Status.RUNNING) {
            yiTeacherTask.cancel(true);
        }
        // Each request carries the user token and a fresh value from RegexUtils.getRandom().
        yiTeacherTask = new YiTeacherTask(getUserToken(), RegexUtils.getRandom());
        executeTask(yiTeacherTask);
    }
    
    private void initNetWorkRank() {
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Page number and size are sent as strings, so the values above become "1" and "5".
        task = new YiTeacherBangTask(getUserToken(), RegexUtils.getRandom(),
                String.valueOf(pageNum), String.valueOf(pageSize));
        executeTask(task);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run again each time the activity returns to the foreground, so the views
        // show whatever state the server reports after the user comes back from a launched screen.
        initNetWork();
        initNetWorkRank();
    }
    
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        //        用户领取易大师产品交易结果返回查询
        if (identifiter == RequestCode.YITEACHERFIRST) {
            YiTeacherResponse yiTeacherResponse = (YiTeacherResponse) response;
            if (yiTeacherResponse != null && yiTeacherResponse.getData() != null) {
                // Stored in the field, not a local variable, because onViewClicked needs the
                // product id after this method returns.
                data = yiTeacherResponse.getData();
                //                用户返现金额
                if (data.getDiscountAmountSum() != null) {
                    // A sum of 12.5 displays as "12.5元"; a null sum clears the text instead of
                    // showing "null元".
                    yiTeacherFanMoneyTv.setText(data.getDiscountAmountSum() + "元");
                } else {
                    yiTeacherFanMoneyTv.setText("");
                }
                //                产品名称
                if (data.getProName() != null) {
                    yiTeacherProdNameTv.setText(data.getProName());
                } else {
                    yiTeacherProdNameTv.setText("");
                }
                //                持仓重量
                if (data.getMyHoldWeight() != null) {
                    // A held weight of 3 shows "待猜黄金3g"; null falls back to the literal "待猜黄金0g".
                    yi_teacher_go_sim__gold_tv.setText("待猜黄金"+data.getMyHoldWeight()+"g");
                } else {
                    yi_teacher_go_sim__gold_tv.setText("待猜黄金0g");
                }
                //                中签重量
                yiTeacherProdWeightTv.setText(data.getWeight() + "g");
                //                成交总金额
                yiTeacherSendMoneyTv.setText("截止今日已累计送出黄金¥" + data.getAllUserGetMoney() + "元");
                //                领取产品
                if (data.getIsCanOpen() == 1) {
                    //                    已领取
                    yiTeacherProdGolingTv.setText("已领取");
                    // A disabled view does not dispatch clicks, so when isCanOpen is 1 the claim
                    // case in onViewClicked is never reached; any other value re-enables it.
                    yiTeacherProdGolingTv.setEnabled(false);
                    yiTeacherProdGolingTv.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_f5f5f5_stroke_color_f5f5f5));
                } else {
                    //                    去领取
                    yiTeacherProdGolingTv.setText("去领取");
                    yiTeacherProdGolingTv.setEnabled(true);
                    yiTeacherProdGolingTv.setBackground(getResources().
                            getDrawable(R.mipmap.yi_teacher_go_ling_bg));
                }
    
                // The guide dialog opens on every summary response with isOpenYiMaster 0, which
                // includes each resume, not just the first visit.
                if (data.getIsOpenYiMaster()==0){
                    showFirstDialog();
                }
            }
        } else if (identifiter == RequestCode.YITEACHERBANG) {
            YiTeacherBangResponse yiTeacherBangResponse = (YiTeacherBangResponse) response;
            if (yiTeacherBangResponse != null && yiTeacherBangResponse.getData() != null) {
                YiTeacherBangResponse.DataBean data = yiTeacherBangResponse.getData();
                if (data.getList() != null ) {
                    if (data.getList().size()>0){
                        // A new adapter and layout manager are created on every ranking response,
                        // replacing the previous list rather than appending to it.
                        YiTeacherAdapter yiTeacherAdapter = new YiTeacherAdapter(this, data.getList());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                        yiTeacherBootomRv.setLayoutManager(linearLayoutManager);
                        yiTeacherBootomRv.setAdapter(yiTeacherAdapter);
                        yiTeacherBootomRv.setHasFixedSize(true);
                        // With nested scrolling off, scroll gestures are not passed through the
                        // RecyclerView's nested-scroll chain, and setHasFixedSize tells it that
                        // item changes do not change its own size.
                        yiTeacherBootomRv.setNestedScrollingEnabled(false);
                        yiTeacherBootomRv.setFocusable(false);
                        
                        // A non-empty list shows the rows and the "more" link and hides the
                        // placeholder; an empty list and a null list take the opposite state
                        // below.
                        yiTeacherBootomRv.setVisibility(View.VISIBLE);
                        yiTeacherBootomMorTv.setVisibility(View.VISIBLE);
                        yi_teacher_more_message.setVisibility(View.GONE);
                    }else {
                        yiTeacherBootomRv.setVisibility(View.GONE);
                        yi_teacher_more_message.setVisibility(View.VISIBLE);
                        yiTeacherBootomMorTv.setVisibility(View.GONE);
                    }
                    
                }else {
                    yiTeacherBootomRv.setVisibility(View.GONE);
                    yiTeacherBootomMorTv.setVisibility(View.GONE);
                    yi_teacher_more_message.setVisibility(View.VISIBLE);
                }
            }
        } else if (identifiter==RequestCode.GETWXPHONE){
            // This reply is only requested from the guide dialog's image tap, so the contact
            // dialog opens only after that tap.
            GetWxPhoneResponse getWxPhoneResponse= (GetWxPhoneResponse) response;
            if (getWxPhoneResponse!=null&&getWxPhoneResponse.getData()!=null){
                // A null image or id is passed through as null, so initDialog uses its fallbacks.
                initDialog(getWxPhoneResponse.getData().getWxImg(),getWxPhoneResponse.getData().getWxId());
            }
        }
    }
    
    /**
     * Each listed id that has a case below starts a screen or finishes this one; an id without a
     * matching case does nothing.
     */
    @OnClick({R.id.title_back_iv, R.id.yi_teacher_bootom_mor_tv, R.id.yi_teacher_go_sim_rel, R.id.yi_teacher_prod_goling_tv, R.id.yi_teacher_record_lin, 2131234714})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.yi_teacher_bootom_mor_tv:
                startActivity(new Intent(this, SimWeekRankMoreActivity.class));
                break;
            case R.id.yi_teacher_go_sim_rel:
                startActivity(new Intent(this, JoinActivityActivity.class));
                break;
            case R.id.yi_teacher_prod_goling_tv:
                // A tap before the first summary arrives is ignored. The id is turned into a
                // String with "" + and sent under the key "prodId".
                if (data != null) {
                    startActivity(new Intent(this, SimulateGetWeightActivity.class)
                            .putExtra("prodId", "" + data.getProInfoId()));
                }
                break;
            case R.id.yi_teacher_record_lin:
                startActivity(new Intent(this, YiTeacherZhanjiActivity.class));
                break;
        }
    }
    
    //    引导页
    private Dialog mDialogFirst2;
    
    /**
     * The Dialog instance is reused, but its content view is inflated again on each call, so the
     * listeners always bind to the current views.
     */
    private void showFirstDialog() {
        if (mDialogFirst2 == null) {
            mDialogFirst2 = new Dialog(this, R.style.mask_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.first_showbaoming, null);
        // Width is the full value from getMetricseWidth(), and height wraps the inflated layout.
        mDialogFirst2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView firstdialog_iv = view.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv=view.findViewById(R.id.firstdialog_close);
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst2!=null){
                    mDialogFirst2.dismiss();
                }
                // The request's result comes back through onSuccess under GETWXPHONE, which then
                // calls initDialog.
                GetWxPhoneTask task = new GetWxPhoneTask(getUserToken(), RegexUtils.getRandom());
                executeTask(task);
                
            }
        });
        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst2!=null){
                    mDialogFirst2.dismiss();
                }
            }
        });
        mDialogFirst2.setCanceledOnTouchOutside(false);
        // With both flags off, back and outside touches do not close the dialog, so only the image
        // tap or the close icon dismisses it.
        mDialogFirst2.setCancelable(false);
        mDialogFirst2.show();
    }
    
    private Dialog mDialog;
    /**
     * Overwritten on every copy tap; it holds only the most recent clip.
     */
    private ClipData clipData;
    /**
     * Shows a contact id and a QR image. A null or empty id falls back to the fixed
     * "demo_wechat_01", and a null or empty image falls back to the bundled nomcodeiv drawable.
     */
    private void initDialog(String img,String phoneId) {
        //        微信号与二维码弹窗
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.mask_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_call, null);
        // The dialog width is 160 less than getMetricseWidth(), leaving a margin beside the
        // dialog.
        mDialog.setContentView(view, new ViewGroup.LayoutParams((getMetricseWidth() - 160), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView dialog_colse_iv = view.findViewById(R.id.colse_iv);
        TextView phone = view.findViewById(R.id.dialog_call_phone);
        ImageView codeIv = view.findViewById(R.id.dialog_callcode_iv);
        TextView dialog_redeemcode_copyphone = view.findViewById(R.id.dialog_call_copyphone);
        dialog_redeemcode_copyphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板的管理器：
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建内容分类对象
                if (phoneId!=null&&!phoneId.equals("")){
                    // The same null-or-empty test used for the label decides what is copied, so
                    // the clipboard always matches the id shown.
                    clipData = ClipData.newPlainText("phoneId", phoneId );
                }else {
                    clipData = ClipData.newPlainText("phoneId", "demo_wechat_01" );
                }
              
                mClipboardManager.setPrimaryClip(clipData);
                Toast.makeText(YiTeacherActivity.this, "已复制", Toast.LENGTH_SHORT).show();
            }
        });
        dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
     
       if (phoneId!=null&&!phoneId.equals("")){
           phone.setText("微信号:"+phoneId);
       }else {
           phone.setText("微信号:"+"demo_wechat_01");
       }
       if (img!=null&&!img.equals("")){
           // Picasso shows nomcodeiv while loading and if the load fails. With no URL, the
           // drawable is set as the background instead of being loaded.
           Picasso.with(this).load(img).error(R.mipmap.nomcodeiv).placeholder(R.mipmap.nomcodeiv).into(codeIv);
       }else {
           codeIv.setBackground(getResources().getDrawable(R.mipmap.nomcodeiv));
       }
        codeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(YiTeacherActivity.this).
                setItems(new String[]{"保存图片到本地"},(dialog, which) -> {
                    switch (which) {
                        case 0:
                            if (img != null && !img.equals("")) {
                                // The remote save runs on a new thread, and saveImage posts its
                                // toasts back through runOnUiThread. The fallback below runs
                                // directly on the UI thread inside the dialog callback.
                                new Thread(()->saveImage(img)).start();
                            } else {
                                getAndSaveCurrentImage();
                            }
                            Log.e("xu", "点击保存");
                            break;
                    }
                }).show();
                return false;
            }
        });
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }
    
    /**
     * Converts the given string to a bitmap with ImageUtils, then saves it under a name from the
     * current time, e.g. the pattern yyyyMMddHHmmss gives 14 digits plus ".jpg". A null bitmap or
     * any exception shows the failure toast on the UI thread.
     */
    public void saveImage(String data) {
        try {
            Bitmap bitmap = ImageUtils.getBitMBitmap(data);
            if (bitmap != null) {
                save2Album(bitmap,
                        new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                                .format(new Date()) + ".jpg");
            } else {
                runOnUiThread(() -> Toast.makeText(YiTeacherActivity.this, "保存失败", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(YiTeacherActivity.this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }
    
    private void save2Album(Bitmap bitmap, String fileName) {
        // Two saves within the same second get the same name, and FileOutputStream replaces the
        // earlier file.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 100 is written into the public DCIM folder.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            runOnUiThread(() -> {
                // The media-scanner broadcast asks the system to index the new file so it shows up
                // in gallery apps; it runs with the success toast on the UI thread.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                showLongToast("保存成功");
            });
        } catch (Exception e) {
            runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        } finally {
            try {
                // Closes the stream again after the close in the try block; any exception here,
                // including a null stream after a failed open, is swallowed so the failure toast
                // stays the only report.
                fos.close();
            } catch (Exception ignored) {
            }
        }
    }
    /**
     * Saves the bundled nomcodeiv image, the same one shown when no QR URL exists, as a
     * timestamped PNG in the external storage root. Android ignores the quality value 90 for the
     * lossless PNG format.
     */
    private void getAndSaveCurrentImage() {
        //1.构建Bitmap
        Bitmap Bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.nomcodeiv);
        
        //2.保存图片
        try {
            String SavePath = getSDCardPath();
            File path = new File(SavePath);
            //文件
            
            String filepath = SavePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";
            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);
            // The folder is created if missing, and the file is created before it is opened;
            // FileOutputStream truncates an existing file with the same name.
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            if (null != fos) {
                try {
                    Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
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
    
    //    sd卡路径
    private String getSDCardPath() {
        // Returns the external storage root when its state is MEDIA_MOUNTED. Otherwise sdcardDir
        // stays null and toString() throws NullPointerException, which the catch in
        // getAndSaveCurrentImage turns into the failure toast.
        File sdcardDir = null;
        //判断sd卡是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }
}
