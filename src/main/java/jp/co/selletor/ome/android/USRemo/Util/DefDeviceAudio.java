package jp.co.selletor.ome.android.USRemo.Util;

/**
 * Audio key tables: entries at the same index in mResIdAudio and mKeynameAudio pair a button id
 * with the key name sent; both hold 35 entries and must stay aligned.
 */
public class DefDeviceAudio
{
	// audio(+easy)
	final public static int[] mResIdAudio = {2131361959, 2131361960, 2131361961, 2131361962, 2131361963, 2131361964,
			2131361965, 2131361966, 2131361967, 2131362077, 2131361969, 2131361970, 2131362078, 2131362080, 2131362081,
			2131362083, 2131362039, 2131362085, 2131362082, 2131361976, 2131361975, 2131361977, 2131361979, 2131361978,
			2131361809, 2131361810, 2131361991, 2131361985, 2131361986, 2131361987, 2131361988, 2131361989, 2131361990,
			2131362084, 2131362069};

	/**
	 * Buttons that repeat while held; each id must also appear in mResIdAudio.
	 */
	final public static int[] mResIdAudioLoop = {2131361970, 2131362078, 2131362080, 2131361976, 2131361975, 2131361979,
			2131361978, 2131361985, 2131361987};

	final static public String[] mKeynameAudio = {"Digit1_Preset1", "Digit2_Preset2", "Digit3_Preset3", "Digit4_Preset4", "Digit5_Preset5",
			"Digit6_Preset6", "Digit7_Preset7", "Digit8_Preset8", "Digit9_Preset9", "Ipod", "Digit0_Preset10", "Input", "VolumeUp", "VolumeDown", "Mute",
			"Eject", "PowerToggle", "SurroundOn_Off_SurroundMode", "SetupMenu", "MenuLeft", "MenuUp", "MenuSelect", "MenuDown", "MenuRight", "Back", "Exit",
			"Pause", "Rewind", "Play", "FastForward", "SkipReverse", "Stop", "SkipForward", "DSPMode", "Menu"};

	// audio_easy
	final public static int[] mResIdAudioEasy = {2131361832, 2131361834, 2131361835, 2131361833};

	/**
	 * Both entries also appear in mResIdAudioEasy, covering volume up and down.
	 */
	final public static int[] mResIdAudioEasyLoop = {2131361832, 2131361834};

	final static public String[] mKeynameAudioEasy = {"VolumeUp", "VolumeDown", "Mute", "PowerToggle"};

	/**
	 * Pairs each gesture index from 0 to 5 with the id of its gesture view; the index is also the
	 * position in mGestureKeynameAudio.
	 */
	final public static int[][] mBindGestureResAudio = {{0, 2131361864}, {1, 2131361865},
			{2, 2131361868}, {3, 2131361869}, {4, 2131361872},
			{5, 2131361873}};

	/**
	 * A single space marks a gesture with no key, here gestures 0 and 1.
	 */
	final static public String[] mGestureKeynameAudio = {" ", " ", "FastForward", "Rewind", "Play", "Pause"};

}
