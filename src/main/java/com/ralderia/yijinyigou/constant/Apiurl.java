/*
 * Holds the client's server addresses as compile-time string constants: one API host, several
 * hosts for static pages and files, and a long run of endpoint and page addresses. Each address is
 * built by appending a relative path to one of the host fields, except for a few that are written
 * out as complete strings. The class has no methods and no mutable state, so callers only read
 * fields. Each initializer is a constant expression, so its full value is fixed when the class is
 * compiled, and pointing the app at another server means editing the host fields and rebuilding.
 */
package com.ralderia.yijinyigou.constant;

/**
 * Contains only public static final String fields, so no instance is needed and each value is read
 * as Apiurl.NAME. Because these are constant variables, javac copies their values into each class
 * that references them, so a changed value only reaches classes that are recompiled as well.
 */
public class Apiurl {
    /**
     * Base for each endpoint that starts with HOST. It ends in a slash, and paths such as
     * login/login are written without a leading one, so HOST + "login/login" gives the host
     * followed directly by login/login with one separator. It must stay above every field that
     * uses it, because naming a later static field by its simple name in an initializer does not
     * compile.
     */
    public static final String HOST = "http://gold.shop.example/";

    public static final String DATA_URL = "http://203.0.113.10:8083?username=demo_user&password=YOUR_PASSWORD";

    /**
     * Prefix for the rule pages and image files further down, such as QUOTATIONGOIMG, BANNERTOTRY
     * and the rules/ and active/ pages. It is a separate field from HOST, so these files can be
     * moved without touching any API path.
     */
    public static final String STATIC_OSS_HOST = "http://oss.shop.example/";
    /**
     * Holds the same string as STATIC_OSS_HOST but is its own constant, so changing one leaves the
     * other as it is; no field in this class is built on it.
     */
    public static final String STATIC_OSS_HOST2 = "http://oss.shop.example/";
    /**
     * Prefix for the .html pages under activityPage/, webHicharts/, newActivePage/ and similar
     * folders. They are built on this field, not on HOST, so page addresses and API addresses can
     * change independently.
     */
    public static final String STATIC_HOST = "http://static.shop.example/";

    /**
     * Unlike the other hosts, this value already includes a path segment ending in a slash.
     * INTEGRALDRAWSIMULATE therefore names the same relative page as INTEGRALDRAW,
     * IntegralDraw/index.html, but beneath that extra segment.
     */
    public static final String STATIC_SIMULATE_HOST = "http://tstatic.shop.example/simulation/";//模拟页面的

    /**
     * 用户登录
     */
    public static final String LOGIN_URL = HOST + "login/login";
    /**
     * 验证验证码输入是否正确
     */
    public static final String VERIFICATION_SMS_CODE = HOST + "login/validateRegisterCode";
    /**
     * 获取验证码接口
     */
    public static final String GET_SMS_CODE = HOST + "login/getRegisterCode";

    /**
     * Shares the login/ prefix with the sign-in, code and registration endpoints around it. It
     * differs from REGISTER_USER only in its last path segment, registerByWxApp versus register.
     */
    public static final String REGISTER_USER2 = HOST + "login/registerByWxApp";

    /**
     * 忘记密码获取验证码
     */
    public static final String FORGET_PASSWORD_GET_SMS_CODE = HOST + "login/getFindBackCode";
    /**
     * 忘记密码验证验证码
     */
    public static final String FORGET_PASSWORD_VERIFICATION_SMS_CODE = HOST + "login/validateFindBackCode";
    /**
     * 注册用户
     */
    public static final String REGISTER_USER = HOST + "login/register";
    /**
     * 验证用户是否存在
     */
    public static final String LOGINISHAVECODE = HOST + "login/userIsExist";
    //登陆通过验证码
    public static final String LOGINBYCODE = HOST + "login/loginBySmsCode";
    /**
     * 忘记密码，手机号是否已注册
     */
    public static final String FORGET_PASSWORD_EXIST_PHONE = HOST + "login/validateUserName";
    /**
     * 忘记密码设置新密码
     */
    public static final String FORGET_PASSWORD_REGISTER_USER = HOST + "login/setPasswordForBack";
    /**
     * 我的-已经登录信息
     */
    public static final String MINE_ALREADY_LOGIN = HOST + "user/getUserInfo";
    /**
     * 查看其他人个人信息
     */
    public static final String USER_MORE = HOST + "user/getOtherInfo";
    /**
     * 我的-获取用户实名状态
     */
    public static final String GET_REAL_NAME_AUTHENTICATION_STATE = HOST + "user/realNameAuthInfo";
    /**
     * 手势密码—获取用户手机号码
     */
    public static final String MINE_GESTURE_PASSWORD_GET_USER_PHONE = HOST + "user/getPhone";
    /**
     * 手势密码—获取验证码
     */
    public static final String MINE_GESTURE_PASSWORD_GET_SMS_CODE = HOST + "user/getSmsCodeForGesture";
    /**
     * 手势密码—验证验证码
     */
    public static final String MINE_GESTURE_PASSWORD_VERFICATION_SMS_CODE = HOST + "user/resetGesturePassword";
    /**
     * 查看个人信息
     */
    public static final String GET_USER_MESSAGE = HOST + "user/getPersonalInfo";
    /**
     * 修改收货地址
     */
    public static final String MODIFY_DELIVERY_ADDRESS = HOST + "user/modifyUserAddress";


    /**
     * Writes the nickname through user/modifyUserNickName; GET_MINE_NICK_NAME further down reads
     * it back through a separate path, so the two are distinct calls.
     */
    public static final String MODIFYF_MINE_NICK_NAME = HOST + "user/modifyUserNickName";
    /**
     * 校验身份证
     */
    public static final String ID_CARD_INSPECT_STATUS = HOST + "goldRightOrder/checkIdCard";

    /**
     * 获取使用须知
     */
    public static final String GET_NOTICE_LIST = HOST + "goldBuy/listNews";
    /**
     * 设置默认收货地址
     */
    public static final String SET_DEFAULT_ADDRESS = HOST + "user/setDefaultAddress";
    /**
     * 设置手势密码
     */
    public static final String SET_USER_GESTURE_PASSWORD = HOST + "user/setUserGesturePassword";
    /**
     * Separate from SET_USER_GESTURE_PASSWORD. That field stores a gesture password, while this
     * path, openOrCloseGesturePassword, turns the feature on or off, so each one is requested on
     * its own.
     */
    public static final String SET_USER_GESTURE_PASSWORD_STATE = HOST + "user/openOrCloseGesturePassword";
    /**
     * 获取手势密码
     */
    public static final String GET_USER_GESTURE_PASSWORD = HOST + "user/getUserGesturePassword";

