/*
 * Displays store entries in a RecyclerView, one row per DataBean in the list passed to the
 * constructor; that list is kept by reference and indexed by position. onCreateViewHolder inflates
 * the row layout, and ViewHolder fills its view fields through ButterKnife. onBindViewHolder then
 * writes the image, a colored store-type label, the name, the address and a set of business-range
 * tags into those fields. Taps on a row's LinearLayout go to the listener given to
 * setOnItemClickListener, which has to be set before the first tap because onClick calls it
 * directly.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.HomePageEasyBuyMoreShopListResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

public class HomePageEasyBuyMoreShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
private ArrayList<HomePageEasyBuyMoreShopListResponse.DataBean> list;
    private Context mContext;
    private OnClickListener listener;

    /**
     * Callback for a tap on a row: view is the tapped LinearLayout, and position is the adapter
     * position the row was bound at.
     */
    public interface OnClickListener{
        void onItemClickListener(View view, int position);
    }
public  HomePageEasyBuyMoreShopAdapter(ArrayList<HomePageEasyBuyMoreShopListResponse.DataBean> list,
                                     Context mContext) {
    this.list = list;
    this.mContext = mContext;
}

    public void setOnItemClickListener(OnClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    @Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing parent with attachToRoot false applies the parent's layout params to the row root
    // and leaves attaching the row to the RecyclerView.
    View view = LayoutInflater.from(mContext).inflate(R.layout.home_page_easy_buy_more_shop_adapter_layout, parent, false);
    ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
        }

