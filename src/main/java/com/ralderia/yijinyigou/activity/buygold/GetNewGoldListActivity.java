/*
 * Lists the products returned by GetNewGoldListTask and opens a purchase screen for the one
 * tapped. onCreate sets the title text and sends the request. When onSuccess receives the
 * GETNEWGOLDLIST result, it gives the returned list to a GetNewGoldListAdapter in a vertical
 * RecyclerView and installs a click listener on the adapter. Both a tap on the whole row and a tap
 * on its button start ShopNowBuyActivity with that item's typeId and productId.
 */
package com.ralderia.yijinyigou.activity.buygold;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.shop.ShopNowBuyActivity;
import com.ralderia.yijinyigou.adapter.GetNewGoldListAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetNewGoldListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetNewGoldListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.SpacesItemDecoration;

import java.util.List;

public class GetNewGoldListActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.getnewgold_list_rv)
    RecyclerView getnewgoldListRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_new_gold_list);
        setStatusBar(R.color.color_ffebeb);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("金饰系列");
        // The request needs only the user token and a fresh random value.
        GetNewGoldListTask getNewGoldListTask = new GetNewGoldListTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getNewGoldListTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);

        switch (identifiter) {
            case RequestCode.GETNEWGOLDLIST:
                GetNewGoldListResponse getNewGoldListResponse = (GetNewGoldListResponse) response;
                // A null response or a null list returns early, which leaves the RecyclerView with
                // no adapter and nothing shown.
                if (getNewGoldListResponse == null || getNewGoldListResponse.getData() == null)
                    return;
                // The list is final because the click listener below reads it by position. For
                // example, tapping row 2 sends the ids of data.get(2).
                final List<GetNewGoldListResponse.DataBean> data = getNewGoldListResponse.getData();
                GetNewGoldListAdapter getNewGoldListAdapter = new GetNewGoldListAdapter(data, this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                getnewgoldListRv.setLayoutManager(linearLayoutManager);
                getnewgoldListRv.setAdapter(getNewGoldListAdapter);
                getnewgoldListRv.addItemDecoration(new SpacesItemDecoration(20));
                // setHasFixedSize tells RecyclerView that adapter changes do not change its own
                // size, so it can skip a full relayout when items change.
                getnewgoldListRv.setHasFixedSize(true);
                // With nested scrolling off, the list takes no part in nested scroll gestures with
                // an enclosing scrolling parent.
                getnewgoldListRv.setNestedScrollingEnabled(false);
                getnewgoldListRv.setFocusable(false);
                getNewGoldListAdapter.setItemClickListener(new GetNewGoldListAdapter.OnItemClickListener() {
                    @Override
                    public void onAllItemClick(int postion) {
                        // Each id is turned into a String by concatenating it with "", so
                        // ShopNowBuyActivity receives String extras. A position past the end of
                        // the list throws IndexOutOfBoundsException.
                        startActivity(new Intent(GetNewGoldListActivity.this, ShopNowBuyActivity.class)
                                .putExtra("typeId", data.get(postion).getTypeId() + "")
                                .putExtra("productId", data.get(postion).getProductId() + ""));
                    }

                    @Override
                    public void onButClick(int postion) {
                        // The button path sends exactly the same extras as a tap on the whole row.
                        startActivity(new Intent(GetNewGoldListActivity.this, ShopNowBuyActivity.class)
                                .putExtra("typeId", data.get(postion).getTypeId() + "")
                                .putExtra("productId", data.get(postion).getProductId() + ""));
                    }

                });
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        // The back icon closes the screen.
        finish();
    }
}
