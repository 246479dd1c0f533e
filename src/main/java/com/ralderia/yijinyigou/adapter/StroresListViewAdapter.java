/*
 * Fills a ListView with one row per store bean, reusing each row's child views through a
 * ViewHolder kept in the row's tag. getView inflates store_item_layout only when no recycled row
 * is passed in. On every call it then resets every child from the bean at that position: the image
 * is loaded with Picasso or cleared, the type label gets its text and a background colour picked
 * by value, name and address fall back to empty text, and the business range is split on hyphens
 * into small tag TextViews rebuilt in a LinearLayout. updateView swaps in a new list and asks the
 * ListView to redraw.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.IndexEasyBuyResponse;
import com.ralderia.yijinyigou.utils.DensityUtil;
import com.ralderia.yijinyigou.utils.LogUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StroresListViewAdapter extends BaseAdapter {
    /**
     * Stored as passed in, not copied; getCount reads its size, so it must be non-null before the
     * ListView asks for rows.
     */
    ArrayList<IndexEasyBuyResponse.DataBean.StoreBean> dataList;
    private LayoutInflater inflater;
    Context context;
    public StroresListViewAdapter(Context context, ArrayList<IndexEasyBuyResponse.DataBean.StoreBean> thedataList){
        this.inflater=LayoutInflater.from(context);
        dataList=thedataList;
        this.context=context;
    }
    /**
     * Replaces the backing list reference, then notifyDataSetChanged makes the ListView call
     * getCount and getView again for the visible rows.
     */
    public void updateView(ArrayList<IndexEasyBuyResponse.DataBean.StoreBean> thedataList) {
        dataList = thedataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // A null convertView means no recycled row is available, so the layout is inflated and the
        // five child views are looked up once and cached in the tag for later calls.
        if (convertView==null){
            holder=new ViewHolder();
            convertView=inflater.inflate(R.layout.store_item_layout,null);
            holder.home_page_easy_buy_direct_sales_iv = (ImageView) convertView.findViewById(R.id.home_page_easy_buy_direct_sales_iv);
            holder.tv_type= (TextView) convertView.findViewById(R.id.tv_type);
            holder.tv_storename= (TextView) convertView.findViewById(R.id.tv_storename);
            holder.tv_storeaddress= (TextView) convertView.findViewById(R.id.tv_storeaddress);
            holder.ll_rangecontainer= (LinearLayout) convertView.findViewById(R.id.ll_rangecontainer);
            convertView.setTag(holder);
        }else{
            // A recycled row may still show another store's data, so each branch below must set or
            // clear every cached view.
            holder=(ViewHolder) convertView.getTag();
        }

        final IndexEasyBuyResponse.DataBean.StoreBean storeBean=dataList.get(position);
        DisplayMetrics dm = new DisplayMetrics();
        if(storeBean!=null){
            //图片
            if(!TextUtils.isEmpty(storeBean.getImage())) {
                // The placeholder shows while loading, and the same image is used if the load
                // fails.
                Picasso.with(context)
                        .load(storeBean.getImage())
                        .placeholder(R.mipmap.home_page_place_holde)
                        .error(R.mipmap.home_page_place_holde)
                        .into(holder.home_page_easy_buy_direct_sales_iv);

            }else{
                // With no URL, any pending Picasso request for this recycled ImageView is
                // cancelled first, so a late result from an earlier row cannot land here; then the
                // image is cleared.
                Picasso.with(context).cancelRequest(holder.home_page_easy_buy_direct_sales_iv);
                holder.home_page_easy_buy_direct_sales_iv.setImageDrawable(null);
            }
            //类型
            if(!TextUtils.isEmpty(storeBean.getStoreType())){
                LogUtil.logDebug(StroresListViewAdapter.class,"type==>"+storeBean.getStoreType());
                // The label "自营" gets color_001, and every other non-empty value, including "加盟",
                // gets color_002.
                if(storeBean.getStoreType().equals("自营")){
                    holder.tv_type.setBackgroundColor(context.getResources().getColor(R.color.color_001));
                }else if(storeBean.getStoreType().equals("加盟")){
                    holder.tv_type.setBackgroundColor(context.getResources().getColor(R.color.color_002));
                }else {
                    holder.tv_type.setBackgroundColor(context.getResources().getColor(R.color.color_002));
                }
                holder.tv_type.setText(storeBean.getStoreType());

            }else {
                // Resource id 0 removes the background, so a recycled row does not keep an earlier
                // label's colour.
                holder.tv_type.setBackgroundResource(0);
                holder.tv_type.setText("");
            }

            //名
            if(!TextUtils.isEmpty(storeBean.getStoreName())){
                holder.tv_storename.setText(storeBean.getStoreName());
            }else {
                holder.tv_storename.setText("");
            }

            //地址
            if(!TextUtils.isEmpty(storeBean.getStoreAddress())){
                holder.tv_storeaddress.setText(storeBean.getStoreAddress());
            }else {
                holder.tv_storeaddress.setText("");
            }

            //范围

            if(storeBean.getBussinessRange()!=null && !TextUtils.isEmpty(storeBean.getBussinessRange())) {

                String[] rangestr = new String[0];
                // For example, "A-B-C" gives three tags A, B and C, and a value with no hyphen
                // becomes one tag. String.split drops trailing empty pieces, so "A-" gives only A,
                // while "-A" gives an empty first tag.
                if(storeBean.getBussinessRange().contains("-")){
                    rangestr=storeBean.getBussinessRange().split("-");
                }else {
                    rangestr=new String[]{storeBean.getBussinessRange()};
                }
                // The container is cleared before adding, so tags from an earlier binding of this
                // recycled row do not pile up.
                holder.ll_rangecontainer.removeAllViews();


                for (int i = 0; i < rangestr.length; i++) {

                    String rangetag=rangestr[i];


                    TextView tagtv=new TextView(context);
                    tagtv.setBackgroundResource(R.drawable.shape_solid_color_e7bd82_stroke_white);
                    tagtv.setTextColor(context.getResources().getColor(R.color.color_e7bd82));
                    tagtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tagtv.setGravity(Gravity.CENTER);

                    // The tag is added before its params are read, because the container supplies
                    // the LinearLayout.LayoutParams that the cast on the next line depends on.
                    holder.ll_rangecontainer.addView(tagtv);
                    LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) tagtv.getLayoutParams();
                    // Each tag is a fixed 44 by 20 dp with a 5 dp right margin, converted to
                    // pixels by DensityUtil.dip2px.
                    lp.width= DensityUtil.dip2px(context,44);
                    lp.height=DensityUtil.dip2px(context,20);
                    lp.rightMargin=DensityUtil.dip2px(context,5);
                    lp.gravity=Gravity.CENTER;
                    tagtv.setText(rangetag);
                    tagtv.requestLayout();
                }

            }else{
                // With no range, any tags left by the previous binding are removed.
                holder.ll_rangecontainer.removeAllViews();
            }
        }
        return convertView;
    }
    /**
     * Holds the row's child views so getView can skip findViewById on recycled rows; it is stored
     * with setTag and read back with getTag.
     */
    class ViewHolder{
        ImageView home_page_easy_buy_direct_sales_iv;
        TextView tv_type;
        TextView tv_storename;
        TextView tv_storeaddress;
        LinearLayout ll_rangecontainer;
    }
}
