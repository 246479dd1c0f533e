package com.ralderia.yijinyigou.activity.gold_convenience;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.GoldMakeAnAppointmentBean;
import com.ralderia.yijinyigou.bean.PayActivityOrderBean;
import com.ralderia.yijinyigou.response.GetGoldConvenienceShoppingMailDetailsResponse;
import com.ralderia.yijinyigou.response.GetOrderDetailsVTwoResponse;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every amount on this screen is shown as "¥ " followed by a decimal. Each read strips those two
 * characters with substring(2) and parses the rest with BigDecimal, so any text written to these
 * views must keep that exact prefix with a plain number after it.
 */
public class GoldConvenienceShoppingMailDetailsActivity extends BaseActivity {
	private GoldMakeAnAppointmentBean makeAnAppointmentBean;
	private ArrayList<GetGoldConvenienceShoppingMailDetailsResponse.DataBean.PackageListBean> list = new ArrayList<>();
	@BindView(R.id.gold_convenience_shopping_mail_details_pay_number_tv)
	TextView gold_convenience_shopping_mail_details_pay_number_tv;
	@BindView(R.id.gold_convenience_shopping_mail_details_invoice_total_money_tv)
	TextView gold_convenience_shopping_mail_details_invoice_total_money_tv;
	@BindView(R.id.gold_convenience_shopping_mail_details_coupon_spend_tv)
	TextView gold_convenience_shopping_mail_details_coupon_spend_tv;
	@BindView(R.id.gold_convenience_shopping_mail_details_shop_total_money_tv)
	TextView gold_convenience_shopping_mail_details_shop_total_money_tv;
	@BindView(R.id.gold_convenience_shopping_mail_details_invoice_already_discounts_tv)
	TextView gold_convenience_shopping_mail_details_invoice_already_discounts_tv;
	@BindView(R.id.gold_convenience_shopping_mail_details_invoice_switch_button)
	SwitchButton gold_convenience_shopping_mail_details_invoice_switch_button;
	private String package_id = "";
	private String order_id = "";
	private String shopping_order_id = "";
	private String ticket_id = "";
	private String pay_code = "";
	/**
	 * 地址id
	 */
	private String addressId = "";
	private GetOrderDetailsVTwoResponse.DataBean order_data;
	private String selct_ticket_money;
	private Dialog mDialog;
	private String packageFee = "";
	private GetGoldConvenienceShoppingMailDetailsResponse.DataBean data;
	private PayActivityOrderBean payActivityOrderBean;
	private String orderNo;