    /**
     * 验证原手势密码
     */
    public static final String CHECK_OUT_GESTURE_PASSWORD = HOST + "user/validateUserGesturePassword";
    /**
     * 获取银行卡信息
     */
    public static final String GET_BANK_CARD_LIST = HOST + "user/getUserBankList";
    /**
     * 获取发票信息
     */
    public static final String GET_INVOICE_TITLE_MESSAGE = HOST + "user/selectUserInvoiceInfo";
    /**
     * 银行列表
     */
    public static final String GET_BANK_LIST = HOST + "user/getBankList";
    /**
     * 获取绑定支付宝
     */
    public static final String GET_ZHI_FU_BAO = HOST + "user/getUserAliPay";

    /**
     * 获取收货列表
     */
    public static final String GET_DELIVERY_ADDRESS = HOST + "user/listUserAddress";
    /**
     * 修改发票信息
     */
    public static final String MODIFY_INVOICE_TITLE_MESSAGE = HOST + "user/addUserInvoice";
    /**
     * 添加收货地址
     */
    public static final String ADD_DELIVERY_ADDRESS = HOST + "user/addUserAddress";
    /**
     * 添加银行卡
     */
    public static final String BIND_BANK_CARD = HOST + "user/bindUserBank";
    /**
     * 绑定支付宝
     */
    public static final String BIND_ZHI_FU_BAO = HOST + "user/bindAliPay";
    /**
     * 修改支付宝
     */
    public static final String MODIFY_ZHI_FU_BAO = HOST + "user/modifyAliPay";
    /**
     * 删除收货地址
     */
    public static final String DELETE_DELIVERY_ADDRESS = HOST + "user/deleteUserAddress";
    /**
     * 删除银行卡
     */
    public static final String DELETE_BANK_CARD = HOST + "user/deleteUserBank";
    /**
     * 获取系统发布消息列表
     */
    public static final String GET_MESSAGE_LIST = HOST + "user/listUserMessage";
    /**
     * 获取我的卡券列表
     */
    public static final String GET_MINE_COUPON_TICKET = HOST + "user/listUserVoucher";

    /**
     * 获取用户昵称
     */
    public static final String GET_MINE_NICK_NAME = HOST + "user/getUserNickName";
    /**
     * 校验原密码
     */
    public static final String GET_OLDER_PASSWORD = HOST + "user/authOldPassword";
    /**
     * 修改密码
     */
    public static final String MODIFY_OLDER_PASSWORD = HOST + "user/setPassword";
    /**
     * 确认收货
     */
    public static final String COMFIRM_SHOU_HUO = HOST + "user/confirmOrder";
    /**
     * 退出用户
     */
    public static final String SIGN_OUT = HOST + "user/loginOut";

    /**
     * 上传头像
     */
    public static final String COMMIT_PROFILE_PHOTOT = HOST + "user/uploadPic";
    /**
     * Counterpart of COMMIT_PROFILE_PHOTOT. The two paths differ only by the More suffix,
     * uploadPic versus uploadPicMore.
     */
    public static final String UPLOADMORE = HOST + "user/uploadPicMore";

    //订单列表与详情
    public static final String GET_ORDER_LIST = HOST + "user/listUserOrder";
    /**
     * Version-two list path, listUserOrderV2. GET_ORDER_LIST above keeps listUserOrder, so both
     * server versions remain reachable and the caller picks one by the field it reads.
     */
    public static final String GET_ORDER_FRAGMENT_LIST = HOST + "user/listUserOrderV2";
    public static final String GET_ORDER_DETAILS = HOST + "user/getOrderInfo";
    /**
     * The detail pair differs in more than a suffix: getOrderInfo versus getOrderDetailV2. Neither
     * path can be derived from the other, so each must be kept exactly as written.
     */
    public static final String GET_ORDER_DETAILS_V_TWO = HOST + "user/getOrderDetailV2";
    //实名认证申请
    public static final String REAL_NAME_AUTHENTICATION_STATE = HOST + "user/realNameAuthApply";
    public static final String GIVEVOUCHER = HOST + "user/giveVoucher";
    public static final String GETREDLIST = HOST + "user/getRedList";
    public static final String GETREDPACKET = HOST + "user/getRedPacket";
    public static final String BUYGOLDBACKMONEY = HOST + "user/getUserAcount";
    public static final String APPOINTMENTLIST = HOST + "user/listExchangeOrder";

    /**
     * This field and DAIHUOMONEY both point at goldBuy/ paging paths, handYxePage and selfYxePage,
     * which differ only in their first word.
     */
    public static final String TUIGAUNGMONEY = HOST + "goldBuy/handYxePage";

    public static final String DAIHUOMONEY = HOST + "goldBuy/selfYxePage";

    /**
     * The field name mixes case with a Get_ prefix, so references must match that exact spelling.
     */
    public static final String Get_NEWS_DETAILS = HOST + "goldBuy/getNewsInfo";

    public static final String USERZHUXIAO = HOST + "login/delete";

    /**
     * Sits under the login/ prefix like the sign-in endpoints, not under goldBuy/.
     */
    public static final String GOLDLIST = HOST + "login/listGoldOffer";

    public static final String COMMIT_USER_PHTOT = HOST + "user/modifyUserHeadImage";
    /**
     * The pay/ endpoints carry a second path level. Here it is mRecharge/, so the value is HOST
     * followed by three segments, pay/mRecharge/getGoldBasePrice.
     */
    public static final String BUY_GOLD_STRATEGY_BUY_GOLD = HOST + "pay/mRecharge/getGoldBasePrice";
    public static final String BUY_GOLD_STRATEGY_PAY = HOST + "pay/mRecharge/pay";
    public static final String COMMITUPORDOWN = HOST + "goldRightOrder/startGuess";
    /**
     * 设置止损
     */
    public static final String ACTIVEORDERSETTING = HOST + "goldRightOrder/setEndLoss";
    /**
     * 实物模拟分页相关
     */
    public static final String GETREALNEWWEIGHT = HOST + "goldRightOrder/getAllMyGoldWightInfo";
    /**
     * 实物模拟分页相关
     */
    public static final String GETREALNEWWREDEIGHT = HOST + "experience/redGoldEnvelopes/getUserRedGoldEnvelopes";
    public static final String ACVITEMESS = HOST + "goldRightOrder/getActiveNotice";
    public static final String GETMONEY = HOST + "goldRightOrder/getMoney";
    /**
     * Ends in getMoney like GETMONEY just above, but under user/ rather than goldRightOrder/, so
     * the two fields name different endpoints.
     */
    public static final String VIPMONEYGET = HOST + "user/getMoney";
    /**
     * 代理商加盟
     */
    public static final String ISGENERALIZE = HOST + "goldBuy/applyForPromotion";
    /**
     * 获取会员数据
     */
    public static final String GETVIPBUYRECORD = HOST + "user/getMyProfitRecord";
    /**
     * 获取会员数据
     */
    public static final String GETVIPDETAILE = HOST + "user/getMyProfitInfo";
    /***
     * 代理商提取资金
     */
    public static final String ISTAKEMONEY = HOST + "goldBuy/applyForTake";
    /***
     * 设置接收资金方式
     */
    public static final String UPDATERECEIVEWAY = HOST + "goldBuy/updateReceiveMoneyAccount";

