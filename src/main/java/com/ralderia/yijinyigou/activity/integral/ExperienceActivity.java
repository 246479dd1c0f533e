/*
 * Drives the experience-fund guessing screen. onCreate loads a chart page into the web view and
 * requests base info and the user's phone record, and onResume requests the weekly rank and
 * today's activity stats. Every reply arrives in onSuccess or onFail keyed by request code. The
 * phone reply starts a separate login whose token is saved and then used for the stats and guess
 * requests, and a 1006 failure code either signs the user out or repeats that login. Two
 * horizontal lists of discount keys and values share one selected index, which the up and down
 * buttons combine into the guess they send.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.WeekRankAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity;
import com.ralderia.yijinyigou.listener.OnBottomClickListener;
import com.ralderia.yijinyigou.listener.OnClickListener;
import com.ralderia.yijinyigou.response.ExperLoginResponse;
import com.ralderia.yijinyigou.response.ExperMyActivityResponsee;
import com.ralderia.yijinyigou.response.GetExperBaseInfo;
import com.ralderia.yijinyigou.response.GetPhoneResponse;
import com.ralderia.yijinyigou.response.GetWeekRankResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.ExperLoginTask;
import com.ralderia.yijinyigou.task.ExperStartGuessTask;
import com.ralderia.yijinyigou.task.GetExperBaseInfoTask;
import com.ralderia.yijinyigou.task.GetPhoneTask;
import com.ralderia.yijinyigou.task.GetWeekRankTask;
import com.ralderia.yijinyigou.task.TodayMyActivityTask;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.JsInterface;
import com.ralderia.yijinyigou.view.MyWebView;
import com.ralderia.yijinyigou.view.NoticeView;
import com.igexin.sdk.PushManager;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 体验金活动页面
 */
public class ExperienceActivity extends BaseActivity {

