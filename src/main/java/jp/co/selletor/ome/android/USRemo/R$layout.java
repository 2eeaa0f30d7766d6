/*
 * Holds one int constant per layout, and Android view code takes each one as a resource
 * identifier. USRemoActivity passes dialog_use_agree to LayoutInflater.inflate to build the body
 * of its agreement dialog. These are static final ints with constant initializers, so Java copies
 * the values into each class that reads them, and a changed value only reaches callers after they
 * are recompiled. The values run from 2130903040 for custom_tabwidget to 2130903117 for web_help,
 * and each is one more than the entry above it.
 */
package jp.co.selletor.ome.android.USRemo;

/**
 * Final, with only static fields, so it serves purely as a namespace and never needs an instance.
 */
public final class R$layout {
    /**
     * The sequence starts here at 2130903040, and each value is this base plus the entry's
     * position counted from zero; main, at position 20, is 2130903060.
     */
    public static final int custom_tabwidget = 2130903040;
    public static final int dialog_browser_control = 2130903041;
    public static final int dialog_keyboard_mode = 2130903042;
    public static final int dialog_macro_delay_time = 2130903043;
    public static final int dialog_pincode = 2130903044;
    /**
     * USRemoActivity inflates this with a null parent, so the view is not attached anywhere until
     * the AlertDialog builder receives it through setView.
     */
    public static final int dialog_use_agree = 2130903045;
    public static final int easy_audio = 2130903046;
    public static final int easy_bd = 2130903047;
    public static final int easy_blank = 2130903048;
    public static final int easy_cablebox = 2130903049;
    public static final int easy_setting_item = 2130903050;
    public static final int easy_tv = 2130903051;
    public static final int guesture_help = 2130903052;
    public static final int guesture_mode = 2130903053;
    public static final int host_list_item = 2130903054;
    public static final int host_select_item = 2130903055;
    public static final int legal = 2130903056;
    public static final int list_item_tab = 2130903057;
    public static final int macro_main_preference = 2130903058;
    public static final int macro_settingmenu_preference = 2130903059;
    public static final int main = 2130903060;
    public static final int operation_guide = 2130903061;
    /**
     * The phone_ entries from here through phone_irb_cable_03 take 2130903062 to 2130903090, one
     * contiguous run of 29 values.
     */
    public static final int phone_cec_01 = 2130903062;
    public static final int phone_cec_02 = 2130903063;
    public static final int phone_cec_03 = 2130903064;
    public static final int phone_cmn_device_item = 2130903065;
    public static final int phone_cmn_device_item_2 = 2130903066;
    public static final int phone_cmn_device_select = 2130903067;
    public static final int phone_cmn_dialog_browser_control = 2130903068;
    public static final int phone_cmn_dialog_keyboard_mode = 2130903069;
    public static final int phone_cmn_gesture = 2130903070;
    public static final int phone_cmn_macro = 2130903071;
    public static final int phone_cmn_pointer = 2130903072;
    public static final int phone_cmn_tv_control = 2130903073;
    public static final int phone_ip_bluray_01 = 2130903074;
    public static final int phone_ip_bluray_02 = 2130903075;
    public static final int phone_ip_bluray_03 = 2130903076;
    public static final int phone_ip_bluray_main = 2130903077;
    public static final int phone_ip_tv_01 = 2130903078;
    public static final int phone_ip_tv_02 = 2130903079;
    public static final int phone_ip_tv_03 = 2130903080;
    public static final int phone_ip_tv_main = 2130903081;
    public static final int phone_irb_audio_01 = 2130903082;
    public static final int phone_irb_audio_02 = 2130903083;
    public static final int phone_irb_audio_03 = 2130903084;
    public static final int phone_irb_bluray_01 = 2130903085;
    public static final int phone_irb_bluray_02 = 2130903086;
    public static final int phone_irb_bluray_03 = 2130903087;
    public static final int phone_irb_cable_01 = 2130903088;
    public static final int phone_irb_cable_02 = 2130903089;
    public static final int phone_irb_cable_03 = 2130903090;
    public static final int pointer_mode_left = 2130903091;
    public static final int pointer_mode_right = 2130903092;
    public static final int preference_devicelist = 2130903093;
    public static final int preference_information = 2130903094;
    public static final int preference_notice = 2130903095;
    public static final int remo_bluray = 2130903096;
    public static final int remo_select = 2130903097;
    public static final int remo_setting_device_preference = 2130903098;
    public static final int remo_setting_main_preference = 2130903099;
    public static final int remo_settings = 2130903100;
    public static final int settings_about_use = 2130903101;
    public static final int settings_account = 2130903102;
    public static final int settings_bluray_help = 2130903103;
    public static final int settings_device_registration = 2130903104;
    public static final int settings_deviceid = 2130903105;
    public static final int settings_menu = 2130903106;
    public static final int settings_tab = 2130903107;
    /**
     * The tablet_ block spans 2130903108 to 2130903116, nine values, and web_help after it closes
     * the sequence at 2130903117.
     */
    public static final int tablet_audio = 2130903108;
    public static final int tablet_bd = 2130903109;
    public static final int tablet_bd_native = 2130903110;
    public static final int tablet_cb = 2130903111;
    public static final int tablet_cec = 2130903112;
    public static final int tablet_easy = 2130903113;
    public static final int tablet_macro = 2130903114;
    public static final int tablet_tv = 2130903115;
    public static final int tablet_tv_control = 2130903116;
    public static final int web_help = 2130903117;
}
