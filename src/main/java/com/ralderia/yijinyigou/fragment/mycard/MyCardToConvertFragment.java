/*
 * Shows the user's cards and vouchers fetched from the server and routes taps on each item to
 * redemption, gifting or purchase screens. onResume and refreshFragmentList both call initNetWord,
 * which stops a running list request and starts a new one. Results come back through onSuccess and
 * onFail, keyed by RequestCode: the list result rebuilds the adapter, and each redeem or gift
 * success fetches the list again. The click handlers read the data and getListCardResponse fields
 * set by the list result, so they depend on a list having loaded. Red packet items with redType 1
 * open a dialog showing a WeChat ID and a QR image, which the user can copy or save to the device
 * gallery.
 */
package com.ralderia.yijinyigou.fragment.mycard;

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

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.RealJoinActivityActivity;
import com.ralderia.yijinyigou.activity.buygold.BuyActivityActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.adapter.MyCardToConvertAdapter4;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetListCardResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetListCardTask;
import com.ralderia.yijinyigou.task.GetRedPacketTask;
import com.ralderia.yijinyigou.task.GiveVoucherTask;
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

public class MyCardToConvertFragment extends BaseFragment implements MyCardToConvertAdapter4.OnClickListener {

    /**
     * Assigned by MyCardToConvertFragment_ViewBinding when ButterKnife.bind runs in onCreateView;
     * hidden in favour of the empty-state page when the list is empty.
     */
    @BindView(R.id.fragment_mycard_toconvert_refresh_recycle)
    SwipeRefreshRecyclerView fragmentMycardToconvertRefreshRecycle;
    /**
     * mDialog2 is the redeem-code dialog and mDiaog222 the gift dialog. Each is created on first
     * use and then reused, with a freshly inflated content view on every opening.
     */
    private Dialog mDialog2, mDiaog222;
    /**
     * Items from the last GETLISTCARD result that had non-null data; adapter callback positions
     * index into this list. It is null until the first such result.
     */
    private List<GetListCardResponse.DataBeanX.DataBean> data;
    /**
     * 返回的数据
     */
    private GetListCardResponse getListCardResponse;
    /**
     * 获取 卡券列表任务
     */
    private GetListCardTask getListCardTask;

