/*
 * Holds integer constants for gesture targets, which are device types from TV to native BD, and
 * for flick gestures. It also keeps an array listing the six flick states.
 */
package jp.co.selletor.ome.android.USRemo.Util;

public class GuestureManager {

	public static final int GESTURE_TYPE_TV = 0;
	public static final int GESTURE_TYPE_CABLE = 1;
	public static final int GESTURE_TYPE_SATELLITE = 2;
	public static final int GESTURE_TYPE_BD = 3;
	public static final int GESTURE_TYPE_VCR = 4;
	public static final int GESTURE_TYPE_AUDIO = 5;
	public static final int GESTURE_TYPE_CD = 6;
	public static final int GESTURE_TYPE_VIDEO_AC = 7;
	public static final int GESTURE_TYPE_CEC = 8;
	public static final int GESTURE_TYPE_BD_NATIVE = 9;
	public static final int GESTURE_TYPE_BD_NATIVE_FORM_TV = 10;


	/**
	 * Flick codes run from 0 to 5 with no gaps.
	 */
	public static final int GESTURE_STATE_FLICK_UP = 0;
	public static final int GESTURE_STATE_FLICK_DOWN = 1;
	public static final int GESTURE_STATE_FLICK_RIGHT = 2;
	public static final int GESTURE_STATE_FLICK_LEFT = 3;
	public static final int GESTURE_STATE_FLICK_TAP = 4;
	public static final int GESTURE_STATE_FLICK_TAP2 = 5;

	/**
	 * Lists the flick states in ascending order, so each element equals its index;
	 * mGestureStatus[3] is GESTURE_STATE_FLICK_LEFT, which is 3.
	 */
	public static final int[] mGestureStatus = new int[] {
		GESTURE_STATE_FLICK_UP, GESTURE_STATE_FLICK_DOWN, GESTURE_STATE_FLICK_RIGHT,
		GESTURE_STATE_FLICK_LEFT, GESTURE_STATE_FLICK_TAP, GESTURE_STATE_FLICK_TAP2
	};
}
