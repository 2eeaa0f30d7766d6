/*
 * Reads and writes media device records through a content provider reached at a single Uri,
 * converting between cursor rows or ContentValues and MediaDevice objects. Every query asks for
 * the column list from getProjection and passes each row to createMediaDevice. That method picks
 * the concrete device class from the stored DLNA type, then fills the fields by column name.
 * Writes go the other way through getContentValues: addMediaDevice inserts only when no row yet
 * has the same MAC address and DLNA type, while update and deleteMediaDevice target a row by the
 * id the device already carries. A null cursor becomes IllegalStateException in every query
 * method.
 */
package jp.co.selletor.ome.android.RZTagler.upnp;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.Logger;

public class MediaDeviceContentProviderClient {

	/**
	 * All operations use this one authority, and nothing is appended to CONTENT_URI, so rows are
	 * chosen only by where clauses and never by a path id.
	 */
	public static final String AUTHORITY = "jp.co.selletor.ome.android.tagprovider.mediadeviceprovider";

	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

	/**
	 * Used only to reach the ContentResolver for each call.
	 */
	private Context mContext;

	public MediaDeviceContentProviderClient(Context context) {
		mContext = context;
	}

	/**
	 * A new array is built on each call; column order does not matter to createMediaDevice, which
	 * looks every column up by name.
	 */
	private String[] getProjection() {
		return new String[] {
			MediaDeviceTables.ID,
			MediaDeviceTables.DEVICE_TYPE,
			MediaDeviceTables.FRIENDLY_NAME,
			MediaDeviceTables.ICON_DEPTH,
			MediaDeviceTables.ICON_HEIGHT,
			MediaDeviceTables.ICON_WIDTH,
			MediaDeviceTables.ICON_MIME_TYPE,
			MediaDeviceTables.ICON_URL,
			MediaDeviceTables.ICON_WIDTH,
			MediaDeviceTables.IP_ADDRESS,
			MediaDeviceTables.MAC_ADDRESS,
			MediaDeviceTables.MANUFACTURE_NAME,
			MediaDeviceTables.MODEL_DESCRIPTION,
			MediaDeviceTables.PASSWORD,
			MediaDeviceTables.PORT_NO,
			MediaDeviceTables.USER_NAME,
			MediaDeviceTables.DLNA_DEVICE_TYPE,
			MediaDeviceTables.UDN,
			MediaDeviceTables.MANUFACTURE_URL,
			MediaDeviceTables.PRESENTATION_URL,
			MediaDeviceTables.PLAYER_SUPPORT,
			MediaDeviceTables.LIVE_SUPPORT,
			MediaDeviceTables.PORTER_SUPPORT};
	}

	/**
	 * 機器のDBへの保存
	 */
	public boolean addMediaDevice(MediaDevice mediaDevice) {
		if (mediaDevice == null) {
			throw new NullPointerException("MediaDevice is null.");
		}

		boolean isNew;
		MediaDevice old = null;

		// Both the MAC address and the DLNA type must be non-null, or this lookup throws
		// NullPointerException. When a match exists nothing is written, so changed fields of the
		// passed device are not saved and its id is left as it was; use update to change an
		// existing row.
		old = getMediaDevice(mediaDevice.getMacAddress(), mediaDevice.getDlnaDeviceType());
		
		if (old != null) {
			isNew = false;
		} else {
			// The provider's new row id is copied back so later update or deleteMediaDevice calls
			// can find this row.
			long id = insertMediaDevice(mediaDevice);
			mediaDevice.setId(id);
			isNew = true;
		}

		return isNew;

	}

