/*
 * Holds fixed values for the tagging screens: length and count limits for entered text, the
 * package and launch URI of a separate remote control app, remote key codes, and fixed values used
 * in demo mode. All fields are static and set at declaration.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

public class Constant {

	/**
	 * Package-private, unlike the public fields below, so only classes in this package can read
	 * these seven prompt strings.
	 */
	static final String arStrReminder[] = { "\u597d\u304d\u306a\u30b9\u30dd\u30fc\u30c4\u306f\uff1f",
			"\u30da\u30c3\u30c8\u306e\u540d\u524d\u306f\uff1f",
			"\u597d\u304d\u306a\u30d5\u30eb\u30fc\u30c4\u306f\uff1f",
			"\u597d\u304d\u306a\u6620\u753b\u306f\uff1f",
			"\u597d\u304d\u306a\u30bf\u30ec\u30f3\u30c8\u306f\uff1f",
			"\u65c5\u884c\u306b\u884c\u304d\u305f\u3044\u56fd\u306f\uff1f",
			"\u51fa\u8eab\u306e\u5c0f\u5b66\u6821\u306f\uff1f" };

	public static final String CONTRA_PKG = "jp.co.selletor.ome.android.rzcontroller"; // 既存リモコンのPkg
	public static final String CONTRA_REMO = "rzcontroller://jp.co.selletor.ome.android.rzcontroller.c10/"; // 既存リモコン起動用URI
	
	public static final String TAGLIST_NAME_DEF = "(タグリスト名を入力してください)"; // デフォルトタグリスト名

	public static final int TAGLIST_NAME_LENGTH = 64; // タグリスト名最大文字数
	public static final int PROG_NAME_LENGTH = 96; // 番組名最大文字数
	public static final int TAG_NAME_LENGTH = 64; // タグ名最大文字数
	/**
	 * Some limits share a value, 64 for list and tag names and 140 for two text fields, but each
	 * has its own constant, so one can change without the others.
	 */
	public static final int RETAG_LENGTH = 140; // タグ赤字説明情報最大文字数
	public static final int CLIPBOARD_WORD_LENGTH = 140; // コンテンツのテキスト表示最大長
	public static final int CLIPBOARD_LIST_LENGTH = 200; // クリップボードリストのテキスト表示最大長
	
	public static final int TAG_MAX = 99; // タグの最大数
	
	public static final int DVD_SET_POWER_KEY = 18; // Power on/off 　コントロールキー
	
	// REGZAリモコンキー
	public static final int TV_POWER_KEY = 0x40BF12;
	public static final int TV_POWER_OFF_KEY = 0x40BF7F;
	public static final int TV_QUE_KEY = 0x40BE2E;
	public static final int TV_REVIEW_KEY = 0x40BE2C;

	public static final int CONTRA_TYPE = 1;
	
	// 以下デモモードで使用する固定値
	public static final String DEMO_RD_NAME				= "デモモード(RD)";  // デモモード（RD）の機種名
	public static final String DEMO_REGZA_NAME			= "デモモード(TV)";  // デモモード（Regza）の機種名

	public static final int DEMO_TITLE_TIME             = 0;    // デモモードのタイトル視聴時間
	public static final int DEMO_TOTAL_TIME             = 5400; // デモモードのタイトル総再生時間
	
	/**
	 * Chapter and title positions are zero-padded three-digit strings, not ints, so they compare
	 * as text and keep their leading zeros.
	 */
	public static final String DEMO_CHAP_NO				= "002"; 			// デモモードのチャプター位置 （２場面目)
	public static final String DEMO_TITLE_NO			= "004";			// デモモードのタイトル位置
	public static final String DEMO_PROGRAM_NAME		= "TSBユナイテッドvs.SSSホットライオン";		// デモモードの番組名
	public static final String DEMO_CHAP_NAME			= "先発メンバー";	// デモモードのチャップタ名
	public static final String DEMO_MAC					= "aa:ff:ff:ff:ff:ff"; // デモモードのMAC値
	
	// デモモードの2つ目のMAC値
	public static final String DEMO_MAC2					= "ab:ff:ff:ff:ff:ff";
	
	public static final String DEMO_ACCOUNT             = "DEMO001"; 		// デモモードのアカウント

}
