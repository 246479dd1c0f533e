/*
 * A ScrollView whose touch scrolling can be switched off. While isScroll is false, onTouchEvent
 * consumes every touch without passing it to ScrollView; setMyValue sets the flag and returns it.
 */
package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView{
	private boolean isScroll=true;
	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	 public boolean setMyValue(boolean flag){
		 isScroll=flag;
		 return isScroll;
	 }
	 @Override
	 public boolean onTouchEvent(MotionEvent event) {
	  if(true==isScroll){
		  return super.onTouchEvent(event); 
	  }
	  else
		 return true;  
	 }
}