	/**
	 * Expects the cursor to sit on a row holding the getProjection columns. The DLNA type column
	 * must hold a DlnaDeviceType constant name: a null value makes valueOf throw
	 * NullPointerException, and an unknown name throws IllegalArgumentException. The instance is
	 * created first because its class depends on that type.
	 */
	protected MediaDevice createMediaDevice(Cursor cursor) {

		// DLNAデバイス種類
		String tempDlnaDeviceType = cursor.getString(cursor
				.getColumnIndex(MediaDeviceTables.DLNA_DEVICE_TYPE));

		// DLNAデバイスインスタンスの生成
		MediaDevice mediaDevice = getMediaDeviceInstance(DlnaDeviceType
				.valueOf(tempDlnaDeviceType));

		// ID
		mediaDevice.setId(cursor.getInt(cursor
				.getColumnIndex(MediaDeviceTables.ID)));

		// デバイス種類
		String tempdevinceType = cursor.getString(cursor
				.getColumnIndex(MediaDeviceTables.DEVICE_TYPE));

		// The device type can be absent because getContentValues omits it when null, so it is
		// parsed only when present.
		if (tempdevinceType != null) {
			mediaDevice.setDeviceType(DeviceType.valueOf(tempdevinceType));
		}

		mediaDevice.setFriendlyName(cursor.getString(cursor
				.getColumnIndex(MediaDeviceTables.FRIENDLY_NAME)));
		mediaDevice.setIpAddress(cursor.getString(cursor
				.getColumnIndex(MediaDeviceTables.IP_ADDRESS)));
		mediaDevice.setMacAddress(cursor.getString(cursor
				.getColumnIndex(MediaDeviceTables.MAC_ADDRESS)));
		mediaDevice.setManufactureName(cursor.getString(cursor
				.getColumnIndex(MediaDeviceTables.MANUFACTURE_NAME)));
		mediaDevice.setModelDescription(cursor.getString(cursor
				.getColumnIndex(MediaDeviceTables.MODEL_DESCRIPTION)));
		mediaDevice.setUserPassword(cursor.getString(cursor
				.getColumnIndex(MediaDeviceTables.PASSWORD)));
		mediaDevice.setPortNo(cursor.getInt(cursor
				.getColumnIndex(MediaDeviceTables.PORT_NO)));
		mediaDevice.setUserName(cursor.getString(cursor
				.getColumnIndex(MediaDeviceTables.USER_NAME)));

		mediaDevice.setUdn(cursor.getString(cursor
				.getColumnIndex(MediaDeviceTables.UDN)));
		mediaDevice
				.setManufacturerUrl(cursor.getString(cursor
						.getColumnIndex(MediaDeviceTables.MANUFACTURE_URL)));
		mediaDevice
				.setPresentationUrl(cursor.getString(cursor
						.getColumnIndex(MediaDeviceTables.PRESENTATION_URL)));

		// An IconInfo is built even when no icon was stored, so a loaded device always has a
		// current icon info; the arguments follow getIconInfoInstance's order of width, height,
		// depth, url, mime type.
		IconInfo iconInfo = getIconInfoInstance(
				cursor.getInt(cursor.getColumnIndex(MediaDeviceTables.ICON_WIDTH)),
				cursor.getInt(cursor.getColumnIndex(MediaDeviceTables.ICON_HEIGHT)),
				cursor.getInt(cursor.getColumnIndex(MediaDeviceTables.ICON_DEPTH)),
				cursor.getString(cursor.getColumnIndex(MediaDeviceTables.ICON_URL)),
				cursor.getString(cursor.getColumnIndex(MediaDeviceTables.ICON_MIME_TYPE))
		);
		mediaDevice.setCurrentIconInfo(iconInfo);

		mediaDevice.setPlayerSupport(cursor.getInt(cursor
				.getColumnIndex(MediaDeviceTables.PLAYER_SUPPORT)));
		mediaDevice.setLiveSupport(cursor.getInt(cursor
				.getColumnIndex(MediaDeviceTables.LIVE_SUPPORT)));
		mediaDevice.setPorterSupport(cursor.getInt(cursor
				.getColumnIndex(MediaDeviceTables.PORTER_SUPPORT)));

		return mediaDevice;
	}

	/**
	 * Deletes by the device's id alone and returns the row count the provider reports.
	 */
	public int deleteMediaDevice(MediaDevice mediaDevice) {

		if (mediaDevice == null) {
			throw new NullPointerException("MediaDevice is null.");
		}

		String where = MediaDeviceTables.ID + "=?";

		String[] selectionArgs = { String.valueOf(mediaDevice.getId()) };

		int result = mContext.getContentResolver().delete(CONTENT_URI, where,
				selectionArgs);

		return result;
	}

	public List getAllMediaDevices() {

		String[] projection = getProjection();

		// An empty selection with no arguments asks the provider for every row.
		String selection = "";

		String[] selectionArgs = {};

		String sortOrder = null;

		Cursor cursor = mContext.getContentResolver().query(CONTENT_URI,
				projection, selection, selectionArgs, sortOrder);

		// ここに読み込み処理
		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		List mediaDeviceList = new ArrayList();

		// Starting before the first row, moveToNext visits each row once; an empty result gives an
		// empty list.
		while (cursor.moveToNext()) {
			MediaDevice mediaDevice = createMediaDevice(cursor);
			mediaDeviceList.add(mediaDevice);
			Logger.d("機器をDBから読み込み " + mediaDevice.getFriendlyName());

		}

		cursor.close();

		return mediaDeviceList;
	}

