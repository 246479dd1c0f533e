/*
 * Shows a paged, pull-to-refresh grid of goods and lets the user narrow it with one of three
 * dropdown filters: sort order, category or activity. Filter and paging state live in the fields,
 * and every reload goes through initNetWork, which sends the current page number, page size,
 * activityType, sort and type. onSuccess appends returned items to total_list for list responses,
 * fills the dropdown for category/activity responses, and reloads from page one after an
 * add-to-cart response. showLayout opens the dropdown and disShowLayout closes it, resetting the
 * three header tabs through initBack and initTextAndImage.
 */
package com.ralderia.yijinyigou.fragment.gold_convenience;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailActivity;
import com.ralderia.yijinyigou.adapter.GoldConvenienceAdapter;
import com.ralderia.yijinyigou.adapter.GoldConvenienceDialogAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetGoldConvenienceListResponse;
import com.ralderia.yijinyigou.response.GetGoldConvenienceTypeAndActivityListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.AddShoppingCarTask;
import com.ralderia.yijinyigou.task.GetGoldConvenienceListTask;
import com.ralderia.yijinyigou.task.GetGoldConvenienceTypeAndActivityListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Also receives the grid adapter's cart-button callback through setShoppingCarListener.
 */
public class GoldConvenienceFragment extends BaseFragment implements GoldConvenienceAdapter.OnClickListener {


