/*
 * Static lookup tables for the BD remote, shaped like the other device classes: full and easy
 * button id arrays, key names matched to them by position, Loop subsets and gesture slots. Both
 * full arrays hold 43 entries; mResIdBddvd[9] is bddvd_delimiter and matches "Delimiter", which
 * puts the zero key at index 10.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import jp.co.selletor.ome.android.USRemo.R;

public class DefDeviceBd
{
	// HDDVD/BD
	final public static int[] mResIdBddvd = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6,
			R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.bddvd_delimiter, R.id.tv_0, R.id.tv_input, R.id.tv_ch_up, R.id.tv_ch_down, R.id.bddvd_channelenter,
			R.id.bddvd_display, R.id.audio_setupmenu, R.id.audio_powertoggle, R.id.bddvd_menu, R.id.bddvd_titlemenu, R.id.bddvd_popupmenu, R.id.tv_left, R.id.tv_up, R.id.tv_ok,
			R.id.tv_down, R.id.tv_right, R.id.tv_return, R.id.tv_exit, R.id.tv_red, R.id.tv_green, R.id.tv_yellow, R.id.tv_blue, R.id.tv_pause,
			R.id.tv_rew, R.id.tv_play, R.id.tv_fast_forward, R.id.tv_backward, R.id.tv_stop, R.id.tv_forward, R.id.bddvd_record, R.id.audio_eject, R.id.bddvd_recordings,
			R.id.bddvd_sap};

	/**
	 * Ten ids from mResIdBddvd; unlike the audio set it includes the channel keys and tv_red.
	 */
	final public static int[] mResIdBddvdLoop = {R.id.tv_input, R.id.tv_ch_up, R.id.tv_ch_down, R.id.tv_left, R.id.tv_up, R.id.tv_down,
			R.id.tv_right, R.id.tv_red, R.id.tv_rew, R.id.tv_fast_forward};

	final static public String[] mKeynameBddvd = {"Digit1_Track1", "Digit2_Track2", "Digit3_Track3", "Digit4_Track4", "Digit5_Track5", "Digit6_Track6",
			"Digit7_Track7", "Digit8_Track8", "Digit9_Track9", "Delimiter", "Digit0_Track10", "Input_Bypass", "ChannelUp", "ChannelDown", "ChannelEnter",
			"Display", "SetupMenu", "PowerToggle", "Menu", "TitleMenu", "PopupMenu", "MenuLeft", "MenuUp", "MenuSelect", "MenuDown", "MenuRight", "Back",
			"Exit", "RED", "GREEN", "YELLOW", "BLUE", "Pause", "Rewind", "Play", "FastForward", "Chapter_SkipReverse", "Stop", "Chapter_SkipForward",
			"Record", "Eject", "Recordings", "SAP"};

	// HDDVD/BD easy
	final public static int[] mResIdBdEasy = {R.id.bd_easy_pause, R.id.bd_easy_play, R.id.bd_easy_stop, R.id.bd_easy_titlemenu, R.id.bd_easy_popupmenu, R.id.igremo_button_easy_menu_up_layout_content,
			R.id.igremo_button_easy_menu_left_layout_content, R.id.igremo_button_easy_menu_select_layout_content, R.id.igremo_button_easy_menu_right_layout_content, R.id.igremo_button_easy_menu_down_layout_content};

	final public static int[] mResIdBdEasyLoop = {R.id.igremo_button_easy_menu_up_layout_content, R.id.igremo_button_easy_menu_left_layout_content, R.id.igremo_button_easy_menu_right_layout_content, R.id.igremo_button_easy_menu_down_layout_content};

	/**
	 * The easy arrays order the arrows up, left, select, right, down, unlike the full array's
	 * left, up, ok, down, right, so positions match only within each id and key name pair, never
	 * across the full and easy sets.
	 */
	final static public String[] mKeynameBdEasy = {"Pause", "Play", "Stop", "TitleMenu", "PopupMenu", "MenuUp", "MenuLeft", "MenuSelect", "MenuRight",
			"MenuDown"};

	final public static int[][] mBindGestureResBd = {{0, R.id.gesture_up}, {1, R.id.gesture_down},
			{2, R.id.gesture_right}, {3, R.id.gesture_left}, {4, R.id.gesture_play},
			{5, R.id.gesture_pause}};

	final static public String[] mGestureKeynameBd = {" ", " ", "FastForward", "Rewind", "Play", "Pause"};
}
