/*
 * A bridge object whose @JavascriptInterface methods can be called from a web page's script. It
 * answers login queries with JSON strings and turns page events into activity launches,
 * broadcasts, clipboard writes and sign-out. It extends BaseActivity to use its inherited login
 * and stored-value helpers, but it is built directly with a Context. That Context starts the
 * activities and sends the broadcasts, and an optional parentActivity is finished by some calls.
 * The state kept between calls is the orderId, which getOrderId sets and getTokenAndOrderId reads.
 */
package com.ralderia.yijinyigou.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.PositionActivity;
import com.ralderia.yijinyigou.activity.activity.JoinActivityActivity;
import com.ralderia.yijinyigou.activity.buygold.BuyActivityActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity;
import com.ralderia.yijinyigou.activity.integral.MyGlodCardActivity;
import com.ralderia.yijinyigou.activity.mine.MineAccountExtraActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.MyCardActivity;
import com.ralderia.yijinyigou.activity.shop.ShopFirstNowBuyActivity;
import com.ralderia.yijinyigou.activity.yiteacher.YiTeacher2Activity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.igexin.sdk.PushManager;

import org.json.JSONException;
import org.json.JSONObject;

public class JsInterface extends BaseActivity {
	private Context mContext;
	/**
	 * Activity that some navigations close. It is null when the one-argument constructor is used,
	 * so any call that finishes it without a null check needs the two-argument constructor.
	 */
	private Activity parentActivity;
	private ClipData clipData;
	/**
	 * Set by getOrderId and reported by getTokenAndOrderId; it stays null until set.
	 */
	private String orderId;
	public JsInterface(Context context) {
		mContext = context;

	}
	public JsInterface(Context context, Activity parentActivity) {
		mContext = context;
		this.parentActivity = parentActivity;
	}

	@JavascriptInterface
	public void showInfoFromJs(String[] name) {
		// Reads only the first element, so the array must have at least one entry.
		Toast.makeText(mContext, "来自js的信息:" + name[0], Toast.LENGTH_SHORT).show();
	}

