/*
 * Lets the user create a new delivery address or edit an existing one, choosing the mode from the
 * "data" intent extra, "new" or "edit". In edit mode it fills the fields from a
 * ModifyDeliveryAddressBean passed under the "new" extra and keeps its id for the update request.
 * The name and detail fields are filtered as the user types, so only Latin letters, digits and CJK
 * ideographs remain. On save, the fields are checked in a fixed order and then an add or modify
 * task runs through executeTask. The onSuccess and onFail callbacks hide the progress dialog, show
 * the server message and re-enable save; only onSuccess closes the screen.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.ModifyDeliveryAddressBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.AddDeliveryAddressTask;
import com.ralderia.yijinyigou.task.AddressPickTask;
import com.ralderia.yijinyigou.task.ModifyDeliveryAddressTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 添加新地址
 */
public class MineAddDeliveryAddressActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_add_delivery_address_input_name_et)
    EditText mine_add_delivery_address_input_name_et;
    @BindView(R.id.mine_add_delivery_address_phone_et)
    EditText mine_add_delivery_address_phone_et;
    @BindView(R.id.mine_add_delivery_address_select_address_tv)
    TextView mine_add_delivery_address_select_address_tv;
    @BindView(R.id.mine_add_delivery_address_details_address_et)
    EditText mine_add_delivery_address_details_address_et;
    @BindView(R.id.mine_add_delivery_address_save_tv)
    TextView mine_add_delivery_address_save_tv;
    private boolean flag=false;
    /**
     * Region names sent with the save request. They are set from the edit bean or from the picker
     * callback, and stay null in new mode until a county has been picked.
     */
    private String provinceAreaName, cityAreaName, countyAreaName;//选择的省市区
    /**
     * Id of the address being edited; it stays empty in new mode. The modify request is sent only
     * when it is non-empty.
     */
    private String id="";
    //验证手机号码
    public static boolean isMobileNO(String mobiles) {
        // Each alternative is anchored with ^ and $, so the whole string must be exactly 11 digits
        // with an accepted prefix. For example, "13812345678" matches ^13[^4]\d{8}$ (13, then 8,
        // then eight digits). "12345678901" matches no branch, and neither does any 12-digit
        // string.
        String regExp = "^134[0-8]\\d{7}$|^13[^4]\\d{8}$|^14[5-9]\\d{8}$|^15[^4]\\d{8}$|^16[6]\\d{8}$|^17[0-8]\\d{8}$|^18[\\d]{9}$|^19[8,9]\\d{8}$";

        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_add_delivery_address);
        //设置状体栏背景
        setStatusBar(R.color.color_white);
        //修改状态栏文字颜色
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        // The mode string is read from the intent on each check here and again on save. A value
        // other than "new" or "edit" leaves the title and fields unset.
        if(getIntent().getStringExtra("data").equals("new")){
            title_back_tv.setText("新建地址");
        }
        else if(getIntent().getStringExtra("data").equals("edit")){
            title_back_tv.setText("编辑地址");
            ModifyDeliveryAddressBean bean=(ModifyDeliveryAddressBean)getIntent().getSerializableExtra("new");
            mine_add_delivery_address_input_name_et.setText(bean.getName());
            // Puts the cursor after the prefilled text. The same is done for the phone and detail
            // fields.
            mine_add_delivery_address_input_name_et.setSelection(bean.getName().length());
            mine_add_delivery_address_phone_et.setText(bean.getPhone());
            mine_add_delivery_address_phone_et.setSelection(bean.getPhone().length());
            // The region is shown as the three names joined with no separator, the same way the
            // picker callback writes it.
            mine_add_delivery_address_select_address_tv.setText(bean.getProvnice()+bean.getCity()+bean.getCountry());
            mine_add_delivery_address_details_address_et.setText(bean.getDetails());
            mine_add_delivery_address_details_address_et.setSelection(bean.getDetails().length());
            // Copying the bean's region names lets an edit be saved without opening the picker
            // again.
            provinceAreaName=bean.getProvnice();
            cityAreaName=bean.getCity();
            countyAreaName=bean.getCountry();
            id=bean.getId();
        }

        //输入框限制
        mine_add_delivery_address_input_name_et.addTextChangedListener(new TextWatcher() {
            public String str;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The filter reads the whole field, not just the changed range. Calling setText
                // fires this watcher again, but the second pass yields the same string, so the
                // equality check ends the loop. For example, "Li Ming!" becomes "LiMing".
                String strs = mine_add_delivery_address_input_name_et.getText().toString();
                str = stringFilter(strs.toString(),"address");
                if (!strs.equals(str)) {
                    mine_add_delivery_address_input_name_et.setText(str);
                    //设置新的光标所在位置
                    mine_add_delivery_address_input_name_et.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //输入框限制
        mine_add_delivery_address_details_address_et.addTextChangedListener(new TextWatcher() {
            public String str;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String strs = mine_add_delivery_address_details_address_et.getText().toString();
                // Same filtering as the name field. Spaces and punctuation are removed from the
                // detail address too, so "No. 5, Road" becomes "No5Road".
                str = stringFilter(strs.toString(),"address");
                if (!strs.equals(str)) {
                    mine_add_delivery_address_details_address_et.setText(str);
                    //设置新的光标所在位置
                    mine_add_delivery_address_details_address_et.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * 网络请求成功回调接口
     *
     * @param identifiter 每个网络请求的唯一识别码
     * @param response    从服务器获取到的响应数据
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Adding and modifying share one handler because both end the same way.
        switch (identifiter) {
            //添加或修改地址
            case RequestCode.ADD_DELIVERY_ADDRESS:
            case RequestCode.MODIFY_DELIVERY_ADDRESS:
                hideProgressDialog();
                // Only a non-null response shows the message, re-enables save and closes the
                // screen.
                if (response != null) {
                    showLongToast(response.getMsg());
                    mine_add_delivery_address_save_tv.setEnabled(true);
                    finish();
                }
                break;
        }
    }

    /**
     * 网络请求失败回调接口
     *
     * @param identifiter
     * @param response
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            //添加或修改地址
            case RequestCode.ADD_DELIVERY_ADDRESS:
            // On failure the screen stays open, and save is re-enabled so the user can retry.
            case RequestCode.MODIFY_DELIVERY_ADDRESS:
                hideProgressDialog();
                if (response != null) {
                    showLongToast(response.getMsg());
                    mine_add_delivery_address_save_tv.setEnabled(true);
                }
                break;
        }
    }

    @OnClick({R.id.title_back_iv,R.id.mine_add_delivery_address_save_tv,R.id.mine_add_delivery_select_address_rv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.mine_add_delivery_address_save_tv:
                // The checks run top to bottom, and the first failing one shows its toast and
                // stops. The phone format is checked only after every field is non-empty.
                if (TextUtils.isEmpty(getString(mine_add_delivery_address_input_name_et))) {
                    showLongToast("联系人不能为空,请输入");
                    mine_add_delivery_address_input_name_et.requestFocus();
                } else if (TextUtils.isEmpty(getString(mine_add_delivery_address_phone_et))) {
                    showLongToast("联系电话不能为空,请输入");
                    mine_add_delivery_address_phone_et.requestFocus();
                } else if (TextUtils.isEmpty(getString(mine_add_delivery_address_select_address_tv))) {
                    showLongToast("省市县不能为空,请选择");
                    mine_add_delivery_address_phone_et.requestFocus();
                } else if (TextUtils.isEmpty(getString(mine_add_delivery_address_details_address_et))) {
                    showLongToast("详细地址不能为空,请输入");
                    mine_add_delivery_address_phone_et.requestFocus();
                } else if (!isMobileNO(mine_add_delivery_address_phone_et.getText().toString().trim())) {
                    showLongToast("请输入正确的手机号");
                    mine_add_delivery_address_phone_et.requestFocus();
                } else {
                    // New mode sends the user token, a value from RegexUtils.getRandom(), the form
                    // fields and the three stored region names.
                    if(getIntent().getStringExtra("data").equals("new")){
                        showProgressDialog();
                        AddDeliveryAddressTask task = new AddDeliveryAddressTask(getUserToken(), RegexUtils.getRandom(), getString(mine_add_delivery_address_input_name_et),getString(mine_add_delivery_address_phone_et),provinceAreaName, cityAreaName, countyAreaName,getString(mine_add_delivery_address_details_address_et));
                        executeTask(task);
                    }
                else if(getIntent().getStringExtra("data").equals("edit")){
                    // Edit mode additionally sends the stored id. With no id, no request is made.
                    if(!TextUtils.isEmpty(id)&& id!=null){
                        showProgressDialog();
                        ModifyDeliveryAddressTask task = new ModifyDeliveryAddressTask(getUserToken(), RegexUtils.getRandom(), getString(mine_add_delivery_address_input_name_et),getString(mine_add_delivery_address_phone_et),provinceAreaName, cityAreaName, countyAreaName,getString(mine_add_delivery_address_details_address_et),id);
                        executeTask(task);

                    }

                }
                    // Save is disabled once validation passes, so a second tap cannot send a
                    // duplicate request; the callbacks re-enable it.
                    mine_add_delivery_address_save_tv.setEnabled(false);
                }
                break;
            case R.id.mine_add_delivery_select_address_rv:
                // The picker shows province and county levels. Its callback stores the chosen
                // names only when a county is present.
                AddressPickTask task = new AddressPickTask(this);
                task.setHideProvince(false);
                task.setHideCounty(false);

                task.setCallback(new AddressPickTask.Callback() {
                    @Override
                    public void onAddressInitFailed() {
                        showLongToast("数据初始化失败");
                    }

                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // Without a county, only a toast of province and city appears. The stored
                        // names and the region text stay unchanged, so save still treats the
                        // region as unchosen.
                        if (county == null) {
                            showLongToast(province.getAreaName()+city.getAreaName());
                        } else {
                            provinceAreaName = province.getAreaName();
                            cityAreaName = city.getAreaName();
                            countyAreaName = county.getAreaName();
                            mine_add_delivery_address_select_address_tv.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                        }
                    }


                });
                // Three area names are passed as the task's execute arguments.
                task.execute("河南", "郑州", "金水区");

                break;
        }
    }

    /**
     * 字符过滤
     *
     * @param str
     * @return
     * @throws PatternSyntaxException
     */
    public static String stringFilter(String str,String flag) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        if(flag.equals("name")){
            regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        }
        if(flag.equals("address")){
            regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        }
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
