package jp.co.selletor.ome.android.RZTagler.upnp;

/**デバイス種別
 *
 */
public enum DeviceType {
	/**
	 * Manufacturer-level device kind, separate from the DLNA role.
	 */
	RD,			// RD
	REGZA,		// REGZA
	REGZA_SERVER,	// REGZAサーバ
	OTHER;		// その他
}
