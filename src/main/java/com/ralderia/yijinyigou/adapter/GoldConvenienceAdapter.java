/*
 * Shows product entries in an AdapterView, each with a name, price text and a rounded image, plus
 * a cart icon whose taps go to the registered OnClickListener. getView reuses recycled rows
 * through a ViewHolder kept in the row's tag, re-applies all data on every call, and sizes the
 * image as a square derived from the screen width. The context passed in must be a MainActivity,
 * because getView casts it to read the display metrics.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetGoldConvenienceListResponse;
import com.ralderia.yijinyigou.utils.DensityUtils;
import com.ralderia.yijinyigou.utils.RoundTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GoldConvenienceAdapter extends BaseAdapter {
    private List<GetGoldConvenienceListResponse.DataBean> list;
    private LayoutInflater inflater;
    private Context mContext;
    private OnClickListener listener;

    public GoldConvenienceAdapter(List<GetGoldConvenienceListResponse.DataBean> list, Context context) {
        this.list = list;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void setShoppingCarListener(View view,int i);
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
        // Positions double as IDs, so an ID stays attached to the same item only while the list
        // order is unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row looks up its child views; a recycled row gets its holder
        // back from the tag set below, which skips findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated with a null parent, so the layout params on the XML root are not
            // applied.
            convertView = inflater.inflate(R.layout.gold_convenience_adapter_item_layout, null);

            holder.gold_convenience_adapter_gold_convenience_shopping_car_iv = (ImageView) convertView.findViewById(R.id.gold_convenience_adapter_gold_convenience_shopping_car_iv);

            holder.gold_convenience_adapter_shopping_photo_iv = (ImageView) convertView.findViewById(R.id.gold_convenience_adapter_shopping_photo_iv);

            holder.gold_convenience_adapter_name_tv = (TextView) convertView.findViewById(R.id.gold_convenience_adapter_name_tv);

            holder.gold_convenience_adapter_money_tv = (TextView) convertView.findViewById(R.id.gold_convenience_adapter_money_tv);

            holder.gold_convenience_adapter_label_lv = (LinearLayout) convertView.findViewById(R.id.gold_convenience_adapter_label_lv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder != null) {
            holder.gold_convenience_adapter_name_tv.setText(list.get(position).getPName());
            holder.gold_convenience_adapter_money_tv.setText(list.get(position).getPPrice());
            // A null or empty image URL shows the placeholder directly. Otherwise Picasso loads
            // the URL into the recycled ImageView through RoundTransform, which cancels any
            // earlier request for that view, and shows the same placeholder while loading and on
            // error.
            if(list.get(position).getPImg()!=null&&!TextUtils.isEmpty(list.get(position).getPImg())) {
                Picasso.with(mContext)
                        .load(list.get(position).getPImg())
                        .transform(new RoundTransform(mContext))
                        .placeholder(R.mipmap.shopping_place_holde)
                        .error(R.mipmap.shopping_place_holde)
                        .into(holder.gold_convenience_adapter_shopping_photo_iv);
            }else{
                holder.gold_convenience_adapter_shopping_photo_iv.setImageResource(R.mipmap.shopping_place_holde);
            }
            DisplayMetrics dm = new DisplayMetrics();
            ((MainActivity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int widthPixels = dm.widthPixels;
            // Each side of the square image is half of the screen width minus 30dp. For example,
            // with a 1080 px wide screen and dp2px(30) returning 90, each side is (1080 - 90) / 2
            // = 495 px.
            holder.gold_convenience_adapter_shopping_photo_iv.getLayoutParams().width=(widthPixels- DensityUtils.dp2px(30.0F))/2;
            holder.gold_convenience_adapter_shopping_photo_iv.getLayoutParams().height=(widthPixels- DensityUtils.dp2px(30.0F))/2;
            // The listener must be set before a tap. The reported position is the one captured in
            // this getView call.
            holder.gold_convenience_adapter_gold_convenience_shopping_car_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.setShoppingCarListener(view,position);
                }
            });
        }

        return convertView;
    }

    static class ViewHolder {
        ImageView gold_convenience_adapter_gold_convenience_shopping_car_iv;
        ImageView gold_convenience_adapter_shopping_photo_iv;
        TextView gold_convenience_adapter_name_tv;
        TextView gold_convenience_adapter_money_tv;
        LinearLayout gold_convenience_adapter_label_lv;
    }
}
