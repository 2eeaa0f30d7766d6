package jp.co.selletor.ome.android.USRemo.Util;

/**
 * Holds the TV key codes and the tables that map views, macro names and gestures to them. Several
 * codes share one value on purpose: BACK and RETURN are both 0x40BFD9, and each browser code
 * reuses a TV code. Because of this, a reverse lookup from code to name can return more than one
 * entry.
 */
public class DefDeviceTv {
	/* key code definition */
	// power
	public static final int KEYCODE_TV_POWER = 0x40BF12;
	// volume
	public static final int KEYCODE_TV_VOL_UP = 0x40BF1A;
	/**
	 * Volume, channel and menu codes sit in the 0x40BFxx range. Mute states, paging and app keys
	 * use 0x40BExx.
	 */
	public static final int KEYCODE_TV_VOL_DOWN = 0x40BF1E;
	public static final int KEYCODE_TV_MUTE = 0x40BF10;
	/**
	 * The explicit mute on, off and half codes are separate from the MUTE toggle. The gesture
	 * table sends MUTE_ON and MUTE_OFF instead of the toggle.
	 */
	public static final int KEYCODE_TV_MUTE_ON = 0x40BE80;
	public static final int KEYCODE_TV_MUTE_OFF = 0x40BE81;
	public static final int KEYCODE_TV_MUTE_HALF = 0x40BE82;
	// channel
	public static final int KEYCODE_TV_CH_UP = 0x40BF1B;
	public static final int KEYCODE_TV_CH_DOWN = 0x40BF1F;
	public static final int KEYCODE_TV_CH_RTN = 0x40BF17;
	public static final int KEYCODE_TV_SLEEP = 0x40BF15;
	// sub function
	public static final int KEYCODE_TV_3D = 0x40BE43;
	public static final int KEYCODE_TV_PIC_MODE = 0x40BF2D;
	public static final int KEYCODE_TV_PIC_SIZE = 0x40BF54;
	public static final int KEYCODE_TV_INFO = 0x40BF84;
	public static final int KEYCODE_TV_RETURN = 0x40BFD9;
	public static final int KEYCODE_TV_EXIT = 0x40BF58;
	public static final int KEYCODE_TV_INPUT = 0x40BF0F;
	// function key
	public static final int KEYCODE_TV_RED = 0x40BF73;
	public static final int KEYCODE_TV_GREEN = 0x40BF74;
	public static final int KEYCODE_TV_YELLOW = 0x40BF75;
	public static final int KEYCODE_TV_BLUE = 0x40BF76;
	// numeric key
	public static final int KEYCODE_TV_0 = 0x40BF00;
	/**
	 * Digit codes are 0x40BF00 plus the digit, so KEYCODE_TV_7 is 0x40BF07. DOT follows as
	 * 0x40BF0A.
	 */
	public static final int KEYCODE_TV_1 = 0x40BF01;
	public static final int KEYCODE_TV_2 = 0x40BF02;
	public static final int KEYCODE_TV_3 = 0x40BF03;
	public static final int KEYCODE_TV_4 = 0x40BF04;
	public static final int KEYCODE_TV_5 = 0x40BF05;
	public static final int KEYCODE_TV_6 = 0x40BF06;
	public static final int KEYCODE_TV_7 = 0x40BF07;
	public static final int KEYCODE_TV_8 = 0x40BF08;
	public static final int KEYCODE_TV_9 = 0x40BF09;
	public static final int KEYCODE_TV_DOT = 0x40BF0A;
	// apps key
	public static final int KEYCODE_TV_PORTAL = 0x40BE24;
	public static final int KEYCODE_TV_TOTAL_GUIDE = 0x40BE26;
	public static final int KEYCODE_TV_APPS = 0x40BE29;
	public static final int KEYCODE_TV_NET_YWIDGETS = 0x40BFDF;
	// menu
	public static final int KEYCODE_TV_MENU = 0x40BF80;
	public static final int KEYCODE_TV_UP = 0x40BF82;
	public static final int KEYCODE_TV_DOWN = 0x40BF83;
	public static final int KEYCODE_TV_LEFT = 0x40BF1D;
	public static final int KEYCODE_TV_RIGHT = 0x40BF19;
	public static final int KEYCODE_TV_OK = 0x40BF89;
	public static final int KEYCODE_TV_PAGE_UP = 0x40BE20;
	public static final int KEYCODE_TV_PAGE_DOWN = 0x40BE21;
	public static final int KEYCODE_TV_PAGE_LEFT = 0x40BE22;
	public static final int KEYCODE_TV_PAGE_RIGHT = 0x40BE23;
	// video key
	public static final int KEYCODE_TV_BACKWARD = 0x40BF37;
	public static final int KEYCODE_TV_FAST_FORWARD = 0x40BF33;
	public static final int KEYCODE_TV_FORWARD = 0x40BF36;
	public static final int KEYCODE_TV_PLAY = 0x40BF30;
	public static final int KEYCODE_TV_STOP = 0x40BF31;
	public static final int KEYCODE_TV_PAUSE = 0x40BF35;
	public static final int KEYCODE_TV_REC = 0x40BF38;
	public static final int KEYCODE_TV_CC = 0x40BF57;
	public static final int KEYCODE_TV_MTS = 0x40BF13;
	public static final int KEYCODE_TV_REW = 0x40BF34;
	public static final int KEYCODE_TV_FREEZE = 0x40BF4C;
	// click
	public static final int KEYCODE_TV_QUICK = 0x40BFD3;
	public static final int KEYCODE_TV_EMANUAL = 0x40BE27;
	// apps
	public static final int KEYCODE_TV_NET_NETFLIX = 0x40BE2A;
	public static final int KEYCODE_TV_GAME = 0x40BE52;
	public static final int KEYCODE_TV_INTERNET = 0x40BE28;
	public static final int KEYCODE_TV_SEARCH = 0x40BE25;
	// other
	public static final int KEYCODE_TV_BACK = 0x40BFD9;
	// browser control
	public static final int KEYCODE_TV_BROWSER_BACK = 0x40BF34;
	public static final int KEYCODE_TV_BROWSER_FORWARD = 0x40BF33;
	public static final int KEYCODE_TV_BROWSER_RELOARD = 0x40BF30;
	public static final int KEYCODE_TV_BROWSER_STOP = 0x40BF31;
	public static final int KEYCODE_TV_BROWSER_FAVORITE = 0x40BF38;
	public static final int KEYCODE_TV_BROWSER_SEARCH = 0x40BE25;
	public static final int KEYCODE_TV_BROWSER_WINDOW_LIST = 0x40BF75;
	public static final int KEYCODE_TV_BROWSER_TOOLBAR = 0x40BF76;
	public static final int KEYCODE_TV_BROWSER_ZOOM_IN = 0x40BF1B;
	public static final int KEYCODE_TV_BROWSER_ZOOM_OUT = 0x40BF1F;
	public static final int KEYCODE_TV_BROWSER_CURSOR_MODE = 0x40BF74;
	public static final int KEYCODE_TV_BROWSER_CURSOR_UP = 0x40BF82;
	public static final int KEYCODE_TV_BROWSER_CURSOR_DOWN = 0x40BF83;
	public static final int KEYCODE_TV_BROWSER_CURSOR_LEFT = 0x40BF1D;
	public static final int KEYCODE_TV_BROWSER_CURSOR_RIGHT = 0x40BF19;
	public static final int KEYCODE_TV_BROWSER_CURSOR_OK = 0x40BF89;
	/**
	 * BROWSER_RETURN, TV_RETURN and TV_BACK are all 0x40BFD9.
	 */
	public static final int KEYCODE_TV_BROWSER_RETURN = 0x40BFD9;
	public static final int KEYCODE_TV_BROWSER_EXIT = 0x40BF58;