    /**
     * Uses the two-level pay/pay/ prefix that CHECK_PAY_WAY, GET_PAY_LIST and the payment result
     * fields further down also use.
     */
    public static final String GETAGINPAYRESULT = HOST + "pay/pay/wxRefound";
    //    立即入金
    public static final String SUREDISMONEYPAY = HOST + "goldBuy/discountPay";
    public static final String GETAGINJOINMONEY = HOST + "goldRightOrder/getGuessMoney";
    /**
     * 首页相关
     */
    public static final String INDEX_EASYGOLD = HOST + "user/indexEasyGold";
    /**
     * INDEX_EASYBUY and INDEX_JQSTATUS share the user/index prefix with INDEX_EASYGOLD.
     * GET_HOME_PAGE_EASY_GOLD further down repeats the INDEX_EASYGOLD path as its own field.
     */
    public static final String INDEX_EASYBUY = HOST + "user/indexEasyBuy";
    public static final String INDEX_JQSTATUS = HOST + "user/indexJQStatus";
    //首页弹窗
    public static final String FIRSTJOINDIALOG = HOST + "user/indexPopup";
    /**
     * 支付宝获取支付结果
     */
    public static final String ALIPAYWORKRESULT = HOST + "goldBuy/newpre/call/cal";
    //购买页面商品列表
    public static final String PRODUCTLIST = HOST + "goldBuy/productInfos";
    /**
     * Same final segment as PRODUCTLIST with newBuy/ inserted after goldBuy/.
     * GET_SHOPPING_CAR_LIST2, SHOPTOP3FIRST2, DELETE_SHOPPING_CAR_SHOP2 and ADD_SHOPPING_CAR2
     * follow the same pattern.
     */
    public static final String PRODUCTLIST3 = HOST + "goldBuy/newBuy/productInfos";
    /**
     * 获取订单相关信息
     */
    public static final String BUYJINSHIFIRST = HOST + "goldBuy//beforeSaveOrder";
    /**
     * Joins new and BeforeSaveOrder into one segment directly under goldBuy/, so it is a distinct
     * endpoint from BUYJINSHIFIRST.
     */
    public static final String BUYJINSHIFIRSTNEW = HOST + "goldBuy/newBeforeSaveOrder";
    //获取优惠券
    public static final String GETLISTCARD = HOST + "user/listUserCardV2";
    //获取优惠券详情
    public static final String GETDISCOUNTRECORD = HOST + "user/getDiscountRecord";
    //启用兑换金币
    public static final String REDEMPTIONCOMMITNEW = HOST + "goldBuy/saveExchangeOrderNew";
    //首页人数统计
    public static final String GETNUM = HOST + "user/getNum";
    /**
     * Not the same as GETLISTCARD above. That field calls user/listUserCardV2 and this one calls
     * user/getCardList, so the two similar names must not be swapped.
     */
    public static final String GETCARDLIST = HOST + "user/getCardList";
    /**
     * 实物交易相关接口
     */
    //        实物交易首页详情信息
    public static final String GETUSERINFO = HOST + "goldRightOrder/getUserGuessInfo";
    /**
     * One of several goldRightOrder/getUserGuess… paths alongside GETUSERINFO and
     * GETREALACTIVITYCONTRAST. They differ only in the final word: Info, Rank, Contrast.
     */
    public static final String GETUSERREALRANK = HOST + "goldRightOrder/getUserGuessRank";
    public static final String GETREALACTIVITYCONTRAST = HOST + "goldRightOrder/getUserGuessContrast";
    public static final String GETALLGUESSTIME = HOST + "goldRightOrder/getAllGuessTime";
    //        今日实物交易活动时间
    public static final String GETGUESSTIME = HOST + "goldRightOrder/getGuessTime";
    public static final String ACTIVEBACKMONEY = HOST + "goldRightOrder/getBackMoney";

    /**
     * Stays under goldRightOrder/. The simulated counterparts further down use experience/
     * instead, so a path change in one group does not carry over to the other.
     */
    public static final String REALACTIVITYWEIGHT = HOST + "goldRightOrder/getBaseGuessInfo";
    //      实盘活动获取活动单量
    public static final String GETREALGUESSACTIVITY = HOST + "goldRightOrder/getMyGuessOrderInfo";


    /**
     * 模拟活动页相关
     */
    public static final String STOPACTIVE = HOST + "goldRightOrder/stopActive";
    //    获取活动单个持仓信息历史
    public static final String ACTIVEORDER = HOST + "goldRightOrder/getActiveOrdertList";
    //    获取活动单个持仓信息
    public static final String ACTIVEORDERDETAILS = HOST + "goldRightOrder/getActiveOrderinfo";
    /**
     * Same subject group as ACTIVEORDERDETAILS, but under experience/ rather than goldRightOrder/,
     * so the two read from different server paths.
     */
    public static final String ACTIVEORDERDETAILS2 = HOST + "experience/getMyExperienceGuessInfo";
    //    模拟活动持仓相关
    public static final String SIMULATEEXPERRECORDGOLDNUM = HOST + "experience/getMyGuessCensus";
    /**
     * Differs from SIMULATEEXPERRECORDGOLDNUM only by the ForApp suffix, getMyGuessCensus versus
     * getMyGuessCensusForApp. Several experience/ paths below use the same suffix.
     */
    public static final String SIMULATEEXPERRECORDGOLDNUM2 = HOST + "experience/getMyGuessCensusForApp";
    public static final String SIMULATEEXPERRECORDLIST = HOST + "experience/getMyGuessRecord";
    /**
     * Uses strategyManagement/, a prefix that no other field here shares.
     */
    public static final String COMMITMESS = HOST + "strategyManagement/insertMessage";
    //    获取实盘金币持仓量
    public static final String GETPOSITIONCOUNT = HOST + "goldRightOrder/getCount";
    //    实物交易持仓单明细
    public static final String GETMYGUESSREALLIST = HOST + "goldRightOrder/getMyGuessInfo";

