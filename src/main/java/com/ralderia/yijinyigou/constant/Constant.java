/*
 * Holds the app's shared keys and codes: int result codes, intent and broadcast keys, service
 * keys, stored-value keys and a permission name. The earlier fields are final constants; the later
 * ones are static but not final, so they act as process-wide state that any class can reassign.
 * Some keys share identical text, and some key texts do not match their names.
 */
package com.ralderia.yijinyigou.constant;

/*
 * 常量值类
 */
public class Constant {
    /**
     * The order codes 1009 and 1010 sit apart from the request codes 1001 to 1006, so both groups
     * can share one switch without a duplicate case.
     */
    public static final int ORDER_ALREDY_PAY = 1009;       //支付成功
    public static final int ORDER_ALREDY_CANCLE = 1010;       //订单已取消
    public static final int REQUEST_SUCCESS_CODE1 = 1001 ;      //请求获取数据成功的标志
    /**
     * CODE2 to CODE6 continue the run one by one up to 1006; each value is distinct.
     */
    public static final int REQUEST_SUCCESS_CODE2 = 1002;
    public static final int REQUEST_SUCCESS_CODE3 = 1003;
    public static final int REQUEST_SUCCESS_CODE4 = 1004;
    public static final int REQUEST_SUCCESS_CODE5 = 1005;
    public static final int REQUEST_SUCCESS_CODE6 = 1006;

    //intent 传输数据的标识
    public static final String INTENT_FLAG_EMPTY = "";
    public static final String INTENT_FLAG_NEW = "new";
    public static final String INTENT_FLAG_TITLE = "title";
    public static final String INTENT_FLAG_ID = "id";
    public static final String INTENT_FLAG_IMAGE = "image";
    public static final String INTENT_FLAG_DATA = "data";
    public static final String INTENT_FLAG_CONTENT = "content";
    public static final String INTENT_FLAG_GOAL = "goal";
    public static final String INTENT_FLAG_EDIT = "edit";
    public static final String INTENT_FLAG_VOICE = "voice";
    public static final String INTENT_FLAG_FLAG = "flag";
    public static final String INTENT_FLAG_ALL = "all";
    public static final String INTENT_FLAG_FRAGMENT = "fragment";
    public static final String INTENT_FLAG_HOME = "home";
    /**
     * The text "mine" is also the value of BROADCAST_RECEIVER_FLAG_LOG_OUT_MINE, so the two names
     * are equal strings.
     */
    public static final String INTENT_FLAG_MINE = "mine";
    public static final String INTENT_FLAG_MINE2 = "mine2";
    /**
     * The name says ORDER but the key text is "state". It differs from
     * BROADCAST_RECEIVER_FLAG_STATE ("STATE") only by case, and string equality is case-sensitive,
     * so the two never match.
     */
    public static final String INTENT_FLAG_ORDER = "state";
    //订单配送
    public static final String INTENT_FLAG_WAIT_PAY = "wait_pay";
    public static final String INTENT_FLAG_WAIT_GOODS = "wait_goods";
    public static final String INTENT_FLAG_SEND_GOODS = "send_goods";
    //购物车
    public static final String INTENT_FLAG_SHOPPING = "shopping_car";
    ///数量
    public static final String INTENT_FLAG_MONEY_NUMBER = "Money_number";
    //登录
    public static final String INTENT_FLAG_FORGET_PASSWORD = "忘记密码";
    /**
     * The login keys are Chinese text rather than ASCII; they match only an identical string, so
     * rewording the text changes the key itself.
     */
    public static final String INTENT_FLAG_REGISTER = "注册";

    //图片链接标识

    public static final String INTENT_FLAG_URL = "url";
    public static final String INTENT_FLAG_TICKET_DATA = "ticket_data";
    /**
     * This has the same text, "shopping_car", as INTENT_FLAG_SHOPPING and
     * BROADCAST_RECEIVER_FLAG_FLAG_SHOPPING. Putting extras into one Intent under two of these
     * names stores a single entry, and the last value written is the one kept.
     */
    public static final String INTENT_FLAG_SHOPPING_CAR = "shopping_car";
    public static final String INTENT_FLAG_SHOPPING_GOLD_CONVENIENCE = "gold_convenience";


