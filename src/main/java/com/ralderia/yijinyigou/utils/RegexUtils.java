/*
 * Static helpers for input checks, money and date formatting, BigDecimal arithmetic and building
 * OkHttp requests. All three request builders add a device header, a token header and a sign
 * header computed by getSign, which hashes the map's values in key order together with a fixed
 * key.
 */
package com.ralderia.yijinyigou.utils;

import android.text.TextUtils;

import com.ralderia.yijinyigou.bean.ConfigBean;
import com.google.gson.Gson;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RegexUtils {
    public static boolean isMobileNo(String mobiles){

        // Matches the whole string: a 1 followed by exactly ten digits, eleven characters in all.
        // Null or empty input returns false before matching.
        String telRegex = "[1]\\d{10}";

        if(TextUtils.isEmpty(mobiles)) return false;

        else return mobiles.matches(telRegex);
    }

    public static boolean isEmailNO(String email){

        String malReg = "\\w+@\\w+\\.com";


        if(TextUtils.isEmpty(email)) return false;

        else return email.matches(malReg);
    }

    public static boolean isOKPwd(String email){

        // Accepts 6 to 16 letters or digits with at least one of each, so "abc123" passes and
        // "abcdef" fails.
        String malReg = "^(?=.*?[a-zA-Z])(?=.*?[0-9])[a-zA-Z0-9]{6,16}$";


        if(TextUtils.isEmpty(email)) return false;

        else return email.matches(malReg);
    }

    public static boolean isOwangzhan(String email){

        String malReg = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";


        if(TextUtils.isEmpty(email)) return false;

        else return email.matches(malReg);
    }

    /**
     * Only the values are concatenated, in the TreeMap's ascending key order, and then the fixed
     * key string is appended; for pageNum=1 and pageSize=10 the input starts with "110". A null or
     * empty map skips the fixed key and hashes an empty string.
     */
    public static String getSign(TreeMap<String, String> map) {
        StringBuilder builder = new StringBuilder();
        if (map != null && map.size() > 0) {
            Set mapSet = map.entrySet();
            Iterator iter = mapSet.iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String value = (String) entry.getValue();
                builder.append(value);
            }
            builder.append("YOUR_SIGN_KEY");
        }

        return MD5Utils.getMD5(builder.toString());
    }

    public static String getRandom() {
        // nextInt(9000) yields 0 to 8999, so the result is always a four-digit number from 1000 to
        // 9999.
        return String.valueOf(new Random().nextInt(9000) + 1000);
    }


    /**
     * Keeps the first four and last four characters and replaces the middle with a fixed "****
     * ****", so "1234567890123456" becomes "1234 **** **** 3456". Input shorter than eight
     * characters throws StringIndexOutOfBoundsException.
     */
    public static String getHiddenBankNunber(String number) {

        int index = number.length() - 4;
        String frist = number.substring(0, 4);
        String second = number.substring(4, index);
        String three = number.substring(index, number.length());
        String thing = second.replaceAll(second, "**** ****");
        String hideNumber = frist + " " + thing + " " + three;
        return hideNumber;
    }

    /**
     * 单位分转元
     */

    public static String yuanTranFen(String current_price) {
        // Divides by 100 to two places, rounding half up, and then formats with thousands grouping
        // in the default locale: "123456" gives "1,234.56" and "5" gives "0.05".
        DecimalFormat df = new DecimalFormat(",##0.00");

        BigDecimal bigPrice = new BigDecimal(current_price);
        BigDecimal bigNumber = new BigDecimal("100");//与单位分1： 100的对应关系

        BigDecimal price = bigPrice.divide(bigNumber, 2, BigDecimal.ROUND_HALF_UP);

        return df.format(price);

    }

    /**
     * Same computation as yuanTranFen: "12345" gives "123.45", and a non-numeric string throws
     * NumberFormatException.
     */
    public static String fenTranYuan(String current_price) {
        DecimalFormat df = new DecimalFormat(",##0.00");
        BigDecimal bigPrice = new BigDecimal(current_price);
        BigDecimal bigNumber = new BigDecimal("100");//与单位分1： 100的对应关系

        BigDecimal price = bigPrice.divide(bigNumber, 2, BigDecimal.ROUND_HALF_UP);

        return df.format(price);

    }


    public static String getTwoNumber(String number) {
        DecimalFormat df = new DecimalFormat(",##0.00");

        BigDecimal twoNumber = new BigDecimal(number);
        // Rounds half up to two places before formatting, so "1.005" gives "1.01" and
        // DecimalFormat's own rounding never applies.
        twoNumber = twoNumber.setScale(2, BigDecimal.ROUND_HALF_UP);

        return df.format(twoNumber);

    }

    public static String getTwoNumber1(String number) {
        DecimalFormat df = new DecimalFormat(",##0.00");

        BigDecimal twoNumber = new BigDecimal(number);
        // Rounds away from zero instead, so "1.001" gives "1.01".
        twoNumber = twoNumber.setScale(2, BigDecimal.ROUND_UP);

        return df.format(twoNumber);

    }

    public static String getThreeNumber(String number) {
        DecimalFormat df = new DecimalFormat(",##0.000");

        BigDecimal threeNumber = new BigDecimal(number);
        threeNumber = threeNumber.setScale(3, BigDecimal.ROUND_HALF_UP);

        return df.format(threeNumber);

    }

    /**
     * 2017-05-01 13:00:13
     */
    public static String getYMD(String data) {
        // Parses input in the form "yyyy-MM-dd HH:mm:ss" and keeps only the date part; unparsable
        // text prints its stack trace and returns null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String dateFormat = null;
        try {
            long release = sdf.parse(data).getTime();
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            Date MoreThreedate = new Date(release);
            dateFormat = sdf1.format(MoreThreedate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat;
    }

    /**
     * 2017-05-01 13:00:13
     */
    public static String getYMDHMS(String data) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The input is epoch milliseconds as a decimal string and is formatted in the default time
        // zone; non-numeric text throws NumberFormatException.
        Date date = new Date(Long.parseLong(data));


        String time = sdf.format(date);

        return time;
    }


    /**
     * 加减乘除
     */
    public static String getCalculatedValue(String value1, String value2, String flag, Boolean IsSaveTwo) {


        BigDecimal bigDecimal1 = new BigDecimal(value1);

        BigDecimal bigDecimal2 = new BigDecimal(value2);

        BigDecimal resultDiDecimal = null;
        if (flag.equals("add")) {
            resultDiDecimal = bigDecimal1.add(bigDecimal2);
        } else if (flag.equals("subtract")) {
            resultDiDecimal = bigDecimal1.subtract(bigDecimal2);
        } else if (flag.equals("multiply")) {
            resultDiDecimal = bigDecimal1.multiply(bigDecimal2);
        } else if (flag.equals("divide")) {
            // For 10 and 3, divide gives 3.33 when IsSaveTwo is true and 3.333 otherwise; dividing
            // by zero throws ArithmeticException.
            resultDiDecimal = bigDecimal1.divide(bigDecimal2, IsSaveTwo ? 2 : 3, BigDecimal.ROUND_HALF_UP);
        }

        // Every result is rescaled, so add and multiply results are rounded half up too; an
        // unknown flag leaves the result null, and setScale then throws NullPointerException.
        if (IsSaveTwo) {
            resultDiDecimal = resultDiDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        } else {
            resultDiDecimal = resultDiDecimal.setScale(3, BigDecimal.ROUND_HALF_UP);

        }

        return resultDiDecimal.toString();
    }


    /**
     * Get请求
     */
    public static Request GetRequest(String url, TreeMap<String, String> map, String token) {
        // The map feeds only the sign header and is not added to the URL or a body.
        Request request = new Request.Builder()
                .addHeader("device", "Android")
                .addHeader("token", token)
                .addHeader("sign", getSign(map))
                .url(url)
                .build();
        return request;
    }


    /**
     * Post请求
     */

    public static Request PostRequestFile(String url, TreeMap<String, String> map, String token, File file) {

        MultipartBody.Builder builder1 = new MultipartBody.Builder();
        // The file goes into a multipart part named "file" with the text/x-markdown media type,
        // and each map entry follows as a plain form field in key order.
        builder1.setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("text/x-markdown"), file));

        if (map != null && map.size() > 0) {
            Set mapSet = map.entrySet();

            Iterator iter = mapSet.iterator();

            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String value = (String) entry.getValue();
                String key = (String) entry.getKey();
                builder1.addFormDataPart(key, value);


            }
        }

        Request request = new Request.Builder().addHeader("device", "Android")
                .addHeader("token", token)
                .addHeader("sign", getSign(map))
                .url(url)
                .post(builder1.build())
                .build();
        return request;
    }


    public static Request PostRequest(String url, TreeMap<String, String> map, String token) {

        // Each map entry becomes a form-encoded field, and the sign is computed from the same map,
        // so the signed values and the sent fields stay in step.
        FormBody.Builder builder = new FormBody.Builder();
        if (map != null && map.size() > 0) {
            Set mapSet = map.entrySet();

            Iterator iter = mapSet.iterator();

            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String value = (String) entry.getValue();
                String key = (String) entry.getKey();
                builder.add(key, value);
            }
        }
        Request request = new Request.Builder()
                .addHeader("device", "Android")
                .addHeader("token", token)
                .addHeader("sign", getSign(map))
                .url(url)
                .post(builder.build())
                .build();
        return request;
    }


    public static ConfigBean getBean(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, ConfigBean.class);
    }
}
