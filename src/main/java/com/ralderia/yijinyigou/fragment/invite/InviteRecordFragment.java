/*
 * Shows the user's invitation QR code and a paged list of invitation records with summary counts,
 * and lets the user save the code image to the device. onCreateView binds views, requests the user
 * id and wires pull-to-refresh, load-more and long-press save, while onResume resets to page 1 and
 * loads. Replies arrive through onSuccess and onFail keyed by request code: the user-id reply
 * builds the QR image URL kept in img, and the record reply fills the counters and appends rows to
 * list, which the adapter shares. pageNumm is the shared cursor: listeners change it before
 * initNetWork, and the callbacks read it to decide whether to stop the refresh spinner or the
 * load-more spinner.
 */
package com.ralderia.yijinyigou.fragment.invite;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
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

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.GeneralizeAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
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

public class InviteRecordFragment extends BaseFragment {


    @BindView(R.id.generalize_codeiv)
    ImageView generalizeCodeiv;
    @BindView(R.id.generalize_num)
    TextView generalizeNum;
    @BindView(R.id.first_generalize_num)
    TextView firstGeneralizeNum;
    @BindView(R.id.second_generalize_num)
    TextView secondGeneralizeNum;
    @BindView(R.id.three_generalize_num)
    TextView threeGeneralizeNum;
    @BindView(R.id.generalize_oknum)
    TextView generalizeOknum;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.generalize_refresh_recycle)
    SwipeRefreshRecyclerView generalizeRefreshRecycle;
    @BindView(R.id.generalize_message)
    RelativeLayout generalizeMessage;
    /**
     * Most recent record request, kept so initNetWork can cancel it if it is still running before
     * starting another.
     */
    private GeneralizeRecordTask task;

    /**
     * Rows per page, sent as a string with every record request.
     */
    private String pageSize = "20";
    private GeneralizeAdapter adapter;
    /**
     * Backing list handed to the adapter by reference, so rows are added or cleared here and the
     * adapter is then notified; the list object itself is never replaced.
     */
    private List<GeneralizeResponse.DataBean.PageInfoBean.ListBean> list = new ArrayList<>();
    /**
     * 1-based page to request next: reset to 1 on refresh and resume, incremented on load-more,
     * decremented when a load-more fails.
     */
    private int pageNumm = 1;
    /**
     * QR image URL, set once the user-id reply arrives; while it is null or empty, long-press save
     * falls back to the bundled placeholder image.
     */
    private String img;

    private GetUserIdResponse getUserIdResponse;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_record, container, false);

        ButterKnife.bind(this, view);

        // The user id is fetched once per view creation; its reply in onSuccess builds the QR code
        // URL and loads the image.
        GetUserIdTask getUserIdTask = new GetUserIdTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getUserIdTask);

        generalizeRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false));
        adapter = new GeneralizeAdapter(list, getActivity());
        generalizeRefreshRecycle.setAdapter(adapter);
        generalizeRefreshRecycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // The page is advanced first because initNetWork reads pageNumm when it builds the
                // request; onSuccess later appends the reply to list.
                pageNumm++;
                initNetWork();
                adapter.notifyDataSetChanged();

            }
        });
        generalizeRefreshRecycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied and the adapter notified before page 1 is requested, so old
                // rows are not shown while the reply is pending.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNumm = 1;
                initNetWork();
            }
        });
        generalizeCodeiv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(getActivity()).setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                    // Index 0 is the dialog's only item.
                    switch (which) {
                        case 0:
                            // With a known URL the image is downloaded and saved on a new thread,
                            // since saveImage does network and file I/O; otherwise the placeholder
                            // resource is written directly from this click handler.
                            if (img!=null && !img.equals("")){
                                new Thread(() -> saveImage(img)).start();
                            }else{
                                getAndSaveCurrentImage();
                            }

                            Log.e("InviteRecord", "点击保存");
                            break;
                        default:
                            break;
                    }
                }).show();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, including the first one after onCreateView, so the
        // initial list load starts here.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNumm = 1;
        initNetWork();
    }

    private void initNetWork() {
        // Only a request that is still running is cancelled; the new request replaces it in task
        // either way.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // pageSize and the current pageNumm are turned into strings here, so later changes to
        // pageNumm do not alter this request.
        task = new GeneralizeRecordTask(getUserToken(), RegexUtils.getRandom(), pageSize, String.valueOf(pageNumm));
        executeTask(task);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GENERALIZERECORD:
                // pageNumm shows which spinner started this request: 1 means pull-to-refresh or
                // resume, anything higher means load-more.
                if (pageNumm == 1) {
                    generalizeRefreshRecycle.setRefreshing(false);
                } else {
                    generalizeRefreshRecycle.setLoading(false);
                }
                GeneralizeResponse generalizeResponse = (GeneralizeResponse) response;
                if (generalizeResponse != null && generalizeResponse.getData() != null) {
                    GeneralizeResponse.DataBean data1 = generalizeResponse.getData();
                    // The summary counters are overwritten by every page's reply, not only by page
                    // 1.
                    generalizeNum.setText("" + data1.getInvitedSum());
                    firstGeneralizeNum.setText("" + data1.getOneOkSum());
                    secondGeneralizeNum.setText("" + data1.getTwoOkSum());
                    threeGeneralizeNum.setText("" + data1.getThreeOkSum());
                    generalizeOknum.setText("" + data1.getAllOkSum());

                    if (data1.getPageInfo() != null && data1.getPageInfo().getList() != null) {

                        List<GeneralizeResponse.DataBean.PageInfoBean.ListBean> data = data1.getPageInfo().getList();

                        // Nothing loaded yet and the page came back empty: the empty-state layout
                        // is shown in place of the list.
                        if (list.size() == 0 && (data != null && data.size() == 0)) {
                            if (pageNumm == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            generalizeRefreshRecycle.setVisibility(View.GONE);
                            generalizeMessage.setVisibility(View.VISIBLE);

                        } else {
                            // Example: list holds 20 rows and page 2 returns 7, so they are
                            // appended to make 27 and the list stays visible.
                            if (data != null && data.size() > 0) {
                                generalizeRefreshRecycle.setVisibility(View.VISIBLE);
                                generalizeMessage.setVisibility(View.GONE);
                                list.addAll(data);
                                adapter.notifyDataSetChanged();

                            } else if (list.size() > 0 && data != null && data.size() == 0) {
                                generalizeRefreshRecycle.setVisibility(View.VISIBLE);
                                generalizeMessage.setVisibility(View.GONE);
                                showLongToast("暂无更多相关数据");
                                adapter.notifyDataSetChanged();

                            }
                        }


                    }


                }
                break;
            case RequestCode.GETUSERID:
                getUserIdResponse = (GetUserIdResponse) response;
                if (getUserIdResponse != null && getUserIdResponse.getData() != null) {
                    // The URL is the invitation endpoint with the returned user id as uid; it is
                    // kept in img for saving, and Picasso shows the nomcodeiv image while loading
                    // and on error.
                    img = "http://invite.example/user/generateInvitationQRCodeByPhone?uid=" + getUserIdResponse.getData();
                    Picasso.with(getActivity())
                            .load("http://invite.example/user/generateInvitationQRCodeByPhone?uid=" + getUserIdResponse.getData())
                            .placeholder(R.mipmap.nomcodeiv)
                            .error(R.mipmap.nomcodeiv)
                            .into(generalizeCodeiv);
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GENERALIZERECORD:
                // pageNumm is rolled back here, so after a failed load-more the next one
                // requests the same page again.
                if (pageNumm == 1) {
                    // A failed page-1 load only stops the refresh spinner; the list stays as the
                    // refresh or resume left it.
                    generalizeRefreshRecycle.setRefreshing(false);
                } else {
                    generalizeRefreshRecycle.setLoading(false);
                    pageNumm--;
                }

                break;
        }
    }

    /**
     * @param picurl 网络图片完整路径
     * @Description: 保存网络图片到本地相册
     */
    public void saveImage(String picurl) {
        // Runs on the worker thread started from the long-press dialog, so each toast is posted to
        // the UI thread; the file name is the current local time as a 14-digit yyyyMMddHHmmss
        // stamp plus .jpg.
        try {
            Bitmap bt = ImageUtils.getBitMBitmap(picurl);
            // A null bitmap and any thrown exception both end in the same failure toast.
            if (null != bt) {
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmss",
                        Locale.getDefault());
                String timeStamp = sDateFormat.format(new Date());
                save2Album(bt, timeStamp + ".jpg");
            } else {
                getMyActivity().runOnUiThread(() -> Toast.makeText(getMyActivity(), "保存失败", Toast.LENGTH_SHORT).show());
            }

        } catch (Exception e) {
            getMyActivity().runOnUiThread(() -> Toast.makeText(getMyActivity(), "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    private void save2Album(Bitmap bitmap, String picName) {
        // The file goes into the shared public DCIM directory and is written as a JPEG at quality
        // 100.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), picName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            getMyActivity().runOnUiThread(() -> {
                // The media-scanner broadcast makes the new file appear in gallery apps without
                // waiting for a full rescan.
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
     * Used when the QR URL is not known: it decodes the bundled placeholder image and writes it as
     * a PNG under the external storage root; PNG is lossless, so the quality value 90 has no
     * effect.
     */
    private void getAndSaveCurrentImage() {
        Resources res = getResources();
        Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.nomcodeiv);
        try {
            String iconPath = getSDCardPath();
            File dirPath = new File(iconPath);
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmss",
                    Locale.getDefault());
            String timeStamp = sDateFormat.format(new Date());
            String fullPath = iconPath + "/" + timeStamp + ".png";
            Log.i("FilePath", "" + fullPath);
            File file = new File(fullPath);
            // The directory and the file are created before the stream is opened; a file with the
            // same second-resolution name is overwritten.
            if (!dirPath.exists()) {
                dirPath.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            if (fos != null) {
                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    // Closing in finally releases the stream even if compress or flush throws; the
                    // success broadcast and toast run only after a clean write.
                    fos.close();
                }
                getActivity().runOnUiThread(() -> {
                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    showLongToast("保存成功");
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            getActivity().runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        }
    }

    /**
     * Returns the external storage root, read only when the storage state is MEDIA_MOUNTED.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        //判断sdcard是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }

}
