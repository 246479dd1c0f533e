/*
 * Builds a PreorderBuyFragment for a given list position, passing it that item's id as a string
 * argument, and exposes a static fragmentMap that PreorderActivity reads by page position.
 */
package com.ralderia.yijinyigou.activity.buygold;

import android.os.Bundle;
import android.util.SparseArray;

import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.fragment.buygold.PreorderBuyFragment;
import com.ralderia.yijinyigou.response.FirstBootomList;

import java.util.List;

public class PreorderFactory {

	/**
	 * The map is static, so it is shared across all activity instances and outlives any single
	 * one.
	 */
	public static SparseArray<BaseFragment> fragmentMap = new SparseArray<>();

	/**
	 * 根据条目的位置创建对应的
	 */
	public static BaseFragment createFragment(int position, List<FirstBootomList.DataBean> dataBeanList) {
		BaseFragment fragment = new PreorderBuyFragment();
		Bundle bundle = new Bundle();
		// The id is stored under Constant.PREDORBUYID. A position outside the list throws
		// IndexOutOfBoundsException.
		bundle.putString(Constant.PREDORBUYID,String.valueOf(dataBeanList.get(position).getId()));
		fragment.setArguments(bundle);
		return fragment;
	}
}
