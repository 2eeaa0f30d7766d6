/*
 * Holds the column names of the media_device table, each paired with a _TYPE constant giving its
 * SQL type as text or integer. The content provider client uses the name constants as projection
 * entries, selection columns and ContentValues keys, so renaming one here changes what every query
 * and write refers to. Only names and types are defined; no constraints or defaults appear.
 */
package jp.co.selletor.ome.android.RZTagler.upnp;

/**
 * 機器情報のテーブル定義
 */
public class MediaDeviceTables {
	public static final String TABLE_NAME = "media_device";
	
	/**
	 * Row id column; lookups by id, update and delete all select on it.
	 */
	public static final String ID = "id";
	public static final String ID_TYPE = "integer";
		
	/** 機器種類
	 * @see DeviceType
	 */
	public static final String DEVICE_TYPE = "device_type";
	/**
	 * Holds a DeviceType constant name, since the client writes it with toString and reads it with
	 * valueOf.
	 */
	public static final String DEVICE_TYPE_TYPE = "text";

	/** 機器名 */
	public static final String FRIENDLY_NAME = "friendly_name";
	public static final String FRIENDLY_NAME_TYPE = "text";

	/** アイコン情報 */
	public static final String ICON_DEPTH = "icon_depth";
	public static final String ICON_DEPTH_TYPE = "integer";

	public static final String ICON_HEIGHT = "icon_height";
	public static final String ICON_HEIGHT_TYPE = "integer";

	public static final String ICON_WIDTH = "icon_width";
	public static final String ICON_WIDTH_TYPE = "integer";

	public static final String ICON_MIME_TYPE = "icon_mime_type";
	public static final String ICON_MIME_TYPE_TYPE = "text";

	public static final String ICON_URL = "icon_url";
	public static final String ICON_URL_TYPE = "text";

	/** IPアドレス情報 */
	public static final String IP_ADDRESS = "ip_address";
	public static final String IP_ADDRESS_TYPE = "text";

	/** MACアドレス情報 */
	public static final String MAC_ADDRESS = "mac_address";
	public static final String MAC_ADDRESS_TYPE = "text";
	
	/** 製造者 */
	public static final String MANUFACTURE_NAME = "manufacture_name";
	public static final String MANUFACTURE_NAME_TYPE = "text";

	/** モデル説明 */
	public static final String MODEL_DESCRIPTION = "model_description";
	public static final String MODEL_DESCRIPTION_TYPE = "text";

	public static final String PASSWORD = "password";
	public static final String PASSWORD_TYPE = "text";

	public static final String PORT_NO = "port_no";
	public static final String PORT_NO_TYPE = "integer";

	public static final String USER_NAME = "user_name";
	public static final String USER_NAME_TYPE = "text";
	
	/**
	 * @see DlnaDeviceType
	 */
	public static final String DLNA_DEVICE_TYPE = "dlna_device_type";
	/**
	 * Must hold a DlnaDeviceType constant name; it is part of both lookup keys, one with
	 * mac_address and one with udn.
	 */
	public static final String DLNA_DEVICE_TYPE_TYPE = "text";

	public static final String UDN = "udn";
	public static final String UDN_TYPE = "text";
	
	public static final String MANUFACTURE_URL = "manufacture_url";
	public static final String MANUFACTURE_URL_TYPE = "text";

	public static final String PRESENTATION_URL = "presentation_url";
	public static final String PRESENTATION_URL_TYPE = "text";

	public static final String PLAYER_SUPPORT = "player_support";
	/**
	 * The three support flags are integers, read with getInt and passed unchanged to the device
	 * setters.
	 */
	public static final String PLAYER_SUPPORT_TYPE = "integer";
	
	public static final String LIVE_SUPPORT = "live_support";
	public static final String LIVE_SUPPORT_TYPE = "integer";
	
	public static final String PORTER_SUPPORT = "porter_support";
	public static final String PORTER_SUPPORT_TYPE = "integer";
}
