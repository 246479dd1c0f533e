/*
 * Shows the user's invitation QR code, a list of text entries and a contact dialog, and lets the
 * user save an image to shared storage. onCreate starts two requests. The user-id reply builds the
 * QR image URL into img and loads it. The contact reply is kept in getWxPhoneResponse until the
 * user taps the contact entry, which opens initDialog. Long-pressing the QR code or the dialog's
 * image offers a save action: a non-empty URL is handed to saveImage on a new thread and written
 * as JPEG into DCIM, otherwise getAndSaveCurrentImage writes the bundled placeholder as PNG.
 */
package com.ralderia.yijinyigou.activity.money;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.YiSecondQuanYiAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity2;
import com.ralderia.yijinyigou.response.GetUserIdResponse;
import com.ralderia.yijinyigou.response.GetWxPhoneResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.YiSecondQuanYiResponse;
import com.ralderia.yijinyigou.task.GetUserIdTask;
import com.ralderia.yijinyigou.task.GetWxPhoneTask;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class YiSecondActivity extends BaseActivity {

    @BindView(R.id.yi_second_quanyi_title_back_iv)
    ImageView yiSecondQuanyiTitleBackIv;
    @BindView(R.id.yi_second_quanyi_title_back_tv)
    TextView yiSecondQuanyiTitleBackTv;
    @BindView(R.id.yi_second_quanyi_code_iv)
    ImageView yiSecondQuanyiCodeIv;
    @BindView(R.id.yi_second_rv)
    RecyclerView yiSecondRv;
    @BindView(R.id.yi_second_quanyi_iv)
    ImageView yi_second_quanyi_iv;

    /**
     * Created on first open and reused afterwards; its content view is re-inflated each time
     * initDialog runs.
     */
    private Dialog mDialogCall;
    /**
     * Last text put on the clipboard by the dialog's copy button.
     */
    private ClipData clipData;
    /**
     * Null until the contact request succeeds; before that a tap on the contact entry does
     * nothing.
     */
    private GetWxPhoneResponse getWxPhoneResponse;
    /**
     * Invitation QR URL, set only by a successful user-id reply; while null or empty the
     * long-press save falls back to the bundled image.
     */
    private String img;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_second);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        // Both requests start together and may answer in any order; each reply is handled by its
        // own case in onSuccess.
        GetUserIdTask getUserIdTask = new GetUserIdTask(getUserToken(),RegexUtils.getRandom());
         executeTask(getUserIdTask);
        GetWxPhoneTask getWxPhoneTask = new GetWxPhoneTask(getUserToken(),RegexUtils.getRandom());
         executeTask(getWxPhoneTask);

        yiSecondQuanyiCodeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(YiSecondActivity.this)
                        .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                            switch (which){
                                case 0:
                                    // Reads the field at tap time, so a long press before the user
                                    // id arrives saves the placeholder.
                                    if (img != null && !img.equals("")){
                                        // The download and file write run off the UI thread, and
                                        // saveImage posts its toasts back through runOnUiThread.
                                        new Thread(() -> {
                                            saveImage(img);
                                        }).start();
                                    }else {
                                        // Runs on the UI thread, decoding and writing the bundled
                                        // image directly.
                                        getAndSaveCurrentImage();
                                    }
                                    Log.e("YiSecondActivity","点击保存");
                                    break;
                            }
                        })
                        .show();
                // Returning false leaves the long press unconsumed, so the view's click handling
                // can still run on release; onViewClicked has no case for this id.
                return false;
            }
        });
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter){
            case RequestCode.GETUSERID:
                GetUserIdResponse getUserIdResponse = (GetUserIdResponse) response;
                // An empty or missing id leaves img null and keeps whatever the image view already
                // shows.
                if (getUserIdResponse !=null && getUserIdResponse.getData()!= null && !getUserIdResponse.getData().equals("")){
                    // The same URL is kept in img so that a later save downloads the image shown
                    // here.
                    img = "http://app.example/user/generateInvitationQRCodeByPhone?uid="+getUserIdResponse.getData();
                        Picasso.with(this).load("http://app.example/user/generateInvitationQRCodeByPhone?uid="+getUserIdResponse.getData()).error(R.mipmap.nomcodeiv).into(yiSecondQuanyiCodeIv);
                }
                break;
            case RequestCode.GETWXPHONE:
                // Stored as is and read only when the contact entry is tapped.
                getWxPhoneResponse = (GetWxPhoneResponse) response;

                break;
            case RequestCode.YISECONDQUANYI:
                YiSecondQuanYiResponse yiSecondQuanYiResponse = (YiSecondQuanYiResponse) response;
                if (yiSecondQuanYiResponse != null && yiSecondQuanYiResponse.getData()!=null){
                    List<String> data = yiSecondQuanYiResponse.getData();
                    // Each reply installs a new adapter and layout manager, replacing any previous
                    // list.
                    YiSecondQuanYiAdapter yiSecondQuanYiAdapter = new YiSecondQuanYiAdapter(data,this);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    yiSecondRv.setLayoutManager(linearLayoutManager);
                    yiSecondRv.setAdapter(yiSecondQuanYiAdapter);
                    yiSecondRv.setHasFixedSize(true);
                    // With nested scrolling off, the list moves with its parent instead of
                    // scrolling on its own.
                    yiSecondRv.setNestedScrollingEnabled(false);
                    yiSecondRv.setFocusable(false);
                }
                break;
        }
    }

    /**
     * The QR image id is wired here too but has no case in the switch, so a tap on it does
     * nothing.
     */
    @OnClick({R.id.yi_second_quanyi_title_back_iv,R.id.yi_second_quanyi_code_iv, R.id.yi_second_quanyi_more, R.id.yi_second_call_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yi_second_quanyi_title_back_iv://标题栏返回箭头
                finish();
                break;
            case R.id.yi_second_quanyi_more://权益-更多
                startActivity(new Intent(this, ActiveRuleActivity2.class).putExtra("type", "yisecondquanyi"));
                break;
            case R.id.yi_second_call_more:
                if (getWxPhoneResponse != null && getWxPhoneResponse.getData()!= null){
                    // A missing field is passed as an empty string, so initDialog falls back to
                    // the fixed id and the bundled image.
                    initDialog(getWxPhoneResponse.getData().getWxImg() != null ? getWxPhoneResponse.getData().getWxImg()+"" : "",
                            getWxPhoneResponse.getData().getWxId() != null ? getWxPhoneResponse.getData().getWxId()+"" : "");
                }
                break;
        }
    }
    /**
     * img here is the parameter, not the field, so the save action inside this dialog works on the
     * contact image and not on the invitation code.
     */
    private void initDialog(String img,String phoneId) {
        if (mDialogCall == null) {
            mDialogCall = new Dialog(YiSecondActivity.this, R.style.mask_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_call, null);
        // Width is the value of getMetricseWidth minus 100; height wraps the content.
        mDialogCall.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView dialog_colse_iv = (ImageView) view.findViewById(R.id.colse_iv);//关闭
        TextView phone = (TextView) view.findViewById(R.id.dialog_call_phone);//微信号
        ImageView codeIv = (ImageView) view.findViewById(R.id.dialog_callcode_iv);//微信二维码
        TextView dialog_redeemcode_copyphone = (TextView) view.findViewById(R.id.dialog_call_copyphone);//复制微信号

        dialog_redeemcode_copyphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // An empty id copies the fixed fallback id that the dialog also displays.
                if (phoneId != null && !phoneId.equals("")){
                    clipData = ClipData.newPlainText("phoneId", phoneId);
                }else {
                    clipData = ClipData.newPlainText("phoneId", "sample_wechat_id");
                }
                mClipboardManager.setPrimaryClip(clipData);
                Toast.makeText(YiSecondActivity.this,"已复制",Toast.LENGTH_SHORT).show();
            }
        });
        dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogCall != null) {
                    mDialogCall.dismiss();
                }
            }
        });
        if (phoneId != null && !phoneId.equals("")){
            phone.setText("微信号:"+phoneId);
        }else {
            phone.setText("微信号:sample_wechat_id");
        }

        if (img != null && !img.equals("")){
            Picasso.with(this).load(img).error(R.mipmap.nomcodeiv).into(codeIv);
        }else {
            // Without a URL the placeholder is set as the background directly, without going
            // through Picasso.
            codeIv.setBackground(getResources().getDrawable(R.mipmap.nomcodeiv));
        }
        codeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(YiSecondActivity.this)
                        .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                            switch (which){
                                case 0:
                                    if (img != null && !img.equals("")){
                                        new Thread(() -> {
                                            saveImage(img);
                                        }).start();
                                    }else {
                                        getAndSaveCurrentImage();
                                    }
                                    Log.e("YiSecondActivity","点击保存");
                                    break;
                            }
                        })
                        .show();
                return false;
            }
        });
        // Back press and a touch outside both close the dialog; the close icon dismisses it
        // explicitly.
        mDialogCall.setCancelable(true);
        //点击外面区域让dialog消失
        mDialogCall.setCanceledOnTouchOutside(true);
        mDialogCall.show();
    }
    /**
     * The long-press handlers call this on a new thread. Files are named from the current time to
     * the second, so two saves in the same second get the same name.
     */
    public void saveImage(String img) {
        try {
            Bitmap mBitmap=null;
            // A null bitmap and a thrown exception both end in the same failure toast.
            mBitmap = ImageUtils.getBitMBitmap(img);
            if(mBitmap!=null){
                save2Album(mBitmap, new SimpleDateFormat("yyyyMMddHHmmss",
                    Locale.getDefault()).format(new Date()) + ".jpg");
            }else {
                runOnUiThread(() -> Toast.makeText(YiSecondActivity.this,"保存失败",Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(YiSecondActivity.this,"保存失败",Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }
    private void save2Album(Bitmap bitmap, String displayName){
        // Written straight into the public DCIM directory under the name chosen by saveImage.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),displayName);
        FileOutputStream fos=null;
        try {
            try {
                fos = new FileOutputStream(file);
                // Quality 100 is the highest JPEG setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // The media-scan broadcast makes the new file visible to gallery apps; the toast
                // follows once writing has succeeded.
                runOnUiThread(() -> {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file)));
                    showLongToast("保存成功");
                });
            }catch (Exception ex){
                runOnUiThread(() -> showLongToast("保存失败"));
                ex.printStackTrace();
            }
        } finally {

            // Closes the stream a second time and swallows any error, including the
            // NullPointerException when opening the file failed and fos is still null.
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }
    /**
     * Saves the bundled placeholder image as a PNG in the root of external storage, named from the
     * current time.
     */
    private void getAndSaveCurrentImage() {
        Bitmap Bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.nomcodeiv);
        // Null when storage is not mounted; new File(null) then throws a NullPointerException,
        // which the catch turns into the failure toast.
        String SavePath = getSDCardPath();
        FileOutputStream fos=null;
        try {
            File path = new File(SavePath);
            String filepath = SavePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss",
                    Locale.getDefault()).format(new Date()) + ".png";
            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);
            // Creates the directory and an empty file first if they are absent, then the stream
            // overwrites the file with the PNG.
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            if (fos != null) {
                try {
                    // PNG is lossless, so the quality value 90 does not change the output.
                    Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // Reached only after the stream has closed without error.
                runOnUiThread(() -> {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file)));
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
     * Returns the external storage root only when its state is MEDIA_MOUNTED, otherwise null.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir != null ? sdcardDir.toString() : null;
    }
}
