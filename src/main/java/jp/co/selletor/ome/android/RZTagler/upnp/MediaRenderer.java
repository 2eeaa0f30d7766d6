package jp.co.selletor.ome.android.RZTagler.upnp;

/**
 * MediaRenderer
 */
public class MediaRenderer extends MediaDevice {
}
