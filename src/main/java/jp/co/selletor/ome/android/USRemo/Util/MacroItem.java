/*
 * Holds one macro as a plain record: an int index, a name and an untyped List of command items.
 * Each value is set by a put method and returned unchanged by its getter, with no checks, so the
 * fields read as 0 or null until set.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import java.util.List;

public class MacroItem {
	/** インデックス */
	private int mIndex;

	/** マクロリスト*/
	private List mMacroCommandItemList;

	/** マクロ名 */
	private String mMacroName;

	/**
	 * インデックスを取得する。
	 *
	 * @return インデックス
	 */
	public int getIndex() {
		return mIndex;
	}

	/**
	 * マクロリストを取得する。
	 *
	 * @return マクロリスト
	 */
	public List getMacroCommandItemList() {
		return mMacroCommandItemList;
	}

	/**
	 * マクロ名を取得する。
	 *
	 * @return マクロ名
	 */
	public String getMacroName() {
		return mMacroName;
	}

	/**
	 * インデックスを格納する。
	 */
	public void putIndex(int index) {
		mIndex = index;
	}

	/**
	 * マクロリストを格納する。
	 */
	public void putMacroCommandItemList(List macroCommandItemList) {
		// Keeps the caller's list reference, so later changes to that list show through
		// getMacroCommandItemList.
		mMacroCommandItemList = macroCommandItemList;
	}

	/**
	 * マクロ名を格納する。
	 */
	public void putMacroName(String macroName) {
		mMacroName = macroName;
	}

}
