/*
 * Stand-in for the HDEX user provider of the maker's separate tagprovider app
 * (content://jp.co.selletor.ome.android.tagprovider.hdexuserprovider): the signed-in HDEX user,
 * one row with the columns HDEXUserContentProviderClinet uses, SQLite in memory.
 */
package stubs;

import android.net.Uri;

public class HdexUserProvider extends TagProvider {
	public static final String AUTHORITY = "jp.co.selletor.ome.android.tagprovider.hdexuserprovider";

	@Override
	String[] schema() {
		return new String[] { "CREATE TABLE hdexuser (user_name TEXT, password TEXT, server TEXT, term_id TEXT,"
				+ " remind_keyword TEXT, remind_answer TEXT, twitter_auth_token TEXT, twitter_secret TEXT,"
				+ " profile TEXT, profile_image TEXT)" };
	}

	@Override
	String table(Uri uri) {
		return "hdexuser";
	}
}
