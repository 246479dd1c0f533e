/*
 * Connects MineGesturePasswordVerficationActivity's annotated fields and its OnClick method to
 * views found under a source view, and undoes both in unbind. The constructor looks up each
 * required view by id and casts it into the matching field. For the three clickable ids it also
 * sets a DebouncingOnClickListener that forwards to target.OnClick, and keeps that view in its own
 * field so unbind can detach it. unbind nulls every bound field, removes the listeners and then
 * clears target, so a second call throws.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class MineGesturePasswordVerficationActivity_ViewBinding<T extends MineGesturePasswordVerficationActivity> implements Unbinder {
    /**
     * Activity being bound; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;
    private View view2131234444;
    private View view2131232976;
    private View view2131232978;

    @UiThread
    public MineGesturePasswordVerficationActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.title_back_tv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'title_back_tv'", TextView.class);
        target.mine_gesture_password_verfication_get_code_tv = Utils.findRequiredViewAsType(source, R.id.mine_gesture_password_verfication_get_code_tv, "field 'mine_gesture_password_verfication_get_code_tv'", TextView.class);
        // Uses findRequiredView and castView rather than findRequiredViewAsType because the raw
        // View is also needed for the listener; the description names both the field and the
        // method for the lookup's error message.
        View view = Utils.findRequiredView(source, R.id.mine_gesture_password_verfication_get_code_text_tv, "field 'mine_gesture_password_verfication_get_code_text_tv' and method 'OnClick'");
        target.mine_gesture_password_verfication_get_code_text_tv = Utils.castView(view, R.id.mine_gesture_password_verfication_get_code_text_tv, "field 'mine_gesture_password_verfication_get_code_text_tv'", TextView.class);
        view2131232976 = view;
        // The debouncing listener forwards to the activity's single OnClick, which branches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mine_gesture_password_verfication_code_et = Utils.findRequiredViewAsType(source, R.id.mine_gesture_password_verfication_code_et, "field 'mine_gesture_password_verfication_code_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mine_gesture_password_verfication_next_step_tv, "field 'mine_gesture_password_verfication_next_step_tv' and method 'OnClick'");
        target.mine_gesture_password_verfication_next_step_tv = Utils.castView(view, R.id.mine_gesture_password_verfication_next_step_tv, "field 'mine_gesture_password_verfication_next_step_tv'", TextView.class);
        view2131232978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // title_back_iv has no field in the activity, so it is looked up only for its listener and
        // kept here for unbind.
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'OnClick'");
        view2131234444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.title_back_tv = null;
        target.mine_gesture_password_verfication_get_code_tv = null;
        target.mine_gesture_password_verfication_get_code_text_tv = null;
        target.mine_gesture_password_verfication_code_et = null;
        target.mine_gesture_password_verfication_next_step_tv = null;


        // Removing the listeners drops their reference to target, since each anonymous listener
        // captures it.
        view2131232976.setOnClickListener(null);
        view2131232976 = null;
        view2131232978.setOnClickListener(null);
        view2131232978 = null;
        view2131234444.setOnClickListener(null);
        view2131234444 = null;

        this.target = null;
    }
}
