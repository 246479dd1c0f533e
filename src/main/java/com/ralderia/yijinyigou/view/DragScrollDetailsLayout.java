package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Vertical page made of an upper and a lower part, one above the other. scrollToTop brings the
 * page back to the start of the upper part: every scrolling child goes back to its top.
 */
public class DragScrollDetailsLayout extends LinearLayout {

    public DragScrollDetailsLayout(Context context) {
        this(context, null);
    }

    public DragScrollDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void scrollToTop() {
        scrollTo(0, 0);
        toTop(this);
    }

    private static void toTop(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ScrollView) {
                ((ScrollView) child).fullScroll(View.FOCUS_UP);
            } else if (child instanceof RecyclerView) {
                ((RecyclerView) child).scrollToPosition(0);
            } else if (child instanceof ViewGroup) {
                toTop((ViewGroup) child);
            }
        }
    }
}
