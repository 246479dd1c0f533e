/*
 * Records finger strokes as a Path that is shown live over a white cache bitmap and is burned into
 * that bitmap when the finger lifts. The cache is made in onSizeChanged, and again on touch or
 * when a caller takes it, whenever none exists or its size differs from the view's. A new cache
 * starts blank, so a size change drops earlier strokes. clear() whitens the cache and resets the
 * touched flag, and setTouched lets callers set that flag directly.
 */
package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signing pad: draws the finger's strokes in black on a white cache bitmap, which callers take
 * with getCachebBitmap(). getTouched() tells whether anything was drawn since the last clear.
 */
public class SignView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private boolean touched;
    /**
     * Holds the previous touch point, which becomes the control point of the next curve segment.
     */
    private float lastX, lastY;

    public SignView(Context context) {
        this(context, null);
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ensureCache(w, h);
    }

    private void ensureCache(int w, int h) {
        if (cacheBitmap != null && cacheBitmap.getWidth() == w && cacheBitmap.getHeight() == h) {
            return;
        }
        // Math.max keeps createBitmap from receiving a zero size before layout. A 1×1 cache made
        // then is replaced once the real size differs.
        cacheBitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        cacheCanvas.drawColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        // The stroke in progress is drawn over the cache until ACTION_UP copies it in.
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch can arrive before any cache exists, and ACTION_UP writes through cacheCanvas.
        ensureCache(getWidth(), getHeight());
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                touched = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves toward the midpoint of the previous and current points: with last (10,10)
                // and now (20,30), the segment ends at (15,20), which smooths the line.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                cacheCanvas.drawPath(path, paint);
                path.reset();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        // Returning true claims the gesture, so the MOVE and UP events keep arriving here.
        return true;
    }

    public Bitmap getCachebBitmap() {
        ensureCache(getWidth(), getHeight());
        return cacheBitmap;
    }

    public void clear() {
        path.reset();
        touched = false;
        if (cacheCanvas != null) {
            cacheCanvas.drawColor(Color.WHITE);
        }
        invalidate();
    }

    public boolean getTouched() {
        return touched;
    }

    public void setTouched(boolean touched) {
        this.touched = touched;
    }
}