    //广播接收标识
    public static final String BROADCAST_RECEIVER_FLAG_STATE = "STATE";//商城首页订单变化
    public static final String BROADCAST_RECEIVER_FLAG_Vip_PRDER_STATE = "vip_pay_order_state";//商城首页Vip订单变化
    /**
     * The text "exit_number" does not echo the constant's name, so sender and receiver agree only
     * by both using this constant.
     */
    public static final String BROADCAST_RECEIVER_FLAG_POSITION = "exit_number";//商城首页订单变化 关闭对应的页面
    public static final String BROADCAST_RECEIVER_FLAG_SHPOPPING = "shopping";//商城购物车选择
    public static final String BROADCAST_RECEIVER_FLAG_SHOPPING_CAR = "brocast_shopping_car";
    /**
     * Same text "SOCKET" as SERVICE_FLAG_SOCKET, so the two are interchangeable as keys.
     */
    public static final String BROADCAST_RECEIVER_FLAG_SOCKET = "SOCKET";

    public static final String BROADCAST_RECEIVER_FLAG_ORDER_STATE = "order_state";//改变订单状态
    public static final String BROADCAST_RECEIVER_FLAG_UNDETERMINE = "joining_undetermine";//确定未定确认状态
    public static final String BROADCAST_RECEIVER_FLAG_ORDER_NO_JOIN_ACTIVITY = "no_join_activity";
    public static final String BROADCAST_RECEIVER_FLAG_INVOICE_STATE = "invoice_state";//发票注册状态
    public static final String BROADCAST_RECEIVER_FLAG_FLAG_STRATEGY_RULE = "strategy_rule";//策略规则
    public static final String BROADCAST_RECEIVER_FLAG_FLAG_EXTRACT_ORDER = "extract_order";//取单
    public static final String BROADCAST_RECEIVER_FLAG_FLAG_SELECT_NUM = "select_num";
    public static final String BROADCAST_RECEIVER_FLAG_FLAG_DELIVERY_ADDRESS = "delivery_address";//提货地址
    public static final String BROADCAST_RECEIVER_FLAG_FLAG_EASY_GOLD = "easy_gold";//省心购金
    public static final String BROADCAST_RECEIVER_FLAG_FLAG_SELECT_TICKET_GOLD = "select_ticket_gold";//多选金品
    public static final String BROADCAST_RECEIVER_FLAG_FLAG_SELECT_TICKET_SHOP = "select_ticket_shop";//多选商城
    public static final String BROADCAST_RECEIVER_FLAG_FLAG_SHOPPING = "shopping_car";//商城判断
    //登陆退出
    public static final String BROADCAST_RECEIVER_FLAG_LOG_OUT_MINE = "mine";//用户退出广播
    public static final String BROADCAST_RECEIVER_FLAG_LOG_OUT = "log_out";//用户退出广播
    //首页抽屉打开
    public static final String BROADCAST_RECEIVER_FLAG_HOME_PAGE_DRAWE_OPEN = "open";//抽屉打开
    //首页滑动打开
    public static final String BROADCAST_RECEIVER_FLAG_HOME_PAGE_EASY_BUY = "easy_buy";//首页滑动打开购金
    public static final String BROADCAST_RECEIVER_FLAG_HOME_PAGE_INTENT_EASY_BUY = "intent_easy_buy";//首页滑动打开购金
    /**
     * The drawer broadcasts differ only by this text and "open", so each side must use the
     * matching constant.
     */
    public static final String BROADCAST_RECEIVER_FLAG_HOME_PAGE_DRAWE_CLOSE = "close";//抽屉关闭
    //首页金运动
    public static final String BROADCAST_RECEIVER_FLAG_VIP = "home_vip";//进入vip
    public static final String BROADCAST_RECEIVER_FLAG_INTENT_MINE = "intent_mine";//进入我的