	/*
	 * 按 flag（"sub"/"add"）减去或加上发票费用，重新计算合计和支付金额
	 * */
	private void initVoice(String flag) {
		// Only the shop total is checked for emptiness; the invoice text is parsed regardless. A
		// flag other than "sub" or "add" leaves subtract_totalOrderAmount null and changes
		// nothing.
		if (!TextUtils.isEmpty(gold_convenience_shopping_mail_details_shop_total_money_tv.getText().toString().trim())) {
			String invoice_fee = gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString()
					.trim().
							substring(2, gold_convenience_shopping_mail_details_invoice_total_money_tv.getText()
									.toString()
									.trim().length());
			BigDecimal invoice_decimal = new BigDecimal(invoice_fee);
			String order_total_number = gold_convenience_shopping_mail_details_shop_total_money_tv.getText().toString()
					.trim();
			String order_total_number_sub = order_total_number.substring(2, order_total_number.length());
			BigDecimal totalOrderAmount_decimal = new BigDecimal(order_total_number_sub);
			BigDecimal subtract_totalOrderAmount = null;
			if (flag.equals("sub")) {
				subtract_totalOrderAmount = totalOrderAmount_decimal.subtract(invoice_decimal);
			} else if (flag.equals("add")) {
				subtract_totalOrderAmount = totalOrderAmount_decimal.add(invoice_decimal);
			}
			// When a coupon amount is shown (the coupon text is neither "有" nor "无"), the total is
			// rebuilt from the order amount rather than shifted. For example, order 100.00 +
			// invoice 5.00 + package 10.00 - coupon 20.00 = 95.00 on "add". On "sub" the invoice
			// counts as 0, giving 90.00.
			if (subtract_totalOrderAmount != null) {
				//代表选择了优惠券
				if (selct_ticket_money != null && !getString(gold_convenience_shopping_mail_details_coupon_spend_tv).equals("有") && !getString(gold_convenience_shopping_mail_details_coupon_spend_tv).equals("无")) {
					//订单金额相加
					BigDecimal ticket_decimal = new BigDecimal(getString(gold_convenience_shopping_mail_details_coupon_spend_tv).substring(2, getString(gold_convenience_shopping_mail_details_coupon_spend_tv).length()));
					BigDecimal order_decimal = new BigDecimal(data.getOrderAmount());
					BigDecimal package_decimal = new BigDecimal(packageFee);
					if (flag.equals("sub")) {
						invoice_decimal = new BigDecimal("0.00");
					}
					BigDecimal need_decimal = order_decimal.add(invoice_decimal).add(package_decimal);
					int compareTo = ticket_decimal.compareTo(need_decimal);
					// This is a strict less-than. A coupon equal to or above the amount due pays
					// it all, so both totals show 0.00 and the discount line takes order +
					// discount + package + invoice.
					if (compareTo <= 0 && compareTo != 0) {
						BigDecimal decimal = need_decimal.subtract(ticket_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
						gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ " + decimal.toString());
						gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ " + decimal.toString());
					} else {
						gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ 0.00");
						gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ 0.00");
						BigDecimal discount_decimal = new BigDecimal(data.getDiscount());
						BigDecimal add = order_decimal.add(discount_decimal)
								.add(package_decimal).add(invoice_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
						gold_convenience_shopping_mail_details_invoice_already_discounts_tv.setText("¥ " + add.toString());
					}
				}else {
					// Without a coupon the shown total is simply shifted by the invoice fee, e.g.
					// 110.00 + 5.00 = 115.00 on "add".
					gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ " + subtract_totalOrderAmount.toString());
					gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ " + subtract_totalOrderAmount.toString());
				}
			}
		}
	}

	public void initPayDialog(final List<GetPayListResponse.DataBean> list) {
		// The pay dialog is created once and reused; each call replaces its content view and
		// adapter with the given list.
		if (mDialog == null) {
			mDialog = new Dialog(this, R.style.mask_dialog);
		}
		// Not cancelable, so it closes only through the close icon or a handled item click. Its
		// width is the screen width less 180 pixels.
		mDialog.setCancelable(false);
		mDialog.setCanceledOnTouchOutside(false);
		View view = LayoutInflater.from(this).inflate(R.layout
				.gold_make_an_appointment_details_pay_list_dialog_layout, null);
		mDialog.setContentView(view, new ViewGroup
				.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
		final ListView
				gold_make_an_appointment_details_pay_list_lv = (ListView) view
				.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
		LinearLayout gold_make_an_appointment_details_pay_rv = (LinearLayout) view.findViewById(R.id
				.gold_make_an_appointment_details_pay_rv);
		ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView) view.findViewById(R
				.id.gold_make_an_appointment_details_dialog_colse_iv);
		gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(this, list);
		gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
		gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener
				() {
			// The "content" intent extra selects the flow. "order" pays an existing order given by
			// the "id" extra, and "details" builds a new one from this screen's package and order
			// ids.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//做订单
				if (getIntent().getStringExtra("content").equals("order")) {
					if (getIntent().getStringExtra("id") == null || TextUtils
							.isEmpty(getIntent().getStringExtra("id"))) {
						return;
					}
					pay_code = list.get(position).getPayCode();
					// Order state "14" goes through the chosen item's interface URL; every other
					// state uses the fixed payOrder URL.
					if (order_data != null && order_data.getOrderState().equals("14")) {
						makeAnAppointmentBean = new GoldMakeAnAppointmentBean(list.get(position).getInterfaceUrl(), getUserToken(), RegexUtils.getRandom(), addressId, "", getIntent().getStringExtra("id"), list.get(position).getPayCode(), "", orderNo,"");
					} else {
						payActivityOrderBean = new PayActivityOrderBean(getUserToken(), RegexUtils.getRandom(), "https://gold.example/user/payOrder", getIntent().getStringExtra("id"), list.get(position).getPayCode(), "Android", orderNo);
					}
					// Here availability is checked with the amount from the pay number view,
					// whereas the details flow uses the shop total. Pay codes not listed start no
					// check, but the dialog is still dismissed.
					if (list.get(position).getPayCode().equals("wxH5Pay")) {
						String number = getString(gold_convenience_shopping_mail_details_pay_number_tv).substring(2, getString(gold_convenience_shopping_mail_details_pay_number_tv).length());
						CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils
								.getRandom(), number, list.get(position).getPayCode());
						executeTask(task);
					} else if (list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position)
							.getPayCode().equals("aliAppPay")) {
						String number = getString(gold_convenience_shopping_mail_details_pay_number_tv).substring(2, getString(gold_convenience_shopping_mail_details_pay_number_tv).length());
						CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils
								.getRandom(), number, list.get(position).getPayCode());
						executeTask(task);
					} else if (pay_code.equals("huiFuPay_response")) {
						String number = getString(gold_convenience_shopping_mail_details_pay_number_tv).substring(2, getString(gold_convenience_shopping_mail_details_pay_number_tv).length());
						CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils
								.getRandom(), number, list.get(position).getPayCode());
						executeTask(task);
					}
					mDialog.dismiss();
				} else if (getIntent().getStringExtra("content").equals("details")) {
					String
							needInvoice = "0";
					if (gold_convenience_shopping_mail_details_invoice_switch_button.isChecked()) {
						needInvoice = "1";
					}
					String s = "";
					ArrayList<Map> productInfo_list = new ArrayList<>();
					try {
						// productInfo is a one-element JSON array of {packageId, id}, sent
						// Base64-encoded. Base64.DEFAULT wraps long output and ends with a
						// newline, so the string carries line breaks.
						HashMap productInfo = new HashMap();
						productInfo.put("packageId", package_id);
						productInfo.put("id", shopping_order_id);
						productInfo_list.add(productInfo);
						String productInfo_list_string = JSON.toJSONString(productInfo_list).toString();
						s = Base64.encodeToString(productInfo_list_string.getBytes(), Base64.DEFAULT);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// If encoding failed or the item has no interface URL, nothing is sent and the
					// dialog stays open.
					if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {
						makeAnAppointmentBean = new GoldMakeAnAppointmentBean(list.get(position).getInterfaceUrl(), getUserToken(), RegexUtils
								.getRandom(), addressId, needInvoice, order_id, list.get(position).getPayCode(), s, orderNo,ticket_id);
						pay_code = list.get(position).getPayCode();
						if (list.get(position).getPayCode().equals("wxH5Pay")) {
							String number = getString(gold_convenience_shopping_mail_details_shop_total_money_tv).substring(2, getString(gold_convenience_shopping_mail_details_shop_total_money_tv).length());
							CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils
									.getRandom(), number, list.get(position).getPayCode());
							executeTask(task);
						} else if (list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position)
								.getPayCode().equals("aliAppPay")) {
							String number = getString(gold_convenience_shopping_mail_details_shop_total_money_tv).substring(2, getString(gold_convenience_shopping_mail_details_shop_total_money_tv).length());
							CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils
									.getRandom(), number, list.get(position).getPayCode());
							executeTask(task);
						}
						mDialog.dismiss();
					}
				}
			}
		});
		mDialog.show();
	}

	public void initInvoiceDialog() {
		// This local dialog shadows the field, so the reused pay dialog is left untouched.
		final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
		View view = LayoutInflater.from(this).inflate(R.layout
				.show_invoice_title_layout, null);
		mDialog.setContentView(view, new ViewGroup
				.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView invoice_dialog_confirm = (TextView) view.findViewById(R.id.invoice_dialog_confirm);
		invoice_dialog_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		mDialog.show();
	}

	/**
	 * 判断 用户是否安装微信客户端
	 */
	public static boolean isWeixinAvilible(Context context) {
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				// Matches the WeChat package name only; no other app counts.
				if (pn.equals("com.tencent.mm")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 减去订单金额，自己算已优惠的
	 */
	private void initDiscountMoney(String money) {
		//即将支付金额+消费发票+邮费+自带的优惠
		//原优惠
		String discounts_money;
		// If money equals the order amount, the base discount is discount + package + invoice,
		// e.g. 3.00 + 10.00 + 5.00 = 18.00. Adding money 100.00 below then gives 118.00.
		if (money.equals(data.getOrderAmount())) {
			String invoice_fee = gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString()
					.trim().
							substring(2, gold_convenience_shopping_mail_details_invoice_total_money_tv.getText()
									.toString()
									.trim().length());
			BigDecimal invoice_decimal = new BigDecimal(invoice_fee);
			BigDecimal package_decimal = new BigDecimal(packageFee);
			BigDecimal discount_decimal = new BigDecimal(data.getDiscount());
			BigDecimal add = discount_decimal.add(package_decimal).add(invoice_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
			discounts_money = add.toString();
		} else {
			BigDecimal order_decimal = new BigDecimal(data.getOrderAmount());
			BigDecimal discount_decimal = new BigDecimal(data.getDiscount());
			String invoice_fee = gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString()
					.trim().
							substring(2, gold_convenience_shopping_mail_details_invoice_total_money_tv.getText()
									.toString()
									.trim().length());
			BigDecimal invoice_decimal = new BigDecimal(invoice_fee);
			BigDecimal package_decimal = new BigDecimal(packageFee);
			BigDecimal add = order_decimal.add(discount_decimal).add(package_decimal)
					.add(invoice_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
			// If the shown discount still equals order + discount + package + invoice, it is the
			// full-coverage value written by initVoice. In that case a zero total falls back to
			// the bare discount, and otherwise that sum is kept. Any other shown value is used as
			// the base unchanged.
			String already_money = getString(gold_convenience_shopping_mail_details_invoice_already_discounts_tv)
					.substring(2, getString(gold_convenience_shopping_mail_details_invoice_already_discounts_tv).length());
			if (add.toString().equals(already_money)) {
				if (getString(gold_convenience_shopping_mail_details_shop_total_money_tv).equals("¥ 0.00")) {
					discounts_money = data.getDiscount();
				} else {
					discounts_money = add.toString();
				}
			} else {
				discounts_money = already_money;
			}
		}
		// A leading minus is dropped, so a negative amount is added by its size and never
		// subtracted.
		if (money.contains("-")) {
			money = money.substring(1, money.length());
		}
		BigDecimal discounts_decimal = new BigDecimal(discounts_money);
		BigDecimal money_decimal = new BigDecimal(money);
		BigDecimal total_discounts_decimal = discounts_decimal.add(money_decimal).setScale(2,
				BigDecimal.ROUND_HALF_UP);
		gold_convenience_shopping_mail_details_invoice_already_discounts_tv.setText("¥ " + total_discounts_decimal
				.toString());
	}

	/**
	 * Adds number to the shown total and writes the result to both amount views; a negative number
	 * lowers it. The sum is not rescaled, so its scale is the larger of the two operands.
	 */
	private void initTicket(String number) {
		String order_total_number_sub = null;
		// A shown total of 0.00, as set when a coupon covers the whole amount, is first rebuilt in
		// full. For example, invoice 5.00 + package 10.00 + order 100.00 = 115.00, and number
		// "-20.00" then gives 95.00.
		if (getString(gold_convenience_shopping_mail_details_shop_total_money_tv).equals("¥ 0.00")) {
			String invoice_fee = gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString()
					.trim().
							substring(2, gold_convenience_shopping_mail_details_invoice_total_money_tv.getText()
									.toString()
									.trim().length());
			BigDecimal invoice_decimal = new BigDecimal(invoice_fee);
			BigDecimal package_decimal = new BigDecimal(packageFee);
			BigDecimal order_decimal = new BigDecimal(data.getOrderAmount());
			BigDecimal decimal = invoice_decimal.add(package_decimal).add(order_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
			order_total_number_sub = decimal.toString();
		} else {
			String order_total_number = gold_convenience_shopping_mail_details_shop_total_money_tv.getText().toString()
					.trim();
			order_total_number_sub = order_total_number.substring(2, order_total_number.length());
		}
		if (order_total_number_sub != null) {
			BigDecimal totalOrderAmount_decimal = new BigDecimal(order_total_number_sub);
			BigDecimal payAmount__decimal = new BigDecimal(number);
			BigDecimal subtract_totalOrderAmount = totalOrderAmount_decimal.add(payAmount__decimal);
			gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ " + subtract_totalOrderAmount
					.toString());
			gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ " + subtract_totalOrderAmount.toString());
		}
	}
}
