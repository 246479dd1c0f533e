/*
 * Shows a list of strings, each pairing a weekday with its time ranges, as alternately shaded
 * RecyclerView rows. onCreateViewHolder inflates item_getalltime. onBindViewHolder splits each
 * string on "~" and writes the weekday into the left view and the ranges, one per line, into the
 * right view. The stored context is needed for colour lookups during binding.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;

import java.util.List;

public class GetAllTimeAdapter extends RecyclerView.Adapter<GetAllTimeAdapter.GetAllViewHolder> {

    private List<String> strings;
    private Context context;

    public GetAllTimeAdapter(List<String> strings, Context context) {
        this.strings = strings;
        this.context = context;
    }

    @Override
    public GetAllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GetAllViewHolder(View.inflate(parent.getContext(), R.layout.item_getalltime, null));
    }

    @Override
    public void onBindViewHolder(GetAllViewHolder holder, int position) {
        String s = strings.get(position);
        // Positions are zero-based, so odd positions (the 2nd, 4th and so on) get bgtime and even
        // ones get white. Both branches set a colour so that recycled rows do not keep their old
        // shade.
        if ((position + 1) % 2 == 0) {
            holder.itemDialogAlltimeRel.setBackgroundColor(context.getResources().getColor(R.color.bgtime));
        } else {
            holder.itemDialogAlltimeRel.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        if (s != null && !s.equals("")) {
            // The left part ends at the last "~" and the right part starts after the first "~".
            // For example, "1~09:00-12:00,14:00-18:00" gives "星期1" and the two ranges on separate
            // lines. A null or empty string leaves both text views untouched.
            String leftTime = s.substring(0, s.lastIndexOf("~"));

            String rightTime = s.substring(s.indexOf("~") + 1).trim();

            holder.dialogAlllefttime.setText("星期" + leftTime);
            if (rightTime != null && !rightTime.equals("")) {
                String replace = rightTime.replace(",", "\n");
                holder.dialogAllrighttime.setText((replace));
            } else {
                holder.dialogAllrighttime.setText("");
            }
        }

    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    class GetAllViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dialog_alllefttime)
        TextView dialogAlllefttime;
        @BindView(R.id.dialog_allrighttime)
        TextView dialogAllrighttime;
        @BindView(R.id.item_dialog_alltime_rel)
        LinearLayout itemDialogAlltimeRel;

        public GetAllViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
