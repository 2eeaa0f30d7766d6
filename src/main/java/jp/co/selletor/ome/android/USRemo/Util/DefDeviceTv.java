/*
 * Collects the TV key codes as int constants and the tables that tie them to text labels, layout
 * view ids and gesture slots. The label table and the code table pair up by shared index. Each
 * binding table is an array of {view id, key code} rows built from the generated R.id values, and
 * each Loop table repeats a subset of the rows of its companion table. The two gesture tables join
 * through the slot number in their first column. All members are public static final, so the array
 * references are fixed, but their elements can still be written by any code that reaches them.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import jp.co.selletor.ome.android.USRemo.R;

/**
 * mMacroCommandTv and mKeycodeTv each hold 62 entries and are read in step: label i names code i.
 * So index 9 is "DOT" with KEYCODE_TV_DOT and index 10 is "0" with KEYCODE_TV_0, since DOT comes
 * before 0 in both. Inserting or moving an entry in only one array shifts every later pairing.
 * Label "BACK" at index 16 pairs with KEYCODE_TV_RETURN and label "RETURN" at index 40 pairs with
 * KEYCODE_TV_BACK, and both constants hold 0x40BFD9.
 */
public class DefDeviceTv {
	/* key code definition */
	// power
	public static final int KEYCODE_TV_POWER = 0x40BF12;
	// volume
	public static final int KEYCODE_TV_VOL_UP = 0x40BF1A;
	public static final int KEYCODE_TV_VOL_DOWN = 0x40BF1E;
	public static final int KEYCODE_TV_MUTE = 0x40BF10;
	/**
	 * MUTE_ON and MUTE_OFF are separate values from the MUTE code; among the tables below they
	 * appear only in mBindGestureKeycodeTv, as slots 4 and 5.
	 */
	public static final int KEYCODE_TV_MUTE_ON = 0x40BE80;
	public static final int KEYCODE_TV_MUTE_OFF = 0x40BE81;
	public static final int KEYCODE_TV_MUTE_HALF = 0x40BE82;
	// channel
	public static final int KEYCODE_TV_CH_UP = 0x40BF1B;
	/**
	 * CH_UP and CH_DOWN share their values with KEYCODE_TV_BROWSER_ZOOM_IN and
	 * KEYCODE_TV_BROWSER_ZOOM_OUT, so a lookup from code back to name cannot tell these pairs
	 * apart.
	 */
	public static final int KEYCODE_TV_CH_DOWN = 0x40BF1F;
	public static final int KEYCODE_TV_CH_RTN = 0x40BF17;
	public static final int KEYCODE_TV_SLEEP = 0x40BF15;
	// sub function
	public static final int KEYCODE_TV_3D = 0x40BE43;
	public static final int KEYCODE_TV_PIC_MODE = 0x40BF2D;
	public static final int KEYCODE_TV_PIC_SIZE = 0x40BF54;
	public static final int KEYCODE_TV_INFO = 0x40BF84;
	/**
	 * RETURN, KEYCODE_TV_BACK and KEYCODE_TV_BROWSER_RETURN all hold 0x40BFD9, so changing one
	 * without the others splits keys that now produce the same code.
	 */
	public static final int KEYCODE_TV_RETURN = 0x40BFD9;
	public static final int KEYCODE_TV_EXIT = 0x40BF58;
	public static final int KEYCODE_TV_INPUT = 0x40BF0F;
	// function key
	public static final int KEYCODE_TV_RED = 0x40BF73;
	/**
	 * GREEN, YELLOW and BLUE double as the browser cursor mode, window list and toolbar codes.
	 */
	public static final int KEYCODE_TV_GREEN = 0x40BF74;
	public static final int KEYCODE_TV_YELLOW = 0x40BF75;
	public static final int KEYCODE_TV_BLUE = 0x40BF76;
	// numeric key
	public static final int KEYCODE_TV_0 = 0x40BF00;
	/**
	 * Digit codes run consecutively from 0x40BF00, so KEYCODE_TV_n equals 0x40BF00 + n; for
	 * example, 7 gives 0x40BF07, and DOT follows at 0x40BF0A.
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
	/**
	 * The four page keys take consecutive values 0x40BE20 to 0x40BE23 in the order up, down, left,
	 * right.
	 */
	public static final int KEYCODE_TV_PAGE_UP = 0x40BE20;
	public static final int KEYCODE_TV_PAGE_DOWN = 0x40BE21;
	public static final int KEYCODE_TV_PAGE_LEFT = 0x40BE22;
	public static final int KEYCODE_TV_PAGE_RIGHT = 0x40BE23;
	// video key
	public static final int KEYCODE_TV_BACKWARD = 0x40BF37;
	/**
	 * BACKWARD, FAST_FORWARD, FORWARD and REW appear in mBindKeycodeTvLoop as well as
	 * mBindKeycodeTv, while PLAY, STOP and PAUSE appear only in mBindKeycodeTv.
	 */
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
	/**
	 * Each browser constant copies the value of a plain TV key: BACK matches REW, FORWARD matches
	 * FAST_FORWARD, RELOARD matches PLAY, STOP matches STOP, FAVORITE matches REC and SEARCH
	 * matches SEARCH. The values are repeated as literals rather than by reference, so the two
	 * names stay equal only while both are edited together.
	 */
	public static final int KEYCODE_TV_BROWSER_FORWARD = 0x40BF33;
	public static final int KEYCODE_TV_BROWSER_RELOARD = 0x40BF30;
	public static final int KEYCODE_TV_BROWSER_STOP = 0x40BF31;
	public static final int KEYCODE_TV_BROWSER_FAVORITE = 0x40BF38;
	public static final int KEYCODE_TV_BROWSER_SEARCH = 0x40BE25;
	public static final int KEYCODE_TV_BROWSER_WINDOW_LIST = 0x40BF75;
	public static final int KEYCODE_TV_BROWSER_TOOLBAR = 0x40BF76;
	/**
	 * ZOOM_IN and ZOOM_OUT hold the channel up and channel down values.
	 */
	public static final int KEYCODE_TV_BROWSER_ZOOM_IN = 0x40BF1B;
	public static final int KEYCODE_TV_BROWSER_ZOOM_OUT = 0x40BF1F;
	public static final int KEYCODE_TV_BROWSER_CURSOR_MODE = 0x40BF74;
	/**
	 * The five cursor codes equal UP, DOWN, LEFT, RIGHT and OK; only the first four are in
	 * mBindKeycodeTvBrowserControlLoop.
	 */
	public static final int KEYCODE_TV_BROWSER_CURSOR_UP = 0x40BF82;
	public static final int KEYCODE_TV_BROWSER_CURSOR_DOWN = 0x40BF83;
	public static final int KEYCODE_TV_BROWSER_CURSOR_LEFT = 0x40BF1D;
	public static final int KEYCODE_TV_BROWSER_CURSOR_RIGHT = 0x40BF19;
	public static final int KEYCODE_TV_BROWSER_CURSOR_OK = 0x40BF89;
	/**
	 * RETURN and EXIT here pair with the tv_return and tv_exit views in
	 * mBindKeycodeTvBrowserControl.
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
		{R.id.tv_control_vol_down, KEYCODE_TV_VOL_DOWN},
		{R.id.tv_control_vol_up, KEYCODE_TV_VOL_UP},
		{R.id.tv_control_mute, KEYCODE_TV_MUTE},
		{R.id.tv_control_sleep, KEYCODE_TV_SLEEP},
		{R.id.tv_control_power, KEYCODE_TV_POWER},
		{R.id.tv_control_vol_down_2, KEYCODE_TV_VOL_DOWN},
		{R.id.tv_control_vol_up_2, KEYCODE_TV_VOL_UP},
		{R.id.tv_control_input, KEYCODE_TV_INPUT},
		{R.id.tv_control_power_2, KEYCODE_TV_POWER},
	};

	/**
	 * Rows are {view id, key code}. This Loop table keeps the volume, sleep and input rows of
	 * mBindKeycodeTvControl, _2 copies included, and leaves out mute and both power rows. Codes
	 * repeat across rows: tv_control_vol_up and tv_control_vol_up_2 both give KEYCODE_TV_VOL_UP,
	 * so only the view id column tells rows apart.
	 */
	public static final int[][] mBindKeycodeTvControlLoop = {
		{R.id.tv_control_vol_down, KEYCODE_TV_VOL_DOWN},
		{R.id.tv_control_vol_up, KEYCODE_TV_VOL_UP},
		{R.id.tv_control_sleep, KEYCODE_TV_SLEEP},
		{R.id.tv_control_vol_down_2, KEYCODE_TV_VOL_DOWN},
		{R.id.tv_control_vol_up_2, KEYCODE_TV_VOL_UP},
		{R.id.tv_control_input, KEYCODE_TV_INPUT},
	};
	
