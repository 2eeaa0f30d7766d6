/*
 * Static lookup tables for the cable remote: full and easy button ids, key names matched to them
 * by position, Loop subsets and gesture key names. The full arrays hold 43 entries each; here the
 * zero key follows nine directly at index 9 and bddvd_delimiter sits at 11, an order that differs
 * from the BD tables.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import jp.co.selletor.ome.android.USRemo.R;

public class DefDeviceCable 
{
	// STB/CABLE/DBS
	public final static int[] mResIdCable = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6,
		R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_0, R.id.tv_input, R.id.bddvd_delimiter, R.id.tv_ch_up, R.id.tv_ch_down, R.id.bddvd_channelenter,
		R.id.cable_vod_ppv, R.id.audio_powertoggle, R.id.cable_sap_cc, R.id.audio_setupmenu, R.id.tv_total_guide, R.id.tv_left, R.id.tv_up, R.id.tv_ok, R.id.tv_down,
		R.id.tv_right, R.id.tv_return, R.id.tv_exit, R.id.tv_red, R.id.tv_green, R.id.tv_yellow, R.id.tv_blue, R.id.tv_pause, R.id.tv_rew,
		R.id.tv_play, R.id.tv_fast_forward, R.id.tv_backward, R.id.tv_stop, R.id.tv_forward, R.id.bddvd_record, R.id.bddvd_recordings, R.id.bddvd_display, R.id.tv_ch_rtn,
		R.id.cable_favorite };

	/**
	 * Same ten ids as the BD Loop array, in the same order.
	 */
	public final static int[] mResIdCableLoop = {R.id.tv_input, R.id.tv_ch_up, R.id.tv_ch_down, R.id.tv_left, R.id.tv_up, R.id.tv_down,
		R.id.tv_right, R.id.tv_red, R.id.tv_rew, R.id.tv_fast_forward} ;

	final public static String[] mKeynameCable = {"Digit1" , "Digit2" , "Digit3" , "Digit4" , "Digit5" , "Digit6" , "Digit7",
		"Digit8" , "Digit9" , "Digit0" , "Input_ExternalAVSource" , "Delimiter" ,"ChannelPlus" , "ChannelMinus" , "ChannelEnter" ,
		"VOD_PPV" , "PowerToggle" , "SAP_CC" , "SetupMenu" , "Guide" , "MenuLeft" , "MenuUp" , "MenuSelect" , "MenuDown" , "MenuRight" , "Back" , "Exit" , "RED" ,
		"GREEN" , "YELLOW" , "BLUE" , "Pause" , "Rewind" , "Play" , "FastForward" , "SkipReverse" , "Stop" , "SkipForward" , "Record" , "Recordings" , 
		"Display" , "Last" , "Favorite" };

	// STB easy
	final public static int[] mResIdCableEasy = {R.id.igremo_button_easy_channel_plus_layout_content, R.id.igremo_button_easy_channel_minus_layout_content, R.id.igremo_button_easy_setupmenu_layout_content, R.id.igremo_button_easy_channel_enter_layout_content, R.id.igremo_button_easy_display_layout_content, R.id.igremo_button_easy_exit_layout_content,
		R.id.igremo_button_easy_menu_up_layout_content, R.id.igremo_button_easy_menu_left_layout_content, R.id.igremo_button_easy_menu_select_layout_content, R.id.igremo_button_easy_menu_right_layout_content, R.id.igremo_button_easy_menu_down_layout_content};

	/**
	 * Six ids, all taken from mResIdCableEasy: channel plus and minus and the four arrows.
	 */
	final public static int[] mResIdCableEasyLoop = {R.id.igremo_button_easy_channel_plus_layout_content, R.id.igremo_button_easy_channel_minus_layout_content, R.id.igremo_button_easy_menu_up_layout_content, R.id.igremo_button_easy_menu_left_layout_content, R.id.igremo_button_easy_menu_right_layout_content,
		R.id.igremo_button_easy_menu_down_layout_content};

	final static public String[] mKeynameCableEasy = {"ChannelPlus" , "ChannelMinus" , "SetupMenu" , "ChannelEnter" , "Display" , "Exit" , "MenuUp" , "MenuLeft" , 
		"MenuSelect" , "MenuRight" , "MenuDown" };

	/**
	 * Six entries; only positions 2 and 3 hold key names, ChannelPlus and ChannelMinus, and the
	 * rest are a single space.
	 */
	final static public String[] mGestureKeynameCable = {" " , " " , "ChannelPlus" , "ChannelMinus" , " " , " "};
	

}