    //    app更新接口
    public static final String APP_PARKING_UPDATE = HOST + "/user/androidVersion";
    /**
     * 首页底部导航条切换接口
     */
    public static final String FIRSBOTTOMTLIST = HOST + "goldBuy/homePageInfo";
    //      购物车列表接口
    public static final String GET_SHOPPING_CAR_LIST = HOST + "goldBuy/listShoppingCar";
    public static final String GET_SHOPPING_CAR_LIST2 = HOST + "goldBuy/newBuy/listShoppingCar";
    /**
     * Under goldBuy/ without newBuy/, so it belongs with the older shopping-cart fields such as
     * GET_SHOPPING_CAR_LIST, not with GET_SHOPPING_CAR_LIST2.
     */
    public static final String PRODUCE_SHOPPING_CAR_ORDER = HOST + "goldBuy/buyShoppingCarOrder";
    //购物车去下单
    public static final String NEWBUYPAYORDER = HOST + "goldBuy/newBuy/payOrder/android";
    /**
     * This field and NEWBUYPAYORDER both sit under goldBuy/newBuy/. NEWBUYPAYORDER adds a trailing
     * android segment to its path.
     */
    public static final String SHOPPINGCARSAVEORDER = HOST + "goldBuy/newBuy/toOrderDetail";
    //首页快悦购  分类列表网络请求
    public static final String CATETORYLIST = HOST + "goldBuy/newBuy/getProjectCategoryDetail";
    /**
     * Differs from CATETORYLIST only in the last segment, getProjectCategoryMap versus
     * getProjectCategoryDetail.
     */
    public static final String HOMECATETORYLIST = HOST + "goldBuy/newBuy/getProjectCategoryMap";

    /**
     * Built on STATIC_OSS_HOST rather than HOST, so it names a page file,
     * bannerDetails/goldOffer.html, not an API path.
     */
    public static final String QUOTATIONGOIMG = STATIC_OSS_HOST + "bannerDetails/goldOffer.html";
    public static final String TRYDIALOG = STATIC_HOST + "activityPage/giftbag/index.html";
    /**
     * Names a PNG image under STATIC_OSS_HOST, so it points to an image file rather than to a page
     * or API path.
     */
    public static final String BANNERTOTRY = STATIC_OSS_HOST + "tanchuang/xiaoshiniudao.png";

    /**
     * 实物比赛行情图跳转官网
     */
    public static final String EXPERCHART = STATIC_HOST + "appHighcharts/index.html";


    /**
     * 实物比赛规则
     */
    public static final String EXPERRILE = STATIC_HOST + "expupdownApp/activity_rules.html";

    //支付成功后的活动页面
    public static final String PAY_SUCCESS_ACTIVITY_INTRODUCE = STATIC_HOST + "guessPage/introduce.html";
    /**
     * Resolves to exactly the same page as PAY_SUCCESS_LOOK_OVER_ACTIVITY below. They are separate
     * constants, so changing one does not move the other.
     */
    public static final String PAY_SUCCESS_JOIN_IN_ACTIVITY = STATIC_HOST + "guessPage/index.html";
    public static final String PAY_SUCCESS_LOOK_OVER_ACTIVITY = STATIC_HOST + "guessPage/index.html";

    /**
     * The post list and like fields from here down share the user/postBar/ prefix. Each differs
     * only in its final segment.
     */
    public static final String STRATEGYTOP = HOST + "user/postBar/topPostListAndUserName";
    public static final String STRATEGYNEWS = HOST + "user/postBar/newestPostList";
    public static final String STRATEGYHOTLIST = HOST + "user/postBar/essencePostList";
    public static final String STRATEGYNEWSZAN = HOST + "user/postBar/postDianzan";
    public static final String STRATEGYNEWSLISTETAILS = HOST + "user/postBar/postDetails";
    public static final String STRATEGYNEWSLISTETAILSDIANZAN = HOST + "user/postBar/commentDianzan";
    public static final String STRATEGYNEWSLISTETAILSPINGLIST = HOST + "user/postBar/postCommentList";
    public static final String STRATEGYNEWSLISTETAILSMOREPING = HOST + "user/postBar/commentDetailsAndReplyList";
    /**
     * This field and the next leave out the postBar/ segment and sit directly under user/, unlike
     * the list and like fields above them.
     */
    public static final String STRATEGYNEWSLISTETAILSADDPING = HOST + "user/postComment";
    public static final String STRATEGYNEWSLISTETAILSMOREPINGADDPING = HOST + "user/commentReply";

    //    新手任务相关
    public static final String MYSIGNFIRST = HOST + "experience/getMySignIn";
    public static final String GETANSWERLIST = HOST + "experience/getMyNewbieTask";
    /**
     * Differs from GETANSWERLIST only by the ForUserIntegral suffix. COMMITANSWER2 pairs with
     * COMMITANSWER in the same way.
     */
    public static final String GETANSWERLIST2 = HOST + "experience/getMyNewbieTaskForUserIntegral";
    public static final String COMMITANSWER = HOST + "experience/checkUserNewbieTask";
    public static final String COMMITANSWER2 = HOST + "experience/checkUserNewbieTaskForUserIntegral";
    public static final String EXPERGETTODAYMYACTIVITY = HOST + "/experience/getUserGuessInfo";
    public static final String PAY_ACTIVITY_ORDER = HOST + "user/payOrder";


    public static final String TOSIGN = HOST + "experience/toSignIn";


    //    首页进活动相关
    public static final String EXPERLOGIN = HOST + "/experience/login";
    public static final String EXPERSTARTGUESS = HOST + "/experience/startGuess";
    public static final String EXPERRECORDGOLDNUM = HOST + "/experience/getUserHoldGoldSum";
    public static final String EXPERRECORD = HOST + "/experience/getGuessRecord";
    public static final String WEEKRANK = HOST + "/experience/getGuessRank";
    public static final String GETPHONE = HOST + "/experience/getPhone";
    /**
     * Uses the hyphenated experience-user/ prefix, which is a different path segment from
     * experience/.
     */
    public static final String SHARECODE = HOST + "experience-user/generateInvitationQRCode";
    public static final String GETEXPERCODE = HOST + "/experience-user/generateInvitationQRCode";

    /**
     * 新手赔付项目
     */
    public static final String NEWTASK = STATIC_HOST + "activityPage/bluntshut/index.html";
    /**
     * Page under activityPage/ on STATIC_HOST. SHARENEWTASK differs from NEWTASK only by the
     * static_ prefix on its folder name.
     */
    public static final String NEWTASKRULES = STATIC_HOST + "activityPage/new_rules.html";
    public static final String SHARENEWTASK = STATIC_HOST + "activityPage/static_bluntshut/index.html";

    /**
     * 锁盈项目
     */
    public static final String LINGSIMULATEWEGHT = HOST + "experience/toOpenMyTaskForYiMaster";
    public static final String GETGREENHAND2RECORD = HOST + "experience/getMyChallengeRecord";


