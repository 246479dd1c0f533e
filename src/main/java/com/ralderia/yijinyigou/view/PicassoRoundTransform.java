/*
 * Draws the source into a new bitmap of the same size through a clamped BitmapShader as a rounded
 * rectangle, so the corners outside the curve stay transparent, and then recycles the source.
 * key() builds Picasso's cache key from the radius, so results with different radii are cached
 * apart.
 */
package com.ralderia.yijinyigou.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds a picture's corners by the given radius in pixels.
 */
public class PicassoRoundTransform implements Transformation {

    private final int radius;

    public PicassoRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // A source with no known config falls back to ARGB_8888, which keeps an alpha channel for
        // the cut-off corners.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), config);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // The source has already been drawn into result through the shader, so it can be recycled
        // before the new bitmap is returned.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "picassoRound" + radius;
    }
}
