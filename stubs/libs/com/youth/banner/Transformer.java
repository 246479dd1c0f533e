// Stand-in for the banner library (com.youth.banner): page-change animations for Banner.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class Transformer implements ViewPager.PageTransformer {

    /** Plain slide, no extra effect. */
    public static final Transformer Default = new Transformer() {
        @Override
        public void transformPage(View page, float position) {
        }
    };

    /** The leaving page fades and shrinks behind the arriving one. */
    public static final Transformer DepthPage = new Transformer() {
        @Override
        public void transformPage(View page, float position) {
            if (position <= 0 || position >= 1) {
                page.setAlpha(position <= -1 || position >= 1 ? 0f : 1f);
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            } else {
                page.setAlpha(1 - position);
                page.setTranslationX(page.getWidth() * -position);
                float scale = 0.75f + 0.25f * (1 - position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        }
    };
}
