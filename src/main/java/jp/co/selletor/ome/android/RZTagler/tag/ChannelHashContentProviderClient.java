/*
 * Reads channel hash rows (id, channel code, hash) from the content provider at CONTENT_URI,
 * reaching it through the content resolver of the Context given at construction. Both query
 * methods request the three columns from getProjection and turn each cursor row into a ChannelHash
 * through getChannelChash. One filters on a single channel code and returns one object; the other
 * returns every row as a list.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * チャンネルハッシュをデータベースから取得するためのプロバイダークライアント
 *
 */
public class ChannelHashContentProviderClient {

	/**
	 * チャンネルハッシュプロバイダーのAuthority
	 */
	public static final String AUTHORITY = "jp.co.selletor.ome.android.tagprovider.channelhashprovider";
	/**
	 * Base URI for both queries; it holds only the authority, with no path segment.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

	private Context mContext;

	public ChannelHashContentProviderClient(Context context){
		mContext = context;
	}

	// id, channel_code, hash
	protected ChannelHash getChannelChash(Cursor cur){
		// Reads only the row the cursor is on, so the caller must have moved it onto a row first,
		// and the projection must include all three column names.
		ChannelHash id = new ChannelHash();
		id.setId(cur.getInt(cur.getColumnIndex("id")));
		id.setChannelCode(cur.getString(cur.getColumnIndex("channel_code")));
		id.setHash(cur.getString(cur.getColumnIndex("hash")));
		return id;
	}

	protected String[] getProjection(){
		return new String[] {"id",
									  "channel_code",
									  "hash"};
	}

	public ChannelHash getChannelHash(String channelCode) {

		ChannelHash id = null;
		String[] projection = getProjection();
		// The channel code is bound to the ? placeholder as a selection argument rather than
		// joined into the where text.
		String[] whereArgs = new String[]{channelCode};
		Cursor cur = mContext.getContentResolver().query(CONTENT_URI, projection,
				"channel_code = ?",
				whereArgs, null);

		// A null cursor is turned into an exception, because a null return from this method
		// already means that no row matched.
		if (cur == null) {
			throw new IllegalStateException("TagProvider not found. cursor is null.");
		}

		if( cur.moveToFirst() ){
			// カーソルの最初の項目のみを対象とします。
			id = getChannelChash(cur);
		}

		cur.close();

		// Null here means the provider answered but had no row with this channel code.
		return id;
	}

	public List getChannelHashList() {

		List result = new ArrayList();
		String[] projection = getProjection();

		// 絞り込みなしで全項目取得する
		String[] whereArgs = new String[]{};
		Cursor cur = mContext.getContentResolver().query(CONTENT_URI, projection,
				null,
				whereArgs, null);

		if (cur == null) {
			throw new IllegalStateException("TagProvider not found. cursor is null.");
		}

		// The cursor starts before the first row, so moveToNext visits each row once; an empty
		// result gives an empty list rather than null.
		while (cur.moveToNext()){
			ChannelHash id = getChannelChash(cur);
			result.add(id);
		}

		cur.close();

		return result;
	}

}
