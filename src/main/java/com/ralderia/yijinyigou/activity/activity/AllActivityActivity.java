/*
 * Shows the user's activity summary screen. On every resume it requests the activity data with the
 * user token, and the success callback then fills in the earnings, the counts, the scrolling
 * notice list, a button whose enabled state comes from the server, and up to three product slots.
 * The latest server data is kept in one field that the click handler reads. Until a response has
 * arrived, the buttons that pass server values onward and the product rows do nothing. The other
 * buttons open their screens at once, and the back arrow closes this one.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.money.GeneralizeActivity;
import com.ralderia.yijinyigou.activity.money.TakeMoneyActivity;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.activity.shop.ShopNowBuyActivity;
import com.ralderia.yijinyigou.activity.tryactivity.TryActivity;
import com.ralderia.yijinyigou.activity.yiteacher.YiTeacher2Activity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity2;
import com.ralderia.yijinyigou.response.AllActivityResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.AllActivityTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.NoticeView;
import com.ralderia.yijinyigou.view.RoundCornerImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Screen class whose annotated view fields stay null until ButterKnife.bind runs in onCreate.
 */
public class AllActivityActivity extends BaseActivity {


    /**
     * Each annotated field is assigned by AllActivityActivity_ViewBinding from the id shown, so a
     * layout without that id makes binding fail in onCreate instead of failing later at first use.
     */
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.all_activity_getmoney)
    TextView allActivityGetmoney;
    @BindView(R.id.all_activity_notive)
    NoticeView allActivityNotive;
    @BindView(R.id.all_xiaoshi_money_tv)
    TextView allXiaoshiMoneyTv;
    @BindView(R.id.all_xiaoshi_go_but)
    TextView allXiaoshiGoBut;
    @BindView(R.id.all_yisecond_money_tv)
    TextView allYisecondMoneyTv;
    @BindView(R.id.all_yisecond_people_tv)
    TextView allYisecondPeopleTv;
    @BindView(R.id.all_yisecond_go_but)
    TextView allYisecondGoBut;
    @BindView(R.id.all_yiteacher_people_tv)
    TextView allYiteacherPeopleTv;
    @BindView(R.id.all_yiteacher_go_but)
    TextView allYiteacherGoBut;
    @BindView(R.id.all_invite_people_tv)
    TextView allInvitePeopleTv;
    @BindView(R.id.all_invite_go_but)
    TextView allInviteGoBut;
    @BindView(R.id.all_guess_go_but)
    TextView allGuessGoBut;
    /**
     * The three bottom slots are each an image, a name, a price and a tappable row, and they map
     * in order to entries 0, 1 and 2 of the server's type list.
     */
    @BindView(R.id.all_bottom_iv1)
    RoundCornerImageView allBottomIv1;
    @BindView(R.id.all_bottom_like_name1)
    TextView allBottomLikeName1;
    @BindView(R.id.all_bottom_like_price1)
    TextView allBottomLikePrice1;
    @BindView(R.id.all_bottom_lin1)
    LinearLayout allBottomLin1;
    @BindView(R.id.all_bottom_iv2)
    RoundCornerImageView allBottomIv2;
    @BindView(R.id.all_bottom_like_name2)
    TextView allBottomLikeName2;
    @BindView(R.id.all_bottom_like_price2)
    TextView allBottomLikePrice2;
    @BindView(R.id.all_bottom_lin2)
    LinearLayout allBottomLin2;
    @BindView(R.id.all_bottom_iv3)
    RoundCornerImageView allBottomIv3;
    @BindView(R.id.all_bottom_like_name3)
    TextView allBottomLikeName3;
    @BindView(R.id.all_bottom_like_price3)
    TextView allBottomLikePrice3;
    @BindView(R.id.all_bottom_lin3)
    LinearLayout allBottomLin3;
    @BindView(R.id.allactivity_more_but)
    TextView allactivityMoreBut;

    /**
     * Last data received in onSuccess. It is null until the first successful response and is
     * replaced by each later one, so clicks read the most recent load.
     */
    private AllActivityResponse.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_activity);
        setStatusBar(R.color.white);
        setStatusBarTextColor(this);
        // Binding must come after setContentView, because it looks up the annotated views in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, not only once, so figures and
        // button states refresh after the user comes back from a sub-screen. The request carries
        // the user token and the value from RegexUtils.getRandom().
        AllActivityTask allActivityTask = new AllActivityTask(getUserToken(), RegexUtils.getRandom());
        executeTask(allActivityTask);
    }

    /**
     * One handler serves every id listed here, including the rules button, which has no field. The
     * binding class routes each listed view's clicks to this method, which then switches on the
     * view id.
     */
    @OnClick({R.id.title_back_iv, R.id.all_activity_rules_but, R.id.all_xiaoshi_go_but, R.id.all_yisecond_go_but, R.id.all_yiteacher_go_but, R.id.all_invite_go_but, R.id.all_guess_go_but, R.id.all_bottom_lin1, R.id.all_bottom_lin2, R.id.all_bottom_lin3, R.id.allactivity_more_but})
    public void onViewClicked(View view) {
        // Shared by the three product cases, which build the same kind of intent from different
        // list entries.
        Intent intent;
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.all_activity_rules_but:
                // The rules screen is opened with the extra type set to "getmoney".
                startActivity(new Intent(AllActivityActivity.this, ActiveRuleActivity2.class).putExtra("type", "getmoney"));
                break;
            case R.id.all_xiaoshi_go_but:
                startActivity(new Intent(AllActivityActivity.this, TryActivity.class));
                break;
            case R.id.all_yisecond_go_but:
                // Needs server data, so a tap before the first response is ignored. The flag is
                // turned into text by concatenation; for example, a value of 1 is sent as "1".
                if (data!=null){
                    startActivity(new Intent(AllActivityActivity.this, TakeMoneyActivity.class).
                            putExtra("isTakeMoney", data.getIsTake() + ""));
                }
                break;
            case R.id.all_yiteacher_go_but:
                startActivity(new Intent(AllActivityActivity.this, YiTeacher2Activity.class));
                break;
            case R.id.all_invite_go_but:
                // Same guard as above. The promotion value is passed under the key isYiSecond.
                if (data!=null){
                    startActivity(new Intent(AllActivityActivity.this, GeneralizeActivity.class).
                            putExtra("isYiSecond", data.getPromtionSpecialist() + ""));
                }
                break;
            case R.id.all_guess_go_but:
                startActivity(new Intent(AllActivityActivity.this, GoldGuessActivity.class));
                break;
            case R.id.all_bottom_lin1:
                // Index guard: size()>0 is checked before get(0), and likewise >1 and >2 for the
                // next slots. With a list of two entries, tapping the third row does nothing
                // instead of throwing IndexOutOfBoundsException.
                if (data!=null&&data.getTypeVOList()!=null&&data.getTypeVOList().size()>0&&data.getTypeVOList().get(0)!=null){
                    AllActivityResponse.DataBean.TypeVOListBean typeVOListBean=data.getTypeVOList().get(0);
                    intent = new Intent(AllActivityActivity.this, ShopNowBuyActivity.class);
                    // Both ids are sent as strings built by concatenation, the same way in all
                    // three slots.
                    intent.putExtra("typeId", ""+typeVOListBean.getProTypeId());
                    intent.putExtra("productId", ""+typeVOListBean.getProInfoId());
                    startActivity(intent);
                }
                break;
            case R.id.all_bottom_lin2:
                if (data!=null&&data.getTypeVOList()!=null&&data.getTypeVOList().size()>1&&data.getTypeVOList().get(1)!=null){
                    AllActivityResponse.DataBean.TypeVOListBean typeVOListBean=data.getTypeVOList().get(1);
                    intent = new Intent(AllActivityActivity.this, ShopNowBuyActivity.class);
                    intent.putExtra("typeId", ""+typeVOListBean.getProTypeId());
                    intent.putExtra("productId", ""+typeVOListBean.getProInfoId());
                    startActivity(intent);
                }
                break;
            case R.id.all_bottom_lin3:
                if (data!=null&&data.getTypeVOList()!=null&&data.getTypeVOList().size()>2&&data.getTypeVOList().get(2)!=null){
                    AllActivityResponse.DataBean.TypeVOListBean typeVOListBean=data.getTypeVOList().get(2);
                    intent = new Intent(AllActivityActivity.this, ShopNowBuyActivity.class);
                    intent.putExtra("typeId", ""+typeVOListBean.getProTypeId());
                    intent.putExtra("productId", ""+typeVOListBean.getProInfoId());
                    startActivity(intent);
                }
                break;
            case R.id.allactivity_more_but:
                startActivity(new Intent(AllActivityActivity.this, ShopListActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Only the ALLACTIVITY identifier is handled; results for any other identifier fall
        // through the switch unchanged.
        switch (identifiter) {
            case RequestCode.ALLACTIVITY:
                // The cast assumes the response for this identifier is an AllActivityResponse. A
                // null response or null data leaves every view and the data field as they were.
                AllActivityResponse allActivityResponse = (AllActivityResponse) response;
                if (allActivityResponse != null && allActivityResponse.getData() != null) {
                    data = allActivityResponse.getData();
                    // Null text fields fall back to zero placeholders: a null fee shows 0.00, a
                    // null total shows ¥0.00, and a bonus of 5 shows 5元 while a null one shows 0元.
                    if (data.getFee() != null)
                        allActivityGetmoney.setText(data.getFee());
                    else {
                        allActivityGetmoney.setText("0.00");
                    }
                    if (data.getAllUserGetMoney() != null)
                        allXiaoshiMoneyTv.setText("¥" + data.getAllUserGetMoney());
                    else {
                        allXiaoshiMoneyTv.setText("¥0.00");
                    }
                    if (data.getBonus() != null)
                        allYisecondMoneyTv.setText(data.getBonus() + "元");
                    else {
                        allYisecondMoneyTv.setText("0元");
                    }
                    // The three counts are shown as text by appending an empty string.
                    allYisecondPeopleTv.setText(data.getYiXAiaoErCount() + "");
                    allYiteacherPeopleTv.setText(data.getGetRedCount() + "");
                    allInvitePeopleTv.setText(data.getInviteCount() + "");
                    // The notice view is only fed when the roll list is present. Its click
                    // listener does nothing with the tapped position or text.
                    if (data.getRoll() != null) {
                        List<String> noticeList = data.getRoll();
                        allActivityNotive.addNotice(noticeList);  //添加轮播内容
                        allActivityNotive.startFlipping();  //开始轮播
                        allActivityNotive.setFocusable(false);
                        allActivityNotive.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
                            @Override
                            public void onNotieClick(int position, String value) {
                            }
                        });
                    }
                    // A value of 0 enables the button with white text on its mipmap background.
                    // Any other value disables it and shows grey text on a light shape. Because
                    // this is set again on each response, the button follows the server's value
                    // after every resume.
                    if (data.getIsViewNewtask() == 0) {
                        allXiaoshiGoBut.setEnabled(true);
                        allXiaoshiGoBut.setTextColor(getResources().getColor(R.color.white));
                        allXiaoshiGoBut.setBackground(getResources().getDrawable(R.mipmap.all_activity_but_ng));
                    } else {
                        allXiaoshiGoBut.setEnabled(false);
                        allXiaoshiGoBut.setTextColor(getResources().getColor(R.color.color_cccccc));
                        allXiaoshiGoBut.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_f5f5f5_stroke_color_f5f5f5));
                    }
                    // A null or empty list leaves all three slots as they were. Otherwise the
                    // slots are filled in order, from the first entry onward.
                    if (data.getTypeVOList() == null || data.getTypeVOList().size() <= 0) {
                    } else {
                        if (data.getTypeVOList().get(0) != null) {
                            AllActivityResponse.DataBean.TypeVOListBean typeVOListBean = data.getTypeVOList().get(0);
                            // The image is loaded with Picasso only for a non-null, non-empty URL;
                            // otherwise the slot keeps its current picture.
                            if (typeVOListBean.getImgUrl() != null && !typeVOListBean.getImgUrl().equals("")) {
                                Picasso.with(this).load(typeVOListBean.getImgUrl()).into(allBottomIv1);
                            }
                            // A null name or price clears the text. A price of 19.9 shows as "¥
                            // 19.9", with a space after the sign.
                            if (typeVOListBean.getProInfoName() != null) {
                                allBottomLikeName1.setText(typeVOListBean.getProInfoName());
                            } else {
                                allBottomLikeName1.setText("");
                            }
                            if (typeVOListBean.getFixedPrice() != null) {
                                allBottomLikePrice1.setText("¥ " + typeVOListBean.getFixedPrice());
                            } else {
                                allBottomLikePrice1.setText("");
                            }
                        }
                        // Slots two and three are handled only when there are at least two
                        // entries, and slot three also needs a third entry that is not null.
                        if (data.getTypeVOList().size()>1){
                            if (data.getTypeVOList().get(1) != null) {
                                AllActivityResponse.DataBean.TypeVOListBean typeVOListBean = data.getTypeVOList().get(1);
                                if (typeVOListBean.getImgUrl() != null && !typeVOListBean.getImgUrl().equals("")) {
                                    Picasso.with(this).load(typeVOListBean.getImgUrl()).into(allBottomIv2);
                                }
                                if (typeVOListBean.getProInfoName() != null) {
                                    allBottomLikeName2.setText(typeVOListBean.getProInfoName());
                                } else {
                                    allBottomLikeName2.setText("");
                                }
                                if (typeVOListBean.getFixedPrice() != null) {
                                    allBottomLikePrice2.setText("¥ " + typeVOListBean.getFixedPrice());
                                } else {
                                    allBottomLikePrice2.setText("");
                                }
                            }
                            if (data.getTypeVOList().size()>2 && data.getTypeVOList().get(2) != null) {
                                AllActivityResponse.DataBean.TypeVOListBean typeVOListBean = data.getTypeVOList().get(2);
                                if (typeVOListBean.getImgUrl() != null && !typeVOListBean.getImgUrl().equals("")) {
                                    Picasso.with(this).load(typeVOListBean.getImgUrl()).into(allBottomIv3);
                                }
                                if (typeVOListBean.getProInfoName() != null) {
                                    allBottomLikeName3.setText(typeVOListBean.getProInfoName());
                                } else {
                                    allBottomLikeName3.setText("");
                                }
                                if (typeVOListBean.getFixedPrice() != null) {
                                    allBottomLikePrice3.setText("¥ " + typeVOListBean.getFixedPrice());
                                } else {
                                    allBottomLikePrice3.setText("");
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

}
