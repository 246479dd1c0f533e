/*
 * Feeds the logistics entries of an order detail dialog to a list view as a BaseAdapter. getView
 * reuses convertView with a ViewHolder stored in its tag, then fills the remark and accept time.
 * It hides the connector view on the last row and highlights position 0 with the adapter_photo
 * image and yellow text. Every other row gets a gray circle, gray text and a left margin derived
 * from the width of adapter_photo. The isFirst field is set on each getView call to record whether
 * that call inflated a fresh row.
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
import com.ralderia.yijinyigou.response.GetOrderDetailsResponse;

import java.util.List;

public class MineMakeAnAppointmentDetailsDialogAdapter extends BaseAdapter {

    /**
     * Used to read colors and to decode the adapter_photo resource for the indent width.
     */
    private Context mContext;
    private List<GetOrderDetailsResponse.DataBean.LogisticInfoBean> list;
    private LayoutInflater inflater;
    /**
     * Shared across calls, but getView sets it before reading it, so it only describes the current
     * call.
     */
    private boolean isFirst = true;

    public MineMakeAnAppointmentDetailsDialogAdapter(Context mContext, List<GetOrderDetailsResponse.DataBean.LogisticInfoBean> list) {
        this.mContext = mContext;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh inflate. With a null root, the layout root's own
        // layout_ attributes are not applied.
        if (convertView == null) {
            isFirst = true;
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.make_an_appointment_details_logistics_dialog_layout, null);
            convertView.setTag(holder);
        } else {
            isFirst = false;
            holder = (ViewHolder) convertView.getTag();
        }
        // The lookups run on every call, reused rows included, so the tag only carries the holder
        // object between calls.
        holder.make_an_appointment_details_logistics_dialog_adapter_iv = (ImageView) convertView.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_iv);
        holder.make_an_appointment_details_logistics_dialog_adapter_address_tv = (TextView) convertView.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_address_tv);
        holder.make_an_appointment_details_logistics_dialog_adapter_time_tv = (TextView) convertView.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_time_tv);
        holder.make_an_appointment_details_logistics_dialog_adapter_view = convertView.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_view);
        holder.make_an_appointment_details_logistics_dialog_adapter_rv = (RelativeLayout) convertView.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_rv);

        holder.make_an_appointment_details_logistics_dialog_adapter_address_tv.setText(list.get(position).getRemark());
        holder.make_an_appointment_details_logistics_dialog_adapter_time_tv.setText(list.get(position).getAcceptTime());

        // The last row hides its connector view. In a one-item list, position 0 is both first and
        // last, so it gets the highlight with no connector.
        if (position == list.size() - 1){
            holder.make_an_appointment_details_logistics_dialog_adapter_view.setVisibility(View.GONE);
        }else {
            holder.make_an_appointment_details_logistics_dialog_adapter_view.setVisibility(View.VISIBLE);
        }

        // A reused view may still carry the indented params from an earlier non-first row, so its
        // margin is reset to zero. A freshly inflated row keeps the params from its layout.
        if (position == 0){
            if(!isFirst){
                initBitmap1(holder);
            }
            holder.make_an_appointment_details_logistics_dialog_adapter_iv.setImageResource(R.mipmap.adapter_photo);
            holder.make_an_appointment_details_logistics_dialog_adapter_address_tv.setTextColor(mContext.getResources().getColor(R.color.yellow));
            holder.make_an_appointment_details_logistics_dialog_adapter_time_tv.setTextColor(mContext.getResources().getColor(R.color.yellow));
        }else {
            // Every row after the first is indented, whether the view is new or reused.
            initBitmap(holder);
            holder.make_an_appointment_details_logistics_dialog_adapter_iv.setImageResource(R.drawable.shape_circle_soild_color_e1e1e1_stroke_color_e1e1e1);
            holder.make_an_appointment_details_logistics_dialog_adapter_address_tv.setTextColor(mContext.getResources().getColor(R.color.color_a3a3a3));
            holder.make_an_appointment_details_logistics_dialog_adapter_time_tv.setTextColor(mContext.getResources().getColor(R.color.color_a3a3a3));
        }
        return convertView;
    }

    // Indents the row by half the width of the first item's icon so the smaller dots line up with it
    private void initBitmap(ViewHolder holder) {
        // The first decode reads only the bounds. The second decodes at full size with
        // inSampleSize 1, and outWidth is read after it. The result is the decoded width in
        // pixels, scaled for the device density.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.adapter_photo , opts);
        opts.inSampleSize = 1;
        opts.inJustDecodeBounds = false;
        BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.adapter_photo , opts);
        int width = opts.outWidth;
        final LinearLayout.LayoutParams rllp =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // For example, a width of 40 gives 40 / 2 - 6 = 14 pixels of left margin, and 41 gives 20
        // - 6 = 14 through integer division. Any width below 12 gives a negative margin.
        rllp.setMargins(width / 2 - 6, 0, 0, 0);
        // WRAP_CONTENT in both directions replaces whatever width and height the layout gave this
        // container.
        holder.make_an_appointment_details_logistics_dialog_adapter_rv.setLayoutParams(rllp);
    }

    /**
     * Undoes the initBitmap indent on a reused row, with zero on all sides and WRAP_CONTENT size.
     */
    private void initBitmap1(ViewHolder holder) {
        final LinearLayout.LayoutParams rllp =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rllp.setMargins(0, 0, 0, 0);
        holder.make_an_appointment_details_logistics_dialog_adapter_rv.setLayoutParams(rllp);
    }

    /**
     * Holds a row's views, which are looked up again on every getView call.
     */
    static class ViewHolder {
        ImageView make_an_appointment_details_logistics_dialog_adapter_iv;
        TextView make_an_appointment_details_logistics_dialog_adapter_address_tv;
        TextView make_an_appointment_details_logistics_dialog_adapter_time_tv;
        View make_an_appointment_details_logistics_dialog_adapter_view;
        RelativeLayout make_an_appointment_details_logistics_dialog_adapter_rv;
    }
}
