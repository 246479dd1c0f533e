/*
 * Dims the image to alpha 0.6 when a press starts and restores full alpha on release or cancel.
 * Every event is still passed to the ImageView's own touch handling.
 */
package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Image view that dims while it is touched, as feedback for a press.
 */
public class TouchEventView extends AppCompatImageView {

    public TouchEventView(Context context) {
        super(context);
    }

    public TouchEventView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchEventView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.6f);
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL also restores the alpha; without it, a gesture taken over by a parent would
            // leave the view dimmed.
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1f);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
