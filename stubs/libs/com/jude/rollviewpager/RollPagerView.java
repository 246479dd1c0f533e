// Stand-in for the RollViewPager library (com.jude.rollviewpager): a ViewPager with a page
// indicator at its bottom and a tap callback; with a LoopPagerAdapter it pages round in a loop.
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

/**
 * Wraps a ViewPager in a RelativeLayout and keeps an optional HintView, laid over its bottom, in
 * step with it by mapping pager positions to item indices modulo the real count; when a
 * LoopPagerAdapter is set, dataSetChanged moves the pager near the middle of the repeated pages so
 * it can page both ways.
 */
public class RollPagerView extends RelativeLayout {

    private final ViewPager viewPager;
    private View hintView;
    private OnItemClickListener onItemClickListener;

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    ((HintView) hintView).setCurrent(realPosition(position));
                }
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        dataSetChanged();
    }

    /** Shows the indicator under the pages; it must be a View. */
    public void setHintView(HintView hint) {
        if (hintView != null) {
            removeView(hintView);
        }
        hintView = (View) hint;
        if (hintView != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            lp.bottomMargin = Math.round(8 * getResources().getDisplayMetrics().density);
            addView(hintView, lp);
            dataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Called by LoopPagerAdapter when a page is tapped. */
    public void onPageClicked(int realPosition) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(realPosition);
        }
    }

    /** Called when the adapter's data changed: recounts the indicator and starts mid-loop. */
    public void dataSetChanged() {
        PagerAdapter adapter = viewPager.getAdapter();
        int real = realCount();
        if (adapter instanceof LoopPagerAdapter && real > 1 && viewPager.getCurrentItem() < real) {
            int middle = adapter.getCount() / 2;
            viewPager.setCurrentItem(middle - middle % real, false);
        }
        if (hintView != null) {
            ((HintView) hintView).initView(real);
            ((HintView) hintView).setCurrent(realPosition(viewPager.getCurrentItem()));
        }
    }

    private int realCount() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return 0;
        }
        return adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
    }

    private int realPosition(int position) {
        int real = realCount();
        return real == 0 ? 0 : position % real;
    }
}
