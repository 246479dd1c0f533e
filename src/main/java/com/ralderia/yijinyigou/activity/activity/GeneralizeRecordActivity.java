/*
 * Shows the user's invitation records in a paged, pull-to-refresh list, along with the invited and
 * successfully invited counts and an invitation QR code image that a long press can save to the
 * device. On creation it requests the user id, and that response builds the QR image URL. Each
 * resume resets to page 1 and requests the record list. Record pages arrive in onSuccess, which
 * appends them to the shared list the adapter shows or switches to the empty-message view. The
 * pageNum and task fields are shared by the load-more, refresh and resume paths.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.GeneralizeAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GeneralizeResponse;
import com.ralderia.yijinyigou.response.GetUserIdResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GeneralizeRecordTask;
import com.ralderia.yijinyigou.task.GetUserIdTask;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GeneralizeRecordActivity extends BaseActivity {

    @BindView(R.id.generalize_title_back_iv)
    ImageView generalizeTitleBackIv;
    @BindView(R.id.generalize_title_back_tv)
    TextView generalizeTitleBackTv;
    @BindView(R.id.generalize_title_rel)
    RelativeLayout generalizeTitleRel;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.generalize_refresh_recycle)
    SwipeRefreshRecyclerView generalizeRefreshRecycle;
    @BindView(R.id.generalize_message)
    RelativeLayout generalizeMessage;
    @BindView(R.id.generalize_num)
    TextView generalizeNum;
    @BindView(R.id.generalize_oknum)
    TextView generalizeOknum;
    @BindView(R.id.generalize_codeiv)
    ImageView generalizeCodeiv;
    /**
     * 1-based page index sent with each record request. Refresh and resume reset it to 1, and
     * load-more increments it.
     */
    private int pageNum = 1;
    /**
     * Page size is passed to the record request as a string, so each page asks for 20 entries.
     */
    private String pageSize = "20";
    /**
     * Most recent record request. Its RUNNING status makes load-more skip a page and makes
     * initNetWork cancel it first.
     */
    private GeneralizeRecordTask task;
    /**
     * Backing list owned by this activity and handed to the adapter. Refresh and resume clear it,
     * and it only grows when onSuccess appends a page.
     */
    private List<GeneralizeResponse.DataBean.PageInfoBean.ListBean> list = new ArrayList<>();
    private GeneralizeAdapter adapter;
    private GetUserIdResponse getUserIdResponse;
    /**
     * QR image URL, set once the user id arrives. Until then it is null, so the save action falls
     * back to the bundled placeholder image.
     */
    private String img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generalize_record);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        // Requests the user id once per creation. Its response in onSuccess builds the QR code URL
        // and loads the image.
        GetUserIdTask getUserIdTask = new GetUserIdTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getUserIdTask);
        generalizeRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new GeneralizeAdapter(list, this);
        generalizeRefreshRecycle.setAdapter(adapter);
        generalizeRefreshRecycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Ignores load-more while a request is still running, so pageNum does not advance
                // past a page that has not arrived yet.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    generalizeRefreshRecycle.setLoading(false);
                    return;
                }
                // For example, after page 1 is shown, pulling up asks for page 2, and onSuccess
                // appends its result.
                pageNum += 1;
                initNetWork();
                // The loading indicator is cleared straight after the request starts, not when the
                // response arrives.
                generalizeRefreshRecycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        generalizeRefreshRecycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the list first so the new page 1 replaces the old entries
                // instead of being added after them.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                generalizeRefreshRecycle.setRefreshing(false);
            }
        });

        generalizeCodeiv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // The dialog has a single item, so which can only be 0.
                new AlertDialog.Builder(GeneralizeRecordActivity.this).setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                    switch (which) {
                        // 保存图片
                        case 0:
                            // With a known URL, the image is fetched and saved on a new thread.
                            // Otherwise the bundled placeholder image is saved directly on the
                            // calling thread.
                            if (img != null && !img.equals("")) {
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
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen, including the first one after onCreate, reloads from page 1.
        // onCreate itself never requests records.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    /**
     * 访问服务器
     */
    private void initNetWork() {
        // Cancels a still-running request before replacing task, so only one record request is
        // tracked at a time.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Page number and size are sent as strings, together with a fresh value from
        // RegexUtils.getRandom for each request.
        task = new GeneralizeRecordTask(getUserToken(), RegexUtils.getRandom(), pageSize, String.valueOf(pageNum));
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Dispatches on the request identifier. GENERALIZERECORD carries a page of records plus
        // the totals, and GETUSERID carries the user id.
        switch (identifiter) {
            case RequestCode.GENERALIZERECORD:
                GeneralizeResponse generalizeResponse = (GeneralizeResponse) response;
                if (generalizeResponse != null) {
                    if (generalizeResponse.getData() != null) {
                        GeneralizeResponse.DataBean data1 = generalizeResponse.getData();
                        // Totals are refreshed on every page response. Concatenating with an empty
                        // string turns the numbers into text.
                        generalizeNum.setText(data1.getInvitedSum() + "");
                        generalizeOknum.setText(data1.getInvitedOkSum() + "");
                        if (data1.getPageInfo() != null) {
                            if (data1.getPageInfo().getList() != null) {
                                List<GeneralizeResponse.DataBean.PageInfoBean.ListBean> data = data1.getPageInfo().getList();
                                //没数据显示内容infor提示
                                if (list.size() == 0 && data != null && data.size() == 0) {
                                    //第一次刷新没内容但是上拉刷新显示更多时有数据的话，手动刷新下
                                    if (pageNum == 1) {
                                        // An empty first page clears the list again so the adapter
                                        // shows nothing.
                                        list.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                    // Empty response with nothing loaded yet: hide the list and
                                    // show the no-data message.
                                    generalizeRefreshRecycle.setVisibility(View.GONE);
                                    generalizeMessage.setVisibility(View.VISIBLE);

                                    //上拉刷新或者其他请求后都有数据显示
                                } else if (data != null && data.size() > 0) {
                                    // Any non-empty page shows the list and appends to it. For
                                    // example, page 2 with 20 items after page 1's 20 leaves 40
                                    // entries.
                                    generalizeRefreshRecycle.setVisibility(View.VISIBLE);
                                    generalizeMessage.setVisibility(View.GONE);
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();

                                    //没数据显示infor提示更多
                                } else if (list.size() > 0 && data != null && data.size() == 0) {
                                    // A later page that returns nothing keeps the existing entries
                                    // visible and only tells the user there is no more data.
                                    generalizeRefreshRecycle.setVisibility(View.VISIBLE);
                                    generalizeMessage.setVisibility(View.GONE);
                                    showLongToast("暂无更多相关数据");
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
                break;
            case RequestCode.GETUSERID:
                getUserIdResponse = (GetUserIdResponse) response;
                if (getUserIdResponse != null) {
                    if (getUserIdResponse.getData() != null) {
                        // Keeps the URL for the save action. The same URL is loaded into the code
                        // image, with the bundled placeholder shown while loading and on error.
                        img = "http://qr.example/user/generateInvitationQRCodeByPhone?uid=" + getUserIdResponse.getData();
                        Picasso.with(this).load("http://qr.example/user/generateInvitationQRCodeByPhone?uid=" + getUserIdResponse.getData())
                                .placeholder(R.mipmap.nomcodeiv).error(R.mipmap.nomcodeiv).into(generalizeCodeiv);
                    }
                }


                break;
        }
    }

    @OnClick(R.id.generalize_title_back_iv)
    public void onViewClicked(View view) {
        // Only the back icon is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.generalize_title_back_iv:
                finish();
                break;
        }
    }


    //保存加载出来的图片,调用save2Album()方法
    public void saveImage(String data) {
        try {
            // Runs on the background thread started by the long-press handler.
            // ImageUtils.getBitMBitmap turns the URL into a bitmap, and a null result is reported
            // as a failed save.
            Bitmap bitmap = ImageUtils.getBitMBitmap(data);
            if (bitmap != null) {
                //yyyyMMddHHmmss
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                // The name is fourteen digits from year to second plus .jpg, so two saves within
                // the same second get the same name.
                String filename = dateFormat.format(new Date()) + ".jpg";
                save2Album(bitmap, filename);
            } else {
                runOnUiThread(() -> Toast.makeText(GeneralizeRecordActivity.this, "保存失败", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(GeneralizeRecordActivity.this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    private void save2Album(Bitmap bitmap, String filename) {
        // The file goes into the public DCIM directory.
        File mediaFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), filename);//定义文件名
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(mediaFile);
            // Writes the bitmap as JPEG at quality 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);//保存图片
            fos.flush();
            fos.close();
            //最后通知图库更新
            runOnUiThread(() -> {
                // The media scanner broadcast and the toast are posted to the UI thread because
                // saveImage calls this method from a background thread.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mediaFile)));
                showLongToast("保存成功");
            });


        } catch (Exception e) {
            runOnUiThread(() -> {
                showLongToast("保存失败");
            });
            e.printStackTrace();
        } finally {
            // fos may already be closed by the try block. Closing it again inside its own try
            // swallows any error.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (final Exception ex) {

            }
        }
    }

    //保存默认的二维码图片
    private void getAndSaveCurrentImage() {
        //构建Bitmap
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.nomcodeiv);

        //图片名字 时间戳.png
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        // Uses the same fourteen-digit timestamp as saveImage, but saves as PNG under the path
        // from getSDCardPath.
        String filename = dateFormat.format(new Date());
        try {
            String SavePath = getSDCardPath();
            File path = new File(SavePath);
            String filepath = SavePath + "/" + filename + ".png";
            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);
            // Creates the directory and an empty file before opening the stream.
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            if (null != fos) {
                try {
                    //第一个参数 图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存路径
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // This path runs on the UI thread from the dialog, so runOnUiThread executes the
                // block immediately.
                runOnUiThread(() -> {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    showLongToast("保存成功");
                });
            }


        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> {
                showLongToast("保存失败");
            });
            e.printStackTrace();
        }
    }

    private String getSDCardPath() {
        File sdcardDir = null;
        // External storage counts as available only in the MEDIA_MOUNTED state.
        boolean sdcardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }
}