    /**
     * Empty-state page, shown instead of the list when there are no items.
     */
    @BindView(R.id.fragment_mycard_toconvert_message)
    RelativeLayout fragmentMycardToconvertMessage;
    /**
     * 剪切板
     */
    private ClipData clipData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_card_to_convert, container, false);
        ButterKnife.bind(this, view);
        // Pull and load gestures are switched off, so the list reloads only through onResume or
        // refreshFragmentList.
        fragmentMycardToconvertRefreshRecycle.setEnabled(false);
        //禁止上拉刷新
        fragmentMycardToconvertRefreshRecycle.setEnabledLoad(false);
        //解决重复刷新问题
        fragmentMycardToconvertRefreshRecycle.setLoading(false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so returning from the redeem, purchase or verification screens
        // shows the current list.
        initNetWord();
    }

    @Override
    public void refreshFragmentList() {
        super.refreshFragmentList();
        initNetWord();
    }

    /**
     * 获取 我的卡卷列表接口
     */
    private void initNetWord() {
        // Asks a still-running list request to cancel before the next one starts, so that a resume
        // followed quickly by a refresh does not leave the older request running alongside the new
        // one.
        if (getListCardTask != null) {
            if (getListCardTask.getStatus() == AsyncTask.Status.RUNNING) {
                getListCardTask.cancel(true);
            }
        }
        // A new RegexUtils.getRandom() value is taken for every request; the third argument "0"
        // matches the one later given to the adapter.
        getListCardTask = new GetListCardTask(getUserToken(), RegexUtils.getRandom(), "0");
        executeTask(getListCardTask);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Each task reports back here with its RequestCode; codes not listed are left to the base
        // class.
        switch (identifiter) {
            case RequestCode.GETLISTCARD:
                // A null response leaves the list and the empty page as they were. A null
                // getData() or an empty or null inner list shows the empty page.
                if (response != null) {
                    getListCardResponse = (GetListCardResponse) response;
                    if (getListCardResponse != null) {
                        if (getListCardResponse.getData() != null) {
                            data = getListCardResponse.getData().getData();
                            if (data == null || data.size() == 0) {
                                //显示缺省页
                                fragmentMycardToconvertMessage.setVisibility(View.VISIBLE);
                                fragmentMycardToconvertRefreshRecycle.setVisibility(View.GONE);
                            } else {
                                //不显示缺省页
                                fragmentMycardToconvertMessage.setVisibility(View.GONE);
                                fragmentMycardToconvertRefreshRecycle.setVisibility(View.VISIBLE);
                            }
                            // A new layout manager and adapter are set on every successful fetch,
                            // even when the list is empty, with this fragment as the item
                            // listener.
                            fragmentMycardToconvertRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                            MyCardToConvertAdapter4 myCardToConvertAdapter = new MyCardToConvertAdapter4(getActivity(), data
                                    , "0");
                            //添加监听
                            myCardToConvertAdapter.setOnClickListener(this);
                            fragmentMycardToconvertRefreshRecycle.setAdapter(myCardToConvertAdapter);
                        } else {
                            //显示缺省页
                            fragmentMycardToconvertMessage.setVisibility(View.VISIBLE);
                            fragmentMycardToconvertRefreshRecycle.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            // A redeem success shows the server message, closes the redeem-code dialog and
            // refetches so the list reflects the redemption.
            case RequestCode.GETREDPACKET:
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                if (mDialog2!=null&&mDialog2.isShowing()){
                    mDialog2.dismiss();
                }
                initNetWord();
                break;
            case RequestCode.GETREDPACKETGOLD:
                if (mDialog2!=null&&mDialog2.isShowing()){
                    mDialog2.dismiss();
                }
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                initNetWord();
                break;
            // The gift dialog was already closed when the user submitted, so only a fixed toast
            // and a refetch are needed here.
            case RequestCode.GIVEVOUCHER:
                Toast.makeText(getActivity(), "赠送成功", Toast.LENGTH_SHORT).show();
                initNetWord();
                break;

        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            // Only a failure message exactly equal to the real-name prompt text opens the dialog
            // leading to MineRealNameAuthenticationActivity; any other message just shows the
            // toast.
            case RequestCode.GETREDPACKET:
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                if (response.getMsg() != null && response.getMsg().equals("请先完成实名认证")) {
                    //去实名认证
                    CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "请先去实名认证？", new CommomDialog.OnRightBtnListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                            startActivity(new Intent(getMyActivity(), MineRealNameAuthenticationActivity.class));
                        }
                    });
                    dialog.setNegativeButton("取消");
                    dialog.setPositiveButton("去实名");
                    dialog.show();
                }
                break;
            case RequestCode.GETREDPACKETGOLD:
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                break;

        }
    }


    /**
     * Routes item taps. For a red packet (cardOrVoucher 1), redType 1 opens the redeem-code dialog
     * with WeChat details from the list response, and any other redType asks for confirmation
     * before opening RealJoinActivityActivity. Other items go by useTo: 5 or 6 open
     * ShopListActivity, while 2 or any other value opens BuyActivityActivity.
     */
    @Override
    public void OnItemClickListener(int position) {
        if (data != null) {
            if (data.get(position) != null && data.get(position).getCardOrVoucher() == 1) {
                if (data.get(position).getRedType() == 1) {
                    //微信链接
                    if ("推广红包".equals(data.get(position).getName())) {
                        // The two initDialog calls differ only in their last argument; both read
                        // the WeChat image and ID from the list response's vx section.
                        initDialog(position, getListCardResponse.getData().getVx().getWxImg(), getListCardResponse.getData().getVx().getWxId(), "推广红包");
                    } else {
                        initDialog(position, getListCardResponse.getData().getVx().getWxImg(), getListCardResponse.getData().getVx().getWxId(), "");
                    }
                } else {
                    // Whatever the useTo value, confirming closes the dialog and opens
                    // RealJoinActivityActivity.
                    CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "确定要兑换吗？", new CommomDialog.OnRightBtnListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                            if (data != null) {
                                if (data.get(position) != null) {
                                    if (data.get(position).getUseTo() == 0) {
                                        startActivity(new Intent(getActivity(), RealJoinActivityActivity.class));
                                    } else {
                                        startActivity(new Intent(getActivity(), RealJoinActivityActivity.class));
                                    }
                                }
                            }
                        }
                    });
                    dialog.show();
                    dialog.setNegativeButton("取消");
                    dialog.setPositiveButton("确定");
                }

            } else {
                // For example, useTo 5 opens the shop list, and useTo 3 falls through to the
                // purchase screen just as 2 does.
                if (data.get(position).getUseTo() == 2) {
                    startActivity(new Intent(getContext(), BuyActivityActivity.class));
                } else if (data.get(position).getUseTo() == 5) {
                    startActivity(new Intent(getContext(), ShopListActivity.class));

                } else if (data.get(position).getUseTo() == 6) {
                    startActivity(new Intent(getContext(), ShopListActivity.class));

                } else {
                    startActivity(new Intent(getContext(), BuyActivityActivity.class));

                }
            }
        }

    }

    @Override
    public void OnGoSendClickListener(int position) {
        // The numeric item id is turned into a string and captured by the gift dialog's submit
        // listener.
        initDialog2("" + data.get(position).getId());
    }

    @Override
    public void OnGoBigClickListener(int position) {
        // Both useTo branches open RealJoinActivityActivity, the same screen the confirmed
        // red-packet redemption leads to.
        if (data != null) {
            if (data.get(position) != null) {
                if (data.get(position).getUseTo() == 0) {
                    startActivity(new Intent(getActivity(), RealJoinActivityActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), RealJoinActivityActivity.class));
                }
            }
        }
    }

    @Override
    public void OnGoJinShiClickListener(int position) {
        startActivity(new Intent(getActivity(), ShopListActivity.class));

    }

    /**
     * Opens the gift dialog for one voucher. A new content view is inflated each time, so the
     * listeners capture the current voucherId. The width is getMetricseWidth() less 200 pixels.
     */
    public void initDialog2(String voucherId) {
        if (mDiaog222 == null) {
            mDiaog222 = new Dialog(getActivity(), R.style.mask_dialog);
        }
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_givevource, null);
        mDiaog222.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView dialog_give_close = (ImageView) view2.findViewById(R.id.dialog_give_close);
        TextView dialog_givecommit = (TextView) view2.findViewById(R.id.dialog_givecommit);
        EditText dialog_give_et = (EditText) view2.findViewById(R.id.dialog_give_et);
        dialog_give_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDiaog222 != null) {
                    mDiaog222.dismiss();
                }
            }
        });
        dialog_givecommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调取转赠接口
                if (mDiaog222 != null) {
                    // The dialog closes before the input is checked, so a rejected number means
                    // reopening the dialog.
                    mDiaog222.dismiss();
                }
                // Only the trimmed length is checked: any 11 characters, such as 12345678901, are
                // sent as the recipient along with the voucher id.
                if (dialog_give_et.getText().toString().trim().length() == 11) {
                    GiveVoucherTask giveVoucherTask = new GiveVoucherTask(getUserToken(), RegexUtils.getRandom(), voucherId, dialog_give_et.getText().toString().trim());
                    executeTask(giveVoucherTask);
                } else {
                    Toast.makeText(getActivity(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }


            }
        });
        // A tap outside the gift dialog does not close it; only the close icon or submit does.
        mDiaog222.setCanceledOnTouchOutside(false);
        mDiaog222.show();

    }

    /**
     * Opens the redeem-code dialog for the item at position. img and phoneId come from the list
     * response, and position is captured by the submit listener, so data must still hold that item
     * when the user submits.
     */
    private void initDialog(int position, String img, String phoneId, String tuiRed) {
        if (mDialog2 == null) {
            mDialog2 = new Dialog(getActivity(), R.style.mask_dialog);
        }
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout5, null);
        mDialog2.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth() - 160, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView closeIv = (ImageView) view2.findViewById(R.id.colse_iv);
        TextView dialogTime = (TextView) view2.findViewById(R.id.dialog_time);
        TextView dialog_redeemcode_commit = (TextView) view2.findViewById(R.id.dialog_redeemcode_commit);
        EditText dialog_redeemcode_et = (EditText) view2.findViewById(R.id.dialog_redeemcode_et);
        TextView phone = (TextView) view2.findViewById(R.id.dialog_redeemcode_phone);
        ImageView codeIv = (ImageView) view2.findViewById(R.id.dialog_redeemcode_iv);
        TextView dialog_redeemcode_copyphone = (TextView) view2.findViewById(R.id.dialog_redeemcode_copyphone);
        //复制微信号
        dialog_redeemcode_copyphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the WeChat ID, or the same fixed fallback ID that the label shows when
                // phoneId is null or empty.
                ClipboardManager mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);//创建剪切板管理器
                if (phoneId != null && !phoneId.equals("")) {
                    clipData = ClipData.newPlainText("phoneId", phoneId);//创建一个剪切板对象
                } else {
                    clipData = ClipData.newPlainText("phoneId", "sample_wechat_id");
                }
                mClipboardManager.setPrimaryClip(clipData);//设置剪切板内容
                Toast.makeText(getMyActivity(), "已复制", Toast.LENGTH_SHORT).show();
            }
        });
        // The label uses the same fallback as the copy button, so what is shown and what is copied
        // always match.
        if (phoneId != null && !phoneId.equals("")) {
            phone.setText("客户经理微信号:" + phoneId);
        } else {
            phone.setText("客户经理微信号:" + "sample_wechat_id");
        }
        // The same default drawable serves as both placeholder and error image. With no URL at
        // all, it is set as the view's background.
        if (img != null && !img.equals("")) {
            Picasso.with(getMyActivity()).load(img).error(R.mipmap.nomcodeiv).placeholder(R.mipmap.nomcodeiv).into(codeIv);
        } else {
            codeIv.setBackground(getMyActivity().getResources().getDrawable(R.mipmap.nomcodeiv));
        }

        // The long-press menu has a single save entry. With an image URL, saveImage runs on a new
        // thread and posts its toasts back through runOnUiThread. Without one, the bundled default
        // image is saved directly on the UI thread. Returning false leaves the long press
        // unconsumed.
        codeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new AlertDialog.Builder(getMyActivity())
                        .setItems(new String[]{"保存图片到本地"}, (dialog1, which) -> {
                            switch (which) {
                                case 0:
                                    if (img != null && !img.equals("")) {
                                        new Thread(() -> saveImage(img)).start();

                                    } else {
                                        getAndSaveCurrentImage();
                                    }
                                    Log.e("xu", "点击保存");
                                    break;
                            }
                        })
                        .show();

                return false;
            }
        });
        dialog_redeemcode_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the item id, its redType and the trimmed code. The dialog stays open until
                // a GETREDPACKET or GETREDPACKETGOLD success closes it.
                GetRedPacketTask getRedPacketTask = new GetRedPacketTask(getUserToken(), RegexUtils.getRandom(), data.get(position).getId() + "", data.get(position).getRedType(), dialog_redeemcode_et.getText().toString().trim());
                executeTask(getRedPacketTask);
            }
        });


        // Unlike the gift dialog, this one closes on back press or an outside touch.
        mDialog2.setCancelable(true);
        mDialog2.setCanceledOnTouchOutside(true);

        mDialog2.show();
    }

    /**
     * Runs on a worker thread. A null bitmap or any exception produces a failure toast, posted to
     * the UI thread. The file name is the 14-digit yyyyMMddHHmmss timestamp plus .jpg.
     */
    public void saveImage(String data) {
        try {
            Bitmap bitmap = ImageUtils.getBitMBitmap(data);
            if (bitmap != null) {
                String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale
                        .getDefault()).format(new Date());
                String fileName = time + ".jpg";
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
     * 圖片保存并通知系統刷新相冊
     */
    private void save2Album(Bitmap bitmap, String fileName) {
        // The file goes to the public DCIM directory as a quality-100 JPEG. The media-scanner
        // broadcast lets the gallery pick it up, and the broadcast and toast are posted to the UI
        // thread because the caller is a worker thread.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            getMyActivity().runOnUiThread(() -> {
                getMyActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                showLongToast("保存成功");
            });
        } catch (Exception e) {
            getMyActivity().runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Saves the bundled default QR drawable as a quality-90 PNG under the external storage root,
     * creating the directory and the file first if they are missing.
     */
    private void getAndSaveCurrentImage() {
        //获取默认二维码图片
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.nomcodeiv);
        try {
            String savePath = getSDCardPath();
            //检测保存路径是否存在
            File path = new File(savePath);
            //文件
            String filepath = savePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale
                    .getDefault()).format(new Date()) + ".png";
            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // 将图片保存到本地
            FileOutputStream fos = new FileOutputStream(file);
            if (null != fos) {
                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                getMyActivity().runOnUiThread(() -> {
                    getMyActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    showLongToast("保存成功");
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            getMyActivity().runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        }
    }

    /** 获取SD卡路径 **/
    private String getSDCardPath() {
        // Returns the external storage directory when its state is MEDIA_MOUNTED.
        File sdcardDir = null;
        boolean sdcardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }

}