@Override
public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    ViewHolder mHolder = (ViewHolder) holder;

    if (mHolder!=null){
        // Picasso loads only a non-empty URL. A null or empty one clears the image view.
        if (list.get(position).getImage()!=null&&!TextUtils.isEmpty(list.get(position).getImage())){
            Picasso.with(mContext).load(list.get(position).getImage()).into(mHolder.home_page_easy_buy_more_shop_adapter_sales_iv);
        }else{
            // Cancelling matters for recycled holders: without it, a load started for an earlier
            // row could still finish and put that row's image here.
            Picasso.with(mContext).cancelRequest(mHolder.home_page_easy_buy_more_shop_adapter_sales_iv);
            mHolder.home_page_easy_buy_more_shop_adapter_sales_iv.setImageDrawable(null);
        }
        // Label background: "自营" gets color_001, and every other non-empty value, "加盟" included,
        // gets color_002. The label text is the store type itself.
        if (!TextUtils.isEmpty(list.get(position).getStoreType())){
            if (list.get(position).getStoreType().equals("自营")){
                mHolder.home_page_easy_buy_more_shop_adapter_sales_shop_tv.setBackgroundColor(mContext.getResources().getColor(R.color.color_001));
            }else if (list.get(position).getStoreType().equals("加盟")){
                mHolder.home_page_easy_buy_more_shop_adapter_sales_shop_tv.setBackgroundColor(mContext.getResources().getColor(R.color.color_002));
            }else{
                mHolder.home_page_easy_buy_more_shop_adapter_sales_shop_tv.setBackgroundColor(mContext.getResources().getColor(R.color.color_002));
            }
            mHolder.home_page_easy_buy_more_shop_adapter_sales_shop_tv.setText(list.get(position).getStoreType());
        }else{
            // A null or empty store type shows blank text with no background.
            mHolder.home_page_easy_buy_more_shop_adapter_sales_shop_tv.setBackgroundResource(0);
            mHolder.home_page_easy_buy_more_shop_adapter_sales_shop_tv.setText("");
        }

        mHolder.home_page_easy_buy_more_shop_adapter_sales_name_tv.setText(list.get(position).getStoreName());
        // The address is shown after the fixed "地址:" prefix; by string concatenation, a null
        // address shows as the text "null".
        mHolder.home_page_easy_buy_more_shop_adapter_sales_address_tv.setText("地址:"+list.get(position).getStoreAddress());
        // The business range is a list of tags separated by "-". For example, "提金-维保" splits into
        // ["提金", "维保"] and shows only the ti_jin and maintenance views.
        String[] split = list.get(position).getBussinessRange().split("-");
        ArrayList<String> range_list = new ArrayList<>();
        Collections.addAll(range_list, split);
        // All four tag views are hidden first because a recycled holder keeps the visibility left
        // by its previous row; the loop below shows again only the tags present in this row.
        mHolder.home_page_easy_buy_more_shop_adapter_ti_jin_tv.setVisibility(View.GONE);
        mHolder.home_page_easy_buy_more_shop_adapter_back_buy_tv.setVisibility(View.GONE);
        mHolder.home_page_easy_buy_more_shop_adapter_maintenance_tv.setVisibility(View.GONE);
        mHolder.home_page_easy_buy_more_shop_adapter_change_buy_tv.setVisibility(View.GONE);
        // String.split drops trailing empty strings, so a value such as "-" gives an empty array
        // and shows no tag. Tokens other than the four known ones are ignored, and a repeated
        // token sets the same view twice.
        if (range_list.size()>0){
            for (int i = 0; i<range_list.size();i++){
                if (range_list.get(i).equals("提金")){
                    mHolder.home_page_easy_buy_more_shop_adapter_ti_jin_tv.setVisibility(View.VISIBLE);
                    mHolder.home_page_easy_buy_more_shop_adapter_ti_jin_tv.setText("提金");
                }else if (range_list.get(i).equals("回购")){
                    mHolder.home_page_easy_buy_more_shop_adapter_back_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.home_page_easy_buy_more_shop_adapter_back_buy_tv.setText("回购");
                }

                else if (range_list.get(i).equals("维保")){
                    mHolder.home_page_easy_buy_more_shop_adapter_maintenance_tv.setVisibility(View.VISIBLE);
                    mHolder.home_page_easy_buy_more_shop_adapter_maintenance_tv.setText("维保");
                }
                else if (range_list.get(i).equals("换购")){
                    mHolder.home_page_easy_buy_more_shop_adapter_change_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.home_page_easy_buy_more_shop_adapter_change_buy_tv.setText("换购");
                }
            }
        }




        // Only the LinearLayout is clickable here, not the whole item view, and each bind replaces
        // the previous listener.
        mHolder.home_page_easy_buy_more_shop_adapter_direct_sales_lv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(v, position);
            }
        });
        }

        }

@Override
public int getItemCount() {
        return list.size();
        }
/**
 * Holds the row's views. The fields are package-visible so the binding class can assign them, and
 * the constructor fills them before any bind runs.
 */
class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.home_page_easy_buy_more_shop_adapter_sales_iv)
    ImageView home_page_easy_buy_more_shop_adapter_sales_iv;
    @BindView(R.id.home_page_easy_buy_more_shop_adapter_sales_shop_tv)
    TextView home_page_easy_buy_more_shop_adapter_sales_shop_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_adapter_sales_name_tv)
    TextView home_page_easy_buy_more_shop_adapter_sales_name_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_adapter_sales_address_tv)
    TextView home_page_easy_buy_more_shop_adapter_sales_address_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_adapter_direct_sales_lv)
    LinearLayout home_page_easy_buy_more_shop_adapter_direct_sales_lv;
    @BindView(R.id.home_page_easy_buy_more_shop_adapter_ti_jin_tv)
    TextView home_page_easy_buy_more_shop_adapter_ti_jin_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_adapter_back_buy_tv)
    TextView home_page_easy_buy_more_shop_adapter_back_buy_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_adapter_maintenance_tv)
    TextView home_page_easy_buy_more_shop_adapter_maintenance_tv;
    @BindView(R.id.home_page_easy_buy_more_shop_adapter_change_buy_tv)
    TextView home_page_easy_buy_more_shop_adapter_change_buy_tv;

public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        }
        }

        }