	/**
	 * Used for both insert and update. Device type, DLNA type and the five icon columns are left
	 * out of the values when their source is null rather than written as null. Enums are stored
	 * with toString and read back with valueOf, so the stored text must be the constant name.
	 */
	public ContentValues getContentValues(MediaDevice mediaDevice) {
		ContentValues values = new ContentValues();

		values.put(MediaDeviceTables.FRIENDLY_NAME, mediaDevice
				.getFriendlyName());

		if (mediaDevice.getDeviceType() != null) {
			values.put(MediaDeviceTables.DEVICE_TYPE, mediaDevice
					.getDeviceType().toString());
		}

		if (mediaDevice.getDlnaDeviceType() != null) {
			values.put(MediaDeviceTables.DLNA_DEVICE_TYPE, mediaDevice
					.getDlnaDeviceType().toString());
		}

		if (mediaDevice.getCurrentIconInfo() != null) {
			values.put(MediaDeviceTables.ICON_DEPTH, mediaDevice
					.getCurrentIconInfo().getDepth());
			values.put(MediaDeviceTables.ICON_HEIGHT, mediaDevice
					.getCurrentIconInfo().getHeight());
			values.put(MediaDeviceTables.ICON_MIME_TYPE, mediaDevice
					.getCurrentIconInfo().getMimeType());
			values.put(MediaDeviceTables.ICON_URL, mediaDevice
					.getCurrentIconInfo().getUrl());
			values.put(MediaDeviceTables.ICON_WIDTH, mediaDevice
					.getCurrentIconInfo().getWidth());
		}

		values.put(MediaDeviceTables.IP_ADDRESS, mediaDevice.getIpAddress());
		values.put(MediaDeviceTables.MAC_ADDRESS, mediaDevice.getMacAddress());
		values.put(MediaDeviceTables.MANUFACTURE_NAME, mediaDevice
				.getManufactureName());
		values.put(MediaDeviceTables.MODEL_DESCRIPTION, mediaDevice
				.getModelDescription());
		values.put(MediaDeviceTables.PASSWORD, mediaDevice.getUserPassword());
		values.put(MediaDeviceTables.PORT_NO, mediaDevice.getPortNo());
		values.put(MediaDeviceTables.USER_NAME, mediaDevice.getUserName());

		values.put(MediaDeviceTables.UDN, mediaDevice.getUdn());
		values.put(MediaDeviceTables.MANUFACTURE_URL, mediaDevice
				.getManufacturerUrl());
		values.put(MediaDeviceTables.PRESENTATION_URL, mediaDevice
				.getPresentationUrl());

		values.put(MediaDeviceTables.PLAYER_SUPPORT, mediaDevice
				.getPlayerSupport());
		values.put(MediaDeviceTables.LIVE_SUPPORT, mediaDevice
				.getLiveSupport());
		values.put(MediaDeviceTables.PORTER_SUPPORT, mediaDevice
				.getPorterSupport());

		return values;
	}

	/**
	 * Callers pass width first and mime type last, the order createMediaDevice uses.
	 */
	protected IconInfo getIconInfoInstance(int width, int height, int depth, String url, String mimetype) {
		IconInfo info = new IconInfo();
		info.setDepth(depth);
		info.setHeight(height);
		info.setMimeType(mimetype);
		info.setUrl(url);
		info.setWidth(width);
		
		return info;
	}

	/**
	 * IDでMediaDeviceの取り出し
	 */
	public MediaDevice getMediaDevice(long id) {

		String[] projection = getProjection();

		String selection = MediaDeviceTables.ID + "=?";

		String[] selectionArgs = { String.valueOf(id) };

		Cursor cursor = mContext.getContentResolver().query(CONTENT_URI,
				projection, selection, selectionArgs, null);

		// ここに読み込み処理
		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		MediaDevice mediaDevice = null;

		// Only the first row is used; null is returned when no row has this id.
		if (cursor.moveToFirst()) {
			mediaDevice = createMediaDevice(cursor);
		}

		cursor.close();

		return mediaDevice;
	}

