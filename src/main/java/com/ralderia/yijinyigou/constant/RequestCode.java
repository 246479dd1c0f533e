/*
 * Defines one flat table of int codes, one for each server request, with a Chinese comment above
 * most of them saying which screen or action the code belongs to. Every constant is public, static
 * and final with a literal value, so Java treats each one as a compile-time constant. Classes that
 * read one get the number copied in when they are compiled, and can use it as a case label in a
 * switch. The codes only work as identifiers while they stay distinct, and checked one by one, no
 * two constants here share a value. Declaration order does not follow numeric order, so the next
 * free number has to be found by searching the values, not by reading the last line.
 */
package com.ralderia.yijinyigou.constant;

/**
 * Holds only constants, with no state and no methods. Most values run from 1096 to 1410, with
 * 1159, 1175 and 1219 left unused. Six five-digit codes sit outside that run: 12132 and 12191 to
 * 12195. A new code must take a value not yet listed, for example 1411, the first free one above
 * the run. Reusing a value breaks compilation of any switch that names both constants as cases,
 * and silently merges the two requests anywhere the codes are compared with ==. Changing an
 * existing value means recompiling every class that reads it, because classes built earlier keep
 * the old literal.
 */
public class RequestCode {
    //退出登录
    public final static int USER_ZHUXIAO = 1096;
    //登录
    public final static int LOGIN_URL3 = 1097;
    //登录
    public final static int LOGIN_URL2 = 1098;
    //登录
    public final static int LOGIN_BYCODE = 1099;
    //登录
    public final static int LOGIN_URL = 1100;
    //检查版本更新
    public final static int APP_PARKING_UPDATE = 1101;
    //支付宝支付
    public final static int ALIPAY_CODE = 1102;
    //获取短信验证码
    public final static int GET_SMS_CODE = 1103;
    //校验短信验证码
    public final static int VERIFICATION_SMS_CODE = 1104;
    //注册账号
    public final static int REGISTER_USER = 1105;
    //检查用户 是否登录
    public final static int MINE_ALREADY_LOGIN = 1106;
    //获取用户昵称
    public final static int GET_MINE_NICK_NAME = 1107;
    //修改/上传 昵称
    public final static int MODIFYF_MINE_NICK_NAME = 1108;
    //获取商品配置信息
    public final static int GET_PRODUCT_CONFIG_INFORMATION = 1109;
    //购买商品 便捷买金详情页面信息
    public final static int BUY_PRODUCT_DETAILS = 1110;
    //获取投资金克数列表
    public final static int GET_PRODUCT_NUMBER = 1111;
    //获取还款金克数列表
    public final static int GET_BUY_GOLD_NUMBER = 1112;
    //获取黄金聚宝盆，回购套餐界面展示金克数信息
    public final static int BUY_GOLD_DEAL_ORDER_REDEMOTION_GOLD = 1113;
    //便捷买金管理界面--持有域提金 界面信息展示
    public final static int BUY_GOLD_DEAL_ORDER_EXTRACT_GOLD = 1114;
    //便捷买金管理界面--持有域提金 点击确定提金 获取回购所需 详情页数据
    public final static int BUY_GOLD_DEAL_ORDER_BUY_REDEMPTION_GOLD_DETAILS = 1115;
    //修改止盈/止损
    public final static int MODIFY_LOSS_PROFIT = 1116;
    //便捷买金管理界面--持有域提金 点击确定提金 点击之后 界面展示数据
    public final static int BUY_GOLD_DEAL_ORDER_EXTRACT_GOLD_DETAILS = 1117;
    //便捷买金管理界面--持有域提金 点击提金详情 页面跳转后 小黑卡列表数据加载
    public final static int BUY_GOLD_DEAL_ORDER_TI_GOLD = 1118;
    //申请回购
    public final static int BUY_GOLD_DEAL_ORDER_REDEMPTION = 1119;
    //获取在审核 统计数量
    public final static int INSPECT_STATUS = 1120;
    //验证身份 校验认证信息 不再弹出认证页面
    public final static int ID_CARD_INSPECT_STATUS = 1121;
    //获取实名认证信息页面数据- 展示用
    public final static int GET_REAL_NAME_AUTHENTICATION_STATE = 1122;
    //实名认证/修改 数据
    public final static int REAL_NAME_AUTHENTICATION_STATE = 1123;
    //提交用户头像
    public final static int COMMIT_PROFILE_PHOTOT = 1124;
    //获取开票信息
    public final static int GET_INVOICE_TITLE_MESSAGE = 1125;
    //修改开票信息
    public final static int MODIFY_INVOICE_TITLE_MESSAGE = 1126;
    //个人中心 获取用户输入原始密码（设置交易密码步骤）
    public final static int GET_OLDER_PASSWORD = 1127;
    //个人中心 再次确定原始密码 核对原始密码  更改/修改交易密码
    public final static int MODIFY_OLDER_PASSWORD = 1128;
    //实名认证 查询后台数据 调用
    public final static int GET_USER_MESSAGE = 1129;
    //银行列表 选择列表界面
    public final static int GET_BANK_LIST = 1130;
    //绑定银行卡
    public final static int BIND_BANK_CARD = 1131;
    //获取银行小黑卡列表
    public final static int GET_BANK_CARD_LIST = 1132;
    //删除小黑卡
    public final static int DELETE_BANK_CARD = 1133;
    //添加设置收货地址
    public final static int ADD_DELIVERY_ADDRESS = 1134;
    //获取用户收货地址列表
    public final static int GET_DELIVERY_ADDRESS = 1135;
    //设置 默认收货地址
    public final static int SET_DEFAULT_ADDRESS = 1136;
    //修改收货地址
    public final static int MODIFY_DELIVERY_ADDRESS = 1137;
    //删除收货地址
    public final static int DELETE_DELIVERY_ADDRESS = 1138;
    //获取提现时的支付宝展示数据
    public final static int GET_ZHI_FU_BAO = 1139;
    //绑定支付宝
    public final static int BIND_ZHI_FU_BAO = 1140;
    //修改编辑支付宝
    public final static int MODIFY_ZHI_FU_BAO = 1141;
    //用户退出账号
    public final static int SIGN_OUT = 1142;
    //用户提交个人中心头像 不加任何处理用于用户后台人员核对
    public final static int COMMIT_USER_PHTOT = 1143;
    //忘记密码下一步
    public static final int FORGET_PASSWORD_EXIST_PHONE = 1144;
    //消息列表数据
    public static final int GET_MESSAGE_LIST = 1145;
    //一键已读
    public static final int MESSAGE_ALREADY_ALL_READ = 1146;
    //开启手势密码 校验交易密码  获取手势密码
    public static final int GET_USER_GESTURE_PASSWORD = 1147;
    //修改手势密码状态
    public static final int SET_USER_GESTURE_PASSWORD_STATE = 1148;
    //设置用户手势密码
    public static final int SET_USER_GESTURE_PASSWORD = 1149;
    //获取用户手机号码
    public static final int MINE_GESTURE_PASSWORD_GET_USER_PHONE = 1150;
    //获取手机验证码
    public static final int MINE_GESTURE_PASSWORD_GET_SMS_CODE = 1151;
    //验证短信验证码
    public static final int MINE_GESTURE_PASSWORD_VERFICATION_SMS_CODE = 1152;
    //进入APP 校验APP手势密码
    public static final int CHECK_OUT_GESTURE_PASSWORD = 1153;
    //进入APP 首页面 点击用户中心 验证用户手势密码
    public static final int GET_USER_GESTURE_PASSWORD_BASE = 1154;
    //发起微信 支付
    public static final int GET_WX_PAY_RESULT = 1155;
    //发起微信支付 前的付款单 调起
    public static final int GET_WX_PAY_URL = 1156;
    //获取订单信息
    public static final int GET_ORDER_LIST = 1157;
    //订单详情数据
    public static final int GET_ORDER_DETAILS = 1158;
    //金品便捷--动态数据
    public static final int GET_GOLD_CONVENIENCE_LIST = 1160;
    //金品便捷--活动类型数据
    public static final int GET_GOLD_CONVENIENCE_TYPE_ACTIVITY_LIST = 1161;
    //金品便捷--预约界面展示产品详情数据
    public static final int GET_GOLD_MAKE_AN_APPOINTMENT_PRODUCT_DETAILS = 1162;
    //金品便捷--点击预约 返回到预约人数
    public static final int BUILDER_MAKE_AN_APPOINTMENT = 1163;
    //金品便捷--订单详情
    public static final int GET_MAKE_AN_APPOINTMENT_DETAILS = 1165;
    //金品便捷--删除预约订单
    public static final int DELETE_ORDER = 1164;
    //金品便捷--取消预约
    public static final int BACK_BUY_CANCLE = 1166;
    //金品便捷--获取我的回购价格
    public static final int GET_BACK_BUY_PRICE = 1167;
    //金品便捷--获取回购所需价格详情
    public static final int GET_BACk_GOLD_INFORMATION = 1168;
    //金品便捷--产生新的预约订单数据
    public static final int PRPDUCE_MAKE_AN_APPOINTMENT = 1169;
    //金品便捷--获取预约订单列表数据
    public static final int GET_MAKE_AN_APPOINTMENT_LIST = 1170;
    //金品便捷--获取 点击页面信息 看是否跳转回购界面
    public static final int GET_MAKE_AN_APPOINTMENT = 1171;
    //金品便捷--金品预约--提交物流单号
    public static final int COMMIT_TRACKING_NUM = 1172;
    //金品便捷--金品预约--取消物流单号
    public static final int CANCLE_TRACKING_NUM = 1173;
    //添加购物车
    public static final int ADD_SHOPPING_CAR = 1174;
    //获取购物车列表
    public final static int GET_SHOPPING_CAR_LIST = 1176;
    //删除订单
    public final static int DELETE_GOLD_CONVENIENCE_ORDER = 1177;
    //获取 收货人信息
    public final static int GET_GOLD_CONVENIENCE_ORDER_DETAILS = 1179;
    //产生金品便捷综合订单 预约购物车订单
    public final static int PRODUCE_GOLD_CONVENIENCE_ORDER = 1178;
    //产生金品便捷购物车综合订单
    public final static int GET_GOLD_CONVENIENCE_ORDER = 1180;
    //金品便捷购物车产品数量改变
    public final static int CHANGE_SHOPPING_CAR_NUMBER = 1181;
    //金品便捷购物车删除商品
    public final static int DELETE_SHOPPING_CAR_SHOP = 1182;
    //金品便捷购物车点击结算 产生新的订单
    public final static int PRODUCE_SHOPPING_CAR_ORDER = 1183;
    //金品便捷购物车点击返回 删除生成的预定订单
    public final static int DELET_SHOPPING_CAR_ORDER = 1184;
    //金品便捷 首页面数据展示
    public final static int GET_NOTICE_LIST = 1185;
    //金品便捷 公司新闻，最新咨询详情页面展示
    public final static int Get_NEWS_DETAILS = 1186;
    //金品便捷 首页面--便捷买金推荐购物商品推荐数据列表
    public final static int HOME_PAGE_EASY_BUY_MORE_SHOP_LIST = 1187;
    //便捷买金推荐购物商品推荐详情数据
    public final static int HOME_PAGE_EASY_BUY_MORE_SHOP_DETAILS = 1188;
    //便捷买金推荐购物商品--余额支付
    public final static int BALANCE_PAY = 1189;
    //金品便捷首页 便捷买金列表数据
    public final static int GET_HOME_PAGE_EASY_GOLD = 1190;
    // 从网络获取在售，待审核
    public final static int GET_ORDER_FRAGMENT_LIST = 12191;
    //从网络获取
    public final static int GET_ORDER_FRAGMENT_LIST2 = 12192;
    //从网络获取
    public final static int GET_ORDER_FRAGMENT_LIST3 = 12193;
    //从网络获取
    public final static int GET_ORDER_FRAGMENT_LIST4 = 12194;
    //从网络获取
    public final static int GET_ORDER_FRAGMENT_LIST5 = 12195;
    //订单列表界面-判断支付方式
    public final static int USER_MORE = 1192;
    //订单列表界面-点击支付 获取支付方式列表展示数据
    public final static int GET_PAY_LIST = 1191;
    //订单列表界面-提醒发货
    public final static int BUY_GOLD_STRATEGY_BUY_GOLD = 1193;
    //订单列表界面-立即支付余额支付
    public final static int BUY_GOLD_STRATEGY_PAY = 1194;
    //订单列表界面-确认收货
    public final static int COMFIRM_SHOU_HUO = 1195;
    //获取手机贴单的订单列表
    public final static int ACCOUNT_RECORDS = 1196;
    //申请提现
    public final static int APPLY_TIXIAN = 1197;
    //用户中心点击 进入金圈 校验权限
    public final static int INDEX_JQ_STATUS = 1198;
    //用户中心点击 轻松持金
    public final static int INDEX_Easy_Gold = 1199;
    //用户中心点击 轻松持金 校验权限
    public final static int INDEX_EASY_BUY = 1200;
    //进入提现页面， 校验手势密码真实性
    public final static int GET_USER_GESTURE_PASSWORD_TIXIAN = 1201;
    //支付方式选择
    public final static int CHECK_PAY_WAY = 1202;
    //获取提现信息
    public final static int GET_WITHDRAW_INFO = 1203;
    //轻松持金便捷买金--验证提现手势密码
    public final static int VALIDATE_GESTURE_WITHDRAW = 1204;
    //轻松持金便捷买金--验证提现手势密码
    public final static int VALIDATE_WITHDRAW = 1205;

