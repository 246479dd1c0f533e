/*
 * Shows the signed-in user's account page. Each resume disables the avatar row and requests the
 * user's details, and the success reply loads the avatar and re-enables the row and the sign-out
 * button. Most rows open other account screens. The avatar row starts a picture screen with
 * request code 101, uploads the image it returns, and then fetches the details again. Sign-out and
 * account cancellation each send a request and disable their control until the reply; on success
 * they unbind the push alias, clear the stored phone, alias, experience token and Constant.DATA,
 * then finish. Replies arrive in onSuccess or onFail, keyed by request code.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetUserMessageResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.CommitUserPhotoTask;
import com.ralderia.yijinyigou.task.GetUserMessageTask;
import com.ralderia.yijinyigou.task.SignOutTask;
import com.ralderia.yijinyigou.task.UserZhuXiaoTask;
import com.ralderia.yijinyigou.utils.CircleTransform;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.igexin.sdk.PushManager;
import com.jph.takephoto.model.TImage;
import com.squareup.picasso.Picasso;

import java.io.File;

public class MineUserMessageActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_setting_people_phone_rv)
    RelativeLayout mine_setting_people_phone_rv;
    @BindView(R.id.mine_setting_photo_iv)
    ImageView mine_setting_photo_iv;
    @BindView(R.id.mine_setting_sign_out_tv)
    TextView mine_setting_sign_out_tv;
    @BindView(R.id.mine_zhuxiao_rv)
    RelativeLayout mine_zhuxiao_rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_setting);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        title_back_tv.setText(R.string.user_message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The row is disabled before the fetch so the avatar can't be changed until user info
        // arrives; the GET_USER_MESSAGE success branch turns it back on.
        mine_setting_people_phone_rv.setEnabled(false);
        initNetWork();
    }

    private void initNetWork() {
        GetUserMessageTask getUserMessageTask = new GetUserMessageTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getUserMessageTask);
    }

    //请求网络成功
    @Override
    public void onSuccess(int identifiter, HttpResponse result) {
        super.onSuccess(identifiter, result);
        // identifiter is the request code of the task that finished, and it selects the branch.
        switch (identifiter) {
            case RequestCode.GET_USER_MESSAGE:
                //获取登陆用户信息
                if (result != null) {
                    // The cast assumes the GET_USER_MESSAGE task yields a GetUserMessageResponse;
                    // any other type would throw ClassCastException here.
                    GetUserMessageResponse getUserMessageResponse = (GetUserMessageResponse) result;
                    if (getUserMessageResponse != null) {
                        GetUserMessageResponse.DataBean data = getUserMessageResponse.getData();
                        if (data != null) {
                            //显示头像
                            if (!TextUtils.isEmpty(data.getUserHeadImage())) {
                                // Picasso fetches the URL asynchronously, shows the default
                                // portrait if loading fails, and passes the bitmap through
                                // CircleTransform before setting it; an empty URL skips the
                                // request and sets the same default directly.
                                Picasso.with(this).load(data.getUserHeadImage()).error(R.mipmap.default_head_protrait).transform(new CircleTransform(this)).into(mine_setting_photo_iv);
                            } else {
                                mine_setting_photo_iv.setImageResource(R.mipmap.default_head_protrait);
                            }
                            // Both controls are re-enabled only when data is present, so a reply
                            // with null data leaves the avatar row disabled.
                            mine_setting_people_phone_rv.setEnabled(true);
                            mine_setting_sign_out_tv.setEnabled(true);
                        }
                    }
                }
                break;
            case RequestCode.SIGN_OUT:
                //退出登录
                if (result != null) {
                    //退出后推送解绑
                    PushManager.getInstance().unBindAlias(this, getTuiPhone(), true);
                    // The alias is unbound using the stored phone before saveTuiPhone clears it;
                    // if these steps were swapped, the unbind would use an empty value.
                    signOut();
                    saveTuiPhone("");
                    saveBindAlias("");
                    //体验级别的用户退出后清除数据库的内容
                    saveExperUserToken("");
                    showShortToast("您已成功退出登录");
                    //置为空，下次在进入需要重新登录
                    Constant.DATA = "";
                    mine_setting_sign_out_tv.setEnabled(true);
                    finish();
                }
                break;
            case RequestCode.COMMIT_USER_PHTOT:
                //修改头像
                if (result != null) {
                    showShortToast(result.getMsg());
                    // Fetching the user info again shows the new avatar and, through the success
                    // branch, re-enables the avatar row that was disabled when the picker opened.
                    initNetWork();
                }
                break;
            // This is the same cleanup as sign-out; it differs only in the toast text and the
            // control it re-enables.
            case RequestCode.USER_ZHUXIAO:
                //账号注销
                if (result != null) {
                    //退出后推送解绑
                    PushManager.getInstance().unBindAlias(this, getTuiPhone(), true);
                    signOut();
                    saveTuiPhone("");
                    saveBindAlias("");
                    //体验级别的用户退出后清除数据库的内容
                    saveExperUserToken("");
                    showShortToast("账号已注销");
                    //置为空，下次在进入需要重新登录
                    Constant.DATA = "";
                    mine_zhuxiao_rv.setEnabled(true);
                    finish();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onFail(int identifiter, HttpResponse oj) {
        super.onFail(identifiter, oj);
        switch (identifiter) {
            // A 1143 failure re-enables the avatar row so the user can retry the upload.
            case RequestCode.COMMIT_USER_PHTOT:
                if (oj != null) {
                    showShortToast(oj.getMsg());
                    mine_setting_people_phone_rv.setEnabled(true);
                }
                break;
            // The row is re-enabled on any failure, with or without a body, so cancellation can be
            // tapped again.
            case RequestCode.USER_ZHUXIAO:
                mine_zhuxiao_rv.setEnabled(true);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.mine_zhuxiao_rv, R.id.mine_setting_modify_password_rv, R.id.mine_real_name_authentication_rv, R.id.mine_verification_setting_rv, R.id.mine_my_bank_id_rv, R.id.mine_setting_nick_name_rv, R.id.mine_delivery_address_rv, R.id.mine_invoice_title_rv, R.id.mine_my_zhf_rv, R.id.mine_setting_moremess_rv, R.id.mine_setting_sign_out_tv, R.id.title_back_iv, R.id.mine_setting_people_phone_rv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.mine_setting_people_phone_rv:
                //修改头像
                Intent intent = new Intent(MineUserMessageActivity.this, TakePictureActivity.class);
                // Request code 101 is the value initphoto checks for when the result comes back.
                startActivityForResult(intent, 101);
                // The row is disabled so the picker isn't opened twice; a COMMIT_USER_PHTOT
                // failure or the next successful user-info reply turns it back on.
                mine_setting_people_phone_rv.setEnabled(false);
                break;
            case R.id.mine_setting_modify_password_rv:
                //登录密码修改
                startActivity(new Intent(MineUserMessageActivity.this, MineModifyaPasswordActivity.class));
                break;
            case R.id.mine_real_name_authentication_rv:
                //实名认证
                startActivity(new Intent(MineUserMessageActivity.this, MineRealNameAuthenticationActivity.class));
                break;
            case R.id.mine_verification_setting_rv:
                //验证设置
                startActivity(new Intent(MineUserMessageActivity.this, MineVerificationSettingActivity.class));
                break;
            case R.id.mine_zhuxiao_rv:
                //注销账号
                UserZhuXiaoTask userZhuXiaoTask = new UserZhuXiaoTask(getTuiPhone(), RegexUtils.getRandom(), getUserToken());
                executeTask(userZhuXiaoTask);
                // The row stays disabled until the USER_ZHUXIAO reply; onFail re-enables it, and
                // success finishes the activity.
                mine_zhuxiao_rv.setEnabled(false);
                break;
            case R.id.mine_my_bank_id_rv:
                //我的银行卡和提现
                startActivity(new Intent(MineUserMessageActivity.this, MineBankCardActivity.class));
                break;
            case R.id.mine_my_zhf_rv:
                //我的支付宝
                startActivity(new Intent(MineUserMessageActivity.this, MineZhiFuBaoActivity.class));
                break;
            case R.id.mine_setting_nick_name_rv:
                //昵称设置
                startActivity(new Intent(MineUserMessageActivity.this, MineNickNameActivity.class));
                break;
            case R.id.mine_delivery_address_rv:
                //收货地址
                startActivity(new Intent(MineUserMessageActivity.this, MineDeliveryAddressActivity.class));
                break;
            case R.id.mine_invoice_title_rv:
                //发票抬头
                startActivity(new Intent(MineUserMessageActivity.this, MineInvoiceTitleActivity.class).putExtra("data", "mineInvoiceTitle"));
                break;
            case R.id.mine_setting_moremess_rv:
                //更多功能
                startActivity(new Intent(MineUserMessageActivity.this, MineMoreFunctionActivity.class));
                break;
            case R.id.mine_setting_sign_out_tv:
                //退出登录
                SignOutTask signOutTask = new SignOutTask(getUserToken(), RegexUtils.getRandom());
                executeTask(signOutTask);
                // The button stays disabled until SIGN_OUT succeeds. onFail has no SIGN_OUT case,
                // so after a failure only a later successful user-info reply re-enables it.
                mine_setting_sign_out_tv.setEnabled(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on; initphoto does the filtering by request code and result code.
        initphoto(requestCode, resultCode, data);
    }

    //获取图片
    public void initphoto(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored. The avatar row then stays disabled
        // until the user-info reload on resume re-enables it.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            //获得返回的对象
            TImage returnImage = (TImage) data.getSerializableExtra("image");
            if (returnImage != null) {
                //获得图片的地址
                String path = returnImage.getPath();
                // An empty path gives no file to send, so no upload starts.
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    updatePhoto(file);
                }
            }
        }
    }

    //上传图片
    public void updatePhoto(File file) {
        // The upload's outcome arrives as COMMIT_USER_PHTOT in onSuccess or onFail.
        CommitUserPhotoTask commitUserPhotoTask = new CommitUserPhotoTask(getUserToken(), RegexUtils.getRandom(), file);
        executeTask(commitUserPhotoTask);
    }

}
