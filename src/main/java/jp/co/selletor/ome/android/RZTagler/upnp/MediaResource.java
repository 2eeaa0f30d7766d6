package jp.co.selletor.ome.android.RZTagler.upnp;

/**
 * MediaResource
 */
public class MediaResource {

	/** bitrate */
	private int     bitrate;

	/** clearTextSize */
	private int     clearTextSize;

	/** duration */
	private long   duration;

	/** フレームレート */
	private String  framerate;

	/** importUri */
	private String importUri;

	/** DLNA Contents Metaインフォメーションファイル */
	private String infoFileUri;

	/** liveMode */
	private String  liveMode;

	/** ModelDescription */
	private String  ModelDescription;

	/** opFlag */
	private int     opFlag;

	/** priority */
	private int     priority;

	/** プロトコル情報リスト */
	private String[] protocolInfos;

	/** 解像度の垂直 */
	private int     resolutionHeight;

	/** 解像度の水平 */
	private int     resolutionWidth;

	/** uploadInfo */
	private String  uploadInfo;

	/** コンテンツのURI */
	private String  uri;

	/** ciFlag */
	private boolean ciFlag;

	/**
	 * bitrateを取得します。
	 *
	 * @return bitrate
	 */
	public int getBitrate() {
		// No setter validates its input, so each numeric getter returns 0, each String getter and
		// getProtocolInfos return null, and isCiFlag returns false until the matching setter has
		// run.
		return bitrate;
	}

	/**
	 * clearTextSizeを取得します。
	 *
	 * @return clearTextSize
	 */
	public int getClearTextSize() {
		return clearTextSize;
	}

	/**
	 * durationを取得します。
	 *
	 * @return duration
	 */
	public long getDuration() {
		// Duration is the only long field, so callers should keep it as long to avoid truncating
		// large values to int.
		return duration;
	}

	/**
	 * framerateを取得します。
	 *
	 * @return framerate
	 */
	public String getFramerate() {
		// The frame rate is kept as text, not parsed, so whatever string was set is returned
		// unchanged.
		return framerate;
	}

	/**
	 * importUriを取得します。
	 *
	 * @return importUri
	 */
	public String getImportUri() {
		return importUri;
	}

	/**
	 * infoFileUriを取得します。
	 *
	 * @return infoFileUri
	 */
	public String getInfoFileUri() {
		return infoFileUri;
	}

	/**
	 * liveModeを取得します。
	 *
	 * @return liveMode
	 */
	public String getLiveMode() {
		return liveMode;
	}

	/**
	 * ModelDescriptionを取得します。
	 *
	 * @return ModelDescription
	 */
	public String getModelDescription() {
		return ModelDescription;
	}

	/**
	 * opFlagを取得します。
	 *
	 * @return opFlag
	 */
	public int getOpFlag() {
		return opFlag;
	}

	/**
	 * priorityを取得します。
	 *
	 * @return priority
	 */
	public int getPriority() {
		return priority;
	}

	/**
	 * protocolInfosを取得します。
	 *
	 * @return protocolInfos
	 */
	public String[] getProtocolInfos() {
		// Returns the stored array itself, not a copy, so element changes made by the caller are
		// visible through this resource.
		return protocolInfos;
	}

	/**
	 * resolutionHeightを取得します。
	 *
	 * @return resolutionHeight
	 */
	public int getResolutionHeight() {
		return resolutionHeight;
	}

	/**
	 * resolutionWidthを取得します。
	 *
	 * @return resolutionWidth
	 */
	public int getResolutionWidth() {
		return resolutionWidth;
	}

	/**
	 * uploadInfoを取得します。
	 *
	 * @return uploadInfo
	 */
	public String getUploadInfo() {
		return uploadInfo;
	}

	/**
	 * uriを取得します。
	 *
	 * @return uri
	 */
	public String getUri() {
		return uri;
	}

	/**
	 * ciFlagを取得します。
	 *
	 * @return ciFlag
	 */
	public boolean isCiFlag() {
		// This is a boolean property, so the getter uses the is prefix instead of get.
		return ciFlag;
	}

	/**
	 * bitrateを設定します。
	 *
	 * @param bitrate bitrate
	 */
	public void setBitrate(int bitrate) {
		this.bitrate = bitrate;
	}

	/**
	 * ciFlagを設定します。
	 *
	 * @param ciFlag ciFlag
	 */
	public void setCiFlag(boolean ciFlag) {
		this.ciFlag = ciFlag;
	}

	/**
	 * clearTextSizeを設定します。
	 *
	 * @param clearTextSize clearTextSize
	 */
	public void setClearTextSize(int clearTextSize) {
		this.clearTextSize = clearTextSize;
	}

	/**
	 * durationを設定します。
	 *
	 * @param duration duration
	 */
	public void setDuration(long duration) {
		this.duration = duration;
	}

	/**
	 * framerateを設定します。
	 *
	 * @param framerate framerate
	 */
	public void setFramerate(String framerate) {
		this.framerate = framerate;
	}

	/**
	 * importUriを設定します。
	 *
	 * @param importUri importUri
	 */
	public void setImportUri(String importUri) {
		this.importUri = importUri;
	}

	/**
	 * infoFileUriを設定します。
	 *
	 * @param infoFileUri infoFileUri
	 */
	public void setInfoFileUri(String infoFileUri) {
		this.infoFileUri = infoFileUri;
	}

	/**
	 * liveModeを設定します。
	 *
	 * @param liveMode liveMode
	 */
	public void setLiveMode(String liveMode) {
		this.liveMode = liveMode;
	}

	/**
	 * ModelDescriptionを設定します。
	 *
	 * @param modelDescription ModelDescription
	 */
	public void setModelDescription(String modelDescription) {
		// The field name starts with an upper-case letter, so it differs from the parameter and
		// needs no this qualifier. Renaming either one to match the other would make this line
		// assign the parameter to itself.
		ModelDescription = modelDescription;
	}

	/**
	 * opFlagを設定します。
	 *
	 * @param opFlag opFlag
	 */
	public void setOpFlag(int opFlag) {
		this.opFlag = opFlag;
	}

	/**
	 * priorityを設定します。
	 *
	 * @param priority priority
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * protocolInfosを設定します。
	 *
	 * @param protocolInfos protocolInfos
	 */
	public void setProtocolInfos(String[] protocolInfos) {
		// Stores the caller's array reference, so later edits to that array also change this
		// resource.
		this.protocolInfos = protocolInfos;
	}

	/**
	 * resolutionHeightを設定します。
	 *
	 * @param resolutionHeight resolutionHeight
	 */
	public void setResolutionHeight(int resolutionHeight) {
		this.resolutionHeight = resolutionHeight;
	}

	/**
	 * resolutionWidthを設定します。
	 *
	 * @param resolutionWidth resolutionWidth
	 */
	public void setResolutionWidth(int resolutionWidth) {
		this.resolutionWidth = resolutionWidth;
	}

	/**
	 * uploadInfoを設定します。
	 *
	 * @param uploadInfo uploadInfo
	 */
	public void setUploadInfo(String uploadInfo) {
		this.uploadInfo = uploadInfo;
	}

	/**
	 * uriを設定します。
	 *
	 * @param uri uri
	 */
	public void setUri(String uri) {
		this.uri = uri;
	}

}