	/**
	 * The same five codes, in the same order, as the first five rows of mBindKeycodeTvControl, but
	 * on tv_bar_ views.
	 */
	public static final int[][] mBindKeycodeTvBar = {
		{R.id.tv_bar_vol_down, KEYCODE_TV_VOL_DOWN},
		{R.id.tv_bar_vol_up, KEYCODE_TV_VOL_UP},
		{R.id.tv_bar_mute, KEYCODE_TV_MUTE},
		{R.id.tv_bar_sleep, KEYCODE_TV_SLEEP},
		{R.id.tv_bar_power, KEYCODE_TV_POWER},
	};
	
	/**
	 * Drops mute and power from mBindKeycodeTvBar, keeping volume and sleep.
	 */
	public static final int[][] mBindKeycodeTvBarLoop = {
		{R.id.tv_bar_vol_down, KEYCODE_TV_VOL_DOWN},
		{R.id.tv_bar_vol_up, KEYCODE_TV_VOL_UP},
		{R.id.tv_bar_sleep, KEYCODE_TV_SLEEP},
	};
	
	/**
	 * Repeats every row of mBindKeycodeTvBar and adds four tv_bar_no_macro_ rows. This gives the
	 * same nine-code sequence as mBindKeycodeTvControl: volume down, volume up, mute, sleep,
	 * power, then volume down, volume up, input, power.
	 */
	public static final int[][] mBindKeycodeTvBarNoMacro = {
		{R.id.tv_bar_vol_down, KEYCODE_TV_VOL_DOWN},
		{R.id.tv_bar_vol_up, KEYCODE_TV_VOL_UP},
		{R.id.tv_bar_mute, KEYCODE_TV_MUTE},
		{R.id.tv_bar_sleep, KEYCODE_TV_SLEEP},
		{R.id.tv_bar_power, KEYCODE_TV_POWER},
		{R.id.tv_bar_no_macro_vol_down, KEYCODE_TV_VOL_DOWN},
		{R.id.tv_bar_no_macro_vol_up, KEYCODE_TV_VOL_UP},
		{R.id.tv_bar_no_macro_input, KEYCODE_TV_INPUT},
		{R.id.tv_bar_no_macro_power, KEYCODE_TV_POWER},
	};
	
