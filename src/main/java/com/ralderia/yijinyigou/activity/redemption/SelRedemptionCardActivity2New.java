/*
 * Lets the user tick exchange cards for a product and returns the chosen ids, summed discounts and
 * summed weight to the calling screen. onCreate wraps each card of the passed product in an
 * unchecked SelBean3New, pre-checks those whose ids appear in the comma-separated
 * selRedemptionCardId extra, and hands the list to the adapter. Row clicks flip the checked state,
 * and the confirm button totals the checked cards' weights against selProdWeight before replying.
 * Both the confirm path and the "no card" path end the screen with result code 189.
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
import com.ralderia.yijinyigou.adapter.SelRedemptionCardAdapter2New;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.SelBean3New;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.NewShopSecondNowBuyResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SelRedemptionCardActivity2New extends BaseActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.sel_redemption_rv)
    RecyclerView selRedemptionRv;
    @BindView(R.id.redemption_sel_card_but)
    TextView redemption_sel_card_but;
    @BindView(R.id.redemption_no_use_card_tv2)
    TextView redemptionNoUseCardTv2;

    /**
     * Source of the selectable cards; when it is null or has no exchange cards, neither the list
     * nor the adapter is built.
     */
    private NewShopSecondNowBuyResponse.DataBean typeProductBean;

    private List<String> stringList;
    /**
     * One wrapper per card, in the same order as getExchangeCard(), so index j in both lists
     * refers to the same card; the confirm handler reads each wrapper's isSel flag.
     */
    private List<SelBean3New> selBean2List;

    /**
     * Upper bound for the summed card weight. It is parsed with BigDecimal at confirm time, so it
     * must be a numeric string by then.
     */
    private String selProdWeight;//商品总克重

    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    private String isVip;
    private String alearlySelRedemptionCardId;

    private SelRedemptionCardAdapter2New selRedemptionCardAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_redemption_card);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("选择换金卡");
        typeProductBean = (NewShopSecondNowBuyResponse.DataBean) getIntent().getSerializableExtra("typeProductBean");
        selProdWeight = getIntent().getStringExtra("selProdWeight");
        isVip = getIntent().getStringExtra("isVip");
        // Comma-separated ids of cards picked on an earlier visit, for example "3,7".
        alearlySelRedemptionCardId = getIntent().getStringExtra("selRedemptionCardId");

        // TextUtils.isEmpty also covers null, so any null or empty value leaves strArray null and
        // every card starts unchecked.
        if (alearlySelRedemptionCardId != null && !TextUtils.isEmpty(alearlySelRedemptionCardId)) {
            strArray = alearlySelRedemptionCardId.split(",");
        }
        if(typeProductBean != null){
            if (typeProductBean.getExchangeCard() != null) {
                if (typeProductBean.getExchangeCard().size() > 0) {
                    selBean2List = new ArrayList<>();
                    for (int j = 0; j < typeProductBean.getExchangeCard().size(); j++) {
                        // All cards start unchecked so that the matching loop below can replace
                        // entries by index.
                        selBean2List.add(new SelBean3New(false, typeProductBean.getExchangeCard().get(j)));
                    }
                    //赋值
                    if (strArray != null && strArray.length > 0) {
                        for (int i = 0; i < strArray.length; i++) {
                            for (int j = 0; j < typeProductBean.getExchangeCard().size(); j++) {
                                if (strArray[i].equals(typeProductBean.getExchangeCard().get(j).getId() + "")) {
                                    selBean2List.set(j, new SelBean3New(true, typeProductBean.getExchangeCard().get(j)));
                                }
                            }
                        }
                    }
                    selRedemptionCardAdapter = new SelRedemptionCardAdapter2New(selBean2List, this);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    selRedemptionRv.setLayoutManager(linearLayoutManager);
                    selRedemptionRv.setAdapter(selRedemptionCardAdapter);

                    // Each click flips the checked state of that row, then the whole list is
                    // redrawn.
                    selRedemptionCardAdapter.setItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (selRedemptionCardAdapter.isItemChecked(position)) {
                                selRedemptionCardAdapter.setItemSelClick(position, false);
                            } else {
                                selRedemptionCardAdapter.setItemSelClick(position, true);
                            }
                            selRedemptionCardAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }

    }


    @OnClick({R.id.redemption_no_use_card_tv2, R.id.redemption_sel_card_but, R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            // Replies with empty id and money values but a weight of "0", using the same result
            // code as a confirmed selection.
            case R.id.redemption_no_use_card_tv2:
                //不使用换金卡
                Intent intent = new Intent();
                intent.putExtra("selRedemptionId", "");
                intent.putExtra("selRedemptionMoney", "");
                intent.putExtra("selRedemptionVipMoney", "");
                intent.putExtra("selRedemptionWeight", "0");
                setResult(189, intent);
                finish();
                break;
            case R.id.redemption_sel_card_but:
                // Checked cards are collected in list order. If selBean2List is null or empty,
                // nothing happens and no toast is shown.
                List<NewShopSecondNowBuyResponse.DataBean.ExchangeCardBean> exchangeCardBeans = new ArrayList<>();
                if (selBean2List != null && selBean2List.size() > 0) {
                    for (int i = 0; i < selBean2List.size(); i++) {
                        if (selBean2List.get(i).isSel()) {
                            exchangeCardBeans.add(selBean2List.get(i).getExchangeCardBean());
                        }
                    }
                    if (exchangeCardBeans != null && exchangeCardBeans.size() > 0) {
                        //选择抵扣
                        String cardRedemptionId = "";
                        String cardRedemptionMoney = "0";
                        String cardRedemptionVipMoney = "0";
                        String selWeight = "0";
                        for (int l = 0; l < exchangeCardBeans.size(); l++) {
                            // The running total is rounded up to 2 places after each addition, for
                            // example 1.005 + 2 gives 3.005, which becomes 3.01.
                            selWeight = new BigDecimal(selWeight).add(new BigDecimal(exchangeCardBeans.get(l).getWeight())).setScale(2, BigDecimal.ROUND_UP).toString();
                        }

                        // Accepts a total less than or equal to the product weight. Cards of 2.50
                        // and 1.00 pass against "3.50", but against "3.00" the toast is shown and
                        // the screen stays open.
                        if (new BigDecimal(selWeight).compareTo(new BigDecimal(selProdWeight)) == -1 || new BigDecimal(selWeight).compareTo(new BigDecimal(selProdWeight)) == 0) {
                            // Ids are joined with commas in list order, for example "3,7", which
                            // is the same format that onCreate splits.
                            for (int k = 0; k < exchangeCardBeans.size(); k++) {
                                if (k == 0) {
                                    cardRedemptionId += exchangeCardBeans.get(k).getId();
                                } else {
                                    cardRedemptionId += ("," + exchangeCardBeans.get(k).getId());
                                }
                                // Both discount totals are summed per card and rounded up to 2
                                // places after each addition, like the weight.
                                cardRedemptionVipMoney = new BigDecimal(cardRedemptionVipMoney).add(new BigDecimal(exchangeCardBeans.get(k).getVipDiscount())).setScale(2, BigDecimal.ROUND_UP).toString();
                                cardRedemptionMoney = new BigDecimal(cardRedemptionMoney).add(new BigDecimal(exchangeCardBeans.get(k).getDiscount())).setScale(2, BigDecimal.ROUND_UP).toString();
                            }
                            Intent intent1 = new Intent();
                            intent1.putExtra("selRedemptionId", cardRedemptionId);
                            intent1.putExtra("selRedemptionMoney", cardRedemptionMoney);
                            intent1.putExtra("selRedemptionVipMoney", cardRedemptionVipMoney);
                            intent1.putExtra("selRedemptionWeight", selWeight);
                            setResult(189, intent1);
                            finish();
                        } else {
                            Toast.makeText(this, "您选择的换金卡总克重大于商品克重，所以不能使用!", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(SelRedemptionCardActivity2New.this, "请选择换金卡", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
    /**
     * Tokens of the previously selected id string; null when none was passed or it was empty.
     */
    private String[] strArray = null;
}
