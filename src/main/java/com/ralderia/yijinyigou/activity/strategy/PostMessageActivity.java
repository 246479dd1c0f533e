/*
 * Lets the user write a text post with up to nine images and publishes it in two steps. Commit
 * requires at least one image, then upLoadMore sends the compressed files and a token/random form
 * through OkHttp. On success, the returned image URLs are joined with commas and sent with the
 * trimmed text through PostMessTask. onSuccess handles a RequestCode.POSTMESS response by opening
 * MyTieActivity. selectList is shared by the picker result, the grid adapter and the upload. The
 * loading overlay is shown before the upload and hidden through the handler or by a key press,
 * which also cancels the call.
 */
package com.ralderia.yijinyigou.activity.strategy;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.GridImageAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.PostMessResponse;
import com.ralderia.yijinyigou.task.PostMessTask;
import com.ralderia.yijinyigou.utils.FullyGridLayoutManager;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostMessageActivity extends BaseActivity {

    @BindView(R.id.postmess_closeiv)
    ImageView postmessCloseiv;
    @BindView(R.id.postmessn_commit)
    TextView postmessnCommit;
    @BindView(R.id.postmess_et)
    EditText postmessEt;
    @BindView(R.id.postmess_rv)
    RecyclerView postmessRv;
    @BindView(R.id.postmess_progress_gif)
    ImageView postmessProgressGif;
    @BindView(R.id.dialog_confirm)
    TextView dialogConfirm;
    @BindView(R.id.postmess_loading_lin)
    LinearLayout postmessLoadingLin;
    /**
     * Replaced outright in onActivityResult rather than filled in place, so the adapter must be
     * given the new list each time. It is also handed to the picker so the current choice is
     * preselected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int themeId;
    private GridImageAdapter adapter;
    /**
     * Used both as the adapter's cap and the picker's cap, so the grid and the gallery agree on
     * nine.
     */
    private int maxSelectNum = 9;
    private boolean islMaxCount = false;
    /**
     * The in-flight upload, kept so onKeyDown can cancel it while the overlay is up.
     */
    private Call call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_message);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);

        postmessEt.addTextChangedListener(new TextWatcher() {
            private String filtered;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rereads the whole field and strips emoji. It writes back only when something was
                // removed. The filtered text does not change on a second pass, so the setText this
                // triggers stops after one round. The cursor is moved to the end because setText
                // loses it. Spaces at either end do not trigger a write-back on their own, though
                // a write-back also trims them.
                String strs = postmessEt.getText().toString();
                filtered = stringFilter(strs.toString(), "post");
                if (!strs.trim().equals(filtered)) {
                    postmessEt.setText(filtered);
                    postmessEt.setSelection(filtered.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // PictureSelector Style
        themeId = R.style.picture_default_style;
        // Three columns, so nine images fill three rows.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(PostMessageActivity.this, 3, GridLayoutManager.VERTICAL, false);
        postmessRv.setLayoutManager(manager);
        // onAddPicClickListener is an instance field initialized at construction, before onCreate
        // runs, so it is already set when handed to the adapter here.
        adapter = new GridImageAdapter(PostMessageActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        postmessRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes selectList directly; the size check keeps an empty list from
                // being read.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    // A value other than the three handled cases matches no branch and opens
                    // nothing.
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(PostMessageActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(PostMessageActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PostMessageActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // 申请存储权限，获得后清除图片缓存目录
        RxPermissions permissions = new RxPermissions(this);
        // On denial only a toast is shown and the screen stays usable; errors from the request are
        // ignored.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    PictureFileUtils.deleteCacheDirFile(PostMessageActivity.this);
                } else {
                    Toast.makeText(PostMessageActivity.this,
                            getString(R.string.picture_jurisdiction),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so the overlay's GIF is in place whenever it is shown; the
        // overlay itself stays hidden until an upload starts.
        Glide.with(this).asGif().load(R.drawable.loading).into(postmessProgressGif);
    }

    @OnClick({R.id.postmess_closeiv, R.id.postmessn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.postmess_closeiv:
                finish();
                break;
            case R.id.postmessn_commit:
                // Only images are required; empty text passes and is posted as an empty string.
                if (selectList == null || selectList.size() <= 0) {
                    Toast.makeText(this, "请上传图片!", Toast.LENGTH_SHORT).show();
                } else {
                    // TreeMap iterates in key order, so the form parts are added as random then
                    // token, and getSign receives the same ordered map.
                    TreeMap<String, String> map = new TreeMap<>();
                    map.put("token", getUserToken());
                    map.put("random", RegexUtils.getRandom());
                    upLoadMore(map);
                }
                break;
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.POSTMESS:
                if (response != null) {
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        showLongToast(response.getMsg());
                        startActivity(new Intent(this, MyTieActivity.class));
                        finish();
                    } else {
                        showLongToast(response.getMsg());
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, so the previous selection is kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // localMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();切勿直接使用
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    for (LocalMedia media : selectList) {

                        Log.i("图片-----》", media.getPath());
                    }
                    // The adapter still holds the old list reference, so it must be given the new
                    // one before refreshing.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(PostMessageActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 只选图片
                    .theme(themeId)// 主题样式设置
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(2)// 多选
                    .previewImage(true)// 是否可预览图片 true or false
                    .previewVideo(false)// 是否可预览视频 true or false
                    .enablePreviewAudio(false) // 是否可播放音频 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .synOrAsy(false)//同步true或异步false 压缩
                    .isGif(false)// 是否显示gif图片 true or false
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                    .openClickSound(false)// 是否开启点击声音 true or false
                    .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .cropCompressQuality(50)// 裁剪压缩质量 int
                    .forResult(188);//结果回调onActivityResult code
        }
    };

    /**
     * 上传图片方法
     */
    private void upLoadMore(TreeMap<String, String> bean) {
        // Shown before the request starts; both callbacks hide it by sending message 1 to the
        // handler.
        postmessLoadingLin.setVisibility(View.VISIBLE);
        // A new client is built for each upload, with a 20-second connect timeout.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().connectTimeout(20000, TimeUnit.MILLISECONDS).build();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //动态添加图片
        if (selectList != null) {
            for (int i = 0; i < selectList.size(); i++) {
                //创建file
                File file = new File(selectList.get(i).getCompressPath());
                if (file == null) break;

                // Parts are named by position, so three images go out as file0, file1 and file2 in
                // selection order.
                builder.addFormDataPart("file" + i, file.getName(), RequestBody.create(MediaType.parse("text/x-markdown"), file));
            }
        }
        // The text fields from bean are appended after the image parts.
        Iterator<Map.Entry<String, String>> it = bean.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            String value = entry.getValue();
            String key = entry.getKey();
            builder.addFormDataPart(key, value);
        }
        // The sign header is computed from the same map that supplied the form fields.
        Request request = new Request.Builder()
                .addHeader("device", "Android")
                .addHeader("token", getUserToken())
                .addHeader("sign", RegexUtils.getSign(bean))
                .url("https://api.example/user/uploadPicMore")
                .post(builder.build())
                .build();
        call = okHttpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread, so the overlay is hidden through
        // handler rather than touched directly.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "上传失败" + e.getLocalizedMessage());
                showLongToast("网络错误，请稍后再试");
                // A cancel from onKeyDown also arrives here, so it ends with the same toast and
                // overlay message.
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in this string for both logging
                // and parsing.
                String string = response.body().string();
                Log.e("TAG", "上传成功" + string);
                // The overlay is hidden before parsing, so it disappears even when the second step
                // then runs.
                handler.sendEmptyMessage(1);
                if (string != null) {
                    // The body is parsed as JSON only if it contains both "code" and "msg" and
                    // none of the listed substrings; anything else gets the generic network-error
                    // toast.
                    if (string.contains("code") && string.contains("msg")
                            && !string.contains("cmcc") && !string.contains("var") && !string.contains("DOCTYPE")
                            && !string.contains("Proxy") && !string.contains("WISPA")) {
                        Gson gson = new Gson();
                        PostMessResponse postMessResponse = gson.fromJson(string, PostMessResponse.class);
                        if (postMessResponse != null) {
                            if (postMessResponse.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                                List<String> data = postMessResponse.getData();
                                String imgurl = "";
                                // Joins the returned URLs with commas and no trailing comma:
                                // ["a","b","c"] becomes "a,b,c", one URL stays as is, and an empty
                                // list gives "".
                                for (int i = 0; i < data.size(); i++) {
                                    if (i == 0) {
                                        imgurl += data.get(i);
                                    } else {
                                        imgurl += "," + data.get(i);
                                    }
                                }
                                // The second step uses a fresh random value and the text trimmed
                                // at send time, not at click time.
                                PostMessTask postMessTask = new PostMessTask(getUserToken(), RegexUtils.getRandom(), postmessEt.getText().toString().trim(), imgurl);
                                executeTask(postMessTask);
                            } else {
                                showLongToast(postMessResponse.getMsg());
                            }
                        }
                    } else {
                        showLongToast("网络错误，请稍后再试");
                    }
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, is consumed while the overlay is visible. It hides the overlay
        // and cancels an executed call, which OkHttp reports through onFailure.
        if (postmessLoadingLin != null && postmessLoadingLin.getVisibility() == View.VISIBLE) {
            postmessLoadingLin.setVisibility(View.GONE);
            if (call != null && call.isExecuted()) {
                call.cancel();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Created on the main thread, so messages run there. Any message hides the overlay; its what
     * value is not checked.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            postmessLoadingLin.setVisibility(View.GONE);
        }
    };

    /**
     * The flag picks a pattern of characters to delete. The default and "all" keep only ASCII
     * letters, digits and CJK ideographs; "chinese" keeps only the ideographs; "name" keeps only
     * letters and digits; "post" deletes the listed emoji and symbol ranges. An unknown flag falls
     * back to the default, and a null flag throws at the first equals. Example: stringFilter("ab
     * c!", "name") deletes the space and "!" to give "abc".
     */
    public static String stringFilter(String str, String flag) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        if (flag.equals("chinese")) {
            regEx = "[^\u4E00-\u9FA5]";
        }
        if (flag.equals("name")) {
            regEx = "[^a-zA-Z0-9]";
        }
        if (flag.equals("all")) {
            regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        }
        if (flag.equals("post")) {
            // 过滤表情符号
            regEx = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]";
        }
        Pattern p;
        if (flag.equals("post")) {
            p = Pattern.compile(regEx, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        } else {
            p = Pattern.compile(regEx);
        }

        Matcher m = p.matcher(str);
        // The trim runs after the deletion, so every mode also strips surrounding spaces.
        return m.replaceAll("").trim();

    }

}
