/*
 * Holds fixed lookup data for the bdremo remote screen. It defines integer key codes for two
 * device families, TYPE1 and TYPE2, and a few TV codes. The int[][] tables pair something in
 * column 0 (a layout view id from R, or a gesture number in the gesture tables) with a key code or
 * guide view id in column 1. The full TYPE1 and TYPE2 tables list the same 40 view ids in the same
 * order, so one row index picks the same button in either family. The Loop, Easy and gesture
 * tables reuse each family's constants, and the gesture tables join mBindGestureResNativeBd
 * through their first column.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import jp.co.selletor.ome.android.USRemo.R;

//#################################################
// デバイス固有値
//#################################################
public class DefDeviceNativeBd {

    // TYPE1用Keycode一覧
    public static final int KEYCODE_BD_TYPE1_0 = 0;
    /**
     * TYPE1 digit codes equal the digit they are named for, 0 through 9, so KEYCODE_BD_TYPE1_7 is
     * 7. No other TYPE1 constant falls in 0 to 9; the lowest non-digit code is GOTO at 14.
     */
    public static final int KEYCODE_BD_TYPE1_1 = 1;
    public static final int KEYCODE_BD_TYPE1_2 = 2;
    public static final int KEYCODE_BD_TYPE1_3 = 3;
    public static final int KEYCODE_BD_TYPE1_4 = 4;
    public static final int KEYCODE_BD_TYPE1_5 = 5;
    public static final int KEYCODE_BD_TYPE1_6 = 6;
    public static final int KEYCODE_BD_TYPE1_7 = 7;
    public static final int KEYCODE_BD_TYPE1_8 = 8;
    public static final int KEYCODE_BD_TYPE1_9 = 9;
    /**
     * No two TYPE1 constants share a value, checked across all of them, so any TYPE1 code matches
     * exactly one name here.
     */
    public static final int KEYCODE_BD_TYPE1_GOTO = 14;
    public static final int KEYCODE_BD_TYPE1_CLEAR = 83;
    public static final int KEYCODE_BD_TYPE1_CONNECTED = 66;
    public static final int KEYCODE_BD_TYPE1_POWER = 18;
    public static final int KEYCODE_BD_TYPE1_OPEN_CLOSE = 17;
    public static final int KEYCODE_BD_TYPE1_HOME = 70;
    public static final int KEYCODE_BD_TYPE1_TOP_MENU = 74;
    public static final int KEYCODE_BD_TYPE1_POPUP_MENU = 180;
    public static final int KEYCODE_BD_TYPE1_OSC = 69;
    public static final int KEYCODE_BD_TYPE1_AUDIO = 211;
    public static final int KEYCODE_BD_TYPE1_SUBTITLE = 213;
    public static final int KEYCODE_BD_TYPE1_ANGLE = 212;
    /**
     * The cursor codes are 192 up, 196 right, 200 down and 204 left, four apart. The tables list
     * them up, left, OK, right, down, so table order does not follow code order.
     */
    public static final int KEYCODE_BD_TYPE1_CURSOR_UP = 192;
    public static final int KEYCODE_BD_TYPE1_CURSOR_LEFT = 204;
    public static final int KEYCODE_BD_TYPE1_OK = 68;
    public static final int KEYCODE_BD_TYPE1_CURSOR_RIGHT = 196;
    public static final int KEYCODE_BD_TYPE1_CURSOR_DOWN = 200;
    public static final int KEYCODE_BD_TYPE1_RETURN = 75;
    /**
     * The tables list the colour keys red, green, yellow, blue, so blue's lower code of 41 comes
     * last, after yellow's 44.
     */
    public static final int KEYCODE_BD_TYPE1_RED = 42;
    public static final int KEYCODE_BD_TYPE1_GREEN = 43;
    public static final int KEYCODE_BD_TYPE1_YELLOW = 44;
    public static final int KEYCODE_BD_TYPE1_BLUE = 41;
    public static final int KEYCODE_BD_TYPE1_MC = 71;
    public static final int KEYCODE_BD_TYPE1_DISPLAY = 90;
    public static final int KEYCODE_BD_TYPE1_REV = 154;
    public static final int KEYCODE_BD_TYPE1_PLAY = 19;
    public static final int KEYCODE_BD_TYPE1_FWD = 152;
    public static final int KEYCODE_BD_TYPE1_SKIP_DOWN = 132;
    public static final int KEYCODE_BD_TYPE1_STOP = 22;
    public static final int KEYCODE_BD_TYPE1_SKIP_UP = 128;
    public static final int KEYCODE_BD_TYPE1_STEP = 157;
    public static final int KEYCODE_BD_TYPE1_PAUSE = 23;
    public static final int KEYCODE_BD_TYPE1_SLOW = 136;
    public static final int KEYCODE_BD_TYPE1_SETUP = 82;

    // TYPE2用Keycode一覧
    public static final int KEYCODE_BD_TYPE2_0 = 4568330;
    /**
     * TYPE2 digits 1 to 9 run from 4568321 to 4568329, and 0 follows at 4568330. Unlike TYPE1, the
     * code is not the digit: for d from 1 to 9 it is 4568320 plus d, and that base value 4568320
     * is itself KEYCODE_BD_TYPE2_PAUSE.
     */
    public static final int KEYCODE_BD_TYPE2_1 = 4568321;
    public static final int KEYCODE_BD_TYPE2_2 = 4568322;
    public static final int KEYCODE_BD_TYPE2_3 = 4568323;
    public static final int KEYCODE_BD_TYPE2_4 = 4568324;
    public static final int KEYCODE_BD_TYPE2_5 = 4568325;
    public static final int KEYCODE_BD_TYPE2_6 = 4568326;
    public static final int KEYCODE_BD_TYPE2_7 = 4568327;
    public static final int KEYCODE_BD_TYPE2_8 = 4568328;
    public static final int KEYCODE_BD_TYPE2_9 = 4568329;
    public static final int KEYCODE_BD_TYPE2_CLEAR = 4568559;
    public static final int KEYCODE_BD_TYPE2_GOTO = 4568358;
    public static final int KEYCODE_BD_TYPE2_NETFLIX = 4568552;
    public static final int KEYCODE_BD_TYPE2_CONNECTED = 4568551;
    public static final int KEYCODE_BD_TYPE2_POWER = 4568512;
    public static final int KEYCODE_BD_TYPE2_OPEN_CLOSE = 4568513;
    public static final int KEYCODE_BD_TYPE2_HOME = 4568487;
    public static final int KEYCODE_BD_TYPE2_TOP_MENU = 4568542;
    public static final int KEYCODE_BD_TYPE2_POPUP_MENU = 4568452;
    public static final int KEYCODE_BD_TYPE2_OSC = 4568336;
    public static final int KEYCODE_BD_TYPE2_SUBTITLE = 4568360;
    public static final int KEYCODE_BD_TYPE2_AUDIO = 4568359;
    public static final int KEYCODE_BD_TYPE2_ANGLE = 4568361;
    public static final int KEYCODE_BD_TYPE2_CURSOR_UP = 4568448;
    public static final int KEYCODE_BD_TYPE2_CURSOR_LEFT = 4568401;
    public static final int KEYCODE_BD_TYPE2_OK = 4568353;
    public static final int KEYCODE_BD_TYPE2_CURSOR_RIGHT = 4568397;
    public static final int KEYCODE_BD_TYPE2_CURSOR_DOWN = 4568449;
    public static final int KEYCODE_BD_TYPE2_RETURN = 4568354;
    public static final int KEYCODE_BD_TYPE2_RED = 4568372;
    public static final int KEYCODE_BD_TYPE2_GREEN = 4568373;
    public static final int KEYCODE_BD_TYPE2_YELLOW = 4568375;
    public static final int KEYCODE_BD_TYPE2_BLUE = 4568374;
    public static final int KEYCODE_BD_TYPE2_MC = 4568517;
    public static final int KEYCODE_BD_TYPE2_DISPLAY = 4568342;
    public static final int KEYCODE_BD_TYPE2_HDMI = 4568479;
    public static final int KEYCODE_BD_TYPE2_REV = 4568345;
    public static final int KEYCODE_BD_TYPE2_PIP = 4568515;
    public static final int KEYCODE_BD_TYPE2_PLAY = 4568514;
    public static final int KEYCODE_BD_TYPE2_FWD = 4568339;
    public static final int KEYCODE_BD_TYPE2_SKIP_DOWN = 4568355;
    public static final int KEYCODE_BD_TYPE2_A_B = 4568364;
    public static final int KEYCODE_BD_TYPE2_PIP_AUDIO = 4568377;
    public static final int KEYCODE_BD_TYPE2_STOP = 4568340;
    public static final int KEYCODE_BD_TYPE2_SKIP_UP = 4568356;
    public static final int KEYCODE_BD_TYPE2_REPEAT = 4568363;
    public static final int KEYCODE_BD_TYPE2_STEP = 4568494;
    public static final int KEYCODE_BD_TYPE2_PAUSE = 4568320;
    public static final int KEYCODE_BD_TYPE2_SLOW = 4568333;
    public static final int KEYCODE_BD_TYPE2_SETUP = 4568352;

    // Keycode一覧
    public static final int KEYCODE_TV_POWER = 4243218;
    /**
     * TV codes sit in their own range, 4243215 to 4243230, apart from both families. Both gesture
     * tables and the TV-BAR table draw on them, so one TV code is shared whichever family's table
     * is chosen.
     */
    public static final int KEYCODE_TV_VOL_UP = 4243226;
    public static final int KEYCODE_TV_VOL_DOWN = 4243230;
    public static final int KEYCODE_TV_INPUT = 4243215;

    /**
     * Full TYPE1 button map, 40 rows of {view id, key code}. Row order is not code order: row 0 is
     * button 1 with code 1, row 9 is GOTO with 14, and row 10 is button 0 with code 0, so a digit
     * cannot be used as a row index. Reordering rows here without the same change in
     * mBindKeycodeBdNativeType2 breaks the row-by-row correspondence between the two tables.
     */
    public static final int[][] mBindKeycodeBdNativeType1 = {
        {R.id.bdremo_button_1_layout_content, KEYCODE_BD_TYPE1_1},
        {R.id.bdremo_button_2_layout_content, KEYCODE_BD_TYPE1_2},
        {R.id.bdremo_button_3_layout_content, KEYCODE_BD_TYPE1_3},
        {R.id.bdremo_button_4_layout_content, KEYCODE_BD_TYPE1_4},
        {R.id.bdremo_button_5_layout_content, KEYCODE_BD_TYPE1_5},
        {R.id.bdremo_button_6_layout_content, KEYCODE_BD_TYPE1_6},
        {R.id.bdremo_button_7_layout_content, KEYCODE_BD_TYPE1_7},
        {R.id.bdremo_button_8_layout_content, KEYCODE_BD_TYPE1_8},
        {R.id.bdremo_button_9_layout_content, KEYCODE_BD_TYPE1_9},
        {R.id.bdremo_button_goto_layout_content, KEYCODE_BD_TYPE1_GOTO},
        {R.id.bdremo_button_0_layout_content, KEYCODE_BD_TYPE1_0},
        {R.id.bdremo_button_clear_layout_content, KEYCODE_BD_TYPE1_CLEAR},
        {R.id.bdremo_button_power_layout_content, KEYCODE_BD_TYPE1_POWER},
        {R.id.bdremo_button_openclose_layout_content, KEYCODE_BD_TYPE1_OPEN_CLOSE},
        {R.id.bdremo_button_home_layout_content, KEYCODE_BD_TYPE1_HOME},
        {R.id.bdremo_button_topmenu_layout_content, KEYCODE_BD_TYPE1_TOP_MENU},
        {R.id.bdremo_button_popupmenu_layout_content, KEYCODE_BD_TYPE1_POPUP_MENU},
        {R.id.bdremo_button_osc_layout_content, KEYCODE_BD_TYPE1_OSC},
        {R.id.bdremo_button_subtitle_layout_content, KEYCODE_BD_TYPE1_SUBTITLE},
        {R.id.bdremo_button_audio_layout_content, KEYCODE_BD_TYPE1_AUDIO},
        {R.id.bdremo_button_up_layout_content, KEYCODE_BD_TYPE1_CURSOR_UP},
        {R.id.bdremo_button_left_layout_content, KEYCODE_BD_TYPE1_CURSOR_LEFT},
        {R.id.bdremo_button_ok_layout_content, KEYCODE_BD_TYPE1_OK},
        {R.id.bdremo_button_right_layout_content, KEYCODE_BD_TYPE1_CURSOR_RIGHT},
        {R.id.bdremo_button_down_layout_content, KEYCODE_BD_TYPE1_CURSOR_DOWN},
        {R.id.bdremo_button_return_layout_content, KEYCODE_BD_TYPE1_RETURN},
        {R.id.bdremo_button_red_layout_content, KEYCODE_BD_TYPE1_RED},
        {R.id.bdremo_button_green_layout_content, KEYCODE_BD_TYPE1_GREEN},
        {R.id.bdremo_button_yellow_layout_content, KEYCODE_BD_TYPE1_YELLOW},
        {R.id.bdremo_button_blue_layout_content, KEYCODE_BD_TYPE1_BLUE},
        {R.id.bdremo_button_display_layout_content, KEYCODE_BD_TYPE1_DISPLAY},
        {R.id.bdremo_button_rev_layout_content, KEYCODE_BD_TYPE1_REV},
        {R.id.bdremo_button_play_layout_content, KEYCODE_BD_TYPE1_PLAY},
        {R.id.bdremo_button_fwd_layout_content, KEYCODE_BD_TYPE1_FWD},
        {R.id.bdremo_button_skip_down_layout_content, KEYCODE_BD_TYPE1_SKIP_DOWN},
        {R.id.bdremo_button_stop_layout_content, KEYCODE_BD_TYPE1_STOP},
        {R.id.bdremo_button_skip_up_layout_content, KEYCODE_BD_TYPE1_SKIP_UP},
        {R.id.bdremo_button_step_layout_content, KEYCODE_BD_TYPE1_STEP},
        {R.id.bdremo_button_pause_layout_content, KEYCODE_BD_TYPE1_PAUSE},
        {R.id.bdremo_button_slow_layout_content, KEYCODE_BD_TYPE1_SLOW},
    };

    /**
     * TYPE2 counterpart of mBindKeycodeBdNativeType1. It has the same 40 view ids in the same
     * positions, each paired with the TYPE2 constant of the same suffix. For example, row 22 holds
     * the OK view with 4568353, where the TYPE1 table holds 68.
     */
    public static final int[][] mBindKeycodeBdNativeType2 = {
        {R.id.bdremo_button_1_layout_content, KEYCODE_BD_TYPE2_1},
        {R.id.bdremo_button_2_layout_content, KEYCODE_BD_TYPE2_2},
        {R.id.bdremo_button_3_layout_content, KEYCODE_BD_TYPE2_3},
        {R.id.bdremo_button_4_layout_content, KEYCODE_BD_TYPE2_4},
        {R.id.bdremo_button_5_layout_content, KEYCODE_BD_TYPE2_5},
        {R.id.bdremo_button_6_layout_content, KEYCODE_BD_TYPE2_6},
        {R.id.bdremo_button_7_layout_content, KEYCODE_BD_TYPE2_7},
        {R.id.bdremo_button_8_layout_content, KEYCODE_BD_TYPE2_8},
        {R.id.bdremo_button_9_layout_content, KEYCODE_BD_TYPE2_9},
        {R.id.bdremo_button_goto_layout_content, KEYCODE_BD_TYPE2_GOTO},
        {R.id.bdremo_button_0_layout_content, KEYCODE_BD_TYPE2_0},
        {R.id.bdremo_button_clear_layout_content, KEYCODE_BD_TYPE2_CLEAR},
        {R.id.bdremo_button_power_layout_content, KEYCODE_BD_TYPE2_POWER},
        {R.id.bdremo_button_openclose_layout_content, KEYCODE_BD_TYPE2_OPEN_CLOSE},
        {R.id.bdremo_button_home_layout_content, KEYCODE_BD_TYPE2_HOME},
        {R.id.bdremo_button_topmenu_layout_content, KEYCODE_BD_TYPE2_TOP_MENU},
        {R.id.bdremo_button_popupmenu_layout_content, KEYCODE_BD_TYPE2_POPUP_MENU},
        {R.id.bdremo_button_osc_layout_content, KEYCODE_BD_TYPE2_OSC},
        {R.id.bdremo_button_subtitle_layout_content, KEYCODE_BD_TYPE2_SUBTITLE},
        {R.id.bdremo_button_audio_layout_content, KEYCODE_BD_TYPE2_AUDIO},
        {R.id.bdremo_button_up_layout_content, KEYCODE_BD_TYPE2_CURSOR_UP},
        {R.id.bdremo_button_left_layout_content, KEYCODE_BD_TYPE2_CURSOR_LEFT},
        {R.id.bdremo_button_ok_layout_content, KEYCODE_BD_TYPE2_OK},
        {R.id.bdremo_button_right_layout_content, KEYCODE_BD_TYPE2_CURSOR_RIGHT},
        {R.id.bdremo_button_down_layout_content, KEYCODE_BD_TYPE2_CURSOR_DOWN},
        {R.id.bdremo_button_return_layout_content, KEYCODE_BD_TYPE2_RETURN},
        {R.id.bdremo_button_red_layout_content, KEYCODE_BD_TYPE2_RED},
        {R.id.bdremo_button_green_layout_content, KEYCODE_BD_TYPE2_GREEN},
        {R.id.bdremo_button_yellow_layout_content, KEYCODE_BD_TYPE2_YELLOW},
        {R.id.bdremo_button_blue_layout_content, KEYCODE_BD_TYPE2_BLUE},
        {R.id.bdremo_button_display_layout_content, KEYCODE_BD_TYPE2_DISPLAY},
        {R.id.bdremo_button_rev_layout_content, KEYCODE_BD_TYPE2_REV},
        {R.id.bdremo_button_play_layout_content, KEYCODE_BD_TYPE2_PLAY},
        {R.id.bdremo_button_fwd_layout_content, KEYCODE_BD_TYPE2_FWD},
        {R.id.bdremo_button_skip_down_layout_content, KEYCODE_BD_TYPE2_SKIP_DOWN},
        {R.id.bdremo_button_stop_layout_content, KEYCODE_BD_TYPE2_STOP},
        {R.id.bdremo_button_skip_up_layout_content, KEYCODE_BD_TYPE2_SKIP_UP},
        {R.id.bdremo_button_step_layout_content, KEYCODE_BD_TYPE2_STEP},
        {R.id.bdremo_button_pause_layout_content, KEYCODE_BD_TYPE2_PAUSE},
        {R.id.bdremo_button_slow_layout_content, KEYCODE_BD_TYPE2_SLOW},
    };

    /**
     * Seven-row subset of mBindKeycodeBdNativeType1: the four cursors, red, rev and fwd, each with
     * the same view id and code as its row there. Positions differ from the full table (row 4 here
     * is red, row 26 there), so an index from one cannot be used in the other. It lists the same
     * seven view ids in the same order as mBindKeycodeBdNativeType2Loop.
     */
    public static final int[][] mBindKeycodeBdNativeType1Loop = {
        {R.id.bdremo_button_up_layout_content, KEYCODE_BD_TYPE1_CURSOR_UP},
        {R.id.bdremo_button_left_layout_content, KEYCODE_BD_TYPE1_CURSOR_LEFT},
        {R.id.bdremo_button_right_layout_content, KEYCODE_BD_TYPE1_CURSOR_RIGHT},
        {R.id.bdremo_button_down_layout_content, KEYCODE_BD_TYPE1_CURSOR_DOWN},
        {R.id.bdremo_button_red_layout_content, KEYCODE_BD_TYPE1_RED},
        {R.id.bdremo_button_rev_layout_content, KEYCODE_BD_TYPE1_REV},
        {R.id.bdremo_button_fwd_layout_content, KEYCODE_BD_TYPE1_FWD},
    };

    /**
     * TYPE2 counterpart of mBindKeycodeBdNativeType1Loop, with the same seven view ids in the same
     * order. Row 4, for instance, pairs the red view with 4568372, against 42 in the TYPE1 loop
     * table.
     */
    public static final int[][] mBindKeycodeBdNativeType2Loop = {
        {R.id.bdremo_button_up_layout_content, KEYCODE_BD_TYPE2_CURSOR_UP},
        {R.id.bdremo_button_left_layout_content, KEYCODE_BD_TYPE2_CURSOR_LEFT},
        {R.id.bdremo_button_right_layout_content, KEYCODE_BD_TYPE2_CURSOR_RIGHT},
        {R.id.bdremo_button_down_layout_content, KEYCODE_BD_TYPE2_CURSOR_DOWN},
        {R.id.bdremo_button_red_layout_content, KEYCODE_BD_TYPE2_RED},
        {R.id.bdremo_button_rev_layout_content, KEYCODE_BD_TYPE2_REV},
        {R.id.bdremo_button_fwd_layout_content, KEYCODE_BD_TYPE2_FWD},
    };

    //**************************************************
    //  ジェスチャー用
    //  先頭要素はジェスチャー番号(0～5)
    //**************************************************
    public static final int[][] mBindGestureKeycodeNativeBdType1 = {
            {0, KEYCODE_TV_VOL_UP},
            {1, KEYCODE_TV_VOL_DOWN},
            {2, KEYCODE_BD_TYPE1_FWD},
            {3, KEYCODE_BD_TYPE1_REV},
            {4, KEYCODE_BD_TYPE1_PLAY},
            {5, KEYCODE_BD_TYPE1_STOP},
    };


    /**
     * TYPE2 gesture table. Rows 0 and 1 hold the same TV volume codes as the TYPE1 table, so those
     * two rows are identical in both. Rows 2 to 5 switch to TYPE2 transport codes; gesture 4, for
     * example, gives 4568514 here against 19 in the TYPE1 table.
     */
    public static final int[][] mBindGestureKeycodeNativeBdType2 = {
            {0, KEYCODE_TV_VOL_UP},
            {1, KEYCODE_TV_VOL_DOWN},
            {2, KEYCODE_BD_TYPE2_FWD},
            {3, KEYCODE_BD_TYPE2_REV},
            {4, KEYCODE_BD_TYPE2_PLAY},
            {5, KEYCODE_BD_TYPE2_STOP},
    };

    /**
     * Pairs each gesture number with a guide view id, using the same 0 to 5 numbering as the two
     * gesture key code tables, so matching column 0 joins them. For example, gesture 2 has the
     * swipe_up guide view here and KEYCODE_BD_TYPE1_FWD or KEYCODE_BD_TYPE2_FWD in the key code
     * tables. This table holds no key codes, so one table covers both families. In all three
     * gesture tables, column 0 equals the row index.
     */
    public static final int[][] mBindGestureResNativeBd = {
            {0, R.id.bdremo_guide_recommend_swipe_right},
            {1, R.id.bdremo_guide_recommend_swipe_left},
            {2, R.id.bdremo_guide_recommend_swipe_up},
            {3, R.id.bdremo_guide_recommend_swipe_down},
            {4, R.id.bdremo_guide_recommend_double_tap},
            {5, R.id.bdremo_guide_recommend_long_press},
    };

    //**************************************************
    //  かんたんモード
    //**************************************************
    public static final int[][] mBindKeycodeBdNativeType1Easy = {
        {R.id.bdremo_easy_button_pause, KEYCODE_BD_TYPE1_PAUSE},
        {R.id.bdremo_easy_button_play, KEYCODE_BD_TYPE1_PLAY},
        {R.id.bdremo_easy_button_stop, KEYCODE_BD_TYPE1_STOP},
        {R.id.bdremo_easy_button_subtitle, KEYCODE_BD_TYPE1_SUBTITLE},
        {R.id.bdremo_easy_button_popupmenu, KEYCODE_BD_TYPE1_POPUP_MENU},
        {R.id.bdremo_easy_button_up, KEYCODE_BD_TYPE1_CURSOR_UP},
        {R.id.bdremo_easy_button_left, KEYCODE_BD_TYPE1_CURSOR_LEFT},
        {R.id.bdremo_easy_button_ok, KEYCODE_BD_TYPE1_OK},
        {R.id.bdremo_easy_button_right, KEYCODE_BD_TYPE1_CURSOR_RIGHT},
        {R.id.bdremo_easy_button_down, KEYCODE_BD_TYPE1_CURSOR_DOWN},
    };

    /**
     * Four cursor rows taken from mBindKeycodeBdNativeType1Easy, with the same easy-mode view ids
     * and codes. Its ids are the bdremo_easy ones, not the bdremo_button ones, so it does not
     * overlap mBindKeycodeBdNativeType1Loop even though both carry codes 192, 204, 196 and 200.
     */
    public static final int[][] mBindKeycodeBdNativeType1EasyLoop = {
        {R.id.bdremo_easy_button_up, KEYCODE_BD_TYPE1_CURSOR_UP},
        {R.id.bdremo_easy_button_left, KEYCODE_BD_TYPE1_CURSOR_LEFT},
        {R.id.bdremo_easy_button_right, KEYCODE_BD_TYPE1_CURSOR_RIGHT},
        {R.id.bdremo_easy_button_down, KEYCODE_BD_TYPE1_CURSOR_DOWN},
    };

    //**************************************************
    //  TV-BAR
    //**************************************************
    public static final int[][] mBindKeycodeTvBar = {
        {R.id.bdremo_button_tv_volume_down, KEYCODE_TV_VOL_DOWN},
        {R.id.bdremo_button_tv_volume_up, KEYCODE_TV_VOL_UP},
        {R.id.bdremo_tv_btn_mute, KEYCODE_TV_INPUT},
        {R.id.bdremo_tv_btn_ch_default, KEYCODE_TV_POWER},
    };

}
