/*
 * Builds, but does not show, a modal loading dialog that plays an animated GIF. The caller shows
 * and dismisses the returned Dialog.
 */
package com.ralderia.yijinyigou.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.ralderia.yijinyigou.R;

public class MyLoadingDialog {

    /**
     * 得到自定义的progressDialog
     *
     * @param context
     * @return
     */
    public static Dialog createLoadingDialog(Context context) {

        Dialog loadingDialog = new Dialog(context,
                R.style.mask_dialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v;
        ImageView progress_gif;
        v = LayoutInflater.from(context).inflate(
                R.layout.loaddialog, null);
        RelativeLayout layout = (RelativeLayout) v
                .findViewById(R.id.dialog_view);

        loadingDialog.setContentView(v);
        // The back key cancels the dialog; touches outside it do not.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        // This later setContentView call is the one in effect, giving dialog_view MATCH_PARENT
        // width and height.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        progress_gif = (ImageView) v.findViewById(R.id.progress_gif);
        // Glide decodes the loading drawable as a GIF and plays it in progress_gif.
        Glide.with(context)
                .asGif()
                .load(R.drawable.loading)
                .into(progress_gif);
        return loadingDialog;

    }

}
