package jp.co.selletor.ome.android.RZTagler.upnp;

import android.graphics.Bitmap;

import java.util.List;

/**
 * メディアデバイスの情報を保持します。
 */
public class MediaDevice {
	/** デバイスID */
	private long id;
	
	/** デバイスの種別 */
	private DeviceType deviceType;
	
	/** IPアドレス */
	private String ipAddress;
	
	/** DMXアイコンタイプ */
	private int dmxType;

	/** デバイスが持つアイコンの情報リスト(IconInfo) */
	private List iconInfoList;

	/** カレントの画像種別情報 */
	private IconInfo currentIconInfo;
	
	/** ビットマップデータ */
	private Bitmap iconBitmap;
	
	/** フレンドリーネーム */
	private String friendlyName;
	
	/** ユーザ名 */
	private String userName;
	
	/** ユーザパスワード */
	private String userPassword;
	
	/** 電源状態 */
	private boolean powerState;
	
	/** UDN */
	private String udn;
	
	/** メーカー */
	private String manufactureName;
	
	/** メーカーURL */
	private String manufacturerUrl;
	
	/** モデル詳細 */
	private String modelDescription;
	
	/** プレゼンテーションURL */
	private String presentationUrl;
	
	/** デバイスのMACアドレス */
	private String macAddress;
	
	/** 受信機能の対応有無 */
	private int porterSupport;
	
	/** 再生機能の対応有無 */
	private int playerSupport;
	
	/** ライブ機能の対応有無 */
	private int liveSupport;

	/** ポート番号 **/
	private int portNo;

	/**
	 * カレントの画像種別情報を取得します。
	 * @return カレントの画像種別情報
	 */	public IconInfo getCurrentIconInfo() {
		return currentIconInfo;
	}

	/**
	 * デバイスの種別を取得します。
	 * @return デバイスの種別
	 */
	public DeviceType getDeviceType() {
		return deviceType;
	}
	
	/**
	 * デバイスのDLNA種別を取得します。
	 * @return デバイスのDLNA種別
	 */
	public DlnaDeviceType getDlnaDeviceType() {
		// The role comes from the runtime class, not from a stored field, so a plain MediaDevice
		// is always OTHER.
		if(this instanceof MediaServer) {
			return DlnaDeviceType.DMS;
		}
		else if(this instanceof MediaRenderer) {
			return DlnaDeviceType.DMR;
		}
		else {
			return DlnaDeviceType.OTHER;
		}
	}

	/**
	 * DMXアイコンタイプを取得します。
	 * @return DMXアイコンタイプ
	 */
	public int getDmxType() {
		// Defaults to 0 when it has never been set.
		return dmxType;
	}

	/**
	 * フレンドリーネームを取得します。
	 * @return フレンドリーネーム
	 */
	public String getFriendlyName() {
		return friendlyName;
	}

	/**
	 * ビットマップデータを取得します。
	 * @return　ビットマップデータ
	 */	
	public Bitmap getIconBitmap() {
		return iconBitmap;
	}


	/**
	 * デバイスが持つアイコンの情報リスト(IconInfo)を取得します。
	 * @return デバイスが持つアイコンの情報リスト(IconInfo)
	 */
	public List getIconInfoList() {
		// The stored list itself is returned, so changes made by a caller affect this device.
		return iconInfoList;
	}

	/**
	 * デバイスIDを取得します。
	 * @return デバイスID
	 */
	public long getId() {
		return id;
	}

	/**
	 * IPアドレスを取得します。
	 * @return IPアドレス
	 */
	public String getIpAddress() {
		return ipAddress;
	}
	
	/**
	 * ライブ機能の対応有無を取得します。
	 * @return　ライブ機能の対応有無
	 */
	public int getLiveSupport() {
		// Stored as an int rather than a boolean; this class puts no limit on its values.
		return liveSupport;
	}

	/**
	 * デバイスのＭＡＣアドレスを取得します。
	 * @return　デバイスのＭＡＣアドレス
	 */
	public String getMacAddress() {
		return macAddress;
	}	


	/**
	 * メーカー名を取得します。
	 * @return メーカー名
	 */
	public String getManufactureName() {
		return manufactureName;
	}
	
	/**
	 * メーカーURLを取得します。
	 * @return メーカーURL
	 */
	public String getManufacturerUrl() {
		return manufacturerUrl;
	}

	/**
	 * モデルの詳細情報を取得します。
	 * @return モデルの詳細情報
	 */
	public String getModelDescription() {
		return modelDescription;
	}	

	/**
	 * 再生機能の対応有無を取得します。
	 * @return 再生機能の対応有無
	 */
	public int getPlayerSupport() {
		return playerSupport;
	}	
	
	/**
	 * ポート番号を取得します。
	 * @return ポート番号
	 */
	public int getPortNo() {
		return portNo;
	}
	
	/**
	 * 受信機能の対応有無を取得します。
	 * @return 受信機能の対応有無
	 */
	public int getPorterSupport() {
		return porterSupport;
	}

	/**
	 * プレゼンテーションURLを取得します。
	 * @return プレゼンテーションURL
	 */
	public String getPresentationUrl() {
		return presentationUrl;
	}	

