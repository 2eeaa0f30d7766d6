package jp.co.selletor.ome.android.RZTagler.upnp;

import java.util.Date;
import java.util.List;

/**
 * Item entry from a media server listing, holding ARIB-related broadcast fields next to the
 * generic media object fields.
 */
public class MediaItem extends MediaObject {
	private boolean canPlayLocal;
	private int channelType;

	/**
	 * Returned and stored as the same array, not copied; changes by a caller show through.
	 */
	private String[] genre;
	private String rating;
	private String channelName;
	private String channelNo;
	private String channelCode;
	private Date date;
	private String aribLongDescription;
	private String aribObjectType;
	private String remoconNo;
	private String branchNo;
	/**
	 * Raw list with no element type; its contents are set by callers.
	 */
	private List resourceList;
	private String thumbnailUri;
	
	/**
	 * <desc>の値を返すメソッド。
	 * @return <desc>の値
	 */
	public String getAribLongDescription() {
		return aribLongDescription;
	}
	
	/**
	 * <aribObjectType>の値を返すメソッド。
	 * @return <aribObjectType>の値
	 */
	public String getAribObjectType() {
		return aribObjectType;
	}
	
	/**
	 * branchNoを返すメソッド。
	 * @return branchNo
	 */
	public String getBranchNo() {
		return branchNo;
	}
	
	/**
	 * <channelCode>の値を返すメソッド。
	 * @return <channelCode>の値
	 */
	public String getChannelCode() {
		return channelCode;
	}
	
	/**
	 * <channelName>の値を返すメソッド。
	 * @return <channelName>の値
	 */
	public String getChannelName() {
		return channelName;
	}
	
	/**
	 * <channelNr>の値を返すメソッド。
	 * @return <channelNr>の値
	 */
	public String getChannelNo() {
		return channelNo;
	}
	
	/**
	 * <channelType>の値を返すメソッド。
	 * @return <channelType>の値
	 */
	public int getChannelType() {
		return channelType;
	}
	
	/**
	 * <date>の値を返すメソッド。
	 * @return <date>の値
	 */
	public Date getDate() {
		return date;
	}
	
	/**
	 * genreを返すメソッド。
	 * @return genre
	 */
	public String[] getGenre() {
		return genre;
	}
	
	/**
	 * ratingを返すメソッド。
	 * @return rating
	 */
	public String getRating() {
		return rating;
	}
	
	/**
	 * <remoconNo>の値を返すメソッド。
	 * @return <remoconNo>の値
	 */
	public String getRemoconNo() {
		return remoconNo;
	}
	
	/**
	 * <res>の値を返すメソッド。
	 * @return <res>の値
	 */
	public List getResourceList() {
		return resourceList;
	}
	
	/**
	 * <thumbnailUri>の値を返すメソッド。
	 * @return <thumbnailUri>の値
	 */
	public String getThumbnailUri() {
		return thumbnailUri;
	}
	
	/**
	 * canPlayLocalを返すメソッド。
	 * @return canPlayLocal
	 */
	public boolean isCanPlayLocal() {
		return canPlayLocal;
	}
	
	/**
	 * <desc>の値を設定するメソッド。
	 * @param aribLongDescription
	 */
	public void setAribLongDescription(String aribLongDescription) {
		this.aribLongDescription = aribLongDescription;
	}
	
	/**
	 * <aribObjectType>の値を設定するメソッド。
	 * @param aribObjectType
	 */
	public void setAribObjectType(String aribObjectType) {
		this.aribObjectType = aribObjectType;
	}
	
	/**
	 * branchNoを設定するメソッド。
	 * @param branchNo
	 */
	public void setBranchNo(String branchNo) {
		this.branchNo = branchNo;
	}
	
	/**
	 * canPlayLocalを設定するメソッド。
	 * @param canPlayLocal
	 */
	public void setCanPlayLocal(boolean canPlayLocal) {
		this.canPlayLocal = canPlayLocal;
	}
	
	/**
	 * <channelCode>の値を設定するメソッド。
	 * @param channelCode
	 */
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	
	/**
	 * <channelName>の値を設定するメソッド。
	 * @param channelName
	 */
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	/**
	 * channelNoを設定するメソッド。
	 * @param channelNo
	 */
	public void setChannelNo(String channelNo) {
		this.channelNo = channelNo;
	}
	
	/**
	 * channelTypeを設定するメソッド。
	 * @param channelType
	 */
	public void setChannelType(int channelType) {
		this.channelType = channelType;
	}
	
	/**
	 * dateを設定するメソッド。
	 * @param date
	 */
	public void setDate(Date date) {
		this.date = date;
	}
	
	/**
	 * genreを設定するメソッド。
	 * @param genre
	 */
	public void setGenre(String[] genre) {
		this.genre = genre;
	}
	
	/**
	 * ratingを設定するメソッド。
	 * @param rating
	 */
	public void setRating(String rating) {
		this.rating = rating;
	}
	
	/**
	 * <remoconNo>の値を設定するメソッド。
	 * @param remoconNo
	 */
	public void setRemoconNo(String remoconNo) {
		this.remoconNo = remoconNo;
	}
	
	/**
	 * <res>の値を設定するメソッド。
	 * @param resourceList
	 */
	public void setResourceList(List resourceList) {
		this.resourceList = resourceList;
	}
	
	/**
	 * <thumbnailUri>の値を設定するメソッド。
	 * @param thumbnailUri
	 */
	public void setThumbnailUri(String thumbnailUri) {
		this.thumbnailUri = thumbnailUri;
	}
	
}
