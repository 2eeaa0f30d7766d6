package jp.co.selletor.ome.android.RZTagler.tag;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.model.Tag;
import jp.co.selletor.ome.android.RZTagler.tag.model.TagList;

/**
 * Helper that adds tags to the per-program edit-in-progress tag list (type 4); setDbHelper and
 * setContext must be called before use.
 */
public class TagServiceUtils {

	private Context mContext;
	private HDEXTagContentProviderClient dbHelper;

	public TagServiceUtils() {

	}

	/**
	 * Builds a new user client on each call; needs the context set beforehand.
	 */
	private String getAccountName() {
		HDEXUserContentProviderClinet hdexUserContentProviderClinet = new HDEXUserContentProviderClinet(getContext());
		String accountName = hdexUserContentProviderClinet.getUserName();
		return accountName;
	}

	/**
	 * Strips separators and pads HHmm to HHmmss, e.g. "2015/04/01" and "21:30" give
	 * "20150401213000". Null recDate or recTime throws; the two-argument overload passes empty
	 * strings, which give an empty start date.
	 */
	private String getStartDateString(String recDate, String recTime) {
		String tempDate = recDate.replaceAll("/", "");
		String tempTime = recTime.replaceAll(":", "");
		// 時刻が HHmm の場合は秒として 00 を連結する
		if (tempTime.length() == 4) {
			tempTime += "00";
		}
		return tempDate + tempTime;
	}

	/**
	 * 番組に対する編集中のTagListのTagを取得します。
	 *
	 * @param tagListDBId
	 *            : TagListのDBID
	 * @param seekTime
	 *            : tagのシーク時間
	 * @return Tag
	 */
	private Tag getTag(long tagListDBId, int seekTime) {
		Tag tag = dbHelper.search_Tag(tagListDBId, seekTime);
		return tag;
	}

	/**
	 * シーク時間を元に番組のTag を 現在編集中のタグリストに登録する。
	 *
	 * @param programName
	 *            番組のタイトルとサブタイトルを結合した分組名
	 * @param seekTime
	 *            シーク時間
	 * @return TagListのDBId
	 */
	public long createTagToTemporaryTagList(String programName, int seekTime) {
		return createTagToTemporaryTagList(programName, seekTime, "", "");
	}

	/**
	 * シーク時間を元に番組のTag を 現在編集中のタグリストに登録する。
	 *
	 * @param programName
	 *            番組のタイトルとサブタイトルを結合した分組名
	 * @param seekTime
	 *            シーク時間
	 * @param recDate
	 *            : HDEX 番組の録画開始日
	 * @param recTime
	 *            : HDEX 番組の録画開始時刻
	 * @return TagListのDBId
	 */
	public long createTagToTemporaryTagList(String programName, int seekTime, String recDate, String recTime) {
		return createTagToTemporaryTagList(programName, "", "", seekTime, recDate, recTime);
	}

	/**
	 * シーク時間を元に番組のTag を 現在編集中のタグリストに登録する。
	 *
	 * @param programName
	 *            番組のタイトルとサブタイトルを結合した分組名
	 * @param chCd
	 *            HDEX チャンネルコード
	 * @param serviceName
	 *            HDEX チャンネル名
	 * @param seekTime
	 *            シーク時間
	 * @param recDate
	 *            : HDEX 番組の録画開始日
	 * @param recTime
	 *            : HDEX 番組の録画開始時刻
	 * @return TagListのDBId
	 */
	public long createTagToTemporaryTagList(String programName, String chCd, String serviceName, int seekTime, String recDate, String recTime) {
		return createTagToTemporaryTagList(programName, chCd, serviceName, seekTime, recDate, recTime, "");
	}

