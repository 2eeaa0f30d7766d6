package jp.co.selletor.ome.android.USRemo.Util;

/**
 * Uses the same view ids in the same order as DefDeviceVcr. Only some key names differ, so a
 * shared layout can be driven by either name set.
 */
public class DefDeviceVideoAccessory {
	// Layout
	public static final int mResIdVideoAccessory[] = {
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
	 * Holds the same ids as mResIdVcrLoop. Each one is a member of mResIdVideoAccessory.
	 */
	public static final int mResIdVideoAccessoryLoop[] = {
		2131361970, 2131361971, 2131361973,
		2131361976, 2131361975, 2131361979, 2131361978,
		2131361980, 2131361985,
		2131361987,
	};

	/**
	 * Parallel to mResIdVideoAccessory, with 43 entries each. It differs from the VCR names at
	 * inputs, SAP_CC, guide and skip, for example "Input_TV_Video_DTV" for 2131361970.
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
		2131361850, 2131361851, 2131361853,
		2131361852, 2131361854, 2131361855,
		2131361845, 2131361846, 2131361847,
		2131361848, 2131361849,
	};

	/**
	 * This is a subset of mResIdVideoAccessoryEasy; its names are resolved through that array's
	 * index.
	 */
	public static final int mResIdVideoAccessoryEasyLoop[] = {
		2131361850, 2131361851, 
		2131361845, 2131361846, 2131361848, 2131361849,
	};

	/**
	 * Parallel to mResIdVideoAccessoryEasy, with 11 entries each, and the same as mKeynameVcrEasy.
	 */
	public static final String mKeynameVideoAccessoryEasy[] = {
		"ChannelPlus", "ChannelMinus", "SetupMenu", 
		"ChannelEnter", "Display", "Exit", 
		"MenuUp", "MenuLeft", "MenuSelect", 
		"MenuRight", "MenuDown" 
	};
}
