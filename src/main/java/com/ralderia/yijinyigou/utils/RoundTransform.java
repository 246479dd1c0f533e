package com.ralderia.yijinyigou.utils;

import android.content.Context;

import com.ralderia.yijinyigou.view.PicassoRoundTransform;

/**
 * Picasso transformation that rounds a picture's corners by 5 dp.
 */
public class RoundTransform extends PicassoRoundTransform {

    public RoundTransform(Context context) {
        super(DensityUtil.dip2px(context, 5));
    }
}
