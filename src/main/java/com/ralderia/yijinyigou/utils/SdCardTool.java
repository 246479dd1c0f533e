/*
 * Builds the app's storage folder tree and keeps the resulting paths in static fields for the rest
 * of the program. CreatePath picks external storage when it is mounted, otherwise the data
 * directory, then createFile makes the root folder plus log and db subfolders and stores each
 * path. The getters return null until CreatePath or a setter has run.
 */
package com.ralderia.yijinyigou.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class SdCardTool {
	//日志文件路径
	private static String  logPath=null;
	//应用缓存目录
	private static String applicationRootPath;
	//数据库保存路径
	private static String dbPath;
	
	//获得日志文件路径
	public static String getLogPath() {
		return logPath;
	}
	//设置日志文件路径
	public static void setLogPath(String logPath) {
		SdCardTool.logPath = logPath;
	}
	//获得应用缓存路径
	public static String getApplicationRootPath() {
		return applicationRootPath;
	}
	//设置应用缓存路径
	public static void setApplicationRootPath(String applicationRootPath) {
		SdCardTool.applicationRootPath = applicationRootPath;
	}
	public static String getDbPath() {
		return dbPath;
	}
	public static void setDbPath(String dbPath) {
		SdCardTool.dbPath = dbPath;
	}

	public SdCardTool() {
		
	}
	
	/**
	 * Any exception while choosing or creating folders is printed and swallowed, so callers get no
	 * signal and the stored paths may stay null.
	 */
	public static void  CreatePath(){
		String state=Environment.getExternalStorageState();
		try {
			String rootPath;
			if(state.equals(Environment.MEDIA_MOUNTED)){
				//SD卡存在并且装载
				Log.v("--SdCardTool--", "SD卡正常挂载");
				File file=Environment.getExternalStorageDirectory();
				rootPath=file+File.separator+"gathyocoo";
			}else{
				Log.v("--SdCardTool--", "SD卡没有正常挂载");
				File file=Environment.getDataDirectory();
				rootPath=file+File.separator+"data"+File.separator+"gathyocoo";
			}
			createFile(rootPath);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private  static void createFile(String rootPath){
		//查看根目录，如没有就创建
		File file=new File(rootPath);
		if(!file.exists()){
			// mkdirs also creates missing parent folders, which the root may need.
			file.mkdirs();
		}
		SdCardTool.setApplicationRootPath(file.getPath());
		//日志路径
		String logFilePath=rootPath+File.separator+"log"+File.separator;
		file=new File(logFilePath);
		if(!file.exists()){
			file.mkdir();
		}
		SdCardTool.setLogPath(logFilePath);
		//数据库路径
		String dbFilePath=rootPath+File.separator+"db"+File.separator;
		file=new File(dbFilePath);
		if(!file.exists()){
			file.mkdir();
		}
		SdCardTool.setDbPath(dbFilePath);
	}
}