	/* macro command definition */
	public static final String mMacroCommandTv[] = {
	    "1", "2", "3", "4", "5", "6", "7", "8", "9", "DOT",
	    "0", "VOLUME UP", "VOLUME DOWN", "MUTE",
	    "CHANNEL UP", "CHANNEL DOWN",
	    "BACK", "EXIT", "UP", "DOWN", "LEFT", "RIGHT",
	    "OK", "PLAY", "STOP", "PAUSE", "REW", "FAST FORWARD", "FORWARD", "BACKWARD",
	    "RED", "GREEN", "YELLOW", "BLUE", "INPUT", "CH_RTN", "PAGE UP", "PAGE DOWN", "PAGE LEFT", "PAGE RIGHT",
	    "RETURN", "MENU", "QUICK", "PORTAL", "SEARCH", "TOTAL GUIDE", "INTERNET", "NETFLIX", "YWIDGETS",
	    "POWER", "GAME", "FREEZE", "PIC SIZE", "MTS", "CC", "3D", "INFO", "SLEEP", "EMANUAL", "REC", "APPS", "PIC MODE"
	};

	/* key code definition */
	public static final int mKeycodeTv[] = {
	    KEYCODE_TV_1, KEYCODE_TV_2, KEYCODE_TV_3, KEYCODE_TV_4, KEYCODE_TV_5,
	    KEYCODE_TV_6, KEYCODE_TV_7, KEYCODE_TV_8, KEYCODE_TV_9, KEYCODE_TV_DOT, KEYCODE_TV_0,
	    KEYCODE_TV_VOL_UP, KEYCODE_TV_VOL_DOWN,
	    KEYCODE_TV_MUTE, KEYCODE_TV_CH_UP, KEYCODE_TV_CH_DOWN,
	    KEYCODE_TV_RETURN, KEYCODE_TV_EXIT, KEYCODE_TV_UP, KEYCODE_TV_DOWN, KEYCODE_TV_LEFT,
	    KEYCODE_TV_RIGHT, KEYCODE_TV_OK,
	    KEYCODE_TV_PLAY, KEYCODE_TV_STOP, KEYCODE_TV_PAUSE, KEYCODE_TV_REW, KEYCODE_TV_FAST_FORWARD,
	    KEYCODE_TV_FORWARD, KEYCODE_TV_BACKWARD, KEYCODE_TV_RED, KEYCODE_TV_GREEN,
	    KEYCODE_TV_YELLOW, KEYCODE_TV_BLUE, KEYCODE_TV_INPUT, KEYCODE_TV_CH_RTN, KEYCODE_TV_PAGE_UP, KEYCODE_TV_PAGE_DOWN,
	    KEYCODE_TV_PAGE_LEFT, KEYCODE_TV_PAGE_RIGHT, KEYCODE_TV_BACK, KEYCODE_TV_MENU, KEYCODE_TV_QUICK,
	    KEYCODE_TV_PORTAL, KEYCODE_TV_SEARCH, KEYCODE_TV_TOTAL_GUIDE, KEYCODE_TV_INTERNET, KEYCODE_TV_NET_NETFLIX, KEYCODE_TV_NET_YWIDGETS,
	    KEYCODE_TV_POWER, KEYCODE_TV_GAME, KEYCODE_TV_FREEZE, KEYCODE_TV_PIC_SIZE, KEYCODE_TV_MTS, KEYCODE_TV_CC,
	    KEYCODE_TV_3D, KEYCODE_TV_INFO, KEYCODE_TV_SLEEP, KEYCODE_TV_EMANUAL, KEYCODE_TV_REC, KEYCODE_TV_APPS, KEYCODE_TV_PIC_MODE
	};

