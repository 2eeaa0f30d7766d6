/*
 * Service-side Binder base for the tag service. A concrete subclass implements the interface
 * methods, and onTransact decodes each incoming Parcel, calls the matching method on this object
 * and encodes the reply. asInterface is the client's entry point: it returns the local object
 * directly when caller and service share a process, and otherwise wraps the binder in
 * ITagService$Stub$Proxy. Each case's request and reply layouts must match the proxy's writes and
 * reads field for field, and both sides must use the TRANSACTION_ codes declared here.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.model.ProgramItem;
import jp.co.selletor.ome.android.RZTagler.tag.model.ReTag;
import jp.co.selletor.ome.android.RZTagler.tag.model.Tag;
import jp.co.selletor.ome.android.RZTagler.tag.model.TagList;

/**
 * Subclasses supply the ITagService methods; this class supplies only dispatch and binder lookup.
 */
public abstract class ITagService$Stub extends Binder implements ITagService {
	/**
	 * Checked by enforceInterface on every call and returned for INTERFACE_TRANSACTION; it must
	 * match the proxy's copy exactly.
	 */
	private static final String DESCRIPTOR = "jp.co.selletor.ome.android.RZTagler.tag.ITagService";

	/**
	 * Each code is FIRST_CALL_TRANSACTION plus a fixed offset. FIRST_CALL_TRANSACTION is 1, so
	 * updateTagList is 1 and addTag, at offset 17, is 18. Client and service must be built with
	 * the same table, because renumbering an entry sends calls to the wrong case.
	 */
	static final int TRANSACTION_updateTagList = IBinder.FIRST_CALL_TRANSACTION + 0;
	static final int TRANSACTION_deleteTagList = IBinder.FIRST_CALL_TRANSACTION + 1;
	static final int TRANSACTION_searchTagList = IBinder.FIRST_CALL_TRANSACTION + 2;
	static final int TRANSACTION_searchTagListWithUsername = IBinder.FIRST_CALL_TRANSACTION + 3;
	static final int TRANSACTION_searchTagListWithDate = IBinder.FIRST_CALL_TRANSACTION + 4;
	static final int TRANSACTION_searchEditTagList = IBinder.FIRST_CALL_TRANSACTION + 5;
	static final int TRANSACTION_searchProgList = IBinder.FIRST_CALL_TRANSACTION + 6;
	static final int TRANSACTION_searchProgListDemo = IBinder.FIRST_CALL_TRANSACTION + 7;
	static final int TRANSACTION_searchTypeID_TagList = IBinder.FIRST_CALL_TRANSACTION + 8;
	static final int TRANSACTION_searchTypeID_TagListWithUsername = IBinder.FIRST_CALL_TRANSACTION + 9;
	static final int TRANSACTION_searchID_TagList = IBinder.FIRST_CALL_TRANSACTION + 10;
	static final int TRANSACTION_search_TagListDBId = IBinder.FIRST_CALL_TRANSACTION + 11;
	static final int TRANSACTION_searchID_List_Tag = IBinder.FIRST_CALL_TRANSACTION + 12;
	static final int TRANSACTION_addTagListandTag = IBinder.FIRST_CALL_TRANSACTION + 13;
	static final int TRANSACTION_deleteAndAddTagListandTag = IBinder.FIRST_CALL_TRANSACTION + 14;
	static final int TRANSACTION_addTagListandTagandReTag = IBinder.FIRST_CALL_TRANSACTION + 15;
	static final int TRANSACTION_deleteAndAddTagListandTagandReTag = IBinder.FIRST_CALL_TRANSACTION + 16;
	static final int TRANSACTION_addTag = IBinder.FIRST_CALL_TRANSACTION + 17;
	static final int TRANSACTION_updateTag = IBinder.FIRST_CALL_TRANSACTION + 18;
	static final int TRANSACTION_updateListTag = IBinder.FIRST_CALL_TRANSACTION + 19;
	static final int TRANSACTION_deleteTag = IBinder.FIRST_CALL_TRANSACTION + 20;
	static final int TRANSACTION_createCopy = IBinder.FIRST_CALL_TRANSACTION + 21;
	static final int TRANSACTION_isExistCopy = IBinder.FIRST_CALL_TRANSACTION + 22;
	static final int TRANSACTION_deleteCopy = IBinder.FIRST_CALL_TRANSACTION + 23;
	static final int TRANSACTION_getCopy = IBinder.FIRST_CALL_TRANSACTION + 24;
	static final int TRANSACTION_isExistSample = IBinder.FIRST_CALL_TRANSACTION + 25;
	static final int TRANSACTION_vacuumHdextags = IBinder.FIRST_CALL_TRANSACTION + 26;
	static final int TRANSACTION_initSample = IBinder.FIRST_CALL_TRANSACTION + 27;
	static final int TRANSACTION_addTagToTemporaryTagList = IBinder.FIRST_CALL_TRANSACTION + 28;
	static final int TRANSACTION_getSample_list_TagList = IBinder.FIRST_CALL_TRANSACTION + 29;
	static final int TRANSACTION_getSample_list_ReTag = IBinder.FIRST_CALL_TRANSACTION + 30;
	static final int TRANSACTION_searchTypeID_TagList_Rzc = IBinder.FIRST_CALL_TRANSACTION + 31;

