/*
 * Base type for media objects, holding an object id, parent id, title, UPnP class string and
 * owning UDN. The subtypes MediaContainer and MediaItem are told apart by runtime class. The
 * objectType field is set separately, and nothing here keeps it consistent with that class.
 */
package jp.co.selletor.ome.android.RZTagler.upnp;

public class MediaObject {
	private MediaObjectType objectType;

	private String objectId;

	private String parentId;

	private String title;
	private String upnpClass;

	private String udn;

	/**
	 * A plain cast that throws ClassCastException unless isMediaContainer is true, so check first;
	 * asMediaItem works the same way.
	 */
	public MediaContainer asMediaContainer() {
		return (MediaContainer) this;
	}

	public MediaItem asMediaItem() {
		return (MediaItem) this;
	}

	/**
	 * idを返すメソッド。
	 * @return id
	 */
	public String getObjectId() {
		return objectId;
	}

	/**
	 * objectTypeを返すメソッド。
	 * @return objectType
	 * @see MediaObjectType
	 */
	public MediaObjectType getObjectType() {
		return objectType;
	}

	/**
	 * <parentID>の値を返すメソッド。
	 * @return <parentID>の値
	 */
	public String getParentId() {
		return parentId;
	}

	/**
	 * <title>の値を返すメソッド。
	 * @return <title>の値
	 */
	public String getTitle() {
		return title;
	}

	public String getUdn() {
		return udn;
	}

	public String getUpnpClass() {
		return upnpClass;
	}

	public boolean isMediaContainer() {
		return (this instanceof MediaContainer);
	}

	public boolean isMediaItem() {
		return (this instanceof MediaItem);
	}

	/**
	 * idを設定するメソッド。
	 * @param id
	 */
	public void setObjectId(String id) {
		objectId = id;
	}

	/**
	 * objectTypeを設定するメソッド。
	 * @param objectType
	 * @see MediaObjectType
	 */
	public void setObjectType(MediaObjectType objectType) {
		this.objectType = objectType;
	}

	/**
	 * <parentID>の値を設定するメソッド。
	 * @param parentId
	 */
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	/**
	 * <title>を設定するメソッド。
	 * @param title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	public void setUdn(String udn) {
		this.udn = udn;
	}
	
	public void setUpnpClass(String upnpClass) {
		this.upnpClass = upnpClass;
	}

	/**
	 * Shows only the class name, title and id, e.g. MediaItem{title=News,objectId=12}; null fields
	 * print as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(getClass().getSimpleName()).append("{");
		builder.append("title=").append(getTitle());
		builder.append(",objectId=").append(getObjectId());
		builder.append("}");
		return builder.toString();
	}
}
