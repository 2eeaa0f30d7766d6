/*
 * Client-side Binder proxy for the tag service. Each method packs its arguments into a pooled
 * Parcel, sends it to the remote object with the matching TRANSACTION_ code from ITagService$Stub,
 * and unpacks the reply. Every request starts with the interface token so the service's
 * enforceInterface check accepts it. Fields must be written and read in exactly the order that
 * ITagService$Stub.onTransact reads and writes them, or later fields are misread. Methods that
 * take a TagList, a Tag or a list of tags also copy the service's version back into the caller's
 * objects, so those arguments act as in-out parameters.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.model.ProgramItem;
import jp.co.selletor.ome.android.RZTagler.tag.model.ReTag;
import jp.co.selletor.ome.android.RZTagler.tag.model.Tag;
import jp.co.selletor.ome.android.RZTagler.tag.model.TagList;

/**
 * ITagService$Stub.asInterface creates one of these when the binder it is given yields no local
 * ITagService, so every call here becomes an inter-process transaction.
 */
class ITagService$Stub$Proxy implements ITagService {
	/**
	 * Must be identical to the descriptor in ITagService$Stub; it is sent as the interface token
	 * on every call, and the service's enforceInterface compares it.
	 */
	private static final String DESCRIPTOR = "jp.co.selletor.ome.android.RZTagler.tag.ITagService";
	
	/**
	 * Remote binder that every transact call goes through; asBinder hands back this same object.
	 */
	private IBinder mRemote;

	@Override
	public IBinder asBinder() {
		return mRemote;
	}

	ITagService$Stub$Proxy(IBinder remote) {
		mRemote = remote;
	}

	/**
	 * Returns the same descriptor the service writes back when it answers INTERFACE_TRANSACTION.
	 */
	public String getInterfaceDescriptor() {
		return DESCRIPTOR;
	}

