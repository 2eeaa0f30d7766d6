/*
 * Describes a VCR-type remote by key name instead of numeric code. Each layout array of view ids
 * pairs by index with an array of key-name strings, once for the full layout and once for the easy
 * layout. Each layout also has a Loop array that lists a subset of its view ids and has no names
 * of its own.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import jp.co.selletor.ome.android.USRemo.R;

/**
 * mResIdVcr and mKeynameVcr each hold 43 entries read in step: index 0 pairs tv_1 with "Digit1",
 * index 22 pairs tv_ok with "MenuSelect" and index 41 pairs tv_ch_rtn with "Last". Adding to one
 * array alone shifts every later name.
 */
public class DefDeviceVcr {
	// Layout
	public static final int mResIdVcr[] = {
		R.id.tv_1, R.id.tv_2, R.id.tv_3,
		R.id.tv_4, R.id.tv_5, R.id.tv_6,
		R.id.tv_7, R.id.tv_8, R.id.tv_9,
		R.id.tv_0, R.id.tv_input, R.id.bddvd_delimiter,
		R.id.tv_ch_up, R.id.tv_ch_down, R.id.bddvd_channelenter, R.id.cable_vod_ppv,
		R.id.audio_powertoggle, R.id.cable_sap_cc, R.id.audio_setupmenu, R.id.tv_total_guide,
		R.id.tv_left, R.id.tv_up, R.id.tv_ok, R.id.tv_down, R.id.tv_right,
		R.id.tv_return, R.id.tv_exit, R.id.tv_red, R.id.tv_green,
		R.id.tv_yellow, R.id.tv_blue, R.id.tv_pause, R.id.tv_rew,
		R.id.tv_play, R.id.tv_fast_forward, R.id.tv_backward, R.id.tv_stop,
		R.id.tv_forward, R.id.bddvd_record, R.id.bddvd_recordings, R.id.bddvd_display,
		R.id.tv_ch_rtn, R.id.cable_favorite,
	};

	/**
	 * All ten ids also sit in mResIdVcr, which is where their names are found: tv_rew is at index
	 * 32 there, giving "Rewind".
	 */
	public static final int mResIdVcrLoop[] = {
		R.id.tv_input, R.id.tv_ch_up, R.id.tv_ch_down,
		R.id.tv_left, R.id.tv_up, R.id.tv_down, R.id.tv_right,
		R.id.tv_red, R.id.tv_rew,
		R.id.tv_fast_forward,
	};

	public static final String mKeynameVcr[] = {
		"Digit1", "Digit2", "Digit3", 
		"Digit4", "Digit5", "Digit6", 
		"Digit7", "Digit8", "Digit9", 
		"Digit0", "Input", "Delimiter", 
		"ChannelPlus", "ChannelMinus", "ChannelEnter", "VOD_PPV", 
		"PowerToggle", "SAP", "SetupMenu", "Guide_VCRPlus_Program", 
		"MenuLeft", "MenuUp", "MenuSelect", "MenuDown", "MenuRight", 
		"Back", "Exit", "RED", "GREEN", "YELLOW", "BLUE", 
		"Pause", "Rewind", "Play", "FastForward", "SkipReverse", "Stop", "SkipForward", "Record", "Recordings",
		"Display", "Last", "Favorite"
	};

	// Layout Easy
	public static final int mResIdVcrEasy[] = {
		R.id.igremo_button_easy_channel_plus_layout_content, R.id.igremo_button_easy_channel_minus_layout_content, R.id.igremo_button_easy_setupmenu_layout_content,
		R.id.igremo_button_easy_channel_enter_layout_content, R.id.igremo_button_easy_display_layout_content, R.id.igremo_button_easy_exit_layout_content,
		R.id.igremo_button_easy_menu_up_layout_content, R.id.igremo_button_easy_menu_left_layout_content, R.id.igremo_button_easy_menu_select_layout_content,
		R.id.igremo_button_easy_menu_right_layout_content, R.id.igremo_button_easy_menu_down_layout_content,
	};

	/**
	 * Six of the eleven easy ids; setup menu, channel enter, display, exit and menu select are
	 * left out.
	 */
	public static final int mResIdVcrEasyLoop[] = {
		R.id.igremo_button_easy_channel_plus_layout_content, R.id.igremo_button_easy_channel_minus_layout_content, 
		R.id.igremo_button_easy_menu_up_layout_content, R.id.igremo_button_easy_menu_left_layout_content, R.id.igremo_button_easy_menu_right_layout_content, R.id.igremo_button_easy_menu_down_layout_content,
	};

	/**
	 * Eleven names lined up with mResIdVcrEasy, so index 6 pairs
	 * igremo_button_easy_menu_up_layout_content with "MenuUp".
	 */
	public static final String mKeynameVcrEasy[] = {
		"ChannelPlus", "ChannelMinus", "SetupMenu", 
		"ChannelEnter", "Display", "Exit", 
		"MenuUp", "MenuLeft", "MenuSelect", 
		"MenuRight", "MenuDown" 
	};
}
