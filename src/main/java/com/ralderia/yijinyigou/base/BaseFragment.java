/*
 * Gives the app's fragments shared plumbing for requests, dialogs and stored user values.
 * executeTask makes the fragment the task's callback before starting it, so answers arrive in
 * onSuccess and onFail, which do nothing here unless a subclass overrides them. One ProgressDialog
 * is made on the first showprogressDialog, reused after that, and dismissed in onDestroy. Each
 * user-value method fetches the SaveData instance for the current activity and passes the call
 * straight through to it.
 */
package com.ralderia.yijinyigou.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.widget.TextView;
import android.widget.Toast;

import com.ralderia.yijinyigou.bean.UserInfo;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.HttpTask;
import com.ralderia.yijinyigou.utils.SaveData;

/**
 * Base of the app's fragments: runs tasks with this fragment as their callback, and offers the
 * toasts, the loading dialog and the stored user values.
 */
public class BaseFragment extends Fragment implements HttpTask.OnResponseCallBack {

    protected Dialog mDialog;
    /**
     * Set in onAttach only when the context is an Activity; otherwise it stays null and
     * getMyActivity falls back to getActivity().
     */
    private Activity mActivity;
    /**
     * Created on the first showprogressDialog and kept for the fragment's life, so repeated calls
     * reuse one dialog instead of stacking new ones.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach receives a plain Context, which need not be an Activity, so the cast is
        // guarded.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    public Activity getMyActivity() {
        // Prefers the activity cached in onAttach. Otherwise it returns getActivity(), which is
        // null while the fragment is detached, and the toast, dialog and SaveData helpers pass
        // that value on.
        return mActivity != null ? mActivity : getActivity();
    }

    /* Runs the task; its answer comes back to onSuccess/onFail of this fragment. */
    public void executeTask(HttpTask<?> task) {
        // The callback is set before execute, so it is in place when the task answers.
        task.setOnResponseCallBack(this);
        task.execute();
    }

    /**
     * The identifiter argument lets an override tell apart several requests started by one
     * fragment.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse obj) {
    }

    @Override
    public void onFail(int identifiter, HttpResponse obj) {
    }

    /* Back key, offered to the visible fragments first (HandleBackUtil); true when handled. */
    public boolean onBackPressed() {
        return false;
    }

    /* Reloads the fragment's list; pages override it. */
    public void refreshFragmentList() {
    }

    public void showLongToast(String text) {
        Toast.makeText(getMyActivity(), text, Toast.LENGTH_LONG).show();
    }

    public void showShortToast(String text) {
        Toast.makeText(getMyActivity(), text, Toast.LENGTH_SHORT).show();
    }

    public void showprogressDialog() {
        Activity activity = getMyActivity();
        // A dialog needs a live window. With no activity, or one that is finishing, the call shows
        // nothing, and a later hideprogressDialog finds nothing to dismiss.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The message and the rule against cancelling by an outside touch are set only once, when
        // the dialog is first created.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // Calling this twice still shows one dialog. Nothing counts the calls, so a single
        // hideprogressDialog closes it for every caller.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideprogressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Closes a dialog that is still showing, for example from a request that never answered,
        // before the fragment goes away.
        hideprogressDialog();
        super.onDestroy();
    }

    /* The text the view shows. */
    public String getString(TextView textView) {
        return textView.getText().toString();
    }

    /* Sets the text colour from a colour resource. */
    public void setTextColor(TextView textView, int colorRes) {
        // colorRes is a resource id, not an ARGB value. It is resolved through getResources(),
        // which requires the fragment to be attached.
        textView.setTextColor(getResources().getColor(colorRes));
    }

    public int getMetricseWidth() {
        // Full display width in pixels, such as 1080 on a 1080 by 1920 screen, not the width of
        // the fragment's own view.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int getMetricseHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * The instance is fetched again on every call, with getMyActivity() as its context.
     */
    private SaveData data() {
        return SaveData.getInstance(getMyActivity());
    }

    /* As SaveData has it: true when no token is stored. */
    public boolean isLogin() {
        return data().isLogin();
    }

    public void signOut() {
        data().signout();
    }

    public void saveUserInfo(UserInfo info) {
        data().saveUserInfo(info);
    }

    public String getUserToken() {
        return data().getUserToken();
    }

    public String getTuiPhone() {
        return data().getTuiPhone();
    }

    public void saveTuiPhone(String phone) {
        data().saveTuiPhone(phone);
    }

    public String getBindAlias() {
        return data().getBindAlias();
    }

    public void saveBindAlias(String alias) {
        // The setter calls SaveData.bindAlias; its counterpart for reading is getBindAlias.
        data().bindAlias(alias);
    }

    public String getExperUserToken() {
        return data().getExperUserToken();
    }

    public void saveExperUserToken(String token) {
        data().saveExperUSerToken(token);
    }

    public String getExperUserLogin() {
        return data().getExperUserLogin();
    }

    public void saveExperUserLogin(String isLogin) {
        data().saveExperUSerLogin(isLogin);
    }

    public String getIsDialog() {
        return data().getIsDialog();
    }

    public void saveIsDialog(String isDialog) {
        data().saveIsDialog(isDialog);
    }

    public void saveGesturePasswordState(boolean isGesture) {
        data().saveGesturePasswordState(isGesture);
    }

    public String getShoppingCarOfShop(String key) {
        return data().getShoppingCarOfShop(key);
    }

    public void saveShoppingCarOfShop(String key, String json) {
        data().saveShoppingCarOfShop(key, json);
    }

    /**
     * count is passed on unchanged; SaveData decides what it clears.
     */
    public void signOutShoppingCar(int count) {
        data().signOutShoppingCar(count);
    }
}
