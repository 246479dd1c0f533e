/*
 * After every layout, text that runs past foldLine lines is replaced by the part that fits, cut a
 * little short, then an ellipsis and a tappable tail. The folding flag stops fold from running
 * again while setText starts a new layout. The folded text then fits, so the next layout leaves it
 * alone. LinkMovementMethod is what makes taps reach the tail's span.
 */
package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ralderia.yijinyigou.listener.ShowAllOnClickListener;

/**
 * A text view that folds its text after foldLine lines and ends it with a "全文" (show all) tail in
 * tailColor; a tap on the tail goes to the listener set with setOnAllSpanClickListener.
 */
public class FolderTextView extends TextView {
    private static final String TAIL = "全文";
    /**
     * Integer.MAX_VALUE means no folding until setFoldLine is called.
     */
    private int foldLine = Integer.MAX_VALUE;
    private int tailColor = Color.BLUE;
    private ShowAllOnClickListener allSpanClickListener;
    private boolean folding;

    public FolderTextView(Context context) {
        super(context);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFoldLine(int foldLine) {
        this.foldLine = foldLine;
        // The new limit is applied by the fold that the next onLayout runs.
        requestLayout();
    }

    public void setTailColor(int tailColor) {
        this.tailColor = tailColor;
    }

    public void setOnAllSpanClickListener(ShowAllOnClickListener listener) {
        this.allSpanClickListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fold();
    }

    private void fold() {
        Layout layout = getLayout();
        // Nothing to do without a layout yet, or when the text already fits in foldLine lines.
        if (folding || layout == null || layout.getLineCount() <= foldLine) {
            return;
        }
        CharSequence text = getText();
        // End of the last kept line, less room for the tail plus two more characters, floored at
        // 0: if line foldLine ends at offset 80, characters 0 to 76 are kept, then "…" and the
        // tail.
        int end = Math.max(0, layout.getLineEnd(foldLine - 1) - TAIL.length() - 2);
        SpannableStringBuilder folded = new SpannableStringBuilder(text.subSequence(0, end)).append("…");
        int start = folded.length();
        folded.append(TAIL);
        folded.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (allSpanClickListener != null) {
                    allSpanClickListener.onClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Sets only the colour and does not call super, so the tail is drawn without an
                // underline.
                ds.setColor(tailColor);
            }
        }, start, folded.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        folding = true;
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(folded);
        folding = false;
    }
}
