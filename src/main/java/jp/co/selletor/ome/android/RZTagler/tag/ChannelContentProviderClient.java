/*
 * Stores and queries a host's downloaded channel list through the channel content provider.
 * insertChannelClass replaces every row for the host's MAC with one row per ChannelClass. The
 * isActiveCat and isReadyCat checks ask whether at least one row matches, by UDN or by MAC,
 * optionally narrowed to a category. Each check goes through exists, which projects only the mac
 * column and looks only at whether a first row is present.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

/**
 * 機器からダウンロードしたチャンネル一覧をプロバイダーへ保存、検索するためのクライアント
 */
public class ChannelContentProviderClient {

	public static final String AUTHORITY = "jp.co.selletor.ome.android.tagprovider.channelprovider";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

	private Context mContext;

	public ChannelContentProviderClient(Context context) {
		mContext = context;
	}

	/**
	 * Throws IllegalStateException on a null cursor. Otherwise the cursor is closed before the row
	 * test is returned.
	 */
	private boolean exists(String where, String... whereArgs) {
		Cursor cur = mContext.getContentResolver().query(CONTENT_URI, new String[] { "mac" }, where, whereArgs, null);
		if (cur == null) {
			throw new IllegalStateException("TagProvider not found. cursor is null.");
		}
		boolean result = cur.moveToFirst();
		cur.close();
		return result;
	}

	/**
	 * UDNの機器に種別(category)のチャンネルが登録されているか
	 */
	public boolean isActiveCat(String udn, int category) {
		// The category is matched as its decimal text, so category 2 is queried as type = "2".
		return exists("udn = ? and type = ?", udn, String.valueOf(category));
	}

	public boolean isActiveCat(RdHost host, int category) {
		return exists("mac = ? and type = ?", host.mac, String.valueOf(category));
	}

	/**
	 * UDNの機器のチャンネル一覧が取得済みか
	 */
	public boolean isReadyCat(String udn) {
		return exists("udn = ?", udn);
	}

	public boolean isReadyCat(RdHost host) {
		return exists("mac = ?", host.mac);
	}

	/**
	 * 機器のチャンネル一覧を置き換えます。
	 */
	public void insertChannelClass(List<ChannelClass> list, RdHost host) {
		// Deleting by MAC first makes this a replacement, so an empty list clears the host's
		// channels. The delete and the inserts are separate resolver calls.
		mContext.getContentResolver().delete(CONTENT_URI, "mac = ?", new String[] { host.mac });
		for (ChannelClass ch : list) {
			ContentValues values = new ContentValues();
			values.put("mac", host.mac);
			values.put("udn", ch.udn);
			values.put("name", ch.name);
			values.put("code", ch.code);
			values.put("disp_ch", ch.dispCh);
			values.put("one_seg", ch.oneSeg);
			values.put("wide_seg", ch.wideSeg);
			values.put("hdd", ch.hdd);
			values.put("type", ch.type);
			values.put("rc", ch.rc);
			// Inserts one row per channel, writing rc and udn as they stand, including rc 0 and a
			// null udn.
			mContext.getContentResolver().insert(CONTENT_URI, values);
		}
	}
}
