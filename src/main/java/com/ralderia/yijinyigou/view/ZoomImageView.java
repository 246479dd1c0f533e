/*
 * Passes each touch to a ScaleGestureDetector. Its callback multiplies a running scale by the
 * pinch factor and clamps the result to 1..4, then applies only the ratio of new to old scale to
 * the image matrix around the pinch focus. Reaching 1 resets the matrix to identity instead of
 * scaling it.
 */
package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image that a pinch zooms between its own size and four times that, around the fingers.
 */
public class ZoomImageView extends ImageView {

    private static final float MAX_SCALE = 4f;
    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // At scale 3, a pinch factor of 2 asks for 6, which is clamped to 4, so factor
                // becomes 4/3 and the matrix grows only up to the limit.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                if (scale == 1f) {
                    matrix.reset();
                } else {
                    matrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                }
                // setImageMatrix only affects the drawing under the MATRIX scale type.
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Always returning true keeps the detector receiving the whole pointer stream of a
        // gesture.
        return true;
    }
}