	/**
	 * MAC Addressでの取り出し
	 */
	public MediaDevice getMediaDevice(String macAddress,
			DlnaDeviceType dlnaDeviceType) {

		if (macAddress == null) {
			throw new NullPointerException("MAC Address is null.");
		}

		if (dlnaDeviceType == null) {
			throw new NullPointerException("DlnaDeviceType is null.");
		}

		String[] projection = getProjection();

		// Both values are bound as arguments rather than concatenated. This pair is the key
		// addMediaDevice checks for duplicates; if several rows match, only the first is returned.
		String selection = MediaDeviceTables.MAC_ADDRESS + "=? and "
				+ MediaDeviceTables.DLNA_DEVICE_TYPE + "=?";

		String[] selectionArgs = { macAddress, dlnaDeviceType.toString() };

		Cursor cursor = mContext.getContentResolver().query(CONTENT_URI,
				projection, selection, selectionArgs, null);

		// ここに読み込み処理
		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		MediaDevice mediaDevice = null;

		if (cursor.moveToFirst()) {
			mediaDevice = createMediaDevice(cursor);
		}

		cursor.close();

		return mediaDevice;
	}

	public MediaDevice getMediaDeviceByUDN(String udn,
			DlnaDeviceType dlnaDeviceType) {

		if (udn == null) {
			throw new NullPointerException("UDN is null.");
		}

		if (dlnaDeviceType == null) {
			throw new NullPointerException("DlnaDeviceType is null.");
		}

		String[] projection = getProjection();

		// Same as the MAC address lookup but keyed on UDN plus DLNA type; null when no row
		// matches.
		String selection = MediaDeviceTables.UDN + "=? and "
				+ MediaDeviceTables.DLNA_DEVICE_TYPE + "=?";

		String[] selectionArgs = { udn, dlnaDeviceType.toString() };

		Cursor cursor = mContext.getContentResolver().query(CONTENT_URI,
				projection, selection, selectionArgs, null);

		// ここに読み込み処理
		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		MediaDevice mediaDevice = null;

		if (cursor.moveToFirst()) {
			mediaDevice = createMediaDevice(cursor);
		}

		cursor.close();

		return mediaDevice;
	}

	/**
	 * DMS becomes MediaServer, DMR becomes MediaRenderer, and any other constant becomes a plain
	 * MediaDevice; a null type makes the switch throw NullPointerException.
	 */
	protected MediaDevice getMediaDeviceInstance(DlnaDeviceType deviceType) {
		MediaDevice mediaDevice;
		
		switch(deviceType) {
		case DMS:
			mediaDevice = new MediaServer();
			break;
		case DMR:
			mediaDevice = new MediaRenderer();
			break;
		default:
			mediaDevice = new MediaDevice();
		}
		
		return mediaDevice;
	}

	public List getMediaDevices(DlnaDeviceType dlnaDeviceType) {

		if (dlnaDeviceType == null) {
			throw new NullPointerException("DlnaDeviceType is null.");
		}

		String[] projection = getProjection();

		// Returns all rows of one DLNA type, e.g. DMS yields only rows whose type column is DMS,
		// each built as a MediaServer.
		String selection = MediaDeviceTables.DLNA_DEVICE_TYPE + "=?";

		String[] selectionArgs = { dlnaDeviceType.toString() };

		Cursor cursor = mContext.getContentResolver().query(CONTENT_URI,
				projection, selection, selectionArgs, null);

		// ここに読み込み処理
		if (cursor == null) {
			throw new IllegalStateException(
					"TagProvider not found. cursor is null.");
		}

		List mediaDeviceList = new ArrayList();

		while (cursor.moveToNext()) {
			MediaDevice mediaDevice = createMediaDevice(cursor);
			mediaDeviceList.add(mediaDevice);

		}

		cursor.close();

		return mediaDeviceList;
	}

	protected long insertMediaDevice(MediaDevice mediaDevice) {

		ContentValues contentValues = getContentValues(mediaDevice);

		Uri insertedUri = mContext.getContentResolver().insert(CONTENT_URI,
				contentValues);

		// ContentUris.parseId reads the last path segment of the returned Uri as the new row id,
		// e.g. a Uri ending in /7 gives 7.
		long id = ContentUris.parseId(insertedUri);

		return id;
	}

	public int update(MediaDevice mediaDevice) {
		if (mediaDevice == null) {
			throw new NullPointerException("MediaDevice is null.");
		}

		// Selects the row by id and rewrites it with every value from getContentValues; the result
		// is the row count the provider reports.
		String where = MediaDeviceTables.ID + "=?";

		String[] selectionArgs = { String.valueOf(mediaDevice.getId()) };

		ContentValues values = getContentValues(mediaDevice);

		int result = mContext.getContentResolver().update(CONTENT_URI, values,
				where, selectionArgs);

		return result;
	}
}
