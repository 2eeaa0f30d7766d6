/*
 * Bean holding an id, a channel code and a hash string, with a getter and setter for each and no
 * logic or validation.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

/**
 * チャンネルハッシュ(id, channel_code, hash)
 */
public class ChannelHash {
	private int id;
	private String channelCode;
	private String hash;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getHash() {
		return hash;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}
}