    //轻松持金 线下交易订单
    public final static int GET_EASY_GOLD_MAKE_AN_APPOINTMENT_DATA = 1206;
    //轻松持金 线下交易订单详情列表
    public final static int GET_EASY_GOLD_MAKE_AN_APPOINTMENT_DETAILS = 1207;
    //轻松持金 线下交易订单详情
    public final static int GET_EASY_GOLD_MAKE_AN_APPOINTMENT_ORDER_DETAILS = 1208;
    //轻松持金 预约
    public final static int PRODUCE_EASY_GOLD_MAKE_AN_APPOINTMENT = 1209;
    //轻松持金 取消预约
    public final static int CANCLE_EASY_GOLD_MAKE_AN_APPOINTMENT = 1210;
    //轻松持金 删除订单
    public final static int DELETE_EASY_GOLD_MAKE_AN_APPOINTMENT_ORDER = 1211;


    //多人便捷--预约送佣金数日列表
    public static final int APPLY_BUY_BACK_MAKE_AN_APPOINTMENT = 1214;
    //获取用户实名认证状态
    public static final int GET_REAL_NAME_STATE = 1213;
    //判断是否为金牌会员--三人预约用
    public final static int GET_REAL_NAME_STATE2 = 12132;
    //获取用户优惠券列表
    public final static int GET_MINE_COUPON_TICKET = 1212;


