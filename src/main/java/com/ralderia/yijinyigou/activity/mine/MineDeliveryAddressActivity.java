/*
 * Shows the user's delivery addresses and lets them add, edit, delete or mark one as the default,
 * reloading page 1 from the server each time the screen resumes. The activity is the adapter's
 * click listener: delete and set-default start tasks through executeTask, and their onSuccess
 * branches clear the list and fetch it again. When started with a "data" extra of "order" or
 * "buyappoint", tapping a row broadcasts an AddressBean to the caller and closes the screen.
 * Deleting in those modes broadcasts the deleted id instead. The list given to the adapter is
 * changed in place, and each change is followed by notifyDataSetChanged.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.adapter.MineDeliveryAddressAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.bean.ModifyDeliveryAddressBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetDeliveryAddressResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.DeleteDeliveryAddressTask;
import com.ralderia.yijinyigou.task.GetDeliveryAddressTask;
import com.ralderia.yijinyigou.task.SetDefaultAddressTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址
 */

public class MineDeliveryAddressActivity extends BaseActivity implements MineDeliveryAddressAdapter.OnClickListener {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_delivery_address_recycle)
    RecyclerView mine_delivery_address_recycle;
    /**
     * Panel shown instead of the list when the first response has no addresses.
     */
    @BindView(R.id.mine_delivery_address_message_rv)
    RelativeLayout mine_delivery_address_message_rv;
    /**
     * Most recent list request, kept so initNetWork can cancel it if it is still running.
     */
    private GetDeliveryAddressTask task;
    /**
     * Page sent with each list request; onResume resets it to 1 before each reload.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private MineDeliveryAddressAdapter adapter;
    /**
     * Rows shown in the list; onSuccess appends to it, so it must be cleared before each full
     * reload or rows would repeat.
     */
    private ArrayList<GetDeliveryAddressResponse.DataBean> list = new ArrayList<>();
    /**
     * Id of the address last sent for deletion, read after the delete succeeds to tell the caller
     * which address went away; stays empty until a delete is requested.
     */
    private String select_Address_Id = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_delivery_address);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        // The "backbuyAdress" value only swaps the title text; list behaviour is the same either
        // way.
        String sendAdress = getIntent().getStringExtra("sendAdress");
        if (null != sendAdress && sendAdress.equals("backbuyAdress")) {
            title_back_tv.setText("揽件地址");
        } else {
            title_back_tv.setText(R.string.delivery_address);
        }
        mine_delivery_address_recycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MineDeliveryAddressAdapter(list, this);
        adapter.setOnAdapterClickListener(this);
        mine_delivery_address_recycle.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before the fetch is needed because onSuccess appends; reloading on every resume
        // also picks up changes made in the add/edit screen after returning from it.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    @OnClick({R.id.mine_delivery_address_rv, R.id.title_back_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            // The editor is opened with "data" set to "new", as opposed to "edit" in
            // OnModifyClcikListener.
            case R.id.mine_delivery_address_rv://新增收货地址
                startActivity(new Intent(this, MineAddDeliveryAddressActivity.class).putExtra("data", "new"));
                break;
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

    //获取收货地址列表
    private void initNetWork() {
        // A still-running fetch is cancelled first so an earlier list request is not left running
        // alongside the new one.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Arguments are the user token, a random value from RegexUtils, and the page number and
        // size as strings.
        task = new GetDeliveryAddressTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize));
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // Three cases: list and response both empty shows the empty panel; a non-empty
            // response is appended and shown; an empty response after rows are already shown keeps
            // the list and toasts that there is no more data.
            case RequestCode.GET_DELIVERY_ADDRESS://获取收货地址列表
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1 && response != null) {
                    GetDeliveryAddressResponse getDeliveryAddressResponse = (GetDeliveryAddressResponse) response;
                    if (getDeliveryAddressResponse != null) {
                        List<GetDeliveryAddressResponse.DataBean> data = getDeliveryAddressResponse.getData();
                        if (data != null) {
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                mine_delivery_address_recycle.setVisibility(View.GONE);
                                mine_delivery_address_message_rv.setVisibility(View.VISIBLE);
                            } else if (data != null && data.size() > 0) {
                                mine_delivery_address_recycle.setVisibility(View.VISIBLE);
                                mine_delivery_address_message_rv.setVisibility(View.GONE);
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else if (list.size() > 0 && data != null && data.size() == 0) {
                                mine_delivery_address_recycle.setVisibility(View.VISIBLE);
                                mine_delivery_address_message_rv.setVisibility(View.GONE);
                                showLongToast("暂无更多相关数据");
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            // On success the server message is shown and the whole list is reloaded, so the
            // default marker on each row comes from the server.
            case RequestCode.SET_DEFAULT_ADDRESS:
                if (response != null) {
                    showLongToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    initNetWork();
                }
                break;
            // The reload after a delete runs before the broadcast, and the broadcast uses
            // select_Address_Id set in OnDeleteClcikListener.
            case RequestCode.DELETE_DELIVERY_ADDRESS:
                if (response != null) {
                    showLongToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    initNetWork();
                    if (getIntent().getStringExtra("data") != null) {
                        // In "order" mode the id goes out under the "delivery_address" action only
                        // when it is non-empty; in "buyappoint" mode it goes out under
                        // ADDRESSACTION without that check.
                        if (getIntent().getStringExtra("data").equals("order")) {
                            if (!TextUtils.isEmpty(select_Address_Id) && null != select_Address_Id) {
                                sendBroadcast(new Intent().setAction("delivery_address").putExtra("id", select_Address_Id));
                            }
                        } else if (getIntent().getStringExtra("data").equals("buyappoint")) {
                            sendBroadcast(new Intent().setAction(EasyBuyMakeAnAppointmentActivity.ADDRESSACTION).putExtra("id", select_Address_Id));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void OnItemClcikListener(View view, int position) {
        // Only "order" and "buyappoint" callers get a result; with any other or no "data" extra,
        // tapping a row does nothing.
        if (getIntent().getStringExtra("data") != null) {
            if (getIntent().getStringExtra("data").equals("order")) {
                // The address line joins province, city, county and detail with no separator, e.g.
                // "A" + "B" + "C" + "D" gives "ABCD"; the bean is broadcast and finish returns to
                // the caller.
                AddressBean bean = new AddressBean(list.get(position).getContactName(), list.get(position).getAddressProvince() + list.get(position).getAddressCity()
                        + list.get(position).getAddressCounty() + list.get(position).getAddressInfo(), list.get(position).getContactPhone(), list.get(position).getId());
                sendBroadcast(new Intent().setAction("delivery_address").putExtra("data", bean));
                finish();
            } else if (getIntent().getStringExtra("data").equals("buyappoint")) {
                AddressBean bean = new AddressBean(list.get(position).getContactName(), list.get(position).getAddressProvince() + list.get(position).getAddressCity()
                        + list.get(position).getAddressCounty() + list.get(position).getAddressInfo(), list.get(position).getContactPhone(), list.get(position).getId());
                sendBroadcast(new Intent().setAction(EasyBuyMakeAnAppointmentActivity.ADDRESSACTION).putExtra("data", bean));
                finish();
            }
        }
    }

    @Override
    public void OnModifyClcikListener(View view, int position) {
        // The edit screen opens only when all seven fields are non-empty; if any is missing the
        // tap is silently ignored.
        if (getBoolean(list.get(position).getContactName()) && getBoolean(list.get(position).getContactPhone()) && getBoolean(list.get(position).getAddressProvince())
                && getBoolean(list.get(position).getAddressCity()) && getBoolean(list.get(position).getAddressCounty()) && getBoolean(list.get(position).getAddressInfo())
                && getBoolean(list.get(position).getId())) {
            ModifyDeliveryAddressBean bean = new ModifyDeliveryAddressBean(list.get(position).getContactName(), list.get(position).getContactPhone(), list.get(position).getAddressProvince(),
                    list.get(position).getAddressCity(), list.get(position).getAddressCounty(), list.get(position).getAddressInfo(), list.get(position).getId());
            // The mode goes under "data" and the bean under the key "new".
            startActivity(new Intent(this, MineAddDeliveryAddressActivity.class).putExtra("data", "edit").putExtra("new", bean));
        }
    }

    @Override
    public void OnDeleteClcikListener(View view, int position) {
        // The id is checked before any request is made; an empty id shows a toast and sends
        // nothing.
        if (list.size() > 0) {
            if (list.get(position).getId() != null && !TextUtils.isEmpty(list.get(position).getId())) {
                // Saved before the task starts so the DELETE_DELIVERY_ADDRESS branch of onSuccess
                // can report which address was removed.
                select_Address_Id = list.get(position).getId();
                DeleteDeliveryAddressTask task = new DeleteDeliveryAddressTask(getUserToken(), RegexUtils.getRandom(), list.get(position).getId());
                executeTask(task);
            } else {
                showLongToast("地址id不能为空");
            }
        }

    }

    @Override
    public void OnDefaultClcikListener(View view, int position) {
        if (list.size() > 0) {
            if (list.get(position).getId() != null && !TextUtils.isEmpty(list.get(position).getId())) {
                // Success is handled in the SET_DEFAULT_ADDRESS branch of onSuccess, which reloads
                // the list.
                SetDefaultAddressTask task = new SetDefaultAddressTask(getUserToken(), RegexUtils.getRandom(), list.get(position).getId());
                executeTask(task);
            } else {
                showLongToast("地址id不能为空");
            }
        }
    }

    /**
     * Returns true only for a non-null, non-empty string, since TextUtils.isEmpty treats null as
     * empty; the result is a boxed Boolean.
     */
    public Boolean getBoolean(String content) {
        if (!TextUtils.isEmpty(content) && content != null) {
            return true;
        } else {
            return false;
        }

    }


}
