/*
 * Wraps a content provider that holds three linked tables: tag lists, tags and retags. Queries
 * build a projection and selection, run it through the held Context's ContentResolver, and map
 * each Cursor row onto TagList, Tag, ReTag or ProgramItem objects. Writes turn those objects back
 * into ContentValues. The combined insert methods insert a list first, write its new id into each
 * tag's taglist_id, insert the tags (and any matching retags), then rewrite tag_count. A single
 * type-6 list acts as an editing copy handled by createCopy, getCopy, isExistCopy and deleteCopy,
 * and initSample rebuilds the DEMO001 account's sample lists from in-memory data.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.selletor.ome.android.RZTagler.tag.model.ProgramItem;
import jp.co.selletor.ome.android.RZTagler.tag.model.ReTag;
import jp.co.selletor.ome.android.RZTagler.tag.model.Tag;
import jp.co.selletor.ome.android.RZTagler.tag.model.TagList;

/**
 * Keeps no cached rows; every call goes to the provider again, so results always reflect the rows
 * stored at that moment.
 */
public class HDEXTagContentProviderClient {

	/**
	 * All three content URIs are built from this authority, so changing it moves every query and
	 * write in this class to another provider.
	 */
	public static final String AUTHORITY = "jp.co.selletor.ome.android.tagprovider.tagprovider";
	/**
	 * Tag list rows; each row's _id is the value that tag and retag rows store in their taglist_id
	 * column.
	 */
	public final static Uri CONTENT_URI_TAGS = Uri.parse("content://"
			+ AUTHORITY + "/tags");
	/**
	 * Tag rows, tied to their list by taglist_id; searchID_List_Tag orders them by seek_point.
	 */
	public final static Uri CONTENT_URI_TAGCONTENT = Uri.parse("content://"
			+ AUTHORITY + "/tagcontents");
	/**
	 * Retag rows, tied to a list by taglist_id and to a tag by tag_id; search_ReTagList filters on
	 * that pair.
	 */
	public final static Uri CONTENT_URI_RETAGCONTENT = Uri.parse("content://"
			+ AUTHORITY + "/retagcontents");

	/**
	 * Used only to reach the ContentResolver and to build the user client in searchEditTagList;
	 * every public method reads it, so it must not be null.
	 */
	private Context mContext;

	public HDEXTagContentProviderClient(Context context) {
		mContext = context;
	}

	/**
	 * Maps the cursor's current row to a Tag. The cursor must already sit on a row, and its
	 * projection must include taglist_id, _id, tag_name, seek_point and retag_count. disp_id is
	 * not a stored column; the caller passes a running position, e.g. 1 for the first row read.
	 */
	private Tag createTag(Cursor cursor, int disp_id) {
		Tag tag = new Tag();
		tag.taglistID = cursor.getLong(cursor
				.getColumnIndex("taglist_id"));
		tag.id = cursor.getLong(cursor.getColumnIndex("_id"));
		tag.name = cursor.getString(cursor.getColumnIndex("tag_name"));
		tag.sec = cursor.getInt(cursor.getColumnIndex("seek_point"));
		tag.retagCount = cursor.getInt(cursor
				.getColumnIndex("retag_count"));
		tag.disp_id = disp_id;
		return tag;
	}

	/**
	 * Shared row mapper for every tag-list query. It looks columns up by name, so a column missing
	 * from the projection gives getColumnIndex -1. A new list column has to be added here, in
	 * getTagListColumns and in getTagListContentValues together.
	 */
	private TagList createTagList(Cursor cursor) {
		TagList taglist = new TagList();
		taglist.id = cursor.getLong(cursor.getColumnIndex("_id"));
		taglist.type = cursor.getInt(cursor.getColumnIndex("taglist_type"));
		taglist.taglistName = cursor.getString(cursor
				.getColumnIndex("taglist_name"));
		taglist.accountName = cursor.getString(cursor
				.getColumnIndex("account_name"));
		taglist.accountRank = cursor.getInt(cursor
				.getColumnIndex("account_rank"));
		taglist.ratingCount = cursor.getInt(cursor
				.getColumnIndex("rating_count"));
		taglist.ratingPoint = cursor.getInt(cursor
				.getColumnIndex("rating_point"));
		taglist.tagCount = cursor.getInt(cursor
				.getColumnIndex("tag_count"));
		taglist.accessCount = cursor.getInt(cursor
				.getColumnIndex("access_count"));
		taglist.taglerRank = cursor.getInt(cursor
				.getColumnIndex("tagler_rank"));
		taglist.progName = cursor.getString(cursor
				.getColumnIndex("prog_name"));
		taglist.channelCode = cursor.getString(cursor
				.getColumnIndex("channel_code"));
		taglist.dispChannel = cursor.getString(cursor
				.getColumnIndex("disp_channel"));
		taglist.startDate = cursor.getString(cursor
				.getColumnIndex("start_date"));
		taglist.endDate = cursor.getString(cursor
				.getColumnIndex("end_date"));
		taglist.lastUpdate = cursor.getString(cursor
				.getColumnIndex("last_update"));
		taglist.playOffset = cursor.getInt(cursor
				.getColumnIndex("play_offset"));
		taglist.prg_id = cursor.getString(cursor
				.getColumnIndex("prg_id"));
		taglist.regist_date = cursor.getLong(cursor
				.getColumnIndex("regist_date"));
		taglist.dl_datetime = cursor.getString(cursor
				.getColumnIndex("dl_datetime"));
		taglist.taglistUID = cursor.getString(cursor
				.getColumnIndex("taglist_uid"));
		taglist.ctid = cursor.getString(cursor
				.getColumnIndex("ctid"));
		taglist.genre = cursor.getString(cursor
				.getColumnIndex("genre"));
		// taglerLevel
		taglist.taglerLevel = cursor.getString(cursor
				.getColumnIndex("tagler_level"));
		// taglerPftyp
		taglist.taglerPftyp = cursor.getInt(cursor
				.getColumnIndex("tagler_pftyp"));

		// Upper-cases channel codes on read as well as on write, so rows written by other code
		// also come back upper-case, e.g. a stored "sampd001" is returned as "SAMPD001".
		if (taglist.channelCode != null)
			taglist.channelCode = taglist.channelCode.toUpperCase();
		
		return taglist;
	}

	/**
	 * Projection shared by all list queries. Order has no effect because createTagList and getCopy
	 * look columns up by name, but every column they read must appear here.
	 */
	private String[] getTagListColumns() {
		return new String[] { "_ID", "taglist_type",
				"taglist_name", "account_name", "account_rank",
				"rating_count", "rating_point", "tag_count",
				"access_count", "tagler_rank", "prog_name",
				"channel_code", "disp_channel", "start_date",
				"end_date", "last_update", "play_offset",
				"prg_id", "regist_date", "dl_datetime",
				"taglist_uid", "ctid", "genre",
				"tagler_level", "tagler_pftyp"};
	}

	/**
	 * Builds the insert and update payload for a list row from every persisted field except _id.
	 * Inserts therefore get a provider-assigned id unless the caller adds _id, as addTagListWithID
	 * does, and updates never change a row's key.
	 */
	private ContentValues getTagListContentValues(TagList taglist) {
		ContentValues listname = new ContentValues();
		listname.put("taglist_type", taglist.type);
		listname.put("taglist_name", taglist.taglistName);
		listname.put("account_name", taglist.accountName);
		listname.put("account_rank", taglist.accountRank);
		listname.put("rating_count", taglist.ratingCount);
		listname.put("rating_point", taglist.ratingPoint);
		listname.put("tag_count", taglist.tagCount);
		listname.put("access_count", taglist.accessCount);
		listname.put("tagler_rank", taglist.taglerRank);
		listname.put("prog_name", taglist.progName);
		// Only a non-null code is upper-cased; null is stored as null rather than failing on
		// toUpperCase.
		if (taglist.channelCode != null) {
			listname.put("channel_code", taglist.channelCode.toUpperCase());
		} else {
			listname.put("channel_code", taglist.channelCode);	
		}
		listname.put("disp_channel", taglist.dispChannel);
		// The four date-time strings pass through StringUtils.DateTime2DB before storage, while
		// regist_date is a long and goes in unchanged. search_TagListDBId applies the same
		// conversion to its start date so that its equality test compares values in the same form.
		listname.put("start_date", StringUtils.DateTime2DB(taglist.startDate));
		listname.put("end_date", StringUtils.DateTime2DB(taglist.endDate));
		listname.put("last_update", StringUtils.DateTime2DB(taglist.lastUpdate));
		listname.put("play_offset", taglist.playOffset);
		listname.put("prg_id", taglist.prg_id);
		listname.put("regist_date", taglist.regist_date);
		listname.put("dl_datetime", StringUtils.DateTime2DB(taglist.dl_datetime));
		listname.put("taglist_uid", taglist.taglistUID);
		listname.put("ctid", taglist.ctid);
		listname.put("genre", taglist.genre);
		listname.put("tagler_level", taglist.taglerLevel);  // taglerLevel
		listname.put("tagler_pftyp", taglist.taglerPftyp);  // taglerPftyp
		return listname;
	}