    //金品便捷购物车产品列表0（立即购买）
    public final static int GET_GOLD_CONVENIENCE_SHOPPING_MAIL = 1215;
    //金品便捷购物车产品列表0（立即购买）产生订单
    public final static int GET_GOLD_CONVENIENCE_SHOPPING_MAIL_NOW_BUY = 1216;
    //金品便捷购物车产品列表（活动）
    public final static int GET_GOLD_CONVENIENCE_SHOPPING_MAIL_ACTIVITY = 1217;
    //拼抢购产品详情
    public final static int GET_GOLD_CONVENIENCE_SHOPPING_MAIL_DETAILS = 1218;

    //金品便捷 已结算商品列表
    public final static int GET_ORDER_DETAILS_V_TWO = 1220;
    //金品便捷 首页面便捷买金 新数据展示
    public final static int PAY_ACTIVITY_ORDER = 1221;

    //退款接口
    public final static int REFUN_MONEY = 1222;
    //支付宝支付结果判断接口
    public final static int ALIPAYRESULTCODE = 1223;
    //相关二级页面
    public final static int SERVICE2WEIFHT = 1224;
    //首页面底部tab切换的数据
    public final static int FIRSTBOOTOMLIST = 1225;
    //设置通知
    public final static int ORDERSETTMENT = 1226;
    //详情界面
    public final static int SERVICE2PRODUCTINFOT = 1227;

