// Stand-in for the AndroidPicker library (cn.qqtheme.framework): a dialog with two or three linked
// columns (the second column's items depend on the first one's choice, the third on the first two)
// that reports the chosen strings when "确定" is pressed.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/** P is the type of the DataProvider that supplies the columns. */
public class LinkagePicker<P extends LinkagePicker.DataProvider> {

    /** Supplies the items of each column. */
    public interface DataProvider {
        /** True when there are only two columns. */
        boolean isOnlyTwo();

        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);
    }

    public interface OnStringPickListener {
        /** third is null when there are only two columns. */
        void onPicked(String first, String second, String third);
    }

    private final Activity activity;
    private final P provider;
    private OnStringPickListener onStringPickListener;
    private String firstLabel = "";
    private String secondLabel = "";
    private int firstIndex;
    private int secondIndex;
    private boolean wrapSelectorWheel = true;
    private boolean useWeight;
    private int paddingLeftRight;
    private int paddingTopBottom;

    public LinkagePicker(Activity activity, P provider) {
        this.activity = activity;
        this.provider = provider;
    }

    public void setCycleDisable(boolean disable) {
        wrapSelectorWheel = !disable;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** Texts shown after the first and the second column. */
    public void setLabel(String firstLabel, String secondLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    public void setContentPadding(int leftRight, int topBottom) {
        paddingLeftRight = leftRight;
        paddingTopBottom = topBottom;
    }

    public void setOnStringPickListener(OnStringPickListener listener) {
        onStringPickListener = listener;
    }

    /**
     * Builds the columns as Android NumberPickers inside a plain AlertDialog with "取消" and "确定"
     * buttons, whereas the AndroidPicker library draws its own wheel views in a popup that slides
     * up from the bottom of the screen.
     */
    public void show() {
        final boolean onlyTwo = provider.isOnlyTwo();
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        row.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        final NumberPicker first = column(row);
        label(row, firstLabel);
        final NumberPicker second = column(row);
        label(row, secondLabel);
        final NumberPicker third = onlyTwo ? null : column(row);

        final List<String> firstData = provider.provideFirstData();
        fill(first, firstData, firstIndex);
        fill(second, provider.provideSecondData(first.getValue()), secondIndex);
        if (third != null) {
            fill(third, provider.provideThirdData(first.getValue(), second.getValue()), 0);
        }
        first.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(second, provider.provideSecondData(newVal), 0);
                if (third != null) {
                    fill(third, provider.provideThirdData(newVal, 0), 0);
                }
            }
        });
        second.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (third != null) {
                    fill(third, provider.provideThirdData(first.getValue(), newVal), 0);
                }
            }
        });

        new AlertDialog.Builder(activity)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (firstData == null || firstData.isEmpty()) {
                            return;
                        }
                        firstIndex = first.getValue();
                        secondIndex = second.getValue();
                        List<String> secondData = provider.provideSecondData(firstIndex);
                        String secondText = secondData == null || secondData.isEmpty() ? null : secondData.get(secondIndex);
                        String thirdText = null;
                        if (third != null) {
                            List<String> thirdData = provider.provideThirdData(firstIndex, secondIndex);
                            thirdText = thirdData == null || thirdData.isEmpty() ? null : thirdData.get(third.getValue());
                        }
                        if (onStringPickListener != null) {
                            onStringPickListener.onPicked(firstData.get(firstIndex), secondText, thirdText);
                        }
                    }
                })
                .show();
    }

    private NumberPicker column(LinearLayout row) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        LinearLayout.LayoutParams lp = useWeight
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        row.addView(picker, lp);
        return picker;
    }

    private void label(LinearLayout row, String text) {
        if (!TextUtils.isEmpty(text)) {
            TextView view = new TextView(activity);
            view.setText(text);
            row.addView(view);
        }
    }

    /** Shows data in the column (an empty column shows one blank row) with index selected. */
    private void fill(NumberPicker picker, List<String> data, int index) {
        String[] values = data == null || data.isEmpty() ? new String[]{""} : data.toArray(new String[0]);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, Math.min(index, values.length - 1)));
        picker.setWrapSelectorWheel(wrapSelectorWheel);
    }
}
