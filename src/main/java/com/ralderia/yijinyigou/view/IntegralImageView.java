/*
 * A TouchEventView subclass whose three constructors only forward to the matching superclass
 * constructors and add no behaviour of their own.
 */
package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

public class IntegralImageView extends TouchEventView {
	public IntegralImageView(Context context) {
		super(context);

	}

	public IntegralImageView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public IntegralImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

	}
}
