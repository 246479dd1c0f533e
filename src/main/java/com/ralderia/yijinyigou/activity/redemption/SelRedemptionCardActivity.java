/*
 * Lets the user pick exchange cards from the list carried in the order-settlement data and returns
 * them to the caller under result code 189. onCreate reads the product bean, the product weight
 * and the previously chosen card ids from the intent. It wraps each card in a SelBean2 with a
 * selected flag, pre-selects the cards whose id was passed in, and gives the list to the adapter,
 * where item taps toggle the flag. onViewClicked then does one of three things: return empty
 * values, return the selected cards' joined ids and summed discounts if their total weight does
 * not exceed the product weight, or simply close.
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
import com.ralderia.yijinyigou.adapter.SelRedemptionCardAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.SelBean2;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.OrderSettlementDetailsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SelRedemptionCardActivity extends BaseActivity {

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
     * The product weight arrives as a decimal string from the intent. The confirm button compares
     * it with the selected cards' total, so it must parse as a BigDecimal.
     */
    private String selProdWeight;
    private String isVip;

    private List<String> stringList;

    /**
     * Holds the previously chosen card ids, split from the comma-separated intent extra. It stays
     * null when that extra is null or empty.
     */
    private String[] strArray = null;
    private OrderSettlementDetailsResponse.DataBean typeProductBean;

    /**
     * Holds one SelBean2 per exchange card, in the same order as getExchangeCard(), so an index
     * here is also the adapter position and the card list index. It stays null when there is no
     * card to show.
     */
    private List<SelBean2> selBean2List;
    private SelRedemptionCardAdapter selRedemptionCardAdapter;

    private String alearlySelRedemptionCardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_redemption_card);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("选择换金卡");
        typeProductBean = (OrderSettlementDetailsResponse.DataBean) getIntent().getSerializableExtra("typeProductBean");
        selProdWeight = getIntent().getStringExtra("selProdWeight");
        isVip = getIntent().getStringExtra("isVip");
        alearlySelRedemptionCardId = getIntent().getStringExtra("selRedemptionCardId");

        // For example, an extra of "12,15" gives {"12","15"}, and those ids are matched against
        // the cards below.
        if (alearlySelRedemptionCardId != null && !TextUtils.isEmpty(alearlySelRedemptionCardId)){
            strArray = alearlySelRedemptionCardId.split(",");
        }

        // With no product bean or no card list, no adapter is set and the list stays empty. The
        // confirm button then returns silently because selBean2List is null.
        if (typeProductBean == null) {
            return;
        }
        if (typeProductBean.getExchangeCard() == null) {
            return;
        }
        if (typeProductBean.getExchangeCard().size() > 0) {
            selBean2List = new ArrayList<>();
            for (int i = 0; i < typeProductBean.getExchangeCard().size(); i++) {
                selBean2List.add(new SelBean2(false, typeProductBean.getExchangeCard().get(i)));
            }

            // Each passed id is compared as a string with every card's id, and a match replaces
            // the unselected wrapper at that index. With cards [id 7, id 12, id 15] and ids
            // {"12","15"}, indices 1 and 2 start selected. Ids that match no card are ignored.
            if (strArray != null && strArray.length > 0){
                for (int i1 = 0; i1 < strArray.length; i1++) {
                    for (int i2 = 0; i2 < typeProductBean.getExchangeCard().size(); i2++) {
                        if (strArray[i1].equals(typeProductBean.getExchangeCard().get(i2).getId()+"")){
                            selBean2List.set(i2,new SelBean2(true, typeProductBean.getExchangeCard().get(i2)));
                        }
                    }
                }
            }

            selRedemptionCardAdapter = new SelRedemptionCardAdapter(selBean2List, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            selRedemptionRv.setLayoutManager(linearLayoutManager);
            selRedemptionRv.setAdapter(selRedemptionCardAdapter);
            // A tap flips the item's selection through the adapter and then redraws every row. The
            // confirm step reads isSel() from selBean2List, the same list the adapter was given,
            // so the toggles must be stored on these items.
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
                // Choosing no card returns empty strings for the id and for both amounts, under
                // the same result code that a real selection uses.
                Intent intent = new Intent();
                intent.putExtra("selRedemptionId", "");
                intent.putExtra("selRedemptionMoney", "");
                intent.putExtra("selRedemptionVipMoney", "");
                setResult(189, intent);
                finish();
                break;
            case R.id.redemption_sel_card_but:
                List<OrderSettlementDetailsResponse.DataBean.ExchangeCardBean> exchangeCardBeans = new ArrayList<>();
                if (selBean2List == null || selBean2List.size() <= 0) {
                    return;
                }
                for (int i = 0; i < selBean2List.size(); i++) {
                    if (selBean2List.get(i).isSel()) {
                        exchangeCardBeans.add(selBean2List.get(i).getExchangeCardBean());
                    }
                }
                // If nothing is selected, a toast asks the user to choose a card and the screen
                // stays open.
                if (exchangeCardBeans == null || exchangeCardBeans.size() <= 0) {
                    Toast.makeText(SelRedemptionCardActivity.this, "请选择换金卡", Toast.LENGTH_SHORT).show();
                    return;
                }
                String cardRedemptionId = "";
                String cardRedemptionMoney = "0";
                String cardRedemptionVipMoney = "0";
                String selWeight = "0";
                // Weights are summed as BigDecimal, and the total is rounded up to two decimals
                // after each addition. For example, weights "1.004" and "2" give 1.01 and then
                // 3.01.
                for (int i = 0; i < exchangeCardBeans.size(); i++) {
                    selWeight = new BigDecimal(selWeight).add(new BigDecimal(exchangeCardBeans.get(i).getWeight())).setScale(2, BigDecimal.ROUND_UP).toString();
                }

                // The selection is accepted only when the total weight is less than or equal to
                // the product weight. With a product weight of "3.01" the example above passes.
                // With "3.00" it shows the over-weight toast and the screen stays open.
                if (new BigDecimal(selWeight).compareTo(new BigDecimal(selProdWeight)) == -1 || new BigDecimal(selWeight).compareTo(new BigDecimal(selProdWeight)) == 0) {   //小于 或者 等于
                    // Ids are joined in list order with commas, such as "12,15". The regular and
                    // VIP discounts are summed with the same round-up step, so every getDiscount
                    // and getVipDiscount value must parse as a decimal.
                    for (int i = 0; i < exchangeCardBeans.size(); i++) {
                        if (i == 0) {
                            cardRedemptionId = cardRedemptionId + exchangeCardBeans.get(i).getId();
                        } else {
                            cardRedemptionId = cardRedemptionId + "," + exchangeCardBeans.get(i).getId();
                        }
                        cardRedemptionVipMoney = new BigDecimal(cardRedemptionVipMoney).add(new BigDecimal(exchangeCardBeans.get(i).getVipDiscount())).setScale(2, BigDecimal.ROUND_UP).toString();
                        cardRedemptionMoney = new BigDecimal(cardRedemptionMoney).add(new BigDecimal(exchangeCardBeans.get(i).getDiscount())).setScale(2, BigDecimal.ROUND_UP).toString();
                    }
                    // Amounts are sent back as strings such as "5.00". The weight total is not
                    // part of this result.
                    Intent intent2 = new Intent();
                    intent2.putExtra("selRedemptionId", cardRedemptionId);
                    intent2.putExtra("selRedemptionMoney", cardRedemptionMoney);
                    intent2.putExtra("selRedemptionVipMoney", cardRedemptionVipMoney);
                    setResult(189, intent2);
                    finish();
                } else {
                    Toast.makeText(SelRedemptionCardActivity.this, "您选择的换金卡总克重大于商品克重，所以不能使用!", Toast.LENGTH_SHORT).show();
                    return;
                }  //大于 返回说明
                break;
            // Back closes the screen without setting a result, so the caller receives a canceled
            // result and no card data.
            case R.id.title_back_iv:
                finish();
                break;
        }
    }
}
