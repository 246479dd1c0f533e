/*
 * Shows a bottom-anchored picker in which the user chooses one product variant and a purchase
 * quantity, then hands both back to the calling screen. The caller passes the variant list, an
 * optional previously chosen variant and an optional starting quantity. onCreate sizes the window
 * and works out which variant starts selected. initDialog then fills the flow layout with one
 * label per variant, and refreshLayout shows the selected variant's name, price and image.
 * onViewClicked handles the quantity buttons, the full-screen image viewer and the commit that
 * returns the result.
 */
package com.ralderia.yijinyigou.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.fragment.BannerActivity;
import com.ralderia.yijinyigou.response.OrderSettlementDetailsResponse;
import com.ralderia.yijinyigou.view.FlowLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DialogActivity extends Activity {


    @BindView(R.id.dialog_shop_price)
    TextView dialogShopPrice;
    @BindView(R.id.goodsdetailsattrlist_kucun)
    TextView goodsdetailsattrlistKucun;
    @BindView(R.id.dialog_shop_type)
    TextView dialogShopType;
    @BindView(R.id.dialog_title1)
    TextView dialogTitle1;
    @BindView(R.id.dialog_shop_prod_iv)
    ImageView dialogShopProdIv;
    @BindView(R.id.dialog_shop_rv)
    FlowLayout dialogShopRv;
    @BindView(R.id.dialog_but_jian)
    TextView dialogButJian;
    @BindView(R.id.dialog_et_num)
    TextView dialogEtNum;
    @BindView(R.id.dialog_but_add)
    TextView dialogButAdd;
    @BindView(R.id.dialog_commit_but)
    TextView dialogCommitBut;
    private int numgoumai = 1;
    private int selPosition = 0;
    private String selNmae;
    private String price;
    private OrderSettlementDetailsResponse.DataBean data;
    private String productId = "";
    private String max_number = "1";

    private ArrayList<String> banner_list;
    private OrderSettlementDetailsResponse.DataBean.ProductInfoBean productInfoBeanResult = null;

    /**
     * Resets a fresh Configuration to defaults (for example a font scale of 1) and applies it on
     * every call, so layouts and text sizes do not follow the device's font-size setting.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog2);
        ButterKnife.bind(this);

        // Makes the window a full-width sheet that is 70% of the display's height, with a strong
        // dim behind it. For example, a 1920-pixel-tall display gives a 1344-pixel-tall window.
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = (int) (d.getHeight() * 0.7);
        p.width = d.getWidth() * 1;
        p.dimAmount = 0.8f;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.mystyle);
        getWindow().setAttributes(p);

        // The optional "maxNum" extra seeds both the counter and its label, so a reopened dialog
        // shows the quantity chosen before.
        String maxNum = getIntent().getStringExtra("maxNum");
        if (maxNum != null && !maxNum.equals("")) {
            numgoumai = Integer.parseInt(maxNum);
            dialogEtNum.setText(maxNum);
        }
        data = (OrderSettlementDetailsResponse.DataBean) getIntent().getSerializableExtra("typeProductBean");
        // This local only locates the earlier choice: its id is matched against each variant, and
        // the last match sets selPosition. The selected-variant field is filled later by
        // initDialog.
        OrderSettlementDetailsResponse.DataBean.ProductInfoBean productInfoBeanResult = (OrderSettlementDetailsResponse.DataBean.ProductInfoBean) getIntent().getSerializableExtra("selProdBean");
        if (productInfoBeanResult != null && productInfoBeanResult.getId() != null){
            for (int i = 0; i < data.getProductInfo().size(); i++) {
                if (productInfoBeanResult.getId().equals(data.getProductInfo().get(i).getId())){
                    selPosition = i;
                }
            }
        }
        initDialog();
    }




    /**
     * Adds one label per variant to the flow layout. The label at selPosition is disabled to mark
     * it as selected, and that variant's images, price, name and id are copied into the fields. A
     * tap records the new index, clears the layout and calls this method again, so only the tapped
     * label ends up disabled. For example, with three variants, tapping the third sets selPosition
     * to 2 and rebuilds all three labels.
     */
    private void initDialog() {

        if (data != null && data.getProductInfo() != null) {
            for (int i = 0; i < data.getProductInfo().size(); i++) {


                // Captured so the click listener can store this label's index into selPosition.
                final int finalI = i;

                final OrderSettlementDetailsResponse.DataBean.ProductInfoBean productInfoBean = data.getProductInfo().get(i);
                String pName = productInfoBean.getPName() + ",约" + productInfoBean.getWeight() + "克";
                final TextView textView = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_layout7, dialogShopRv, false);
                textView.setText(pName);

                textView.setEnabled(true);
                if (selPosition == i) {
                    textView.setEnabled(false);
                    banner_list = new ArrayList<>();
                    for (int g = 0; g < data.getProductInfo().get(selPosition).getPImgs().size(); g++) {
                        banner_list.add(data.getProductInfo().get(selPosition).getPImgs().get(g));
                    }
                    // Members flagged with isVip == 1 see the VIP price, and everyone else sees
                    // the regular price.
                    if (data.getIsVip() == 1) {
                        price = data.getProductInfo().get(selPosition).getVipPrice();
                    } else {
                        price = data.getProductInfo().get(selPosition).getPPrice();
                    }


                    selNmae = data.getProductInfo().get(selPosition).getPName();
                    productId = data.getProductInfo().get(selPosition).getId();
                    productInfoBeanResult = data.getProductInfo().get(selPosition);
                    max_number = data.getProductInfo().get(selPosition).getStock().substring(0, data.getProductInfo().get(selPosition).getStock().indexOf(","));
                    refreshLayout();
                }

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selPosition = finalI;
                        banner_list = new ArrayList<>();
                        for (int g = 0; g < productInfoBean.getPImgs().size(); g++) {
                            banner_list.add(productInfoBean.getPImgs().get(g));
                        }
                        if (data.getIsVip() == 1) {
                            price = productInfoBean.getVipPrice();
                        } else {
                            price = productInfoBean.getPPrice();
                        }

                        selNmae = productInfoBean.getPName();
                        productId = productInfoBean.getId();

                        max_number = productInfoBean.getStock().substring(0, productInfoBean.getStock().indexOf(","));
                        DialogActivity.this.productInfoBeanResult = productInfoBean;
                        refreshLayout();
                        textView.setEnabled(false);
                        // The rebuild re-runs the selection branch for the new index, which
                        // applies the same field values and refresh again and re-enables the
                        // previously selected label.
                        DialogActivity.this.dialogShopRv.removeAllViews();
                        initDialog();
                    }
                });

                dialogShopRv.addView(textView);

            }
        }
    }


    /**
     * Shows the selected variant's name and price with a ¥ prefix. The image is replaced only when
     * the variant's first image URL is present and non-empty; otherwise the previous image stays.
     * Picasso shows the placeholder both while loading and on failure.
     */
    private void refreshLayout() {
        dialogShopType.setText(selNmae);
        dialogShopPrice.setText("¥" + price);

        if (productInfoBeanResult != null &&  productInfoBeanResult.getPImgs() != null && productInfoBeanResult.getPImgs().size() > 0 && productInfoBeanResult.getPImgs().get(0) != null && !productInfoBeanResult.getPImgs().get(0).equals("")) {
            Picasso.with(this).load(productInfoBeanResult.getPImgs().get(0)).placeholder(R.mipmap.shopping_place_holde).error(R.mipmap.shopping_place_holde).into(dialogShopProdIv);
        }

    }


    private int dip2Px(float dpValue) {
        final float scale = getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @OnClick({R.id.dialog_shop_prod_iv, R.id.dialog_but_jian, R.id.dialog_but_add, R.id.dialog_commit_but})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // Opens the full-screen image viewer on the selected variant's image URLs, starting at
            // the first one.
            case R.id.dialog_shop_prod_iv:


                Intent intentBanner = new Intent(DialogActivity.this, BannerActivity.class);

                intentBanner.putStringArrayListExtra("imageUrls", banner_list);

                intentBanner.putExtra("position", 0);
                startActivity(intentBanner);
                break;
            case R.id.dialog_but_jian:

                // Keeps the quantity at 1 or more. At 1, the minus button does nothing.
                if (numgoumai > 1) {
                    dialogEtNum.setText(String.valueOf(--numgoumai));
                }

                break;
            case R.id.dialog_but_add:

                // The counter is raised first and checked afterwards. Going past 100 shows a
                // notice and steps back, so 100 becomes 101 and then returns to 100.
                dialogEtNum.setText(String.valueOf(++numgoumai));
                String numText = dialogEtNum.getText().toString().trim();
                int num = Integer.parseInt(numText);
                int limit = Integer.parseInt("100");
                if (num > limit) {
                    Toast.makeText(this, "单次最多只能购买100件！", Toast.LENGTH_SHORT).show();
                    dialogEtNum.setText(String.valueOf(--numgoumai));
                    dialogEtNum.getText().toString().trim();


                }
                break;
            case R.id.dialog_commit_but:

                    // Returns the selected variant and the quantity exactly as displayed, under
                    // result code 154, and then closes the dialog. The variant is null if no
                    // variant label was ever selected.
                    Intent intent = new Intent();
                    intent.putExtra("dialogProdBean",productInfoBeanResult);
                    intent.putExtra("dialogProdNum",dialogEtNum.getText().toString().trim());
                    setResult(154,intent);
                    finish();

                break;
        }
    }
}
