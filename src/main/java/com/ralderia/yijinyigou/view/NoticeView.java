/*
 * Builds one single-line text view per notice passed to addNotice, each tagged with its index, and
 * fades between them every 3 seconds once flipping is started. A tap reads the tag back and
 * reports the index and the text to the listener. The list is kept by reference, so the reported
 * text is whatever sits at that index at tap time.
 */
package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * One-line notices that flip upwards one after another; a tap reports the notice shown.
 */
public class NoticeView extends ViewFlipper implements View.OnClickListener {

    public interface OnNoticeClickListener {
        void onNotieClick(int position, String notice);
    }

    private OnNoticeClickListener onNoticeClickListener;
    private List<String> notices;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The interval only counts while the flipper is flipping.
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void addNotice(List<String> notices) {
        this.notices = notices;
        // Drops the views of an earlier list, so calling addNotice again replaces the notices
        // instead of adding to them.
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(Color.DKGRAY);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(notices.get(i));
            // The position is stored as a boxed Integer, which onClick casts back.
            textView.setTag(i);
            textView.setOnClickListener(this);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
        this.onNoticeClickListener = onNoticeClickListener;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        // With no listener set, or before addNotice, a tap does nothing.
        if (onNoticeClickListener != null && notices != null) {
            onNoticeClickListener.onNotieClick(position, notices.get(position));
        }
    }
}
