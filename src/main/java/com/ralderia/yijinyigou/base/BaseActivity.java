package com.ralderia.yijinyigou.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.ralderia.yijinyigou.bean.UserInfo;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.HttpTask;
import com.ralderia.yijinyigou.utils.SaveData;

/**
 * Base of the app's activities: runs tasks with this activity as their callback, and offers the
 * toasts, the loading dialog, the status-bar settings and the stored user values.
 */
public class BaseActivity extends AppCompatActivity implements HttpTask.OnResponseCallBack {

    private ProgressDialog progressDialog;

    /* Runs the task; its answer comes back to onSuccess/onFail of this activity. */
    public void executeTask(HttpTask<?> task) {
        task.setOnResponseCallBack(this);
        task.execute();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse obj) {
    }

    @Override
    public void onFail(int identifiter, HttpResponse obj) {
    }

    public void showLongToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /* Gesture login at start: once, for a logged-in user whose gesture password is on. */
    @Override
    protected void onResume() {
        super.onResume();
        String gestureLogin = "com.ralderia.yijinyigou.activity.home_page.HomePageHandPassWordLoginActivity";
        if ("true".equals(Constant.SHOW_GESTURE_PASSWORD) && !isLogin() && data().getGesturePasswordState()
                && !getClass().getName().equals(gestureLogin)) {
            Constant.SHOW_GESTURE_PASSWORD = "false";
            startActivity(new Intent().setClassName(this, gestureLogin));
        }
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    /* Colours the status bar with the given colour resource. */
    public void setStatusBar(int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, colorRes));
        }
    }

    /* Dark status-bar text, for light bars. */
    public void setStatusBarTextColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /* Sets the text colour from a colour resource. */
    public void setTextColor(TextView textView, int colorRes) {
        textView.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    /* The text the view shows. */
    public String getString(TextView textView) {
        return textView.getText().toString();
    }

    public int getMetricseWidth() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int getMetricseHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /* True when the field holds text. */
    public boolean textViewIsEmpty(TextView textView) {
        return !TextUtils.isEmpty(textView.getText().toString());
    }

    /* Opens the dialler with the number filled in. */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /* Opens the sign-in page (the "mine" tab of the main screen). */
    public void tologin() {
        // by name: the base classes build without the screens
        startActivity(new Intent().setClassName(this, "com.ralderia.yijinyigou.MainActivity").putExtra("fragment", "mine"));
    }

    private SaveData data() {
        return SaveData.getInstance(getApplicationContext());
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

    public void saveUserToken(String token) {
        data().saveUSerToken(token);
    }

    public String getUserId_2() {
        return data().getUserId();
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
}
