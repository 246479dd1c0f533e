package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view of the strategy list's post text, in the app's own font where one is bundled.
 */
public class CusFntTextView extends TextView {

    public CusFntTextView(Context context) {
        super(context);
    }

    public CusFntTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
