/*
 * Lists payment methods in an AdapterView, one row per GetPayListResponse.DataBean, showing each
 * method's icon and name. Rows are recycled through convertView, with a ViewHolder kept in the
 * view's tag, so getView resets on every call each property it sets. A divider view shows below
 * each row except the last. Rows whose name and code both match fixed values have their content
 * hidden.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GoldMakeAnAppointmentDetailsPayAdapter2 extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<GetPayListResponse.DataBean> list;

    public GoldMakeAnAppointmentDetailsPayAdapter2(Context mContext, List<GetPayListResponse.DataBean> list) {
        this.list = list;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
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
        // Ids are just positions.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // First use of this row view: find the children once and cache them in the tag, so later
        // calls with the same convertView skip the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.pay_list_layout, null);
            holder.pay_list_pay_icon_iv = (ImageView) convertView.findViewById(R.id.pay_list_pay_icon_iv);
            holder.pay_list_pay_nam_tv = (TextView) convertView.findViewById(R.id.pay_list_pay_nam_tv);
            holder.pay_list_pay_view = convertView.findViewById(R.id.pay_list_pay_view);
            holder.pay_lin_all = (LinearLayout) convertView.findViewById(R.id.pay_lin_all);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row may still have a Picasso load pending for its previous item. Cancelling
        // it stops that image from later overwriting the default icon set here.
        if (list.get(position).getPayImageUrl() != null && !TextUtils.isEmpty(list.get(position).getPayImageUrl())) {
            Picasso.with(mContext).load(list.get(position).getPayImageUrl()).into(holder.pay_list_pay_icon_iv);
        } else {
            Picasso.with(mContext).cancelRequest(holder.pay_list_pay_icon_iv);
            holder.pay_list_pay_icon_iv.setImageResource(R.mipmap.aginismoney);
        }
        holder.pay_list_pay_nam_tv.setText(list.get(position).getPayName());
        // Hides the divider on the last row only; e.g. with 3 methods, the row at position 2.
        // Other rows show it again in case the view was recycled from a last row.
        if (position == list.size() - 1) {
            holder.pay_list_pay_view.setVisibility(View.GONE);
        } else {
            holder.pay_list_pay_view.setVisibility(View.VISIBLE);
        }

        // Hides pay_lin_all for a method whose name and code equal both literals. Every other row
        // makes it visible again, for the same recycling reason.
        if (list.get(position).getPayName().equals("网银支付") && list.get(position).getPayCode().equals("huiFuPay_response")) {
            holder.pay_lin_all.setVisibility(View.GONE);
        } else {
            holder.pay_lin_all.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Children looked up once per inflated row and kept in that row's tag.
     */
    static class ViewHolder {
        ImageView pay_list_pay_icon_iv;
        TextView pay_list_pay_nam_tv;
        View pay_list_pay_view;
        LinearLayout pay_lin_all;
    }

}
