/*
 * Holds macro-screen state in public static fields that every caller shares: the macro item list,
 * an RdHost and RdNet pair, the current status code and an append flag. It also fixes twelve
 * button resource IDs and twelve demo macro names; it has no methods.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;

public class MacroManager {
	/**
	 * Equals the length of both mResIdMacroButton and mDemoMacroName, so an index from 0 to 11
	 * picks the button and the demo name of the same slot.
	 */
	public static final int MACRO_LIST_MAX = 12;

	/** マクロのステータス */
	public static final int MACRO_STATE_NONE = 0;
	public static final int MACRO_STATE_STARTING = 1;
	public static final int MACRO_STATE_RECODING = 2;
	public static final int MACRO_STATE_FISHING = 3;

	/** マクロボタンのリソーズ群 */
	public static final int[]  mResIdMacroButton = {R.id.macro_button1,
												   R.id.macro_button2,
												   R.id.macro_button3,
												   R.id.macro_button4,
												   R.id.macro_button5,
												   R.id.macro_button6,
												   R.id.macro_button7,
												   R.id.macro_button8,
												   R.id.macro_button9,
												   R.id.macro_button10,
												   R.id.macro_button11,
												   R.id.macro_button12};

	/** マクロリスト */
	public static List mMacroItemList = null; 

	/** RdHost */
	public static RdHost mRdHost;

	/** RdNet */
	public static RdNet mRdNet;

	/** 現在のマクロステータス */
	public static int mMacroStatus = MACRO_STATE_NONE;

	/** 追記フラグ */
	public static boolean mAddCommandBelow = false;

	/** DEMOモードのマクロアイテムリスト */
	public static final String[] mDemoMacroName = {
		"Macro A",  "Macro B",  "Macro C",
		"Macro D",  "Macro E",  "Macro F",
		"Macro G",  "Macro H",  "Macro I",
		"Macro J",  "Macro K",  "Macro L"
	};
}