	/**
	 * Same three rows as mBindKeycodeTvBarLoop, with none of the tv_bar_no_macro_ views listed;
	 * mBindKeycodeTvControlLoop, by contrast, keeps its input and second volume rows.
	 */
	public static final int[][] mBindKeycodeTvBarNoMacroLoop = {
		{R.id.tv_bar_vol_down, KEYCODE_TV_VOL_DOWN},
		{R.id.tv_bar_vol_up, KEYCODE_TV_VOL_UP},
		{R.id.tv_bar_sleep, KEYCODE_TV_SLEEP},
	};
	
	/**
	 * Mirrors mBindKeycodeTvBar code for code on the tv_bar_pointer_right_ views.
	 */
	public static final int[][] mBindKeycodeTvBarPointerRight = {
		{R.id.tv_bar_pointer_right_vol_down, KEYCODE_TV_VOL_DOWN},
		{R.id.tv_bar_pointer_right_vol_up, KEYCODE_TV_VOL_UP},
		{R.id.tv_bar_pointer_right_mute, KEYCODE_TV_MUTE},
		{R.id.tv_bar_pointer_right_sleep, KEYCODE_TV_SLEEP},
		{R.id.tv_bar_pointer_right_power, KEYCODE_TV_POWER},
	};
	
	/**
	 * Keeps only volume and sleep, as mBindKeycodeTvBarLoop does.
	 */
	public static final int[][] mBindKeycodeTvBarPointerRightLoop = {
		{R.id.tv_bar_pointer_right_vol_down, KEYCODE_TV_VOL_DOWN},
		{R.id.tv_bar_pointer_right_vol_up, KEYCODE_TV_VOL_UP},
		{R.id.tv_bar_pointer_right_sleep, KEYCODE_TV_SLEEP},
	};
	