	/* view id to key code binding definition */
	public static final int[][] mBindKeycodeTvControl = {
		{2131362026, KEYCODE_TV_VOL_DOWN},
		{2131362025, KEYCODE_TV_VOL_UP},
		{2131362027, KEYCODE_TV_MUTE},
		{2131362028, KEYCODE_TV_SLEEP},
		{2131362024, KEYCODE_TV_POWER},
		{2131362033, KEYCODE_TV_VOL_DOWN},
		{2131362032, KEYCODE_TV_VOL_UP},
		{2131362034, KEYCODE_TV_INPUT},
		{2131362031, KEYCODE_TV_POWER},
	};

	/**
	 * Every Loop table is a subset of its non-Loop table with the same view id to key code pairs.
	 * Edit both together so that a view keeps one code.
	 */
	public static final int[][] mBindKeycodeTvControlLoop = {
		{2131362026, KEYCODE_TV_VOL_DOWN},
		{2131362025, KEYCODE_TV_VOL_UP},
		{2131362028, KEYCODE_TV_SLEEP},
		{2131362033, KEYCODE_TV_VOL_DOWN},
		{2131362032, KEYCODE_TV_VOL_UP},
		{2131362034, KEYCODE_TV_INPUT},
	};
	
	/**
	 * The Bar tables share view ids among themselves, but not with the Control tables. Each bar
	 * variant uses its own id range.
	 */
	public static final int[][] mBindKeycodeTvBar = {
		{2131361881, KEYCODE_TV_VOL_DOWN},
		{2131361883, KEYCODE_TV_VOL_UP},
		{2131361884, KEYCODE_TV_MUTE},
		{2131361885, KEYCODE_TV_SLEEP},
		{2131361886, KEYCODE_TV_POWER},
	};
	
