/*
 * Lets the user read the redemption rules in a web page, sign, upload an image of the signed area,
 * and then go on to the commit screen. The save button opens a signing dialog for a result. The
 * returned signature is shown in the layout, and after a delayed handler message the signing area
 * is captured, written to external storage and posted as a multipart upload. A success reply
 * passes the joined image URLs to the next screen. The progress dialog shown during this chain is
 * hidden by handler message 1 or by the file-writing step.
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.response.PostMessResponse;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.MyScrollView;
import com.ralderia.yijinyigou.view.SignView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RedemptionRulesActivity extends BaseActivity{

	@BindView(R.id.mine_tixian_wenhao)
	ImageView mineTixianWenhao;
	@BindView(R.id.redemption_rules_webview)
	WebView redemptionRulesWebview;
	@BindView(R.id.redemption_rules_signview)
	SignView redemptionRulesSignview;
	@BindView(R.id.redemption_rules_save)
	TextView redemptionRulesSave;
	@BindView(R.id.sign_name_iv)
	ImageView sign_name_iv;
	@BindView(R.id.redemption_rules_sign_iv)
	ImageView redemption_rules_sign_iv;
	@BindView(R.id.signer_framelayout)
	RelativeLayout signer_framelayout;
	@BindView(R.id.linall)
	LinearLayout linall;
	@BindView(R.id.rel_topall)
	RelativeLayout rel_topall;
	@BindView(R.id.lin_bottom_lin)
	LinearLayout lin_bottom_lin;
	/**
	 * The signature decoded from the signing dialog's result; it is kept after being placed in the
	 * signature image view.
	 */
	private Bitmap bitmapp;
	@BindView(R.id.lin_sign_rules)
	LinearLayout lin_sign_rules;
	@BindView(R.id.scrollview_rules)
	MyScrollView scrollview_rules;
	@BindView(R.id.title_with_back_bg)
	RelativeLayout titleWithBackBg;
	@BindView(R.id.title_back_iv)
	ImageView titleBackIv;
	@BindView(R.id.title_back_tv)
	TextView titleBackTv;
	/**
	 * The most recent upload call; it is replaced on each upload.
	 */
	private Call call;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_redemption_rules);
		this.setStatusBar(R.color.color_white);
		this.setStatusBarTextColor(this);
		ButterKnife.bind(this);
		titleBackTv.setText("换购须知");
		// The order-related extras are read after the views are bound; a missing extra leaves its
		// field null.
		loadUrlWebView("https://static.redeemshop.example/active/hgxz.html");
		address=getIntent().getStringExtra("address");
		name=getIntent().getStringExtra("name");
		phone=getIntent().getStringExtra("phone");
		dateAndTime=getIntent().getStringExtra("dateAndTime");
		revisePrice=getIntent().getStringExtra("revisePrice");
		goldWeight=getIntent().getStringExtra("goldWeight");
		goldType=getIntent().getStringExtra("goldType");

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void loadUrlWebView(String weburl) {
		redemptionRulesWebview.getSettings().setJavaScriptEnabled(true);
		redemptionRulesWebview.getSettings().setSupportZoom(false);
		redemptionRulesWebview.getSettings().setBuiltInZoomControls(false);
		//设置是否出现缩放工具
		redemptionRulesWebview.getSettings().setDisplayZoomControls(false);
		redemptionRulesWebview.getSettings().setDomStorageEnabled(true);
		redemptionRulesWebview.requestFocus();
		redemptionRulesWebview.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放
		redemptionRulesWebview.getSettings().setLoadWithOverviewMode(true);
		redemptionRulesWebview.loadUrl(weburl);
	}
	/**
	 * These fields hold the intent extras copied in onCreate.
	 */
	private String address;
	private String name;
	private String phone;
	private String dateAndTime;
	private String revisePrice;
	private String goldWeight;
	private String goldType;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A null result intent, for example when the dialog returns without data, skips the whole
		// signature step.
		if(data==null){
			return;
		}
		// 156 is the request code passed when the signing dialog is started from the save button.
		if (requestCode==156){
          showProgressDialog();
			byte[] bitmsp = data.getByteArrayExtra("bitmap");
			bitmapp = BitmapFactory.decodeByteArray(bitmsp, 0, bitmsp.length);
			lin_bottom_lin.setVisibility(View.VISIBLE);
			redemption_rules_sign_iv.setImageBitmap(bitmapp);
			// The one-second delay lets the newly visible bottom layout and signature image be
			// measured and drawn before message 155 captures the signing area.
			handler.sendEmptyMessageDelayed(155,1000);

		}
	}


	@OnClick({R.id.redemption_rules_save, R.id.redemption_rules_signview, R.id.rel_topall, R.id.title_back_iv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.redemption_rules_save:
				startActivityForResult(new Intent(RedemptionRulesActivity.this,DialogSignActivity.class),156);
				break;
			case R.id.redemption_rules_signview:
				// The signing view and the top area pass opposite flags to the scroll view's
				// setMyValue.
				scrollview_rules.setMyValue(false);
				break;
			case R.id.rel_topall:
				scrollview_rules.setMyValue(true);
				break;
			case R.id.title_back_iv:
				RedemptionRulesActivity.this.finish();
				break;
		}
	}
	/**
	 * Message 155 runs capture, save and upload on the main thread, in that order. Message 1 comes
	 * from the upload callback on success or failure and hides the progress dialog.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == 155){
				// 截取签名区域，保存为文件后上传
				Bitmap signBmp = loadBitmapFromView(lin_sign_rules);
				File files = getFile(signBmp);
				// A null file means saving failed; getFile has already shown a toast and hidden
				// the dialog, so no upload is attempted.
				if (files == null) {
					return;
				}
				// A TreeMap keeps the form fields sorted by key, so the sign header computed from
				// it and the form parts both follow the same key order.
				TreeMap<String, String> map = new TreeMap<>();
				map.put("token",getUserToken());
				map.put("random", RegexUtils.getRandom());
				upLoadMore(map,files);

			}else if(msg.what==1){
				hideProgressDialog();
			}
		}
	};
	/**
	 * Draws the view into a new bitmap of its current width and height. Translating by the
	 * negative scroll offsets puts the scrolled-to content at the bitmap's origin.
	 */
	private Bitmap loadBitmapFromView(View v) {
		if (v == null) {
			return null;
		}
		Bitmap screenshot;
		screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
		Canvas c = new Canvas(screenshot);
		c.translate(-v.getScrollX(), -v.getScrollY());
		v.draw(c);
		return screenshot;
	}
	/**
	 * Scales the bitmap to exactly w by h, each axis on its own; for example 200x100 to 100x100
	 * gives scale factors 0.5 and 1.0.
	 */
	public static Bitmap resizeImage(Bitmap bitmap, int w, int h)
	{
		Bitmap BitmapOrg = bitmap;
		int width = BitmapOrg.getWidth();
		int height = BitmapOrg.getHeight();
		int newWidth = w;
		int newHeight = h;

		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;

		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0,width, height, matrix, true);

		return resizedBitmap;
	}
	/**
	 * Builds a 20-second-connect client for each call and sends one multipart POST with the file
	 * as part "file0" plus every map entry as a text part. Headers carry the device, the user
	 * token and a signature of the same map.
	 */
	private void upLoadMore(TreeMap<String, String> bean, File file) {
		showProgressDialog();
		final OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
				.connectTimeout(20000, TimeUnit.MILLISECONDS)		//20s
				.build();
		MultipartBody.Builder builder = new MultipartBody.Builder()
				.setType(MultipartBody.FORM);
		// When the file is null nothing is sent, but the progress dialog shown above stays up.
		if (file != null) {
			RequestBody requestBody
					= RequestBody.create(MediaType.parse("text/x-markdown"), file);
			//附加文件
			builder.addFormDataPart("file0", file.getName(), requestBody);
			Iterator<Map.Entry<String, String>> iter = bean.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, String> entry = iter.next();
				String value = entry.getValue();
				String key = entry.getKey();
				builder.addFormDataPart(key, value);
			}
			Request request = new Request.Builder()
					.addHeader("device","Android")
					.addHeader("token",getUserToken())
					.addHeader("sign",RegexUtils.getSign(bean))
					.url("https://api.redeemshop.example/user/uploadPicMore")
					.post(builder.build())
					.build();
			call = okHttpClient.newCall(request);
			call.enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					Log.e("TAG", "上传失败" + e.getLocalizedMessage());
					showLongToast("网络错误，请稍后再试");
					handler.sendEmptyMessage(1);
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					String result = response.body().string();
					Log.e("TAG", "上传成功" + result);
					// The dialog is hidden before the body is checked, so every path below runs
					// with the dialog already gone.
					handler.sendEmptyMessage(1);
					if (result != null ) {
						// 非预期的响应内容视为网络错误
						if (!result.contains("code")||!result.contains("msg")
								||result.contains("cmcc")||result.contains("var")
								||result.contains("DOCTYPE")||result.contains("Proxy")||result.contains("WISPA")){
							showLongToast("网络错误，请稍后再试");
							return;
						}
						PostMessResponse postMess = new Gson().fromJson(result, PostMessResponse.class);
						if (postMess != null ) {
							if (postMess.getCode()== Constant.REQUEST_SUCCESS_CODE1) {
								// The returned URLs are joined with commas in list order;
								// ["a","b"] gives "a,b", and an empty list gives "".
								List<String> data = postMess.getData();
								String imgurl="";
								for (int i=0;i<data.size();i++){
									if(i==0){
										imgurl=imgurl+data.get(i);
									}else{
										imgurl=imgurl+","+data.get(i);
									}

								}

								startActivity(new Intent(RedemptionRulesActivity.this,RedemptionCommitActivity.class)
										.putExtra("upLoadSignNmae",imgurl));
							}else if (postMess.getCode()== 1006){
								saveUserToken("");//清空token信息
								tologin();
							} else {
								showLongToast(postMess.getMsg());
							}
						}
					}
				}
			});
		}
	}

	/**
	 * The most recently written signature file; getFile returns it and the media-scan broadcast
	 * reads it.
	 */
	private File file;
	private File getFile(Bitmap bmp){
		try {
			String SavePath = getSDCardPath();
			File path = new File(SavePath);
			//文件
			String filepath = SavePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
			Log.i("FilePath", "" + filepath);
			file = new File(filepath);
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
					// The format is PNG, which is lossless, so the quality value 90 has no effect
					// on the output.
					bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
					fos.flush();
				} finally {
					fos.close();
				}
				// The media scanner broadcast and hiding the dialog are posted to the UI thread
				// after the stream is closed, so the scan sees the complete file.
				runOnUiThread(() -> {
					RedemptionRulesActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
					hideProgressDialog();
				});
			}

		} catch (Exception e) {
			e.printStackTrace();
			hideProgressDialog();
			e.printStackTrace();
			showLongToast("签名保存失败，请稍后再试");
			return null;
		}
		return file;
	}
	/**
	 * Returns the external storage root when its state is mounted; getFile builds the save
	 * directory and file path on this value.
	 */
	private String getSDCardPath() {
		File sdcardDir = null;
		//判断内存卡是否存在
		boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (sdcardExist) {
			sdcardDir = Environment.getExternalStorageDirectory();
		}
		return sdcardDir.toString();
	}

}