    /**
     * Path under experience/, checkIsHaveAccountRecord, used with the YiMaster fields around it.
     */
    public static final String YITEACHERGETWEIGHTISSHOW = HOST + "experience/checkIsHaveAccountRecord";


    public static final String RECOMMENDCOURTEOUS = STATIC_HOST + "activityPage/recommend.html";

    //活动与介绍页面
    public static final String ACTIVITYRULES = STATIC_HOST + "activityPage/activity_rules.html";
    public static final String SECURITYASSURANCE = STATIC_HOST + "activityPage/securityAssurance.html";
    public static final String BUGGOLDSTRATEGY = STATIC_HOST + "activityPage/BuyGoldStrategy.html";
    public static final String GOLDNEWSDETAILS = STATIC_HOST + "activityPage/newsdetails.html";
    public static final String ABOUTUS = STATIC_HOST + "activityPage/about_us.html";
    public static final String ABOUTWEACTIVITY = STATIC_HOST + "activityPage/know_us/activity.html";
    public static final String ABOUTWEPROD = STATIC_HOST + "activityPage/know_us/product.html";
    public static final String ABOUTPRODUCTSURE = STATIC_HOST + "activityPage/wzjdetails.html";
    public static final String ABOUTYUGOUXIANGOU = STATIC_HOST + "activityPage/lgfdetails.html";
    /**
     * This page and ABOUTGOLDCANG sit under webHicharts/, while the about and news pages above
     * them sit under activityPage/.
     */
    public static final String ABOUTGOLD = STATIC_HOST + "webHicharts/goodLuckDetail.html";
    public static final String ABOUTGOLDCANG = STATIC_HOST + "webHicharts/40yearDetail.html";

    /**
     * 推荐人列表
     */
    public static final String GENERALIZERECORD = HOST + "user/invitedRecord";

    /**
     * 提现
     */
    public static final String TIXIAN_VALIDATE_GESTURE = HOST + "user/validateGestureForWithdrawal";
    /**
     * Withdrawal fields split across two prefixes. The balance, detail and apply paths use
     * pay/withdrawal/, while the gesture and login checks use user/.
     */
    public static final String ACCOUNT_BALANCE_RECORDS = HOST + "pay/withdrawal/getAccountBalanceAndRecords";
    public static final String TIXIAN_DETAIL_DATA = HOST + "pay/withdrawal/getWithdrawalInfo";
    //    提现重新登录页面
    public static final String TIXIAN_VALIDATE_LOGIN = HOST + "user/validateForWithdrawal";
    public static final String APPLY_TIXIAN = HOST + "pay/withdrawal/applyWithdrawal";


    /**
     * Shares the pay/pay/ prefix with GET_PAY_LIST and the WeChat and bank result fields just
     * below.
     */
    public static final String CHECK_PAY_WAY = HOST + "pay/pay/checkBeforePay";
    //支付列表与支付结果
    public static final String GET_PAY_LIST = HOST + "pay/pay/listPay";
    public static final String GET_WX_PAY_RESULT = HOST + "pay/pay/wxPayState";
    public static final String GET_BANK_PAY_RESULT = HOST + "pay/pay/wBankPayState";
    /**
     * Balance payment goes through goldRightOrder/ rather than pay/pay/, so it is unaffected by
     * any change to the pay/ paths.
     */
    public static final String BALANCE_PAY = HOST + "goldRightOrder/balancePay";

    /**
     * Rule page built on STATIC_OSS_HOST under its rules/ folder, like YISECONDQUANYIRULES and
     * YITEACHERRULES further down.
     */
    public static final String REALRULES = STATIC_OSS_HOST + "rules/guess_rules.html";

    /**
     * Same value as INDEX_EASYGOLD. The two are independent constants, so editing one leaves the
     * other unchanged.
     */
    public static final String GET_HOME_PAGE_EASY_GOLD = HOST + "user/indexEasyGold";

    public static final String CANCELRACKINGNUM = HOST + "goldBuy/cancelExchangeOrder";

    public static final String ALLACTIVITY = HOST + "experience/getMyLivingExpenses";
    public static final String CHECKPAY = HOST + "experience/getMyCheckIsToPay";

    /**
     * COMMITTRACKINGNUM and COMMIT_TRACKING_NUM differ only by underscores in their names. Their
     * paths differ too, submitTrackingNumber versus inputTrackingNum, so check which path is
     * wanted before choosing one.
     */
    public static final String COMMITTRACKINGNUM = HOST + "goldBuy/submitTrackingNumber";
    public static final String COMMIT_TRACKING_NUM = HOST + "goldBuy/inputTrackingNum";

    /**
     * This field and BACK_BUY_CANCLE resolve to the same path, goldBuy/cancelGoldRecoverOrder.
     */
    public static final String CANCLE_TRACKING_NUM = HOST + "goldBuy/cancelGoldRecoverOrder";
    public static final String BACK_BUY_CANCLE = HOST + "goldBuy/cancelGoldRecoverOrder";


    public static final String GETGREENRED = HOST + "experience/getMyRedPackage";

    public static final String GETEXPERBASEINFO = HOST + "/experience/getGuessBaseInfo";

    /**
     * COMPAND and COMPANDRECORD use single-word paths directly under user/, compound and record.
     */
    public static final String COMPAND = HOST + "user/compound";
    public static final String COMPANDRECORD = HOST + "user/record";

    public static final String GETACTIVITYLIST = HOST + "user/getActivityList";
    /**
     * Same value as SERVICE2WEIGHT further down, goldRightOrder/getOrderWeight.
     */
    public static final String GETACTIVITYORDERWEIGHT = HOST + "goldRightOrder/getOrderWeight";

    /**
     * Names a JPG image under STATIC_OSS_HOST, not a page or API path.
     */
    public static final String QIANQIHUANGJIN = STATIC_OSS_HOST + "rules/qianqizhizhao.jpg";

    public static final String YISECONDQUANYI = HOST + "user/yxeRights";
    public static final String YISECONDQUANYIRULES = STATIC_OSS_HOST + "rules/interests.html";
    public static final String GETWX = HOST + "user/getVx";
    public static final String GETWXPHONE = HOST + "experience/getMyBrokerWxInfo";
    public static final String SIMULATEGOLDWEIGHT = HOST + "experience/getMyYiMasterGoldWight";

    /**
     * The YiMaster fields here differ only in their last segment under experience/: AllInfo,
     * HistoryRank, PKInfo and Rank.
     */
    public static final String YITEACHERFIRST = HOST + "experience/getMyYiMasterAllInfo";
    public static final String YITEACHERRECORD = HOST + "experience/getYiMasterHistoryRank";
    public static final String YITEACHERZHANJI = HOST + "experience/getYiMasterPKInfo";
    public static final String YITEACHERBANG = HOST + "experience/getMyYiMasterRank";

