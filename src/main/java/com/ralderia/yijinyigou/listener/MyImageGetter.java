/*
 * Loads HTML images for a TextView. getDrawable returns a placeholder URLDrawable at once and
 * starts an ImageGetterAsyncTask for the source. In doInBackground the task gets the bitmap from
 * ImageUtils.getBitMBitmap and sizes it to the screen width, with a height that keeps its aspect
 * ratio. Then, on the main thread, it swaps the image into the placeholder and resets the TextView
 * text so the layout is redone. The view and the placeholder are held through WeakReferences, so
 * if either has been released its step is skipped. getBitmap is a separate Glide loader that
 * reports through GlideLoadBitmapCallback.
 */
package com.ralderia.yijinyigou.listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralderia.yijinyigou.utils.DensityUtil;
import com.ralderia.yijinyigou.utils.ImageUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class MyImageGetter implements Html.ImageGetter {
    Context mContext;
    WeakReference<TextView> mTextViewReference;

    /**
     * Shared by every task this getter starts; each doInBackground overwrites it before returning
     * it.
     */
    private BitmapDrawable bitmapDrawable;

    public MyImageGetter(Context context, TextView text) {
        // Uses the application context, so the getter and its tasks do not keep an activity alive.
        mContext = context.getApplicationContext();
        mTextViewReference = new WeakReference<>(text);
    }

    @Override
    public Drawable getDrawable(String source) {
        final URLDrawable mDrawable = new URLDrawable(mContext);

        ImageGetterAsyncTask getterTask = new ImageGetterAsyncTask(source, mDrawable);
        getterTask.execute();
        return mDrawable;
    }

    public class URLDrawable extends BitmapDrawable {
        protected Drawable drawable;

        @SuppressWarnings("deprecation")
        public URLDrawable(Context context) {
            // Fixed 100 by 100 bounds, so Html lays out room for the image before the real one
            // arrives.
            Rect bounds = new Rect(0, 0, 100, 100);
            setBounds(bounds);
            drawable = context.getResources().getDrawable(com.ralderia.yijinyigou.R.drawable.image_placeholder);
            drawable.setBounds(bounds);
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
        WeakReference<URLDrawable> mURLDrawableReference;
        String mUrl;

        public ImageGetterAsyncTask(String url, URLDrawable d) {
            mURLDrawableReference = new WeakReference<URLDrawable>(d);
            mUrl = url;
        }

        @Override
        protected Drawable doInBackground(String... params) {
            int height;
            Bitmap bitmap = ImageUtils.getBitMBitmap(mUrl);
            BigDecimal bitmapWidth = new BigDecimal(bitmap.getWidth());
            BigDecimal bitmapHeight = new BigDecimal(bitmap.getHeight());

            // aspect ratio kept to two decimals; scale the image to the screen width
            BigDecimal multiply = bitmapWidth.divide(bitmapHeight, 2, BigDecimal.ROUND_CEILING);
            // Example: an 800x600 bitmap gives ratio 1.34 (1.333 rounded up). With a screen width
            // of 1080 this is 805.9701, rounded up to 805.98, and intValue truncates it to a
            // height of 805.
            BigDecimal divide = new BigDecimal(DensityUtil.getScreenWidth(mContext)).divide(multiply, 2, BigDecimal.ROUND_UP).setScale(2, BigDecimal.ROUND_UP);
            height = divide.intValue();
            bitmapDrawable = new BitmapDrawable(mContext.getResources(), bitmap);
            Rect rect = new Rect(0, 0, DensityUtil.getScreenWidth(mContext), height);
            URLDrawable urlDrawable = mURLDrawableReference.get();
            if (urlDrawable != null) {
                // The placeholder takes the final bounds here, before the image swap, so the
                // relayout in onPostExecute reserves the full size.
                urlDrawable.setBounds(rect);
            }
            bitmapDrawable.setBounds(rect);
            return bitmapDrawable;
        }

        @Override
        protected void onPostExecute(Drawable result) {
            if (result != null) {
                URLDrawable urlDrawable = mURLDrawableReference.get();
                if (urlDrawable != null) {
                    urlDrawable.drawable = result;
                }
                if (mTextViewReference.get() != null) {
                    // Setting the same text again makes the TextView lay out its image spans anew
                    // with the updated bounds.
                    mTextViewReference.get().setText(mTextViewReference.get().getText());
                }
            }
        }
    }

    /**
     * Only onResourceReady is overridden, so the callback runs on a successful load and a failed
     * load calls nothing.
     */
    public void getBitmap(Context context, String url, final GlideLoadBitmapCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.getBitmapCallback(resource);
            }
        });
    }

    public interface GlideLoadBitmapCallback {
        void getBitmapCallback(Bitmap bitmap);
    }
}
