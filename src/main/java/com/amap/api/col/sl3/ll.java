/*
 * Runs a keyed lookup on an lc source through an lf executor; a non-empty result is passed to
 * lc.d, and then ln.c or ln.d gets the Context if it is still alive.
 */
package com.amap.api.col.sl3;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public final class ll {
	
	private lf a;
	private lc b;
	private Context c;
	

	public ll(lf executor, lc source, Context context) {
		a = executor;
		b = source;
		c = context;
	}

	public final void a(String key) {
		a_2 task = new a_2(c, b, key);
		// With no executor the task is built and then dropped, so nothing runs.
		if (a != null) {
			a.a(task);
		}
	}
	
	static final class a_2 implements Runnable {
		// 1 loads without a key, 2 loads by key
		private int a = 2;
		/**
		 * Weak so a queued task does not keep the Context alive; a null context leaves this null
		 * and run skips the follow-up.
		 */
		private WeakReference<Context> b;
		private lc c;
		private String d;
		
		public a_2(Context context, lc source, String key) {
			if(context != null) {
				b = new WeakReference<Context>(context);
			}
			this.c = source;
			this.d = key;
		}
		
		@Override
		public final void run() {
			int mode = this.a;
			String result = null;
			if(c != null) {
				if(mode == 1) {
				result = c.a();
			} else if (mode == 2) {
				result = c.a(d);
			} 
		}
			if(!TextUtils.isEmpty(result) && b != null && b.get() != null) {
				lc.d(result);
				if(this.a == 1) {
					ln.c(b.get());
			} else {
				ln.d(b.get());
				}
			}
		}
		
	}

}
