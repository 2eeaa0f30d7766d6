/*
 * Collects app-wide constants for the screens that browse and play titles: intent and bundle keys,
 * activity class names with their request codes, device type and play state codes, page sizes, and
 * fixed data for demo mode. Two public mutable statics are filled once by the static initializer
 * when the class is first loaded. One is a map from broadcast type key to display label; the other
 * is the list of demo Title objects. The private constructor leaves the static members as the only
 * way in.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.model.Title;

public class Global
{
	public final static String PARAM_INTENT_ACT_KEY = "modelInfo";	
	
	public final static String TITLE_ARIBTYPE_KEY_1 = "ARIB_TB";
	public final static String TITLE_ARIBTYPE_VALUE_1 = "地上デジタル";
	public final static String TITLE_ARIBTYPE_KEY_2 = "ARIB_BS";
	public final static String TITLE_ARIBTYPE_VALUE_2 = "BSデジタル";
	public final static String TITLE_ARIBTYPE_KEY_3 = "ARIB_CS";
	public final static String TITLE_ARIBTYPE_VALUE_3 = "110度CS";
	public final static String TITLE_ARIBTYPE_KEY_4 = "SPTV_CS";
	public final static String TITLE_ARIBTYPE_VALUE_4 = "スカパーHD/SD";
	/**
	 * Filled in the static block below with the four key and label pairs above. Being public and
	 * not final, both the reference and its entries can be changed from anywhere.
	 */
	public static HashMap TITLE_ARIBTYPE_MAP;
	
	//DMCアクティビティの画面キーマップ値
	public final static String ACTIVITY_C01 		= "jp.co.selletor.ome.android.rzcontroller.view.C01Activity" ; 
	/**
	 * All of these are class names inside the package named by Constant.CONTRA_PKG.
	 */
	public final static String ACTIVITY_C03 		= "jp.co.selletor.ome.android.rzcontroller.view.C03Activity" ; 
	public final static String ACTIVITY_C04 		= "jp.co.selletor.ome.android.rzcontroller.view.C04Activity" ; 
	/** C10エディット起動からアクテビティリザルトを処理する(Tagからのデモ)*/
	public final static int    ACTIVTTY_REQUESCODE_C10  = 110;              
	public final static String ACTIVITY_C10 		= "jp.co.selletor.ome.android.rzcontroller.view.C10Activity" ; 
	public final static String ACTIVITY_C40 		= "jp.co.selletor.ome.android.rzcontroller.view.C40Activity" ; 
	public final static String ACTIVITY_C41 		= "jp.co.selletor.ome.android.rzcontroller.view.C41Activity" ; 
	public final static String ACTIVITY_C42 		= "jp.co.selletor.ome.android.rzcontroller.view.C42Activity" ; 
	/** コンテンツ起動からアクテビティリザルトを処理する(Tagからのデモ)*/
	public final static int    ACTIVITY_REQUESCODE_C04  = 104;
	public final static String ACTIVITY_C06 		= "jp.co.selletor.ome.android.rzcontroller.view.C06Activity" ; 
	/**
	 * Each request code is 100 plus its activity number, so C04 gives 104, C06 gives 106 and C10
	 * gives 110. A returning result can therefore be matched to the screen that was started.
	 */
	public final static int    ACTIVITY_REQUESCODE_C06  = 106; 
	
	//DMCアクティビティの各画面キーマップ値
	public static final String GSTR_DEFAULT_USERNAME = "1";
	public static final String GSTR_DEFAULT_PASSWORD = "1";
	public static final String GSTR_DEFAULT_PORTNO = "80";	
	public static final String GSTR_DEFAULT_NULLTEXT = "--";
	public static final String GSTR_MANUFACTURER_TOSHIBA = "TOSHIBA";
	public static final String GSTR_PREFS_NAME = "RZDMRFile";
	public static final String GSTR_LOG_TAG = "@DMC@";
	public static final String GSTR_ROOT_OBJECTID = "0";
	public static final String GSTR_SETTING = "1";
	public static final String GSTR_SETTING_DEVICE_UDN = "0";
	/**
	 * Defined as GSTR_SETTING, so both read as "1", and changing GSTR_SETTING changes this value
	 * too.
	 */
	public static final String GSTR_SETTING_DEVICE_DMX_TYPE = GSTR_SETTING;
	public static final String GSTR_PLAY_DMR = "playDmr";
	
	/************************Demo Param******************************/
	public static final String GSTR_DEMO_DMS_NAME = "デモモード(サーバ)";
	public static final String GSTR_DEMO_DMS_MAC = "aa:ff:ff:ff:ff:ff";
	public static final String GSTR_DEMO_DMS_IP = "192.168.0.2";	
	public static final String GSTR_DEMO_DMS_UDN = "demoDmsUdn";
	
	public static final String GSTR_DEMO_DMR_NAME = "デモモード(再生先)";
	public static final String GSTR_DEMO_DMR_MAC = "ab:ff:ff:ff:ff:ff";
	public static final String GSTR_DEMO_DMR_IP = "192.168.0.1";	
	public static final String GSTR_DEMO_DMR_UDN = "demoDmrUdn";

	public static final String GSTR_DEMO_OBJECT1 = "demo1";
	public static final String GSTR_DEMO_OBJECT2 = "demo2";	
	/**
	 * Uses the same hours:minutes:seconds shape as PLAY_TIMER_FORMAT.
	 */
	public static final String GSTR_DEMO_TITLE_DURATION = "01:30:00";
	public static final String GSTR_DEMO_TITLE_PROTOCOLINFO = "demo_title_protocolinfo";
	public static final String GSTR_DEMO_OBJECT3 = "demo3";
	public static final String GSTR_DEMO_OBJECT4 = "demo4";
	/* demo Param */
	public static List DEMO_TITLE_LIST;
	
	/************************Last Model******************************/
	public static final int GINT_DEVICE_TYPE_DMS = 1;
	public static final int GINT_DEVICE_TYPE_DMR = 2;	
	public static final int GINT_CALLBACK = 4;
	public static final int GINT_DEVICE_TYPE_REGZA2 = 3;
	public static final long TIMEOUT_REFRESH_TITLE_LIST = 2000;
	
	/**
	 * The demo type codes 10 and 11 do not overlap the device type codes 1 to 3, so one int can
	 * hold either kind.
	 */
	public static final int GINT_DEMO_TYPE_DMS = 10;
	public static final int GINT_DEMO_TYPE_DMR = 11;	
	
	// マシンSTILL写真一覧参照
	public final static int    PLAY_DIR_TYPE_IMAGE = 2;
	// マシンビデオ一覧参照
	public final static int    PLAY_DIR_TYPE_VIDEO = 1;
	
	/************************Activity Info******************************/	
	public static final String DELIMITERS = ":";
	public static final String DATE_DELIMITERS_OLD = "-";
	public static final String DATE_DELIMITERS_NEW = "/";
	public static final String RETURN_MSG_SCUCESS = "Scusess!The rerurn value is";
	public static final String RETURN_MSG_ERROR = "Error,The rerurn value is";
	public static final int RETURN_RESULT_SCUCESS = 0;
	
	/******************************Get Object List ********************/	
	public static final int GINT_DMS_VIEW_MAXNUM = 20;
	public static final int GINT_DMR_VIEW_MAXNUM = 10;
	
	/******************************PARAM ********************/	
	/* Intent key */
	public static final String GSTR_BUNDLE_KEY_OBJECTID = "objectID";
	public static final String GSTR_BUNDLE_KEY_TITLE = "title";
	public static final String GSTR_BUNDLE_KEY_TITLE_OBJECT = "titleobject";
	public static final String GSTR_BUNDLE_KEY_TITLE_CHILDCOUNT = "child_count";
	public static final String GSTR_BUNDLE_KEY_PREPAGE_TITLE = "prePageTitle";
	public static final String GSTR_BUNDLE_KEY_DEVICE_UDN = "dmsUdn";
	
	/* playControl related */
	public static final int GINT_WAKEON_POWER = 0;
	public static final int GINT_WAKEON_HOST_UPDATE = 1;
	public static final int GINT_WAKEON_POWER_TIMEOUT = 2;
	public static final int GINT_WAKEON_POWER_ERROR = 3;
	
	public static final int STEP_VOLUME = 1;
	public static final int STEP_PREVIOUS = 10;
	public static final int STEP_NEXT = 30;
	public static final int UPDATE_UI_SEEKBAR = 0x101;
	// TransportInfo 対応
	public static final int PLAY_STATE_PLAYING = 0;
	public static final int PLAY_STATE_PAUSE = 1;
	public static final int PLAY_STATE_STOP = 2;
	
	/* DMR再生状態 */
	public static final int		DMC_PLAY_STATE_STOPPED = 0;
	public static final int		DMC_PLAY_STATE_PAUSED_PLAYBACK = 1;
	public static final int		DMC_PLAY_STATE_PAUSED_RECORDING = 2;
	public static final int		DMC_PLAY_STATE_PLAYEING = 3;
	public static final int		DMC_PLAY_STATE_RECORDING = 4;
	public static final int		DMC_PLAY_STATE_TRANSITIONING = 5;
	public static final int		DMC_PLAY_STATE_NO_MEDIA_PRESENT = 6;
	
	
	public static final int GINT_WINDOW_HEIGHT = 1000;
	public static final int	LISTVIEW_ITEM_LIMITE = 20;
	public static final String LISTVIEW_ITEST_SELECTION = "position";
	public static final String PLAY_TIMER_FORMAT = "00:00:00";
	
		
    static {
		//タイトル種別Mapを作る
		TITLE_ARIBTYPE_MAP = new HashMap();
		// Runs once when the class loads, before any other code can read these fields, so the map
		// and list are ready on first use. The four keys are distinct, so the map ends with four
		// entries.
		TITLE_ARIBTYPE_MAP.put(TITLE_ARIBTYPE_KEY_1, TITLE_ARIBTYPE_VALUE_1);
		TITLE_ARIBTYPE_MAP.put(TITLE_ARIBTYPE_KEY_2, TITLE_ARIBTYPE_VALUE_2);
		TITLE_ARIBTYPE_MAP.put(TITLE_ARIBTYPE_KEY_3, TITLE_ARIBTYPE_VALUE_3);
		TITLE_ARIBTYPE_MAP.put(TITLE_ARIBTYPE_KEY_4, TITLE_ARIBTYPE_VALUE_4);
		
		/* demo Param */
		DEMO_TITLE_LIST = new ArrayList();
		// Thirteen titles numbered 001 to 013 in insertion order, each tagged with one of the four
		// ARIB keys, so TITLE_ARIBTYPE_MAP can give its label. Constant.DEMO_PROGRAM_NAME matches
		// the name of title 001, while Constant.DEMO_TITLE_NO is 004.
		DEMO_TITLE_LIST.add(new Title("001", 0, GSTR_DEMO_OBJECT1, "TSBユナイテッドvs.SSSホットライオン", 0, "20101103190000", "スポーツ全般", TITLE_ARIBTYPE_KEY_1));
		DEMO_TITLE_LIST.add(new Title("002", 0, GSTR_DEMO_OBJECT4, "ネイキッドトーク", 0, "20100227080000", "情報ワイド", TITLE_ARIBTYPE_KEY_1));
		DEMO_TITLE_LIST.add(new Title("003", 0, GSTR_DEMO_OBJECT4, "笑いすぎ", 0, "20110227120000", "芸能", TITLE_ARIBTYPE_KEY_1));
		DEMO_TITLE_LIST.add(new Title("004", 0, GSTR_DEMO_OBJECT4, "月刊　ラデンＺ", 0, "20110227190000", "トーク", TITLE_ARIBTYPE_KEY_1));
		DEMO_TITLE_LIST.add(new Title("005", 0, GSTR_DEMO_OBJECT1, "まん丸サークル", 0, "20110227071000", "子供・教育", TITLE_ARIBTYPE_KEY_1));
		DEMO_TITLE_LIST.add(new Title("006", 0, GSTR_DEMO_OBJECT1, "起きたてハロー", 0, "20110227073000", "情報バラエティー", TITLE_ARIBTYPE_KEY_4));
		DEMO_TITLE_LIST.add(new Title("007", 0, GSTR_DEMO_OBJECT1, "激知りアワー", 0, "20110227083000", "情報ワイド", TITLE_ARIBTYPE_KEY_3));
		DEMO_TITLE_LIST.add(new Title("008", 0, GSTR_DEMO_OBJECT1, "タイムラインスケーター", 0, "20110227165500", "ニュース", TITLE_ARIBTYPE_KEY_4));
		DEMO_TITLE_LIST.add(new Title("009", 0, GSTR_DEMO_OBJECT1, "ミクロアイズ", 0, "20110227170000", "ニュース", TITLE_ARIBTYPE_KEY_2));
		DEMO_TITLE_LIST.add(new Title("010", 0, GSTR_DEMO_OBJECT1, "仰天！世界の毒動物", 0, "20110227190000", "動物バラエティー", TITLE_ARIBTYPE_KEY_2));
		DEMO_TITLE_LIST.add(new Title("011", 0, GSTR_DEMO_OBJECT1, "ようこそ33Ｆアウターゾーンへ", 0, "20110227190000", "バラエティー", TITLE_ARIBTYPE_KEY_1));		
		DEMO_TITLE_LIST.add(new Title("012", 0, GSTR_DEMO_OBJECT1, "お笑いバトル！今世紀最大のネタに注目", 0, "20110227210000", "お笑い", TITLE_ARIBTYPE_KEY_2));
		DEMO_TITLE_LIST.add(new Title("013", 0, GSTR_DEMO_OBJECT1, "歌うたい星人スペシャル", 0, "20110227210000", "音楽", TITLE_ARIBTYPE_KEY_2));
    	
    }

    /**
     * Prevents instances, since every member is static.
     */
    private Global() {}
    
}
