/*
 * Record that pairs a TV, reached through its RdHost, with a BD device. It keeps each device's
 * name and MAC as strings, plus the BD's external input and an index. Each field is written by a
 * put method and returned as-is by its getter, with no validation. Unset strings read as null and
 * the index reads as 0.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;

public class NativeBDItem {
	/** インデックス */
	private int mIndex;

	/** テレビのRdHost */
	private RdHost mRdHost;

	/** テレビの名前とMACアドレス */
	private String mTvDeviceName;
	private String mTvMac;

	/** BDの名前とMACアドレスと外部入力 */
	private String mBdDeviceName;
	private String mBdMac;
	/**
	 * Stored as free text; nothing here ties it to the TV's RdHost or checks its format.
	 */
	private String mBdExternalInput;

	/**
	 * BDの名前を取得する。
	 *
	 * @return BDの名前
	 */
	public String getBdDeviceName() {
		return mBdDeviceName;
	}

	/**
	 * BDの外部入力を取得する。
	 *
	 * @return BDの外部入力
	 */
	public String getBdExternalInput() {
		return mBdExternalInput;
	}

	/**
	 * BDのMACアドレスを取得する。
	 *
	 * @return BDのMACアドレス
	 */
	public String getBdMac() {
		return mBdMac;
	}

	/**
	 * インデックスを取得する。
	 *
	 * @return インデックス
	 */
	public int getIndex() {
		return mIndex;
	}

	/**
	 * テレビのRdHostを取得する。
	 *
	 * @return テレビのRdHost
	 */
	public RdHost getRdHost() {
		return mRdHost;
	}

	/**
	 * テレビの名前を取得する。
	 *
	 * @return テレビの名前
	 */
	public String getTvDeviceName() {
		return mTvDeviceName;
	}

	/**
	 * テレビのMACアドレスを取得する。
	 *
	 * @return テレビのMACアドレス
	 */
	public String getTvMac() {
		return mTvMac;
	}

	/**
	 * BDの名前を格納する。
	 */
	public void putBdDeviceName(String bdDeviceName) {
		mBdDeviceName = bdDeviceName;
	}

	/**
	 * BDの外部入力を格納する。
	 */
	public void putBdExternalInput(String bdExternalInput) {
		mBdExternalInput = bdExternalInput;
	}

	/**
	 * BDのMACアドレスを格納する。
	 */
	public void putBdMac(String bdMac) {
		this.mBdMac = bdMac;
	}

	/**
	 * インデックスを格納する。
	 */
	public void putIndex(int index) {
		mIndex = index;
	}

	/**
	 * テレビのRdHostを格納する。
	 */
	public void putRdHost(RdHost rdHost) {
		// Keeps the reference, not a copy, so later changes to that RdHost are seen through
		// getRdHost, such as the password or username that PinCheck writes.
		mRdHost = rdHost;
	}

	/**
	 * テレビの名前を格納する。
	 */
	public void putTvDeviceName(String tvDeviceName) {
		mTvDeviceName = tvDeviceName;
	}

	/**
	 * テレビのMACアドレスを格納する。
	 */
	public void putTvMac(String tvMac) {
		mTvMac = tvMac;
	}

}