	/**
	 * MUTE and POWER are absent from every Loop table, while volume and sleep are present.
	 */
	public static final int[][] mBindKeycodeTvBarLoop = {
		{2131361881, KEYCODE_TV_VOL_DOWN},
		{2131361883, KEYCODE_TV_VOL_UP},
		{2131361885, KEYCODE_TV_SLEEP},
	};
	
	/**
	 * The NoMacro bar has the five base bar bindings plus four more: volume, input and a second
	 * power.
	 */
	public static final int[][] mBindKeycodeTvBarNoMacro = {
		{2131361881, KEYCODE_TV_VOL_DOWN},
		{2131361883, KEYCODE_TV_VOL_UP},
		{2131361884, KEYCODE_TV_MUTE},
		{2131361885, KEYCODE_TV_SLEEP},
		{2131361886, KEYCODE_TV_POWER},
		{2131361889, KEYCODE_TV_VOL_DOWN},
		{2131361891, KEYCODE_TV_VOL_UP},
		{2131361892, KEYCODE_TV_INPUT},
		{2131361893, KEYCODE_TV_POWER},
	};
	
	/**
	 * This table holds the same three entries as mBindKeycodeTvBarLoop.
	 */
	public static final int[][] mBindKeycodeTvBarNoMacroLoop = {
		{2131361881, KEYCODE_TV_VOL_DOWN},
		{2131361883, KEYCODE_TV_VOL_UP},
		{2131361885, KEYCODE_TV_SLEEP},
	};
	
	/**
	 * The right and left pointer bars bind the same five keys to separate view ids.
	 */
	public static final int[][] mBindKeycodeTvBarPointerRight = {
		{2131362107, KEYCODE_TV_VOL_DOWN},
		{2131362109, KEYCODE_TV_VOL_UP},
		{2131362110, KEYCODE_TV_MUTE},
		{2131362111, KEYCODE_TV_SLEEP},
		{2131362112, KEYCODE_TV_POWER},
	};
	
	public static final int[][] mBindKeycodeTvBarPointerRightLoop = {
		{2131362107, KEYCODE_TV_VOL_DOWN},
		{2131362109, KEYCODE_TV_VOL_UP},
		{2131362111, KEYCODE_TV_SLEEP},
	};
	
	public static final int[][] mBindKeycodeTvBarPointerLeft = {
		{2131362098, KEYCODE_TV_VOL_DOWN},
		{2131362100, KEYCODE_TV_VOL_UP},
		{2131362101, KEYCODE_TV_MUTE},
		{2131362102, KEYCODE_TV_SLEEP},
		{2131362103, KEYCODE_TV_POWER},
	};
	
	public static final int[][] mBindKeycodeTvBarPointerLeftLoop = {
		{2131362098, KEYCODE_TV_VOL_DOWN},
		{2131362100, KEYCODE_TV_VOL_UP},
		{2131362102, KEYCODE_TV_SLEEP},
	};

