/*
 * Shows activity entries in a RecyclerView, binding each DataBean to a row inflated from
 * item_activity_list. The first row is drawn with only the image and big title. Later rows also
 * show a bottom block with the little title and description. A tap anywhere on a row goes, with
 * its position, to the OnClickListener given through setOnClickListener, so that must be set
 * before rows are tapped.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetActivityListResponse;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.ActivityListViewHolder> {
    private List<GetActivityListResponse.DataBean> data;
    private Context context;
    /**
     * Receiver of row taps; it stays null until setOnClickListener is called.
     */
    private OnClickListener listener;

    public ActivityListAdapter(Context context, List<GetActivityListResponse.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override

    public ActivityListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivityListViewHolder(View.inflate(parent.getContext(), R.layout.item_activity_list, null));
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ActivityListViewHolder holder, int position) {
        GetActivityListResponse.DataBean dataBean= data.get(position);

        // The handler is replaced on every bind, so a recycled holder reports the position it was
        // most recently bound to.
        holder.item_activitylist_all_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnItemClickListener(position);
            }
        });
        // Position 0 hides the bottom block, so its little title and description are left unset.
        if (position == 0) {
            holder.itemActivitylistTime.setVisibility(View.GONE);
            holder.itemActivitylistNootomLin.setVisibility(View.GONE);
           // A null or empty image URL falls back to the placeholder; setting it explicitly also
           // replaces a picture left in a recycled holder.
           if (dataBean.getImgUrl()!=null&&!dataBean.getImgUrl().equals("")){
               Picasso.with(context).load(dataBean.getImgUrl()).into(holder.itemActivitylistIv);
           }else {
               holder.itemActivitylistIv.setImageResource(R.mipmap.home_page_place_holde);
           }

          // A null big title is written as empty text, so the holder does not keep the title of
          // the row it showed before.
          if (dataBean.getBigTitle()!=null){
              holder.itemActivitylistName.setText(dataBean.getBigTitle());
          }else {
              holder.itemActivitylistName.setText("");
          }
        } else {
            // The time view is hidden in both branches, so no row shows a time.
            holder.itemActivitylistTime.setVisibility(View.GONE);
            holder.itemActivitylistNootomLin.setVisibility(View.VISIBLE);

            if (dataBean.getImgUrl()!=null&&!dataBean.getImgUrl().equals("")){
                Picasso.with(context).load(dataBean.getImgUrl()).into(holder.itemActivitylistIv);
            }else {
                holder.itemActivitylistIv.setImageResource(R.mipmap.home_page_place_holde);
            }
            if (dataBean.getBigTitle()!=null){
                holder.itemActivitylistName.setText(dataBean.getBigTitle());
            }else {
                holder.itemActivitylistName.setText("");
            }
            if (dataBean.getLittleTitle()!=null){
                holder.itemActivityBootomTitle.setText(dataBean.getLittleTitle());
            }else {
                holder.itemActivityBootomTitle.setText("");
            }
            if (dataBean.getActivityDesc()!=null){
                holder.itemActivityBootomComtent.setText(dataBean.getActivityDesc());
            }else {
                holder.itemActivityBootomComtent.setText("");
            }
        }
    }

    /**
     * Parses sdate as milliseconds since the epoch and formats it in the device's default time
     * zone. For example, "0" gives 1970-01-01 00:00:00 when that zone is UTC. Text that is not a
     * whole number throws NumberFormatException.
     */
    public static String simpldate(String sdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ActivityListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_activitylist_name)
        TextView itemActivitylistName;
        @BindView(R.id.item_activitylist_iv)
        ImageView itemActivitylistIv;
        @BindView(R.id.item_activitylist_time)
        TextView itemActivitylistTime;
        @BindView(R.id.item_activity_bootom_title)
        TextView itemActivityBootomTitle;
        @BindView(R.id.item_activity_bootom_comtent)
        TextView itemActivityBootomComtent;
        @BindView(R.id.item_activitylist_nootom_lin)
        LinearLayout itemActivitylistNootomLin;
        @BindView(R.id.item_activitylist_all_lin)
        LinearLayout item_activitylist_all_lin;

        public ActivityListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps; it receives the position the tapped row was bound to.
     */
    public interface OnClickListener {
        void OnItemClickListener(int position);

    }
}
