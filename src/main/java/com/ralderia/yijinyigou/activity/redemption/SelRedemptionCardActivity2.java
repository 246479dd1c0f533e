/*
 * Lets the user pick exchange cards from the list carried in the buy-now data and returns them to
 * the caller under result code 189. onCreate takes the product bean, the product weight and any
 * previously chosen card ids from the intent. It wraps each card in a SelBean3 carrying a selected
 * flag, pre-selects the cards whose ids were passed, and hands that list to the adapter, where
 * taps toggle the flag. On confirm, it adds up the selected cards' weights and, if the total does
 * not exceed the product weight, returns their comma-joined ids, summed discounts and total
 * weight. The "no card" button instead returns empty values with weight "0".
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.SelRedemptionCardAdapter2;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.SelBean3;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.ShopSecondNowBuyResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SelRedemptionCardActivity2 extends BaseActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.sel_redemption_rv)
    RecyclerView selRedemptionRv;
    @BindView(R.id.redemption_no_use_card_tv2)
    TextView redemptionNoUseCardTv2;
    @BindView(R.id.redemption_sel_card_but)
    TextView redemption_sel_card_but;

    /**
     * The product weight is a decimal string from the intent. The confirm step compares the
     * selected cards' total against it, so it must parse as a BigDecimal.
     */
    private String selProdWeight;
    private String isVip;

    private List<String> stringList;

    /**
     * Holds the card ids chosen on an earlier visit, split on commas. It remains null when the
     * extra is absent or empty.
     */
    private String[] strArray = null;

    private ShopSecondNowBuyResponse.DataBean typeProductBean;

    /**
     * Holds one SelBean3 per exchange card, in card-list order, so its indices line up with
     * adapter positions. It is never created when the card list is empty.
     */
    private List<SelBean3> selBean2List;
    private SelRedemptionCardAdapter2 selRedemptionCardAdapter;

    private String alearlySelRedemptionCardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_redemption_card);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("选择换金卡");
        typeProductBean = (ShopSecondNowBuyResponse.DataBean) getIntent().getSerializableExtra("typeProductBean");
        selProdWeight = getIntent().getStringExtra("selProdWeight");
        isVip = getIntent().getStringExtra("isVip");
        alearlySelRedemptionCardId = getIntent().getStringExtra("selRedemptionCardId");

        // For example, "12,15" becomes {"12","15"}. A single id without commas gives a one-element
        // array.
        if (alearlySelRedemptionCardId != null && !TextUtils.isEmpty(alearlySelRedemptionCardId)){
            strArray = alearlySelRedemptionCardId.split(",");
        }

        // Without a product bean or card list, the screen shows no rows. Confirm then exits early
        // because selBean2List is still null.
        if (typeProductBean == null) {
            return;
        }
        if (typeProductBean.getExchangeCard() == null) {
            return;
        }
        if (typeProductBean.getExchangeCard().size() > 0) {

            selBean2List = new ArrayList<>();
            for (int i = 0; i < typeProductBean.getExchangeCard().size(); i++) {
                selBean2List.add(new SelBean3(false, typeProductBean.getExchangeCard().get(i)));
            }

            // Every passed id is checked against every card id by string comparison, and a hit
            // swaps in a selected wrapper at that index. With card ids [7, 12, 15] and {"15"},
            // only index 2 starts selected. An id appearing twice just sets the same index twice.
            if (strArray != null && strArray.length > 0){
                for (int i1 = 0; i1 < strArray.length; i1++) {
                    for (int i2 = 0; i2 < typeProductBean.getExchangeCard().size(); i2++) {
                        if (strArray[i1].equals(typeProductBean.getExchangeCard().get(i2).getId()+"")){
                            selBean2List.set(i2,new SelBean3(true, typeProductBean.getExchangeCard().get(i2)));
                        }
                    }
                }
            }

            selRedemptionCardAdapter = new SelRedemptionCardAdapter2(selBean2List, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            selRedemptionRv.setLayoutManager(linearLayoutManager);
            selRedemptionRv.setAdapter(selRedemptionCardAdapter);
            // Each tap inverts the item's checked state through the adapter and refreshes the
            // whole list. Confirm later reads isSel() from selBean2List, the list shared with the
            // adapter, so the selection has to be stored on these wrappers.
            selRedemptionCardAdapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    if (selRedemptionCardAdapter.isItemChecked(pos)) {
                        selRedemptionCardAdapter.setItemSelClick(pos, false);
                    } else {
                        selRedemptionCardAdapter.setItemSelClick(pos, true);
                    }
                    selRedemptionCardAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    @OnClick({R.id.redemption_no_use_card_tv2, R.id.title_back_iv, R.id.redemption_sel_card_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.redemption_no_use_card_tv2:
                // Declining a card sends empty id and amount strings plus weight "0", under the
                // same result code as a real choice. The caller can therefore treat the weight as
                // a number either way.
                Intent intent = new Intent();
                intent.putExtra("selRedemptionId", "");
                intent.putExtra("selRedemptionMoney", "");
                intent.putExtra("selRedemptionVipMoney", "");
                intent.putExtra("selRedemptionWeight", "0");
                setResult(189, intent);
                finish();
                break;
            case R.id.redemption_sel_card_but:
                List<ShopSecondNowBuyResponse.DataBean.ExchangeCardBean> exchangeCardBeans = new ArrayList<>();
                if (selBean2List == null || selBean2List.size() <= 0) {
                    return;
                }
                for (int i = 0; i < selBean2List.size(); i++) {
                    if (selBean2List.get(i).isSel()) {
                        exchangeCardBeans.add(selBean2List.get(i).getExchangeCardBean());
                    }
                }
                // With no card checked, a toast asks for a selection and nothing is returned.
                if (exchangeCardBeans == null || exchangeCardBeans.size() <= 0) {
                    Toast.makeText(SelRedemptionCardActivity2.this, "请选择换金卡", Toast.LENGTH_SHORT).show();
                    return;
                }
                String cardRedemptionId = "";
                String cardRedemptionMoney = "0";
                String cardRedemptionVipMoney = "0";
                String selWeight = "0";
                // The weight total rounds up to two decimals after each card is added. Weights
                // "0.333" and "0.333" give 0.34 and then 0.67, not 0.67 from the exact sum 0.666
                // rounded once.
                for (int i = 0; i < exchangeCardBeans.size(); i++) {
                    selWeight = new BigDecimal(selWeight).add(new BigDecimal(exchangeCardBeans.get(i).getWeight())).setScale(2, BigDecimal.ROUND_UP).toString();
                }

                // The total must be at most the product weight. With a product weight of "0.67"
                // the example passes. With "0.66" the over-weight toast appears and the screen
                // stays open.
                if (new BigDecimal(selWeight).compareTo(new BigDecimal(selProdWeight)) == -1 || new BigDecimal(selWeight).compareTo(new BigDecimal(selProdWeight)) == 0) {   //小于 或者 等于
                    // Ids are concatenated in list order with a comma before every id except the
                    // first. Both discount sums use the same round-up-to-two-decimals step, so
                    // getDiscount and getVipDiscount must return decimal strings.
                    for (int i = 0; i < exchangeCardBeans.size(); i++) {
                        if (i == 0) {
                            cardRedemptionId = cardRedemptionId + exchangeCardBeans.get(i).getId();
                        } else {
                            cardRedemptionId = cardRedemptionId + "," + exchangeCardBeans.get(i).getId();
                        }
                        cardRedemptionVipMoney = new BigDecimal(cardRedemptionVipMoney).add(new BigDecimal(exchangeCardBeans.get(i).getVipDiscount())).setScale(2, BigDecimal.ROUND_UP).toString();
                        cardRedemptionMoney = new BigDecimal(cardRedemptionMoney).add(new BigDecimal(exchangeCardBeans.get(i).getDiscount())).setScale(2, BigDecimal.ROUND_UP).toString();
                    }
                    Intent intent2 = new Intent();
                    intent2.putExtra("selRedemptionId", cardRedemptionId);
                    intent2.putExtra("selRedemptionMoney", cardRedemptionMoney);
                    intent2.putExtra("selRedemptionVipMoney", cardRedemptionVipMoney);
                    // The returned weight is the rounded total computed above, such as "0.67",
                    // rather than the product weight.
                    intent2.putExtra("selRedemptionWeight", selWeight);
                    setResult(189, intent2);
                    finish();
                } else {
                    Toast.makeText(SelRedemptionCardActivity2.this, "您选择的换金卡总克重大于商品克重，所以不能使用!", Toast.LENGTH_SHORT).show();
                    return;
                }  //大于 返回说明
                break;
            // The back arrow finishes the screen without setResult, so the caller gets a canceled
            // result with no extras.
            case R.id.title_back_iv:
                finish();
                break;
        }
    }
}
