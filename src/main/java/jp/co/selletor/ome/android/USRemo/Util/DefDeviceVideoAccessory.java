/*
 * Describes a video accessory remote using the same view id arrays as the VCR definitions. Each
 * array is paired by index with key-name strings, for a full and an easy layout, and each layout
 * has a Loop array that lists a subset of ids without names.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import jp.co.selletor.ome.android.USRemo.R;

/**
 * The 43 ids match mResIdVcr entry for entry, but five names differ, so the same view yields a
 * different name depending on the device. For example, tv_total_guide at index 19 gives
 * "Guide_View" here and "Guide_VCRPlus_Program" in mKeynameVcr.
 */
public class DefDeviceVideoAccessory {
	// Layout
	public static final int mResIdVideoAccessory[] = {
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
	 * Same ten ids as mResIdVcrLoop; their names come from their positions in
	 * mResIdVideoAccessory.
	 */
	public static final int mResIdVideoAccessoryLoop[] = {
		R.id.tv_input, R.id.tv_ch_up, R.id.tv_ch_down,
		R.id.tv_left, R.id.tv_up, R.id.tv_down, R.id.tv_right,
		R.id.tv_red, R.id.tv_rew,
		R.id.tv_fast_forward,
	};

	/**
	 * Differs from mKeynameVcr at indexes 10, 17, 19, 35 and 37; for example, index 17 is "SAP_CC"
	 * where the VCR list has "SAP". The trailing comma adds no element, so the length stays 43.
	 */
	public static final String mKeynameVideoAccessory[] = {
		"Digit1", "Digit2", "Digit3", 
		"Digit4", "Digit5", "Digit6", 
		"Digit7", "Digit8", "Digit9", 
		"Digit0", "Input_TV_Video_DTV", "Delimiter", 
		"ChannelPlus", "ChannelMinus", "ChannelEnter", "VOD_PPV", 
		"PowerToggle", "SAP_CC", "SetupMenu", "Guide_View", 
		"MenuLeft", "MenuUp", "MenuSelect", "MenuDown", "MenuRight", 
		"Back", "Exit", "RED", "GREEN", "YELLOW", "BLUE", 
		"Pause", "Rewind", "Play", "FastForward", "SkipReverse_PlaylistMinus", "Stop", "SkipForward_PlaylistPlus", "Record", "Recordings", 
		"Display", "Last", "Favorite",
	};

	// Layout Easy
	public static final int mResIdVideoAccessoryEasy[] = {
		R.id.igremo_button_easy_channel_plus_layout_content, R.id.igremo_button_easy_channel_minus_layout_content, R.id.igremo_button_easy_setupmenu_layout_content,
		R.id.igremo_button_easy_channel_enter_layout_content, R.id.igremo_button_easy_display_layout_content, R.id.igremo_button_easy_exit_layout_content,
		R.id.igremo_button_easy_menu_up_layout_content, R.id.igremo_button_easy_menu_left_layout_content, R.id.igremo_button_easy_menu_select_layout_content,
		R.id.igremo_button_easy_menu_right_layout_content, R.id.igremo_button_easy_menu_down_layout_content,
	};

	/**
	 * Six of the eleven easy ids, the same subset as mResIdVcrEasyLoop.
	 */
	public static final int mResIdVideoAccessoryEasyLoop[] = {
		R.id.igremo_button_easy_channel_plus_layout_content, R.id.igremo_button_easy_channel_minus_layout_content, 
		R.id.igremo_button_easy_menu_up_layout_content, R.id.igremo_button_easy_menu_left_layout_content, R.id.igremo_button_easy_menu_right_layout_content, R.id.igremo_button_easy_menu_down_layout_content,
	};

	/**
	 * Identical to mKeynameVcrEasy and aligned with mResIdVideoAccessoryEasy, so index 8 pairs the
	 * menu select view with "MenuSelect".
	 */
	public static final String mKeynameVideoAccessoryEasy[] = {
		"ChannelPlus", "ChannelMinus", "SetupMenu", 
		"ChannelEnter", "Display", "Exit", 
		"MenuUp", "MenuLeft", "MenuSelect", 
		"MenuRight", "MenuDown" 
	};
}
