/*
 * Lets the user confirm a drawn signature: confirming an untouched pad only warns, otherwise the
 * pad's cached bitmap is compressed to PNG and returned with RESULT_OK before the screen closes.
 */
package com.ralderia.yijinyigou.activity.signname;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.view.SignView;

import java.io.ByteArrayOutputStream;

/**
 * Signing screen opened by SignActivity: the signature drawn on the pad goes back as PNG bytes
 * under the "bitmap" extra.
 */
public class SignNameActivity extends BaseActivity {

    ImageView titleBackIv;
    TextView titleBackTv;
    ImageView mineTixianWenhao;
    RelativeLayout titleWithBackBg;
    TextView signBut;
    ImageView signBgIv;
    SignView signview;
    FrameLayout signBgRel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_name);
        ButterKnife.bind(this);
        titleBackTv.setText("签名");
    }

    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id; back finishes without calling setResult, so the
        // caller receives RESULT_CANCELED.
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.sign_but:
                // Checked first so an empty pad is not returned as a signature.
                if (!signview.getTouched()) {
                    showShortToast("请先完成签名");
                    return;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 does not change the output; the
                // bytes, not a Bitmap, go back in the extra.
                signview.getCachebBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
                setResult(RESULT_OK, new Intent().putExtra("bitmap", out.toByteArray()));
                finish();
                break;
        }
    }
}