	/**
	 * Main layout binding table with one row per view: {view id, key code}. The order follows
	 * layout groups, not id order; for instance, the CH_UP and CH_DOWN ids sit around the INPUT
	 * id.
	 */
	public static final int[][] mBindKeycodeTv = {
		{2131361959, KEYCODE_TV_1},
		{2131361960, KEYCODE_TV_2},
		{2131361961, KEYCODE_TV_3},
		{2131361962, KEYCODE_TV_4},
		{2131361963, KEYCODE_TV_5},
		{2131361964, KEYCODE_TV_6},
		{2131361965, KEYCODE_TV_7},
		{2131361966, KEYCODE_TV_8},
		{2131361967, KEYCODE_TV_9},
		{2131361968, KEYCODE_TV_DOT},
		{2131361969, KEYCODE_TV_0},
		{2131361971, KEYCODE_TV_CH_UP},
		{2131361973, KEYCODE_TV_CH_DOWN},
		{2131361970, KEYCODE_TV_INPUT},
		{2131362057, KEYCODE_TV_CH_RTN},
		{2131362058, KEYCODE_TV_3D},
		{2131362059, KEYCODE_TV_PIC_MODE},
		{2131362060, KEYCODE_TV_PIC_SIZE},
		{2131362061, KEYCODE_TV_INFO},
		{2131362062, KEYCODE_TV_SLEEP},
		{2131362063, KEYCODE_TV_CC},
		{2131362064, KEYCODE_TV_APPS},
		{2131362065, KEYCODE_TV_PORTAL},
		{2131362066, KEYCODE_TV_INTERNET},
		{2131362067, KEYCODE_TV_SEARCH},
		{2131362068, KEYCODE_TV_QUICK},
		{2131361975, KEYCODE_TV_UP},
		{2131361979, KEYCODE_TV_DOWN},
		{2131361976, KEYCODE_TV_LEFT},
		{2131361978, KEYCODE_TV_RIGHT},
		{2131362070, KEYCODE_TV_PAGE_UP},
		{2131362074, KEYCODE_TV_PAGE_DOWN},
		{2131362072, KEYCODE_TV_PAGE_LEFT},
		{2131362073, KEYCODE_TV_PAGE_RIGHT},
		{2131361977, KEYCODE_TV_OK},
		{2131362069, KEYCODE_TV_MENU},
		{2131362071, KEYCODE_TV_TOTAL_GUIDE},
		{2131361809, KEYCODE_TV_RETURN},
		{2131361810, KEYCODE_TV_EXIT},
		{2131361980, KEYCODE_TV_RED},
		{2131361981, KEYCODE_TV_GREEN},
		{2131361982, KEYCODE_TV_YELLOW},
		{2131361983, KEYCODE_TV_BLUE},
		{2131361986, KEYCODE_TV_PLAY},
		{2131361991, KEYCODE_TV_PAUSE},
		{2131361989, KEYCODE_TV_STOP},
		{2131361987, KEYCODE_TV_FAST_FORWARD},
		{2131361990, KEYCODE_TV_FORWARD},
		{2131361985, KEYCODE_TV_REW},
		{2131361988, KEYCODE_TV_BACKWARD},
	};
	
	/**
	 * This table holds the channel, cursor, page and seek keys plus SLEEP, INPUT and RED. All of
	 * them are also bound in mBindKeycodeTv.
	 */
	public static final int[][] mBindKeycodeTvLoop = {
		{2131361971, KEYCODE_TV_CH_UP},
		{2131361973, KEYCODE_TV_CH_DOWN},
		{2131361975, KEYCODE_TV_UP},
		{2131361979, KEYCODE_TV_DOWN},
		{2131361976, KEYCODE_TV_LEFT},
		{2131361978, KEYCODE_TV_RIGHT},
		{2131362070, KEYCODE_TV_PAGE_UP},
		{2131362074, KEYCODE_TV_PAGE_DOWN},
		{2131362072, KEYCODE_TV_PAGE_LEFT},
		{2131362073, KEYCODE_TV_PAGE_RIGHT},
		{2131361987, KEYCODE_TV_FAST_FORWARD},
		{2131361990, KEYCODE_TV_FORWARD},
		{2131361985, KEYCODE_TV_REW},
		{2131361988, KEYCODE_TV_BACKWARD},
		{2131362062, KEYCODE_TV_SLEEP},
		{2131361970, KEYCODE_TV_INPUT},
		{2131361980, KEYCODE_TV_RED},
	};

