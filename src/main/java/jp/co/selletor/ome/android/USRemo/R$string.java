/*
 * Maps each user-visible text to an int constant that Android's getString and the dialog builder
 * setters take as a resource identifier. USRemoActivity reads the eleven tab_title_ entries it
 * needs through getString to fill TabItem's title fields. It also uses
 * common_dialog_title_use_agree, btn_agree and btn_disagree for the agreement dialog's title and
 * buttons. Entries are listed by name, not by value, so the numbers do not rise steadily down the
 * file. The smallest is app_name_long at 2131230720 and the largest is setting_menu_legal at
 * 2131230882, and as compile-time constants the values are copied into the classes that read them.
 */
package jp.co.selletor.ome.android.USRemo;

/**
 * If getString is given a value that is not among the app's resources, it throws
 * Resources.NotFoundException, so every value here has to exist in the resources at run time.
 */
public final class R$string {
    public static final int app_name_long = 2131230720;
    public static final int app_name_short = 2131230721;
    /**
     * This labels the agreement dialog's positive button, whose handler stores the agreement flag,
     * writes the first-run defaults and opens the selection screen.
     */
    public static final int btn_agree = 2131230722;
    public static final int btn_cancel = 2131230723;
    public static final int btn_close = 2131230724;
    public static final int btn_completion = 2131230725;
    public static final int btn_delete = 2131230726;
    /**
     * This labels the negative button of the same dialog, whose handler only calls finish().
     */
    public static final int btn_disagree = 2131230727;
    public static final int btn_menu = 2131230728;
    public static final int btn_no = 2131230729;
    public static final int btn_ok = 2131230730;
    public static final int btn_setting = 2131230731;
    public static final int btn_yes = 2131230732;
    /**
     * The error messages fall into command_ and regist_ groups, and each group has its own title
     * entry below: common_dialog_title_error_command_network and common_dialog_title_error_regist.
     */
    public static final int common_dialog_message_error_apps_db = 2131230733;
    public static final int common_dialog_message_error_command_cannot_find_device = 2131230734;
    public static final int common_dialog_message_error_command_network = 2131230735;
    public static final int common_dialog_message_error_command_not_encrypted_wireless_ap = 2131230736;
    public static final int common_dialog_message_error_command_timeout = 2131230737;
    public static final int common_dialog_message_error_regist_invalid = 2131230738;
    public static final int common_dialog_message_error_regist_maximum = 2131230739;
    public static final int common_dialog_message_error_regist_network = 2131230740;
    public static final int common_dialog_message_error_regist_pin_check = 2131230741;
    public static final int common_dialog_message_error_regist_pin_request = 2131230742;
    public static final int common_dialog_message_error_regist_timeout = 2131230743;
    public static final int common_dialog_message_error_regist_uninputted = 2131230744;
    public static final int common_dialog_message_starting = 2131230745;
    /**
     * The use_agree texts come in numbered pairs 1 to 8, plus _bottom and _top. Messages 1 to 8
     * take 2131230746 to 2131230753 and titles 1 to 8 take 2131230756 to 2131230763, so each
     * message and its title differ by ten; message_1 is 2131230746 and title_1 is 2131230756.
     */
    public static final int common_dialog_messege_use_agree_message_1 = 2131230746;
    public static final int common_dialog_messege_use_agree_message_2 = 2131230747;
    public static final int common_dialog_messege_use_agree_message_3 = 2131230748;
    public static final int common_dialog_messege_use_agree_message_4 = 2131230749;
    public static final int common_dialog_messege_use_agree_message_5 = 2131230750;
    public static final int common_dialog_messege_use_agree_message_6 = 2131230751;
    public static final int common_dialog_messege_use_agree_message_7 = 2131230752;
    public static final int common_dialog_messege_use_agree_message_8 = 2131230753;
    public static final int common_dialog_messege_use_agree_message_bottom = 2131230754;
    public static final int common_dialog_messege_use_agree_message_top = 2131230755;
    public static final int common_dialog_messege_use_agree_title_1 = 2131230756;
    public static final int common_dialog_messege_use_agree_title_2 = 2131230757;
    public static final int common_dialog_messege_use_agree_title_3 = 2131230758;
    public static final int common_dialog_messege_use_agree_title_4 = 2131230759;
    public static final int common_dialog_messege_use_agree_title_5 = 2131230760;
    public static final int common_dialog_messege_use_agree_title_6 = 2131230761;
    public static final int common_dialog_messege_use_agree_title_7 = 2131230762;
    public static final int common_dialog_messege_use_agree_title_8 = 2131230763;
    public static final int common_dialog_title_error_command_network = 2131230764;
    public static final int common_dialog_title_error_regist = 2131230765;
    public static final int common_dialog_title_menu = 2131230766;
    /**
     * The agreement dialog passes this id straight to AlertDialog.Builder.setTitle(int) rather
     * than a resolved string.
     */
    public static final int common_dialog_title_use_agree = 2131230767;
    public static final int demo_us_rd_name = 2131230768;
    public static final int demo_us_tv_name = 2131230769;
    /**
     * These two entries hold 2131230874 and 2131230873, far above the 2131230783 that follows
     * them, so a new entry's value cannot be inferred from where it sits in the file.
     */
    public static final int gesture_help_device_titile_other = 2131230874;
    public static final int gesture_help_device_title_tv_stb = 2131230873;
    public static final int gesture_help_message_bluray_fast_forward = 2131230783;
    public static final int gesture_help_message_bluray_fast_reverse = 2131230784;
    public static final int gesture_help_message_bluray_guide = 2131230785;
    public static final int gesture_help_message_bluray_play = 2131230786;
    public static final int gesture_help_message_bluray_play_p = 2131230787;
    public static final int gesture_help_message_bluray_stop = 2131230788;
    public static final int gesture_help_message_bluray_volume_down = 2131230789;
    public static final int gesture_help_message_bluray_volume_up = 2131230790;
    public static final int gesture_help_message_tv_channel_down = 2131230791;
    public static final int gesture_help_message_tv_channel_up = 2131230792;
    public static final int gesture_help_message_tv_mute_off = 2131230793;
    public static final int gesture_help_message_tv_mute_on = 2131230794;
    public static final int gesture_help_message_tv_volume_down = 2131230795;
    public static final int gesture_help_message_tv_volume_up = 2131230796;
    /**
     * The titles take 2131230770 to 2131230782 and the messages 2131230783 to 2131230796, even
     * though the messages are listed first. gesture_help_title_pause_stop (2131230876) and
     * gesture_help_title_play_playpause (2131230875) lie outside that run.
     */
    public static final int gesture_help_title_channel_down = 2131230770;
    public static final int gesture_help_title_channel_up = 2131230771;
    public static final int gesture_help_title_fast_forward = 2131230772;
    public static final int gesture_help_title_fast_reverse = 2131230773;
    public static final int gesture_help_title_guide = 2131230774;
    public static final int gesture_help_title_mute_off = 2131230775;
    public static final int gesture_help_title_mute_on = 2131230776;
    public static final int gesture_help_title_pause = 2131230777;
    public static final int gesture_help_title_pause_stop = 2131230876;
    public static final int gesture_help_title_play = 2131230778;
    public static final int gesture_help_title_play_pause = 2131230779;
    public static final int gesture_help_title_play_playpause = 2131230875;
    public static final int gesture_help_title_stop = 2131230780;
    public static final int gesture_help_title_volume_down = 2131230781;
    public static final int gesture_help_title_volume_up = 2131230782;
    public static final int gesture_mode_title = 2131230797;
    public static final int keyboard_mode_text_input = 2131230798;
    public static final int macro_delay_time_dialog_sec = 2131230799;
    public static final int macro_delay_time_dialog_title = 2131230800;
    public static final int macro_edit_command_dialog_title = 2131230801;
    public static final int macro_execute_dialog_message_running = 2131230802;
    public static final int macro_execute_toast_null_error = 2131230803;
    public static final int macro_main_menu_title = 2131230804;
    public static final int macro_record_dialog_message = 2131230805;
    public static final int macro_record_dialog_title = 2131230806;
    public static final int macro_record_title = 2131230807;
    public static final int macro_record_toast_max_step = 2131230808;
    public static final int macro_save_title = 2131230809;
    public static final int macro_setting_menu_dialog_message = 2131230810;
    public static final int macro_setting_menu_dialog_title = 2131230811;
    public static final int macro_setting_menu_edit = 2131230812;
    public static final int macro_setting_menu_record = 2131230813;
    public static final int macro_setting_menu_rename = 2131230814;
    public static final int macro_setting_menu_reset = 2131230815;
    public static final int macro_setting_menu_test = 2131230816;
    public static final int menu_easy_setting = 2131230817;
    public static final int menu_macro_setting = 2131230818;
    public static final int menu_pointer_dominant_hand = 2131230819;
    public static final int menu_tab_setting = 2131230820;
    public static final int pincode_dialog_message = 2131230821;
    public static final int pincode_dialog_message_error_input = 2131230822;
    public static final int pincode_dialog_title = 2131230823;
    public static final int pointer_mode_title = 2131230824;
    public static final int remo_dialog_title_change_tabs_select = 2131230825;
    public static final int remo_select_device_select = 2131230826;
    public static final int remo_toast_ememory = 2131230827;
    public static final int setting_information_content = 2131230828;
    public static final int setting_menu_autolock = 2131230829;
    public static final int setting_menu_autolock_summary = 2131230830;
    public static final int setting_menu_bluray_tv_connection = 2131230831;
    public static final int setting_menu_bluray_tv_input_port = 2131230832;
    public static final int setting_menu_copyright = 2131230833;
    public static final int setting_menu_copyright1 = 2131230834;
    public static final int setting_menu_copyright2 = 2131230835;
    public static final int setting_menu_copyright3 = 2131230836;
    public static final int setting_menu_demo = 2131230837;
    public static final int setting_menu_demo_summary = 2131230838;
    public static final int setting_menu_device_id = 2131230839;
    public static final int setting_menu_device_information = 2131230840;
    public static final int setting_menu_information = 2131230841;
    /**
     * This is the largest value in the class, 2131230882, although by name it is placed between
     * information and notice.
     */
    public static final int setting_menu_legal = 2131230882;
    public static final int setting_menu_notice = 2131230842;
    public static final int setting_menu_operation_guide = 2131230843;
    public static final int setting_menu_register_device = 2131230844;
    public static final int setting_menu_tab = 2131230845;
    public static final int setting_menu_title = 2131230846;
    public static final int setting_menu_tv_name = 2131230847;
    public static final int setting_menu_tv_port = 2131230848;
    public static final int setting_menu_tv_tab = 2131230849;
    public static final int setting_menu_version = 2131230850;
    public static final int setting_notice_content = 2131230851;
    /**
     * The registration values do not follow the listing order. Username is 2131230854 while
     * password and port are 2131230855 and 2131230856. Ip and mac (2131230860, 2131230861) come
     * after the tv entries at 2131230857 to 2131230859.
     */
    public static final int setting_regist_bluray_device = 2131230852;
    public static final int setting_regist_bluray_device_name = 2131230853;
    public static final int setting_regist_bluray_password = 2131230855;
    public static final int setting_regist_bluray_port = 2131230856;
    public static final int setting_regist_bluray_username = 2131230854;
    public static final int setting_regist_ip = 2131230860;
    public static final int setting_regist_mac = 2131230861;
    public static final int setting_regist_tv_bluray_select = 2131230857;
    public static final int setting_regist_tv_device = 2131230858;
    public static final int setting_regist_tv_device_name = 2131230859;
    /**
     * createTabTitle reads every tab_title_ entry here except the five tab_title_cec_ ones. Those
     * hold 2131230877 to 2131230881, above the rest of the run at 2131230862 to 2131230872.
     */
    public static final int tab_title_audio = 2131230862;
    public static final int tab_title_bluray = 2131230863;
    public static final int tab_title_bluray_native = 2131230864;
    public static final int tab_title_cable = 2131230865;
    public static final int tab_title_cd = 2131230866;
    public static final int tab_title_cec_audio = 2131230877;
    public static final int tab_title_cec_other = 2131230878;
    public static final int tab_title_cec_player = 2131230879;
    public static final int tab_title_cec_recorder = 2131230880;
    public static final int tab_title_cec_tuner = 2131230881;
    public static final int tab_title_easy = 2131230867;
    public static final int tab_title_macro = 2131230868;
    public static final int tab_title_satellite = 2131230869;
    public static final int tab_title_tv = 2131230870;
    public static final int tab_title_vcr = 2131230871;
    public static final int tab_title_video = 2131230872;
}
