/*
 * Lets the user sign on a SignView and, on commit, hands the drawing back to the caller as a PNG
 * byte array in the result Intent. ButterKnife.bind runs after setContentView so that the layout's
 * views exist when they are bound. onViewClicked is the commit action.
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.view.SignView;

import java.io.ByteArrayOutputStream;

/**
 * Signing pad opened for result (request 156) by the redemption rules screens: the signature goes
 * back as PNG bytes under the "bitmap" extra.
 */
public class DialogSignActivity extends BaseActivity {

    SignView signerDialogSignview;
    FrameLayout signerDialogFramelayout;
    TextView signerDialogCommitBut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_sign);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        // An untouched pad only shows a toast and sets no result, so the screen stays open.
        if (!signerDialogSignview.getTouched()) {
            showShortToast("请先完成签名");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is only a hint that the encoder ignores.
        signerDialogSignview.getCachebBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        setResult(RESULT_OK, new Intent().putExtra("bitmap", out.toByteArray()));
        finish();
    }
}
