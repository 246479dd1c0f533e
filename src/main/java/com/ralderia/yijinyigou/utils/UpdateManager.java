/*
 * Compares a server-supplied version with the installed one and walks the user through downloading
 * and installing a new APK. checkUpdate fills mHashMap from a five-item list and posts UPDATE_NEED
 * or UPDATE_UNNEED to mHandler; the handler shows the prompt, whose update button opens the
 * progress dialog and starts downloadApkThread. The worker streams the file into the external
 * download folder, sharing progress, cancelUpdate and mSavePath with the handler and reporting
 * through messages that update the title, launch the installer or report failure. The listener
 * gets OnUpdateFinished when the flow ends without installing, OnNotifyExit after the installer
 * starts.
 */
package com.ralderia.yijinyigou.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ralderia.yijinyigou.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

public class UpdateManager {
	/**
	 * Message codes posted to mHandler; handleMessage switches on them, so the values must stay
	 * distinct.
	 */
	private static final int UPDATE_NEED = 0;
	private static final int UPDATE_UNNEED = 1;
	private static final int DOWNLOAD = 2;
	private static final int DOWNLOAD_FINISH = 3;
	private static final int DOWNLOAD_ERROR = 4;
	public static final String serverVersionConfigFilePath = "http://app.example//user/androidVersion";
	private Context mContext;
	private HashMap<String, String> mHashMap = null;	//服务器版本数据
	private String mSavePath;	//保存的路径
	/**
	 * Download percent written by the worker thread and read by the handler on DOWNLOAD.
	 */
	private int progress;
	/**
	 * Set by the cancel button; the download loop checks it after each chunk, and the error case
	 * uses it to skip the failure toast.
	 */
	private boolean cancelUpdate = false;
	/**
	 * Created in showDownloadDialog; the DOWNLOAD, DOWNLOAD_FINISH and DOWNLOAD_ERROR cases use
	 * these views, so those messages rely on that dialog having been built first.
	 */
	private ProgressBar mProgress;
	private AlertDialog mDownloadDialog;

	private OnUpdateManagerListener mListener = null;
	
	/**
	 * 接口申明
	 */
	public interface OnUpdateManagerListener {
		public void OnUpdateFinished();
		public void OnNotifyExit();//提示退出
	}
	
	public UpdateManager(Context context, OnUpdateManagerListener listener) 
	{
		this.mContext = context;
		this.mListener = listener;
	}

	/**
	 * 检测软件更新
	 */
	public void checkUpdate(List<String> params)
	{
		// params must hold at least five entries in this order: download url, server version, a
		// "true"/"false" toupdate flag, APK file name and comma-separated change notes; fewer
		// entries throw IndexOutOfBoundsException.
		mHashMap = new HashMap<String, String>();
		mHashMap.put("url", params.get(0));
		mHashMap.put("version", params.get(1));
		mHashMap.put("toupdate", params.get(2));
		mHashMap.put("name", params.get(3));
		mHashMap.put("info", params.get(4));

		Log.e("++", "url=======" + params.get(0));
		Log.e("++", "version====" + params.get(1));
		Log.e("++", "toupdate====" + params.get(2));
		Log.e("++", "name====" + params.get(3));
		Log.e("++", "info====" + params.get(4));

		String versionCode = getVersionCode(mContext);
		if (mHashMap != null) 
		{
			String serviceCode = mHashMap.get("version");
			// Positive only when the server version is newer, e.g. "1.2.10" against "1.2.9"
			// compares 10 with 9 and gives 1, so the prompt is shown; the result goes through
			// mHandler, so the dialog work runs on the thread whose looper owns the handler.
			int resultindex = compareVersion(serviceCode, versionCode);
			if (resultindex > 0) 
			{
				mHandler.sendEmptyMessage(UPDATE_NEED);
			} 
			else 
			{
				mHandler.sendEmptyMessage(UPDATE_UNNEED);
			}
		}
	}
	