	/**
	 * attachInterface ties the descriptor to this object, which lets asInterface return it without
	 * a proxy when it is called in the same process.
	 */
	public ITagService$Stub() {
		attachInterface(this, DESCRIPTOR);
	}

	/**
	 * Returns null for a null binder. If queryLocalInterface yields an ITagService, calls go
	 * straight to it with no parceling, so argument objects are shared rather than copied.
	 * Otherwise a Proxy marshals each call across the process boundary.
	 */
	public static ITagService asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}
		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		if (((iin != null) && (iin instanceof ITagService))) {
			return ((ITagService) iin);
		}
		return new ITagService$Stub$Proxy(obj);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	/**
	 * Each case checks the interface token and reads arguments in the order the proxy wrote them.
	 * It then calls the implementation, writes the no-exception header, and writes the result and
	 * any in-out arguments. Returning true marks the code as handled.
	 */
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		switch( code ) {
		// Answers a descriptor query without enforceInterface; the reply is just the descriptor
		// string.
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		case TRANSACTION_updateTagList:
		{
			// enforceInterface throws SecurityException when the token at the front of data
			// differs from DESCRIPTOR, so the implementation is never called with a mismatched
			// request.
			data.enforceInterface(DESCRIPTOR);
			TagList _arg0;
			// A 0 flag means the client passed null, so the implementation receives null rather
			// than an empty TagList.
			if (0!=data.readInt()) {
				_arg0 = TagList.CREATOR.createFromParcel(data);
			} else {
				_arg0 = null;
			}
			updateTagList(_arg0);
			reply.writeNoException();
			if (_arg0 != null) {
				reply.writeInt(1);
				// Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks this write as a
				// value going back to the caller.
				_arg0.writeToParcel(reply, 1);
			} else {
				reply.writeInt(0);
			}
			return true;
		}
		case TRANSACTION_deleteTagList:
		{
			data.enforceInterface(DESCRIPTOR);
			long _arg0;
			_arg0 = data.readLong();
			deleteTagList(_arg0);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_searchTagList:
		{
			data.enforceInterface(DESCRIPTOR);
			String _arg0;
			_arg0 = data.readString();
			List<TagList> _result = searchTagList(_arg0);
			reply.writeNoException();
			// writeTypedList writes -1 for a null result, and the proxy's createTypedArrayList
			// turns that back into null.
			reply.writeTypedList(_result);
			return true;
		}
		case TRANSACTION_searchTagListWithUsername:
		{
			data.enforceInterface(DESCRIPTOR);
			String _arg0;
			_arg0 = data.readString();
			String _arg1;
			_arg1 = data.readString();
			int _arg2;
			_arg2 = data.readInt();
			List<TagList> _result = searchTagListWithUsername(_arg0, _arg1, _arg2);
			reply.writeNoException();
			reply.writeTypedList(_result);
			return true;
		}
		case TRANSACTION_searchTagListWithDate:
		{
			data.enforceInterface(DESCRIPTOR);
			String _arg0;
			_arg0 = data.readString();
			String _arg1;
			_arg1 = data.readString();
			String _arg2;
			_arg2 = data.readString();
			List<TagList> _result = searchTagListWithDate(_arg0, _arg1, _arg2);
			reply.writeNoException();
			reply.writeTypedList(_result);
			return true;
		}
		case TRANSACTION_searchEditTagList:
		{
			data.enforceInterface(DESCRIPTOR);
			String _arg0;
			_arg0 = data.readString();
			TagList _result = searchEditTagList(_arg0);
			reply.writeNoException();
			// A null result is sent as flag 0 and becomes null again in the proxy.
			if (_result != null) {
				reply.writeInt(1);
				_result.writeToParcel(reply, 1);
			} else {
				reply.writeInt(0);
			}
			return true;
		}
		case TRANSACTION_searchProgList:
		{
			data.enforceInterface(DESCRIPTOR);
			String _arg0;
			_arg0 = data.readString();
			int _arg1;
			_arg1 = data.readInt();
			List<ProgramItem> _result = searchProgList(_arg0, _arg1);
			reply.writeNoException();
			reply.writeTypedList(_result);
			return true;
		}
		case TRANSACTION_searchProgListDemo:
		{
			data.enforceInterface(DESCRIPTOR);
			String _arg0;
			_arg0 = data.readString();
			int _arg1;
			_arg1 = data.readInt();
			List<ProgramItem> _result = searchProgListDemo(_arg0, _arg1);
			reply.writeNoException();
			reply.writeTypedList(_result);
			return true;
		}
		case TRANSACTION_searchTypeID_TagList:
		{
			data.enforceInterface(DESCRIPTOR);
			int _arg0;
			_arg0 = data.readInt();
			String _arg1;
			_arg1 = data.readString();
			List<TagList> _result = searchTypeID_TagList(_arg0, _arg1);
			reply.writeNoException();
			reply.writeTypedList(_result);
			return true;
		}
		case TRANSACTION_searchTypeID_TagListWithUsername:
		{
			data.enforceInterface(DESCRIPTOR);
			int _arg0;
			_arg0 = data.readInt();
			String _arg1;
			_arg1 = data.readString();
			String _arg2;
			_arg2 = data.readString();
			String _arg3;
			_arg3 = data.readString();
			List<TagList> _result = searchTypeID_TagListWithUsername(_arg0, _arg1, _arg2, _arg3);
			reply.writeNoException();
			reply.writeTypedList(_result);
			return true;
		}
		case TRANSACTION_searchID_TagList:
		{
			data.enforceInterface(DESCRIPTOR);
			long _arg0;
			_arg0 = data.readLong();
			TagList _result = searchID_TagList(_arg0);
			reply.writeNoException();
			if (_result != null) {
				reply.writeInt(1);
				_result.writeToParcel(reply, 1);
			} else {
				reply.writeInt(0);
			}
			return true;
		}
		case TRANSACTION_search_TagListDBId:
		{
			data.enforceInterface(DESCRIPTOR);
			String _arg0;
			_arg0 = data.readString();
			String _arg1;
			_arg1 = data.readString();
			String _arg2;
			_arg2 = data.readString();
			String _arg3;
			_arg3 = data.readString();
			// The four strings are read in the proxy's order: word, editabletype, recordid,
			// password.
			long _result = search_TagListDBId(_arg0, _arg1, _arg2, _arg3);
			reply.writeNoException();
			reply.writeLong(_result);
			return true;
		}
		case TRANSACTION_searchID_List_Tag:
		{
			data.enforceInterface(DESCRIPTOR);
			long _arg0;
			_arg0 = data.readLong();
			List<Tag> _result = searchID_List_Tag(_arg0);
			reply.writeNoException();
			reply.writeTypedList(_result);
			return true;
		}
		case TRANSACTION_addTagListandTag:
		{
			data.enforceInterface(DESCRIPTOR);
			TagList _arg0;
			if (0!=data.readInt()) {
				_arg0 = TagList.CREATOR.createFromParcel(data);
			} else {
				_arg0 = null;
			}
			List<Tag> _arg1;
			// The implementation receives null here when the client passed a null list, because
			// createTypedArrayList returns null for count -1.
			_arg1 = data.createTypedArrayList(Tag.CREATOR);
			long _result = addTagListandTag(_arg0, _arg1);
			reply.writeNoException();
			reply.writeLong(_result);
			if (_arg0 != null) {
				reply.writeInt(1);
				_arg0.writeToParcel(reply, 1);
			} else {
				reply.writeInt(0);
			}
			// The list written back is the same object the implementation received, so any
			// additions or edits it made reach the caller's list through readTypedList.
			reply.writeTypedList(_arg1);
			return true;
		}
		case TRANSACTION_deleteAndAddTagListandTag:
		{
			data.enforceInterface(DESCRIPTOR);
			long _arg0;
			// The delete id is read before the TagList flag, matching the proxy's write order.
			_arg0 = data.readLong();
			TagList _arg1;
			if (0!=data.readInt()) {
				_arg1 = TagList.CREATOR.createFromParcel(data);
			} else {
				_arg1 = null;
			}
			List<Tag> _arg2;
			_arg2 = data.createTypedArrayList(Tag.CREATOR);
			long _result = deleteAndAddTagListandTag(_arg0, _arg1, _arg2);
			reply.writeNoException();
			reply.writeLong(_result);
			if (_arg1 != null) {
				reply.writeInt(1);
				_arg1.writeToParcel(reply, 1);
			} else {
				reply.writeInt(0);
			}
			reply.writeTypedList(_arg2);
			return true;
		}
		case TRANSACTION_addTagListandTagandReTag:
		{
			data.enforceInterface(DESCRIPTOR);
			TagList _arg0;
			if (0!=data.readInt()) {
				_arg0 = TagList.CREATOR.createFromParcel(data);
			} else {
				_arg0 = null;
			}
			List<Tag> _arg1;
			_arg1 = data.createTypedArrayList(Tag.CREATOR);
			List<ReTag> _arg2;
			// Retags follow tags, both in this request and in the reply written below.
			_arg2 = data.createTypedArrayList(ReTag.CREATOR);
			long _result = addTagListandTagandReTag(_arg0, _arg1, _arg2);
			reply.writeNoException();
			reply.writeLong(_result);
			if (_arg0 != null) {
				reply.writeInt(1);
				_arg0.writeToParcel(reply, 1);
			} else {
				reply.writeInt(0);
			}
			reply.writeTypedList(_arg1);
			reply.writeTypedList(_arg2);
			return true;
		}
		case TRANSACTION_deleteAndAddTagListandTagandReTag:
		{
			data.enforceInterface(DESCRIPTOR);
			long _arg0;
			_arg0 = data.readLong();
			TagList _arg1;
			if (0!=data.readInt()) {
				_arg1 = TagList.CREATOR.createFromParcel(data);
			} else {
				_arg1 = null;
			}
			List<Tag> _arg2;
			_arg2 = data.createTypedArrayList(Tag.CREATOR);
			List<ReTag> _arg3;
			_arg3 = data.createTypedArrayList(ReTag.CREATOR);
			long _result = deleteAndAddTagListandTagandReTag(_arg0, _arg1, _arg2, _arg3);
			reply.writeNoException();
			reply.writeLong(_result);
			if (_arg1 != null) {
				reply.writeInt(1);
				_arg1.writeToParcel(reply, 1);
			} else {
				reply.writeInt(0);
			}
			reply.writeTypedList(_arg2);
			reply.writeTypedList(_arg3);
			return true;
		}
		case TRANSACTION_addTag:
		{
			data.enforceInterface(DESCRIPTOR);
			Tag _arg0;
			if (0!=data.readInt()) {
				_arg0 = Tag.CREATOR.createFromParcel(data);
			} else {
				_arg0 = null;
			}
			long _result = addTag(_arg0);
			reply.writeNoException();
			// The result goes ahead of the written-back Tag because the proxy reads the long
			// first.
			reply.writeLong(_result);
			if (_arg0 != null) {
				reply.writeInt(1);
				_arg0.writeToParcel(reply, 1);
			} else {
				reply.writeInt(0);
			}
			return true;
		}
		case TRANSACTION_updateTag:
		{
			data.enforceInterface(DESCRIPTOR);
			Tag _arg0;
			if (0!=data.readInt()) {
				_arg0 = Tag.CREATOR.createFromParcel(data);
			} else {
				_arg0 = null;
			}
			updateTag(_arg0);
			reply.writeNoException();
			if (_arg0 != null) {
				reply.writeInt(1);
				_arg0.writeToParcel(reply, 1);
			} else {
				reply.writeInt(0);
			}
			return true;
		}
		case TRANSACTION_updateListTag:
		{
			data.enforceInterface(DESCRIPTOR);
			List<Tag> _arg0;
			// Whatever the implementation leaves in this list is written back and copied into the
			// caller's list.
			_arg0 = data.createTypedArrayList(Tag.CREATOR);
			updateListTag(_arg0);
			reply.writeNoException();
			reply.writeTypedList(_arg0);
			return true;
		}
		case TRANSACTION_deleteTag:
		{
			data.enforceInterface(DESCRIPTOR);
			long _arg0;
			_arg0 = data.readLong();
			deleteTag(_arg0);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_createCopy:
		{
			data.enforceInterface(DESCRIPTOR);
			TagList _arg0;
			if (0!=data.readInt()) {
				_arg0 = TagList.CREATOR.createFromParcel(data);
			} else {
				_arg0 = null;
			}
			List<Tag> _arg1;
			_arg1 = data.createTypedArrayList(Tag.CREATOR);
			// createCopy and getCopy below use the same layout; only the method called differs.
			createCopy(_arg0, _arg1);
			reply.writeNoException();
			if (_arg0 != null) {
				reply.writeInt(1);
				_arg0.writeToParcel(reply, 1);
			} else {
				reply.writeInt(0);
			}
			reply.writeTypedList(_arg1);
			return true;
		}
		case TRANSACTION_isExistCopy:
		{
			data.enforceInterface(DESCRIPTOR);
			boolean _result = isExistCopy();
			reply.writeNoException();
			// Booleans travel as int 1 or 0.
			reply.writeInt(_result?1:0);
			return true;
		}
		case TRANSACTION_deleteCopy:
		{
			data.enforceInterface(DESCRIPTOR);
			deleteCopy();
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_getCopy:
		{
			data.enforceInterface(DESCRIPTOR);
			TagList _arg0;
			if (0!=data.readInt()) {
				_arg0 = TagList.CREATOR.createFromParcel(data);
			} else {
				_arg0 = null;
			}
			List<Tag> _arg1;
			_arg1 = data.createTypedArrayList(Tag.CREATOR);
			getCopy(_arg0, _arg1);
			reply.writeNoException();
			if (_arg0 != null) {
				reply.writeInt(1);
				_arg0.writeToParcel(reply, 1);
			} else {
				reply.writeInt(0);
			}
			reply.writeTypedList(_arg1);
			return true;
		}
		case TRANSACTION_isExistSample:
		{
			data.enforceInterface(DESCRIPTOR);
			boolean _result = isExistSample();
			reply.writeNoException();
			reply.writeInt(_result?1:0);
			return true;
		}
		case TRANSACTION_vacuumHdextags:
		{
			data.enforceInterface(DESCRIPTOR);
			// No arguments and no result; only the no-exception header is written.
			vacuumHdextags();
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_initSample:
		{
			data.enforceInterface(DESCRIPTOR);
			initSample();
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_addTagToTemporaryTagList:
		{
			data.enforceInterface(DESCRIPTOR);
			String _arg0;
			_arg0 = data.readString();
			int _arg1;
			_arg1 = data.readInt();
			String _arg2;
			_arg2 = data.readString();
			String _arg3;
			_arg3 = data.readString();
			// The arguments are read in the proxy's order: tagUID, type, address, channel.
			long _result = addTagToTemporaryTagList(_arg0, _arg1, _arg2, _arg3);
			reply.writeNoException();
			reply.writeLong(_result);
			return true;
		}
		case TRANSACTION_getSample_list_TagList:
		{
			data.enforceInterface(DESCRIPTOR);
			List<TagList> _result = getSample_list_TagList();
			reply.writeNoException();
			reply.writeTypedList(_result);
			return true;
		}
		case TRANSACTION_getSample_list_ReTag:
		{
			data.enforceInterface(DESCRIPTOR);
			List<ReTag> _result = getSample_list_ReTag();
			reply.writeNoException();
			reply.writeTypedList(_result);
			return true;
		}
		case TRANSACTION_searchTypeID_TagList_Rzc:
		{
			data.enforceInterface(DESCRIPTOR);
			int _arg0;
			_arg0 = data.readInt();
			String _arg1;
			_arg1 = data.readString();
			String _arg2;
			_arg2 = data.readString();
			String _arg3;
			_arg3 = data.readString();
			String _arg4;
			_arg4 = data.readString();
			// Five arguments, one int then four strings, are read in the proxy's order.
			List<TagList> _result = searchTypeID_TagList_Rzc(_arg0, _arg1, _arg2, _arg3, _arg4);
			reply.writeNoException();
			reply.writeTypedList(_result);
			return true;
		}
		default:
			// Codes not listed here, including other system transactions, go to Binder.onTransact,
			// which returns false for codes it does not handle.
			return super.onTransact(code, data, reply, flags);
		}
	}


}
