/*
 * Builds its message and two equal-width buttons in code in onCreate. A tap on either button first
 * calls that button's listener, with true for confirm and false for cancel, then dismisses the
 * dialog. Labels set through setNegativeButton or setPositiveButton before the dialog is created
 * are used when the views are built; later calls relabel the existing views.
 */
package com.ralderia.yijinyigou.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirm dialog: a message with a cancel (left) and a confirm (right) button.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    public interface OnRightBtnListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public interface OnLeftBtnListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    private final String content;
    private final OnRightBtnListener rightListener;
    private final OnLeftBtnListener leftListener;
    private TextView contentTxt;
    private TextView cancelTxt;
    private TextView submitTxt;
    private String negativeName;
    private String positiveName;

    public CommomDialog(Context context, int themeResId, String content, OnRightBtnListener listener) {
        // Confirm-only form: there is no cancel listener, so the cancel button only dismisses.
        this(context, themeResId, content, listener, null);
    }

    public CommomDialog(Context context, int themeResId, String content, OnRightBtnListener rightListener,
                        OnLeftBtnListener leftListener) {
        super(context, themeResId);
        this.content = content;
        this.rightListener = rightListener;
        this.leftListener = leftListener;
    }

    /**
     * Chainable. Before onCreate the name is only stored; after it the existing view is relabelled
     * at once. A null name stored before creation falls back to "取消".
     */
    public CommomDialog setNegativeButton(String name) {
        negativeName = name;
        if (cancelTxt != null) {
            cancelTxt.setText(name);
        }
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        positiveName = name;
        if (submitTxt != null) {
            submitTxt.setText(name);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A touch outside does not close the dialog; the back key still cancels it without calling
        // either listener.
        setCanceledOnTouchOutside(false);
        Context context = getContext();
        // 16 dp in pixels (e.g. 48 px at density 3), used for every padding in the layout.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        contentTxt = new TextView(context);
        contentTxt.setText(content);
        contentTxt.setTextColor(Color.BLACK);
        contentTxt.setGravity(Gravity.CENTER);
        contentTxt.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(contentTxt, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelTxt = button(context, negativeName != null ? negativeName : "取消", Color.DKGRAY, pad);
        submitTxt = button(context, positiveName != null ? positiveName : "确定", Color.rgb(0xFE, 0x7C, 0x1C), pad);
        // Zero width with weight 1 gives each button exactly half of the row.
        buttons.addView(cancelTxt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(submitTxt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private TextView button(Context context, String text, int color, int pad) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(pad, pad, pad, pad);
        textView.setOnClickListener(this);
        return textView;
    }

    @Override
    public void onClick(View v) {
        // Compares by identity with the two views created in onCreate; any other view only
        // dismisses.
        if (v == submitTxt) {
            if (rightListener != null) {
                rightListener.onClick(this, true);
            }
        } else if (v == cancelTxt) {
            if (leftListener != null) {
                leftListener.onClick(this, false);
            }
        }
        // Dismissal follows either listener call, so a listener does not need to dismiss the
        // dialog itself.
        dismiss();
    }
}