	/**
	 * Builds the demo tags, keyed by list name. initSample looks each sample list up by its
	 * taglistName, so a key must equal that name exactly or the list is stored with no tags. Each
	 * sec value is what gets written to seek_point.
	 */
	public Map getSampleMap_list_tag() {
		Map map = new HashMap();
		List<Tag> list;
		Tag tag;

		// TSBユナイテッド攻撃場面
		list = new ArrayList<Tag>();
		// Within each list the tags are added in ascending sec order, e.g. 174, 323, 683, 2183,
		// 2723, 3623 here, though searchID_List_Tag sorts by seek_point on read anyway.
		tag = new Tag();
		tag.name = "先発メンバー";
		tag.sec = 174;
		tag.retagCount = 2;
		list.add(tag);
		tag = new Tag();
		tag.name = "フォーメーション";
		tag.sec = 323;
		list.add(tag);
		tag = new Tag();
		tag.name = "クロス攻撃　得点";
		tag.sec = 683;
		list.add(tag);
		tag = new Tag();
		tag.name = "コーナーキック";
		tag.sec = 2183;
		tag.retagCount = 3;
		list.add(tag);
		tag = new Tag();
		tag.name = "失点";
		tag.sec = 2723;
		list.add(tag);
		tag = new Tag();
		tag.name = "ドリブル突破";
		tag.sec = 3623;
		list.add(tag);
		map.put("TSBユナイテッド攻撃場面", list);

		// 珍プレー集
		list = new ArrayList<Tag>();
		tag = new Tag();
		tag.name = "ボールが二つ";
		tag.sec = 143;
		list.add(tag);
		tag = new Tag();
		tag.name = "キーパーがポストとケンカ";
		tag.sec = 323;
		list.add(tag);
		tag = new Tag();
		tag.name = "審判と選手が乱闘";
		tag.sec = 683;
		list.add(tag);
		map.put("珍プレー集", list);

		list = new ArrayList<Tag>();
		tag = new Tag();
		tag.name = "フォーメーション";
		tag.sec = 323;
		list.add(tag);
		map.put("スーパーセーブ", list);

		list = new ArrayList<Tag>();
		tag = new Tag();
		tag.name = "1点目";
		tag.sec = 323;
		list.add(tag);
		tag = new Tag();
		tag.name = "2点目";
		tag.sec = 610;
		list.add(tag);
		map.put("ゴール", list);

		list = new ArrayList<Tag>();
		tag = new Tag();
		tag.name = "この子ですね！";
		tag.sec = 523;
		list.add(tag);
		map.put("かわいい観客発見", list);

		list = new ArrayList<Tag>();
		tag = new Tag();
		tag.name = "これですね！";
		tag.sec = 523;
		list.add(tag);
		map.put("なるほど発見", list);

		list = new ArrayList<Tag>();
		tag = new Tag();
		tag.name = "";
		tag.sec = 523;
		list.add(tag);
		tag = new Tag();
		tag.name = "";
		tag.sec = 1122;
		list.add(tag);
		map.put("タグリストの名前です。", list);

		// Seven keys serve ten sample lists. Two names occur twice in getSample_list_TagList and
		// both of those lists get the same tags, while the list named がんばる has no key and ends up
		// stored with a tag_count of 0.
		return map;
	}

	/**
	 * Returns ten demo TagList objects, all under the DEMO001 account, which isExistSample,
	 * initSample and the demo-excluding searches key on. tagCount is fixed at 4 here, but
	 * addTagListandTag overwrites it with the real tag count. For example, the 珍プレー集 list gets
	 * three tags from the map and is stored with tag_count 3.
	 */
	public List getSample_list_TagList() {
		List list = new ArrayList<TagList>();
		TagList tl;

		// Only the fields shown are set; prg_id, taglistUID, ctid, genre and the tagler fields
		// keep whatever TagList starts them with, and getTagListContentValues stores them that
		// way.
		tl = new TagList();
		tl.type = 4;
		tl.taglistName = "タグリストの名前です。";
		tl.accountName = "DEMO001";
		tl.accountRank = 3;
		tl.ratingCount = 2;
		tl.ratingPoint = 400;
		tl.tagCount = 4;
		tl.accessCount = 5;
		tl.taglerRank = 3;
		tl.progName = "TSBユナイテッドvs.SSSホットライオン";
		// The sample channel codes are already upper-case, so the upper-casing on write leaves
		// them unchanged.
		tl.channelCode = "SAMPD002";
		tl.dispChannel = "776: TSB教育";
		tl.startDate = "20100830203015";
		tl.endDate = "20100320214515";
		tl.lastUpdate = "20100909101020";
		tl.playOffset = 0;
		tl.regist_date = 0L;
		list.add(tl);

		tl = new TagList();
		tl.type = 5;
		tl.taglistName = "TSBユナイテッド攻撃場面";
		tl.accountName = "DEMO001";
		tl.accountRank = 0;
		tl.ratingCount = 2;
		tl.ratingPoint = 400;
		tl.tagCount = 4;
		tl.accessCount = 5;
		tl.taglerRank = 3;
		tl.progName = "TSBユナイテッドvs.SSSホットライオン";
		tl.channelCode = "SAMPD001";
		tl.dispChannel = "777: TSB総合";
		tl.startDate = "20100830203015";
		tl.endDate = "20100320214515";
		tl.lastUpdate = "20100909101020";
		tl.playOffset = 0;
		tl.regist_date = 0L;
		list.add(tl);

		tl = new TagList();
		tl.type = 5;
		tl.taglistName = "珍プレー集";
		tl.accountName = "DEMO001";
		tl.accountRank = 0;
		tl.ratingCount = 2;
		tl.ratingPoint = 300;
		tl.tagCount = 4;
		tl.accessCount = 5;
		tl.taglerRank = 3;
		tl.progName = "TSBユナイテッドvs.SSSホットライオン";
		tl.channelCode = "SAMPD002";
		tl.dispChannel = "778: TSB教育";
		tl.startDate = "20100830223015";
		tl.endDate = "20100320234515";
		tl.lastUpdate = "20100909101020";
		tl.playOffset = 0;
		tl.regist_date = 0L;
		list.add(tl);

		tl = new TagList();
		tl.type = 5;
		tl.taglistName = "スーパーセーブ";
		tl.accountName = "DEMO001";
		tl.accountRank = 0;
		tl.ratingCount = 2;
		tl.ratingPoint = 300;
		tl.tagCount = 4;
		tl.accessCount = 5;
		tl.taglerRank = 3;
		tl.progName = "TSBユナイテッドvs.SSSホットライオン";
		tl.channelCode = "SAMPD001";
		tl.dispChannel = "777: TSB総合";
		tl.startDate = "20100830203015";
		tl.endDate = "20100320214515";
		tl.lastUpdate = "20100909101020";
		tl.playOffset = 0;
		tl.regist_date = 0L;
		list.add(tl);

		tl = new TagList();
		tl.type = 5;
		tl.taglistName = "ゴール";
		tl.accountName = "DEMO001";
		tl.accountRank = 0;
		tl.ratingCount = 2;
		tl.ratingPoint = 300;
		tl.tagCount = 4;
		tl.accessCount = 5;
		tl.taglerRank = 3;
		tl.progName = "TSBユナイテッドvs.SSSホットライオン";
		tl.channelCode = "SAMPD001";
		tl.dispChannel = "777: TSB総合";
		tl.startDate = "20100830203015";
		tl.endDate = "20100320214515";
		tl.lastUpdate = "20100909101020";
		tl.playOffset = 0;
		tl.regist_date = 0L;
		list.add(tl);

		tl = new TagList();
		tl.type = 5;
		tl.taglistName = "かわいい観客発見";
		tl.accountName = "DEMO001";
		tl.accountRank = 0;
		tl.ratingCount = 2;
		tl.ratingPoint = 300;
		tl.tagCount = 4;
		tl.accessCount = 5;
		tl.taglerRank = 3;
		tl.progName = "TSBユナイテッドvs.SSSホットライオン";
		tl.channelCode = "SAMPD001";
		tl.dispChannel = "777: TSB総合";
		tl.startDate = "20100830223015";
		tl.endDate = "20100320214515";
		tl.lastUpdate = "20100909101020";
		tl.playOffset = 0;
		tl.regist_date = 0L;
		list.add(tl);

		tl = new TagList();
		tl.type = 4;
		tl.taglistName = "珍プレー集";
		tl.accountName = "DEMO001";
		tl.accountRank = 0;
		tl.ratingCount = 2;
		tl.ratingPoint = 300;
		tl.tagCount = 4;
		tl.accessCount = 5;
		tl.taglerRank = 3;
		tl.progName = "TSBユナイテッドvs.SSSホットライオン";
		tl.channelCode = "SAMPD002";
		tl.dispChannel = "776: TSB教育";
		tl.startDate = "20100830223015";
		tl.endDate = "20100320234515";
		tl.lastUpdate = "20100909101020";
		tl.playOffset = 0;
		tl.regist_date = 0L;
		list.add(tl);

		tl = new TagList();
		tl.type = 4;
		tl.taglistName = "スーパーセーブ";
		tl.accountName = "DEMO001";
		tl.accountRank = 0;
		tl.ratingCount = 2;
		tl.ratingPoint = 300;
		tl.tagCount = 4;
		tl.accessCount = 5;
		tl.taglerRank = 3;
		tl.progName = "TSBユナイテッドvs.SSSホットライオン";
		tl.channelCode = "SAMPD001";
		tl.dispChannel = "777: TSB総合";
		tl.startDate = "20100530203005";
		tl.endDate = "20100520214515";
		tl.lastUpdate = "20100809101020";
		tl.playOffset = 0;
		tl.regist_date = 0L;
		list.add(tl);

		tl = new TagList();
		tl.type = 4;
		tl.taglistName = "がんばる";
		tl.accountName = "DEMO001";
		tl.accountRank = 0;
		tl.ratingCount = 2;
		tl.ratingPoint = 300;
		tl.tagCount = 4;
		tl.accessCount = 5;
		tl.taglerRank = 3;
		tl.progName = "ハローサンプル";
		tl.channelCode = "SAMPD001";
		tl.dispChannel = "777: TSB総合";
		tl.startDate = "20100930203015";
		tl.endDate = "20100320214515";
		tl.lastUpdate = "20100909101020";
		tl.playOffset = 0;
		tl.regist_date = 0L;
		list.add(tl);

		tl = new TagList();
		tl.type = 5;
		tl.taglistName = "なるほど発見";
		tl.accountName = "DEMO001";
		tl.accountRank = 0;
		tl.ratingCount = 2;
		tl.ratingPoint = 300;
		tl.tagCount = 4;
		tl.accessCount = 5;
		tl.taglerRank = 3;
		tl.progName = "サンプル番組";
		tl.channelCode = "SAMPD002";
		tl.dispChannel = "778: TSB総合";
		tl.startDate = "20100830203015";
		tl.endDate = "20100320214515";
		tl.lastUpdate = "20100909101020";
		tl.playOffset = 0;
		tl.regist_date = 0L;
		list.add(tl);

		return list;
	}

