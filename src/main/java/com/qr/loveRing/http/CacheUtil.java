/*
 * Holds process-wide settings and counters as static fields. Constant names ending in Key sit
 * beside mutable values that start at the defaults below. Any code in the app can read and change
 * them, and they return to these initial values when the process restarts.
 */
package com.qr.loveRing.http;

public class CacheUtil {

	public static final String uuidKey = "uuidKey";
	public static final String channelIdKey = "channelIdKey";
	public static final String newUserFlagKey = "newUserFlagKey";
	public static final String firstLoadingKey = "firstLoadingKey";
	public static final String playGameNumKey = "playGameNumKey";	//每天试玩N次游戏，成功后，及时清空缓存
	public static final String playGameConfigKey = "playGameConfigKey";//试玩游戏
	public static final String luckdraw_h5url_key="luckdraw_h5url";
	public static final String open_adver_switch_key="open_adver_switch";//开关
	public static final String home_more_switch_key="home_more_switch";//首页更多按钮
	public static final String home_more_icon_key="home_more_icon";//首页icon

	/**
	 * Starts at 0; the limit on the next line defaults to 30 until it is reassigned.
	 */
	public static int lookVideoNum = 0 ;//在线时长下载验证视频次数
	public static int lookVideoNumConfig = 30 ;//在线时长下载验证视频 次数的配置

	public static int countDownTimerNum = 0;
	public static String uuid = "";
	public static String channelIdValue = "0";

	/**
	 * Not final, unlike the Key constants, so these key strings can be reassigned at runtime.
	 */
	public static String lookVideoNumKey = "task_user_video_daynum" ;
	public static String lookVideoNumConfigKey = "task_video_daynum";
	public static String authorize ="0";
	public static String token ="";
	public static String version = "";
	public static float phonedensity = 1;
	public static int phoneWidth = 0;
	public static int phoneheight = 0;
	public static String noAuthorizeToken = "";
	/**
	 * 5*1000 is computed in int arithmetic as 5000 and then widened to long.
	 */
	public static long  delay = 5*1000;
	public static int playGameNumValue = 0;	//每天试玩N次游戏Value
	public static String playGameConfig = "";

	public static final String cashNameKey = "cashNameKey";
	public static final String settingDataKey = "settingDataKey";
	public static final String redpackKey = "redpackKey";
	public static final String postCardsUrlsKey = "postCardsUrlsKey";
	/**
	 * Its default is the text of its own field name.
	 */
	public static String postCardsUrlsValue = "postCardsUrlsValue";//照片
	public static long totleTimes = 0;
	public static long usedTimes = 0;

	public static final String showTimeFalgKey = "showTimeFalgKey";
	public static String showTimeFalgValue = "yes";

	/**
	 * cpsid and upid start as null, not as empty strings, so readers must check for null before
	 * using them.
	 */
	public static String cpsid = null;
	public static String upid = null;
	public static boolean hasSign = false;
	public static int playGameTimes = 0;
	public static String open_adver_switch_value="1";

	public static String home_more_switch_value="1";
	public static String home_more_icon_value="";

	public static int adType = 2;

	public static boolean hasAppNewVersion = false;//版本更新
	public static boolean hasInitSetting = false;//是否初始化设置

	public static String luckdraw_h5url_value="";
	public static String remind_friend_type="2";
	/**
	 * 1*24*60*60 evaluates to 86400, the number of seconds in one day.
	 */
	public static long lookAdGetSSVPNTimes = 1*24*60*60;
	public static int loginNum = 0;//连续登录天数

	public static boolean adsMobTestFlag = false;
}
