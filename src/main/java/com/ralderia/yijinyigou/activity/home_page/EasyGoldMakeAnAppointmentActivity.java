/*
 * Pre-order screen: each time it resumes it requests a product-and-fee list and builds one
 * selectable delivery-option card per entry, with the first card preselected. For the selected
 * card it builds weight chips, and choosing a chip loads that product's stock, id, info link and
 * banner images into shared fields. A quantity counter held as text is changed with +/- buttons,
 * and initEnableState recomputes their enabled state and icons from max_number and the shown
 * count. Submitting sends the product id and count, keeps the button disabled until the server
 * answers, and on success opens a details screen with the returned content.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.adapter.EasyGoldMakeAnAppointmentBannerAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity;
import com.ralderia.yijinyigou.response.GetEasyGoldMakeAnAppointmentDataResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ProduceEasyGoldMakeAnAppointmentResponse;
import com.ralderia.yijinyigou.task.GetEasyGoldMakeAnAppointmentDataTask;
import com.ralderia.yijinyigou.task.ProduceEasyGoldMakeAnAppointmentTask;
import com.ralderia.yijinyigou.utils.DensityUtils;
import com.ralderia.yijinyigou.utils.MyColorPointHint;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.jude.rollviewpager.RollPagerView;

import java.util.ArrayList;
import java.util.List;

public class EasyGoldMakeAnAppointmentActivity extends BaseActivity implements EasyGoldMakeAnAppointmentBannerAdapter.OnClickListener {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;

    @BindView(R.id.easy_gold_make_an_appointment_banner_pv)
    RollPagerView easy_gold_make_an_appointment_banner_pv;

    @BindView(R.id.easy_gold_make_an_appointment_contain_lv)
    LinearLayout easy_gold_make_an_appointment_contain_lv;

    @BindView(R.id.easy_gold_make_an_appointment_sub_iv)
    ImageView easy_gold_make_an_appointment_sub_iv;

    @BindView(R.id.easy_gold_make_an_appointment_add_iv)
    ImageView easy_gold_make_an_appointment_add_iv;

    @BindView(R.id.easy_gold_make_an_appointment_number_tv)
    TextView easy_gold_make_an_appointment_number_tv;

    @BindView(R.id.easy_gold_make_an_appointment_shop_number_tv)
    TextView easy_gold_make_an_appointment_shop_number_tv;

    @BindView(R.id.easy_gold_make_an_appointment_flexbox)
    FlexboxLayout easy_gold_make_an_appointment_flexbox;

    @BindView(R.id.easy_gold_make_an_appointment_make_an_apponit_tv)
    TextView easy_gold_make_an_appointment_make_an_apponit_tv;

    /**
     * Built over img_list in onCreate; initData refills that same list instance and notifies this
     * adapter, so img_list must be mutated, never reassigned.
     */
    private EasyGoldMakeAnAppointmentBannerAdapter bannerAdapter;
    /**
     * Stock of the selected weight as text, set by initData only when the stock string is
     * non-empty; compared by string equality with the counter text in OnClick and initEnableState.
     */
    private String max_number="";

    /**
     * Weight chips in flexbox order; each chip's tag is its index into this list, and initGrams
     * rebuilds the list together with the chips.
     */
    private ArrayList<TextView> textViews_list=new ArrayList<>();

    private ArrayList<String> img_list=new ArrayList<>();

    /**
     * relative_list, time_list and price_list are parallel lists indexed by option position, and
     * each card's tag equals that index; getInflate clears all three before refilling so indices
     * stay aligned.
     */
    private ArrayList<RelativeLayout> relative_list=new ArrayList<>();

    private ArrayList<TextView> time_list=new ArrayList<>();

    private ArrayList<TextView> price_list=new ArrayList<>();

    /**
     * Overwritten only when the selected product has a non-empty URL, so a product without one
     * keeps the previous product's link.
     */
    private String about_gold_url="";

    /**
     * Like about_gold_url, replaced only by a non-empty id; while it stays empty the submit click
     * returns without a request.
     */
    private String productId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_gold_make_an_appointment);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding must follow setContentView and precede every use of the bound views below.
        ButterKnife.bind(this);
        title_back_tv.setText("黄金预购");
        easy_gold_make_an_appointment_banner_pv.setHintView(new MyColorPointHint(
                this, getResources().getColor(R.color.color_yellow), getResources().getColor(R.color.color_323232)));
        // The adapter receives img_list while it is still empty; the banner only shows images
        // after initData fills the list.
        bannerAdapter = new EasyGoldMakeAnAppointmentBannerAdapter(easy_gold_make_an_appointment_banner_pv,this,img_list);
        bannerAdapter.setOnCilckListenet(this);
        easy_gold_make_an_appointment_banner_pv.setAdapter(bannerAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
       // On the first resume max_number is still empty, so this disables both +/- buttons until
       // data arrives; on later resumes it uses the stock left from the previous load.
       initEnableState();
        // Submit stays disabled until initData sees a non-zero stock for the selected weight.
        easy_gold_make_an_appointment_make_an_apponit_tv.setEnabled(false);
        // The request is repeated on every resume, for example after returning from the details
        // screen, so cards, stock and images are reloaded.
        GetEasyGoldMakeAnAppointmentDataTask task=new GetEasyGoldMakeAnAppointmentDataTask(getUserToken(),RegexUtils.getRandom(),"1");
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter){
            case RequestCode.GET_EASY_GOLD_MAKE_AN_APPOINTMENT_DATA:
                if(response!=null){
                    GetEasyGoldMakeAnAppointmentDataResponse getEasyGoldMakeAnAppointmentDataResponse= (GetEasyGoldMakeAnAppointmentDataResponse) response;
                    if(getEasyGoldMakeAnAppointmentDataResponse!=null){
                        GetEasyGoldMakeAnAppointmentDataResponse.DataBean data=getEasyGoldMakeAnAppointmentDataResponse.getData();
                        if(data!=null){
                            List<GetEasyGoldMakeAnAppointmentDataResponse.DataBean.ProductAndFeeBean> productAndFee=data.getProductAndFee();
                            // An empty or missing list leaves the previously built cards and
                            // counter untouched.
                            if(productAndFee!=null&&productAndFee.size()>0){
                                getInflate(productAndFee);
                            }
                        }
                    }
                }
                break;
            case RequestCode.PRODUCE_EASY_GOLD_MAKE_AN_APPOINTMENT:
                if(response!=null){
                    ProduceEasyGoldMakeAnAppointmentResponse produceEasyGoldMakeAnAppointmentResponse= (ProduceEasyGoldMakeAnAppointmentResponse) response;
                    // The data here is a string; only a non-empty one opens the details screen.
                    if(produceEasyGoldMakeAnAppointmentResponse!=null&&produceEasyGoldMakeAnAppointmentResponse.getData()!=null
                            &&!(TextUtils.isEmpty(produceEasyGoldMakeAnAppointmentResponse.getData()))){

                        startActivity(new Intent(this,EasyGoldMakeAnAppointmentDetailsActivity.class).putExtra("data","details")
                        .putExtra("content",produceEasyGoldMakeAnAppointmentResponse.getData()));
                        // Re-enabled so the button works if the user comes back; onResume disables
                        // it again until the reload completes.
                        easy_gold_make_an_appointment_make_an_apponit_tv.setEnabled(true);
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter){
            // Only the submit request has failure handling; a failed data load leaves the screen
            // as it was.
            case RequestCode.PRODUCE_EASY_GOLD_MAKE_AN_APPOINTMENT:
                if(response!=null){
                    showLongToast(response.getMsg());
                    // The button is re-enabled only when a response object exists to show a
                    // message from.
                    easy_gold_make_an_appointment_make_an_apponit_tv.setEnabled(true);
                }
                break;
        }
    }

    @OnClick({R.id.title_back_iv,R.id.easy_gold_make_an_appointment_sub_iv,R.id.easy_gold_make_an_appointment_about_gold_tv
    ,R.id.easy_gold_make_an_appointment_add_iv,R.id.easy_gold_make_an_appointment_make_an_apponit_tv})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.easy_gold_make_an_appointment_about_gold_tv:
                if(TextUtils.isEmpty(about_gold_url)){
                    return;
                }
                Intent intent=new Intent(this, ServiceAgreementActivity.class);
                intent.putExtra("title","关于金条");
                intent.putExtra("url",about_gold_url);
                startActivity(intent);
                break;
            case R.id.easy_gold_make_an_appointment_sub_iv:
                // At a count of "1" the minus tap only refreshes the button state, so the count
                // never drops below 1 through this path.
                if(getString(easy_gold_make_an_appointment_number_tv).equals("1")){
                    initEnableState();
                    return;
                }
                initValue("sub");
                break;
            case R.id.easy_gold_make_an_appointment_add_iv:
                // The count and stock are compared as text: with stock "3" and count "3" the tap
                // does nothing, with count "2" it becomes "3".
                if(getString(easy_gold_make_an_appointment_number_tv).equals(max_number)){
                    initEnableState();
                    return;
                }
                initValue("add");
                break;
            case R.id.easy_gold_make_an_appointment_make_an_apponit_tv:
                if(productId==null||TextUtils.isEmpty(productId)){
                    return;
                }
                if(TextUtils.isEmpty(getString(easy_gold_make_an_appointment_number_tv))){
                    return;
                }
                // The count is sent exactly as shown in the counter text view.
                ProduceEasyGoldMakeAnAppointmentTask task=new ProduceEasyGoldMakeAnAppointmentTask(getUserToken(),RegexUtils.getRandom(),
                        productId,getString(easy_gold_make_an_appointment_number_tv),"1","");
                executeTask(task);
                // Disabled right after sending so repeated taps cannot submit twice; onSuccess or
                // onFail turns it back on.
                easy_gold_make_an_appointment_make_an_apponit_tv.setEnabled(false);
                break;
        }
    }

    private void getInflate(List<GetEasyGoldMakeAnAppointmentDataResponse.DataBean.ProductAndFeeBean> productAndFee) {
        // Clearing first keeps list indices equal to the tags 0..n-1 given to the new cards below.
        relative_list.clear();
        time_list.clear();
        price_list.clear();
        easy_gold_make_an_appointment_contain_lv.removeAllViews();
        for(int i=0;i<productAndFee.size();i++){
            View view= LayoutInflater.from(this).inflate(R.layout.easy_gold_make_an_appointment_viewpager_adapter_layout,null);
            TextView easy_gold_make_an_appointment_viewpager_adapter_time_tv=view.findViewById(R.id.easy_gold_make_an_appointment_viewpager_adapter_time_tv);
            TextView easy_gold_make_an_appointment_viewpager_adapter_price_tv=view.findViewById(R.id.easy_gold_make_an_appointment_viewpager_adapter_price_tv);
            RelativeLayout easy_gold_make_an_appointment_viewpager_adapter_rv=view.findViewById(R.id.easy_gold_make_an_appointment_viewpager_adapter_rv);
            easy_gold_make_an_appointment_viewpager_adapter_rv.setTag(i);
            relative_list.add(easy_gold_make_an_appointment_viewpager_adapter_rv);
            time_list.add(easy_gold_make_an_appointment_viewpager_adapter_time_tv);
            price_list.add(easy_gold_make_an_appointment_viewpager_adapter_price_tv);
            // Each card shows its delay days and its per-gram processing fee.
            time_list.get(i).setText(productAndFee.get(i).getDelayDays()+"日");
            price_list.get(i).setText("(工费"+productAndFee.get(i).getProcessFee()+"元/克)");
            // The first option is preselected: its weights are shown and the counter is reset to 1
            // before initGrams loads the first weight.
            if(i==0){
                List<GetEasyGoldMakeAnAppointmentDataResponse.DataBean.ProductAndFeeBean.ProductInfosBean> productInfos=productAndFee.get(i).getProductInfos();
                if(productInfos!=null&&productInfos.size()>0){
                    easy_gold_make_an_appointment_number_tv.setText("1");
                    initGrams(productInfos);
                }
                // Time and price views are passed in swapped order here, which has no effect
                // because both receive the same text colour.
                initSelectValue(easy_gold_make_an_appointment_viewpager_adapter_rv,easy_gold_make_an_appointment_viewpager_adapter_price_tv,
                        easy_gold_make_an_appointment_viewpager_adapter_time_tv);
            }else{
                initDefalutValue(easy_gold_make_an_appointment_viewpager_adapter_rv,easy_gold_make_an_appointment_viewpager_adapter_price_tv,
                        easy_gold_make_an_appointment_viewpager_adapter_time_tv);
            }
            // Width is (screen width − 35dp)/3 + 50 px with integer division; for a 1080 px screen
            // where 35dp is 105 px this gives 975/3 + 50 = 375 px.
            easy_gold_make_an_appointment_viewpager_adapter_rv.getLayoutParams().width=(getMetricseWidth()-DensityUtils.dp2px(35))/3+50;
            easy_gold_make_an_appointment_viewpager_adapter_rv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the Integer index set on this card above; the listener reads from
                    // the productAndFee list captured for this build.
                    int tag= (int) v.getTag();
                    // An option without product infos is still highlighted but leaves the previous
                    // weights, counter and stock in place.
                    List<GetEasyGoldMakeAnAppointmentDataResponse.DataBean.ProductAndFeeBean.ProductInfosBean> productInfos=productAndFee.get(tag).getProductInfos();
                    if(productInfos!=null&&productInfos.size()>0){
                        easy_gold_make_an_appointment_number_tv.setText("1");
                        initGrams(productInfos);
                    }
                    // highlight the tapped delivery option, reset the others
                    for (int i = 0; i < relative_list.size(); i++) {
                        // Every card's texts are rewritten from the list before its colours are
                        // reset.
                        time_list.get(i).setText(productAndFee.get(i).getDelayDays()+"日");
                        price_list.get(i).setText("(工费"+productAndFee.get(i).getProcessFee()+"元/克)");
                        if(i==tag){
                            initSelectValue(relative_list.get(i),time_list.get(i),price_list.get(i));
                        }else{
                            initDefalutValue(relative_list.get(i),time_list.get(i),price_list.get(i));
                        }
                    }
                }
            });
            easy_gold_make_an_appointment_contain_lv.addView(view);
        }
    }

    public void initGrams(List<GetEasyGoldMakeAnAppointmentDataResponse.DataBean.ProductAndFeeBean.ProductInfosBean> productInfosBeans){
        // Chips are rebuilt whenever an option is selected, so old chips and their listeners are
        // discarded together with textViews_list.
        easy_gold_make_an_appointment_flexbox.removeAllViews();
        textViews_list.clear();
        for(int i=0;i<productInfosBeans.size();i++){
            View view=LayoutInflater.from(this).inflate(R.layout.easy_gold_make_an_appointment_number_layout,null);
            TextView easy_gold_make_an_appointment_number_text_tv=view.findViewById(R.id.easy_gold_make_an_appointment_number_text_tv);
            easy_gold_make_an_appointment_number_text_tv.setText(productInfosBeans.get(i).getProductWeight()+"克");
            easy_gold_make_an_appointment_number_text_tv.setTag(i);
            // The first chip is selected and its product data loaded; callers set the counter to
            // "1" before calling, so initData's button refresh sees the reset count.
            if(i==0){
                initData(productInfosBeans,i);
                initColorAndDrawabke(easy_gold_make_an_appointment_number_text_tv,R.color.color_white,R.drawable.shape_rectange_solide_yellow_stroke_yellow);
            }else{
                initColorAndDrawabke(easy_gold_make_an_appointment_number_text_tv,R.color.color_text_color,R.drawable.shape_rectange_solid_color_f5f5f5_stroke_color_f5f5f5);
            }
            // Same index as set above, used by the click listener to find this chip in
            // textViews_list.
            easy_gold_make_an_appointment_number_text_tv.setTag(i);
            textViews_list.add(easy_gold_make_an_appointment_number_text_tv);
            easy_gold_make_an_appointment_number_text_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   int tag= (int) v.getTag();
                    for(int i=0;i<textViews_list.size();i++){
                        if(i==tag){
                            // Picking a weight resets the count to 1 first, then loads its data.
                            easy_gold_make_an_appointment_number_tv.setText("1");
                            initData(productInfosBeans,i);
                            initColorAndDrawabke(textViews_list.get(i),R.color.color_white,R.drawable.shape_rectange_solide_yellow_stroke_yellow);
                        }else{
                            initColorAndDrawabke(textViews_list.get(i),R.color.color_text_color,R.drawable.shape_rectange_solid_color_f5f5f5_stroke_color_f5f5f5);
                        }
                    }
                }
            });
            easy_gold_make_an_appointment_flexbox.addView(view);
        }
    }

    private void initData(List<GetEasyGoldMakeAnAppointmentDataResponse.DataBean.ProductAndFeeBean.ProductInfosBean> productInfosBeans,int i) {
        // With no stock string the method returns at once, leaving max_number, productId, images
        // and submit state from the previous selection.
        if(productInfosBeans.get(i).getProductStorage()==null||TextUtils.isEmpty(productInfosBeans.get(i).getProductStorage())){
            return;
        }
        // The stock string is both the counter's upper bound and the text shown in the stock
        // label.
        max_number=productInfosBeans.get(i).getProductStorage();
        if(productInfosBeans.get(i).getProductUrl()!=null&&!TextUtils.isEmpty(productInfosBeans.get(i).getProductUrl())){
            about_gold_url=productInfosBeans.get(i).getProductUrl();
        }

        if(!(TextUtils.isEmpty(max_number))){
            // Refreshes the +/- buttons against the new stock and the current count.
            initEnableState();
        }

        if(productInfosBeans.get(i).getProductId()!=null&&!TextUtils.isEmpty(productInfosBeans.get(i).getProductId())){
            productId=productInfosBeans.get(i).getProductId();
        }

        // Clears and refills the list the banner adapter and OnItemClickListener both read, then
        // tells the adapter to redraw.
        img_list.clear();
        img_list.addAll(productInfosBeans.get(i).getProductImgs());
        bannerAdapter.notifyDataSetChanged();
        // Stock "0" greys out and disables submit; any other non-empty stock string enables it
        // with the highlighted background.
        if((productInfosBeans.get(i).getProductStorage()).equals("0")){
            easy_gold_make_an_appointment_make_an_apponit_tv.setTextColor(getResources().getColor(R.color.color_white));
            easy_gold_make_an_appointment_make_an_apponit_tv.setEnabled(false);
            easy_gold_make_an_appointment_make_an_apponit_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_cccccc_stroke_color_cccccc));
        }else{
            easy_gold_make_an_appointment_make_an_apponit_tv.setTextColor(getResources().getColor(R.color.color_white));
            easy_gold_make_an_appointment_make_an_apponit_tv.setEnabled(true);
            easy_gold_make_an_appointment_make_an_apponit_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_yellow_stroke_color_yellow));
        }
        easy_gold_make_an_appointment_shop_number_tv.setText("库存:"+productInfosBeans.get(i).getProductStorage());
    }

    private void initValue(String type) {
        // The counter text is parsed as an int; it only ever holds digits set by this class. Range
        // checks are done by OnClick before calling, not here: "2" with "add" becomes "3", with
        // "sub" becomes "1".
        int i=Integer.parseInt(getString(easy_gold_make_an_appointment_number_tv));
        if(type.equals("sub")){
            i--;
        }else if(type.equals("add")){
            i++;
        }
        easy_gold_make_an_appointment_number_tv.setText(String.valueOf(i));
        // Recomputed after each change so reaching 1 or the stock disables the matching button.
        initEnableState();
    }

    public void initColorAndDrawabke(TextView textView, int color, int drawable){
        textView.setTextColor(getResources().getColor(color));
        textView.setBackground(getResources().getDrawable(drawable));
    }

    private void initSelectValue(RelativeLayout relativeLayout,TextView time_text,TextView price_text){
        relativeLayout.setBackground(getResources().getDrawable(R.drawable.shape_rectange_solide_yellow_stroke_yellow));
        time_text.setTextColor(getResources().getColor(R.color.color_white));
        price_text.setTextColor(getResources().getColor(R.color.color_white));
    }

    private void initDefalutValue(RelativeLayout relativeLayout,TextView time_text,TextView price_text){
        relativeLayout.setBackground(getResources().getDrawable(R.drawable.shape_rectange_solid_color_f5f5f5_stroke_color_f5f5f5));
        time_text.setTextColor(getResources().getColor(R.color.color_text_color));
        price_text.setTextColor(getResources().getColor(R.color.color_text_color));
    }

    // enables the +/- buttons according to the current count and the available stock
    private void initEnableState(){
        // Empty, "0" or "1" stock leaves no room to change the count, so both buttons are disabled
        // and the add icon shows its inactive version.
        if(TextUtils.isEmpty(max_number)||max_number.equals("0")||max_number.equals("1")){
            easy_gold_make_an_appointment_add_iv.setEnabled(false);
            easy_gold_make_an_appointment_sub_iv.setEnabled(false);
            initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
            return;
        }
        // At a count of 1 only add is possible.
        if(getString(easy_gold_make_an_appointment_number_tv).equals("1")){
            easy_gold_make_an_appointment_add_iv.setEnabled(true);
            easy_gold_make_an_appointment_sub_iv.setEnabled(false);
            initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
            return;
        }
        // At the stock limit only minus is possible; otherwise both work, e.g. stock "5" and count
        // "3" enable both.
        if(getString(easy_gold_make_an_appointment_number_tv).equals(max_number)){
            easy_gold_make_an_appointment_add_iv.setEnabled(false);
            easy_gold_make_an_appointment_sub_iv.setEnabled(true);
            initIcon(R.mipmap.easy_gold_make_an_appointment_sub_true, R.mipmap.easy_gold_make_an_appointment_add_false);
        }else{
            easy_gold_make_an_appointment_add_iv.setEnabled(true);
            easy_gold_make_an_appointment_sub_iv.setEnabled(true);
            initIcon(R.mipmap.easy_gold_make_an_appointment_sub_true, R.mipmap.easy_gold_make_an_appointment_add);
        }
    }

    /**
     * The first icon goes to the minus button, the second to the plus button.
     */
    public void initIcon(int first,int second){
        easy_gold_make_an_appointment_sub_iv.setImageResource(first);
        easy_gold_make_an_appointment_add_iv.setImageResource(second);
    }

    @Override
    public void OnItemClickListener(int positon) {
        Intent intent = new Intent(this, BannerActivity.class);
        intent.putStringArrayListExtra("imageUrls", img_list);
        intent.putExtra("position", positon);
        startActivity(intent);
    }
}
