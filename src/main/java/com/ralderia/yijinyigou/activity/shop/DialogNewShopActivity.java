/*
 * A bottom-anchored sheet that lists a product's specifications as tappable labels and shows the
 * prices of the selected one. It also has a quantity stepper and two ways out: return the chosen
 * specification and quantity to the caller with result code 154, or post an add-to-cart request
 * and close on success. onCreate sizes the window, reads the intent extras, loads the image and
 * calls initDialog. initDialog builds the labels and copies the specification at selPosition into
 * the shared selection fields, which the click handlers then read. Network results come back
 * through the HttpTask callbacks onSuccess and onFail.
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
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.NewBuyBeforeSaveOrderResponse;
import com.ralderia.yijinyigou.task.HttpTask;
import com.ralderia.yijinyigou.task.NewAddShoppingCarTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.FlowLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DialogNewShopActivity extends Activity implements HttpTask.OnResponseCallBack {
    /**
     * Quantity being bought; the "maxNum" extra can replace it, and the minus and plus buttons
     * keep it between 1 and 100, with dialogEtNum showing the current value.
     */
    private int numgoumai = 1;

    /**
     * Index into data.getYgProductSpecifications(); starting at 0 makes the first specification
     * selected when initDialog first runs.
     */
    private int selPosition = 0;
    private String selNmae;
    private String price;
    private String productId = "";
    private NewBuyBeforeSaveOrderResponse.DataBean data;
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
    @BindView(R.id.dialog_new_zhu_tv)
    TextView dialog_new_zhu_tv;
    private String max_number = "1";
    private ArrayList<String> banner_list;
    /**
     * Selected specification, returned as "dialogProdBean" and used for the cart request; it stays
     * null only when the specification list is null or empty.
     */
    private NewBuyBeforeSaveOrderResponse.DataBean.YgProductSpecificationsBean productInfoBeanResult = null;
    private String userToken;

    @Override
    public Resources getResources() {
        // 固定使用系统默认配置，不随系统字体大小变化
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        // The default configuration is reapplied on every call rather than once, so it holds even
        // after a later configuration change.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog2_new);
        ButterKnife.bind(this);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高  
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值  
        // For example, a display 1920 pixels tall gives a window height of 1344 pixels.
        p.height = (int) (d.getHeight() * 0.7);   //高度设置为屏幕的0.7  
        p.width = (int) (d.getWidth() * 1.0);    //宽度设置为屏幕的1.0  
        p.dimAmount = 0.8f;//设置阴影层的强度 
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.mystyle);

        getWindow().setAttributes(p);     //设置生效  
        String maxNum = getIntent().getStringExtra("maxNum");
        userToken = getIntent().getStringExtra("userToken");
        if (userToken == null) {
            userToken = "";
        }
        // parseInt throws on non-numeric text, and "0" or a negative value is taken as is here.
        if (maxNum != null && !maxNum.equals(""))
        {
            numgoumai = Integer.parseInt(maxNum);
            dialogEtNum.setText(maxNum);
        }
        // The next line dereferences data without a null check, so callers must always supply
        // "typeProductBean".
        data = (NewBuyBeforeSaveOrderResponse.DataBean) getIntent().getSerializableExtra("typeProductBean");

        // The weight tolerance note is shown only when a non-empty correction value exists.
        if (data.getCorrectedValue() != null && !data.getCorrectedValue().equals("")) {
            dialog_new_zhu_tv.setVisibility(View.VISIBLE);
            dialog_new_zhu_tv.setText(
                    "注：克重误差±" + data.getCorrectedValue()
                            + "克，实际结算以标签克重为主，多退少补");
        } else {
            dialog_new_zhu_tv.setVisibility(View.GONE);
        }
        // Single-image list handed to BannerActivity when the product image is tapped.
        banner_list = new ArrayList<String>();
        banner_list.add(data.getPUrl());
        Picasso.with(this).load(data.getPUrl())
                .placeholder(R.mipmap.shopping_place_holde)
                .error(R.mipmap.shopping_place_holde)
                .into(dialogShopProdIv);
        initDialog();
    }

    /**
     * Adds one label per specification. The label at selPosition is disabled to mark it selected,
     * and its name, id, stock and object are copied into the fields. For example, with three
     * specifications and selPosition 1, labels 0 and 2 stay enabled, label 1 is disabled, and
     * productId takes specification 1's id.
     */
    private void initDialog() {
        if ((data != null) && (data.getYgProductSpecifications() != null)) {
            for (int i = 0; i < data.getYgProductSpecifications().size(); i++) {
                NewBuyBeforeSaveOrderResponse.DataBean.YgProductSpecificationsBean ygProductSpecificationsBean = data.getYgProductSpecifications().get(i);
                // A name "A" with weight "5" gives the label "A-5克".
                String pName = ygProductSpecificationsBean.getSpecificationName() + "-" + ygProductSpecificationsBean.getSpecificationWight() + "克";
                // attachToRoot is false so the layout parameters come from dialogShopRv while
                // addView below does the attaching.
                TextView textView = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_layout7, dialogShopRv, false);
                textView.setText(pName);
                textView.setEnabled(true);

                if (selPosition == i) {
                    textView.setEnabled(false);
                    selNmae = this.data.getYgProductSpecifications().get(this.selPosition).getSpecificationName();//获取点击份期时的名称
                    this.productId = this.data.getYgProductSpecifications().get(this.selPosition).getId();//获取点击份期时的id
                    productInfoBeanResult = data.getYgProductSpecifications().get(selPosition);
                    this.max_number = this.data.getYgProductSpecifications().get(this.selPosition).getSpecificationStock() + "";
                    refreshLayout();
                }
                // The loop index is copied into a final local so the anonymous listener can
                // capture it.
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selPosition = finalI;
                        selNmae = data.getYgProductSpecifications().get(selPosition).getSpecificationName();//获取点击份期时的名称
                        productId = data.getYgProductSpecifications().get(selPosition).getId();//获取点击份期时的id
                        max_number = data.getYgProductSpecifications().get(selPosition).getSpecificationStock() + "";//获取点击份期时的份期设置的库存
                        productInfoBeanResult = data.getYgProductSpecifications().get(selPosition);

                        refreshLayout();
                        textView.setEnabled(false);
                        // Removing and rebuilding every label re-enables the previously selected
                        // one; the rebuild derives the disabled state from selPosition again.
                        dialogShopRv.removeAllViews();
                        initDialog();
                    }
                });
                dialogShopRv.addView(textView);
            }
        }
    }

    /**
     * Both price lines are read from the specification at selPosition, so selPosition must be set
     * first.
     */
    private void refreshLayout() {
        dialogShopType.setText("零售价：" + data.getYgProductSpecifications().get(selPosition).getFixedPrice());
        dialogShopPrice.setText("VIP：" + data.getYgProductSpecifications().get(selPosition).getVipPrice());
    }


    private int dip2Px(float dpValue) {
        final float scale = getApplicationContext().getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 pixels.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * One handler serves five views, dispatching on the clicked view's id.
     */
    @OnClick({R.id.dialog_shop_prod_iv, R.id.dialog_but_jian, R.id.dialog_but_add, R.id.dialog_commit_but, R.id.dialog_add_car_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_shop_prod_iv:
                Intent intent = new Intent(this, BannerActivity.class);
                intent.putStringArrayListExtra("imageUrls", banner_list);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;

            case R.id.dialog_but_jian:
                // The quantity never drops below 1.
                if (numgoumai > 1) {
                    dialogEtNum.setText(String.valueOf(--numgoumai));
                }

                break;
            case R.id.dialog_but_add:
                // Increments first, then checks the displayed value; going from 100 gives 101,
                // which triggers the toast and steps back to 100.
                numgoumai++;
                dialogEtNum.setText(String.valueOf(numgoumai));

                String num1 = dialogEtNum.getText().toString().trim();
                int count = Integer.parseInt(num1);

                int maxCount = Integer.parseInt("100");
                if (count > maxCount) {
                    Toast.makeText(DialogNewShopActivity.this, "单次最多只能购买100件！", Toast.LENGTH_SHORT).show();
                    dialogEtNum.setText(String.valueOf(--numgoumai));
                }
                break;
            case R.id.dialog_commit_but:
                Intent intent1 = new Intent();
                intent1.putExtra("dialogProdBean", productInfoBeanResult);
                intent1.putExtra("dialogProdNum", dialogEtNum.getText().toString().trim());
                // The caller receives code 154 with the selection object, which may be null, and
                // the quantity as text.
                setResult(154, intent1);
                finish();
                break;
            case R.id.dialog_add_car_but:
                // Nothing is sent while productInfoBeanResult is unset. The dialog closes
                // only in onSuccess.
                if (productInfoBeanResult == null) {
                    break;
                }
                // The specification's id and its product id are sent as separate arguments,
                // together with the displayed quantity text.
                NewAddShoppingCarTask task = new NewAddShoppingCarTask(userToken, RegexUtils.getRandom(), "", productInfoBeanResult.getId() + "", dialogEtNum.getText().toString().trim(), null, productInfoBeanResult.getProductId(), "false");
                executeTask(task);
                break;
            default:
                break;
        }
    }

    /**
     * A callback already set on the task is kept; this activity is attached only when none exists,
     * and a null task is ignored.
     */
    public void executeTask(HttpTask<?> task) {
        if (task != null) {
            if (!task.hasCallback()) {
                task.setOnResponseCallBack(this);
            }
            task.execute();
        }
    }


    //加入购物车网络请求
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // Only the add-to-cart request closes the sheet; other identifiers are ignored.
        switch (identifiter) {
            case RequestCode.ADD_SHOPPING_CAR:
                Toast.makeText(this, "加入购物车成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {

        // A toast appears only when both the response and its message are non-null; the sheet
        // stays open so the request can be repeated.
        if (null != response && null != response.getMsg()) {
            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
