/*
 * Lets the user choose a picture source, starts the camera or a content picker for a result,
 * writes what comes back into a new file under the cache directory, and returns that file's path
 * wrapped in a TImage. onClick starts the outside activity with request code CAMERA or ALBUM.
 * onActivityResult then uses that code to decide how to read the returned Intent.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.jph.takephoto.model.TImage;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets one picture, from the camera or the album, and hands it back to the caller as the TImage
 * extra "image" with RESULT_OK; the picture is copied into the app's cache first.
 */
public class TakePictureActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These are the request codes given to startActivityForResult. onActivityResult reads CAMERA
     * as the camera path and treats any other code as the album path.
     */
    private static final int CAMERA = 1;
    private static final int ALBUM = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_picture);
        findViewById(R.id.take_picture_camera_tv).setOnClickListener(this);
        findViewById(R.id.take_picture_album_tv).setOnClickListener(this);
        findViewById(R.id.take_picture_cancel_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.take_picture_camera_tv) {
            // No output URI is put on the capture intent, so the camera returns just a small
            // Bitmap in the "data" extra, which is what onActivityResult reads.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
        } else if (v.getId() == R.id.take_picture_album_tv) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), ALBUM);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result returns without setResult or finish, so this screen stays
        // open for another choice.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The millisecond clock gives each result its own name, e.g. picture_123456.jpg.
        File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        // Closing the stream at the end of this block flushes every byte to disk before the path
        // is handed back below.
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == CAMERA) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                Uri uri = data.getData();
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    // The picked content is copied byte for byte in 8 KB chunks. The loop ends
                    // when read returns -1 at end of stream.
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a missing extra or an unreadable URI, shows a long toast and
            // leaves this screen open with no result set.
            showLongToast("获取图片失败");
            return;
        }
        TImage image = new TImage(file.getPath());
        setResult(RESULT_OK, new Intent().putExtra("image", image));
        finish();
    }
}