	/**
	 * 按数字逐段比较版本号
	 */
	public static int compareVersion(String a, String b)
	{
		// Splits on literal dots and pads the shorter version with "0", so "1.2" equals "1.2.0".
		// Parts that both parse as integers compare numerically ("10" beats "9"); if either fails
		// to parse they compare as strings, so "1a" against "1b" gives -1. Only the sign of the
		// returned value carries meaning.
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++)
		{
			String p = i < x.length ? x[i].trim() : "0";
			String q = i < y.length ? y[i].trim() : "0";
			int d;
			try
			{
				d = Integer.valueOf(p).compareTo(Integer.valueOf(q));
			}
			catch (NumberFormatException e)
			{
				d = p.compareTo(q);
			}
			if (d != 0)
				return d;
		}
		return 0;
	}

	/**
	 * 获取软件版本号
	 * @param context
	 * @return
	 */
   public String getVersionCode(Context context) 
   {
   	 // Returns the installed versionName of the fixed package, the dotted string compareVersion
   	 // splits; a missing package is printed and yields an empty string.
   	 String result = "";
   	 try 
   	 {
   	 result = context.getPackageManager().getPackageInfo(
   			 "com.ralderia.yijinyigou", 0).versionName;
   	 } 
   	 catch (PackageManager.NameNotFoundException e) 
   	 {
   		 e.printStackTrace();
   	 }
   	 return result;
   }
   
   /**
    * 获取软件版本名称
    * @param context
    * @return
    */
   String getVersionName(Context context) 
   {
	  // Same package lookup as getVersionCode, also returning an empty string on failure.
	  String result = "";
	  try 
	  {
		result = context.getPackageManager().getPackageInfo(
				"com.ralderia.yijinyigou", 0).versionName;
	  } 
	  catch (PackageManager.NameNotFoundException e) 
	  {
		  e.printStackTrace();
	  }

	  return result;
  }
	
	
	/**
	 * 处理版本更新
	 */
	public void DoUpdate()
	{
	    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("软件更新");
        // Commas in the change notes become HTML line breaks, e.g. "fix a,add b" shows as two
        // lines.
        builder.setMessage(Html.fromHtml("检测到新版本，立即更新吗？<br><br>"
        		+ "<font color=\"#aabb00\">"
        		+ mHashMap.get("info").replace(",", "<br>")));
        // 更新
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() 
        {
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
	            dialog.dismiss();
	            // 显示下载对话框
	            showDownloadDialog();
			}
		});
        // The later button exists only when toupdate is exactly "false"; with "true" the dialog
        // also cannot be closed with back, leaving update as the only choice.
        if (mHashMap.get("toupdate").equals("false"))
        {
        	  builder.setNegativeButton("稍后更新", new DialogInterface.OnClickListener() 
              {
        		  @Override
        		  public void onClick(DialogInterface dialog, int which) 
        		  {
        			  dialog.dismiss();
                      if (mListener != null)
                    	  mListener.OnUpdateFinished();
        		  }
              });
        }
        AlertDialog noticeDialog = builder.create();
        noticeDialog.setCanceledOnTouchOutside(false);
        if (mHashMap.get("toupdate").equals("true")) 
        {
        	noticeDialog.setCancelable(false);
        }
        noticeDialog.show();
        // Buttons are fetched after show(), since getButton gives the views only once the dialog
        // has been built.
        noticeDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        noticeDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
	}
	
 
	/**
	 * 显示下载对话框
	 */
	private void showDownloadDialog() 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("正在更新...");
		// The ProgressBar is kept in mProgress for the handler's DOWNLOAD case.
		View v = LayoutInflater.from(mContext).inflate(R.layout.softupdate_progress, null);
		mProgress = (ProgressBar)v.findViewById(R.id.update_progress);
		builder.setView(v);
		if (mHashMap.get("toupdate").equals("false"))
		{
			// Cancelling sets cancelUpdate so the worker stops after its current chunk and posts
			// DOWNLOAD_ERROR, while the listener is told at once.
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() 
			{
				@Override
				public void onClick(DialogInterface dialog, int which) 
				{	
					dialog.dismiss();
					cancelUpdate = true;
					if (mListener != null)
					{
						mListener.OnUpdateFinished();
					}
				}
			});
		}
		mDownloadDialog = builder.create();
		mDownloadDialog.setCanceledOnTouchOutside(false);
		if (mHashMap.get("toupdate").equals("true"))
		{
			mDownloadDialog.setCancelable(false);
		}
		mDownloadDialog.show();
		mDownloadDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
		// The download starts only after the dialog and mProgress exist, because the first
		// progress message uses both.
		downloadApk();
	}
	
	/**
	 * 下载apk文件
	 */
	private void downloadApk() 
	{
		new downloadApkThread().start();
	}
	
	
	/**
	 * 安装APK文件
	 */
	private void installApk() {
		// Uses the folder the worker set in mSavePath and the server-supplied name; if the file is
		// absent, nothing happens and the listener is not told.
		File apkfile = new File(mSavePath, mHashMap.get("name"));
		if (!apkfile.exists()) {
			return;
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK lets the installer start even when mContext is not an Activity.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// From Android N on, file URIs may not be handed to other apps, so the APK is shared
		// through FileProvider with read permission; the authority must match the provider
		// declared for the app.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Uri contentUri = FileProvider.getUriForFile(mContext, "com.ralderia.yijinyigou.fileProvider", apkfile);
			i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			/*安装路径*/
			i.setDataAndType(contentUri, "application/vnd.android.package-archive");
		}else {
			i.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
		}
		mContext.startActivity(i);
		
		// The listener is asked to exit only after the installer activity has been started.
		if (mListener != null){
			mListener.OnNotifyExit();//通知退出
		}
	}

	
	
	/**
	 * 下载文件线程
	 *
	 */
	private class downloadApkThread extends Thread 
	{
		@Override
		public void run() 
		{
			// Runs off the UI thread; every UI change goes through mHandler messages.
			HttpURLConnection conn = null;
			InputStream is = null;
			FileOutputStream fos = null;
			try 
			{
				//判断SD卡是否存在，并且是否具有读写权限
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) 
				{
					// 获得存储卡的路径
					String sdpath = Environment.getExternalStorageDirectory() + "/";
					// mSavePath is set here on the worker thread and read later by installApk
					// after DOWNLOAD_FINISH.
					mSavePath = sdpath + "download";
					URL url = new URL(mHashMap.get("url"));
					// 创建连接
					conn = (HttpURLConnection) url.openConnection();
					conn.connect();
					// 获取文件大小
					int length = conn.getContentLength();
					// 创建输入流
					is = conn.getInputStream();

					File file = new File(mSavePath);
					// 判断文件目录是否存在
					if (!file.exists()) 
					{
						file.mkdir();
					}
					File apkFile = new File(mSavePath, mHashMap.get("name"));
					fos = new FileOutputStream(apkFile);
					int count = 0;
					// 缓存
					byte buf[] = new byte[1024];
					// 写入到文件中
					do 
					{
						// read returns -1 at end of stream; that pass still posts a progress
						// message before the branch below ends the loop. For example, 512000 of
						// 1024000 bytes gives progress 50.
						int numread = is.read(buf);
						count += numread;
						// 计算进度条位置
						progress = (int) (((float) count / length) * 100);
						// 更新进度
						mHandler.sendEmptyMessage(DOWNLOAD);
						// DOWNLOAD_FINISH makes the handler close the dialog and launch the
						// installer.
						if (numread <= 0) 
						{
							// 下载完成
							mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
							break;
						}
						// 写入文件
						fos.write(buf, 0, numread);
					} while (!cancelUpdate);// 点击取消就停止下载.
					fos.close();
					is.close();
					// Leaving the loop with cancelUpdate set means the user cancelled, so the
					// partial file stays and DOWNLOAD_ERROR closes the dialog without a toast.
					if (cancelUpdate)
					{
						mHandler.sendEmptyMessage(DOWNLOAD_ERROR);
					}
				}
				else
				{
					// Without mounted external storage there is nowhere to save, so the flow ends
					// as an error.
					mHandler.sendEmptyMessage(DOWNLOAD_ERROR);
				}
			} 
			catch (MalformedURLException e) { e.printStackTrace(); mHandler.sendEmptyMessage(DOWNLOAD_ERROR); }
			catch (IOException e) { e.printStackTrace(); mHandler.sendEmptyMessage(DOWNLOAD_ERROR); }
			finally
			{
				// Closes whatever is still open after an exception; closing an already closed
				// stream has no effect.
				if (fos != null) try { fos.close(); } catch (IOException e) { }
				if (is != null) try { is.close(); } catch (IOException e) { }
				if (conn != null) conn.disconnect();
			}
		}
	};
	
	/**
	 * 句柄
	 */
	private Handler mHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what) 
			{
				case UPDATE_NEED:
					DoUpdate();
					break;
					
				case UPDATE_UNNEED:
					if (mListener != null)
						mListener.OnUpdateFinished();
					break;
				case DOWNLOAD:
					mProgress.setProgress(progress);
					try 
					{
						// Reaches AlertDialog's private mAlert and its mTitleView by reflection to
						// shrink the title to 15; if those fields are missing, the exception is
						// printed and only the title text below is updated.
						Field field = AlertDialog.class.getDeclaredField("mAlert");
						field.setAccessible(true);
						Object obj = field.get(mDownloadDialog);
						Field tv = obj.getClass().getDeclaredField("mTitleView");
						tv.setAccessible(true);
						TextView mTitleTextView = (TextView)tv.get(obj);
						mTitleTextView.setTextSize(15);
						} 
					catch (Exception e) { e.printStackTrace(); }
					// %d%% prints the percent and a literal percent sign, e.g. 37 shows as "正在更新
					// 37%".
					mDownloadDialog.setTitle(String.format("正在更新 %d%%", progress));
					break;
				case DOWNLOAD_FINISH:
					
					if (mDownloadDialog.isShowing())
						mDownloadDialog.dismiss();
					installApk();
					break;
				case DOWNLOAD_ERROR:
					if (mDownloadDialog.isShowing())
						mDownloadDialog.dismiss();
					if (mListener != null)
						mListener.OnUpdateFinished();
					// The toast appears only for real failures, not after the user cancelled.
					if (!cancelUpdate)
						Toast.makeText(mContext, "更新出错！", Toast.LENGTH_SHORT).show();
					break;
			}
		}
	};
}
