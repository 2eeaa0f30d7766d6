package jp.co.selletor.ome.android.USRemo.Util;

/**
 * Disc player tables: mResIdBddvd and mKeynameBddvd are parallel arrays of 43 entries, so an
 * insertion in one needs a matching insertion in the other.
 */
public class DefDeviceBd
{
	// HDDVD/BD
	final public static int[] mResIdBddvd = {2131361959, 2131361960, 2131361961, 2131361962, 2131361963, 2131361964,
			2131361965, 2131361966, 2131361967, 2131362086, 2131361969, 2131361970, 2131361971, 2131361973, 2131362087,
			2131362037, 2131362082, 2131362039, 2131362044, 2131362089, 2131362090, 2131361976, 2131361975, 2131361977,
			2131361979, 2131361978, 2131361809, 2131361810, 2131361980, 2131361981, 2131361982, 2131361983, 2131361991,
			2131361985, 2131361986, 2131361987, 2131361988, 2131361989, 2131361990, 2131362091, 2131362083, 2131362088,
			2131362045};

	/**
	 * Subset of mResIdBddvd that repeats while held, including the channel and colour keys.
	 */
	final public static int[] mResIdBddvdLoop = {2131361970, 2131361971, 2131361973, 2131361976, 2131361975, 2131361979,
			2131361978, 2131361980, 2131361985, 2131361987};

	/**
	 * Key names match mResIdBddvd by index; for example, the tenth id maps to Delimiter.
	 */
	final static public String[] mKeynameBddvd = {"Digit1_Track1", "Digit2_Track2", "Digit3_Track3", "Digit4_Track4", "Digit5_Track5", "Digit6_Track6",
			"Digit7_Track7", "Digit8_Track8", "Digit9_Track9", "Delimiter", "Digit0_Track10", "Input_Bypass", "ChannelUp", "ChannelDown", "ChannelEnter",
			"Display", "SetupMenu", "PowerToggle", "Menu", "TitleMenu", "PopupMenu", "MenuLeft", "MenuUp", "MenuSelect", "MenuDown", "MenuRight", "Back",
			"Exit", "RED", "GREEN", "YELLOW", "BLUE", "Pause", "Rewind", "Play", "FastForward", "Chapter_SkipReverse", "Stop", "Chapter_SkipForward",
			"Record", "Eject", "Recordings", "SAP"};

	// HDDVD/BD easy
	final public static int[] mResIdBdEasy = {2131361842, 2131361840, 2131361841, 2131361843, 2131361844, 2131361845,
			2131361846, 2131361847, 2131361848, 2131361849};

	/**
	 * Repeat subset of mResIdBdEasy, covering the four menu direction keys.
	 */
	final public static int[] mResIdBdEasyLoop = {2131361845, 2131361846, 2131361848, 2131361849};

	/**
	 * Ten names, parallel to the ten ids in mResIdBdEasy.
	 */
	final static public String[] mKeynameBdEasy = {"Pause", "Play", "Stop", "TitleMenu", "PopupMenu", "MenuUp", "MenuLeft", "MenuSelect", "MenuRight",
			"MenuDown"};

	/**
	 * Gesture index to view id; the index also selects the entry in mGestureKeynameBd.
	 */
	final public static int[][] mBindGestureResBd = {{0, 2131361864}, {1, 2131361865},
			{2, 2131361868}, {3, 2131361869}, {4, 2131361872},
			{5, 2131361873}};

	/**
	 * A single space means no key is sent for that gesture.
	 */
	final static public String[] mGestureKeynameBd = {" ", " ", "FastForward", "Rewind", "Play", "Pause"};
}