	/**
	 * シーク時間を元に番組のTag を 現在編集中のタグリストに登録する。
	 *
	 * @param programName
	 *            番組のタイトルとサブタイトルを結合した分組名
	 * @param chCd
	 *            HDEX チャンネルコード
	 * @param serviceName
	 *            HDEX チャンネル名
	 * @param seekTime
	 *            シーク時間
	 * @param recDate
	 *            : HDEX 番組の録画開始日
	 * @param recTime
	 *            : HDEX 番組の録画開始時刻
	 * @param name
	 *            Tagの名称
	 * @return TagListのDBId
	 */
	public long createTagToTemporaryTagList(String programName, String chCd, String serviceName, int seekTime, String recDate, String recTime, String name) {
		// Normalizes the program name, finds or creates the edit list for this program and
		// account, and adds one tag at seekTime; returns the list id.
		long tagListId;

		if (programName != null) {
			programName = StrHdex.stringByNormalizingForHDEXProgramName(programName);
		}

		String accountName = getAccountName();

		Logger.d("編集中タグリストに追加 番組名=" + programName + " seek=" + seekTime + " recDate=" + recDate + " recTime=" + recTime + " アカウント名=" + accountName);
		TagList taglist = null;

		// シーク位置のタグを作成する。
		Tag tag = new Tag();
		tag.name = name;
		tag.sec = seekTime;

		// 現在シークしている番組の編集中タグがあるかを調べる。
		taglist = dbHelper.searchEditTagList(programName, accountName);

		// searchEditTagList must return a non-null TagList; an id of 0 or less means none exists.
		Logger.d("編集中のタグリスト id=" + taglist.id + " 番組名=" + programName);

		// タグリストが存在する場合。
		if (taglist.id > 0L) {
			tagListId = taglist.id;

			// すでに同じ時刻にタグがある場合は追加しない。
			if (getTag(taglist.id, seekTime) != null) {
				Logger.d("タグ(ID:" + taglist.id + " 番組名:" + programName + " 時刻:" + seekTime + ")は存在するので追加しません。");
				return tagListId;
			}

			tag.taglistID = tagListId;
			dbHelper.addTag(tag);
			Logger.d("編集中タグリスト 新規作成");
			Logger.d("編集中タグリスト 追加 タグリストID=" + tagListId + " 番組名=" + taglist.progName + " accountName=" + taglist.accountName + " startDate=" + taglist.startDate);

		} else {
			// タグリストが存在しない場合

			taglist.progName = programName;
			taglist.channelCode = chCd;
			taglist.dispChannel = serviceName;

			List<Tag> tagList = new ArrayList<Tag>();
			tagList.add(tag);

			// The new list is created holding exactly the one tag built above.
			taglist.tagCount = 1;
			taglist.type = 4; // 編集中タグリストの種別

			taglist.startDate = getStartDateString(recDate, recTime);
			// アカウント名をタグにセットする
			taglist.accountName = accountName;
			// 編集中のタグリストをタグとともに 新規作成 tagListId
			tagListId = dbHelper.addTagListandTag(taglist, tagList);
			// This logs taglist.id, which is not set from tagListId here, so it may not show the
			// new id.
			Logger.d("編集中タグリスト 追加 タグリストID=" + taglist.id + " 番組名=" + taglist.progName + " accountName=" + taglist.accountName + " startDate=" + taglist.startDate);
		}

		Logger.d("編集中タグリストに追加成功 tagListId=" + tagListId);
		return tagListId;
	}

	/**
	 * 編集中タグリストを生成する。生成時に、タグ０で生成する。
	 *
	 * @param programName
	 *            番組のタイトルとサブタイトルを結合した分組名
	 * @param chCd
	 *            チャンネルコード
	 * @param serviceName
	 *            番組を生成するチャンネル名
	 * @param recDate
	 *            : HDEX 番組の録画開始日
	 * @param recTime
	 *            : HDEX 番組の録画開始時刻
	 *
	 * @return 編集中タグリスト
	 */
	public TagList createTemporaryTagList(String programName, String chCd, String serviceName, String recDate, String recTime) {
		TagList taglist = new TagList();
		taglist.progName = programName;
		taglist.channelCode = chCd;
		taglist.dispChannel = serviceName;

		// tagCount is set to 1 although the tag list passed is empty.
		taglist.tagCount = 1;
		taglist.type = 4; // 編集中タグリストの種別

		taglist.startDate = getStartDateString(recDate, recTime);
		// アカウント名をタグにセットする
		taglist.accountName = getAccountName();

		List<Tag> tagList = new ArrayList<Tag>();

		// 編集中のタグリストをタグとともに 新規作成 tagListId
		long tagListId = dbHelper.addTagListandTag(taglist, tagList);
		// The id returned by the insert is written back so callers get a usable list.
		taglist.id = tagListId;
		return taglist;
	}

	public Context getContext() {
		return mContext;
	}

	public void setContext(Context mContext) {
		this.mContext = mContext;
	}

	public HDEXTagContentProviderClient getDbHelper() {
		return dbHelper;
	}

	public void setDbHelper(HDEXTagContentProviderClient hdextagContenProviderClient) {
		dbHelper = hdextagContenProviderClient;
	}
}
