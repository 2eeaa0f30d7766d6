/*
 * Stores tag lists, their tags and their re-tags in three SQLite tables, and offers insert,
 * update, delete and search methods over them. Methods that touch the database get a connection
 * from openDataBase and normally close it before returning. openDataBase tries a database file at
 * a fixed path first. If that file cannot be opened, it creates the file with the three tables,
 * and as a last resort it uses the helper's own database. Multi-row writes run in one transaction,
 * whose exceptions are printed and rolled back, while single-row writes commit on their own. Lists
 * link to tags and re-tags only through taglist_id and tag_id values, so every delete path removes
 * child rows itself. Rows of the DEMO001 account and rows with taglist_type 6 are handled
 * specially by the sample and copy methods.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.selletor.ome.android.RZTagler.tag.model.ProgramItem;
import jp.co.selletor.ome.android.RZTagler.tag.model.ReTag;
import jp.co.selletor.ome.android.RZTagler.tag.model.Tag;
import jp.co.selletor.ome.android.RZTagler.tag.model.TagList;
import jp.co.selletor.ome.android.RZTagler.tag.model.Title;

/**
 * <p>
 * Tag関係のデータベース操作をまとめたHelper<br>
 * DBはRZTaglerのデータ領域に置き、開けない場合は自分の領域に作成する。
 * </p>
 */
public class HDEXTagDBHelper extends SQLiteOpenHelper {

	private static final int READ = 1;
	private static final int READ_WRITE = 2;

	private static final String TAG = "HDEXTagDBHelper";

	//ファイル格納場所　RZTagler本体と同じ場所を指定する。
	private static String DB_PATH
	= "/data/data/jp.co.selletor.ome.android.RZTagler/databases/";

	/**
	 * File name used for the fixed-path database in openDataBase and, through the constructor's
	 * super call, for the helper's own fallback database, so both locations hold a file of this
	 * name. It is static and not final, so a change at run time affects every later open.
	 */
	private static String DB_NAME = "hdextags.db";

	private Context mContext;

	/**
	 * 
	 * @param context
	 */
	public HDEXTagDBHelper(Context context){
		// Version 1 is what getWritableDatabase compares against when openDataBase falls back to
		// the helper. A fresh fallback file gets onCreate and a file at a lower version gets
		// onUpgrade; the null factory selects the default cursor factory.
		super(context, DB_NAME, null, 1);
		this.mContext = context;
	}

	/* (非 Javadoc)
	 * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase)
	 */
	@Override
	public void onCreate(SQLiteDatabase database) {

		// table 作成(3つのテーブルを一度に作成します。)
		// tag list
		String sql = 
			"CREATE TABLE hdextags(" +
			 "_id INTEGER PRIMARY KEY" + 
			",_count INTEGER" +
			",taglist_type INTEGER" + 
			",taglist_name VARCHAR" +
			",account_name VARCHAR" +
			",account_rank INTEGER" +
			",rating_count INTEGER" +
			",rating_point INTEGER" +
			",tag_count INTEGER" +
			",access_count INTEGER" +
			",tagler_rank INTEGER" +
			",prog_name VARCHAR" +
			",channel_code VARCHAR" +
			",disp_channel VARCHAR" +
			",start_date VARCHAR" +
			",end_date VARCHAR" +
			",last_update VARCHAR" +
			",play_offset INTEGER" +
			",prg_id TEXT" +
			",regist_date INTEGER" +
			",tagler_level TEXT" +
			",tagler_pftyp TEXT" +
			",dl_datetime TEXT" +
			");";
		// onCreate runs both from SQLiteOpenHelper for a new fallback file and directly from
		// openDataBase after it creates the fixed-path file. _id INTEGER PRIMARY KEY aliases the
		// rowid, so the id that insert returns for this table is the value later stored in
		// taglist_id of the other two tables. No foreign keys are declared, so nothing cascades on
		// delete. No table uses IF NOT EXISTS, so running this on a database that already has them
		// throws.
		database.execSQL(sql);

		// tag content
		sql = "CREATE TABLE hdextagcontent (" + 
			"_id INTEGER PRIMARY KEY" + 
			",_count INTEGER" +
			",taglist_id INTEGER" +
			",tag_name VARCHAR" + 
			",seek_point INTEGER" + 
			",retag_count INTEGER" + 
			");";
		// Tag rows point at hdextags._id through taglist_id, and seek_point is the second that
		// searchID_List_Tag sorts by. retag_count is stored exactly as callers pass it; nothing in
		// this class counts hdexretagcontent rows to produce it.
		database.execSQL(sql);

		// retag list
		sql = "CREATE TABLE hdexretagcontent (" + 
			"_id INTEGER PRIMARY KEY" + 
			",taglist_id INTEGER" + 
			",tag_id INTEGER" + 
			",disp_id INTEGER" +
			",comment VARCHAR" + 
			",account_name VARCHAR" + 
			",regist_date VARCHAR" + 
			");";
		// Re-tag rows carry both taglist_id and tag_id so search_ReTagList can filter on both.
		// regist_date is VARCHAR here but INTEGER in hdextags, matching the String field of ReTag
		// and the long field of TagList that the code writes.
		database.execSQL(sql);

	}

	/* (非 Javadoc)
	 * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.SQLiteDatabase, int, int)
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// テーブルを削除する（再作成はしない）
		database.execSQL("DROP TABLE hdextags;");
		// The drops run one after another; without IF EXISTS, a missing table makes execSQL throw
		// and leaves the later drops unrun.
		database.execSQL("DROP TABLE hdextagcontent;");
		database.execSQL("DROP TABLE hdexretagcontent;");

	}

	@Override
	public synchronized void close() {
		super.close();
	}

	/**
	 * 再タグの登録
	 * 
	 * @param reTag
	 */
	public long addReTag(ReTag reTag) {

		// The mode is passed straight to SQLiteDatabase.openDatabase as its flags: 0 is
		// OPEN_READWRITE, which every writing method uses, and 1 is OPEN_READONLY, which the
		// searches use.
		SQLiteDatabase database = openDataBase(0);

		ContentValues values = new ContentValues();
		values.put("taglist_id",	reTag.taglistID);
		values.put("tag_id",		reTag.tagID);
		values.put("disp_id",		reTag.dispID);
		values.put("comment",		reTag.comment);
		values.put("account_name",	reTag.accountName);
		values.put("regist_date",	reTag.registDate);

		// insertOrThrow returns the new _id and raises SQLException when the insert fails, in
		// which case the method exits before the close below runs.
		long ret = database.insertOrThrow("hdexretagcontent", null, values);

		database.close();

		return ret;
	}

	/**
	 * 再タグの一括登録
	 * 
	 * @param reTags
	 */
	public long addReTagList(List reTags) {

		SQLiteDatabase database = openDataBase(0);

		// One ContentValues serves every row; each pass overwrites all six keys, so no value
		// carries over from the previous re-tag.
		ContentValues values = new ContentValues();

		Iterator iterator = reTags.iterator();

		// No transaction wraps the loop, so each insert commits on its own and a failure midway
		// leaves the earlier rows stored.
		while(iterator.hasNext()){

			ReTag reTag = (ReTag)iterator.next();

			values.put("taglist_id",	reTag.taglistID);
			values.put("tag_id",		reTag.tagID);
			values.put("disp_id",		reTag.dispID);
			values.put("comment",		reTag.comment);
			values.put("account_name",	reTag.accountName);
			values.put("regist_date",	reTag.registDate);

			// insert, unlike insertOrThrow, returns -1 on failure instead of throwing, so one
			// rejected row does not stop the remaining inserts.
			database.insert("hdexretagcontent", null, values);
		}

		database.close();

		return 0;
	}

	/**
	 * タグの登録（所属するタグリストのタグ数も更新する）
	 * 
	 * @param tag
	 */
	public long addTag(Tag tag) {

		// The owning list is read first, through searchID_TagList's own connection, because its
		// stored tag_count is the base for the increment below.
		TagList tagList = searchID_TagList(tag.taglistID);

		SQLiteDatabase database = openDataBase(0);

		ContentValues values = new ContentValues();
		values.put("taglist_id",	tag.taglistID);
		values.put("tag_name",		tag.name);
		values.put("seek_point",	tag.sec);
		values.put("retag_count",	tag.retagCount);

		// The tag row is written before the count. For example, a list stored with tag_count 3 is
		// rewritten with 4 after one call.
		long ret = database.insertOrThrow("hdextagcontent", null, values);

		tagList.tagCount++;
		// updateTagList opens a second connection while this one is still open. It rewrites every
		// column of the list row from the values just read, not only tag_count.
		updateTagList(tagList);

		database.close();

		return ret;
	}

