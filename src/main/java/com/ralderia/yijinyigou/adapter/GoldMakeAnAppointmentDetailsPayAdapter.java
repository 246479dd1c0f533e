package com.ralderia.yijinyigou.adapter;

import android.content.Context;

import com.ralderia.yijinyigou.response.GetPayListResponse;

import java.util.List;

/**
 * The pay-method list of the pay pop-ups: the same list as GoldMakeAnAppointmentDetailsPayAdapter2,
 * under the name most screens use.
 */
public class GoldMakeAnAppointmentDetailsPayAdapter extends GoldMakeAnAppointmentDetailsPayAdapter2 {

    public GoldMakeAnAppointmentDetailsPayAdapter(Context mContext, List<GetPayListResponse.DataBean> list) {
        super(mContext, list);
    }
}