	@JavascriptInterface
	public String showInfoFromJs() {
		JSONObject jsonObject=new JSONObject();
		try {
			// When isLogin() returns true, status is the literal "0". Otherwise status carries the
			// token from getUserToken(), and a userId key is added. For example, with isLogin()
			// false and token "t1", the JSON holds status "t1" plus a userId.
			if(isLogin()){
				jsonObject.put("status","0");
			}else{
				jsonObject.put("status", getUserToken());
				jsonObject.put("userId", getUserId_2());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}

	@JavascriptInterface
	public String IsLogin(){
		JSONObject jsonObject=new JSONObject();
		try {
			// Same status rule as the no-argument showInfoFromJs(), but without the user id.
			if(isLogin()){
				jsonObject.put("status","0");
			}else{
				jsonObject.put("status", getUserToken());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}

	/**
	 * 把登录状态和订单id以json形式返回给js
	 */
	@JavascriptInterface
	public String getTokenAndOrderId() {
		JSONObject jsonObject = new JSONObject();
		try {
			if (isLogin()) {
				jsonObject.put("token", "0");
			} else {
				jsonObject.put("token", getUserToken());
			}
			// A null or empty orderId is reported as "0", so the page receives both keys either
			// way.
			if (orderId != null && !TextUtils.isEmpty(orderId)) {
				jsonObject.put("orderId", orderId);
			} else {
				jsonObject.put("orderId", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}

	/**
	 * Acts as a setter despite its name: it stores the given id for later getTokenAndOrderId calls
	 * and returns it.
	 */
	public String getOrderId(String orderid) {
		orderId = orderid;
		return orderId;
	}


	@JavascriptInterface
	public void WxShare(final String link, final String imgUrl, final String targetTitle, final String targetDesciption) {
	}

	@JavascriptInterface
	public void WxShareCircle(final String link, final String imgUrl, final String targetTitle, final String targetDesciption) {
	}

	@JavascriptInterface
	public void intentWebview( String title, String targetUrl){

	}




	@JavascriptInterface
	public void toLogin(){
	}

	@JavascriptInterface
	public void gotoOrderDetails(String id){
		// Null or empty ids are ignored. Otherwise it opens the order detail screen and finishes
		// parentActivity, which must be non-null at this point.
		if(id!=null&&!TextUtils.isEmpty(id)){
			mContext.startActivity(new Intent(mContext, GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content","order").putExtra("data","activity").putExtra("id",id));
			parentActivity.finish();
		}
	}

	@JavascriptInterface
	public void redirectEvent(){
		mContext.startActivity(new Intent(mContext, YiTeacher2Activity.class));
	}

	@JavascriptInterface
	public void redirectToGoods(String typeId,String productId){
		// Both ids must be non-empty; otherwise only an error toast is shown.
		if((typeId!=null&&!TextUtils.isEmpty(typeId))&&(productId!=null&&!TextUtils.isEmpty(productId))){
			mContext.startActivity(new Intent(mContext, ShopFirstNowBuyActivity.class).putExtra("typeId",typeId).putExtra("productId",productId));
		}else{
			Toast.makeText(mContext,"参数错误！", Toast.LENGTH_SHORT).show();
		}


	}

	/*
	 *js通过handleCopyWx传递微信号，复制到剪贴板*/
	@JavascriptInterface
	public void handleCopyWx(String phoneId) {
		ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
		// Null or empty input copies a fixed fallback id instead. The confirmation toast is shown
		// in either case.
		if (phoneId != null && !phoneId.equals("")){
			clipData = ClipData.newPlainText("phoneId", phoneId);
		}else{
			clipData = ClipData.newPlainText("phoneId", "sample_wechat_id");
		}
		mClipboardManager.setPrimaryClip(clipData);
		Toast.makeText(mContext, "已复制", Toast.LENGTH_SHORT).show();
	}

	@JavascriptInterface
	public void toOrder() {
		mContext.startActivity(new Intent(mContext, PositionActivity.class));



	}

	@JavascriptInterface
	public void toMyCards() {
		mContext.startActivity(new Intent(mContext, MyGlodCardActivity.class));
	}

	@JavascriptInterface
	public void getWeekTime() {
		mContext.sendBroadcast(new Intent().setAction(Constant.GETWEEKTIME));
	}

	/**
	 * 把js传来的分享信息通过广播发出
	 *
	 * @param title
	 * @param description
	 * @param link
	 */
	@JavascriptInterface
	public void share(String title, String description, String link) {
		mContext.sendBroadcast(new Intent().setAction(Constant.SHARE).
				putExtra(Constant.SHARETIELE, title).
				putExtra(Constant.SHARECONTENT, description).
				putExtra(Constant.SHAREURL, link));
	}

	@JavascriptInterface
	public void noRealName() {
		mContext.startActivity(new Intent(mContext, MineRealNameAuthenticationActivity.class));
	}

	@JavascriptInterface
	public void loginFail() {
		// Tells whatever listens for "intent_mine" to open the mine screen, then closes this
		// page's activity if there is one.
		mContext.sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "首页商城订单"));
		if (parentActivity != null) {
			parentActivity.finish();
		}
	}

	@JavascriptInterface
	public void skip() {
		mContext.startActivity(new Intent(mContext, MyCardActivity.class));
		if (parentActivity != null) {
			parentActivity.finish();
		}
	}

	@JavascriptInterface
	public void simulation() {
		mContext.startActivity(new Intent(mContext, JoinActivityActivity.class).putExtra("selstate", "selsimulate"));
		if (parentActivity != null) {
			parentActivity.finish();
		}
	}


	@JavascriptInterface
	public void toSimActivity() {
		mContext.startActivity(new Intent(mContext, JoinActivityActivity.class));
	}

	@JavascriptInterface
	public void loginError() {
		// Set before the intent is built so that the "data" extra carries this value. The value
		// also stays in the shared Constant field afterwards.
		Constant.DATA = "intrgaldraw";
		// The push alias is unbound while the stored phone can still be read. Only then does the
		// code sign out and clear the stored phone and alias.
		PushManager.getInstance().unBindAlias(mContext, getTuiPhone(), true);
		signOut(); //退登陆
		saveTuiPhone("");
		saveBindAlias("");
		Intent intent = new Intent(mContext, MainActivity.class);
		intent.putExtra("fragment", "mine").putExtra("data", Constant.DATA);
		// NEW_TASK together with CLEAR_TASK replaces the whole back stack with MainActivity on its
		// mine tab.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		mContext.startActivity(intent);
		if (parentActivity != null) {
			parentActivity.finish();
		}
	}

	@JavascriptInterface
	public void logAndPage(String somedate) {
		// Matches exact strings, so somedate must be non-null. "失效" runs the same sign-out and
		// restart as loginError, but with a different DATA value. Any unmatched value opens
		// BuyActivityActivity.
		if (somedate.equals("失效")) {
			Constant.DATA = "新手任务";
			PushManager.getInstance().unBindAlias(mContext, getTuiPhone(), true);
			signOut(); //退登陆
			saveTuiPhone("");
			saveBindAlias("");
			Intent intent = new Intent(mContext, MainActivity.class);
			intent.putExtra("fragment", "mine").putExtra("data", Constant.DATA);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			mContext.startActivity(intent);
			if (parentActivity != null) {
				parentActivity.finish();
			}
		} else if (somedate.equals("模拟")) {
			mContext.startActivity(new Intent(mContext, JoinActivityActivity.class).putExtra("selstate", "selsimulate"));
		} else if (somedate.equals("红包列表")) {
			mContext.startActivity(new Intent(mContext, MyCardActivity.class));
		} else {
			mContext.startActivity(new Intent(mContext, BuyActivityActivity.class));
		}
	}

	@JavascriptInterface
	public void gotoPage(String route) {
		// The checks are independent substring tests, so a route containing several keys triggers
		// each matching action, in this order.
		if (route.contains("LoginPage")) {
			mContext.startActivity(new Intent(mContext, MainActivity.class).putExtra("fragment", "mine").putExtra("goal", "activity"));
		}
		if(route.contains("strategy_rule")){
			mContext.sendBroadcast(new Intent().setAction("strategy_rule"));
		}
		if(route.contains("select_num")){
			mContext.sendBroadcast(new Intent().setAction("select_num"));
		}
		//传过来的是account_extra时跳转并结束当前页面
		if(route.contains("account_extra")){
			mContext.startActivity(new Intent(mContext, MineAccountExtraActivity.class));
			parentActivity.finish();
		}
		if(route.contains("experience_voucher")){
			// Closes the screen held in ExperienceVoucherActivity's static field, which must hold
			// a live instance when this route arrives.
			ExperienceVoucherActivity.experienceVoucherActivity.finish();
		}

	}

}