	/**
	 * Ids 2131361809 and 2131361810 also appear in mBindKeycodeTv as RETURN and EXIT. Their
	 * browser codes have the same values, so either table sends the same code.
	 */
	public static final int[][] mBindKeycodeTvBrowserControl = {
		{2131361794, KEYCODE_TV_BROWSER_BACK},
		{2131361795, KEYCODE_TV_BROWSER_FORWARD},
		{2131361798, KEYCODE_TV_BROWSER_RELOARD},
		{2131361799, KEYCODE_TV_BROWSER_STOP},
		{2131361801, KEYCODE_TV_BROWSER_ZOOM_IN},
		{2131361802, KEYCODE_TV_BROWSER_ZOOM_OUT},
		{2131361797, KEYCODE_TV_BROWSER_SEARCH},
		{2131361796, KEYCODE_TV_BROWSER_WINDOW_LIST},
		{2131361800, KEYCODE_TV_BROWSER_TOOLBAR},
		{2131361803, KEYCODE_TV_BROWSER_CURSOR_MODE},
		{2131361804, KEYCODE_TV_BROWSER_CURSOR_UP},
		{2131361808, KEYCODE_TV_BROWSER_CURSOR_DOWN},
		{2131361805, KEYCODE_TV_BROWSER_CURSOR_LEFT},
		{2131361807, KEYCODE_TV_BROWSER_CURSOR_RIGHT},
		{2131361806, KEYCODE_TV_BROWSER_CURSOR_OK},
		{2131361809, KEYCODE_TV_BROWSER_RETURN},
		{2131361810, KEYCODE_TV_BROWSER_EXIT},
	};
	
	/**
	 * The browser Loop table covers only the four cursor directions, not CURSOR_OK.
	 */
	public static final int[][] mBindKeycodeTvBrowserControlLoop = {
		{2131361804, KEYCODE_TV_BROWSER_CURSOR_UP},
		{2131361808, KEYCODE_TV_BROWSER_CURSOR_DOWN},
		{2131361805, KEYCODE_TV_BROWSER_CURSOR_LEFT},
		{2131361807, KEYCODE_TV_BROWSER_CURSOR_RIGHT},
	};
	
	/**
	 * Easy layout bindings use their own view ids, separate from those of the full layout.
	 */
	public static final int[][] mBindKeycodeTvEasy = {
		{2131361832, KEYCODE_TV_VOL_UP},
		{2131361834, KEYCODE_TV_VOL_DOWN},
		{2131361856, KEYCODE_TV_INPUT},
		{2131361833, KEYCODE_TV_POWER},
		{2131361835, KEYCODE_TV_MUTE},
	};
	
	public static final int[][] mBindKeycodeTvEasyLoop = {
		{2131361832, KEYCODE_TV_VOL_UP},
		{2131361834, KEYCODE_TV_VOL_DOWN},
		{2131361856, KEYCODE_TV_INPUT},
	};

	/**
	 * The first column is a gesture index from 0 to 5, not a view id. It must match the same index
	 * in mBindGestureResTv.
	 */
	public static final int[][] mBindGestureKeycodeTv = {
		{0, KEYCODE_TV_VOL_UP},
		{1, KEYCODE_TV_VOL_DOWN},
		{2, KEYCODE_TV_CH_UP},
		{3, KEYCODE_TV_CH_DOWN},
		{4, KEYCODE_TV_MUTE_ON},
		{5, KEYCODE_TV_MUTE_OFF},						
	};

	/**
	 * Maps the same gesture indexes 0 to 5 to a resource id. The rows stay in the same order as
	 * mBindGestureKeycodeTv.
	 */
	public static final int[][] mBindGestureResTv = {
		{0, 2131361864},
		{1, 2131361865},
		{2, 2131361862},
		{3, 2131361863},
		{4, 2131361870},
		{5, 2131361874},
	};
}