    //是否参与活动
    public final static int ACTIVITEMESSCODE = 1229;
    //参与活动
    public final static int ACTIVITEORDERJOINGCODE = 1228;
    //不参与活动（就是点击理财师的的活动）
    public final static int ACTIVITEORDERNOJOINCODE = 1230;
    //最小化
    public final static int ACTIVITEORDERUNDETERCODE = 1231;
    //完成
    public final static int ACTIVITEORDERCOMPLETECODE = 1232;
    //参加活动里的详情
    public final static int ACTIVEOEDERDETAILSJOING = 1233;
    /**
     * Shares its name stem with ACTIVEOEDERDETAILSJOING (1233) but takes 1372, which lies far
     * above 1233 in the numbering. The two names therefore yield different numbers, and code that
     * checks one of them does not match the other.
     */
    public final static int ACTIVEOEDERDETAILSJOING2 = 1372;

    //不参与活动里的详情
    public final static int ACTIVEOEDERDETAILSNOJOIN = 1234;
    //最小化之后的详情
    public final static int ACTIVEOEDERDETAILSUNDER = 1235;
    //完成活动后的详情
    public final static int ACTIVEOEDERDETAILSCOMPLETE = 1236;
    //结束活动接口
    public final static int STOPACTIVE = 1237;
    //提笔信息
    public final static int GETMONEY = 1238;
    //提笔信息
    public final static int STARTGUESS = 1239;
    //获取黄金参与活动的优惠信息
    public final static int GETDISCOUNTRECORD = 1240;
    //判断阿里云支付是否通信完成以及成功
    public final static int ACTIVEORDERSETTINFCODE = 1241;
    //退款信息
    public final static int ACTIVEBACKMONEY = 1242;
    //预下订单接口
    public final static int GETORDERNO = 1243;
    //动能支付轮询
    public final static int GET_BANK_PAY_RESULT = 1244;

