/*
 * Static lookup tables for the CD player remote. The full id array, its Loop subset and both easy
 * arrays list the same ids in the same order as the audio class. The full key names differ only at
 * the digit keys and the input key. Each id array matches its key name array by position, 35
 * entries in the full set and 4 in the easy set.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import jp.co.selletor.ome.android.USRemo.R;

public class DefDeviceCdPlayer 
{
	// CD Player Key
	final public static int[] mResIdCdPlayer = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6,
		R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.audio_ipod, R.id.tv_0, R.id.tv_input, R.id.audio_volumeup, R.id.audio_volumedown, R.id.audio_mute,
		R.id.audio_eject, R.id.audio_powertoggle, R.id.audio_surroundon_off_surroundmode, R.id.audio_setupmenu, R.id.tv_left, R.id.tv_up, R.id.tv_ok, R.id.tv_down, R.id.tv_right,
		R.id.tv_return, R.id.tv_exit, R.id.tv_pause, R.id.tv_rew, R.id.tv_play, R.id.tv_fast_forward, R.id.tv_backward, R.id.tv_stop, R.id.tv_forward,
		R.id.audio_dspmode, R.id.tv_menu};

	final public static int[] mResIdCdPlayerLoop = {
		R.id.tv_input, R.id.audio_volumeup, R.id.audio_volumedown, R.id.tv_left, R.id.tv_up, 
		R.id.tv_down, R.id.tv_right, R.id.tv_rew, R.id.tv_fast_forward } ;

	/**
	 * Index 11 pairs tv_input with "CD_CDR_MD_Input", where the audio table has "Input".
	 */
	final static public String[] mKeynameCdPlayer = {"Digit1_Track1_Disc1", "Digit2_Track2_Disc2", "Digit3_Track3_Disc3", "Digit4_Track4_Disc4", 
		"Digit5_Track5_Disc5", "Digit6_Track6_Disc6" ,"Digit7_Track7_Disc7" , "Digit8_Track8_Disc8" , "Digit9_Track9_Disc9" , "Ipod" , "Digit0_Track10_Disc10" ,
		"CD_CDR_MD_Input" ,"VolumeUp" , "VolumeDown" , "Mute" , "Eject" , "PowerToggle" , "SurroundOn_Off_SurroundMode" , 
		"SetupMenu" , "MenuLeft" , "MenuUp" , "MenuSelect" , "MenuDown" , "MenuRight" , "Back" , "Exit" , 
		"Pause" , "Rewind" , "Play" , "FastForward" , "SkipReverse" , "Stop" , "SkipForward" , "DSPMode" , "Menu" };

	final public static int[] mResIdCdPlayerEasy = {R.id.tv_easy_vol_up, R.id.tv_easy_vol_down, R.id.tv_easy_mute,
		R.id.tv_easy_power};

	final public static int[] mResIdCdPlayerEasyLoop = {R.id.tv_easy_vol_up, R.id.tv_easy_vol_down};

	final static public String[] mKeynameCdPlayerEasy = {"VolumeUp", "VolumeDown", "Mute", "PowerToggle"};

	/**
	 * Same slot and gesture view id pairs as mBindGestureResAudio.
	 */
	final public static int[][] mBindGestureResCdPlayer = {
		{0 , R.id.gesture_up},
		{1 , R.id.gesture_down},
		{2 , R.id.gesture_right},
		{3 , R.id.gesture_left},
		{4 , R.id.gesture_play},
		{5 , R.id.gesture_pause}
	};

}
