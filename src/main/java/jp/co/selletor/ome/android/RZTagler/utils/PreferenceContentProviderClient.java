/*
 * Reads and writes category/key/value settings rows through the content provider at CONTENT_URI,
 * using the stored Context's ContentResolver for every call. getPreference finds the first row
 * matching a category and key; getValue and getBoolean unwrap it to a string or boolean, and
 * getPreferenceList returns every row. setValue builds a PreferenceItem and passes it to
 * setPreference, which issues an update keyed on category and key. remove deletes a row by its id.
 */
package jp.co.selletor.ome.android.RZTagler.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * PreferenceContentProviderClient
 *
 */
public class PreferenceContentProviderClient {

	/** AUTHORITY */
	public static final String AUTHORITY     = "jp.co.selletor.ome.android.tagprovider.preferenceprovider";

	/** CONTENT_URI */
	public static final Uri    CONTENT_URI   = Uri.parse("content://" + AUTHORITY);

	/** mContext */
	private Context             mContext;

	/**
	 * コンストラクタ
	 *
	 * @param context
	 */
	public PreferenceContentProviderClient(Context context) {
		super();
		this.mContext = context;
	}

	/**
	 * DBへ保存するための値をContentValuesに変換します。
	 *
	 * @param preference 設定項目
	 */
	private ContentValues getContentValues(PreferenceItem preference) {
		final ContentValues values = new ContentValues();
		// The id is left out, so an update never rewrites a row's id.
		values.put("category", preference.getCategory());
		values.put("key", preference.getKey());
		values.put("value", preference.getValue());
		return values;
	}

	/**
	 * Cursorからデータを取り出して設定項目として取得します。
	 *
	 * @param cursor
	 */
	private PreferenceItem getPreferenceItem(Cursor cursor) {
		final PreferenceItem preference = new PreferenceItem();
		// Each column index is looked up by name, so this relies on the cursor being queried with
		// getProjection's columns.
		preference.setId(cursor.getInt(cursor.getColumnIndex("id")));
		preference.setCategory(cursor.getString(cursor.getColumnIndex("category")));
		preference.setKey(cursor.getString(cursor.getColumnIndex("key")));
		preference.setValue(cursor.getString(cursor.getColumnIndex("value")));
		return preference;
	}

	/**
	 * DBの列名配列を取得します。
	 */
	private String[] getProjection() {
		final String[] projection = { "id", "category", "key", "value" };
		return projection;
	}

	/**
	 * 指定した設定項目を取得します。
	 *
	 * @param category
	 * @param key
	 * @return （指定した設定項目 true|false） 取得に失敗すれば false を返します。
	 */
	public boolean getBoolean(String category, String key) {
		final PreferenceItem preferenceItem = getPreference(category, key);
		// Boolean.parseBoolean yields true only for "true" in any letter case; "yes", "1", a null
		// value or a missing row all give false.
		return (preferenceItem == null) ? false : Boolean.parseBoolean(preferenceItem.getValue());
	}

	/**
	 * 指定した設定項目を取得します。
	 *
	 * @param category
	 * @param key
	 * @return 指定した設定項目
	 */
	public PreferenceItem getPreference(String category, String key) {
		final String[] projection = getProjection();
		final String where = "category = ? and key = ?";
		final String[] selectionArgs = new String[] { category, key };
		// The two arguments bind to the placeholders in order: category first, then key.
		final Cursor cursor = mContext.getContentResolver().query(CONTENT_URI, projection, where, selectionArgs, "");

		try {
			// Only the first matching row is read; any further rows with the same category and key
			// are ignored.
			if (cursor.moveToFirst())
				return getPreferenceItem(cursor);
		} finally {
			// Closing in finally releases the cursor even when getPreferenceItem throws.
			cursor.close();
		}

		return null;
	}

	/**
	 * 設定DBに保存されている設定項目をすべて取得します。
	 *
	 * @return 設定項目のリスト
	 */
	public List getPreferenceList() {
		final String[] projection = getProjection();
		final String selection = "";
		final String sortOrder = "";

		// An empty selection with null arguments applies no filter, so every row is returned.
		final Cursor cursor = mContext.getContentResolver().query(CONTENT_URI, projection, selection, null, sortOrder);

		final List<PreferenceItem> list = new ArrayList();
		try {
			// A fresh cursor starts before the first row, so moveToNext visits each row once and
			// an empty result yields an empty list.
			while (cursor.moveToNext()) {
				list.add(getPreferenceItem(cursor));
			}
		} finally {
			cursor.close();
		}

		return list;
	}

	/**
	 * 指定したカテゴリ、キーの文字列型の設定項目を返します。<br>
	 * 設定項目が存在しなければヌルを返します。
	 *
	 * @param category
	 * @param key
	 * @return 指定したカテゴリ、キーの文字列型の設定項目
	 */
	public String getValue(String category, String key) {
		final PreferenceItem preferenceItem = getPreference(category, key);
		return (preferenceItem == null) ? null : preferenceItem.getValue();
	}

	/**
	 * 指定したＩＤの設定項目を削除します。
	 *
	 * @param preference 設定項目
	 * @return 削除件数
	 */
	public int remove(PreferenceItem preference) {
		int result;

		String where = "id=?";
		String[] selectionArgs = new String[] { String.valueOf(preference.getId()) };
		// The result is the number of rows deleted, so 0 means no row had this id.
		result = mContext.getContentResolver().delete(CONTENT_URI, where, selectionArgs);

		return result;
	}

	/**
	 * 指定した設定項目をＤＢに設定します。
	 *
	 * @param preference 設定項目
	 */
	public void setPreference(PreferenceItem preference) {
		final ContentValues contentValues = getContentValues(preference);

		final String where = "category = ? and key = ?";
		final String[] selectionArgs = new String[] { preference.getCategory(), preference.getKey() };
		// The update's row count is discarded, so callers cannot tell how many rows changed.
		mContext.getContentResolver().update(CONTENT_URI, contentValues, where, selectionArgs);
	}

	/**
	 * 指定したカテゴリ、キーの文字列型の設定項目をＤＢに設定します。
	 *
	 * @param category
	 * @param key
	 * @param value
	 */
	public void setValue(String category, String key, String value) {
		// The id stays at its default because setPreference matches on category and key only.
		PreferenceItem preference = new PreferenceItem();
		preference.setCategory(category);
		preference.setKey(key);
		preference.setValue(value);
		setPreference(preference);
	}

	/**
	 * 指定したカテゴリ、キーの真偽値型の設定項目をＤＢに設定します。
	 *
	 * @param category
	 * @param key
	 * @param value
	 */
	public void setValue(String category, String key, boolean value) {
		// Boolean.toString stores "true" or "false", which getBoolean parses back to the same
		// value.
		setValue(category, key, Boolean.toString(value));
	}

}