    //便捷买金首页面 立即购买
    public final static int BUY_GOLD_NOW = 1245;
    //便捷买金结果页确定订单
    public final static int PRODUCE_EASY_GOLD_NOW = 1246;
    //便捷买金结果页确定订单
    public final static int PRODUCE_EASY_GOLD_SURE = 1247;
    //便捷买金购买结果确定页面
    public final static int PRODUCE_EASY_GOLD_SUREDETAILS = 1248;
    //便捷买金购买金跳转订单详情界面
    public final static int PRODUCE_EASY_GOLD_SUREDETAILSORDER = 1249;
    //便捷买金买金余额支付
    public final static int PRODUCE_EASY_GOLD_SUREDISMONEYPAY = 1250;
    //延期推广码资格信息
    public final static int GETAGINJOINMONEY = 1251;
    //延期二次支付
    public final static int DISMONEYAGINPAY = 1252;
    //延期二次信息
    public final static int POSTMESS =1253;
    //判定策略
    public final static int STRATEGYTOP =1254;
    //最新策略
    public final static int STRATEGYNEWSLIST =1255;
    //最热策略
    public final static int STRATEGYHOTLIST =1256;
    //策略---最新--详情界面
    public final static int STRATEGYNEWSLISTDETAILS =1257;
    //策略---最新--详情界面--评论列表
    public final static int STRATEGYNEWSLISTDETAILSPINGLIST = 1258;
    //策略---最新--详情界面--发表评论
    public final static int STRATEGYNEWSLISTDETAILSADDPING = 1259;
    //策略---最新--详情界面--点赞
    public final static int STRATEGYNEWSLISTDETAILSDIANZAN = 1260;
    //策略---最新--详情界面--更多评论
    public final static int STRATEGYNEWSLISTDETAILSMOREPINGDETAILS = 1261;
    //策略---最新--详情界面--更多评论具体
    public final static int STRATEGYNEWSLISTDETAILSMOREPINGADDPING = 1262;
    //策略--最新列表界面点赞
    public final static int STRATEGYNEWSZAN = 1263;
    //策略--最热--更多界面点赞
    public final static int STRATEGYHOTZAN = 1264;
    //策略--金商直销--订单详情动能反馈
    public final static int GETAGINPAYRESULT = 1265;
    //投票模块用的
    public final static int MYPOST = 1266;
    //投票用的
    public final static int REPLYPOST = 1267;
    //用户消息提示用
    public final static int MYMESS = 1268;
   //拿到总人数用的
    public final static int GETPOSITIONCOUNT = 1269;
    //获取所有猜黄金的时间列表
    public final static int GETGUESSTIME = 1270;
    //获取所有猜黄金的时间列表 新接口
    public final static int GETALLGUESSTIME = 1271;
    //获取积分
    public final static int GETINTEGRL = 1272;
    //积分的详细消息
    public final static int GETMYINTEGRLDETAILS = 1273;
    //积分兑换消息
    public final static int GETINTEGRALEXCHANGE = 1274;
    //获取用户手机号
    public final static int GETPHONE = 1275;
    //获取用户手机号  新接口
    public final static int GETPHONE2 = 1307;
    //猜黄金周排名
    public final static int GETWEEKRANK = 1276;
    //模拟界面基础数据
    public final static int GETEXPERBASEINFO = 1277;
    //模拟界面基础数据
    public final static int GETEXPERBASEINFO2 = 1374;
    //我的活动界面数据
    public final static int EXPERMYACTIVITY = 1278;
    //指导登录界面
    public final static int EXPERLOGIN = 1279;
    //指导登录界面
    public final static int EXPERLOGIN2 = 1308;