	/**
	 * Mirrors mBindKeycodeTvBar code for code on the tv_bar_pointer_left_ views.
	 */
	public static final int[][] mBindKeycodeTvBarPointerLeft = {
		{R.id.tv_bar_pointer_left_vol_down, KEYCODE_TV_VOL_DOWN},
		{R.id.tv_bar_pointer_left_vol_up, KEYCODE_TV_VOL_UP},
		{R.id.tv_bar_pointer_left_mute, KEYCODE_TV_MUTE},
		{R.id.tv_bar_pointer_left_sleep, KEYCODE_TV_SLEEP},
		{R.id.tv_bar_pointer_left_power, KEYCODE_TV_POWER},
	};
	
	public static final int[][] mBindKeycodeTvBarPointerLeftLoop = {
		{R.id.tv_bar_pointer_left_vol_down, KEYCODE_TV_VOL_DOWN},
		{R.id.tv_bar_pointer_left_vol_up, KEYCODE_TV_VOL_UP},
		{R.id.tv_bar_pointer_left_sleep, KEYCODE_TV_SLEEP},
	};

	/**
	 * Fifty rows covering the main pad; volume, mute and power have no row here and appear instead
	 * in the control, bar and easy tables.
	 */
	public static final int[][] mBindKeycodeTv = {
		{R.id.tv_1, KEYCODE_TV_1},
		{R.id.tv_2, KEYCODE_TV_2},
		{R.id.tv_3, KEYCODE_TV_3},
		{R.id.tv_4, KEYCODE_TV_4},
		{R.id.tv_5, KEYCODE_TV_5},
		{R.id.tv_6, KEYCODE_TV_6},
		{R.id.tv_7, KEYCODE_TV_7},
		{R.id.tv_8, KEYCODE_TV_8},
		{R.id.tv_9, KEYCODE_TV_9},
		{R.id.tv_dot, KEYCODE_TV_DOT},
		{R.id.tv_0, KEYCODE_TV_0},
		{R.id.tv_ch_up, KEYCODE_TV_CH_UP},
		{R.id.tv_ch_down, KEYCODE_TV_CH_DOWN},
		{R.id.tv_input, KEYCODE_TV_INPUT},
		{R.id.tv_ch_rtn, KEYCODE_TV_CH_RTN},
		{R.id.tv_3d, KEYCODE_TV_3D},
		{R.id.tv_pic_mode, KEYCODE_TV_PIC_MODE},
		{R.id.tv_pic_size, KEYCODE_TV_PIC_SIZE},
		{R.id.tv_info, KEYCODE_TV_INFO},
		{R.id.tv_sleep, KEYCODE_TV_SLEEP},
		{R.id.tv_cc, KEYCODE_TV_CC},
		{R.id.tv_apps, KEYCODE_TV_APPS},
		{R.id.tv_portal, KEYCODE_TV_PORTAL},
		{R.id.tv_internet, KEYCODE_TV_INTERNET},
		{R.id.tv_search, KEYCODE_TV_SEARCH},
		{R.id.tv_quick, KEYCODE_TV_QUICK},
		{R.id.tv_up, KEYCODE_TV_UP},
		{R.id.tv_down, KEYCODE_TV_DOWN},
		{R.id.tv_left, KEYCODE_TV_LEFT},
		{R.id.tv_right, KEYCODE_TV_RIGHT},
		{R.id.tv_page_up, KEYCODE_TV_PAGE_UP},
		{R.id.tv_page_down, KEYCODE_TV_PAGE_DOWN},
		{R.id.tv_page_left, KEYCODE_TV_PAGE_LEFT},
		{R.id.tv_page_right, KEYCODE_TV_PAGE_RIGHT},
		{R.id.tv_ok, KEYCODE_TV_OK},
		{R.id.tv_menu, KEYCODE_TV_MENU},
		{R.id.tv_total_guide, KEYCODE_TV_TOTAL_GUIDE},
		{R.id.tv_return, KEYCODE_TV_RETURN},
		{R.id.tv_exit, KEYCODE_TV_EXIT},
		{R.id.tv_red, KEYCODE_TV_RED},
		{R.id.tv_green, KEYCODE_TV_GREEN},
		{R.id.tv_yellow, KEYCODE_TV_YELLOW},
		{R.id.tv_blue, KEYCODE_TV_BLUE},
		{R.id.tv_play, KEYCODE_TV_PLAY},
		{R.id.tv_pause, KEYCODE_TV_PAUSE},
		{R.id.tv_stop, KEYCODE_TV_STOP},
		{R.id.tv_fast_forward, KEYCODE_TV_FAST_FORWARD},
		{R.id.tv_forward, KEYCODE_TV_FORWARD},
		{R.id.tv_rew, KEYCODE_TV_REW},
		{R.id.tv_backward, KEYCODE_TV_BACKWARD},
	};
	
