/*
 * Shows the shopping cart rows in a RecyclerView and turns taps on them into callbacks.
 * onBindViewHolder fills each row from the DataBean list, derives the row's amount from unit price
 * and count through setNeedMoney, and wires the minus, plus and select controls. Minus and plus
 * run initShoppingNum, which changes the count text via getNumber and then reports to the
 * OnClickListener. Shared flags steer binding: isAllSelect forces every check icon on, isFrist
 * limits the "shopping_car" broadcast to one bind, and Available gates the count buttons. The
 * context must be a MainActivity, which also supplies the per-row selection state.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.shop.ShopFirstNowBuyActivity;
import com.ralderia.yijinyigou.response.GetShoppingCarListResponse;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.List;

/**
 * 购物车的适配器
 */
public class ShoppingCarAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for image loading, resources, starting the product screen and sending broadcasts.
     * onBindViewHolder also casts it to MainActivity.
     */
    private Context mContex;
    /**
     * Must be set before any row is tapped, because the count and select handlers call it
     * directly.
     */
    private ShoppingCarAdaper.OnClickListener listener;
    // 原始数据
    private List<GetShoppingCarListResponse.DataBean> list;

    /**
     * Created once from the context in the constructor and reused for every row.
     */
    private LayoutInflater inflater;
    // 全选
    private Boolean isAllSelect;
    // 首次刷新时发送一次数量广播
    private Boolean isFrist = true;
    //是否有效
    private Boolean Available = true;

    /**
     * The list is stored as given, so changes the caller makes to it appear after the next notify
     * call.
     */
    public ShoppingCarAdaper(List<GetShoppingCarListResponse.DataBean> list, Context mContex, Boolean isAllSelect) {
        this.list = list;
        this.mContex = mContex;
        this.isAllSelect = isAllSelect;
        inflater = LayoutInflater.from(mContex);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnCilckListener(ShoppingCarAdaper.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Resets isFrist so the next bind broadcasts a count again, applies the new all-select flag,
     * and rebinds every row. For example, makeUpDate(false) leads to one "shopping_car" broadcast,
     * sent by whichever row binds first.
     */
    public void makeUpDate(boolean isAll) {
        isFrist = true;
        isAllSelect = isAll;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row layout params from the parent without
        // attaching it; RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.shopping_car_adapter_item_layout, parent, false);
        ShoppingCarAdaper.ViewHolder holder = new ShoppingCarAdaper.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ShoppingCarAdaper.ViewHolder mHolder = (ShoppingCarAdaper.ViewHolder) holder;
        if (mHolder != null) {
            // Without an image URL, the placeholder is set directly and no Picasso load starts.
            // The same placeholder also shows while a load runs and when it fails.
            if (list.get(position).getImg() != null && !TextUtils.isEmpty(list.get(position).getImg())) {
                Picasso.with(mContex).load(list.get(position).getImg()).placeholder(R.mipmap.shopping_place_holde).error(R.mipmap.shopping_place_holde).into(mHolder.shopping_card_adapter_item_shop_photo_iv);
            } else {
                mHolder.shopping_card_adapter_item_shop_photo_iv.setImageResource(R.mipmap.shopping_place_holde);
            }
            // The top view is GONE only at position 0, so it appears above every row except the
            // first.
            if (position == 0) {
                mHolder.shopping_card_adapter_item_top_view.setVisibility(View.GONE);
            } else {
                mHolder.shopping_card_adapter_item_top_view.setVisibility(View.VISIBLE);
            }
            // The weight is shown with the gram unit character appended.
            mHolder.shopping_card_adapter_item_shopping_weight_tv.setText(list.get(position).getWeight() + "克");
            mHolder.shopping_card_adapter_item_shop_name_tv.setText(list.get(position).getProductName());
            mHolder.shopping_card_adapter_item_shopping_one_price_tv.setText(list.get(position).getPrice());
            // From here on the count lives in this TextView. setNeedMoney, the minus-button state,
            // the broadcast and getNumber all read it back from the view.
            mHolder.shopping_card_adapter_item_text_tv.setText(list.get(position).getBuyNum());
            // Must run after price and count are set, because it reads both values from the views.
            setNeedMoney(mHolder);

            //设置商城商品跳转
            mHolder.shopping_card_adapter_item_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position this bind received, captured by the handler. The product
                    // id is turned into a String extra under the key productId.
                    mContex.startActivity(new Intent(mContex, ShopFirstNowBuyActivity.class).putExtra("productId", list.get(position).getProductId() + ""));
                }
            });

            // A count of exactly "1" disables minus and greys it out, so the button cannot lower
            // the count below one. getNumber repeats this check after every change.
            if (mHolder.shopping_card_adapter_item_text_tv.getText().toString().trim().equals("1")) {
                mHolder.shopping_card_adapter_item_sub_iv.setEnabled(false);
                mHolder.shopping_card_adapter_item_sub_iv.setBackground(mContex.getResources().getDrawable(R.drawable.sub_bg2));
                mHolder.shopping_card_adapter_item_sub_iv.setTextColor(mContex.getResources().getColor(R.color.color_f4f4f4));
            } else {
                mHolder.shopping_card_adapter_item_sub_iv.setEnabled(true);
                mHolder.shopping_card_adapter_item_sub_iv.setBackground(mContex.getResources().getDrawable(R.drawable.sub_bg));
                mHolder.shopping_card_adapter_item_sub_iv.setTextColor(mContex.getResources().getColor(R.color.color_313131));
            }
            // isAllSelect takes priority. Otherwise MainActivity is asked for the value stored
            // under "shopping_shop_" plus the position, e.g. "shopping_shop_2" for the third row,
            // and only the string "true" shows the checked icon.
            if (isAllSelect) {
                mHolder.shopping_card_adapter_item_select_state_iv.setImageResource(R.mipmap.sel_ck);
            } else if (((MainActivity) mContex).getShoppingCarOfShop("shopping_shop_" + position).equals("true")) {
                mHolder.shopping_card_adapter_item_select_state_iv.setImageResource(R.mipmap.sel_ck);
            } else {
                mHolder.shopping_card_adapter_item_select_state_iv.setImageResource(R.mipmap.shopping_car_circle);
            }
            // Only the first row bound while isFrist is set sends the broadcast, with its count as
            // data and its position as id. isFrist then stays cleared until makeUpDate. While
            // all-select is on, nothing is sent and isFrist stays set.
            if (!isAllSelect) {
                if (isFrist) {
                    isFrist = false;
                    mContex.sendBroadcast(new Intent()
                            .setAction("shopping_car")
                            .putExtra("data", mHolder.shopping_card_adapter_item_text_tv.getText().toString().trim())
                            .putExtra("id", String.valueOf(position)));
                }
            }
            //加减号
            mHolder.shopping_card_adapter_item_sub_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When Available is false, minus and plus taps are ignored; the select tap
                    // below is not gated by it.
                    if (Available) {
                        // initShoppingNum updates the count view first, so setOnAddListener
                        // receives the new count, e.g. "2" after minus on "3".
                        initShoppingNum(mHolder, position, "-");
                        listener.setOnAddListener(mHolder.shopping_card_adapter_item_text_tv.getText().toString().trim(), position);
                    }
                }
            });
            mHolder.shopping_card_adapter_item_add_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Available) {
                        initShoppingNum(mHolder, position, "+");
                        listener.setOnAddListener(mHolder.shopping_card_adapter_item_text_tv.getText().toString().trim(), position);
                    }
                }
            });
            mHolder.shopping_card_adapter_item_select_state_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the tap. The check icon itself changes when the row is rebound,
                    // for example through makeUpDate.
                    listener.setOnSelectListener(v, position);
                }
            });
            //备注的监听
            final TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            // Each bind installs a new focus listener, replacing the previous one, along with a
            // new watcher instance. That watcher is added when the note field gains focus and
            // removed when it loses focus.
            mHolder.shopping_card_adapter_item_beizhu_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        //获得焦点的时候监听输入
                        mHolder.shopping_card_adapter_item_beizhu_et.addTextChangedListener(textWatcher);
                    } else {
                        //失去焦点时候取消输入监听
                        mHolder.shopping_card_adapter_item_beizhu_et.removeTextChangedListener(textWatcher);
                    }

                }
            });
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shopping_card_adapter_item_beizhu_et)
        EditText shopping_card_adapter_item_beizhu_et;
        @BindView(R.id.shopping_card_adapter_item_lv)
        LinearLayout shopping_card_adapter_item_lv;
        @BindView(R.id.shopping_card_adapter_item_select_state_iv)
        ImageView shopping_card_adapter_item_select_state_iv;
        @BindView(R.id.shopping_card_adapter_item_shop_photo_iv)
        ImageView shopping_card_adapter_item_shop_photo_iv;
        @BindView(R.id.shopping_card_adapter_item_shop_name_tv)
        TextView shopping_card_adapter_item_shop_name_tv;
        @BindView(R.id.shopping_card_adapter_item_shopping_need_money_tv)
        TextView shopping_card_adapter_item_shopping_need_money_tv;
        @BindView(R.id.shopping_card_adapter_item_sub_iv)
        TextView shopping_card_adapter_item_sub_iv;
        @BindView(R.id.shopping_card_adapter_item_text_tv)
        TextView shopping_card_adapter_item_text_tv;
        @BindView(R.id.shopping_card_adapter_item_add_iv)
        TextView shopping_card_adapter_item_add_iv;
        @BindView(R.id.shopping_card_adapter_item_shopping_one_price_tv)
        TextView shopping_card_adapter_item_shopping_one_price_tv;
        @BindView(R.id.shopping_card_adapter_item_shopping_weight_tv)
        TextView shopping_card_adapter_item_shopping_weight_tv;
        @BindView(R.id.shopping_card_adapter_item_top_view)
        View shopping_card_adapter_item_top_view;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class. A missing view id
            // throws here, when the row is created.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Order matters: the count text changes before setOnNumberChangeListener runs. So the listener
     * reads the new value from the view it receives, together with the position and the "+" or "-"
     * type.
     */
    private void initShoppingNum(ViewHolder mHolder, int position, String type) {
        getNumber(type, mHolder);
        listener.setOnNumberChangeListener(mHolder.shopping_card_adapter_item_text_tv, position, type);
    }

    /**
     * 加减号值的变化
     *
     * @param type
     * @param holder
     */
    private void getNumber(String type, ViewHolder holder) {
        // The count text must be a whole number in int range. Otherwise parseInt throws
        // NumberFormatException, which is not caught here.
        int numbers = Integer.parseInt(holder.shopping_card_adapter_item_text_tv.getText().toString().trim());
        // Any type other than "-" or "+" leaves the number unchanged, but the text, amount and
        // button state are still rewritten. For example, "2" with "-" becomes "1", which then
        // disables minus.
        if (type.equals("-")) {
            --numbers;
        } else if (type.equals("+")) {
            ++numbers;
        }
        holder.shopping_card_adapter_item_text_tv.setText(String.valueOf(numbers));
        setNeedMoney(holder);
        if (holder.shopping_card_adapter_item_text_tv.getText().toString().trim().equals("1")) {
            holder.shopping_card_adapter_item_sub_iv.setEnabled(false);
            holder.shopping_card_adapter_item_sub_iv.setBackground(mContex.getResources().getDrawable(R.drawable.sub_bg2));
            holder.shopping_card_adapter_item_sub_iv.setTextColor(mContex.getResources().getColor(R.color.color_f4f4f4));
        } else {
            holder.shopping_card_adapter_item_sub_iv.setEnabled(true);
            holder.shopping_card_adapter_item_sub_iv.setBackground(mContex.getResources().getDrawable(R.drawable.sub_bg));
            holder.shopping_card_adapter_item_sub_iv.setTextColor(mContex.getResources().getColor(R.color.color_313131));
        }
    }

    /**
     * Shows unit price times count in the amount-due field. A price that is not a plain number is
     * shown as is.
     */
    private void setNeedMoney(ViewHolder holder) {
        // Both numbers are parsed inside the try, so a count that is not a number also falls back
        // to showing the raw price.
        String price = holder.shopping_card_adapter_item_shopping_one_price_tv.getText().toString().trim();
        try {
            BigDecimal num = new BigDecimal(holder.shopping_card_adapter_item_text_tv.getText().toString().trim());
            // BigDecimal keeps decimal digits exact: price "12.50" times count "3" gives "37.50".
            // toPlainString avoids exponent notation.
            holder.shopping_card_adapter_item_shopping_need_money_tv.setText(new BigDecimal(price).multiply(num).toPlainString());
        } catch (NumberFormatException e) {
            holder.shopping_card_adapter_item_shopping_need_money_tv.setText(price);
        }
    }

    /**
     * 接口回调 实现对数据的修改
     */
    public interface OnClickListener {
        /**
         * Receives the count text after a minus or plus tap, together with the row position.
         */
        void setOnAddListener(String number, int gposition);

        void setOnItemListener(String number, int ipostion);

        /**
         * Receives the count view, the position and "+" or "-", right after the count changes.
         */
        void setOnNumberChangeListener(View view, int position, String type);

        /**
         * Receives the tapped check icon and the row position.
         */
        void setOnSelectListener(View view, int position);
    }

    /**
     * Only the minus and plus handlers read Available, and they read it at tap time. So a change
     * takes effect on rows already on screen without a rebind.
     */
    public void setisAvailable(Boolean isAvailable) {
        if (isAvailable) {
            Available = true;
        } else {
            Available = false;
        }
    }
}
