/*
 * Shows a list of option strings as text rows and colours the row whose index matches the chosen
 * position in yellow. Each row's view is built once and reused, and only its text and colour are
 * set again on each call.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;

import java.util.List;

/**
 * Options of a drop-down list (sort orders, kinds); the row whose position equals the chosen one
 * ("0", "1", ...) is highlighted.
 */
public class GoldConvenienceDialogAdapter extends BaseAdapter {

    private List<String> list;
    private Context context;
    /**
     * The chosen row index held as text; for example "2" marks row 2, and a null or non-numeric
     * value marks no row.
     */
    private String position;

    public GoldConvenienceDialogAdapter(List<String> list, Context context, String position) {
        this.list = list;
        this.context = context;
        this.position = position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // The cast takes for granted that any recycled view was built by this method.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            // 12dp turned into pixels; at density 2.0 this gives a padding of 24px.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(pad, pad, pad, pad);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        textView.setText(list.get(i));
        // Compares the row index as text; with position "1", row 1 turns yellow and every other
        // row keeps the normal text colour.
        boolean selected = String.valueOf(i).equals(position);
        textView.setTextColor(context.getResources().getColor(selected ? R.color.color_yellow : R.color.color_text_color));
        return textView;
    }
}
