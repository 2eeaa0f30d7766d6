/*
 * Reads and writes a single user record through the user content provider. getUser copies the
 * first row's columns into a new HDEXUser, or returns one with every field at its default when
 * there are no rows. setUser deletes all rows and then inserts one, so after it succeeds the
 * provider holds one user. getUserName sits on top of getUser and maps a null name to an empty
 * string.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import jp.co.selletor.ome.android.RZTagler.tag.model.HDEXUser;

/**
 * HDEXユーザー(1件)をプロバイダーから取得、設定するためのクライアント
 */
public class HDEXUserContentProviderClinet {

	public static final String AUTHORITY = "jp.co.selletor.ome.android.tagprovider.hdexuserprovider";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

	private Context mContext;

	public HDEXUserContentProviderClinet(Context context) {
		mContext = context;
	}

	/**
	 * HDEXアカウント名を取得します。未設定の場合は""を返します。
	 */
	public String getUserName() {
		// Runs a full provider query on every call, so it also throws IllegalStateException when
		// the cursor is null.
		String userName = getUser().getUserName();
		return userName == null ? "" : userName;
	}

	/**
	 * 登録されているユーザーを取得します。未登録の場合は空のユーザーを返します。
	 */
	public HDEXUser getUser() {
		HDEXUser user = new HDEXUser();
		Cursor cursor = mContext.getContentResolver().query(CONTENT_URI, null, null, null, null);
		if (cursor == null) {
			throw new IllegalStateException("TagProvider not found. cursor is null.");
		}
		// Only the first row is read and any further rows are ignored. If the cursor is empty,
		// every field of the returned user stays at its default.
		if (cursor.moveToFirst()) {
			user.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
			user.setPassword(cursor.getString(cursor.getColumnIndex("password")));
			user.setServer(cursor.getString(cursor.getColumnIndex("server")));
			user.setTermId(cursor.getString(cursor.getColumnIndex("term_id")));
			user.setRemindKeyword(cursor.getString(cursor.getColumnIndex("remind_keyword")));
			user.setRemindAnswer(cursor.getString(cursor.getColumnIndex("remind_answer")));
			user.setTwitterAuthToken(cursor.getString(cursor.getColumnIndex("twitter_auth_token")));
			user.setTwitterAuthSecret(cursor.getString(cursor.getColumnIndex("twitter_secret")));
			user.setProfile(cursor.getString(cursor.getColumnIndex("profile")));
			user.setProfileImageBase64String(cursor.getString(cursor.getColumnIndex("profile_image")));
		}
		cursor.close();
		return user;
	}

	/**
	 * ユーザーを登録します。登録済みのユーザーは置き換えます。
	 */
	public void setUser(HDEXUser user) {
		// These column names must match the ones getUser reads, for example twitter_secret pairs
		// with the auth secret and profile_image with the Base64 string.
		ContentValues values = new ContentValues();
		values.put("user_name", user.getUserName());
		values.put("password", user.getPassword());
		values.put("server", user.getServer());
		values.put("term_id", user.getTermId());
		values.put("remind_keyword", user.getRemindKeyword());
		values.put("remind_answer", user.getRemindAnswer());
		values.put("twitter_auth_token", user.getTwitterAuthToken());
		values.put("twitter_secret", user.getTwitterAuthSecret());
		values.put("profile", user.getProfile());
		values.put("profile_image", user.getProfileImageBase64String());
		// A null selection deletes every row before the insert, so if the insert then fails, no
		// user remains stored.
		mContext.getContentResolver().delete(CONTENT_URI, null, null);
		mContext.getContentResolver().insert(CONTENT_URI, values);
	}
}