    public static final String GETUSERID = HOST + "user/getPhoneByToken";
    public static final String ISYISECOND = HOST + "goldBuy/getStatus";
    /**
     * 获取免费试用详情页
     */
    public static final String TRYGETWEIGHT = HOST + "experience/getFirstDisplay";
    /**
     * Same experience/ prefix as TRYGETWEIGHT, with the path getMyFirstDisplayInfo in place of
     * getFirstDisplay.
     */
    public static final String SIMTRYDETAILS = HOST + "experience/getMyFirstDisplayInfo";

    /**
     * 点击模拟阶梯
     */
    public static final String CLICKSIMULATE = HOST + "experience/getMyGoldWightNew";

    /**
     * This field and the next are not related by a simple suffix: getMyGoldWihght versus
     * getMyGoldWightForApp. Each must be kept exactly as the server expects.
     */
    public static final String GETSIMULATEGOLDWEIGHT = HOST + "experience/getMyGoldWihght";
    public static final String GETSIMULATEGOLDWEIGHT2 = HOST + "experience/getMyGoldWightForApp";
    public static final String GETSIMULATEACTIVITYCONTRAST = HOST + "experience/getUserGuessContrast";
    public static final String GETSIMBASEINFO = HOST + "experience/getMyBaseGuessActivityInfo";
    public static final String SETREMIND = HOST + "experience/setRemind";
    /**
     * The ForApp form of the start path under experience/, next to SETREMIND and the simulation
     * info fields above.
     */
    public static final String STARTSIMULSTE = HOST + "experience/startGuessForApp";
    /**
     * 金店购买
     */
    public static final String DELETE_ORDER = HOST + "goldBuy/pre/deleteOrder";
    /**
     * Plural saveOrders path, separate from goldBuy/saveOrder used by
     * GET_GOLD_CONVENIENCE_SHOPPING_MAIL_NOW_BUY and SHOPTOP3BUYSAVE.
     */
    public static final String ORDERsETTLEMENT = HOST + "goldBuy/saveOrders";
    public static final String MYPOST = HOST + "user/myPost";
    public static final String REPLAYPOST = HOST + "user/myReplyPost";

    public static final String POSTMESS = HOST + "user/insertPostBar";

    public static final String MYMESS = HOST + "user/myCommentMsg";

    //    新手试炼分页
    public static final String GETMISSION = HOST + "experience/getMission";
    public static final String GREENHANDDETAILS = HOST + "experience/getMyMissionInfoForApp";
    /**
     * GREENHANG2 and GREENHANG3 extend the GREENHANDDETAILS path with New and New2 in turn, giving
     * three separate experience/ endpoints.
     */
    public static final String GREENHANG2 = HOST + "experience/getMyMissionInfoForAppNew";
    public static final String GREENHANG3 = HOST + "experience/getMyMissionInfoForAppNew2";
    public static final String GETREDPACKETTHREE = HOST + "experience/getMyTaskSummary";
    public static final String COMMITGREENHAN2 = HOST + "experience/submitMyTaskForApp";
    /**
     * 今日重启活动
     */

    public static final String RESTARTMISSION = HOST + "experience/restartMission";
    /**
     * Rule page under the rules/ folder of STATIC_OSS_HOST, not STATIC_HOST.
     */
    public static final String ALLACTIVITYRULES = STATIC_OSS_HOST + "rules/first_attqact.html";

    /**
     * 实物模拟分页相关
     */
    public static final String GETSIMULATEJOININGLIST = HOST + "experience/getMyGuessListForApp";
    /**
     * Count path paired with GETSIMULATEJOININGLIST. Both end in ForApp, getMyGuessListCountForApp
     * and getMyGuessListForApp.
     */
    public static final String GETJOININGNUM = HOST + "experience/getMyGuessListCountForApp";
    //私人定制相关
    public static final String SIRENLIST = HOST + "goldBuy/getAllCustomize";
    //    获取邀请二维码
    public static final String GETTUICODEIV = HOST + "user/generateInvitationQRCodeByPhone";


    public static final String GETNEWGOLDLIST = HOST + "goldBuy/allNewProductList";


    /**
     * Same file name as SERVICE2H5, data.html, but in the ShopHistory/ folder rather than
     * dataHistory/.
     */
    public static final String SERVICE2H5TEST = STATIC_HOST + "ShopHistory/data.html";

    public static final String SERVICE2H5 = STATIC_HOST + "dataHistory/data.html";//加载的H5
    public static final String SERVICE2PRODUCT = HOST + "goldRightOrder/getProductTypeByUserId";
    /**
     * Same value as GETACTIVITYORDERWEIGHT above.
     */
    public static final String SERVICE2WEIGHT = HOST + "goldRightOrder/getOrderWeight";


    /**
     * Loads PrivacyAgreement.html, while PRIVACY_SERVICE_AGREE_AGREEMENT below loads
     * serviceAgreement.html. Choose between them by the file name, not the field name.
     */
    public static final String SERVICE_AGREE_AGREEMENT = STATIC_HOST + "webHicharts/PrivacyAgreement.html";//加载的H5

    //   服务协议
    public static final String PRIVACY_SERVICE_AGREE_AGREEMENT = STATIC_HOST + "webHicharts/serviceAgreement.html";//加载的H5


    public static final String GOLD_RECORD_AGREEMENT = STATIC_HOST + "webHicharts/gold_record_agreement.html";//加载的H5
    /**
     * The deal rule, history data and product pages here sit in the webHicharts/ folder on
     * STATIC_HOST.
     */
    public static final String GOLD_POWER_DEAL_RULE = STATIC_HOST + "webHicharts/deal-rule.html";
    public static final String GOLD_POWER_HISTORY_DATA = STATIC_HOST + "webHicharts/data.html";
    public static final String PRODUCT_INTRODUCE = STATIC_HOST + "webHicharts/goodDetail.html";
    /* *
     *金砖定制内容
     */
    public static final String SIRENUTL = STATIC_HOST + "newActivePage/customization/styles.html";


    /**
     * Differs from SIRENUTL above by one letter. This field points at index.html, while SIRENUTL
     * points at styles.html in the same customization folder.
     */
    public static final String SIRENURL = STATIC_HOST + "newActivePage/customization/index.html";

    public static final String SIRENDETYAILS = HOST + "goldBuy/getOneCustomize";

    public static final String GETINTEGRAL = HOST + "experience/IntegralIndex";

    public static final String INTEGRALDRAW = STATIC_HOST + "IntegralDraw/index.html";
    /**
     * Same relative page as INTEGRALDRAW, built on STATIC_SIMULATE_HOST instead of STATIC_HOST.
     */
    public static final String INTEGRALDRAWSIMULATE = STATIC_SIMULATE_HOST + "IntegralDraw/index.html";
    public static final String INTEGRALDETAILS = STATIC_HOST + "activityPage/IntegralStrategy.html";