	/**
	 * UDNを取得します。
	 * @return UDN
	 */
	public String getUdn() {
		return udn;
	}

	/**
	 * ユーザ名を取得します。
	 * @return ユーザ名
	 */
	public String getUserName() {
		return userName;
	}
	
	/**
	 * ユーザパスワードを取得します。
	 * @return ユーザパスワード
	 */
	public String getUserPassword() {
		return userPassword;
	}

	/**
	 * このメディアデバイスがユーザ名によって構成済みかどうかを取得します。
	 * @return
	 * <br>true：ユーザ名によって構成済み
	 * <br>false：ユーザ名によって未構成
	 */
	public boolean isConfigured() {
		// Both null and the empty string count as not configured; a password alone does not
		// matter.
		if (this.userName != null && !this.userName.equals("")) {
			return true;
		}
		return false;
	}

	/**
	 * 電源ＯＮかどうかを取得します。
	 * @return
	 * <br>true：電源ＯＮ
	 * <br>false：電源ＯＦＦ
	 */
	public boolean isPower() {
		// Defaults to false (power off) until setPowerState is called.
		return powerState;
	}


	/**
	 * カレントの画像種別情報を設定します。
	 * @param currentIconInfo カレントの画像種別情報
	 */
	public void setCurrentIconInfo(IconInfo currentIconInfo) {
		this.currentIconInfo = currentIconInfo;
	}

	/**
	 * デバイスの種別を設定します。
	 * @param deviceType デバイスの種別
	 */
	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * DMXアイコンタイプを設定します。
	 * @param dmxType DMXアイコンタイプ
	 */
	public void setDmxType(int dmxType) {
	
		this.dmxType = dmxType;
	}

	/**
	 * フレンドリーネームを設定します。
	 * @param friendlyName フレンドリーネーム
	 */
	public void setFriendlyName(String friendlyName) {
		this.friendlyName = friendlyName;
	}

	/**
	 * ビットマップデータを設定します。
	 * @param iconBitmap ビットマップデータ
	 */
	public void setIconBitmap(Bitmap iconBitmap){
		this.iconBitmap = iconBitmap;
	}

	
	/**
	 * デバイスが持つアイコンの情報リスト(IconInfo)を設定します。
	 * @param iconInfoList デバイスが持つアイコンの情報リスト(IconInfo)
	 */
	public void setIconInfoList(List iconInfoList) {
		// The list is stored as given, with no copy.
		this.iconInfoList = iconInfoList;
	}

	/**
	 * デバイスIDを設定します。
	 * @param id デバイスID
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * IPアドレスを設定します。
	 * @param ipAddress IPアドレス
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}	

	/**
	 * ライブ機能の対応有無を設定します。
	 * @param liveSupport　ライブ機能の対応有無
	 */
	public void setLiveSupport(int liveSupport) {

		this.liveSupport = liveSupport;
	}

	/**
	 * デバイスのＭＡＣアドレスを設定します。
	 * @param macAddress　デバイスのＭＡＣアドレス
	 */
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	/**
	 * メーカー名を設定します。
	 * @param manufactureName メーカー名
	 */
	public void setManufactureName(String manufactureName) {
		this.manufactureName = manufactureName;
	}

	/**
	 * メーカーURLを設定します。
	 * @param manufactureUrl メーカーURL
	 */
	public void setManufacturerUrl(String manufactureUrl) {
		this.manufacturerUrl = manufactureUrl;
	}

	/**
	 * モデルの詳細情報を設定します。
	 * @param modelDescription モデルの詳細情報
	 */
	public void setModelDescription(String modelDescription) {
		this.modelDescription = modelDescription;
	}

	/**
	 * 再生機能の対応有無を設定します。
	 * @param playerSupport 再生機能の対応有無
	 */
	public void setPlayerSupport(int playerSupport) {
		this.playerSupport = playerSupport;
	}	

	/**
	 * ポート番号を設定します。
	 * @param portNo ポート番号
	 */
	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}

	/**
	 * 受信機能の対応有無を設定します。
	 * @param porterSupport 受信機能の対応有無
	 */
	public void setPorterSupport(int porterSupport) {
		this.porterSupport = porterSupport;
	}
	
	/**
	 * 電源ＯＮかどうかを設定します。
	 * @param powerState 電源ＯＮかどうか
	 */
	public void setPowerState(boolean powerState) {
		this.powerState = powerState;
	}
	
	/**
	 * プレゼンテーションURLを設定します。
	 * @param presentationUrl プレゼンテーションURL
	 */
	public void setPresentationUrl(String presentationUrl) {
		this.presentationUrl = presentationUrl;
	}

	/**
	 * UDNを設定します。
	 * @param udn UDN
	 */
	public void setUdn(String udn) {
		this.udn = udn;
	}

	/**
	 * ユーザ名を設定します。
	 * @param userName ユーザ名
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * ユーザパスワードを設定します。
	 * @param userPassword ユーザパスワード
	 */
	public void setUserPassword(String userPassword) {
		// Held in memory as plain text.
		this.userPassword = userPassword;
	}
}
