/*
 * Binds a list of logistics entries to the rows of a dialog list, in the style of a timeline. Each
 * row shows the entry's remark and accept time, and a connector line that is hidden on the last
 * row. The first row is highlighted with the photo icon and yellow text, and every other row gets
 * the grey circle shape and grey text. getView inflates a row or reuses one, looks up its child
 * views again, and fills them in. It then shifts the row's RelativeLayout through initBitmap or
 * initBitmap1. isFirst is an instance flag that getView resets on each call and reads only later
 * in that same call.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetOrderDetailsVTwoResponse;

import java.util.List;

public class EasyGoldMakeAnAppointmentDetailsDialogAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean> list;
    /**
     * True when the current getView call inflated a new row and false when it reused one; the
     * value is only meaningful inside the getView call that set it.
     */
    private boolean isFirst = true;

    /**
     * The list is stored as passed in, and getCount and getView read it on every call, so it has
     * to stay non-null; an empty list shows no rows.
     */
    public EasyGoldMakeAnAppointmentDetailsDialogAdapter(Context context, List<GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean> list) {
        mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow positions and do not stay with an entry when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MineMakeAnAppointmentDetailsDialogAdapter.ViewHolder holder;
        // A new row carries its holder as the view tag, so a recycled convertView gets the same
        // holder back from getTag.
        if (convertView == null) {
            isFirst = true;
            holder = new MineMakeAnAppointmentDetailsDialogAdapter.ViewHolder();
            convertView = inflater.inflate(R.layout.make_an_appointment_details_logistics_dialog_layout, null);
            convertView.setTag(holder);
        } else {
            isFirst = false;
            holder = (MineMakeAnAppointmentDetailsDialogAdapter.ViewHolder) convertView.getTag();
        }
        // The child views are looked up on every call, recycled rows included, so the holder's
        // fields always point into the current convertView.
        holder.make_an_appointment_details_logistics_dialog_adapter_iv = (ImageView) convertView.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_iv);
        holder.make_an_appointment_details_logistics_dialog_adapter_address_tv = (TextView) convertView.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_address_tv);
        holder.make_an_appointment_details_logistics_dialog_adapter_time_tv = (TextView) convertView.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_time_tv);
        holder.make_an_appointment_details_logistics_dialog_adapter_view = convertView.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_view);
        holder.make_an_appointment_details_logistics_dialog_adapter_rv = (RelativeLayout) convertView.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_rv);

        // Both lookups go by position, so position must be a valid index into list.
        holder.make_an_appointment_details_logistics_dialog_adapter_address_tv.setText(list.get(position).getRemark());
        holder.make_an_appointment_details_logistics_dialog_adapter_time_tv.setText(list.get(position).getAcceptTime());

        //如果是最後一條則不顯示線
        if (position == list.size() - 1) {
            holder.make_an_appointment_details_logistics_dialog_adapter_view.setVisibility(View.GONE);
        } else {
            // VISIBLE is set explicitly because a recycled row may have been the last row earlier
            // and would still have its line GONE.
            holder.make_an_appointment_details_logistics_dialog_adapter_view.setVisibility(View.VISIBLE);
        }
        // The margin is reset to zero only when row 0 reuses a view that earlier had the
        // initBitmap margin applied; a freshly inflated first row keeps its layout's own params.
        if (position == 0) {

            if (!isFirst) {
                initBitmap1(holder);
            }

            holder.make_an_appointment_details_logistics_dialog_adapter_iv.setImageResource(R.mipmap.adapter_photo);
            holder.make_an_appointment_details_logistics_dialog_adapter_address_tv.setTextColor(mContext.getResources().getColor(R.color.yellow));
            holder.make_an_appointment_details_logistics_dialog_adapter_time_tv.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else {

            // Every row other than the first gets the left margin that initBitmap computes, and
            // this runs again on each bind.
            initBitmap(holder);
            holder.make_an_appointment_details_logistics_dialog_adapter_iv.setImageResource(R.drawable.shape_circle_soild_color_e1e1e1_stroke_color_e1e1e1);
            holder.make_an_appointment_details_logistics_dialog_adapter_address_tv.setTextColor(mContext.getResources().getColor(R.color.color_a3a3a3));
            holder.make_an_appointment_details_logistics_dialog_adapter_time_tv.setTextColor(mContext.getResources().getColor(R.color.color_a3a3a3));
        }

        return convertView;
    }

    static class ViewHolder {
        ImageView make_an_appointment_details_logistics_dialog_adapter_iv;
        TextView make_an_appointment_details_logistics_dialog_adapter_address_tv, make_an_appointment_details_logistics_dialog_adapter_time_tv;
        View make_an_appointment_details_logistics_dialog_adapter_view;
        RelativeLayout make_an_appointment_details_logistics_dialog_adapter_rv;
    }

    /**
     * Indents the row's RelativeLayout by half the width of the adapter_photo image minus 6
     * pixels. For example, an image decoded 48 pixels wide gives a left margin of 48 / 2 - 6 = 18.
     * The width comes from opts.outWidth after decoding at sample size 1, so it is the decoded
     * pixel width, not the width of the view.
     */
    private void initBitmap(MineMakeAnAppointmentDetailsDialogAdapter.ViewHolder holder) {
        //动态的修改布局
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this first decode fills in outWidth and outHeight without
        // allocating pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.adapter_photo, opts);
        opts.inSampleSize = 1;//設置縮放比例
        opts.inJustDecodeBounds = false;
        BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.adapter_photo, opts);
        int width = opts.outWidth;//圖片寬度
        // LinearLayout params only take effect if the RelativeLayout's parent in the row layout is
        // a LinearLayout.
        LinearLayout.LayoutParams rllp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rllp.setMargins(width / 2 - 6, 0, 0, 0);
        holder.make_an_appointment_details_logistics_dialog_adapter_rv.setLayoutParams(rllp);
    }

    /**
     * Clears the left margin set by initBitmap, so a recycled row that becomes position 0 lines up
     * again with the highlighted icon.
     */
    private void initBitmap1(MineMakeAnAppointmentDetailsDialogAdapter.ViewHolder holder) {
        //动态的修改布局
        LinearLayout.LayoutParams rllp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rllp.setMargins(0, 0, 0, 0);
        holder.make_an_appointment_details_logistics_dialog_adapter_rv.setLayoutParams(rllp);
    }

}
