/*
 * Lists logistics tracking entries, each with a remark and an accept time, as a vertical timeline
 * for a dialog. Position 0 is highlighted with an image icon and yellow text, later entries get a
 * grey circle and grey text, and the connector view under an entry is hidden only for the last
 * one. getView records in isFirst whether the row was just inflated. The two margin helpers then
 * shift rows after the first to the right by half the top icon's width minus 6 px, and remove that
 * shift from a recycled row shown at position 0.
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

public class GoldConvenienceMailDetailsDialogAdapter extends BaseAdapter {
    private List<GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean> list;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Set by every getView call: true when the row was inflated in that call, false when a
     * convertView was reused. It carries that fact only from the top of getView to the position-0
     * check below.
     */
    private boolean isFirst = true;

    public GoldConvenienceMailDetailsDialogAdapter(Context context, List<GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean> kidChoosesDataBeenList) {
        mContext = context;
        list = kidChoosesDataBeenList;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder type is the nested ViewHolder of MineMakeAnAppointmentDetailsDialogAdapter,
        // and the inflated layout must contain every ID looked up below.
        MineMakeAnAppointmentDetailsDialogAdapter.ViewHolder holder;
        if (convertView == null) {
            isFirst = true;
            holder = new MineMakeAnAppointmentDetailsDialogAdapter.ViewHolder();
            convertView = inflater.inflate(R.layout.make_an_appointment_details_logistics_dialog_layout, null);
            convertView.setTag(holder);
        } else {
            isFirst = false;
            holder = (MineMakeAnAppointmentDetailsDialogAdapter.ViewHolder) convertView.getTag();
        }

        // Child views are looked up on every call, whether the row is recycled or not, so the
        // holder mainly passes the views from here to the margin helpers.
        holder.make_an_appointment_details_logistics_dialog_adapter_iv = (ImageView) convertView.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_iv);
        holder.make_an_appointment_details_logistics_dialog_adapter_address_tv = (TextView) convertView.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_address_tv);
        holder.make_an_appointment_details_logistics_dialog_adapter_time_tv = (TextView) convertView.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_time_tv);
        holder.make_an_appointment_details_logistics_dialog_adapter_view = convertView.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_view);
        holder.make_an_appointment_details_logistics_dialog_adapter_rv = (RelativeLayout) convertView.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_rv);
        holder.make_an_appointment_details_logistics_dialog_adapter_address_tv.setText(list.get(position).getRemark());
        holder.make_an_appointment_details_logistics_dialog_adapter_time_tv.setText(list.get(position).getAcceptTime());
        // Only the last entry hides the connector, which ends the timeline there; in a one-item
        // list, position 0 is also the last.
        if (position == list.size() - 1) {
            holder.make_an_appointment_details_logistics_dialog_adapter_view.setVisibility(View.GONE);
        } else {
            holder.make_an_appointment_details_logistics_dialog_adapter_view.setVisibility(View.VISIBLE);
        }


        // A freshly inflated row keeps the layout's own margins. Only a recycled row, which may
        // still carry the shifted margin from a later position, needs the reset at position 0.
        if (position == 0) {
            if (!isFirst) {
                initBitmap1(holder);
            }
            holder.make_an_appointment_details_logistics_dialog_adapter_iv.setImageResource(R.mipmap.adapter_photo);
            holder.make_an_appointment_details_logistics_dialog_adapter_address_tv.setTextColor(mContext.getResources().getColor(R.color.yellow));
            holder.make_an_appointment_details_logistics_dialog_adapter_time_tv.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else {
            initBitmap(holder);
            holder.make_an_appointment_details_logistics_dialog_adapter_iv.setImageResource(R.drawable.shape_circle_soild_color_e1e1e1_stroke_color_e1e1e1);
            holder.make_an_appointment_details_logistics_dialog_adapter_address_tv.setTextColor(mContext.getResources().getColor(R.color.color_a3a3a3));
            holder.make_an_appointment_details_logistics_dialog_adapter_time_tv.setTextColor(mContext.getResources().getColor(R.color.color_a3a3a3));
        }

        return convertView;
    }

    /**
     * Derives the left margin from the decoded pixel width of the adapter_photo resource. The
     * first decode reads only the bounds; the second decodes the full bitmap at sample size 1, and
     * outWidth is read after it. For example, an outWidth of 40 gives a margin of 40 / 2 - 6 = 14
     * px. Both decodes run again on every call for a non-zero position.
     */
    private void initBitmap(MineMakeAnAppointmentDetailsDialogAdapter.ViewHolder holder) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.adapter_photo, opts);
        opts.inSampleSize = 1;
        opts.inJustDecodeBounds = false;

        BitmapFactory.decodeResource(mContext.getResources(),
                R.mipmap.adapter_photo, opts);
        int width = opts.outWidth;

        // Fresh wrap_content LinearLayout params replace the row's existing ones, so any other
        // margins or size set in XML are dropped.
        LinearLayout.LayoutParams rllp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rllp.setMargins(width / 2 - 6, 0, 0, 0);
        holder.make_an_appointment_details_logistics_dialog_adapter_rv.setLayoutParams(rllp);
    }

    /**
     * Resets the relative layout to wrap_content with zero margins, which undoes initBitmap for a
     * row reused at position 0.
     */
    private void initBitmap1(MineMakeAnAppointmentDetailsDialogAdapter.ViewHolder holder) {

        LinearLayout.LayoutParams rllp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rllp.setMargins(0, 0, 0, 0);
        holder.make_an_appointment_details_logistics_dialog_adapter_rv.setLayoutParams(rllp);
    }

    static class ViewHolder {

        ImageView make_an_appointment_details_logistics_dialog_adapter_iv;
        TextView make_an_appointment_details_logistics_dialog_adapter_address_tv;
        TextView make_an_appointment_details_logistics_dialog_adapter_time_tv;
        View make_an_appointment_details_logistics_dialog_adapter_view;
        RelativeLayout make_an_appointment_details_logistics_dialog_adapter_rv;
    }
}