	/**
	 * コピーデータの登録
	 * 
	 * @param tagList
	 * @param tagList2
	 */
	public void createCopy(TagList tagList, List tagList2) {

		// In one transaction this removes an existing taglist_type 6 list with its tags and
		// re-tags, inserts tagList's copy as type 6, inserts tagList2's tags under the new id and
		// stores the resulting tag count.
		SQLiteDatabase database = openDataBase(0);

		String[] columns = new String[2];
		columns[0] = "_ID";
		columns[1] = "taglist_type";

		TagList copyTagList = tagList.copy();
		// Type 6 is the marker by which deleteCopy, isExistCopy and getCopy find this list.
		copyTagList.type = 6;
		long taglist_id = 0;

		// Everything up to setTransactionSuccessful commits together. An exception jumps to the
		// catch, which prints it, and endTransaction then rolls back every delete and insert made
		// here.
		database.beginTransaction();
		Cursor c = null;

		try {
			//コピーデータの存在チェック
			c = database.query(
					"hdextags",
							columns,
							"taglist_type=6",
						    null,
						    null,
						    null,
						    null
					);

			// moveToFirst followed by break runs the body at most once, so a call removes only the
			// first type 6 list the query returns; an empty cursor skips the removal.
			while(c.moveToFirst()){
				long copyDataID = c.getLong(c.getColumnIndex("_id"));

				// タグリスト情報の削除
				database.delete("hdextags",
						"_id=?",
						new String[]{String.valueOf(copyDataID)});

				// タグ、再タグの削除
				database.delete("hdextagcontent",
						"taglist_id=?",
						new String[]{String.valueOf(copyDataID)});
				// Re-tags of the old copy are deleted as well, while the new copy below receives
				// tag rows only, no re-tags.
				database.delete("hdexretagcontent",
						"taglist_id=?",
						new String[]{String.valueOf(copyDataID)});
				break;
			}

			// A single ContentValues is used for the list row, then cleared and reused for each
			// tag row and for the final count update.
			ContentValues values = new ContentValues();

			// tagCount starts at zero, and the loop below adds one per inserted tag.
			copyTagList.tagCount = 0;
			values.put("taglist_type",		copyTagList.type);
			values.put("taglist_name",		copyTagList.taglistName);
			values.put("account_name",		copyTagList.accountName);
			values.put("account_rank",		copyTagList.accountRank);
			values.put("rating_count",		copyTagList.ratingCount);
			values.put("rating_point",		copyTagList.ratingPoint);
			values.put("tag_count",			copyTagList.tagCount);
			values.put("access_count",		copyTagList.accessCount);
			values.put("tagler_rank",		copyTagList.taglerRank);
			values.put("prog_name",			copyTagList.progName);
			values.put("channel_code",		copyTagList.channelCode);
			values.put("disp_channel",		copyTagList.dispChannel);
			values.put("start_date",		StringUtils.DateTime2DB(copyTagList.startDate));
			values.put("end_date",			StringUtils.DateTime2DB(copyTagList.endDate));
			values.put("last_update",		StringUtils.DateTime2DB(copyTagList.lastUpdate));
			values.put("play_offset",		copyTagList.playOffset);
			values.put("prg_id",			copyTagList.prg_id);
			values.put("regist_date",		copyTagList.regist_date);
			values.put("dl_datetime",		StringUtils.DateTime2DB(copyTagList.dl_datetime));

			Iterator iterator = tagList2.iterator();
			// The list row goes in first because the _id it returns is what every tag row stores
			// in taglist_id.
			taglist_id = database.insertOrThrow("hdextags", null, values);

			// Each tag is stored with the new list id plus its own name, second and retag_count.
			// The Tag objects in tagList2 keep their previous taglistID. For example, three tags
			// leave tag_count at 3.
			while( iterator.hasNext()){
				Tag tag = (Tag)iterator.next();

				values.clear();
				values.put("taglist_id",	taglist_id);
				values.put("tag_name",		tag.name);
				values.put("seek_point",	tag.sec);
				values.put("retag_count",	tag.retagCount);

				database.insertOrThrow("hdextagcontent", null, values);

				copyTagList.tagCount++;
			}


			// The count is written in a second statement because it is only known once the loop
			// has finished.
			String where = "_ID=" + String.valueOf(taglist_id);
			values.clear();
			values.put("tag_count", copyTagList.tagCount);
			database.update("hdextags", values, where, null);

			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
		c.close();
		database.close();
	}

	/**
	*	コピーデータの削除
	*/
	public void deleteCopy() {
		// This is the same removal as the first step of createCopy, but without a transaction: the
		// list row, its tags and its re-tags are three separate deletes, each committed by itself.
		SQLiteDatabase database = openDataBase(0);

		String[] columns = new String[2];
		columns[0] = "_ID";
		columns[1] = "taglist_type";

		Cursor c = database.query(
					"hdextags",
							columns,
							"taglist_type=6",
						    null,
						    null,
						    null,
						    null
					);

		// Because of the break, this body runs at most once per call. If several type 6 lists
		// exist, each call removes one more of them.
		while(c.moveToFirst()){
				long data_id = c.getLong(c.getColumnIndex("_id"));

				// タグリスト情報の削除
				database.delete("hdextags",
						"_id=?",
						new String[]{String.valueOf(data_id)});

				// タグ、再タグの削除
				database.delete("hdextagcontent",
						"taglist_id=?",
						new String[]{String.valueOf(data_id)});

				database.delete("hdexretagcontent",
						"taglist_id=?",
						new String[]{String.valueOf(data_id)});
				break;
		}

		c.close();
		database.close();
	}

	/**
	 * コピーデータの存在チェック
	 * 
	 * @return コピーデータがあればtrue
	 */
	public boolean isExistCopy() {
		SQLiteDatabase database = openDataBase(0);

		Cursor c = database.query(
					"hdextags",
							new String[]{"_ID", "taglist_type"},
							"taglist_type=6",
						    null,
						    null,
						    null,
						    null
					);

		// moveToFirst returns false on an empty cursor, which gives the false result when no type
		// 6 list exists.
		boolean exist = c.moveToFirst();

		c.close();
		database.close();

		return exist;
	}

	/**
	 * サンプルデータの存在チェック
	 * 
	 * @return サンプルデータがあればtrue
	 */
	public boolean isExistSample() {
		// Opens read-only. The test is whether any list belongs to DEMO001, the account used for
		// every entry built by getSample_list_TagList.
		SQLiteDatabase database = openDataBase(1);

		Cursor cursor = database.query("hdextags",
										new String[]{"_id", "account_name"},
										"account_name=?",
										new String[]{"DEMO001"},
									    null,
									    null, null
									);

		boolean exist = cursor.moveToFirst();

		cursor.close();
		database.close();

		return exist;
	}

	/**
	 * @param progName
	 * @return
	 */
	public TagList searchEditTagList(String progName) {

		// This object is returned unchanged when no row matches, so the caller gets a TagList with
		// default field values instead of null.
		TagList taglist_info = new TagList();

		String[] columns = new String[20];
		columns[0] = "_ID";
		columns[1] = "taglist_type";
		columns[2] = "taglist_name";
		columns[3] = "account_name";
		columns[4] = "account_rank";
		columns[5] = "rating_count";
		columns[6] = "rating_point";
		columns[7] = "tag_count";
		columns[8] = "access_count";
		columns[9] = "tagler_rank";
		columns[10] = "prog_name";
		columns[11] = "channel_code";
		columns[12] = "disp_channel";
		columns[13] = "start_date";
		columns[14] = "end_date";
		columns[15] = "last_update";
		columns[16] = "play_offset";
		columns[17] = "prg_id";
		columns[18] = "regist_date";
		columns[19] = "dl_datetime";

		// prog_name must match in full here, not as a prefix as in searchTagList, and only
		// taglist_type 4 qualifies. The number is bound as the text "4". Because the column has
		// INTEGER affinity, SQLite converts that text to a number before comparing; the same holds
		// for every taglist_type=? bind below.
		String[] selectionArgs = new String[2];
		selectionArgs[0] = progName;
		selectionArgs[1] = String.valueOf( 4 );


		SQLiteDatabase database = openDataBase(1);

		Cursor cursor = database.query(
										"hdextags",
										columns,
										"prog_name=? and taglist_type=? ",
										selectionArgs,
										null,
										null, null
									);

		// The body runs at most once. When several lists match, only the one the cursor yields
		// first is used, and with no ORDER BY that order is not specified.
		while(cursor.moveToFirst()){

			taglist_info.id					= cursor.getLong(cursor.getColumnIndex("_id"));
			taglist_info.type				= cursor.getInt(cursor.getColumnIndex("taglist_type"));
			taglist_info.taglistName		= cursor.getString(cursor.getColumnIndex("taglist_name"));
			taglist_info.accountName		= cursor.getString(cursor.getColumnIndex("account_name"));
			taglist_info.accountRank		= cursor.getInt(cursor.getColumnIndex("account_rank"));
			taglist_info.ratingCount		= cursor.getInt(cursor.getColumnIndex("rating_count"));
			taglist_info.ratingPoint		= cursor.getInt(cursor.getColumnIndex("rating_point"));
			taglist_info.tagCount			= cursor.getInt(cursor.getColumnIndex("tag_count"));
			taglist_info.accessCount		= cursor.getInt(cursor.getColumnIndex("access_count"));
			taglist_info.taglerRank		= cursor.getInt(cursor.getColumnIndex("tagler_rank"));
			taglist_info.progName		= cursor.getString(cursor.getColumnIndex("prog_name"));
			taglist_info.channelCode	= cursor.getString(cursor.getColumnIndex("channel_code"));
			taglist_info.dispChannel	= cursor.getString(cursor.getColumnIndex("disp_channel"));
			taglist_info.startDate		= cursor.getString(cursor.getColumnIndex("start_date"));
			taglist_info.endDate		= cursor.getString(cursor.getColumnIndex("end_date"));
			taglist_info.lastUpdate		= cursor.getString(cursor.getColumnIndex("last_update"));
			taglist_info.playOffset		= cursor.getInt(cursor.getColumnIndex("play_offset"));
			taglist_info.prg_id		= cursor.getString(cursor.getColumnIndex("prg_id"));
			taglist_info.regist_date		= cursor.getLong(cursor.getColumnIndex("regist_date"));
			taglist_info.dl_datetime	= cursor.getString(cursor.getColumnIndex("dl_datetime"));

			break;
		}

		cursor.close();
		database.close();
		return taglist_info;
	}

	/**
	 * @param taglist_id
	 */
	public void deleteTagList(long taglist_id) {
		// Tags are deleted before their list, and each delete commits on its own. The id is
		// concatenated into the where clause as a number, so no selection arguments are needed.
		SQLiteDatabase database = openDataBase(0);

		database.delete("hdextagcontent", "taglist_id=" + String.valueOf(taglist_id), null);
		database.delete("hdextags", "_id=" + String.valueOf(taglist_id), null);

		database.close();

	}

	/**
	 * @param tag_id
	 */
	public void deleteTag(long tag_id) {
		SQLiteDatabase database = openDataBase(0);


		// Only the hdextagcontent row with this _id is deleted; the owning list's tag_count is
		// left as stored, unlike addTag, which raises it.
		database.delete("hdextagcontent", "_ID=" + String.valueOf(tag_id), null);

		database.close();

	}

	/**
	 * @param tagList
	 */
	public void updateTagList(TagList tagList) {

		// The update rewrites every column except _id and _count on the row whose _id equals
		// tagList.id. If no row has that id, update changes nothing and reports no error.
		String where = "_ID=" + String.valueOf(tagList.id);

		ContentValues values = new ContentValues();
		values.put("taglist_type",		tagList.type);
		values.put("taglist_name",		tagList.taglistName);
		values.put("account_name",		tagList.accountName);
		values.put("account_rank",		tagList.accountRank);
		values.put("rating_count",		tagList.ratingCount);
		values.put("rating_point",		tagList.ratingPoint);
		values.put("tag_count",			tagList.tagCount);
		values.put("access_count",		tagList.accessCount);
		values.put("tagler_rank",		tagList.taglerRank);
		values.put("prog_name",			tagList.progName);
		values.put("channel_code",		tagList.channelCode);
		values.put("disp_channel",		tagList.dispChannel);
		// Date-like fields go through StringUtils.DateTime2DB before storage, as in every list
		// insert here except addTagList.
		values.put("start_date",		StringUtils.DateTime2DB(tagList.startDate));
		values.put("end_date",			StringUtils.DateTime2DB(tagList.endDate));
		values.put("last_update",		StringUtils.DateTime2DB(tagList.lastUpdate));
		values.put("play_offset",		tagList.playOffset);
		values.put("prg_id",			tagList.prg_id);
		values.put("regist_date",		tagList.regist_date);
		values.put("dl_datetime",		StringUtils.DateTime2DB(tagList.dl_datetime));

		// The values are built before the connection is opened, so the connection is held only for
		// the update itself.
		SQLiteDatabase database = openDataBase(0);
		database.update("hdextags", values, where, null);

		database.close();

	}

	/**
	 *
	 * @param tags
	 */
	public void updateListTag(List tags) {

		// Each tag goes through updateTag, which opens and closes its own connection, so the
		// updates share no transaction; an empty list does nothing.
		Iterator iterator = tags.iterator();

		while(iterator.hasNext()){
			updateTag((Tag)iterator.next());
		}
	}

	/**
	 * タグ情報の更新
	 * 
	 * @param tag
	 */
	public void updateTag(Tag tag) {

		String where = "_ID=" + String.valueOf(tag.id);

		SQLiteDatabase database = openDataBase(0);

		// An exception from the update is printed and not rethrown; the method returns normally
		// and still closes the connection below.
		try{

			ContentValues values = new ContentValues();
			// taglist_id is written too, so a Tag whose taglistID now names another list is moved
			// to that list.
			values.put("taglist_id", tag.taglistID);
			values.put("tag_name", tag.name);
			values.put("seek_point", tag.sec);
			values.put("retag_count", tag.retagCount);
			database.update("hdextagcontent", values, where, null);

		}catch (Exception e){
			e.printStackTrace();
		}

		database.close();
	}

	public long deleteAndAddTagListandTagandReTag(long old_id, TagList tagList, List tags, List reTags) {

		// Starts at 0 and takes the new list id once the insert succeeds, so a failure before that
		// insert returns 0.
		long newTagListID = 0;

		SQLiteDatabase database = openDataBase(0);

		ContentValues values = new ContentValues();

		// Deleting old_id and inserting the new list share this transaction, so on an exception
		// both are rolled back. The new list receives a fresh _id rather than reusing old_id.
		database.beginTransaction();
		try {

			// 旧データの削除
			// タグリスト情報の削除
			database.delete("hdextags",
					"_id=?",
					new String[]{String.valueOf(old_id)});

			// タグの削除
			database.delete("hdextagcontent",
					"taglist_id=?",
					new String[]{String.valueOf(old_id)});

			// 再タグの削除
			database.delete("hdexretagcontent",
					"taglist_id=?",
					new String[]{String.valueOf(old_id)});

			// As in createCopy, tag_count starts at zero and is then incremented per tag.
			tagList.tagCount = 0;

			values.put("taglist_type",		tagList.type);
			values.put("taglist_name",		tagList.taglistName);
			values.put("account_name",		tagList.accountName);
			values.put("account_rank",		tagList.accountRank);
			values.put("rating_count",		tagList.ratingCount);
			values.put("rating_point",		tagList.ratingPoint);
			values.put("tag_count",			tagList.tagCount);
			values.put("access_count",		tagList.accessCount);
			values.put("tagler_rank",		tagList.taglerRank);
			values.put("prog_name",			tagList.progName);
			values.put("channel_code",		tagList.channelCode);
			values.put("disp_channel",		tagList.dispChannel);
			values.put("start_date",		StringUtils.DateTime2DB(tagList.startDate));
			values.put("end_date",			StringUtils.DateTime2DB(tagList.endDate));
			values.put("last_update",		StringUtils.DateTime2DB(tagList.lastUpdate));
			values.put("play_offset",		tagList.playOffset);
			values.put("prg_id",			tagList.prg_id);
			values.put("regist_date",		tagList.regist_date);
			values.put("dl_datetime",		StringUtils.DateTime2DB(tagList.dl_datetime));

			newTagListID = database.insertOrThrow("hdextags", null, values);

			Iterator iterator = tags.iterator();

			while( iterator.hasNext()){

				Tag tag = (Tag)iterator.next();
				// The caller's Tag objects are changed in place to point at the new list id.
				tag.taglistID = newTagListID;

				values.clear();
				values.put("taglist_id",	tag.taglistID);
				values.put("tag_name",		tag.name);
				values.put("seek_point",	tag.sec);
				values.put("retag_count",	tag.retagCount);

				long tag_id = database.insertOrThrow("hdextagcontent", null, values);

				tagList.tagCount++;

				// Every re-tag is tested against every tag; for example, 4 tags and 10 re-tags
				// give 40 comparisons. A re-tag is stored under the current tag when its retagID
				// equals RdNet.makeReTagId built from the tag's second and the list's regist_date.
				// Two tags at the same second would therefore both receive it.
				Iterator iterator2 = reTags.iterator();
				while(iterator2.hasNext()){

					ReTag reTag = (ReTag)iterator2.next();

					// values is cleared for every re-tag, matched or not, so a non-matching one
					// leaves it empty instead of still holding the tag row's values.
					values.clear();

					String _retagID = RdNet.makeReTagId(tag.sec, tagList.regist_date);
					if(reTag.retagID.equals(_retagID)){

						values.put("taglist_id", tag.taglistID);
						// tag_id is the _id just returned for this tag row, not the Tag object's
						// id field.
						values.put("tag_id", tag_id);
						values.put("disp_id", reTag.dispID);
						values.put("comment", reTag.comment);
						values.put("account_name", reTag.accountName);
						values.put("regist_date", reTag.registDate);

						database.insert("hdexretagcontent", null, values);

					}

				}

				String where = "_ID=" + String.valueOf(tag.id);
				values.clear();
				values.put("retag_count", tag.retagCount);
				database.update("hdextagcontent", values, where, null);
			}

			// Written after the loop, when tag_count equals the number of tag rows inserted.
			String where = "_ID=" + String.valueOf(newTagListID);
			values.clear();
			values.put("tag_count", tagList.tagCount);
			database.update("hdextags", values, where, null);

			database.setTransactionSuccessful();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}

		database.close();

		return newTagListID;
	}

	public long deleteAndAddTagListandTag(long old_id, TagList tagList, List tags) {

		long newTagListID = 0;

		SQLiteDatabase database = openDataBase(0);

		ContentValues values = new ContentValues();

		// This runs the same delete-then-insert as deleteAndAddTagListandTagandReTag, in one
		// transaction, but without re-tag insertion. Re-tags of old_id are deleted, and none are
		// written for the new list.
		database.beginTransaction();
		try {

			// 旧データの削除
			// タグリスト情報の削除
			database.delete("hdextags",
					"_id=?",
					new String[]{String.valueOf(old_id)});

			// タグの削除
			database.delete("hdextagcontent",
					"taglist_id=?",
					new String[]{String.valueOf(old_id)});

			// 再タグの削除
			database.delete("hdexretagcontent",
					"taglist_id=?",
					new String[]{String.valueOf(old_id)});

			// tag_count starts at zero and is counted per tag as above.
			tagList.tagCount = 0;

			values.put("taglist_type",		tagList.type);
			values.put("taglist_name",		tagList.taglistName);
			values.put("account_name",		tagList.accountName);
			values.put("account_rank",		tagList.accountRank);
			values.put("rating_count",		tagList.ratingCount);
			values.put("rating_point",		tagList.ratingPoint);
			values.put("tag_count",			tagList.tagCount);
			values.put("access_count",		tagList.accessCount);
			values.put("tagler_rank",		tagList.taglerRank);
			values.put("prog_name",			tagList.progName);
			values.put("channel_code",		tagList.channelCode);
			values.put("disp_channel",		tagList.dispChannel);
			values.put("start_date",		StringUtils.DateTime2DB(tagList.startDate));
			values.put("end_date",			StringUtils.DateTime2DB(tagList.endDate));
			values.put("last_update",		StringUtils.DateTime2DB(tagList.lastUpdate));
			values.put("play_offset",		tagList.playOffset);
			values.put("prg_id",			tagList.prg_id);
			values.put("regist_date",		tagList.regist_date);
			values.put("dl_datetime",		StringUtils.DateTime2DB(tagList.dl_datetime));

			newTagListID = database.insertOrThrow("hdextags", null, values);

			Iterator iterator = tags.iterator();

			while( iterator.hasNext()){

				Tag tag = (Tag)iterator.next();
				// The caller's Tag objects are repointed to the new list id in place.
				tag.taglistID = newTagListID;

				values.clear();
				values.put("taglist_id",	tag.taglistID);
				values.put("tag_name",		tag.name);
				values.put("seek_point",	tag.sec);
				values.put("retag_count",	tag.retagCount);

				database.insertOrThrow("hdextagcontent", null, values);

				tagList.tagCount++;
			}

			String where = "_ID=" + String.valueOf(newTagListID);
			values.clear();
			values.put("tag_count", tagList.tagCount);
			database.update("hdextags", values, where, null);

			database.setTransactionSuccessful();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}

		database.close();

		// Returns the new list id, or 0 when the failure came before the list insert.
		return newTagListID;
	}

	/**
	 * タグリスト、タグ、再タグを一つのトランザクションで新規登録する
	 * 
	 * @param tagList
	 * @param tags
	 * @param reTags
	 */
	public long addTagListandTagandReTag(TagList tagList, List tags, List reTags) {

		long ret = 0;

		SQLiteDatabase database = openDataBase(0);

		ContentValues values = new ContentValues();

		// One transaction inserts the list, its tags and the matching re-tags. No existing rows
		// are deleted, so calling this twice with the same data stores two separate lists.
		database.beginTransaction();
		try {

			tagList.tagCount = 0;

			values.put("taglist_type",		tagList.type);
			values.put("taglist_name",		tagList.taglistName);
			values.put("account_name",		tagList.accountName);
			values.put("account_rank",		tagList.accountRank);
			values.put("rating_count",		tagList.ratingCount);
			values.put("rating_point",		tagList.ratingPoint);
			values.put("tag_count",			tagList.tagCount);
			values.put("access_count",		tagList.accessCount);
			values.put("tagler_rank",		tagList.taglerRank);
			values.put("prog_name",			tagList.progName);
			values.put("channel_code",		tagList.channelCode);
			values.put("disp_channel",		tagList.dispChannel);
			values.put("start_date",		StringUtils.DateTime2DB(tagList.startDate));
			values.put("end_date",			StringUtils.DateTime2DB(tagList.endDate));
			values.put("last_update",		StringUtils.DateTime2DB(tagList.lastUpdate));
			values.put("play_offset",		tagList.playOffset);
			values.put("prg_id",			tagList.prg_id);
			values.put("regist_date",		tagList.regist_date);
			values.put("dl_datetime",		StringUtils.DateTime2DB(tagList.dl_datetime));

			ret = database.insertOrThrow("hdextags", null, values);

			Iterator iterator = tags.iterator();

			while( iterator.hasNext()){

				Tag tag = (Tag)iterator.next();
				// The new list id is also written into each caller's Tag object.
				tag.taglistID = ret;

				values.clear();
				values.put("taglist_id",	tag.taglistID);
				values.put("tag_name",		tag.name);
				values.put("seek_point",	tag.sec);
				values.put("retag_count",	tag.retagCount);

				long tag_id = database.insertOrThrow("hdextagcontent", null, values);

				tagList.tagCount++;

				Iterator iterator2 = reTags.iterator();
				while(iterator2.hasNext()){

					ReTag reTag = (ReTag)iterator2.next();

					values.clear();

					// Same matching rule as deleteAndAddTagListandTagandReTag: a re-tag whose
					// retagID equals the id made from this tag's second and the list's regist_date
					// is stored under this tag.
					if(reTag.retagID.equals(RdNet.makeReTagId(tag.sec, tagList.regist_date))){

						values.put("taglist_id", tag.taglistID);
						values.put("tag_id", tag_id);
						values.put("disp_id", reTag.dispID);
						values.put("comment", reTag.comment);
						values.put("account_name", reTag.accountName);
						values.put("regist_date", reTag.registDate);

						database.insert("hdexretagcontent", null, values);

					}

				}

				String where = "_ID=" + String.valueOf(tag.id);
				values.clear();
				values.put("retag_count", tag.retagCount);
				database.update("hdextagcontent", values, where, null);
			}

			String where = "_ID=" + String.valueOf(ret);
			values.clear();
			// After starting at 0, tag_count ends equal to the number of tags inserted, e.g. 5 for
			// five tags.
			values.put("tag_count", tagList.tagCount);
			database.update("hdextags", values, where, null);

			database.setTransactionSuccessful();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}

		database.close();

		return ret;
	}

	/**
	 * A single insert with no transaction. tag_count is stored as the object holds it, and the
	 * date fields are stored as given, not passed through StringUtils.DateTime2DB as in the other
	 * list inserts.
	 */
	public long addTagList(TagList tagList) {

		SQLiteDatabase database = openDataBase(0);

		ContentValues values = new ContentValues();


		values.put("taglist_type",		tagList.type);
		values.put("taglist_name",		tagList.taglistName);
		values.put("account_name",		tagList.accountName);
		values.put("account_rank",		tagList.accountRank);
		values.put("rating_count",		tagList.ratingCount);
		values.put("rating_point",		tagList.ratingPoint);
		values.put("tag_count",			tagList.tagCount);
		values.put("access_count",		tagList.accessCount);
		values.put("tagler_rank",		tagList.taglerRank);
		values.put("prog_name",			tagList.progName);
		values.put("channel_code",		tagList.channelCode);
		values.put("disp_channel",		tagList.dispChannel);
		values.put("start_date",		tagList.startDate);
		values.put("end_date",			tagList.endDate);
		values.put("last_update",		tagList.lastUpdate);
		values.put("play_offset",		tagList.playOffset);
		values.put("prg_id",			tagList.prg_id);
		values.put("regist_date",		tagList.regist_date);
		values.put("dl_datetime",		tagList.dl_datetime);

		// Returns the new _id; insertOrThrow raises SQLException on failure, which skips the close
		// below.
		long ret = database.insertOrThrow("hdextags", null, values);

		database.close();

		return ret;
	}

	 /**
	 * @param copy
	 * @param list
	 */
	public void getCopy(TagList copy, List list) {

		// Both arguments are filled in place, so null for either one makes the method return
		// without doing anything.
		if(copy==null||list==null)
			return;

		SQLiteDatabase database = openDataBase(1);

		String[] columns = new String[20];
		columns[0] = "_ID";
		columns[1] = "taglist_type";
		columns[2] = "taglist_name";
		columns[3] = "account_name";
		columns[4] = "account_rank";
		columns[5] = "rating_count";
		columns[6] = "rating_point";
		columns[7] = "tag_count";
		columns[8] = "access_count";
		columns[9] = "tagler_rank";
		columns[10] = "prog_name";
		columns[11] = "channel_code";
		columns[12] = "disp_channel";
		columns[13] = "start_date";
		columns[14] = "end_date";
		columns[15] = "last_update";
		columns[16] = "play_offset";
		columns[17] = "prg_id";
		columns[18] = "regist_date";
		columns[19] = "dl_datetime";

		// Reads the type 6 list that createCopy writes.
		Cursor cursor = database.query(
										"hdextags",
										columns,
										"taglist_type=6",
										null,
										null,
										null, null
									);

		// At most one row is read. When there is no type 6 row, copy keeps whatever values the
		// caller gave it, id included, and that id drives the tag lookup below.
		while(cursor.moveToFirst()){

			copy.type = cursor.getInt(cursor.getColumnIndex("taglist_type"));
			copy.taglistName = cursor.getString(cursor.getColumnIndex("taglist_name"));
			copy.accountName = cursor.getString(cursor.getColumnIndex("account_name"));
			copy.accountRank = cursor.getInt(cursor.getColumnIndex("account_rank"));
			copy.ratingCount = cursor.getInt(cursor.getColumnIndex("rating_count"));
			copy.ratingPoint = cursor.getInt(cursor.getColumnIndex("rating_point"));
			copy.tagCount = cursor.getInt(cursor.getColumnIndex("tag_count"));
			copy.accessCount = cursor.getInt(cursor.getColumnIndex("access_count"));
			copy.taglerRank = cursor.getInt(cursor.getColumnIndex("tagler_rank"));
			copy.progName = cursor.getString(cursor.getColumnIndex("prog_name"));
			copy.channelCode = cursor.getString(cursor.getColumnIndex("channel_code"));
			copy.dispChannel = cursor.getString(cursor.getColumnIndex("disp_channel"));
			copy.startDate = cursor.getString(cursor.getColumnIndex("start_date"));
			copy.endDate = cursor.getString(cursor.getColumnIndex("end_date"));
			copy.lastUpdate = cursor.getString(cursor.getColumnIndex("last_update"));
			copy.playOffset = cursor.getInt(cursor.getColumnIndex("play_offset"));
			copy.prg_id = cursor.getString(cursor.getColumnIndex("prg_id"));
			copy.regist_date = cursor.getLong(cursor.getColumnIndex("regist_date"));
			copy.dl_datetime = cursor.getString(cursor.getColumnIndex("dl_datetime"));
			copy.id = cursor.getLong(cursor.getColumnIndex("_id"));

			break;
		}

		cursor.close();

		// The connection is closed before searchID_List_Tag opens its own one.
		database.close();

		// Tags come back in seek_point order, with disp_id numbered from 1, and are appended after
		// anything list already holds.
		List tags = searchID_List_Tag(copy.id);

		Iterator iterator = tags.iterator();

		while(iterator.hasNext()){

			Tag tag = (Tag)iterator.next();
			list.add(tag);
		}
	}

	public List getSample_list_ReTag(){

		// Builds eleven re-tags in memory with dispID 0 through 10 and touches no database.
		// taglistID, tagID and retagID are left at the ReTag defaults.
		List reTagList = new ArrayList();


		ReTag reTag = new ReTag();

		reTag.accountName = "accountA";
		reTag.registDate = "20100419211000";
		reTag.comment = "なかなかいい試合";
		reTag.dispID = 0;

		reTagList.add(reTag);

		reTag = new ReTag();

		reTag.accountName = "accountB";
		reTag.registDate = "20100419211000";
		reTag.comment = "最近、攻撃パターンがかわったんじゃない？";
		reTag.dispID = 1;

		reTagList.add(reTag);


		reTag = new ReTag();

		reTag.accountName = "accountA";
		reTag.registDate = "20100419211000";
		reTag.comment = "そうかも";
		reTag.dispID = 2;

		reTagList.add(reTag);


		reTag = new ReTag();

		reTag.accountName = "accountA";
		reTag.registDate = "20100419211000";
		reTag.comment = "2>accountBさんに同意";
		reTag.dispID = 3;

		reTagList.add(reTag);

		reTag = new ReTag();

		reTag.accountName = "accountA";
		reTag.registDate = "20100419211000";
		reTag.comment = "後半かなり疲れ出てたけどなんとかもったからよかった";
		reTag.dispID = 4;

		reTagList.add(reTag);


		reTag = new ReTag();

		reTag.accountName = "accountA";
		reTag.registDate = "20100419211000";
		reTag.comment = "5>そうそう";
		reTag.dispID = 5;

		reTagList.add(reTag);

		reTag = new ReTag();

		reTag.accountName = "accountA";
		reTag.registDate = "20100419211000";
		reTag.comment = "どうかなぁ。このままいくんじゃない？";
		reTag.dispID = 6;

		reTagList.add(reTag);

		reTag = new ReTag();

		reTag.accountName = "accountA";
		reTag.registDate = "20100419211000";
		reTag.comment = "いくらなんでも、３日おきに５試合でてるし、交代じゃない？";
		reTag.dispID = 7;

		reTagList.add(reTag);

		reTag = new ReTag();

		reTag.accountName = "accountA";
		reTag.registDate = "20100419211000";
		reTag.comment = "なかなかいい試合";
		reTag.dispID = 8;

		reTagList.add(reTag);

		reTag = new ReTag();

		reTag.accountName = "accountA";
		reTag.registDate = "20100419211000";
		reTag.comment = "なかなかいい試合";
		reTag.dispID = 9;

		reTagList.add(reTag);

		reTag = new ReTag();

		reTag.accountName = "accountA";
		reTag.registDate = "20100419211000";
		reTag.comment = "なかなかいい試合";
		reTag.dispID = 10;

		reTagList.add(reTag);



		return reTagList;

	}

    /**
     * @return タグリスト名ごとのサンプルタグ
     */
    public Map getSampleMap_list_tag() {

    	// Keys are tag list names. initSample looks up each sample TagList's taglistName here to
    	// get its tags, so a name missing from this map yields null and a list stored with no
    	// tags.
    	Map map = new HashMap();

    	List tagList = new ArrayList();

    	Tag tag = new Tag();
		tag.name = "先発メンバー";
		tag.sec = 174;
		// Only two sample tags set retagCount, to 2 and 3; the rest keep the Tag default.
		tag.retagCount = 2;
		tagList.add(tag);

		tag = new Tag();
		tag.name = "フォーメーション";
		tag.sec = 323;
		tagList.add(tag);

		tag = new Tag();
		tag.name = "クロス攻撃　得点";
		tag.sec = 683;
		tagList.add(tag);

		tag = new Tag();
		tag.name = "コーナーキック";
		tag.sec = 2183;
		tag.retagCount = 3;
		tagList.add(tag);

		tag = new Tag();
		tag.name = "失点";
		tag.sec = 2723;
		tagList.add(tag);

		tag = new Tag();
		tag.name = "ドリブル突破";
		tag.sec = 3623;
		tagList.add(tag);

		// HashMap keys are unique, so putting another list under a name already used would replace
		// the earlier one.
		map.put("TSBユナイテッド攻撃場面", tagList);


		List tagList2 = new ArrayList();

		tag = new Tag();
		tag.name = "ボールが二つ";
		tag.sec = 143;
		tagList2.add(tag);

		tag = new Tag();
		tag.name = "キーパーがポストとケンカ";
		tag.sec = 323;
		tagList2.add(tag);

		tag = new Tag();
		tag.name = "審判と選手が乱闘";
		tag.sec = 683;
		tagList2.add(tag);

		map.put("珍プレー集", tagList2);


		List tagList3 = new ArrayList();
		tag = new Tag();
		tag.name = "フォーメーション";
		tag.sec = 323;
		tagList3.add(tag);

		map.put("スーパーセーブ", tagList3);


		List tagList4 = new ArrayList();
		tag = new Tag();
		tag.name = "1点目";
		tag.sec = 323;
		tagList4.add(tag);

		tag = new Tag();
		tag.name = "2点目";
		tag.sec = 610;
		tagList4.add(tag);

		map.put("ゴール", tagList4);


		List tagList5 = new ArrayList();
		tag = new Tag();
		tag.name = "この子ですね！";
		tag.sec = 523;
		tagList5.add(tag);
		map.put("かわいい観客発見", tagList5);

		List tagList6 = new ArrayList();
		tag = new Tag();
		tag.name = "これですね！";
		tag.sec = 523;
		tagList6.add(tag);
		map.put("なるほど発見", tagList6);


		List tagList7 = new ArrayList();
		tag = new Tag();
		// This list's two tags have empty names and differ only in their seconds.
		tag.name = "";
		tag.sec = 523;
		tagList7.add(tag);

		tag = new Tag();
		tag.name = "";
		tag.sec = 1122;
		tagList7.add(tag);
		map.put("タグリストの名前です。", tagList7);

		return map;
	}

    public List getSample_list_TagList(){

    	// For each title in Global.DEMO_TITLE_LIST this adds ten sample lists, so N titles give
    	// 10×N entries, all under account DEMO001.
    	List list_tagList = new ArrayList();

    	//タイトルごとにサンプルのタグリストを用意
    	for (Title title : (List<Title>) Global.DEMO_TITLE_LIST){

        	TagList tagListContent = new TagList();

			// The tagCount set here and in the other samples is not what gets stored.
			// addTagListandTag resets it and counts the tags it inserts, so this list, whose name
			// maps to two tags, is stored with tag_count 2.
			tagListContent.type = 4;
			tagListContent.taglistName = "タグリストの名前です。";
			tagListContent.accountName = "DEMO001";
			tagListContent.accountRank = 3;
			tagListContent.ratingCount = 2;
			tagListContent.ratingPoint = 400;
			tagListContent.tagCount = 4;
			tagListContent.accessCount = 5;
			tagListContent.taglerRank = 3;

	        // Most samples take their program name and start date from the title, so they show up
	        // in searches for that title.
	        tagListContent.progName = title.getTitle();
			tagListContent.channelCode = "SAMPD002";
			tagListContent.dispChannel = "776: TSB教育";

			tagListContent.startDate = title.getDate();
			tagListContent.endDate = "20100320214515";

			tagListContent.lastUpdate = "20100909101020";
			tagListContent.playOffset = 0;

			tagListContent.regist_date = 0;
			list_tagList.add(tagListContent);

	    	tagListContent = new TagList();


			// Types 4 and 5 are mixed across the samples; searchEditTagList finds only type 4
			// lists, while search_TagListDBId skips them.
			tagListContent.type = 5;
			tagListContent.taglistName = "TSBユナイテッド攻撃場面";
			tagListContent.accountName = "DEMO001";
			tagListContent.accountRank = 0;
			tagListContent.ratingCount = 2;
			tagListContent.ratingPoint = 400;
			tagListContent.tagCount = 4;
			tagListContent.accessCount = 5;
			tagListContent.taglerRank = 3;

	        tagListContent.progName = title.getTitle();
			tagListContent.channelCode = "SAMPD001";
			tagListContent.dispChannel = "777: TSB総合";

			tagListContent.startDate = title.getDate();
			tagListContent.endDate = "20100320214515";

			tagListContent.lastUpdate = "20100909101020";
			tagListContent.playOffset = 0;

			tagListContent.regist_date = 0;
			list_tagList.add(tagListContent);

	    	tagListContent = new TagList();


			tagListContent.type = 5;
			tagListContent.taglistName = "珍プレー集";
			tagListContent.accountName = "DEMO001";
			tagListContent.accountRank = 0;
			tagListContent.ratingCount = 2;
			tagListContent.ratingPoint = 300;
			tagListContent.tagCount = 4;
			tagListContent.accessCount = 5;
			tagListContent.taglerRank = 3;

	        tagListContent.progName = title.getTitle();
			tagListContent.channelCode = "SAMPD002";
			tagListContent.dispChannel = "778: TSB教育";

			tagListContent.startDate = title.getDate();
			tagListContent.endDate = "20100320234515";

			tagListContent.lastUpdate = "20100909101020";
			tagListContent.playOffset = 0;

			tagListContent.regist_date = 0;
			list_tagList.add(tagListContent);

	    	tagListContent = new TagList();


			tagListContent.type = 5;
			tagListContent.taglistName = "スーパーセーブ";
			tagListContent.accountName = "DEMO001";
			tagListContent.accountRank = 0;
			tagListContent.ratingCount = 2;
			tagListContent.ratingPoint = 300;
			tagListContent.tagCount = 4;
			tagListContent.accessCount = 5;
			tagListContent.taglerRank = 3;

	        tagListContent.progName = title.getTitle();
			tagListContent.channelCode = "SAMPD001";
			tagListContent.dispChannel = "777: TSB総合";

			tagListContent.startDate = title.getDate();
			tagListContent.endDate = "20100320214515";

			tagListContent.lastUpdate = "20100909101020";
			tagListContent.playOffset = 0;

			tagListContent.regist_date = 0;
			list_tagList.add(tagListContent);

	    	tagListContent = new TagList();


			tagListContent.type = 5;
			tagListContent.taglistName = "ゴール";
			tagListContent.accountName = "DEMO001";
			tagListContent.accountRank = 0;
			tagListContent.ratingCount = 2;
			tagListContent.ratingPoint = 300;
			tagListContent.tagCount = 4;
			tagListContent.accessCount = 5;
			tagListContent.taglerRank = 3;

	        tagListContent.progName = title.getTitle();
			tagListContent.channelCode = "SAMPD001";
			tagListContent.dispChannel = "777: TSB総合";

			tagListContent.startDate = title.getDate();
			tagListContent.endDate = "20100320214515";

			tagListContent.lastUpdate = "20100909101020";
			tagListContent.playOffset = 0;

			tagListContent.regist_date = 0;
			list_tagList.add(tagListContent);

	    	tagListContent = new TagList();


			tagListContent.type = 5;
			tagListContent.taglistName = "かわいい観客発見";
			tagListContent.accountName = "DEMO001";
			tagListContent.accountRank = 0;
			tagListContent.ratingCount = 2;
			tagListContent.ratingPoint = 300;
			tagListContent.tagCount = 4;
			tagListContent.accessCount = 5;
			tagListContent.taglerRank = 3;

	        tagListContent.progName = title.getTitle();
			tagListContent.channelCode = "SAMPD001";
			tagListContent.dispChannel = "777: TSB総合";

			tagListContent.startDate = title.getDate();
			tagListContent.endDate = "20100320214515";

			tagListContent.lastUpdate = "20100909101020";
			tagListContent.playOffset = 0;

			tagListContent.regist_date = 0;
			list_tagList.add(tagListContent);


	    	tagListContent = new TagList();


			tagListContent.type = 4;
			tagListContent.taglistName = "珍プレー集";
			tagListContent.accountName = "DEMO001";
			tagListContent.accountRank = 0;
			tagListContent.ratingCount = 2;
			tagListContent.ratingPoint = 300;
			tagListContent.tagCount = 4;
			tagListContent.accessCount = 5;
			tagListContent.taglerRank = 3;

	        tagListContent.progName = title.getTitle();
			tagListContent.channelCode = "SAMPD002";
			tagListContent.dispChannel = "776: TSB教育";

			tagListContent.startDate = title.getDate();
			tagListContent.endDate = "20100320234515";

			tagListContent.lastUpdate = "20100909101020";
			tagListContent.playOffset = 0;

			tagListContent.regist_date = 0;
			list_tagList.add(tagListContent);


	    	tagListContent = new TagList();


			tagListContent.type = 4;
			tagListContent.taglistName = "スーパーセーブ";
			tagListContent.accountName = "DEMO001";
			tagListContent.accountRank = 0;
			tagListContent.ratingCount = 2;
			tagListContent.ratingPoint = 300;
			tagListContent.tagCount = 4;
			tagListContent.accessCount = 5;
			tagListContent.taglerRank = 3;

	        tagListContent.progName = title.getTitle();
			tagListContent.channelCode = "SAMPD001";
			tagListContent.dispChannel = "777: TSB総合";

			tagListContent.startDate = title.getDate();
			tagListContent.endDate = "20100520214515";

			tagListContent.lastUpdate = "20100809101020";
			tagListContent.playOffset = 0;

			tagListContent.regist_date = 0;
			list_tagList.add(tagListContent);

	    	tagListContent = new TagList();


			tagListContent.type = 4;
			tagListContent.taglistName = "がんばる";
			tagListContent.accountName = "DEMO001";
			tagListContent.accountRank = 0;
			tagListContent.ratingCount = 2;
			tagListContent.ratingPoint = 300;
			tagListContent.tagCount = 4;
			tagListContent.accessCount = 5;
			tagListContent.taglerRank = 3;

	        // This sample uses a fixed program name instead of the title's. Its list name has no
	        // key in getSampleMap_list_tag, so it is stored with no tags and tag_count 0.
	        tagListContent.progName = "ハローみなと";
			tagListContent.channelCode = "SAMPD001";
			tagListContent.dispChannel = "777: TSB総合";

			tagListContent.startDate = title.getDate();
			tagListContent.endDate = "20100320214515";

			tagListContent.lastUpdate = "20100909101020";
			tagListContent.playOffset = 0;

			tagListContent.regist_date = 0;
			list_tagList.add(tagListContent);


			tagListContent = new TagList();


			tagListContent.type = 5;
			tagListContent.taglistName = "なるほど発見";
			tagListContent.accountName = "DEMO001";
			tagListContent.accountRank = 0;
			tagListContent.ratingCount = 2;
			tagListContent.ratingPoint = 300;
			tagListContent.tagCount = 4;
			tagListContent.accessCount = 5;
			tagListContent.taglerRank = 3;

	        // Another fixed program name. Its list name does have a key in the sample map, so this
	        // sample is stored with one tag.
	        tagListContent.progName = "サンプル番組";
			tagListContent.channelCode = "SAMPD002";
			tagListContent.dispChannel = "778: TSB総合";

			tagListContent.startDate = title.getDate();
			tagListContent.endDate = "20100320214515";

			tagListContent.lastUpdate = "20100909101020";
			tagListContent.playOffset = 0;

			tagListContent.regist_date = 0;
			list_tagList.add(tagListContent);
    	}

		return list_tagList;
	}

    /**
     * サンプルデータを作り直す
     */
    public void initSample() {

    	// The sample objects are built before any database work, so an exception while building
    	// them leaves the stored samples untouched.
    	List list_tagList = getSample_list_TagList();

    	Map tagMap = getSampleMap_list_tag();
		SQLiteDatabase database = openDataBase(0);

		//既存のサンプルデータをすべて削除
		Cursor cursor = database.query("hdextags",
										new String[]{"_id", "account_name"},
										"account_name=?",
										new String[]{"DEMO001"},
									    null,
									    null, null
									);

		// All DEMO001 lists and their tags and re-tags are removed before reinsert. The connection
		// is opened with mode 0 so that it can delete.
		while(cursor.moveToNext()){
		    // moveToNext visits every DEMO001 row, so all sample lists are removed, not only the
		    // first as in the copy methods.
		    long listId = cursor.getLong(cursor.getColumnIndex("_id"));
		    database.delete("hdextagcontent", "taglist_id=" + String.valueOf(listId), null);
		    database.delete("hdextags", "_id=" + String.valueOf(listId), null);
		    database.delete("hdexretagcontent", "taglist_id=" + String.valueOf(listId), null);
		}
		cursor.close();
		// The connection is closed before the reinserts because addTagListandTag opens its own
		// connection for each list.
		database.close();

		// Each sample list is inserted in its own transaction, so a failure in one leaves the
		// others stored.
		for(int i=0; i < list_tagList.size(); i++){
			TagList tagList = (TagList)list_tagList.get(i);
			List list = (List)tagMap.get(tagList.taglistName);
			addTagListandTag(tagList, list);
		}
	}

    /**
     * @return the tagList
     */
    public TagList searchID_TagList(long id) {

		// Returned unchanged when no row has this id, so a missing list yields a TagList with
		// default values, not null.
		TagList taglist_info = new TagList();

		String[] columns = new String[20];
		columns[0] = "_ID";
		columns[1] = "taglist_type";
		columns[2] = "taglist_name";
		columns[3] = "account_name";
		columns[4] = "account_rank";
		columns[5] = "rating_count";
		columns[6] = "rating_point";
		columns[7] = "tag_count";
		columns[8] = "access_count";
		columns[9] = "tagler_rank";
		columns[10] = "prog_name";
		columns[11] = "channel_code";
		columns[12] = "disp_channel";
		columns[13] = "start_date";
		columns[14] = "end_date";
		columns[15] = "last_update";
		columns[16] = "play_offset";
		columns[17] = "prg_id";
		columns[18] = "regist_date";
		columns[19] = "dl_datetime";

		String[] selectionArgs = new String[1];
		selectionArgs[0] = String.valueOf( id );
		SQLiteDatabase database = openDataBase(1);

		Cursor cursor = database.query(
										"hdextags",
										columns,
										"_ID=?",
										selectionArgs,
										null,
										null, null
									);

		// Reads the first row only; _id is the primary key, so there is at most one.
		while(cursor.moveToFirst()){

			taglist_info.type = cursor.getInt(cursor.getColumnIndex("taglist_type"));
			taglist_info.taglistName = cursor.getString(cursor.getColumnIndex("taglist_name"));
			taglist_info.accountName = cursor.getString(cursor.getColumnIndex("account_name"));
			taglist_info.accountRank = cursor.getInt(cursor.getColumnIndex("account_rank"));
			taglist_info.ratingCount = cursor.getInt(cursor.getColumnIndex("rating_count"));
			taglist_info.ratingPoint = cursor.getInt(cursor.getColumnIndex("rating_point"));
			taglist_info.tagCount = cursor.getInt(cursor.getColumnIndex("tag_count"));
			taglist_info.accessCount = cursor.getInt(cursor.getColumnIndex("access_count"));
			taglist_info.taglerRank = cursor.getInt(cursor.getColumnIndex("tagler_rank"));
			taglist_info.progName = cursor.getString(cursor.getColumnIndex("prog_name"));
			taglist_info.channelCode = cursor.getString(cursor.getColumnIndex("channel_code"));
			taglist_info.dispChannel = cursor.getString(cursor.getColumnIndex("disp_channel"));
			taglist_info.startDate = cursor.getString(cursor.getColumnIndex("start_date"));
			taglist_info.endDate = cursor.getString(cursor.getColumnIndex("end_date"));
			taglist_info.lastUpdate = cursor.getString(cursor.getColumnIndex("last_update"));
			taglist_info.playOffset = cursor.getInt(cursor.getColumnIndex("play_offset"));
			taglist_info.prg_id		= cursor.getString(cursor.getColumnIndex("prg_id"));
			taglist_info.regist_date		= cursor.getLong(cursor.getColumnIndex("regist_date"));
			taglist_info.dl_datetime	= cursor.getString(cursor.getColumnIndex("dl_datetime"));
			taglist_info.id = cursor.getLong(cursor.getColumnIndex("_id"));
			break;
		}

		cursor.close();
		database.close();


		return taglist_info;
	}

    /**
     * name,accountname等でTagListの内部テーブルIDinDatabaseを検索
     *
     * @return 見つからない場合は-1
     */
    public long search_TagListDBId(String name, String accountName, String channelCode, String startDate) {

        long ret = -1;

		String[] columns = new String[1];
		columns[0] = "_ID";

		// Finds a list by exact name, account, channel and start date, skipping type 4 lists. The
		// start date goes through StringUtils.DateTime2DB so it is compared in the same form that
		// most list inserts store.
		String selectString = "taglist_name=?"
							  + " and "
					 		  + "account_name=?"
					 		  + " and "
					 		  + "channel_code=?"
					 		  + " and "
					 		  + "start_date=?"
					 		  + " and "
					 		  + "taglist_type<> " + String.valueOf(4);

		String[] selectionArgs =new String[]{name, accountName, channelCode, StringUtils.DateTime2DB(startDate)};
		SQLiteDatabase database = openDataBase(1);

		Cursor cursor = database.query(
										"hdextags",
										columns,
										selectString,
										selectionArgs,
										null,
										null, null
									);

		// The first match wins; when nothing matches, ret keeps -1.
		while(cursor.moveToFirst()){

            ret = cursor.getLong(cursor.getColumnIndex("_id"));
			break;
		}

		cursor.close();
		database.close();

		return ret;
	}

    /**
     * @return the tagList
     */
    public List searchID_List_Tag(long taglist_id) {

		// An unknown list id gives an empty list, not null.
		List list = new ArrayList();

		// The projection is the key set of HDEXTags.HDEXTAGCONTENT_PROJECTION_MAP, copied in
		// iteration order into an array of the map's size. The reads below expect taglist_id, _id,
		// tag_name, seek_point and retag_count among those keys.
		Set keySet = HDEXTags.HDEXTAGCONTENT_PROJECTION_MAP.keySet();
		String[] columns = new String[HDEXTags.HDEXTAGCONTENT_PROJECTION_MAP.size()];
		Iterator iterator = keySet.iterator();
		int i=0;

		while (iterator.hasNext()){
			String key = (String)iterator.next();
			columns[i] = key;
			i++;
		}

		String[] selectionArgs = new String[1];
		selectionArgs[0] = String.valueOf( taglist_id );
		SQLiteDatabase database = openDataBase(1);

		Cursor cursor = database.query(
										"hdextagcontent",
										columns,
										"taglist_id=?",
										selectionArgs,
										null,
										null,
										"seek_point "
									);
		// Rows arrive sorted by seek_point, and disp_id numbers them from 1 in that order. For
		// example, tags at 323, 174 and 683 seconds get disp_id 2, 1 and 3.
		int disp_id = 1;
		while(cursor.moveToNext()){

			Tag tagListContent = new Tag();
			tagListContent.taglistID = cursor.getLong(cursor.getColumnIndex("taglist_id"));
			tagListContent.id = cursor.getLong(cursor.getColumnIndex("_id"));
			tagListContent.name = cursor.getString(cursor.getColumnIndex("tag_name"));
			tagListContent.sec = cursor.getInt(cursor.getColumnIndex("seek_point"));
			tagListContent.retagCount = cursor.getInt(cursor.getColumnIndex("retag_count"));
			tagListContent.disp_id = disp_id;
			disp_id++;

			list.add(tagListContent);
		}

		cursor.close();
		database.close();

		return list;
	}

    /**
     * @return the tag
     */
    public Tag search_Tag(long taglist_id, int seek_point) {

		// Stays null when no tag of the list sits at that second.
		Tag tagListContent = null;

		Set keySet = HDEXTags.HDEXTAGCONTENT_PROJECTION_MAP.keySet();
		String[] columns = new String[HDEXTags.HDEXTAGCONTENT_PROJECTION_MAP.size()];
		Iterator iterator = keySet.iterator();
		int i=0;

		while (iterator.hasNext()){
			String key = (String)iterator.next();
			columns[i] = key;
			i++;
		}

		String[] selectionArgs = new String[2];
		selectionArgs[0] = String.valueOf( taglist_id );
		selectionArgs[1] = String.valueOf( seek_point );

		SQLiteDatabase database = openDataBase(1);

		Cursor cursor = database.query(
										"hdextagcontent",
										columns,
										"taglist_id=? and seek_point=?",
										selectionArgs,
										null,
										null,
										"seek_point "
									);
		int disp_id = 1;
		// When several tags share the second, every row is read but the last one is the Tag
		// returned. Its disp_id counts its position among those matches only.
		while(cursor.moveToNext()){

			tagListContent = new Tag();
			tagListContent.taglistID = cursor.getLong(cursor.getColumnIndex("taglist_id"));
			tagListContent.id = cursor.getLong(cursor.getColumnIndex("_id"));
			tagListContent.name = cursor.getString(cursor.getColumnIndex("tag_name"));
			tagListContent.sec = cursor.getInt(cursor.getColumnIndex("seek_point"));
			tagListContent.retagCount = cursor.getInt(cursor.getColumnIndex("retag_count"));
			tagListContent.disp_id = disp_id;
			disp_id++;
		}

		cursor.close();
		database.close();

		return tagListContent;
	}




    /**
     * 再タグのリストを取得
     *
     * @return the reTagList
     */
    public List search_ReTagList(TagList tagContent, long tag_id) {

		List list = new ArrayList();

		String[] columns = new String[6];
		columns[0] = "_ID";
		columns[1] = "account_name";
		columns[2] = "comment";
		columns[3] = "taglist_id";
		columns[4] = "tag_id";
		columns[5] = "regist_date";

		// Filters by the list id taken from tagContent and by the given tag_id, the two ids that
		// the insert paths write for each re-tag.
		String[] selectionArgs = new String[2];
		selectionArgs[0] = String.valueOf( tagContent.id );
		selectionArgs[1] = String.valueOf( tag_id );
		SQLiteDatabase database = openDataBase(1);

		Cursor cursor = database.query(
										"hdexretagcontent",
										columns,
										"taglist_id=? and "
										+ "tag_id=?",
										selectionArgs,
										null,
										null, null
									);

		while(cursor.moveToNext()){

			// Only taglistID, accountName and comment are copied into each ReTag; the other
			// fetched columns are not read.
			ReTag reTag = new ReTag();
			reTag.taglistID = cursor.getLong(cursor.getColumnIndex("taglist_id"));
			reTag.accountName = cursor.getString(cursor.getColumnIndex("account_name"));
			reTag.comment = cursor.getString(cursor.getColumnIndex("comment"));

			list.add(reTag);
		}

		cursor.close();
		database.close();

		return list;
	}



	 /**
	 * @return the SQLiteDatabase
	 */
	public SQLiteDatabase openDataBase( int mode ) {

		/*
		 * RZタグラーの領域のDBを開く。
		 * 開けない場合は同じ場所にDBを作成し、それも失敗した場合は自分の領域に作成する。
		 * 自分の領域に作れなかった場合は、例外を返す。
		 */
		SQLiteDatabase db = null;

		Logger.d( "database open." );

    	// Tries the fixed path first. mode applies only to this attempt, since both fallbacks open
    	// the database writable.
    	String path = DB_PATH + DB_NAME;

		try {
			// SQLiteDatabase.openDatabase throws an SQLException subclass when the file is missing
			// or cannot be opened, which starts the first fallback.
			db = SQLiteDatabase.openDatabase(path, null, mode);

			Logger.d( "RZタグラーのDBオープンに成功しました。" );

		} catch (SQLException e) {
			try {
				Logger.d( "database openerror. create database." );

				// The second attempt creates the file at the same path, marks it version 1 and
				// builds the three tables by calling onCreate directly, since no SQLiteOpenHelper
				// manages this file.
				db = SQLiteDatabase.openOrCreateDatabase( path, null );
				db.setVersion(1);
				Logger.d( "database create success." );

				// テーブル生成
				Logger.d( "database create tables." );
				onCreate(db);
				Logger.d( "database create tables success." );

				Logger.d( "RZタグラーのDB作成に成功しました。" );

	        } catch (Throwable e1){
				// Any failure in the create step, not only SQLException, moves on to the helper's
				// own database.
				Logger.d( "database opennerror. RZタグラーのDB Openを断念。自分の領域に作成する。" );

	        	try {
	        		// getWritableDatabase opens or creates DB_NAME in this app's database
	        		// directory, running onCreate or onUpgrade against the constructor's version.
	        		// Callers close this connection like the others.
	        		db = this.getWritableDatabase();
	        	} catch (SQLException ee){
	        		Logger.d( "database opennerror. 自分の領域に作成失敗。" );

	        		// Only an SQLException is rethrown here, so the caller gets an exception and
	        		// no database.
	        		throw ee;
	        	}
	        	Logger.d( "RZプレイヤーの領域でDBを開きました!" );
	        }
		}

    	Logger.d( "database open success!" );
		return db;
	}

	/**
	 *	すべてテーブルデータのvacuum
	 */
	public void vacuumHdextags() {

		// VACUUM rebuilds the database file to reclaim space left by deletes. SQLite refuses it
		// inside a transaction, so it runs on a fresh connection that has none open.
		SQLiteDatabase database = openDataBase(0);
		database.execSQL("vacuum;");
		database.close();
	}


    /**
     * タグリストとタグを登録する
     *
     * @param tagList
     * @param tags
     */
	public long addTagListandTag(TagList tagList, List tags){

		Logger.d("addTagListandTag start");

		long ret = 0;

		SQLiteDatabase database = openDataBase(0);

		ContentValues values = new ContentValues();

		// The list and its tags go in one transaction; an exception is printed and endTransaction
		// rolls back the inserts.
		database.beginTransaction();

		try {
			// tag_count starts at 0 and is incremented per tag, so a null tags list gives 0.
			tagList.tagCount = 0;

			values.put("taglist_type",		tagList.type);
			values.put("taglist_name",		tagList.taglistName);
			values.put("account_name",		tagList.accountName);
			values.put("account_rank",		tagList.accountRank);
			values.put("rating_count",		tagList.ratingCount);
			values.put("rating_point",		tagList.ratingPoint);
			values.put("tag_count",			tagList.tagCount);
			values.put("access_count",		tagList.accessCount);
			values.put("tagler_rank",		tagList.taglerRank);
			values.put("prog_name",			tagList.progName);
			values.put("channel_code",		tagList.channelCode);
			values.put("disp_channel",		tagList.dispChannel);
			values.put("start_date",		StringUtils.DateTime2DB(tagList.startDate));
			values.put("end_date",			StringUtils.DateTime2DB(tagList.endDate));
			values.put("last_update",		StringUtils.DateTime2DB(tagList.lastUpdate));
			values.put("play_offset",		tagList.playOffset);
			values.put("prg_id",			tagList.prg_id);
			values.put("regist_date",		tagList.regist_date);
			values.put("dl_datetime",		StringUtils.DateTime2DB(tagList.dl_datetime));
			// The id returned here becomes each tag's taglist_id, both in the stored row and in
			// the caller's Tag object.
			ret = database.insertOrThrow("hdextags", null, values);

			if(ret == -1){
				Logger.d("addTagListandTag insert error. id=" + ret);
			} else {
				Logger.d("addTagListandTag insert success. id=" + ret);
			}

			//タグリストに属するタグを登録
			if (tags!=null) {
				// Reached only for a non-null tags list. A null or empty list stores no tag rows
				// and leaves tag_count at 0, as for the sample list that initSample finds no map
				// entry for.
				for(int i=0; i < tags.size(); i++){

					Tag tag = (Tag)tags.get(i);
					tag.taglistID = ret;

					values.clear();
					values.put("taglist_id",	tag.taglistID);
					values.put("tag_name",		tag.name);
					values.put("seek_point",	tag.sec);
					values.put("retag_count",	tag.retagCount);

					long tagRet = database.insertOrThrow("hdextagcontent", null, values);

					if(tagRet == -1){
						Logger.d("addTagListandTag tag insert error. ret=" + tagRet);
					} else {
						Logger.d("addTagListandTag tag insert success. ret=" + tagRet);
					}
					tagList.tagCount++;
				}
			}

			String where = "_ID=" + String.valueOf(ret);
			values.clear();
			values.put("tag_count", tagList.tagCount);
			database.update("hdextags", values, where, null);

			database.setTransactionSuccessful();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}

		database.close();

		return ret;
	}



	/**
	 * @param progName
	 * @return
	 */
	public List searchTagList(String progName) {

		List list = new ArrayList();
		TagList tagList = null;

		String[] columns = new String[20];
		columns[0] = "_ID";
		columns[1] = "taglist_type";
		columns[2] = "taglist_name";
		columns[3] = "account_name";
		columns[4] = "account_rank";
		columns[5] = "rating_count";
		columns[6] = "rating_point";
		columns[7] = "tag_count";
		columns[8] = "access_count";
		columns[9] = "tagler_rank";
		columns[10] = "prog_name";
		columns[11] = "channel_code";
		columns[12] = "disp_channel";
		columns[13] = "start_date";
		columns[14] = "end_date";
		columns[15] = "last_update";
		columns[16] = "play_offset";
		columns[17] = "prg_id";
		columns[18] = "regist_date";
		columns[19] = "dl_datetime";

		String[] selectionArgs = new String[1];
		// progName + "%" makes a prefix match: "News" matches both "News" and "News at Nine".
		// SQLite LIKE ignores case for ASCII letters, and any % or _ inside progName also act as
		// wildcards.
		selectionArgs[0] = progName + "%";
		SQLiteDatabase database = openDataBase(1);

		// デモ用アカウントのデータは除外する
		Cursor cursor = database.query(
										"hdextags",
										columns,
										"prog_name like ? and account_name<> 'DEMO001'",
										selectionArgs,
										null,
										null, null
									);

		// One TagList per matching row, with DEMO001 lists excluded; no match gives an empty list.
		while(cursor.moveToNext()){

			tagList = new TagList();

			tagList.id = cursor.getInt(cursor.getColumnIndex("_id"));
			tagList.type = cursor.getInt(cursor.getColumnIndex("taglist_type"));
			tagList.taglistName = cursor.getString(cursor.getColumnIndex("taglist_name"));
			tagList.accountName = cursor.getString(cursor.getColumnIndex("account_name"));
			tagList.accountRank = cursor.getInt(cursor.getColumnIndex("account_rank"));
			tagList.ratingCount = cursor.getInt(cursor.getColumnIndex("rating_count"));
			tagList.ratingPoint = cursor.getInt(cursor.getColumnIndex("rating_point"));
			tagList.tagCount = cursor.getInt(cursor.getColumnIndex("tag_count"));
			tagList.accessCount = cursor.getInt(cursor.getColumnIndex("access_count"));
			tagList.taglerRank = cursor.getInt(cursor.getColumnIndex("tagler_rank"));
			tagList.progName = cursor.getString(cursor.getColumnIndex("prog_name"));
			tagList.channelCode = cursor.getString(cursor.getColumnIndex("channel_code"));
			tagList.dispChannel = cursor.getString(cursor.getColumnIndex("disp_channel"));
			tagList.startDate = cursor.getString(cursor.getColumnIndex("start_date"));
			tagList.endDate = cursor.getString(cursor.getColumnIndex("end_date"));
			tagList.lastUpdate = cursor.getString(cursor.getColumnIndex("last_update"));
			tagList.playOffset = cursor.getInt(cursor.getColumnIndex("play_offset"));
			tagList.prg_id		= cursor.getString(cursor.getColumnIndex("prg_id"));
			tagList.regist_date		= cursor.getInt(cursor.getColumnIndex("regist_date"));
			tagList.dl_datetime	= cursor.getString(cursor.getColumnIndex("dl_datetime"));

			list.add(tagList);
		}

		cursor.close();
		database.close();

		return list;
	}

	/**
	 * @param progName
	 * @param accountName
	 * @return
	 */
	public List searchTagList(String progName, String accountName) {

		List list = new ArrayList();
		TagList tagList = null;

		String[] columns = new String[20];
		columns[0] = "_ID";
		columns[1] = "taglist_type";
		columns[2] = "taglist_name";
		columns[3] = "account_name";
		columns[4] = "account_rank";
		columns[5] = "rating_count";
		columns[6] = "rating_point";
		columns[7] = "tag_count";
		columns[8] = "access_count";
		columns[9] = "tagler_rank";
		columns[10] = "prog_name";
		columns[11] = "channel_code";
		columns[12] = "disp_channel";
		columns[13] = "start_date";
		columns[14] = "end_date";
		columns[15] = "last_update";
		columns[16] = "play_offset";
		columns[17] = "prg_id";
		columns[18] = "regist_date";
		columns[19] = "dl_datetime";

		String[] selectionArgs = new String[2];
		// Same prefix match as the one-argument form, narrowed to one account by exact name.
		// DEMO001 is not excluded here, so passing it returns the sample lists.
		selectionArgs[0] = progName + "%";
		selectionArgs[1] = accountName;
		SQLiteDatabase database = openDataBase(1);

		Cursor cursor = database.query(
										"hdextags",
										columns,
										"prog_name like ? and account_name=?",
										selectionArgs,
										null,
										null, null
									);

		while(cursor.moveToNext()){

			tagList = new TagList();

			tagList.id = cursor.getInt(cursor.getColumnIndex("_id"));
			tagList.type = cursor.getInt(cursor.getColumnIndex("taglist_type"));
			tagList.taglistName = cursor.getString(cursor.getColumnIndex("taglist_name"));
			tagList.accountName = cursor.getString(cursor.getColumnIndex("account_name"));
			tagList.accountRank = cursor.getInt(cursor.getColumnIndex("account_rank"));
			tagList.ratingCount = cursor.getInt(cursor.getColumnIndex("rating_count"));
			tagList.ratingPoint = cursor.getInt(cursor.getColumnIndex("rating_point"));
			tagList.tagCount = cursor.getInt(cursor.getColumnIndex("tag_count"));
			tagList.accessCount = cursor.getInt(cursor.getColumnIndex("access_count"));
			tagList.taglerRank = cursor.getInt(cursor.getColumnIndex("tagler_rank"));
			tagList.progName = cursor.getString(cursor.getColumnIndex("prog_name"));
			tagList.channelCode = cursor.getString(cursor.getColumnIndex("channel_code"));
			tagList.dispChannel = cursor.getString(cursor.getColumnIndex("disp_channel"));
			tagList.startDate = cursor.getString(cursor.getColumnIndex("start_date"));
			tagList.endDate = cursor.getString(cursor.getColumnIndex("end_date"));
			tagList.lastUpdate = cursor.getString(cursor.getColumnIndex("last_update"));
			tagList.playOffset = cursor.getInt(cursor.getColumnIndex("play_offset"));
			tagList.prg_id		= cursor.getString(cursor.getColumnIndex("prg_id"));
			tagList.regist_date		= cursor.getInt(cursor.getColumnIndex("regist_date"));
			tagList.dl_datetime	= cursor.getString(cursor.getColumnIndex("dl_datetime"));

			list.add(tagList);
		}

		cursor.close();
		database.close();

		return list;
	}

	/**
	 * @param progName
	 * @param accountName
	 * @param taglistType
	 * @return
	 */
	public List searchTagList(String progName, String accountName, int taglistType) {

		List list = new ArrayList();
		TagList tagList = null;

		String[] columns = new String[20];
		columns[0] = "_ID";
		columns[1] = "taglist_type";
		columns[2] = "taglist_name";
		columns[3] = "account_name";
		columns[4] = "account_rank";
		columns[5] = "rating_count";
		columns[6] = "rating_point";
		columns[7] = "tag_count";
		columns[8] = "access_count";
		columns[9] = "tagler_rank";
		columns[10] = "prog_name";
		columns[11] = "channel_code";
		columns[12] = "disp_channel";
		columns[13] = "start_date";
		columns[14] = "end_date";
		columns[15] = "last_update";
		columns[16] = "play_offset";
		columns[17] = "prg_id";
		columns[18] = "regist_date";
		columns[19] = "dl_datetime";

		String[] selectionArgs = new String[3];
		selectionArgs[0] = progName + "%";
		selectionArgs[1] = accountName;
		// Adds an exact taglist_type match to the two-argument search.
		selectionArgs[2] = String.valueOf(taglistType);
		SQLiteDatabase database = openDataBase(1);

		Cursor cursor = database.query(
										"hdextags",
										columns,
										"prog_name like ? and account_name=? and taglist_type=?",
										selectionArgs,
										null,
										null, null
									);

		while(cursor.moveToNext()){

			tagList = new TagList();

			tagList.id = cursor.getInt(cursor.getColumnIndex("_id"));
			tagList.type = cursor.getInt(cursor.getColumnIndex("taglist_type"));
			tagList.taglistName = cursor.getString(cursor.getColumnIndex("taglist_name"));
			tagList.accountName = cursor.getString(cursor.getColumnIndex("account_name"));
			tagList.accountRank = cursor.getInt(cursor.getColumnIndex("account_rank"));
			tagList.ratingCount = cursor.getInt(cursor.getColumnIndex("rating_count"));
			tagList.ratingPoint = cursor.getInt(cursor.getColumnIndex("rating_point"));
			tagList.tagCount = cursor.getInt(cursor.getColumnIndex("tag_count"));
			tagList.accessCount = cursor.getInt(cursor.getColumnIndex("access_count"));
			tagList.taglerRank = cursor.getInt(cursor.getColumnIndex("tagler_rank"));
			tagList.progName = cursor.getString(cursor.getColumnIndex("prog_name"));
			tagList.channelCode = cursor.getString(cursor.getColumnIndex("channel_code"));
			tagList.dispChannel = cursor.getString(cursor.getColumnIndex("disp_channel"));
			tagList.startDate = cursor.getString(cursor.getColumnIndex("start_date"));
			tagList.endDate = cursor.getString(cursor.getColumnIndex("end_date"));
			tagList.lastUpdate = cursor.getString(cursor.getColumnIndex("last_update"));
			tagList.playOffset = cursor.getInt(cursor.getColumnIndex("play_offset"));
			tagList.prg_id		= cursor.getString(cursor.getColumnIndex("prg_id"));
			tagList.regist_date		= cursor.getInt(cursor.getColumnIndex("regist_date"));
			tagList.dl_datetime	= cursor.getString(cursor.getColumnIndex("dl_datetime"));

			list.add(tagList);
		}

		cursor.close();
		database.close();

		return list;
	}

	/**
	 * @param progName
	 * @return
	 */
	public List searchTagList(String progName, String startDate, String channelCode) {

		List list = new ArrayList();
		TagList tagList = null;

		String[] columns = new String[20];
		columns[0] = "_ID";
		columns[1] = "taglist_type";
		columns[2] = "taglist_name";
		columns[3] = "account_name";
		columns[4] = "account_rank";
		columns[5] = "rating_count";
		columns[6] = "rating_point";
		columns[7] = "tag_count";
		columns[8] = "access_count";
		columns[9] = "tagler_rank";
		columns[10] = "prog_name";
		columns[11] = "channel_code";
		columns[12] = "disp_channel";
		columns[13] = "start_date";
		columns[14] = "end_date";
		columns[15] = "last_update";
		columns[16] = "play_offset";
		columns[17] = "prg_id";
		columns[18] = "regist_date";
		columns[19] = "dl_datetime";

		String selectStatement = "prog_name like ?";
		String[] selectionArgs = null;


		// The filter depends on which of startDate and channelCode are null. Only channelCode
		// given adds a channel filter, and only startDate given adds a start filter. Every other
		// combination binds both values.
		if (startDate==null && channelCode!=null){
			selectStatement += " and channel_code like ?";
			selectionArgs = new String[2];
			selectionArgs[0] = progName + "%";
			selectionArgs[1] = channelCode;
		} else

		if(channelCode==null &&startDate!=null){
			selectStatement += " and start_date like ?";
			selectionArgs = new String[2];
			selectionArgs[0] = progName + "%";
			// channelCode and startDate are bound without added wildcards, so LIKE matches them in
			// full unless the caller puts % or _ in them. startDate is not passed through
			// StringUtils.DateTime2DB here, unlike in search_TagListDBId.
			selectionArgs[1] = startDate;
		} else {
			selectStatement += " and channel_code like ? and start_date like ?";
			selectionArgs = new String[3];
			selectionArgs[0] = progName + "%";
			selectionArgs[1] = channelCode;
			selectionArgs[2] = startDate;
		}

		SQLiteDatabase database = openDataBase(1);

		Cursor cursor = database.query(
										"hdextags",
										columns,
										selectStatement,
										selectionArgs,
										null,
										null, "start_date desc"
									);

		// Rows arrive with the latest start_date first, compared as strings since the column is
		// VARCHAR.
		while(cursor.moveToNext()){

			tagList = new TagList();

			tagList.id = cursor.getInt(cursor.getColumnIndex("_id"));
			tagList.type = cursor.getInt(cursor.getColumnIndex("taglist_type"));
			tagList.taglistName = cursor.getString(cursor.getColumnIndex("taglist_name"));
			tagList.accountName = cursor.getString(cursor.getColumnIndex("account_name"));
			tagList.accountRank = cursor.getInt(cursor.getColumnIndex("account_rank"));
			tagList.ratingCount = cursor.getInt(cursor.getColumnIndex("rating_count"));
			tagList.ratingPoint = cursor.getInt(cursor.getColumnIndex("rating_point"));
			tagList.tagCount = cursor.getInt(cursor.getColumnIndex("tag_count"));
			tagList.accessCount = cursor.getInt(cursor.getColumnIndex("access_count"));
			tagList.taglerRank = cursor.getInt(cursor.getColumnIndex("tagler_rank"));
			tagList.progName = cursor.getString(cursor.getColumnIndex("prog_name"));
			tagList.channelCode = cursor.getString(cursor.getColumnIndex("channel_code"));
			tagList.dispChannel = cursor.getString(cursor.getColumnIndex("disp_channel"));
			tagList.startDate = cursor.getString(cursor.getColumnIndex("start_date"));
			tagList.endDate = cursor.getString(cursor.getColumnIndex("end_date"));
			tagList.lastUpdate = cursor.getString(cursor.getColumnIndex("last_update"));
			tagList.playOffset = cursor.getInt(cursor.getColumnIndex("play_offset"));
			tagList.prg_id		= cursor.getString(cursor.getColumnIndex("prg_id"));
			tagList.regist_date		= cursor.getInt(cursor.getColumnIndex("regist_date"));
			tagList.dl_datetime	= cursor.getString(cursor.getColumnIndex("dl_datetime"));

			list.add(tagList);
		}

		cursor.close();
		database.close();

		return list;
	}

    /**
     * @return the programList
     */
	public List searchProgList(String progName, String startDate, String channelCode) {

		List list = new ArrayList();

		String[] columns = new String[20];
		columns[0] = "_ID";
		columns[1] = "taglist_type";
		columns[2] = "taglist_name";
		columns[3] = "account_name";
		columns[4] = "account_rank";
		columns[5] = "rating_count";
		columns[6] = "rating_point";
		columns[7] = "tag_count";
		columns[8] = "access_count";
		columns[9] = "tagler_rank";
		columns[10] = "prog_name";
		columns[11] = "channel_code";
		columns[12] = "disp_channel";
		columns[13] = "start_date";
		columns[14] = "end_date";
		columns[15] = "last_update";
		columns[16] = "play_offset";
		columns[17] = "prg_id";
		columns[18] = "regist_date";
		columns[19] = "dl_datetime";

		// Uses the same filter choice as the three-string searchTagList, but the rows come back
		// unsorted and are turned into ProgramItem objects.
		String selectStatement = "prog_name like ?";
		String[] selectionArgs = null;


		if (startDate==null && channelCode!=null){
			selectStatement += " and channel_code like ?";
			selectionArgs = new String[2];
			selectionArgs[0] = progName + "%";
			selectionArgs[1] = channelCode;
		} else

		if(channelCode==null &&startDate!=null){
			selectStatement += " and start_date like ?";
			selectionArgs = new String[2];
			selectionArgs[0] = progName + "%";
			selectionArgs[1] = startDate;
		} else {
			selectStatement += " and channel_code like ? and start_date like ?";
			selectionArgs = new String[3];
			selectionArgs[0] = progName + "%";
			selectionArgs[1] = channelCode;
			selectionArgs[2] = startDate;
		}

		SQLiteDatabase database = openDataBase(1);

		Cursor cursor = database.query(
										"hdextags",
										columns,
										selectStatement,
										selectionArgs,
										null,
										null, null
									);

		// One item per tag list row, so a program with three lists yields three items with the
		// same values; DEMO001 rows are included.
		while(cursor.moveToNext()){

			ProgramItem programItem = new ProgramItem();
			// Only tn, ch, bc and st are filled, from prog_name, channel_code, disp_channel and
			// start_date; the other fetched columns are not read.
			programItem.tn = cursor.getString(cursor.getColumnIndex("prog_name"));
			programItem.ch = cursor.getString(cursor.getColumnIndex("channel_code"));
			programItem.bc = cursor.getString(cursor.getColumnIndex("disp_channel"));
			programItem.st = cursor.getString(cursor.getColumnIndex("start_date"));

			list.add(programItem);
		}

		cursor.close();
		database.close();

		return list;
	}

	/**
	 * prog_nameが指定文字列で始まる番組を取得（デモ用アカウントのデータは除外）
	 * 
	 * @param id	番組名の先頭部分
	 * @return
	 */
	public List searchProgList(String id) {
		List list = new ArrayList();

		String[] columns = new String[20];
		columns[0] = "_ID";
		columns[1] = "taglist_type";
		columns[2] = "taglist_name";
		columns[3] = "account_name";
		columns[4] = "account_rank";
		columns[5] = "rating_count";
		columns[6] = "rating_point";
		columns[7] = "tag_count";
		columns[8] = "access_count";
		columns[9] = "tagler_rank";
		columns[10] = "prog_name";
		columns[11] = "channel_code";
		columns[12] = "disp_channel";
		columns[13] = "start_date";
		columns[14] = "end_date";
		columns[15] = "last_update";
		columns[16] = "play_offset";
		columns[17] = "prg_id";
		columns[18] = "regist_date";
		columns[19] = "dl_datetime";

		String[] selectionArgs = new String[1];
		// id is a program name prefix, as in searchTagList(progName), and DEMO001 rows are left
		// out.
		selectionArgs[0] = id + "%";

		SQLiteDatabase database = openDataBase(1);

		Cursor cursor = database.query(
										"hdextags",
										columns,
										"prog_name like ? and account_name<> 'DEMO001'",
										selectionArgs,
										null,
										null, null
									);

		while(cursor.moveToNext()){

			ProgramItem programItem = new ProgramItem();
			programItem.tn = cursor.getString(cursor.getColumnIndex("prog_name"));
			programItem.ch = cursor.getString(cursor.getColumnIndex("channel_code"));
			programItem.bc = cursor.getString(cursor.getColumnIndex("disp_channel"));
			programItem.st = cursor.getString(cursor.getColumnIndex("start_date"));
			list.add(programItem);
		}
		cursor.close();
		database.close();

		return list;
	}

	/**
	 * prog_nameが指定文字列で始まり、指定タイプの番組を取得（デモ用アカウントのデータは除外）
	 * 
	 * @param id	番組名の先頭部分
	 * @param taglistType	タグリストのタイプ
	 * @return
	 */
	public List searchProgList(String id, int taglistType) {
		
		List list = new ArrayList();

		String[] columns = new String[20];
		columns[0] = "_ID";
		columns[1] = "taglist_type";
		columns[2] = "taglist_name";
		columns[3] = "account_name";
		columns[4] = "account_rank";
		columns[5] = "rating_count";
		columns[6] = "rating_point";
		columns[7] = "tag_count";
		columns[8] = "access_count";
		columns[9] = "tagler_rank";
		columns[10] = "prog_name";
		columns[11] = "channel_code";
		columns[12] = "disp_channel";
		columns[13] = "start_date";
		columns[14] = "end_date";
		columns[15] = "last_update";
		columns[16] = "play_offset";
		columns[17] = "prg_id";
		columns[18] = "regist_date";
		columns[19] = "dl_datetime";

		String[] selectionArgs = new String[2];
		selectionArgs[0] = id + "%";
		// Adds an exact taglist_type match to searchProgList(id).
		selectionArgs[1] = String.valueOf(taglistType);

		SQLiteDatabase database = openDataBase(1);

		Cursor cursor = database.query(
										"hdextags",
										columns,
										"prog_name"
										+ " like ? and " 
										+ "taglist_type=?" 
										+ " and " 
										+ "account_name<> 'DEMO001'",
										selectionArgs,
										null,
										null, null
									);

		while(cursor.moveToNext()){

			ProgramItem programItem = new ProgramItem();
			programItem.tn = cursor.getString(cursor.getColumnIndex("prog_name"));
			programItem.ch = cursor.getString(cursor.getColumnIndex("channel_code"));
			programItem.bc = cursor.getString(cursor.getColumnIndex("disp_channel"));
			programItem.st = cursor.getString(cursor.getColumnIndex("start_date"));
			list.add(programItem);
		}
		cursor.close();
		database.close();

		return list;
	}

	/**
	 * デモ用アカウントのデータから、prog_nameが指定文字列で始まり、指定タイプの番組を取得
	 * 
	 * @param id	番組名の先頭部分
	 * @param taglistType	タグリストのタイプ
	 * @return
	 */
	public List searchProgListDemo(String id, int taglistType) {
		
		List list = new ArrayList();

		String[] columns = new String[20];
		columns[0] = "_ID";
		columns[1] = "taglist_type";
		columns[2] = "taglist_name";
		columns[3] = "account_name";
		columns[4] = "account_rank";
		columns[5] = "rating_count";
		columns[6] = "rating_point";
		columns[7] = "tag_count";
		columns[8] = "access_count";
		columns[9] = "tagler_rank";
		columns[10] = "prog_name";
		columns[11] = "channel_code";
		columns[12] = "disp_channel";
		columns[13] = "start_date";
		columns[14] = "end_date";
		columns[15] = "last_update";
		columns[16] = "play_offset";
		columns[17] = "prg_id";
		columns[18] = "regist_date";
		columns[19] = "dl_datetime";

		String[] selectionArgs = new String[2];
		// Same prefix and type filters as searchProgList(id, taglistType), but only DEMO001 rows
		// match, which is where initSample stores its samples.
		selectionArgs[0] = id + "%";
		selectionArgs[1] = String.valueOf(taglistType);

		SQLiteDatabase database = openDataBase(1);

		Cursor cursor = database.query(
										"hdextags",
										columns,
										"prog_name"
										+ " like ? and " 
										+ "taglist_type=?" 
										+ " and " 
										+ "account_name= 'DEMO001'",
										selectionArgs,
										null,
										null, null
									);

		while(cursor.moveToNext()){

			ProgramItem programItem = new ProgramItem();
			programItem.tn = cursor.getString(cursor.getColumnIndex("prog_name"));
			programItem.ch = cursor.getString(cursor.getColumnIndex("channel_code"));
			programItem.bc = cursor.getString(cursor.getColumnIndex("disp_channel"));
			programItem.st = cursor.getString(cursor.getColumnIndex("start_date"));
			list.add(programItem);
		}
		cursor.close();
		database.close();

		return list;
	}

	/**
	 * @param taglistType
	 * @param taglist_name
	 * @return
	 */
	public List searchTypeID_TagList(int taglistType, String taglist_name) {
		List list = new ArrayList();

		String[] columns = new String[20];
		columns[0] = "_ID";
		columns[1] = "taglist_type";
		columns[2] = "taglist_name";
		columns[3] = "account_name";
		columns[4] = "account_rank";
		columns[5] = "rating_count";
		columns[6] = "rating_point";
		columns[7] = "tag_count";
		columns[8] = "access_count";
		columns[9] = "tagler_rank";
		columns[10] = "prog_name";
		columns[11] = "channel_code";
		columns[12] = "disp_channel";
		columns[13] = "start_date";
		columns[14] = "end_date";
		columns[15] = "last_update";
		columns[16] = "play_offset";
		columns[17] = "prg_id";
		columns[18] = "regist_date";
		columns[19] = "dl_datetime";

		String selectStatement = "taglist_type=?";
		String[] selectionArgs = null;

		// With a null name, every list of the type is returned, DEMO001 included. With a name, the
		// name may appear anywhere in taglist_name ("goal" finds "Late goal replay") and DEMO001
		// lists are excluded.
		if(taglist_name==null){
			selectionArgs = new String[1];
			// taglistType + "" gives the same text as String.valueOf, e.g. "5".
			selectionArgs[0] = taglistType + "";


		} else {
			selectStatement += " and taglist_name like ? and account_name<> 'DEMO001'";
			selectionArgs = new String[2];
			selectionArgs[0] = String.valueOf(taglistType);
			selectionArgs[1] = "%" + taglist_name + "%";
		}

		SQLiteDatabase database = openDataBase(1);
		Cursor cursor = database.query(
										"hdextags",
										columns,
										selectStatement,
										selectionArgs,
										null,  //グループ化
										null, //絞り込み条件
										null  //順番
									);

		while(cursor.moveToNext()){

			TagList tagList = new TagList();

			tagList.id = cursor.getLong(cursor.getColumnIndex("_id"));
			tagList.type = cursor.getInt(cursor.getColumnIndex("taglist_type"));
			tagList.taglistName = cursor.getString(cursor.getColumnIndex("taglist_name"));
			tagList.accountName = cursor.getString(cursor.getColumnIndex("account_name"));
			tagList.accountRank = cursor.getInt(cursor.getColumnIndex("account_rank"));
			tagList.ratingCount = cursor.getInt(cursor.getColumnIndex("rating_count"));
			tagList.ratingPoint = cursor.getInt(cursor.getColumnIndex("rating_point"));
			tagList.tagCount = cursor.getInt(cursor.getColumnIndex("tag_count"));
			tagList.accessCount = cursor.getInt(cursor.getColumnIndex("access_count"));
			tagList.taglerRank = cursor.getInt(cursor.getColumnIndex("tagler_rank"));
			tagList.progName = cursor.getString(cursor.getColumnIndex("prog_name"));
			tagList.channelCode = cursor.getString(cursor.getColumnIndex("channel_code"));
			tagList.dispChannel = cursor.getString(cursor.getColumnIndex("disp_channel"));
			tagList.startDate = cursor.getString(cursor.getColumnIndex("start_date"));
			tagList.endDate = cursor.getString(cursor.getColumnIndex("end_date"));
			tagList.lastUpdate = cursor.getString(cursor.getColumnIndex("last_update"));
			tagList.playOffset = cursor.getInt(cursor.getColumnIndex("play_offset"));
			tagList.prg_id		= cursor.getString(cursor.getColumnIndex("prg_id"));
			tagList.regist_date		= cursor.getLong(cursor.getColumnIndex("regist_date"));
			tagList.dl_datetime	= cursor.getString(cursor.getColumnIndex("dl_datetime"));

			list.add(tagList);
		}

		cursor.close();
		database.close();

		return list;
	}

	/**
	 * @param taglistType
	 * @param taglistName
	 * @param accountName
	 * @param sortWord
	 * @return
	 */
	public List searchTypeID_TagList(int taglistType, String taglistName, String accountName, String sortWord) {
		List list = new ArrayList();

		String[] columns = new String[20];
		columns[0] = "_ID";
		columns[1] = "taglist_type";
		columns[2] = "taglist_name";
		columns[3] = "account_name";
		columns[4] = "account_rank";
		columns[5] = "rating_count";
		columns[6] = "rating_point";
		columns[7] = "tag_count";
		columns[8] = "access_count";
		columns[9] = "tagler_rank";
		columns[10] = "prog_name";
		columns[11] = "channel_code";
		columns[12] = "disp_channel";
		columns[13] = "start_date";
		columns[14] = "end_date";
		columns[15] = "last_update";
		columns[16] = "play_offset";
		columns[17] = "prg_id";
		columns[18] = "regist_date";
		columns[19] = "dl_datetime";

		String selectStatement = "taglist_type=?";
		String[] selectionArgs = null;

		// Four filter cases depend on which of taglistName and accountName are null. A given
		// account is matched exactly and may be DEMO001, while a null account excludes DEMO001. A
		// given name is matched as a substring.
		if(taglistName==null && accountName!=null){
			selectStatement = "taglist_type=? and account_name=? ";
			selectionArgs = new String[2];
			selectionArgs[0] = String.valueOf(taglistType);
			selectionArgs[1] = accountName;

		} else if(taglistName!=null && accountName!=null){
			selectStatement = "taglist_type=? and taglist_name like ? and account_name=? ";
			selectionArgs = new String[3];
			selectionArgs[0] = String.valueOf(taglistType);
			selectionArgs[1] = "%" + taglistName + "%";
			selectionArgs[2] = accountName;

		} else if(taglistName==null && accountName==null){
			selectStatement = "taglist_type=? and account_name<> 'DEMO001'";
			selectionArgs = new String[1];
			selectionArgs[0] = String.valueOf(taglistType);

		} else if(taglistName!=null && accountName==null){
			selectStatement = "taglist_type=? and taglist_name like ? and account_name<> 'DEMO001'";
			selectionArgs = new String[2];
			selectionArgs[0] = String.valueOf(taglistType);
			selectionArgs[1] = "%" + taglistName + "%";

		} else {
			selectStatement = "taglist_type=? ";
			selectionArgs = new String[1];
			selectionArgs[0] = String.valueOf(taglistType);
		}

		SQLiteDatabase database = openDataBase(1);
		// sortWord becomes the ORDER BY clause as written, e.g. "rating_point desc"; null leaves
		// the order to SQLite.
		Cursor cursor = database.query(
										"hdextags",
										columns,
										selectStatement,
										selectionArgs,
										null,  //グループ化
										null, //絞り込み条件
										sortWord  //順番
									);

		while(cursor.moveToNext()){

			TagList tagList = new TagList();

			tagList.id = cursor.getLong(cursor.getColumnIndex("_id"));
			tagList.type = cursor.getInt(cursor.getColumnIndex("taglist_type"));
			tagList.taglistName = cursor.getString(cursor.getColumnIndex("taglist_name"));
			tagList.accountName = cursor.getString(cursor.getColumnIndex("account_name"));
			tagList.accountRank = cursor.getInt(cursor.getColumnIndex("account_rank"));
			tagList.ratingCount = cursor.getInt(cursor.getColumnIndex("rating_count"));
			tagList.ratingPoint = cursor.getInt(cursor.getColumnIndex("rating_point"));
			tagList.tagCount = cursor.getInt(cursor.getColumnIndex("tag_count"));
			tagList.accessCount = cursor.getInt(cursor.getColumnIndex("access_count"));
			tagList.taglerRank = cursor.getInt(cursor.getColumnIndex("tagler_rank"));
			tagList.progName = cursor.getString(cursor.getColumnIndex("prog_name"));
			tagList.channelCode = cursor.getString(cursor.getColumnIndex("channel_code"));
			tagList.dispChannel = cursor.getString(cursor.getColumnIndex("disp_channel"));
			tagList.startDate = cursor.getString(cursor.getColumnIndex("start_date"));
			tagList.endDate = cursor.getString(cursor.getColumnIndex("end_date"));
			tagList.lastUpdate = cursor.getString(cursor.getColumnIndex("last_update"));
			tagList.playOffset = cursor.getInt(cursor.getColumnIndex("play_offset"));
			tagList.prg_id		= cursor.getString(cursor.getColumnIndex("prg_id"));
			tagList.regist_date		= cursor.getLong(cursor.getColumnIndex("regist_date"));
			tagList.dl_datetime	= cursor.getString(cursor.getColumnIndex("dl_datetime"));

			list.add(tagList);
		}

		cursor.close();
		database.close();

		return list;
	}


	 /**
	  * 番組名を指定したtaglistサーチ
	  *
	 * @param taglistType
	 * @param taglistName
	 * @param accountName
	 * @param progName
	 * @param sortWord
	 * @return
	 */
	public List searchTypeID_TagList_Rzc(int taglistType, String taglistName, String accountName, String progName, String sortWord) {
		List list = new ArrayList();

		String[] columns = new String[20];
		columns[0] = "_ID";
		columns[1] = "taglist_type";
		columns[2] = "taglist_name";
		columns[3] = "account_name";
		columns[4] = "account_rank";
		columns[5] = "rating_count";
		columns[6] = "rating_point";
		columns[7] = "tag_count";
		columns[8] = "access_count";
		columns[9] = "tagler_rank";
		columns[10] = "prog_name";
		columns[11] = "channel_code";
		columns[12] = "disp_channel";
		columns[13] = "start_date";
		columns[14] = "end_date";
		columns[15] = "last_update";
		columns[16] = "play_offset";
		columns[17] = "prg_id";
		columns[18] = "regist_date";
		columns[19] = "dl_datetime";

		String selectStatement = "taglist_type=?";
		String[] selectionArgs = null;

		// Same four cases as searchTypeID_TagList with sortWord, each also requiring prog_name to
		// equal progName in full rather than as a prefix.
		if(taglistName==null && accountName!=null){
			selectStatement = "taglist_type=? and account_name=? and prog_name=?";
			selectionArgs = new String[3];
			selectionArgs[0] = String.valueOf(taglistType);
			selectionArgs[1] = accountName;
			selectionArgs[2] = progName;

		} else if(taglistName!=null && accountName!=null){
			selectStatement = "taglist_type=? and taglist_name like ? and account_name=? and prog_name=?";
			selectionArgs = new String[4];
			selectionArgs[0] = String.valueOf(taglistType);
			selectionArgs[1] = "%" + taglistName + "%";
			selectionArgs[2] = accountName;
			selectionArgs[3] = progName;

		} else if(taglistName==null && accountName==null){
			selectStatement = "taglist_type=? and account_name<> 'DEMO001' and prog_name=?";
			selectionArgs = new String[2];
			selectionArgs[0] = String.valueOf(taglistType);
			selectionArgs[1] = progName;

		} else if(taglistName!=null && accountName==null){
			selectStatement = "taglist_type=? and taglist_name like ? and account_name<> 'DEMO001' and prog_name=?";
			selectionArgs = new String[3];
			selectionArgs[0] = String.valueOf(taglistType);
			selectionArgs[1] = "%" + taglistName + "%";
			selectionArgs[2] = progName;

		} else {
			selectStatement = "taglist_type=? and prog_name=?";
			selectionArgs = new String[2];
			selectionArgs[0] = String.valueOf(taglistType);
			selectionArgs[1] = progName;
		}

		SQLiteDatabase database = openDataBase(1);
		// sortWord is passed through as the ORDER BY clause here too.
		Cursor cursor = database.query(
										"hdextags",
										columns,
										selectStatement,
										selectionArgs,
										null,  //グループ化
										null, //絞り込み条件
										sortWord  //順番
									);

		// One TagList per matching row; no match gives an empty list.
		while(cursor.moveToNext()){

			TagList tagList = new TagList();
			tagList.id = cursor.getLong(cursor.getColumnIndex("_id"));
			tagList.type = cursor.getInt(cursor.getColumnIndex("taglist_type"));
			tagList.taglistName = cursor.getString(cursor.getColumnIndex("taglist_name"));
			tagList.accountName = cursor.getString(cursor.getColumnIndex("account_name"));
			tagList.accountRank = cursor.getInt(cursor.getColumnIndex("account_rank"));
			tagList.ratingCount = cursor.getInt(cursor.getColumnIndex("rating_count"));
			tagList.ratingPoint = cursor.getInt(cursor.getColumnIndex("rating_point"));
			tagList.tagCount = cursor.getInt(cursor.getColumnIndex("tag_count"));
			tagList.accessCount = cursor.getInt(cursor.getColumnIndex("access_count"));
			tagList.taglerRank = cursor.getInt(cursor.getColumnIndex("tagler_rank"));
			tagList.progName = cursor.getString(cursor.getColumnIndex("prog_name"));
			tagList.channelCode = cursor.getString(cursor.getColumnIndex("channel_code"));
			tagList.dispChannel = cursor.getString(cursor.getColumnIndex("disp_channel"));
			tagList.startDate = cursor.getString(cursor.getColumnIndex("start_date"));
			tagList.endDate = cursor.getString(cursor.getColumnIndex("end_date"));
			tagList.lastUpdate = cursor.getString(cursor.getColumnIndex("last_update"));
			tagList.playOffset = cursor.getInt(cursor.getColumnIndex("play_offset"));
			tagList.prg_id		= cursor.getString(cursor.getColumnIndex("prg_id"));
			tagList.regist_date		= cursor.getLong(cursor.getColumnIndex("regist_date"));
			tagList.dl_datetime	= cursor.getString(cursor.getColumnIndex("dl_datetime"));

			list.add(tagList);
		}

		cursor.close();
		database.close();

		return list;
	}

}
