/*
 * Builds the "more" settings screen: it shows the installed version, loads the official website
 * text on every resume, and on a "renew version" tap fetches update info from the server. The
 * update response is unpacked into upDateMessageList, then initUpDate makes sure storage write
 * permission is held, asking for it if needed. update() compares the server version with the
 * installed one and either hands the list to UpdateManager or shows an up-to-date toast. Request
 * code 321 links the permission request to its result callback, and updateListener lets
 * UpdateManager close this screen.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity;
import com.ralderia.yijinyigou.response.GetUpdateMessageResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MineMoreFunctionResponse;
import com.ralderia.yijinyigou.task.GetUpdateMessageTask;
import com.ralderia.yijinyigou.task.MineMoreFunctionTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.UpdateManager;

import java.util.ArrayList;

public class MineMoreFunctionActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_more_function_current_version_tv)
    TextView mine_more_function_current_version_tv;
    @BindView(R.id.mine_more_function_service_phone_tv)
    TextView mine_more_function_service_phone_tv;
    @BindView(R.id.mine_more_function_official_website_tv)
    TextView mine_more_function_official_website_tv;
    /**
     * Update fields in the order onSuccess appends them: apk address, version, "true"/"false"
     * flag, title, content; UpdateManager.checkUpdate receives this list as is.
     */
    private ArrayList<String> upDateMessageList = new ArrayList<>();
    private UpdateManager updManager = null;//用于检查更新
    /**
     * Only index 0 is read, both for the permission check and in the permission result handler.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_more_function);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText(R.string.more);
        // Shows "V" plus the name from getVersionName; if the package lookup fails the label is
        // just "V".
        mine_more_function_current_version_tv.setText("V"+getVersionName(this));
        // updateListener is a field initializer, so it is already assigned when onCreate builds
        // the manager here.
        updManager = new UpdateManager(this, updateListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the website text is reloaded each time; the reply
        // arrives in onSuccess under USER_MORE.
        MineMoreFunctionTask task = new MineMoreFunctionTask(getUserToken(), RegexUtils.getRandom());
        executeTask(task);
    }

    /**
     * Only the renew-version tap calls this; its reply arrives in onSuccess under
     * APP_PARKING_UPDATE.
     */
    private void initNetwork() {
        GetUpdateMessageTask task = new GetUpdateMessageTask(getUserToken(), RegexUtils.getRandom());
        executeTask(task);
    }

    /**
     * 获取当前版本名称
     */
    String getVersionName(Context context) {
        // Stays empty when the package lookup throws, so callers get "" rather than null.
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo("com.ralderia.yijinyigou", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.APP_PARKING_UPDATE:
                // Update data is only used when the response code equals REQUEST_SUCCESS_CODE1;
                // any other code is ignored without a message.
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    GetUpdateMessageResponse getUpdateMessageResponse = (GetUpdateMessageResponse) response;
                    if (getUpdateMessageResponse != null) {
                        GetUpdateMessageResponse.DataBean data = getUpdateMessageResponse.getData();
                        if (data != null) {
                            // Each field is appended only when non-empty, and the flag only when
                            // isUpdate is 0 or 1, so a field's list position depends on which
                            // earlier fields were present.
                            if (!TextUtils.isEmpty(data.getApkAddress())){
                                upDateMessageList.add(data.getApkAddress());
                            }
                            if (!TextUtils.isEmpty(data.getVersion())){
                                upDateMessageList.add(data.getVersion());
                            }
                            if (data.getIsUpdate() == 0){
                                upDateMessageList.add("false");
                            }else if (data.getIsUpdate() == 1){
                                upDateMessageList.add("true");
                            }

                            if (!TextUtils.isEmpty(data.getTitle())){
                                upDateMessageList.add(data.getTitle());
                            }
                            if (!TextUtils.isEmpty(data.getContent())){
                                upDateMessageList.add(data.getContent());
                            }
                            // Starts the permission-gated check only after the list is filled,
                            // because update() reads from it.
                            initUpDate();
                        }
                    }
                }
                break;
            case RequestCode.USER_MORE:
                if (response != null) {
                    MineMoreFunctionResponse mineMoreFunctionResponse = (MineMoreFunctionResponse) response;
                    if (mineMoreFunctionResponse != null) {
                        MineMoreFunctionResponse.DataBean data = mineMoreFunctionResponse.getData();
                        if (data != null) {
                            // Only the website text comes from this response.
                            mine_more_function_official_website_tv.setText(data.getWebSite());
                        }
                    }
                }
                break;
        }
    }

    @OnClick({R.id.title_back_iv, R.id.mine_more_function_service_phone_tv, R.id.mine_more_function_abouus_rv, R.id.mine_more_function_renew_version_rv, R.id.mine_more_function_user_agreement_rv, R.id.mine_more_function_privacy_policy_rv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.mine_more_function_service_phone_tv:
                callPhone("0000-00000000");
                break;
            case R.id.mine_more_function_renew_version_rv:
                // Fetches fresh update info; the version comparison happens later, once the
                // response and permission are in.
                initNetwork();
                break;
            case R.id.mine_more_function_user_agreement_rv:
                startActivity(new Intent(MineMoreFunctionActivity.this, ServiceAgreementActivity.class).putExtra("title", "用户服务协议")
                        .putExtra("url", "http://static.example/webHicharts/serviceAgreement.html"));
                break;
            case R.id.mine_more_function_privacy_policy_rv:
                startActivity(new Intent(MineMoreFunctionActivity.this, ServiceAgreementActivity.class).putExtra("title", "隐私政策")
                        .putExtra("url", "http://static.example/webHicharts/PrivacyAgreement.html"));
                break;
            case R.id.mine_more_function_abouus_rv:
                startActivity(new Intent(this, ActiveRuleActivity.class).putExtra("type", "aboutus"));
                break;
            default:
                break;
        }
    }
    /**
     * OnNotifyExit closes this activity at UpdateManager's request; OnUpdateFinished does nothing.
     */
    private UpdateManager.OnUpdateManagerListener updateListener = new UpdateManager.OnUpdateManagerListener() {
        @Override
        public void OnNotifyExit() {
            finish();
        }

        @Override
        public void OnUpdateFinished() {
        }
    };
    /**
     * On API 23+ the check runs only if storage write access is already granted. Otherwise the
     * permission is requested, and the check runs once it is granted. Below API 23 it always runs.
     */
    private void initUpDate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            int checkPermission = ContextCompat.checkSelfPermission(this, permissions[0]);
            if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                update();
            } else {
                startRequestPermission();
            }
        } else {
            update();
        }
    }

    private void startRequestPermission() {
        // 321 must match the code checked in onRequestPermissionsResult, or the grant never starts
        // the update.
        ActivityCompat.requestPermissions(this, permissions, 321);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The system reports a grant or denial for the request made in startRequestPermission.
        if (requestCode == 321) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    shouldShowRequestPermissionRationale(permissions[0]);
                } else {
                    // Rebuilds the manager after the grant, then runs the same check update() runs
                    // when permission was already held.
                    updManager = new UpdateManager(this, updateListener);
                    update();
                }
            }
        }
    }

    /**
     * Unlike getVersionName, this looks up the running package by getPackageName() and catches any
     * exception, giving "" on failure.
     */
    public String getVersion() {
        String version = "";
        try {
            PackageManager packageManager = getPackageManager();

            PackageInfo packageInfo = null;
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public void update() {
        // An empty list means no update info has arrived yet, so nothing happens and no toast is
        // shown.
        if (upDateMessageList != null && upDateMessageList.size() > 0) {
            // Index 1 holds the server version when the apk address was present; a positive result
            // from compareVersion starts the update, and anything else shows the up-to-date toast.
            int i = UpdateManager.compareVersion(upDateMessageList.get(1), getVersion());
            if (i > 0) {
                updManager.checkUpdate(upDateMessageList);
            } else {
                showLongToast("当前已是最新版本");
            }
        }
    }

}
