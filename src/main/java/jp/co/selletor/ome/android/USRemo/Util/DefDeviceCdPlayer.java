package jp.co.selletor.ome.android.USRemo.Util;

/**
 * CD player tables: the id array is the same as the audio table, but the key names are different.
 */
public class DefDeviceCdPlayer 
{
	// CD Player Key
	final public static int[] mResIdCdPlayer = {2131361959, 2131361960, 2131361961, 2131361962, 2131361963, 2131361964,
		2131361965, 2131361966, 2131361967, 2131362077, 2131361969, 2131361970, 2131362078, 2131362080, 2131362081,
		2131362083, 2131362039, 2131362085, 2131362082, 2131361976, 2131361975, 2131361977, 2131361979, 2131361978,
		2131361809, 2131361810, 2131361991, 2131361985, 2131361986, 2131361987, 2131361988, 2131361989, 2131361990,
		2131362084, 2131362069};

	/**
	 * Buttons that repeat while held; all of them also appear in mResIdCdPlayer.
	 */
	final public static int[] mResIdCdPlayerLoop = {
		2131361970, 2131362078, 2131362080, 2131361976, 2131361975, 
		2131361979, 2131361978, 2131361985, 2131361987 } ;

	/**
	 * Parallel to mResIdCdPlayer by index, 35 names in total.
	 */
	final static public String[] mKeynameCdPlayer = {"Digit1_Track1_Disc1", "Digit2_Track2_Disc2", "Digit3_Track3_Disc3", "Digit4_Track4_Disc4", 
		"Digit5_Track5_Disc5", "Digit6_Track6_Disc6" ,"Digit7_Track7_Disc7" , "Digit8_Track8_Disc8" , "Digit9_Track9_Disc9" , "Ipod" , "Digit0_Track10_Disc10" ,
		"CD_CDR_MD_Input" ,"VolumeUp" , "VolumeDown" , "Mute" , "Eject" , "PowerToggle" , "SurroundOn_Off_SurroundMode" , 
		"SetupMenu" , "MenuLeft" , "MenuUp" , "MenuSelect" , "MenuDown" , "MenuRight" , "Back" , "Exit" , 
		"Pause" , "Rewind" , "Play" , "FastForward" , "SkipReverse" , "Stop" , "SkipForward" , "DSPMode" , "Menu" };

	/**
	 * Parallel to mKeynameCdPlayerEasy.
	 */
	final public static int[] mResIdCdPlayerEasy = {2131361832, 2131361834, 2131361835,
		2131361833};

	final public static int[] mResIdCdPlayerEasyLoop = {2131361832, 2131361834};

	final static public String[] mKeynameCdPlayerEasy = {"VolumeUp", "VolumeDown", "Mute", "PowerToggle"};

	/**
	 * Gesture index to view id, the same layout as the other device tables.
	 */
	final public static int[][] mBindGestureResCdPlayer = {
		{0 , 2131361864},
		{1 , 2131361865},
		{2 , 2131361868},
		{3 , 2131361869},
		{4 , 2131361872},
		{5 , 2131361873}
	};

}
