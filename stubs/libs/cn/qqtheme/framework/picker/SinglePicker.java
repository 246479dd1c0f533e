// Stand-in for the AndroidPicker library (cn.qqtheme.framework): a dialog that lists its items (by
// their toString()), one of them checked, and reports the item checked when "确定" is pressed.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class SinglePicker<T> {

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    private final Activity activity;
    private final List<T> items;
    private int selectedIndex;
    private boolean canceledOnTouchOutside = true;
    private int dividerColor = 0x22000000;
    private boolean dividerVisible = true;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
    }

    /** A list does not wrap round from its last item to its first, so there is nothing to disable. */
    public void setCycleDisable(boolean disable) {
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // An index outside the list leaves no row checked; pressing "确定" then calls no listener.
        // The library's wheel always has one item under its selection line, so its pick always
        // reports an item.
        int checked = selectedIndex >= 0 && selectedIndex < labels.length ? selectedIndex : -1;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels, checked, null)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        int index = ((AlertDialog) d).getListView().getCheckedItemPosition();
                        if (index >= 0 && index < items.size()) {
                            selectedIndex = index;
                            if (onItemPickListener != null) {
                                onItemPickListener.onItemPicked(index, items.get(index));
                            }
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        ListView list = dialog.getListView();
        list.setDivider(dividerVisible ? new ColorDrawable(dividerColor) : null);
        list.setDividerHeight(dividerVisible ? 1 : 0);
    }
}
