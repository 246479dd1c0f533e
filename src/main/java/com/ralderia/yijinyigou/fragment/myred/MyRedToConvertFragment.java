/*
 * Lists the user's card and red-packet entries, requested with status argument "0", and lets the
 * user act on each entry. As on the sibling list screen, initNetWord runs from both onResume and
 * refreshFragmentList, and the reply arrives in onSuccess. Here the response and its list are kept
 * in fields so that item clicks can look up an entry by its adapter position. Depending on the
 * entry's flags, a click opens a redemption dialog, a confirm dialog or BuyActivityActivity. The
 * dialog's commit button sends GetRedPacketTask, whose replies are handled in onSuccess and
 * onFail, and a long press on the dialog's image saves a picture to external storage.
 */
package com.ralderia.yijinyigou.fragment.myred;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.buygold.BuyActivityActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.MineTiXianActivity;
import com.ralderia.yijinyigou.adapter.MyCardToConvertAdapter2;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetListCardResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetListRedTask;
import com.ralderia.yijinyigou.task.GetRedPacketTask;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.ralderia.yijinyigou.view.CommomDialog;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyRedToConvertFragment extends BaseFragment implements MyCardToConvertAdapter2.OnClickListener {


    @BindView(R.id.fragment_mycard_toconvert_refresh_recycle)
    SwipeRefreshRecyclerView fragmentMycardToconvertRefreshRecycle;
    @BindView(R.id.fragment_mycard_toconvert_message)
    RelativeLayout fragmentMycardToconvertMessage;
    private GetListRedTask getListCardTask;
    /**
     * The last list response is kept so that OnItemClickListener can read the image and id from
     * getVx() when it builds the dialog.
     */
    private GetListCardResponse getListCardResponse;
    /**
     * The list currently shown: adapter positions index into it, and the dialog's commit button
     * reads the entry at its position at the moment it is pressed.
     */
    private List<GetListCardResponse.DataBeanX.DataBean> data;
    /**
     * Rebuilt on each copy click, from the dialog's id or from the fixed fallback id when that id
     * is null or empty.
     */
    private ClipData clipData;
    /**
     * One Dialog object is reused across item clicks; initDialog replaces its content view each
     * time, and a successful redeem reply dismisses it.
     */
    private Dialog mDialog2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_card_to_convert, container, false);
        ButterKnife.bind(this, view);
        // Refresh gestures are disabled, so new data comes only from onResume or
        // refreshFragmentList.
        fragmentMycardToconvertRefreshRecycle.setEnabled(false);
        fragmentMycardToconvertRefreshRecycle.setEnabledLoad(false);
        fragmentMycardToconvertRefreshRecycle.setLoading(false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initNetWord();
    }

    @Override
    public void refreshFragmentList() {
        super.refreshFragmentList();
        initNetWord();
    }

    private void initNetWord() {
        if (getListCardTask != null && getListCardTask.getStatus() == AsyncTask.Status.RUNNING) {
            getListCardTask.cancel(true);
        }
        // Uses the status argument "0", where the already-used list passes "1"; a task that is
        // still running is cancelled first, and a new instance is built because an AsyncTask runs
        // only once.
        getListCardTask = new GetListRedTask(getUserToken(), RegexUtils.getRandom(), "0");
        executeTask(getListCardTask);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETLISTCARD:
                if (response != null) {
                    // Stored in fields rather than locals so that later clicks can use them; a
                    // reply with a null payload shows the message layout but leaves the previous
                    // value of data unchanged.
                    getListCardResponse = (GetListCardResponse) response;
                    if (getListCardResponse != null) {
                        if (getListCardResponse.getData() != null) {
                            data = getListCardResponse.getData().getData();
                            if (data == null || data.size() == 0) {
                                //没有数据
                                fragmentMycardToconvertMessage.setVisibility(View.VISIBLE);
                                fragmentMycardToconvertRefreshRecycle.setVisibility(View.GONE);
                            } else {
                                //有数据
                                fragmentMycardToconvertMessage.setVisibility(View.GONE);
                                fragmentMycardToconvertRefreshRecycle.setVisibility(View.VISIBLE);
                            }
                            // A new adapter is installed on every reply, with this fragment as its
                            // click listener.
                            fragmentMycardToconvertRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                            MyCardToConvertAdapter2 myCardToConvertAdapter = new MyCardToConvertAdapter2(getActivity(), data,
                                    "0");
                            myCardToConvertAdapter.setOnClickListener(this);
                            fragmentMycardToconvertRefreshRecycle.setAdapter(myCardToConvertAdapter);
                        } else {
                            //没有数据
                            fragmentMycardToconvertMessage.setVisibility(View.VISIBLE);
                            fragmentMycardToconvertRefreshRecycle.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            // Both redeem request codes toast the server message, dismiss the dialog if it is
            // showing and open MineTiXianActivity; they differ only in whether the toast or the
            // dismiss comes first.
            case RequestCode.GETREDPACKET:
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                if (mDialog2 != null) {
                    if (mDialog2.isShowing()) {
                        mDialog2.dismiss();
                    }
                }
                startActivity(new Intent(getActivity(), MineTiXianActivity.class));
                break;
            case RequestCode.GETREDPACKETGOLD:
                if (mDialog2 != null) {
                    if (mDialog2.isShowing()) {
                        mDialog2.dismiss();
                    }
                }
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                startActivity(new Intent(getActivity(), MineTiXianActivity.class));
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            // The server message is always toasted first; the real-name dialog is offered only
            // when that message equals one fixed text exactly.
            case RequestCode.GETREDPACKET:
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                if (response.getMsg() != null) {
                    if (response.getMsg().equals("请先完成实名认证")) {
                        // Confirming the dialog closes it and opens
                        // MineRealNameAuthenticationActivity.
                        CommomDialog commomDialog = new CommomDialog(getActivity(), R.style.dialog, "请先去实名认证？", new CommomDialog.OnRightBtnListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                                startActivity(new Intent(getMyActivity(), MineRealNameAuthenticationActivity.class));
                            }
                        });
                        commomDialog.setNegativeButton("取消");
                        commomDialog.setPositiveButton("去实名");
                        commomDialog.show();
                    }
                }
                break;
            case RequestCode.GETREDPACKETGOLD:
                // A failed gold redeem only toasts the server message and leaves the dialog open.
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void OnItemClickListener(int position) {
        // Routing example: when getCardOrVoucher() is 1, red type 1 or 3 opens the redemption
        // dialog and any other red type opens a confirm dialog; an entry whose flag is not 1, or a
        // null entry, opens BuyActivityActivity. Nothing happens when no list has loaded yet.
        if (data != null) {
            if ((data.get(position) != null) && (data.get(position).getCardOrVoucher() == 1)) {
                if (data.get(position).getRedType() == 1) {
                    // The last argument is the fixed label when the entry's name matches it
                    // exactly, and an empty string otherwise; red types 1 and 3 take identical
                    // paths.
                    if ("推广红包".equals(data.get(position).getName())) {
                        initDialog(position, getListCardResponse.getData().getVx().getWxImg(), getListCardResponse.getData().getVx().getWxId(), "推广红包");
                    } else {
                        initDialog(position, getListCardResponse.getData().getVx().getWxImg(), getListCardResponse.getData().getVx().getWxId(), "");
                    }
                } else if (data.get(position).getRedType() == 3) {
                    if ("推广红包".equals(data.get(position).getName())) {
                        initDialog(position, getListCardResponse.getData().getVx().getWxImg(), getListCardResponse.getData().getVx().getWxId(), "推广红包");
                    } else {
                        initDialog(position, getListCardResponse.getData().getVx().getWxImg(), getListCardResponse.getData().getVx().getWxId(), "");
                    }
                } else {
                    // Confirming opens MainActivity with a "joinActivity" extra; the button labels
                    // are set after the dialog is shown.
                    CommomDialog commomDialog = new CommomDialog(getActivity(), R.style.dialog, "确定要兑换吗？", new CommomDialog.OnRightBtnListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                            startActivity(new Intent(getActivity(), MainActivity.class).putExtra("joinActivity", "joinActivity"));
                        }
                    });
                    commomDialog.show();
                    commomDialog.setNegativeButton("取消");
                    commomDialog.setPositiveButton("确定");
                }
            } else {
                startActivity(new Intent(getContext(), BuyActivityActivity.class));
            }
        }
    }

    /**
     * Rebuilds the dialog's content from dialog_layout5 on every call and attaches fresh listeners
     * that capture this call's position, image and id. The id shown and copied falls back to a
     * fixed id when the given one is null or empty, and the image falls back to the bundled
     * nomcodeiv picture.
     */
    private void initDialog(final int position, final String img, final String phoneId, String tuiRed) {
        if (mDialog2 == null) {
            mDialog2 = new Dialog(getActivity(), R.style.mask_dialog);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout5, null);
        // Width is getMetricseWidth() minus 160; for example, a value of 1080 gives content 920
        // wide, and the height wraps the content.
        mDialog2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 160, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView closeIv = (ImageView) view.findViewById(R.id.colse_iv);
        TextView timeView = (TextView) view.findViewById(R.id.dialog_time);
        TextView dialog_redeemcode_commit = (TextView) view
                .findViewById(R.id.dialog_redeemcode_commit);
        EditText orderName = (EditText) view
                .findViewById(R.id.dialog_redeemcode_et);
        TextView phone = (TextView) view.findViewById(R.id.dialog_redeemcode_phone);
        ImageView codeIv = (ImageView) view.findViewById(R.id.dialog_redeemcode_iv);
        TextView dialog_redeemcode_copyphone = (TextView) view
                .findViewById(R.id.dialog_redeemcode_copyphone);

        dialog_redeemcode_copyphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the current id as plain text under the label "phoneId", then confirms
                // with a toast.
                ClipboardManager mClipboardManager = (ClipboardManager) (getActivity()).getSystemService(Context.CLIPBOARD_SERVICE);
                if (phoneId != null && !phoneId.equals("")) {
                    clipData = ClipData.newPlainText("phoneId", phoneId);
                } else {
                    clipData = ClipData.newPlainText("phoneId", "demo_wechat_001");
                }
                // 然后将ClipData内容放到系统剪贴板里。
                mClipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getMyActivity(), "已复制", Toast.LENGTH_SHORT).show();
            }
        });
        if (phoneId != null && !phoneId.equals("")) {
            phone.setText("客户经理微信号:" + phoneId);
        } else {
            phone.setText("客户经理微信号:demo_wechat_001");
        }
        // Picasso loads the URL asynchronously and puts nomcodeiv in the view if loading fails;
        // without a URL, nomcodeiv is set as the view's background instead.
        if (img != null && !img.equals("")) {
            Picasso.with(getMyActivity()).load(img).error(R.mipmap.nomcodeiv).into(codeIv);
        } else {
            codeIv.setBackground(getMyActivity().getResources().getDrawable(R.mipmap.nomcodeiv));
        }
        codeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The menu has a single item, so its index 0 is the only case handled.
                new AlertDialog.Builder(getMyActivity())
                        .setItems(new String[]{"保存图片到本地"}, (dialog1, which) -> {
                            switch (which) {
                                case 0://保存图片到本地
                                    // A URL is saved on a new thread because saveImage does its
                                    // loading and file writing there; without a URL, the bundled
                                    // image is written on the calling thread.
                                    if (img != null && !img.equals("")) {
                                        new Thread(() -> saveImage(img)).start();
                                    } else {
                                        getAndSaveCurrentImage();
                                    }
                                    Log.e("xu", "点击保存");
                                    break;
                            }
                        }).show();
                // Returning false reports the long click as not consumed.
                return false;
            }
        });
        dialog_redeemcode_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry id, its red type and the trimmed text from the input field are read at
                // click time; the reply is handled by onSuccess or onFail.
                GetRedPacketTask getRedPacketTask = new GetRedPacketTask(getUserToken(), RegexUtils.getRandom(), data.get(position).getId() + "",
                        data.get(position).getRedType(), orderName.getText().toString().trim());
                executeTask(getRedPacketTask);
            }
        });
        mDialog2.setCancelable(true);
        // The dialog can be closed by the back button or by a touch outside it, without sending
        // anything.
        mDialog2.setCanceledOnTouchOutside(true);
        mDialog2.show();
    }


    /**
     * 图片保存到本地
     */
    public void saveImage(String data) {
        // Runs on the background thread started by the long-press menu, so every toast is posted
        // back with runOnUiThread. A null bitmap and any exception both end in the failure toast.
        try {

            Bitmap bitmap = ImageUtils.getBitMBitmap(data);
            if (bitmap != null) {
                // The pattern yyyyMMddHHmmss gives a 14-digit name with a .jpg suffix, so two
                // saves within the same second use the same file name.
                String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
                save2Album(bitmap, fileName);
            } else {
                getMyActivity().runOnUiThread(() -> Toast.makeText(getMyActivity(), "保存失败", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            getMyActivity().runOnUiThread(() -> Toast.makeText(getMyActivity(), "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    /**
     * 将图片保存到系统相册
     */
    private void save2Album(Bitmap bitmap, String fileName) {
        // Writes the picture as a JPEG at quality 100 into the public DCIM directory, then sends a
        // media-scanner broadcast on the UI thread so that the file is picked up.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // The stream is closed here and again in finally, where any exception from that second
            // close is ignored.
            fos.close();
            getMyActivity().runOnUiThread(() -> {
                //通知系统相册更新
                getMyActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));
                showLongToast("保存成功");
            });
        } catch (Exception e) {
            // Any failure while writing ends in the failure toast, posted back to the UI thread.
            getMyActivity().runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e1) {
            }
        }
    }

    /**
     * Saves the bundled nomcodeiv image as a PNG at quality 90 in the root directory returned by
     * getSDCardPath, with the same 14-digit timestamp name and a .png suffix. The directory and
     * the file are created if they are missing before the stream opens, and a scanner broadcast
     * follows a successful write.
     */
    private void getAndSaveCurrentImage() {
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.nomcodeiv);
        try {
            String SDCardRoot = getSDCardPath();
            File path = new File(SDCardRoot);
            String filepath = SDCardRoot + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";
            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            if (null != fos) {
                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                getMyActivity().runOnUiThread(() -> {
                    //通知系统相册更新
                    getMyActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file)));
                    showLongToast("保存成功");
                });

            }
        } catch (Exception e) {
            // Any exception, including one thrown by getSDCardPath, ends in the failure toast.
            e.printStackTrace();
            getMyActivity().runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        }
    }

    /**
     * Returns the external storage directory only when its state is MEDIA_MOUNTED; otherwise
     * sdcardDir stays null, toString throws, and the caller's catch block shows the failure toast.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        // 判断SDCard是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }
}
