/*
 * Binds the views of a NewTaskAnswerActivity layout into the activity's fields and wires three
 * clickable views to its single onViewClicked method. The constructor looks up each view by id
 * under the given source view. If a view is missing or has the wrong type, it fails with an
 * IllegalStateException naming the field or method. The clickable views are also kept in private
 * fields so that unbind can detach their listeners. unbind may run only once, and afterwards the
 * activity's bound fields are null.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class NewTaskAnswerActivity_ViewBinding<T extends NewTaskAnswerActivity> implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    protected T target;

    /**
     * Clickable views are held only so unbind can remove their listeners; for the call view, which
     * has no activity field, this is the only reference.
     */
    private View view2131755237;
    private View view2131755347;
    private View view2131755349;

    @UiThread
    public NewTaskAnswerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string only ends up in the exception message when the id is absent or
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.new_task_answer_title_back_iv, "field 'newTaskAnswerTitleBackIv' and method 'onViewClicked'");
        target.newTaskAnswerTitleBackIv = Utils.castView(view, R.id.new_task_answer_title_back_iv, "field 'newTaskAnswerTitleBackIv'", ImageView.class);
        view2131755237 = view;
        // Every listener forwards to the same onViewClicked, so the activity must tell views apart
        // by id; the debouncing listener drops repeat clicks that arrive before clicking is
        // re-enabled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.newTaskAnswerTitleBackTv = Utils.findRequiredViewAsType(source, R.id.new_task_answer_title_back_tv, "field 'newTaskAnswerTitleBackTv'", TextView.class);
        target.newTaskAnswerRv = Utils.findRequiredViewAsType(source, R.id.new_task_answer_rv, "field 'newTaskAnswerRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.new_task_answer_button, "field 'newTaskAnswerButton' and method 'onViewClicked'");
        target.newTaskAnswerButton = Utils.castView(view, R.id.new_task_answer_button, "field 'newTaskAnswerButton'", TextView.class);
        view2131755347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound for its click only: no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.new_task_answer_call, "method 'onViewClicked'");
        view2131755349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Checked before anything is cleared, so a second call fails at once instead of
        // dereferencing the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.newTaskAnswerTitleBackIv = null;
        target.newTaskAnswerTitleBackTv = null;
        target.newTaskAnswerRv = null;
        target.newTaskAnswerButton = null;

        // Detaching listeners stops the views from keeping the anonymous listeners, and through
        // them the activity, reachable after unbind.
        view2131755237.setOnClickListener(null);
        view2131755237 = null;
        view2131755347.setOnClickListener(null);
        view2131755347 = null;
        view2131755349.setOnClickListener(null);
        view2131755349 = null;

        this.target = null;
    }
}
