/*
 * Shared values for the app: intent and extra keys, call-type codes, package names, demo host
 * settings, help and legal document locations, key codes and screen types. Most members are
 * compile-time constants, but mIsTablet and the three lists are plain mutable statics that any
 * code can overwrite.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.model.CecDeviceListItem;
import jp.co.selletor.ome.android.RZTagler.tag.model.IrBlasterSettingItem;
import jp.co.selletor.ome.android.USRemo.R;

public class Constant
{

	/**
	 * Being static final and false, any branch guarded only by this flag is compiled out, so
	 * turning debugging on needs a rebuild.
	 */
	public static final boolean mIsDebugMode = false;

	/*
	 * Common
	 */
	public static final int RECOGNITION_CODE = 10;
	public static final int SAVE_BASE_NO = 10;

	public static final int THREAD_POOL_SIZE = 5;

	// 対Host 共通Key
	public static final String UDN_KEY = "udn";
	public static final String RDHOST_IP_KEY = "RDHOSTIP";
	public static final String RDHOST_MAC_KEY = "RDHOSTMAC";
	public static final String RDHOST_NAME_KEY = "RDHOSTHOSTNAME";

	// 対CallActivity 共通Key
	public static final String CALLTYPE_KEY = "CALLTYPE";

	/**
	 * These int call types are a separate set from the CALLTYPE_VALUE_ strings below; nothing here
	 * maps one to the other.
	 */
	public static final int CALLTYPE_NORMAL = 0;
	public static final int CALLTYPE_CONTRA = 1;
	public static final int CALLTYPE_DIXIM = 2;
	public static final String CALL_ACTIVITY_KEY = "CallActivity";
	public static final String OBJECT_ID_KEY = "object_id";
	public static final String TAGLIST_ID_KEY = "taglist_id";
	public static final String START_POSITION_KEY = "start_position";

	// 対リモコン Key
	public static final String CALLTYPE_VALUE_RZPLAYER = "RZPLAYER";
	public static final String CALLTYPE_VALUE_DIXIM = "DiXiM Player";
	public static final String CALLTYPE_VALUE_RZLIVE = "RZLIVE";
	public static final String CALLTYPE_VALUE_PHONEPLAY = "REGZA Player";
	public static final String CATEGORY_DEFAULT = "android.intent.category.DEFAULT";
	public static final String PKG_NAME_RZLIVE = "jp.co.selletor.ome.android.rzlive";

	// RZRemote 機種用リモコンKey
	public static final String APPDB_PKG_NAME = "jp.co.selletor.ome.android.ToshibaAppsDb";
	public static final String CONTRA_PKG = "jp.co.selletor.ome.android.rzcontroller";
	/**
	 * The URI repeats the CONTRA_PKG package name as text rather than referencing the constant, so
	 * renaming the package means editing both.
	 */
	public static final String CONTRA_REMO = "rzcontroller://jp.co.selletor.ome.android.rzcontroller.c10/";

	// DEMO Mac
	public static final String DEMO_MAC = "aa:ff:ff:ff:ff:ff";
	public static final String DEMO_MAC2 = "ab:ff:ff:ff:ff:ff";

	/**
	 * Mutable shared lists; they are null until assigned, so readers must
	 * check for null.
	 */
	public static List<IrBlasterSettingItem> mIrBlasterSettingItemList = null;
	public static List<CecDeviceListItem> mCecDeviceListItemList = null;
	public static List<NativeBDItem> mNativeBDItemList = null;

	// DEMO USRDHost IPアドレス
	public static final String DEMO_US_TV_IP = "192.168.1.256";
	public static final String DEMO_US_RD_IP = "192.168.1.256";
	/**
	 * Equal to DEMO_MAC2, and DEMO_US_RD_MAC equals DEMO_MAC, but each is its own literal, so
	 * changing one does not change the other.
	 */
	public static final String DEMO_US_TV_MAC = "ab:ff:ff:ff:ff:ff";
	public static final String DEMO_US_RD_MAC = "aa:ff:ff:ff:ff:ff";
	/**
	 * These two are string resource ids, not text, and must be read through a Context or Resources
	 * getString call.
	 */
	public static final int DEMO_US_TV_NAME = R.string.demo_us_tv_name;
	public static final int DEMO_US_RD_NAME = R.string.demo_us_rd_name;
	public static final String DEMO_US_TV_PORT = "8080";
	public static final String DEMO_US_RD_PORT = "4000";
	public static final String DEMO_US_TV_PORT_SSL = "4430";
	public static final String DEMO_US_RD_PORT_SSL = "4430";
	public static final String DEMO_US_TV_USERNAME = "1";
	public static final String DEMO_US_RD_USERNAME = "1";
	public static final String DEMO_US_TV_PASSWORD = "1";
	public static final String DEMO_US_RD_PASSWORD = "1";

	public static final String MustReading = "http://manual.example/tv/research-center/technology-guides/av-remote-app-ug";
	public static final String URL_USERS_GUIDE = "file:///android_asset/HTML/user_guide/manual.html";
	/**
	 * The user guide and legal entries point into the app's bundled assets, while MustReading is a
	 * web address.
	 */
	public static final String URL_LEGAL = "file:///android_asset/TEXT/Legal/Legal_AVRemote_for_Android.txt";

	// キーリピート周期[msec]
	public static final int KEY_REPEAT_TIME = 150;

	// デバイスの画面サイズ判定値
	public static boolean mIsTablet = true;

	// デバイスの画面タイプ
	public static final int SCREEN_TYPE_PHONE = 0;
	public static final int SCREEN_TYPE_TABLET = 1;
	public static final int SCREEN_TYPE_AT1S0 = 2;

	// CEC テレビリモコン
	public static final int KEYCODE_TV_FORWARD = 4243254;
	/**
	 * These two codes and the four colour codes below are the values DefDeviceCec binds to
	 * tv_forward, tv_backward and the colour buttons, so editing a value here changes that
	 * binding.
	 */
	public static final int KEYCODE_TV_BACKWARD = 4243255;
	// カラーボタン
	public static final int KEYCODE_TV_RED = 4243315;
	public static final int KEYCODE_TV_GREEN = 4243316;
	public static final int KEYCODE_TV_YELLOW = 4243317;
	public static final int KEYCODE_TV_BLUE = 4243318;

	private int mBdNativeAction = 0;
}
