package jp.co.selletor.ome.android.RZTagler.upnp;

/**
 * DLNAデバイス種別
 *
 */
public enum DlnaDeviceType {
	/**
	 * Returned by MediaDevice.getDlnaDeviceType from the object's subclass.
	 */
	DMS,	// DMSデバイス
	DMR,	// DMRデバイス
	OTHER	// その他
}
