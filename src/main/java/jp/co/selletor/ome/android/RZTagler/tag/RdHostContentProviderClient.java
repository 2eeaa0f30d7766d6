/*
 * Reads and writes device host records through the content provider at CONTENT_URI, converting
 * each row to an RdHost and back. Every read passes the same column list from getSelectionStrings
 * and maps the current cursor row with createRdHost. Every write builds its values with
 * getContentValues, except updateIPByMAC, which writes only IP and name. The single-record
 * searches return a new blank RdHost (id -1) when nothing matches, never null, so callers must
 * test id to tell a miss. A null cursor from the resolver throws IllegalStateException.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RdHostContentProviderClient {

	/** Authority of this ContentProvider */
	public static final String AUTHORITY = "jp.co.selletor.ome.android.ToshibaAppsDb.rdhostprovider";

	/**
	 * The URI is the bare authority with no path, so queries, inserts, updates and deletes all go
	 * to the same provider root.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://"+AUTHORITY);

	/** Context */
	private Context mContext;

	/**
	 * Constructor
	 * @param context Context
	 */
	public RdHostContentProviderClient(Context context){
		mContext = context;
	}

	/**
	 * CursorからRdHostを取り出す
	 *
	 * @param cursor Cursor
	 * @return RdHost
	 */
	private RdHost createRdHost(Cursor cursor){

		RdHost concierge = new RdHost();

		// getColumnIndex returns -1 for a column missing from the projection, so every name read
		// here must also appear in getSelectionStrings; change both together.
		concierge.name = cursor.getString(cursor.getColumnIndex("name"));
		concierge.ip = cursor.getString(cursor.getColumnIndex("ip"));
		concierge.username = cursor.getString(cursor.getColumnIndex("username"));
		concierge.password = cursor.getString(cursor.getColumnIndex("password"));
		concierge.mac = cursor.getString(cursor.getColumnIndex("mac"));
		concierge.port = cursor.getString(cursor.getColumnIndex("port"));
		concierge.phrase = cursor.getString(cursor.getColumnIndex("phrase"));
		concierge.type = cursor.getInt(cursor.getColumnIndex("type"));
		concierge.m_code = cursor.getString(cursor.getColumnIndex("m_code"));
		concierge.ch = cursor.getString(cursor.getColumnIndex("ch"));

		// id is read from the row but never written back by getContentValues, so updates and
		// inserts cannot change a stored id.
		concierge.id = cursor.getLong(cursor.getColumnIndex("id"));
		concierge.uuid = cursor.getString(cursor.getColumnIndex("uuid"));

		return concierge;

	}

	/**
	 * RdHostをContentValuesに変換します。
	 */
	private ContentValues getContentValues(RdHost host){
		  // id is left out so that insert lets the provider assign it, and updateById uses it only
		  // in the where clause; null fields are stored as null.
		  ContentValues values = new ContentValues();
		  values.put("name", host.name);
		  values.put("ip", host.ip);
		  values.put("username", host.username);
		  values.put("password", host.password);
		  values.put("mac", host.mac);
		  values.put("port", host.port);
		  values.put("phrase", host.phrase);
		  values.put("type", host.type);
		  values.put("m_code", host.m_code);
		  values.put("ch", host.ch);
		  values.put("uuid", host.uuid);

		  return values;
	    }

	/**
	 * 取得する列名の一覧を返す
	 *
	 * @return 列名の配列
	 */
	private String[] getSelectionStrings(){
        return new String[]{
        		"id",
        		"name",
                "ip",
                "username",
                "password",
                "mac",
                "port",
                "phrase",
                "type",
                "m_code",
                "ch",
                "uuid"};
	}
	/**
	 * デモ用の機器か判定する
	 * @param host RdHost
	 * @return true:デモ用の機器
	 */
	private boolean isDemo(RdHost host) {
		// Matching is exact and case-sensitive against the two fixed MAC strings, so an upper-case
		// form of either one is not treated as a demo device.
		if(host.mac.equals("aa:ff:ff:ff:ff:ff") == true || host.mac.equals("ab:ff:ff:ff:ff:ff")) return true;
		else return false;
	}

	/**
	 * デモ用の機器が登録されているか
	 * @return boolean
	 */
	public boolean existDemoData() {
        // An empty selection with no arguments asks the provider for every row.
        String select = "";
        String[] args = new String[0];
        Cursor cursor = mContext.getContentResolver().query(
                CONTENT_URI,
                getSelectionStrings(),
                select,
                args,
                null
                );
        if (cursor == null){
            throw new IllegalStateException("TagProvider not found. cursor is null.");
        }

		RdHost resp = null;
		boolean resultExist = false;
		// The loop does not stop at the first match: every row is read and the result is true if
		// any one of them is a demo device.
		while (cursor.moveToNext()) {
			resp = createRdHost(cursor);
			if(isDemo(resp) == true) {
				resultExist = true;
			}
		}

		cursor.close();
		return resultExist;

	}

	/**
	 * 登録されている全てのRdHostを取得する
	 * @return RdHostのList
	 */
    public List getRdHostList() {
    	 // The raw list holds only RdHost objects, one per row in provider order, and is empty if
    	 // the table has no rows.
    	 List list = new CopyOnWriteArrayList();

         String select = "";
         String[] args = new String[0];
         Cursor cursor = mContext.getContentResolver().query(
                 CONTENT_URI,
                 getSelectionStrings(),
                 select,
                 args,
                 null
                 );
         if (cursor == null){
             throw new IllegalStateException("TagProvider not found. cursor is null.");
         }
 		while (cursor.moveToNext()) {
 			list.add(createRdHost(cursor));
 		}

 		cursor.close();

 		return list;
    }



	/**
	 * 指定した機器IDで検索する
	 * @param id 機器ID
	 * @return RdHost
	 */
	public RdHost searchRdHostById(long id) {
		Logger.d("RdHostContentProvider.searchRdHostById id=" + id);
		// If no row has this id, this blank host is returned with id still -1 and ip null.
		RdHost ret = new RdHost();
		String select = "id=? ";

		String[] args =
				new String[] { String.valueOf(id) };

		Cursor cursor = mContext.getContentResolver().query(
                CONTENT_URI,
                getSelectionStrings(),
                select,
                args,
                null
                );
	        if (cursor == null){
	            throw new IllegalStateException("TagProvider not found. cursor is null.");
	        }

	        // Only the first row is used; any further rows with the same id are ignored.
	        if(cursor.moveToFirst()) {
		        ret = createRdHost(cursor);
	        }
	        cursor.close();
	        Logger.d("RdHostContentProvider.searchRdHostById RdHost=" + ret);
	        return ret;
    }

	/**
	 * 指定した機器Macアドレスで検索する
	 * @param mac Macアドレス
	 * @return RdHost
	 */
	public RdHost searchRdHostByMac(String mac) {

		RdHost host = new RdHost();
		// A null or empty MAC skips the query entirely and returns the blank host.
		if(mac != null && mac.equals("") == false) {
			String select = "mac=?";

			String[] args =
					new String[] { mac };

			Cursor cursor = mContext.getContentResolver().query(
		            CONTENT_URI,
					getSelectionStrings(),
					select,
					args,
					null
					);

			if (cursor == null){
					throw new IllegalStateException("TagProvider not found. cursor is null.");
			}

			if(cursor.moveToFirst()) {
					host = createRdHost(cursor);
			}
			cursor.close();
		}
		return host;
	}

	/**
	 * 指定した機器名で検索する
	 * @param name 機器名
	 * @return RdHost
	 */
	public RdHost searchRdHostByName(String name) {

		RdHost host = new RdHost();
		// As with the MAC search, a null or empty name returns the blank host without a query, and
		// the first matching row wins.
		if(name != null && name.equals("") == false) {
			String select = "name=? ";

			String[] args =
					new String[] { name };

			Cursor cursor = mContext.getContentResolver().query(
		            CONTENT_URI,
					getSelectionStrings(),
					select,
					args,
					null
					);

			if (cursor == null){
					throw new IllegalStateException("TagProvider not found. cursor is null.");
			}

			if(cursor.moveToFirst()) {
					host = createRdHost(cursor);
			}
			cursor.close();
		}
		return host;
	}
	/**
	 * 指定した機器名とMacアドレスで検索する
	 * @param name 機器名
	 * @param mac Macアドレス
	 * @return RdHost
	 */
	public RdHost searchRdHostByNameAndMac(String name, String mac) {

		RdHost host = new RdHost();
		// Only name is checked for null or empty; mac goes into the arguments as given.
		if(name != null && name.equals("") == false) {
			String select = "name=? and mac=?";

			String[] args =
					new String[] { name, mac };

			Cursor cursor = mContext.getContentResolver().query(
		            CONTENT_URI,
					getSelectionStrings(),
					select,
					args,
					null
					);

			if (cursor == null){
					throw new IllegalStateException("TagProvider not found. cursor is null.");
			}

			if(cursor.moveToFirst()) {
					host = createRdHost(cursor);
			}
			cursor.close();
		}
		return host;
	}
	/**
	 * 指定した機器IDでRdHostを消す
	 * @param id 機器ID
	 * @return 削除されたRdHostの数（idだから1 or 0）
	 */
    public int deleteHost(long id) {
        // The id is a long, so the concatenated clause holds only digits and a sign; the return
        // value is the row count reported by the provider.
        String where = "id=" + String.valueOf(id);
        return mContext.getContentResolver().delete(CONTENT_URI, where, null);
    }

    /**
     * RdHostデータを指定したデータで上書きする（IDで）
     */
    public int updateById(RdHost host){
    	ContentValues values = getContentValues(host);
        // Every mapped column is overwritten with the host's current values, so a field left null
        // on host replaces the stored value with null.
        return mContext.getContentResolver().update(
                            CONTENT_URI,
                            values,
                            "id=?",
                            new String[] {String.valueOf(host.id)});
    }

    /**
     * 指定したデータをDBに追加する
     * @return 追加されたID
     * @param host 追加するRdHost
     */
    public long addHost(RdHost host) {
       	ContentValues values = getContentValues(host);
        Uri uri = mContext.getContentResolver().insert(CONTENT_URI, values);
        // parseId reads the last path segment of the URI the provider returned as a long, giving
        // the new row's id.
        return ContentUris.parseId(uri);
    }

    /**
     * RdHostデータを指定したIPで上書きする（MACで）
     * @param host 更新するRdHost
     * @return 更新件数
     */
    public int updateIPByMAC(RdHost host){
        ContentValues values = new ContentValues();
        values.put("ip", host.ip);

        // Name is written only when non-empty, so a host carrying just a new IP keeps its stored
        // name.
        if(host.name != null && host.name.equals("") == false) {
            values.put("name", host.name);
        }

        // Every row whose mac equals host.mac is updated, and the count of those rows is returned.
        return mContext.getContentResolver().update(
                            CONTENT_URI,
                            values,
                            "mac=?",
                            new String[] {String.valueOf(host.mac)});
    }
}
