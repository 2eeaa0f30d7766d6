/*
 * Stand-in for the tag content provider of the maker's separate tagprovider app
 * (content://jp.co.selletor.ome.android.tagprovider.tagprovider/tags, /tagcontents, /retagcontents):
 * SQLite in memory, one table per path, with the columns HDEXTagContentProviderClient uses.
 */
package stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

public class TagProvider extends ContentProvider {
	public static final String AUTHORITY = "jp.co.selletor.ome.android.tagprovider.tagprovider";
	public SQLiteDatabase db;

	String[] schema() {
		return new String[] {
			"CREATE TABLE tags (_id INTEGER PRIMARY KEY AUTOINCREMENT, taglist_type INTEGER, taglist_name TEXT,"
				+ " account_name TEXT, account_rank INTEGER, rating_count INTEGER, rating_point INTEGER,"
				+ " tag_count INTEGER, access_count INTEGER, tagler_rank INTEGER, prog_name TEXT, channel_code TEXT,"
				+ " disp_channel TEXT, start_date TEXT, end_date TEXT, last_update TEXT, play_offset INTEGER,"
				+ " prg_id TEXT, regist_date INTEGER, dl_datetime TEXT, taglist_uid TEXT, ctid TEXT, genre TEXT,"
				+ " tagler_level TEXT, tagler_pftyp INTEGER)",
			"CREATE TABLE tagcontents (_id INTEGER PRIMARY KEY AUTOINCREMENT, _count INTEGER, taglist_id INTEGER,"
				+ " tag_name TEXT, seek_point INTEGER, retag_count INTEGER)",
			"CREATE TABLE retagcontents (_id INTEGER PRIMARY KEY AUTOINCREMENT, taglist_id INTEGER, tag_id INTEGER,"
				+ " disp_id INTEGER, comment TEXT, account_name TEXT, regist_date TEXT)" };
	}

	String table(Uri uri) {
		return uri.getLastPathSegment();
	}

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		for (String sql : schema()) {
			db.execSQL(sql);
		}
		return true;
	}

	private static String where(String selection) {
		return TextUtils.isEmpty(selection) ? null : selection;
	}

	private static String[] args(String[] args) {
		return args == null || args.length == 0 ? null : args;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		return db.query(table(uri), projection, where(selection), args(args), null, null,
				TextUtils.isEmpty(order) ? null : order);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return db.update(table(uri), values, where(selection), args(args));
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return db.delete(table(uri), where(selection), args(args));
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