    //获取登录验证码
    public final static int GETEXPERCODE = 1280;
    //点击开始按钮后的界面数据
    public final static int EXPERSTARTGUESS = 1281;
    //模拟参与记录
    public final static int EXPERRECORD = 1282;
    //模拟参与记录
    public final static int EXPERRECORD2 = 1317;
    //模拟参与记录黄金列表
    public final static int EXPERRECORDGOLDNUM = 1283;
    //获取活动下用户实时黄金价格和波动情况
    public final static int GETACTIVITYUSERREDGOLD = 1284;
    //获取活动下用户实时排名数据
    public final static int GETUSERREALRANK = 1285;
    //获取活动下用户昵称和头像数据列表
    public final static int GETMYGUESSREALLIST = 1288;
    //获取活动下用户实时波动情况
    public final static int GETMYGUESSREAL = 1287;
    //获取活动下用户昵称和头像数据列表
    public final static int GETUSERINFO = 1286;
    //获取活动对比图表数据
    public final static int GETREALACTIVITYCONTRAST = 1289;
    //获取所有活动下的接口
    public final static int GETSIMULATEACTIVITYCONTRAST = 1290;
    //模拟实时对比活动
    public final static int SIMULATEEXPERRECORDGOLDNUM = 1291;
    //模拟实时对比活动列表
    public final static int SIMULATEEXPERRECORDLIST = 1292;
    //跟多里面的活动列表
    public final static int GETACTIVITYLIST = 1293;
    //获取志愿尊所有卡
    public final static int GETLISTCARD = 1294;
    //获取志愿尊可用卡
    public final static int GETLISTCARDALEARYUSE = 1295;
    //获取志愿尊过期卡
    public final static int GETLISTCARDOVERDATE = 1296;
    //获取拆开志愿尊红包金额
    public final static int GETREDPACKET = 1297;
    //获取志愿尊实时黄金重量
    public final static int GETREDPACKETGOLD = 1298;
    //获取公告列表
    public final static int GET_NOTICE_LIST0 = 1299;
    /**
     * Continues GET_NOTICE_LIST0 in order (1299, 1300, 1301). This name is separate from
     * GET_NOTICE_LIST, which is 1185, so the similar names point to unrelated numbers.
     */
    public final static int GET_NOTICE_LIST1 = 1300;
    /**
     * The last of the three consecutive notice codes, 1301. The next number, 1302, is already
     * taken by GETSIMULATEGOLDWEIGHT, so a fourth code in this series would need a value from
     * elsewhere.
     */
    public final static int GET_NOTICE_LIST2 = 1301;
    //获取模拟黄金交易实时黄金重量
    public final static int GETSIMULATEGOLDWEIGHT = 1302;
    //获取黄金接口
    public final static int GETVIPDETAILS = 1303;
    //获取用户购买指导数据
    public final static int GETBUYVIPRECORD = 1304;
    //在有权限时业务员或者老板获取金额的界面
    public final static int GETVIPMONEY = 1305;
    //实时黄金接口
    public final static int GETREALACTIVTYWEIGHT = 1306;
    //首页面弹框接口
    public final static int FIRSTDIALOG = 1309;
    //点击重力图片之后的接口
    public final static int CLICKSIM = 1310;
    //绿体验手改变黄金重量接口
    public final static int GREENHANDETAILS = 1311;
    //绿体验手任务清单接口
    public final static int GETMISSION = 1312;
    //绿体验手红包领取记录接口
    public final static int GETGREENRED = 1313;
    //绿体验手队列数量接口
    public final static int GETGREENRED2 = 1314;
    //绿体验手已抢领列表接口
    public final static int GETGREENRED3 = 1315;
    //绿体验模拟世界接口
    public final static int STARTSIMULATE = 1316;
    //绿体验参个锦鲤的清单
    public final static int GREENHAN2 = 1323;
    //推广记录
    public final static int GENERALIZERECORD = 1324;
    /**
     * Takes 1325, which falls between GENERALIZERECORD (1324) and the codes declared after it.
     * RESTARTMISSION (1328) is declared before GETJOININGNUM (1326) and GETJOININGNUM2 (1327), so
     * 1324 to 1328 are all used but not in order.
     */
    public final static int GETEX = 1325;
    //点击重新开始的接口
    public final static int RESTARTMISSION = 1328;
    //查询被邀请人
    public final static int GETJOININGNUM = 1326;
    //查询被邀请人
    public final static int GETJOININGNUM2 = 1327;
    //提交任务
    public final static int COMMITGREENHAND2 = 1329;
    //获取绿体验手的记录清单
    public final static int GETGREENHAND2RECORD = 1330;
    //获取线下红包兑换情况
    public final static int GETREDPACKETTHREE = 1331;
    //实时世界黄金重量接口
    public final static int GETSIMULATECOMPLETE = 1322;
    //实时世界黄金体验卡接口
    public final static int GETSIMULATEJOIN = 1321;
    //提交体验答案
    public final static int COMMITANSWER = 1320;
    //获取问题列表
    public final static int GETANSWERLIST = 1319;
    //获取问题列表
    public final static int GETANSWERLIST2 = 1347;
    //新金盟黄金购买接口
    public final static int NEWGOLDBUYDETAILS = 1332;
    //新金盟列表推荐数据
    public final static int GETNEWGOLDLIST = 1333;
    //获取推广码先关信息
    public final static int GETUSERID = 1334;
    //获取推广码相关信息
    public final static int GETTUICODEIV = 1335;
    //点签到红点的接口
    public final static int MYSIGNFIRST = 1336;
    //设置提醒的接口
    public final static int SETREMIND = 1337;
    //去签到的接口
    public final static int TOSIGN = 1338;
    //购买黄金可以提笔按钮展示的接口
    public final static int BUYGOLDBACKMONEY = 1339;
    //获取推广码
    public final static int GETNUM = 1340;
    //我的推广金额
    public final static int COMPAND = 1341;
    //搜索跟多人
    public final static int COMPANDRECORD = 1342;
    //提现界面的数据数据
    public final static int WITHDRAW = 1343;
    //获取记录条数
    public final static int STOREINFO = 1344;
    //商品记录
    public final static int PRODUCTLIST = 1345;
    /**
     * Is kept apart from PRODUCTLIST, which is 1345. With 1381, this constant sits next to
     * REDEMPTIONCOUNT (1382), which is declared at the very end of the class, so the values around
     * it are spread across the file.
     */
    public final static int PRODUCTLIST2 = 1381;
    //亏钱商品购买接口
    public final static int SHOPNOWBUY = 1346;
    //获取理财师信息接口
    public final static int ISYISECOND = 1348;
    //获取购买二次购买订单信息接口
    public final static int PRODUCE_EASY_GOLD_SUREDISMONEYPAY2 = 1349;
    //理财师免费体验接口
    public final static int YITEACHERFIRST = 1350;
    //一次体验详情接口
    public final static int YISIMULATEDETAILS = 1351;
    //领取授信金额体验体重接口
    public final static int LINGSIMULATEWEGHT = 1352;
    //依此理财师绑定
    public final static int YITEACHERBANG = 1353;
    //依此理财师大赛战绩接口（包括前20）
    public final static int YITEACHERZHANJI = 1355;
    //依此微信绑定
    public final static int GETWXPHONE = 1356;
    //参与理财师比赛
    public final static int CHECKPAY = 1357;
    //参与理财师比赛免密推广准备
    public final static int TUIGAUNGMONEY = 1358;
    //轻松持金-待审核金额总数
    public final static int DAIHUOMONEY = 1359;
    //模拟世界记录详情
    public final static int YXERECORD = 1360;
    //最近10条记录
    public final static int YXERECORD2 = 1361;
    //查看免密赠送金额
    public final static int YXERECORD3 = 1362;
    //获取所有预约用户
    public final static int YITEACHERRECORD = 1363;
    //获取理财师比赛人数
    public final static int GETYITEACHERNUM = 1364;
    //依此点击免费参与时候用户信息判断
    public final static int GETYITEACHERSIMULATEJOIN = 1365;
    //获取理财师模拟世界成绩
    public final static int GETYITEACHERSIMULATECOMPLETE = 1366;
    //获取会展获得黄金重量接口
    public final static int GETREALGUESSACTIVITY = 1367;
    //领取实时世界体重
    public final static int GETREALNEWWEIGHT = 1368;
    //接受实时世界完成体验加载实时重量
    public final static int GETREALNEWWREDEIGHT = 1369;
    //点击领取黄金券的接口
    public final static int GIVEVOUCHER = 1370;
    //依此是否展示黄金券
    public final static int YISECONDQUANYI = 1371;
    //模拟实时世界修改为试一试接口
    public final static int SIMTRYDETAILS = 1373;
    //体验官免费调用接口
    public final static int TRYGETWEIGHT = 1375;
    //获取所有活动的接口
    public final static int ALLACTIVITY = 1376;
    //获取是否从二维码进入app
    public final static int ISGENERALIZE = 1377;
    //点击是使用黄金券
    public final static int ISTAKEMONEY = 1378;
    //是否展示免密按钮
    public final static int YITEACHERGETWEIGHTISSHOW = 1379;
    //获取志愿尊所有卡
    public final static int SIRENDETAILS = 1380;
    //兑换码兑换红包
    public final static int EXCHAGECARDLIST = 1389;
    //兑换黄金
    public final static int EXCHAGECARDLIST2 = 1390;
    //获取当天的接口
    public final static int SHOPTOP3FIRST = 1391;
    /**
     * Is 1392, while BUYJINSHIFIRSTNEW further down is 1405. The two names differ only by the
     * suffix, but each maps to its own number, and a match on one never fires for the other.
     */
    public final static int  BUYJINSHIFIRST= 1392;
    /**
     * Is 1393, paired by name with SHOPTOP3BUYSAVENEW (1406). It follows SHOPTOP3FIRST (1391), the
     * code just above, so the SHOPTOP3 names here use 1391 and 1393 with BUYJINSHIFIRST's 1392
     * between them.
     */
    public final static int SHOPTOP3BUYSAVE= 1393;
    /**
     * Is 1394, distinct from SIRENDETAILS (1380) despite the shared name stem. It closes the run
     * 1391 to 1394 declared together here.
     */
    public final static int  SIRENLIST= 1394;
    //报价列表
    public final static int  QUATATIONGOLDLIST= 1395;
    //提交报价接口
    public final static int  REDEMPTIONPRICE= 1396;
    /**
     * Carries on the run that starts at QUATATIONGOLDLIST (1395) and REDEMPTIONPRICE (1396). The
     * block from 1395 to 1410 is declared in numeric order with no gaps.
     */
    public final static int  REDEMPTIONCOMMITNEW= 1397;
    /**
     * Is 1398, one of the REDEMPTION names spread through the class. The others are
     * REDEMPTIONPRICE 1396, REDEMPTIONCOMMITNEW 1397, REDEMPTIONSENDADRESS to
     * REDEMPTIONCOMPLETELIST 1383 to 1388, and REDEMPTIONCOUNT 1382.
     */
    public final static int  REDEMPTIONLISTDETAILS= 1398;
    /**
     * Differs from COMMIT_TRACKING_NUM (1172) only by the underscores. Picking one name where the
     * other was meant would still compile, but would send 1399 in place of 1172 or the reverse.
     */
    public final static int  COMMITTRACKINGNUM= 1399;
    /**
     * Is 1400 and is a separate constant from CANCLE_TRACKING_NUM (1173). The two names are
     * spelled differently and their values do not match, so each must be referenced by its exact
     * spelling.
     */
    public final static int  CANCELRACKINGNUM= 1400;
    /**
     * Is 1401, separate from GET_BACK_BUY_PRICE (1167). Code comparing against one of these does
     * not match the other, even though the names describe the same words.
     */
    public final static int  BACKBUYPRICE= 1401;
    /**
     * Keeps the lowercase k of GET_BACk_GOLD_INFORMATION (1168), and it must be typed exactly that
     * way to resolve. This one maps to 1402.
     */
    public final static int  GET_BACk_GOLD_INFORMATION2= 1402;
    /**
     * Is 1403, in the ordered block that runs from 1395 to 1410. Its name matches no other
     * constant here.
     */
    public final static int  UPDATE_RECEIVE_WAY= 1403;
    /**
     * Is 1404, distinct from MINE_ALREADY_LOGIN (1106). A handler written for one of the two
     * numbers does not react to the other.
     */
    public final static int MINE_ALREADY_LOGIN2 = 1404;
    /**
     * Is 1405, the counterpart by name of BUYJINSHIFIRST (1392). The suffix is the only difference
     * in the name, but the two values are 13 apart.
     */
    public final static int BUYJINSHIFIRSTNEW=1405;
    /**
     * Is 1406, the counterpart by name of SHOPTOP3BUYSAVE (1393). As with the pair above, the
     * values share nothing except the name stem.
     */
    public final static int SHOPTOP3BUYSAVENEW = 1406;
    /**
     * Is 1407, and CATETORY just below is 1408. The shared misspelling has to be kept when either
     * name is referenced, since Java resolves names only by exact spelling.
     */
    public final static int HOMECATETORY = 1407;
    /**
     * Is 1408, one above HOMECATETORY. The two are separate codes.
     */
    public final static int CATETORY = 1408;
    /**
     * Is 1409, inside the ordered block 1395 to 1410. No other name here uses 1409.
     */
    public final static int ONEGOLD = 1409;
    /**
     * Holds 1410, the highest value in the main run, so 1411 is the lowest unused number above it.
     * It is separate from ADD_SHOPPING_CAR (1174) and DELETE_SHOPPING_CAR_SHOP (1182), even though
     * the name joins both actions.
     */
    public final static int ADDORDELETESHOPPINGCAR = 1410;
    //点击体验
    public final static int SIMULATEGOLDWEIGHT = 1354;
    /**
     * Starts the run 1383 to 1388. That run is declared after 1410, but numerically it fills the
     * space between REDEMPTIONCOUNT (1382) and EXCHAGECARDLIST (1389), which leaves the stretch
     * from 1381 to 1390 with no holes.
     */
    public final static int REDEMPTIONSENDADRESS=1383;
    /**
     * Is 1384, following REDEMPTIONSENDADRESS in order. The run continues one value per line.
     */
    public final static int REDEMPTIONSAVE=1384;
    /**
     * Is 1385. It sits inside the REDEMPTION run even though its own name does not carry that
     * prefix, and it has no link to the MAKE_AN_APPOINTMENT codes declared earlier.
     */
    public final static int APPOINTMENTLIST=1385;
    /**
     * Is 1386, one of three list codes declared in a row: 1386, 1387 and 1388.
     */
    public final static int REDEMPTIONYIYANLIST=1386;
    /**
     * Is 1387, the second of the three consecutive list codes.
     */
    public final static int REDEMPTIONYIFALIST=1387;
    /**
     * Is 1388, which ends the run. The next value, 1389, already belongs to EXCHAGECARDLIST.
     */
    public final static int REDEMPTIONCOMPLETELIST=1388;
    /**
     * Is 1318, separate from SIMULATEEXPERRECORDGOLDNUM (1291). It fills the gap between
     * EXPERRECORD2 (1317) and GETANSWERLIST (1319), so 1317 to 1323 are all in use.
     */
    public final static int SIMULATEEXPERRECORDGOLDNUM2=1318;


    /**
     * Is 1382, declared last but falling between PRODUCTLIST2 (1381) and REDEMPTIONSENDADRESS
     * (1383). Searching the file for a candidate value, not reading the last line, is the only way
     * to be sure it is still free.
     */
    public final static int REDEMPTIONCOUNT = 1382;
}
