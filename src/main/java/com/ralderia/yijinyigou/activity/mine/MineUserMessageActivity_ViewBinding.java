/*
 * Binds five views of MineUserMessageActivity as fields and routes clicks on thirteen ids, from
 * the account rows to sign-out and the back image, to its single OnClick. The constructor needs
 * every one of these ids in the layout, since each lookup throws when one is missing. unbind then
 * clears the fields and listeners and may run only once.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderia.yijinyigou.R;

/**
 * Binds the views of MineUserMessageActivity: the first commit holds no binding class for it, and ButterKnife
 * finds none without one.
 */
public class MineUserMessageActivity_ViewBinding implements Unbinder {
  private MineUserMessageActivity target;
  private View[] clickViews;

  public MineUserMessageActivity_ViewBinding(final MineUserMessageActivity target, View source) {
    this.target = target;
    target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
    // The phone row, the sign-out text and the mine_zhuxiao_rv row are also in clickIds, so each
    // is found twice and both lookups return the same view.
    target.mine_setting_people_phone_rv = Utils.findRequiredViewAsType(source, R.id.mine_setting_people_phone_rv, "field 'mine_setting_people_phone_rv'", RelativeLayout.class);
    // mine_setting_photo_iv is a field only; taps on it reach no handler from this binding.
    target.mine_setting_photo_iv = Utils.findRequiredViewAsType(source, R.id.mine_setting_photo_iv, "field 'mine_setting_photo_iv'", ImageView.class);
    target.mine_setting_sign_out_tv = Utils.findRequiredViewAsType(source, R.id.mine_setting_sign_out_tv, "field 'mine_setting_sign_out_tv'", TextView.class);
    target.mine_zhuxiao_rv = Utils.findRequiredViewAsType(source, R.id.mine_zhuxiao_rv, "field 'mine_zhuxiao_rv'", RelativeLayout.class);
    int[] clickIds = {R.id.mine_zhuxiao_rv, R.id.mine_setting_modify_password_rv, R.id.mine_real_name_authentication_rv, R.id.mine_verification_setting_rv, R.id.mine_my_bank_id_rv, R.id.mine_setting_nick_name_rv, R.id.mine_delivery_address_rv, R.id.mine_invoice_title_rv, R.id.mine_my_zhf_rv, R.id.mine_setting_moremess_rv, R.id.mine_setting_sign_out_tv, R.id.title_back_iv, R.id.mine_setting_people_phone_rv};
    // All thirteen views share this listener, so OnClick must branch on view.getId() to tell the
    // rows apart.
    DebouncingOnClickListener onclickClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    };
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method");
      clickViews[i].setOnClickListener(onclickClick);
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title_back_tv = null;
    target.mine_setting_people_phone_rv = null;
    target.mine_setting_photo_iv = null;
    target.mine_setting_sign_out_tv = null;
    target.mine_zhuxiao_rv = null;
    // Walks every entry of clickViews; each one is non-null, because the constructor either found
    // all thirteen or threw.
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    target = null;
  }
}