	/**
	 * Returns eleven demo retags, with dispID running from 0 to 10 in list order. Only
	 * accountName, registDate, comment and dispID are set here; none of taglistID, tagID or
	 * retagID is assigned.
	 */
	public List getSample_list_ReTag() {
		List list = new ArrayList<ReTag>();
		ReTag retag;

		retag = new ReTag();
		retag.accountName = "accountA";
		retag.registDate = "20100419211000";
		retag.comment = "なかなかいい試合";
		retag.dispID = 0;
		list.add(retag);

		retag = new ReTag();
		retag.accountName = "accountB";
		retag.registDate = "20100419211000";
		retag.comment = "最近、攻撃パターンがかわったんじゃない？";
		retag.dispID = 1;
		list.add(retag);

		retag = new ReTag();
		retag.accountName = "accountA";
		retag.registDate = "20100419211000";
		retag.comment = "そうかも";
		retag.dispID = 2;
		list.add(retag);

		retag = new ReTag();
		retag.accountName = "accountA";
		retag.registDate = "20100419211000";
		retag.comment = "2>accountBさんに同意";
		retag.dispID = 3;
		list.add(retag);

		retag = new ReTag();
		retag.accountName = "accountA";
		retag.registDate = "20100419211000";
		retag.comment = "後半かなり疲れ出てたけどなんとかもったからよかった";
		retag.dispID = 4;
		list.add(retag);

		retag = new ReTag();
		retag.accountName = "accountA";
		retag.registDate = "20100419211000";
		retag.comment = "5>そうそう";
		retag.dispID = 5;
		list.add(retag);

		retag = new ReTag();
		retag.accountName = "accountA";
		retag.registDate = "20100419211000";
		retag.comment = "どうかなぁ。このままいくんじゃない？";
		retag.dispID = 6;
		list.add(retag);

		retag = new ReTag();
		retag.accountName = "accountA";
		retag.registDate = "20100419211000";
		retag.comment = "いくらなんでも、３日おきに５試合でてるし、交代じゃない？";
		retag.dispID = 7;
		list.add(retag);

		retag = new ReTag();
		retag.accountName = "accountA";
		retag.registDate = "20100419211000";
		retag.comment = "なかなかいい試合";
		retag.dispID = 8;
		list.add(retag);

		retag = new ReTag();
		retag.accountName = "accountA";
		retag.registDate = "20100419211000";
		retag.comment = "なかなかいい試合";
		retag.dispID = 9;
		list.add(retag);

		retag = new ReTag();
		retag.accountName = "accountA";
		retag.registDate = "20100419211000";
		retag.comment = "なかなかいい試合";
		retag.dispID = 10;
		list.add(retag);

		return list;
	}

	/**
	 * Returns one list's tags ordered by seek_point, with disp_id numbered from 1 in that order.
	 * For example, rows at 323, 174 and 683 come back as 174 (1), 323 (2) and 683 (3). An unknown
	 * list id gives an empty list, while a missing provider throws IllegalStateException.
	 */
	public List searchID_List_Tag(long taglistId) {// リスト指定
		List list = new ArrayList<Tag>();
		ContentResolver resolver = mContext.getContentResolver();

		// The projection is the key set of the shared projection map, copied into an array sized
		// to the map; getAllTag and search_Tag repeat the same steps.
		Iterator it = HDEXTags.HDEXTAGCONTENT_PROJECTION_MAP.keySet()
				.iterator();
		String[] columns = new String[HDEXTags.HDEXTAGCONTENT_PROJECTION_MAP
				.size()];
		for (int i = 0; it.hasNext(); i++) {
			columns[i] = (String) it.next();
		}
		String where = "taglist_id=?";
		String[] selectionArgs = { String.valueOf(taglistId) };
		// The sort order names a bare column, so rows come back in ascending seek_point order.
		Cursor cursor = resolver.query(CONTENT_URI_TAGCONTENT, columns, where,
				selectionArgs, "seek_point ");

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		// disp_id is a position within this result only, so the same tag can get a different
		// number from getAllTag.
		int disp_id = 1;
		// The cursor starts before the first row, so an empty result skips the loop and an empty
		// list is returned.
		while (cursor.moveToNext()) {
			list.add(createTag(cursor, disp_id++));
		}
		cursor.close();

		return list;
	}

