/*
 * Mutable holder for one setting row: an int id plus category, key and value strings. Nothing is
 * validated, so the id stays 0 and the strings null until their setters run.
 */
package jp.co.selletor.ome.android.RZTagler.utils;

/**
 * 設定項目(id, category, key, value)
 */
public class PreferenceItem {
	private int id;
	private String category;
	private String key;
	private String value;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
