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
        // Must follow setContentView; the bound views are looked up in the content just set.
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        titleBackTv.setText("限额说明");

        //拿到图片
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.quota);
        // The cast assumes quota_iv's parent is a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) quotaIv.getLayoutParams();
        // Leaves 200 px of the screen width unused; a screen narrower than 200 px gives a negative
        // width.
        linearParams.width = getMetricseWidth() - 200;
        // Scale the height so the image keeps its aspect ratio at the new width
        BigDecimal ratio = new BigDecimal(bitmap.getWidth()).divide(new BigDecimal(bitmap.getHeight()), 2, BigDecimal.ROUND_HALF_UP);
        BigDecimal targetWidth = new BigDecimal(getMetricseWidth()).subtract(new BigDecimal(200));
        // Example: a 750x1500 image gives ratio 0.50; on a 1080 px screen, 880 / 0.50 = 1760. The
        // ratio keeps only two decimals and intValue truncates, so 1000x3000 gives ratio 0.33 and
        // height 2666 rather than 2640.
        int height = targetWidth.divide(ratio, 2, BigDecimal.ROUND_HALF_UP).intValue();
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
     * Only the back arrow is handled; finishing returns to the previous screen.
     */
    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
