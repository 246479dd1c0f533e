/*
 * Fills one page of the strategy header pager, picked by the position string that
 * Strategy2TopVpFactory puts in the arguments. onCreateView shows a fixed title for that position
 * and requests a single item (page "1", size "1") of the matching category. onSuccess keeps the
 * returned list in data, replaces the title with the first item's name and loads its large image.
 * Clicks reach onViewClicked: "more" opens the full notice list with the same id, and the top area
 * opens the first item's details once data has arrived.
 */
package com.ralderia.yijinyigou.fragment.strategy.topxtab;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsNoticeListActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetStrategy2NoticeListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetStrategy2NoticeListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.PicassoRoundTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 攻略的顶部的vp的fragment
 */

public class StrategywTopVpFragment extends BaseFragment {
    @BindView(R.id.top_vp_fragment_iv)
    ImageView topVpFragmentIv;
    @BindView(R.id.top_vp_fragment_more)
    TextView topVpFragmentMore;
    @BindView(R.id.top_vp_fragment_lin)
    LinearLayout topVpFragmentLin;
    @BindView(R.id.top_vp_fragment_toplin)
    LinearLayout topVpFragmentToplin;
    @BindView(R.id.top_vp_fragment_content_tv)
    TextView topVpFragmentContentTv;
    @BindView(R.id.top_vp_fragment_read_num)
    TextView topVpFragmentReadNum;
    /**
     * Category key from the arguments; "0" to "3" select a tab, and the same value is passed on as
     * the xtabType extra.
     */
    private String id;
    /**
     * Items from the latest header reply; null until it arrives, which the top-area click checks.
     */
    private List<GetStrategy2NoticeListResponse.DataBean> data;
    private Unbinder unbinder;

    public StrategywTopVpFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_strategyw_top_vp, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The arguments Bundle is required; a missing key falls back to "0", the notice tab.
        id = getArguments().getString(Constant.STRATEGYTOPVP, "0");
        if (id != null) {
            // Each branch sets a placeholder title (notice, activity guide, gold price comparison,
            // gold classroom) and requests page "1" of size "1" for the category equal to id; any
            // other id keeps the layout's text and sends no request.
            if (id.equals("0")) {//公告
                topVpFragmentContentTv.setText("公告");
                GetStrategy2NoticeListTask getStrategy2NoticeListTask =
                        new GetStrategy2NoticeListTask(getUserToken()
                                , RegexUtils.getRandom(), "1", "1", "0");
                executeTask(getStrategy2NoticeListTask);
            } else if (id.equals("1")) {//活动攻略
                topVpFragmentContentTv.setText("活动攻略");
                GetStrategy2NoticeListTask getStrategy2NoticeListTask =
                        new GetStrategy2NoticeListTask(getUserToken()
                                , RegexUtils.getRandom(), "1", "1", "1");
                executeTask(getStrategy2NoticeListTask);
            } else if (id.equals("2")) {//金价对比
                topVpFragmentContentTv.setText("金价对比");
                GetStrategy2NoticeListTask getStrategy2NoticeListTask =
                        new GetStrategy2NoticeListTask(getUserToken()
                                , RegexUtils.getRandom(), "1", "1", "2");
                executeTask(getStrategy2NoticeListTask);
            } else if (id.equals("3")) {//黄金课堂
                topVpFragmentContentTv.setText("黄金课堂");
                GetStrategy2NoticeListTask getStrategy2NoticeListTask =
                        new GetStrategy2NoticeListTask(getUserToken()
                                , RegexUtils.getRandom(), "1", "1", "3");
                executeTask(getStrategy2NoticeListTask);
            }
        }
        return view;
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_NOTICE_LIST://攻略详情里接口
                // topVpFragmentContentTv is null after unbind, so a reply that arrives after the
                // view is destroyed is ignored.
                if (response != null && topVpFragmentContentTv != null) {
                    GetStrategy2NoticeListResponse getStrategy2NoticeListResponse =
                            (GetStrategy2NoticeListResponse) response;
                    if (getStrategy2NoticeListResponse != null
                            && getStrategy2NoticeListResponse.getData() != null) {
                        data = getStrategy2NoticeListResponse.getData();
                        // Only the first item is used, since the request asks for one item per
                        // page.
                        if (data.size()>0) {
                            GetStrategy2NoticeListResponse.DataBean dataBean = data.get(0);
                            if (dataBean != null) {
                                // A null or empty image URL leaves the image view unchanged;
                                // otherwise Picasso loads it through PicassoRoundTransform,
                                // showing a placeholder while loading and a fallback image on
                                // error.
                                if (dataBean.getBigNewsImg() != null && !dataBean.getBigNewsImg().equals("")) {
                                    Picasso.with(getActivity()).load(dataBean.getBigNewsImg())
                                            .transform(new PicassoRoundTransform(15))
                                            .placeholder(R.mipmap.home_page_place_holde)
                                            .error(R.mipmap.nopic).into(topVpFragmentIv);
                                }
                                // The item's name replaces the fixed tab title; a null name keeps
                                // that title.
                                if (dataBean.getNewsName() != null) {
                                    topVpFragmentContentTv.setText(dataBean.getNewsName());
                                }
                            }
                        }
                    }

                }
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding nulls the bound fields, which the view check in onSuccess relies on.
            unbinder.unbind();
            unbinder = null;
        }

    }

    /**
     * The binding class routes clicks on both views here.
     */
    @OnClick({R.id.top_vp_fragment_more, R.id.top_vp_fragment_toplin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_vp_fragment_more://查看更多资讯
                startActivity(new Intent(getActivity(), GoldNewsNoticeListActivity.class).
                        putExtra("xtabType", id));
                break;
            case R.id.top_vp_fragment_toplin:
                // A tap on the top area does nothing until a reply with at least one item has set
                // data.
                if (data != null) {
                    if (data.size()>0) {
                        startActivity(new Intent(getActivity(), GoldNewsDetailsActivity.class)
                                .putExtra("id", data.get(0).getId()));
                    }
                }
                break;
        }
    }
}