	/**
	 * Seventeen rows, each copied from mBindKeycodeTv with the same view and code: channel, arrow
	 * and page keys, fast-forward, forward, rew and backward, plus sleep, input and red. Digits,
	 * OK, menu, play, pause and stop are not listed.
	 */
	public static final int[][] mBindKeycodeTvLoop = {
		{R.id.tv_ch_up, KEYCODE_TV_CH_UP},
		{R.id.tv_ch_down, KEYCODE_TV_CH_DOWN},
		{R.id.tv_up, KEYCODE_TV_UP},
		{R.id.tv_down, KEYCODE_TV_DOWN},
		{R.id.tv_left, KEYCODE_TV_LEFT},
		{R.id.tv_right, KEYCODE_TV_RIGHT},
		{R.id.tv_page_up, KEYCODE_TV_PAGE_UP},
		{R.id.tv_page_down, KEYCODE_TV_PAGE_DOWN},
		{R.id.tv_page_left, KEYCODE_TV_PAGE_LEFT},
		{R.id.tv_page_right, KEYCODE_TV_PAGE_RIGHT},
		{R.id.tv_fast_forward, KEYCODE_TV_FAST_FORWARD},
		{R.id.tv_forward, KEYCODE_TV_FORWARD},
		{R.id.tv_rew, KEYCODE_TV_REW},
		{R.id.tv_backward, KEYCODE_TV_BACKWARD},
		{R.id.tv_sleep, KEYCODE_TV_SLEEP},
		{R.id.tv_input, KEYCODE_TV_INPUT},
		{R.id.tv_red, KEYCODE_TV_RED},
	};

