/*
 * Lets the user choose how much balance to deduct from an order and returns that amount to the
 * caller. onCreate reads four decimal strings from the Intent: the current amount, the available
 * balance, the order amount and the selected ticket amount. From these it computes the cap shown
 * in dismoneyTotal and decides whether the input field can be edited. A text watcher keeps the
 * input to at most two decimals, fixes leading zeros and warns when the input exceeds the cap.
 * Commit repeats that cap check and, on success, returns the amount as "selwage" with result code
 * 112.
 */
package com.ralderia.yijinyigou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;

import java.math.BigDecimal;

public class DiscountMoneyActivity extends BaseActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.dismoney_et)
    EditText dismoneyEt;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.dismoney_alluse)
    TextView dismoneyAlluse;
    @BindView(R.id.dismoney_total)
    TextView dismoneyTotal;
    @BindView(R.id.dismoney_commit)
    Button dismoneyCommit;
    private String nowmoney;
    private String totalDismoney;
    private BigDecimal et_discimal;
    private Toast toast;
    private String orderwage;
    private String selticketMoney;
    private BigDecimal etclick_discimal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_money);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        titleBackTv.setText("余额抵扣");
        nowmoney = getIntent().getStringExtra("nowmoney");
        totalDismoney = getIntent().getStringExtra("totalDismoney");
        orderwage = getIntent().getStringExtra("orderwage");
        selticketMoney = getIntent().getStringExtra("selticketmoney");
        dismoneyEt.setText(nowmoney);
        // compareTo(...) == 1 means strictly greater. A balance of zero or less sets the cap to
        // "0.00" and locks the field at "0". Every branch writes a parseable decimal into
        // dismoneyTotal, which the watcher and the commit check later parse.
        if (new BigDecimal(totalDismoney).compareTo(new BigDecimal(0)) == 1) {
            //总用余额不小于订单的钱
            if (new BigDecimal(totalDismoney).compareTo(new BigDecimal(orderwage)) == 1 || new BigDecimal(totalDismoney).compareTo(new BigDecimal(orderwage)) == 0) {
                if (new BigDecimal(selticketMoney).compareTo(new BigDecimal(0)) == 1) {
                    // The cap is the order amount minus the ticket amount, rounded half-up to two
                    // places. For example, order 50 and ticket 20 give 30.00. A result of zero or
                    // less locks the field at "0".
                    BigDecimal dirstMaxmoeny = new BigDecimal(orderwage).subtract(new BigDecimal(selticketMoney)).setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (dirstMaxmoeny.compareTo(new BigDecimal(0)) == 1) {
                        dismoneyTotal.setText(dirstMaxmoeny.toString());
                        dismoneyEt.setEnabled(true);
                    } else {
                        dismoneyTotal.setText("0.00");
                        dismoneyEt.setEnabled(false);
                        dismoneyEt.setText("0");
                    }
                } else {
                    // With no ticket, the cap is the order amount exactly as it arrived in the
                    // Intent string.
                    dismoneyTotal.setText(orderwage);
                    dismoneyEt.setEnabled(true);
                }
            } else {
                //总用余额小于订单的钱
                if (new BigDecimal(selticketMoney).compareTo(new BigDecimal(0)) == 1) {
                    //大于0
                    BigDecimal add = new BigDecimal(totalDismoney).add(new BigDecimal(selticketMoney)).setScale(2, BigDecimal.ROUND_HALF_UP);
                    // If balance plus ticket exceeds the order, the cap is the order minus the
                    // ticket, floored at zero. For example, balance 30, ticket 25 and order 50
                    // give 55 > 50, so the cap is 25. Otherwise the cap is the whole balance.
                    if (add.compareTo(new BigDecimal(orderwage)) == 1) {
                        BigDecimal maxdrite = new BigDecimal(orderwage).subtract(new BigDecimal(selticketMoney)).max(new BigDecimal(0));
                        dismoneyTotal.setText(maxdrite.toString());
                        dismoneyEt.setEnabled(true);
                    } else {
                        dismoneyTotal.setText(totalDismoney);
                        dismoneyEt.setEnabled(true);
                        dismoneyEt.setText(nowmoney);
                    }
                } else {
                    dismoneyTotal.setText(totalDismoney);
                    dismoneyEt.setEnabled(true);
                }
            }
        } else {
            dismoneyTotal.setText("0.00");
            dismoneyEt.setText("0");
            dismoneyEt.setEnabled(false);
        }
        dismoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cuts anything past two decimals: "12.345" becomes "12.34" with the cursor at the
                // end. The setText call fires the watcher again with the shortened text.
                if (charSequence.toString().contains(".")) { // 先判断dot是否存在
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) { // 判断小数位是否超过两位
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                        dismoneyEt.setText(charSequence);
                        dismoneyEt.setSelection(charSequence.length());
                    }
                }
                if (charSequence.toString().trim().substring(0).equals(".")) { // 如果只输入了"."
                    charSequence = "0" + charSequence;
                    dismoneyEt.setText(charSequence);
                    dismoneyEt.setSelection(2);
                }
                // A leading zero followed by anything but a dot keeps only the zero, so "05"
                // becomes "0", while "0.5" is left unchanged.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) { // 首位为"0"且不止一位
                    if (!charSequence.toString().substring(1, 2).equals(".")) { // 如果第二位不是点 则只保留首位的0
                        dismoneyEt.setText(charSequence.subSequence(0, 1));
                        dismoneyEt.setSelection(1);// 将光标置于1号位
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty input counts as 0. An amount over the cap only triggers a toast; the text
                // itself is not changed.
                if (dismoneyEt.getText().toString().trim().equals("")) {
                    et_discimal = new BigDecimal("0");
                } else {
                    et_discimal = new BigDecimal(dismoneyEt.getText().toString().trim());
                }
                // The cap is parsed back from the label text, not kept as a number.
                BigDecimal wage_icmal = new BigDecimal(dismoneyTotal.getText().toString());
                if (et_discimal.compareTo(wage_icmal) == 1) {
                    showLongToast("您使用的优惠金额不能大于" + dismoneyTotal.getText().toString());
                    return;
                }
            }
        });
    }

    @OnClick({R.id.dismoney_alluse, R.id.title_back_iv, R.id.dismoney_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dismoney_alluse:
                dismoneyEt.setText(dismoneyTotal.getText().toString());
                break;
            case R.id.dismoney_commit:
                // Repeats the cap check at commit. Only an amount within the cap is returned, as
                // the trimmed text under "selwage" with result code 112.
                if (dismoneyEt.getText().toString().equals("")) {
                    etclick_discimal = new BigDecimal("0");
                } else {
                    etclick_discimal = new BigDecimal(dismoneyEt.getText().toString().trim());
                }
                BigDecimal maxmoney = new BigDecimal(dismoneyTotal.getText().toString());
                if (etclick_discimal.compareTo(maxmoney) == 1) {
                    showLongToast("您使用的优惠金额不能大于" + dismoneyTotal.getText().toString());
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("selwage", dismoneyEt.getText().toString().trim());
                setResult(112, intent);
                finish();
                break;
            // The back button finishes without calling setResult, so the caller receives no
            // "selwage".
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (toast != null) {
            toast.cancel();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (toast != null) {
            toast.cancel();
        }
    }
}
