/*
 * Builds two mask-styled dialogs whose width is activity.getMetricseWidth() minus 180, and returns
 * them without showing them, so callers must call show(). The password dialog turns a non-empty
 * entry into a ValidateForWithDrawalTask, which runs through the fragment when one is given and
 * otherwise through the activity, or it leads to the forgot-password screen. The confirm dialog
 * hands its button press to a TiXianDealListener.
 */
package com.ralderia.yijinyigou.utils;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.MineForgetPasswoordAndRegisterActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.listener.TiXianDealListener;
import com.ralderia.yijinyigou.task.ValidateForWithDrawalTask;

public class DialogUtil {
    /**
     * baseFragment may be null; when it is set, it rather than the activity executes the
     * validation task and starts the forgot-password screen.
     */
    public static Dialog initIntputCardIdDialog(final BaseActivity activity, final BaseFragment baseFragment) {
        final Dialog mDialog = new Dialog(activity, R.style.mask_dialog);
        final View view = LayoutInflater.from(activity).inflate(R.layout.input_login_password, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(activity.getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView iv_close = view.findViewById(R.id.iv_close);
        final EditText et_password = view.findViewById(R.id.et_password);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_forgetpassword= view.findViewById(R.id.tv_forgetpassword);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty password only shows a toast. A non-empty one sends the task but leaves
                // the dialog open, and nothing in this method dismisses it after validation.
                if (TextUtils.isEmpty(et_password.getText().toString())){
                        activity.showLongToast("密码不能为空");
                }else {
                    // Each press builds a fresh task with the current user token and a new
                    // four-digit random value from RegexUtils.getRandom.
                    ValidateForWithDrawalTask task = new ValidateForWithDrawalTask(activity.getUserToken(), RegexUtils.getRandom(), et_password.getText().toString());
                    if (baseFragment != null) {
                        baseFragment.executeTask(task);
                    } else {
                        activity.executeTask(task);
                    }
                }
            }
        });

        tv_forgetpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before MineForgetPasswoordAndRegisterActivity is started
                // with the "data" extra set to the forgot-password label.
                mDialog.dismiss();
                if (baseFragment!=null){
                    baseFragment.startActivity(new Intent(activity, MineForgetPasswoordAndRegisterActivity.class).putExtra("data", "忘记密码"));
                }else {
                    activity.startActivity(new Intent(activity, MineForgetPasswoordAndRegisterActivity.class).putExtra("data", "忘记密码"));
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only dismisses the dialog; no task is sent.
                mDialog.dismiss();
            }
        });

        return mDialog;
    }

    /**
     * Confirm calls dealNoTimes on the listener, skipping the call when the listener is null, and
     * then always dismisses the dialog.
     */
    public static Dialog initConfirmDialog(BaseActivity activity,final TiXianDealListener tiXianDealListener,String title) {
        final Dialog mDialog = new Dialog(activity, R.style.mask_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.tixian_confirm_dialog, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(activity.getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_title.setText(title);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tiXianDealListener!=null){
                    tiXianDealListener.dealNoTimes();
                }
                mDialog.dismiss();
            }
        });
        return mDialog;
    }

}