    @BindView(R.id.title_back_iv)
    ImageView title_back_iv;
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.status_bar_fix)
    View status_bar_fix;
    @BindView(R.id.gold_convenience_comprehensiv_ranking_iv)
    ImageView gold_convenience_comprehensiv_ranking_iv;
    @BindView(R.id.gold_convenience_type_iv)
    ImageView gold_convenience_type_iv;
    @BindView(R.id.gold_convenience_special_offer_iv)
    ImageView gold_convenience_special_offer_iv;
    @BindView(R.id.gold_convenience_comprehensiv_ranking_tv)
    TextView gold_convenience_comprehensiv_ranking_tv;
    @BindView(R.id.gold_convenience_type_tv)
    TextView gold_convenience_type_tv;
    @BindView(R.id.gold_convenience_special_offer_tv)
    TextView gold_convenience_special_offer_tv;
    @BindView(R.id.gold_convenience_grid_view)
    PullToRefreshGridView gold_convenience_grid_view;
    @BindView(R.id.gold_convenience_dialog_view)
    View gold_convenience_dialog_view;
    @BindView(R.id.gold_convenience_dialog_lv)
    ListView gold_convenience_dialog_lv;
    @BindView(R.id.gold_convenience_dialog_show_rv)
    RelativeLayout gold_convenience_dialog_show_rv;
    @BindView(R.id.gold_convenience_lv)
    LinearLayout gold_convenience_lv;
    @BindView(R.id.gold_convenience_put_top_iv)
    ImageView gold_convenience_put_top_iv;
    @BindView(R.id.gold_convenience_gridView_show_rv)
    RelativeLayout gold_convenience_gridView_show_rv;

    /**
     * Set to true here and never changed in this class, so onBackPressed always takes its own
     * branch.
     */
    private Boolean backHandled = true;
    /**
     * Backing list for the grid adapter; the code clears or appends to it and then calls
     * notifyDataSetChanged so the grid matches.
     */
    private ArrayList<GetGoldConvenienceListResponse.DataBean> total_list = new ArrayList<>();
    /**
     * True while the dropdown is open; back presses and the title back icon use it to decide
     * whether to close the dropdown.
     */
    private Boolean isShowing = false;
    /**
     * Labels shown in the dropdown; showLayout or the category/activity response refills it, and
     * list item clicks read it by position.
     */
    private ArrayList<String> list = new ArrayList<>();
    private View total_view;

    /**
     * At most one of these three flags is true; tapping the tab whose flag is already true closes
     * the dropdown instead of reopening it.
     */
    private Boolean comprehensiv_ranking_isShowing = false;//控制综合排序使false/true
    private Boolean type_isShowing = false;//控制分类使false/true
    private Boolean special_offer_isShowing = false;//控制特价使false/true
    private GoldConvenienceAdapter adapter;
    private GoldConvenienceDialogAdapter dialogAdapter = null;
    private GetGoldConvenienceListTask task;
    /**
     * Which dropdown is open ("comprehensiv_ranking", "type" or "special_offer"); both the async
     * response and the item click branch on it.
     */
    private String type_flag = "";
    //type+activityType+sort 传参
    private String activityType = "";//活动
    private String sort = "";//排序
    private String type = "";//分类
    /**
     * One-based page sent with each list request; pull-up increments it and every filter change or
     * refresh resets it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Chosen rows are kept as strings; an empty string means nothing chosen yet, and the dropdown
     * then highlights its last "all" entry.
     */
    private String activity_pos = "";//活动选择的位置
    private String sort_pos = "";//排序选择的位置
    private String type_pos = "";//分类选择的位置


    /**
     * Filled by the category/activity response; row positions in list match indexes in these
     * lists, with the "all" label appended after them.
     */
    private List<GetGoldConvenienceTypeAndActivityListResponse.DataBean.TypeBean> type_list;
    private List<GetGoldConvenienceTypeAndActivityListResponse.DataBean.ActivityBean> activity_list;
    private String select_position = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen before any @BindView field is touched below.
        View view = inflater.inflate(R.layout.fragment_gold_convenience, container, false);
        ButterKnife.bind(this, view);
        status_bar_fix.setBackgroundResource(R.color.color_white);
        // Gives the placeholder view the status bar's height so the title sits below it.
        status_bar_fix.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusbarUtils.getStateBarHeight(getMyActivity())));
        title_back_tv.setText("金便利");
        title_back_iv.setVisibility(View.GONE);

        // BOTH enables pull-down (reload from page one) and pull-up (next page).
        gold_convenience_grid_view.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new GoldConvenienceAdapter(total_list, getContext());
        adapter.setOnClickListener(this);
        gold_convenience_grid_view.setAdapter(adapter);
        // Clears any refreshing indicator before listeners are attached.
        gold_convenience_grid_view.onRefreshComplete();
        gold_convenience_grid_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Clearing before the request makes the new page-one result replace the old items
                // instead of being appended after them.
                total_list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                pageNum++;
                initNetWork();
            }
        });
        //拦截触摸事件
        gold_convenience_dialog_show_rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        gold_convenience_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When isLogin() returns true, the code only sets the logout sign and sends the
                // "mine" broadcast; otherwise it opens the detail screen for the tapped item,
                // provided that item has a non-empty id.
                if (isLogin()) {
                    Constant.Log_Out_Sign = "convenience_yes";
                    getContext().sendBroadcast(new Intent().setAction("mine"));
                } else {//跳转商品详情
                    if (total_list.get(position).getId() != null && !TextUtils.isEmpty(total_list.get(position).getId())) {
                        startActivity(new Intent(getContext(), GoldConvenienceShoppingMailActivity.class).putExtra("data", "商品详情").putExtra("id", total_list.get(position).getId()));
                    }
                }
            }
        });
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resets these global flags each time the screen becomes visible, before the list reloads.
        Constant.exit_app = "true";
        Constant.SHOW_GESTURE_PASSWORD = "false";
        // Returning to the screen drops every filter and reloads from page one.
        initValue();
        total_list.clear();
        pageNum = 1;
        adapter.notifyDataSetChanged();
        initNetWork();
    }

    private void initNetWork() {
        // Asks a still-running list request to cancel before a new one starts, so requests for
        // different pages or filters are not left running side by side.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Only one of activityType, sort and type is normally non-empty, because choosing one
        // dropdown entry clears the other two.
        task = new GetGoldConvenienceListTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize),activityType,sort,type);
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_GOLD_CONVENIENCE_LIST:
                if(response!=null) {
                    GetGoldConvenienceListResponse getGoldConvenienceListResponse = ((GetGoldConvenienceListResponse) response);
                    if (getGoldConvenienceListResponse != null) {
                        List<GetGoldConvenienceListResponse.DataBean> data = getGoldConvenienceListResponse.getData();
                        // An empty or null page adds nothing, but the adapter is still notified
                        // and the refresh indicator is stopped so pulling up past the last page
                        // ends cleanly.
                        if (data != null && data.size() > 0) {
                            total_list.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                        gold_convenience_grid_view.onRefreshComplete();
                    }
                }
                break;
            case RequestCode.GET_GOLD_CONVENIENCE_TYPE_ACTIVITY_LIST:
                if(response!=null) {
                    GetGoldConvenienceTypeAndActivityListResponse getGoldConvenienceTypeAndActivityListResponse = ((GetGoldConvenienceTypeAndActivityListResponse) response);
                    if (getGoldConvenienceTypeAndActivityListResponse != null) {
                        // One response carries both lists; type_flag, set by showLayout before the
                        // request, picks which one fills the dropdown.
                        type_list = getGoldConvenienceTypeAndActivityListResponse.getData().getType();
                        activity_list = getGoldConvenienceTypeAndActivityListResponse.getData().getActivity();
                        if (type_flag.equals("type")) {//显示后台获取
                            list.clear();
                            for (int i = 0; i < type_list.size(); i++) {
                                list.add(type_list.get(i).getGoldType());
                            }
                            // The "all" entry is appended after the server categories, so its
                            // position equals type_list.size().
                            list.add("全部");
                            // Defaults the highlighted row to the last ("all") entry. For example,
                            // 3 categories give a list of size 4 and type_pos becomes "3". A
                            // stored value equal to the size would be out of range and is reset
                            // the same way.
                            if(TextUtils.isEmpty(type_pos)||type_pos.equals(String.valueOf(list.size()))){
                                type_pos = String.valueOf(list.size()-1);
                            }
                            initAdapter(type_pos);
                        } else if (type_flag.equals("special_offer")) {
                            list.clear();
                            for (int i = 0; i < activity_list.size(); i++) {
                                list.add(activity_list.get(i).getActivityType());
                            }
                            list.add("全部分类");
                            // Same defaulting as for categories: with 2 activities the list has
                            // size 3 and activity_pos becomes "2".
                            if(TextUtils.isEmpty(activity_pos)||activity_pos.equals(String.valueOf(list.size()))){
                                activity_pos = String.valueOf(list.size()-1);
                            }
                            initAdapter(activity_pos);
                        }
                    }
                }
                break;
            case RequestCode.ADD_SHOPPING_CAR:
                if(response!=null) {
                    // After adding to the cart, shows the server message and reloads the grid from
                    // page one.
                    showLongToast(response.getMsg());
                    total_list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.gold_convenience_comprehensiv_ranking_lv, R.id.gold_convenience_type_lv, R.id.gold_convenience_special_offer_lv, R.id.gold_convenience_dialog_view,R.id.title_back_iv,R.id.gold_convenience_put_top_iv,R.id.gold_convenience_new_condition_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.gold_convenience_comprehensiv_ranking_lv://综合排序
                // Opening one tab marks the other two as closed and highlights only this tab's
                // text and arrow.
                if (!comprehensiv_ranking_isShowing) {
                    type_isShowing = false;
                    special_offer_isShowing = false;
                    comprehensiv_ranking_isShowing = true;
                    initTextAndImage("select", gold_convenience_comprehensiv_ranking_tv, gold_convenience_type_tv, gold_convenience_special_offer_tv, gold_convenience_comprehensiv_ranking_iv, gold_convenience_type_iv, gold_convenience_special_offer_iv);
                    showLayout("comprehensiv_ranking");
                } else {
                    disShowLayout();
                }
                break;
            case R.id.gold_convenience_type_lv://分类
                if (!type_isShowing) {
                    type_isShowing = true;
                    special_offer_isShowing = false;
                    comprehensiv_ranking_isShowing = false;
                    initTextAndImage("select", gold_convenience_type_tv, gold_convenience_comprehensiv_ranking_tv, gold_convenience_special_offer_tv, gold_convenience_type_iv, gold_convenience_comprehensiv_ranking_iv, gold_convenience_special_offer_iv);
                    showLayout("type");
                } else {
                    disShowLayout();
                }
                break;
            case R.id.gold_convenience_special_offer_lv://特价
                if (!special_offer_isShowing) {
                    type_isShowing = false;
                    special_offer_isShowing = true;
                    comprehensiv_ranking_isShowing = false;
                    initTextAndImage("select", gold_convenience_special_offer_tv, gold_convenience_type_tv, gold_convenience_comprehensiv_ranking_tv, gold_convenience_special_offer_iv, gold_convenience_type_iv, gold_convenience_comprehensiv_ranking_iv);
                    showLayout("special_offer");
                } else {
                    disShowLayout();
                }
                break;
            case R.id.gold_convenience_dialog_view://消失
                disShowLayout();
                break;
            case R.id.title_back_iv://消失
                // The title back icon is hidden in onCreateView, but if it receives a click it
                // only closes an open dropdown.
                if(isShowing) {
                    disShowLayout();
                }
                break;
            case R.id.gold_convenience_new_condition_tv://新条件筛选
                // Clears all filters and stored positions, reloads page one, then closes the
                // dropdown.
                initValue();
                total_list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                disShowLayout();
                break;
            case R.id.gold_convenience_put_top_iv:
                // Reloads page one with the current filters still applied.
                pageNum = 1;
                total_list.clear();
                adapter.notifyDataSetChanged();
                initNetWork();
                break;
            default:
                break;
        }
    }

    /**
     * Sets isShowing and type_flag before any request starts, so the later response and the item
     * click can tell which dropdown is open.
     */
    public void showLayout(String flag) {
        isShowing = true;
        type_flag = flag;
        //清空dialog数据集
        list.clear();
        // The sort options are fixed locally, with "综合排序" last so it becomes the default
        // highlighted row at position 4.
        if (flag.equals("comprehensiv_ranking")) {
            list.add("价格从高到低");
            list.add("价格从低到高");
            list.add("销量从高到低");
            list.add("销量从低到高");
            list.add("综合排序");
            if(TextUtils.isEmpty(sort_pos)||sort_pos.equals(String.valueOf(list.size()))){
                sort_pos = String.valueOf(list.size()-1);
            }
            initAdapter(sort_pos);
        } else if (flag.equals("type") || flag.equals("special_offer")) {
            //接口
            GetGoldConvenienceTypeAndActivityListTask task = new GetGoldConvenienceTypeAndActivityListTask(getUserToken(), RegexUtils.getRandom());
            executeTask(task);
        }
        //设置可见
        total_view = getMyActivity().findViewById(R.id.total_view);
        total_view.setVisibility(View.VISIBLE);
        gold_convenience_dialog_show_rv.setVisibility(View.VISIBLE);
        // Any touch on the overlay closes the dropdown and is consumed.
        total_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                disShowLayout();
                return true;
            }
        });
        //设置点击，点击后赋值
        gold_convenience_dialog_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each branch clears the other two filters, so only the chosen dimension is sent.
                // Sort labels map to codes: price high to low "0", price low to high "1", sales
                // high to low "2", sales low to high "3", and the "综合排序" row "4".
                if (type_flag.equals("comprehensiv_ranking")) {
                    if(list!=null&&list.size()>0) {
                        type = "";
                        activityType = "";
                        sort_pos = String.valueOf(position);
                        if (list.get(position).equals("价格从高到低")) {
                            sort = "0";
                        } else if (list.get(position).equals("价格从低到高")) {
                            sort = "1";
                        } else if (list.get(position).equals("销量从高到低")) {
                            sort = "2";
                        } else if (list.get(position).equals("销量从低到高")) {
                            sort = "3";
                        } else if (list.get(position).equals("综合排序")) {
                            sort = "4";
                        }
                    }
                } else if (type_flag.equals("type")) {
                    // The "全部" row is last, so any other position indexes straight into type_list.
                    // For example, with 3 categories, position 1 sends type_list.get(1).getId()
                    // and position 3 sends an empty type.
                    if (type_list != null && type_list.size() > 0) {
                        sort = "";
                        activityType = "";
                        type_pos = String.valueOf(position);
                        if (list.get(position).equals("全部")) {
                            type = "";
                        } else {
                            type = type_list.get(position).getId();
                        }
                    }
                } else if (type_flag.equals("special_offer")) {
                    // Same mapping for activities: positions before the trailing "全部分类" row index
                    // activity_list, and that row sends an empty activityType.
                    if (activity_list != null && activity_list.size() > 0) {
                        sort = "";
                        type = "";
                        activity_pos = String.valueOf(position);
                        if (list.get(position).equals("全部分类")) {
                            activityType = "";
                        } else {
                            activityType = activity_list.get(position).getId();
                        }
                    }
                }
                // Every selection reloads from page one with the new filter and then closes the
                // dropdown.
                total_list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                disShowLayout();
            }
        });
    }

    /**
     * A new dialog adapter is built each time with the current labels and the row to highlight,
     * passed as a string position.
     */
    private void initAdapter(String position) {
        if (dialogAdapter != null) {
            dialogAdapter = null;
        }
        dialogAdapter = new GoldConvenienceDialogAdapter(list, getContext(),position);
        gold_convenience_dialog_lv.setAdapter(dialogAdapter);
    }

    /**
     * The views are only hidden once showLayout has set total_view; before that, this call just
     * clears isShowing.
     */
    public void disShowLayout() {
        isShowing = false;
        if (total_view != null) {
            initBack();
            total_view.setVisibility(View.GONE);
            gold_convenience_dialog_show_rv.setVisibility(View.GONE);
        }
    }

    /**
     * The first text/image pair is highlighted for "select" or reset for "back"; the other two
     * pairs are always reset to the default color and black arrow.
     */
    public void initTextAndImage(String flag, TextView s_textView, TextView b_textView, TextView a_textView, ImageView s_imageView, ImageView b_imageView, ImageView a_imageView) {
        if (flag.equals("select")) {//点击
            s_textView.setTextColor(getResources().getColor(R.color.color_yellow));
            s_imageView.setImageResource(R.mipmap.yellow_arrow);
        } else if (flag.equals("back")) {//消失
            s_textView.setTextColor(getResources().getColor(R.color.color_text_color));
            s_imageView.setImageResource(R.mipmap.black_arrow);
        }
        a_textView.setTextColor(getResources().getColor(R.color.color_text_color));
        b_textView.setTextColor(getResources().getColor(R.color.color_text_color));
        a_imageView.setImageResource(R.mipmap.black_arrow);
        b_imageView.setImageResource(R.mipmap.black_arrow);
    }
    /**
     * Empties all three filter values and their stored dropdown positions, so the next request is
     * unfiltered and dropdowns fall back to their last row.
     */
    private void initValue(){
        sort = "";//排序
        activityType = "";//活动
        type = "";//分类
        activity_pos = "";//活动选择的位置
        sort_pos = "";//排序选择的位置
        type_pos = "";//分类选择的位置
    }

    @Override
    public boolean onBackPressed() {
        // When GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG is "false", back closes an open dropdown, or
        // else asks for confirmation before finishing the activity; with any other value it
        // finishes the activity at once. Either way the press is reported as handled.
        if (backHandled) {
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                //控制dialog是否为消失
                if (!isShowing) {
                    final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                    // The dialog is 180 pixels narrower than the width returned by
                    // getMetricseWidth, and its height wraps its content.
                    mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                    TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sets exit_app to "false" before finishing the host activity.
                            Constant.exit_app = "false";
                            getMyActivity().finish();
                            mDialog.dismiss();
                        }
                    });
                    cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
                    mDialog.show();
                } else {
                    disShowLayout();
                }

            } else {
                getMyActivity().finish();
            }
            return true;
        } else {
            return super.onBackPressed();
        }
    }
    //赋值
    private void initBack() {
        // Marks all three tabs as closed and passes "back" so all three text/arrow pairs return to
        // the default look.
        type_isShowing = false;
        comprehensiv_ranking_isShowing = false;
        special_offer_isShowing = false;
        initTextAndImage("back", gold_convenience_special_offer_tv, gold_convenience_type_tv, gold_convenience_comprehensiv_ranking_tv, gold_convenience_special_offer_iv, gold_convenience_type_iv, gold_convenience_comprehensiv_ranking_iv);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the dropdown and resets the global flag to "false", so the next instance starts
        // with the quit-confirmation back behavior.
        disShowLayout();
        Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG = "false";
    }

    @Override
    public void setShoppingCarListener(View view, int position) {
        // Same isLogin() branching as the grid item click. Otherwise it adds the item to the cart
        // by id, skipping items with a null or empty id; the response is handled in onSuccess
        // under ADD_SHOPPING_CAR.
        if (isLogin()) {
            Constant.Log_Out_Sign = "convenience_yes";
            getContext().sendBroadcast(new Intent().setAction("mine"));
        } else {
            if (total_list.get(position).getId() != null && !TextUtils.isEmpty(total_list.get(position).getId())) {
               AddShoppingCarTask task = new AddShoppingCarTask(getUserToken(), RegexUtils.getRandom(), "1", null, total_list.get(position).getId(),"false");
               executeTask(task);
            }
        }
    }
}
