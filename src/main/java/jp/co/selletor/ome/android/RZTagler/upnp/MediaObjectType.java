/*
 * Three classifications stored in MediaObject's objectType field, separate from its runtime class
 * checks.
 */
package jp.co.selletor.ome.android.RZTagler.upnp;

public enum MediaObjectType {
	MEDIA_CONTAINER,
	MEDIA_ITEM,
	UNKNOWN;
	
}
