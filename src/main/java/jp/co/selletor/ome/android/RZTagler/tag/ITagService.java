/*
 * Declares the tag-service operations that ITagService$Stub, implemented by the service, and
 * ITagService$Stub$Proxy, used by remote clients, both provide. Every method declares
 * RemoteException because a call may cross a process boundary through Binder. The add,
 * delete-and-add, copy and update methods treat their TagList, Tag and list parameters as in-out
 * when called through the proxy, which overwrites them with the values the service sends back.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.model.ProgramItem;
import jp.co.selletor.ome.android.RZTagler.tag.model.ReTag;
import jp.co.selletor.ome.android.RZTagler.tag.model.Tag;
import jp.co.selletor.ome.android.RZTagler.tag.model.TagList;

public interface ITagService extends IInterface {
	
	/**
	 * Besides the returned long, a non-null Tag passed in is refreshed with the service's copy
	 * when the call goes through the proxy.
	 */
	public long addTag(Tag inTag) throws RemoteException;

	public long addTagListandTag(TagList inTagList, List<Tag> inTagList_Tag) throws RemoteException;

	public long addTagListandTagandReTag(TagList inTagList, List<Tag> inTagList_Tag, List<ReTag> inTagList_Retag) throws RemoteException;

	public long addTagToTemporaryTagList(String tagUID, int type, String address, String channel) throws RemoteException;

	public void createCopy(TagList inTagList, List<Tag> inTagList_Tag) throws RemoteException;

	public long deleteAndAddTagListandTag(long input_del_id, TagList inTagList, List<Tag> inTagList_Tag) throws RemoteException;

	public long deleteAndAddTagListandTagandReTag(long input_del_id, TagList inTagList, List<Tag> inTagList_Tag, List<ReTag> inTagList_Retag) throws RemoteException;

	/**
	 * Unlike createCopy and getCopy, this takes no arguments, so it only triggers the service's
	 * action.
	 */
	public void deleteCopy() throws RemoteException;

	public void deleteTag(long inTag_id) throws RemoteException;

	public void deleteTagList(long inTagList_id) throws RemoteException;

	public void getCopy(TagList inTagList, List<Tag> inTagList_Tag) throws RemoteException;

	public List<ReTag> getSample_list_ReTag() throws RemoteException;

	public List<TagList> getSample_list_TagList() throws RemoteException;

	public void initSample() throws RemoteException;

	public boolean isExistCopy() throws RemoteException;

	public boolean isExistSample() throws RemoteException;

	public TagList searchEditTagList(String input_uid) throws RemoteException;

	public List<Tag> searchID_List_Tag(long input_id) throws RemoteException;

	public TagList searchID_TagList(long id) throws RemoteException;

	public List<ProgramItem> searchProgList(String time, int high) throws RemoteException;

	public List<ProgramItem> searchProgListDemo(String time, int high) throws RemoteException;

	public List<TagList> searchTagList(String inUid) throws RemoteException;

	public List<TagList> searchTagListWithDate(String genreUID, String programUID, String editabletype) throws RemoteException;

	/**
	 * The parameter names differ from the proxy's, inUid and sortOrder versus uid and userid; only
	 * the argument position carries across the parcel.
	 */
	public List<TagList> searchTagListWithUsername(String username, String inUid, int sortOrder) throws RemoteException;

	public List<TagList> searchTypeID_TagList(int searchType, String name) throws RemoteException;

	public List<TagList> searchTypeID_TagListWithUsername(int searchType, String name, String username, String uid) throws RemoteException;

	public List<TagList> searchTypeID_TagList_Rzc(int searchType, String gearpc_js, String gearpc_ver, String uid, String driver) throws RemoteException;

	public long search_TagListDBId(String word, String editabletype, String recordid, String password) throws RemoteException;

	/**
	 * Through the proxy, the caller's list is overwritten with the list returned by the service.
	 */
	public void updateListTag(List<Tag> inTagList_Tag) throws RemoteException;

	public void updateTag(Tag inTag) throws RemoteException;

	public void updateTagList(TagList updateTagList) throws RemoteException;

	public void vacuumHdextags() throws RemoteException;
}
