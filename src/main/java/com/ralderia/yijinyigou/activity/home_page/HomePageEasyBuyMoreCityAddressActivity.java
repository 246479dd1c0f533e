/*
 * Provides a search screen for cities and addresses whose input box only ever holds letters,
 * digits and CJK ideographs. A TextWatcher runs each edit through stringFilter. When characters
 * were removed, it writes the filtered text back and puts the cursor at the end. The back icon
 * closes the screen.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 更多城市和地址的搜索页面
 */
public class HomePageEasyBuyMoreCityAddressActivity extends BaseActivity {

    @BindView(R.id.home_page_easy_buy_more_city_address_search_iv)
    ImageView home_page_easy_buy_more_city_address_search_iv;
    @BindView(R.id.home_page_easy_buy_more_city_address_search_text_et)
    EditText home_page_easy_buy_more_city_address_search_text_et;
    @BindView(R.id.home_page_easy_buy_more_city_address_now_location_city_tv)
    TextView home_page_easy_buy_more_city_address_now_location_city_tv;//当前位置城市

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page_easy_buy_more_city_address);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);

        home_page_easy_buy_more_city_address_search_text_et.addTextChangedListener(new TextWatcher() {
            // Last filtered text, compared with the raw text to decide whether the box must be
            // rewritten.
            public String str;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole box, not just the changed span, so pasted text is filtered as a
                // whole.
                String strs = home_page_easy_buy_more_city_address_search_text_et.getText().toString();
                str = stringFilter(strs.toString(), "name");
                // setText fires this watcher again, but the filtered text passes the filter
                // unchanged, so the second pass stops here and does not loop. Example: typing "ab
                // c!1" becomes "abc1".
                if (!strs.equals(str)) {
                    home_page_easy_buy_more_city_address_search_text_et.setText(str);
                    //设置新的光标所在位置
                    home_page_easy_buy_more_city_address_search_text_et.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @OnClick({R.id.home_page_easy_buy_more_city_address_back_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.home_page_easy_buy_more_city_address_back_iv://返回
                finish();
                break;
        }
    }

    /**
     * 方法描述:名字过滤
     *
     * @param str    str
     * @param format name 或 address
     */
    public static String stringFilter(String str, String format) throws PatternSyntaxException {

        // 只允许字母、数字和汉字
        String reg = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        // All three branches set the same pattern, so name, address and any other format give the
        // same result; a null format throws NullPointerException here.
        if (format.equals("name")) {
            reg = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        }
        if (format.equals("address")) {
            reg = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        }
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(str);
        // Every character outside ASCII letters, digits and U+4E00 to U+9FA5 is removed, spaces
        // included, so trim has nothing left to strip; an empty input returns an empty string.
        return m.replaceAll("").trim();
    }
}
