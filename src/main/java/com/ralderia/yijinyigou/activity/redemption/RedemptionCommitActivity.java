/*
 * Collects up to five product rows for a redemption request and passes them on to the order
 * screen. onCreate starts a task that fetches a receiving name, phone and address, which onSuccess
 * writes into three text views, and it builds the first row. addProdLin redraws all rows from
 * linNum and selRedemptionBeanList, and the listeners on each row keep that list in step: typing
 * updates the name, a radio choice replaces the entry with a type string, and the close icon
 * removes the row. On save, each of the first linNum entries must have both a name and a type.
 * Names and types are then joined with commas and sent, with upLoadSignNmae, to
 * RedemptionOrderCommitActivity.
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.SelRedemptionBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RedemptionCommitResponse;
import com.ralderia.yijinyigou.task.RedemptionSendAdressTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.ArrayList;
import java.util.List;

public class RedemptionCommitActivity extends BaseActivity {


    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.redemption_commit_prod_lin)
    LinearLayout redemptionCommitProdLin;
    @BindView(R.id.redemption_commit_addprod_iv)
    ImageView redemptionCommitAddprodIv;
    @BindView(R.id.redemption_commit_shou_jian_name_tv)
    TextView redemptionCommitShouJianNameTv;
    @BindView(R.id.redemption_commit_shou_jian_phone_tv)
    TextView redemptionCommitShouJianPhoneTv;
    @BindView(R.id.redemption_commit_shou_jian_address_tv)
    TextView redemptionCommitShouJianAddressTv;
    @BindView(R.id.redemption_commit_save)
    TextView redemptionCommitSave;
    /**
     * Number of rows the form shows; addProdLin draws exactly this many, the add icon raises it to
     * at most 5, and closing a row lowers it but never below 1.
     */
    private int linNum = 0;
    /**
     * Read from the launching intent in onCreate and forwarded unchanged as the uploadSign extra
     * on save.
     */
    private String upLoadSignNmae;
    /**
     * Starting type for every newly created row entry; nothing shown reassigns it, so a new row
     * fails the save check until one of its radio buttons is picked.
     */
    private String prodType = "";
    /**
     * One entry per row, by row index: addProdLin appends entries for new indices, row listeners
     * update or replace them, and save reads them in order.
     */
    private List<SelRedemptionBean.SelProdBean> selRedemptionBeanList;
    /**
     * Recomputed on each save click; the last row checked decides it unless an incomplete row
     * breaks out of the loop first.
     */
    private boolean isCanCommit;
    private String prodType1;

    /**
     * When false, addProdLin rebuilds rows without the incomplete-row toast and without lowering
     * linNum. Row removal sets it false, and addProdLin sets it false after refusing one new row.
     */
    private boolean isShowToast = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_commit);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("换购须知");

        selRedemptionBeanList = new ArrayList<>();
        upLoadSignNmae = getIntent().getStringExtra("upLoadSignNmae");

        // Runs in the background; the result comes back through onSuccess under
        // RequestCode.REDEMPTIONSENDADRESS.
        RedemptionSendAdressTask redemptionSendAdressTask = new RedemptionSendAdressTask(getUserToken(), RegexUtils.getRandom());
        executeTask(redemptionSendAdressTask);

        // Starts with one empty row: linNum goes from 0 to 1, and because the list is still empty,
        // addProdLin creates entry 0.
        isShowToast = true;
        linNum++;
        addProdLin();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Only the address request is handled here; other identifiers get just the BaseActivity
        // handling.
        switch (identifiter) {
            case RequestCode.REDEMPTIONSENDADRESS:
                RedemptionCommitResponse redemptionCommitResponse = (RedemptionCommitResponse) response;
                if (redemptionCommitResponse != null) {
                    if (redemptionCommitResponse.getData() != null) {
                        RedemptionCommitResponse.DataBean data = redemptionCommitResponse.getData();
                        // A null field clears its view instead of leaving earlier text in place.
                        if (data.getName() != null) {
                            redemptionCommitShouJianNameTv.setText(data.getName());
                        } else {
                            redemptionCommitShouJianNameTv.setText("");
                        }
                        if (data.getCompanyAddress() != null) {
                            redemptionCommitShouJianAddressTv.setText(data.getCompanyAddress());
                        } else {
                            redemptionCommitShouJianAddressTv.setText("");
                        }
                        if (data.getCompanyPhone() != null) {
                            redemptionCommitShouJianPhoneTv.setText(data.getCompanyPhone());
                        } else {
                            redemptionCommitShouJianPhoneTv.setText("");
                        }
                    }
                }
                break;
        }
    }

    @OnClick({R.id.redemption_commit_addprod_iv, R.id.redemption_commit_save, R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.redemption_commit_addprod_iv:
                // Caps the form at five rows; the flag is re-armed so addProdLin can refuse the
                // new row if an existing one is still incomplete.
                if (linNum < 5) {
                    linNum++;
                    isShowToast = true;
                    addProdLin();
                } else {
                    Toast.makeText(this, "最多只能添加五款产品", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.redemption_commit_save:
                int selRedemptionBeanListSize = selRedemptionBeanList.size();
                if (linNum > 0) {
                    // Checks only the first linNum entries. Example: rows 1 and 2 are filled and
                    // row 3 has no type, so the toast names product 3 and isCanCommit stays false.
                    for (int i = 0; i < linNum; i++) {
                        if (selRedemptionBeanList.size() > i) {
                            if (selRedemptionBeanList.get(i) != null) {
                                SelRedemptionBean.SelProdBean selProdBean = selRedemptionBeanList.get(i);
                                if (selProdBean.getProdName().equals("") || selProdBean.getProdType().equals("")) {
                                    Toast.makeText(this, "请先把产品" + (i + 1) + "填写完", Toast.LENGTH_SHORT).show();
                                    isCanCommit = false;
                                    break;
                                } else {
                                    isCanCommit = true;
                                }
                            } else {
                                isCanCommit = false;
                            }
                        } else {
                            isCanCommit = false;
                        }

                    }

                } else {
                    Toast.makeText(this, "请添加商品", Toast.LENGTH_SHORT).show();
                    isCanCommit = false;
                }
                if (isCanCommit) {
                    String prodName = "";
                    // Joins every entry in list order, e.g. names "A","B" become "A,B" and types
                    // "99","999" become "99,999".
                    for (int i = 0; i < selRedemptionBeanList.size(); i++) {
                        if (i == 0) {
                            prodName += selRedemptionBeanList.get(i).getProdName();
                        } else {
                            prodName += "," + selRedemptionBeanList.get(i).getProdName();
                        }
                    }

                    String prodType = "";
                    for (int i = 0; i < selRedemptionBeanList.size(); i++) {
                        if (i == 0) {
                            prodType += selRedemptionBeanList.get(i).getProdType();
                        } else {
                            prodType += "," + selRedemptionBeanList.get(i).getProdType();
                        }
                    }
                    startActivity(new Intent(RedemptionCommitActivity.this, RedemptionOrderCommitActivity.class)
                            .putExtra("prodName", prodName)
                            .putExtra("prodType", prodType)
                            .putExtra("uploadSign", upLoadSignNmae));
                }
                break;
            case R.id.title_back_iv:
                finish();
                break;
        }
    }


    //添加换购产品的填写布局
    private void addProdLin() {
        // Rebuilds from scratch: it clears the container and inflates linNum rows, refilling
        // existing entries and creating entries for new indices. Because each pass redraws
        // everything, every row's listeners capture the index the row has in this pass.
        redemptionCommitProdLin.removeAllViews();
        for (int i = 0; i < linNum; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.redemption_commit_view, null);
            TextView redemption_view_name = view.findViewById(R.id.redemption_view_name);
            EditText redemption_weight_et = view.findViewById(R.id.redemption_weight_et);
            RadioButton redemption_zu_nine_tv = view.findViewById(R.id.redemption_zu_nine_tv);
            RadioButton redemption_zu_nine2_tv = view.findViewById(R.id.redemption_zu_nine2_tv);
            RadioButton redemption_zu_nine3_tv = view.findViewById(R.id.redemption_zu_nine3_tv);
            RadioGroup redemption_view_radio_group = view.findViewById(R.id.redemption_view_radio_group);
            ImageView redemption_view_colse_iv = view.findViewById(R.id.redemption_view_colse_iv);

            if (selRedemptionBeanList.size() > i) {//如果有已经添加过的数据，把全部的数据回显，否则创建
                //回显数据
                if (selRedemptionBeanList.get(i) != null) {
                    SelRedemptionBean.SelProdBean selProdBean = selRedemptionBeanList.get(i);
                    redemption_weight_et.setText(selProdBean.getProdName());
                    // Restores the radio choice from the stored type string; any other value
                    // leaves all three buttons unchecked.
                    if (selProdBean.getProdType().equals("99")) {
                        redemption_zu_nine_tv.setChecked(true);
                    } else if (selProdBean.getProdType().equals("999")) {
                        redemption_zu_nine2_tv.setChecked(true);
                    } else if (selProdBean.getProdType().equals("9999")) {
                        redemption_zu_nine3_tv.setChecked(true);
                    }
                    // Undoes a pending add when an earlier row is incomplete. Example: row 1 is
                    // empty and add is clicked, so linNum becomes 2; here linNum drops back to 1,
                    // the loop condition then ends after i=0, and the new row is never drawn.
                    if (selProdBean.getProdName().equals("") || selProdBean.getProdType().equals("")) {
                        if (isShowToast) {
                            Toast.makeText(this, "请先把商品" + (i + 1) + "填写完", Toast.LENGTH_SHORT).show();
                            linNum--;
                            isShowToast = false;
                        }
                    }
                } else {
                    Toast.makeText(this, "请先把商品" + (linNum - 1) + "填写完", Toast.LENGTH_SHORT).show();

                }
            } else {
                // A new index gets an entry built from the freshly inflated, empty text and
                // prodType.
                selRedemptionBeanList.add(i, new SelRedemptionBean.SelProdBean(redemption_weight_et.getText().toString(), prodType));
            }
            // Effectively-final copy so the listeners below can find this row's entry in
            // selRedemptionBeanList.
            int finalI = i;
            //删除整个布局
            redemption_view_colse_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last remaining row cannot be closed. Otherwise the row and its entry are
                    // removed, the toast is suppressed, and the redraw renumbers the labels and
                    // indices 1..linNum.
                    if (linNum - 1 > 0) {
                        redemptionCommitProdLin.removeViewAt(finalI);
                        selRedemptionBeanList.remove(finalI);
                        linNum--;
                        isShowToast = false;
                        addProdLin();
                    } else {
                        Toast.makeText(RedemptionCommitActivity.this, "请最少提交一件产品", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            //输入的商品名称
            redemption_weight_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Changes only the name, so the type already chosen for this row is kept.
                    SelRedemptionBean.SelProdBean selProdBean = selRedemptionBeanList.get(finalI);
                    selProdBean.setProdName(redemption_weight_et.getText().toString());
                }
            });

            //商品的成色
            redemption_view_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Replaces the whole entry with the current text plus the type string for the
                    // chosen button.
                    switch (checkedId) {
                        case R.id.redemption_zu_nine_tv:
                            selRedemptionBeanList.set(finalI, new SelRedemptionBean.SelProdBean(redemption_weight_et.getText().toString(), "99"));
                            break;
                        case R.id.redemption_zu_nine2_tv:
                            selRedemptionBeanList.set(finalI, new SelRedemptionBean.SelProdBean(redemption_weight_et.getText().toString(), "999"));
                            break;
                        case R.id.redemption_zu_nine3_tv:
                            selRedemptionBeanList.set(finalI, new SelRedemptionBean.SelProdBean(redemption_weight_et.getText().toString(), "9999"));
                            break;
                    }
                }
            });

            //产品名字的后缀
            redemption_view_name.setText("产品" + (i + 1));
            //添加商品填写布局
            redemptionCommitProdLin.addView(view);
            // Hides the add icon once five rows exist, matching the limit in onViewClicked.
            if (linNum >= 5) {//布局不超过五个后隐藏添加布局的按钮
                redemptionCommitAddprodIv.setVisibility(View.GONE);
            } else {
                redemptionCommitAddprodIv.setVisibility(View.VISIBLE);
            }
        }
    }


}
