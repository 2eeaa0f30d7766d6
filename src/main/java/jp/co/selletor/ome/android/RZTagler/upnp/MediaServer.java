package jp.co.selletor.ome.android.RZTagler.upnp;

/**
 * MediaServer
 */
public class MediaServer extends MediaDevice {

	/** presentationUrl */
	private String presentationUrl;

	/** rzLiveContainerId */
	private String rzLiveContainerId;

	/** rzMoveContainerId */
	private String rzMoveContainerId;

	/** rzSupportFlag */
	private String rzSupportFlag;

	/**
	 * presentationUrlを取得します。
	 *
	 * @return presentationUrl
	 */
	@Override
	public String getPresentationUrl() {
		// This getter and setPresentationUrl both override MediaDevice and use the field declared
		// in this class, so change them together.
		return presentationUrl;
	}

	/**
	 * rzLiveContainerIdを取得します。
	 *
	 * @return rzLiveContainerId
	 */
	public String getRzLiveContainerId() {
		// Container IDs are stored exactly as given and stay null until set.
		return rzLiveContainerId;
	}

	/**
	 * rzMoveContainerIdを取得します。
	 *
	 * @return rzMoveContainerId
	 */
	public String getRzMoveContainerId() {
		return rzMoveContainerId;
	}

	/**
	 * rzSupportFlagを取得します。
	 *
	 * @return rzSupportFlag
	 */
	public String getRzSupportFlag() {
		// The support flag is held as a String, not a boolean, and is returned exactly as it was
		// set.
		return rzSupportFlag;
	}

	/**
	 * presentationUrlを設定します。
	 *
	 * @param presentationUrl presentationUrl
	 */
	@Override
	public void setPresentationUrl(String presentationUrl) {
		this.presentationUrl = presentationUrl;
	}

	/**
	 * rzLiveContainerIdを設定します。
	 *
	 * @param rzLiveContainerId rzLiveContainerId
	 */
	public void setRzLiveContainerId(String rzLiveContainerId) {
		this.rzLiveContainerId = rzLiveContainerId;
	}

	/**
	 * rzMoveContainerIdを設定します。
	 *
	 * @param rzMoveContainerId rzMoveContainerId
	 */
	public void setRzMoveContainerId(String rzMoveContainerId) {
		this.rzMoveContainerId = rzMoveContainerId;
	}

	/**
	 * rzSupportFlagを設定します。
	 *
	 * @param rzSupportFlag rzSupportFlag
	 */
	public void setRzSupportFlag(String rzSupportFlag) {
		this.rzSupportFlag = rzSupportFlag;
	}

}
