/*
 * Fills QualityPolicyActivity's four view fields from the layout and routes clicks on the back
 * icon and the right-hand text to its onViewClicked. This matches the id list in the activity's
 * @OnClick annotation. Each lookup fails with an IllegalStateException if a view is missing or of
 * the wrong type. unbind clears the fields, detaches both listeners and then clears the target, so
 * it can be called only once.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class QualityPolicyActivity_ViewBinding<T extends QualityPolicyActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the two listeners set in the constructor.
     */
    private View view2131755232;
    private View view2131755661;

    @UiThread
    public QualityPolicyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.quality_policy_back_iv, "field 'qualityPolicyBackIv' and method 'onViewClicked'");
        target.qualityPolicyBackIv = Utils.castView(view, R.id.quality_policy_back_iv, "field 'qualityPolicyBackIv'", ImageView.class);
        view2131755232 = view;
        // Both listeners call the same onViewClicked; the debouncing listener ignores repeat taps
        // until clicking is re-enabled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.qualityPolicyTitleBackTv = Utils.findRequiredViewAsType(source, R.id.quality_policy_title_back_tv, "field 'qualityPolicyTitleBackTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.quality_policy_right_tv, "field 'qualityPolicyRightTv' and method 'onViewClicked'");
        target.qualityPolicyRightTv = Utils.castView(view, R.id.quality_policy_right_tv, "field 'qualityPolicyRightTv'", TextView.class);
        view2131755661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list is checked as a SwipeRefreshRecyclerView, matching the activity's field type; a
        // plain RecyclerView in the layout would fail this cast.
        target.qualityPolicyRv = Utils.findRequiredViewAsType(source, R.id.quality_policy_rv, "field 'qualityPolicyRv'", SwipeRefreshRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Fails on a repeated call, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.qualityPolicyBackIv = null;
        target.qualityPolicyTitleBackTv = null;
        target.qualityPolicyRightTv = null;
        target.qualityPolicyRv = null;

        // Listeners are cleared so the views no longer hold references to the activity through the
        // anonymous listener classes.
        view2131755232.setOnClickListener(null);
        view2131755232 = null;
        view2131755661.setOnClickListener(null);
        view2131755661 = null;

        this.target = null;
    }
}
