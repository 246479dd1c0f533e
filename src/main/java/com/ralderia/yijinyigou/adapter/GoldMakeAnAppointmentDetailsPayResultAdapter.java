/*
 * Shows product items in a RecyclerView on the pay result screen. Each row has a name, a price, a
 * picture sized to a square half the screen width, the shopping_car image and a row-wide tap area.
 * Both tap targets report to the one OnClickListener set through setOnClickListener, passing the
 * view and the row position. The context must be a GoldMakeAnAppointmentDetailsPayResultActivity,
 * because each bind casts it to read the display width.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsPayResultActivity;
import com.ralderia.yijinyigou.response.GetGoldConvenienceListResponse;
import com.ralderia.yijinyigou.utils.RoundTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GoldMakeAnAppointmentDetailsPayResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GetGoldConvenienceListResponse.DataBean> list;
    private Context mContext;
    private OnClickListener listener;
    /**
     * Inflater built from mContext. onCreateViewHolder makes its own from the same context
     * instead.
     */
    private LayoutInflater inflater;

    public GoldMakeAnAppointmentDetailsPayResultAdapter(List<GetGoldConvenienceListResponse.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.gold_convenience_adapter_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder mHolder = (ViewHolder) holder;
        if (mHolder != null) {

            mHolder.gold_convenience_adapter_name_tv.setText(list.get(position).getPName());
            mHolder.gold_convenience_adapter_money_tv.setText(list.get(position).getPPrice());
            // With a URL, the picture goes through RoundTransform and falls back to the
            // placeholder on error. Without one, the placeholder is set directly.
            if (list.get(position).getPImg() != null && !TextUtils.isEmpty(list.get(position).getPImg())) {
                Picasso.with(mContext).load(list.get(position).getPImg()).error(R.mipmap.shopping_place_holde).transform(new RoundTransform(mContext)).into(mHolder.gold_convenience_adapter_shopping_photo_iv);
            } else {
                mHolder.gold_convenience_adapter_shopping_photo_iv.setImageResource(R.mipmap.shopping_place_holde);
            }

            // Reads the display width from the activity's window on every bind. E.g. a width of
            // 1080 px gives a 540 x 540 px picture; integer division drops the half pixel on odd
            // widths, so 1081 px also gives 540.
            DisplayMetrics metrics = new DisplayMetrics();
            ((GoldMakeAnAppointmentDetailsPayResultActivity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            mHolder.gold_convenience_adapter_shopping_photo_iv.getLayoutParams().width = widthPixels / 2;
            mHolder.gold_convenience_adapter_shopping_photo_iv.getLayoutParams().height = widthPixels / 2;


            // Both handlers capture the position this row was bound at and call listener without a
            // null check, so set the listener before rows can be tapped.
            mHolder.gold_convenience_adapter_gold_convenience_shopping_car_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setShoppingCarListener(v, position);
                }
            });

            mHolder.gold_convenience_adapter_shopping_item_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setOnItemClickListener(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gold_convenience_adapter_gold_convenience_shopping_car_iv)
        ImageView gold_convenience_adapter_gold_convenience_shopping_car_iv;
        @BindView(R.id.gold_convenience_adapter_shopping_photo_iv)
        ImageView gold_convenience_adapter_shopping_photo_iv;
        @BindView(R.id.gold_convenience_adapter_name_tv)
        TextView gold_convenience_adapter_name_tv;
        @BindView(R.id.gold_convenience_adapter_money_tv)
        TextView gold_convenience_adapter_money_tv;
        @BindView(R.id.gold_convenience_adapter_label_lv)
        LinearLayout gold_convenience_adapter_label_lv;
        @BindView(R.id.gold_convenience_adapter_shopping_item_lv)
        LinearLayout gold_convenience_adapter_shopping_item_lv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * setShoppingCarListener fires for taps on the shopping_car image, and setOnItemClickListener
     * for taps on the whole item layout. Both get the bound position.
     */
    public interface OnClickListener {
        void setShoppingCarListener(View view, int position);

        void setOnItemClickListener(View view, int position);
    }
}
