package jp.co.selletor.ome.android.USRemo.Util;

/**
 * Cable box tables: mResIdCable and mKeynameCable are parallel, 43 entries each, and the key order
 * here differs from the disc player table.
 */
public class DefDeviceCable 
{
	// STB/CABLE/DBS
	public final static int[] mResIdCable = {2131361959, 2131361960, 2131361961, 2131361962, 2131361963, 2131361964,
		2131361965, 2131361966, 2131361967, 2131361969, 2131361970, 2131362086, 2131361971, 2131361973, 2131362087,
		2131362092, 2131362039, 2131362093, 2131362082, 2131362071, 2131361976, 2131361975, 2131361977, 2131361979,
		2131361978, 2131361809, 2131361810, 2131361980, 2131361981, 2131361982, 2131361983, 2131361991, 2131361985,
		2131361986, 2131361987, 2131361988, 2131361989, 2131361990, 2131362091, 2131362088, 2131362037, 2131362057,
		2131362094 };

	/**
	 * Held-key repeat subset; every id must also appear in mResIdCable.
	 */
	public final static int[] mResIdCableLoop = {2131361970, 2131361971, 2131361973, 2131361976, 2131361975, 2131361979,
		2131361978, 2131361980, 2131361985, 2131361987} ;

	/**
	 * Indices must line up with mResIdCable; for example, index 9 is Digit0.
	 */
	final public static String[] mKeynameCable = {"Digit1" , "Digit2" , "Digit3" , "Digit4" , "Digit5" , "Digit6" , "Digit7",
		"Digit8" , "Digit9" , "Digit0" , "Input_ExternalAVSource" , "Delimiter" ,"ChannelPlus" , "ChannelMinus" , "ChannelEnter" ,
		"VOD_PPV" , "PowerToggle" , "SAP_CC" , "SetupMenu" , "Guide" , "MenuLeft" , "MenuUp" , "MenuSelect" , "MenuDown" , "MenuRight" , "Back" , "Exit" , "RED" ,
		"GREEN" , "YELLOW" , "BLUE" , "Pause" , "Rewind" , "Play" , "FastForward" , "SkipReverse" , "Stop" , "SkipForward" , "Record" , "Recordings" , 
		"Display" , "Last" , "Favorite" };

	// STB easy
	final public static int[] mResIdCableEasy = {2131361850, 2131361851, 2131361853, 2131361852, 2131361854, 2131361855,
		2131361845, 2131361846, 2131361847, 2131361848, 2131361849};

	/**
	 * Subset of mResIdCableEasy that repeats, covering channel and menu directions.
	 */
	final public static int[] mResIdCableEasyLoop = {2131361850, 2131361851, 2131361845, 2131361846, 2131361848,
		2131361849};

	/**
	 * Eleven names, parallel to mResIdCableEasy.
	 */
	final static public String[] mKeynameCableEasy = {"ChannelPlus" , "ChannelMinus" , "SetupMenu" , "ChannelEnter" , "Display" , "Exit" , "MenuUp" , "MenuLeft" , 
		"MenuSelect" , "MenuRight" , "MenuDown" };

	/**
	 * Only gestures 2 and 3 send keys, changing channel; a single space means no key.
	 */
	final static public String[] mGestureKeynameCable = {" " , " " , "ChannelPlus" , "ChannelMinus" , " " , " "};
	

}
