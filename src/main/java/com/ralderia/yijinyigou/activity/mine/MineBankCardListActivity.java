/*
 * Loads the bank list through a GetBankListTask started in onCreate and shows the bank names in a
 * plain ListView. onSuccess fills the banks list and the adapter's names in the same order, so a
 * tapped row's position indexes the matching DataBean. A failure of this request toasts the server
 * message.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBankListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetBankListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the banks a card can be opened at. Tapping one returns it to the caller as the
 * GetBankListResponse.DataBean extra "data" with RESULT_OK.
 */
public class MineBankCardListActivity extends BaseActivity {
    TextView title_back_tv;
    ListView mine_bank_card_list_lv;
    /**
     * Holds the full beans behind the visible names and must stay index-aligned with adapter.
     */
    private final List<GetBankListResponse.DataBean> banks = new ArrayList<>();
    /**
     * Shows only getBankName() strings; the beans themselves stay in banks.
     */
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_bank_card_list);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText("选择开户行");
        // Starts with its own empty list, and rows appear once onSuccess adds names.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        mine_bank_card_list_lv.setAdapter(adapter);
        mine_bank_card_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index, equal to the index in banks because both were filled
                // by the same loop; for example, the third row returns banks.get(2).
                setResult(Activity.RESULT_OK, new Intent().putExtra("data", banks.get(position)));
                finish();
            }
        });
        // The request starts only after the adapter and click listener are in place, so a response
        // always has a list to fill.
        executeTask(new GetBankListTask(getUserToken(), RegexUtils.getRandom()));
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // A null response or a null data list leaves the current rows untouched.
        if (identifiter == RequestCode.GET_BANK_LIST && response != null) {
            List<GetBankListResponse.DataBean> data = ((GetBankListResponse) response).getData();
            if (data != null) {
                // Clearing first makes a repeated response replace the rows instead of appending
                // to them.
                banks.clear();
                banks.addAll(data);
                adapter.clear();
                for (GetBankListResponse.DataBean bank : banks) {
                    // ArrayAdapter.add refreshes the list view after each name by default.
                    adapter.add(bank.getBankName());
                }
            }
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        // Only this request's failures are toasted; other request codes are left to the
        // superclass.
        if (identifiter == RequestCode.GET_BANK_LIST && response != null) {
            showLongToast(response.getMsg());
        }
    }

    public void OnClick(View view) {
        if (view.getId() == R.id.title_back_iv) {
            finish();
        }
    }
}