	/**
	 * Returns every tag of every list. The empty selection with no arguments matches all rows, and
	 * no sort order is given, so disp_id follows whatever row order the provider returns.
	 */
	public List getAllTag() {
		List list = new ArrayList<Tag>();
		ContentResolver resolver = mContext.getContentResolver();

		Iterator it = HDEXTags.HDEXTAGCONTENT_PROJECTION_MAP.keySet()
				.iterator();
		String[] columns = new String[HDEXTags.HDEXTAGCONTENT_PROJECTION_MAP
				.size()];
		for (int i = 0; it.hasNext(); i++) {
			columns[i] = (String) it.next();
		}
		String[] selectionArgs = new String[0];
		Cursor cursor = resolver.query(CONTENT_URI_TAGCONTENT, columns, "",
				selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		int disp_id = 1;
		while (cursor.moveToNext()) {
			list.add(createTag(cursor, disp_id++));
		}
		cursor.close();

		return list;
	}

	/**
	 * Returns every tag list, including the DEMO001 samples and any type-6 editing copy, in
	 * provider order.
	 */
	public List getAllTagList() {
		List list = new ArrayList<TagList>();
		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = getTagListColumns();
		String[] selectionArgs = new String[0];
		Cursor cursor = resolver.query(CONTENT_URI_TAGS, columns, "",
				selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		while (cursor.moveToNext()) {
			list.add(createTagList(cursor));
		}
		cursor.close();

		return list;
	}

	/**
	 * Looks up a tag by list id and exact seek_point. It returns null if no row matches. If
	 * several rows share that seek point, the loop keeps replacing tag, so the last row wins and
	 * its disp_id equals the number of matches.
	 */
	public Tag search_Tag(long taglistId, int tagSec) {// リスト指定
		Tag tag = null;
		ContentResolver resolver = mContext.getContentResolver();

		Iterator it = HDEXTags.HDEXTAGCONTENT_PROJECTION_MAP.keySet()
				.iterator();
		String[] columns = new String[HDEXTags.HDEXTAGCONTENT_PROJECTION_MAP
				.size()];
		for (int i = 0; it.hasNext(); i++) {
			columns[i] = (String) it.next();
		}
		String where = "taglist_id=? and seek_point=?";
		String[] selectionArgs = { String.valueOf(taglistId),
				String.valueOf(tagSec) };
		Cursor cursor = resolver.query(CONTENT_URI_TAGCONTENT, columns, where,
				selectionArgs, "seek_point ");

		int disp_id = 1;
		while (cursor.moveToNext()) {
			tag = new Tag();
			tag.taglistID = cursor.getLong(cursor
					.getColumnIndex("taglist_id"));
			tag.id = cursor.getLong(cursor.getColumnIndex("_id"));
			tag.name = cursor.getString(cursor
					.getColumnIndex("tag_name"));
			tag.sec = cursor
					.getInt(cursor.getColumnIndex("seek_point"));
			tag.retagCount = cursor.getInt(cursor
					.getColumnIndex("retag_count"));
			tag.disp_id = disp_id++;
		}
		cursor.close();

		return tag;
	}

	/**
	 * Reads the retags of one tag, keyed by the list's id and the tag id; only taglistID,
	 * accountName and comment are copied into each ReTag.
	 */
	public List search_ReTagList(TagList taglist, long tagId) {
		List<ReTag> retaglist = new ArrayList<ReTag>();
		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = { "_ID", "account_name",
				"comment", "taglist_id",
				"tag_id", "regist_date" };

		String where = "taglist_id=? and tag_id=?";
		String[] selectionArgs = { String.valueOf(taglist.id),
				String.valueOf(tagId) };
		Cursor cursor = resolver.query(CONTENT_URI_RETAGCONTENT,
				columns, where, selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		ReTag retag;
		while (cursor.moveToNext()) {
			retag = new ReTag();
			retag.taglistID = cursor.getLong(cursor
					.getColumnIndex("taglist_id"));
			retag.accountName = cursor.getString(cursor
					.getColumnIndex("account_name"));
			retag.comment = cursor.getString(cursor
					.getColumnIndex("comment"));

			retaglist.add(retag);
		}
		cursor.close();

		return retaglist;
	}

	/**
	 * Prefix search on program name across all accounts except DEMO001. For example, progName
	 * "Match" becomes the pattern "Match%", which matches "Match day" but not "Big Match". Any %
	 * or _ inside progName also acts as a LIKE wildcard.
	 */
	public List searchTagList(String progName) { // account指定なし。DEMO除く
		List list = new ArrayList<TagList>();
		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = getTagListColumns();

		String where = "prog_name like ? and account_name<> 'DEMO001'";

		String[] selectionArgs = { progName + "%" };
		Cursor cursor = resolver.query(CONTENT_URI_TAGS,
				columns, where, selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		while (cursor.moveToNext()) {
			list.add(createTagList(cursor));
		}
		cursor.close();

		return list;
	}

	/**
	 * Same prefix search, limited to one account by exact match. DEMO001 is not excluded here, so
	 * passing that name returns the sample lists.
	 */
	public List searchTagList(String progName, String accountName) {
		List list = new ArrayList<TagList>();
		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = getTagListColumns();

		String where = "prog_name like ? and account_name=?";

		String[] selectionArgs = { progName + "%", accountName };
		Cursor cursor = resolver.query(CONTENT_URI_TAGS,
				columns, where, selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		while (cursor.moveToNext()) {
			list.add(createTagList(cursor));
		}
		cursor.close();

		return list;
	}

	/**
	 * Adds an exact taglist_type filter, bound as a string, to the account-specific prefix search.
	 */
	public List searchTagList(String progName, String accountName, int type) {
		List list = new ArrayList<TagList>();
		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = getTagListColumns();

		String where = "prog_name like ? and account_name=? and taglist_type=?";

		String[] selectionArgs = { progName + "%", accountName,
				String.valueOf(type) };
		Cursor cursor = resolver.query(CONTENT_URI_TAGS,
				columns, where, selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		while (cursor.moveToNext()) {
			list.add(createTagList(cursor));
		}
		cursor.close();

		return list;
	}

	/**
	 * Program-prefix search narrowed by channel code and/or start date, with results sorted by the
	 * stored start_date value in descending order.
	 */
	public List searchTagList(String progName, String channelcode, String startdate) {
		List list = new ArrayList<TagList>();
		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = getTagListColumns();

		String where;
		String[] selectionArgs;
		// If only startdate is given, the query uses the program prefix plus start date; if only
		// channelcode is given, it uses the prefix plus channel. Any other combination, both null
		// included, binds all three conditions. Channel and date go through LIKE without added
		// wildcards, so they match whole values unless the caller supplies % or _.
		if (channelcode == null && startdate != null) {
			where = "prog_name like ? and start_date like ?";
			selectionArgs = new String[] { progName + "%", startdate };
		} else if (channelcode != null && startdate == null) {
			where = "prog_name like ? and channel_code like ?";
			selectionArgs = new String[] { progName + "%", channelcode };
		} else {
			where = "prog_name like ? and channel_code like ? and start_date like ?";
			selectionArgs = new String[] { progName + "%", channelcode,
					startdate };
		}
		Cursor cursor = resolver.query(CONTENT_URI_TAGS,
				columns, where, selectionArgs, "start_date desc");

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		while (cursor.moveToNext()) {
			list.add(createTagList(cursor));
		}
		cursor.close();

		return list;
	}

	/**
	 * Like searchTagList(String), but filtered by type. It returns one ProgramItem per matching
	 * list rather than TagList objects, so a program with several lists appears several times.
	 */
	public List searchProgList(String programname, int tabtype) {
		Logger.d("HDEXTagContentProvider.searchProgList(" + programname + "," + tabtype + ")");
		List list = new ArrayList<ProgramItem>();
		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = getTagListColumns();

		String where = "prog_name like ? and taglist_type=? and account_name<> 'DEMO001'";

		String[] selectionArgs = { programname + "%",
				String.valueOf(tabtype) };
		Cursor cursor = resolver.query(CONTENT_URI_TAGS,
				columns, where, selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		while (cursor.moveToNext()) {
			// Copies prog_name, channel_code, disp_channel and start_date into tn, ch, bc and st;
			// channel_code is taken as stored, without the upper-casing createTagList applies.
			ProgramItem prog = new ProgramItem();
			prog.tn = cursor.getString(cursor
					.getColumnIndex("prog_name"));
			prog.ch = cursor.getString(cursor
					.getColumnIndex("channel_code"));
			prog.bc = cursor.getString(cursor
					.getColumnIndex("disp_channel"));
			prog.st = cursor.getString(cursor
					.getColumnIndex("start_date"));
			list.add(prog);
		}
		cursor.close();
		Logger.d("HDEXTagContentProvider.searchProgList() finish.");

		return list;
	}
	// 番組名でサーチ
	public List searchProgList(String programname) {
		// Same as the typed overload but without the taglist_type filter, so lists of every type
		// from non-DEMO001 accounts contribute items.
		List list = new ArrayList<ProgramItem>();
		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = getTagListColumns();

		String where = "prog_name like ? and account_name<> 'DEMO001'";

		String[] selectionArgs = { programname + "%" };
		Cursor cursor = resolver.query(CONTENT_URI_TAGS,
				columns, where, selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		while (cursor.moveToNext()) {
			ProgramItem prog = new ProgramItem();
			prog.tn = cursor.getString(cursor
					.getColumnIndex("prog_name"));
			prog.ch = cursor.getString(cursor
					.getColumnIndex("channel_code"));
			prog.bc = cursor.getString(cursor
					.getColumnIndex("disp_channel"));
			prog.st = cursor.getString(cursor
					.getColumnIndex("start_date"));
			list.add(prog);
		}
		cursor.close();

		return list;
	}

	/**
	 * The parameter order here is start date, then channel, which is the reverse of
	 * searchTagList(String, String, String). The branches mirror that method: any combination
	 * other than exactly one null binds all three conditions. No sort order is requested.
	 */
	public List searchProgList(String programname, String startDate, String channelCode) {
		List list = new ArrayList<ProgramItem>();
		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = getTagListColumns();

		String where;
		String[] selectionArgs;
		if (startDate == null && channelCode != null) {
			where = "prog_name like ? and channel_code like ?";
			selectionArgs = new String[] { programname + "%", channelCode };
		} else if (channelCode == null && startDate != null) {
			where = "prog_name like ? and start_date like ?";
			selectionArgs = new String[] { programname + "%", startDate };
		} else {
			where = "prog_name like ? and channel_code like ? and start_date like ?";
			selectionArgs = new String[] { programname + "%", channelCode,
					startDate };
		}
		Cursor cursor = resolver.query(CONTENT_URI_TAGS,
				columns, where, selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		while (cursor.moveToNext()) {
			ProgramItem prog = new ProgramItem();
			prog.tn = cursor.getString(cursor
					.getColumnIndex("prog_name"));
			prog.ch = cursor.getString(cursor
					.getColumnIndex("channel_code"));
			prog.bc = cursor.getString(cursor
					.getColumnIndex("disp_channel"));
			prog.st = cursor.getString(cursor
					.getColumnIndex("start_date"));
			list.add(prog);
		}
		cursor.close();

		return list;
	}

	/**
	 * Mirror of searchProgList(String, int) limited to the DEMO001 account, so it only finds
	 * sample lists.
	 */
	public List searchProgListDemo(String programname, int tabtype) {
		List list = new ArrayList<ProgramItem>();
		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = getTagListColumns();

		String where = "prog_name like ? and taglist_type=? and account_name= 'DEMO001'";

		String[] selectionArgs = { programname + "%",
				String.valueOf(tabtype) };

		Cursor cursor = resolver.query(CONTENT_URI_TAGS,
				columns, where, selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		while (cursor.moveToNext()) {
			ProgramItem prog = new ProgramItem();
			prog.tn = cursor.getString(cursor
					.getColumnIndex("prog_name"));
			prog.ch = cursor.getString(cursor
					.getColumnIndex("channel_code"));
			prog.bc = cursor.getString(cursor
					.getColumnIndex("disp_channel"));
			prog.st = cursor.getString(cursor
					.getColumnIndex("start_date"));
			list.add(prog);
		}
		cursor.close();

		return list;
	}

	/**
	 * With a null programName, returns every list of the given type from all accounts, samples
	 * included. Otherwise it matches the text anywhere in taglist_name (e.g. "Goal" becomes
	 * "%Goal%") and drops DEMO001 lists. The prog_name column is not consulted.
	 */
	public List searchTypeID_TagList(int tabType, String programName) { // ID指定のみ
		List list = new ArrayList<TagList>();
		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = getTagListColumns();
		String where;
		String[] selectionArgs;
		if (programName == null) {
			where = "taglist_type=?";
			selectionArgs = new String[] { String.valueOf(tabType) };
		} else {
			where = "taglist_type=? and taglist_name like ? and account_name<> 'DEMO001'";
			selectionArgs = new String[] { String.valueOf(tabType),
					"%" + programName + "%" };
		}

		Cursor cursor = resolver.query(CONTENT_URI_TAGS,
				columns, where, selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		while (cursor.moveToNext()) {
			list.add(createTagList(cursor));
		}
		cursor.close();

		return list;
	}

	public List searchTypeID_TagList(int tabType, String programName,String accountName,String progsName) {
		List list = new ArrayList<TagList>();
		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = getTagListColumns();
		String where;
		String[] selectionArgs;
		// A given accountName is matched exactly; a null one instead excludes DEMO001. A given
		// programName adds a substring match on taglist_name.
		if (programName == null && accountName != null) {
			where = "taglist_type=? and account_name=? ";
			selectionArgs = new String[] { String.valueOf(tabType), accountName };
		} else if (programName != null && accountName != null) {
			where = "taglist_type=? and taglist_name like ? and account_name=? ";
			selectionArgs = new String[] { String.valueOf(tabType), "%" + programName + "%", accountName };			
		} else if (programName == null && accountName == null) {
			where = "taglist_type=? and account_name<> 'DEMO001'";
			selectionArgs = new String[] { String.valueOf(tabType)};
		} else if (programName != null && accountName == null) {
			where = "taglist_type=? and taglist_name like ? and account_name<> 'DEMO001'";
			selectionArgs = new String[] { String.valueOf(tabType), "%" + programName + "%" };
		} else {
			where = "taglist_type=? ";
			selectionArgs = new String[] { String.valueOf(tabType) };
		}

		Cursor cursor = resolver.query(CONTENT_URI_TAGS,
				columns, where, selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		while (cursor.moveToNext()) {
			list.add(createTagList(cursor));
		}
		cursor.close();

		return list;
	}

	/**
	 * Fetches a list by primary key. When no row matches, it returns a newly constructed TagList
	 * instead of null, so a null test cannot detect a miss; addTag uses the result without a null
	 * check.
	 */
	public TagList searchID_TagList(long Id) { // ID指定
		TagList tagList = new TagList();

		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = getTagListColumns();

		String where = "_ID=?";

		String[] selectionArgs = { String.valueOf(Id) };
		Cursor cursor = resolver.query(CONTENT_URI_TAGS, columns,
				where, selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		// Only the first row is read.
		if (cursor.moveToFirst()) {
			tagList = createTagList(cursor);
		}

		cursor.close();

		return tagList;
	}

	/**
	 * Looks up a type-4 list for a program under the account name supplied by
	 * HDEXUserContentProviderClinet.getUserName.
	 */
	public TagList searchEditTagList(String programName) {
		return searchEditTagList(programName, new HDEXUserContentProviderClinet(
				mContext).getUserName());
	}

	/**
	 * Matches prog_name exactly rather than as a prefix and uses only the first matching row. Like
	 * searchID_TagList, it returns an empty TagList when nothing matches.
	 */
	public TagList searchEditTagList(String programName, String accountName) {
		TagList tagList = new TagList();

		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = getTagListColumns();

		String where = "prog_name=? and taglist_type=? and account_name=?";

		String[] selectionArgs = { programName, String.valueOf(4),
				accountName };
		Cursor cursor = resolver.query(CONTENT_URI_TAGS,
				columns, where, selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		if (cursor.moveToFirst()) {
			tagList = createTagList(cursor);
		}

		cursor.close();

		return tagList;
	}

	// return -1 : not exist
	public long search_TagListDBId(String name, String accountName,
			String channelcode, String startdate) {
		// Starts at -1 so that a lookup with no matching row returns -1; otherwise it returns the
		// _id of the first match.
		long Id = -1;

		String[] columns = { "_ID" };

		// The 4 is concatenated into the SQL text, which skips type-4 lists, while the four caller
		// values are bound as arguments.
		String where = "taglist_name=? and account_name=? and channel_code=? and start_date=? and taglist_type<> "
				+ String.valueOf(4);

		// startdate is converted with the same DateTime2DB used when lists are written, so callers
		// pass the unconverted form that TagList.startDate holds.
		startdate = StringUtils.DateTime2DB(startdate);
		
		String[] selectionArgs = { name, accountName, channelcode, startdate };
		Cursor cursor = mContext.getContentResolver().query(
				CONTENT_URI_TAGS, columns, where, selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		if (cursor.moveToFirst()) {
			Id = cursor.getLong(cursor.getColumnIndex("_id"));
		}

		cursor.close();

		return Id;
	}

	/**
	 * Like the four-argument searchTypeID_TagList, but a given listName is matched as a substring
	 * of either taglist_name or prog_name.
	 */
	public List searchTagList(int tabType, String listName,String accountName, String startDate) {
		List list = new ArrayList<TagList>();
		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = getTagListColumns();
		String where;
		String[] selectionArgs;
		// For example, listName "Goal" with a null accountName binds the type, then "%Goal%"
		// twice, and excludes DEMO001; a given accountName replaces that exclusion with an exact
		// match.
		if (listName == null && accountName != null) {
			where = "taglist_type=? and account_name=? ";
			selectionArgs = new String[] { String.valueOf(tabType), accountName };
		} else if (listName != null && accountName != null) {
			where = "taglist_type=? and (taglist_name like ? or prog_name like ? ) and account_name=? ";
			selectionArgs = new String[] { String.valueOf(tabType), "%" + listName + "%", "%" + listName + "%", accountName };			
		} else if (listName == null && accountName == null) {
			where = "taglist_type=? and account_name<> 'DEMO001'";
			selectionArgs = new String[] { String.valueOf(tabType)};
		} else if (listName != null && accountName == null) {
			where = "taglist_type=? and (taglist_name like ? or prog_name like ? ) and account_name<> 'DEMO001'";
			selectionArgs = new String[] { String.valueOf(tabType), "%" + listName + "%", "%" + listName + "%" };
		} else {
			where = "taglist_type=? ";
			selectionArgs = new String[] { String.valueOf(tabType) };
		}

		Cursor cursor = resolver.query(CONTENT_URI_TAGS,
				columns, where, selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException("TagProvider not found. cursor is null.");
		}

		while (cursor.moveToNext()) {
			list.add(createTagList(cursor));
		}
		cursor.close();

		return list;
	}

	/**
	 * Same four-way choice as searchTypeID_TagList, except that every branch also requires
	 * prog_name to equal progsName exactly.
	 */
	public List searchTypeID_TagList_Rzc(int tabType, String programName,String accountName, String progsName, String startDate) {
		List list = new ArrayList<TagList>();
		ContentResolver resolver = mContext.getContentResolver();

		String[] columns = getTagListColumns();
		String where;
		String[] selectionArgs;
		if (programName == null && accountName != null) {
			where = "taglist_type=? and account_name=? and prog_name=?";
			selectionArgs = new String[] { String.valueOf(tabType), accountName, progsName };
		} else if (programName != null && accountName != null) {
			where = "taglist_type=? and taglist_name like ? and account_name=? and prog_name=?";
			selectionArgs = new String[] { String.valueOf(tabType), "%" + programName + "%", accountName, progsName };			
		} else if (programName == null && accountName == null) {
			where = "taglist_type=? and account_name<> 'DEMO001' and prog_name=?";
			selectionArgs = new String[] { String.valueOf(tabType), progsName};
		} else if (programName != null && accountName == null) {
			where = "taglist_type=? and taglist_name like ? and account_name<> 'DEMO001' and prog_name=?";
			selectionArgs = new String[] { String.valueOf(tabType), "%" + programName + "%", progsName};
		} else {
			where = "taglist_type=? and prog_name=?";
			selectionArgs = new String[] { String.valueOf(tabType), progsName };
		}

		Cursor cursor = resolver.query(CONTENT_URI_TAGS,
				columns, where, selectionArgs, null);

		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		while (cursor.moveToNext()) {
			list.add(createTagList(cursor));
		}
		cursor.close();

		return list;
	}

	/**
	 * Inserts one list row and returns its new _id, which ContentUris.parseId reads from the last
	 * segment of the URI the provider returns. No tags are inserted, and tag_count is whatever
	 * taglist.tagCount holds.
	 */
	public long addTagList(TagList taglist) {

		ContentValues listname = getTagListContentValues(taglist);

		ContentResolver resolver = mContext.getContentResolver();
		long id = android.content.ContentUris.parseId(resolver.insert(
				CONTENT_URI_TAGS, listname));

		return id;
	}

	
	
	/**
	 * Same insert, but with taglist.id put as _id so a list can return under its old key. Tags
	 * that store that id in taglist_id, such as those restored by addTagWithID, then line up with
	 * it again.
	 */
	public long addTagListWithID(TagList taglist) {
		ContentValues listname = getTagListContentValues(taglist);
		listname.put("_id", taglist.id);// ID再利用
		ContentResolver resolver = mContext.getContentResolver();
		long id = android.content.ContentUris.parseId(resolver.insert(
				CONTENT_URI_TAGS, listname));
		return id;
	}
	
	/**
	 * Inserts a tag and then raises its list's tag_count by one. The list is read, its tagCount is
	 * incremented in memory, and the whole row is rewritten by updateTagList; a list stored with
	 * tag_count 3 ends at 4.
	 */
	public long addTag(Tag tag) {
		// The list is read before the insert, so the count written back builds on the stored
		// value, not on a recount of tag rows.
		TagList taglist = searchID_TagList(tag.taglistID);

		ContentValues tagname = new ContentValues();
		tagname.put("taglist_id", tag.taglistID);
		tagname.put("tag_name", tag.name);
		tagname.put("seek_point", tag.sec);
		tagname.put("retag_count", tag.retagCount);

		ContentResolver resolver = mContext.getContentResolver();
		long id = android.content.ContentUris.parseId(resolver.insert(
				CONTENT_URI_TAGCONTENT, tagname));
		taglist.tagCount++;
		updateTagList(taglist);

		return id;
	}

	/**
	 * Inserts a tag under its existing id and leaves the list's tag_count untouched, unlike
	 * addTag.
	 */
	public long addTagWithID(Tag tag) {
		ContentValues tagname = new ContentValues();
		tagname.put("_id", tag.id);
		tagname.put("taglist_id", tag.taglistID);
		tagname.put("tag_name", tag.name);
		tagname.put("seek_point", tag.sec);
		tagname.put("retag_count", tag.retagCount);

		ContentResolver resolver = mContext.getContentResolver();
		long id = android.content.ContentUris.parseId(resolver.insert(
				CONTENT_URI_TAGCONTENT, tagname));
		return id;
	}
	
	/*
	 * タグリストとタグを追加し、タグ数を更新します。
	 */
	public long addTagListandTag(TagList taglist, List tags) {
		// Sets tagCount from the size of tags (0 when tags is null), inserts the list, then
		// inserts each tag under the new list id. That id is also written back into each Tag
		// object's taglistID.
		ContentResolver resolver = mContext.getContentResolver();
		ContentValues tagname = new ContentValues();
		long id = 0;
		// Any exception is printed and swallowed. The method then returns the list id obtained so
		// far, or 0 if the list insert itself failed; rows already inserted stay in place.
		try {

			if(tags == null) {
				taglist.tagCount = 0;
			} else {
				taglist.tagCount = tags.size();
			}
			
			ContentValues listname = getTagListContentValues(taglist);
			id = android.content.ContentUris.parseId(resolver.insert(
					CONTENT_URI_TAGS, listname));
			if(tags != null)
			{
				for(Iterator iterTag = tags.iterator(); iterTag.hasNext();) {					
					Tag tag = (Tag)iterTag.next();				
					tag.taglistID = id;				
					
					// One ContentValues is reused for every tag and for the final update, so it is
					// cleared each time to keep earlier keys out of the next write.
					tagname.clear();
					tagname.put("taglist_id", tag.taglistID);
					tagname.put("tag_name", tag.name);
					tagname.put("seek_point", tag.sec);
					tagname.put("retag_count", tag.retagCount);
					
					android.content.ContentUris.parseId(resolver.insert(
							CONTENT_URI_TAGCONTENT, tagname));
					
				}
			}
			//タグリストの更新
			String where = "_ID=" + String.valueOf(id);
			tagname.clear();
			tagname.put("tag_count", taglist.tagCount);
			resolver.update(CONTENT_URI_TAGS, tagname, where, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}
	
	/*
	 * タグリストとタグ、対応するリタグを追加します。
	 */
	public long addTagListandTagandReTag(TagList taglist, List tags, List retags) {
		// Like addTagListandTag, but tags must not be null: tags.size() runs first, so a null list
		// throws before any insert and 0 is returned. Every retag is scanned for each inserted
		// tag, so the work grows with the number of tags times the number of retags.
		ContentResolver resolver = mContext.getContentResolver();
		ContentValues tagname = new ContentValues();
		long id = 0;
		try {

			taglist.tagCount = tags.size();
			ContentValues listname = getTagListContentValues(taglist);
			id = android.content.ContentUris.parseId(resolver.insert(
					CONTENT_URI_TAGS, listname));

			for(Iterator iter = tags.iterator(); iter.hasNext();) {
				long tag_id;
				Tag tag = (Tag)iter.next();
				tag.taglistID = id;
				

				tagname.clear();
				tagname.put("taglist_id", tag.taglistID);
				tagname.put("tag_name", tag.name);
				tagname.put("seek_point", tag.sec);
				tagname.put("retag_count", tag.retagCount);

				tag_id = android.content.ContentUris.parseId(resolver.insert(
						CONTENT_URI_TAGCONTENT, tagname));


				for(Iterator iterReTag = retags.iterator(); iterReTag.hasNext();) {
					ReTag retag = (ReTag)iterReTag.next();
					
					// Clearing before the check keeps the previous retag's values out of the next
					// insert.
					tagname.clear();
					// A retag belongs to this tag when its retagID equals the id RdNet.makeReTagId
					// builds from the tag's sec and the list's regist_date. Matching retags are
					// stored with the new list and tag ids; the rest are skipped for this tag. A
					// null retagID throws here and ends the whole import through the catch.
					if(retag.retagID.equals(RdNet.makeReTagId(tag.sec, taglist.regist_date))) {
						tagname.put("taglist_id", tag.taglistID);
						tagname.put("tag_id", tag_id);
						tagname.put("disp_id", retag.dispID);
						tagname.put("comment", retag.comment);
						tagname.put("account_name", retag.accountName);
						tagname.put("regist_date", retag.registDate);
						android.content.ContentUris.parseId(resolver
								.insert(CONTENT_URI_RETAGCONTENT,
										tagname));
					}
				}

				//タグの更新
				String where = "_ID=" + String.valueOf(tag_id);
				tagname.clear();
				tagname.put("retag_count", tag.retagCount);
				resolver.update(CONTENT_URI_TAGCONTENT, tagname, where, null);

			}
			//タグリストの更新
			String where = "_ID=" + String.valueOf(id);
			tagname.clear();
			tagname.put("tag_count", taglist.tagCount);
			resolver.update(CONTENT_URI_TAGS, tagname, where, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}

	/*
	 * 指定IDのタグリストを削除し、タグリストとタグを追加します。
	 */
	public long deleteAndAddTagListandTag(long taglistId, TagList taglist, List tags) {
		// Returns the new list's id, or 0 if anything throws. Each Tag object gets the new id in
		// taglistID, so after a failure they hold an id whose rows have been deleted.
		ContentResolver resolver = mContext.getContentResolver();
		ContentValues tagname = new ContentValues();
		long id = 0;
		try {
			// tags must not be null, because size() runs before the list insert.
			taglist.tagCount = tags.size();
			ContentValues listname = getTagListContentValues(taglist);
			id = android.content.ContentUris.parseId(resolver.insert(
					CONTENT_URI_TAGS, listname));

			for(Iterator iter = tags.iterator(); iter.hasNext();) {
				Tag tag = (Tag)iter.next();
				tag.taglistID = id;

				tagname.clear();
				tagname.put("taglist_id", tag.taglistID);
				tagname.put("tag_name", tag.name);
				tagname.put("seek_point", tag.sec);
				tagname.put("retag_count", tag.retagCount);
				resolver.insert(CONTENT_URI_TAGCONTENT, tagname);

			}
			//タグリストの更新
			String where = "_ID=" + String.valueOf(id);
			tagname.clear();
			tagname.put("tag_count", taglist.tagCount);
			resolver.update(CONTENT_URI_TAGS, tagname, where, null);
			// The old list row and its tag and retag rows are deleted only once the new list is in.
			resolver.delete(CONTENT_URI_TAGS, "_id=?",
					new String[] { String.valueOf(taglistId) });
			resolver.delete(CONTENT_URI_TAGCONTENT, "taglist_id=?",
					new String[] { String.valueOf(taglistId) });
			resolver.delete(CONTENT_URI_RETAGCONTENT, "taglist_id=?",
					new String[] { String.valueOf(taglistId) });
		} catch (Exception e) {
			e.printStackTrace();
			// A failed replacement returns 0 and removes the new list and its tags; the old list stays.
			deleteTagList(id);
			id = 0;
		}
		return id;
	}

	/*
	 * 指定IDのタグリストを削除し、タグリストとタグ、対応するリタグを追加します。
	 */
	public long deleteAndAddTagListandTagandReTag(long taglistId, TagList taglist, List tags, List retags) {
		// Same replace-then-delete sequence as deleteAndAddTagListandTag, combined with the retag
		// matching of addTagListandTagandReTag. Retags are matched using the regist_date of the
		// TagList passed in.
		ContentResolver resolver = mContext.getContentResolver();
		ContentValues tagname = new ContentValues();
		long id = 0;
		try {
			taglist.tagCount = tags.size();
			ContentValues listname = getTagListContentValues(taglist);
			id = android.content.ContentUris.parseId(resolver.insert(
					CONTENT_URI_TAGS, listname));

			for(Iterator iter = tags.iterator(); iter.hasNext();) {
				long tag_id;
				Tag tag = (Tag)iter.next();
				tag.taglistID = id;

				tagname.clear();
				tagname.put("taglist_id", tag.taglistID);
				tagname.put("tag_name", tag.name);
				tagname.put("seek_point", tag.sec);
				tagname.put("retag_count", tag.retagCount);

				tag_id = android.content.ContentUris.parseId(resolver.insert(
						CONTENT_URI_TAGCONTENT, tagname));


				for(Iterator iterReTag = retags.iterator(); iterReTag.hasNext();) {
					ReTag retag = (ReTag)iterReTag.next();

					tagname.clear();
					// Same retag ownership test as in addTagListandTagandReTag.
					if(retag.retagID.equals(RdNet.makeReTagId(tag.sec, taglist.regist_date))) {
						tagname.put("taglist_id", tag.taglistID);
						tagname.put("tag_id", tag_id);
						tagname.put("disp_id", retag.dispID);
						tagname.put("comment", retag.comment);
						tagname.put("account_name", retag.accountName);
						tagname.put("regist_date", retag.registDate);
						resolver.insert(CONTENT_URI_RETAGCONTENT, tagname);
					}
				}

				//タグの更新
				String where = "_ID=" + String.valueOf(tag_id);
				tagname.clear();
				tagname.put("retag_count", tag.retagCount);
				resolver.update(CONTENT_URI_TAGCONTENT, tagname, where, null);
			}
			//タグリストの更新
			String where = "_ID=" + String.valueOf(id);
			tagname.clear();
			tagname.put("tag_count", taglist.tagCount);
			resolver.update(CONTENT_URI_TAGS, tagname, where, null);
			// The old list row and its tag and retag rows are deleted only once the new list is in.
			resolver.delete(CONTENT_URI_TAGS, "_id=?",
					new String[] { String.valueOf(taglistId) });
			resolver.delete(CONTENT_URI_TAGCONTENT, "taglist_id=?",
					new String[] { String.valueOf(taglistId) });
			resolver.delete(CONTENT_URI_RETAGCONTENT, "taglist_id=?",
					new String[] { String.valueOf(taglistId) });
		} catch (Exception e) {
			e.printStackTrace();
			// A failed replacement returns 0 and removes the new list and its tags; the old list stays.
			deleteTagList(id);
			id = 0;
		}
		return id;
	}

	/**
	 * Inserts each retag and returns the last new id, or 0 for an empty list. The ContentValues is
	 * not cleared between passes, but all six keys are put again every time, so no value carries
	 * over. No tag or list counts are changed.
	 */
	public long addReTagList(List list) {
		long id = 0;
		ContentValues retag = new ContentValues();
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			ReTag reTag = (ReTag) iter.next();

			retag.put("taglist_id", reTag.taglistID);
			retag.put("tag_id", reTag.tagID);
			retag.put("disp_id", reTag.dispID);
			retag.put("comment", reTag.comment);
			retag.put("account_name", reTag.accountName);
			retag.put("regist_date", reTag.registDate);

			ContentResolver resolver = mContext.getContentResolver();
			id = android.content.ContentUris.parseId(resolver.insert(
					CONTENT_URI_RETAGCONTENT, retag));
		}
		return id;
	}

	/**
	 * Inserts one retag and returns its new id; the owning tag's retag_count stays as it is.
	 */
	public long addReTag(ReTag reTag) {
		ContentValues retag = new ContentValues();
		retag.put("taglist_id", reTag.taglistID);
		retag.put("tag_id", reTag.tagID);
		retag.put("disp_id", reTag.dispID);
		retag.put("comment", reTag.comment);
		retag.put("account_name", reTag.accountName);
		retag.put("regist_date", reTag.registDate);

		ContentResolver resolver = mContext.getContentResolver();
		return android.content.ContentUris.parseId(resolver.insert(
				CONTENT_URI_RETAGCONTENT, retag));

	}

	/**
	 * Updates each tag separately. updateTag swallows exceptions, so one failing tag does not stop
	 * the rest.
	 */
	public void updateListTag(List taglist) {
		for (Iterator iter = taglist.iterator(); iter.hasNext();) {
			Tag tag = (Tag) iter.next();
			updateTag(tag);
		}
	}

	/**
	 * Rewrites the tag row found by tag.id, including taglist_id, so the same call can move a tag
	 * to another list; neither list's tag_count is adjusted.
	 */
	public void updateTag(Tag tag) {
		String where = "_ID=" + String.valueOf(tag.id);
		try {
			ContentValues tagname = new ContentValues();
			tagname.put("taglist_id", tag.taglistID);
			tagname.put("tag_name", tag.name);
			tagname.put("seek_point", tag.sec);
			tagname.put("retag_count", tag.retagCount);

			ContentResolver resolver = mContext.getContentResolver();
			resolver.update(CONTENT_URI_TAGCONTENT, tagname, where,
					null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rewrites every list column except _id for the row with taglist.id; unlike updateTag,
	 * provider exceptions reach the caller.
	 */
	public void updateTagList(TagList taglist) {
		String where = "_ID=" + String.valueOf(taglist.id);

		ContentValues listname = getTagListContentValues(taglist);

		mContext.getContentResolver().update(CONTENT_URI_TAGS, listname, where, null);
	}

	public void vacuumHdextags() {
	}

	/** 編集中タグリストが存在するか　*/
	public boolean isExistCopy() {
		// Any type-6 row counts; the result only depends on whether a first row exists.
		String[] columns = { "_ID", "taglist_type" };
		String selection = "taglist_type=6";
		Cursor cursor = mContext.getContentResolver().query(CONTENT_URI_TAGS,
				columns, selection, null, null);
		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		boolean isExist = false;
		if (cursor.moveToFirst())
		{
			isExist = true;
		}
		cursor.close();
		return isExist;
	}

	/**  編集中タグリストの作成 */
	public void createCopy(TagList taglist, List tags) {
		// Replaces any existing editing copy with a copy of taglist set to type 6, plus copies of
		// its tags. The passed Tag objects are not changed, because the new list id goes only into
		// the inserted values.
		String[] columns = { "_ID", "taglist_type" };
		TagList copy = taglist.copy();

		copy.type = 6;
		Cursor cursor = null;
		try {
			// 編集中リストが残っていたら削除する
			cursor = mContext.getContentResolver().query(CONTENT_URI_TAGS,
					columns, "taglist_type=6",
					null, null);
			// Only the first type-6 row is removed, together with its tags and retags, which
			// relies on the single-copy assumption noted in deleteCopy.
			if (cursor.moveToFirst()) {
				long id = cursor.getLong(cursor
						.getColumnIndex("_id"));
				mContext.getContentResolver().delete(CONTENT_URI_TAGS,
						"_id=?", new String[] { String.valueOf(id) });
				mContext.getContentResolver().delete(
						CONTENT_URI_TAGCONTENT, "taglist_id=?",
						new String[] { String.valueOf(id) });
				mContext.getContentResolver().delete(
						CONTENT_URI_RETAGCONTENT, "taglist_id=?",
						new String[] { String.valueOf(id) });
			}
			ContentValues tagname = new ContentValues();
			// tags must not be null, because tag_count comes from its size.
			copy.tagCount = tags.size();
			ContentValues listname = getTagListContentValues(copy);
			ContentResolver resolver = mContext.getContentResolver();
			long id = android.content.ContentUris.parseId(resolver.insert(
					CONTENT_URI_TAGS, listname));

			for (Iterator iter = tags.iterator(); iter.hasNext();) {

				Tag tag = (Tag) iter.next();

				tagname.clear();
				tagname.put("taglist_id", id);
				tagname.put("tag_name", tag.name);
				tagname.put("seek_point", tag.sec);
				tagname.put("retag_count", tag.retagCount);
				resolver
						.insert(CONTENT_URI_TAGCONTENT, tagname);
			}
			//タグリストの更新
			String where = "_ID=" + String.valueOf(id);
			tagname.clear();
			tagname.put("tag_count", copy.tagCount);
			resolver.update(CONTENT_URI_TAGS, tagname, where, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		cursor.close();
	}

	/** 編集中タグリストの取得 */
	public void getCopy(TagList taglist, List tags) {
		// Fills the caller's objects in place instead of returning new ones, and does nothing when
		// either argument is null.
		if (taglist == null || tags == null) {
			return;
		}

		String[] columns = getTagListColumns();
		Cursor cursor = mContext.getContentResolver().query(CONTENT_URI_TAGS,
				columns, "taglist_type=6", null, null);
		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		// Copies the copy row into taglist, including _id. taglist_uid, ctid and genre are not
		// read, so those fields keep whatever values the caller's object already held.
		if (cursor.moveToFirst()) {
			taglist.type = cursor.getInt(cursor
					.getColumnIndex("taglist_type"));
			taglist.taglistName = cursor.getString(cursor
					.getColumnIndex("taglist_name"));
			taglist.accountName = cursor.getString(cursor
					.getColumnIndex("account_name"));
			taglist.accountRank = cursor.getInt(cursor
					.getColumnIndex("account_rank"));
			taglist.ratingCount = cursor.getInt(cursor
					.getColumnIndex("rating_count"));
			taglist.ratingPoint = cursor.getInt(cursor
					.getColumnIndex("rating_point"));
			taglist.tagCount = cursor.getInt(cursor
					.getColumnIndex("tag_count"));
			taglist.accessCount = cursor.getInt(cursor
					.getColumnIndex("access_count"));
			taglist.taglerRank = cursor.getInt(cursor
					.getColumnIndex("tagler_rank"));
			taglist.progName = cursor.getString(cursor
					.getColumnIndex("prog_name"));
			taglist.channelCode = cursor.getString(cursor
					.getColumnIndex("channel_code"));
			taglist.dispChannel = cursor.getString(cursor
					.getColumnIndex("disp_channel"));
			taglist.startDate = cursor.getString(cursor
					.getColumnIndex("start_date"));
			taglist.endDate = cursor.getString(cursor
					.getColumnIndex("end_date"));
			taglist.lastUpdate = cursor.getString(cursor
					.getColumnIndex("last_update"));
			taglist.playOffset = cursor.getInt(cursor
					.getColumnIndex("play_offset"));
			taglist.prg_id = cursor.getString(cursor
					.getColumnIndex("prg_id"));
			taglist.regist_date = cursor.getLong(cursor
					.getColumnIndex("regist_date"));
			taglist.dl_datetime = cursor.getString(cursor
					.getColumnIndex("dl_datetime"));
			taglist.id = cursor.getLong(cursor
					.getColumnIndex("_id"));
			// taglerLevel
			taglist.taglerLevel = cursor.getString(cursor
					.getColumnIndex("tagler_level"));
			// taglerPftyp
			taglist.taglerPftyp = cursor.getInt(cursor
					.getColumnIndex("tagler_pftyp"));
			if (taglist.channelCode != null)
				taglist.channelCode = taglist.channelCode.toUpperCase();
		}
		cursor.close();

		// Tags are fetched with taglist.id: the copy's id when a type-6 row was found, or the id
		// the caller's object already held if none was. Results are appended to tags without
		// clearing it first.
		List copy_tags = searchID_List_Tag(taglist.id);
		for (Iterator iter = copy_tags.iterator(); iter.hasNext();) {
			Tag tag = (Tag) iter.next();
			tags.add(tag);
		}
	}

	/**　編集中タグリストの削除 */
	public void deleteCopy() {
		// Removes the first type-6 list along with its tags and retags; when no copy exists,
		// nothing is deleted.
		String[] columns = { "_ID", "taglist_type" };
		Cursor cursor = mContext.getContentResolver().query(CONTENT_URI_TAGS,
				columns, "taglist_type=6", null, null);
		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}
		// Temporaryが一つしか存在しないという前提
		if (cursor.moveToFirst()) {
			long id = cursor.getLong(cursor
					.getColumnIndex("_id"));
			mContext.getContentResolver().delete(CONTENT_URI_TAGS,
					"_id=?", new String[] { String.valueOf(id) });
			mContext.getContentResolver().delete(CONTENT_URI_TAGCONTENT,
					"taglist_id=?", new String[] { String.valueOf(id) });
			mContext.getContentResolver()
					.delete(CONTENT_URI_RETAGCONTENT,
							"taglist_id=?",
							new String[] { String.valueOf(id) });
		}
		cursor.close();
	}

	/**
	 * Both database getters always throw UnsupportedOperationException; every read and write in
	 * this class goes through the content URIs instead.
	 */
	public synchronized SQLiteDatabase getWritableDatabase() {
		throw new UnsupportedOperationException();
	}

	public synchronized SQLiteDatabase getReadableDatabase() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Deletes a list's tag rows first and then the list row, with the id concatenated into each
	 * selection; the list's retag rows are not deleted.
	 */
	public void deleteTagList(long taglistId) {
		String selection = "taglist_id=" + String.valueOf(taglistId);
		mContext.getContentResolver().delete(CONTENT_URI_TAGCONTENT, selection, null);
		selection = "_id=" + String.valueOf(taglistId);
		mContext.getContentResolver().delete(CONTENT_URI_TAGS, selection, null);
	}

	/**
	 * Deletes one tag row by id; its retags and its list's tag_count are not touched.
	 */
	public void deleteTag(long tagId) {
		String selection = "_ID=" + String.valueOf(tagId);
		mContext.getContentResolver().delete(CONTENT_URI_TAGCONTENT, selection, null);
	}

	/**
	 * Rebuilds the samples. Every DEMO001 list is deleted with its tags and retags, then each
	 * sample list is inserted through addTagListandTag with the tags keyed by its name, so calling
	 * this twice still leaves one set of samples.
	 */
	public void initSample() {
		// サンプル追加 （削除→追加）
		List samp_list = getSample_list_TagList();
		Map samp_map = getSampleMap_list_tag();
		String[] columns = { "_id", "account_name" };
		String where = "account_name=?";
		String[] selectionArgs = { "DEMO001" };
		Cursor cursor = mContext.getContentResolver().query(CONTENT_URI_TAGS,
				columns, where, selectionArgs, null);
		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		while (cursor.moveToNext()) {
			long id = cursor.getLong(cursor
					.getColumnIndex("_id"));
			String selection = "taglist_id=" + String.valueOf(id);
			mContext.getContentResolver().delete(CONTENT_URI_TAGCONTENT,
					selection, null);
			selection = "_id=" + String.valueOf(id);
			mContext.getContentResolver().delete(CONTENT_URI_TAGS, selection,
					null);
			selection = "taglist_id=" + String.valueOf(id);
			mContext.getContentResolver().delete(CONTENT_URI_RETAGCONTENT,
					selection, null);
		}
		cursor.close();

		for (Iterator iter = samp_list.iterator(); iter.hasNext();) {
			TagList tagList = (TagList) iter.next();
			// A name missing from the map yields null, which addTagListandTag stores as a list
			// with no tags.
			addTagListandTag(tagList, (List) samp_map.get(tagList.taglistName));
		}
	}
	/**
	 * サンプルが存在するかどうか
	 */
	public boolean isExistSample() {
		// True as soon as any DEMO001 list exists, whether or not every sample list is present.
		boolean isExist = false;
		String[] columns = { "_id", "account_name" };
		String where = "account_name=?";
		String[] selectionArgs = { "DEMO001" };
		Cursor cursor = mContext.getContentResolver().query(CONTENT_URI_TAGS,
				columns, where, selectionArgs, null);
		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		if (cursor.moveToFirst()) {
			isExist = true;
		}
		cursor.close();
		
		return isExist;
	}
	
	/**
	 * Probes for the provider. ContentResolver.query returns null when no provider serves the
	 * authority, and this method turns that into false instead of throwing, as most methods here
	 * do.
	 */
	public boolean isExistProvider() {
		String[] columns = { "_ID" };
		Cursor cursor = mContext.getContentResolver().query(CONTENT_URI_TAGS,
				columns, "", null, null);
		boolean result;
		if (cursor == null) {
			result = false;
		} else {
			result = true;
			cursor.close();
		}
		return result;
	}

}
