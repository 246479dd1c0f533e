/*
 * Shows the signed-in user's ranking record next to the matching Yi-prefixed figures, then sends
 * the user toward contact, purchase or payment screens depending on rank. onCreate requests the
 * record, and onSuccess fills the rank text and three split bars from the reply. It also keeps the
 * DataBean in a field, which the action button's click handler later reads to choose a request.
 * Replies drive a chain of dialogs: contact details open a contact dialog, a failed pay check
 * opens a promo dialog, the pay list opens a method picker, and a confirmed method opens a payment
 * web screen. pay_code and surePayBean carry the chosen method from the list tap to that last
 * reply, and the contact dialog can save its code image to shared storage.
 */
package com.ralderia.yijinyigou.activity.yiteacher;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.SimulateYiTeacherGuessCompleteActivity2;
import com.ralderia.yijinyigou.activity.buygold.BuyActivityActivity;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter2;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.SurePayBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.GetWxPhoneResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.YiTeacherZhanjiResponse;
import com.ralderia.yijinyigou.task.CheckPayTask;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.GetWxPhoneTask;
import com.ralderia.yijinyigou.task.YiTeacherZhanJiTask;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Network replies arrive through BaseActivity's onSuccess and onFail callbacks, keyed by
 * RequestCode constants. Every task started here is built with the user token and a
 * RegexUtils.getRandom() value.
 */
public class YiTeacherZhanjiActivity extends BaseActivity {

    @BindView(R.id.yi_teacher_zhanji_mingci)
    TextView yiTeacherZhanjiMingci;
    @BindView(R.id.yi_teacher_zhanji_juli)
    TextView yiTeacherZhanjiJuli;
    /**
     * Action button whose label and colour are set per rank tier in onSuccess. onViewClicked
     * applies the same tiers to pick the request it sends.
     */
    @BindView(R.id.yi_teacher_zhanji_yuyan_num_but)
    TextView yiTeacherZhanjiYuyanNumBut;
    /**
     * Text on either side of the action button. Each tier fills or clears it and sets it visible.
     */
    @BindView(R.id.yi_teacher_zhanji_yuyan_num_left_tv)
    TextView yiTeacherZhanjiYuyanNumLeftTv;
    @BindView(R.id.yi_teacher_zhanji_yuyan_num_right_tv)
    TextView yiTeacherZhanjiYuyanNumRightTv;
    @BindView(R.id.yi_teacher_zhanji_fanxian)
    TextView yiTeacherZhanjiFanxian;
    @BindView(R.id.yi_teacher_zhanji_shiji)
    TextView yiTeacherZhanjiShiji;
    @BindView(R.id.yi_teacher_zhanji_realgetmoney)
    TextView yiTeacherZhanjiRealgetmoney;

    @BindView(R.id.yi_teacher_zhanji_price_tv)
    TextView yiTeacherZhanjiPriceTv;
    @BindView(R.id.yi_teacher_zhanji_joinnum_tv)
    TextView yiTeacherZhanjiJoinnumTv;

    /**
     * Left and right halves of the run-count bar. onSuccess replaces their LinearLayout params so
     * the weights show the user's share.
     */
    @BindView(R.id.yi_teacher_zhanji_join_left_tv)
    TextView yiTeacherZhanjiJoinLeftTv;
    @BindView(R.id.yi_teacher_zhanji_join_right_tv)
    TextView yiTeacherZhanjiJoinRightTv;

    /**
     * Halves of the winning-run bar, weighted the same way as the run-count bar.
     */
    @BindView(R.id.yi_teacher_zhanji_guess_success_left_tv)
    TextView yiTeacherZhanjiGuessSuccessLeftTv;
    @BindView(R.id.yi_teacher_zhanji_guess_success_right_tv)
    TextView yiTeacherZhanjiGuessSuccessRightTv;


