/*
 * Static lookup tables for the audio remote: button view ids, the key names that go with them, and
 * gesture slots. Each id array and its key name array line up by position, so mResIdAudio[21]
 * (tv_ok) goes with mKeynameAudio[21] ("MenuSelect"); adding or moving a key means editing both at
 * the same index.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import jp.co.selletor.ome.android.USRemo.R;

public class DefDeviceAudio
{
	// audio(+easy)
	final public static int[] mResIdAudio = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6,
			R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.audio_ipod, R.id.tv_0, R.id.tv_input, R.id.audio_volumeup, R.id.audio_volumedown, R.id.audio_mute,
			R.id.audio_eject, R.id.audio_powertoggle, R.id.audio_surroundon_off_surroundmode, R.id.audio_setupmenu, R.id.tv_left, R.id.tv_up, R.id.tv_ok, R.id.tv_down, R.id.tv_right,
			R.id.tv_return, R.id.tv_exit, R.id.tv_pause, R.id.tv_rew, R.id.tv_play, R.id.tv_fast_forward, R.id.tv_backward, R.id.tv_stop, R.id.tv_forward,
			R.id.audio_dspmode, R.id.tv_menu};

	/**
	 * Nine ids, each also present in mResIdAudio: input, the two volume keys, the four arrows,
	 * rewind and fast forward.
	 */
	final public static int[] mResIdAudioLoop = {R.id.tv_input, R.id.audio_volumeup, R.id.audio_volumedown, R.id.tv_left, R.id.tv_up, R.id.tv_down,
			R.id.tv_right, R.id.tv_rew, R.id.tv_fast_forward};

	final static public String[] mKeynameAudio = {"Digit1_Preset1", "Digit2_Preset2", "Digit3_Preset3", "Digit4_Preset4", "Digit5_Preset5",
			"Digit6_Preset6", "Digit7_Preset7", "Digit8_Preset8", "Digit9_Preset9", "Ipod", "Digit0_Preset10", "Input", "VolumeUp", "VolumeDown", "Mute",
			"Eject", "PowerToggle", "SurroundOn_Off_SurroundMode", "SetupMenu", "MenuLeft", "MenuUp", "MenuSelect", "MenuDown", "MenuRight", "Back", "Exit",
			"Pause", "Rewind", "Play", "FastForward", "SkipReverse", "Stop", "SkipForward", "DSPMode", "Menu"};

	// audio_easy
	final public static int[] mResIdAudioEasy = {R.id.tv_easy_vol_up, R.id.tv_easy_vol_down, R.id.tv_easy_mute, R.id.tv_easy_power};

	final public static int[] mResIdAudioEasyLoop = {R.id.tv_easy_vol_up, R.id.tv_easy_vol_down};

	final static public String[] mKeynameAudioEasy = {"VolumeUp", "VolumeDown", "Mute", "PowerToggle"};

	/**
	 * Slot numbers 0 to 5 index mGestureKeynameAudio, so gesture_right (2) gives "FastForward" and
	 * gesture_left (3) gives "Rewind"; slots 0 and 1, up and down, hold a single space instead of
	 * a key name.
	 */
	final public static int[][] mBindGestureResAudio = {{0, R.id.gesture_up}, {1, R.id.gesture_down},
			{2, R.id.gesture_right}, {3, R.id.gesture_left}, {4, R.id.gesture_play},
			{5, R.id.gesture_pause}};

	final static public String[] mGestureKeynameAudio = {" ", " ", "FastForward", "Rewind", "Play", "Pause"};

}
