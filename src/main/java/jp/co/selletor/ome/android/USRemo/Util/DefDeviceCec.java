package jp.co.selletor.ome.android.USRemo.Util;

/**
 * CEC tables pair a button resource id with the key code to send; these ids are looked up, not
 * indexed, so the order of rows does not matter.
 */
public class DefDeviceCec 
{
	// Sending command
	final public static int[][] mBindKeycodeCec = {
		{2131361959 , 4243201},
		{2131361960 , 4243202},
		{2131361961 , 4243203},
		{2131361962 , 4243204},
		{2131361963 , 4243205},
		{2131361964 , 4243206},
		{2131361965 , 4243207},
		{2131361966 , 4243208},
		{2131361967 , 4243209},
		{2131361968 , 4243210},
		{2131361969 , 4243200},
		{2131361970 , 4243215},
		{2131361971 , 4243227},
		{2131361973 , 4243231},
		{2131361975 , 4243330},
		{2131361976 , 4243229},
		{2131361977 , 4243337},
		{2131361978 , 4243225},
		{2131361979 , 4243331},
		{2131361809 , 4243417},
		{2131361810 , 4243288},
		{2131361980 , Constant.KEYCODE_TV_RED},
		{2131361981 , Constant.KEYCODE_TV_GREEN},
		{2131361982 , Constant.KEYCODE_TV_YELLOW},
		{2131361983 , Constant.KEYCODE_TV_BLUE},
		{2131361986 , 4243248},
		{2131361991 , 4243253},
		{2131361989 , 4243249},
		{2131361987 , 4243251},
		{2131361990 , Constant.KEYCODE_TV_FORWARD},
		{2131361985 , 4243252},
		{2131361988 , Constant.KEYCODE_TV_BACKWARD}
	};

	/**
	 * Rows that repeat while held; each one repeats its pair from mBindKeycodeCec with the same
	 * code.
	 */
	final public static int[][] mBindKeycodeCecLoop = {
		{2131361971, 4243227},
		{2131361973, 4243231},
		{2131361975, 4243330},
		{2131361976, 4243229},
		{2131361978, 4243225},
		{2131361979, 4243331},
		{2131361980, Constant.KEYCODE_TV_RED},
		{2131361987, 4243251},
		{2131361985, 4243252}
	};

	/**
	 * Gesture index 0 to 5 mapped to a key code; the indices match those in mBindGestureResCec.
	 */
	final public static int[][] mBindGestureKeycodeCec = {
			{0, 4243226} ,
			{1, 4243230} ,
			{2, 4243251} ,
			{3, 4243252} ,
			{4, 4243248} ,
			{5, 4243253} 
	};

	/**
	 * Gesture index mapped to view id, the same rows as in the other device tables.
	 */
	final public static int[][] mBindGestureResCec = {
			{0, 2131361864} ,
			{1, 2131361865} ,
			{2, 2131361868} ,
			{3, 2131361869} ,
			{4, 2131361872} ,
			{5, 2131361873} 
	};
}
