/*
 * Lists saved delivery addresses in a RecyclerView, one row per DataBean. Each bind fills the
 * contact name, phone and joined address, and sets the default-address icon from the isDefault
 * flag. It then wires four tappable areas to the matching callbacks of the single OnClickListener.
 * The listener is called without a null check, so setOnAdapterClickListener must run before any
 * row can be tapped.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetDeliveryAddressResponse;

import java.util.List;

/*
应用场景: 我的收货地址
 */

public class MineDeliveryAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as passed in; the row count and each bind read it directly.
     */
    private  List<GetDeliveryAddressResponse.DataBean> list;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Receives all four tap kinds; null until setOnAdapterClickListener is called.
     */
    private  OnClickListener listener;

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void setOnAdapterClickListener(OnClickListener listener) {
        this.listener = listener;
    }
    /**
     * Takes the list before the context, the reverse of the coupon adapter's argument order.
     */
    public MineDeliveryAddressAdapter( List<GetDeliveryAddressResponse.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself, while parent still provides the
        // layout params.
        View inflate = inflater.inflate(R.layout.mine_total_harvest_address_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    /**
     * One callback per tappable area, each given the tapped view and the row's bound position.
     */
    public interface OnClickListener {
        void OnItemClcikListener(View view, int position);

        void OnDeleteClcikListener(View view, int position);

        void OnModifyClcikListener(View view, int position);

        void OnDefaultClcikListener(View view, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder mHolder = (ViewHolder) holder;

        // The cast yields null only for a null holder, so in practice this check always passes.
        if(mHolder != null){
            mHolder.mine_total_harvest_address_user_name_tv.setText(list.get(position).getContactName());
            mHolder.mine_total_harvest_address_user_phone_tv.setText(list.get(position).getContactPhone());
            // The four parts are joined with no separator, e.g. "A" + "B" + "C" + "D" gives
            // "ABCD". Any null part appears as the text "null".
            mHolder.mine_total_harvest_address_user_address_tv.setText(list.get(position).getAddressProvince() + list.get(position).getAddressCity() + list.get(position).getAddressCounty() + list.get(position).getAddressInfo());
            // "1" shows the selected icon and "0" shows the unselected one. Any other value keeps
            // the icon from the address this holder showed before, and a null flag throws.
            if(list.get(position).getIsDefault().equals("1")){
                mHolder.mine_total_harvest_address_select_state_iv.setImageResource(R.mipmap.sel_ck);
            }else if(list.get(position).getIsDefault().equals("0")){
                mHolder.mine_total_harvest_address_select_state_iv.setImageResource(R.mipmap.address_circlr_false);
            }

            // Listeners are set again on every bind, so a recycled holder reports its new position
            // rather than the old one.
            mHolder.mine_total_harvest_address_item_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClcikListener(v,position);
                }
            });
            mHolder.mine_total_harvest_address_delete_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnDeleteClcikListener(v,position);
                }
            });
            mHolder.mine_total_harvest_address_modify_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnModifyClcikListener(v,position);
                }
            });
            mHolder.mine_total_harvest_address_select_state_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnDefaultClcikListener(v,position);
                }
            });


        }

    }

    @Override
    public int getItemCount() {
        // Row count is the list's current size.
        return list.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mine_total_harvest_address_user_name_tv)
        TextView mine_total_harvest_address_user_name_tv;
        @BindView(R.id.mine_total_harvest_address_user_phone_tv)
        TextView mine_total_harvest_address_user_phone_tv;
        @BindView(R.id.mine_total_harvest_address_user_address_tv)
        TextView mine_total_harvest_address_user_address_tv;
        @BindView(R.id.mine_total_harvest_address_select_state_iv)
        ImageView mine_total_harvest_address_select_state_iv;
        @BindView(R.id.mine_total_harvest_address_item_lv)
        LinearLayout mine_total_harvest_address_item_lv;
        @BindView(R.id.mine_total_harvest_address_delete_lv)
        LinearLayout mine_total_harvest_address_delete_lv;
        @BindView(R.id.mine_total_harvest_address_modify_lv)
        LinearLayout mine_total_harvest_address_modify_lv;
        @BindView(R.id.mine_total_harvest_address_select_state_lv)
        LinearLayout mine_total_harvest_address_select_state_lv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
