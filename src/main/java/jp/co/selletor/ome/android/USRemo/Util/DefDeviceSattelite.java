/*
 * Lists view ids and key names for the igremo remote screen, in a full set and an easy-mode set.
 * Unlike the int[][] tables in DefDeviceNativeBd, ids and names sit in separate flat arrays that
 * line up by index. mResIdSattelite pairs with mKeynameSatellite (both 43 long), and
 * mResIdSatelliteEasy pairs with mKeynameSatelliteEasy (both 11 long). The two Loop arrays hold
 * ids only; each is a subset of the matching id array in a shorter order. There are no methods,
 * and every member is a static final array.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import jp.co.selletor.ome.android.USRemo.R;

//#################################################
// デバイス固有値
//#################################################
public class DefDeviceSattelite {

    /**
     * Index i here goes with index i of mKeynameSatellite; the pairing is by position alone. The
     * view number is not the digit: index 0 is button_00 with name Digit1, index 9 is button_09
     * with Digit0, and index 10, button_10, pairs with Bypass_ExternalAVSource. Adding or removing
     * an id here without the same change in mKeynameSatellite shifts every later pair.
     */
    public static final int[] mResIdSattelite = {
            R.id.igremo_button_00_layout_content,
            R.id.igremo_button_01_layout_content,
            R.id.igremo_button_02_layout_content,
            R.id.igremo_button_03_layout_content,
            R.id.igremo_button_04_layout_content,
            R.id.igremo_button_05_layout_content,
            R.id.igremo_button_06_layout_content,
            R.id.igremo_button_07_layout_content,
            R.id.igremo_button_08_layout_content,
            R.id.igremo_button_09_layout_content,
            R.id.igremo_button_10_layout_content,
            R.id.igremo_button_delimiter_layout_content,
            R.id.igremo_button_channel_plus_layout_content,
            R.id.igremo_button_channel_minus_layout_content,
            R.id.igremo_button_channel_enter_layout_content,
            R.id.igremo_button_vod_ppv_layout_content,
            R.id.igremo_button_power_layout_content,
            R.id.igremo_button_sap_cc_layout_content,
            R.id.igremo_button_setupmenu_layout_content,
            R.id.igremo_button_guide_layout_content,
            R.id.igremo_button_menu_left_layout_content,
            R.id.igremo_button_menu_up_layout_content,
            R.id.igremo_button_menu_select_layout_content,
            R.id.igremo_button_menu_down_layout_content,
            R.id.igremo_button_menu_right_layout_content,
            R.id.igremo_button_back_layout_content,
            R.id.igremo_button_exit_layout_content,
            R.id.igremo_button_red_layout_content,
            R.id.igremo_button_green_layout_content,
            R.id.igremo_button_yellow_layout_content,
            R.id.igremo_button_blue_layout_content,
            R.id.igremo_button_pause_layout_content,
            R.id.igremo_button_rev_layout_content,
            R.id.igremo_button_play_layout_content,
            R.id.igremo_button_fwd_layout_content,
            R.id.igremo_button_skip_rev_layout_content,
            R.id.igremo_button_stop_layout_content,
            R.id.igremo_button_skip_fwd_layout_content,
            R.id.igremo_button_record_layout_content,
            R.id.igremo_button_recordings_layout_content,
            R.id.igremo_button_display_layout_content,
            R.id.igremo_button_last_layout_content,
            R.id.igremo_button_favorite_layout_content,
    };

    /**
     * Ten ids drawn from mResIdSattelite, with no names of their own. Positions here do not match
     * positions there: its first id, button_10, is at index 10 of mResIdSattelite. So an index
     * into this array does not select the right entry of mKeynameSatellite.
     */
    public static final int[] mResIdSatteliteLoop = {
            R.id.igremo_button_10_layout_content,
            R.id.igremo_button_channel_plus_layout_content,
            R.id.igremo_button_channel_minus_layout_content,
            R.id.igremo_button_menu_left_layout_content,
            R.id.igremo_button_menu_up_layout_content,
            R.id.igremo_button_menu_down_layout_content,
            R.id.igremo_button_menu_right_layout_content,
            R.id.igremo_button_red_layout_content,
            R.id.igremo_button_rev_layout_content,
            R.id.igremo_button_fwd_layout_content,
    };

    /**
     * 43 names, ordered entry by entry to match mResIdSattelite. This includes the five menu keys
     * in the order Left, Up, Select, Down, Right, the same order the menu views take in the id
     * array.
     */
    public static final String[] mKeynameSatellite = {
            "Digit1",
            "Digit2",
            "Digit3",
            "Digit4",
            "Digit5",
            "Digit6",
            "Digit7",
            "Digit8",
            "Digit9",
            "Digit0",
            "Bypass_ExternalAVSource",
            "Delimiter",
            "ChannelPlus",
            "ChannelMinus",
            "ChannelEnter",
            "VOD_PPV",
            "PowerToggle",
            "SAP_CC",
            "SetupMenu",
            "Guide",
            "MenuLeft",
            "MenuUp",
            "MenuSelect",
            "MenuDown",
            "MenuRight",
            "Back",
            "Exit",
            "RED",
            "GREEN",
            "YELLOW",
            "BLUE",
            "Pause",
            "Rewind",
            "Play",
            "FastForward",
            "SkipReverse",
            "Stop",
            "SkipForward",
            "Record",
            "Recordings",
            "Display",
            "Last",
            "Favorite"};

    //**************************************************
    //  かんたんモード
    //**************************************************
    public static final int[] mResIdSatelliteEasy = {
            R.id.igremo_button_easy_channel_plus_layout_content,
            R.id.igremo_button_easy_channel_minus_layout_content,
            R.id.igremo_button_easy_setupmenu_layout_content,
            R.id.igremo_button_easy_channel_enter_layout_content,
            R.id.igremo_button_easy_display_layout_content,
            R.id.igremo_button_easy_exit_layout_content,
            R.id.igremo_button_easy_menu_up_layout_content,
            R.id.igremo_button_easy_menu_left_layout_content,
            R.id.igremo_button_easy_menu_select_layout_content,
            R.id.igremo_button_easy_menu_right_layout_content,
            R.id.igremo_button_easy_menu_down_layout_content,
    };

    /**
     * Six ids taken from mResIdSatelliteEasy, leaving out setupmenu, channel_enter, display, exit
     * and menu_select. Index 2 here (menu_up) is index 6 in mResIdSatelliteEasy, so positions in
     * this array do not index mKeynameSatelliteEasy.
     */
    public static final int[] mResIdSatelliteEasyLoop = {
            R.id.igremo_button_easy_channel_plus_layout_content,
            R.id.igremo_button_easy_channel_minus_layout_content,
            R.id.igremo_button_easy_menu_up_layout_content,
            R.id.igremo_button_easy_menu_left_layout_content,
            R.id.igremo_button_easy_menu_right_layout_content,
            R.id.igremo_button_easy_menu_down_layout_content,
    };

    /**
     * Eleven names matching mResIdSatelliteEasy by index; index 8, for example, is MenuSelect
     * beside the easy menu_select view. The easy arrays order the menu keys Up, Left, Select,
     * Right, Down, unlike Left, Up, Select, Down, Right in the full arrays. So an easy index
     * cannot be used in mKeynameSatellite: index 6 is MenuUp here but Digit7 there.
     */
    public static final String[] mKeynameSatelliteEasy = {
            "ChannelPlus",
            "ChannelMinus",
            "SetupMenu",
            "ChannelEnter",
            "Display",
            "Exit",
            "MenuUp",
            "MenuLeft",
            "MenuSelect",
            "MenuRight",
            "MenuDown",
    };


}
