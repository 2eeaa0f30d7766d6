/*
 * Plain holder for one device icon's width, height, colour depth, URL and MIME type. Setters store
 * values without checks; ints start at 0 and strings at null until set.
 */
package jp.co.selletor.ome.android.RZTagler.upnp;

/**
 * デバイスが持つアイコンの情報(UPnPデバイス記述の icon 要素)
 */
public class IconInfo {
	private int width;
	private int height;
	private int depth;
	private String url;
	private String mimeType;

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}
}
