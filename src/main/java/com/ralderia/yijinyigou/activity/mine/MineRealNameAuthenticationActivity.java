/*
 * Runs the real-name verification screen: it fetches the user's verification state, lets the user
 * photograph and upload both sides of an ID card, then submits name, ID number and the two
 * uploaded image addresses. onResume disables the card images and requests the state, and
 * onSuccess either opens the inputs (states 1 and 4) or shows the stored name and ID read-only
 * (states 2 and 3). A tap on a card image opens TakePictureActivity with request code 1 or 2. The
 * captured file goes to updatePhoto, which queues that code in uploadingTypes so each upload reply
 * can be matched back to the front or back image.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.CommitPhotoResponse;
import com.ralderia.yijinyigou.response.GetRealNameAuthenticationStateResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.CommitProfilePhotoTask;
import com.ralderia.yijinyigou.task.GetRealNameAuthenticationStateTask;
import com.ralderia.yijinyigou.task.RealNameAuthenticationStateTask;
import com.ralderia.yijinyigou.utils.DensityUtils;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.RoundTransform;
import com.jph.takephoto.model.TImage;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.LinkedList;

public class MineRealNameAuthenticationActivity extends BaseActivity {

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_real_name_authentication_real_commit_bt)
    Button mine_real_name_authentication_real_commit_bt;
    @BindView(R.id.mine_real_name_authentication_ID_card_font_iv)
    ImageView mine_real_name_authentication_ID_card_font_iv;
    @BindView(R.id.mine_real_name_authentication_ID_card_behind_iv)
    ImageView mine_real_name_authentication_ID_card_behind_iv;
    @BindView(R.id.mine_real_name_authentication_et)
    EditText mine_real_name_authentication_et;
    @BindView(R.id.mine_real_name_authentication_tv)
    TextView mine_real_name_authentication_tv;
    @BindView(R.id.mine_real_name_authentication_ID_card_number_et)
    EditText mine_real_name_authentication_ID_card_number_et;
    @BindView(R.id.mine_real_name_authentication_ID_card_number_tv)
    TextView mine_real_name_authentication_ID_card_number_tv;


    /**
     * Stays "" until a front upload returns a non-empty address, and is sent as-is by the commit
     * task; id_card_contrary below works the same way for the back.
     */
    private String id_card_front = "";//身份证正面图片地址
    private String id_card_contrary = "";//身份证反面图片地址
    /**
     * Null until the first state reply arrives; the photo-tap checks in OnClick guard against that
     * null.
     */
    private String realNameAuthState;//实名状态 1和4可提交 2审核中 3已实名
    /**
     * Stays at -1 until a photo result arrives. After that it holds that result's request code (1
     * or 2); the upload callback takes the code of the upload it answers from uploadingTypes.
     */
    private int IDCardType = -1;//根据照相界面的返回值区分哪张证件照
    /**
     * updatePhoto adds one entry per upload, and every success or failure reply for
     * COMMIT_PROFILE_PHOTOT removes one, so the queue length matches the number of uploads in
     * flight.
     */
    private LinkedList<Integer> uploadingTypes = new LinkedList<>();//上传中的证件照,按上传顺序应答
    /**
     * These values serve as the startActivityForResult request codes and as the keys compared
     * against IDCardType in the upload reply.
     */
    public static final int ID_Card_Fornt = 1;//身份证正面
    public static final int ID_Card_Reverse = 2;//身份证反面


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_real_name_authentication);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText(R.string.real_name_authentication);//设置标题
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 根据屏幕宽度设置证件照大小
        initLayout(mine_real_name_authentication_ID_card_font_iv);
        initLayout(mine_real_name_authentication_ID_card_behind_iv);
        //初始化为不可点击状态,根据联网数据状态变化
        mine_real_name_authentication_ID_card_font_iv.setEnabled(false);
        mine_real_name_authentication_ID_card_behind_iv.setEnabled(false);
        //联网获取实名认证状态
        initNetWork();
    }


    private void initLayout(ImageView imageView) {
        // Width is the screen width less 30dp. On a 1080px screen at density 3, 30dp is 90px, so
        // the width is 990 and the height is 990*207/330 = 621. Multiplying before dividing keeps
        // the integer maths from losing precision.
        imageView.getLayoutParams().width = getMetricseWidth() - DensityUtils.dp2px(30.0F);
        // 确定 长:宽 比例是: 330 : 207
        imageView.getLayoutParams().height = (getMetricseWidth() - DensityUtils.dp2px(30.0F)) * 207 / 330;
    }


    //联网获取实名认证状态
    public void initNetWork() {
        // The reply comes back through onSuccess or onFail under
        // RequestCode.GET_REAL_NAME_AUTHENTICATION_STATE.
        GetRealNameAuthenticationStateTask task = new GetRealNameAuthenticationStateTask(getUserToken(), RegexUtils.getRandom());
        executeTask(task);
    }

    //联网成功返回数据
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Dispatches on the request code of the task that finished; codes not listed here are
        // ignored.
        switch (identifiter) {
            case RequestCode.GET_REAL_NAME_AUTHENTICATION_STATE://联网获取实名认证状态成功
                // This also closes the dialog opened by a submit, because a successful submit does
                // not hide it and instead chains into initNetWork.
                hideProgressDialog();
                if (response != null) {
                    GetRealNameAuthenticationStateResponse getRealNameAuthenticationStateResponse = (GetRealNameAuthenticationStateResponse) response;
                    if (getRealNameAuthenticationStateResponse != null) {
                        GetRealNameAuthenticationStateResponse.DataBean data = getRealNameAuthenticationStateResponse.getData();
                        if (data != null) {
                            realNameAuthState = data.getRealNameAuthState();
                            // States 1 and 4 enable the inputs, the commit button and the card
                            // images. States 2 and 3 show read-only text. Any other value leaves
                            // the images disabled, as onResume set them.
                            if (realNameAuthState.equals("1") || realNameAuthState.equals("4")) {//可以提交认证
                                mine_real_name_authentication_et.setVisibility(View.VISIBLE);
                                mine_real_name_authentication_tv.setVisibility(View.GONE);
                                mine_real_name_authentication_ID_card_number_et.setVisibility(View.VISIBLE);
                                mine_real_name_authentication_ID_card_number_tv.setVisibility(View.GONE);
                                mine_real_name_authentication_real_commit_bt.setEnabled(true);
                                mine_real_name_authentication_ID_card_font_iv.setEnabled(true);
                                mine_real_name_authentication_ID_card_behind_iv.setEnabled(true);
                            } else if (realNameAuthState.equals("2") || realNameAuthState.equals("3")) {//3:已实名  2:审核中
                                if (realNameAuthState.equals("2")) {//2:审核中
                                    mine_real_name_authentication_real_commit_bt.setText("审核中");
                                } else if (realNameAuthState.equals("3")) {//3:已实名
                                    mine_real_name_authentication_real_commit_bt.setText("已实名");
                                }
                                mine_real_name_authentication_et.setVisibility(View.GONE);
                                mine_real_name_authentication_tv.setVisibility(View.VISIBLE);
                                mine_real_name_authentication_ID_card_number_et.setVisibility(View.GONE);
                                mine_real_name_authentication_ID_card_number_tv.setVisibility(View.VISIBLE);
                                // The read-only text views take the name and ID number held by the
                                // server, not what was typed.
                                mine_real_name_authentication_tv.setText(data.getUserRealName());
                                mine_real_name_authentication_ID_card_number_tv.setText(data.getUserIdCard());
                                mine_real_name_authentication_real_commit_bt.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_989797_stroke_color_989797));
                                // Placeholder "already" images replace any uploaded pictures once
                                // the state is under review or verified.
                                mine_real_name_authentication_ID_card_font_iv.setImageResource(R.mipmap.already_id_card_font);
                                mine_real_name_authentication_ID_card_behind_iv.setImageResource(R.mipmap.already_id_card_behind);
                            }
                        }
                    }
                }
                break;
            case RequestCode.REAL_NAME_AUTHENTICATION_STATE://联网提交实名认证成功
                if (response != null) {
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    // Refetching the state switches the screen to read-only when the server now
                    // reports 2 or 3, and hides the submit progress dialog.
                    initNetWork();
                }
                break;
            case RequestCode.COMMIT_PROFILE_PHOTOT://联网上传照片成功
                // The queue head is the type of the oldest outstanding upload, and replies are
                // assumed to arrive in request order. Example: front uploaded, then back, gives
                // queue [1, 2]; the first reply is applied to the front.
                IDCardType = uploadingTypes.poll();
                CommitPhotoResponse commitPhotoResponse = (CommitPhotoResponse) response;
                if (commitPhotoResponse != null) {
                    if (IDCardType == ID_Card_Fornt) {//根据照相界面的返回值区分哪张证件照
                        // An empty returned address resets the placeholder image but keeps any
                        // earlier id_card_front value.
                        if (commitPhotoResponse.getData() != null && !TextUtils.isEmpty(commitPhotoResponse.getData())) {
                            id_card_front = commitPhotoResponse.getData();
                            // Picasso shows the returned address rounded by RoundTransform and
                            // falls back to the blank front placeholder if loading fails.
                            Picasso.with(getApplicationContext()).load(commitPhotoResponse.getData()).error(R.mipmap.id_card_font).transform(new RoundTransform(this)).into(mine_real_name_authentication_ID_card_font_iv);
                        }else {
                            mine_real_name_authentication_ID_card_font_iv.setImageResource(R.mipmap.id_card_font);
                        }
                    }else if (IDCardType == ID_Card_Reverse){
                        if (commitPhotoResponse.getData() != null && !TextUtils.isEmpty(commitPhotoResponse.getData())) {
                            id_card_contrary = commitPhotoResponse.getData();
                            Picasso.with(getApplicationContext()).load(commitPhotoResponse.getData()).error(R.mipmap.id_card_behind).transform(new RoundTransform(this)).into(mine_real_name_authentication_ID_card_behind_iv);
                        }else {
                            mine_real_name_authentication_ID_card_behind_iv.setImageResource(R.mipmap.id_card_behind);
                        }
                    }
                }
                break;
        }
    }

    //联网错误返回
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_REAL_NAME_AUTHENTICATION_STATE:
                hideProgressDialog();
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
            case RequestCode.COMMIT_PROFILE_PHOTOT:
                // A failed upload still removes its queue entry so that later replies line up with
                // the right card.
                uploadingTypes.poll();
                break;
            case RequestCode.REAL_NAME_AUTHENTICATION_STATE:
                hideProgressDialog();
                if (response != null) {
                    // This re-enables the button that the submit disabled, so the user can retry
                    // after a failure.
                    mine_real_name_authentication_real_commit_bt.setEnabled(true);
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //按钮点击事件
    @OnClick({R.id.mine_real_name_authentication_ID_card_behind_iv, R.id.mine_real_name_authentication_ID_card_font_iv, R.id.mine_real_name_authentication_real_commit_bt, R.id.title_back_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv://返回
                finish();
                break;
            case R.id.mine_real_name_authentication_ID_card_font_iv://身份证正面
                // Taps count only when the state is 1 or 4, on top of the enabled flag set from
                // the same state.
                if (realNameAuthState != null && !TextUtils.isEmpty(realNameAuthState) && (realNameAuthState.equals("1") || realNameAuthState.equals("4"))) {
                    Intent intent_font = new Intent(this, TakePictureActivity.class);
                    // This request code comes back as requestCode in onActivityResult and picks
                    // which card the photo is for.
                    startActivityForResult(intent_font, ID_Card_Fornt);
                }
                break;
            case R.id.mine_real_name_authentication_ID_card_behind_iv://身份证反面
                if (realNameAuthState != null && !TextUtils.isEmpty(realNameAuthState) && (realNameAuthState.equals("1") || realNameAuthState.equals("4"))) {
                    Intent intent_behind = new Intent(this, TakePictureActivity.class);
                    startActivityForResult(intent_behind, ID_Card_Reverse);
                }
                break;
            case R.id.mine_real_name_authentication_real_commit_bt://提交
                // Only the name and ID number are checked for emptiness here; the image addresses
                // are sent whatever they hold.
                if (TextUtils.isEmpty(getString(mine_real_name_authentication_et))) {
                    showLongToast("请输入真实姓名");
                    mine_real_name_authentication_et.requestFocus();
                } else if (TextUtils.isEmpty(getString(mine_real_name_authentication_ID_card_number_et))) {
                    showLongToast("请输入身份证号");
                    mine_real_name_authentication_ID_card_number_et.requestFocus();
                } else {
                    showProgressDialog();
                    // The back image address is passed before the front one, followed by the ID
                    // number and then the name.
                    RealNameAuthenticationStateTask task = new RealNameAuthenticationStateTask(getUserToken(), RegexUtils.getRandom(), id_card_contrary, id_card_front,getString(mine_real_name_authentication_ID_card_number_et),getString(mine_real_name_authentication_et));
                    executeTask(task);
                    // Disabling the button blocks double submits. onFail re-enables it, and after
                    // a success the refetched state 1 or 4 enables it again.
                    mine_real_name_authentication_real_commit_bt.setEnabled(false);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initphoto(requestCode, resultCode, data);
    }

    //照相activity返回值
    public void initphoto(int requestCode, int resultCode, Intent data) {
        // A cancelled capture is ignored and leaves IDCardType unchanged.
        if (resultCode == RESULT_OK) {
            // This must be set before updatePhoto, which queues IDCardType as the type of the
            // upload.
            IDCardType = requestCode;//根据照相界面的返回值区分哪张证件照
            // The capture screen returns the photo as a serialized TImage under the "image" extra.
            TImage image = (TImage) data.getSerializableExtra("image");
            if (image != null) {
                String path = image.getPath();
                String imgType = null;
                if (!TextUtils.isEmpty(path)) {
                    // imgType mirrors the request code as a string; any other request code leaves
                    // it null.
                    if (requestCode == ID_Card_Fornt) {
                        imgType = "1";
                    } else if (requestCode == ID_Card_Reverse) {
                        imgType = "2";
                    }
                    File file = new File(path);
                    updatePhoto(file, imgType);
                }
            }
        }
    }

    //联网提交照片接口
    public void updatePhoto(File photo, String imgType) {
        CommitProfilePhotoTask task = new CommitProfilePhotoTask(RegexUtils.getRandom(), getUserToken(), photo, imgType);
        // The entry is queued before the task runs, so it is already present when the reply is
        // handled.
        uploadingTypes.add(IDCardType);
        executeTask(task);
    }

}
