// Stand-in for the Android-PullToRefresh library (com.handmark.pulltorefresh.library): wraps a
// scrolling view; pulling down at its top asks for a refresh, and in BOTH mode reaching its end asks
// for the next page.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PullToRefreshBase<T extends View> extends SwipeRefreshLayout {

    public enum Mode {
        /** Only pulling down at the top refreshes. */
        PULL_FROM_START,
        /** Pulling down refreshes and reaching the end loads more. */
        BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final FrameLayout content;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new FrameLayout(context);
        refreshableView = createRefreshableView(context, attrs);
        content.addView(refreshableView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onPullDownToRefresh(PullToRefreshBase.this);
                } else {
                    setRefreshing(false);
                }
            }
        });
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    @Override
    public boolean canChildScrollUp() {
        return refreshableView.canScrollVertically(-1);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    /** Ends the refresh or page load under way. */
    public void onRefreshComplete() {
        setRefreshing(false);
    }

    /** Adds view over the wrapped one when it has no parent yet. */
    protected void addOverlay(View view) {
        if (view.getParent() == null) {
            content.addView(view, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /** Called by subclasses when the wrapped view has been scrolled to its end. */
    protected void onScrolledToEnd() {
        if (mode == Mode.BOTH && !isRefreshing() && listener != null) {
            setRefreshing(true);
            listener.onPullUpToRefresh(this);
        }
    }
}
