/*
 * Runs an Android IntentService whose work is done through the ITagService$Stub binder returned
 * from onBind. Nearly every binder method logs and then forwards to the shared
 * HDEXTagContentProviderClient. When isDummy is set, the guarded methods return an empty list, a
 * new TagList, false or -1 in place of touching the database. onCreate builds the provider
 * clients, a Handler and a TagServiceUtils, so it must run before any binder call reaches them.
 * addTagToTemporaryTagList checks the user account and then has TagServiceUtils add a seek-time
 * tag to the program's edit tag list.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.app.IntentService;
import android.content.Intent;
import android.database.SQLException;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.model.ReTag;
import jp.co.selletor.ome.android.RZTagler.tag.model.Tag;
import jp.co.selletor.ome.android.RZTagler.tag.model.TagList;

public class TagService extends IntentService {

	/**
	 * Passed to the IntentService constructor, where it names the worker thread.
	 */
	public static final String TAG = "TagService";

	/**
	 * Assigned only in onCreate, and only when isDummy is false; it holds the same dbHelper
	 * reference as this service.
	 */
	private TagServiceUtils tagServiceUtils;

	/** @isDummy  TagService のMethodを無効化する場合にTrueにする。 **/
	boolean isDummy = false;

	/**
	 * Shared by every binder method and by tagServiceUtils; it stays null in dummy mode, which is
	 * why each guarded method checks isDummy before using it.
	 */
	HDEXTagContentProviderClient dbHelper;
	protected HDEXUserContentProviderClinet hdexUserContentProviderClinet;
	/**
	 * One binder instance is created per service and handed to every client in onBind, so its
	 * methods can run for several clients at once on binder threads.
	 */
	final ITagService$Stub binder = new ITagService$Stub() {

		public void updateTagList(TagList taglist) {
			Logger.d("service updateTagList");
			// In dummy mode the update is silently dropped, and the caller gets no sign that
			// nothing was stored.
			if(!isDummy){
				dbHelper.updateTagList(taglist);
			}
		}

		public void updateTag(Tag tag) {
			Logger.d("service updateTag");
			if(!isDummy){
				dbHelper.updateTag(tag);
			}
		}

		public void updateListTag(List<Tag> tagList) {
			Logger.d("service updateListTag");
			if(!isDummy){
				dbHelper.updateListTag(tagList);
			}
		}

		// The dummy result here is a freshly constructed TagList rather than null, so callers can
		// read its fields without a null check.
		public TagList searchID_TagList(long ID_taglist) {
			Logger.d("service searchID_TagList");
			if(isDummy)
				return new TagList();

			return dbHelper.searchID_TagList(ID_taglist);
		}

		public List<Tag> searchID_List_Tag(long ID_taglist) {
			Logger.d("service searchID_List_Tag");
			if(isDummy)
				return new ArrayList<Tag>();

			return dbHelper.searchID_List_Tag(ID_taglist);
		}

		public List<TagList> searchTagList(String accountName) {
			Logger.d("service searchTagList");
			if(isDummy)
				return new ArrayList<TagList>();

			return dbHelper.searchTagList(accountName);
		}

		public List<TagList> searchTagListWithUsername(String accountName,
				String accountType, int maxTagListNumber) {
			Logger.d("service searchTagListWithUsername");
			if(isDummy)
				return new ArrayList<TagList>();

			return dbHelper.searchTagList(accountName, accountType, maxTagListNumber);
		}

		public List<TagList> searchTagListWithDate(String startDate,
				String endDate, String accountName) {
			Logger.d("service searchTagListWithDate");
			if(isDummy)
				return new ArrayList<TagList>();

			return dbHelper.searchTagList(startDate, endDate, accountName);

		}

		public List<TagList> searchTypeID_TagList(int typeID,
				String accountName) {
			Logger.d("service searchTypeID_TagList");
			if(isDummy)
				return new ArrayList<TagList>();

			return dbHelper.searchTypeID_TagList(typeID, accountName);

		}

		public List<TagList> searchTypeID_TagListWithUsername(int typeID,
				String accountName, String accountType, String maxTagListNumber) {
			Logger.d("service searchTypeID_TagListWithUsername");
			if(isDummy)
				return new ArrayList<TagList>();

			return dbHelper.searchTypeID_TagList(typeID, accountName, accountType, maxTagListNumber);

		}

		public List<TagList> searchTypeID_TagList_Rzc(int typeID,
				String accountName, String accountType, String startDate,
				String endDate) {
			return dbHelper.searchTypeID_TagList_Rzc(typeID, accountName, accountType, startDate, endDate);
		}

		// Returns a raw List, passing on whatever element type dbHelper.searchProgList produces.
		public List searchProgList(String chID, int start_sec) {
			Logger.d("service searchProgList");
			if(isDummy)
				return new ArrayList<>();

			return dbHelper.searchProgList(chID, start_sec);
		}

		public List searchProgListDemo(String pref, int feed) {
			Logger.d("service searchProgListDemo");
			if(isDummy)
				return new ArrayList<>();

			return dbHelper.searchProgListDemo(pref, feed);
		}

		public void initSample() {
			Logger.d("initSample");
			if(!isDummy)
				dbHelper.initSample();
		}


		public boolean isExistSample() {
			Logger.d("service isExistSample");
			if(isDummy)
				return false;

			return dbHelper.isExistSample();
		}


		// Unlike the other searches, a null result from dbHelper is passed straight back to the
		// caller, and only the log line differs.
		public TagList searchEditTagList(String progName) {
			Logger.d("searchEditTagList  progName=" + progName);
			if(isDummy)
				return new TagList();

			TagList result = dbHelper.searchEditTagList(progName);
			if(result == null) {
				Logger.d("searchEditTagList!  result is null");
			}
			else {
				// tagCount is read only on the non-null branch, which keeps the log line from
				// dereferencing a null result.
				Logger.d("searchEditTagList!  result tagSize = " + result.tagCount);
			}

			return result;
		}


		public List<TagList> getSample_list_TagList() {
			Logger.d("getSample_list_TagList()");
			if(isDummy)
				return new ArrayList<TagList>();

			return dbHelper.getSample_list_TagList();
		}


		public List getSample_list_ReTag() {
			Logger.d("getSample_list_ReTag()");
			if(isDummy)
				return new ArrayList<>();

			return dbHelper.getSample_list_ReTag();
		}


		public void getCopy(TagList taglist, List<Tag> tagList) {
			Logger.d("service getCopy");
			if(!isDummy){
				dbHelper.getCopy(taglist, tagList);
			}
		}


		public void createCopy(TagList taglist, List<Tag> tagList) {
			Logger.d("service createCopy");
			if(!isDummy){
				dbHelper.createCopy(taglist, tagList);
			}
		}


		public boolean isExistCopy() {
			Logger.d("service isExistCopy");
			if(isDummy)
				return false;

			return dbHelper.isExistCopy();
		}


		public void deleteTagList(long ID_taglist) {
			Logger.d("service deleteTagList");
			if(!isDummy){
				dbHelper.deleteTagList(ID_taglist);
			}
		}


		public void deleteTag(long ID_tag) {
			Logger.d("service deleteTag");
			if(!isDummy){
				dbHelper.deleteTag(ID_tag);
			}
		}


		public void deleteCopy() {
			Logger.d("service deleteCopy");
			if(!isDummy){
				dbHelper.deleteCopy();
			}
		}


		public void vacuumHdextags() {
			Logger.d("vacuumHdextags");
		}


		// In dummy mode this and the other add methods return -1 in place of a database id, so
		// callers must treat a negative result as "nothing stored".
		public long addTag(Tag tag) {
			Logger.d("service addTag");
			if(isDummy)
				return -1;

			return dbHelper.addTag(tag);
		}


		public long addTagListandTag(TagList taglist, List<Tag> tagList) {
			Logger.d("service addTagListandTag");
			if(isDummy)
				return -1;

			return dbHelper.addTagListandTag(taglist, tagList);

		}


		public long addTagListandTagandReTag(TagList taglist,
				List<Tag> tagList, List<ReTag> reTagList) {
			Logger.d("service addTagListandTagandReTag");
			if(isDummy)
				return -1;

			return dbHelper.addTagListandTagandReTag(taglist, tagList, reTagList);

		}


		public long deleteAndAddTagListandTag(long ID_taglist,
				TagList tagList, List<Tag> newTagList) {
			Logger.d("service deleteAndAddTagListandTag");
			if(isDummy)
				return -1;

			return dbHelper.deleteAndAddTagListandTag(ID_taglist, tagList, newTagList);
		}


		public long deleteAndAddTagListandTagandReTag(long ID_taglist,
				TagList tagList, List<Tag> newTagList,
				List<ReTag> newReTagList) {
			Logger.d("service deleteAndAddTagListandTagandReTag");
			if(isDummy)
				return -1;

			return dbHelper.deleteAndAddTagListandTagandReTag(ID_taglist, tagList, newTagList, newReTagList);
		}

		/**
		 * タグリスト以外のカラムを元にタグリストのIDを取得します。
		 */
		@Override
		public long search_TagListDBId(String progName, String rsid,
				String spsid, String startDate) {
			Logger.d("service search_TagListDBId");
			if(isDummy)
				return -1;

			return dbHelper.search_TagListDBId(progName, rsid, spsid, startDate);
		}

		// The result stays -1 in three cases: dummy mode, an empty user name, or a guest account;
		// only with a real account does it return a TagList id.
		@Override
		public long addTagToTemporaryTagList(String progName, int sec, String date, String time) {

			long result = -1;
			Logger.d("service addTagToTemporaryTagList" + " programeName=(" + progName + ") seekTime=" + sec + ") recDate=(" + date + ") recTime=(" + time + ")");

			if (isDummy == false) {
				String accountName = hdexUserContentProviderClinet.getUserName();
				// If the account is missing or is a guest account, the tag is refused and the user
				// is told to set up the account.
				if (accountName.equals("") || hdexUserContentProviderClinet.getUser().isGuestAccount()) {
					// Binder calls arrive on a binder thread, so the Toast is posted through
					// mHandler, which onCreate created on the service's main thread.
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(), "HDEX サービスアカウント設定を行ってください。", Toast.LENGTH_SHORT).show();
						}
					});

				} else {
					// TagServiceUtils fills in empty channel fields and normalizes the program
					// name. It reuses the account's edit list if one exists, and returns that
					// list's id without adding anything when a tag already sits at sec. Otherwise
					// it creates a type 4 list with the date and time joined, e.g. "2016/01/05"
					// and "08:15" give startDate "20160105081500".
					result = createTagToTemporaryTagList(progName, sec, date, time);
					Logger.d("success! TagListId = " + result);
				}

			}
			return result;
		}
	};

	/**
	 * IntentService requires a no-argument constructor that passes a name to super, so the service
	 * can be created by the system.
	 */
	public TagService() {
		super(TAG);
	}

	/**
	 * 番組に対する編集中のTagListのTagを取得します。
	 */
	private Tag getTag(long tagListDBId, int seekTime) {
		Tag tag = dbHelper.search_Tag(tagListDBId, seekTime);
		return tag;
	}

	/**
	 * Created in onCreate, so it is bound to the main looper; it stays null in dummy mode.
	 */
	Handler mHandler;

	/**
	 * Must run after dbHelper is assigned, because the helper receives the reference as it is at
	 * this moment.
	 */
	private void initTagServiceUtils() {
		tagServiceUtils = new TagServiceUtils();
		tagServiceUtils.setDbHelper(dbHelper);
		tagServiceUtils.setContext(getApplicationContext());
	}

	/**
	 * Passes empty recDate and recTime on, so a newly created list gets an empty startDate.
	 */
	public long createTagToTemporaryTagList(String programeName, int seekTime) {
		return tagServiceUtils.createTagToTemporaryTagList(programeName, seekTime);
	}

	/**
	 * シーク時間を元に番組のTagを 現在編集中のタグリストに登録する。
	 *
	 * @param programeName
	 *            番組のタイトルとサブタイトルを結合した分組名
	 * @param seekTime
	 *            シーク時間
	 * @param recDate
	 *            : HDEX 番組の録画開始日
	 * @param recTime
	 *            : HDEX 番組の録画開始時刻
	 * @return TagListのDBId
	 */
	public long createTagToTemporaryTagList(String programeName, int seekTime, String recDate, String recTime) {
		return tagServiceUtils.createTagToTemporaryTagList(programeName, seekTime, recDate, recTime);
	}

	/**
	 * バインダーを返します。
	 *
	 */
	@Override
	public IBinder onBind(Intent intent) {
		Logger.d("onBind");

		return binder;
	}

	/**
	 * サービスの生成時に呼び出される。
	 */
	@Override
	public void onCreate() {
		super.onCreate();

		// Dummy mode skips all setup, leaving dbHelper, hdexUserContentProviderClinet, mHandler
		// and tagServiceUtils null.
		if(!isDummy){
			dbHelper = new HDEXTagContentProviderClient(getApplicationContext());
			hdexUserContentProviderClinet = new HDEXUserContentProviderClinet(getApplicationContext());
			mHandler = new Handler();

			// A SQLException thrown during setup is only printed, and onCreate carries on.
			try {
				initTagServiceUtils();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Started intents are only logged; all data work arrives through the binder.
	 */
	@Override
	protected void onHandleIntent(Intent intent) {
		Logger.d("onHandleIntent");
	}
}
