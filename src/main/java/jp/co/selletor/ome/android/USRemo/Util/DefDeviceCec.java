/*
 * Binding tables for the CEC TV remote. Each row holds both a button view id and its integer key
 * code, so no position has to be kept in step across arrays. The gesture tables are joined through
 * the slot number in their first column.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import jp.co.selletor.ome.android.USRemo.R;

public class DefDeviceCec 
{
	// Sending command
	final public static int[][] mBindKeycodeCec = {
		{R.id.tv_1 , 4243201},
		{R.id.tv_2 , 4243202},
		{R.id.tv_3 , 4243203},
		{R.id.tv_4 , 4243204},
		{R.id.tv_5 , 4243205},
		{R.id.tv_6 , 4243206},
		{R.id.tv_7 , 4243207},
		{R.id.tv_8 , 4243208},
		{R.id.tv_9 , 4243209},
		{R.id.tv_dot , 4243210},
		{R.id.tv_0 , 4243200},
		{R.id.tv_input , 4243215},
		{R.id.tv_ch_up , 4243227},
		{R.id.tv_ch_down , 4243231},
		{R.id.tv_up , 4243330},
		{R.id.tv_left , 4243229},
		{R.id.tv_ok , 4243337},
		{R.id.tv_right , 4243225},
		{R.id.tv_down , 4243331},
		{R.id.tv_return , 4243417},
		{R.id.tv_exit , 4243288},
		{R.id.tv_red , Constant.KEYCODE_TV_RED},
		{R.id.tv_green , Constant.KEYCODE_TV_GREEN},
		{R.id.tv_yellow , Constant.KEYCODE_TV_YELLOW},
		{R.id.tv_blue , Constant.KEYCODE_TV_BLUE},
		{R.id.tv_play , 4243248},
		{R.id.tv_pause , 4243253},
		{R.id.tv_stop , 4243249},
		{R.id.tv_fast_forward , 4243251},
		{R.id.tv_forward , Constant.KEYCODE_TV_FORWARD},
		{R.id.tv_rew , 4243252},
		{R.id.tv_backward , Constant.KEYCODE_TV_BACKWARD}
	};

	/**
	 * Each row repeats the code from mBindKeycodeCec for the same id, so changing a button's code
	 * means editing both tables.
	 */
	final public static int[][] mBindKeycodeCecLoop = {
		{R.id.tv_ch_up, 4243227},
		{R.id.tv_ch_down, 4243231},
		{R.id.tv_up, 4243330},
		{R.id.tv_left, 4243229},
		{R.id.tv_right, 4243225},
		{R.id.tv_down, 4243331},
		{R.id.tv_red, Constant.KEYCODE_TV_RED},
		{R.id.tv_fast_forward, 4243251},
		{R.id.tv_rew, 4243252}
	};

	/**
	 * Slots 2 to 5 use the same codes as tv_fast_forward, tv_rew, tv_play and tv_pause; the codes
	 * for slots 0 and 1 appear in no button row.
	 */
	final public static int[][] mBindGestureKeycodeCec = {
			{0, 4243226} ,
			{1, 4243230} ,
			{2, 4243251} ,
			{3, 4243252} ,
			{4, 4243248} ,
			{5, 4243253} 
	};

	final public static int[][] mBindGestureResCec = {
			{0, R.id.gesture_up} ,
			{1, R.id.gesture_down} ,
			{2, R.id.gesture_right} ,
			{3, R.id.gesture_left} ,
			{4, R.id.gesture_play} ,
			{5, R.id.gesture_pause} 
	};
}
