// Stand-in for the crlayout library (com.mylhyl.crlayout): a SwipeRefreshLayout around one scrolling
// view, with an empty-text label and a "load more" call when the list reaches its end.
package com.mylhyl.crlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class SwipeRefreshAdapterView<T extends View> extends SwipeRefreshLayout {

    /** Called when the list is scrolled to its end while loading is enabled and idle. */
    public interface OnListLoadListener {
        void onListLoad();
    }

    private final T scrollView;
    private final TextView emptyView;
    private final TextView loadView;
    private OnListLoadListener onListLoadListener;
    private OnRefreshListener onRefreshListener;
    private boolean enabledLoad = true;
    private boolean loading;

    public SwipeRefreshAdapterView(Context context) {
        this(context, null);
    }

    public SwipeRefreshAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CharSequence emptyText = null;
        CharSequence loadText = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.crLayout);
            emptyText = a.getText(R.styleable.crLayout_empty_text);
            loadText = a.getText(R.styleable.crLayout_load_text);
            a.recycle();
        }
        FrameLayout content = new FrameLayout(context);
        scrollView = createScrollView(context, attrs);
        content.addView(scrollView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText(emptyText);
        emptyView.setVisibility(GONE);
        content.addView(emptyView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadView = new TextView(context);
        loadView.setGravity(Gravity.CENTER);
        loadView.setPadding(0, 16, 0, 16);
        loadView.setText(TextUtils.isEmpty(loadText) ? "加载中..." : loadText);
        loadView.setVisibility(GONE);
        content.addView(loadView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds the scrolling view that this layout wraps. */
    protected abstract T createScrollView(Context context, AttributeSet attrs);

    /** True when the wrapped view holds no items. */
    protected abstract boolean isEmptyList();

    public T getScrollView() {
        return scrollView;
    }

    @Override
    public boolean canChildScrollUp() {
        return scrollView.canScrollVertically(-1);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        onRefreshListener = listener;
    }

    /** Starting the refresh from code refreshes the list, as a pull does. */
    @Override
    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !isRefreshing();
        super.setRefreshing(refreshing);
        if (start && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public void setOnListLoadListener(OnListLoadListener listener) {
        onListLoadListener = listener;
    }

    public void setEnabledLoad(boolean enabled) {
        enabledLoad = enabled;
        if (!enabled) {
            setLoading(false);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        loadView.setVisibility(loading ? VISIBLE : GONE);
    }

    public void setEmptyText(CharSequence text) {
        emptyView.setText(text);
        updateEmptyView();
    }

    /** Shows the empty text while the list is empty and a text is set. */
    protected void updateEmptyView() {
        boolean show = isEmptyList() && !TextUtils.isEmpty(emptyView.getText());
        emptyView.setVisibility(show ? VISIBLE : GONE);
    }

    /** Called by subclasses when the wrapped view has been scrolled to its last item. */
    protected void onScrolledToEnd() {
        if (enabledLoad && !loading && !isRefreshing() && onListLoadListener != null) {
            setLoading(true);
            onListLoadListener.onListLoad();
        }
    }
}
