package jp.co.selletor.ome.android.USRemo.Util;

/**
 * Defines the VCR layout tables. mResIdVcr and mKeynameVcr are parallel arrays of 43 entries each,
 * where index i pairs a view id with a key name. Inserting into one without the other shifts every
 * later pair.
 */
public class DefDeviceVcr {
	// Layout
	public static final int mResIdVcr[] = {
		2131361959, 2131361960, 2131361961,
		2131361962, 2131361963, 2131361964,
		2131361965, 2131361966, 2131361967,
		2131361969, 2131361970, 2131362086,
		2131361971, 2131361973, 2131362087, 2131362092,
		2131362039, 2131362093, 2131362082, 2131362071,
		2131361976, 2131361975, 2131361977, 2131361979, 2131361978,
		2131361809, 2131361810, 2131361980, 2131361981,
		2131361982, 2131361983, 2131361991, 2131361985,
		2131361986, 2131361987, 2131361988, 2131361989,
		2131361990, 2131362091, 2131362088, 2131362037,
		2131362057, 2131362094,
	};

	/**
	 * Each id here also appears in mResIdVcr. Its key name is found through that array's index,
	 * not through a position in this table.
	 */
	public static final int mResIdVcrLoop[] = {
		2131361970, 2131361971, 2131361973,
		2131361976, 2131361975, 2131361979, 2131361978,
		2131361980, 2131361985,
		2131361987,
	};

	/**
	 * The order must match mResIdVcr, so that 2131361959 pairs with "Digit1" and 2131362094 pairs
	 * with "Favorite".
	 */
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
		2131361850, 2131361851, 2131361853,
		2131361852, 2131361854, 2131361855,
		2131361845, 2131361846, 2131361847,
		2131361848, 2131361849,
	};

	/**
	 * This is a subset of mResIdVcrEasy; its names are resolved through that array's index.
	 */
	public static final int mResIdVcrEasyLoop[] = {
		2131361850, 2131361851, 
		2131361845, 2131361846, 2131361848, 2131361849,
	};

	/**
	 * Parallel to mResIdVcrEasy, with 11 entries each. For example, 2131361853 pairs with
	 * "SetupMenu".
	 */
	public static final String mKeynameVcrEasy[] = {
		"ChannelPlus", "ChannelMinus", "SetupMenu", 
		"ChannelEnter", "Display", "Exit", 
		"MenuUp", "MenuLeft", "MenuSelect", 
		"MenuRight", "MenuDown" 
	};
}
