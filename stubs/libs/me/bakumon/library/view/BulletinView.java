// Stand-in for the BulletinView library (me.bakumon.library): shows the notices of its adapter one at
// a time, switching every few seconds, and reports a tap on the notice shown.
package me.bakumon.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import me.bakumon.library.R;
import me.bakumon.library.adapter.BulletinAdapter;

public class BulletinView extends ViewFlipper {

    public interface OnBulletinItemClickListener {
        void onBulletinItemClick(int position);
    }

    private OnBulletinItemClickListener listener;

    public BulletinView(Context context) {
        this(context, null);
    }

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int interval = 3000;
        int enterAnim = 0;
        int leaveAnim = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BulletinView);
            interval = a.getInt(R.styleable.BulletinView_bulletinInterval, interval);
            enterAnim = a.getResourceId(R.styleable.BulletinView_bulletinEnterAnim, 0);
            leaveAnim = a.getResourceId(R.styleable.BulletinView_bulletinLeaveAnim, 0);
            a.recycle();
        }
        setFlipInterval(interval);
        if (enterAnim != 0) {
            setInAnimation(context, enterAnim);
        }
        if (leaveAnim != 0) {
            setOutAnimation(context, leaveAnim);
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && getChildCount() > 0) {
                    listener.onBulletinItemClick(getDisplayedChild());
                }
            }
        });
    }

    public void setAdapter(BulletinAdapter<?> adapter) {
        stopFlipping();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i));
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void setOnBulletinItemClickListener(OnBulletinItemClickListener listener) {
        this.listener = listener;
    }
}