	/**
	 * Sends one Tag and returns the long the service writes first in its reply. The leading int 1
	 * or 0 tells the service whether a Tag follows. After the result, a nonzero flag means the
	 * service wrote the Tag back, and readFromParcel overwrites the caller's object with those
	 * values.
	 */
	@Override
	public long addTag(Tag inTag) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		long _result;
		try {
			// The token must come first because the service's enforceInterface reads it before any
			// argument.
			_data.writeInterfaceToken(DESCRIPTOR);
			if (inTag != null) {
				_data.writeInt(1);
				inTag.writeToParcel(_data, 0);
			} else {
				_data.writeInt(0);
			}
			mRemote.transact(ITagService$Stub.TRANSACTION_addTag, _data, _reply, 0);
			// Rethrows an exception the service recorded in the reply; when it throws, nothing
			// further is read from the reply.
			_reply.readException();
			_result = _reply.readLong();
			if (0!=_reply.readInt()) {
				inTag.readFromParcel(_reply);
			}
		} finally {
			// Recycling in finally returns both parcels to the pool even when transact or
			// readException throws.
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * Sends a TagList with its tags and returns the service's long result. The reply holds, in
	 * order, the result, the TagList presence flag and data, and then the tag list. readTypedList
	 * replaces the contents of the caller's inTagList_Tag with the returned tags, overwriting,
	 * adding or removing entries to match the returned count.
	 */
	@Override
	public long addTagListandTag(TagList inTagList, List<Tag> inTagList_Tag)
			throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		long _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			if (inTagList != null) {
				_data.writeInt(1);
				inTagList.writeToParcel(_data, 0);
			} else {
				_data.writeInt(0);
			}
			// writeTypedList writes the element count followed by each Tag; a null list is written
			// as count -1, which the service reads back as null.
			_data.writeTypedList(inTagList_Tag);
			mRemote.transact(ITagService$Stub.TRANSACTION_addTagListandTag, _data, _reply, 0);
			_reply.readException();
			_result = _reply.readLong();
			if (0!=_reply.readInt()) {
				inTagList.readFromParcel(_reply);
			}
			_reply.readTypedList(inTagList_Tag,Tag.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * Same exchange as addTagListandTag with a ReTag list appended. Tags always precede retags in
	 * both the request and the reply, so swapping the two writes or reads would misalign the
	 * parcel.
	 */
	@Override
	public long addTagListandTagandReTag(TagList inTagList,
			List<Tag> inTagList_Tag, List<ReTag> inTagList_Retag)
			throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		long _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			if (inTagList != null) {
				_data.writeInt(1);
				inTagList.writeToParcel(_data, 0);
			} else {
				_data.writeInt(0);
			}
			_data.writeTypedList(inTagList_Tag);
			_data.writeTypedList(inTagList_Retag);
			mRemote.transact(ITagService$Stub.TRANSACTION_addTagListandTagandReTag, _data, _reply, 0);
			_reply.readException();
			_result = _reply.readLong();
			if (0!=_reply.readInt()) {
				inTagList.readFromParcel(_reply);
			}
			_reply.readTypedList(inTagList_Tag,Tag.CREATOR);
			_reply.readTypedList(inTagList_Retag,ReTag.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * Only strings and an int are sent, in the order tagUID, type, address, channel, so nothing is
	 * copied back; the reply carries just the long result.
	 */
	@Override
	public long addTagToTemporaryTagList(String tagUID, int type,
			String address, String channel) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		long _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeString(tagUID);
			_data.writeInt(type);
			_data.writeString(address);
			_data.writeString(channel);
			mRemote.transact(ITagService$Stub.TRANSACTION_addTagToTemporaryTagList, _data, _reply, 0);
			_reply.readException();
			_result = _reply.readLong();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * Has no return value, so after the exception header the reply starts directly with the
	 * TagList presence flag, followed by the tag list; both are copied back into the caller's
	 * objects.
	 */
	@Override
	public void createCopy(TagList inTagList, List<Tag> inTagList_Tag)
			throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			if (inTagList != null) {
				_data.writeInt(1);
				inTagList.writeToParcel(_data, 0);
			} else {
				_data.writeInt(0);
			}
			_data.writeTypedList(inTagList_Tag);
			mRemote.transact(ITagService$Stub.TRANSACTION_createCopy, _data, _reply, 0);
			_reply.readException();
			if (0!=_reply.readInt()) {
				inTagList.readFromParcel(_reply);
			}
			_reply.readTypedList(inTagList_Tag,Tag.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	/**
	 * The id to delete is written ahead of the TagList flag, which matches the service's read
	 * order: long, then flag and TagList, then tag list.
	 */
	@Override
	public long deleteAndAddTagListandTag(long input_del_id,
			TagList inTagList, List<Tag> inTagList_Tag) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		long _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeLong(input_del_id);
			if (inTagList != null) {
				_data.writeInt(1);
				inTagList.writeToParcel(_data, 0);
			} else {
				_data.writeInt(0);
			}
			_data.writeTypedList(inTagList_Tag);
			mRemote.transact(ITagService$Stub.TRANSACTION_deleteAndAddTagListandTag, _data, _reply, 0);
			_reply.readException();
			_result = _reply.readLong();
			if (0!=_reply.readInt()) {
				inTagList.readFromParcel(_reply);
			}
			_reply.readTypedList(inTagList_Tag,Tag.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * Combines the leading delete id of deleteAndAddTagListandTag with the trailing ReTag list of
	 * addTagListandTagandReTag; the reply returns the long, the TagList, the tags and the retags
	 * in that order.
	 */
	@Override
	public long deleteAndAddTagListandTagandReTag(long input_del_id,
			TagList inTagList, List<Tag> inTagList_Tag,
			List<ReTag> inTagList_Retag) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		long _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeLong(input_del_id);
			if (inTagList != null) {
				_data.writeInt(1);
				inTagList.writeToParcel(_data, 0);
			} else {
				_data.writeInt(0);
			}
			_data.writeTypedList(inTagList_Tag);
			_data.writeTypedList(inTagList_Retag);
			mRemote.transact(ITagService$Stub.TRANSACTION_deleteAndAddTagListandTagandReTag, _data, _reply, 0);
			_reply.readException();
			_result = _reply.readLong();
			if (0!=_reply.readInt()) {
				inTagList.readFromParcel(_reply);
			}
			_reply.readTypedList(inTagList_Tag,Tag.CREATOR);
			_reply.readTypedList(inTagList_Retag,ReTag.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * The request holds only the interface token, and the reply holds only the exception header.
	 */
	@Override
	public void deleteCopy() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			mRemote.transact(ITagService$Stub.TRANSACTION_deleteCopy, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	/**
	 * Sends the id as a long; nothing but the exception header comes back.
	 */
	@Override
	public void deleteTag(long inTag_id) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeLong(inTag_id);
			mRemote.transact(ITagService$Stub.TRANSACTION_deleteTag, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	/**
	 * Same layout as deleteTag, carrying the TagList id instead.
	 */
	@Override
	public void deleteTagList(long inTagList_id) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeLong(inTagList_id);
			mRemote.transact(ITagService$Stub.TRANSACTION_deleteTagList, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	/**
	 * The wire format is the same as createCopy's, and only the transaction code differs. The
	 * service's results reach the caller only by overwriting inTagList and the contents of
	 * inTagList_Tag.
	 */
	@Override
	public void getCopy(TagList inTagList, List<Tag> inTagList_Tag)
			throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			if (inTagList != null) {
				_data.writeInt(1);
				inTagList.writeToParcel(_data, 0);
			} else {
				_data.writeInt(0);
			}
			_data.writeTypedList(inTagList_Tag);
			mRemote.transact(ITagService$Stub.TRANSACTION_getCopy, _data, _reply, 0);
			_reply.readException();
			if (0!=_reply.readInt()) {
				inTagList.readFromParcel(_reply);
			}
			_reply.readTypedList(inTagList_Tag,Tag.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	/**
	 * createTypedArrayList builds a new ArrayList from the reply, or returns null when the service
	 * sent a null list as count -1.
	 */
	@Override
	public List<ReTag> getSample_list_ReTag() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		List<ReTag> _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			mRemote.transact(ITagService$Stub.TRANSACTION_getSample_list_ReTag, _data, _reply, 0);
			_reply.readException();
			_result = _reply.createTypedArrayList(ReTag.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * Decoded like getSample_list_ReTag, using TagList.CREATOR for each element.
	 */
	@Override
	public List<TagList> getSample_list_TagList() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		List<TagList> _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			mRemote.transact(ITagService$Stub.TRANSACTION_getSample_list_TagList, _data, _reply, 0);
			_reply.readException();
			_result = _reply.createTypedArrayList(TagList.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * No payload travels either way beyond the token and the exception header.
	 */
	@Override
	public void initSample() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			mRemote.transact(ITagService$Stub.TRANSACTION_initSample, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	/**
	 * The service encodes the boolean as int 1 or 0, and any nonzero value reads as true.
	 */
	@Override
	public boolean isExistCopy() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		boolean _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			mRemote.transact(ITagService$Stub.TRANSACTION_isExistCopy, _data, _reply, 0);
			_reply.readException();
			_result = (0 != _reply.readInt());
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * Decoded the same way as isExistCopy.
	 */
	@Override
	public boolean isExistSample() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		boolean _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			mRemote.transact(ITagService$Stub.TRANSACTION_isExistSample, _data, _reply, 0);
			_reply.readException();
			_result = (0 != _reply.readInt());
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * A zero flag in the reply means the service returned null, so null is returned here.
	 * Otherwise a fresh TagList is built from the reply through TagList.CREATOR.
	 */
	@Override
	public TagList searchEditTagList(String input_uid) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		TagList _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeString(input_uid);
			mRemote.transact(ITagService$Stub.TRANSACTION_searchEditTagList, _data, _reply, 0);
			_reply.readException();
			if (0!= _reply.readInt()) {
				_result = TagList.CREATOR.createFromParcel(_reply);
			} else {
				_result = null;
			}
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * Returns a new list built from the reply, or null if the service returned null.
	 */
	@Override
	public List<Tag> searchID_List_Tag(long input_id) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		List<Tag> _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeLong(input_id);
			mRemote.transact(ITagService$Stub.TRANSACTION_searchID_List_Tag, _data, _reply, 0);
			_reply.readException();
			_result = _reply.createTypedArrayList(Tag.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * Same null-flag handling as searchEditTagList, looked up by a long id instead of a string.
	 */
	@Override
	public TagList searchID_TagList(long id) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		TagList _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeLong(id);
			mRemote.transact(ITagService$Stub.TRANSACTION_searchID_TagList, _data, _reply, 0);
			_reply.readException();
			if (0!= _reply.readInt()) {
				_result = TagList.CREATOR.createFromParcel(_reply);
			} else {
				_result = null;
			}
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * time is written before high, and the service reads them in that order.
	 */
	@Override
	public List<ProgramItem> searchProgList(String time, int high)
			throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		List<ProgramItem> _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeString(time);
			_data.writeInt(high);
			mRemote.transact(ITagService$Stub.TRANSACTION_searchProgList, _data, _reply, 0);
			_reply.readException();
			_result = _reply.createTypedArrayList(ProgramItem.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * Same arguments and reply layout as searchProgList; only the transaction code differs, so any
	 * difference in results comes from the service's implementation.
	 */
	@Override
	public List<ProgramItem> searchProgListDemo(String time, int high)
			throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		List<ProgramItem> _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeString(time);
			_data.writeInt(high);
			mRemote.transact(ITagService$Stub.TRANSACTION_searchProgListDemo, _data, _reply, 0);
			_reply.readException();
			_result = _reply.createTypedArrayList(ProgramItem.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * A single string goes out, and a possibly null TagList list comes back.
	 */
	@Override
	public List<TagList> searchTagList(String uid) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		List<TagList> _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeString(uid);
			mRemote.transact(ITagService$Stub.TRANSACTION_searchTagList, _data, _reply, 0);
			_reply.readException();
			_result = _reply.createTypedArrayList(TagList.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * The three strings are written in the order genreUID, programUID, editabletype, which is the
	 * order the service reads them.
	 */
	@Override
	public List<TagList> searchTagListWithDate(String genreUID,
			String programUID, String editabletype) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		List<TagList> _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeString(genreUID);
			_data.writeString(programUID);
			_data.writeString(editabletype);
			mRemote.transact(ITagService$Stub.TRANSACTION_searchTagListWithDate, _data, _reply, 0);
			_reply.readException();
			_result = _reply.createTypedArrayList(TagList.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * The int is written after the two strings. The interface names this argument sortOrder, but
	 * only its position in the parcel links the two sides.
	 */
	@Override
	public List<TagList> searchTagListWithUsername(String username,
			String uid, int userid) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		List<TagList> _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeString(username);
			_data.writeString(uid);
			_data.writeInt(userid);
			mRemote.transact(ITagService$Stub.TRANSACTION_searchTagListWithUsername, _data, _reply, 0);
			_reply.readException();
			_result = _reply.createTypedArrayList(TagList.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * The int searchType goes before the string, matching the service's reads.
	 */
	@Override
	public List<TagList> searchTypeID_TagList(int searchType, String name)
			throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		List<TagList> _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeInt(searchType);
			_data.writeString(name);
			mRemote.transact(ITagService$Stub.TRANSACTION_searchTypeID_TagList, _data, _reply, 0);
			_reply.readException();
			_result = _reply.createTypedArrayList(TagList.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * One int and then three strings are written in order; the reply is a TagList list, or null.
	 */
	@Override
	public List<TagList> searchTypeID_TagListWithUsername(int searchType,
			String name, String username, String uid) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		List<TagList> _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeInt(searchType);
			_data.writeString(name);
			_data.writeString(username);
			_data.writeString(uid);
			mRemote.transact(ITagService$Stub.TRANSACTION_searchTypeID_TagListWithUsername, _data, _reply, 0);
			_reply.readException();
			_result = _reply.createTypedArrayList(TagList.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * Five arguments, one int followed by four strings, are written in this exact order for the
	 * service to read back.
	 */
	@Override
	public List<TagList> searchTypeID_TagList_Rzc(int searchType,
			String gearpc_js, String gearpc_ver, String uid, String driver)
			throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		List<TagList> _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeInt(searchType);
			_data.writeString(gearpc_js);
			_data.writeString(gearpc_ver);
			_data.writeString(uid);
			_data.writeString(driver);
			mRemote.transact(ITagService$Stub.TRANSACTION_searchTypeID_TagList_Rzc, _data, _reply, 0);
			_reply.readException();
			_result = _reply.createTypedArrayList(TagList.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * The four strings are written in declaration order, and the reply is a single long read after
	 * the exception header.
	 */
	@Override
	public long search_TagListDBId(String word, String editabletype,
			String recordid, String password) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		long _result;

		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeString(word);
			_data.writeString(editabletype);
			_data.writeString(recordid);
			_data.writeString(password);
			mRemote.transact(ITagService$Stub.TRANSACTION_search_TagListDBId, _data, _reply, 0);
			_reply.readException();
			_result = _reply.readLong();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	/**
	 * Sends the tag list, then replaces the caller's list contents with the list the service
	 * writes back, so changes made by the implementation become visible to the caller.
	 */
	@Override
	public void updateListTag(List<Tag> inTagList_Tag) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeTypedList(inTagList_Tag);
			mRemote.transact(ITagService$Stub.TRANSACTION_updateListTag, _data, _reply, 0);
			_reply.readException();
			
			_reply.readTypedList(inTagList_Tag,Tag.CREATOR);
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	/**
	 * Works like addTag without a result. After the exception header, the reply holds the Tag
	 * presence flag and, when it is set, the updated Tag, which is read into the caller's object.
	 */
	@Override
	public void updateTag(Tag inTag) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			if (inTag != null) {
				_data.writeInt(1);
				inTag.writeToParcel(_data, 0);
			} else {
				_data.writeInt(0);
			}
			mRemote.transact(ITagService$Stub.TRANSACTION_updateTag, _data, _reply, 0);
			_reply.readException();
			if (0!=_reply.readInt()) {
				inTag.readFromParcel(_reply);
			}
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	/**
	 * Round-trips the TagList the same way updateTag does for a Tag, refreshing the caller's
	 * object from the reply.
	 */
	@Override
	public void updateTagList(TagList updateTagList) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			if (updateTagList != null) {
				_data.writeInt(1);
				updateTagList.writeToParcel(_data, 0);
			} else {
				_data.writeInt(0);
			}
			mRemote.transact(ITagService$Stub.TRANSACTION_updateTagList, _data, _reply, 0);
			_reply.readException();
			if (0!=_reply.readInt()) {
				updateTagList.readFromParcel(_reply);
			}
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	/**
	 * Takes no arguments and returns nothing; only the exception header is checked.
	 */
	@Override
	public void vacuumHdextags() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			mRemote.transact(ITagService$Stub.TRANSACTION_vacuumHdextags, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

}
