// Stand-in for the BulletinView library (me.bakumon.library): gives a BulletinView the view of each
// notice.
package me.bakumon.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BulletinAdapter<T> {
    private final Context context;
    protected List<T> mData;

    public BulletinAdapter(Context context, List<T> data) {
        this.context = context;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public int getCount() {
        return mData.size();
    }

    /** The view of notice position. */
    public abstract View getView(int position);

    /** Inflates layoutId without a parent, for getView. */
    protected View getRootView(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }
}
