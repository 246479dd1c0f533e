/*
 * Shows a single explanatory image below a titled back bar and sizes it to the screen. onCreate
 * inflates the layout, binds the views and sets the title. It then makes the image view 200 px
 * narrower than the display and scales its height from the drawable's own pixel size, so the image
 * keeps its aspect ratio.
 */
package com.ralderia.yijinyigou.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;

import java.math.BigDecimal;

/**
 * @function 限额说明
 */
public class QuotaActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate; these fields are null before that call.
     */
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.quota_iv)
    ImageView quotaIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quota);
        // Must follow setContentView so the ids can be found, and must come before any use of the
        // bound fields.
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        titleBackTv.setText("限额说明");

        //拿到图片
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.quota);
        // The cast requires quota_iv's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) quotaIv.getLayoutParams();
        linearParams.width = getMetricseWidth() - 200;
        // Scale the height so the image keeps its aspect ratio at the new width
        BigDecimal targetWidth = new BigDecimal(getMetricseWidth()).subtract(new BigDecimal(200));
        // Example: a 750x1500 image on a 1080 px screen gives 880 × 1500 / 750 = 1760. The height
        // is computed from the full pixel sizes, not a two-decimal ratio, so 1000x3000 gives 2640.
        int height = targetWidth.multiply(new BigDecimal(bitmap.getHeight())).divide(new BigDecimal(bitmap.getWidth()), 2, BigDecimal.ROUND_HALF_UP).intValue();
        linearParams.height = height;
        quotaIv.setLayoutParams(linearParams);
    }

    @Override
    public int getMetricseWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public int getMetricseHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * The back arrow closes this screen. The handler takes no View, which Butter Knife allows for
     * a method bound to a single id.
     */
    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