    //服务标识
    public static final String SERVICE_FLAG_SOCKET = "SOCKET";//socket标识
    public static final String SERVICE_FLAG_MARKET = "market";//行情标识
    public static final String SERVICE_FLAG_MARKET_STATUS = "marketStatus";//行情状态 标识
    public static final String SERVICE_FLAG_FORCE = "FORCE";//强制升级标识
    public static final String SERVICE_FLAG_AUTD = "AUTD";//其他升级标识
    /**
     * Zero and one are kept as the strings "0" and "1", so they equal only those strings, never
     * the ints 0 or 1.
     */
    public static final String SERVICE_FLAG_ZERO = "0";
    public static final String SERVICE_FLAG_ONE = "1";

    public static final String HAVAORNOCARD = "haveorno";
    public static final String HAVAORNOCARD2 = "haveorno2";
    public static final String HAVAORNOCARD3 = "haveorno3";
    public static final String HAVAORNOCARD4 = "haveorno4";
    public static final String HAVAORNOCARD5 = "haveorno5";
    public static final String INTEGRAL_DRAW = "intrgaldraw";
    public static final String LOGINBINDSUCCESS = "loginbindsuccess";
    public static final String REFRESHUPDATE = "refreshupdate";
    //动态注册的广播只接收持有本应用签名权限的发送者（即本应用）的广播
    public static final String BROADCAST_PERMISSION = "com.ralderia.yijinyigou.permission.BROADCAST";

    //store
    public static final String SHOPPING_SHOP_SAVE = "shopping_shop_";
    //判断是否可以显示选择数量的对话框
    public static String MAINSHOW = "mainshow";
    //记录选择的数量
    public static String REFREPOSITIONCOUNT = "positioncount";
    /**
     * Every field from here on is static but not final: there is one copy per process, any class
     * can reassign it, and it takes these starting values when the class is first loaded. The
     * fields are not volatile or guarded, so a write on one thread has no guaranteed visibility on
     * another.
     */
    public static String REFREPOSITIONCOUNT2 = "positioncount2";
    public static String REFREPOSITIONCOUNT3 = "positioncount3";
    //刷新自动存费选择
    public static String REFRESHBUYGOLD2 = "wenandcang2";
    public static String REFRESHBUYGOLD = "wenandcang";
    //预订id
    public static String PREDORBUYID = "";
    public static String standard = "";
    public static String standard2 = "";
    public static String standard3 = "";
    public static String standard4 = "";
    /**
     * Boolean-like flags such as this one hold the text "true" or "false" as a String;
     * Boolean.parseBoolean treats any other text, including null, as false.
     */
    public static String manageFlag = "false";
    public static String design_flag = "";
    public static String real_gold_flag = "";
    //交金首页是否需要显示指引
    public static String GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG = "false";
    //交金首页是否需要退出APP
    public static String exit_app = "false";
    //是否显示手势密码
    public static String SHOW_GESTURE_PASSWORD = "true";//默认都显示手势密码

    public static String PRODUCT_REVISEVALUE = "";
    //退出
    public static String Log_Out_Sign = "";
    public static String Log_Out_Sign_mine = "";
    public static String DATA = "";
    //手势密码输错次数
    public static int input_password_time = 1;
    //商品来源
    public static String Source = "";

    /**
     * Starts as the text marker "frist", not a number, so any comparison against it needs that
     * exact spelling.
     */
    public static String leave_time = "frist";

    public static String TYPEID = "";//typeid
    public static String SHARE = "share";//分享
    public static String SHARETIELE = "sharetitle";//分享
    public static String SHARECONTENT = "sharecontent";//分享
    public static String SHAREURL = "shareurl";//分享


    public static String FINISHBANNER = "finishbanner";//关闭banner
    public static String SAVEBANNER = "savebanner";//刷新横幅中的两条消息
    public static String GETWEEKTIME = "getweektime";//手势密码中传下来的时间
    public static String SKIPMYMESS = "skipmymess";//显示个人信息页面还是kyc实名认证页面
    public static String STRATEGYTOPVP = "strategy2topvp";//从策略跳到pvp
    public static String JOINACTIVITYID = "joinactivityid";//从横幅跳到pvp页面的Id
    /**
     * JOINACTIVITYID and JOINACTIVITYID2 differ only by the trailing 2 in both name and text, so
     * swapping them still compiles and runs.
     */
    public static String JOINACTIVITYID2 = "joinactivityid2";//从横幅跳到pvp页面的战队Id

}
