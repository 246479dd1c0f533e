/*
 * Shows delivery addresses as RecyclerView rows in a dialog and tracks which one is selected. The
 * selection is kept as a row position in string form (item_position). Each bind compares it with
 * the row's own position and styles the row as selected or not through initimgAndText. Tapping a
 * row stores that row's position as the new selection and rebinds every row with
 * notifyDataSetChanged, so only the tapped row shows as selected. It then reports the position to
 * the listener set by setOnItemClickListener.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetDeliveryAddressResponse;

import java.util.ArrayList;

public class GoldMakeAnAppointmentAddressDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing data indexed by adapter position; getItemCount returns its size.
     */
    private ArrayList<GetDeliveryAddressResponse.DataBean> list;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Selected row as a decimal string, e.g. "0" for the first row. A value that matches no
     * position, such as null, leaves every row unselected.
     */
    private String item_position;
    /**
     * Receives row taps. Set it before any row can be tapped, because onClick calls it without a
     * null check.
     */
    private onClickListener listener;

    /**
     * item_position gives the row shown as selected at first, written as its position in string
     * form.
     */
    public GoldMakeAnAppointmentAddressDialogAdapter(ArrayList<GetDeliveryAddressResponse.DataBean> list, Context mContext, String item_position) {
        this.list = list;
        this.mContext = mContext;
        this.item_position = item_position;
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent so the layout params apply, but not attached, because
        // RecyclerView attaches rows itself.
        View inflate = this.inflater.inflate(R.layout.gold_make_an_appointment_address_dialog_adapter_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder mHolder = (ViewHolder) holder;
        if (mHolder != null) {
            mHolder.gold_make_an_appointment_address_dialog_adapter_layout_name_tv.setText(list.get(position).getContactName());
            mHolder.gold_make_an_appointment_address_dialog_adapter_layout_phone_number_tv.setText(list.get(position).getContactPhone());
            // Province, city, county and detail are joined with no separator into one line of
            // text.
            mHolder.gold_make_an_appointment_address_dialog_adapter_layout_address_tv.setText(list.get(position).getAddressProvince() + list.get(position).getAddressCity() + list.get(position).getAddressCounty() + list.get(position).getAddressInfo());
            // Example: with item_position "2", only the row at position 2 gets the selected style.
            // Both branches set every styled property, so a recycled row never keeps the look of
            // its previous item.
            if (String.valueOf(position).equals(item_position)) {
                initimgAndText(mHolder, View.VISIBLE, R.mipmap.address_icon, mContext.getResources().getColor(R.color.color_ff8355));
            } else {
                initimgAndText(mHolder, View.GONE, R.mipmap.address_icon_false, mContext.getResources().getColor(R.color.color_text_color));
            }

            mHolder.gold_make_an_appointment_address_dialog_adapter_layout_rv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Order matters. The selection is updated before the full rebind so the rebind
                    // draws the new selection, and the listener is told only after that.
                    item_position = String.valueOf(position);
                    notifyDataSetChanged();
                    listener.setOnItemClickLIstener(v, position);
                }
            });


        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gold_make_an_appointment_address_dialog_adapter_layout_name_tv)
        TextView gold_make_an_appointment_address_dialog_adapter_layout_name_tv;
        @BindView(R.id.gold_make_an_appointment_address_dialog_adapter_layout_phone_number_tv)
        TextView gold_make_an_appointment_address_dialog_adapter_layout_phone_number_tv;
        @BindView(R.id.gold_make_an_appointment_address_dialog_adapter_layout_address_tv)
        TextView gold_make_an_appointment_address_dialog_adapter_layout_address_tv;
        @BindView(R.id.gold_make_an_appointment_address_dialog_adapter_layout_icon_iv)
        ImageView gold_make_an_appointment_address_dialog_adapter_layout_icon_iv;
        @BindView(R.id.gold_make_an_appointment_address_dialog_adapter_layout_select_iv)
        ImageView gold_make_an_appointment_address_dialog_adapter_layout_select_iv;
        @BindView(R.id.gold_make_an_appointment_address_dialog_adapter_layout_rv)
        RelativeLayout gold_make_an_appointment_address_dialog_adapter_layout_rv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Applies one selection style: a visibility for the select image, an image resource for the
     * icon image, and one text color for name, phone and address. The parameter named gone carries
     * whatever visibility the caller passes: VISIBLE for the selected row, GONE otherwise.
     */
    private void initimgAndText(ViewHolder holder, int gone, int address_icon, int color) {

        holder.gold_make_an_appointment_address_dialog_adapter_layout_select_iv.setVisibility(gone);
        holder.gold_make_an_appointment_address_dialog_adapter_layout_icon_iv.setImageResource(address_icon);
        holder.gold_make_an_appointment_address_dialog_adapter_layout_address_tv.setTextColor(color);
        holder.gold_make_an_appointment_address_dialog_adapter_layout_name_tv.setTextColor(color);
        holder.gold_make_an_appointment_address_dialog_adapter_layout_phone_number_tv.setTextColor(color);
    }

    /**
     * Callback for row taps. position is the row's adapter position at the time it was bound.
     */
    public interface onClickListener {
        void setOnItemClickLIstener(View view, int position);
    }
}
