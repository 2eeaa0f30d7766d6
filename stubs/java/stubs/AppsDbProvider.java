/*
 * Stand-in for the content provider of the separate ToshibaAppsDb app
 * (content://jp.co.selletor.ome.android.ToshibaAppsDb.rdhostprovider), which holds the
 * registered hosts. SQLite-backed, with the columns RdHostContentProviderClient reads and writes.
 */
package stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

public class AppsDbProvider extends ContentProvider {
	public static final String AUTHORITY = "jp.co.selletor.ome.android.ToshibaAppsDb.rdhostprovider";
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE rdhost (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, ip TEXT,"
				+ " username TEXT, password TEXT, mac TEXT, port TEXT, phrase TEXT, type INTEGER,"
				+ " m_code TEXT, ch TEXT, uuid TEXT)");
		return true;
	}

	private static String where(String selection) {
		return TextUtils.isEmpty(selection) ? null : selection;
	}

	private static String[] columns(String[] projection) {
		return projection == null || projection.length == 0 ? null : projection;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		return db.query("rdhost", columns(projection), where(selection),
				args == null || args.length == 0 ? null : args, null, null, TextUtils.isEmpty(order) ? null : order);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, db.insert("rdhost", null, values));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return db.update("rdhost", values, where(selection), args);
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return db.delete("rdhost", where(selection), args);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
