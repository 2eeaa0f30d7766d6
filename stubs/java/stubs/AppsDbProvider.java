/*
 * Stand-in for the content provider of the separate ToshibaAppsDb app
 * (content://jp.co.selletor.ome.android.ToshibaAppsDb.rdhostprovider), which holds the
 * registered hosts. SQLite-backed, with the columns RdHostContentProviderClient reads and writes.
 */
package stubs;

import android.net.Uri;

public class AppsDbProvider extends TagProvider {
	public static final String AUTHORITY = "jp.co.selletor.ome.android.ToshibaAppsDb.rdhostprovider";

	@Override
	String[] schema() {
		return new String[] { "CREATE TABLE rdhost (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, ip TEXT,"
				+ " username TEXT, password TEXT, mac TEXT, port TEXT, phrase TEXT, type INTEGER,"
				+ " m_code TEXT, ch TEXT, uuid TEXT)" };
	}

	@Override
	String table(Uri uri) {
		return "rdhost";
	}
}
