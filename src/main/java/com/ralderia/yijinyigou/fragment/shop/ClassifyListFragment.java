/*
 * Shows a two-level category browser and handles the back key. The layout is inflated once and a
 * category request is sent. On success, the top-level categories fill the left list, and the first
 * category, or whichever one the user taps, gets a horizontal strip of its children plus a
 * vertical right list. The strip and the right list follow each other: tapping the strip scrolls
 * the right list to that index, and scrolling the right list highlights the strip item at the
 * first visible row. A message view replaces the right list when there is nothing to show.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.ClassifyListDetailsActivity;
import com.ralderia.yijinyigou.adapter.ClassifyListLeftAdapter;
import com.ralderia.yijinyigou.adapter.ClassifyListRightAdapter;
import com.ralderia.yijinyigou.adapter.ClassifyTopListAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.CatetoryListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.CateToryListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.TopLinearSmoothScroller;

import java.util.List;

public class ClassifyListFragment extends BaseFragment {
    /**
     * Cached root view, so the layout is inflated, bound and the request sent only once per
     * fragment instance, even when onCreateView runs again.
     */
    private View view;
    @BindView(R.id.classify_list_search_lin)
    LinearLayout classifyListSearchLin;
    @BindView(R.id.classify_list_left_rv)
    RecyclerView classifyListLeftRv;
    @BindView(R.id.classify_list_top_rv)
    RecyclerView classifyListTopRv;
    @BindView(R.id.classify_list_right_rv)
    RecyclerView classifyListRightRv;
    @BindView(R.id.classify_list_right_message)
    RelativeLayout classifyListRightMessage;
    /**
     * Never reassigned in this class, so onBackPressed always takes its own branch.
     */
    private Boolean backHandled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached view may still sit in its old parent, and a View can have
        // only one parent, so it is detached before being returned.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Inflated with attachToRoot false because the fragment framework attaches the
            // returned view itself; binding happens before the request so the fields exist when
            // onSuccess runs.
            view = inflater.inflate(R.layout.fragment_classify_list, container, false);
            ButterKnife.bind(this, view);
            // Built with a random value from RegexUtils and the user token, then run through the
            // base class; the category branch of onSuccess handles the response.
            CateToryListTask cateToryListTask = new CateToryListTask(RegexUtils.getRandom(), getUserToken());
            executeTask(cateToryListTask);
        }
        return view;
    }

    @OnClick(R.id.classify_list_search_lin)
    public void onViewClicked() {
        // The search bar only opens the details screen, with no extras.
        startActivity(new Intent(getMyActivity(), ClassifyListDetailsActivity.class));
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.CATETORY:
                if (response != null) {
                    final CatetoryListResponse categoryListResponse = (CatetoryListResponse) response;
                    if (categoryListResponse != null) {
                        final List<CatetoryListResponse.DataBean> data = categoryListResponse.getData();
                        // The left adapter gets the list as returned, which may be null; the null
                        // and empty checks further down only guard the right-hand side.
                        final ClassifyListLeftAdapter classifyListLeftAdapter = new ClassifyListLeftAdapter(data, getMyActivity());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMyActivity());
                        classifyListLeftRv.setLayoutManager(linearLayoutManager);
                        classifyListLeftRv.setAdapter(classifyListLeftAdapter);
                        // Each tap on a left item rebuilds the strip, the right list and their
                        // listeners from scratch for the tapped category.
                        classifyListLeftAdapter.setItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // A null or empty list, or a null entry at the tapped position,
                                // shows the message view instead of the right list.
                                if (data != null && data.size() > 0 && data.get(position) != null) {
                                    classifyListLeftAdapter.setSelPosition(position);
                                    final CatetoryListResponse.DataBean dataBean = data.get(position);
                                    if (dataBean.getChildProjectCategoryList() != null && dataBean.getChildProjectCategoryList().size() > 0) {
                                        classifyListRightMessage.setVisibility(View.GONE);
                                        classifyListRightRv.setVisibility(View.VISIBLE);
                                        final List<CatetoryListResponse.DataBean.ChildProjectCategoryListBeanX> childProjectCategoryList = dataBean.getChildProjectCategoryList();
                                        final ClassifyTopListAdapter classifyTopListAdapter = new ClassifyTopListAdapter(childProjectCategoryList, getMyActivity());
                                        // Horizontal, not reversed, so strip index 0 is the
                                        // leftmost child category.
                                        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getMyActivity(), LinearLayoutManager.HORIZONTAL, false);
                                        classifyListTopRv.setLayoutManager(linearLayoutManager1);
                                        classifyListTopRv.setAdapter(classifyTopListAdapter);
                                        classifyTopListAdapter.setItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int position) {
                                                classifyTopListAdapter.setTopSelPosition(position);
                                                // The tapped strip index is passed unchanged as the
                                                // right-list position, and linearLayoutManager2
                                                // below turns it into its own smooth scroll.
                                                classifyListRightRv.smoothScrollToPosition(position);
                                            }
                                        });
                                        final ClassifyListRightAdapter classifyListRightAdapter = new ClassifyListRightAdapter(dataBean, childProjectCategoryList, getMyActivity());
                                        // One scroller per selection, reused for every smooth
                                        // scroll on this right list by resetting its target
                                        // position each time.
                                        final TopLinearSmoothScroller scroller = new TopLinearSmoothScroller(classifyListRightRv.getContext());
                                        final LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getMyActivity()){
                                            @Override
                                            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                                                super.smoothScrollToPosition(recyclerView, state, position);
                                                scroller.setTargetPosition(position);
                                                startSmoothScroll(scroller);
                                            }
                                        };
                                        classifyListRightRv.setLayoutManager(linearLayoutManager2);
                                        classifyListRightRv.setAdapter(classifyListRightAdapter);
                                        // Each selection adds a new scroll listener, so the old
                                        // ones are cleared first. Without this, listeners from
                                        // earlier categories would keep driving their stale strip
                                        // adapters.
                                        classifyListRightRv.clearOnScrollListeners();
                                        classifyListRightRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                            @Override
                                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                                super.onScrollStateChanged(recyclerView, newState);
                                            }

                                            @Override
                                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                super.onScrolled(recyclerView, dx, dy);
                                                // Returns RecyclerView.NO_POSITION (-1) when no row
                                                // is visible, and that value is passed on as is.
                                                int firstVisibleItemPosition = linearLayoutManager2.findFirstVisibleItemPosition();
                                                // Also fires during the smooth scrolls started by
                                                // strip taps, so the highlight moves along as the
                                                // list travels, not only at the end.
                                                classifyTopListAdapter.setTopSelPosition(firstVisibleItemPosition);

                                            }
                                        });
                                    } else {
                                        classifyListRightMessage.setVisibility(View.VISIBLE);
                                        classifyListRightRv.setVisibility(View.GONE);
                                    }
                                } else {
                                    classifyListRightMessage.setVisibility(View.VISIBLE);
                                    classifyListRightRv.setVisibility(View.GONE);
                                }
                            }
                        });
                        // Default view for the first category, built the same way as the tap
                        // handler but without calling setSelPosition on the left adapter.
                        if (data != null && data.size() > 0 && data.get(0) != null) {
                            final CatetoryListResponse.DataBean dataBean = data.get(0);
                            if (dataBean.getChildProjectCategoryList() != null && dataBean.getChildProjectCategoryList().size() > 0) {
                                classifyListRightMessage.setVisibility(View.GONE);
                                classifyListRightRv.setVisibility(View.VISIBLE);
                                final List<CatetoryListResponse.DataBean.ChildProjectCategoryListBeanX> childProjectCategoryList = dataBean.getChildProjectCategoryList();
                                final ClassifyTopListAdapter classifyTopListAdapter = new ClassifyTopListAdapter(childProjectCategoryList, getMyActivity());
                                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getMyActivity(), LinearLayoutManager.HORIZONTAL, false);
                                classifyListTopRv.setLayoutManager(linearLayoutManager1);
                                classifyListTopRv.setAdapter(classifyTopListAdapter);
                                classifyTopListAdapter.setItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        classifyTopListAdapter.setTopSelPosition(position);
                                        classifyListRightRv.smoothScrollToPosition(position);
                                    }
                                });
                                final ClassifyListRightAdapter classifyListRightAdapter = new ClassifyListRightAdapter(dataBean, childProjectCategoryList, getMyActivity());
                                final TopLinearSmoothScroller scroller = new TopLinearSmoothScroller(classifyListRightRv.getContext());
                                final LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getMyActivity()) {
                                    @Override
                                    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                                        super.smoothScrollToPosition(recyclerView, state, position);
                                        scroller.setTargetPosition(position);
                                        startSmoothScroll(scroller);
                                    }
                                };
                                classifyListRightRv.setLayoutManager(linearLayoutManager2);
                                classifyListRightRv.setAdapter(classifyListRightAdapter);
                                // Not cleared first here; the first tap on a left item removes
                                // this listener along with any others.
                                classifyListRightRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                    @Override
                                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                        super.onScrollStateChanged(recyclerView, newState);
                                    }

                                    @Override
                                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                        super.onScrolled(recyclerView, dx, dy);
                                        int firstVisibleItemPosition = linearLayoutManager2.findFirstVisibleItemPosition();
                                        classifyTopListAdapter.setTopSelPosition(firstVisibleItemPosition);

                                    }
                                });
                            } else {
                                classifyListRightMessage.setVisibility(View.VISIBLE);
                                classifyListRightRv.setVisibility(View.GONE);
                            }
                        } else {
                            // A null or empty category list, or a null first entry, leaves only
                            // the message view showing.
                            classifyListRightMessage.setVisibility(View.VISIBLE);
                            classifyListRightRv.setVisibility(View.GONE);
                        }
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        if (backHandled) {
            // The flag is compared as the string "false", so this needs the constant to be
            // non-null. When it matches, the user is asked to confirm before leaving.
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                //退出应用
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                final View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                // The dialog is 180 narrower than getMetricseWidth(); for example, a width of 1080
                // gives 900, with height wrapping the content.
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView confirm = view.findViewById(R.id.dialog_confirm);
                TextView cancle = view.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets the global exit and logout markers before finishing the host
                        // activity, then closes the dialog.
                        Constant.exit_app = "false";
                        Constant.Log_Out_Sign = "";
                        Constant.Log_Out_Sign_mine = "";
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
                // Any other flag value finishes the host activity without asking.
                getMyActivity().finish();
            }
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
