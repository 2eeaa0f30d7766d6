package jp.co.selletor.ome.android.USRemo.Util;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;

/**
 * Describes one tab: ids, title, device and connection type, icons, host and CEC addressing.
 * Fields keep Java defaults (0, false, null) until their put method is called.
 */
public class TabItem {
    /**
     * Tab id for when no tab applies.
     */
    public static final String TAB_ITEM_ID_NONE                 = "NONE";

	/** タブのID */
	public static final String TAB_ITEM_ID_EASY                 = "ALL_IN_ONE";
	/**
	 * These ids equal the device type strings for the same tabs: "ALL_IN_ONE" and "MACRO". A tab
	 * id and a device type therefore compare equal for the easy and macro tabs.
	 */
	public static final String TAB_ITEM_ID_MACRO                = "MACRO";
	public static final String TAB_ITEM_ID_TV                   = "TV";

	/** タブの名前 */
	public static String TAB_ITEM_TITLE_EASY                    = null;
	/**
	 * These titles are not final and start null. Nothing in this class assigns them, so they must
	 * be set before use.
	 */
	public static String TAB_ITEM_TITLE_MACRO                   = null;
	public static String TAB_ITEM_TITLE_TV                      = null;
	public static String TAB_ITEM_TITLE_CABLE					= null;
	public static String TAB_ITEM_TITLE_SATELLITE				= null;
	public static String TAB_ITEM_TITLE_VCR						= null;
	public static String TAB_ITEM_TITLE_BD_DVD					= null;
	public static String TAB_ITEM_TITLE_AUDIO					= null;
	public static String TAB_ITEM_TITLE_PLAYER_CD				= null;
	public static String TAB_ITEM_TITLE_VIDEO_AC				= null;
	public static String TAB_ITEM_TITLE_BD_DVD_NATIVE			= null;

    /** タブ接続方式を識別する値 */
    public static final int TAB_ITEM_CONNECTION_TYPE_NONE       = 0;
    /**
     * Values for mConnectionType. An item that is never set reads as TAB_ITEM_CONNECTION_TYPE_NONE
     * (0).
     */
    public static final int TAB_ITEM_CONNECTION_TYPE_IRB        = 1;
    public static final int TAB_ITEM_CONNECTION_TYPE_CEC        = 2;
    public static final int TAB_ITEM_CONNECTION_TYPE_IP         = 3;

    /** デバイスタイプを識別する値 */
    public static final String TAB_ITEM_DEVICE_TYPE_CABLE		= "CABLE";
    /**
     * Some values differ from the constant names: BD_DVD is "PLAYER_BD_DVD" and BD_DVD_NATIVE is
     * "BD_NATIVE". Compare by constant, not by name.
     */
    public static final String TAB_ITEM_DEVICE_TYPE_SATELLITE	= "SATELLITE";
    public static final String TAB_ITEM_DEVICE_TYPE_VCR				= "VCR";
    public static final String TAB_ITEM_DEVICE_TYPE_BD_DVD		= "PLAYER_BD_DVD";
    public static final String TAB_ITEM_DEVICE_TYPE_AUDIO		= "AUDIO";
    public static final String TAB_ITEM_DEVICE_TYPE_PLAYER_CD	= "PLAYER_CD";
    public static final String TAB_ITEM_DEVICE_TYPE_VIDEO_AC		= "VIDEO_ACCESSORY";
    public static final String TAB_ITEM_DEVICE_TYPE_BD_DVD_NATIVE= "BD_NATIVE";
    public static final String TAB_ITEM_DEVICE_TYPE_CEC			= "CEC";
    public static final String TAB_ITEM_DEVICE_TYPE_EASY			= "ALL_IN_ONE";
    public static final String TAB_ITEM_DEVICE_TYPE_MACRO		= "MACRO";


	/** インデックス */
	private int mIndex;

	/** リソースＩＤ */
	private int mTabResId;

	/**　IDタグ */
	private String mTabId;
	
	/**　タイトル */
	private String mTitle;

	/**　デバイスID */
	private int mDeviceId;

	/**　デバイスタイプ */
	private String mDeviceType;
	
	/**　フリッパーのポジション */
	private int mViewFlipperPos;

	/** 接続方式 */
	private int mConnectionType;

	/**
	 * Defaults to false, so a tab counts as disabled until putIsDisplay(true) is called.
	 */
	private boolean mIsDisplay;

	private RdHost mRdHost;

	/** 外部入力 */
	private String mExternalInput;

	/** 論理アドレス */
	private int mLogicalAddress;

	/** フォンのヘッダーアイコン */
	private int mPhoneHeaderIcon;

	/** フォンの選択中アイコン */
	private int mPhoneSelectIcon;

	/** タブレットのタブ背景アイコン */
	private int mTabletBgIcon;

	/** タブレットのタブ前景アイコン */
	private int mTabletFgIcon;

	/**
	 * 接続方式を取得する。
	 *
	 * @return 接続方式
	 */
	public int getConnectionType() {
		return mConnectionType;
	}

	/**
	 * デバイスIDを取得する。
	 *
	 * @return デバイスID
	 */
	public int getDeviceId() {
		return mDeviceId;
	}

	/**
	 * デバイスtypeを取得する。
	 *
	 * @return デバイスtype
	 */
	public String getDeviceType() {
		return mDeviceType;
	}

	/**
	 * 外部入力を取得する。
	 *
	 * @return 外部入力
	 */
	public String getExternalInput() {
		return mExternalInput;
	}