    /**
     * Halves of the bonus bar, weighted from the two bonus strings.
     */
    @BindView(R.id.yi_teacher_zhanji_fanxian_left_tv)
    TextView yiTeacherZhanjiFanxianLeftTv;
    @BindView(R.id.yi_teacher_zhanji_fanxian_right_tv)
    TextView yiTeacherZhanjiFanxianRightTv;

    @BindView(R.id.yi_teacher_zhanji_join_cha_tv)
    TextView yiTeacherZhanjiJoinChaTv;
    @BindView(R.id.yi_teacher_zhanji_guess_cha_tv)
    TextView yiTeacherZhanjiGuessChaTv;
    @BindView(R.id.yi_teacher_zhanji_fanxian_cha_tv)
    TextView yiTeacherZhanjiFanxianChaTv;

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.yi_teacher_zhanji_yuyan_go_buy_but)
    TextView yiTeacherZhanjiYuyanGoBuyBut;
    @BindView(R.id.yi_teacher_zhanji_yuyan_morerecord_but)
    TextView yiTeacherZhanjiYuyanMorerecordBut;
    @BindView(R.id.yi_teacher_zhanji_left_iv)
    ImageView yiTeacherZhanjiLeftIv;
    @BindView(R.id.yi_teacher_zhanji_right_iv)
    ImageView yiTeacherZhanjiRightIv;
    @BindView(R.id.yi_teacher_zhanji_week_num)
    TextView yiTeacherZhanjiWeekNum;
    @BindView(R.id.yi_teacher_zhanji_morerules_but)
    TextView yiTeacherZhanjiMorerulesBut;

    @BindView(R.id.yi_teacher_zhanji_goldguess_but)
    TextView yiTeacherZhanjiGoldguessBut;

    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;

    /**
     * Last record received. It is null until the first YITEACHERZHANJI reply, and while it is null
     * a tap on the action button does nothing.
     */
    private YiTeacherZhanjiResponse.DataBean data;
    /**
     * Pay-method dialog, created once and given new content on each initPayDialog call.
     */
    private Dialog mDialog2;

    /**
     * Contact dialog, created once and refilled on each initDialog call.
     */
    private Dialog mDialogCall;
    /**
     * Holds the last clip copied from the contact dialog.
     */
    private ClipData clipData;
    /**
     * Payment request built from the tapped pay-list item. It is passed to the payment screen
     * started in the CHECK_PAY_WAY branch.
     */
    private SurePayBean surePayBean;
    /**
     * Pay code of the tapped item. The CHECK_PAY_WAY branch matches it against the same codes the
     * item click accepts.
     */
    private String pay_code;
    @BindView(R.id.yi_teacher_zhanji_yuyan_record_but)
    TextView yiTeacherZhanjiYuyanRecordBut;
    /**
     * Promo dialog shown when the pay check fails with code 1008. It is reused across calls.
     */
    private Dialog mDialogPay;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    /**
     * Extra line shown only in the no-rank tier. It is hidden at the start of each record update.
     */
    @BindView(R.id.yi_teacher_zhanji_yuyan_num_but2)
    TextView yi_teacher_zhanji_yuyan_num_but2;
    @BindView(R.id.yi_teacher_zhanji_yuyan_num_but3)
    TextView yi_teacher_zhanji_yuyan_num_but3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_teacher_zhanji);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Views must be bound before the title is set, because titleBackTv stays null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this);

        titleBackTv.setText("易大师PK战绩");

        // The record is requested once per onCreate. Nothing in this class sends it again.
        initNetWork();

    }

    /**
     * Sends the ranking-record request. Its reply comes back to onSuccess under
     * RequestCode.YITEACHERZHANJI.
     */
    private void initNetWork() {

        YiTeacherZhanJiTask yiTeacherZhanJiTask = new YiTeacherZhanJiTask(getUserToken(), RegexUtils.getRandom());
        executeTask(yiTeacherZhanJiTask);

    }

    /**
     * Dispatches successful replies by request code. CHECK_PAY_WAY depends on state set earlier by
     * the pay-list item click. CHECKPAY has no case here, so a passing pay check does nothing on
     * this screen beyond what super does.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {

            case RequestCode.YITEACHERZHANJI:

                YiTeacherZhanjiResponse yiTeacherZhanjiResponse = (YiTeacherZhanjiResponse) response;

                if (yiTeacherZhanjiResponse != null) {
                    if (yiTeacherZhanjiResponse.getData() != null) {
                        data = yiTeacherZhanjiResponse.getData();

                        // Reset first, so the extra line stays hidden unless the no-rank branch
                        // below shows it again.
                        yi_teacher_zhanji_yuyan_num_but2.setVisibility(View.GONE);

                        yiTeacherZhanjiMingci.setText(data.getMyRank() + "");

                        // Tiers are tested from the highest threshold down, each with a strict
                        // greater-than (compareTo == 1). They split as: above 150, 101 to 150, 11
                        // to 100, 1 to 10, and 0 or below. onViewClicked repeats the same tests,
                        // so the label shown and the request sent on tap stay matched.
                        if (new BigDecimal(data.getMyRank()).compareTo(new BigDecimal(150)) == 1) {

                            yiTeacherZhanjiJuli.setText("您的排名较低");
                            yiTeacherZhanjiYuyanNumBut.setText("联系客户经理");
                            yiTeacherZhanjiYuyanNumBut.setTextColor(getResources().getColor(R.color.redd));

                            yiTeacherZhanjiYuyanNumLeftTv.setText("如要提高名次可");
                            yiTeacherZhanjiYuyanNumRightTv.setText("，询问猜猜技巧");

                            yiTeacherZhanjiYuyanNumLeftTv.setVisibility(View.VISIBLE);
                            yiTeacherZhanjiYuyanNumRightTv.setVisibility(View.VISIBLE);
                        } else if (new BigDecimal(data.getMyRank()).compareTo(new BigDecimal(100)) == 1) {

                            // Gap to 100th place. For rank 123, the subtraction gives 23 places.
                            yiTeacherZhanjiJuli.setText("距离100名还差" + (data.getMyRank() - 100) + "名");
                            yiTeacherZhanjiYuyanNumBut.setText("获得更多猜猜次数");
                            yiTeacherZhanjiYuyanNumBut.setTextColor(getResources().getColor(R.color.redd));

                            yiTeacherZhanjiYuyanNumLeftTv.setText("");
                            yiTeacherZhanjiYuyanNumRightTv.setText("，冲击现金奖励");

                            yiTeacherZhanjiYuyanNumLeftTv.setVisibility(View.VISIBLE);
                            yiTeacherZhanjiYuyanNumRightTv.setVisibility(View.VISIBLE);

                        } else if (new BigDecimal(data.getMyRank()).compareTo(new BigDecimal(10)) == 1) {

                            yiTeacherZhanjiJuli.setText("");
                            yiTeacherZhanjiYuyanNumBut.setText("获得更多猜猜次数");
                            yiTeacherZhanjiYuyanNumBut.setTextColor(getResources().getColor(R.color.redd));

                            yiTeacherZhanjiYuyanNumLeftTv.setText("");
                            yiTeacherZhanjiYuyanNumRightTv.setText("，冲击更高名次，获得更多奖励");

                            yiTeacherZhanjiYuyanNumLeftTv.setVisibility(View.VISIBLE);
                            yiTeacherZhanjiYuyanNumRightTv.setVisibility(View.VISIBLE);

                        } else if (new BigDecimal(data.getMyRank()).compareTo(new BigDecimal(0)) == 1) {

                            // Only this tier colours the button text black; the others use red. A
                            // tap in this tier sends no request.
                            yiTeacherZhanjiJuli.setText("恭喜您，当前为第" + data.getMyRank() + "名");
                            yiTeacherZhanjiYuyanNumBut.setText("如本周保持名次不变可获得丰厚的奖励");

                            yiTeacherZhanjiYuyanNumBut.setTextColor(getResources().getColor(R.color.black));

                            yiTeacherZhanjiYuyanNumLeftTv.setText("");
                            yiTeacherZhanjiYuyanNumRightTv.setText("");

                            yiTeacherZhanjiYuyanNumLeftTv.setVisibility(View.VISIBLE);
                            yiTeacherZhanjiYuyanNumRightTv.setVisibility(View.VISIBLE);

                        } else {

                            // Zero or a negative rank lands here and is treated as not ranked yet.
                            // This is the only branch that reveals the second line.
                            yiTeacherZhanjiJuli.setText("当前还未有排名");
                            yiTeacherZhanjiYuyanNumBut.setText("联系客户经理");

                            yi_teacher_zhanji_yuyan_num_but2.setVisibility(View.VISIBLE);
                            yi_teacher_zhanji_yuyan_num_but2.setText("参与活动可获得丰厚的奖励！");

                            yiTeacherZhanjiYuyanNumBut.setTextColor(getResources().getColor(R.color.redd));

                            yiTeacherZhanjiYuyanNumLeftTv.setText("快去");
                            yiTeacherZhanjiYuyanNumRightTv.setText("参与吧！");

                            yiTeacherZhanjiYuyanNumLeftTv.setVisibility(View.VISIBLE);
                            yiTeacherZhanjiYuyanNumRightTv.setVisibility(View.VISIBLE);

                        }

                        //返利
                        yiTeacherZhanjiFanxian.setText("¥" + data.getDiscountAmountSum());

                        //实际
                        yiTeacherZhanjiShiji.setText("¥"+data.getMyBonus());

                        // The discount sum feeds both the rebate field above and this sentence,
                        // while my bonus goes to the actual field.
                        yiTeacherZhanjiRealgetmoney.setText("真实购金可得" + data.getDiscountAmountSum() + "元");

                        yiTeacherZhanjiPriceTv.setText(data.getAvgPrice() + "");

                        // Shown as winning runs over runs, for example 4/10.
                        yiTeacherZhanjiJoinnumTv.setText(data.getMyWinRunCount() + "/" + data.getMyRunCount());

                        // The bar weights change only when the Yi count is nonzero. Otherwise both
                        // halves keep the weights from the layout file.
                        if (data.getYiRunCount() != 0) {

                            // The left weight is my / (my + Yi), cut to two decimals with
                            // ROUND_DOWN. The right half gets the remainder so the two add to 1.
                            // For example, my 3 and Yi 5 give 3/8 = 0.375, so 0.37 and 0.63. A
                            // width of 0 with a weight makes LinearLayout split the row by weight
                            // alone.
                            double down = new BigDecimal(data.getMyRunCount()).
                                    divide(new BigDecimal(data.getMyRunCount()).add(
                                            new BigDecimal(data.getYiRunCount())), 2, BigDecimal.ROUND_DOWN).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();

                            yiTeacherZhanjiJoinLeftTv.setLayoutParams(new LinearLayout.LayoutParams(0,
                                    LinearLayout.LayoutParams.WRAP_CONTENT, (float) down));
                            double right = 1 - down;

                            yiTeacherZhanjiJoinRightTv.setLayoutParams(new LinearLayout.LayoutParams(0,
                                    LinearLayout.LayoutParams.WRAP_CONTENT, (float) right));
                        }

                        // Same split for winning runs. My 2 and Yi 6 give 2/8, so 0.25 on the left
                        // and 0.75 on the right.
                        if (data.getYiWinRunCount() != 0) {
                            double down2 = new BigDecimal(data.getMyWinRunCount()).
                                    divide(new BigDecimal(data.getMyWinRunCount()).add(
                                            new BigDecimal(data.getYiWinRunCount())), 2, BigDecimal.ROUND_DOWN).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();

                            yiTeacherZhanjiGuessSuccessLeftTv.setLayoutParams(new LinearLayout.LayoutParams(0,
                                    LinearLayout.LayoutParams.WRAP_CONTENT, (float) down2));
                            double right2 = 1 - down2;

                            yiTeacherZhanjiGuessSuccessRightTv.setLayoutParams(new LinearLayout.LayoutParams(0,
                                    LinearLayout.LayoutParams.WRAP_CONTENT, (float) right2));
                        }

                        // Bonuses arrive as strings, so null is checked before parsing. A value of
                        // "0", or any value that parses to zero such as "0.00", leaves the bar as
                        // it is.
                        if (data.getYiBonus() != null)
                            if (Double.valueOf(data.getYiBonus()) != 0f && !data.getYiBonus().equals("0")) {

                                // My 10 and Yi 30 give 10/40 = 0.25 on the left and 0.75 on the
                                // right.
                                double down3 = new BigDecimal(data.getMyBonus()).
                                        divide(new BigDecimal(data.getMyBonus()).add(
                                                new BigDecimal(data.getYiBonus())), 2, BigDecimal.ROUND_DOWN).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();

                                yiTeacherZhanjiFanxianLeftTv.setLayoutParams(new LinearLayout.LayoutParams(0,
                                        LinearLayout.LayoutParams.WRAP_CONTENT, (float) down3));
                                double right3 = 1 - down3;

                                yiTeacherZhanjiFanxianRightTv.setLayoutParams(new LinearLayout.LayoutParams(0,
                                        LinearLayout.LayoutParams.WRAP_CONTENT, (float) right3));
                            }

                        // The three differences are shown as the server sent them, with no
                        // rounding or formatting here.
                        yiTeacherZhanjiJoinChaTv.setText("相差" + data.getDisparityRunCount() + "次");
                        yiTeacherZhanjiGuessChaTv.setText("相差" + data.getDisparityWinCount() + "次");
                        yiTeacherZhanjiFanxianChaTv.setText("相差" + data.getDisparityBonus() + "元");

                    }
                }
                break;
            case RequestCode.GETWXPHONE:
                GetWxPhoneResponse getWxPhoneResponse = (GetWxPhoneResponse) response;

                if (getWxPhoneResponse != null) {
                    // A null image or id becomes an empty string. initDialog treats an empty
                    // string as missing and shows the default id and the bundled placeholder image
                    // instead.
                    if (getWxPhoneResponse.getData() != null)
                        initDialog(getWxPhoneResponse.getData().getWxImg() == null ? "" : getWxPhoneResponse.getData().getWxImg() + "", getWxPhoneResponse.getData().getWxId() == null ? "" : getWxPhoneResponse.getData().getWxId() + "");
                }

                break;

            case RequestCode.GET_PAY_LIST:
                // Hides the progress shown when the promo image was tapped. It runs before the
                // list is checked, so it clears even when the list is empty.
                hideProgressDialog();
                GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                if (response != null) {
                    if (getPayListResponse != null) {
                        // This local list shadows the data field, so the ranking record is
                        // untouched. A null or empty list opens no dialog.
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        if (data != null) {
                            if (data.size() > 0) {
                                initPayDialog(data);
                            }
                        }
                    }
                }
                break;
            case RequestCode.CHECK_PAY_WAY:
                if (response != null) {
                    // pay_code and surePayBean are set in the pay-list item click before
                    // CheckPayWayIsUseTask runs, and this branch reads them. WeChat, Alipay and
                    // huiFu each open their pay page.
                    if (pay_code != null && !TextUtils.isEmpty(pay_code)) {
                        if (pay_code.equals("wxH5Pay")) {
                            // Installed packages are checked for WeChat before its page opens.
                            // Without WeChat, only a toast is shown and no screen starts.
                            if (isWeixinAvilible(this)) {
                                startActivity(new Intent(this, WxWebviewActvity.class).putExtra("flag", "aginPayJoin").putExtra("data", surePayBean));
                            } else {
                                showLongToast("尚未安装微信,请先安装微信");
                            }
                        } else if (pay_code.equals("aliH5Pay_response")||pay_code.equals("aliAppPay")) {
                            startActivity(new Intent(this, AliPayWebviewActvity.class).putExtra("flag", "aginPayJoin2").putExtra("data", surePayBean));
                        } else if (pay_code.equals("huiFuPay_response")) {
                            startActivity(new Intent(this, UntionWebviewActvity.class).putExtra("flag", "aginPayJoin").putExtra("data", surePayBean));
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        // Only CHECKPAY failures are handled here. Code 1007 opens real-name authentication and
        // code 1008 opens the promo dialog. Other codes and other requests get only what super
        // does.
        super.onFail(identifiter, response);
        switch (identifiter) {

            case RequestCode.CHECKPAY:
                if (response.getCode() == 1007){
                    startActivity(new Intent(this, MineRealNameAuthenticationActivity.class));
                }else if (response.getCode() == 1008){
                    showFirstDialog();
                }
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.title_back_iv, R.id.yi_teacher_zhanji_goldguess_but, R.id.yi_teacher_zhanji_yuyan_go_buy_but, R.id.yi_teacher_zhanji_yuyan_morerecord_but, R.id.yi_teacher_zhanji_yuyan_num_but,R.id.yi_teacher_zhanji_yuyan_record_but, R.id.yi_teacher_zhanji_morerules_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.yi_teacher_zhanji_goldguess_but:
                // Returns to MainActivity with a joinActivity extra, and sets NEW_TASK on the
                // intent.
                Intent mIntent = new Intent(this, MainActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.putExtra("joinActivity", "joinActivity");
                startActivity(mIntent);
                break;
            case R.id.yi_teacher_zhanji_yuyan_go_buy_but:
                startActivity(new Intent(this, BuyActivityActivity.class));
                break;
            case R.id.yi_teacher_zhanji_yuyan_morerecord_but:
                startActivity(new Intent(this, YiTeacherRecordRecordActivity.class));
                break;
            case R.id.yi_teacher_zhanji_yuyan_record_but:
                startActivity(new Intent(this, SimulateYiTeacherGuessCompleteActivity2.class));
                break;
            case R.id.yi_teacher_zhanji_yuyan_num_but:
                // Taps made before the record arrives are ignored, because data is still null.
                if (data !=null) {

                    // Ranks above 150 and the no-rank tier both fetch contact details. The reply
                    // opens the contact dialog from the GETWXPHONE branch of onSuccess.
                    if (new BigDecimal(data.getMyRank()).compareTo(new BigDecimal(150)) == 1) {

                        GetWxPhoneTask getWxPhoneTask = new GetWxPhoneTask(getUserToken(), RegexUtils.getRandom());
                        executeTask(getWxPhoneTask);

                    } else if (new BigDecimal(data.getMyRank()).compareTo(new BigDecimal(100)) == 1) {

                        // The 101 to 150 and 11 to 100 tiers start the pay check. Its failure
                        // codes in onFail lead either to real-name authentication or to the promo
                        // dialog.
                        showProgressDialog();
                        CheckPayTask checkPayTask = new CheckPayTask(getUserToken(), RegexUtils.getRandom());
                        executeTask(checkPayTask);

                    } else if (new BigDecimal(data.getMyRank()).compareTo(new BigDecimal(10)) == 1) {

                        showProgressDialog();
                        CheckPayTask checkPayTask = new CheckPayTask(getUserToken(), RegexUtils.getRandom());
                        executeTask(checkPayTask);

                    } else if (new BigDecimal(data.getMyRank()).compareTo(new BigDecimal(0)) == 1) {
                        // ranks 1 to 10: nothing to do
                    } else {

                        GetWxPhoneTask getWxPhoneTask = new GetWxPhoneTask(getUserToken(), RegexUtils.getRandom());
                        executeTask(getWxPhoneTask);
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Walks the installed packages and returns true at the first one named com.tencent.mm. It
     * returns false when none match or the list is null.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds the pay-method picker from the pay-list reply. Back and outside taps cannot close it;
     * only the close icon or choosing an item does.
     */
    public void initPayDialog(List<GetPayListResponse.DataBean> list) {
        if (mDialog2 == null) {
            mDialog2 = new Dialog(this, R.style.mask_dialog);
        }
        mDialog2.setCancelable(false);
        mDialog2.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        // Width is getMetricseWidth() minus 180 pixels, and height wraps the content.
        mDialog2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView gold_make_an_appointment_details_pay_list_lv = (ListView) view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout gold_make_an_appointment_details_pay_rv = (LinearLayout) view.findViewById(R.id.gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog2.dismiss();
            }
        });
        GoldMakeAnAppointmentDetailsPayAdapter2 adapter = new GoldMakeAnAppointmentDetailsPayAdapter2(this, list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);

        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // An item with an empty pay code starts nothing, but the dialog still closes
                // below.
                if (!TextUtils.isEmpty(list.get(position).getPayCode())) {
                    // surePayBean and pay_code are set for any non-empty code, before the code is
                    // matched. An unmatched code therefore replaces them without sending a check.
                    surePayBean = new SurePayBean(list.get(position).getInterfaceUrl(), getTuiPhone(), getUserToken(), RegexUtils.getRandom(), list.get(position).getPayCode(), "Android", getTuiPhone());
                    pay_code = list.get(position).getPayCode();

                    // Each accepted code sends the same method check with the fixed argument "4"
                    // and its own pay code. The reply is handled in the CHECK_PAY_WAY branch.
                    if (list.get(position).getPayCode().equals("wxH5Pay")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), "4", list.get(position).getPayCode());
                        executeTask(task);
                    } else if (list.get(position).getPayCode().equals("aliH5Pay_response")||list.get(position).getPayCode().equals("aliAppPay")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), "4", list.get(position).getPayCode());
                        executeTask(task);
                    }else if (list.get(position).getPayCode().equals("huiFuPay_response")){
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), "4", list.get(position).getPayCode());
                        executeTask(task);
                    }
                }
                // Runs on every item tap, whether or not a check was sent.
                mDialog2.dismiss();
            }
        });
        mDialog2.show();
    }


    /**
     * Fills the contact dialog from an id and an image URL, either of which may be empty. Unlike
     * the pay dialogs, back and outside taps close this one.
     */
    private void initDialog(final String img, final String phoneId) {
        if (mDialogCall == null) {
            mDialogCall = new Dialog(this, R.style.mask_dialog);
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_call, null);
        mDialogCall.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 100,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView dialog_colse_iv = (ImageView) view.findViewById(R.id.colse_iv);
        TextView phone = view.findViewById(R.id.dialog_call_phone);
        ImageView codeIv = view.findViewById(R.id.dialog_callcode_iv);
        TextView dialog_redeemcode_copyphone = view.findViewById(R.id.dialog_call_copyphone);

        dialog_redeemcode_copyphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Falls back to the same default id that the label shows, so the copied text
                // matches what is displayed.
                if (phoneId != null && !phoneId.equals("")) {

                    clipData = ClipData.newPlainText("phoneId", phoneId);
                } else {
                    clipData = ClipData.newPlainText("phoneId", "sample_wx_id");

                }

                mClipboardManager.setPrimaryClip(clipData);
                Toast.makeText(YiTeacherZhanjiActivity.this, "已复制", Toast.LENGTH_SHORT).show();

            }
        });
        dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogCall != null) {
                    mDialogCall.dismiss();
                }
            }
        });
        // An empty or null id shows the default id text in the label.
        if (phoneId != null && !phoneId.equals("")) {
            phone.setText("微信号:" + phoneId);
        } else {
            phone.setText("微信号:sample_wx_id");
        }
        if (img != null && !img.equals("")) {
            // Picasso loads the URL into the code image and shows the placeholder if loading
            // fails. Without a URL, the placeholder is set as the background instead.
            Picasso.with(YiTeacherZhanjiActivity.this).load(img).error(R.mipmap.nomcodeiv).into(codeIv);
        } else {
            codeIv.setBackground(getResources().getDrawable(R.mipmap.nomcodeiv));
        }

        // A long press offers a single menu item. With a URL, the image is downloaded and saved on
        // a new thread. Otherwise the bundled placeholder is saved directly on the UI thread.
        codeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(YiTeacherZhanjiActivity.this).setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            if (img != null && !img.equals("")) {
                                new Thread(() -> saveImage(img)).start();

                            } else {
                                getAndSaveCurrentImage();
                            }
                            Log.e("SaveImage", "点击保存");
                            break;
                    }

                }).show();
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });

        mDialogCall.setCancelable(true);
        mDialogCall.setCanceledOnTouchOutside(true);
        mDialogCall.show();
    }


    /**
     * Runs on the worker thread started from the long-press menu, so its toasts go through
     * runOnUiThread. A null bitmap from ImageUtils.getBitMBitmap or any exception shows the
     * failure toast. Otherwise the file is named from the current time down to the second, plus
     * .jpg.
     */
    public void saveImage(String data) {

        try {
            Bitmap bitmap = ImageUtils.getBitMBitmap(data);
            if (bitmap != null) {
                save2Album(bitmap, new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
            } else {
                runOnUiThread(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            }

        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }


    }

    /**
     * Writes the bitmap as JPEG at quality 100 into the public DCIM directory, on the caller's
     * thread. It then broadcasts a media-scan request for the file on the UI thread so gallery
     * apps can list it. The stream is closed in the try and again in finally, where any exception
     * from that second close is ignored.
     */
    private void save2Album(Bitmap bitmap, String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();//关闭流
            runOnUiThread(() -> {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                showLongToast("保存成功");
            });
        } catch (Exception e) {
            runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Saves the bundled placeholder as a timestamped PNG in the root of external storage, creating
     * the directory and file first when they are absent. PNG is lossless, so the quality value 90
     * has no effect. Any exception, including one raised from getSDCardPath, shows the failure
     * toast.
     */
    private void getAndSaveCurrentImage() {

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.nomcodeiv);
        try {
            String SavePath = getSDCardPath();
            File path = new File(SavePath);
            //文件
            String filepath = SavePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";
            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);

            if (!path.exists()) {
                path.mkdirs();
            }

            if (!file.exists()) {
                file.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(file);
            if (fos != null) {
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                runOnUiThread(() -> {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    showLongToast("保存成功");
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> showLongToast("保存失败"));

            e.printStackTrace();
        }
    }

    /**
     * Returns the external storage root when its state is MEDIA_MOUNTED. Otherwise sdcardDir stays
     * null and toString throws, and the catch in getAndSaveCurrentImage turns that into the
     * failure toast.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);                           //判断sd卡是否存在
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();//获取跟目录
        }
        return sdcardDir.toString();
    }


    /**
     * 初始化弹出框
     */
    private void showFirstDialog() {
        // Reused dialog that back and outside taps cannot close. Tapping its image closes it and
        // requests the pay-method list with the fixed argument "5", and that reply opens
        // initPayDialog. The close icon only dismisses the dialog.
        if (mDialogPay == null) {
            mDialogPay = new Dialog(this, R.style.mask_dialog);
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.first_showpay, null);
        mDialogPay.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView firstdialog_iv = dialogView.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv = dialogView.findViewById(R.id.firstdialog_close);


        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogPay != null) {
                    mDialogPay.dismiss();
                }
                // The progress stays up until the GET_PAY_LIST branch of onSuccess hides it.
                showProgressDialog();
                GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "5");
                executeTask(gold_task);
            }
        });
        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogPay != null) {
                    mDialogPay.dismiss();
                }
            }
        });
        mDialogPay.setCanceledOnTouchOutside(false);
        mDialogPay.setCancelable(false);
        mDialogPay.show();
    }
}
