/*
 * ListView adapter that draws a logistics timeline from RouterBean entries. Each row shows a
 * remark and an accept time, plus a connector view that is hidden on the last row. Row 0 is
 * highlighted with a photo icon and yellow text, while later rows get a gray circle and gray text.
 * getView reuses convert views through a ViewHolder stored as the view's tag. The isFirst field
 * records whether the current call inflated a new view. Later rows are shifted left by half the
 * adapter_photo bitmap width minus 6, and row 0 has that margin reset when its view is reused.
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
import com.ralderia.yijinyigou.response.GetMakeAnAppointmentResponse;

import java.util.List;

public class EasyBuyAnAppointmentDetailsDialogAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<GetMakeAnAppointmentResponse.DataBean.RouterBean> list;
    /**
     * Set on every getView call: true when the call inflated a new row, false when it reused one.
     * Only row 0 reads it.
     */
    private boolean isFirst = true;

    public EasyBuyAnAppointmentDetailsDialogAdapter(Context context, List<GetMakeAnAppointmentResponse.DataBean.RouterBean> list) {
        this.mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // The inflated layout is attached with no parent, and the holder is stored as its tag
            // so a later reuse can fetch it.
            isFirst = true;
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.make_an_appointment_details_logistics_dialog_layout, null);
            view.setTag(holder);
        } else {
            isFirst = false;
            holder = (ViewHolder) view.getTag();
        }
        // The lookups run on every call, reused views included, so the holder's fields are always
        // refilled from the current view.
        holder.make_an_appointment_details_logistics_dialog_adapter_iv = (ImageView) view.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_iv);
        holder.make_an_appointment_details_logistics_dialog_adapter_address_tv = (TextView) view.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_address_tv);
        holder.make_an_appointment_details_logistics_dialog_adapter_time_tv = (TextView) view.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_time_tv);
        holder.make_an_appointment_details_logistics_dialog_adapter_view = view.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_view);
        holder.make_an_appointment_details_logistics_dialog_adapter_rv = (RelativeLayout) view.findViewById(R.id.make_an_appointment_details_logistics_dialog_adapter_rv);

        holder.make_an_appointment_details_logistics_dialog_adapter_address_tv.setText(list.get(i).getRemark());
        holder.make_an_appointment_details_logistics_dialog_adapter_time_tv.setText(list.get(i).getAcceptTime());

        // Only the last row hides the connector. For example, with 3 entries only i = 2 gets GONE.
        if (i == list.size() - 1) {
            holder.make_an_appointment_details_logistics_dialog_adapter_view.setVisibility(View.GONE);
        } else {
            holder.make_an_appointment_details_logistics_dialog_adapter_view.setVisibility(View.VISIBLE);
        }

        if (i == 0) {
            // A newly inflated row 0 keeps its XML layout params. A reused view may still carry
            // the left margin that initBitmap gave another row, so it is reset to zero.
            if (!isFirst) {
                initBitmap1(holder);
            }
            holder.make_an_appointment_details_logistics_dialog_adapter_iv.setImageResource(R.mipmap.adapter_photo);
            holder.make_an_appointment_details_logistics_dialog_adapter_address_tv.setTextColor(mContext.getResources().getColor(R.color.yellow));
            holder.make_an_appointment_details_logistics_dialog_adapter_time_tv.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else {
            // Every non-first row gets the margin recomputed, because a reused view may come from
            // any row.
            initBitmap(holder);
            holder.make_an_appointment_details_logistics_dialog_adapter_iv.setImageResource(R.drawable.shape_circle_soild_color_e1e1e1_stroke_color_e1e1e1);
            holder.make_an_appointment_details_logistics_dialog_adapter_address_tv.setTextColor(mContext.getResources().getColor(R.color.color_a3a3a3));
            holder.make_an_appointment_details_logistics_dialog_adapter_time_tv.setTextColor(mContext.getResources().getColor(R.color.color_a3a3a3));

        }
        return view;
    }

    /**
     * Decodes adapter_photo once for bounds only, then again in full at sample size 1.
     * opts.outWidth then holds the decoded pixel width, and the left margin becomes width/2 - 6.
     * For example, a 40-pixel-wide bitmap gives a margin of 14 pixels. Widths under 12 give a
     * negative margin.
     */
    private void initBitmap(ViewHolder holder) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.adapter_photo, opts);
        opts.inSampleSize = 1;
        opts.inJustDecodeBounds = false;
        BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.adapter_photo, opts);
        int width = opts.outWidth;

        LinearLayout.LayoutParams rllp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // LinearLayout params are used, so the row's layout must sit inside a LinearLayout for
        // this margin to apply.
        rllp.setMargins( width/2 -6 ,0, 0, 0);
        holder.make_an_appointment_details_logistics_dialog_adapter_rv.setLayoutParams(rllp);
    }

    /**
     * Clears all margins so that row 0 starts at the edge again.
     */
    private void initBitmap1(ViewHolder holder) {
        LinearLayout.LayoutParams rllp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rllp.setMargins( 0,0, 0, 0);
        holder.make_an_appointment_details_logistics_dialog_adapter_rv.setLayoutParams(rllp);
    }

    /**
     * Caches the five views looked up in getView and is kept as the row view's tag.
     */
    static class ViewHolder {
        ImageView make_an_appointment_details_logistics_dialog_adapter_iv;
        TextView make_an_appointment_details_logistics_dialog_adapter_address_tv;
        TextView make_an_appointment_details_logistics_dialog_adapter_time_tv;
        View make_an_appointment_details_logistics_dialog_adapter_view;
        RelativeLayout make_an_appointment_details_logistics_dialog_adapter_rv;
    }
}