    /**
     * Fields marked BindView are filled by ButterKnife.bind in onCreate and hold null until then.
     */
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.experience_notive)
    NoticeView experienceNotive;
    @BindView(R.id.experience_rank)
    TextView experienceRank;
    @BindView(R.id.experience_rv_top)
    RecyclerView experienceRvTop;
    @BindView(R.id.experience_top_mor_tv)
    TextView experienceTopMorTv;
    @BindView(R.id.experience_getmoney_tv)
    TextView experienceGetmoneyTv;
    @BindView(R.id.experience_record)
    TextView experienceRecord;
    @BindView(R.id.experience_goldweight)
    TextView experienceGoldweight;
    @BindView(R.id.experience_his_rel)
    LinearLayout experienceHisRel;
    @BindView(R.id.experience_top_rv)
    RecyclerView experienceTopRv;
    @BindView(R.id.experience_bottom_rv)
    RecyclerView experienceBottomRv;
    @BindView(R.id.experience_rule_tv)
    TextView experienceRuleTv;
    /**
     * Both adapters are built in onSuccess from the base-info reply, and each one's click handler
     * refreshes the other so the highlighted cell stays in step across the two rows.
     */
    private ExperTopRvAdapter experTopRvAdapter;
    private ExperBottomRvAdapter experBottomRvAdapter;
    /**
     * Parallel lists from the base-info discount section: a guess pairs the entries at the same
     * index, so both are read at finalPosition.
     */
    private List<String> discountKey;
    private List<String> discountValue;
    /**
     * Index of the selected discount cell, shared by both rows. It starts at the first cell, is
     * set by a tap on either row, and is read by both adapters' bind code to choose the
     * highlighted style.
     */
    private int finalPosition=0;
    @BindView(R.id.experience_down_iv)
    ImageView experienceDownIv;
    @BindView(R.id.experience_up_iv)
    ImageView experienceUpIv;
    @BindView(R.id.experience_bottom_lin)
    LinearLayout experienceBottomLin;
    @BindView(R.id.experience_top_lin)
    LinearLayout experienceTopLin;
    @BindView(R.id.experience_code_iv)
    ImageView experienceCodeIv;
    @BindView(R.id.experience_webview)
    MyWebView experienceWebview;

    /**
     * Last phone reply. The QR long-press, both guess buttons and the relogin after code 1006
     * reuse its phone number and name fields, and all of them do nothing while it is null.
     */
    private GetPhoneResponse getPhoneResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding must follow setContentView, and it must come before initWebUrl because that
        // method reads the bound web view.
        ButterKnife.bind(this);
        String URL="http://static.shop.example/appHighcharts/index.html";
        initWebUrl(URL, experienceWebview);
        // The two startup requests run independently, and their replies are handled in onSuccess
        // under GETEXPERBASEINFO and GETPHONE.
        GetExperBaseInfoTask getExperBaseInfoTask = new GetExperBaseInfoTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getExperBaseInfoTask);

        GetPhoneTask getPhoneTask=new GetPhoneTask(getUserToken(),RegexUtils.getRandom());
        executeTask(getPhoneTask);

        // Until the phone reply with data has been stored, the long press only consumes the event,
        // because the QR address is built from that reply's name fields.
        experienceCodeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (getPhoneResponse!=null&&getPhoneResponse.getData()!=null){
                    new AlertDialog.Builder(ExperienceActivity.this)
                            .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                                switch (which) {
                                    case 0:
                                        // The download and file write run off the main thread, and
                                        // saveImage posts its toasts back to the UI thread. The
                                        // address is rebuilt with the same five name query
                                        // parameters used when the QR image was loaded.
                                        new Thread(() -> saveImage("http://gold.shop.example/experience-user/generateInvitationQRCode?generalManagerName="+getPhoneResponse.getData().getGeneralManagerName()
                                                +"&marketingDirectorName="+getPhoneResponse.getData().getMarketingDirectorName()+"&managerName="+getPhoneResponse.getData().getManagerName()+"&directorName="
                                                +getPhoneResponse.getData().getDirectorName()+"&brokerName="+getPhoneResponse.getData().getBrokerName())).start();
                                        break;
                                    default:

                                        break;
                                }
                            }).show();
                }

                // Returning true consumes the long press in every case, so no click fires after
                // it.
                return true;
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Rank and stats are requested again on every resume, so coming back from the record or
        // rank screens shows fresh numbers.
        GetWeekRankTask getWeekRankTask = new GetWeekRankTask(getUserToken(), getTuiPhone(), RegexUtils.getRandom(), "1", "10");
        executeTask(getWeekRankTask);
        // Uses the separately stored experience token. If the server rejects it with code 1006,
        // onFail starts a new login, and that login's success requests these stats again.
        TodayMyActivityTask todayMyActivityTask = new TodayMyActivityTask(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "");
        executeTask(todayMyActivityTask);
    }
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Each case casts the reply to the response type of its request code. Codes not listed
        // here get only the base class handling.
        switch (identifiter) {
            case RequestCode.GETWEEKRANK:
                if (response != null) {
                    GetWeekRankResponse getWeekRankResponse = (GetWeekRankResponse) response;
                    if (getWeekRankResponse != null && getWeekRankResponse.getData() != null) {
                        GetWeekRankResponse.DataBean data = getWeekRankResponse.getData();
                        if (data.getList() != null && data.getList().size() > 0) {
                            // The user's own rank is read from the first entry of the returned
                            // list.
                            experienceRank.setText("当前排名"+data.getList().get(0).getMyRank());//我的排名
                            // A new adapter and layout manager replace the old ones on each rank
                            // reply, and this runs on every resume.
                            WeekRankAdapter weekRankAdapter = new WeekRankAdapter(this, data.getList());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                            experienceRvTop.setLayoutManager(linearLayoutManager);
                            experienceRvTop.setAdapter(weekRankAdapter);
                            experienceRvTop.setHasFixedSize(true);
                            experienceRvTop.setNestedScrollingEnabled(false);
                            experienceRvTop.setFocusable(false);
                        } else {
                            experienceRank.setText("暂无排名");
                        }
                    }
                }
                break;
            case RequestCode.GETEXPERBASEINFO:
                if (response != null) {
                    GetExperBaseInfo getExperBaseInfo = (GetExperBaseInfo) response;
                    if (getExperBaseInfo != null && getExperBaseInfo.getData() != null) {
                        if (getExperBaseInfo.getData().getNoticeList() != null) {
                            List<GetExperBaseInfo.DataBean.NoticeListBean> noticeList = getExperBaseInfo.getData().getNoticeList();
                            List<String> noticlist2 = new ArrayList<>();
                            // Only notices that carry a phone become a ticker line, so the ticker
                            // can show fewer lines than the server sent.
                            for (int i = 0; i < noticeList.size(); i++) {
                                if (noticeList.get(i).getPhone() != null) {
                                    noticlist2.add("恭喜" + noticeList.get(i).getPhone() + "获得" + noticeList.get(i).getDiscdiscountAmount() + "元！");
                                }
                            }
                            // Lines are added before flipping starts so the ticker has content to
                            // cycle through.
                            experienceNotive.addNotice(noticlist2);
                            experienceNotive.startFlipping();
                            experienceNotive.setFocusable(false);
                            experienceNotive.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
                                @Override
                                public void onNotieClick(int position, String notice) {

                                }
                            });
                        }
                        if (getExperBaseInfo.getData().getDiscountSection() != null) {
                            if (getExperBaseInfo.getData().getDiscountSection().getDiscountKey() != null) {
                                discountKey = getExperBaseInfo.getData().getDiscountSection().getDiscountKey();
                                experTopRvAdapter = new ExperTopRvAdapter(this, discountKey);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                                // A tap on a key cell moves the shared index and redraws both
                                // rows, so the value cell at the same position is highlighted too.
                                // For example, tapping the third key sets finalPosition to 2, and
                                // the third value cell is drawn at 30sp.
                                experTopRvAdapter.setOnCilckListenet(new OnClickListener() {
                                    @Override
                                    public void clickOnItem(int positon) {
                                        finalPosition = positon;
                                        experTopRvAdapter.notifyDataSetChanged();
                                        experBottomRvAdapter.notifyDataSetChanged();
                                    }
                                });
                                experienceTopRv.setLayoutManager(linearLayoutManager);
                                experienceTopRv.setAdapter(experTopRvAdapter);
                                experienceTopRv.setHasFixedSize(true);
                                experienceTopRv.setNestedScrollingEnabled(false);
                                experienceTopRv.setFocusable(false);
                            }
                            if (getExperBaseInfo.getData().getDiscountSection().getDiscountValue() != null) {
                                discountValue = getExperBaseInfo.getData().getDiscountSection().getDiscountValue();
                                experBottomRvAdapter = new ExperBottomRvAdapter(this, discountValue);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                                // Mirrors the key-row handler: a tap on a value cell selects the
                                // same index in both rows.
                                experBottomRvAdapter.setOnCilckListenet(new OnBottomClickListener() {
                                    @Override
                                    public void clickBottomOnItem(int positon) {
                                        finalPosition = positon;
                                        experBottomRvAdapter.notifyDataSetChanged();
                                        experTopRvAdapter.notifyDataSetChanged();
                                    }
                                });
                                experienceBottomRv.setLayoutManager(linearLayoutManager);
                                experienceBottomRv.setAdapter(experBottomRvAdapter);
                                experienceBottomRv.setHasFixedSize(true);
                                experienceBottomRv.setNestedScrollingEnabled(false);
                                experienceBottomRv.setFocusable(false);
                            }
                        }
                    }
                }
                break;
            case RequestCode.EXPERMYACTIVITY:
                if (response!=null){
                    ExperMyActivityResponsee experMyActivityResponsee= (ExperMyActivityResponsee) response;
                    if (experMyActivityResponsee!=null&&experMyActivityResponsee.getData()!=null){
                        ExperMyActivityResponsee.DataBean datat=experMyActivityResponsee.getData();
                        // Each stat label changes only when its field is present, so a missing
                        // field leaves the previous text on screen.
                        if (datat.getDiscountAmountSum()!=null){
                            experienceGetmoneyTv.setText(datat.getDiscountAmountSum()+"元");
                        }
                        if (datat.getGuessCountSum()!=null&&datat.getWinCount()!=null){
                            // Shown as wins over total guesses; for example, 3 wins in 5 guesses
                            // displays 3/5.
                            experienceRecord.setText(datat.getWinCount()+"/"+datat.getGuessCountSum());
                        }
                        if (String.valueOf(datat.getLeftOver())!=null){
                            experienceGoldweight.setText(datat.getLeftOver()+"克");
                        }
                    }
                }
                break;
            case RequestCode.EXPERLOGIN://体验金用户登录
                if (response!=null){
                    ExperLoginResponse experLoginResponse= (ExperLoginResponse) response;
                    if (experLoginResponse!=null&&experLoginResponse.getData()!=null){
                        // The login reply's data is the experience token itself. It is saved so
                        // later calls to getExperUserToken return it, and it is passed straight
                        // into the stats request that follows.
                        saveExperUserToken(experLoginResponse.getData());
                        TodayMyActivityTask todayMyActivityTask = new TodayMyActivityTask(experLoginResponse.getData(), RegexUtils.getRandom(),
                                getTuiPhone(),
                                "");
                        executeTask(todayMyActivityTask);
                    }
                }
                break;

            case RequestCode.EXPERSTARTGUESS:
                showLongToast(response.getMsg());
                // Both buttons were disabled when the guess was sent. They are re-enabled here and
                // in onFail, so the next guess is possible only after the server answers.
                experienceUpIv.setEnabled(true);
                experienceDownIv.setEnabled(true);
                // Stats are requested again so the win count, total and remaining weight include
                // the guess just made.
                TodayMyActivityTask todayMyActivityTask = new TodayMyActivityTask(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "");
                executeTask(todayMyActivityTask);
                break;
            case RequestCode.GETPHONE:
                if (response!=null){
                    // The reply is stored before the checks below, so later handlers test its data
                    // again before using it.
                    getPhoneResponse= (GetPhoneResponse) response;
                    if (getPhoneResponse!=null&&getPhoneResponse.getData()!=null&&getPhoneResponse.getData().getPhone()!=null){
                        // The phone number is needed for the experience login, and the login and
                        // the QR image load both wait for this reply.
                        ExperLoginTask experLoginTask=new ExperLoginTask(getUserToken(),RegexUtils.getRandom(),getPhoneResponse.getData().getPhone());
                        executeTask(experLoginTask);
                        // Picasso loads the invitation QR image asynchronously from an address
                        // built with the five name fields as query parameters.
                        Picasso.with(this).load("http://gold.shop.example/experience-user/generateInvitationQRCode?generalManagerName="+getPhoneResponse.getData().getGeneralManagerName()
                                +"&marketingDirectorName="+getPhoneResponse.getData().getMarketingDirectorName()+"&managerName="+getPhoneResponse.getData().getManagerName()+"&directorName="
                                +getPhoneResponse.getData().getDirectorName()+"&brokerName="+getPhoneResponse.getData().getBrokerName()).into(experienceCodeIv);
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        switch (identifiter){
            case RequestCode.GETPHONE:
                if (response!=null){
                    showLongToast(response.getMsg());
                    // Code 1006 on the phone request removes the push alias, signs out, blanks the
                    // stored experience token, push phone and alias, and then restarts the main
                    // screen on its mine tab.
                    if (response.getCode()== 1006){
                        // Constant.DATA is shared static state. It is set before the restart and
                        // also passed in the intent's data extra.
                        Constant.DATA="experience_login";
                        PushManager.getInstance().unBindAlias(this, getTuiPhone(), true);
                        signOut();
                        saveExperUserToken("");
                        saveTuiPhone("");
                        saveBindAlias("");
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("fragment", "mine").putExtra("data",Constant.DATA);
                        // Clearing the task removes this screen from the back stack, so Back
                        // cannot return to it after sign-out.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            case RequestCode.EXPERSTARTGUESS:
                experienceUpIv.setEnabled(true);
                experienceDownIv.setEnabled(true);
                // On 1006 the guess is not resent. Only a new login starts, whose success
                // refreshes the stats, and the user has to press again.
                if (response.getCode()== 1006){
                    if (getPhoneResponse!=null&&getPhoneResponse.getData()!=null&&getPhoneResponse.getData().getPhone()!=null){
                        ExperLoginTask experLoginTask=new ExperLoginTask(getUserToken(),RegexUtils.getRandom(),getPhoneResponse.getData().getPhone());
                        executeTask(experLoginTask);
                    }
                }else {
                    showLongToast(response.getMsg());
                }
                break;
            case RequestCode.EXPERMYACTIVITY:
                // Same handling as a failed guess: 1006 triggers a new login when a phone is
                // known, and any other code only shows the server's message.
                if (response.getCode()== 1006){
                    if (getPhoneResponse!=null&&getPhoneResponse.getData()!=null&&getPhoneResponse.getData().getPhone()!=null){
                        ExperLoginTask experLoginTask=new ExperLoginTask(getUserToken(),RegexUtils.getRandom(),getPhoneResponse.getData().getPhone());
                        executeTask(experLoginTask);
                    }
                }else {
                    showLongToast(response.getMsg());
                }
                break;
        }
    }
    @OnClick({R.id.title_back_iv, R.id.experience_top_mor_tv, R.id.experience_his_rel, R.id.experience_rule_tv,R.id.experience_down_iv,R.id.experience_up_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.experience_top_mor_tv:
                startActivity(new Intent(this, ExperWeekRankMoreActivity.class));
                break;
            case R.id.experience_his_rel:
                startActivity(new Intent(this, ExperRecordActivity.class));
                break;
            case R.id.experience_rule_tv:
                startActivity(new Intent(this,ActiveRuleActivity.class).putExtra("type","experrules"));
                break;
            case R.id.experience_up_iv:
                if (discountKey!=null&&discountValue!=null){
                    // The guess joins the selected key and value with a hyphen; for example, key A
                    // and value B at the selected index give A-B.
                    String guessDiscount=discountKey.get(finalPosition)+"-"+discountValue.get(finalPosition);
                    if (getPhoneResponse!=null&&getPhoneResponse.getData()!=null&&getPhoneResponse.getData().getPhone()!=null){
                        //"1"下跌
                        //"0"上涨
                        ExperStartGuessTask experStartGuessTask=new ExperStartGuessTask(getExperUserToken(),RegexUtils.getRandom(),"0",guessDiscount,getPhoneResponse.getData().getPhone());
                        executeTask(experStartGuessTask);
                        // Buttons stay disabled until onSuccess or onFail for EXPERSTARTGUESS,
                        // which blocks a second guess while one is in flight.
                        experienceUpIv.setEnabled(false);
                        experienceDownIv.setEnabled(false);
                    }
                }
                break;
            // Same as the up button, except the direction argument sent is "1" instead of "0".
            case R.id.experience_down_iv:
                if (discountKey!=null&&discountValue!=null){
                    String guessDiscount=discountKey.get(finalPosition)+"-"+discountValue.get(finalPosition);
                    if (getPhoneResponse!=null&&getPhoneResponse.getData()!=null&&getPhoneResponse.getData().getPhone()!=null){
                        //"1"下跌
                        //"0"上涨
                        ExperStartGuessTask experStartGuessTask=new ExperStartGuessTask(getExperUserToken(),RegexUtils.getRandom(),"1",guessDiscount,getPhoneResponse.getData().getPhone());
                        executeTask(experStartGuessTask);
                        experienceUpIv.setEnabled(false);
                        experienceDownIv.setEnabled(false);
                    }
                }
                break;
        }
    }

    /**
     * Adapter for the horizontal row of discount keys. It reads the activity's finalPosition to
     * style each cell and reports taps through the listener given to setOnCilckListenet, which the
     * activity sets before attaching the adapter.
     */
    public class ExperTopRvAdapter extends RecyclerView.Adapter<ExperTopRvAdapter.ExperTopRvViewHolder> {
        private Context context;
        private List<String> dismoneyKeyList;
        private OnClickListener listener;
        /**
         * Parent width captured at each holder creation; each cell gets a third of it, so three
         * cells fill the visible row.
         */
        private int mParentWidth;

        public void setOnCilckListenet(OnClickListener listener) {
            this.listener = listener;
        }

        public ExperTopRvAdapter(Context context, List<String> dismoneyKeyList) {
            this.context = context;
            this.dismoneyKeyList = dismoneyKeyList;
        }

        @Override
        public ExperTopRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_expertoprv, parent, false);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            if (parent != null) {
                mParentWidth = parent.getWidth();
            }
            // 每个条目占父布局宽度的三分之一
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Integer division: a 1080-pixel parent gives 360-pixel cells, and any remainder
            // pixels are left unused.
            layoutParams.width = mParentWidth / 3;
            ExperTopRvViewHolder experTopRvViewHolder = new ExperTopRvViewHolder(view);
            return experTopRvViewHolder;
        }

        @Override
        public void onBindViewHolder(ExperTopRvViewHolder holder, int position) {
            String disNum = dismoneyKeyList.get(position);
            holder.itemExpertopTv.setText(disNum);
            // The selected cell gets the highlighted background at full opacity and shows the
            // marker image. Other cells get the plain background at alpha 100 out of 255, with the
            // marker removed from layout.
            if (finalPosition == position) {
                holder.itemExpertopTv.setBackground(context.getResources().getDrawable(R.drawable.item_exper_tv_topbg));
                holder.itemExpertopTv.getBackground().setAlpha(255);
                holder.itemExpertopIv.setVisibility(View.VISIBLE);
            } else {
                holder.itemExpertopTv.setBackground(context.getResources().getDrawable(R.drawable.item_exper_toptv_bg));
                holder.itemExpertopTv.getBackground().setAlpha(100);
                holder.itemExpertopIv.setVisibility(View.GONE);
            }
            // A fresh listener is set on every bind because holders are recycled, so a tap reports
            // the position this holder was last bound to.
            holder.item_expertop_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickOnItem(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The activity builds this adapter only when the key list is non-null.
            return dismoneyKeyList.size();
        }

        class ExperTopRvViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_expertop_iv)
            ImageView itemExpertopIv;
            @BindView(R.id.item_expertop_tv)
            TextView itemExpertopTv;
            @BindView(R.id.item_expertop_rel)
            RelativeLayout item_expertop_rel;

            public ExperTopRvViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Adapter for the horizontal row of discount values, laid out like the key row. It marks the
     * cell at the shared finalPosition and forwards taps to an OnBottomClickListener.
     */
    class ExperBottomRvAdapter extends RecyclerView.Adapter<ExperBottomRvAdapter.ExperBottomRvViewHolder> {
        private Context context;
        private List<String> dismoneyValueList;
        private OnBottomClickListener listener;
        private int mParentWidth;

        public void setOnCilckListenet(OnBottomClickListener listener) {
            this.listener = listener;
        }

        public ExperBottomRvAdapter(Context context, List<String> dismoneyValueList) {
            this.context = context;
            this.dismoneyValueList = dismoneyValueList;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public List<String> getDismoneyValueList() {
            return dismoneyValueList;
        }

        /**
         * Replacing the list does not redraw the row; the caller must also call
         * notifyDataSetChanged.
         */
        public void setDismoneyValueList(List<String> dismoneyValueList) {
            this.dismoneyValueList = dismoneyValueList;
        }

        @Override
        public ExperBottomRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_experbottomrv, parent, false);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            if (parent != null) {
                mParentWidth = parent.getWidth();
            }
            // 每个条目占父布局宽度的三分之一
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Same sizing as the key row, so a key cell and the value cell at the same index share
            // one width.
            layoutParams.width = mParentWidth / 3;
            ExperBottomRvViewHolder experBottomRvViewHolder = new ExperBottomRvViewHolder(view);
            return experBottomRvViewHolder;
        }

        @Override
        public void onBindViewHolder(ExperBottomRvViewHolder holder, int position) {
            String moneyValue = dismoneyValueList.get(position);
            holder.itemExperBottomrvMoney.setText(moneyValue);
            // The selected value is drawn at 30sp with its marker view shown, and the others at
            // 17sp with the marker removed, since setTextSize with one argument takes scaled
            // pixels.
            if (finalPosition == position) {
                holder.itemExperBottomrvView.setVisibility(View.VISIBLE);
                holder.itemExperBottomrvMoney.setTextSize(30);
            } else {
                holder.itemExperBottomrvView.setVisibility(View.GONE);
                holder.itemExperBottomrvMoney.setTextSize(17);//17sp
            }
            holder.item_exper_bottomrv_allrel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickBottomOnItem(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dismoneyValueList.size();
        }

        class ExperBottomRvViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_exper_bottomrv_tv)
            TextView itemExperBottomrvTv;
            @BindView(R.id.item_exper_bottomrv_money)
            TextView itemExperBottomrvMoney;
            @BindView(R.id.item_exper_bottomrv_view)
            View itemExperBottomrvView;
            @BindView(R.id.item_exper_bottomrv_allrel)
            RelativeLayout item_exper_bottomrv_allrel;

            public ExperBottomRvViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Configures the web view, attaches the JavaScript bridge and the link-routing client, and
     * then loads the page. The bridge and client are set before loadUrl so that the first load
     * already uses them.
     */
    private void initWebUrl(String url, MyWebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // No-cache mode makes page loads go to the network even though app cache is switched on
        // below.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true); //是否使用缓存
        webSettings.setUseWideViewPort(false); //关闭webview中HTML的viewport属性

        webSettings.setLoadWithOverviewMode(false);
        webSettings.setDomStorageEnabled(true); //开启 DOM storage API 功能
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(false);
        // This and the other later calls override earlier settings for the same option, so the web
        // view ends with wide viewport, overview mode and DOM storage all on.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());
        // enable Web Storage: localStorage, sessionStorage
        webSettings.setDomStorageEnabled(true);
        webView.requestFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        webSettings.setDatabaseEnabled(true);
        String ua = webSettings.getUserAgentString();
        // Appends ";native-android" to the existing user agent, and every request from this web
        // view then carries it.
        webSettings.setUserAgentString(ua + ";native-android");          //添加webview的ua
        String appcachePath = getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appcachePath);
        JsInterface jsInterface = new JsInterface(this, this);
        // Exposes JsInterface to page scripts as the global object named Android.
        webView.addJavascriptInterface(jsInterface, "Android");
        webView.setWebViewClient(new ExperienceActivity.MWebViewClient());

        // 加载需要显示的网页
        webView.loadUrl(url);
        // A long press on an image offers to save it. Returning false for any other target leaves
        // the event to the web view's default handling.
        webView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = webView.getHitTestResult();
            int type = result.getType();
            //如果是图片类型或者是带有图片链接的类型
            if (type == WebView.HitTestResult.IMAGE_TYPE ||
                    type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // 弹出保存图片的对话框
                new AlertDialog.Builder(ExperienceActivity.this)
                        .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                            // For image hit types, getExtra holds the image's address, which
                            // saveImage downloads.
                            String pic = result.getExtra();
                            switch (which) {
                                case 0:
                                    new Thread(() -> saveImage(pic)).start();
                                    break;
                                default:

                                    break;
                            }
                        }).show();
                return true;
            }
            return false;
        });
    }

    private class MWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {//重写该方法，使本站超链接在本webview下加载，他站链接在浏览器打开
            Log.e("++", "shouldOverrideUrlLoading===" + url);
            // A link to the same host as the current page loads inside the web view by returning
            // false. A link starting with http to another host opens through ACTION_VIEW. Any
            // other scheme is swallowed by returning true. For example, a link to a different
            // domain leaves this screen for a browser.
            if (url.startsWith("http") || url.startsWith("https")) {
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                return false;
            } else {
                return true;
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageFinished(WebView view, String weburl) {

            super.onPageFinished(view, weburl);
        }
    }

    /**
     * Runs on a worker thread. It fetches the bitmap through ImageUtils and names the file with a
     * yyyyMMddHHmmss timestamp plus .jpg, so two saves in the same second get the same name.
     */
    public void saveImage(String data) {
        try {
            Bitmap bitmap = ImageUtils.getBitMBitmap(data);
            if (bitmap != null) {
                SimpleDateFormat formatTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                String fileName = formatTime.format(new Date()) + ".jpg";
                save2Album(bitmap, fileName);
            } else {
                // A null bitmap and any thrown exception both end in the same failure toast,
                // posted to the UI thread because this method runs on a worker thread.
                runOnUiThread(() -> Toast.makeText(ExperienceActivity.this, "保存失败", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(ExperienceActivity.this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    private void save2Album(Bitmap bitmap, String fileName) {
        // The file goes into the shared public DCIM folder under the timestamp name chosen by
        // saveImage.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality, so the image is compressed as little as
            // possible.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The media-scanner broadcast lets gallery apps find the new file. The broadcast and
            // the success toast run on the UI thread.
            runOnUiThread(() -> {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                showLongToast("保存成功");
            });

        } catch (Exception e) {
            runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        } finally {
            // The stream is closed again here so it is still released when compress or flush
            // throws before the close in the try block; closing an already closed stream has no
            // effect.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception ignored) {
            }
        }
    }


}
