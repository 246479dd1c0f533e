package com.ralderia.yijinyigou.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Full-screen view of a quotation image. The "imageUrls" extra lists the images; "position" picks
 * one, and a position outside the list shows the first. Tapping the image closes the screen.
 */
public class QuotationShowPriceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation_show_price);
        ImageView imageView = (ImageView) findViewById(R.id.quotation_show_price_iv);
        TextView numTv = (TextView) findViewById(R.id.quotation_show_price_num_tv);
        ArrayList<String> urls = getIntent().getStringArrayListExtra("imageUrls");
        int position = getIntent().getIntExtra("position", 0);
        if (urls == null || urls.isEmpty()) {
            finish();
            return;
        }
        if (position < 0 || position >= urls.size()) {
            position = 0;
        }
        numTv.setText((position + 1) + "/" + urls.size());
        Picasso.with(this).load(urls.get(position)).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