    public static final String TAJEMONEYSHARE = STATIC_HOST + "newActivePage/share/sqShare.html";

    public static final String GETMYINTEGRALDETAILS = HOST + "experience/IntegralDetail";
    /**
     * This field and GETMYINTEGRALDETAILS sit under experience/ with GETINTEGRAL. The
     * IntegralIndex and IntegralDetail segments start with a capital letter, and the case must
     * match the server.
     */
    public static final String GETINTEGRALEXCHANGE = HOST + "experience/exchange";

    public static final String YITEACHSHARE = STATIC_HOST + "newActivePage/share/share.html";

    public static final String ORDER_REFUNMONEY = HOST + "goldBuy/newpre/moneyBack";


    /**
     * Same value as GETREALNEWWREDEIGHT, under the two-level experience/redGoldEnvelopes/ prefix.
     */
    public static final String GETACTIVITYUSERREDGOLD = HOST + "experience/redGoldEnvelopes/getUserRedGoldEnvelopes";
    public static final String DISMONEYAGINPAY = HOST + "goldRightOrder/guessMoneygHandle";


    public static final String WITHDRAW = HOST + "user/withdraw";

    public static final String ZHEXIAN = STATIC_HOST + "zxt/line-stack.html";

    public static final String YISIMULATEDETAILS = HOST + "experience/getYiMasterProductInfo";

    /**
     * The m_ prefix on the folder is the only difference from EXPERCHART, which loads
     * appHighcharts/index.html.
     */
    public static final String SIMULATEEXPERCHART = STATIC_HOST + "m_appHighcharts/index.html";

    public static final String GETYITEACHERNUM = HOST + "experience/getMyGuessListCountYiMaster";

    /**
     * Paired with GETYITEACHERNUM. The list and count paths differ only by Count in
     * getMyGuessListCountYiMaster.
     */
    public static final String GETYITEACHERLIST = HOST + "experience/getMyGuessListForYiMaster";


    public static final String GETEXPERRECORD = HOST + "experience/getGuessRecordForApp";//模拟活动历史记录

    /**
     * Same value as DELET_SHOPPING_CAR_ORDER further down, goldBuy/deleteOrder. DELETE_ORDER
     * instead uses goldBuy/pre/deleteOrder.
     */
    public static final String DELETE_GOLD_CONVENIENCE_ORDER = HOST + "goldBuy/deleteOrder";

    public static final String REDEMPTIONLISTDETAILS = HOST + "user/detailExchangeOrder";

    public static final String GET_BACk_GOLD_INFORMATION = HOST + "goldBuy/getCompanyAndUserAdress";
    /**
     * Differs from GET_BACk_GOLD_INFORMATION by leaving out AndUser, getCompanyAdress versus
     * getCompanyAndUserAdress.
     */
    public static final String GET_BACK_BUY_PRICE = HOST + "goldBuy/getCompanyAdress";
    public static final String GETMYGUESSREAL = HOST + "goldRightOrder/getMyGuessCensus";//实物页面


    public static final String CHANGE_SHOPPING_CAR_NUMBER = HOST + "goldBuy/addNumShoppingCar";

    public static final String MESSAGE_ALREADY_ALL_READ = HOST + "user/readAll";

    public static final String INSPECT_STATUS = HOST + "goldRightOrder/checkGoldRightDeal";
    /**
     * The notice pages from here to BACKBUYANDREDEMPTIONRULES are built on STATIC_OSS_HOST and
     * split between its active/ and rules/ folders.
     */
    public static final String USERRULESXUNOW = STATIC_OSS_HOST + "active/yhxz.html";
    public static final String YITEACHERRULES = STATIC_OSS_HOST + "rules/pk_rules.html";
    public static final String BACKBUYRULES = STATIC_OSS_HOST + "active/huigxz.html";
    public static final String REDEMPTIONRULES = STATIC_OSS_HOST + "active/hgxz.html";
    public static final String BACKBUYRULESTISHI = STATIC_OSS_HOST + "rules/huigou.html";
    public static final String BACKBUYANDREDEMPTIONRULES = STATIC_OSS_HOST + "rules/shop.html";

    /**
     * Price, save, address and calculator steps for the exchange flow, each its own path directly
     * under goldBuy/.
     */
    public static final String REDEMPTIONPRICE = HOST + "goldBuy/getExchangeGoldPrice";
    public static final String REDEMPTIONSAVE = HOST + "goldBuy/saveExchangeOrder";
    public static final String REDEMPTIONSENDADRESS = HOST + "goldBuy/sendAddress";
    public static final String REDEMPTIONCOUNT = HOST + "goldBuy/calculator";

    public static final String PRPDUCE_MAKE_AN_APPOINTMENT = HOST + "goldBuy/saveGoldBackOrder";
    public static final String GET_MAKE_AN_APPOINTMENT = HOST + "goldBuy/getGoldRecoverOrderInfo";
    public static final String YXERECORD = HOST + "goldBuy/yxeRecord";

    public static final String EXCHAGECARDLIST = HOST + "goldBuy/exchangeCardList";

    public static final String GET_MAKE_AN_APPOINTMENT_LIST = HOST + "goldBuy/listGoldBackOrder";

    public static final String APPLY_BUY_BACK_MAKE_AN_APPOINTMENT = HOST + "goldBuy/applyBuyBack";
    /**
     * The New suffix is the only difference from APPLY_BUY_BACK_MAKE_AN_APPOINTMENT,
     * applyBuyBackNew versus applyBuyBack.
     */
    public static final String APPLY_BUY_BACK_MAKE_AN_APPOINTMENTNEW = HOST + "goldBuy/applyBuyBackNew";
    public static final String CANCLE_EASY_GOLD_MAKE_AN_APPOINTMENT = HOST;

    public static final String DELETE_EASY_GOLD_MAKE_AN_APPOINTMENT_ORDER = HOST + "user/deleteOrderById";
    /**
     * The pre-order fields split between goldBuy/pre/ and goldBuy/newpre/. The segment decides
     * which endpoint is reached, so the two groups must not be mixed up.
     */
    public static final String GET_EASY_GOLD_MAKE_AN_APPOINTMENT_DETAILS = HOST + "goldBuy/newpre/getPreOrderInfo";
    public static final String BUILDER_MAKE_AN_APPOINTMENT = HOST + "goldBuy/pre/buyPreOrder";
    public static final String GET_GOLD_MAKE_AN_APPOINTMENT_PRODUCT_DETAILS = HOST + "goldBuy/pre/getPreBuyConf";
    public static final String GET_MAKE_AN_APPOINTMENT_DETAILS = HOST + "goldBuy/pre/getPreOrder";
    public static final String PRODUCE_EASY_GOLD_MAKE_AN_APPOINTMENT = HOST + "goldBuy/newpre/savePreOrder";
    public static final String GET_EASY_GOLD_MAKE_AN_APPOINTMENT_DATA = HOST + "goldBuy/newpre/listPreProduct";
    /**
     * Under goldBuy/ directly, not under the pre/ or newpre/ folders of the fields above.
     */
    public static final String BACKBUYPRICEHISTORY = HOST + "goldBuy/recycleHistoryPrice";