	/**
	 * Binds the browser views, then reuses the tv_return and tv_exit view ids from mBindKeycodeTv.
	 * Their browser codes equal KEYCODE_TV_RETURN and KEYCODE_TV_EXIT, so those two views give the
	 * same code through either table.
	 */
	public static final int[][] mBindKeycodeTvBrowserControl = {
		{R.id.tv_browser_control_browser_back, KEYCODE_TV_BROWSER_BACK},
		{R.id.tv_browser_control_browser_forward, KEYCODE_TV_BROWSER_FORWARD},
		{R.id.tv_browser_control_browser_reloard, KEYCODE_TV_BROWSER_RELOARD},
		{R.id.tv_browser_control_browser_stop, KEYCODE_TV_BROWSER_STOP},
		{R.id.tv_browser_control_browser_zoom_in, KEYCODE_TV_BROWSER_ZOOM_IN},
		{R.id.tv_browser_control_browser_zoom_out, KEYCODE_TV_BROWSER_ZOOM_OUT},
		{R.id.tv_browser_control_browser_search, KEYCODE_TV_BROWSER_SEARCH},
		{R.id.tv_browser_control_browser_window_list, KEYCODE_TV_BROWSER_WINDOW_LIST},
		{R.id.tv_browser_control_browser_toolbar, KEYCODE_TV_BROWSER_TOOLBAR},
		{R.id.tv_browser_control_browser_cursor_mode, KEYCODE_TV_BROWSER_CURSOR_MODE},
		{R.id.tv_browser_control_browser_cursor_up, KEYCODE_TV_BROWSER_CURSOR_UP},
		{R.id.tv_browser_control_browser_cursor_down, KEYCODE_TV_BROWSER_CURSOR_DOWN},
		{R.id.tv_browser_control_browser_cursor_left, KEYCODE_TV_BROWSER_CURSOR_LEFT},
		{R.id.tv_browser_control_browser_cursor_right, KEYCODE_TV_BROWSER_CURSOR_RIGHT},
		{R.id.tv_browser_control_browser_cursor_ok, KEYCODE_TV_BROWSER_CURSOR_OK},
		{R.id.tv_return, KEYCODE_TV_BROWSER_RETURN},
		{R.id.tv_exit, KEYCODE_TV_BROWSER_EXIT},
	};
	
	/**
	 * Only the four cursor directions; cursor OK and the other browser keys are left out.
	 */
	public static final int[][] mBindKeycodeTvBrowserControlLoop = {
		{R.id.tv_browser_control_browser_cursor_up, KEYCODE_TV_BROWSER_CURSOR_UP},
		{R.id.tv_browser_control_browser_cursor_down, KEYCODE_TV_BROWSER_CURSOR_DOWN},
		{R.id.tv_browser_control_browser_cursor_left, KEYCODE_TV_BROWSER_CURSOR_LEFT},
		{R.id.tv_browser_control_browser_cursor_right, KEYCODE_TV_BROWSER_CURSOR_RIGHT},
	};
	
	/**
	 * Five rows: volume up, volume down, input, power, mute, with up listed before down, unlike
	 * the control and bar tables.
	 */
	public static final int[][] mBindKeycodeTvEasy = {
		{R.id.tv_easy_vol_up, KEYCODE_TV_VOL_UP},
		{R.id.tv_easy_vol_down, KEYCODE_TV_VOL_DOWN},
		{R.id.tv_easy_input, KEYCODE_TV_INPUT},
		{R.id.tv_easy_power, KEYCODE_TV_POWER},
		{R.id.tv_easy_mute, KEYCODE_TV_MUTE},
	};
	
	/**
	 * Drops power and mute from mBindKeycodeTvEasy.
	 */
	public static final int[][] mBindKeycodeTvEasyLoop = {
		{R.id.tv_easy_vol_up, KEYCODE_TV_VOL_UP},
		{R.id.tv_easy_vol_down, KEYCODE_TV_VOL_DOWN},
		{R.id.tv_easy_input, KEYCODE_TV_INPUT},
	};

	/**
	 * Column 0 is a gesture slot that equals the row index, 0 to 5, and matches column 0 of
	 * mBindGestureResTv. Slot 4, for instance, gives KEYCODE_TV_MUTE_ON here and
	 * R.id.gesture_play_2 there, so reordering one table without the other pairs each gesture view
	 * with a different code.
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
	 * Slot numbers and row order must match mBindGestureKeycodeTv: slot 2 joins gesture_right_2 to
	 * KEYCODE_TV_CH_UP, and slot 3 joins gesture_left_2 to KEYCODE_TV_CH_DOWN.
	 */
	public static final int[][] mBindGestureResTv = {
		{0, R.id.gesture_up},
		{1, R.id.gesture_down},
		{2, R.id.gesture_right_2},
		{3, R.id.gesture_left_2},
		{4, R.id.gesture_play_2},
		{5, R.id.gesture_pause_2},
	};
}
