package jp.co.selletor.ome.android.USRemo.Util.Phone;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;

/**
 * リモコンリストのデバイス情報を保持するクラスです。<br>
 * 
 * デバイス情報
 * 
 */
public class DeviceItem {

	/** アイコンのリソースID */
	private int iconResourceId;

	/** デバイス名 */
	private String deviceName;

	/** タブ名 */
	private String tabId;

	/** RDHost */
	private RdHost rdHost;

	/** デバイスタイプ */
	private String deviceType;

	/**
	 * コンストラクタ
	 */
	private DeviceItem() {
		// The no-argument constructor is private, so every instance is built through the
		// five-argument constructor; no default-initialized item is created from outside.
		super();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param iconResourceId
	 *            アイコンのリソースID
	 * @param deviceName
	 *            デバイス名
	 * @param tabId
	 *            タブ名
	 * @param rdHost
	 *            RdHost
	 * @param deviceType
	 *            デバイスタイプ
	 */
	public DeviceItem(int iconResourceId, String deviceName, String tabId,
			RdHost rdHost, String deviceType) {
		// No argument is checked; null names, types, tab ids or hosts are stored as given, and the
		// getters return them unchanged.
		super();
		this.iconResourceId = iconResourceId;
		this.deviceName = deviceName;
		this.tabId = tabId;
		this.rdHost = rdHost;
		this.deviceType = deviceType;
	}

	/**
	 * デバイス名取得です.
	 * 
	 * @return デバイス名
	 */
	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * デバイスタイプ取得です.
	 * 
	 * @return デバイスタイプ
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * アイコンリソースIDを取得します.
	 * 
	 * @return iconResourceId アイコンリソースID
	 */
	public int getIconResourceId() {
		return iconResourceId;
	}

	/**
	 * RdHostを取得します.
	 * 
	 * @return rdHost RdHostオブジェクト
	 */
	public RdHost getRdHost() {
		return rdHost;
	}

	/**
	 * タブ名を取得します.
	 * 
	 * @return tabId タブ名
	 */
	public String getTabId() {
		return tabId;
	}

	/**
	 * デバイスタイプを設定します.
	 * 
	 * @param deviceType
	 *            デバイスタイプ
	 */
	public void putDeviceType(String deviceType) {
		// The device type and host setters are named put rather than set; tabId has no role in
		// equality, since equals and hashCode are not overridden.
		this.deviceType = deviceType;
	}

	/**
	 * RdHostを設定します.
	 * 
	 * @param rdHost
	 *            RdHostオブジェクト
	 */
	public void putRdHost(RdHost rdHost) {
		this.rdHost = rdHost;
	}

	/**
	 * デバイス名を設定します.
	 * 
	 * @param deviceName
	 *            デバイス名
	 */
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * アイコンリソースIDを設定します.
	 * 
	 * @param iconResourceId
	 *            アイコンリソースID
	 */
	public void setIconResourceId(int iconResourceId) {
		this.iconResourceId = iconResourceId;
	}

	/**
	 * タブ名を設定します.
	 * 
	 * @param tabId
	 *            タブ名
	 */
	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

}