    public static final String GET_EASY_GOLD_MAKE_AN_APPOINTMENT_ORDER_DETAILS = HOST + "user/getYgOrderInfo";

    /**
     * Store list and detail paths under goldBuy/. STOREINFO differs from
     * HOME_PAGE_EASY_BUY_MORE_SHOP_DETAILS only by dropping the get prefix.
     */
    public static final String HOME_PAGE_EASY_BUY_MORE_SHOP_LIST = HOST + "goldBuy/listStore";
    public static final String HOME_PAGE_EASY_BUY_MORE_SHOP_DETAILS = HOST + "goldBuy/getStoreInfo";
    public static final String STOREINFO = HOST + "goldBuy/storeInfo";

    //金店商品与订单
    public static final String GET_GOLD_CONVENIENCE_LIST = HOST + "goldBuy/listAllProduct";
    public static final String GET_GOLD_CONVENIENCE_TYPE_ACTIVITY_LIST = HOST + "goldBuy/listSearch";
    public static final String GET_GOLD_CONVENIENCE_ORDER_DETAILS = HOST + "goldBuy/listProductInfo";
    public static final String GET_GOLD_CONVENIENCE_SHOPPING_MAIL = HOST + "goldBuy/listSameProduct";
    public static final String GET_GOLD_CONVENIENCE_SHOPPING_MAIL_DETAILS = HOST + "goldBuy/getNewOrder";
    /**
     * Same value as SHOPTOP3BUYSAVE further down, goldBuy/saveOrder.
     */
    public static final String GET_GOLD_CONVENIENCE_SHOPPING_MAIL_NOW_BUY = HOST + "goldBuy/saveOrder";
    public static final String GET_GOLD_CONVENIENCE_SHOPPING_MAIL_ACTIVITY = HOST + "goldBuy/saveActOrder";
    public static final String GET_GOLD_CONVENIENCE_ORDER = HOST + "goldBuy/getOrder";
    public static final String PRODUCE_GOLD_CONVENIENCE_ORDER = HOST + "goldBuy/buyStoreOrder";
    /**
     * Same value as DELETE_GOLD_CONVENIENCE_ORDER above.
     */
    public static final String DELET_SHOPPING_CAR_ORDER = HOST + "goldBuy/deleteOrder";
    public static final String GETORDERNO = HOST + "goldBuy/getNo";
    public static final String GET_REAL_NAME_STATE = HOST + "goldBuy/getUserRealNameState";
    /**
     * The only field in this group under goldBuy/newBuy/. The others sit directly under goldBuy/.
     */
    public static final String ONEGOLD = HOST + "goldBuy/newBuy/getOneGold";

    //购买金币相关接口
    public static final String BUY_GOLD_DEAL_ORDER_REDEMPTION = HOST + "deal-order/gold/manual-position";
    public static final String BUY_GOLD_DEAL_ORDER_BUY_GOLD_DETAILS = HOST + "goldRightOrder/getPositionOrderInfo";
    public static final String BUY_GOLD_DEAL_ORDER_TI_GOLD = HOST + "deal-order/gold/manual-delivery-position";
    public static final String BUY_GOLD_DEAL_ORDER_REDEMOTION_GOLD = HOST + "goldRightOrder/listHistoryOrder";
    public static final String BUY_GOLD_DEAL_ORDER_REDEMPTION_GOLD_DETAILS = HOST + "goldRightOrder/getHistoryOrderInfo";
    public static final String BUY_GOLD_DEAL_ORDER_EXTRACT_GOLD = HOST + "goldRightOrder/listDeliveryOrder";
    public static final String BUY_GOLD_DEAL_ORDER_EXTRACT_GOLD_DETAILS = HOST + "goldRightOrder/getDeliveryOrderInfo";
    public static final String GET_BUY_GOLD_NUMBER = HOST + "goldRightOrder/listPositionOrder";

    /**
     * Config and count reads for the same order type, getJqOrderConf and getJqOrderCount, both
     * under goldRightOrder/.
     */
    public static final String GET_PRODUCT_CONFIG_INFORMATION = HOST + "goldRightOrder/getJqOrderConf";
    public static final String GET_PRODUCT_NUMBER = HOST + "goldRightOrder/getJqOrderCount";
    public static final String BUY_PRODUCT_DETAILS = HOST + "deal-order/gold/buy-gold";
    public static final String MODIFY_LOSS_PROFIT = HOST + "deal-order/gold/set-profitloss";


    /**
     * Same value as GET_GOLD_CONVENIENCE_SHOPPING_MAIL_NOW_BUY above.
     */
    public static final String SHOPTOP3BUYSAVE = HOST + "goldBuy/saveOrder";
    public static final String SHOPTOP3FIRST = HOST + "goldBuy/newStoreInfo";

    /**
     * newBuy/ form of SHOPTOP3FIRST, with the same final segment newStoreInfo.
     */
    public static final String SHOPTOP3FIRST2 = HOST + "goldBuy/newBuy/newStoreInfo";


    /**
     * Single-segment newSaveOrder under goldBuy/, separate from both saveOrder and saveOrders.
     */
    public static final String SHOPTOP3BUYSAVENEW = HOST + "goldBuy/newSaveOrder";
    public static final String ADD_OR_DELETE_SHAOPPINGCAR = HOST + "goldBuy/newBuy/calcShoppingCarAmount";//购物车计算支付金额

    /**
     * The cart delete and insert fields come in pairs. The second of each pair inserts newBuy/
     * before the same final segment.
     */
    public static final String DELETE_SHOPPING_CAR_SHOP = HOST + "goldBuy/deleteShopCar";
    public static final String DELETE_SHOPPING_CAR_SHOP2 = HOST + "goldBuy/newBuy/deleteShopCar";
    public static final String ADD_SHOPPING_CAR = HOST + "goldBuy/insertShoppingCar";
    public static final String ADD_SHOPPING_CAR2 = HOST + "goldBuy/newBuy/insertShoppingCar";

    /**
     * A complete address with its own query string of two parameters. It does not start from any
     * host field, so changes to HOST or the static hosts leave it unchanged.
     */
    public static final String CALLPHONERULES = "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID";

}
