/*
 * Shared tab state kept in public static fields: the visible tab list, the full list, the
 * TabWidget, the selected tab ID and state code, and an RdHost for IP connection. Other classes
 * read and assign these fields directly.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import android.widget.TabWidget;

import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;

public class TabManager {
	/**
	 * The state codes run from 0 to 11 with no gaps, and mTabState starts at TAB_STATE_EASY (0).
	 */
	public static final int TAB_STATE_EASY         = 0;
	public static final int TAB_STATE_MACRO        = 1;
	public static final int TAB_STATE_TV           = 2;
	public static final int TAB_STATE_CABLE        = 3;
	public static final int TAB_STATE_SATELLITE    = 4;
	public static final int TAB_STATE_VCR          = 5;
	public static final int TAB_STATE_PLAYER_BD_DVD= 6;
	public static final int TAB_STATE_AUDIO        = 7;
	public static final int TAB_STATE_PLAYER_CD    = 8;
	public static final int TAB_STATE_VIDEO_AC     = 9;
    public static final int TAB_STATE_CEC          = 10;
	public static final int TAB_STATE_BD_DVD_NATIVE= 11;

	public static final String TAB_EASY_TITLE_BLANK= "NO DEVICE";
	/**
	 * Both lists start null, so readers must expect null until a caller assigns them.
	 */
	public static List<TabItem> mTabItemList       = null;
	public static List<TabItem> mAllTabItemList    = null;
	public static TabWidget mTabWidget             = null;
	public static String mTabId                    = null;
	public static int mTabState                    = TAB_STATE_EASY;

	public static RdHost mIpRdHost                 = null;
}