	/**
	 * インデクッスを取得する。
	 *
	 * @return インデクッス
	 */
	public int getIndex() {
		return mIndex;
	}

	/**
	 * タブの有効か否か
	 *
	 * @return true:有効
	 */
	public boolean getIsDisplay(){
		return mIsDisplay;
	}

	/**
	 * 論理アドレスを取得する。
	 *
	 * @return 論理アドレス
	 */
	public int getLogicalAddress() {
		return mLogicalAddress;
	}

	/**
	 * フォンのヘッダーアイコンを取得する。
	 *
	 * @return フォンのヘッダーアイコン
	 */
	public int getPhoneHeaderIcon(){
		return mPhoneHeaderIcon;
	}

	/**
	 * フォンの選択アイコンを取得する。
	 *
	 * @return フォンの選択アイコン
	 */
	public int getPhoneSelectIcon(){
		return mPhoneSelectIcon;
	}


	/**
	 * RdHostを取得する。
	 *
	 * @return RdHost
	 */
	public RdHost getRdHost() {
		return mRdHost;
	}


	/**
	 * IDタグを取得する。
	 *
	 * @return IDタグ
	 */
	public String getTabId() {
		return mTabId;
	}

	/**
	 * リソースＩＤを取得する。
	 *
	 * @return リソースID
	 */
	public int getTabResId() {
		return mTabResId;
	}
	
	/**
	 * タブレットのタブ背景アイコンを取得する。
	 *
	 * @return タブレットのタブ背景アイコン
	 */
	public int getTabletBgIcon() {
		return mTabletBgIcon;
	}
	
	/**
	 * タブレットのタブ前景アイコンを取得する。
	 *
	 * @return タブレットのタブ前景アイコン
	 */
	public int getTabletFgIcon() {
		return mTabletFgIcon;
	}
	
	/**
	 * タイトルを取得する。
	 *
	 * @return タイトル
	 */
	public String getTitle() {
		return mTitle;
	}

	/**
	 * フリッパーのポジションを取得する。
	 *
	 * @return フリッパーのポジション
	 */
	public int getViewFlipperPos() {
		return mViewFlipperPos;
	}

	/**
     * 接続方式を格納する。
     * 
     * @param connectionType 接続方式
     */
    public void putConnectionType(int connectionType) {
        mConnectionType = connectionType;
    }

    /**
     * デバイスIDを格納する。
     * 
     * @param deviceId デバイスID
     */
    public void putDeviceId(int deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * デバイスtypeを格納する。
     * 
     * @param deviceType デバイスtype
     */
    public void putDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    /**
     * 外部入力を格納する。
     * 
     * @param externalInput 外部入力
     */
    public void putExternalInput(String externalInput) {
        mExternalInput = externalInput;
    }
    
    /**
	 * インデクッスを格納する。
	 * 
	 * @param index インデクッス
	 */
	public void putIndex(int index) {
		mIndex = index;
	}

	/**
	 * タブの有効か否か
	 * 
	 * @param isDisplay true:有効
	 */
	public void putIsDisplay(boolean isDisplay){
		mIsDisplay = isDisplay;
	}

	/**
	 * 論理アドレスを格納する。
	 * 
	 * @param logicalAddress 論理アドレス
	 */
	public void putLogicalAddress(int logicalAddress) {
		mLogicalAddress = logicalAddress;
	}

    /**
	 * フォンのヘッダーアイコンを格納する。
	 *
	 *@param phoneHeaderIcon フォンのヘッダーアイコン
	 */
	public void putPhoneHeaderIcon(int phoneHeaderIcon){
		mPhoneHeaderIcon = phoneHeaderIcon;
	}

    /**
	 * フォンの選択アイコンを格納する。
	 *
	 *@param phoneSelectIcon フォンの選択アイコン
	 */
	public void putPhoneSelectIcon(int phoneSelectIcon){
		mPhoneSelectIcon = phoneSelectIcon;
	}

	

	/**
	 * RdHostを格納する。
	 * 
	 * @param rdHost RdHost
	 */
	public void putRdHost(RdHost rdHost) {
		mRdHost = rdHost;
	}

	/**
	 * IDタグを格納する。
	 * 
	 * @param id IDタグ
	 */
	public void putTabId(String id) {
		mTabId = id;
	}

	/**
	 * リソースＩＤを格納する。
	 * 
	 * @param tabResId リソースID
	 */
	public void putTabResId(int tabResId) {
		mTabResId = tabResId;
	}
	
	/**
	 * タブレットのタブ背景アイコンを格納する。
	 * 
	 * @param tabletBgIcon タブレットのタブ背景アイコン
	 */
	public void putTabletBgIcon(int tabletBgIcon) {
		mTabletBgIcon = tabletBgIcon;
	}
	
	/**
	 * タブレットのタブ前景アイコンを格納する。
	 * 
	 * @param tabletFgIcon タブレットのタブ前景アイコン
	 */
	public void putTabletFgIcon(int tabletFgIcon) {
		mTabletFgIcon = tabletFgIcon;
	}	
	
	/**
	 * タイトルを格納する。
	 * 
	 * @param title タイトル
	 */
	public void putTitle(String title) {
		mTitle = title;
	}

	/**
	 * フリッパーのポジションを格納する。
	 * 
	 * @param viewFlipperPos フリッパーのポジション
	 */
	public void putViewFlipperPos(int viewFlipperPos) {
		mViewFlipperPos = viewFlipperPos;
	}
}
