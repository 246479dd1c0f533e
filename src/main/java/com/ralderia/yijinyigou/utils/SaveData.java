/*
 * Wraps one SharedPreferences file named "YJYG" behind a singleton. getInstance opens the file
 * from the first context it is given, and later calls reuse it, so getInstance must run before any
 * other method. Each setter writes its keys, mostly with apply. Most getters return an empty
 * string or false when a key is absent, while getIsDialog and getShoppingCarOfShop return the
 * string "false".
 */
package com.ralderia.yijinyigou.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralderia.yijinyigou.bean.UserInfo;

public class SaveData {

    public static final String BIND_ALIAS="bindalias";
    public static final String USER_ID= "userid";
    public static final String USER_TOKEN= "usertoen";
    /**
     * Kept apart from USER_PHONE, and signout does not clear it.
     */
    public static final String PHONE= "tuiphone";
    public static final String USER_PHONE= "userphone";
    public static final String ISDIALOGfIRST="firstisdialog";
    /**
     * The experience-shop token and login flag use their own keys, so signout leaves them in
     * place.
     */
    public static final String EXPER_USER_TOKEN="experusertoen";
    public static final String EXPERISLOGIN="experislogin";
    private static final String GESTURE_PASSWORD_STATE = "GesturePasswordState";
    private static final String IS_READRULES = "isreadrules";
    private static final String IS_FRIST = "isfrist";
    private static SaveData instance = new SaveData();
    /**
     * Static and set only once, so a later context passed to getInstance is ignored.
     */
    private static SharedPreferences sp;

    public static SaveData getInstance(Context mContext) {
        if (sp == null) {
            sp = mContext.getSharedPreferences("YJYG",
                    Context.MODE_PRIVATE);
        }
        return instance;
    }

    public void saveUserInfo(UserInfo info) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(USER_PHONE, info.getUserPhone());
        edit.putString(USER_TOKEN, info.getUSerToken());
        edit.putString(USER_ID, info.getUserId());

        // Uses commit, so the three user fields are written to disk before the method returns,
        // unlike the other setters, which use apply.
        edit.commit();
    }

    public UserInfo getUserInfo() {
        UserInfo info = new UserInfo();
        info.setUserPhone(sp.getString(USER_PHONE, ""));
        info.setUSerToken(sp.getString(USER_TOKEN, ""));
        info.setUserId(sp.getString(USER_ID, ""));

        return info;
    }

    /**
     * 退出登录，清除用户信息
     */
    public void signout() {

        SharedPreferences.Editor edit = sp.edit();

        // These two removals drop keys named after the currently stored id and token values, read
        // before this editor applies.
        edit.remove(getUserId());
        edit.remove(getUserToken());

        edit.remove(USER_TOKEN);
        edit.remove(USER_PHONE);
        edit.remove(USER_ID);
        edit.apply();
    }

    public boolean isLogin() {

        String token = sp.getString(USER_TOKEN, "");

        // Returns true when the stored token is empty or missing, and false once a token is saved.
        return TextUtils.isEmpty(token);
    }

    public Boolean getReadState() {
        return sp.getBoolean(IS_READRULES, false);
    }

    public void saveReadState(Boolean isread) {
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putBoolean(IS_READRULES, isread);
        editor.apply();
    }
    public Boolean getOpenAppState() {
        return sp.getBoolean(IS_FRIST, false);
    }

    public void saveOpenAppState(Boolean isFrist) {
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putBoolean(IS_FRIST, isFrist);
        editor.apply();
    }
    public Boolean getGesturePasswordState() {
        return sp.getBoolean(GESTURE_PASSWORD_STATE, false);
    }

    public void saveGesturePasswordState(Boolean isGesture) {
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putBoolean(GESTURE_PASSWORD_STATE, isGesture);
        editor.apply();
    }
    public String getTuiPhone() {
        return sp.getString(PHONE, "");
    }

    public void saveTuiPhone(String phone) {
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putString(PHONE, phone);
        editor.apply();
    }
    public String getUserPhone() {
        return sp.getString(USER_PHONE, "");
    }

    public void saveIsDialog(String isdialog) {
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putString(ISDIALOGfIRST, isdialog);
        editor.apply();
    }
    public String getIsDialog() {
        // Defaults to the string "false", not an empty string, when nothing is saved.
        return sp.getString(ISDIALOGfIRST, "false");
    }

    public void saveUSerPhone(String phone) {
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putString(USER_PHONE, phone);
        editor.apply();
    }
    public void bindAlias(String alias) {
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putString(BIND_ALIAS, alias);
        editor.apply();
    }

    public String getBindAlias() {
        return sp.getString(BIND_ALIAS, "");
    }
    public String getUserToken() {
        return sp.getString(USER_TOKEN, "");
    }

    public String getExperUserToken() {
        return sp.getString(EXPER_USER_TOKEN, "");
    }



    public void saveUSerToken(String token) {
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putString(USER_TOKEN, token);
        editor.apply();
    }
    // 保存体验商城login
    public void saveExperUSerToken(String token) {
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putString(EXPER_USER_TOKEN, token);
        editor.apply();
    }
    public String getExperUserLogin() {
        return sp.getString(EXPERISLOGIN, "");
    }



    public void saveExperUSerLogin(String isLogin) {
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putString(EXPERISLOGIN, isLogin);
        editor.apply();
    }

    public String getUserId() {
        return sp.getString(USER_ID, "");
    }


    //保存 购物车中商品
    public void saveShoppingCarOfShop(String key,String json){

        android.content.SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putString(key, json);
        editor.apply();

    }
    //获取 购物车中商品
    public String getShoppingCarOfShop(String key){
        // Returns the literal "false" when the key is missing, so callers must compare against
        // that string rather than test for empty.
        return sp.getString(key, "false");
    }

    public void signOutShoppingCar(int goods_shop_key){

        SharedPreferences.Editor edit = sp.edit();

        // Removes shopping_shop_0 up to one below goods_shop_key, so 3 clears indices 0, 1 and 2,
        // while zero or a negative value removes nothing; apply runs after each removal.
        for (int i=0; i<goods_shop_key; i++){
            edit.remove("shopping_shop_"+i);
            edit.apply();
        }
    }
}
