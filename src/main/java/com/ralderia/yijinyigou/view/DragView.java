/*
 * Follows the finger by changing its translation, so its layout position and its parent's layout
 * stay untouched.
 */
package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image the user moves with a finger inside its parent (used to place a signature).
 */
public class DragView extends ImageView {

    private float downX, downY;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Saves the touch point in the view's own coordinates; returning true claims the
                // gesture so that move events follow.
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // getX is relative to the view, which has already moved with the finger, so the
                // difference is the step since the last event: down at x=10, finger 5 px right,
                // translation +5, touch back at x=10.
                setTranslationX(getTranslationX() + event.getX() - downX);
                setTranslationY(getTranslationY() + event.getY() - downY);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
